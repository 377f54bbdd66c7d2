/*
 * Binds the flight booking service screen. inflate expands
 * R.layout.activity_flight_booking_service and hands the root to bind. bind looks up 27 child
 * views by id and passes them, with the root, to the private constructor. A holder is returned
 * only when every lookup succeeds, so each public field holds a non-null view. The fields are
 * image views, LinearLayout rows, radio buttons, one RadioGroup, a SwitchButton and text views;
 * callers read them directly and reach the root through getRoot.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.SwitchButton;

public final class ActivityFlightBookingServiceBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a layout
   * whose top element is another class makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAirlineTip;

  @NonNull
  public final ImageView ivChangeTip;

  @NonNull
  public final ImageView ivTimeoutTip;

  @NonNull
  public final ImageView ivTransferTip;

  @NonNull
  public final LinearLayout llAirlineAll;

  @NonNull
  public final LinearLayout llAirlineDomesticFirst;

  @NonNull
  public final LinearLayout llAirlineNoForeign;

  @NonNull
  public final LinearLayout llChangeRow;

  @NonNull
  public final LinearLayout llDomesticSection;

  @NonNull
  public final LinearLayout llInterSection;

  @NonNull
  public final LinearLayout llTimeoutCancel;

  @NonNull
  public final LinearLayout llTimeoutKeep;

  @NonNull
  public final LinearLayout llTransferRow;

  @NonNull
  public final RadioButton rbAirlineAll;

  @NonNull
  public final RadioButton rbAirlineDomesticFirst;

  @NonNull
  public final RadioButton rbAirlineNoForeign;

  @NonNull
  public final RadioButton rbChange;

  @NonNull
  public final RadioButton rbTimeoutCancel;

  @NonNull
  public final RadioButton rbTimeoutKeep;

  @NonNull
  public final RadioButton rbTransfer;

  /**
   * The only field typed as RadioGroup; the other rg-prefixed fields below are plain
   * LinearLayouts.
   */
  @NonNull
  public final RadioGroup rgAirlineScope;

  /**
   * Typed as LinearLayout despite the rg prefix, so callers get no RadioGroup methods such as
   * getCheckedRadioButtonId; rgTimeout is the same.
   */
  @NonNull
  public final LinearLayout rgInsurance;

  @NonNull
  public final LinearLayout rgTimeout;

  @NonNull
  public final SwitchButton switchEnable;

  @NonNull
  public final TextView tvChangeValue;

  @NonNull
  public final TextView tvTimeoutTipValue;

  @NonNull
  public final TextView tvTransferValue;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores the references.
   */
  private ActivityFlightBookingServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAirlineTip, @NonNull ImageView ivChangeTip,
      @NonNull ImageView ivTimeoutTip, @NonNull ImageView ivTransferTip,
      @NonNull LinearLayout llAirlineAll, @NonNull LinearLayout llAirlineDomesticFirst,
      @NonNull LinearLayout llAirlineNoForeign, @NonNull LinearLayout llChangeRow,
      @NonNull LinearLayout llDomesticSection, @NonNull LinearLayout llInterSection,
      @NonNull LinearLayout llTimeoutCancel, @NonNull LinearLayout llTimeoutKeep,
      @NonNull LinearLayout llTransferRow, @NonNull RadioButton rbAirlineAll,
      @NonNull RadioButton rbAirlineDomesticFirst, @NonNull RadioButton rbAirlineNoForeign,
      @NonNull RadioButton rbChange, @NonNull RadioButton rbTimeoutCancel,
      @NonNull RadioButton rbTimeoutKeep, @NonNull RadioButton rbTransfer,
      @NonNull RadioGroup rgAirlineScope, @NonNull LinearLayout rgInsurance,
      @NonNull LinearLayout rgTimeout, @NonNull SwitchButton switchEnable,
      @NonNull TextView tvChangeValue, @NonNull TextView tvTimeoutTipValue,
      @NonNull TextView tvTransferValue) {
    this.rootView = rootView;
    this.ivAirlineTip = ivAirlineTip;
    this.ivChangeTip = ivChangeTip;
    this.ivTimeoutTip = ivTimeoutTip;
    this.ivTransferTip = ivTransferTip;
    this.llAirlineAll = llAirlineAll;
    this.llAirlineDomesticFirst = llAirlineDomesticFirst;
    this.llAirlineNoForeign = llAirlineNoForeign;
    this.llChangeRow = llChangeRow;
    this.llDomesticSection = llDomesticSection;
    this.llInterSection = llInterSection;
    this.llTimeoutCancel = llTimeoutCancel;
    this.llTimeoutKeep = llTimeoutKeep;
    this.llTransferRow = llTransferRow;
    this.rbAirlineAll = rbAirlineAll;
    this.rbAirlineDomesticFirst = rbAirlineDomesticFirst;
    this.rbAirlineNoForeign = rbAirlineNoForeign;
    this.rbChange = rbChange;
    this.rbTimeoutCancel = rbTimeoutCancel;
    this.rbTimeoutKeep = rbTimeoutKeep;
    this.rbTransfer = rbTransfer;
    this.rgAirlineScope = rgAirlineScope;
    this.rgInsurance = rgInsurance;
    this.rgTimeout = rgTimeout;
    this.switchEnable = switchEnable;
    this.tvChangeValue = tvChangeValue;
    this.tvTimeoutTipValue = tvTimeoutTipValue;
    this.tvTransferValue = tvTransferValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightBookingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightBookingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachment is requested. LayoutInflater still uses a non-null parent
    // to build the root's layout params, but it returns the inflated root itself rather than
    // parent, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_flight_booking_service, parent, false);
    if (attachToParent) {
      // Attaches after inflation, so root already carries the layout params built from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightBookingServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if rb_change is absent, the sixteen lookups before it succeed and id is left as
    // R.id.rb_change. The break then skips straight to the throw after the block, so only the
    // first absent view is ever reported.
    missingId: {
      // id is set before each lookup, so at a break it still names the view that was not found.
      id = R.id.iv_airline_tip;
      // findChildViewById returns null when no view with this id is found under rootView; each
      // result is tested before the next id is tried.
      ImageView ivAirlineTip = ViewBindings.findChildViewById(rootView, id);
      if (ivAirlineTip == null) {
        break missingId;
      }

      id = R.id.iv_change_tip;
      ImageView ivChangeTip = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeTip == null) {
        break missingId;
      }

      id = R.id.iv_timeout_tip;
      ImageView ivTimeoutTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeoutTip == null) {
        break missingId;
      }

      id = R.id.iv_transfer_tip;
      ImageView ivTransferTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferTip == null) {
        break missingId;
      }

      id = R.id.ll_airline_all;
      LinearLayout llAirlineAll = ViewBindings.findChildViewById(rootView, id);
      if (llAirlineAll == null) {
        break missingId;
      }

      id = R.id.ll_airline_domestic_first;
      LinearLayout llAirlineDomesticFirst = ViewBindings.findChildViewById(rootView, id);
      if (llAirlineDomesticFirst == null) {
        break missingId;
      }

      id = R.id.ll_airline_no_foreign;
      LinearLayout llAirlineNoForeign = ViewBindings.findChildViewById(rootView, id);
      if (llAirlineNoForeign == null) {
        break missingId;
      }

      id = R.id.ll_change_row;
      LinearLayout llChangeRow = ViewBindings.findChildViewById(rootView, id);
      if (llChangeRow == null) {
        break missingId;
      }

      id = R.id.ll_domestic_section;
      LinearLayout llDomesticSection = ViewBindings.findChildViewById(rootView, id);
      if (llDomesticSection == null) {
        break missingId;
      }

      id = R.id.ll_inter_section;
      LinearLayout llInterSection = ViewBindings.findChildViewById(rootView, id);
      if (llInterSection == null) {
        break missingId;
      }

      id = R.id.ll_timeout_cancel;
      LinearLayout llTimeoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (llTimeoutCancel == null) {
        break missingId;
      }

      id = R.id.ll_timeout_keep;
      LinearLayout llTimeoutKeep = ViewBindings.findChildViewById(rootView, id);
      if (llTimeoutKeep == null) {
        break missingId;
      }

      id = R.id.ll_transfer_row;
      LinearLayout llTransferRow = ViewBindings.findChildViewById(rootView, id);
      if (llTransferRow == null) {
        break missingId;
      }

      id = R.id.rb_airline_all;
      RadioButton rbAirlineAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAirlineAll == null) {
        break missingId;
      }

      id = R.id.rb_airline_domestic_first;
      RadioButton rbAirlineDomesticFirst = ViewBindings.findChildViewById(rootView, id);
      if (rbAirlineDomesticFirst == null) {
        break missingId;
      }

      id = R.id.rb_airline_no_foreign;
      RadioButton rbAirlineNoForeign = ViewBindings.findChildViewById(rootView, id);
      if (rbAirlineNoForeign == null) {
        break missingId;
      }

      id = R.id.rb_change;
      RadioButton rbChange = ViewBindings.findChildViewById(rootView, id);
      if (rbChange == null) {
        break missingId;
      }

      id = R.id.rb_timeout_cancel;
      RadioButton rbTimeoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (rbTimeoutCancel == null) {
        break missingId;
      }

      id = R.id.rb_timeout_keep;
      RadioButton rbTimeoutKeep = ViewBindings.findChildViewById(rootView, id);
      if (rbTimeoutKeep == null) {
        break missingId;
      }

      id = R.id.rb_transfer;
      RadioButton rbTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rbTransfer == null) {
        break missingId;
      }

      id = R.id.rg_airline_scope;
      RadioGroup rgAirlineScope = ViewBindings.findChildViewById(rootView, id);
      if (rgAirlineScope == null) {
        break missingId;
      }

      id = R.id.rg_insurance;
      LinearLayout rgInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rgInsurance == null) {
        break missingId;
      }

      id = R.id.rg_timeout;
      LinearLayout rgTimeout = ViewBindings.findChildViewById(rootView, id);
      if (rgTimeout == null) {
        break missingId;
      }

      id = R.id.switch_enable;
      SwitchButton switchEnable = ViewBindings.findChildViewById(rootView, id);
      if (switchEnable == null) {
        break missingId;
      }

      id = R.id.tv_change_value;
      TextView tvChangeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeValue == null) {
        break missingId;
      }

      id = R.id.tv_timeout_tip_value;
      TextView tvTimeoutTipValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeoutTipValue == null) {
        break missingId;
      }

      id = R.id.tv_transfer_value;
      TextView tvTransferValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferValue == null) {
        break missingId;
      }

      // Reached only after all 27 lookups returned non-null. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityFlightBookingServiceBinding((LinearLayout) rootView, ivAirlineTip,
          ivChangeTip, ivTimeoutTip, ivTransferTip, llAirlineAll, llAirlineDomesticFirst,
          llAirlineNoForeign, llChangeRow, llDomesticSection, llInterSection, llTimeoutCancel,
          llTimeoutKeep, llTransferRow, rbAirlineAll, rbAirlineDomesticFirst, rbAirlineNoForeign,
          rbChange, rbTimeoutCancel, rbTimeoutKeep, rbTransfer, rgAirlineScope, rgInsurance,
          rgTimeout, switchEnable, tvChangeValue, tvTimeoutTipValue, tvTransferValue);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name; for rb_change it ends in :id/rb_change.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
