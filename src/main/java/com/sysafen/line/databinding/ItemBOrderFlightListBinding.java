/*
 * Wraps one row of a flight order list, exposing two images and ten text views plus the row's
 * root. The inflate overloads build the tree and call bind, which finds each child by id in order
 * and fails with a NullPointerException naming the first absent one. The root LinearLayout serves
 * both as getRoot and as llContent, so both give the same object. After binding, a row's contents
 * can be set through the fields without searching the tree again.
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

public final class ItemBOrderFlightListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFlight;

  /**
   * Not a child view: bind assigns the root itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvArrCity;

  @NonNull
  public final TextView tvBookingDate;

  @NonNull
  public final TextView tvBookingName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDepCity;

  @NonNull
  public final TextView tvGovBuy;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvPassenger;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvValidDate;

  /**
   * Argument order must match bind's call exactly. Most parameters are TextView, so a swap would
   * compile and show data in the wrong place.
   */
  private ItemBOrderFlightListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivFlight, @NonNull LinearLayout llContent, @NonNull TextView tvAmount,
      @NonNull TextView tvArrCity, @NonNull TextView tvBookingDate,
      @NonNull TextView tvBookingName, @NonNull TextView tvDate, @NonNull TextView tvDepCity,
      @NonNull TextView tvGovBuy, @NonNull TextView tvInvoice, @NonNull TextView tvPassenger,
      @NonNull TextView tvStatus, @NonNull TextView tvValidDate) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivFlight = ivFlight;
    this.llContent = llContent;
    this.tvAmount = tvAmount;
    this.tvArrCity = tvArrCity;
    this.tvBookingDate = tvBookingDate;
    this.tvBookingName = tvBookingName;
    this.tvDate = tvDate;
    this.tvDepCity = tvDepCity;
    this.tvGovBuy = tvGovBuy;
    this.tvInvoice = tvInvoice;
    this.tvPassenger = tvPassenger;
    this.tvStatus = tvStatus;
    this.tvValidDate = tvValidDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBOrderFlightListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBOrderFlightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false keeps the parent's layout params. The explicit
    // addView below is the only attach, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_b_order_flight_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBOrderFlightListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The lookup order is ivArrow, ivFlight, then the ten texts alphabetically by id. Breaking out
    // leaves id at the failing entry.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_flight;
      ImageView ivFlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlight == null) {
        break missingId;
      }

      // The root's own id is not searched for. The root is cast directly, which throws
      // ClassCastException if it is not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_arr_city;
      TextView tvArrCity = ViewBindings.findChildViewById(rootView, id);
      if (tvArrCity == null) {
        break missingId;
      }

      id = R.id.tv_booking_date;
      TextView tvBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDate == null) {
        break missingId;
      }

      id = R.id.tv_booking_name;
      TextView tvBookingName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingName == null) {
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

      id = R.id.tv_gov_buy;
      TextView tvGovBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGovBuy == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_passenger;
      TextView tvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvPassenger == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_valid_date;
      TextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDate == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llContent.
      return new ItemBOrderFlightListBinding((LinearLayout) rootView, ivArrow, ivFlight, llContent,
          tvAmount, tvArrCity, tvBookingDate, tvBookingName, tvDate, tvDepCity, tvGovBuy, tvInvoice,
          tvPassenger, tvStatus, tvValidDate);
    }
    // Runs only when a lookup returned null, and converts that id to its resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
