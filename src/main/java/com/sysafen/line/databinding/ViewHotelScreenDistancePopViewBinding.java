/*
 * Binds the view_hotel_screen_distance_pop_view layout to a holder with a single NOMoveGridview
 * under a LinearLayout root. inflate builds the tree and calls bind, which looks up grid_value.
 * bind either returns the holder or throws a NullPointerException naming the missing id.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.NOMoveGridview;

public final class ViewHotelScreenDistancePopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NOMoveGridview gridValue;

  private ViewHotelScreenDistancePopViewBinding(@NonNull LinearLayout rootView,
      @NonNull NOMoveGridview gridValue) {
    this.rootView = rootView;
    this.gridValue = gridValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelScreenDistancePopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelScreenDistancePopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_hotel_screen_distance_pop_view, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelScreenDistancePopViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only one lookup, id can hold nothing but grid_value when the block is left.
    missingId: {
      id = R.id.grid_value;
      NOMoveGridview gridValue = ViewBindings.findChildViewById(rootView, id);
      if (gridValue == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's top view is another
      // type.
      return new ViewHotelScreenDistancePopViewBinding((LinearLayout) rootView, gridValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
