/*
 * Connects OrderFlightFragmentV2's view fields to the views in its layout and clears them again on
 * unbind. The constructor fills each field by id and type from the given root view. unbind nulls
 * target before clearing the fields, so one binding can be released only once.
 */
package com.sysafen.line.ui.fragments.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderFlightFragmentV2_ViewBinding implements Unbinder {
  private OrderFlightFragmentV2 target;

  @UiThread
  public OrderFlightFragmentV2_ViewBinding(OrderFlightFragmentV2 target, View source) {
    this.target = target;

    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.table_layout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'table_layout'", TabLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFlightFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_empty = null;
    target.ll_content = null;
    target.table_layout = null;
    target.mRvList = null;
    target.mSrlList = null;
  }
}
