/*
 * Binds the personal-range fragment's list and refresh-layout fields to views found by id in the
 * inflated layout, and clears them again on unbind. Unbind is allowed once and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.sysafen.line.ui.fragments.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BEmployeeRangePersonalFragment_ViewBinding implements Unbinder {
  private BEmployeeRangePersonalFragment target;

  @UiThread
  public BEmployeeRangePersonalFragment_ViewBinding(BEmployeeRangePersonalFragment target,
      View source) {
    this.target = target;

    // These are required lookups: a missing id or a view of another class makes ButterKnife throw
    // at bind time.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BEmployeeRangePersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mSrlList = null;
  }
}
