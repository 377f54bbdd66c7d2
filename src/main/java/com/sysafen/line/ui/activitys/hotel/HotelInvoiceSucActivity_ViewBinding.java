/*
 * Looks up three views of a HotelInvoiceSucActivity by resource id and stores them in its fields,
 * then nulls those fields again in unbind. Every lookup is required, so binding stops with an
 * exception if a view is absent or has another type.
 */
package com.sysafen.line.ui.activitys.hotel;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class HotelInvoiceSucActivity_ViewBinding implements Unbinder {
  private HotelInvoiceSucActivity target;

  @UiThread
  public HotelInvoiceSucActivity_ViewBinding(HotelInvoiceSucActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelInvoiceSucActivity_ViewBinding(HotelInvoiceSucActivity target, View source) {
    this.target = target;

    target.rl_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rl_title_bar'", RelativeLayout.class);
    target.fl_back = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'fl_back'", FrameLayout.class);
    target.btn_detail = Utils.findRequiredViewAsType(source, R.id.btn_detail, "field 'btn_detail'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelInvoiceSucActivity target = this.target;
    // A null target marks a finished unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_title_bar = null;
    target.fl_back = null;
    target.btn_detail = null;
  }
}
