/*
 * Holds typed references into the view_empty layout: an image, a text view and the LinearLayout
 * root, which is exposed a second time as llEmptyView. bind looks up iv_empty, then tv_empty. On
 * the first one absent, it leaves the labeled block with id still set to that view and throws
 * NullPointerException naming it. The inflate overloads only produce the tree and delegate to
 * bind.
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

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Same object that getRoot returns, so a change made through either reference, such as
   * visibility, applies to the whole layout.
   */
  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final TextView tvEmpty;

  private ViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llEmptyView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llEmptyView = llEmptyView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent contributes layout params only; attaching, if asked
    // for, is done by addView next and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The root layout itself is the empty view container.
      LinearLayout llEmptyView = (LinearLayout) rootView;

      // Reached only once iv_empty was found, so a failure at this point reports tv_empty.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ViewEmptyBinding((LinearLayout) rootView, ivEmpty, llEmptyView, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
