/*
 * Binds the views of the activity_hotel_gj layout: a LinearLayout root and fourteen named children
 * held as final typed fields. The one-argument inflate forwards to the three-argument inflate,
 * which inflates, optionally attaches, and calls bind. bind looks up each child by ID in a fixed
 * order and either constructs the binding with all of them or throws, so a returned instance never
 * has an unresolved field.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * Only bind can create an instance, through the private constructor.
 */
public final class ActivityHotelGjBinding implements ViewBinding {
  /**
   * Private, typed LinearLayout because bind casts the passed view to that class, and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public view fields are final and filled only after bind found each one, so they stay non-null
   * for the binding's life.
   */
  @NonNull
  public final Button btnHotel;

  @NonNull
  public final ImageView ivHotelClear;

  @NonNull
  public final LinearLayout llCheckInDate;

  @NonNull
  public final LinearLayout llCheckOutDate;

  @NonNull
  public final LinearLayout llHotelCity;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView tvHotelAddress;

  @NonNull
  public final TextView tvHotelArrDate;

  @NonNull
  public final TextView tvHotelArrWeek;

  @NonNull
  public final TextView tvHotelCity;

  @NonNull
  public final TextView tvHotelDay;

  @NonNull
  public final TextView tvHotelDepDate;

  @NonNull
  public final TextView tvHotelDepWeek;

  @NonNull
  public final TextView tvSearch;

  /**
   * Performs no checks itself; bind passes views it has already resolved, in this parameter order.
   */
  private ActivityHotelGjBinding(@NonNull LinearLayout rootView, @NonNull Button btnHotel,
      @NonNull ImageView ivHotelClear, @NonNull LinearLayout llCheckInDate,
      @NonNull LinearLayout llCheckOutDate, @NonNull LinearLayout llHotelCity,
      @NonNull LinearLayout llLocation, @NonNull TextView tvHotelAddress,
      @NonNull TextView tvHotelArrDate, @NonNull TextView tvHotelArrWeek,
      @NonNull TextView tvHotelCity, @NonNull TextView tvHotelDay, @NonNull TextView tvHotelDepDate,
      @NonNull TextView tvHotelDepWeek, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.btnHotel = btnHotel;
    this.ivHotelClear = ivHotelClear;
    this.llCheckInDate = llCheckInDate;
    this.llCheckOutDate = llCheckOutDate;
    this.llHotelCity = llHotelCity;
    this.llLocation = llLocation;
    this.tvHotelAddress = tvHotelAddress;
    this.tvHotelArrDate = tvHotelArrDate;
    this.tvHotelArrWeek = tvHotelArrWeek;
    this.tvHotelCity = tvHotelCity;
    this.tvHotelDay = tvHotelDay;
    this.tvHotelDepDate = tvHotelDepDate;
    this.tvHotelDepWeek = tvHotelDepWeek;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent and without attaching it.
   */
  @NonNull
  public static ActivityHotelGjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelGjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the inflater only uses parent for layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_hotel_gj, parent, false);
    // A true flag with a null parent makes parent.addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a LinearLayout, or the final cast throws after every lookup has
   * already run.
   */
  @NonNull
  public static ActivityHotelGjBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // At a break, id holds the last ID tried, which is the missing one. Example: with btn_hotel
    // and iv_hotel_clear present but ll_check_in_date absent, id is R.id.ll_check_in_date, the
    // message names it, and the remaining eleven lookups are skipped.
    missingId: {
      id = R.id.btn_hotel;
      Button btnHotel = ViewBindings.findChildViewById(rootView, id);
      if (btnHotel == null) {
        break missingId;
      }

      id = R.id.iv_hotel_clear;
      ImageView ivHotelClear = ViewBindings.findChildViewById(rootView, id);
      if (ivHotelClear == null) {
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

      id = R.id.ll_hotel_city;
      LinearLayout llHotelCity = ViewBindings.findChildViewById(rootView, id);
      if (llHotelCity == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.tv_hotel_address;
      TextView tvHotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelAddress == null) {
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

      id = R.id.tv_hotel_city;
      TextView tvHotelCity = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelCity == null) {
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

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Only reachable when all fourteen lookups succeeded.
      return new ActivityHotelGjBinding((LinearLayout) rootView, btnHotel, ivHotelClear,
          llCheckInDate, llCheckOutDate, llHotelCity, llLocation, tvHotelAddress, tvHotelArrDate,
          tvHotelArrWeek, tvHotelCity, tvHotelDay, tvHotelDepDate, tvHotelDepWeek, tvSearch);
    }
    // The name comes from the same id that triggered the break, so the message names the missing
    // entry itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
