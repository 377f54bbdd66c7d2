/*
 * Looks up the refresh container and list view in the inflated layout and assigns them to
 * BTravelFlightFragment's matching fields, then clears both fields when unbind runs.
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

public class BTravelFlightFragment_ViewBinding implements Unbinder {
    private BTravelFlightFragment target;

    @UiThread
    public BTravelFlightFragment_ViewBinding(BTravelFlightFragment target, View source) {
        this.target = target;

        // Throws if either id is missing from source or has another view type, naming the field in
        // the message.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvStandardList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvStandardList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BTravelFlightFragment target = this.target;
        // The target is nulled on the first unbind, so calling it again throws rather than
        // clearing fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.refreshLayout = null;
        target.rvStandardList = null;
    }
}
