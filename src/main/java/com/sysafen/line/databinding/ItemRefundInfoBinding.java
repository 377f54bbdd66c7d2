/*
 * Binds the item_refund_info layout, whose root is a RelativeLayout holding a tips image view and
 * two text views for the refund amount and the title. Both inflate overloads lead into bind, which
 * looks up iv_tips, tv_refund_amount and tv_title in that order. The image view is checked first,
 * so it is the one reported when several ids are missing. Any missing id ends in a
 * NullPointerException naming it, and a root of another type ends in a ClassCastException.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemRefundInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed as ImageView, unlike the other children. The cast at the lookup's
   * assignment fails if the view under iv_tips is not one.
   */
  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvTitle;

  private ItemRefundInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTips,
      @NonNull TextView tvRefundAmount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.tvRefundAmount = tvRefundAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is separate from inflation and requires a non-null parent when attachToParent is
   * true.
   */
  @NonNull
  public static ItemRefundInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_refund_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same view that was passed to bind becomes the root that getRoot returns.
      return new ItemRefundInfoBinding((RelativeLayout) rootView, ivTips, tvRefundAmount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
