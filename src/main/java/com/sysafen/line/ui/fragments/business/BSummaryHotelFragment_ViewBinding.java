/*
 * Connects BSummaryHotelFragment's nine view fields to the views in its inflated layout and later
 * releases them. The constructor looks up each id under source and assigns it to the matching
 * fragment field. unbind drops the fragment reference and nulls every field, so the fragment no
 * longer holds views after its layout is gone.
 */
package com.sysafen.line.ui.fragments.business;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BSummaryHotelFragment_ViewBinding implements Unbinder {
  /**
   * This is non-null between construction and unbind, and null marks the binding as already
   * cleared.
   */
  private BSummaryHotelFragment target;

  @UiThread
  public BSummaryHotelFragment_ViewBinding(BSummaryHotelFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different class, so
    // fragment_b_summary_hotel must contain every id bound here.
    target.ll_amount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'll_amount'", LinearLayout.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_amount_average = Utils.findRequiredViewAsType(source, R.id.tv_amount_average, "field 'tv_amount_average'", TextView.class);
    target.tv_average_price = Utils.findRequiredViewAsType(source, R.id.tv_average_price, "field 'tv_average_price'", TextView.class);
    target.ll_order = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'll_order'", LinearLayout.class);
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.tv_order_average = Utils.findRequiredViewAsType(source, R.id.tv_order_average, "field 'tv_order_average'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_refund_order = Utils.findRequiredViewAsType(source, R.id.tv_refund_order, "field 'tv_refund_order'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BSummaryHotelFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_amount = null;
    target.tv_amount = null;
    target.tv_amount_average = null;
    target.tv_average_price = null;
    target.ll_order = null;
    target.tv_order = null;
    target.tv_order_average = null;
    target.tv_order_num = null;
    target.tv_refund_order = null;
  }
}
