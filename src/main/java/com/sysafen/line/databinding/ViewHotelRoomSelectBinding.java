/*
 * Binds the view_hotel_room_select layout, which is a single TextView. The holder's root and its
 * only field are therefore the same object, and bind needs no child lookup.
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

public final class ViewHotelRoomSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView roomValue;

  private ViewHotelRoomSelectBinding(@NonNull TextView rootView, @NonNull TextView roomValue) {
    this.rootView = rootView;
    this.roomValue = roomValue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelRoomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelRoomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_hotel_room_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelRoomSelectBinding bind(@NonNull View rootView) {
    // Without this check a null would pass both casts and be stored, since casting null does not
    // throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView. roomValue is the root itself.
    TextView roomValue = (TextView) rootView;

    return new ViewHotelRoomSelectBinding((TextView) rootView, roomValue);
  }
}
