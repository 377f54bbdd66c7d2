/*
 * Fills the activity's annotated view fields by looking up each required view by id, and clears
 * them again on unbind. By default the lookup starts from the window's decor view.
 */
package com.sysafen.line.ui.activitys.hotel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HotelApplyInvoiceOrderActivity_ViewBinding implements Unbinder {
  private HotelApplyInvoiceOrderActivity target;

  @UiThread
  public HotelApplyInvoiceOrderActivity_ViewBinding(HotelApplyInvoiceOrderActivity target) {
    // Searches the whole window, so it works only after the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelApplyInvoiceOrderActivity_ViewBinding(HotelApplyInvoiceOrderActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.rl_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rl_title_bar'", RelativeLayout.class);
    target.fl_back = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'fl_back'", FrameLayout.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelApplyInvoiceOrderActivity target = this.target;
    // A second unbind throws, because the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views after unbinding.
    target.rl_title_bar = null;
    target.fl_back = null;
    target.mSrlList = null;
    target.rv_list = null;
    target.tv_title = null;
  }
}
