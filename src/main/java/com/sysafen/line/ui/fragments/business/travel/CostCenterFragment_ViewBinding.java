/*
 * Finds the cost center screen's refresh layout and list by resource id in the inflated root,
 * assigns them to the fragment, and nulls them on unbind.
 */
package com.sysafen.line.ui.fragments.business.travel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CostCenterFragment_ViewBinding implements Unbinder {
  private CostCenterFragment target;

  @UiThread
  public CostCenterFragment_ViewBinding(CostCenterFragment target, View source) {
    this.target = target;

    // Fails here with the quoted field name if either view is missing or has the wrong type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvCostCenterList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvCostCenterList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostCenterFragment target = this.target;
    // A second unbind throws, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvCostCenterList = null;
  }
}
