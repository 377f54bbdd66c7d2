/*
 * Binds the view_pre_order_alert layout, a LinearLayout root with three Buttons, a CheckBox, two
 * ImageViews and four TextViews. Callers either inflate it, optionally adding it to a parent, or
 * pass an existing tree to bind; both paths resolve all ten children in one pass and fail with
 * NullPointerException if any is absent.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewPreOrderAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnService;

  @NonNull
  public final CheckBox cbRemark;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus ten children in the same order bind looks them up; the fields are assigned
   * once and never change.
   */
  private ViewPreOrderAlertBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull Button btnService, @NonNull CheckBox cbRemark,
      @NonNull ImageView ivClose, @NonNull ImageView ivHint, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvContent3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnService = btnService;
    this.cbRemark = cbRemark;
    this.ivClose = ivClose;
    this.ivHint = ivHint;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreOrderAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and leaving the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreOrderAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it yet; adding happens next, so the returned binding is the same whether
    // attached or not.
    View root = inflater.inflate(R.layout.view_pre_order_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreOrderAlertBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in order from btn_cancel to tv_title; the labeled block lets any failed
    // lookup jump past the constructor with id still holding the ID just searched. For example, a
    // layout missing cb_remark and tv_title stops at the fourth lookup and reports cb_remark.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById returns a generic type, so a view with this ID that is not a Button
      // fails with ClassCastException here rather than yielding null.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_service;
      Button btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.cb_remark;
      CheckBox cbRemark = ViewBindings.findChildViewById(rootView, id);
      if (cbRemark == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; bind on a root of another type throws ClassCastException
      // after all children were found.
      return new ViewPreOrderAlertBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          btnService, cbRemark, ivClose, ivHint, tvContent1, tvContent2, tvContent3, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
