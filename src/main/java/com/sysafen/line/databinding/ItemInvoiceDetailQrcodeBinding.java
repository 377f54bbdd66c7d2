/*
 * Wraps the QR-code item layout, a FrameLayout root holding one ImageView, and exposes that image
 * view as a field. inflate builds the tree and hands it to bind, which looks up iv_qrcode and
 * throws NullPointerException with its resource name if it is absent.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemInvoiceDetailQrcodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivQrcode;

  private ItemInvoiceDetailQrcodeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivQrcode) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceDetailQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceDetailQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the new root, while the parent still
    // supplies its layout params. addView below performs any attach.
    View root = inflater.inflate(R.layout.item_invoice_detail_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceDetailQrcodeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, after the child
      // lookup has succeeded.
      return new ItemInvoiceDetailQrcodeBinding((FrameLayout) rootView, ivQrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
