/*
 * Binds the item_apply_invoice_type_v2 layout: a LinearLayout root with arrow and flight-type
 * images, a RecyclerView, and text views for departure city, arrival city and flight. The inflate
 * overloads build the view tree and pass it to bind. bind finds all six children by id in a fixed
 * order, throws a NullPointerException naming the first id it cannot find, and otherwise hands
 * them to the private constructor. The fields are assigned once there and stay fixed.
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

public final class ItemApplyInvoiceTypeV2Binding implements ViewBinding {
  /**
   * getRoot returns this field. It is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFlightType;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvArrCity;

  @NonNull
  public final TextView tvDepCity;

  @NonNull
  public final TextView tvFlight;

  private ItemApplyInvoiceTypeV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivFlightType, @NonNull RecyclerView rvList,
      @NonNull TextView tvArrCity, @NonNull TextView tvDepCity, @NonNull TextView tvFlight) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivFlightType = ivFlightType;
    this.rvList = rvList;
    this.tvArrCity = tvArrCity;
    this.tvDepCity = tvDepCity;
    this.tvFlight = tvFlight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyInvoiceTypeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). Without a parent, the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyInvoiceTypeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is left to the next step so that root is the
    // item's own LinearLayout.
    View root = inflater.inflate(R.layout.item_apply_invoice_type_v2, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyInvoiceTypeV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its resource id in id.
    int id;
    // Six lookups. If iv_flight_type is the first absent id, the block ends right after the
    // ivArrow lookup succeeds, with id holding R.id.iv_flight_type.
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

      id = R.id.rv_list;
      // A view with this id that is not a RecyclerView fails here with a ClassCastException, not
      // through the missing-view path.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      id = R.id.tv_flight;
      TextView tvFlight = ViewBindings.findChildViewById(rootView, id);
      if (tvFlight == null) {
        break missingId;
      }

      return new ItemApplyInvoiceTypeV2Binding((LinearLayout) rootView, ivArrow, ivFlightType,
          rvList, tvArrCity, tvDepCity, tvFlight);
    }
    // Builds the message from the resource name. getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
