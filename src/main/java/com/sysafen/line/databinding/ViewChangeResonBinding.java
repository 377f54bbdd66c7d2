/*
 * Binds the view_change_reson layout, whose ten required views are one button and three numbered
 * sets of RelativeLayout, ImageView and TextView. bind resolves them by id in a fixed order
 * (button, the three RelativeLayouts, the three images, then the three texts) and throws a
 * NullPointerException naming the first id not found. When all are present, the root is cast to
 * LinearLayout and the views are kept in final fields that callers read directly.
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

public final class ViewChangeResonBinding implements ViewBinding {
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
  public final ImageView ivReason1;

  @NonNull
  public final ImageView ivReason2;

  @NonNull
  public final ImageView ivReason3;

  @NonNull
  public final TextView tvReason1;

  @NonNull
  public final TextView tvReason2;

  @NonNull
  public final TextView tvReason3;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ViewChangeResonBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull RelativeLayout clReason1, @NonNull RelativeLayout clReason2,
      @NonNull RelativeLayout clReason3, @NonNull ImageView ivReason1,
      @NonNull ImageView ivReason2, @NonNull ImageView ivReason3, @NonNull TextView tvReason1,
      @NonNull TextView tvReason2, @NonNull TextView tvReason3) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clReason1 = clReason1;
    this.clReason2 = clReason2;
    this.clReason3 = clReason3;
    this.ivReason1 = ivReason1;
    this.ivReason2 = ivReason2;
    this.ivReason3 = ivReason3;
    this.tvReason1 = tvReason1;
    this.tvReason2 = tvReason2;
    this.tvReason3 = tvReason3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChangeResonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the returned root is not in any hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChangeResonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout params; the root is added to parent
    // only if attachToParent is true, which then needs parent non-null.
    View root = inflater.inflate(R.layout.view_change_reson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChangeResonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup assigns id first, so a break leaves id on the failing view; e.g. if cl_reason_2
    // is absent, lookups for cl_reason_3 onward never run and the message names cl_reason_2.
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

      // Arguments follow the constructor's order; reaching here means all ten lookups returned
      // views, but the cast still needs a LinearLayout root.
      return new ViewChangeResonBinding((LinearLayout) rootView, btnNext, clReason1, clReason2,
          clReason3, ivReason1, ivReason2, ivReason3, tvReason1, tvReason2, tvReason3);
    }
    // Turns the recorded id into a package:type/entry name so the failure message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
