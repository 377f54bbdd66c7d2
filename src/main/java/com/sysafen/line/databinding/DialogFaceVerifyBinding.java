/*
 * Binds the dialog_face_verify layout's agreement CheckBox, close ImageView and four TextViews to
 * public final fields. inflate creates the tree, optionally adds it to a parent, and passes the
 * root to bind. bind finds each child by id in field order, returns a binding only when all six
 * are present, and otherwise throws naming the first missing id. getRoot returns the LinearLayout
 * root.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogFaceVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the widget is held; its checked state is not read or stored here. Callers query the
   * CheckBox directly whenever they need the current value.
   */
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView ivClose;

  /**
   * The binding sets no text. Filling this and the other TextViews is done by the caller after
   * inflate or bind returns.
   */
  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStartVerify;

  @NonNull
  public final TextView tvTitle;

  private DialogFaceVerifyBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull ImageView ivClose, @NonNull TextView tvAccountName, @NonNull TextView tvContent,
      @NonNull TextView tvStartVerify, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.ivClose = ivClose;
    this.tvAccountName = tvAccountName;
    this.tvContent = tvContent;
    this.tvStartVerify = tvStartVerify;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaceVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so nothing is attached and the
    // root lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_face_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaceVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if cb_agree is found but iv_close is not, id is R.id.iv_close at the break, and
      // the four TextView lookups are skipped.
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_start_verify;
      TextView tvStartVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvStartVerify == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, whatever children were found.
      return new DialogFaceVerifyBinding((LinearLayout) rootView, cbAgree, ivClose, tvAccountName,
          tvContent, tvStartVerify, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
