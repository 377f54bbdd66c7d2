/*
 * Binds the item_b_dept_tree_select layout. inflate creates the view tree, and bind collects the
 * check and expand images, the left LinearLayout and the department name text. A missing child
 * makes bind throw a NullPointerException that names the first absent one. The root LinearLayout
 * is stored twice, as rootView and as llItemContainer, so callers can use either field for the
 * whole item.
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

public final class ItemBDeptTreeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvDeptName;

  private ItemBDeptTreeSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivExpand, @NonNull LinearLayout llItemContainer,
      @NonNull LinearLayout llLeft, @NonNull TextView tvDeptName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivExpand = ivExpand;
    this.llItemContainer = llItemContainer;
    this.llLeft = llLeft;
    this.tvDeptName = tvDeptName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBDeptTreeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBDeptTreeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attachment waits for the flag
    // so that bind always receives this layout's root and never the parent.
    View root = inflater.inflate(R.layout.item_b_dept_tree_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBDeptTreeSelectBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      // llItemContainer is the root itself, obtained by a cast instead of a child lookup, so it
      // can never be reported missing and it needs no id check.
      LinearLayout llItemContainer = (LinearLayout) rootView;

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tv_dept_name;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      // Reached only once all four child lookups found their views; rootView and llItemContainer
      // passed here are the same object.
      return new ItemBDeptTreeSelectBinding((LinearLayout) rootView, ivCheck, ivExpand,
          llItemContainer, llLeft, tvDeptName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
