/*
 * Binds the activity_report_fee_list layout's two LinearLayout children and four TextView children
 * to final fields. inflate builds the root and, if asked, adds it to a parent, then calls bind.
 * bind finds each child by ID in a fixed order and constructs the binding, or throws naming the
 * first ID that is absent.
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

public final class ActivityReportFeeListBinding implements ViewBinding {
  /**
   * Exposed via getRoot; it is the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TextView tvCostAmount;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvIncomeAmount;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Reachable only from bind, which guarantees every argument is non-null.
   */
  private ActivityReportFeeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llOption,
      @NonNull TextView tvCostAmount, @NonNull TextView tvEndDate,
      @NonNull TextView tvIncomeAmount, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.llOption = llOption;
    this.tvCostAmount = tvCostAmount;
    this.tvEndDate = tvEndDate;
    this.tvIncomeAmount = tvIncomeAmount;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportFeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportFeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps control of attaching here; parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_report_fee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportFeeListBinding bind(@NonNull View rootView) {
    // Remembers the ID being looked up so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id still holding that view's ID; if ll_date and
    // tv_start_date are both missing, only ll_date is reported.
    missingId: {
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

      id = R.id.tv_cost_amount;
      TextView tvCostAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCostAmount == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_income_amount;
      TextView tvIncomeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeAmount == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityReportFeeListBinding((LinearLayout) rootView, llDate, llOption,
          tvCostAmount, tvEndDate, tvIncomeAmount, tvStartDate);
    }
    // id holds the view that was not found, e.g. "com.sysafen.line:id/ll_date" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is the only path besides the return, so a caller gets either a full binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
