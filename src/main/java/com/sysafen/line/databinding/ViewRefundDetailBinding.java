/*
 * Binds the view_refund_detail layout, a LinearLayout root holding a Button, an ImageView, two
 * RelativeLayouts, a RecyclerView rv_fee and six TextViews. inflate turns the layout resource into
 * a view tree and hands it to bind, which looks up the eleven children in the order the fields are
 * declared and constructs the binding only when all are present. The resulting object keeps no
 * other state, and getRoot returns the same LinearLayout that was inflated or passed to bind.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewRefundDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivTips;

  /**
   * Required like every other child: bind throws if either RelativeLayout is absent from the tree.
   */
  @NonNull
  public final RelativeLayout rlRefundInsurance;

  @NonNull
  public final RelativeLayout rlRefundSpread;

  @NonNull
  public final RecyclerView rvFee;

  @NonNull
  public final TextView tvPlanAmount;

  @NonNull
  public final TextView tvReduceAmount;

  @NonNull
  public final TextView tvReduceCharge;

  @NonNull
  public final TextView tvReduceChargeInsurance;

  @NonNull
  public final TextView tvReduceChargeSpread;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters follow the lookup order in bind, starting with the root; the constructor stores
   * them without checks because bind has already rejected nulls.
   */
  private ViewRefundDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView ivTips, @NonNull RelativeLayout rlRefundInsurance,
      @NonNull RelativeLayout rlRefundSpread, @NonNull RecyclerView rvFee,
      @NonNull TextView tvPlanAmount, @NonNull TextView tvReduceAmount,
      @NonNull TextView tvReduceCharge, @NonNull TextView tvReduceChargeInsurance,
      @NonNull TextView tvReduceChargeSpread, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivTips = ivTips;
    this.rlRefundInsurance = rlRefundInsurance;
    this.rlRefundSpread = rlRefundSpread;
    this.rvFee = rvFee;
    this.tvPlanAmount = tvPlanAmount;
    this.tvReduceAmount = tvReduceAmount;
    this.tvReduceCharge = tvReduceCharge;
    this.tvReduceChargeInsurance = tvReduceChargeInsurance;
    this.tvReduceChargeSpread = tvReduceChargeSpread;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attachToRoot false returns the layout's own root, which bind needs; with true
    // the inflater would return parent instead, so attachment is done separately by addView, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.view_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefundDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so breaking out of this block leaves id naming the
    // child that was not found. With eleven checks from btn_next to tv_tips, a tree lacking only
    // rv_fee passes four checks and fails on the fifth, reporting rv_fee.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.rl_refund_insurance;
      RelativeLayout rlRefundInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rlRefundInsurance == null) {
        break missingId;
      }

      id = R.id.rl_refund_spread;
      RelativeLayout rlRefundSpread = ViewBindings.findChildViewById(rootView, id);
      if (rlRefundSpread == null) {
        break missingId;
      }

      id = R.id.rv_fee;
      RecyclerView rvFee = ViewBindings.findChildViewById(rootView, id);
      if (rvFee == null) {
        break missingId;
      }

      id = R.id.tv_plan_amount;
      TextView tvPlanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanAmount == null) {
        break missingId;
      }

      id = R.id.tv_reduce_amount;
      TextView tvReduceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceAmount == null) {
        break missingId;
      }

      id = R.id.tv_reduce_charge;
      TextView tvReduceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceCharge == null) {
        break missingId;
      }

      id = R.id.tv_reduce_charge_insurance;
      TextView tvReduceChargeInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceChargeInsurance == null) {
        break missingId;
      }

      id = R.id.tv_reduce_charge_spread;
      TextView tvReduceChargeSpread = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceChargeSpread == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException here,
      // after all lookups succeeded.
      return new ViewRefundDetailBinding((LinearLayout) rootView, btnNext, ivTips,
          rlRefundInsurance, rlRefundSpread, rvFee, tvPlanAmount, tvReduceAmount, tvReduceCharge,
          tvReduceChargeInsurance, tvReduceChargeSpread, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException with the resource name appended rather than
    // as a null binding, so callers never receive a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
