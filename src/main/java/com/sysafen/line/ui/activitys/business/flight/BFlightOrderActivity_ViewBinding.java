/*
 * Binds the flight order screen's views into fields of a BFlightOrderActivity and later releases
 * them, following the ButterKnife Unbinder contract. The one-argument constructor searches the
 * activity's window and passes that root to the two-argument constructor. The two-argument
 * constructor fills each field by resource id and checked type. unbind() undoes exactly the fields
 * set there and works only once per binding.
 */
package com.sysafen.line.ui.activitys.business.flight;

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
import com.sysafen.line.views.flight.BFlightPassengerView;
import com.sysafen.line.views.flight.FlightInfoView;
import com.sysafen.line.views.flight.FlightInsuranceView;
import com.sysafen.line.views.flight.FlightPassengerAddView;

public class BFlightOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind(); becoming null here is also what
   * marks the binding as cleared.
   */
  private BFlightOrderActivity target;

  @UiThread
  public BFlightOrderActivity_ViewBinding(BFlightOrderActivity target) {
    // The decor view is the root of the whole window, so the activity's content view must already
    // be set or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BFlightOrderActivity_ViewBinding(BFlightOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class, and the quoted string names the field in that error. A layout change that drops
    // or retypes any of these views therefore fails at bind time.
    target.rl_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rl_title_bar'", RelativeLayout.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.iv_flight_arrow = Utils.findRequiredViewAsType(source, R.id.iv_flight_arrow, "field 'iv_flight_arrow'", ImageView.class);
    target.tv_dep_city = Utils.findRequiredViewAsType(source, R.id.tv_dep_city, "field 'tv_dep_city'", TextView.class);
    target.tv_arr_city = Utils.findRequiredViewAsType(source, R.id.tv_arr_city, "field 'tv_arr_city'", TextView.class);
    // Both flight_view_single and flight_view_return are FlightInfoView instances, told apart only
    // by their resource ids.
    target.flight_view_single = Utils.findRequiredViewAsType(source, R.id.flight_view_single, "field 'flight_view_single'", FlightInfoView.class);
    target.flight_view_return = Utils.findRequiredViewAsType(source, R.id.flight_view_return, "field 'flight_view_return'", FlightInfoView.class);
    target.insuranceView = Utils.findRequiredViewAsType(source, R.id.insurance_view, "field 'insuranceView'", FlightInsuranceView.class);
    target.fpv_passenger = Utils.findRequiredViewAsType(source, R.id.fpv_passenger, "field 'fpv_passenger'", BFlightPassengerView.class);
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
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BFlightOrderActivity target = this.target;
    // A second call, or a call after clearing, throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference before the fields makes any repeated call hit the check above.
    this.target = null;

    // After unbind() each field reads as null, so activity code running later must not assume
    // these views exist.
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
