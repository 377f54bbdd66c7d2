/*
 * Binds the item_index_trip_manage_hotel layout, giving typed access to its RelativeLayout root
 * and eight children. The children are a timeline container, a timeline line view and six
 * TextViews for check-in, check-out, day count, hotel name, room name and status. The inflate
 * methods inflate the layout and pass the root to bind. bind resolves each child in order, stops
 * at the first missing ID and throws a NullPointerException naming it. An instance therefore
 * always holds a full, non-null set of views from one tree.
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

public final class ItemIndexTripManageHotelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the app-wide R.id.ll_timeline constant shared with the date-header and flight bindings.
   * The lookup is confined to this binding's root.
   */
  @NonNull
  public final RelativeLayout llTimeline;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvCheckOut;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Plain View type, so bind accepts any class of view under view_timeline_line.
   */
  @NonNull
  public final View viewTimelineLine;

  /**
   * The argument order in bind's constructor call must match this parameter order, or views land
   * in the wrong fields.
   */
  private ItemIndexTripManageHotelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llTimeline, @NonNull TextView tvCheckIn,
      @NonNull TextView tvCheckOut, @NonNull TextView tvDays, @NonNull TextView tvHotelName,
      @NonNull TextView tvRoomName, @NonNull TextView tvStatus, @NonNull View viewTimelineLine) {
    this.rootView = rootView;
    this.llTimeline = llTimeline;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckOut = tvCheckOut;
    this.tvDays = tvDays;
    this.tvHotelName = tvHotelName;
    this.tvRoomName = tvRoomName;
    this.tvStatus = tvStatus;
    this.viewTimelineLine = viewTimelineLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexTripManageHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexTripManageHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item's root. When the flag is true,
    // addView attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_index_trip_manage_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexTripManageHotelBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup so that a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.ll_timeline;
      RelativeLayout llTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llTimeline == null) {
        break missingId;
      }

      id = R.id.tv_check_in;
      TextView tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_check_out;
      TextView tvCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOut == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_hotel_name;
      TextView tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_timeline_line;
      View viewTimelineLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTimelineLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, after all eight
      // children were found.
      return new ItemIndexTripManageHotelBinding((RelativeLayout) rootView, llTimeline, tvCheckIn,
          tvCheckOut, tvDays, tvHotelName, tvRoomName, tvStatus, viewTimelineLine);
    }
    // If tv_days is missing, id holds R.id.tv_days and the message ends with id/tv_days. The hotel
    // name, room name, status and line lookups are then skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
