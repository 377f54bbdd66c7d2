/*
 * Wraps the fragment_b_summary_hotel layout. inflate builds the tree and hands its root to bind,
 * which finds nine child views by id and keeps them, along with the LinearLayout root, in final
 * fields. A missing id makes bind throw, so every field of a returned binding is set.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class FragmentBSummaryHotelBinding implements ViewBinding {
  /**
   * Private root. getRoot exposes it, and bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountAverage;

  @NonNull
  public final TextView tvAveragePrice;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderAverage;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvRefundOrder;

  /**
   * Reached only from bind, after each of the nine lookups has found its view.
   */
  private FragmentBSummaryHotelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llOrder, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountAverage, @NonNull TextView tvAveragePrice,
      @NonNull TextView tvOrder, @NonNull TextView tvOrderAverage, @NonNull TextView tvOrderNum,
      @NonNull TextView tvRefundOrder) {
    this.rootView = rootView;
    this.llAmount = llAmount;
    this.llOrder = llOrder;
    this.tvAmount = tvAmount;
    this.tvAmountAverage = tvAmountAverage;
    this.tvAveragePrice = tvAveragePrice;
    this.tvOrder = tvOrder;
    this.tvOrderAverage = tvOrderAverage;
    this.tvOrderNum = tvOrderNum;
    this.tvRefundOrder = tvRefundOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBSummaryHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentBSummaryHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than parent, which
    // lets bind search the right tree.
    View root = inflater.inflate(R.layout.fragment_b_summary_hotel, parent, false);
    if (attachToParent) {
      // Attaching happens before binding, so a failed bind leaves the root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids from ll_amount to tv_refund_order in that order and stops at the first absent
   * one.
   */
  @NonNull
  public static FragmentBSummaryHotelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // id is updated before every lookup, so after a break it still holds the failing id. The
    // return inside the block is reached only when all nine views exist.
    missingId: {
      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_average;
      TextView tvAmountAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountAverage == null) {
        break missingId;
      }

      id = R.id.tv_average_price;
      TextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_average;
      TextView tvOrderAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAverage == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_refund_order;
      TextView tvRefundOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundOrder == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException, and it does so
      // only after all child views were found.
      return new FragmentBSummaryHotelBinding((LinearLayout) rootView, llAmount, llOrder, tvAmount,
          tvAmountAverage, tvAveragePrice, tvOrder, tvOrderAverage, tvOrderNum, tvRefundOrder);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
