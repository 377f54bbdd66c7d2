/*
 * Connects BReportSummaryActivity's view fields to the views in its layout and clears them again.
 * The constructor looks up every field by id, casting each to the declared type, and stores the
 * activity. unbind sets every field to null and can run only once.
 */
package com.sysafen.line.ui.activitys.business.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.sysafen.line.R;

public class BReportSummaryActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so those fields can be cleared; a null value marks the bindings as already
   * released.
   */
  private BReportSummaryActivity target;

  @UiThread
  public BReportSummaryActivity_ViewBinding(BReportSummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BReportSummaryActivity_ViewBinding(BReportSummaryActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type raises an error that names
    // the field, instead of leaving a null or wrongly typed field.
    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.pie_amount = Utils.findRequiredViewAsType(source, R.id.pie_amount, "field 'pie_amount'", PieChart.class);
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
    target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.bar_chart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'bar_chart'", BarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BReportSummaryActivity target = this.target;
    // A second call throws, so unbind must run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar_value = null;
    target.back_image_value = null;
    target.pie_amount = null;
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.ll_date = null;
    target.tv_total_amount = null;
    target.ll_empty_view = null;
    target.tv_more = null;
    target.bar_chart = null;
  }
}
