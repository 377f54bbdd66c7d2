/*
 * Binds the views of the activity_ticket_order layout to typed public fields, so callers can reach
 * them without repeated id lookups. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind looks up 23 child views by id in a fixed order and only then
 * calls the private constructor, so a returned binding holds no null view. If any id is absent,
 * bind throws a NullPointerException naming the first missing id. The root must be a
 * RelativeLayout or the final cast fails, and getRoot hands back the same root that bind received.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.flight.FlightInfoView;
import com.sysafen.line.views.flight.FlightInsuranceView;
import com.sysafen.line.views.flight.FlightPassengerAddView;
import com.sysafen.line.views.flight.FlightPassengerView;

public final class ActivityTicketOrderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reachable only through getRoot, whose return type
   * is narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FrameLayout flInsurance;

  /**
   * flightViewReturn and flightViewSingle share the FlightInfoView type and are told apart only by
   * their ids, flight_view_return and flight_view_single.
   */
  @NonNull
  public final FlightInfoView flightViewReturn;

  @NonNull
  public final FlightInfoView flightViewSingle;

  @NonNull
  public final FlightPassengerView fpvPassenger;

  @NonNull
  public final FlightPassengerAddView fpvPassengerAdd;

  @NonNull
  public final FlightInsuranceView insuranceView;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivFlightArrow;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llFeeItem;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvArrCity;

  @NonNull
  public final TextView tvBottomHint;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDepCity;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor itself stores the references without checking them.
   */
  private ActivityTicketOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageValue, @NonNull Button btnSubmit,
      @NonNull FrameLayout flInsurance, @NonNull FlightInfoView flightViewReturn,
      @NonNull FlightInfoView flightViewSingle, @NonNull FlightPassengerView fpvPassenger,
      @NonNull FlightPassengerAddView fpvPassengerAdd, @NonNull FlightInsuranceView insuranceView,
      @NonNull ImageView ivDetail, @NonNull ImageView ivFlightArrow,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llContact, @NonNull LinearLayout llFeeItem,
      @NonNull LinearLayout llInvoice, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextView tvAgreement, @NonNull TextView tvArrCity,
      @NonNull TextView tvBottomHint, @NonNull TextView tvContact, @NonNull TextView tvDepCity,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.btnSubmit = btnSubmit;
    this.flInsurance = flInsurance;
    this.flightViewReturn = flightViewReturn;
    this.flightViewSingle = flightViewSingle;
    this.fpvPassenger = fpvPassenger;
    this.fpvPassengerAdd = fpvPassengerAdd;
    this.insuranceView = insuranceView;
    this.ivDetail = ivDetail;
    this.ivFlightArrow = ivFlightArrow;
    this.llAgreement = llAgreement;
    this.llAmount = llAmount;
    this.llContact = llContact;
    this.llFeeItem = llFeeItem;
    this.llInvoice = llInvoice;
    this.rlBottom = rlBottom;
    this.rlTitleBar = rlTitleBar;
    this.tvAgreement = tvAgreement;
    this.tvArrCity = tvArrCity;
    this.tvBottomHint = tvBottomHint;
    this.tvContact = tvContact;
    this.tvDepCity = tvDepCity;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that was passed to bind, so changes made through it show in
    // whatever hosts that view.
    return rootView;
  }

  @NonNull
  public static ActivityTicketOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root from it, and always
    // passes false for attachment; the root is added by hand below when attachToParent is true. In
    // that case parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_ticket_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a layout lacking a required id fails here, after the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTicketOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when a null check breaks out, id still holds
      // the id that failed. Reordering these steps changes which id the error names when several
      // views are missing.
      id = R.id.back_image_value;
      // findChildViewById searches below rootView and returns null when no view carries the id;
      // the result is cast to the declared local type.
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fl_insurance;
      FrameLayout flInsurance = ViewBindings.findChildViewById(rootView, id);
      if (flInsurance == null) {
        break missingId;
      }

      id = R.id.flight_view_return;
      FlightInfoView flightViewReturn = ViewBindings.findChildViewById(rootView, id);
      if (flightViewReturn == null) {
        break missingId;
      }

      id = R.id.flight_view_single;
      FlightInfoView flightViewSingle = ViewBindings.findChildViewById(rootView, id);
      if (flightViewSingle == null) {
        break missingId;
      }

      id = R.id.fpv_passenger;
      FlightPassengerView fpvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (fpvPassenger == null) {
        break missingId;
      }

      id = R.id.fpv_passenger_add;
      FlightPassengerAddView fpvPassengerAdd = ViewBindings.findChildViewById(rootView, id);
      if (fpvPassengerAdd == null) {
        break missingId;
      }

      id = R.id.insurance_view;
      FlightInsuranceView insuranceView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceView == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.iv_flight_arrow;
      ImageView ivFlightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFlightArrow == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_fee_item;
      LinearLayout llFeeItem = ViewBindings.findChildViewById(rootView, id);
      if (llFeeItem == null) {
        break missingId;
      }

      id = R.id.ll_invoice;
      LinearLayout llInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llInvoice == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_arr_city;
      TextView tvArrCity = ViewBindings.findChildViewById(rootView, id);
      if (tvArrCity == null) {
        break missingId;
      }

      id = R.id.tv_bottom_hint;
      TextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_dep_city;
      TextView tvDepCity = ViewBindings.findChildViewById(rootView, id);
      if (tvDepCity == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityTicketOrderBinding((RelativeLayout) rootView, backImageValue, btnSubmit,
          flInsurance, flightViewReturn, flightViewSingle, fpvPassenger, fpvPassengerAdd,
          insuranceView, ivDetail, ivFlightArrow, llAgreement, llAmount, llContact, llFeeItem,
          llInvoice, rlBottom, rlTitleBar, tvAgreement, tvArrCity, tvBottomHint, tvContact,
          tvDepCity, tvTotalAmount);
    }
    // Runs only after a break. For example, if tv_contact is absent, the message ends with the
    // full resource name of tv_contact, with package and type included.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
