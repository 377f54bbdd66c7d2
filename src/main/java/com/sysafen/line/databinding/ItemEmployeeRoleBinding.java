/*
 * Binds the item_employee_role layout. inflate builds the view tree from the layout resource and
 * hands it to bind. bind looks up three TextView children by id and wraps them, with the
 * LinearLayout root, in a holder whose fields never change. Callers reach the root through getRoot
 * and the children through the public final fields, so no further findViewById calls are needed
 * after binding.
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

public final class ItemEmployeeRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRoleCount;

  @NonNull
  public final TextView tvRoleDesc;

  @NonNull
  public final TextView tvRoleName;

  private ItemEmployeeRoleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRoleCount,
      @NonNull TextView tvRoleDesc, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.tvRoleCount = tvRoleCount;
    this.tvRoleDesc = tvRoleDesc;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployeeRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root: the root gets no parent and so no layout params from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_employee_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeRoleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id of the view that
      // was not found.
      id = R.id.tv_role_count;
      TextView tvRoleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleCount == null) {
        break missingId;
      }

      id = R.id.tv_role_desc;
      TextView tvRoleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleDesc == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast needs rootView to be this
      // layout's LinearLayout root, and any other view type throws ClassCastException.
      return new ItemEmployeeRoleBinding((LinearLayout) rootView, tvRoleCount, tvRoleDesc,
          tvRoleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
