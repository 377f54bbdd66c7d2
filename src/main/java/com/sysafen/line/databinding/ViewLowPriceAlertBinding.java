/*
 * Inflates the view_low_price_alert layout, a LinearLayout root with seventeen required children:
 * fourteen typed as TextView plus one ConstraintLayout, one ImageView and one nested LinearLayout.
 * Both inflate overloads end in bind, which looks the children up one by one in a fixed order. It
 * either builds the binding with all of them or throws on the first id it cannot find. Callers
 * therefore never hold a partly filled binding, and every public field is final and set once in
 * the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewLowPriceAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the btn prefix, this field and btnSelectLowPrice are typed TextView; a Button in the
   * layout still satisfies the lookup because Button extends TextView.
   */
  @NonNull
  public final TextView btnContinueOrigin;

  @NonNull
  public final TextView btnSelectLowPrice;

  @NonNull
  public final ConstraintLayout clTitleCustomization;

  @NonNull
  public final ImageView ivCloseCustomization;

  @NonNull
  public final LinearLayout llTravelStandardCustomization;

  @NonNull
  public final TextView tvArrAirport;

  @NonNull
  public final TextView tvArrTime;

  @NonNull
  public final TextView tvCabinDesc;

  @NonNull
  public final TextView tvDepAirport;

  @NonNull
  public final TextView tvDepTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFlightInfo;

  @NonNull
  public final TextView tvLinkPolicy;

  @NonNull
  public final TextView tvOnTimeRate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitleCustomization;

  /**
   * Most parameters share the TextView type, so swapping two of them would still compile but bind
   * views to the wrong fields; the order must match the call in bind.
   */
  private ViewLowPriceAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnContinueOrigin, @NonNull TextView btnSelectLowPrice,
      @NonNull ConstraintLayout clTitleCustomization, @NonNull ImageView ivCloseCustomization,
      @NonNull LinearLayout llTravelStandardCustomization, @NonNull TextView tvArrAirport,
      @NonNull TextView tvArrTime, @NonNull TextView tvCabinDesc, @NonNull TextView tvDepAirport,
      @NonNull TextView tvDepTime, @NonNull TextView tvDuration, @NonNull TextView tvFlightInfo,
      @NonNull TextView tvLinkPolicy, @NonNull TextView tvOnTimeRate, @NonNull TextView tvPrice,
      @NonNull TextView tvTip, @NonNull TextView tvTitleCustomization) {
    this.rootView = rootView;
    this.btnContinueOrigin = btnContinueOrigin;
    this.btnSelectLowPrice = btnSelectLowPrice;
    this.clTitleCustomization = clTitleCustomization;
    this.ivCloseCustomization = ivCloseCustomization;
    this.llTravelStandardCustomization = llTravelStandardCustomization;
    this.tvArrAirport = tvArrAirport;
    this.tvArrTime = tvArrTime;
    this.tvCabinDesc = tvCabinDesc;
    this.tvDepAirport = tvDepAirport;
    this.tvDepTime = tvDepTime;
    this.tvDuration = tvDuration;
    this.tvFlightInfo = tvFlightInfo;
    this.tvLinkPolicy = tvLinkPolicy;
    this.tvOnTimeRate = tvOnTimeRate;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
    this.tvTitleCustomization = tvTitleCustomization;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLowPriceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes are not applied
    // by inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLowPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the alert's own root, which bind casts to
    // LinearLayout; returning the parent instead would make that cast fail or bind the wrong tree.
    View root = inflater.inflate(R.layout.view_low_price_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLowPriceAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in field order; with both tv_price and tv_tip absent, the message names tv_price
    // because the block breaks at the first null.
    missingId: {
      id = R.id.btn_continue_origin;
      TextView btnContinueOrigin = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueOrigin == null) {
        break missingId;
      }

      id = R.id.btn_select_low_price;
      TextView btnSelectLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectLowPrice == null) {
        break missingId;
      }

      id = R.id.cl_title_customization;
      // If the view under this id is not a ConstraintLayout, the assignment throws
      // ClassCastException rather than reaching the missing-id path; each typed lookup here
      // behaves the same way.
      ConstraintLayout clTitleCustomization = ViewBindings.findChildViewById(rootView, id);
      if (clTitleCustomization == null) {
        break missingId;
      }

      id = R.id.iv_close_customization;
      ImageView ivCloseCustomization = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCustomization == null) {
        break missingId;
      }

      id = R.id.ll_travel_standard_customization;
      LinearLayout llTravelStandardCustomization = ViewBindings.findChildViewById(rootView, id);
      if (llTravelStandardCustomization == null) {
        break missingId;
      }

      id = R.id.tv_arr_airport;
      TextView tvArrAirport = ViewBindings.findChildViewById(rootView, id);
      if (tvArrAirport == null) {
        break missingId;
      }

      id = R.id.tv_arr_time;
      TextView tvArrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrTime == null) {
        break missingId;
      }

      id = R.id.tv_cabin_desc;
      TextView tvCabinDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinDesc == null) {
        break missingId;
      }

      id = R.id.tv_dep_airport;
      TextView tvDepAirport = ViewBindings.findChildViewById(rootView, id);
      if (tvDepAirport == null) {
        break missingId;
      }

      id = R.id.tv_dep_time;
      TextView tvDepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepTime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_flight_info;
      TextView tvFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightInfo == null) {
        break missingId;
      }

      id = R.id.tv_link_policy;
      TextView tvLinkPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkPolicy == null) {
        break missingId;
      }

      id = R.id.tv_on_time_rate;
      TextView tvOnTimeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvOnTimeRate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title_customization;
      // Last of the seventeen lookups; reaching the return below means every field is non-null.
      TextView tvTitleCustomization = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCustomization == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, and the root cast requires a
      // LinearLayout root.
      return new ViewLowPriceAlertBinding((LinearLayout) rootView, btnContinueOrigin,
          btnSelectLowPrice, clTitleCustomization, ivCloseCustomization,
          llTravelStandardCustomization, tvArrAirport, tvArrTime, tvCabinDesc, tvDepAirport,
          tvDepTime, tvDuration, tvFlightInfo, tvLinkPolicy, tvOnTimeRate, tvPrice, tvTip,
          tvTitleCustomization);
    }
    // The message uses the full resource name of the failed id, so a missing tv_tip is reported by
    // name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
