/*
 * Gives typed access to the views of the scope-type dialog: four row layouts and four radio
 * buttons, found by id under a LinearLayout root. Both inflate overloads build the view tree and
 * then pass it to bind. bind fills the final public fields, so callers read every view through
 * them and read the root through getRoot. If a layout lacks any of the eight ids, each path fails
 * the same way, with a NullPointerException that names the id.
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

public final class DialogScopeTypeSelectBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot. The eight public fields below are children
   * that bind finds inside it, never the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemAll;

  @NonNull
  public final LinearLayout llItemDept;

  @NonNull
  public final LinearLayout llItemLevel;

  @NonNull
  public final LinearLayout llItemUser;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbDept;

  @NonNull
  public final RadioButton rbLevel;

  @NonNull
  public final RadioButton rbUser;

  private DialogScopeTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemAll, @NonNull LinearLayout llItemDept,
      @NonNull LinearLayout llItemLevel, @NonNull LinearLayout llItemUser,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbDept, @NonNull RadioButton rbLevel,
      @NonNull RadioButton rbUser) {
    this.rootView = rootView;
    this.llItemAll = llItemAll;
    this.llItemDept = llItemDept;
    this.llItemLevel = llItemLevel;
    this.llItemUser = llItemUser;
    this.rbAll = rbAll;
    this.rbDept = rbDept;
    this.rbLevel = rbLevel;
    this.rbUser = rbUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScopeTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's layout_ attributes from the XML, so whoever
    // later adds the root to a container sets its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScopeTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params matching that
    // parent without adding it. The manual addView then does the attaching, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_scope_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScopeTypeSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so the first null breaks out with id naming that
    // view, and no later view is searched. For example, if ll_item_all is found and ll_item_dept
    // is not, the message names ll_item_dept even when rb_user is also absent.
    missingId: {
      id = R.id.ll_item_all;
      LinearLayout llItemAll = ViewBindings.findChildViewById(rootView, id);
      if (llItemAll == null) {
        break missingId;
      }

      id = R.id.ll_item_dept;
      LinearLayout llItemDept = ViewBindings.findChildViewById(rootView, id);
      if (llItemDept == null) {
        break missingId;
      }

      id = R.id.ll_item_level;
      LinearLayout llItemLevel = ViewBindings.findChildViewById(rootView, id);
      if (llItemLevel == null) {
        break missingId;
      }

      id = R.id.ll_item_user;
      LinearLayout llItemUser = ViewBindings.findChildViewById(rootView, id);
      if (llItemUser == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_dept;
      RadioButton rbDept = ViewBindings.findChildViewById(rootView, id);
      if (rbDept == null) {
        break missingId;
      }

      id = R.id.rb_level;
      RadioButton rbLevel = ViewBindings.findChildViewById(rootView, id);
      if (rbLevel == null) {
        break missingId;
      }

      id = R.id.rb_user;
      RadioButton rbUser = ViewBindings.findChildViewById(rootView, id);
      if (rbUser == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a LinearLayout. That happens
      // only after all eight children have been found.
      return new DialogScopeTypeSelectBinding((LinearLayout) rootView, llItemAll, llItemDept,
          llItemLevel, llItemUser, rbAll, rbDept, rbLevel, rbUser);
    }
    // getResourceName returns the full package:type/entry name, so the message ends with something
    // like ":id/ll_item_dept".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
