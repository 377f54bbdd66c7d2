/*
 * Binds the views of the activity_b_hotel_index layout, whose root must be a LinearLayout, to
 * fifteen final typed fields. inflate creates the tree and bind resolves each id against it, in
 * declaration order. If every lookup succeeds, the private constructor stores the results. If any
 * lookup fails, bind throws at once and no binding exists for that tree.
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
 * Instances come only from bind, because the constructor is private; a returned binding therefore
 * has every view present.
 */
public final class ActivityBHotelIndexBinding implements ViewBinding {
  /**
   * The root of the inflated tree, exposed through getRoot; the cast in bind requires a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once, from a lookup that bind has already checked for null,
   * so it never holds null.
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
  public final LinearLayout llHotel;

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
   * Assigns its arguments unchanged; only bind calls it.
   */
  private ActivityBHotelIndexBinding(@NonNull LinearLayout rootView, @NonNull Button btnHotel,
      @NonNull ImageView ivHotelClear, @NonNull LinearLayout llCheckInDate,
      @NonNull LinearLayout llCheckOutDate, @NonNull LinearLayout llHotel,
      @NonNull LinearLayout llHotelCity, @NonNull LinearLayout llLocation,
      @NonNull TextView tvHotelAddress, @NonNull TextView tvHotelArrDate,
      @NonNull TextView tvHotelArrWeek, @NonNull TextView tvHotelCity, @NonNull TextView tvHotelDay,
      @NonNull TextView tvHotelDepDate, @NonNull TextView tvHotelDepWeek,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.btnHotel = btnHotel;
    this.ivHotelClear = ivHotelClear;
    this.llCheckInDate = llCheckInDate;
    this.llCheckOutDate = llCheckOutDate;
    this.llHotel = llHotel;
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

  @NonNull
  public static ActivityBHotelIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBHotelIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that match the
    // parent. Attaching is then done by hand, so a caller can ask for inflation without attaching.
    View root = inflater.inflate(R.layout.activity_b_hotel_index, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent set to true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBHotelIndexBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it holds the id that failed.
    int id;
    // Leaving this block by break is the only way to reach the throw below. Lookups run in the
    // order of the fields, and the first missing view ends the search.
    missingId: {
      id = R.id.btn_hotel;
      // The lookup covers only rootView's own subtree, and returns null for an id that is not
      // found there.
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

      id = R.id.ll_hotel;
      LinearLayout llHotel = ViewBindings.findChildViewById(rootView, id);
      if (llHotel == null) {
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

      // A root that is not a LinearLayout fails here with ClassCastException, after all fifteen
      // lookups have succeeded.
      return new ActivityBHotelIndexBinding((LinearLayout) rootView, btnHotel, ivHotelClear,
          llCheckInDate, llCheckOutDate, llHotel, llHotelCity, llLocation, tvHotelAddress,
          tvHotelArrDate, tvHotelArrWeek, tvHotelCity, tvHotelDay, tvHotelDepDate, tvHotelDepWeek,
          tvSearch);
    }
    // The resource name turns the numeric id into readable text. For example, if tv_search alone
    // is missing, the message ends with the name for R.id.tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as NullPointerException, carrying the resource name in its
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
