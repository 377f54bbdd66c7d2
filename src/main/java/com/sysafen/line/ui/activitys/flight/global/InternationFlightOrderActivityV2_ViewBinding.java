/*
 * Connects InternationFlightOrderActivityV2's fields to views in its layout by resource id, and
 * lets them go again. The one-argument constructor uses the activity's window decor view as the
 * root and passes it to the two-argument constructor. That constructor looks up each id under the
 * root and stores the typed view in the matching activity field. unbind sets the same fields back
 * to null in the same order and drops the target, so it can succeed only once per binding; a
 * second call throws IllegalStateException.
 */
package com.sysafen.line.ui.activitys.flight.global;

import android.view.View;
import android.widget.CheckBox;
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
import com.sysafen.line.views.flight.FlightPassengerGlobalViewV2;

public class InternationFlightOrderActivityV2_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is non-null from construction until unbind, and its
   * nullness is the only record in this class of whether unbind has already run.
   */
  private InternationFlightOrderActivityV2 target;

  @UiThread
  public InternationFlightOrderActivityV2_ViewBinding(InternationFlightOrderActivityV2 target) {
    // Searching from the decor view covers the whole window, so the activity's content view must
    // already be set. Otherwise the first required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InternationFlightOrderActivityV2_ViewBinding(InternationFlightOrderActivityV2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent under source or the view is not of the given class. A layout change that drops or
    // retypes any of these ids therefore breaks construction instead of leaving a null field.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.tv_start_address = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tv_start_address'", TextView.class);
    target.tv_end_address = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tv_end_address'", TextView.class);
    target.tv_flag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tv_flag'", TextView.class);
    target.tv_gov_buy = Utils.findRequiredViewAsType(source, R.id.tv_gov_buy, "field 'tv_gov_buy'", TextView.class);
    target.tv_gov_buy_back = Utils.findRequiredViewAsType(source, R.id.tv_gov_buy_back, "field 'tv_gov_buy_back'", TextView.class);
    target.tv_title_info = Utils.findRequiredViewAsType(source, R.id.tv_title_info, "field 'tv_title_info'", TextView.class);
    target.ll_flight_info = Utils.findRequiredViewAsType(source, R.id.ll_flight_info, "field 'll_flight_info'", LinearLayout.class);
    target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    target.tv_arrow = Utils.findRequiredViewAsType(source, R.id.tv_arrow, "field 'tv_arrow'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    target.cb_agreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cb_agreement'", CheckBox.class);
    target.iv_detail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'iv_detail'", ImageView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    // The passenger and insurance sections are custom view classes, so the layout must declare
    // these types, or subclasses of them, at these ids for the cast to pass.
    target.fpv_passenger = Utils.findRequiredViewAsType(source, R.id.fpv_passenger, "field 'fpv_passenger'", FlightPassengerGlobalViewV2.class);
    // The field name differs from the id here. The quoted text names the Java field, so an error
    // message points at insuranceView rather than at insurance_view.
    target.insuranceView = Utils.findRequiredViewAsType(source, R.id.insurance_view, "field 'insuranceView'", FlightInsuranceView.class);
    target.ll_back_info = Utils.findRequiredViewAsType(source, R.id.ll_back_info, "field 'll_back_info'", LinearLayout.class);
    target.ll_back_flight_info = Utils.findRequiredViewAsType(source, R.id.ll_back_flight_info, "field 'll_back_flight_info'", LinearLayout.class);
    target.tv_back_title_info = Utils.findRequiredViewAsType(source, R.id.tv_back_title_info, "field 'tv_back_title_info'", TextView.class);
    target.ll_contact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'll_contact'", LinearLayout.class);
    target.tv_flag_back = Utils.findRequiredViewAsType(source, R.id.tv_flag_back, "field 'tv_flag_back'", TextView.class);
    target.tv_change_refund = Utils.findRequiredViewAsType(source, R.id.tv_change_refund, "field 'tv_change_refund'", TextView.class);
    target.tv_rmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tv_rmb'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InternationFlightOrderActivityV2 target = this.target;
    // The reference is read and checked before it is cleared, so a repeated unbind fails at once
    // instead of silently nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity no longer holds these view references, and any later code that
    // reads these fields gets null.
    target.back_image_value = null;
    target.tv_start_address = null;
    target.tv_end_address = null;
    target.tv_flag = null;
    target.tv_gov_buy = null;
    target.tv_gov_buy_back = null;
    target.tv_title_info = null;
    target.ll_flight_info = null;
    target.ll_detail = null;
    target.tv_contact = null;
    target.tv_arrow = null;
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
    target.ll_contact = null;
    target.tv_flag_back = null;
    target.tv_change_refund = null;
    target.tv_rmb = null;
  }
}
