/*
 * Collects the eighteen child views of the item_flight layout under its ConstraintLayout root: one
 * ImageView, four LinearLayouts and thirteen TextViews. inflate builds the view tree and hands its
 * root to bind. bind looks up every child by ID in a fixed order and constructs the binding only
 * once all of them are found, so each public field is non-null for as long as the binding exists.
 * A missing child stops the lookup at that point and surfaces as a NullPointerException carrying
 * the child's resource name.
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

public final class ItemFlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAirPlane;

  @NonNull
  public final LinearLayout llDiffPrice;

  @NonNull
  public final LinearLayout llFlightInfo;

  @NonNull
  public final LinearLayout llMeal;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvAirInfo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTips;

  @NonNull
  public final TextView tvDayValue;

  @NonNull
  public final TextView tvDiffPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGovHint;

  @NonNull
  public final TextView tvPause;

  @NonNull
  public final TextView tvPauseCity;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so bind is the only way to create an instance. The argument order here must match the
   * call at the end of bind: most parameters share the type TextView, so a swap would still
   * compile but would wire fields to the wrong views.
   */
  private ItemFlightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAirPlane,
      @NonNull LinearLayout llDiffPrice, @NonNull LinearLayout llFlightInfo,
      @NonNull LinearLayout llMeal, @NonNull LinearLayout llRight, @NonNull TextView tvAirInfo,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountTips, @NonNull TextView tvDayValue,
      @NonNull TextView tvDiffPrice, @NonNull TextView tvDiscount, @NonNull TextView tvEndAddress,
      @NonNull TextView tvEndTime, @NonNull TextView tvGovHint, @NonNull TextView tvPause,
      @NonNull TextView tvPauseCity, @NonNull TextView tvStartAddress,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ivAirPlane = ivAirPlane;
    this.llDiffPrice = llDiffPrice;
    this.llFlightInfo = llFlightInfo;
    this.llMeal = llMeal;
    this.llRight = llRight;
    this.tvAirInfo = tvAirInfo;
    this.tvAmount = tvAmount;
    this.tvAmountTips = tvAmountTips;
    this.tvDayValue = tvDayValue;
    this.tvDiffPrice = tvDiffPrice;
    this.tvDiscount = tvDiscount;
    this.tvEndAddress = tvEndAddress;
    this.tvEndTime = tvEndTime;
    this.tvGovHint = tvGovHint;
    this.tvPause = tvPause;
    this.tvPauseCity = tvPauseCity;
    this.tvStartAddress = tvStartAddress;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, cast to ConstraintLayout. This is the view to add to a
    // container when inflate was called without attaching.
    return rootView;
  }

  @NonNull
  public static ItemFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root and makes it return the layout's
    // own root rather than parent, which is the view bind expects. Passing parent still lets the
    // root take layout params from it.
    View root = inflater.inflate(R.layout.item_flight, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent is allowed only while attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its ID can be reported.
    int id;
    missingId: {
      // The IDs are checked in this sequence. If several are absent, only the first one in the
      // sequence is named in the exception, for example iv_air_plane ahead of ll_diff_price.
      id = R.id.iv_air_plane;
      ImageView ivAirPlane = ViewBindings.findChildViewById(rootView, id);
      if (ivAirPlane == null) {
        break missingId;
      }

      id = R.id.ll_diff_price;
      LinearLayout llDiffPrice = ViewBindings.findChildViewById(rootView, id);
      if (llDiffPrice == null) {
        break missingId;
      }

      id = R.id.ll_flight_info;
      LinearLayout llFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFlightInfo == null) {
        break missingId;
      }

      id = R.id.ll_meal;
      LinearLayout llMeal = ViewBindings.findChildViewById(rootView, id);
      if (llMeal == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_air_info;
      TextView tvAirInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAirInfo == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_tips;
      TextView tvAmountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTips == null) {
        break missingId;
      }

      id = R.id.tv_day_value;
      TextView tvDayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDayValue == null) {
        break missingId;
      }

      id = R.id.tv_diff_price;
      TextView tvDiffPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_gov_hint;
      TextView tvGovHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGovHint == null) {
        break missingId;
      }

      id = R.id.tv_pause;
      TextView tvPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPause == null) {
        break missingId;
      }

      id = R.id.tv_pause_city;
      TextView tvPauseCity = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseCity == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded. The cast requires the layout's root
      // to be a ConstraintLayout; otherwise a ClassCastException is thrown instead.
      return new ItemFlightBinding((ConstraintLayout) rootView, ivAirPlane, llDiffPrice,
          llFlightInfo, llMeal, llRight, tvAirInfo, tvAmount, tvAmountTips, tvDayValue, tvDiffPrice,
          tvDiscount, tvEndAddress, tvEndTime, tvGovHint, tvPause, tvPauseCity, tvStartAddress,
          tvStartTime);
    }
    // id still holds the ID that failed, and getResourceName turns it into a package-qualified
    // name, so a missing tv_pause gives a message ending in id/tv_pause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
