/*
 * Binds the activity_bill_list layout, a LinearLayout root with ten typed children: a back icon, a
 * title, a RecyclerView, a SmartRefreshLayout and a summary block of one LinearLayout and five
 * text views. inflate loads the layout and passes its root to bind. bind resolves every child by
 * id in a fixed order and returns the binding when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBillSummary;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvBillTitle;

  @NonNull
  public final TextView tvSummaryAmount;

  @NonNull
  public final TextView tvSummaryDetail;

  @NonNull
  public final TextView tvSummaryNext;

  @NonNull
  public final TextView tvSummaryPending;

  @NonNull
  public final TextView tvSummaryTitle;

  private ActivityBillListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBillSummary, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView tvBillTitle,
      @NonNull TextView tvSummaryAmount, @NonNull TextView tvSummaryDetail,
      @NonNull TextView tvSummaryNext, @NonNull TextView tvSummaryPending,
      @NonNull TextView tvSummaryTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBillSummary = llBillSummary;
    this.rvList = rvList;
    this.srlList = srlList;
    this.tvBillTitle = tvBillTitle;
    this.tvSummaryAmount = tvSummaryAmount;
    this.tvSummaryDetail = tvSummaryDetail;
    this.tvSummaryNext = tvSummaryNext;
    this.tvSummaryPending = tvSummaryPending;
    this.tvSummaryTitle = tvSummaryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached; the caller adds getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching lets the XML root's layout attributes become
    // layout params, while the return value stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_bill_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // Each lookup searches the descendants of rootView. If only tv_summary_next is missing, the
    // first seven succeed, id becomes R.id.tv_summary_next, and the break skips the last two
    // lookups and the constructor.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bill_summary;
      LinearLayout llBillSummary = ViewBindings.findChildViewById(rootView, id);
      if (llBillSummary == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_list;
      // The generic lookup is cast to the declared type, so a view of another class under srl_list
      // fails here with ClassCastException rather than taking the null break.
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_bill_title;
      TextView tvBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTitle == null) {
        break missingId;
      }

      id = R.id.tv_summary_amount;
      TextView tvSummaryAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryAmount == null) {
        break missingId;
      }

      id = R.id.tv_summary_detail;
      TextView tvSummaryDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryDetail == null) {
        break missingId;
      }

      id = R.id.tv_summary_next;
      TextView tvSummaryNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryNext == null) {
        break missingId;
      }

      id = R.id.tv_summary_pending;
      TextView tvSummaryPending = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryPending == null) {
        break missingId;
      }

      id = R.id.tv_summary_title;
      TextView tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      // Only ten successful lookups lead here; the root itself is cast rather than looked up, so
      // it must be the LinearLayout the layout declares.
      return new ActivityBillListBinding((LinearLayout) rootView, ivBack, llBillSummary, rvList,
          srlList, tvBillTitle, tvSummaryAmount, tvSummaryDetail, tvSummaryNext, tvSummaryPending,
          tvSummaryTitle);
    }
    // For a missing tv_summary_next the message reads "Missing required view with ID: " followed
    // by the package:id/tv_summary_next resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
