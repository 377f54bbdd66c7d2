/*
 * Inflates or binds the item_hotel_order_detail_contact layout, a LinearLayout root holding one
 * required TextView that is exposed as tvContactName. Both inflate methods end in bind, which
 * looks the child up by ID and throws if it is absent, so a returned binding never holds a null
 * field.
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

public final class ItemHotelOrderDetailContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContactName;

  private ItemHotelOrderDetailContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContactName) {
    this.rootView = rootView;
    this.tvContactName = tvContactName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelOrderDetailContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelOrderDetailContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view; attaching happens in the addView call below, only when asked.
    View root = inflater.inflate(R.layout.item_hotel_order_detail_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelOrderDetailContactBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Leaving this labelled block by break skips the return, so control falls through to the error
    // path with id still set to the lookup that failed.
    missingId: {
      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ItemHotelOrderDetailContactBinding((LinearLayout) rootView, tvContactName);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names
    // R.id.tv_contact_name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
