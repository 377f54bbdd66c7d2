/*
 * Wraps the dialog_select_invoice_head layout, a LinearLayout that holds a confirm button, an add
 * container and a close image, and exposes typed handles to them. Both inflate overloads funnel
 * into bind. bind resolves btn_confirm, fl_add and iv_close in that order and passes them to the
 * private constructor, so no instance exists with a null view. The first missing id stops the
 * lookups and produces a NullPointerException that names it.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogSelectInvoiceHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final ImageView ivClose;

  private DialogSelectInvoiceHeadBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull FrameLayout flAdd, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.flAdd = flAdd;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters are derived for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so layout parameters can be built for the root, while attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.dialog_select_invoice_head, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectInvoiceHeadBinding bind(@NonNull View rootView) {
    // Look up each required child view; break out on the first one that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // The lookups search below the root, so a root that itself carries btn_confirm does not
      // satisfy this check.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fl_add;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the three lookups.
      return new DialogSelectInvoiceHeadBinding((LinearLayout) rootView, btnConfirm, flAdd,
          ivClose);
    }
    // For example, if fl_add is absent, id holds R.id.fl_add, and the message ends with that id's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
