/*
 * Connects the insurance detail activity's six @BindView fields to views found by id under a
 * source view, and clears them again on unbind. A missing id or a wrong view type throws
 * IllegalStateException. The activity finds its back arrow and title itself, so they are not
 * handled here.
 */
package com.sysafen.line.ui.activitys.business.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BInsuranceDetailActivity_ViewBinding implements Unbinder {
  private BInsuranceDetailActivity target;

  @UiThread
  public BInsuranceDetailActivity_ViewBinding(BInsuranceDetailActivity target) {
    // The decor view is searched, so this must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BInsuranceDetailActivity_ViewBinding(BInsuranceDetailActivity target, View source) {
    this.target = target;

    target.tvInsuranceStatus = Utils.findRequiredViewAsType(source, R.id.tv_insurance_status, "field 'tvInsuranceStatus'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.rvInsuranceList = Utils.findRequiredViewAsType(source, R.id.rv_insurance_list, "field 'rvInsuranceList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BInsuranceDetailActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the detached views be released while the activity object lives on.
    target.tvInsuranceStatus = null;
    target.tvTotalAmount = null;
    target.tvOrderNo = null;
    target.tvProductName = null;
    target.tvGroupName = null;
    target.rvInsuranceList = null;
  }
}
