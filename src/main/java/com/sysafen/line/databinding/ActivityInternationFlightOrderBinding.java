/*
 * Binds the activity_internation_flight_order layout by resolving its root LinearLayout and
 * twenty-five children into final typed fields. The inflate methods create the view tree and pass
 * its root to bind, and callers with an existing tree can call bind directly. bind checks each
 * child in a fixed order and builds the binding only when all of them exist. Any missing child
 * aborts the whole binding with an exception that names the resource id.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.sysafen.line.views.flight.FlightInsuranceView;
import com.sysafen.line.views.flight.FlightPassengerGlobalView;

/**
 * The ViewBinding contract is met by getRoot. Every other view is reached through the public
 * fields, which never change after construction.
 */
public final class ActivityInternationFlightOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts it to LinearLayout, so a root of
   * another class fails with ClassCastException once the children have been found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields below are non-null and final. Each refers to the view found under its id in
   * bind, and none are replaced later.
   */
  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final FrameLayout flInsurance;

  @NonNull
  public final FlightPassengerGlobalView fpvPassenger;

  @NonNull
  public final FlightInsuranceView insuranceView;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llBackFlightInfo;

  @NonNull
  public final LinearLayout llBackInfo;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llFlightInfo;

  /**
   * Filled from the id proxy_, so the field name and id differ by the trailing underscore. Keep
   * that mapping in mind when renaming the id in the layout.
   */
  @NonNull
  public final TextView proxy;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBackGovBuy;

  @NonNull
  public final TextView tvBackTitleInfo;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvGovBuy;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitleInfo;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private constructor. Only bind calls it, and only with every lookup already resolved, so no
   * instance holds a null view.
   */
  private ActivityInternationFlightOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImageValue, @NonNull CheckBox cbAgreement,
      @NonNull EditText etContact, @NonNull EditText etMobile, @NonNull FrameLayout flInsurance,
      @NonNull FlightPassengerGlobalView fpvPassenger, @NonNull FlightInsuranceView insuranceView,
      @NonNull ImageView ivDetail, @NonNull ImageView ivReturn,
      @NonNull LinearLayout llBackFlightInfo, @NonNull LinearLayout llBackInfo,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llFlightInfo, @NonNull TextView proxy,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvAgreement,
      @NonNull TextView tvBackGovBuy, @NonNull TextView tvBackTitleInfo,
      @NonNull TextView tvEndAddress, @NonNull TextView tvFlag, @NonNull TextView tvGovBuy,
      @NonNull TextView tvStartAddress, @NonNull TextView tvSubmit, @NonNull TextView tvTitleInfo,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.cbAgreement = cbAgreement;
    this.etContact = etContact;
    this.etMobile = etMobile;
    this.flInsurance = flInsurance;
    this.fpvPassenger = fpvPassenger;
    this.insuranceView = insuranceView;
    this.ivDetail = ivDetail;
    this.ivReturn = ivReturn;
    this.llBackFlightInfo = llBackFlightInfo;
    this.llBackInfo = llBackInfo;
    this.llDetail = llDetail;
    this.llFlightInfo = llFlightInfo;
    this.proxy = proxy;
    this.rlBottom = rlBottom;
    this.tvAgreement = tvAgreement;
    this.tvBackGovBuy = tvBackGovBuy;
    this.tvBackTitleInfo = tvBackTitleInfo;
    this.tvEndAddress = tvEndAddress;
    this.tvFlag = tvFlag;
    this.tvGovBuy = tvGovBuy;
    this.tvStartAddress = tvStartAddress;
    this.tvSubmit = tvSubmit;
    this.tvTitleInfo = tvTitleInfo;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Gives back the same LinearLayout instance that bind was given. Adding it to a container moves
   * that one view rather than a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternationFlightOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no parent layout params and stays
    // unattached until a caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationFlightOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false. A non-null parent therefore only provides layout params,
    // and the returned view is the layout root that bind must search. Passing true would return
    // the parent itself.
    View root = inflater.inflate(R.layout.activity_internation_flight_order, parent, false);
    if (attachToParent) {
      // The explicit addView runs before bind, so a missing child raises the exception after the
      // root has already joined parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternationFlightOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still set, so the exception can name it.
    int id;
    // One labelled block covers all lookups. A break from any step jumps past the final return to
    // the code that throws.
    missingId: {
      // The order of these steps decides which id is reported. If cb_agreement and tv_submit are
      // both missing, the break happens at cb_agreement, so only cb_agreement appears in the
      // message.
      id = R.id.back_image_value;
      // findChildViewById yields null when no child has this id. The generic result is cast on
      // assignment, so a child of the wrong view class fails with ClassCastException rather than
      // null.
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.fl_insurance;
      FrameLayout flInsurance = ViewBindings.findChildViewById(rootView, id);
      if (flInsurance == null) {
        break missingId;
      }

      id = R.id.fpv_passenger;
      FlightPassengerGlobalView fpvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (fpvPassenger == null) {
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

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ll_back_flight_info;
      LinearLayout llBackFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBackFlightInfo == null) {
        break missingId;
      }

      id = R.id.ll_back_info;
      LinearLayout llBackInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBackInfo == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_flight_info;
      LinearLayout llFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFlightInfo == null) {
        break missingId;
      }

      // The id carries a trailing underscore and the local name does not. A missing child here is
      // reported as proxy_.
      id = R.id.proxy_;
      TextView proxy = ViewBindings.findChildViewById(rootView, id);
      if (proxy == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_back_gov_buy;
      TextView tvBackGovBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBackGovBuy == null) {
        break missingId;
      }

      id = R.id.tv_back_title_info;
      TextView tvBackTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBackTitleInfo == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_gov_buy;
      TextView tvGovBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGovBuy == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title_info;
      TextView tvTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only after all twenty-five checks found their views. The root cast here is the
      // final point where binding can fail.
      return new ActivityInternationFlightOrderBinding((LinearLayout) rootView, backImageValue,
          cbAgreement, etContact, etMobile, flInsurance, fpvPassenger, insuranceView, ivDetail,
          ivReturn, llBackFlightInfo, llBackInfo, llDetail, llFlightInfo, proxy, rlBottom,
          tvAgreement, tvBackGovBuy, tvBackTitleInfo, tvEndAddress, tvFlag, tvGovBuy,
          tvStartAddress, tvSubmit, tvTitleInfo, tvTotalPrice);
    }
    // getResourceName converts the stored numeric id into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so every binding handed to callers is complete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
