/*
 * Binds the dialog_common_custom_view_v2 layout, which exposes the same four children as the first
 * custom-view binding: title bar, title text, close icon and FrameLayout content area. The two
 * classes are separate types, each tied to its own layout resource, so one cannot bind the other's
 * layout by accident through inflate. Inflation flows into bind, which resolves each child by id
 * in a fixed order and throws on the first one that is absent.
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

public final class DialogCommonCustomViewV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonCustomViewV2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull FrameLayout flContent, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonCustomViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; equivalent to passing null and false to the three-argument
    // overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonCustomViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed to the v2 file, and inflating with attach set to false keeps
    // adding to the parent under the explicit addView call below.
    View root = inflater.inflate(R.layout.dialog_common_custom_view_v2, parent, false);
    if (attachToParent) {
      // Only safe with a non-null parent; a null parent here raises NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonCustomViewV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookup order is cl_title, fl_content, iv_close, tv_title; when several ids are missing, the
    // error reports the first of these.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups succeeded, so the binding is built with non-null views; the root must be
      // a LinearLayout for the cast to hold.
      return new DialogCommonCustomViewV2Binding((LinearLayout) rootView, clTitle, flContent, ivClose,
          tvTitle);
    }
    // Only reached by a break from the block above, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
