/*
 * Connects the three view fields of ApprovalListFragment to views in its layout and clears them
 * again. The constructor looks up srl_list, rv_list and ll_empty_view under the given root view
 * and assigns each one to the matching fragment field. unbind nulls those fields and may run only
 * once per binding.
 */
package com.sysafen.line.ui.fragments.business.travel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ApprovalListFragment_ViewBinding implements Unbinder {
    private ApprovalListFragment target;

    @UiThread
    public ApprovalListFragment_ViewBinding(ApprovalListFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvApprovalList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvApprovalList'", RecyclerView.class);
        target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprovalListFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rvApprovalList = null;
        target.llEmptyView = null;
    }
}
