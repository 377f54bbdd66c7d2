/*
 * Binds the invoice hint layout, which has no child views that need lookup, so the binding holds
 * only its LinearLayout root.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ViewHotelInvoiceHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewHotelInvoiceHintBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelInvoiceHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelInvoiceHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_hotel_invoice_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelInvoiceHintBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit test is bind's only null check; a null root
    // throws a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a LinearLayout.
    return new ViewHotelInvoiceHintBinding((LinearLayout) rootView);
  }
}
