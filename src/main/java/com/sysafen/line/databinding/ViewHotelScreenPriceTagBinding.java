/*
 * Binds the hotel price-tag layout: inflate builds the view tree and passes its root to bind,
 * which finds the one required TextView and returns an object holding typed references. The root
 * RelativeLayout is stored in both rootView_ and rootView, so the public rootView field and
 * getRoot() give the same view.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewHotelScreenPriceTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleValue;

  private ViewHotelScreenPriceTagBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout rootView, @NonNull TextView titleValue) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.titleValue = titleValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewHotelScreenPriceTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelScreenPriceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it without adding the view. Adding happens below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_hotel_screen_price_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelScreenPriceTagBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before the missing-view check is reached.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.title_value;
      TextView titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      return new ViewHotelScreenPriceTagBinding(rootView_, rootView_, titleValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
