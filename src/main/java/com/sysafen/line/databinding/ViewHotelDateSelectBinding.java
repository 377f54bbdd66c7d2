/*
 * Binds the hotel date selection layout, rooted in a FrameLayout, to typed references for its
 * eleven named children: a confirm button, three containers, six text views and a plain background
 * view. The inflate overloads create the layout and pass its root to bind. bind resolves each
 * child in declaration order and stops at the first one missing, so a layout lacking any of them
 * cannot produce a binding.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewHotelDateSelectBinding implements ViewBinding {
  /**
   * FrameLayout, not LinearLayout, because bind casts this layout's root to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llCheckInDate;

  @NonNull
  public final LinearLayout llCheckOutDate;

  @NonNull
  public final LinearLayout llCityName;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvHotelArrDate;

  @NonNull
  public final TextView tvHotelArrWeek;

  @NonNull
  public final TextView tvHotelDay;

  @NonNull
  public final TextView tvHotelDepDate;

  @NonNull
  public final TextView tvHotelDepWeek;

  /**
   * Held as a plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View viewBg;

  private ViewHotelDateSelectBinding(@NonNull FrameLayout rootView, @NonNull Button btnConfirm,
      @NonNull LinearLayout llCheckInDate, @NonNull LinearLayout llCheckOutDate,
      @NonNull LinearLayout llCityName, @NonNull TextView tvCity, @NonNull TextView tvHotelArrDate,
      @NonNull TextView tvHotelArrWeek, @NonNull TextView tvHotelDay,
      @NonNull TextView tvHotelDepDate, @NonNull TextView tvHotelDepWeek, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llCheckInDate = llCheckInDate;
    this.llCheckOutDate = llCheckOutDate;
    this.llCityName = llCityName;
    this.tvCity = tvCity;
    this.tvHotelArrDate = tvHotelArrDate;
    this.tvHotelArrWeek = tvHotelArrWeek;
    this.tvHotelDay = tvHotelDay;
    this.tvHotelDepDate = tvHotelDepDate;
    this.tvHotelDepWeek = tvHotelDepWeek;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself; when attachToParent is true, the next lines
    // add it to a parent that must be non-null.
    View root = inflater.inflate(R.layout.view_hotel_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelDateSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookups run in the order listed, and id always holds the one being tried. If
    // tv_hotel_day and view_bg are both absent, the first seven lookups succeed, the eighth
    // breaks, and only tv_hotel_day is reported.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_check_in_date;
      LinearLayout llCheckInDate = ViewBindings.findChildViewById(rootView, id);
      if (llCheckInDate == null) {
        break missingId;
      }

      id = R.id.ll_check_out_date;
      LinearLayout llCheckOutDate = ViewBindings.findChildViewById(rootView, id);
      if (llCheckOutDate == null) {
        break missingId;
      }

      id = R.id.ll_city_name;
      LinearLayout llCityName = ViewBindings.findChildViewById(rootView, id);
      if (llCityName == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_hotel_arr_date;
      TextView tvHotelArrDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelArrDate == null) {
        break missingId;
      }

      id = R.id.tv_hotel_arr_week;
      TextView tvHotelArrWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelArrWeek == null) {
        break missingId;
      }

      id = R.id.tv_hotel_day;
      TextView tvHotelDay = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelDay == null) {
        break missingId;
      }

      id = R.id.tv_hotel_dep_date;
      TextView tvHotelDepDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelDepDate == null) {
        break missingId;
      }

      id = R.id.tv_hotel_dep_week;
      TextView tvHotelDepWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelDepWeek == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Every child is non-null here, but the root must be a FrameLayout or this cast throws
      // ClassCastException.
      return new ViewHotelDateSelectBinding((FrameLayout) rootView, btnConfirm, llCheckInDate,
          llCheckOutDate, llCityName, tvCity, tvHotelArrDate, tvHotelArrWeek, tvHotelDay,
          tvHotelDepDate, tvHotelDepWeek, viewBg);
    }
    // Reached only after a break; the resource name makes the message name the absent view rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
