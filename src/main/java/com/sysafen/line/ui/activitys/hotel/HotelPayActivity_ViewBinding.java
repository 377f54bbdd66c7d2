/*
 * Binds the views of a HotelPayActivity: stay dates with weekdays, room details and count, arrival
 * time, room and contact lists, a contact phone input, invoice and gift rows, the amount and cost,
 * and a submit button. The constructor finds each view under one root and writes it into the
 * activity's fields, and unbind nulls them again. Construction has to come first and unbind may
 * follow once, with the target field recording which has happened.
 */
package com.sysafen.line.ui.activitys.hotel;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class HotelPayActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, or null after unbind; unbind reads it to decide whether to proceed.
   */
  private HotelPayActivity target;

  @UiThread
  public HotelPayActivity_ViewBinding(HotelPayActivity target) {
    // Uses the window's decor view as the root, which contains these ids only once the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelPayActivity_ViewBinding(HotelPayActivity target, View source) {
    // Saved so that unbind can later clear exactly these fields.
    this.target = target;

    // Every lookup throws if its id is absent under source or the view is not of the given class;
    // the quoted string names the field in that error.
    target.rl_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rl_title_bar'", RelativeLayout.class);
    target.fl_back = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'fl_back'", FrameLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_check_in_date = Utils.findRequiredViewAsType(source, R.id.tv_check_in_date, "field 'tv_check_in_date'", TextView.class);
    target.tv_check_in_week = Utils.findRequiredViewAsType(source, R.id.tv_check_in_week, "field 'tv_check_in_week'", TextView.class);
    target.tv_check_out_date = Utils.findRequiredViewAsType(source, R.id.tv_check_out_date, "field 'tv_check_out_date'", TextView.class);
    target.tv_check_out_week = Utils.findRequiredViewAsType(source, R.id.tv_check_out_week, "field 'tv_check_out_week'", TextView.class);
    target.tv_hotel_day = Utils.findRequiredViewAsType(source, R.id.tv_hotel_day, "field 'tv_hotel_day'", TextView.class);
    target.tv_room_name = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tv_room_name'", TextView.class);
    target.tv_room_content = Utils.findRequiredViewAsType(source, R.id.tv_room_content, "field 'tv_room_content'", TextView.class);
    target.tv_cancel_policy = Utils.findRequiredViewAsType(source, R.id.tv_cancel_policy, "field 'tv_cancel_policy'", TextView.class);
    target.tv_room_num = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'tv_room_num'", TextView.class);
    target.tv_arrive_time = Utils.findRequiredViewAsType(source, R.id.tv_arrive_time, "field 'tv_arrive_time'", TextView.class);
    target.rv_room = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'rv_room'", RecyclerView.class);
    target.rv_contact = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'rv_contact'", RecyclerView.class);
    target.iv_contact = Utils.findRequiredViewAsType(source, R.id.iv_contact, "field 'iv_contact'", ImageView.class);
    target.iv_contact_phone = Utils.findRequiredViewAsType(source, R.id.iv_contact_phone, "field 'iv_contact_phone'", ImageView.class);
    target.ll_invoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'll_invoice'", LinearLayout.class);
    // The contact phone field must be an EditText, the only input widget bound here.
    target.et_contact_phone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'et_contact_phone'", EditText.class);
    // tv_amount has to be the app's PriceView; a plain TextView in the layout would fail this
    // cast.
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", PriceView.class);
    target.tv_cost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tv_cost'", TextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.rl_gift = Utils.findRequiredViewAsType(source, R.id.rl_gift, "field 'rl_gift'", RelativeLayout.class);
    target.tv_gift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tv_gift'", TextView.class);
    target.tv_gift_detail = Utils.findRequiredViewAsType(source, R.id.tv_gift_detail, "field 'tv_gift_detail'", TextView.class);
    target.tv_order_hint = Utils.findRequiredViewAsType(source, R.id.tv_order_hint, "field 'tv_order_hint'", TextView.class);
    target.tv_invoice_type = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tv_invoice_type'", TextView.class);
    target.tv_invoice_des = Utils.findRequiredViewAsType(source, R.id.tv_invoice_des, "field 'tv_invoice_des'", TextView.class);
    target.iv_invoice_arrow = Utils.findRequiredViewAsType(source, R.id.iv_invoice_arrow, "field 'iv_invoice_arrow'", ImageView.class);
    // This is the last of the thirty bound views; each one must be matched by a null assignment in
    // unbind.
    target.tv_room_detail = Utils.findRequiredViewAsType(source, R.id.tv_room_detail, "field 'tv_room_detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelPayActivity target = this.target;
    // Throws on a second call, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released before the fields are cleared; the local copy above keeps the activity reachable
    // for the assignments below.
    this.target = null;

    // Clearing runs in constructor order, though nothing depends on that order since each
    // assignment is independent.
    target.rl_title_bar = null;
    target.fl_back = null;
    target.tv_title = null;
    target.tv_check_in_date = null;
    target.tv_check_in_week = null;
    target.tv_check_out_date = null;
    target.tv_check_out_week = null;
    target.tv_hotel_day = null;
    target.tv_room_name = null;
    target.tv_room_content = null;
    target.tv_cancel_policy = null;
    target.tv_room_num = null;
    target.tv_arrive_time = null;
    target.rv_room = null;
    target.rv_contact = null;
    target.iv_contact = null;
    target.iv_contact_phone = null;
    target.ll_invoice = null;
    target.et_contact_phone = null;
    target.tv_amount = null;
    target.tv_cost = null;
    target.btn_submit = null;
    target.rl_gift = null;
    target.tv_gift = null;
    target.tv_gift_detail = null;
    target.tv_order_hint = null;
    target.tv_invoice_type = null;
    target.tv_invoice_des = null;
    target.iv_invoice_arrow = null;
    // After this line, none of the views remain referenced through the activity's bound fields.
    target.tv_room_detail = null;
  }
}
