/*
 * Binds the ten views that BEmployeeAuditListFragment reads to its fields, looking them up in the
 * given root view, and nulls them again on unbind. The constructor must run before the fragment
 * touches any of these fields, and unbind may run only once after it.
 */
package com.sysafen.line.ui.fragments.business;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 人员管理 - 审核
 */
public class BEmployeeAuditListFragment_ViewBinding implements Unbinder {

    /**
     * Non-null only between construction and unbind; null marks the bindings as cleared.
     */
    private BEmployeeAuditListFragment target;

    /**
     * Each id must exist in source with the stated type, or the required lookup throws an
     * IllegalStateException naming the field. The two list views are only found here; the
     * fragment's initView configures them.
     */
    @UiThread
    public BEmployeeAuditListFragment_ViewBinding(BEmployeeAuditListFragment target, View source) {
        this.target = target;

        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
        target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        target.tv_pass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tv_pass'", TextView.class);
        target.tv_refuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tv_refuse'", TextView.class);
        target.ll_operation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'll_operation'", LinearLayout.class);
        target.ll_all_check = Utils.findRequiredViewAsType(source, R.id.ll_all_check, "field 'll_all_check'", LinearLayout.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BEmployeeAuditListFragment target = this.target;
        // A repeated unbind throws rather than being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field assigned in the constructor is nulled here, so the fragment keeps no view
        // references afterwards; a new binding needs a matching line in both places.
        target.mRvList = null;
        target.mSrlList = null;
        target.tv_edit = null;
        target.tv_cancel = null;
        target.tv_pass = null;
        target.tv_refuse = null;
        target.ll_operation = null;
        target.ll_all_check = null;
        target.ll_bottom = null;
        target.ll_container = null;
    }
}
