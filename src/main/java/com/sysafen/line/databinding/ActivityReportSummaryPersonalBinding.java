/*
 * Binds the activity_report_summary_personal layout, which has a pie chart, a RecyclerView list, a
 * date row and text views under a LinearLayout root. inflate creates the tree and passes it to
 * bind, and bind can also take a tree the caller already has. Seven lookups run in a fixed order,
 * and the object is built only when every one succeeds, so no public field is ever null.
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

import com.github.mikephil.charting.charts.PieChart;
import com.sysafen.line.R;

public final class ActivityReportSummaryPersonalBinding implements ViewBinding {
  /**
   * Root handed back by getRoot. It is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final PieChart pieAmount;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPersonalAmount;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private, so every instance comes through bind, after each view has passed its null check.
   */
  private ActivityReportSummaryPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDate, @NonNull PieChart pieAmount, @NonNull RecyclerView rvList,
      @NonNull TextView tvEndDate, @NonNull TextView tvMore, @NonNull TextView tvPersonalAmount,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.pieAmount = pieAmount;
    this.rvList = rvList;
    this.tvEndDate = tvEndDate;
    this.tvMore = tvMore;
    this.tvPersonalAmount = tvPersonalAmount;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportSummaryPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportSummaryPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false, and addView below attaches the root when asked, so a parent can
    // supply layout params without the view being added twice. A null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_report_summary_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportSummaryPersonalBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The labeled block is the single exit for failure: a null lookup breaks out with id still set
    // to the view just searched, while success returns from inside the block. For instance, if the
    // layout has no rv_list, ll_date and pie_amount are found, id stays R.id.rv_list, and the
    // exception names that resource.
    missingId: {
      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.pie_amount;
      PieChart pieAmount = ViewBindings.findChildViewById(rootView, id);
      if (pieAmount == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_personal_amount;
      TextView tvPersonalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalAmount == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      return new ActivityReportSummaryPersonalBinding((LinearLayout) rootView, llDate, pieAmount,
          rvList, tvEndDate, tvMore, tvPersonalAmount, tvStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
