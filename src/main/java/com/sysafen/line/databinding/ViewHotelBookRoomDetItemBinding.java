/*
 * Binds the view_hotel_book_room_det_item layout: a LinearLayout root with four TextView children
 * and one plain View, each looked up by id. bind checks them one at a time in a fixed order. It
 * builds the holder only when all five are present; otherwise it throws, naming the first id that
 * was not found.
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

public final class ViewHotelBookRoomDetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookValue;

  /**
   * Typed as plain View, so any view class carrying line_value is accepted, unlike the TextView
   * fields.
   */
  @NonNull
  public final View lineValue;

  @NonNull
  public final TextView noValue;

  @NonNull
  public final TextView roomPriceValues;

  @NonNull
  public final TextView zaocanValue;

  private ViewHotelBookRoomDetItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookValue, @NonNull View lineValue, @NonNull TextView noValue,
      @NonNull TextView roomPriceValues, @NonNull TextView zaocanValue) {
    this.rootView = rootView;
    this.bookValue = bookValue;
    this.lineValue = lineValue;
    this.noValue = noValue;
    this.roomPriceValues = roomPriceValues;
    this.zaocanValue = zaocanValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelBookRoomDetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelBookRoomDetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_hotel_book_room_det_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelBookRoomDetItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and identifies the
    // failed lookup.
    int id;
    missingId: {
      id = R.id.book_value;
      // If the view found here is not a TextView, this assignment throws ClassCastException rather
      // than breaking.
      TextView bookValue = ViewBindings.findChildViewById(rootView, id);
      if (bookValue == null) {
        break missingId;
      }

      id = R.id.line_value;
      View lineValue = ViewBindings.findChildViewById(rootView, id);
      if (lineValue == null) {
        break missingId;
      }

      id = R.id.no_value;
      TextView noValue = ViewBindings.findChildViewById(rootView, id);
      if (noValue == null) {
        break missingId;
      }

      id = R.id.room_price_values;
      TextView roomPriceValues = ViewBindings.findChildViewById(rootView, id);
      if (roomPriceValues == null) {
        break missingId;
      }

      id = R.id.zaocan_value;
      TextView zaocanValue = ViewBindings.findChildViewById(rootView, id);
      if (zaocanValue == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new ViewHotelBookRoomDetItemBinding((LinearLayout) rootView, bookValue, lineValue,
          noValue, roomPriceValues, zaocanValue);
    }
    // Example: if book_value and line_value are found but no_value is absent, id is R.id.no_value
    // and the message names no_value. room_price_values and zaocan_value are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
