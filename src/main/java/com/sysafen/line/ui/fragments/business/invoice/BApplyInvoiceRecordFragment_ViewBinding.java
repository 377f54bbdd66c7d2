/*
 * Binds the list RecyclerView and its SmartRefreshLayout into BApplyInvoiceRecordFragment by id
 * from the given root view. unbind nulls both fields and the target; a second unbind throws
 * because the target is already null.
 */
package com.sysafen.line.ui.fragments.business.invoice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BApplyInvoiceRecordFragment_ViewBinding implements Unbinder {
  private BApplyInvoiceRecordFragment target;

  @UiThread
  public BApplyInvoiceRecordFragment_ViewBinding(BApplyInvoiceRecordFragment target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BApplyInvoiceRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so the check above rejects a repeated unbind.
    this.target = null;

    target.rv_list = null;
    target.mSrlList = null;
  }
}
