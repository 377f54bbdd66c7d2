/*
 * Binds the activity_check_out_suc layout, a LinearLayout root with two required buttons. inflate
 * defers to bind, which finds both buttons by id. It then either returns a binding holding them or
 * throws a NullPointerException naming whichever id it failed to find first.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityCheckOutSucBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final Button btnReturn;

  private ActivityCheckOutSucBinding(@NonNull LinearLayout rootView, @NonNull Button btnOrder,
      @NonNull Button btnReturn) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.btnReturn = btnReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckOutSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOutSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params, but attaches only when attachToParent is true,
    // and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_check_out_suc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckOutSucBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // btn_order is checked before btn_return, so if both are missing the message names btn_order.
    missingId: {
      id = R.id.btn_order;
      Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.btn_return;
      Button btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new ActivityCheckOutSucBinding((LinearLayout) rootView, btnOrder, btnReturn);
    }
    // Reached only through a break; the message carries the resource name of the button that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
