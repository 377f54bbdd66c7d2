/*
 * Binds the item_refund_det layout, a LinearLayout root with two text views found under
 * return_fee_title_value and return_fee_value. Either inflate overload inflates the tree,
 * optionally attaches it, and calls bind. bind checks the two ids in that order and builds the
 * binding only if both exist. Otherwise it throws a NullPointerException carrying the resource
 * name of the missing one.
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

public final class ItemRefundDetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView returnFeeTitleValue;

  @NonNull
  public final TextView returnFeeValue;

  private ItemRefundDetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView returnFeeTitleValue, @NonNull TextView returnFeeValue) {
    this.rootView = rootView;
    this.returnFeeTitleValue = returnFeeTitleValue;
    this.returnFeeValue = returnFeeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation. Attaching needs
   * attachToParent to be true and parent to be non-null.
   */
  @NonNull
  public static ItemRefundDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_refund_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundDetBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with the id to report.
    int id;
    // Example: if only return_fee_value is missing, the first lookup succeeds and id becomes
    // R.id.return_fee_value. The break then leaves the block, and that name is reported.
    missingId: {
      id = R.id.return_fee_title_value;
      TextView returnFeeTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (returnFeeTitleValue == null) {
        break missingId;
      }

      id = R.id.return_fee_value;
      TextView returnFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (returnFeeValue == null) {
        break missingId;
      }

      // Reached only when both lookups found views. The root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemRefundDetBinding((LinearLayout) rootView, returnFeeTitleValue, returnFeeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
