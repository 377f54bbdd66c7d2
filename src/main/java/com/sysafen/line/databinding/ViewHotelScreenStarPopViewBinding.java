/*
 * Binds the star pop-up layout: inflate builds the tree and hands its root to bind. bind looks up
 * a NOMoveGridview and two TextViews by id and keeps them as final public fields beside the
 * LinearLayout returned by getRoot(). bind can also be called alone on a view already inflated
 * from the same layout, skipping inflate.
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
import com.sysafen.line.views.NOMoveGridview;

public final class ViewHotelScreenStarPopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NOMoveGridview gridValue;

  @NonNull
  public final TextView resetValue;

  @NonNull
  public final TextView sureValue;

  private ViewHotelScreenStarPopViewBinding(@NonNull LinearLayout rootView,
      @NonNull NOMoveGridview gridValue, @NonNull TextView resetValue,
      @NonNull TextView sureValue) {
    this.rootView = rootView;
    this.gridValue = gridValue;
    this.resetValue = resetValue;
    this.sureValue = sureValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelScreenStarPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelScreenStarPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent without being added here. addView on the next
    // lines needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_hotel_screen_star_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelScreenStarPopViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Lookups run in the order grid, reset, sure, and the first absent view ends the search. If
    // both reset_value and sure_value are missing, the message names only reset_value.
    missingId: {
      id = R.id.grid_value;
      NOMoveGridview gridValue = ViewBindings.findChildViewById(rootView, id);
      if (gridValue == null) {
        break missingId;
      }

      id = R.id.reset_value;
      TextView resetValue = ViewBindings.findChildViewById(rootView, id);
      if (resetValue == null) {
        break missingId;
      }

      id = R.id.sure_value;
      TextView sureValue = ViewBindings.findChildViewById(rootView, id);
      if (sureValue == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a root of another type fails with
      // ClassCastException only once all three children are found.
      return new ViewHotelScreenStarPopViewBinding((LinearLayout) rootView, gridValue, resetValue,
          sureValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
