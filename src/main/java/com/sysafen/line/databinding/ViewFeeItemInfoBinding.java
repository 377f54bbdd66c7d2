/*
 * Binds the view_fee_item_info layout, a LinearLayout root holding one NestedScrollView and
 * parallel groups of fee views. Each of the cancel, order and part refund groups has a
 * LinearLayout container, a RecyclerView, and amount and order-time text views. The base group has
 * a RecyclerView and text views but no container, while llChange stands alone. inflate creates the
 * tree and calls bind, which resolves all seventeen ids in a fixed order and throws
 * NullPointerException naming the first absent one.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewFeeItemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llChange has no matching RecyclerView or text view fields, so anything inside it is not bound
   * by this class.
   */
  @NonNull
  public final LinearLayout llChange;

  /**
   * Each ll_refund_* container pairs with the rv_fee_refund_*, tv_amount_refund_* and
   * tv_order_time_refund_* fields that share its suffix.
   */
  @NonNull
  public final LinearLayout llRefundCancel;

  @NonNull
  public final LinearLayout llRefundOrder;

  @NonNull
  public final LinearLayout llRefundPart;

  /**
   * Found by id like the other views rather than being the root; ViewBindings.findChildViewById
   * searches below the root, so it need not be a direct child.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewFee;

  @NonNull
  public final RecyclerView rvFee;

  @NonNull
  public final RecyclerView rvFeeRefundCancel;

  @NonNull
  public final RecyclerView rvFeeRefundOrder;

  @NonNull
  public final RecyclerView rvFeeRefundPart;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountRefundCancel;

  @NonNull
  public final TextView tvAmountRefundOrder;

  @NonNull
  public final TextView tvAmountRefundPart;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeRefundCancel;

  @NonNull
  public final TextView tvOrderTimeRefundOrder;

  @NonNull
  public final TextView tvOrderTimeRefundPart;

  /**
   * Parameters follow the field order exactly. Many share a type, so swapping two of them, e.g.
   * tvAmount and tvOrderTime, would still compile but bind the wrong view.
   */
  private ViewFeeItemInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChange,
      @NonNull LinearLayout llRefundCancel, @NonNull LinearLayout llRefundOrder,
      @NonNull LinearLayout llRefundPart, @NonNull NestedScrollView nestedScrollViewFee,
      @NonNull RecyclerView rvFee, @NonNull RecyclerView rvFeeRefundCancel,
      @NonNull RecyclerView rvFeeRefundOrder, @NonNull RecyclerView rvFeeRefundPart,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountRefundCancel,
      @NonNull TextView tvAmountRefundOrder, @NonNull TextView tvAmountRefundPart,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTimeRefundCancel,
      @NonNull TextView tvOrderTimeRefundOrder, @NonNull TextView tvOrderTimeRefundPart) {
    this.rootView = rootView;
    this.llChange = llChange;
    this.llRefundCancel = llRefundCancel;
    this.llRefundOrder = llRefundOrder;
    this.llRefundPart = llRefundPart;
    this.nestedScrollViewFee = nestedScrollViewFee;
    this.rvFee = rvFee;
    this.rvFeeRefundCancel = rvFeeRefundCancel;
    this.rvFeeRefundOrder = rvFeeRefundOrder;
    this.rvFeeRefundPart = rvFeeRefundPart;
    this.tvAmount = tvAmount;
    this.tvAmountRefundCancel = tvAmountRefundCancel;
    this.tvAmountRefundOrder = tvAmountRefundOrder;
    this.tvAmountRefundPart = tvAmountRefundPart;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeRefundCancel = tvOrderTimeRefundCancel;
    this.tvOrderTimeRefundOrder = tvOrderTimeRefundOrder;
    this.tvOrderTimeRefundPart = tvOrderTimeRefundPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeeItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeeItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at inflation. Attachment is left to addView so it
    // happens once, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.view_fee_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeeItemInfoBinding bind(@NonNull View rootView) {
    int id;
    // All seventeen lookups share one id variable that is set before each search, so a break
    // leaves it on the first view not found. For example, with every view present except
    // tv_amount, the nine earlier lookups succeed, id is R.id.tv_amount at the break, and the
    // seven later lookups are skipped.
    missingId: {
      id = R.id.ll_change;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.ll_refund_cancel;
      LinearLayout llRefundCancel = ViewBindings.findChildViewById(rootView, id);
      if (llRefundCancel == null) {
        break missingId;
      }

      id = R.id.ll_refund_order;
      LinearLayout llRefundOrder = ViewBindings.findChildViewById(rootView, id);
      if (llRefundOrder == null) {
        break missingId;
      }

      id = R.id.ll_refund_part;
      LinearLayout llRefundPart = ViewBindings.findChildViewById(rootView, id);
      if (llRefundPart == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view_fee;
      NestedScrollView nestedScrollViewFee = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewFee == null) {
        break missingId;
      }

      // The base RecyclerView and its text views come after all containers and the scroll view, so
      // a layout missing several views reports a container before any of these.
      id = R.id.rv_fee;
      RecyclerView rvFee = ViewBindings.findChildViewById(rootView, id);
      if (rvFee == null) {
        break missingId;
      }

      id = R.id.rv_fee_refund_cancel;
      RecyclerView rvFeeRefundCancel = ViewBindings.findChildViewById(rootView, id);
      if (rvFeeRefundCancel == null) {
        break missingId;
      }

      id = R.id.rv_fee_refund_order;
      RecyclerView rvFeeRefundOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvFeeRefundOrder == null) {
        break missingId;
      }

      id = R.id.rv_fee_refund_part;
      RecyclerView rvFeeRefundPart = ViewBindings.findChildViewById(rootView, id);
      if (rvFeeRefundPart == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_refund_cancel;
      TextView tvAmountRefundCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountRefundCancel == null) {
        break missingId;
      }

      id = R.id.tv_amount_refund_order;
      TextView tvAmountRefundOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountRefundOrder == null) {
        break missingId;
      }

      id = R.id.tv_amount_refund_part;
      TextView tvAmountRefundPart = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountRefundPart == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time_refund_cancel;
      TextView tvOrderTimeRefundCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeRefundCancel == null) {
        break missingId;
      }

      id = R.id.tv_order_time_refund_order;
      TextView tvOrderTimeRefundOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeRefundOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_time_refund_part;
      TextView tvOrderTimeRefundPart = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeRefundPart == null) {
        break missingId;
      }

      // Argument order must match the constructor. The root cast requires the layout's root to be
      // a LinearLayout, otherwise ClassCastException is thrown after all lookups have passed.
      return new ViewFeeItemInfoBinding((LinearLayout) rootView, llChange, llRefundCancel,
          llRefundOrder, llRefundPart, nestedScrollViewFee, rvFee, rvFeeRefundCancel,
          rvFeeRefundOrder, rvFeeRefundPart, tvAmount, tvAmountRefundCancel, tvAmountRefundOrder,
          tvAmountRefundPart, tvOrderTime, tvOrderTimeRefundCancel, tvOrderTimeRefundOrder,
          tvOrderTimeRefundPart);
    }
    // Reached only through a break, so id names exactly one absent view; getResourceName throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
