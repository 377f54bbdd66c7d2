/*
 * Wraps item_apply_invoice_passenger_remark, a LinearLayout-rooted layout with one required child,
 * tv_name. inflate builds the tree and passes it to bind, which resolves that child before
 * construction, so tvName is never null.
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

public final class ItemApplyInvoicePassengerRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemApplyInvoicePassengerRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyInvoicePassengerRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyInvoicePassengerRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it is added to separately below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_apply_invoice_passenger_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyInvoicePassengerRemarkBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_name;
      // Searches only below the root, so a tv_name ID placed on the root view itself is not found.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting here means a root other than LinearLayout throws ClassCastException once tv_name
      // has been found.
      return new ItemApplyInvoicePassengerRemarkBinding((LinearLayout) rootView, tvName);
    }
    // tv_name is the only lookup, so this message always ends in "id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
