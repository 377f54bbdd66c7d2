/*
 * Binds the activity_check_out_v2 layout, a ConstraintLayout root with ten required child views.
 * Callers reach it through inflate or bind, and every path ends in bind, which checks each id in a
 * fixed order and constructs the binding only when all are found. Compared with
 * ActivityCheckOutBinding, it adds three lookups (iv_order_expand, ll_expand and tv_order_expand)
 * and keeps the other seven ids in the same relative order. On the first missing view it throws a
 * NullPointerException carrying that view's resource name.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class ActivityCheckOutV2Binding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivOrderExpand;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderExpand;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvRemainTime;

  /**
   * Private; it receives the cast root and the ten views from bind, in the same order as the
   * lookups.
   */
  private ActivityCheckOutV2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull FrameLayout flBottom, @NonNull ImageView ivOrderExpand,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llExpand,
      @NonNull RecyclerView rvList, @NonNull TextView tvOrderCode,
      @NonNull TextView tvOrderExpand, @NonNull TextView tvPayAmount,
      @NonNull TextView tvRemainTime) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.flBottom = flBottom;
    this.ivOrderExpand = ivOrderExpand;
    this.llContent = llContent;
    this.llExpand = llExpand;
    this.rvList = rvList;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderExpand = tvOrderExpand;
    this.tvPayAmount = tvPayAmount;
    this.tvRemainTime = tvRemainTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckOutV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attachment, so the root
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root. Attachment, when asked
    // for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_out_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckOutV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first. For example, a layout with btn_pay and fl_bottom but no
    // iv_order_expand breaks at the third check with id equal to R.id.iv_order_expand.
    missingId: {
      id = R.id.btn_pay;
      // Only presence is checked: a view that exists but is hidden in the layout still binds.
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_order_expand;
      ImageView ivOrderExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderExpand == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_order_expand;
      TextView tvOrderExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderExpand == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_remain_time;
      TextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after all ten
      // lookups have succeeded.
      return new ActivityCheckOutV2Binding((ConstraintLayout) rootView, btnPay, flBottom,
          ivOrderExpand, llContent, llExpand, rvList, tvOrderCode, tvOrderExpand, tvPayAmount,
          tvRemainTime);
    }
    // Reached only through a break; the message gives the resource name of the first id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
