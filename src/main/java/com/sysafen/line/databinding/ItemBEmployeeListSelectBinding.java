/*
 * Wraps the item_b_employee_list_select layout, a LinearLayout holding a check image and a name
 * text, in a typed holder. inflate builds the tree and passes its root to bind, which resolves the
 * image first and the name second. If either is absent, binding stops with a NullPointerException
 * naming that id; otherwise the private constructor stores both.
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

public final class ItemBEmployeeListSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  private ItemBEmployeeListSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBEmployeeListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container-built layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBEmployeeListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false returns the root itself for bind while the parent still shapes its
    // layout params; the addView call afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_b_employee_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBEmployeeListSelectBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBEmployeeListSelectBinding((LinearLayout) rootView, ivCheck, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
