/*
 * Looks up each view the activity binds and stores it in the matching field, then clears those
 * fields again on unbind. The one-argument constructor searches the activity window's decor view,
 * and the two-argument one searches any given root. Each lookup is required, so a missing id or a
 * view of the wrong class fails at bind time with the quoted field name in the message.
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

import com.sysafen.line.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BReportFeeListActivity_ViewBinding implements Unbinder {
  /**
   * Set while the views are bound and nulled in unbind, so a second unbind can be detected.
   */
  private BReportFeeListActivity target;

  @UiThread
  public BReportFeeListActivity_ViewBinding(BReportFeeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BReportFeeListActivity_ViewBinding(BReportFeeListActivity target, View source) {
    this.target = target;

    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    target.tv_cost_amount = Utils.findRequiredViewAsType(source, R.id.tv_cost_amount, "field 'tv_cost_amount'", TextView.class);
    target.tv_income_amount = Utils.findRequiredViewAsType(source, R.id.tv_income_amount, "field 'tv_income_amount'", TextView.class);
    target.ll_option = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'll_option'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BReportFeeListActivity target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.title_bar_value = null;
    target.back_image_value = null;
    target.mRvList = null;
    target.mSrlList = null;
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.ll_date = null;
    target.tv_cost_amount = null;
    target.tv_income_amount = null;
    target.ll_option = null;
  }
}
