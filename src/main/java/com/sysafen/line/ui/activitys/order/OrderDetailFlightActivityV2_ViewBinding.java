/*
 * Wires the flight order detail screen to its layout. The constructor finds each required view by
 * resource id, casts it to the declared widget type and writes it into the matching field of the
 * activity. unbind later sets every one of those fields back to null. Both methods walk the same
 * field list, so a field added to or removed from one must be mirrored in the other. Each instance
 * binds once, and a second unbind throws.
 */
package com.sysafen.line.ui.activitys.order;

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

public class OrderDetailFlightActivityV2_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a repeated unbind
   * is detected.
   */
  private OrderDetailFlightActivityV2 target;

  @UiThread
  public OrderDetailFlightActivityV2_ViewBinding(OrderDetailFlightActivityV2 target) {
    // Uses the window's decor view as the search root, so setContentView must have run first;
    // otherwise the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same ids can be resolved against any view tree that holds them,
   * not only the activity window.
   */
  @UiThread
  public OrderDetailFlightActivityV2_ViewBinding(OrderDetailFlightActivityV2 target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field description if the id is
    // missing from source or the view is not of the requested class. Binding therefore stops at
    // the first mismatch, and the fields after it stay unset.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_price_hint = Utils.findRequiredViewAsType(source, R.id.tv_price_hint, "field 'tv_price_hint'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // The fee, passenger and insurance lists are bound as RecyclerView; no adapter or layout
    // manager is attached here.
    target.rv_fee = Utils.findRequiredViewAsType(source, R.id.rv_fee, "field 'rv_fee'", RecyclerView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.rv_passenger = Utils.findRequiredViewAsType(source, R.id.rv_passenger, "field 'rv_passenger'", RecyclerView.class);
    target.rv_insurance = Utils.findRequiredViewAsType(source, R.id.rv_insurance, "field 'rv_insurance'", RecyclerView.class);
    // ll_insurance is a separate field from rv_insurance, so the list and its surrounding
    // LinearLayout are two distinct views.
    target.ll_insurance = Utils.findRequiredViewAsType(source, R.id.ll_insurance, "field 'll_insurance'", LinearLayout.class);
    target.tv_contact_phone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tv_contact_phone'", TextView.class);
    // The ll_back_ and tv_back_ ids further down are separate views with their own fields, not
    // aliases of these.
    target.ll_flight_info = Utils.findRequiredViewAsType(source, R.id.ll_flight_info, "field 'll_flight_info'", LinearLayout.class);
    target.tv_flag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tv_flag'", TextView.class);
    target.tv_title_info = Utils.findRequiredViewAsType(source, R.id.tv_title_info, "field 'tv_title_info'", TextView.class);
    target.tv_gov_buy = Utils.findRequiredViewAsType(source, R.id.tv_gov_buy, "field 'tv_gov_buy'", TextView.class);
    // Eight action buttons are bound in a row here, plus btn_apply_cancel further down, and each
    // must be a Button in the layout or the cast fails at bind time.
    target.btn_cancel_change = Utils.findRequiredViewAsType(source, R.id.btn_cancel_change, "field 'btn_cancel_change'", Button.class);
    target.btn_invoice = Utils.findRequiredViewAsType(source, R.id.btn_invoice, "field 'btn_invoice'", Button.class);
    target.btn_change = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btn_change'", Button.class);
    target.btn_refund = Utils.findRequiredViewAsType(source, R.id.btn_refund, "field 'btn_refund'", Button.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", Button.class);
    target.btn_again = Utils.findRequiredViewAsType(source, R.id.btn_again, "field 'btn_again'", Button.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btn_pay'", Button.class);
    target.right_title_value = Utils.findRequiredViewAsType(source, R.id.right_title_value, "field 'right_title_value'", LinearLayout.class);
    // The four rl_global_ rows (pay, cancel, change, invoice) are bound as RelativeLayout, so
    // changing their layout tag to another container type breaks binding.
    target.rl_global_pay = Utils.findRequiredViewAsType(source, R.id.rl_global_pay, "field 'rl_global_pay'", RelativeLayout.class);
    target.rl_global_cancel = Utils.findRequiredViewAsType(source, R.id.rl_global_cancel, "field 'rl_global_cancel'", RelativeLayout.class);
    target.tv_order_cancel_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel_amount, "field 'tv_order_cancel_amount'", TextView.class);
    target.tv_global_pay = Utils.findRequiredViewAsType(source, R.id.tv_global_pay, "field 'tv_global_pay'", TextView.class);
    target.tv_global_pay_tips = Utils.findRequiredViewAsType(source, R.id.tv_global_pay_tips, "field 'tv_global_pay_tips'", TextView.class);
    target.ll_back_info = Utils.findRequiredViewAsType(source, R.id.ll_back_info, "field 'll_back_info'", LinearLayout.class);
    target.ll_back_flight_info = Utils.findRequiredViewAsType(source, R.id.ll_back_flight_info, "field 'll_back_flight_info'", LinearLayout.class);
    target.tv_back_title_info = Utils.findRequiredViewAsType(source, R.id.tv_back_title_info, "field 'tv_back_title_info'", TextView.class);
    target.tv_flag_back = Utils.findRequiredViewAsType(source, R.id.tv_flag_back, "field 'tv_flag_back'", TextView.class);
    // tv_hide_info, tv_agreement and the order number views are all checked as TextView, so a
    // layout change to another class fails here rather than where the field is used.
    target.tv_hide_info = Utils.findRequiredViewAsType(source, R.id.tv_hide_info, "field 'tv_hide_info'", TextView.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    target.tv_order_no_copy = Utils.findRequiredViewAsType(source, R.id.tv_order_no_copy, "field 'tv_order_no_copy'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.btn_apply_cancel = Utils.findRequiredViewAsType(source, R.id.btn_apply_cancel, "field 'btn_apply_cancel'", Button.class);
    target.tv_cancel_detail = Utils.findRequiredViewAsType(source, R.id.tv_cancel_detail, "field 'tv_cancel_detail'", TextView.class);
    target.tv_order_cancel = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel, "field 'tv_order_cancel'", TextView.class);
    target.tv_global_cancel_tips = Utils.findRequiredViewAsType(source, R.id.tv_global_cancel_tips, "field 'tv_global_cancel_tips'", TextView.class);
    target.rl_global_change = Utils.findRequiredViewAsType(source, R.id.rl_global_change, "field 'rl_global_change'", RelativeLayout.class);
    target.tv_change_detail = Utils.findRequiredViewAsType(source, R.id.tv_change_detail, "field 'tv_change_detail'", TextView.class);
    target.tv_global_change_tips = Utils.findRequiredViewAsType(source, R.id.tv_global_change_tips, "field 'tv_global_change_tips'", TextView.class);
    target.tv_order_change = Utils.findRequiredViewAsType(source, R.id.tv_order_change, "field 'tv_order_change'", TextView.class);
    target.rl_global_invoice = Utils.findRequiredViewAsType(source, R.id.rl_global_invoice, "field 'rl_global_invoice'", RelativeLayout.class);
    target.tv_order_invoice = Utils.findRequiredViewAsType(source, R.id.tv_order_invoice, "field 'tv_order_invoice'", TextView.class);
    target.tv_global_invoice_tips = Utils.findRequiredViewAsType(source, R.id.tv_global_invoice_tips, "field 'tv_global_invoice_tips'", TextView.class);
    target.tv_invoice_detail = Utils.findRequiredViewAsType(source, R.id.tv_invoice_detail, "field 'tv_invoice_detail'", TextView.class);
    target.tv_change_refund = Utils.findRequiredViewAsType(source, R.id.tv_change_refund, "field 'tv_change_refund'", TextView.class);
    // The last lookup; a failure anywhere above leaves this field and all later ones null.
    target.rl_price = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rl_price'", RelativeLayout.class);
  }

  /**
   * A subclass that overrides unbind must call this version, or the view fields below stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local so the activity's fields can still be cleared after the instance
    // field is nulled.
    OrderDetailFlightActivityV2 target = this.target;
    // Throws on a second call, so each binding pairs with at most one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the activity outlive its views without keeping them reachable;
    // code that reads these fields after unbind gets null.
    target.back_image_value = null;
    target.titleBarValue = null;
    target.tv_status = null;
    target.tv_order_code = null;
    target.tv_tips = null;
    target.tv_price_hint = null;
    target.tv_price = null;
    target.rv_fee = null;
    target.iv_arrow = null;
    target.rv_passenger = null;
    target.rv_insurance = null;
    target.ll_insurance = null;
    target.tv_contact_phone = null;
    target.ll_flight_info = null;
    target.tv_flag = null;
    target.tv_title_info = null;
    target.tv_gov_buy = null;
    target.btn_cancel_change = null;
    target.btn_invoice = null;
    target.btn_change = null;
    target.btn_refund = null;
    target.btn_delete = null;
    target.btn_again = null;
    target.btn_cancel = null;
    target.btn_pay = null;
    target.right_title_value = null;
    target.rl_global_pay = null;
    target.rl_global_cancel = null;
    target.tv_order_cancel_amount = null;
    target.tv_global_pay = null;
    target.tv_global_pay_tips = null;
    target.ll_back_info = null;
    target.ll_back_flight_info = null;
    target.tv_back_title_info = null;
    target.tv_flag_back = null;
    target.tv_hide_info = null;
    target.tv_agreement = null;
    target.tv_order_no_copy = null;
    target.tv_order_no = null;
    target.tv_create_time = null;
    target.btn_apply_cancel = null;
    target.tv_cancel_detail = null;
    target.tv_order_cancel = null;
    target.tv_global_cancel_tips = null;
    target.rl_global_change = null;
    target.tv_change_detail = null;
    target.tv_global_change_tips = null;
    target.tv_order_change = null;
    target.rl_global_invoice = null;
    target.tv_order_invoice = null;
    target.tv_global_invoice_tips = null;
    target.tv_invoice_detail = null;
    target.tv_change_refund = null;
    // The last field cleared; the 54 fields nulled here match the constructor's 54 assignments one
    // for one.
    target.rl_price = null;
  }
}
