/*
 * Connects a BTicketOrderActivity's view fields to its layout, covering the title bar, the single
 * and return flight views, the passenger, insurance, invoice, cost and project rows, and the
 * bottom bar. The constructor either takes the activity's decor view or a given root, and fills
 * every field through one required lookup per id. unbind is meant to run once after that. It cuts
 * the binder's link to the activity and nulls the same fields, so the views can be released while
 * the activity object still lives.
 */
package com.sysafen.line.ui.activitys.business;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.flight.BFlightInfoView;
import com.sysafen.line.views.flight.BFlightPassengerAddView;
import com.sysafen.line.views.flight.BFlightPassengerView;
import com.sysafen.line.views.flight.FlightInsuranceView;

/**
 * Callers can hold this as an Unbinder and later release the bindings without knowing the activity
 * type.
 */
public class BTicketOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by the first unbind; a null value here means the
   * bindings are gone.
   */
  private BTicketOrderActivity target;

  @UiThread
  public BTicketOrderActivity_ViewBinding(BTicketOrderActivity target) {
    // Uses the window's decor view as the root, which only holds the layout once the activity has
    // set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTicketOrderActivity_ViewBinding(BTicketOrderActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong class makes the lookup throw at once, and the quoted
    // label names the field, so layout errors surface when binding starts.
    target.rl_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rl_title_bar'", RelativeLayout.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The single and return flight views share the BFlightInfoView class but use separate ids, so
    // both must exist in the layout even if one is later hidden.
    target.flight_view_single = Utils.findRequiredViewAsType(source, R.id.flight_view_single, "field 'flight_view_single'", BFlightInfoView.class);
    target.flight_view_return = Utils.findRequiredViewAsType(source, R.id.flight_view_return, "field 'flight_view_return'", BFlightInfoView.class);
    // The lookup uses the id insurance_view while the field is insuranceView; only the id matters
    // for finding the view, and the quoted text just labels the error.
    target.insuranceView = Utils.findRequiredViewAsType(source, R.id.insurance_view, "field 'insuranceView'", FlightInsuranceView.class);
    target.fpv_passenger = Utils.findRequiredViewAsType(source, R.id.fpv_passenger, "field 'fpv_passenger'", BFlightPassengerView.class);
    target.fpv_passenger_add = Utils.findRequiredViewAsType(source, R.id.fpv_passenger_add, "field 'fpv_passenger_add'", BFlightPassengerAddView.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    target.ll_contact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'll_contact'", LinearLayout.class);
    target.fl_insurance = Utils.findRequiredViewAsType(source, R.id.fl_insurance, "field 'fl_insurance'", FrameLayout.class);
    target.ll_invoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'll_invoice'", LinearLayout.class);
    target.ll_agreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'll_agreement'", LinearLayout.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    target.iv_detail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'iv_detail'", ImageView.class);
    target.ll_fee_item = Utils.findRequiredViewAsType(source, R.id.ll_fee_item, "field 'll_fee_item'", LinearLayout.class);
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.tv_bottom_hint = Utils.findRequiredViewAsType(source, R.id.tv_bottom_hint, "field 'tv_bottom_hint'", TextView.class);
    target.ll_amount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'll_amount'", LinearLayout.class);
    target.ll_apply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'll_apply'", LinearLayout.class);
    // Only btn_submit is bound as a Button; the other tappable rows are bound as LinearLayout or
    // TextView, so code that uses them relies only on those types.
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.tv_invoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tv_invoice'", TextView.class);
    target.tv_apply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tv_apply'", TextView.class);
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    target.tv_cost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tv_cost'", TextView.class);
    target.tv_project = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", TextView.class);
    // The cost, project and combined cost-project containers are bound separately, so each one's
    // visibility can be set on its own.
    target.ll_cost = Utils.findRequiredViewAsType(source, R.id.ll_cost, "field 'll_cost'", LinearLayout.class);
    target.ll_project = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'll_project'", LinearLayout.class);
    target.ll_cost_project = Utils.findRequiredViewAsType(source, R.id.ll_cost_project, "field 'll_cost_project'", LinearLayout.class);
    target.ll_invoice_bg = Utils.findRequiredViewAsType(source, R.id.ll_invoice_bg, "field 'll_invoice_bg'", LinearLayout.class);
    target.tv_refund_rule_info = Utils.findRequiredViewAsType(source, R.id.tv_refund_rule_info, "field 'tv_refund_rule_info'", TextView.class);
    target.ll_refund_rule = Utils.findRequiredViewAsType(source, R.id.ll_refund_rule, "field 'll_refund_rule'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copy target into a local before clearing the field, so the views can still be released after
    // the binder lets go of the activity.
    BTicketOrderActivity target = this.target;
    // Calling unbind a second time throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each view field set in the constructor. This list must stay in step with the lookups
    // above, or a removed binding leaves a stale view reference behind.
    target.rl_title_bar = null;
    target.back_image_value = null;
    target.tv_title = null;
    target.flight_view_single = null;
    target.flight_view_return = null;
    target.insuranceView = null;
    target.fpv_passenger = null;
    target.fpv_passenger_add = null;
    target.tv_contact = null;
    target.ll_contact = null;
    target.fl_insurance = null;
    target.ll_invoice = null;
    target.ll_agreement = null;
    target.tv_agreement = null;
    target.iv_detail = null;
    target.ll_fee_item = null;
    target.tv_total_amount = null;
    target.rl_bottom = null;
    target.tv_bottom_hint = null;
    target.ll_amount = null;
    target.ll_apply = null;
    target.btn_submit = null;
    target.tv_invoice = null;
    target.tv_apply = null;
    target.tv_pay_way = null;
    target.tv_cost = null;
    target.tv_project = null;
    target.ll_cost = null;
    target.ll_project = null;
    target.ll_cost_project = null;
    target.ll_invoice_bg = null;
    target.tv_refund_rule_info = null;
    target.ll_refund_rule = null;
  }
}
