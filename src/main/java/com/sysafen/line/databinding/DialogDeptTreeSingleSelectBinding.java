/*
 * Wraps the dialog_dept_tree_single_select layout, whose LinearLayout root must hold a
 * RecyclerView with id rv_dept_tree. Either inflate overload produces the tree and passes it to
 * bind. bind returns a binding holding that one RecyclerView, or throws NullPointerException with
 * the resource name when it is absent.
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

public final class DialogDeptTreeSingleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain RecyclerView. Nothing here sets an adapter, so tree rows and selection
   * behaviour come from the caller.
   */
  @NonNull
  public final RecyclerView rvDeptTree;

  private DialogDeptTreeSingleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDeptTree) {
    this.rootView = rootView;
    this.rvDeptTree = rvDeptTree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeptTreeSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is built without layout params from
    // any container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeptTreeSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added below only when
    // requested, which keeps the value passed to bind the root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_dept_tree_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeptTreeSingleSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If rv_dept_tree is absent, the break leaves this id set, and the message names it as
      // package:id/rv_dept_tree.
      id = R.id.rv_dept_tree;
      RecyclerView rvDeptTree = ViewBindings.findChildViewById(rootView, id);
      if (rvDeptTree == null) {
        break missingId;
      }

      return new DialogDeptTreeSingleSelectBinding((LinearLayout) rootView, rvDeptTree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
