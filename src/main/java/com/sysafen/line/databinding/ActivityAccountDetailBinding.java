/*
 * Binds the account-detail layout: a LinearLayout root with a back image, two LinearLayouts and
 * five text views. Both inflate overloads delegate to bind, which resolves eight children one at a
 * time in a fixed order. The labelled block lets any missed lookup jump to a single error path
 * that reports the failing ID. The result holds final references, so callers reach the views
 * without looking them up again.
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

public final class ActivityAccountDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvExpense;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance exists only once bind has found every child.
   */
  private ActivityAccountDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llOption, @NonNull TextView tvDateRange,
      @NonNull TextView tvExpense, @NonNull TextView tvExport, @NonNull TextView tvIncome,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llDate = llDate;
    this.llOption = llOption;
    this.tvDateRange = tvDateRange;
    this.tvExpense = tvExpense;
    this.tvExport = tvExport;
    this.tvIncome = tvIncome;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand. A true attachToParent with a null parent throws
    // from addView before bind runs.
    View root = inflater.inflate(R.layout.activity_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error message.
    int id;
    // The checks go from iv_back to tv_title, and the first null wins. For example, if tv_expense
    // is missing, iv_back, ll_date, ll_option and tv_date_range are found first, then the block
    // breaks with id set to tv_expense.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_expense;
      TextView tvExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvExpense == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      // tv_title is the last check, so it can only be reported after all seven earlier children
      // were found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAccountDetailBinding((LinearLayout) rootView, ivBack, llDate, llOption,
          tvDateRange, tvExpense, tvExport, tvIncome, tvTitle);
    }
    // Because id was reassigned before each lookup, it holds the failed view's ID here. The
    // resource name makes the exception point at that layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
