/*
 * Binds the view_hotel_order_det_person layout, whose top view is a LinearLayout, to a holder
 * exposing one plain View and seven TextViews. The inflate overloads create the tree and delegate
 * to bind. bind walks the eight ids in declaration order and keeps each found view in a local,
 * passing them all to the private constructor only after the last lookup succeeds. A failed lookup
 * ends the walk at that id and turns it into a NullPointerException naming the resource.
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

public final class ViewHotelOrderDetPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderTimeValue;

  @NonNull
  public final TextView people;

  @NonNull
  public final TextView peopleValue;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final TextView titleValue;

  /**
   * Seven parameters share the TextView type, so a swapped argument in bind would still compile
   * and silently store the wrong view in a field.
   */
  private ViewHotelOrderDetPersonBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView orderTime, @NonNull TextView orderTimeValue, @NonNull TextView people,
      @NonNull TextView peopleValue, @NonNull TextView phone, @NonNull TextView phoneValue,
      @NonNull TextView titleValue) {
    this.rootView = rootView;
    this.line = line;
    this.orderTime = orderTime;
    this.orderTimeValue = orderTimeValue;
    this.people = people;
    this.peopleValue = peopleValue;
    this.phone = phone;
    this.phoneValue = phoneValue;
    this.titleValue = titleValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelOrderDetPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a container leaves the root detached and without parent-derived layout
    // parameters, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelOrderDetPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated LinearLayout itself. Had it been
    // true, the parent would come back instead of this layout's root.
    View root = inflater.inflate(R.layout.view_hotel_order_det_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelOrderDetPersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.order_time;
      // The local's declared type drives an unchecked cast of the found view, so a view of another
      // class under this id fails with ClassCastException rather than the missing-view error.
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_time_value;
      TextView orderTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeValue == null) {
        break missingId;
      }

      id = R.id.people;
      TextView people = ViewBindings.findChildViewById(rootView, id);
      if (people == null) {
        break missingId;
      }

      id = R.id.people_value;
      TextView peopleValue = ViewBindings.findChildViewById(rootView, id);
      if (peopleValue == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.title_value;
      TextView titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      return new ViewHotelOrderDetPersonBinding((LinearLayout) rootView, line, orderTime,
          orderTimeValue, people, peopleValue, phone, phoneValue, titleValue);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // id was missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
