/*
 * Binds the child views of the activity_hotel_order layout to typed final fields so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, and a caller may also pass an
 * already inflated root straight to bind. bind resolves fourteen child ids in a fixed order and
 * calls the private constructor only when all of them are found, so every instance has all fields
 * non-null. The root must be a LinearLayout, and getRoot returns it.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.HotelCheckInDetView;

/**
 * Only bind can create instances because the constructor is private, and each field is final and
 * assigned once.
 */
public final class ActivityHotelOrderBinding implements ViewBinding {
  /**
   * The cast in bind fixes this type, so a layout whose top element is not a LinearLayout fails
   * with a ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bedSizeValue;

  @NonNull
  public final TextView breakfastValue;

  @NonNull
  public final TextView checkInOutDayValue;

  @NonNull
  public final TextView commitBtnValue;

  /**
   * This field is typed EditText, so the view under contact_value in this layout must be an
   * EditText or the lookup's assignment throws. ActivityHotelOrderDetBinding reads the same id as
   * a plain TextView, so each layout decides the type itself.
   */
  @NonNull
  public final EditText contactValue;

  @NonNull
  public final TextView floorHeightValue;

  @NonNull
  public final HotelCheckInDetView hotelCheckInDetView;

  @NonNull
  public final TextView hotelNameValue;

  @NonNull
  public final ImageView orderDetImg;

  @NonNull
  public final RelativeLayout orderDetRelValue;

  @NonNull
  public final LinearLayout orderRelValue;

  @NonNull
  public final EditText phoneValue;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final TextView roomSizeValue;

  private ActivityHotelOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView bedSizeValue,
      @NonNull TextView breakfastValue, @NonNull TextView checkInOutDayValue,
      @NonNull TextView commitBtnValue, @NonNull EditText contactValue,
      @NonNull TextView floorHeightValue, @NonNull HotelCheckInDetView hotelCheckInDetView,
      @NonNull TextView hotelNameValue, @NonNull ImageView orderDetImg,
      @NonNull RelativeLayout orderDetRelValue, @NonNull LinearLayout orderRelValue,
      @NonNull EditText phoneValue, @NonNull TextView priceValue,
      @NonNull TextView roomSizeValue) {
    this.rootView = rootView;
    this.bedSizeValue = bedSizeValue;
    this.breakfastValue = breakfastValue;
    this.checkInOutDayValue = checkInOutDayValue;
    this.commitBtnValue = commitBtnValue;
    this.contactValue = contactValue;
    this.floorHeightValue = floorHeightValue;
    this.hotelCheckInDetView = hotelCheckInDetView;
    this.hotelNameValue = hotelNameValue;
    this.orderDetImg = orderDetImg;
    this.orderDetRelValue = orderDetRelValue;
    this.orderRelValue = orderRelValue;
    this.phoneValue = phoneValue;
    this.priceValue = priceValue;
    this.roomSizeValue = roomSizeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than the parent.
    // A given parent only supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_hotel_order, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelOrderBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each lookup stores its id first, so a break leaves id holding the view that failed. The
    // checks run in id-name order, so if both contact_value and phone_value are absent,
    // contact_value is the one reported.
    missingId: {
      id = R.id.bed_size_value;
      TextView bedSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (bedSizeValue == null) {
        break missingId;
      }

      id = R.id.breakfast_value;
      TextView breakfastValue = ViewBindings.findChildViewById(rootView, id);
      if (breakfastValue == null) {
        break missingId;
      }

      id = R.id.check_in_out_day_value;
      TextView checkInOutDayValue = ViewBindings.findChildViewById(rootView, id);
      if (checkInOutDayValue == null) {
        break missingId;
      }

      id = R.id.commit_btn_value;
      TextView commitBtnValue = ViewBindings.findChildViewById(rootView, id);
      if (commitBtnValue == null) {
        break missingId;
      }

      id = R.id.contact_value;
      EditText contactValue = ViewBindings.findChildViewById(rootView, id);
      if (contactValue == null) {
        break missingId;
      }

      id = R.id.floor_height_value;
      TextView floorHeightValue = ViewBindings.findChildViewById(rootView, id);
      if (floorHeightValue == null) {
        break missingId;
      }

      id = R.id.hotel_check_in_det_view;
      HotelCheckInDetView hotelCheckInDetView = ViewBindings.findChildViewById(rootView, id);
      if (hotelCheckInDetView == null) {
        break missingId;
      }

      id = R.id.hotel_name_value;
      TextView hotelNameValue = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameValue == null) {
        break missingId;
      }

      id = R.id.order_det_img;
      ImageView orderDetImg = ViewBindings.findChildViewById(rootView, id);
      if (orderDetImg == null) {
        break missingId;
      }

      id = R.id.order_det_rel_value;
      RelativeLayout orderDetRelValue = ViewBindings.findChildViewById(rootView, id);
      if (orderDetRelValue == null) {
        break missingId;
      }

      id = R.id.order_rel_value;
      LinearLayout orderRelValue = ViewBindings.findChildViewById(rootView, id);
      if (orderRelValue == null) {
        break missingId;
      }

      id = R.id.phone_value;
      EditText phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.room_size_value;
      TextView roomSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (roomSizeValue == null) {
        break missingId;
      }

      return new ActivityHotelOrderBinding((LinearLayout) rootView, bedSizeValue, breakfastValue,
          checkInOutDayValue, commitBtnValue, contactValue, floorHeightValue, hotelCheckInDetView,
          hotelNameValue, orderDetImg, orderDetRelValue, orderRelValue, phoneValue, priceValue,
          roomSizeValue);
    }
    // getResourceName gives the package:id/name form, so when price_value is missing the message
    // ends in id/price_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
