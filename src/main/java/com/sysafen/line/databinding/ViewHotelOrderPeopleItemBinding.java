/*
 * Binds the view_hotel_order_people_item layout to a holder for one ImageView and two TextViews
 * under a LinearLayout root. The holder is created by inflate, or by bind on an already inflated
 * view. bind looks up the three ids in order and throws on the first one it cannot find.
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

public final class ViewHotelOrderPeopleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hotelArrowValue;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final TextView roomCountValue;

  private ViewHotelOrderPeopleItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView hotelArrowValue, @NonNull TextView nameValue,
      @NonNull TextView roomCountValue) {
    this.rootView = rootView;
    this.hotelArrowValue = hotelArrowValue;
    this.nameValue = nameValue;
    this.roomCountValue = roomCountValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelOrderPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is detached and the caller must place it in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelOrderPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_hotel_order_people_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelOrderPeopleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hotel_arrow_value;
      ImageView hotelArrowValue = ViewBindings.findChildViewById(rootView, id);
      if (hotelArrowValue == null) {
        break missingId;
      }

      id = R.id.name_value;
      TextView nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.room_count_value;
      TextView roomCountValue = ViewBindings.findChildViewById(rootView, id);
      if (roomCountValue == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The root cast throws
      // ClassCastException for a root that is not a LinearLayout.
      return new ViewHotelOrderPeopleItemBinding((LinearLayout) rootView, hotelArrowValue,
          nameValue, roomCountValue);
    }
    // Example: if hotel_arrow_value is present but name_value is not, the second check breaks out
    // and the message names name_value. room_count_value is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
