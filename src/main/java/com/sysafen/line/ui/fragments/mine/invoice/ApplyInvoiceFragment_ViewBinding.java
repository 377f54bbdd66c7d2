/*
 * Binds the invoice fragment's list, refresh layout, sample link and next button to views in its
 * layout, and clears them again in unbind. Each lookup fails at once if the id is missing or the
 * view has another type. A second unbind throws, because target is already null.
 */
package com.sysafen.line.ui.fragments.mine.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ApplyInvoiceFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between the constructor and unbind.
   */
  private ApplyInvoiceFragment target;

  @UiThread
  public ApplyInvoiceFragment_ViewBinding(ApplyInvoiceFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
    target.tv_sample = Utils.findRequiredViewAsType(source, R.id.tv_sample, "field 'tv_sample'", TextView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyInvoiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mSrlList = null;
    target.tv_sample = null;
    target.btn_next = null;
  }
}
