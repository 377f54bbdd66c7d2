/*
 * Connects BSummaryFragment's nine view fields to the views in its inflated layout and later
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

import com.github.mikephil.charting.charts.PieChart;
import com.sysafen.line.R;

public class BSummaryFragment_ViewBinding implements Unbinder {
  /**
   * This is non-null between construction and unbind, and null marks the binding as already
   * cleared.
   */
  private BSummaryFragment target;

  @UiThread
  public BSummaryFragment_ViewBinding(BSummaryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different class, so fragment_b_summary must contain every id bound here.
    target.ll_amount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'll_amount'", LinearLayout.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_amount_average = Utils.findRequiredViewAsType(source, R.id.tv_amount_average, "field 'tv_amount_average'", TextView.class);
    target.ll_order = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'll_order'", LinearLayout.class);
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.tv_order_average = Utils.findRequiredViewAsType(source, R.id.tv_order_average, "field 'tv_order_average'", TextView.class);
    target.pie_amount = Utils.findRequiredViewAsType(source, R.id.pie_amount, "field 'pie_amount'", PieChart.class);
    target.tv_flight_amount = Utils.findRequiredViewAsType(source, R.id.tv_flight_amount, "field 'tv_flight_amount'", TextView.class);
    target.tv_hotel_amount = Utils.findRequiredViewAsType(source, R.id.tv_hotel_amount, "field 'tv_hotel_amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BSummaryFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_amount = null;
    target.tv_amount = null;
    target.tv_amount_average = null;
    target.ll_order = null;
    target.tv_order = null;
    target.tv_order_average = null;
    target.pie_amount = null;
    target.tv_flight_amount = null;
    target.tv_hotel_amount = null;
  }
}
