/*
 * Wraps the view_passenger_identity_list layout, binding a FrameLayout, an ImageView and two
 * TextViews from its LinearLayout root. inflate creates the tree, and bind looks up the four ids
 * in order. bind builds the instance only when all four are present; otherwise it throws with the
 * name of the first absent one.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewPassengerIdentityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each id is searched through the whole subtree below the root, so a view nested inside another,
   * such as inside this FrameLayout, is still found.
   */
  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private ViewPassengerIdentityListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCheck, @NonNull ImageView ivCheck, @NonNull TextView tvHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flCheck = flCheck;
    this.ivCheck = ivCheck;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPassengerIdentityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPassengerIdentityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for inflation; the root is added below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_passenger_identity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPassengerIdentityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_check;
      FrameLayout flCheck = ViewBindings.findChildViewById(rootView, id);
      if (flCheck == null) {
        break missingId;
      }

      // Reached only when fl_check was found; a missing fl_check is reported before iv_check is
      // looked up.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewPassengerIdentityListBinding((LinearLayout) rootView, flCheck, ivCheck,
          tvHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
