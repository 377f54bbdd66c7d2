/*
 * Binds the dialog_common_custom_view_v3 layout: a title bar, title text, close icon, FrameLayout
 * content area and an extra confirm TextView, all under a LinearLayout root. inflate creates the
 * tree and passes it to bind, which resolves the five children by id and builds the binding only
 * when all of them are found. A missing child makes bind throw with the resource name of that id,
 * so callers never receive a binding with a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogCommonCustomViewV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * A TextView used for the confirm action; it is the field that separates this layout's binding
   * from the other custom-view bindings.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonCustomViewV3Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull FrameLayout flContent, @NonNull ImageView ivClose,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonCustomViewV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the returned root is not in any view
    // hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonCustomViewV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent, if any, only lends layout params before the
    // optional addView.
    View root = inflater.inflate(R.layout.dialog_common_custom_view_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonCustomViewV3Binding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in order, and the first one that returns null ends the block with id naming
    // that view.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // tv_confirm is checked after iv_close and before tv_title, so a layout missing both
      // tv_confirm and tv_title reports tv_confirm.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order; the root cast assumes the layout's top
      // element is a LinearLayout.
      return new DialogCommonCustomViewV3Binding((LinearLayout) rootView, clTitle, flContent, ivClose,
          tvConfirm, tvTitle);
    }
    // The message carries the full resource name of the missing id, which is the only diagnostic
    // this path gives.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
