/*
 * Binds the item_flight_b layout, whose ConstraintLayout root holds one ImageView, four
 * LinearLayout containers and fourteen TextViews. inflate builds the tree from the layout resource
 * and hands it to bind. bind resolves all nineteen children by id in field-name order and builds
 * the holder only after the last lookup succeeds, so a returned binding never has an unset field.
 * The four LinearLayouts are exposed with their own type, so callers get container methods on them
 * without casting, and the root is reached through getRoot.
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

public final class ItemFlightBBinding implements ViewBinding {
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
  public final TextView tvFlyTime;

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
   * Private, so instances come only from bind after every one of the nineteen lookups has found
   * its view.
   */
  private ItemFlightBBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAirPlane,
      @NonNull LinearLayout llDiffPrice, @NonNull LinearLayout llFlightInfo,
      @NonNull LinearLayout llMeal, @NonNull LinearLayout llRight, @NonNull TextView tvAirInfo,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountTips, @NonNull TextView tvDayValue,
      @NonNull TextView tvDiffPrice, @NonNull TextView tvDiscount, @NonNull TextView tvEndAddress,
      @NonNull TextView tvEndTime, @NonNull TextView tvFlyTime, @NonNull TextView tvGovHint,
      @NonNull TextView tvPause, @NonNull TextView tvPauseCity, @NonNull TextView tvStartAddress,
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
    this.tvFlyTime = tvFlyTime;
    this.tvGovHint = tvGovHint;
    this.tvPause = tvPause;
    this.tvPauseCity = tvPauseCity;
    this.tvStartAddress = tvStartAddress;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Declared as ConstraintLayout, a narrower return type than ViewBinding's View, so callers can
   * use ConstraintLayout methods on the root directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightBBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater returns this layout's root, not the parent, which bind needs.
    // The parent only supplies layout params for the root; attaching is done by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_flight_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightBBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.iv_air_plane;
      ImageView ivAirPlane = ViewBindings.findChildViewById(rootView, id);
      if (ivAirPlane == null) {
        break missingId;
      }

      id = R.id.ll_diff_price;
      // findChildViewById is generic, so the result is cast to LinearLayout on assignment; a view
      // with this id but another type throws ClassCastException rather than taking the break.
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

      id = R.id.tv_fly_time;
      TextView tvFlyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFlyTime == null) {
        break missingId;
      }

      id = R.id.tv_gov_hint;
      TextView tvGovHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGovHint == null) {
        break missingId;
      }

      // Worked case: if tv_pause is absent while the fourteen views checked before it are present,
      // id is R.id.tv_pause at the break, and tv_pause_city, tv_start_address and tv_start_time
      // are never looked up.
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

      // Reached only when all nineteen lookups succeeded; the cast needs rootView to be this
      // layout's ConstraintLayout root, and a root of any other type throws ClassCastException.
      return new ItemFlightBBinding((ConstraintLayout) rootView, ivAirPlane, llDiffPrice,
          llFlightInfo, llMeal, llRight, tvAirInfo, tvAmount, tvAmountTips, tvDayValue, tvDiffPrice,
          tvDiscount, tvEndAddress, tvEndTime, tvFlyTime, tvGovHint, tvPause, tvPauseCity,
          tvStartAddress, tvStartTime);
    }
    // Runs only on the failure path, turning the int id into a name of the form package:id/entry
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
