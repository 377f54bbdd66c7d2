/*
 * Binds OrderHotelFragment's five view fields from an inflated layout and later clears them. The
 * constructor looks up each view by id through Utils.findRequiredViewAsType, which fails if a view
 * is missing or has another type. unbind nulls the target and every field, so calling it a second
 * time throws IllegalStateException.
 */
package com.sysafen.line.ui.fragments.order.hotel;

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

public class OrderHotelFragment_ViewBinding implements Unbinder {
  private OrderHotelFragment target;

  @UiThread
  public OrderHotelFragment_ViewBinding(OrderHotelFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the error message if the lookup fails.
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.table_layout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'table_layout'", TabLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHotelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_empty = null;
    target.ll_content = null;
    target.table_layout = null;
    target.mRvList = null;
    target.srl_list = null;
  }
}
