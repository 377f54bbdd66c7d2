/*
 * Binds the item_dept_content layout to a LinearLayout root with two ImageViews, an inner
 * LinearLayout, a nested RecyclerView and a TextView. Its field names use an expand suffix where
 * the item_dept binding does not, and the ids it looks up differ to match. An instance comes from
 * inflate, which passes the new root to bind, or from bind on an existing root. bind finds the
 * five children in order and throws NullPointerException naming the first missing id, so no
 * instance is built with a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemDeptContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCheckExpand;

  @NonNull
  public final LinearLayout llNameExpand;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvName;

  private ItemDeptContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCheckExpand, @NonNull LinearLayout llNameExpand,
      @NonNull RecyclerView rvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCheckExpand = ivCheckExpand;
    this.llNameExpand = llNameExpand;
    this.rvContent = rvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeptContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeptContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done explicitly below, so
    // a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_dept_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeptContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      // findChildViewById searches below rootView only, so these ids must belong to descendants of
      // the root, not to the root itself.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_check_expand;
      // This id is iv_check_expand, not iv_check, so this binding expects a different layout from
      // item_dept.
      ImageView ivCheckExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckExpand == null) {
        break missingId;
      }

      id = R.id.ll_name_expand;
      LinearLayout llNameExpand = ViewBindings.findChildViewById(rootView, id);
      // Example: if iv_arrow is present but ll_name_expand is missing, the block exits here with
      // id set to ll_name_expand, and rv_content and tv_name are not checked.
      if (llNameExpand == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      // The nested RecyclerView is only found here. Any adapter or layout manager must be set by
      // the caller.
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This runs only after all five views are found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemDeptContentBinding((LinearLayout) rootView, ivArrow, ivCheckExpand,
          llNameExpand, rvContent, tvName);
    }
    // Reached only through a break, and it reports the one id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
