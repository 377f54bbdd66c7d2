/*
 * Connects the fragment's list and refresh layout fields to the views in its inflated layout and
 * clears them again. The constructor looks up each id with findRequiredViewAsType, which fails if
 * the view is missing or of another type. unbind nulls both fields so the fragment stops holding
 * the views, and it may run only once.
 */
package com.sysafen.line.ui.fragments.mine.invoice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**订单-开票记录
 *
 */
public class ApplyInvoiceRecordFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    private ApplyInvoiceRecordFragment target;

    @UiThread
    public ApplyInvoiceRecordFragment_ViewBinding(ApplyInvoiceRecordFragment target, View source) {
        this.target = target;

        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ApplyInvoiceRecordFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
        target.mSrlList = null;
    }
}
