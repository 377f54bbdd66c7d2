/*
 * Connects TravelApplyListFragment's refreshLayout and rvApplyList fields to the views with ids
 * srl_list and rv_list inside the given layout, and clears them again. The constructor fills both
 * fields; unbind nulls both fields and its own reference to the fragment.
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

public class TravelApplyListFragment_ViewBinding implements Unbinder {
  private TravelApplyListFragment target;

  @UiThread
  public TravelApplyListFragment_ViewBinding(TravelApplyListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name in its message when the id is
    // missing or the view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvApplyList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvApplyList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelApplyListFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvApplyList = null;
  }
}
