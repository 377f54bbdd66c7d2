/*
 * Binds one order line inside the invoice application, a LinearLayout root with an amount shown in
 * a PriceView and three TextViews for content, name and order amount. inflate creates the row from
 * item_hotel_apply_invoice_order and hands it to bind. bind looks up the four children in order
 * and returns a binding only when every one is present, so callers can use every field without
 * null checks. A missing child raises a NullPointerException whose message names the first id not
 * found.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.widget.PriceView;

public final class ItemHotelApplyInvoiceOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PriceView tvAmount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderAmount;

  /**
   * Only bind calls this, after confirming all four views exist.
   */
  private ItemHotelApplyInvoiceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull PriceView tvAmount, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvOrderAmount) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvOrderAmount = tvOrderAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelApplyInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelApplyInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; it receives the row below only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hotel_apply_invoice_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelApplyInvoiceOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The first lookup is typed as PriceView, so a view with this id of another class fails with
      // ClassCastException on assignment instead of breaking out.
      id = R.id.tv_amount;
      PriceView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      // tvAmount is the PriceView and tvOrderAmount a plain TextView; these two must stay in this
      // order to match the constructor.
      return new ItemHotelApplyInvoiceOrderBinding((LinearLayout) rootView, tvAmount, tvContent,
          tvName, tvOrderAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
