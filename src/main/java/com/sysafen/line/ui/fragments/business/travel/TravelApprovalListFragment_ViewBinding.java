/*
 * Looks up the fragment's refresh layout and list in the inflated view and assigns them to its
 * fields, then clears those fields again on unbind.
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

public class TravelApprovalListFragment_ViewBinding implements Unbinder {
    private TravelApprovalListFragment target;

    @UiThread
    public TravelApprovalListFragment_ViewBinding(TravelApprovalListFragment target,
            View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type.
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.rvApprovalList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvApprovalList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TravelApprovalListFragment target = this.target;
        // Calling unbind a second time throws, because the target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.smartRefresh = null;
        target.rvApprovalList = null;
    }
}
