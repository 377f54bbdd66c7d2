/*
 * Gives typed access to the views of the dialog_cancel_order_reason layout: two Button fields, an
 * EditText and the llReasonTags LinearLayout, under a LinearLayout root. inflate creates the view
 * tree and forwards its root to bind, which may also receive a tree created elsewhere. bind finds
 * the four views in a fixed order and constructs the binding only when all are present. Otherwise
 * a NullPointerException names the first missing id.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogCancelOrderReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etOtherReason;

  /**
   * Only the container itself is bound; no views inside it are exposed by this class.
   */
  @NonNull
  public final LinearLayout llReasonTags;

  private DialogCancelOrderReasonBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelDialog, @NonNull Button btnConfirm,
      @NonNull EditText etOtherReason, @NonNull LinearLayout llReasonTags) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnConfirm = btnConfirm;
    this.etOtherReason = etOtherReason;
    this.llReasonTags = llReasonTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here because the third argument is false; the addView below does
    // so and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cancel_order_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelOrderReasonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_cancel_dialog;
      Button btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_other_reason;
      EditText etOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (etOtherReason == null) {
        break missingId;
      }

      id = R.id.ll_reason_tags;
      LinearLayout llReasonTags = ViewBindings.findChildViewById(rootView, id);
      if (llReasonTags == null) {
        break missingId;
      }

      return new DialogCancelOrderReasonBinding((LinearLayout) rootView, btnCancelDialog,
          btnConfirm, etOtherReason, llReasonTags);
    }
    // Example: when btn_cancel_dialog and btn_confirm exist but et_other_reason does not, id is
    // R.id.et_other_reason at this point, so that name ends the message and ll_reason_tags is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
