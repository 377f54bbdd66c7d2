/*
 * Fills the hotel fragment's tab layout, recycler view and refresh layout from the root view by id
 * when constructed, and clears them in unbind. Each lookup casts to the field's type and reports
 * the field name when the id is missing or the type differs.
 */
package com.sysafen.line.ui.fragments.business.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BOrderHotelFragment_ViewBinding implements Unbinder {
  private BOrderHotelFragment target;

  @UiThread
  public BOrderHotelFragment_ViewBinding(BOrderHotelFragment target, View source) {
    this.target = target;

    target.table_layout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'table_layout'", TabLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BOrderHotelFragment target = this.target;
    // A second unbind finds target already cleared and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.table_layout = null;
    target.mRvList = null;
    target.mSrlList = null;
  }
}
