/*
 * Binds the item_apply_invoice_record_flight layout into final fields: a LinearLayout root with a
 * plane image and text views for flight, name and order date. The inflate overloads build the tree
 * and hand it to bind, which finds the four children in a fixed order and throws on the first one
 * that is absent, naming its resource. Only bind calls the private constructor.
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

public final class ItemApplyInvoiceRecordFlightBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAirPlane;

  @NonNull
  public final TextView tvFlight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderDate;

  private ItemApplyInvoiceRecordFlightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAirPlane, @NonNull TextView tvFlight, @NonNull TextView tvName,
      @NonNull TextView tvOrderDate) {
    this.rootView = rootView;
    this.ivAirPlane = ivAirPlane;
    this.tvFlight = tvFlight;
    this.tvName = tvName;
    this.tvOrderDate = tvOrderDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyInvoiceRecordFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyInvoiceRecordFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item's own root rather than parent; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_apply_invoice_record_flight, parent, false);
    // With attachToParent true, a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyInvoiceRecordFlightBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its resource id in id.
    int id;
    // Order is iv_air_plane, tv_flight, tv_name, tv_order_date. For example, if only tv_name is
    // missing, the first two lookups succeed and the exception names tv_name.
    missingId: {
      id = R.id.iv_air_plane;
      ImageView ivAirPlane = ViewBindings.findChildViewById(rootView, id);
      if (ivAirPlane == null) {
        break missingId;
      }

      id = R.id.tv_flight;
      TextView tvFlight = ViewBindings.findChildViewById(rootView, id);
      if (tvFlight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      return new ItemApplyInvoiceRecordFlightBinding((LinearLayout) rootView, ivAirPlane, tvFlight,
          tvName, tvOrderDate);
    }
    // Turns the int id into its full resource name, so the message shows something like
    // <package>:id/tv_name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
