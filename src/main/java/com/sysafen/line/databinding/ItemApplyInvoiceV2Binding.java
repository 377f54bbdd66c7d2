/*
 * Binds the item_apply_invoice_v2 layout: a LinearLayout root with the RelativeLayout rl_un_order,
 * a RecyclerView, a date text view and the tv_un_order_hint text view. inflate creates the tree
 * and calls bind, which resolves all four children and throws on the first one absent. Only then
 * does it build the instance through the private constructor.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemApplyInvoiceV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout resolved by id like the other fields. Its own children are not bound here.
   */
  @NonNull
  public final RelativeLayout rlUnOrder;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUnOrderHint;

  private ItemApplyInvoiceV2Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlUnOrder, @NonNull RecyclerView rvList, @NonNull TextView tvDate,
      @NonNull TextView tvUnOrderHint) {
    this.rootView = rootView;
    this.rlUnOrder = rlUnOrder;
    this.rvList = rvList;
    this.tvDate = tvDate;
    this.tvUnOrderHint = tvUnOrderHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyInvoiceV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyInvoiceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root itself, which is the LinearLayout bind casts to;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_apply_invoice_v2, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyInvoiceV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its resource id in id.
    int id;
    // Order is rl_un_order, rv_list, tv_date, tv_un_order_hint. For example, with only tv_date
    // absent, two lookups succeed and the error names tv_date.
    missingId: {
      id = R.id.rl_un_order;
      RelativeLayout rlUnOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlUnOrder == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_un_order_hint;
      TextView tvUnOrderHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnOrderHint == null) {
        break missingId;
      }

      // All four views were found, so every @NonNull field is set.
      return new ItemApplyInvoiceV2Binding((LinearLayout) rootView, rlUnOrder, rvList, tvDate,
          tvUnOrderHint);
    }
    // id holds the first missing view's id, so the message names exactly one view even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
