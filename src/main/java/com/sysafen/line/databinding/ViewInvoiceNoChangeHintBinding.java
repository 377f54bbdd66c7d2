/*
 * Wraps the view_invoice_no_change_hint layout, exposing only its LinearLayout root. inflate adds
 * the root to the parent when asked and then passes it to bind, which needs no child lookups.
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

public final class ViewInvoiceNoChangeHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewInvoiceNoChangeHintBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvoiceNoChangeHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvoiceNoChangeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so this call returns the inflated root itself, which is what bind
    // must receive, while the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.view_invoice_no_change_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvoiceNoChangeHintBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout root is not a LinearLayout.
    return new ViewInvoiceNoChangeHintBinding((LinearLayout) rootView);
  }
}
