/*
 * Binds the arrival-time item, a LinearLayout root with one required time TextView, by inflating
 * item_hotel_arrive_time and letting bind either return the binding or throw naming the missing
 * id.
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

public final class ItemHotelArriveTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller and passes a time view it has already checked.
   */
  private ItemHotelArriveTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelArriveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a row with no parent, so no layout params are applied until the row is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelArriveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the layout params; attachment follows on the caller's flag, and
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_hotel_arrive_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelArriveTimeBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.tv_time;
      // With a single child, the only id that can reach the throw is R.id.tv_time.
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new ItemHotelArriveTimeBinding((LinearLayout) rootView, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
