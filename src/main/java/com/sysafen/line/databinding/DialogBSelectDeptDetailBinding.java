/*
 * Gives typed access to the eight required views of the dialog_b_select_dept_detail layout.
 * inflate builds the layout and hands its root to bind, and bind can also wrap a view tree the
 * caller already holds. bind looks the views up in a fixed order and calls the private constructor
 * only when every one is found. The first missing view ends the lookup with a NullPointerException
 * naming its resource.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogBSelectDeptDetailBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as a LinearLayout
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvSelectHint;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private DialogBSelectDeptDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvList, @NonNull TextView tvDept,
      @NonNull TextView tvPersonal, @NonNull TextView tvSelectHint, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvDept = tvDept;
    this.tvPersonal = tvPersonal;
    this.tvSelectHint = tvSelectHint;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBSelectDeptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBSelectDeptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; with the
    // third argument false, attaching happens solely in the addView below. If attachToParent is
    // true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_b_select_dept_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBSelectDeptDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tv_select_hint;
      TextView tvSelectHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectHint == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated or supplied root is not a LinearLayout,
      // even when all eight children exist.
      return new DialogBSelectDeptDetailBinding((LinearLayout) rootView, btnConfirm, ivClose,
          rvList, tvDept, tvPersonal, tvSelectHint, viewLine1, viewLine2);
    }
    // Example: if btn_confirm, iv_close and rv_list are found but tv_dept is not, id still holds
    // R.id.tv_dept here, so the message names tv_dept and the remaining four views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
