/*
 * Wraps the inflated address manager layout and keeps direct references to its two required child
 * views. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so any instance it returns holds non-null views. If a lookup fails, bind throws a
 * NullPointerException that names the first absent id instead of returning.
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

public final class ActivityAddressManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView voucherAdd;

  private ActivityAddressManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdd, @NonNull TextView voucherAdd) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.voucherAdd = voucherAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attachment happens by
    // hand below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_address_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManagerBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.voucher_add;
      TextView voucherAdd = ViewBindings.findChildViewById(rootView, id);
      if (voucherAdd == null) {
        break missingId;
      }

      return new ActivityAddressManagerBinding((LinearLayout) rootView, llAdd, voucherAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if ll_add is found but voucher_add is not, id was last set to R.id.voucher_add, so
    // the message names that entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
