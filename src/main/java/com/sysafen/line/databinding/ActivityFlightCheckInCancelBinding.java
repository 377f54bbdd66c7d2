/*
 * Binds the check-in cancel screen. inflate expands R.layout.activity_flight_check_in_cancel and
 * passes its root to bind. bind finds twelve child views by id and gives them, with the
 * RelativeLayout root, to the private constructor. The children are two images, two buttons, a
 * RelativeLayout and seven text views. bind either returns a holder with all of them non-null or
 * throws, naming the first one that is absent. Callers read the views through the public final
 * fields and the root through getRoot.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityFlightCheckInCancelBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts the root to
   * RelativeLayout, so the layout's top element must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivAirPlane;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAirPlane;

  @NonNull
  public final TextView tvArrCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDepCity;

  @NonNull
  public final TextView tvDepTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeat;

  /**
   * Private and called only from bind once all twelve children are found; it stores the references
   * without checking them.
   */
  private ActivityFlightCheckInCancelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageValue, @NonNull Button btnCancel, @NonNull Button btnConfirm,
      @NonNull ImageView ivAirPlane, @NonNull RelativeLayout rlTitle, @NonNull TextView tvAirPlane,
      @NonNull TextView tvArrCity, @NonNull TextView tvDate, @NonNull TextView tvDepCity,
      @NonNull TextView tvDepTime, @NonNull TextView tvName, @NonNull TextView tvSeat) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivAirPlane = ivAirPlane;
    this.rlTitle = rlTitle;
    this.tvAirPlane = tvAirPlane;
    this.tvArrCity = tvArrCity;
    this.tvDate = tvDate;
    this.tvDepCity = tvDepCity;
    this.tvDepTime = tvDepTime;
    this.tvName = tvName;
    this.tvSeat = tvSeat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightCheckInCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightCheckInCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the layout root rather than parent, which bind needs
    // as its starting view.
    View root = inflater.inflate(R.layout.activity_flight_check_in_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightCheckInCancelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the absent view. For
    // example, if btn_confirm is absent, back_image_value and btn_cancel are found first, the
    // break fires at the third lookup, and the throw below reports btn_confirm.
    missingId: {
      id = R.id.back_image_value;
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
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

      id = R.id.tv_dep_time;
      TextView tvDepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_seat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityFlightCheckInCancelBinding((RelativeLayout) rootView, backImageValue,
          btnCancel, btnConfirm, ivAirPlane, rlTitle, tvAirPlane, tvArrCity, tvDate, tvDepCity,
          tvDepTime, tvName, tvSeat);
    }
    // Converts the numeric id into its package:type/entry name, so the exception states which view
    // could not be found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
