/*
 * Holds typed references to a button and to four RelativeLayout, ImageView and TextView children
 * each from the view_refund_reson layout, whose root must be a LinearLayout. Both inflate
 * overloads build the view tree and pass it to bind. bind resolves every child by id in a fixed
 * order, then either returns a fully populated instance or throws naming the first id it could not
 * find. The fields are final and set only by the private constructor, so a binding stays tied to
 * the one tree it was built from.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewRefundResonBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to LinearLayout, so the
   * layout's top element must be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RelativeLayout clReason1;

  @NonNull
  public final RelativeLayout clReason2;

  @NonNull
  public final RelativeLayout clReason3;

  @NonNull
  public final RelativeLayout clReason4;

  @NonNull
  public final ImageView ivReason1;

  @NonNull
  public final ImageView ivReason2;

  @NonNull
  public final ImageView ivReason3;

  @NonNull
  public final ImageView ivReason4;

  @NonNull
  public final TextView tvReason1;

  @NonNull
  public final TextView tvReason2;

  @NonNull
  public final TextView tvReason3;

  @NonNull
  public final TextView tvReason4;

  private ViewRefundResonBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull RelativeLayout clReason1, @NonNull RelativeLayout clReason2,
      @NonNull RelativeLayout clReason3, @NonNull RelativeLayout clReason4,
      @NonNull ImageView ivReason1, @NonNull ImageView ivReason2, @NonNull ImageView ivReason3,
      @NonNull ImageView ivReason4, @NonNull TextView tvReason1, @NonNull TextView tvReason2,
      @NonNull TextView tvReason3, @NonNull TextView tvReason4) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clReason1 = clReason1;
    this.clReason2 = clReason2;
    this.clReason3 = clReason3;
    this.clReason4 = clReason4;
    this.ivReason1 = ivReason1;
    this.ivReason2 = ivReason2;
    this.ivReason3 = ivReason3;
    this.ivReason4 = ivReason4;
    this.tvReason1 = tvReason1;
    this.tvReason2 = tvReason2;
    this.tvReason3 = tvReason3;
    this.tvReason4 = tvReason4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefundResonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies LayoutParams and nothing is attached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefundResonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root. attach is always
    // false, so the root is added at most once, through the addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_refund_reson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefundResonBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource id of
    // the lookup that failed.
    int id;
    // Each of the thirteen lookups sets id first and breaks out on null, so checking stops at the
    // first missing view. For example, if cl_reason_3 is absent, btn_next, cl_reason_1 and
    // cl_reason_2 resolve and id is left at R.id.cl_reason_3.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_reason_1;
      RelativeLayout clReason1 = ViewBindings.findChildViewById(rootView, id);
      if (clReason1 == null) {
        break missingId;
      }

      id = R.id.cl_reason_2;
      RelativeLayout clReason2 = ViewBindings.findChildViewById(rootView, id);
      if (clReason2 == null) {
        break missingId;
      }

      id = R.id.cl_reason_3;
      RelativeLayout clReason3 = ViewBindings.findChildViewById(rootView, id);
      if (clReason3 == null) {
        break missingId;
      }

      id = R.id.cl_reason_4;
      RelativeLayout clReason4 = ViewBindings.findChildViewById(rootView, id);
      if (clReason4 == null) {
        break missingId;
      }

      id = R.id.iv_reason_1;
      ImageView ivReason1 = ViewBindings.findChildViewById(rootView, id);
      if (ivReason1 == null) {
        break missingId;
      }

      id = R.id.iv_reason_2;
      ImageView ivReason2 = ViewBindings.findChildViewById(rootView, id);
      if (ivReason2 == null) {
        break missingId;
      }

      id = R.id.iv_reason_3;
      ImageView ivReason3 = ViewBindings.findChildViewById(rootView, id);
      if (ivReason3 == null) {
        break missingId;
      }

      id = R.id.iv_reason_4;
      ImageView ivReason4 = ViewBindings.findChildViewById(rootView, id);
      if (ivReason4 == null) {
        break missingId;
      }

      id = R.id.tv_reason_1;
      TextView tvReason1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason1 == null) {
        break missingId;
      }

      id = R.id.tv_reason_2;
      TextView tvReason2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason2 == null) {
        break missingId;
      }

      id = R.id.tv_reason_3;
      TextView tvReason3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason3 == null) {
        break missingId;
      }

      id = R.id.tv_reason_4;
      TextView tvReason4 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason4 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new ViewRefundResonBinding((LinearLayout) rootView, btnNext, clReason1, clReason2,
          clReason3, clReason4, ivReason1, ivReason2, ivReason3, ivReason4, tvReason1, tvReason2,
          tvReason3, tvReason4);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, and no partial instance is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
