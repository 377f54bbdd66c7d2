/*
 * Connects the fragment's view fields to the views in an inflated layout. The constructor looks up
 * each id in the source view and assigns the result to the matching field of the target fragment.
 * A view that is missing, or of the wrong type, fails immediately with an error that names the
 * field. unbind sets every one of those fields back to null and drops the reference to the
 * fragment.
 */
package com.sysafen.line.ui.fragments.mine.invoice;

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

public class ApplyInvoiceV2Fragment_ViewBinding implements Unbinder {
  private ApplyInvoiceV2Fragment target;

  @UiThread
  public ApplyInvoiceV2Fragment_ViewBinding(ApplyInvoiceV2Fragment target, View source) {
    this.target = target;

    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tv_quantity'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.btn_more = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btn_more'", Button.class);
    target.rl_question = Utils.findRequiredViewAsType(source, R.id.rl_question, "field 'rl_question'", RelativeLayout.class);
    target.iv_question_arrow = Utils.findRequiredViewAsType(source, R.id.iv_question_arrow, "field 'iv_question_arrow'", ImageView.class);
    // line_question is kept as a plain View, so no type check or cast is made.
    target.line_question = Utils.findRequiredView(source, R.id.line_question, "field 'line_question'");
    target.rv_question = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rv_question'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyInvoiceV2Fragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
