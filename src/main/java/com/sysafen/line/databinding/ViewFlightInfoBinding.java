/*
 * Binds the view_flight_info layout, a LinearLayout root with one ImageView and fourteen
 * TextViews. inflate builds the tree and hands its root to bind. bind resolves all fifteen
 * children by id in a fixed order and passes them to the private constructor, so each binding
 * holds every view or is never created. The fields are public and final, so callers fill the views
 * directly while the references themselves never change.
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

public final class ViewFlightInfoBinding implements ViewBinding {
  /**
   * Private root, given out by getRoot with the LinearLayout type that bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAirPlane;

  @NonNull
  public final TextView tvAddDay;

  @NonNull
  public final TextView tvAirPlane;

  @NonNull
  public final TextView tvArriveAddress;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDepAddress;

  @NonNull
  public final TextView tvDepTime;

  @NonNull
  public final TextView tvFlyTime;

  @NonNull
  public final TextView tvGlobalArrDate;

  @NonNull
  public final TextView tvGovBuy;

  @NonNull
  public final TextView tvPause;

  @NonNull
  public final TextView tvPauseCity;

  @NonNull
  public final TextView tvRefundRule;

  @NonNull
  public final TextView tvReturn;

  /**
   * The parameter order must match the argument order in bind, where all fifteen views are passed
   * by position. Most are TextViews, so a swapped pair would compile and silently bind the wrong
   * view.
   */
  private ViewFlightInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAirPlane,
      @NonNull TextView tvAddDay, @NonNull TextView tvAirPlane,
      @NonNull TextView tvArriveAddress, @NonNull TextView tvArriveTime,
      @NonNull TextView tvDate, @NonNull TextView tvDepAddress, @NonNull TextView tvDepTime,
      @NonNull TextView tvFlyTime, @NonNull TextView tvGlobalArrDate,
      @NonNull TextView tvGovBuy, @NonNull TextView tvPause, @NonNull TextView tvPauseCity,
      @NonNull TextView tvRefundRule, @NonNull TextView tvReturn) {
    this.rootView = rootView;
    this.ivAirPlane = ivAirPlane;
    this.tvAddDay = tvAddDay;
    this.tvAirPlane = tvAirPlane;
    this.tvArriveAddress = tvArriveAddress;
    this.tvArriveTime = tvArriveTime;
    this.tvDate = tvDate;
    this.tvDepAddress = tvDepAddress;
    this.tvDepTime = tvDepTime;
    this.tvFlyTime = tvFlyTime;
    this.tvGlobalArrDate = tvGlobalArrDate;
    this.tvGovBuy = tvGovBuy;
    this.tvPause = tvPause;
    this.tvPauseCity = tvPauseCity;
    this.tvRefundRule = tvRefundRule;
    this.tvReturn = tvReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without a container's layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlightInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so the parent only informs layout params. The optional
    // addView below is the single point where the root joins the parent, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_flight_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlightInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Each step sets id before its lookup. A null result breaks out with id still naming that
      // view, and all later lookups are skipped.
      id = R.id.iv_air_plane;
      ImageView ivAirPlane = ViewBindings.findChildViewById(rootView, id);
      if (ivAirPlane == null) {
        break missingId;
      }

      id = R.id.tv_add_day;
      TextView tvAddDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDay == null) {
        break missingId;
      }

      // tv_air_plane is a TextView distinct from the iv_air_plane image found just before, with
      // its own id and field.
      id = R.id.tv_air_plane;
      TextView tvAirPlane = ViewBindings.findChildViewById(rootView, id);
      if (tvAirPlane == null) {
        break missingId;
      }

      id = R.id.tv_arrive_address;
      TextView tvArriveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveAddress == null) {
        break missingId;
      }

      id = R.id.tv_arrive_time;
      TextView tvArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dep_address;
      TextView tvDepAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDepAddress == null) {
        break missingId;
      }

      id = R.id.tv_dep_time;
      TextView tvDepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepTime == null) {
        break missingId;
      }

      id = R.id.tv_fly_time;
      TextView tvFlyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFlyTime == null) {
        break missingId;
      }

      id = R.id.tv_global_arr_date;
      TextView tvGlobalArrDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalArrDate == null) {
        break missingId;
      }

      id = R.id.tv_gov_buy;
      TextView tvGovBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGovBuy == null) {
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

      id = R.id.tv_refund_rule;
      TextView tvRefundRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundRule == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      // Only reached after all fifteen lookups returned non-null views. A root that is not a
      // LinearLayout fails here with a ClassCastException.
      return new ViewFlightInfoBinding((LinearLayout) rootView, ivAirPlane, tvAddDay, tvAirPlane,
          tvArriveAddress, tvArriveTime, tvDate, tvDepAddress, tvDepTime, tvFlyTime,
          tvGlobalArrDate, tvGovBuy, tvPause, tvPauseCity, tvRefundRule, tvReturn);
    }
    // For example, if every view up to tv_gov_buy is present but tv_pause is not, id equals
    // R.id.tv_pause and the thrown message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
