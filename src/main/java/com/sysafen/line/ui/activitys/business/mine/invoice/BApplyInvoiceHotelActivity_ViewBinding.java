/*
 * Looks up sixteen views of a BApplyInvoiceHotelActivity by id, each checked against the class its
 * field declares, and stores them in the activity's fields; unbind nulls the same fields.
 * Utils.findRequiredViewAsType throws when an id is missing from the source view or the view has
 * another class, so the hotel invoice layout must hold every one of them, including a PriceView
 * under tv_amount. Binding has to finish before the activity's initView and initListener use these
 * fields, since they dereference them directly.
 */
package com.sysafen.line.ui.activitys.business.mine.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.widget.PriceView;

public class BApplyInvoiceHotelActivity_ViewBinding implements Unbinder {
  private BApplyInvoiceHotelActivity target;

  @UiThread
  public BApplyInvoiceHotelActivity_ViewBinding(BApplyInvoiceHotelActivity target) {
    // The decor view as root covers the whole window, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BApplyInvoiceHotelActivity_ViewBinding(BApplyInvoiceHotelActivity target, View source) {
    // Keeps the activity so unbind can clear the same fields later.
    this.target = target;

    target.rl_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rl_title_bar'", RelativeLayout.class);
    target.fl_back = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'fl_back'", FrameLayout.class);
    target.rl_invoice_type = Utils.findRequiredViewAsType(source, R.id.rl_invoice_type, "field 'rl_invoice_type'", RelativeLayout.class);
    target.tv_invoice_type = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tv_invoice_type'", TextView.class);
    target.iv_reduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'iv_reduce'", ImageView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", PriceView.class);
    target.tv_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tv_order_amount'", TextView.class);
    target.tv_invoice_num = Utils.findRequiredViewAsType(source, R.id.tv_invoice_num, "field 'tv_invoice_num'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.ll_remark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_remark'", LinearLayout.class);
    target.iv_remark = Utils.findRequiredViewAsType(source, R.id.iv_remark, "field 'iv_remark'", ImageView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BApplyInvoiceHotelActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view so the activity keeps no references to them after unbinding.
    target.rl_title_bar = null;
    target.fl_back = null;
    target.rl_invoice_type = null;
    target.tv_invoice_type = null;
    target.iv_reduce = null;
    target.iv_add = null;
    target.tv_amount = null;
    target.tv_order_amount = null;
    target.tv_invoice_num = null;
    target.rv_list = null;
    target.ll_remark = null;
    target.iv_remark = null;
    target.et_remark = null;
    target.tv_email = null;
    target.tv_order_num = null;
    target.btn_submit = null;
  }
}
