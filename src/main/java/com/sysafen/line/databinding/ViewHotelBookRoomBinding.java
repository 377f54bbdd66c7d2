/*
 * Binds the view_hotel_book_room layout, which has no child views looked up by id, so the holder
 * exposes only its LinearLayout root. bind accepts any LinearLayout and can fail only on a null
 * root or one of the wrong type.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ViewHotelBookRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so this field and getRoot return the one root view.
   */
  @NonNull
  public final LinearLayout rootViewValue;

  private ViewHotelBookRoomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootViewValue) {
    this.rootView = rootView;
    this.rootViewValue = rootViewValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelBookRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelBookRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_hotel_book_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelBookRoomBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the id lookups used by the other bindings and
    // names rootView in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout rootViewValue = (LinearLayout) rootView;
    return new ViewHotelBookRoomBinding((LinearLayout) rootView, rootViewValue);
  }
}
