/*
 * Binds the views of a travel-management fragment layout onto that fragment's fields, and clears
 * them again. The constructor looks up each view id in the given root view and assigns it to the
 * matching field of the target. unbind later sets every one of those fields back to null and drops
 * the target. The two must run in that order, and unbind only once, because a second call throws.
 * A missing or mistyped view stops binding at that field with an exception.
 */
package com.sysafen.line.ui.fragments.business;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.sysafen.line.R;

public class BTravelManegeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private BTravelManegeFragment target;

  /**
   * Runs the lookups in declaration order. If an id is absent from source, Butter Knife's
   * required-view helpers throw IllegalStateException naming the field from the description
   * string, so the fields after it stay unassigned.
   */
  @UiThread
  public BTravelManegeFragment_ViewBinding(BTravelManegeFragment target, View source) {
    this.target = target;

    // The only lookup with no type cast: the field takes a plain View, so any widget with this id
    // is accepted.
    target.view_status = Utils.findRequiredView(source, R.id.view_status, "field 'view_status'");
    // Each typed lookup casts the found view to the given class, so a layout widget of another
    // type fails here with an exception rather than later at first use.
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.ll_auth_status = Utils.findRequiredViewAsType(source, R.id.ll_auth_status, "field 'll_auth_status'", LinearLayout.class);
    target.iv_auth_status = Utils.findRequiredViewAsType(source, R.id.iv_auth_status, "field 'iv_auth_status'", ImageView.class);
    target.tv_auth_status = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'tv_auth_status'", TextView.class);
    target.rv_employee = Utils.findRequiredViewAsType(source, R.id.rv_employee, "field 'rv_employee'", RecyclerView.class);
    target.rv_finance = Utils.findRequiredViewAsType(source, R.id.rv_finance, "field 'rv_finance'", RecyclerView.class);
    target.rv_travel_management = Utils.findRequiredViewAsType(source, R.id.rv_travel_management, "field 'rv_travel_management'", RecyclerView.class);
    // The field is an MPAndroidChart BarChart, so the layout element with this id must be that
    // class or a subclass.
    target.bar_chart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'bar_chart'", BarChart.class);
    target.tv_pie_flight_amount = Utils.findRequiredViewAsType(source, R.id.tv_pie_flight_amount, "field 'tv_pie_flight_amount'", TextView.class);
    target.tv_pie_hotel_amount = Utils.findRequiredViewAsType(source, R.id.tv_pie_hotel_amount, "field 'tv_pie_hotel_amount'", TextView.class);
    target.tv_pie_train_amount = Utils.findRequiredViewAsType(source, R.id.tv_pie_train_amount, "field 'tv_pie_train_amount'", TextView.class);
    target.ll_rate_bar = Utils.findRequiredViewAsType(source, R.id.ll_rate_bar, "field 'll_rate_bar'", LinearLayout.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.tv_cost_amount = Utils.findRequiredViewAsType(source, R.id.tv_cost_amount, "field 'tv_cost_amount'", TextView.class);
    target.tv_account_detail = Utils.findRequiredViewAsType(source, R.id.tv_account_detail, "field 'tv_account_detail'", TextView.class);
    target.ll_settle_none = Utils.findRequiredViewAsType(source, R.id.ll_settle_none, "field 'll_settle_none'", LinearLayout.class);
    target.ll_open_prepay = Utils.findRequiredViewAsType(source, R.id.ll_open_prepay, "field 'll_open_prepay'", LinearLayout.class);
    target.ll_open_credit = Utils.findRequiredViewAsType(source, R.id.ll_open_credit, "field 'll_open_credit'", LinearLayout.class);
    target.ll_settle_intro = Utils.findRequiredViewAsType(source, R.id.ll_settle_intro, "field 'll_settle_intro'", LinearLayout.class);
    target.ll_settle_prepay = Utils.findRequiredViewAsType(source, R.id.ll_settle_prepay, "field 'll_settle_prepay'", LinearLayout.class);
    target.tv_prepay_balance = Utils.findRequiredViewAsType(source, R.id.tv_prepay_balance, "field 'tv_prepay_balance'", TextView.class);
    target.tv_prepay_consume = Utils.findRequiredViewAsType(source, R.id.tv_prepay_consume, "field 'tv_prepay_consume'", TextView.class);
    target.btn_recharge = Utils.findRequiredViewAsType(source, R.id.btn_recharge, "field 'btn_recharge'", Button.class);
    target.btn_prepay_bill = Utils.findRequiredViewAsType(source, R.id.btn_prepay_bill, "field 'btn_prepay_bill'", Button.class);
    target.ll_settle_credit = Utils.findRequiredViewAsType(source, R.id.ll_settle_credit, "field 'll_settle_credit'", LinearLayout.class);
    target.tv_credit_available = Utils.findRequiredViewAsType(source, R.id.tv_credit_available, "field 'tv_credit_available'", TextView.class);
    target.tv_credit_consume = Utils.findRequiredViewAsType(source, R.id.tv_credit_consume, "field 'tv_credit_consume'", TextView.class);
    target.btn_credit_bill = Utils.findRequiredViewAsType(source, R.id.btn_credit_bill, "field 'btn_credit_bill'", Button.class);
    target.ll_repay_bar = Utils.findRequiredViewAsType(source, R.id.ll_repay_bar, "field 'll_repay_bar'", LinearLayout.class);
    target.tv_repay_info = Utils.findRequiredViewAsType(source, R.id.tv_repay_info, "field 'tv_repay_info'", TextView.class);
    target.tv_repay_action = Utils.findRequiredViewAsType(source, R.id.tv_repay_action, "field 'tv_repay_action'", TextView.class);
    target.tv_credit_desc = Utils.findRequiredViewAsType(source, R.id.tv_credit_desc, "field 'tv_credit_desc'", TextView.class);
  }

  /**
   * Releases the view references so the fragment does not keep the destroyed view hierarchy
   * reachable. Because of CallSuper, subclasses that override it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    BTravelManegeFragment target = this.target;
    // Guards against a double release: after the first call target is null, so a second call
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding counts as released from here on. The local copy still keeps the fragment
    // reachable for the field clearing below.
    this.target = null;

    // Each field set in the constructor is reset here, one to one. A field added there without a
    // matching line here would keep its view alive.
    target.view_status = null;
    target.tv_company = null;
    target.ll_auth_status = null;
    target.iv_auth_status = null;
    target.tv_auth_status = null;
    target.rv_employee = null;
    target.rv_finance = null;
    target.rv_travel_management = null;
    target.bar_chart = null;
    target.tv_pie_flight_amount = null;
    target.tv_pie_hotel_amount = null;
    target.tv_pie_train_amount = null;
    target.ll_rate_bar = null;
    target.tv_more = null;
    target.tv_cost_amount = null;
    target.tv_account_detail = null;
    target.ll_settle_none = null;
    target.ll_open_prepay = null;
    target.ll_open_credit = null;
    target.ll_settle_intro = null;
    target.ll_settle_prepay = null;
    target.tv_prepay_balance = null;
    target.tv_prepay_consume = null;
    target.btn_recharge = null;
    target.btn_prepay_bill = null;
    target.ll_settle_credit = null;
    target.tv_credit_available = null;
    target.tv_credit_consume = null;
    target.btn_credit_bill = null;
    target.ll_repay_bar = null;
    target.tv_repay_info = null;
    target.tv_repay_action = null;
    target.tv_credit_desc = null;
  }
}
