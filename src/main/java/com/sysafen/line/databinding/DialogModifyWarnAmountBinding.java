/*
 * Binds the dialog_modify_warn_amount layout: a LinearLayout root with two Buttons, btn_cancel and
 * btn_confirm, and an EditText, et_warn_amount. Both inflate overloads lead into bind, which finds
 * the three children by id and builds the binding only when all are present. The binding sets no
 * listeners and reads no text; it only holds the view references.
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

public final class DialogModifyWarnAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etWarnAmount;

  private DialogModifyWarnAmountBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull EditText etWarnAmount) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etWarnAmount = etWarnAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyWarnAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyWarnAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the add can be done separately. When attachToParent is true,
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_modify_warn_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyWarnAmountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checked in the order btn_cancel, btn_confirm, et_warn_amount. If both buttons exist but the
    // EditText does not, id ends as R.id.et_warn_amount and the message names it.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_warn_amount;
      EditText etWarnAmount = ViewBindings.findChildViewById(rootView, id);
      if (etWarnAmount == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new DialogModifyWarnAmountBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          etWarnAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
