/*
 * Fills OrderTrainFragment's five view fields from a root view and clears them again. The
 * constructor looks each id up in source and casts it to the field's type, failing when a view is
 * absent or of another type. unbind nulls those fields and works once.
 */
package com.sysafen.line.ui.fragments.order.train;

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

public class OrderTrainFragment_ViewBinding implements Unbinder {
  private OrderTrainFragment target;

  @UiThread
  public OrderTrainFragment_ViewBinding(OrderTrainFragment target, View source) {
    this.target = target;

    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.table_layout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'table_layout'", TabLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTrainFragment target = this.target;
    // target is nulled first, so a second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_empty = null;
    target.ll_content = null;
    target.table_layout = null;
    target.mRvList = null;
    target.srl_list = null;
  }
}
