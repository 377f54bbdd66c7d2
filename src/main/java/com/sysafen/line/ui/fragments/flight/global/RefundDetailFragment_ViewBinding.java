/*
 * Binds thirty-four views of RefundDetailFragment by id and sets each one back to null on unbind.
 * The views fall into repeated groups for flight, insurance and PRICE_SPREAD. Each group has its
 * own container, expand text, expand icon, step indicator and refund status text. Alongside them
 * sit shared fields such as the passenger list, reason, contact phone, prices and a reload button.
 * The constructor resolves all of them at once, so every id has to be present in the layout the
 * fragment inflates.
 */
package com.sysafen.line.ui.fragments.flight.global;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.flight.VerticalStepIndicator;

public class RefundDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private RefundDetailFragment target;

  /**
   * Must be called on the UI thread with the view that holds all thirty-four ids. Any absent id or
   * wrong class stops binding with the quoted field description.
   */
  @UiThread
  public RefundDetailFragment_ViewBinding(RefundDetailFragment target, View source) {
    this.target = target;

    // Field names match their ids and description strings exactly. A rename touches the fragment
    // field, the assignment here, its description and its line in unbind.
    target.rv_passenger = Utils.findRequiredViewAsType(source, R.id.rv_passenger, "field 'rv_passenger'", RecyclerView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    // ll_flight_info and rl_refund_info are bound by concrete class, LinearLayout and
    // RelativeLayout, so changing the container type in the layout breaks the type check here.
    target.ll_flight_info = Utils.findRequiredViewAsType(source, R.id.ll_flight_info, "field 'll_flight_info'", LinearLayout.class);
    target.rl_refund_info = Utils.findRequiredViewAsType(source, R.id.rl_refund_info, "field 'rl_refund_info'", RelativeLayout.class);
    target.tv_contact_phone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tv_contact_phone'", TextView.class);
    target.tv_flight_expand = Utils.findRequiredViewAsType(source, R.id.tv_flight_expand, "field 'tv_flight_expand'", TextView.class);
    target.tv_insurance_expand = Utils.findRequiredViewAsType(source, R.id.tv_insurance_expand, "field 'tv_insurance_expand'", TextView.class);
    target.iv_flight_expand = Utils.findRequiredViewAsType(source, R.id.iv_flight_expand, "field 'iv_flight_expand'", ImageView.class);
    target.iv_insurance_expand = Utils.findRequiredViewAsType(source, R.id.iv_insurance_expand, "field 'iv_insurance_expand'", ImageView.class);
    // The flight indicator has the plain stepIndicator id, while the insurance and PRICE_SPREAD
    // indicators carry suffixes; all three are VerticalStepIndicator.
    target.stepIndicator = Utils.findRequiredViewAsType(source, R.id.stepIndicator, "field 'stepIndicator'", VerticalStepIndicator.class);
    target.stepIndicator_insurance = Utils.findRequiredViewAsType(source, R.id.stepIndicator_insurance, "field 'stepIndicator_insurance'", VerticalStepIndicator.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_flight_refund_status = Utils.findRequiredViewAsType(source, R.id.tv_flight_refund_status, "field 'tv_flight_refund_status'", TextView.class);
    target.tv_insurance_refund_status = Utils.findRequiredViewAsType(source, R.id.tv_insurance_refund_status, "field 'tv_insurance_refund_status'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_rmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tv_rmb'", TextView.class);
    target.tv_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tv_order_amount'", TextView.class);
    target.tv_insurance_amount = Utils.findRequiredViewAsType(source, R.id.tv_insurance_amount, "field 'tv_insurance_amount'", TextView.class);
    target.tv_flight = Utils.findRequiredViewAsType(source, R.id.tv_flight, "field 'tv_flight'", TextView.class);
    target.tv_global_cancel_tips = Utils.findRequiredViewAsType(source, R.id.tv_global_cancel_tips, "field 'tv_global_cancel_tips'", TextView.class);
    target.ll_refund_info = Utils.findRequiredViewAsType(source, R.id.ll_refund_info, "field 'll_refund_info'", LinearLayout.class);
    target.tv_refund_time = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tv_refund_time'", TextView.class);
    target.tv_refund_tips = Utils.findRequiredViewAsType(source, R.id.tv_refund_tips, "field 'tv_refund_tips'", TextView.class);
    // btn_reload is the only Button this class binds.
    target.btn_reload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'btn_reload'", Button.class);
    target.ll_insurance_info = Utils.findRequiredViewAsType(source, R.id.ll_insurance_info, "field 'll_insurance_info'", LinearLayout.class);
    target.tv_refund_item = Utils.findRequiredViewAsType(source, R.id.tv_refund_item, "field 'tv_refund_item'", TextView.class);
    target.ll_flight = Utils.findRequiredViewAsType(source, R.id.ll_flight, "field 'll_flight'", LinearLayout.class);
    target.tv_price_hint = Utils.findRequiredViewAsType(source, R.id.tv_price_hint, "field 'tv_price_hint'", TextView.class);
    // The PRICE_SPREAD ids keep their upper-case part exactly as written. Resource ids are
    // case-sensitive, so a differently cased id in the layout fails the lookup.
    target.ll_PRICE_SPREAD_info = Utils.findRequiredViewAsType(source, R.id.ll_PRICE_SPREAD_info, "field 'll_PRICE_SPREAD_info'", LinearLayout.class);
    target.stepIndicator_PRICE_SPREAD = Utils.findRequiredViewAsType(source, R.id.stepIndicator_PRICE_SPREAD, "field 'stepIndicator_PRICE_SPREAD'", VerticalStepIndicator.class);
    target.tv_PRICE_SPREAD_refund_status = Utils.findRequiredViewAsType(source, R.id.tv_PRICE_SPREAD_refund_status, "field 'tv_PRICE_SPREAD_refund_status'", TextView.class);
    target.tv_PRICE_SPREAD_amount = Utils.findRequiredViewAsType(source, R.id.tv_PRICE_SPREAD_amount, "field 'tv_PRICE_SPREAD_amount'", TextView.class);
    target.tv_PRICE_SPREAD_expand = Utils.findRequiredViewAsType(source, R.id.tv_PRICE_SPREAD_expand, "field 'tv_PRICE_SPREAD_expand'", TextView.class);
    target.iv_PRICE_SPREAD_expand = Utils.findRequiredViewAsType(source, R.id.iv_PRICE_SPREAD_expand, "field 'iv_PRICE_SPREAD_expand'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailFragment target = this.target;
    // Throws if unbind already ran, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets all thirty-four fields bound above back to null, in the same order, so the fragment
    // stops referencing its old view tree. Each new field added to the constructor needs a
    // matching line here.
    target.rv_passenger = null;
    target.tv_reason = null;
    target.ll_flight_info = null;
    target.rl_refund_info = null;
    target.tv_contact_phone = null;
    target.tv_flight_expand = null;
    target.tv_insurance_expand = null;
    target.iv_flight_expand = null;
    target.iv_insurance_expand = null;
    target.stepIndicator = null;
    target.stepIndicator_insurance = null;
    target.tv_status = null;
    target.tv_flight_refund_status = null;
    target.tv_insurance_refund_status = null;
    target.tv_price = null;
    target.tv_rmb = null;
    target.tv_order_amount = null;
    target.tv_insurance_amount = null;
    target.tv_flight = null;
    target.tv_global_cancel_tips = null;
    target.ll_refund_info = null;
    target.tv_refund_time = null;
    target.tv_refund_tips = null;
    target.btn_reload = null;
    target.ll_insurance_info = null;
    target.tv_refund_item = null;
    target.ll_flight = null;
    target.tv_price_hint = null;
    target.ll_PRICE_SPREAD_info = null;
    target.stepIndicator_PRICE_SPREAD = null;
    target.tv_PRICE_SPREAD_refund_status = null;
    target.tv_PRICE_SPREAD_amount = null;
    target.tv_PRICE_SPREAD_expand = null;
    target.iv_PRICE_SPREAD_expand = null;
  }
}
