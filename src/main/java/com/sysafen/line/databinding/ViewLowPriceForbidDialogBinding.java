/*
 * Binds the views of the view_low_price_forbid_dialog layout to typed fields, so callers reach its
 * action texts, close image, title block and flight and price texts without repeated id lookups.
 * Callers get an instance only through inflate or bind. inflate builds the view tree and passes
 * its root to bind. bind looks up all sixteen child ids in a fixed order and only then calls the
 * private constructor. If any id is not found, bind throws instead of returning a partly filled
 * binding, so every public field is non-null on any instance.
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

public final class ViewLowPriceForbidDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only by getRoot(), typed as LinearLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContinueOrigin;

  @NonNull
  public final TextView btnSelectLowPrice;

  @NonNull
  public final ConstraintLayout clTitleCustomization;

  @NonNull
  public final ImageView ivCloseCustomization;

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
   * Private, so bind is the only source of instances. The constructor does no checking of its own
   * and relies on bind having confirmed every view exists.
   */
  private ViewLowPriceForbidDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnContinueOrigin, @NonNull TextView btnSelectLowPrice,
      @NonNull ConstraintLayout clTitleCustomization, @NonNull ImageView ivCloseCustomization,
      @NonNull TextView tvArrAirport, @NonNull TextView tvArrTime, @NonNull TextView tvCabinDesc,
      @NonNull TextView tvDepAirport, @NonNull TextView tvDepTime, @NonNull TextView tvDuration,
      @NonNull TextView tvFlightInfo, @NonNull TextView tvLinkPolicy,
      @NonNull TextView tvOnTimeRate, @NonNull TextView tvPrice, @NonNull TextView tvTip,
      @NonNull TextView tvTitleCustomization) {
    this.rootView = rootView;
    this.btnContinueOrigin = btnContinueOrigin;
    this.btnSelectLowPrice = btnSelectLowPrice;
    this.clTitleCustomization = clTitleCustomization;
    this.ivCloseCustomization = ivCloseCustomization;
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

  /**
   * Returns the exact view given to bind, typed narrower than View so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached and gets no layout params from a container, so the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewLowPriceForbidDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true the code calls
   * parent.addView directly.
   */
  @NonNull
  public static ViewLowPriceForbidDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build the root's layout params
    // from parent. The root is then added explicitly below, so root, not parent, is the view that
    // reaches bind.
    View root = inflater.inflate(R.layout.view_low_price_forbid_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. rootView must be a LinearLayout, or the cast at the
   * end throws ClassCastException even after every lookup succeeds.
   */
  @NonNull
  public static ViewLowPriceForbidDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before searching and leaves this labelled block on null, so the code
    // after the block knows which id failed. The order decides which view is reported when several
    // are absent: if both tv_price and tv_tip are missing, tv_price is named because it is checked
    // first.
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
      ConstraintLayout clTitleCustomization = ViewBindings.findChildViewById(rootView, id);
      if (clTitleCustomization == null) {
        break missingId;
      }

      id = R.id.iv_close_customization;
      ImageView ivCloseCustomization = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCustomization == null) {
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
      TextView tvTitleCustomization = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCustomization == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views, so no constructor argument is null.
      return new ViewLowPriceForbidDialogBinding((LinearLayout) rootView, btnContinueOrigin,
          btnSelectLowPrice, clTitleCustomization, ivCloseCustomization, tvArrAirport, tvArrTime,
          tvCabinDesc, tvDepAirport, tvDepTime, tvDuration, tvFlightInfo, tvLinkPolicy,
          tvOnTimeRate, tvPrice, tvTip, tvTitleCustomization);
    }
    // Only the first missing view is reported, by its full resource name in package:id/name form,
    // for example com.sysafen.line:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so a layout lacking a
    // required id fails at bind time rather than later at field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
