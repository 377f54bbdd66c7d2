/*
 * Binds FlightBookingServiceActivity's layout views into that activity's fields through
 * ButterKnife lookups and connects clicks on the back icon to its onClick(View); unbind reverses
 * both. Every other view is only found by id and checked for type, and no listener is attached to
 * it here. The single private View field holds the back view only so that its listener can be
 * removed at unbind, which may run once per instance.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.SwitchButton;

public class FlightBookingServiceActivity_ViewBinding implements Unbinder {
  /**
   * Assigned in the constructor and nulled by unbind. A null value means the bindings were already
   * cleared.
   */
  private FlightBookingServiceActivity target;

  private View backImageView;

  @UiThread
  public FlightBookingServiceActivity_ViewBinding(FlightBookingServiceActivity target) {
    // Looks up views under the window's decor view, so the content view must already be set, or
    // the first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightBookingServiceActivity_ViewBinding(final FlightBookingServiceActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and onClick, so a missing id produces an error
    // that explains both uses of the view.
    view = Utils.findRequiredView(source, R.id.back_image_value, "field 'backImageValue' and method 'onClick'");
    target.backImageValue = Utils.castView(view, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
    backImageView = view;
    // The listener captures the final target, so it keeps the activity reachable until unbind
    // detaches it. Debouncing ignores repeat taps until the main looper re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    // SwitchButton comes from the app's views package. findRequiredViewAsType throws if the view
    // under switch_enable is not that type or a subclass of it.
    target.switchEnable = Utils.findRequiredViewAsType(source, R.id.switch_enable, "field 'switchEnable'", SwitchButton.class);
    target.llDomesticSection = Utils.findRequiredViewAsType(source, R.id.ll_domestic_section, "field 'llDomesticSection'", LinearLayout.class);
    target.llTransferRow = Utils.findRequiredViewAsType(source, R.id.ll_transfer_row, "field 'llTransferRow'", LinearLayout.class);
    target.tvTransferValue = Utils.findRequiredViewAsType(source, R.id.tv_transfer_value, "field 'tvTransferValue'", TextView.class);
    target.ivTransferTip = Utils.findRequiredViewAsType(source, R.id.iv_transfer_tip, "field 'ivTransferTip'", ImageView.class);
    target.rbTransfer = Utils.findRequiredViewAsType(source, R.id.rb_transfer, "field 'rbTransfer'", RadioButton.class);
    target.llChangeRow = Utils.findRequiredViewAsType(source, R.id.ll_change_row, "field 'llChangeRow'", LinearLayout.class);
    target.tvChangeValue = Utils.findRequiredViewAsType(source, R.id.tv_change_value, "field 'tvChangeValue'", TextView.class);
    target.ivChangeTip = Utils.findRequiredViewAsType(source, R.id.iv_change_tip, "field 'ivChangeTip'", ImageView.class);
    target.rbChange = Utils.findRequiredViewAsType(source, R.id.rb_change, "field 'rbChange'", RadioButton.class);
    target.llInterSection = Utils.findRequiredViewAsType(source, R.id.ll_inter_section, "field 'llInterSection'", LinearLayout.class);
    target.llAirlineAll = Utils.findRequiredViewAsType(source, R.id.ll_airline_all, "field 'llAirlineAll'", LinearLayout.class);
    target.rbAirlineAll = Utils.findRequiredViewAsType(source, R.id.rb_airline_all, "field 'rbAirlineAll'", RadioButton.class);
    target.llAirlineNoForeign = Utils.findRequiredViewAsType(source, R.id.ll_airline_no_foreign, "field 'llAirlineNoForeign'", LinearLayout.class);
    target.rbAirlineNoForeign = Utils.findRequiredViewAsType(source, R.id.rb_airline_no_foreign, "field 'rbAirlineNoForeign'", RadioButton.class);
    target.llAirlineDomesticFirst = Utils.findRequiredViewAsType(source, R.id.ll_airline_domestic_first, "field 'llAirlineDomesticFirst'", LinearLayout.class);
    target.rbAirlineDomesticFirst = Utils.findRequiredViewAsType(source, R.id.rb_airline_domestic_first, "field 'rbAirlineDomesticFirst'", RadioButton.class);
    target.tvTimeoutTipValue = Utils.findRequiredViewAsType(source, R.id.tv_timeout_tip_value, "field 'tvTimeoutTipValue'", TextView.class);
    target.llTimeoutCancel = Utils.findRequiredViewAsType(source, R.id.ll_timeout_cancel, "field 'llTimeoutCancel'", LinearLayout.class);
    target.rbTimeoutCancel = Utils.findRequiredViewAsType(source, R.id.rb_timeout_cancel, "field 'rbTimeoutCancel'", RadioButton.class);
    target.llTimeoutKeep = Utils.findRequiredViewAsType(source, R.id.ll_timeout_keep, "field 'llTimeoutKeep'", LinearLayout.class);
    target.rbTimeoutKeep = Utils.findRequiredViewAsType(source, R.id.rb_timeout_keep, "field 'rbTimeoutKeep'", RadioButton.class);
    // The id rg_insurance is bound to a LinearLayout field, so any LinearLayout or subclass found
    // under that id passes the type check.
    target.llInsuranceContainer = Utils.findRequiredViewAsType(source, R.id.rg_insurance, "field 'llInsuranceContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightBookingServiceActivity target = this.target;
    // Rejects a repeat call before the back view's listener is touched, which would otherwise fail
    // on the already-nulled field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its references to the view tree.
    target.backImageValue = null;
    target.titleBarValue = null;
    target.switchEnable = null;
    target.llDomesticSection = null;
    target.llTransferRow = null;
    target.tvTransferValue = null;
    target.ivTransferTip = null;
    target.rbTransfer = null;
    target.llChangeRow = null;
    target.tvChangeValue = null;
    target.ivChangeTip = null;
    target.rbChange = null;
    target.llInterSection = null;
    target.llAirlineAll = null;
    target.rbAirlineAll = null;
    target.llAirlineNoForeign = null;
    target.rbAirlineNoForeign = null;
    target.llAirlineDomesticFirst = null;
    target.rbAirlineDomesticFirst = null;
    target.tvTimeoutTipValue = null;
    target.llTimeoutCancel = null;
    target.rbTimeoutCancel = null;
    target.llTimeoutKeep = null;
    target.rbTimeoutKeep = null;
    target.llInsuranceContainer = null;

    // Removing the listener drops the captured activity reference held by the view. Nulling the
    // field afterwards completes the one-time teardown.
    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
