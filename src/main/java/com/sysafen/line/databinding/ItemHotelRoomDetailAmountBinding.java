/*
 * Binds the item_hotel_room_detail_amount layout, a ConstraintLayout root with two TextViews
 * exposed as tvName and tvPrice. Either inflate method produces the view and passes it to bind,
 * which looks up tv_name and then tv_price and fails fast on the first absent ID, so a returned
 * binding holds both views.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemHotelRoomDetailAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemHotelRoomDetailAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelRoomDetailAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelRoomDetailAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the parent only supplies layout params; adding to it is done by the
    // addView call below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hotel_room_detail_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelRoomDetailAmountBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Both lookups sit inside this labelled block; a null result breaks out with id pointing at
    // that lookup, skipping the constructor call.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout unchecked, so a layout with a different root type
      // throws ClassCastException here after both lookups succeed.
      return new ItemHotelRoomDetailAmountBinding((ConstraintLayout) rootView, tvName, tvPrice);
    }
    // If tv_name is absent, tv_price is never searched and the message names tv_name only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
