/*
 * Connects the flight order detail screen to its layout. The two-argument constructor finds each
 * view by resource id under a source view, checks its type and stores it in the matching activity
 * field. unbind clears the same fields and the target reference. The fields cover the title bar,
 * the status and price header, approval tips, the flight and passenger sections, information rows,
 * the bottom action buttons, and the insurance and cancellation rows. Every listed view is
 * required, so any layout used with this activity must contain all of them with the given types.
 * The constructor and unbind lists must name the same fields.
 */
package com.sysafen.line.ui.activitys.business.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BOrderDetailFlightActivityV2_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views. unbind sets it to null, and that null marks the bindings as
   * cleared.
   */
  private BOrderDetailFlightActivityV2 target;

  @UiThread
  public BOrderDetailFlightActivityV2_ViewBinding(
      BOrderDetailFlightActivityV2 target) {
    // Delegates with the window's decor view, so the lookups search the whole window. The content
    // view must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BOrderDetailFlightActivityV2_ViewBinding(
      BOrderDetailFlightActivityV2 target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field name in its message, when
    // the id is not under source or the view does not match the class passed. A layout edit that
    // removes or retypes any view below fails at bind time rather than on first use.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_approve_status = Utils.findRequiredViewAsType(source, R.id.tv_approve_status, "field 'tv_approve_status'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ll_expanse = Utils.findRequiredViewAsType(source, R.id.ll_expanse, "field 'll_expanse'", LinearLayout.class);
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.iv_copy_order = Utils.findRequiredViewAsType(source, R.id.iv_copy_order, "field 'iv_copy_order'", ImageView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.ll_approve_tip = Utils.findRequiredViewAsType(source, R.id.ll_approve_tip, "field 'll_approve_tip'", LinearLayout.class);
    target.ll_approve_tip_bg = Utils.findRequiredViewAsType(source, R.id.ll_approve_tip_bg, "field 'll_approve_tip_bg'", LinearLayout.class);
    target.tv_approve_tip = Utils.findRequiredViewAsType(source, R.id.tv_approve_tip, "field 'tv_approve_tip'", TextView.class);
    target.tv_new_date = Utils.findRequiredViewAsType(source, R.id.tv_new_date, "field 'tv_new_date'", TextView.class);
    target.tv_change_tag = Utils.findRequiredViewAsType(source, R.id.tv_change_tag, "field 'tv_change_tag'", TextView.class);
    target.tv_refund_rule = Utils.findRequiredViewAsType(source, R.id.tv_refund_rule, "field 'tv_refund_rule'", TextView.class);
    target.ll_flight_info = Utils.findRequiredViewAsType(source, R.id.ll_flight_info, "field 'll_flight_info'", LinearLayout.class);
    // Declared as ConstraintLayout, so the layout's cl_origin_change must be that class or a
    // subclass, unlike the LinearLayout containers around it.
    target.cl_origin_change = Utils.findRequiredViewAsType(source, R.id.cl_origin_change, "field 'cl_origin_change'", ConstraintLayout.class);
    target.tv_origin_change = Utils.findRequiredViewAsType(source, R.id.tv_origin_change, "field 'tv_origin_change'", TextView.class);
    target.rv_passenger = Utils.findRequiredViewAsType(source, R.id.rv_passenger, "field 'rv_passenger'", RecyclerView.class);
    target.tv_contact_phone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tv_contact_phone'", TextView.class);
    target.tv_invoice_status = Utils.findRequiredViewAsType(source, R.id.tv_invoice_status, "field 'tv_invoice_status'", TextView.class);
    target.ll_gov_info = Utils.findRequiredViewAsType(source, R.id.ll_gov_info, "field 'll_gov_info'", LinearLayout.class);
    target.tv_standard_rule = Utils.findRequiredViewAsType(source, R.id.tv_standard_rule, "field 'tv_standard_rule'", TextView.class);
    target.tv_apply_no = Utils.findRequiredViewAsType(source, R.id.tv_apply_no, "field 'tv_apply_no'", TextView.class);
    target.tv_over_reason = Utils.findRequiredViewAsType(source, R.id.tv_over_reason, "field 'tv_over_reason'", TextView.class);
    target.tv_cost_center = Utils.findRequiredViewAsType(source, R.id.tv_cost_center, "field 'tv_cost_center'", TextView.class);
    target.ll_approval = Utils.findRequiredViewAsType(source, R.id.ll_approval, "field 'll_approval'", LinearLayout.class);
    target.tv_approval_person = Utils.findRequiredViewAsType(source, R.id.tv_approval_person, "field 'tv_approval_person'", TextView.class);
    target.tv_approve_status_bottom = Utils.findRequiredViewAsType(source, R.id.tv_approve_status_bottom, "field 'tv_approve_status_bottom'", TextView.class);
    // These action buttons are checked against android.widget.Button. Putting a different widget
    // type under any of these ids in the layout makes binding fail.
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    target.btn_submit_approve = Utils.findRequiredViewAsType(source, R.id.btn_submit_approve, "field 'btn_submit_approve'", Button.class);
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btn_pay'", Button.class);
    target.btn_change = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btn_change'", Button.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", Button.class);
    target.btn_again = Utils.findRequiredViewAsType(source, R.id.btn_again, "field 'btn_again'", Button.class);
    target.btn_invoice = Utils.findRequiredViewAsType(source, R.id.btn_invoice, "field 'btn_invoice'", Button.class);
    target.btn_refund = Utils.findRequiredViewAsType(source, R.id.btn_refund, "field 'btn_refund'", Button.class);
    target.ll_insurance = Utils.findRequiredViewAsType(source, R.id.ll_insurance, "field 'll_insurance'", LinearLayout.class);
    target.ll_travel_standard = Utils.findRequiredViewAsType(source, R.id.ll_travel_standard, "field 'll_travel_standard'", LinearLayout.class);
    target.ll_over_reason = Utils.findRequiredViewAsType(source, R.id.ll_over_reason, "field 'll_over_reason'", LinearLayout.class);
    target.ll_cost_center = Utils.findRequiredViewAsType(source, R.id.ll_cost_center, "field 'll_cost_center'", LinearLayout.class);
    target.ll_invoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'll_invoice'", LinearLayout.class);
    target.ll_insurance_bg = Utils.findRequiredViewAsType(source, R.id.ll_insurance_bg, "field 'll_insurance_bg'", LinearLayout.class);
    // The only RelativeLayout in this set; the layout's rl_cancel must match that type.
    target.rl_cancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
    target.tv_order_cancel_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel_amount, "field 'tv_order_cancel_amount'", TextView.class);
    target.ll_travel_warn = Utils.findRequiredViewAsType(source, R.id.ll_travel_warn, "field 'll_travel_warn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BOrderDetailFlightActivityV2 target = this.target;
    // Because target is nulled right after this check, a repeated unbind throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the view hierarchy be released even when the activity object
    // itself is still referenced.
    target.back_image_value = null;
    target.titleBarValue = null;
    target.tv_tips = null;
    target.tv_status = null;
    target.tv_approve_status = null;
    target.tv_price = null;
    target.ll_expanse = null;
    target.tv_order_code = null;
    target.iv_copy_order = null;
    target.iv_arrow = null;
    target.ll_approve_tip = null;
    target.ll_approve_tip_bg = null;
    target.tv_approve_tip = null;
    target.tv_new_date = null;
    target.tv_change_tag = null;
    target.tv_refund_rule = null;
    target.ll_flight_info = null;
    target.cl_origin_change = null;
    target.tv_origin_change = null;
    target.rv_passenger = null;
    target.tv_contact_phone = null;
    target.tv_invoice_status = null;
    target.ll_gov_info = null;
    target.tv_standard_rule = null;
    target.tv_apply_no = null;
    target.tv_over_reason = null;
    target.tv_cost_center = null;
    target.ll_approval = null;
    target.tv_approval_person = null;
    target.tv_approve_status_bottom = null;
    target.btn_cancel = null;
    target.btn_submit_approve = null;
    target.btn_pay = null;
    target.btn_change = null;
    target.btn_delete = null;
    target.btn_again = null;
    target.btn_invoice = null;
    target.btn_refund = null;
    target.ll_insurance = null;
    target.ll_travel_standard = null;
    target.ll_over_reason = null;
    target.ll_cost_center = null;
    target.ll_invoice = null;
    target.ll_insurance_bg = null;
    target.rl_cancel = null;
    target.tv_order_cancel_amount = null;
    // Any field added to the constructor needs a matching line in this list. Otherwise it keeps
    // pointing at a detached view after unbinding.
    target.ll_travel_warn = null;
  }
}
