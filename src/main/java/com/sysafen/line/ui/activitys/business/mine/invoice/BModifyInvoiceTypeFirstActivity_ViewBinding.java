/*
 * Wires the views of a BModifyInvoiceTypeFirstActivity layout into that activity's fields, and
 * later clears them. The constructor looks up each view by its R.id under a source view, casts it
 * to the field's declared widget type and stores it straight into the activity. unbind reverses
 * this by nulling the same 38 fields. Binding happens in a @UiThread constructor, and unbind may
 * run only once. The private target reference is the only state and shows whether the bindings are
 * still live.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can hold this object and call unbind when its
 * views should be released.
 */
public class BModifyInvoiceTypeFirstActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. The constructor sets it and unbind resets it to null, so
   * null means the bindings have already been cleared.
   */
  private BModifyInvoiceTypeFirstActivity target;

  /**
   * Binds against the window's decor view, so the activity's content layout must already be set
   * when this runs. Otherwise the required lookups below find nothing and fail.
   */
  @UiThread
  public BModifyInvoiceTypeFirstActivity_ViewBinding(BModifyInvoiceTypeFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does the actual binding against any root view, so the same lookups can run on a view other
   * than the window decor. Every id below must exist under source.
   */
  @UiThread
  public BModifyInvoiceTypeFirstActivity_ViewBinding(BModifyInvoiceTypeFirstActivity target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife fails with an exception when the id is absent under
    // source or the view is not of the given class. The quoted "field '...'" text is the
    // description it uses to name the failing field in that error.
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.tv_rule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    target.tv_type_quantity = Utils.findRequiredViewAsType(source, R.id.tv_type_quantity, "field 'tv_type_quantity'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_type_change = Utils.findRequiredViewAsType(source, R.id.tv_type_change, "field 'tv_type_change'", TextView.class);
    target.tv_type_no_change = Utils.findRequiredViewAsType(source, R.id.tv_type_no_change, "field 'tv_type_no_change'", TextView.class);
    target.iv_type_no_change = Utils.findRequiredViewAsType(source, R.id.iv_type_no_change, "field 'iv_type_no_change'", ImageView.class);
    target.tv_invoice_head = Utils.findRequiredViewAsType(source, R.id.tv_invoice_head, "field 'tv_invoice_head'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_remark_info = Utils.findRequiredViewAsType(source, R.id.tv_remark_info, "field 'tv_remark_info'", TextView.class);
    target.tv_remark_flight = Utils.findRequiredViewAsType(source, R.id.tv_remark_flight, "field 'tv_remark_flight'", TextView.class);
    target.tv_remark_passenger = Utils.findRequiredViewAsType(source, R.id.tv_remark_passenger, "field 'tv_remark_passenger'", TextView.class);
    target.tv_remark_more = Utils.findRequiredViewAsType(source, R.id.tv_remark_more, "field 'tv_remark_more'", TextView.class);
    target.tv_logistic = Utils.findRequiredViewAsType(source, R.id.tv_logistic, "field 'tv_logistic'", TextView.class);
    target.ll_logistic = Utils.findRequiredViewAsType(source, R.id.ll_logistic, "field 'll_logistic'", LinearLayout.class);
    target.ll_e_paper = Utils.findRequiredViewAsType(source, R.id.ll_e_paper, "field 'll_e_paper'", LinearLayout.class);
    target.ll_invoice_title_hint = Utils.findRequiredViewAsType(source, R.id.ll_invoice_title_hint, "field 'll_invoice_title_hint'", LinearLayout.class);
    target.ll_invoice_title = Utils.findRequiredViewAsType(source, R.id.ll_invoice_title, "field 'll_invoice_title'", LinearLayout.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.ll_email = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'll_email'", LinearLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // Bound as EditText rather than TextView, so the layout view with this id must be an EditText
    // or a subclass of it for the cast to succeed.
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.iv_check_paper_free = Utils.findRequiredViewAsType(source, R.id.iv_check_paper_free, "field 'iv_check_paper_free'", ImageView.class);
    target.iv_check_paper_pay = Utils.findRequiredViewAsType(source, R.id.iv_check_paper_pay, "field 'iv_check_paper_pay'", ImageView.class);
    // These two lookups cast to the AndroidX ConstraintLayout, so the layout must use that class
    // for these ids and not another ViewGroup.
    target.cl_logistics_free = Utils.findRequiredViewAsType(source, R.id.cl_logistics_free, "field 'cl_logistics_free'", ConstraintLayout.class);
    target.cl_logistics_pay = Utils.findRequiredViewAsType(source, R.id.cl_logistics_pay, "field 'cl_logistics_pay'", ConstraintLayout.class);
    target.iv_insurance_voucher = Utils.findRequiredViewAsType(source, R.id.iv_insurance_voucher, "field 'iv_insurance_voucher'", ImageView.class);
    target.tv_personal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'tv_personal'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_invoice_personal = Utils.findRequiredViewAsType(source, R.id.tv_invoice_personal, "field 'tv_invoice_personal'", TextView.class);
    target.tv_invoice_title = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title, "field 'tv_invoice_title'", TextView.class);
    target.tv_remark_hint = Utils.findRequiredViewAsType(source, R.id.tv_remark_hint, "field 'tv_remark_hint'", TextView.class);
    target.iv_remark_hint = Utils.findRequiredViewAsType(source, R.id.iv_remark_hint, "field 'iv_remark_hint'", ImageView.class);
    target.fl_submit = Utils.findRequiredViewAsType(source, R.id.fl_submit, "field 'fl_submit'", FrameLayout.class);
    target.tv_amount_detail = Utils.findRequiredViewAsType(source, R.id.tv_amount_detail, "field 'tv_amount_detail'", TextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BModifyInvoiceTypeFirstActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first drops this object's hold on the activity, while the local copy
    // is still used to null the fields below.
    this.target = null;

    // Nulling every bound field leaves the activity holding no view references after unbind, so
    // code that touches these fields afterwards must expect null.
    target.rl_title = null;
    target.back_image_value = null;
    target.tv_rule = null;
    target.tv_type_name = null;
    target.tv_type_quantity = null;
    target.tv_amount = null;
    target.tv_type_change = null;
    target.tv_type_no_change = null;
    target.iv_type_no_change = null;
    target.tv_invoice_head = null;
    target.tv_email = null;
    target.tv_remark_info = null;
    target.tv_remark_flight = null;
    target.tv_remark_passenger = null;
    target.tv_remark_more = null;
    target.tv_logistic = null;
    target.ll_logistic = null;
    target.ll_e_paper = null;
    target.ll_invoice_title_hint = null;
    target.ll_invoice_title = null;
    target.ll_address = null;
    target.ll_email = null;
    target.tv_address = null;
    target.et_remark = null;
    target.iv_check_paper_free = null;
    target.iv_check_paper_pay = null;
    target.cl_logistics_free = null;
    target.cl_logistics_pay = null;
    target.iv_insurance_voucher = null;
    target.tv_personal = null;
    target.tv_unit = null;
    target.tv_invoice_personal = null;
    target.tv_invoice_title = null;
    target.tv_remark_hint = null;
    target.iv_remark_hint = null;
    target.fl_submit = null;
    target.tv_amount_detail = null;
    target.btn_submit = null;
  }
}
