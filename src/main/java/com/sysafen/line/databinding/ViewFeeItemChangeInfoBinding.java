/*
 * Gives typed access to the views of the view_fee_item_change_info layout: a tips image, a
 * RecyclerView and two text views inside a LinearLayout root. Either inflate overload creates the
 * tree and passes its root to bind, the single place where references are resolved. bind checks
 * iv_tips, rv_fee_change, tv_amount_change and tv_order_time_change in that order. The holder is
 * built only when all four are found, so every public field of an instance refers to a found view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewFeeItemChangeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RecyclerView rvFeeChange;

  @NonNull
  public final TextView tvAmountChange;

  @NonNull
  public final TextView tvOrderTimeChange;

  private ViewFeeItemChangeInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTips,
      @NonNull RecyclerView rvFeeChange, @NonNull TextView tvAmountChange,
      @NonNull TextView tvOrderTimeChange) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.rvFeeChange = rvFeeChange;
    this.tvAmountChange = tvAmountChange;
    this.tvOrderTimeChange = tvOrderTimeChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeeItemChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeeItemChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must not be null, since addView is then called on it;
    // inflation itself never attaches.
    View root = inflater.inflate(R.layout.view_fee_item_change_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeeItemChangeInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it holds the id that failed. For
      // example, if only rv_fee_change is absent, iv_tips passes, the break happens with id equal
      // to R.id.rv_fee_change, and the two text views are not looked up.
      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.rv_fee_change;
      RecyclerView rvFeeChange = ViewBindings.findChildViewById(rootView, id);
      if (rvFeeChange == null) {
        break missingId;
      }

      id = R.id.tv_amount_change;
      TextView tvAmountChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountChange == null) {
        break missingId;
      }

      id = R.id.tv_order_time_change;
      TextView tvOrderTimeChange = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeChange == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; the two TextViews share a type, so
      // swapping them would still compile but bind the wrong view.
      return new ViewFeeItemChangeInfoBinding((LinearLayout) rootView, ivTips, rvFeeChange,
          tvAmountChange, tvOrderTimeChange);
    }
    // The message uses the resource name rather than the number, so the failing view can be read
    // from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
