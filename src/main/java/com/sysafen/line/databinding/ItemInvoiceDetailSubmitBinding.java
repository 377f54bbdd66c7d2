/*
 * Binds the invoice-detail submit item layout: a LinearLayout root with two image views, a
 * RecyclerView and four text views. bind looks them up in declaration order and stops at the first
 * one that is missing, throwing NullPointerException that names it. Otherwise it casts the root
 * and builds the instance through the private constructor. The RecyclerView is only referenced
 * here; no adapter or layout manager is set on it, so the caller has to supply both before any
 * rows appear.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemInvoiceDetailSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFlightType;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvArrCity;

  @NonNull
  public final TextView tvDepCity;

  @NonNull
  public final TextView tvFlightInfo;

  private ItemInvoiceDetailSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivFlightType, @NonNull RecyclerView rvDetail,
      @NonNull TextView tvAmount, @NonNull TextView tvArrCity, @NonNull TextView tvDepCity,
      @NonNull TextView tvFlightInfo) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivFlightType = ivFlightType;
    this.rvDetail = rvDetail;
    this.tvAmount = tvAmount;
    this.tvArrCity = tvArrCity;
    this.tvDepCity = tvDepCity;
    this.tvFlightInfo = tvFlightInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceDetailSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root element's layout size attributes are dropped; use the
    // three-argument overload with a parent when those must apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceDetailSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root instead of the parent, and
    // the parent, when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.item_invoice_detail_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceDetailSubmitBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_flight_type;
      ImageView ivFlightType = ViewBindings.findChildViewById(rootView, id);
      if (ivFlightType == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      // The lookup is generic over its result type, so this assignment is where the view is
      // narrowed to RecyclerView. A view with this id of another class fails here with
      // ClassCastException, not with the missing-view message.
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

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

      id = R.id.tv_dep_city;
      TextView tvDepCity = ViewBindings.findChildViewById(rootView, id);
      if (tvDepCity == null) {
        break missingId;
      }

      id = R.id.tv_flight_info;
      TextView tvFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightInfo == null) {
        break missingId;
      }

      return new ItemInvoiceDetailSubmitBinding((LinearLayout) rootView, ivArrow, ivFlightType,
          rvDetail, tvAmount, tvArrCity, tvDepCity, tvFlightInfo);
    }
    // id still holds the failed lookup. For example, a layout without rv_detail yields a message
    // ending in that id's full resource name, and the four text views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
