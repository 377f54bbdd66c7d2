/*
 * Wraps the room item layout in an object holding typed references to its twelve named child
 * views, so callers reach each view through a field instead of repeated id lookups. Both inflate
 * overloads create the layout and pass its root to bind. bind looks up every child in a fixed
 * order and either builds the binding or throws for the first absent id. After construction the
 * root and fields never change, so one instance can be kept for as long as the view it wraps.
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
import com.sysafen.line.views.ExpandLayout;

public final class ViewHotelBookRoomItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; it is typed LinearLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bedSizeValue;

  @NonNull
  public final TextView breakfastValue;

  @NonNull
  public final LinearLayout contentValue;

  @NonNull
  public final LinearLayout detValue;

  /**
   * Typed as the app's own ExpandLayout, so a view with this id of a different class makes bind
   * fail with a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final ExpandLayout expandLayoutValue;

  @NonNull
  public final TextView floorHightValue;

  @NonNull
  public final ImageView hotelIconValue;

  @NonNull
  public final ImageView hotelImageValue;

  @NonNull
  public final TextView noCancleValue;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final TextView roomAreaValue;

  @NonNull
  public final TextView roomTypeValue;

  /**
   * Private, so instances come only from bind, which has already rejected every null child before
   * calling this.
   */
  private ViewHotelBookRoomItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bedSizeValue,
      @NonNull TextView breakfastValue, @NonNull LinearLayout contentValue,
      @NonNull LinearLayout detValue, @NonNull ExpandLayout expandLayoutValue,
      @NonNull TextView floorHightValue, @NonNull ImageView hotelIconValue,
      @NonNull ImageView hotelImageValue, @NonNull TextView noCancleValue,
      @NonNull TextView priceValue, @NonNull TextView roomAreaValue, @NonNull TextView roomTypeValue) {
    this.rootView = rootView;
    this.bedSizeValue = bedSizeValue;
    this.breakfastValue = breakfastValue;
    this.contentValue = contentValue;
    this.detValue = detValue;
    this.expandLayoutValue = expandLayoutValue;
    this.floorHightValue = floorHightValue;
    this.hotelIconValue = hotelIconValue;
    this.hotelImageValue = hotelImageValue;
    this.noCancleValue = noCancleValue;
    this.priceValue = priceValue;
    this.roomAreaValue = roomAreaValue;
    this.roomTypeValue = roomTypeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelBookRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelBookRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs; a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.view_hotel_book_room_item, parent, false);
    if (attachToParent) {
      // Attaching is done here instead, so attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelBookRoomItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup sets id before searching, so after a break id still names the view that failed.
    // For example, if only price_value is absent, the first nine lookups succeed and the exception
    // names price_value.
    missingId: {
      id = R.id.bed_size_value;
      TextView bedSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (bedSizeValue == null) {
        break missingId;
      }

      id = R.id.breakfast_value;
      TextView breakfastValue = ViewBindings.findChildViewById(rootView, id);
      if (breakfastValue == null) {
        break missingId;
      }

      id = R.id.content_value;
      LinearLayout contentValue = ViewBindings.findChildViewById(rootView, id);
      if (contentValue == null) {
        break missingId;
      }

      id = R.id.det_value;
      LinearLayout detValue = ViewBindings.findChildViewById(rootView, id);
      if (detValue == null) {
        break missingId;
      }

      id = R.id.expand_layout_value;
      ExpandLayout expandLayoutValue = ViewBindings.findChildViewById(rootView, id);
      if (expandLayoutValue == null) {
        break missingId;
      }

      id = R.id.floor_hight_value;
      TextView floorHightValue = ViewBindings.findChildViewById(rootView, id);
      if (floorHightValue == null) {
        break missingId;
      }

      id = R.id.hotel_icon_value;
      ImageView hotelIconValue = ViewBindings.findChildViewById(rootView, id);
      if (hotelIconValue == null) {
        break missingId;
      }

      id = R.id.hotel_image_value;
      ImageView hotelImageValue = ViewBindings.findChildViewById(rootView, id);
      if (hotelImageValue == null) {
        break missingId;
      }

      id = R.id.no_cancle_value;
      TextView noCancleValue = ViewBindings.findChildViewById(rootView, id);
      if (noCancleValue == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.room_area_value;
      TextView roomAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (roomAreaValue == null) {
        break missingId;
      }

      id = R.id.room_type_value;
      TextView roomTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ViewHotelBookRoomItemBinding((LinearLayout) rootView, bedSizeValue, breakfastValue,
          contentValue, detValue, expandLayoutValue, floorHightValue, hotelIconValue,
          hotelImageValue, noCancleValue, priceValue, roomAreaValue, roomTypeValue);
    }
    // Reached only through a break; converts the numeric id into its resource name so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
