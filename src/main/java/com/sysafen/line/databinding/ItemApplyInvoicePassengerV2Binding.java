/*
 * Wraps item_apply_invoice_passenger_v2, a LinearLayout-rooted layout, exposing the root again as
 * clContent together with nine child views. inflate builds the tree and hands it to bind, which
 * casts the root first and then finds the nine children in a fixed order. Only when every child is
 * present does it construct the object; otherwise it throws with the ID of the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemApplyInvoicePassengerV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the root cast in bind rather than by ID lookup.
   */
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountType;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTypeE;

  @NonNull
  public final TextView tvTypePaper;

  /**
   * Typed only as View, so any view class carrying the view_line ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Both rootView and clContent come from the same cast in bind; the other nine arguments are
   * already non-null.
   */
  private ItemApplyInvoicePassengerV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clContent, @NonNull ImageView ivCheck, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountType, @NonNull TextView tvHint, @NonNull TextView tvName,
      @NonNull TextView tvQuantity, @NonNull TextView tvTypeE, @NonNull TextView tvTypePaper,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCheck = ivCheck;
    this.tvAmount = tvAmount;
    this.tvAmountType = tvAmountType;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
    this.tvTypeE = tvTypeE;
    this.tvTypePaper = tvTypePaper;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyInvoicePassengerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyInvoicePassengerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; adding to it happens in the branch below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_apply_invoice_passenger_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout before any lookup, so a root of another type fails with
   * ClassCastException before any missing-child check runs.
   */
  @NonNull
  public static ItemApplyInvoicePassengerV2Binding bind(@NonNull View rootView) {
    // The root itself is the content container.
    LinearLayout clContent = (LinearLayout) rootView;
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_check;
      // findChildViewById scans only the root's descendants. A root that is not a ViewGroup makes
      // this first lookup return null, so iv_check is reported.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_type;
      TextView tvAmountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountType == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_type_e;
      TextView tvTypeE = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeE == null) {
        break missingId;
      }

      id = R.id.tv_type_paper;
      TextView tvTypePaper = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePaper == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The last lookup; reaching the constructor below means all nine IDs were found.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemApplyInvoicePassengerV2Binding((LinearLayout) rootView, clContent, ivCheck,
          tvAmount, tvAmountType, tvHint, tvName, tvQuantity, tvTypeE, tvTypePaper, viewLine);
    }
    // id is the ID that failed. If only view_line is missing, the message ends in "id/view_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
