/*
 * Binds the item_filght_check_in layout, whose LinearLayout root holds one Button, one ImageView
 * and ten TextViews. inflate builds the tree from the layout resource and passes it to bind. bind
 * resolves each child by id in a fixed order and constructs the holder only after every lookup
 * succeeds, so a returned binding has all twelve child fields set. The fields are public and
 * final, while the root stays private behind getRoot.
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

public final class ItemFilghtCheckInBinding implements ViewBinding {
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
  public final TextView tvPassenger;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private ItemFilghtCheckInBinding(@NonNull LinearLayout rootView, @NonNull Button btnSeat,
      @NonNull ImageView ivAirPlane, @NonNull TextView tvAirPlane, @NonNull TextView tvArrCity,
      @NonNull TextView tvArrPort, @NonNull TextView tvArrTime, @NonNull TextView tvDate,
      @NonNull TextView tvDepCity, @NonNull TextView tvDepPort, @NonNull TextView tvDepTime,
      @NonNull TextView tvPassenger, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnSeat = btnSeat;
    this.ivAirPlane = ivAirPlane;
    this.tvAirPlane = tvAirPlane;
    this.tvArrCity = tvArrCity;
    this.tvArrPort = tvArrPort;
    this.tvArrTime = tvArrTime;
    this.tvDate = tvDate;
    this.tvDepCity = tvDepCity;
    this.tvDepPort = tvDepPort;
    this.tvDepTime = tvDepTime;
    this.tvPassenger = tvPassenger;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilghtCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which yields a root with no parent layout params that is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilghtCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater returns the layout's own root rather than the parent, which is
    // what bind must receive. The parent still supplies layout params, and the optional addView
    // below attaches the root, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_filght_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilghtCheckInBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in field-name order. If, say, btn_seat is present but iv_air_plane is absent,
      // id stays at R.id.iv_air_plane and the break skips all later lookups, so only that first
      // missing view is reported even when several are absent.
      id = R.id.btn_seat;
      Button btnSeat = ViewBindings.findChildViewById(rootView, id);
      if (btnSeat == null) {
        break missingId;
      }

      id = R.id.iv_air_plane;
      // findChildViewById is generic, so the result is cast to ImageView on assignment; a view
      // with this id but another type throws ClassCastException instead of taking the break.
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

      // Reached only when all twelve lookups returned non-null; the cast requires rootView to be
      // this layout's LinearLayout root.
      return new ItemFilghtCheckInBinding((LinearLayout) rootView, btnSeat, ivAirPlane, tvAirPlane,
          tvArrCity, tvArrPort, tvArrTime, tvDate, tvDepCity, tvDepPort, tvDepTime, tvPassenger,
          tvPhone);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, for example
    // ending in id/tv_phone, so the exception names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
