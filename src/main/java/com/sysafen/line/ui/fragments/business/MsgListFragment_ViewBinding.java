/*
 * Looks up the three view fields of MsgListFragment by id in the given root view and clears them
 * again in unbind. findRequiredViewAsType throws when a view is missing or has the wrong class,
 * and unbind can run only once.
 */
package com.sysafen.line.ui.fragments.business;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MsgListFragment_ViewBinding implements Unbinder {
  private MsgListFragment target;

  @UiThread
  public MsgListFragment_ViewBinding(MsgListFragment target, View source) {
    this.target = target;

    // The quoted field name is what appears in the error if the lookup fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvMsgList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvMsgList'", RecyclerView.class);
    target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgListFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvMsgList = null;
    target.ll_empty_view = null;
  }
}
