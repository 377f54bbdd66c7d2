/*
 * Butter Knife binding for the personal report summary screen: the constructor looks up ten views
 * by resource id under a source view and assigns them to the activity's fields, and unbind sets
 * the same fields back to null. The one-argument constructor searches the window's decor view, so
 * the activity's content view must already be set. Binding happens once and unbind may be called
 * only once afterwards; a second call throws.
 */
package com.sysafen.line.ui.activitys.business.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.sysafen.line.R;

public class BReportSummaryPersonalActivity_ViewBinding implements Unbinder {
  private BReportSummaryPersonalActivity target;

  @UiThread
  public BReportSummaryPersonalActivity_ViewBinding(BReportSummaryPersonalActivity target) {
    // The decor view is used as the search root, so any view in the window's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BReportSummaryPersonalActivity_ViewBinding(BReportSummaryPersonalActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or the
    // view is not of the given class, so the layout must contain every id bound here.
    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.pie_amount = Utils.findRequiredViewAsType(source, R.id.pie_amount, "field 'pie_amount'", PieChart.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_personal_amount = Utils.findRequiredViewAsType(source, R.id.tv_personal_amount, "field 'tv_personal_amount'", TextView.class);
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BReportSummaryPersonalActivity target = this.target;
    // Clearing target before nulling the fields makes any repeated unbind fail at this check
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so it no longer holds the
    // view hierarchy after unbinding.
    target.title_bar_value = null;
    target.back_image_value = null;
    target.pie_amount = null;
    target.rv_list = null;
    target.tv_personal_amount = null;
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.ll_date = null;
    target.ll_empty_view = null;
    target.tv_more = null;
  }
}
