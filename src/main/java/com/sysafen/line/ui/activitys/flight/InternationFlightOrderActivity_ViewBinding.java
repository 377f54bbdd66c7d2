/*
 * Looks up twenty-three views of the flight order screen by resource id and assigns them to the
 * activity's fields. These cover route, flight and return-flight details, contact inputs, the
 * agreement checkbox, the price and submit bar, and the passenger and insurance sections. unbind
 * clears them again. The one-argument constructor passes the window's decor view as the search
 * root to the two-argument constructor, so it needs the activity's layout already set. The stored
 * target is cleared first in unbind, which makes a second unbind throw rather than run twice.
 */
package com.sysafen.line.ui.activitys.flight;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.flight.FlightInsuranceView;
import com.sysafen.line.views.flight.FlightPassengerGlobalView;

public class InternationFlightOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null afterwards, which the guard in unbind
   * relies on.
   */
  private InternationFlightOrderActivity target;

  @UiThread
  public InternationFlightOrderActivity_ViewBinding(InternationFlightOrderActivity target) {
    // The decor view contains the whole content layout, so ids from it resolve from this root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InternationFlightOrderActivity_ViewBinding(InternationFlightOrderActivity target,
      View source) {
    // The target is stored before any lookup, so the instance already refers to its activity when
    // a required view is missing and the lookup throws.
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // field name is used in that error, so a layout without one of these ids fails when binding
    // starts.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.iv_return = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'iv_return'", ImageView.class);
    target.tv_start_address = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tv_start_address'", TextView.class);
    target.tv_end_address = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tv_end_address'", TextView.class);
    target.tv_flag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tv_flag'", TextView.class);
    target.tv_gov_buy = Utils.findRequiredViewAsType(source, R.id.tv_gov_buy, "field 'tv_gov_buy'", TextView.class);
    target.tv_title_info = Utils.findRequiredViewAsType(source, R.id.tv_title_info, "field 'tv_title_info'", TextView.class);
    target.ll_flight_info = Utils.findRequiredViewAsType(source, R.id.ll_flight_info, "field 'll_flight_info'", LinearLayout.class);
    target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    // The contact name and mobile inputs are plain EditText fields; reading or validating their
    // text is left to the activity.
    target.et_contact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'et_contact'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    // The agreement text and its checkbox are bound as separate views, so checking the box and
    // tapping the text are separate views.
    target.cb_agreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cb_agreement'", CheckBox.class);
    target.iv_detail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'iv_detail'", ImageView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    // Passenger entry and insurance are custom view classes; the layout must declare exactly these
    // types at these ids or the cast fails.
    target.fpv_passenger = Utils.findRequiredViewAsType(source, R.id.fpv_passenger, "field 'fpv_passenger'", FlightPassengerGlobalView.class);
    // The field insuranceView is bound from the layout id insurance_view, so renaming either side
    // means updating this line.
    target.insuranceView = Utils.findRequiredViewAsType(source, R.id.insurance_view, "field 'insuranceView'", FlightInsuranceView.class);
    // Return-flight views are looked up as required views too, even when the order has only one
    // leg, so the layout must always contain them.
    target.ll_back_info = Utils.findRequiredViewAsType(source, R.id.ll_back_info, "field 'll_back_info'", LinearLayout.class);
    target.ll_back_flight_info = Utils.findRequiredViewAsType(source, R.id.ll_back_flight_info, "field 'll_back_flight_info'", LinearLayout.class);
    target.tv_back_title_info = Utils.findRequiredViewAsType(source, R.id.tv_back_title_info, "field 'tv_back_title_info'", TextView.class);
    target.tv_back_gov_buy = Utils.findRequiredViewAsType(source, R.id.tv_back_gov_buy, "field 'tv_back_gov_buy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InternationFlightOrderActivity target = this.target;
    // Reaching here with a null target means unbind already ran on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is nulled, so none of them keeps the released views reachable from
    // the activity; a field added to the constructor needs a matching line here.
    target.back_image_value = null;
    target.iv_return = null;
    target.tv_start_address = null;
    target.tv_end_address = null;
    target.tv_flag = null;
    target.tv_gov_buy = null;
    target.tv_title_info = null;
    target.ll_flight_info = null;
    target.ll_detail = null;
    target.et_contact = null;
    target.et_mobile = null;
    target.tv_total_price = null;
    target.tv_agreement = null;
    target.cb_agreement = null;
    target.iv_detail = null;
    target.rl_bottom = null;
    target.tv_submit = null;
    target.fpv_passenger = null;
    target.insuranceView = null;
    target.ll_back_info = null;
    target.ll_back_flight_info = null;
    target.tv_back_title_info = null;
    target.tv_back_gov_buy = null;
  }
}
