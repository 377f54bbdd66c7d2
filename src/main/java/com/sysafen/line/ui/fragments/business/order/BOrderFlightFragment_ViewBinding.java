/*
 * Binds the flight order fragment's tab strip, list and refresh layout to views found by id under
 * the fragment's root view. unbind() clears the three fields once and throws if it is called
 * again. Each lookup throws if the layout lacks that id or holds a view of another type.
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

public class BOrderFlightFragment_ViewBinding implements Unbinder {
  private BOrderFlightFragment target;

  @UiThread
  public BOrderFlightFragment_ViewBinding(BOrderFlightFragment target, View source) {
    this.target = target;

    target.table_layout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'table_layout'", TabLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BOrderFlightFragment target = this.target;
    // A null target means the fields were already cleared, so a repeated unbind() fails loudly
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.table_layout = null;
    target.mRvList = null;
    target.mSrlList = null;
  }
}
