/*
 * Wraps item_apply_invoice_passenger, a layout with a ConstraintLayout root, and exposes that root
 * a second time as clContent, along with four child views. inflate creates the tree and passes it
 * to bind. bind first casts the root, then resolves the four children by ID in a fixed order, and
 * throws with the first missing ID.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemApplyInvoicePassengerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: bind fills it from the root cast, so it needs no matching child in the
   * layout.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llEleInvoice;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  /**
   * Receives the root twice, as rootView and as clContent, both coming from the same cast in bind.
   */
  private ItemApplyInvoicePassengerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llEleInvoice, @NonNull TextView tvAmount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCheck = ivCheck;
    this.llEleInvoice = llEleInvoice;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyInvoicePassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyInvoicePassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; it is added to separately, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_apply_invoice_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout before any lookup, so a root of another type fails with
   * ClassCastException before any missing-child check runs.
   */
  @NonNull
  public static ItemApplyInvoicePassengerBinding bind(@NonNull View rootView) {
    // The root itself is the content container.
    ConstraintLayout clContent = (ConstraintLayout) rootView;
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_ele_invoice;
      LinearLayout llEleInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llEleInvoice == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemApplyInvoicePassengerBinding((ConstraintLayout) rootView, clContent, ivCheck,
          llEleInvoice, tvAmount, tvName);
    }
    // id still holds the child that failed. With iv_check present but ll_ele_invoice absent, the
    // message ends in "id/ll_ele_invoice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
