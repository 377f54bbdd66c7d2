/*
 * Wires the fragment's three view fields to views looked up by id under a root view, and clears
 * them again on unbind.
 */
package com.sysafen.line.ui.fragments.business;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BEmployeeSelectDeptFragment_ViewBinding implements Unbinder {
    private BEmployeeSelectDeptFragment target;

    @UiThread
    public BEmployeeSelectDeptFragment_ViewBinding(BEmployeeSelectDeptFragment target, View source) {
        this.target = target;

        target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BEmployeeSelectDeptFragment target = this.target;
        // A second unbind call fails here, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the fragment from holding views after unbind.
        target.srl_list = null;
        target.mRvList = null;
        target.et_search = null;
    }
}
