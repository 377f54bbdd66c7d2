/*
 * Binds the item_flight_check_in_floor layout, whose root is itself a TextView, and exposes that
 * same view as both the root and tvFloor. bind does no child lookup; it only checks for null and
 * casts.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ItemFlightCheckInFloorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFloor;

  private ItemFlightCheckInFloorBinding(@NonNull TextView rootView, @NonNull TextView tvFloor) {
    this.rootView = rootView;
    this.tvFloor = tvFloor;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightCheckInFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightCheckInFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flight_check_in_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightCheckInFloorBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass through both casts and the binding would hold null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and tvFloor are the same object. A root that is not a TextView throws a
    // ClassCastException here.
    TextView tvFloor = (TextView) rootView;

    return new ItemFlightCheckInFloorBinding((TextView) rootView, tvFloor);
  }
}
