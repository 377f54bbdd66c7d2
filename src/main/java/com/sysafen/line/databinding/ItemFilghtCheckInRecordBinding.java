/*
 * Binds the item_filght_check_in_record layout: a LinearLayout root holding one Button, one
 * ImageView and six TextViews. It reuses the same R.id constants as the check-in item for the
 * views both layouts share, but has no lookups for tv_arr_port, tv_arr_time, tv_dep_port or
 * tv_dep_time. inflate builds the tree and passes it to bind, which resolves all eight children
 * before it constructs the holder. Callers then use the public final fields and the root from
 * getRoot.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemFilghtCheckInRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSeat;

  @NonNull
  public final ImageView ivAirPlane;

  @NonNull
  public final TextView tvAirPlane;

  @NonNull
  public final TextView tvArrCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDepCity;

  @NonNull
  public final TextView tvPassenger;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so a binding can only be made by bind once all eight child views have been found.
   */
  private ItemFilghtCheckInRecordBinding(@NonNull LinearLayout rootView, @NonNull Button btnSeat,
      @NonNull ImageView ivAirPlane, @NonNull TextView tvAirPlane, @NonNull TextView tvArrCity,
      @NonNull TextView tvDate, @NonNull TextView tvDepCity, @NonNull TextView tvPassenger,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnSeat = btnSeat;
    this.ivAirPlane = ivAirPlane;
    this.tvAirPlane = tvAirPlane;
    this.tvArrCity = tvArrCity;
    this.tvDate = tvDate;
    this.tvDepCity = tvDepCity;
    this.tvPassenger = tvPassenger;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilghtCheckInRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilghtCheckInRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachment happens in the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filght_check_in_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilghtCheckInRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id always holds the id of the lookup in progress. For example, if every view but tv_phone
      // is found, the block breaks with id equal to R.id.tv_phone, and only that name goes into
      // the exception message.
      id = R.id.btn_seat;
      Button btnSeat = ViewBindings.findChildViewById(rootView, id);
      if (btnSeat == null) {
        break missingId;
      }

      id = R.id.iv_air_plane;
      ImageView ivAirPlane = ViewBindings.findChildViewById(rootView, id);
      if (ivAirPlane == null) {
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

      id = R.id.tv_passenger;
      TextView tvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvPassenger == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's LinearLayout root; any other root type
      // throws ClassCastException.
      return new ItemFilghtCheckInRecordBinding((LinearLayout) rootView, btnSeat, ivAirPlane,
          tvAirPlane, tvArrCity, tvDate, tvDepCity, tvPassenger, tvPhone);
    }
    // The resource name is looked up only on the failure path, in the form package:id/entry, so a
    // successful bind does no name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
