/*
 * Binds twenty-three view fields of the ticket order activity, including custom flight, insurance
 * and passenger views, to views found by resource id, and later clears them. The constructor
 * stores the activity and fills every field from a source view. unbind nulls them all again. The
 * binding must be constructed before unbind is called, and unbind can run only once.
 */
package com.sysafen.line.ui.activitys;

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
import com.sysafen.line.views.flight.FlightInfoView;
import com.sysafen.line.views.flight.FlightInsuranceView;
import com.sysafen.line.views.flight.FlightPassengerAddView;
import com.sysafen.line.views.flight.FlightPassengerView;

public class TicketOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind nulls it, and that null is how a repeated unbind is detected.
   */
  private TicketOrderActivity target;

  /**
   * This form uses the window's decor view as the root, so the activity's layout must already be
   * inflated into the window.
   */
  @UiThread
  public TicketOrderActivity_ViewBinding(TicketOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required. If an id is absent, or its view is not assignable to the given class,
   * ButterKnife throws with the field description.
   */
  @UiThread
  public TicketOrderActivity_ViewBinding(TicketOrderActivity target, View source) {
    this.target = target;

    target.rl_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rl_title_bar'", RelativeLayout.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.iv_flight_arrow = Utils.findRequiredViewAsType(source, R.id.iv_flight_arrow, "field 'iv_flight_arrow'", ImageView.class);
    target.tv_dep_city = Utils.findRequiredViewAsType(source, R.id.tv_dep_city, "field 'tv_dep_city'", TextView.class);
    target.tv_arr_city = Utils.findRequiredViewAsType(source, R.id.tv_arr_city, "field 'tv_arr_city'", TextView.class);
    // The single and return flight views are both required, so the layout must contain both ids
    // even when the order has only one flight.
    target.flight_view_single = Utils.findRequiredViewAsType(source, R.id.flight_view_single, "field 'flight_view_single'", FlightInfoView.class);
    target.flight_view_return = Utils.findRequiredViewAsType(source, R.id.flight_view_return, "field 'flight_view_return'", FlightInfoView.class);
    // The field name differs from the resource id insurance_view. The description string uses the
    // field name, so a failure names insuranceView, not the id.
    target.insuranceView = Utils.findRequiredViewAsType(source, R.id.insurance_view, "field 'insuranceView'", FlightInsuranceView.class);
    target.fpv_passenger = Utils.findRequiredViewAsType(source, R.id.fpv_passenger, "field 'fpv_passenger'", FlightPassengerView.class);
    // FlightPassengerView and FlightPassengerAddView are distinct custom types under separate ids.
    // Swapping their ids in the layout would fail the type check.
    target.fpv_passenger_add = Utils.findRequiredViewAsType(source, R.id.fpv_passenger_add, "field 'fpv_passenger_add'", FlightPassengerAddView.class);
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
    // The last lookup. If any earlier lookup throws, the constructor stops and the remaining
    // fields stay unassigned.
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  /**
   * CallSuper requires an overriding unbind to call this one, so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    TicketOrderActivity target = this.target;
    // Guards against double unbinding. Once target is null, any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields assigned in the constructor. Keep the two lists matched when adding
    // or removing a binding.
    target.rl_title_bar = null;
    target.back_image_value = null;
    target.iv_flight_arrow = null;
    target.tv_dep_city = null;
    target.tv_arr_city = null;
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
    target.btn_submit = null;
  }
}
