/*
 * Binds the check-in-done layout to fifteen typed child views and its RelativeLayout root. The two
 * inflate overloads build the tree and pass it to bind, which looks up each id in a fixed order.
 * bind constructs the binding only when all fifteen views are present. A missing id stops bind
 * with a NullPointerException that carries that id's resource name. A root that is not a
 * RelativeLayout fails the cast just before construction. Here every public field comes from a
 * lookup: rlTitle is a child distinct from the root, unlike flContent in the cancel-step binding.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * A view binding class for the layout R.layout.activity_flight_check_in_done.
 * <p>
 * The view binding class allows straightforward access to the view hierarchy.
 */
public final class ActivityFlightCheckInDoneBinding implements ViewBinding {
  /**
   * Cast from the View given to bind only after every lookup has succeeded, so a wrong root type
   * surfaces only when no view is missing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivAirPlane;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * bind sets neither an adapter nor a layout manager on this list; it only finds the view.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAirPlane;

  @NonNull
  public final TextView tvArrCity;

  @NonNull
  public final TextView tvArrPort;

  @NonNull
  public final TextView tvArrTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDepCity;

  @NonNull
  public final TextView tvDepPort;

  @NonNull
  public final TextView tvDepTime;

  @NonNull
  public final TextView tvHint;

  /**
   * Reached only through bind, with every argument already checked against null.
   */
  private ActivityFlightCheckInDoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageValue, @NonNull Button btnConfirm, @NonNull ImageView ivAirPlane,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvList, @NonNull TextView tvAirPlane, @NonNull TextView tvArrCity,
      @NonNull TextView tvArrPort, @NonNull TextView tvArrTime, @NonNull TextView tvDate,
      @NonNull TextView tvDepCity, @NonNull TextView tvDepPort, @NonNull TextView tvDepTime,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.btnConfirm = btnConfirm;
    this.ivAirPlane = ivAirPlane;
    this.llBottom = llBottom;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.tvAirPlane = tvAirPlane;
    this.tvArrCity = tvArrCity;
    this.tvArrPort = tvArrPort;
    this.tvArrTime = tvArrTime;
    this.tvDate = tvDate;
    this.tvDepCity = tvDepCity;
    this.tvDepPort = tvDepPort;
    this.tvDepTime = tvDepTime;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightCheckInDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightCheckInDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind expects;
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_flight_check_in_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightCheckInDoneBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Breaking out of this label skips the return, so control reaches the throw with id naming the
    // missing view.
    missingId: {
      id = R.id.back_image_value;
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_air_plane;
      ImageView ivAirPlane = ViewBindings.findChildViewById(rootView, id);
      if (ivAirPlane == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // A view with this id that is not a RecyclerView fails the implicit cast with
      // ClassCastException instead of being treated as missing.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_air_plane;
      TextView tvAirPlane = ViewBindings.findChildViewById(rootView, id);
      if (tvAirPlane == null) {
        break missingId;
      }

      id = R.id.tv_arr_city;
      TextView tvArrCity = ViewBindings.findChildViewById(rootView, id);
      if (tvArrCity == null) {
        break missingId;
      }

      id = R.id.tv_arr_port;
      TextView tvArrPort = ViewBindings.findChildViewById(rootView, id);
      if (tvArrPort == null) {
        break missingId;
      }

      id = R.id.tv_arr_time;
      TextView tvArrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dep_city;
      TextView tvDepCity = ViewBindings.findChildViewById(rootView, id);
      if (tvDepCity == null) {
        break missingId;
      }

      id = R.id.tv_dep_port;
      TextView tvDepPort = ViewBindings.findChildViewById(rootView, id);
      if (tvDepPort == null) {
        break missingId;
      }

      id = R.id.tv_dep_time;
      TextView tvDepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepTime == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found.
      return new ActivityFlightCheckInDoneBinding((RelativeLayout) rootView, backImageValue,
          btnConfirm, ivAirPlane, llBottom, rlTitle, rvList, tvAirPlane, tvArrCity, tvArrPort,
          tvArrTime, tvDate, tvDepCity, tvDepPort, tvDepTime, tvHint);
    }
    // Example: if tv_arr_city and tv_hint are both absent, id still holds R.id.tv_arr_city,
    // because tv_arr_city is checked first, and the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
