/*
 * Binds the report hub's views into the activity's fields, from the decor view or a given root,
 * and clears them on unbind. view_status is looked up without a type check because its field is a
 * plain View, while every other lookup also checks the class. All lookups are required, so a
 * missing id fails at bind time.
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

import com.sysafen.line.R;

public class BReportManegeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings were already cleared.
   */
  private BReportManegeActivity target;

  @UiThread
  public BReportManegeActivity_ViewBinding(BReportManegeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BReportManegeActivity_ViewBinding(BReportManegeActivity target, View source) {
    this.target = target;

    target.view_status = Utils.findRequiredView(source, R.id.view_status, "field 'view_status'");
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_personal_more = Utils.findRequiredViewAsType(source, R.id.tv_personal_more, "field 'tv_personal_more'", TextView.class);
    target.tv_summary_more = Utils.findRequiredViewAsType(source, R.id.tv_summary_more, "field 'tv_summary_more'", TextView.class);
    target.ll_report = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'll_report'", LinearLayout.class);
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
    target.tv_personal_amount = Utils.findRequiredViewAsType(source, R.id.tv_personal_amount, "field 'tv_personal_amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BReportManegeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.view_status = null;
    target.iv_back = null;
    target.tv_personal_more = null;
    target.tv_summary_more = null;
    target.ll_report = null;
    target.tv_total_amount = null;
    target.tv_personal_amount = null;
  }
}
