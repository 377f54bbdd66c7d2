/*
 * Binds the activity_hotel_book layout: it inflates or takes an existing view tree, finds sixteen
 * child views by id, and stores them as final fields next to the root LinearLayout. Both inflate
 * overloads end in bind, which checks each id in order. It either returns a fully populated
 * instance or throws, naming the first id it could not find. One child is a HotelBookRoomView
 * rather than a framework widget, so the view under hotel_book_room_view_value must be of that
 * class.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.HotelBookRoomView;

public final class ActivityHotelBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hotelAddrValue;

  @NonNull
  public final HotelBookRoomView hotelBookRoomViewValue;

  @NonNull
  public final TextView hotelDayValue;

  @NonNull
  public final TextView hotelNameValue;

  @NonNull
  public final TextView hotelOpenDateValue;

  @NonNull
  public final TextView inDateValue;

  @NonNull
  public final TextView inWeekValue;

  @NonNull
  public final TextView mapValue;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView outDateValue;

  @NonNull
  public final TextView outWeekValue;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final TextView scoreValue;

  @NonNull
  public final TextView starValue;

  /**
   * Takes the root and children already checked by bind and stores them without further checks.
   */
  private ActivityHotelBookBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hotelAddrValue, @NonNull HotelBookRoomView hotelBookRoomViewValue,
      @NonNull TextView hotelDayValue, @NonNull TextView hotelNameValue,
      @NonNull TextView hotelOpenDateValue, @NonNull TextView inDateValue,
      @NonNull TextView inWeekValue, @NonNull TextView mapValue, @NonNull ImageView noDataImage,
      @NonNull RelativeLayout noDataLayout, @NonNull TextView noDataText,
      @NonNull TextView outDateValue, @NonNull TextView outWeekValue, @NonNull TextView phoneValue,
      @NonNull TextView scoreValue, @NonNull TextView starValue) {
    this.rootView = rootView;
    this.hotelAddrValue = hotelAddrValue;
    this.hotelBookRoomViewValue = hotelBookRoomViewValue;
    this.hotelDayValue = hotelDayValue;
    this.hotelNameValue = hotelNameValue;
    this.hotelOpenDateValue = hotelOpenDateValue;
    this.inDateValue = inDateValue;
    this.inWeekValue = inWeekValue;
    this.mapValue = mapValue;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.outDateValue = outDateValue;
    this.outWeekValue = outWeekValue;
    this.phoneValue = phoneValue;
    this.scoreValue = scoreValue;
    this.starValue = starValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root given to bind; each child field is a view found beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityHotelBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach: the result has no parent and no layout
    // params from the XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the check below, which keeps root pointing at the inflated layout and not at the
    // parent.
    View root = inflater.inflate(R.layout.activity_hotel_book, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be reported by name.
    int id;
    // Every lookup that finds nothing breaks out of this block, skipping the return, and falling
    // through is the only way to reach the throw. The first missing id wins: if hotel_addr_value
    // is absent, none of the fifteen later ids is searched.
    missingId: {
      id = R.id.hotel_addr_value;
      TextView hotelAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddrValue == null) {
        break missingId;
      }

      id = R.id.hotel_book_room_view_value;
      // findChildViewById is generic, so this assignment casts to HotelBookRoomView. A view of
      // another type under this id throws ClassCastException instead of breaking out, and the
      // missing-view message is not produced.
      HotelBookRoomView hotelBookRoomViewValue = ViewBindings.findChildViewById(rootView, id);
      if (hotelBookRoomViewValue == null) {
        break missingId;
      }

      id = R.id.hotel_day_value;
      TextView hotelDayValue = ViewBindings.findChildViewById(rootView, id);
      if (hotelDayValue == null) {
        break missingId;
      }

      id = R.id.hotel_name_value;
      TextView hotelNameValue = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameValue == null) {
        break missingId;
      }

      id = R.id.hotel_open_date_value;
      TextView hotelOpenDateValue = ViewBindings.findChildViewById(rootView, id);
      if (hotelOpenDateValue == null) {
        break missingId;
      }

      id = R.id.in_date_value;
      TextView inDateValue = ViewBindings.findChildViewById(rootView, id);
      if (inDateValue == null) {
        break missingId;
      }

      id = R.id.in_week_value;
      TextView inWeekValue = ViewBindings.findChildViewById(rootView, id);
      if (inWeekValue == null) {
        break missingId;
      }

      id = R.id.map_value;
      TextView mapValue = ViewBindings.findChildViewById(rootView, id);
      if (mapValue == null) {
        break missingId;
      }

      id = R.id.no_data_image;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.out_date_value;
      TextView outDateValue = ViewBindings.findChildViewById(rootView, id);
      if (outDateValue == null) {
        break missingId;
      }

      id = R.id.out_week_value;
      TextView outWeekValue = ViewBindings.findChildViewById(rootView, id);
      if (outWeekValue == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.score_value;
      TextView scoreValue = ViewBindings.findChildViewById(rootView, id);
      if (scoreValue == null) {
        break missingId;
      }

      id = R.id.star_value;
      TextView starValue = ViewBindings.findChildViewById(rootView, id);
      if (starValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new ActivityHotelBookBinding((LinearLayout) rootView, hotelAddrValue,
          hotelBookRoomViewValue, hotelDayValue, hotelNameValue, hotelOpenDateValue, inDateValue,
          inWeekValue, mapValue, noDataImage, noDataLayout, noDataText, outDateValue, outWeekValue,
          phoneValue, scoreValue, starValue);
    }
    // Resolves the numeric id to its package:id/name string so the exception names the view, for
    // example ending in id/star_value when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
