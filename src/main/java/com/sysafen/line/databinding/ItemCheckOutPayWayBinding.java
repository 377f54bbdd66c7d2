/*
 * Binds the item_check_out_pay_way layout to typed fields: a LinearLayout root, two ImageViews and
 * a TextView. Both inflate overloads inflate the layout and pass its root to bind. bind can also
 * be called alone on a view inflated elsewhere. Every path ends with all fields set or with an
 * exception.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemCheckOutPayWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvPay;

  private ItemCheckOutPayWayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPay,
      @NonNull ImageView ivSelect, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.ivPay = ivPay;
    this.ivSelect = ivSelect;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckOutPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckOutPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's layout parameters; attaching
    // happens through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_check_out_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckOutPayWayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_pay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // This cast is unchecked, so a root that is not a LinearLayout throws ClassCastException
      // instead of the missing-view error.
      return new ItemCheckOutPayWayBinding((LinearLayout) rootView, ivPay, ivSelect, tvPay);
    }
    // Control gets here only by a break, so id holds the lookup that failed: with iv_pay found but
    // iv_select missing, id is R.id.iv_select and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
