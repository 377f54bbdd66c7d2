/*
 * Wraps the view_invoice_e_paper_hint layout, whose only exposed view is its NestedScrollView
 * root, so bind performs no child lookups and just checks and casts the root it is given.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ViewInvoiceEPaperHintBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private ViewInvoiceEPaperHintBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvoiceEPaperHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvoiceEPaperHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_invoice_e_paper_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvoiceEPaperHintBinding bind(@NonNull View rootView) {
    // This check turns a null argument into a named exception, since the @NonNull annotation does
    // not reject null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than NestedScrollView throws ClassCastException here.
    return new ViewInvoiceEPaperHintBinding((NestedScrollView) rootView);
  }
}
