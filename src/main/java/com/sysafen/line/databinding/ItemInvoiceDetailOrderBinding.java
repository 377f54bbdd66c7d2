/*
 * Holds typed references to the views of the invoice-detail order item layout, so callers read
 * them as fields instead of searching by id. inflate builds the view tree and hands it to bind.
 * bind finds nine child views in a fixed order and passes them, with the cast root, to the private
 * constructor. If a lookup finds nothing, bind throws NullPointerException naming the first
 * missing id, so a layout edit that drops or renames one of these ids fails at bind time rather
 * than on later use.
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

public final class ItemInvoiceDetailOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFlightType;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvArrCity;

  @NonNull
  public final TextView tvDepCity;

  @NonNull
  public final TextView tvFlightInfo;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvPassenger;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to build an instance, and bind checks every argument for null
   * before calling it.
   */
  private ItemInvoiceDetailOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivFlightType, @NonNull TextView tvAmount, @NonNull TextView tvArrCity,
      @NonNull TextView tvDepCity, @NonNull TextView tvFlightInfo, @NonNull TextView tvOrderCode,
      @NonNull TextView tvPassenger, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivFlightType = ivFlightType;
    this.tvAmount = tvAmount;
    this.tvArrCity = tvArrCity;
    this.tvDepCity = tvDepCity;
    this.tvFlightInfo = tvFlightInfo;
    this.tvOrderCode = tvOrderCode;
    this.tvPassenger = tvPassenger;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so
    // layout_width and layout_height on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent.
    // The parent still supplies the root's layout params, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_invoice_detail_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceDetailOrderBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_order_code;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_passenger;
      TextView tvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvPassenger == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every child id has been found.
      return new ItemInvoiceDetailOrderBinding((LinearLayout) rootView, ivArrow, ivFlightType,
          tvAmount, tvArrCity, tvDepCity, tvFlightInfo, tvOrderCode, tvPassenger, viewLine);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // tv_amount is absent, the message ends with the full resource name of tv_amount, and later
    // ids such as tv_passenger are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
