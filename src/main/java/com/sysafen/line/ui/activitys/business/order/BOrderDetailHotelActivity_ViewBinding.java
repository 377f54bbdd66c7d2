/*
 * Finds views of a layout by resource id and stores them in fields of BOrderDetailHotelActivity,
 * then clears those fields again on unbind. Several id names match the ones in the flight binding,
 * such as tv_order_code, tv_status and btn_pay. Here they are resolved only under this binding's
 * own source view. The target field holds the activity from construction until unbind, and unbind
 * can succeed once.
 */
package com.sysafen.line.ui.activitys.business.order;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.sysafen.line.widget.PriceView;

public class BOrderDetailHotelActivity_ViewBinding implements Unbinder {
  /**
   * Activity bound by the constructor. unbind sets this to null, and that null is what makes a
   * repeated unbind throw.
   */
  private BOrderDetailHotelActivity target;

  /**
   * Searches the whole window through its decor view, so the activity's content view must be set
   * before this runs. Otherwise the first lookup throws.
   */
  @UiThread
  public BOrderDetailHotelActivity_ViewBinding(BOrderDetailHotelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written under source. If one throws, the constructor aborts, and
   * fields set before it keep their views.
   */
  @UiThread
  public BOrderDetailHotelActivity_ViewBinding(BOrderDetailHotelActivity target, View source) {
    this.target = target;

    // The RelativeLayout and FrameLayout casts need those exact container classes or subclasses in
    // the layout. Another container type makes the lookup throw IllegalStateException.
    target.rl_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rl_title_bar'", RelativeLayout.class);
    target.fl_back = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'fl_back'", FrameLayout.class);
    target.iv_hotel = Utils.findRequiredViewAsType(source, R.id.iv_hotel, "field 'iv_hotel'", ImageView.class);
    target.tv_hotel_name = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tv_hotel_name'", TextView.class);
    target.tv_hotel_address = Utils.findRequiredViewAsType(source, R.id.tv_hotel_address, "field 'tv_hotel_address'", TextView.class);
    target.tv_check_in_date = Utils.findRequiredViewAsType(source, R.id.tv_check_in_date, "field 'tv_check_in_date'", TextView.class);
    target.tv_check_out_date = Utils.findRequiredViewAsType(source, R.id.tv_check_out_date, "field 'tv_check_out_date'", TextView.class);
    target.tv_hotel_day = Utils.findRequiredViewAsType(source, R.id.tv_hotel_day, "field 'tv_hotel_day'", TextView.class);
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.tv_order_date = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tv_order_date'", TextView.class);
    target.tv_copy_code = Utils.findRequiredViewAsType(source, R.id.tv_copy_code, "field 'tv_copy_code'", TextView.class);
    target.tv_room_name = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tv_room_name'", TextView.class);
    target.tv_contact_phone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tv_contact_phone'", TextView.class);
    target.tv_arrive_time = Utils.findRequiredViewAsType(source, R.id.tv_arrive_time, "field 'tv_arrive_time'", TextView.class);
    target.tv_hotel_remark = Utils.findRequiredViewAsType(source, R.id.tv_hotel_remark, "field 'tv_hotel_remark'", TextView.class);
    // tv_amount is cast to the app's PriceView rather than TextView. The layout element with this
    // id therefore has to be a PriceView or a subclass.
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", PriceView.class);
    target.tv_cancel_rule = Utils.findRequiredViewAsType(source, R.id.tv_cancel_rule, "field 'tv_cancel_rule'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_status_hint = Utils.findRequiredViewAsType(source, R.id.tv_status_hint, "field 'tv_status_hint'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    target.ll_cancel_rule = Utils.findRequiredViewAsType(source, R.id.ll_cancel_rule, "field 'll_cancel_rule'", LinearLayout.class);
    target.tv_room_content = Utils.findRequiredViewAsType(source, R.id.tv_room_content, "field 'tv_room_content'", TextView.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    target.tv_contact_hotel = Utils.findRequiredViewAsType(source, R.id.tv_contact_hotel, "field 'tv_contact_hotel'", TextView.class);
    target.tv_map = Utils.findRequiredViewAsType(source, R.id.tv_map, "field 'tv_map'", TextView.class);
    target.ll_invoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'll_invoice'", LinearLayout.class);
    // The two invoice status ids are separate views, and each must exist for binding to succeed.
    target.tv_invoice_status_1 = Utils.findRequiredViewAsType(source, R.id.tv_invoice_status_1, "field 'tv_invoice_status_1'", TextView.class);
    target.tv_invoice_status_2 = Utils.findRequiredViewAsType(source, R.id.tv_invoice_status_2, "field 'tv_invoice_status_2'", TextView.class);
    target.tv_check_in_time = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time, "field 'tv_check_in_time'", TextView.class);
    target.tv_meal = Utils.findRequiredViewAsType(source, R.id.tv_meal, "field 'tv_meal'", TextView.class);
    // rv_contact is only located here, with no adapter attached by this binding.
    target.rv_contact = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'rv_contact'", RecyclerView.class);
    target.ll_check_in_remark = Utils.findRequiredViewAsType(source, R.id.ll_check_in_remark, "field 'll_check_in_remark'", LinearLayout.class);
    target.ll_check_in_remark_head = Utils.findRequiredViewAsType(source, R.id.ll_check_in_remark_head, "field 'll_check_in_remark_head'", LinearLayout.class);
    target.iv_invoice_status = Utils.findRequiredViewAsType(source, R.id.iv_invoice_status, "field 'iv_invoice_status'", ImageView.class);
    target.rl_gift = Utils.findRequiredViewAsType(source, R.id.rl_gift, "field 'rl_gift'", RelativeLayout.class);
    target.tv_gift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tv_gift'", TextView.class);
    target.ll_gift_detail = Utils.findRequiredViewAsType(source, R.id.ll_gift_detail, "field 'll_gift_detail'", LinearLayout.class);
    // findRequiredView stores view_gift as a plain View with no cast check. It still throws when
    // the id is missing.
    target.view_gift = Utils.findRequiredView(source, R.id.view_gift, "field 'view_gift'");
    target.ll_room_detail = Utils.findRequiredViewAsType(source, R.id.ll_room_detail, "field 'll_room_detail'", LinearLayout.class);
    target.rl_refund_progress = Utils.findRequiredViewAsType(source, R.id.rl_refund_progress, "field 'rl_refund_progress'", RelativeLayout.class);
    // The six buttons are stored as fields only, and no click listeners are set by this binding.
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btn_pay'", Button.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", Button.class);
    target.btn_invoice = Utils.findRequiredViewAsType(source, R.id.btn_invoice, "field 'btn_invoice'", Button.class);
    target.btn_again = Utils.findRequiredViewAsType(source, R.id.btn_again, "field 'btn_again'", Button.class);
    target.btn_refund_progress = Utils.findRequiredViewAsType(source, R.id.btn_refund_progress, "field 'btn_refund_progress'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field before clearing anything. A second call
    // therefore throws IllegalStateException rather than running again.
    BOrderDetailHotelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, and the two lists must stay in step. A
    // field left out keeps its view after unbind.
    target.rl_title_bar = null;
    target.fl_back = null;
    target.iv_hotel = null;
    target.tv_hotel_name = null;
    target.tv_hotel_address = null;
    target.tv_check_in_date = null;
    target.tv_check_out_date = null;
    target.tv_hotel_day = null;
    target.tv_order_code = null;
    target.tv_order_date = null;
    target.tv_copy_code = null;
    target.tv_room_name = null;
    target.tv_contact_phone = null;
    target.tv_arrive_time = null;
    target.tv_hotel_remark = null;
    // tv_amount is cleared along with the rest, so the PriceView is not held after unbind.
    target.tv_amount = null;
    target.tv_cancel_rule = null;
    target.tv_status = null;
    target.tv_status_hint = null;
    target.tv_pay = null;
    target.tv_timer = null;
    target.ll_cancel_rule = null;
    target.tv_room_content = null;
    target.tv_service = null;
    target.tv_contact_hotel = null;
    target.tv_map = null;
    target.ll_invoice = null;
    target.tv_invoice_status_1 = null;
    target.tv_invoice_status_2 = null;
    target.tv_check_in_time = null;
    target.tv_meal = null;
    target.rv_contact = null;
    target.ll_check_in_remark = null;
    target.ll_check_in_remark_head = null;
    target.iv_invoice_status = null;
    target.rl_gift = null;
    target.tv_gift = null;
    target.ll_gift_detail = null;
    target.view_gift = null;
    target.ll_room_detail = null;
    target.rl_refund_progress = null;
    // The button fields are cleared last, matching the order in which they were bound.
    target.btn_pay = null;
    target.btn_cancel = null;
    target.btn_delete = null;
    target.btn_invoice = null;
    target.btn_again = null;
    target.btn_refund_progress = null;
  }
}
