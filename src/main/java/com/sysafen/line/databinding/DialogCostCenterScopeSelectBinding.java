/*
 * Binds the views of the dialog_cost_center_scope_select layout to typed final fields, so callers
 * reach three LinearLayout rows and three RadioButtons without doing their own lookups. Either
 * inflate overload builds the view tree and hands it to bind. bind looks up each child by id and
 * calls the private constructor only once all six are found; otherwise it throws. The layout root
 * must be a LinearLayout, because bind casts to it, and that root is what getRoot returns.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogCostCenterScopeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llScopeAll;

  @NonNull
  public final LinearLayout llScopeDept;

  @NonNull
  public final LinearLayout llScopeUser;

  @NonNull
  public final RadioButton rbScopeAll;

  @NonNull
  public final RadioButton rbScopeDept;

  @NonNull
  public final RadioButton rbScopeUser;

  private DialogCostCenterScopeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llScopeAll, @NonNull LinearLayout llScopeDept,
      @NonNull LinearLayout llScopeUser, @NonNull RadioButton rbScopeAll,
      @NonNull RadioButton rbScopeDept, @NonNull RadioButton rbScopeUser) {
    this.rootView = rootView;
    this.llScopeAll = llScopeAll;
    this.llScopeDept = llScopeDept;
    this.llScopeUser = llScopeUser;
    this.rbScopeAll = rbScopeAll;
    this.rbScopeDept = rbScopeDept;
    this.rbScopeUser = rbScopeUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCostCenterScopeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container, so whoever adds it
    // later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCostCenterScopeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params without adding
    // the view. Adding happens below only when attachToParent is true, and then parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_cost_center_scope_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCostCenterScopeSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. If several views are absent, only the first
      // in this order is reported.
      id = R.id.ll_scope_all;
      LinearLayout llScopeAll = ViewBindings.findChildViewById(rootView, id);
      if (llScopeAll == null) {
        break missingId;
      }

      id = R.id.ll_scope_dept;
      LinearLayout llScopeDept = ViewBindings.findChildViewById(rootView, id);
      if (llScopeDept == null) {
        break missingId;
      }

      id = R.id.ll_scope_user;
      LinearLayout llScopeUser = ViewBindings.findChildViewById(rootView, id);
      if (llScopeUser == null) {
        break missingId;
      }

      id = R.id.rb_scope_all;
      RadioButton rbScopeAll = ViewBindings.findChildViewById(rootView, id);
      if (rbScopeAll == null) {
        break missingId;
      }

      id = R.id.rb_scope_dept;
      RadioButton rbScopeDept = ViewBindings.findChildViewById(rootView, id);
      if (rbScopeDept == null) {
        break missingId;
      }

      id = R.id.rb_scope_user;
      RadioButton rbScopeUser = ViewBindings.findChildViewById(rootView, id);
      if (rbScopeUser == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a LinearLayout, even
      // if every child was found.
      return new DialogCostCenterScopeSelectBinding((LinearLayout) rootView, llScopeAll, llScopeDept,
          llScopeUser, rbScopeAll, rbScopeDept, rbScopeUser);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing rb_scope_user
    // yields a message ending in :id/rb_scope_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
