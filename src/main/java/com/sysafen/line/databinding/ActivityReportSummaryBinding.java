/*
 * Gives typed access to the charts, the date row and the text views of the activity_report_summary
 * layout. An instance comes either from inflate, which builds the view tree and hands it to bind,
 * or from bind on a tree the caller already inflated. bind finds all seven child views by id
 * before it calls the private constructor, so every public field is set once and is non-null for
 * the life of the object. If a view is missing, bind throws a NullPointerException that names its
 * id and builds no object.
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.sysafen.line.R;

public final class ActivityReportSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a layout whose root
   * is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final PieChart pieAmount;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private ActivityReportSummaryBinding(@NonNull LinearLayout rootView, @NonNull BarChart barChart,
      @NonNull LinearLayout llDate, @NonNull PieChart pieAmount, @NonNull TextView tvEndDate,
      @NonNull TextView tvMore, @NonNull TextView tvStartDate, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.llDate = llDate;
    this.pieAmount = pieAmount;
    this.tvEndDate = tvEndDate;
    this.tvMore = tvMore;
    this.tvStartDate = tvStartDate;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the new root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is left to
    // addView below, and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_report_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportSummaryBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Example: if pie_amount is absent, bar_chart and ll_date are found first. The break then
    // leaves id at R.id.pie_amount, the views after it are never searched, and the thrown message
    // carries that id's resource name.
    missingId: {
      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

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

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      return new ActivityReportSummaryBinding((LinearLayout) rootView, barChart, llDate, pieAmount,
          tvEndDate, tvMore, tvStartDate, tvTotalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
