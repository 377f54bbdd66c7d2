/*
 * Binds the invoice detail fragment's view fields to views found by id under a root view, and
 * releases them again. The constructor must run on the UI thread once the layout has been
 * inflated. It fills each field with a view of the expected class; ButterKnife's
 * findRequiredViewAsType throws if an id is missing or the view has another type, so the layout
 * must contain every id used here. After that, unbind() nulls every field and may be called only
 * once per binding.
 */
package com.sysafen.line.ui.fragments.business.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BInvoiceDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It stays non-null from construction until unbind(), so null here
   * means the bindings are already cleared.
   */
  private BInvoiceDetailFragment target;

  @UiThread
  public BInvoiceDetailFragment_ViewBinding(BInvoiceDetailFragment target, View source) {
    this.target = target;

    // Each lookup names its field in the error text, so a layout that lacks an id fails here and
    // the message names that field.
    target.tv_voucher_name = Utils.findRequiredViewAsType(source, R.id.tv_voucher_name, "field 'tv_voucher_name'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    target.tv_receiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tv_receiver'", TextView.class);
    target.tv_invoice_head = Utils.findRequiredViewAsType(source, R.id.tv_invoice_head, "field 'tv_invoice_head'", TextView.class);
    target.tv_invoice_content = Utils.findRequiredViewAsType(source, R.id.tv_invoice_content, "field 'tv_invoice_content'", TextView.class);
    target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tv_quantity'", TextView.class);
    // The email row container and its text view are bound separately, so the container can be
    // shown or hidden as a whole while the text is set on its own.
    target.ll_email = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'll_email'", LinearLayout.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_invoice_code = Utils.findRequiredViewAsType(source, R.id.tv_invoice_code, "field 'tv_invoice_code'", TextView.class);
    // The RecyclerView is bound without a layout manager or adapter; the fragment must set both
    // before it shows any items.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // The electronic and paper detail containers and the logistics views are all required, even
    // where a given invoice shows only some of them.
    target.ll_ele_detail = Utils.findRequiredViewAsType(source, R.id.ll_ele_detail, "field 'll_ele_detail'", LinearLayout.class);
    target.ll_paper_detail = Utils.findRequiredViewAsType(source, R.id.ll_paper_detail, "field 'll_paper_detail'", LinearLayout.class);
    target.tv_paper_info = Utils.findRequiredViewAsType(source, R.id.tv_paper_info, "field 'tv_paper_info'", TextView.class);
    target.ll_logistic = Utils.findRequiredViewAsType(source, R.id.ll_logistic, "field 'll_logistic'", LinearLayout.class);
    target.tv_logistic_name = Utils.findRequiredViewAsType(source, R.id.tv_logistic_name, "field 'tv_logistic_name'", TextView.class);
    target.tv_logistic_code = Utils.findRequiredViewAsType(source, R.id.tv_logistic_code, "field 'tv_logistic_code'", TextView.class);
    target.tv_copy_logistic = Utils.findRequiredViewAsType(source, R.id.tv_copy_logistic, "field 'tv_copy_logistic'", TextView.class);
    target.tv_copy_code = Utils.findRequiredViewAsType(source, R.id.tv_copy_code, "field 'tv_copy_code'", TextView.class);
    target.ll_invoice_content = Utils.findRequiredViewAsType(source, R.id.ll_invoice_content, "field 'll_invoice_content'", LinearLayout.class);
    target.ll_receiver = Utils.findRequiredViewAsType(source, R.id.ll_receiver, "field 'll_receiver'", LinearLayout.class);
    target.ll_connect_order = Utils.findRequiredViewAsType(source, R.id.ll_connect_order, "field 'll_connect_order'", LinearLayout.class);
    target.tv_connect_order = Utils.findRequiredViewAsType(source, R.id.tv_connect_order, "field 'tv_connect_order'", TextView.class);
    // The four action buttons are only bound here; no click listeners are attached, so the
    // fragment must wire them itself.
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    target.btn_modify = Utils.findRequiredViewAsType(source, R.id.btn_modify, "field 'btn_modify'", Button.class);
    target.btn_logistic = Utils.findRequiredViewAsType(source, R.id.btn_logistic, "field 'btn_logistic'", Button.class);
    target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local first, so this.target can be nulled before the fields are
    // cleared through the copy.
    BInvoiceDetailFragment target = this.target;
    // A second unbind() finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view hierarchy, so the
    // destroyed views are not kept alive while the fragment instance survives.
    target.tv_voucher_name = null;
    target.tv_status = null;
    target.tv_date = null;
    target.tv_type_name = null;
    target.tv_receiver = null;
    target.tv_invoice_head = null;
    target.tv_invoice_content = null;
    target.tv_quantity = null;
    target.ll_email = null;
    target.tv_email = null;
    target.tv_create_time = null;
    target.tv_invoice_code = null;
    target.rv_list = null;
    target.ll_ele_detail = null;
    target.ll_paper_detail = null;
    target.tv_paper_info = null;
    target.ll_logistic = null;
    target.tv_logistic_name = null;
    target.tv_logistic_code = null;
    target.tv_copy_logistic = null;
    target.tv_copy_code = null;
    target.ll_invoice_content = null;
    target.ll_receiver = null;
    target.ll_connect_order = null;
    target.tv_connect_order = null;
    target.btn_cancel = null;
    target.btn_modify = null;
    target.btn_logistic = null;
    target.btn_send = null;
  }
}
