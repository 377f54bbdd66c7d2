/*
 * Wraps the dialog_dept_select_detail layout, whose LinearLayout root must contain a RecyclerView
 * with id rv_dept_list. inflate builds and optionally attaches the tree, then bind finds that one
 * child and either returns the binding or throws naming the id.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogDeptSelectDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view bound. Its items and layout manager must be supplied by the caller.
   */
  @NonNull
  public final RecyclerView rvDeptList;

  private DialogDeptSelectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDeptList) {
    this.rootView = rootView;
    this.rvDeptList = rvDeptList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeptSelectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeptSelectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attachment happens below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_dept_select_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeptSelectDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With only one required view, a break here always carries R.id.rv_dept_list, so the message
      // can only name that id.
      id = R.id.rv_dept_list;
      RecyclerView rvDeptList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeptList == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; any other root type makes this cast throw.
      return new DialogDeptSelectDetailBinding((LinearLayout) rootView, rvDeptList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
