/*
 * Binds the dialog_apply_change_flight layout: a LinearLayout root plus seven required children,
 * among them a ConstraintLayout, an ImageView and a RecyclerView. Both inflate overloads lead into
 * bind, which resolves the children in field order. When a child is absent, bind throws a
 * NullPointerException naming the first id not found. Only a fully resolved binding is ever built,
 * so callers can read every field without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogApplyChangeFlightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvExpenseType;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is assigned once here and never changed, so the binding stays tied to one view
   * tree; binding a fresh tree means calling bind again.
   */
  private DialogApplyChangeFlightBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivClose, @NonNull RecyclerView rvProduct,
      @NonNull TextView tvExpenseType, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.rvProduct = rvProduct;
    this.tvExpenseType = tvExpenseType;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyChangeFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyChangeFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than the parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.dialog_apply_change_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyChangeFlightBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves the failing id in place. Example: if
    // btn_confirm, cl_title and iv_close exist but rv_product does not, id is R.id.rv_product at
    // the break and the exception names rv_product. tv_expense_type and the later ids are not
    // checked.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_expense_type;
      TextView tvExpenseType = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseType == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast assumes the top
      // element of the layout is a LinearLayout.
      return new DialogApplyChangeFlightBinding((LinearLayout) rootView, btnConfirm, clTitle,
          ivClose, rvProduct, tvExpenseType, tvHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
