/*
 * Fills BSummaryFlightFragment's view fields from its inflated layout and clears them again. The
 * constructor resolves sixteen ids under the root view, covering the amount panel, the order
 * panel, the pie chart, its captions and the two category toggles. unbind() nulls all of them once
 * the fragment's view is gone, and it refuses to run twice.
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

public class BSummaryFlightFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; it is null after unbind.
   */
  private BSummaryFlightFragment target;

  /**
   * Each lookup throws if its id is missing or the view is not of the stated class. The layout
   * must therefore hold all sixteen ids, with pie_amount as a PieChart. Otherwise the binding
   * fails here rather than later when the fragment touches the view.
   */
  @UiThread
  public BSummaryFlightFragment_ViewBinding(BSummaryFlightFragment target, View source) {
    this.target = target;

    target.ll_amount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'll_amount'", LinearLayout.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_amount_average = Utils.findRequiredViewAsType(source, R.id.tv_amount_average, "field 'tv_amount_average'", TextView.class);
    target.tv_flight_average = Utils.findRequiredViewAsType(source, R.id.tv_flight_average, "field 'tv_flight_average'", TextView.class);
    target.ll_order = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'll_order'", LinearLayout.class);
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.tv_order_average = Utils.findRequiredViewAsType(source, R.id.tv_order_average, "field 'tv_order_average'", TextView.class);
    target.tv_order_quantity = Utils.findRequiredViewAsType(source, R.id.tv_order_quantity, "field 'tv_order_quantity'", TextView.class);
    target.tv_order_change = Utils.findRequiredViewAsType(source, R.id.tv_order_change, "field 'tv_order_change'", TextView.class);
    target.tv_order_refund = Utils.findRequiredViewAsType(source, R.id.tv_order_refund, "field 'tv_order_refund'", TextView.class);
    target.pie_amount = Utils.findRequiredViewAsType(source, R.id.pie_amount, "field 'pie_amount'", PieChart.class);
    target.tv_flight_amount = Utils.findRequiredViewAsType(source, R.id.tv_flight_amount, "field 'tv_flight_amount'", TextView.class);
    target.tv_hotel_amount = Utils.findRequiredViewAsType(source, R.id.tv_hotel_amount, "field 'tv_hotel_amount'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.tv_gov = Utils.findRequiredViewAsType(source, R.id.tv_gov, "field 'tv_gov'", TextView.class);
    target.tv_internation = Utils.findRequiredViewAsType(source, R.id.tv_internation, "field 'tv_internation'", TextView.class);
  }

  /**
   * Undoes the constructor by nulling the same sixteen fields, so the fragment stops referencing
   * views that are no longer shown.
   */
  @Override
  @CallSuper
  public void unbind() {
    BSummaryFlightFragment target = this.target;
    // Calling unbind a second time throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the fragment that touches these fields, such as a late network
    // callback, would find them null.
    target.ll_amount = null;
    target.tv_amount = null;
    target.tv_amount_average = null;
    target.tv_flight_average = null;
    target.ll_order = null;
    target.tv_order = null;
    target.tv_order_average = null;
    target.tv_order_quantity = null;
    target.tv_order_change = null;
    target.tv_order_refund = null;
    target.pie_amount = null;
    target.tv_flight_amount = null;
    target.tv_hotel_amount = null;
    target.tv_hint = null;
    target.tv_gov = null;
    target.tv_internation = null;
  }
}
