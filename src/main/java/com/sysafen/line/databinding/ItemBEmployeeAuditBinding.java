/*
 * Binds the item_b_employee_audit layout, a LinearLayout row carrying a check frame and image plus
 * edit, mobile, name, pass and refuse texts. inflate builds the row and passes its root to bind.
 * bind requires all seven children, checked in field order, before it calls the private
 * constructor. The first absent child aborts binding with a NullPointerException carrying its
 * resource name.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemBEmployeeAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvRefuse;

  /**
   * Private, so the only way to get an instance is through bind, which has verified every
   * reference first.
   */
  private ItemBEmployeeAuditBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCheck,
      @NonNull ImageView ivCheck, @NonNull TextView tvEdit, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvPass, @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.flCheck = flCheck;
    this.ivCheck = ivCheck;
    this.tvEdit = tvEdit;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPass = tvPass;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBEmployeeAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes have no container to become layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBEmployeeAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the root is attached below, and a true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_b_employee_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBEmployeeAuditBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id set for the error below.
    int id;
    missingId: {
      // fl_check is checked first and tv_refuse last; if, say, tv_edit and tv_pass are both gone,
      // the exception names tv_edit and tv_pass is never looked up.
      id = R.id.fl_check;
      FrameLayout flCheck = ViewBindings.findChildViewById(rootView, id);
      if (flCheck == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast throws ClassCastException if the root view is not a
      // LinearLayout.
      return new ItemBEmployeeAuditBinding((LinearLayout) rootView, flCheck, ivCheck, tvEdit,
          tvMobile, tvName, tvPass, tvRefuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
