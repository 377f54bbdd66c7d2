/*
 * Binds the item_index_trip_manage_flight layout, exposing a RelativeLayout root and fifteen
 * children: an image, a timeline container, a timeline line view and twelve TextViews for flight,
 * airport, time, passenger and action text. Callers inflate through either inflate method, which
 * hands the new root to bind, or call bind on a root they already have. bind walks the fifteen IDs
 * in a fixed order. It breaks out at the first missing one and throws a NullPointerException
 * naming it, so a binding exists only when every view was found. The fields are final, so each
 * instance stays tied to one inflated tree.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemIndexTripManageFlightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAir;

  /**
   * R.id.ll_timeline is an app-wide ID, the same constant used by the date-header and hotel
   * bindings. Each binding resolves it within its own root.
   */
  @NonNull
  public final RelativeLayout llTimeline;

  @NonNull
  public final TextView tvAirName;

  @NonNull
  public final TextView tvArrAddress;

  @NonNull
  public final TextView tvArrTime;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDepAddress;

  @NonNull
  public final TextView tvDepTime;

  @NonNull
  public final TextView tvFlightDetail;

  @NonNull
  public final TextView tvFlightTime;

  @NonNull
  public final TextView tvLuggage;

  @NonNull
  public final TextView tvPassenger;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvStatus;

  /**
   * Declared as plain View, so bind accepts any view class under view_timeline_line. The other
   * typed lookups throw ClassCastException if the class differs.
   */
  @NonNull
  public final View viewTimelineLine;

  /**
   * The parameter order must match the argument order of the call in bind. Every argument there
   * has passed its null check.
   */
  private ItemIndexTripManageFlightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAir, @NonNull RelativeLayout llTimeline, @NonNull TextView tvAirName,
      @NonNull TextView tvArrAddress, @NonNull TextView tvArrTime, @NonNull TextView tvChange,
      @NonNull TextView tvDepAddress, @NonNull TextView tvDepTime,
      @NonNull TextView tvFlightDetail, @NonNull TextView tvFlightTime,
      @NonNull TextView tvLuggage, @NonNull TextView tvPassenger, @NonNull TextView tvRefund,
      @NonNull TextView tvStatus, @NonNull View viewTimelineLine) {
    this.rootView = rootView;
    this.ivAir = ivAir;
    this.llTimeline = llTimeline;
    this.tvAirName = tvAirName;
    this.tvArrAddress = tvArrAddress;
    this.tvArrTime = tvArrTime;
    this.tvChange = tvChange;
    this.tvDepAddress = tvDepAddress;
    this.tvDepTime = tvDepTime;
    this.tvFlightDetail = tvFlightDetail;
    this.tvFlightTime = tvFlightTime;
    this.tvLuggage = tvLuggage;
    this.tvPassenger = tvPassenger;
    this.tvRefund = tvRefund;
    this.tvStatus = tvStatus;
    this.viewTimelineLine = viewTimelineLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexTripManageFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexTripManageFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that root is this layout's root and not the
    // parent. The parent still provides layout params before the optional addView.
    View root = inflater.inflate(R.layout.item_index_trip_manage_flight, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexTripManageFlightBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after any break it names the missing view for the
    // message below.
    missingId: {
      // Lookups run from iv_air to view_timeline_line. When a view is missing, every ID after it
      // in this order goes unchecked.
      id = R.id.iv_air;
      ImageView ivAir = ViewBindings.findChildViewById(rootView, id);
      if (ivAir == null) {
        break missingId;
      }

      id = R.id.ll_timeline;
      RelativeLayout llTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llTimeline == null) {
        break missingId;
      }

      id = R.id.tv_air_name;
      TextView tvAirName = ViewBindings.findChildViewById(rootView, id);
      if (tvAirName == null) {
        break missingId;
      }

      id = R.id.tv_arr_address;
      TextView tvArrAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvArrAddress == null) {
        break missingId;
      }

      id = R.id.tv_arr_time;
      TextView tvArrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrTime == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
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

      id = R.id.tv_flight_detail;
      TextView tvFlightDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightDetail == null) {
        break missingId;
      }

      id = R.id.tv_flight_time;
      TextView tvFlightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightTime == null) {
        break missingId;
      }

      id = R.id.tv_luggage;
      TextView tvLuggage = ViewBindings.findChildViewById(rootView, id);
      if (tvLuggage == null) {
        break missingId;
      }

      id = R.id.tv_passenger;
      TextView tvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvPassenger == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_timeline_line;
      View viewTimelineLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTimelineLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // fifteen lookups have passed.
      return new ItemIndexTripManageFlightBinding((RelativeLayout) rootView, ivAir, llTimeline,
          tvAirName, tvArrAddress, tvArrTime, tvChange, tvDepAddress, tvDepTime, tvFlightDetail,
          tvFlightTime, tvLuggage, tvPassenger, tvRefund, tvStatus, viewTimelineLine);
    }
    // If tv_luggage is missing, the first ten lookups pass, id holds R.id.tv_luggage, the message
    // ends with id/tv_luggage, and tv_passenger through view_timeline_line are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
