/*
 * Binds the item_dept_detail_text layout, a LinearLayout root with one TextView for a department
 * name, to typed fields. inflate builds the tree and passes it to bind. Because only one child is
 * required, bind checks it with a single if and throws directly, without a labeled block.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemDeptDetailTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeptName;

  private ItemDeptDetailTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeptName) {
    this.rootView = rootView;
    this.tvDeptName = tvDeptName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeptDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeptDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_dept_detail_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeptDetailTextBinding bind(@NonNull View rootView) {
    int id = R.id.tv_dept_name;
    // The lookup searches below rootView, so tv_dept_name must be a descendant of the root, not
    // the root itself.
    TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
    if (tvDeptName == null) {
      // getResourceName turns the id into its resource name so the message says which view is
      // missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemDeptDetailTextBinding((LinearLayout) rootView, tvDeptName);
  }
}
