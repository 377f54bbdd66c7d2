/*
 * Copies ten views from the bill detail screen's layout into the activity's fields when
 * constructed, and nulls those fields again in unbind. The one-argument constructor looks the
 * views up in the activity window's decor view, so it can only run after the content view has been
 * set. Each lookup goes through Utils.findRequiredViewAsType, which throws if the id is absent
 * from the layout or the view has another type. The quoted field name in each call is used only in
 * that failure message.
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

public class BAccountDetailActivity_ViewBinding implements Unbinder {
  private BAccountDetailActivity target;

  @UiThread
  public BAccountDetailActivity_ViewBinding(BAccountDetailActivity target) {
    // Delegates with the whole window hierarchy as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BAccountDetailActivity_ViewBinding(BAccountDetailActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_export = Utils.findRequiredViewAsType(source, R.id.tv_export, "field 'tv_export'", TextView.class);
    target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    target.tv_date_range = Utils.findRequiredViewAsType(source, R.id.tv_date_range, "field 'tv_date_range'", TextView.class);
    target.ll_option = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'll_option'", LinearLayout.class);
    target.tv_expense = Utils.findRequiredViewAsType(source, R.id.tv_expense, "field 'tv_expense'", TextView.class);
    target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared before the views are nulled, so a
    // second unbind call reaches the check and throws instead of running twice.
    BAccountDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_export = null;
    target.ll_date = null;
    target.tv_date_range = null;
    target.ll_option = null;
    target.tv_expense = null;
    target.tv_income = null;
    target.mSrlList = null;
    target.mRvList = null;
  }
}
