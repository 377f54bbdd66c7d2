/*
 * Copies the views of BApplyInvoiceFragment's layout into its fields when built with the fragment
 * and its root view, and clears them again in unbind. The constructor needs the layout to exist
 * already. unbind may run only once per binding, since a second call finds the target already null
 * and throws.
 */
package com.sysafen.line.ui.fragments.business.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BApplyInvoiceFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null value here marks the bindings as cleared.
   */
  private BApplyInvoiceFragment target;

  @UiThread
  public BApplyInvoiceFragment_ViewBinding(BApplyInvoiceFragment target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class; the quoted field
    // name only labels the error raised when a view is missing or has another type.
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tv_quantity'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.btn_more = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btn_more'", Button.class);
    target.rl_question = Utils.findRequiredViewAsType(source, R.id.rl_question, "field 'rl_question'", RelativeLayout.class);
    target.iv_question_arrow = Utils.findRequiredViewAsType(source, R.id.iv_question_arrow, "field 'iv_question_arrow'", ImageView.class);
    // Kept as a plain View, so a view of any type under this id satisfies the binding.
    target.line_question = Utils.findRequiredView(source, R.id.line_question, "field 'line_question'");
    target.rv_question = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rv_question'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BApplyInvoiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails the check above instead of nulling the
    // fields a second time.
    this.target = null;

    target.mSrlList = null;
    target.rv_list = null;
    target.btn_next = null;
    target.tv_quantity = null;
    target.tv_amount = null;
    target.btn_more = null;
    target.rl_question = null;
    target.iv_question_arrow = null;
    target.line_question = null;
    target.rv_question = null;
  }
}
