/*
 * Inflates the view_invoice_change_hint layout and keeps typed references to its modify button and
 * hint text under a LinearLayout root. Both inflate overloads end in bind, which resolves each
 * required child by id. It either builds the binding with all of them or throws naming the first
 * id it could not find, so callers never get a partly filled binding.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewInvoiceChangeHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final TextView tvHint;

  private ViewInvoiceChangeHintBinding(@NonNull LinearLayout rootView, @NonNull Button btnModify,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvoiceChangeHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvoiceChangeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the new root rather than the parent, and
    // attaching happens only through addView below. With attachToParent true and parent null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_invoice_change_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvoiceChangeHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_modify;
      Button btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ViewInvoiceChangeHintBinding((LinearLayout) rootView, btnModify, tvHint);
    }
    // Reached only through a break, so id is the first lookup that returned null, for example
    // tv_hint when btn_modify was found but the hint was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
