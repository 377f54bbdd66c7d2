/*
 * Wraps a LinearLayout-rooted layout that holds a confirm button, an add container and a close
 * image, and exposes typed references to each. inflate creates the tree and calls bind, which
 * finds the three children by id in a fixed order before calling the private constructor. This
 * class looks up the same three ids as DialogSelectInvoiceHeadBinding but inflates a different
 * layout resource, so each class fits only the layout it inflates.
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

public final class DialogSelectInvoiceEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final ImageView ivClose;

  private DialogSelectInvoiceEmailBinding(@NonNull LinearLayout rootView,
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
  public static DialogSelectInvoiceEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectInvoiceEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here; the parent supplies layout parameters, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.dialog_select_invoice_email, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectInvoiceEmailBinding bind(@NonNull View rootView) {
    // Look up each required child view; break out on the first one that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // btn_confirm is checked first, so if both it and iv_close are missing, the error names
      // btn_confirm.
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

      // The root must be a LinearLayout; this cast runs only after all three lookups succeed.
      return new DialogSelectInvoiceEmailBinding((LinearLayout) rootView, btnConfirm, flAdd,
          ivClose);
    }
    // id holds the id of the first failed lookup, and its resource name is added to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
