/*
 * Finds views of a layout by resource id and stores them in fields of BOrderDetailFlightActivity,
 * then lets unbind clear those same fields again. A constructor runs every lookup under one root
 * view, in the order written, and keeps the activity in the target field. The unbind method reads
 * that field, marks the binding as released by nulling it, and then sets each view field on the
 * activity back to null. Construction must come first, and unbind may succeed only once per
 * binding object.
 */
package com.sysafen.line.ui.activitys.business.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BOrderDetailFlightActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields the constructor filled. A null value here means unbind has already run,
   * and unbind checks it for that reason.
   */
  private BOrderDetailFlightActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise none of the ids below are found and the two-argument constructor throws on
   * the first lookup.
   */
  @UiThread
  public BOrderDetailFlightActivity_ViewBinding(BOrderDetailFlightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches only below source, which can be any view that contains the layout. Lookups run top to
   * bottom, and the first failure throws out of the constructor. Fields assigned before that
   * failure keep their views, and the ones after it stay as they were.
   */
  @UiThread
  public BOrderDetailFlightActivity_ViewBinding(BOrderDetailFlightActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call looks up the id under source and casts the result to the
    // given class. A missing id or a view of another class raises IllegalStateException, and the
    // quoted text names the field in that message. For example, if the layout's tv_price were an
    // ImageView, the tv_price lookup would throw instead of storing it.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_price_hint = Utils.findRequiredViewAsType(source, R.id.tv_price_hint, "field 'tv_price_hint'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ll_expanse = Utils.findRequiredViewAsType(source, R.id.ll_expanse, "field 'll_expanse'", LinearLayout.class);
    // The RecyclerView fields are only located here, and this binding attaches no adapter or
    // layout manager to them.
    target.rv_fee = Utils.findRequiredViewAsType(source, R.id.rv_fee, "field 'rv_fee'", RecyclerView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.tv_origin_date = Utils.findRequiredViewAsType(source, R.id.tv_origin_date, "field 'tv_origin_date'", TextView.class);
    target.tv_origin_start_time = Utils.findRequiredViewAsType(source, R.id.tv_origin_start_time, "field 'tv_origin_start_time'", TextView.class);
    target.tv_origin_start_address = Utils.findRequiredViewAsType(source, R.id.tv_origin_start_address, "field 'tv_origin_start_address'", TextView.class);
    target.tv_origin_end_time = Utils.findRequiredViewAsType(source, R.id.tv_origin_end_time, "field 'tv_origin_end_time'", TextView.class);
    target.tv_origin_end_address = Utils.findRequiredViewAsType(source, R.id.tv_origin_end_address, "field 'tv_origin_end_address'", TextView.class);
    target.tv_origin_air_info = Utils.findRequiredViewAsType(source, R.id.tv_origin_air_info, "field 'tv_origin_air_info'", TextView.class);
    target.iv_origin_air_plane = Utils.findRequiredViewAsType(source, R.id.iv_origin_air_plane, "field 'iv_origin_air_plane'", ImageView.class);
    target.tv_new_date = Utils.findRequiredViewAsType(source, R.id.tv_new_date, "field 'tv_new_date'", TextView.class);
    target.tv_new_start_time = Utils.findRequiredViewAsType(source, R.id.tv_new_start_time, "field 'tv_new_start_time'", TextView.class);
    target.tv_new_start_address = Utils.findRequiredViewAsType(source, R.id.tv_new_start_address, "field 'tv_new_start_address'", TextView.class);
    target.tv_new_end_time = Utils.findRequiredViewAsType(source, R.id.tv_new_end_time, "field 'tv_new_end_time'", TextView.class);
    target.tv_new_end_address = Utils.findRequiredViewAsType(source, R.id.tv_new_end_address, "field 'tv_new_end_address'", TextView.class);
    target.iv_new_air_plane = Utils.findRequiredViewAsType(source, R.id.iv_new_air_plane, "field 'iv_new_air_plane'", ImageView.class);
    target.tv_new_air_info = Utils.findRequiredViewAsType(source, R.id.tv_new_air_info, "field 'tv_new_air_info'", TextView.class);
    target.tv_origin_pause = Utils.findRequiredViewAsType(source, R.id.tv_origin_pause, "field 'tv_origin_pause'", TextView.class);
    target.tv_origin_pause_city = Utils.findRequiredViewAsType(source, R.id.tv_origin_pause_city, "field 'tv_origin_pause_city'", TextView.class);
    target.iv_origin_food = Utils.findRequiredViewAsType(source, R.id.iv_origin_food, "field 'iv_origin_food'", ImageView.class);
    target.tv_origin_gov_buy = Utils.findRequiredViewAsType(source, R.id.tv_origin_gov_buy, "field 'tv_origin_gov_buy'", TextView.class);
    target.tv_new_gov_buy = Utils.findRequiredViewAsType(source, R.id.tv_new_gov_buy, "field 'tv_new_gov_buy'", TextView.class);
    target.tv_origin_add_day = Utils.findRequiredViewAsType(source, R.id.tv_origin_add_day, "field 'tv_origin_add_day'", TextView.class);
    target.tv_new_add_day = Utils.findRequiredViewAsType(source, R.id.tv_new_add_day, "field 'tv_new_add_day'", TextView.class);
    target.tv_new_pause = Utils.findRequiredViewAsType(source, R.id.tv_new_pause, "field 'tv_new_pause'", TextView.class);
    target.tv_new_pause_city = Utils.findRequiredViewAsType(source, R.id.tv_new_pause_city, "field 'tv_new_pause_city'", TextView.class);
    target.iv_new_food = Utils.findRequiredViewAsType(source, R.id.iv_new_food, "field 'iv_new_food'", ImageView.class);
    target.ll_origin = Utils.findRequiredViewAsType(source, R.id.ll_origin, "field 'll_origin'", LinearLayout.class);
    target.rv_passenger = Utils.findRequiredViewAsType(source, R.id.rv_passenger, "field 'rv_passenger'", RecyclerView.class);
    target.rv_insurance = Utils.findRequiredViewAsType(source, R.id.rv_insurance, "field 'rv_insurance'", RecyclerView.class);
    target.ll_insurance = Utils.findRequiredViewAsType(source, R.id.ll_insurance, "field 'll_insurance'", LinearLayout.class);
    target.tv_contact_name = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tv_contact_name'", TextView.class);
    target.tv_contact_phone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tv_contact_phone'", TextView.class);
    target.tv_title_type_new = Utils.findRequiredViewAsType(source, R.id.tv_title_type_new, "field 'tv_title_type_new'", TextView.class);
    // findRequiredView takes no class, so view_flight_line is stored as a plain View and no cast
    // is checked. It still throws if the id is absent from the layout.
    target.view_flight_line = Utils.findRequiredView(source, R.id.view_flight_line, "field 'view_flight_line'");
    // The ConstraintLayout casts need the matching layout elements to be ConstraintLayout or a
    // subclass. Swapping the container type in the layout makes these lookups throw.
    target.cl_title = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'cl_title'", ConstraintLayout.class);
    target.ll_origin_title = Utils.findRequiredViewAsType(source, R.id.ll_origin_title, "field 'll_origin_title'", LinearLayout.class);
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    target.cl_origin_change = Utils.findRequiredViewAsType(source, R.id.cl_origin_change, "field 'cl_origin_change'", ConstraintLayout.class);
    target.tv_origin_change = Utils.findRequiredViewAsType(source, R.id.tv_origin_change, "field 'tv_origin_change'", TextView.class);
    target.tv_refund_rule = Utils.findRequiredViewAsType(source, R.id.tv_refund_rule, "field 'tv_refund_rule'", TextView.class);
    target.tv_new_time = Utils.findRequiredViewAsType(source, R.id.tv_new_time, "field 'tv_new_time'", TextView.class);
    target.tv_origin_time = Utils.findRequiredViewAsType(source, R.id.tv_origin_time, "field 'tv_origin_time'", TextView.class);
    target.ll_flight_info = Utils.findRequiredViewAsType(source, R.id.ll_flight_info, "field 'll_flight_info'", LinearLayout.class);
    target.ll_internation_head = Utils.findRequiredViewAsType(source, R.id.ll_internation_head, "field 'll_internation_head'", LinearLayout.class);
    target.tv_internation_flag = Utils.findRequiredViewAsType(source, R.id.tv_internation_flag, "field 'tv_internation_flag'", TextView.class);
    target.tv_internation_head = Utils.findRequiredViewAsType(source, R.id.tv_internation_head, "field 'tv_internation_head'", TextView.class);
    target.tv_gov_buy = Utils.findRequiredViewAsType(source, R.id.tv_gov_buy, "field 'tv_gov_buy'", TextView.class);
    target.cl_global_old = Utils.findRequiredViewAsType(source, R.id.cl_global_old, "field 'cl_global_old'", ConstraintLayout.class);
    target.tv_global_old_date = Utils.findRequiredViewAsType(source, R.id.tv_global_old_date, "field 'tv_global_old_date'", TextView.class);
    // The eight buttons are stored as fields only, and this binding sets no click listeners on
    // them.
    target.btn_cancel_change = Utils.findRequiredViewAsType(source, R.id.btn_cancel_change, "field 'btn_cancel_change'", Button.class);
    target.btn_invoice = Utils.findRequiredViewAsType(source, R.id.btn_invoice, "field 'btn_invoice'", Button.class);
    target.btn_change = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btn_change'", Button.class);
    target.btn_refund = Utils.findRequiredViewAsType(source, R.id.btn_refund, "field 'btn_refund'", Button.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", Button.class);
    target.btn_again = Utils.findRequiredViewAsType(source, R.id.btn_again, "field 'btn_again'", Button.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btn_pay'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local, then clears the field before touching any views. A second call
    // therefore sees null and throws instead of clearing the fields again.
    BOrderDetailFlightActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. A field added to one list must also
    // be added to the other, or it keeps holding its view after unbind.
    target.back_image_value = null;
    target.titleBarValue = null;
    target.tv_status = null;
    target.tv_order_code = null;
    target.tv_date = null;
    target.tv_price_hint = null;
    target.tv_price = null;
    target.ll_expanse = null;
    target.rv_fee = null;
    target.iv_arrow = null;
    target.tv_origin_date = null;
    target.tv_origin_start_time = null;
    target.tv_origin_start_address = null;
    target.tv_origin_end_time = null;
    target.tv_origin_end_address = null;
    target.tv_origin_air_info = null;
    target.iv_origin_air_plane = null;
    target.tv_new_date = null;
    target.tv_new_start_time = null;
    target.tv_new_start_address = null;
    target.tv_new_end_time = null;
    target.tv_new_end_address = null;
    target.iv_new_air_plane = null;
    target.tv_new_air_info = null;
    target.tv_origin_pause = null;
    target.tv_origin_pause_city = null;
    target.iv_origin_food = null;
    target.tv_origin_gov_buy = null;
    target.tv_new_gov_buy = null;
    target.tv_origin_add_day = null;
    target.tv_new_add_day = null;
    target.tv_new_pause = null;
    target.tv_new_pause_city = null;
    target.iv_new_food = null;
    target.ll_origin = null;
    target.rv_passenger = null;
    target.rv_insurance = null;
    target.ll_insurance = null;
    target.tv_contact_name = null;
    target.tv_contact_phone = null;
    target.tv_title_type_new = null;
    // The untyped view_flight_line is cleared like the cast fields.
    target.view_flight_line = null;
    target.cl_title = null;
    target.ll_origin_title = null;
    target.iv_title = null;
    target.cl_origin_change = null;
    target.tv_origin_change = null;
    target.tv_refund_rule = null;
    target.tv_new_time = null;
    target.tv_origin_time = null;
    target.ll_flight_info = null;
    target.ll_internation_head = null;
    target.tv_internation_flag = null;
    target.tv_internation_head = null;
    target.tv_gov_buy = null;
    target.cl_global_old = null;
    target.tv_global_old_date = null;
    // The button fields are cleared last, in the same order they were bound.
    target.btn_cancel_change = null;
    target.btn_invoice = null;
    target.btn_change = null;
    target.btn_refund = null;
    target.btn_delete = null;
    target.btn_again = null;
    target.btn_cancel = null;
    target.btn_pay = null;
  }
}
