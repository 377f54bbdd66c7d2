/*
 * Binds the item_apply_change_flight_info_v2 layout, a LinearLayout root with five text views.
 * inflate builds the tree and passes its root to bind, which finds each text view by id. bind
 * stops at the first missing one with a NullPointerException that names it. When all five are
 * found it builds the binding, whose fields are then never null.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemApplyChangeFlightInfoV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAirName;

  @NonNull
  public final TextView tvAirNameConnect;

  @NonNull
  public final TextView tvCabinType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameConnect;

  /**
   * Only bind calls this, so the five TextView arguments have all passed a null check.
   */
  private ItemApplyChangeFlightInfoV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAirName, @NonNull TextView tvAirNameConnect,
      @NonNull TextView tvCabinType, @NonNull TextView tvName,
      @NonNull TextView tvNameConnect) {
    this.rootView = rootView;
    this.tvAirName = tvAirName;
    this.tvAirNameConnect = tvAirNameConnect;
    this.tvCabinType = tvCabinType;
    this.tvName = tvName;
    this.tvNameConnect = tvNameConnect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyChangeFlightInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyChangeFlightInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the inflater does not attach the root. addView
    // does that only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_apply_change_flight_info_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyChangeFlightInfoV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labelled block jumps to the error path on any miss, with id still set to the lookup that
    // failed. Lookups run tv_air_name, tv_air_name_connect, tv_cabin_type, tv_name,
    // tv_name_connect in that order, so with tv_cabin_type and tv_name both missing, the message
    // names tv_cabin_type.
    missingId: {
      id = R.id.tv_air_name;
      TextView tvAirName = ViewBindings.findChildViewById(rootView, id);
      if (tvAirName == null) {
        break missingId;
      }

      id = R.id.tv_air_name_connect;
      TextView tvAirNameConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvAirNameConnect == null) {
        break missingId;
      }

      id = R.id.tv_cabin_type;
      TextView tvCabinType = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_connect;
      TextView tvNameConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvNameConnect == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast; any other class throws
      // ClassCastException even though all five children were found.
      return new ItemApplyChangeFlightInfoV2Binding((LinearLayout) rootView, tvAirName,
          tvAirNameConnect, tvCabinType, tvName, tvNameConnect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
