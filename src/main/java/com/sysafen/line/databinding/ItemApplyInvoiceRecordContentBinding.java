/*
 * Gives typed, non-null access to the views of the item_apply_invoice_record_content layout. Its
 * root is a LinearLayout holding an arrow image, a flight-info row and text views for departure
 * and arrival city, date, flight, flight info, hotel and hotel name. Either inflate overload
 * creates the view tree and passes it to bind, which looks up every required child by id and stops
 * at the first one that is absent. bind can also be called on its own with a tree inflated
 * elsewhere. The constructor is private, so bind is the only way to build an instance, and every
 * field is set once there and never changes.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemApplyInvoiceRecordContentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to LinearLayout, so a layout whose
   * root is another type fails at that cast with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llFlightInfo;

  @NonNull
  public final TextView tvArrCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDepCity;

  @NonNull
  public final TextView tvFlight;

  @NonNull
  public final TextView tvFlightInfo;

  @NonNull
  public final TextView tvHotel;

  @NonNull
  public final TextView tvHotelName;

  private ItemApplyInvoiceRecordContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llFlightInfo, @NonNull TextView tvArrCity,
      @NonNull TextView tvDate, @NonNull TextView tvDepCity, @NonNull TextView tvFlight,
      @NonNull TextView tvFlightInfo, @NonNull TextView tvHotel, @NonNull TextView tvHotelName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llFlightInfo = llFlightInfo;
    this.tvArrCity = tvArrCity;
    this.tvDate = tvDate;
    this.tvDepCity = tvDepCity;
    this.tvFlight = tvFlight;
    this.tvFlightInfo = tvFlightInfo;
    this.tvHotel = tvHotel;
    this.tvHotelName = tvHotelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root is created without layout params from
   * a container.
   */
  @NonNull
  public static ItemApplyInvoiceRecordContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyInvoiceRecordContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater only for layout params and attaching is refused, because
    // attaching there would make the inflater return parent instead of the item root that bind
    // must receive.
    View root = inflater.inflate(R.layout.item_apply_invoice_record_content, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyInvoiceRecordContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its resource id in id.
    int id;
    // Lookups run in a fixed order: if both tv_arr_city and tv_date are absent, only tv_arr_city
    // is reported, because the block is left at the first null.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_flight_info;
      LinearLayout llFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFlightInfo == null) {
        break missingId;
      }

      id = R.id.tv_arr_city;
      TextView tvArrCity = ViewBindings.findChildViewById(rootView, id);
      if (tvArrCity == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dep_city;
      TextView tvDepCity = ViewBindings.findChildViewById(rootView, id);
      if (tvDepCity == null) {
        break missingId;
      }

      id = R.id.tv_flight;
      TextView tvFlight = ViewBindings.findChildViewById(rootView, id);
      if (tvFlight == null) {
        break missingId;
      }

      id = R.id.tv_flight_info;
      TextView tvFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightInfo == null) {
        break missingId;
      }

      id = R.id.tv_hotel;
      TextView tvHotel = ViewBindings.findChildViewById(rootView, id);
      if (tvHotel == null) {
        break missingId;
      }

      id = R.id.tv_hotel_name;
      TextView tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      // Reached only when all nine children were found, so every @NonNull field gets a real view.
      return new ItemApplyInvoiceRecordContentBinding((LinearLayout) rootView, ivArrow,
          llFlightInfo, tvArrCity, tvDate, tvDepCity, tvFlight, tvFlightInfo, tvHotel, tvHotelName);
    }
    // If tv_date is missing, id still holds R.id.tv_date and the message reads like "Missing
    // required view with ID: <package>:id/tv_date". getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
