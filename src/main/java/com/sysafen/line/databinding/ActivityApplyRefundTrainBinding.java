/*
 * Binds the refund-request screen's layout to typed view fields, so callers reach each view
 * without searching by ID. A caller gets an instance from one of the two inflate methods, which
 * build the view tree from the layout resource and pass it to bind, or calls bind directly on a
 * tree it already has. bind looks up every required view in a fixed order and throws a
 * NullPointerException naming the first absent ID. A returned binding therefore has every field
 * filled. All fields are final and are set once in the private constructor.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * 火车退票
 */
public final class ActivityApplyRefundTrainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts the given view
   * to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFlightInfo;

  @NonNull
  public final RelativeLayout rlGlobalRefund;

  /**
   * Holds a nested binding for the included top bar rather than a raw View; bind builds it from
   * the view found under rl_title.
   */
  @NonNull
  public final ViewTopBarBlueBinding rlTitle;

  @NonNull
  public final RecyclerView rvFlightInfo;

  @NonNull
  public final RecyclerView rvPassenger;

  @NonNull
  public final TextView tvCalcDetail;

  @NonNull
  public final TextView tvOrderRefund;

  @NonNull
  public final TextView tvPlanAmount;

  @NonNull
  public final TextView tvReduceAmount;

  @NonNull
  public final TextView tvRefundDetail;

  @NonNull
  public final TextView tvRefundPolicy;

  @NonNull
  public final TextView tvRefundProduct;

  /**
   * Private, so bind is the only path that creates an instance, and it passes only views it has
   * already checked for null.
   */
  private ActivityApplyRefundTrainBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull ConstraintLayout clBottom, @NonNull EditText etRemark, @NonNull ImageView ivCancel,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llFlightInfo,
      @NonNull RelativeLayout rlGlobalRefund, @NonNull ViewTopBarBlueBinding rlTitle,
      @NonNull RecyclerView rvFlightInfo, @NonNull RecyclerView rvPassenger,
      @NonNull TextView tvCalcDetail, @NonNull TextView tvOrderRefund, @NonNull TextView tvPlanAmount,
      @NonNull TextView tvReduceAmount, @NonNull TextView tvRefundDetail,
      @NonNull TextView tvRefundPolicy, @NonNull TextView tvRefundProduct) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clBottom = clBottom;
    this.etRemark = etRemark;
    this.ivCancel = ivCancel;
    this.llBottom = llBottom;
    this.llFlightInfo = llFlightInfo;
    this.rlGlobalRefund = rlGlobalRefund;
    this.rlTitle = rlTitle;
    this.rvFlightInfo = rvFlightInfo;
    this.rvPassenger = rvPassenger;
    this.tvCalcDetail = tvCalcDetail;
    this.tvOrderRefund = tvOrderRefund;
    this.tvPlanAmount = tvPlanAmount;
    this.tvReduceAmount = tvReduceAmount;
    this.tvRefundDetail = tvRefundDetail;
    this.tvRefundPolicy = tvRefundPolicy;
    this.tvRefundProduct = tvRefundProduct;
  }

  /**
   * Returns the root that bind was given, already typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root is created without any container's layout params.
   */
  @NonNull
  public static ActivityApplyRefundTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets LayoutInflater build layout params from the
    // parent. It still returns the layout's own root rather than the parent, which bind needs for
    // its cast.
    View root = inflater.inflate(R.layout.activity_apply_refund_train, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundTrainBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the ID of the view that was missing.
    int id;
    // Any null lookup breaks out of this block, and the return inside runs only when all views are
    // found. Lookups stop at the first miss, so later IDs are not checked.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_flight_info;
      LinearLayout llFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFlightInfo == null) {
        break missingId;
      }

      id = R.id.rl_global_refund;
      RelativeLayout rlGlobalRefund = ViewBindings.findChildViewById(rootView, id);
      if (rlGlobalRefund == null) {
        break missingId;
      }

      // The included top bar is found as a plain View and then wrapped by
      // ViewTopBarBlueBinding.bind; that binding, not the View, goes to the constructor.
      id = R.id.rl_title;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      ViewTopBarBlueBinding binding_rlTitle = ViewTopBarBlueBinding.bind(rlTitle);

      id = R.id.rv_flight_info;
      RecyclerView rvFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvFlightInfo == null) {
        break missingId;
      }

      id = R.id.rv_passenger;
      RecyclerView rvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvPassenger == null) {
        break missingId;
      }

      id = R.id.tv_calc_detail;
      TextView tvCalcDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_refund;
      TextView tvOrderRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefund == null) {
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

      id = R.id.tv_refund_detail;
      TextView tvRefundDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDetail == null) {
        break missingId;
      }

      id = R.id.tv_refund_policy;
      TextView tvRefundPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPolicy == null) {
        break missingId;
      }

      id = R.id.tv_refund_product;
      TextView tvRefundProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundProduct == null) {
        break missingId;
      }

      return new ActivityApplyRefundTrainBinding((RelativeLayout) rootView, btnNext, clBottom,
          etRemark, ivCancel, llBottom, llFlightInfo, rlGlobalRefund, binding_rlTitle, rvFlightInfo,
          rvPassenger, tvCalcDetail, tvOrderRefund, tvPlanAmount, tvReduceAmount, tvRefundDetail,
          tvRefundPolicy, tvRefundProduct);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if only
    // tv_refund_product is absent, every earlier lookup succeeds, id ends as
    // R.id.tv_refund_product, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
