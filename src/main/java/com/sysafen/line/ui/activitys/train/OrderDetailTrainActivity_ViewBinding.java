/*
 * Looks up each view by id under the given root, casts it to the field's type and stores it in the
 * OrderDetailTrainActivity field; unbind later clears those same fields. The one-argument
 * constructor uses the window's decor view as the root, so it can only succeed after the
 * activity's layout is set. Each binding is meant to be unbound once: a second unbind throws.
 */
package com.sysafen.line.ui.activitys.train;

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

/**
 * Binds the views of the train order detail screen into OrderDetailTrainActivity's fields. The screen sets its
 * click listeners itself.
 */
public class OrderDetailTrainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private OrderDetailTrainActivity target;

  /**
   * Annotated for the UI thread, where view lookups belong.
   */
  @UiThread
  public OrderDetailTrainActivity_ViewBinding(OrderDetailTrainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailTrainActivity_ViewBinding(OrderDetailTrainActivity target, View source) {
    // Stored first so unbind can clear the same activity.
    this.target = target;

    // Each lookup throws, with the quoted field description in its message, if the id is missing
    // under source or the view is not of the given class, so a broken layout fails at bind time
    // instead of on first use.
    target.right_title_value = Utils.findRequiredViewAsType(source, R.id.right_title_value, "field 'right_title_value'", LinearLayout.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.tv_dep_station = Utils.findRequiredViewAsType(source, R.id.tv_dep_station, "field 'tv_dep_station'", TextView.class);
    target.tv_arr_station = Utils.findRequiredViewAsType(source, R.id.tv_arr_station, "field 'tv_arr_station'", TextView.class);
    target.tv_dep_time = Utils.findRequiredViewAsType(source, R.id.tv_dep_time, "field 'tv_dep_time'", TextView.class);
    target.tv_arr_time = Utils.findRequiredViewAsType(source, R.id.tv_arr_time, "field 'tv_arr_time'", TextView.class);
    target.tv_train_num = Utils.findRequiredViewAsType(source, R.id.tv_train_num, "field 'tv_train_num'", TextView.class);
    target.tv_take_time = Utils.findRequiredViewAsType(source, R.id.tv_take_time, "field 'tv_take_time'", TextView.class);
    target.tv_dep_date = Utils.findRequiredViewAsType(source, R.id.tv_dep_date, "field 'tv_dep_date'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    // The passenger list is bound as a plain RecyclerView; nothing here gives it a layout manager
    // or an adapter.
    target.rv_passenger = Utils.findRequiredViewAsType(source, R.id.rv_passenger, "field 'rv_passenger'", RecyclerView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_hint = Utils.findRequiredViewAsType(source, R.id.tv_price_hint, "field 'tv_price_hint'", TextView.class);
    // Buttons and their containing rows are bound as found; nothing here sets their visibility or
    // text.
    target.btn_refund = Utils.findRequiredViewAsType(source, R.id.btn_refund, "field 'btn_refund'", Button.class);
    target.btn_change = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btn_change'", Button.class);
    target.rl_price = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rl_price'", RelativeLayout.class);
    target.btn_invoice = Utils.findRequiredViewAsType(source, R.id.btn_invoice, "field 'btn_invoice'", Button.class);
    target.rl_cancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    target.tv_order_cancel = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel, "field 'tv_order_cancel'", TextView.class);
    target.tv_order_cancel_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel_amount, "field 'tv_order_cancel_amount'", TextView.class);
    target.tv_global_cancel_tips = Utils.findRequiredViewAsType(source, R.id.tv_global_cancel_tips, "field 'tv_global_cancel_tips'", TextView.class);
    target.rl_pay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rl_pay'", RelativeLayout.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btn_pay'", Button.class);
    // Last field bound; a view added to the screen needs a line here and a matching null in
    // unbind.
    target.tv_ticket_gate = Utils.findRequiredViewAsType(source, R.id.tv_ticket_gate, "field 'tv_ticket_gate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailTrainActivity target = this.target;
    // A second call fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means the binding itself no longer holds the activity, even
    // before the fields are cleared.
    this.target = null;

    // Every field bound above is nulled, so the activity keeps no views after unbinding and any
    // later access to these fields sees null.
    target.right_title_value = null;
    target.titleBarValue = null;
    target.back_image_value = null;
    target.iv_arrow = null;
    target.tv_status = null;
    target.tv_order_code = null;
    target.tv_dep_station = null;
    target.tv_arr_station = null;
    target.tv_dep_time = null;
    target.tv_arr_time = null;
    target.tv_train_num = null;
    target.tv_take_time = null;
    target.tv_dep_date = null;
    target.tv_order_no = null;
    target.tv_create_time = null;
    target.rv_passenger = null;
    target.tv_tips = null;
    target.tv_price = null;
    target.tv_price_hint = null;
    target.btn_refund = null;
    target.btn_change = null;
    target.rl_price = null;
    target.btn_invoice = null;
    target.rl_cancel = null;
    target.btn_cancel = null;
    target.tv_order_cancel = null;
    target.tv_order_cancel_amount = null;
    target.tv_global_cancel_tips = null;
    target.rl_pay = null;
    target.tv_pay = null;
    target.btn_pay = null;
    target.tv_ticket_gate = null;
  }
}
