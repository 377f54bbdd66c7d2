/*
 * Binds the seventeen child views of the activity_invoice_open_setting layout, whose root is a
 * LinearLayout, to typed final fields. Either inflate overload inflates the layout and passes the
 * root to bind. bind looks up each view by id in a fixed order and constructs the binding only
 * when all are present. On the first absent view it throws a NullPointerException that names that
 * view's resource. The binding holds no state beyond these references and never changes after
 * construction.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityInvoiceOpenSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is distinct from the LinearLayout fields
   * below, which are children found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTipBill;

  @NonNull
  public final LinearLayout llBillDayGroup;

  @NonNull
  public final LinearLayout llGlobalFlight;

  @NonNull
  public final LinearLayout llHotel;

  @NonNull
  public final LinearLayout llInnerFlight;

  @NonNull
  public final LinearLayout llInvoiceOpenSetting;

  @NonNull
  public final LinearLayout llInvoiceTitle;

  @NonNull
  public final LinearLayout llTrain;

  @NonNull
  public final TextView tvBill1;

  @NonNull
  public final TextView tvBill10;

  @NonNull
  public final TextView tvBill20;

  @NonNull
  public final TextView tvFlightValue;

  @NonNull
  public final TextView tvHotelValue;

  @NonNull
  public final TextView tvInterFlightValue;

  @NonNull
  public final TextView tvInvoiceTitleDesc;

  @NonNull
  public final TextView tvRuleDetail;

  @NonNull
  public final TextView tvTrainValue;

  /**
   * Private, so every instance is built by bind after each view has been found non-null under the
   * same root.
   */
  private ActivityInvoiceOpenSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTipBill, @NonNull LinearLayout llBillDayGroup,
      @NonNull LinearLayout llGlobalFlight, @NonNull LinearLayout llHotel,
      @NonNull LinearLayout llInnerFlight, @NonNull LinearLayout llInvoiceOpenSetting,
      @NonNull LinearLayout llInvoiceTitle, @NonNull LinearLayout llTrain,
      @NonNull TextView tvBill1, @NonNull TextView tvBill10, @NonNull TextView tvBill20,
      @NonNull TextView tvFlightValue, @NonNull TextView tvHotelValue,
      @NonNull TextView tvInterFlightValue, @NonNull TextView tvInvoiceTitleDesc,
      @NonNull TextView tvRuleDetail, @NonNull TextView tvTrainValue) {
    this.rootView = rootView;
    this.ivTipBill = ivTipBill;
    this.llBillDayGroup = llBillDayGroup;
    this.llGlobalFlight = llGlobalFlight;
    this.llHotel = llHotel;
    this.llInnerFlight = llInnerFlight;
    this.llInvoiceOpenSetting = llInvoiceOpenSetting;
    this.llInvoiceTitle = llInvoiceTitle;
    this.llTrain = llTrain;
    this.tvBill1 = tvBill1;
    this.tvBill10 = tvBill10;
    this.tvBill20 = tvBill20;
    this.tvFlightValue = tvFlightValue;
    this.tvHotelValue = tvHotelValue;
    this.tvInterFlightValue = tvInterFlightValue;
    this.tvInvoiceTitleDesc = tvInvoiceTitleDesc;
    this.tvRuleDetail = tvRuleDetail;
    this.tvTrainValue = tvTrainValue;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceOpenSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceOpenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching; parent serves only to build layout params, and the explicit
    // addView below attaches at most once.
    View root = inflater.inflate(R.layout.activity_invoice_open_setting, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; that case needs a non-null parent, since a null one
      // makes this call throw.
      parent.addView(root);
    }
    // bind is the single place where missing ids are detected, so both inflate paths fail the same
    // way.
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceOpenSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id.
    int id;
    // Every step assigns id before its lookup, so a break leaves id naming the view that was not
    // found. Order matters for the report: if tv_bill_10 and tv_train_value are both absent, the
    // exception names tv_bill_10, because it is checked earlier.
    missingId: {
      id = R.id.iv_tip_bill;
      // findChildViewById searches the children of rootView and returns null when none carries
      // this id.
      ImageView ivTipBill = ViewBindings.findChildViewById(rootView, id);
      if (ivTipBill == null) {
        break missingId;
      }

      id = R.id.ll_bill_day_group;
      LinearLayout llBillDayGroup = ViewBindings.findChildViewById(rootView, id);
      if (llBillDayGroup == null) {
        break missingId;
      }

      id = R.id.ll_global_flight;
      LinearLayout llGlobalFlight = ViewBindings.findChildViewById(rootView, id);
      if (llGlobalFlight == null) {
        break missingId;
      }

      id = R.id.ll_hotel;
      LinearLayout llHotel = ViewBindings.findChildViewById(rootView, id);
      if (llHotel == null) {
        break missingId;
      }

      id = R.id.ll_inner_flight;
      LinearLayout llInnerFlight = ViewBindings.findChildViewById(rootView, id);
      if (llInnerFlight == null) {
        break missingId;
      }

      id = R.id.ll_invoice_open_setting;
      LinearLayout llInvoiceOpenSetting = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceOpenSetting == null) {
        break missingId;
      }

      id = R.id.ll_invoice_title;
      LinearLayout llInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.ll_train;
      LinearLayout llTrain = ViewBindings.findChildViewById(rootView, id);
      if (llTrain == null) {
        break missingId;
      }

      // tv_bill_1, tv_bill_10 and tv_bill_20 are separate ids, each checked on its own; a layout
      // must define all three for binding to succeed.
      id = R.id.tv_bill_1;
      TextView tvBill1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBill1 == null) {
        break missingId;
      }

      id = R.id.tv_bill_10;
      TextView tvBill10 = ViewBindings.findChildViewById(rootView, id);
      if (tvBill10 == null) {
        break missingId;
      }

      id = R.id.tv_bill_20;
      TextView tvBill20 = ViewBindings.findChildViewById(rootView, id);
      if (tvBill20 == null) {
        break missingId;
      }

      id = R.id.tv_flight_value;
      TextView tvFlightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightValue == null) {
        break missingId;
      }

      id = R.id.tv_hotel_value;
      TextView tvHotelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelValue == null) {
        break missingId;
      }

      id = R.id.tv_inter_flight_value;
      TextView tvInterFlightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInterFlightValue == null) {
        break missingId;
      }

      id = R.id.tv_invoice_title_desc;
      TextView tvInvoiceTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitleDesc == null) {
        break missingId;
      }

      id = R.id.tv_rule_detail;
      TextView tvRuleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleDetail == null) {
        break missingId;
      }

      id = R.id.tv_train_value;
      TextView tvTrainValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a LinearLayout,
      // for example when bind is handed a view inflated from a layout with a different root type.
      return new ActivityInvoiceOpenSettingBinding((LinearLayout) rootView, ivTipBill,
          llBillDayGroup, llGlobalFlight, llHotel, llInnerFlight, llInvoiceOpenSetting,
          llInvoiceTitle, llTrain, tvBill1, tvBill10, tvBill20, tvFlightValue, tvHotelValue,
          tvInterFlightValue, tvInvoiceTitleDesc, tvRuleDetail, tvTrainValue);
    }
    // getResourceName turns the failing integer id into its full package:type/entry name, so the
    // message ends in something like id/tv_train_value.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, ensures callers never hold a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
