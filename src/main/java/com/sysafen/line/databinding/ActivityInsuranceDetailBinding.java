/*
 * Wraps the insurance-detail layout in a binding that holds its root LinearLayout, one
 * RecyclerView and five TextViews. Both inflate overloads end in bind, which resolves each child
 * by ID once and throws if one is absent. A returned instance therefore has no null fields, and
 * callers fill the list and text views through these references.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityInsuranceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInsuranceList;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvInsuranceStatus;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTotalAmount;

  private ActivityInsuranceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvInsuranceList, @NonNull TextView tvGroupName,
      @NonNull TextView tvInsuranceStatus, @NonNull TextView tvOrderNo,
      @NonNull TextView tvProductName, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.rvInsuranceList = rvInsuranceList;
    this.tvGroupName = tvGroupName;
    this.tvInsuranceStatus = tvInsuranceStatus;
    this.tvOrderNo = tvOrderNo;
    this.tvProductName = tvProductName;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent and not attached, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below via addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_insurance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: rv_insurance_list, then the five text views. The first null one exits
    // the block with id still naming it, so only that view is reported even if others are also
    // missing.
    missingId: {
      id = R.id.rv_insurance_list;
      RecyclerView rvInsuranceList = ViewBindings.findChildViewById(rootView, id);
      if (rvInsuranceList == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_insurance_status;
      TextView tvInsuranceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayout. The children can sit at any
      // depth below it, since findChildViewById searches descendants.
      return new ActivityInsuranceDetailBinding((LinearLayout) rootView, rvInsuranceList,
          tvGroupName, tvInsuranceStatus, tvOrderNo, tvProductName, tvTotalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message; it ends in tv_order_no, for example, when that
    // TextView is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
