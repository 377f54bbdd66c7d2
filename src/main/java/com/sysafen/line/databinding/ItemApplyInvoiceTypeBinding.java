/*
 * Binds the item_apply_invoice_type layout, a LinearLayout root with a plane image, a
 * RecyclerView, and text views for flight and invoice type. Either inflate overload inflates the
 * layout without letting the inflater attach it, then calls bind. bind resolves the four children
 * in order and throws on the first missing one. A successful bind leaves every public field
 * non-null and final.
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

public final class ItemApplyInvoiceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAirPlane;

  /**
   * Nested list. Nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvFlight;

  @NonNull
  public final TextView tvInvoiceType;

  private ItemApplyInvoiceTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAirPlane, @NonNull RecyclerView rvList, @NonNull TextView tvFlight,
      @NonNull TextView tvInvoiceType) {
    this.rootView = rootView;
    this.ivAirPlane = ivAirPlane;
    this.rvList = rvList;
    this.tvFlight = tvFlight;
    this.tvInvoiceType = tvInvoiceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the inflater returns the item root, not parent; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_apply_invoice_type, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyInvoiceTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its resource id in id.
    int id;
    // The lookup order iv_air_plane, rv_list, tv_flight, tv_invoice_type decides which id is
    // reported when several are absent.
    missingId: {
      id = R.id.iv_air_plane;
      ImageView ivAirPlane = ViewBindings.findChildViewById(rootView, id);
      if (ivAirPlane == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The RecyclerView type comes from the variable, so a view with this id of another type
      // fails with a ClassCastException here rather than returning null.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_flight;
      TextView tvFlight = ViewBindings.findChildViewById(rootView, id);
      if (tvFlight == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      return new ItemApplyInvoiceTypeBinding((LinearLayout) rootView, ivAirPlane, rvList, tvFlight,
          tvInvoiceType);
    }
    // Resolves the failing id, for example R.id.rv_list, to a name such as <package>:id/rv_list
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
