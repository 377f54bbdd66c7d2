/*
 * Wraps one inflated item_train layout, a LinearLayout row, and holds typed references to its nine
 * looked-up children and the root. Both inflate methods end in bind, and a caller that already has
 * the inflated view can call bind directly. bind resolves every child once, so later code reads
 * the public fields without further lookups. It fails fast with an exception that names the first
 * id it could not find.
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

public final class ItemTrainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and to rootView, so both fields hold one
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView dayValue;

  @NonNull
  public final TextView endAddrValue;

  @NonNull
  public final TextView endTimeValue;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NOMoveGridview seatView;

  @NonNull
  public final TextView startAddrValue;

  @NonNull
  public final TextView startTimeValue;

  @NonNull
  public final TextView trainNo;

  @NonNull
  public final TextView travelTime;

  private ItemTrainBinding(@NonNull LinearLayout root, @NonNull TextView dayValue,
      @NonNull TextView endAddrValue, @NonNull TextView endTimeValue,
      @NonNull TextView priceValue, @NonNull LinearLayout rootView,
      @NonNull NOMoveGridview seatView, @NonNull TextView startAddrValue,
      @NonNull TextView startTimeValue, @NonNull TextView trainNo, @NonNull TextView travelTime) {
    this.root = root;
    this.dayValue = dayValue;
    this.endAddrValue = endAddrValue;
    this.endTimeValue = endTimeValue;
    this.priceValue = priceValue;
    this.rootView = rootView;
    this.seatView = seatView;
    this.startAddrValue = startAddrValue;
    this.startTimeValue = startTimeValue;
    this.trainNo = trainNo;
    this.travelTime = travelTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row gets no layout params from a container and stays detached until
    // someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching makes the inflater return the row itself, while a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_train, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the absent
    // resource, so only a complete set of children reaches the return.
    missingId: {
      id = R.id.day_value;
      TextView dayValue = ViewBindings.findChildViewById(rootView, id);
      if (dayValue == null) {
        break missingId;
      }

      id = R.id.end_addr_value;
      TextView endAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (endAddrValue == null) {
        break missingId;
      }

      id = R.id.end_time_value;
      TextView endTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (endTimeValue == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      // The root itself fills the rootView field; a root that is not a LinearLayout throws
      // ClassCastException here, after the first four lookups have already passed.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.seat_view;
      NOMoveGridview seatView = ViewBindings.findChildViewById(rootView, id);
      if (seatView == null) {
        break missingId;
      }

      id = R.id.start_addr_value;
      TextView startAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (startAddrValue == null) {
        break missingId;
      }

      id = R.id.start_time_value;
      TextView startTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (startTimeValue == null) {
        break missingId;
      }

      id = R.id.train_no;
      TextView trainNo = ViewBindings.findChildViewById(rootView, id);
      if (trainNo == null) {
        break missingId;
      }

      id = R.id.travel_time;
      TextView travelTime = ViewBindings.findChildViewById(rootView, id);
      if (travelTime == null) {
        break missingId;
      }

      return new ItemTrainBinding((LinearLayout) rootView, dayValue, endAddrValue, endTimeValue,
          priceValue, rootView1, seatView, startAddrValue, startTimeValue, trainNo, travelTime);
    }
    // Example: if day_value is found but end_addr_value is not, id still equals
    // R.id.end_addr_value and the message ends with its full name in the package:id/end_addr_value
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
