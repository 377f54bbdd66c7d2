/*
 * Assigns the four menu RecyclerViews of the company-management layout to the fragment's fields,
 * and unbind later clears them. A missing id, or a view that is not a RecyclerView, makes the
 * constructor throw. Calling unbind twice throws IllegalStateException because the target
 * reference is already null.
 */
package com.sysafen.line.ui.fragments.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class CompanyManageFragment_ViewBinding implements Unbinder {
  private CompanyManageFragment target;

  @UiThread
  public CompanyManageFragment_ViewBinding(CompanyManageFragment target, View source) {
    this.target = target;

    target.rv_travel = Utils.findRequiredViewAsType(source, R.id.rv_travel, "field 'rv_travel'", RecyclerView.class);
    target.rv_employee = Utils.findRequiredViewAsType(source, R.id.rv_employee, "field 'rv_employee'", RecyclerView.class);
    target.rv_company = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'rv_company'", RecyclerView.class);
    target.rv_finance = Utils.findRequiredViewAsType(source, R.id.rv_finance, "field 'rv_finance'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed RecyclerViews, and the adapters attached to them, be
    // released while the fragment itself lives on.
    target.rv_travel = null;
    target.rv_employee = null;
    target.rv_company = null;
    target.rv_finance = null;
  }
}
