/*
 * Fills the cancel screen's annotated view fields by looking up each required view by id, and sets
 * them back to null on unbind. The short constructor uses the window's decor view as the root for
 * the lookup.
 */
package com.sysafen.line.ui.activitys.hotel;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.widget.PriceView;

public class HotelCancelOrderActivity_ViewBinding implements Unbinder {
  private HotelCancelOrderActivity target;

  @UiThread
  public HotelCancelOrderActivity_ViewBinding(HotelCancelOrderActivity target) {
    // Searches the whole window, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelCancelOrderActivity_ViewBinding(HotelCancelOrderActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view is not of
    // the stated type, for example if tv_amount is not a PriceView.
    target.rl_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rl_title_bar'", RelativeLayout.class);
    target.fl_back = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'fl_back'", FrameLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", PriceView.class);
    target.tv_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tv_order_amount'", PriceView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelCancelOrderActivity target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all six bound fields so the activity no longer holds its views.
    target.rl_title_bar = null;
    target.fl_back = null;
    target.mRvList = null;
    target.tv_amount = null;
    target.tv_order_amount = null;
    target.btn_submit = null;
  }
}
