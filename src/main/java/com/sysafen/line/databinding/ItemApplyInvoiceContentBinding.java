/*
 * Wraps the item_apply_invoice_content layout, rooted at a LinearLayout, and exposes thirteen
 * named child views as public final fields. inflate builds the tree from the layout resource and
 * hands it to bind; bind can also be called directly on an already inflated tree. bind finds all
 * thirteen children in a fixed order before it constructs the object, so an instance never holds a
 * null view. The first absent child ends the process with an exception that names its ID.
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

public final class ItemApplyInvoiceContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivFlight;

  /**
   * A nested LinearLayout found by ID like the other children; it is a separate view from the
   * root.
   */
  @NonNull
  public final LinearLayout llAirCity;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvApplyHint;

  @NonNull
  public final TextView tvArrCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDepCity;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvTypeDes;

  private ItemApplyInvoiceContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCheck, @NonNull ImageView ivFlight, @NonNull LinearLayout llAirCity,
      @NonNull TextView tvAmount, @NonNull TextView tvApplyHint, @NonNull TextView tvArrCity,
      @NonNull TextView tvDate, @NonNull TextView tvDepCity, @NonNull TextView tvHotelName,
      @NonNull TextView tvName, @NonNull TextView tvOrderCode, @NonNull TextView tvTypeDes) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCheck = ivCheck;
    this.ivFlight = ivFlight;
    this.llAirCity = llAirCity;
    this.tvAmount = tvAmount;
    this.tvApplyHint = tvApplyHint;
    this.tvArrCity = tvArrCity;
    this.tvDate = tvDate;
    this.tvDepCity = tvDepCity;
    this.tvHotelName = tvHotelName;
    this.tvName = tvName;
    this.tvOrderCode = tvOrderCode;
    this.tvTypeDes = tvTypeDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyInvoiceContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a container
    // itself if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyInvoiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over parent with attachToRoot false lets layout params come from parent while
    // leaving the add to the branch below. That branch dereferences parent, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_apply_invoice_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyInvoiceContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      // findChildViewById only looks below rootView. A root that is not a ViewGroup returns null
      // here, so iv_arrow is reported even if the layout has it.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The order of lookups decides which ID is reported when several are missing. If both
      // iv_check and tv_name are absent, the message names iv_check because it is checked first.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_flight;
      ImageView ivFlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlight == null) {
        break missingId;
      }

      id = R.id.ll_air_city;
      LinearLayout llAirCity = ViewBindings.findChildViewById(rootView, id);
      if (llAirCity == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_apply_hint;
      TextView tvApplyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyHint == null) {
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

      id = R.id.tv_hotel_name;
      TextView tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_type_des;
      TextView tvTypeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a root of another type fails with
      // ClassCastException after every child lookup has passed.
      return new ItemApplyInvoiceContentBinding((LinearLayout) rootView, ivArrow, ivCheck, ivFlight,
          llAirCity, tvAmount, tvApplyHint, tvArrCity, tvDate, tvDepCity, tvHotelName, tvName,
          tvOrderCode, tvTypeDes);
    }
    // id holds the last ID tried, which is the one that failed. getResourceName turns it into a
    // package:type/entry string such as one ending in "id/tv_type_des".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
