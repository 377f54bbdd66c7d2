/*
 * Binds the 43 views of a BModifyInvoiceTypeSecondActivity layout to its fields and clears them
 * again. The constructor resolves each R.id under a root view, casts it to the field's declared
 * type and assigns it directly to the activity. unbind nulls the same fields in the same order.
 * The private target reference is the only state: it is set on binding and nulled on unbind, which
 * makes a repeat unbind throw. The constructors are marked @UiThread because they read the view
 * hierarchy.
 */
package com.sysafen.line.ui.activitys.business.mine.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * Implements ButterKnife's Unbinder, so the activity can keep the returned object and release all
 * its view fields through one unbind call.
 */
public class BModifyInvoiceTypeSecondActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the views are bound. unbind sets it to null, and that null is the guard against
   * a second unbind.
   */
  private BModifyInvoiceTypeSecondActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be inflated and set before this runs, or the required lookups below fail.
   */
  @UiThread
  public BModifyInvoiceTypeSecondActivity_ViewBinding(BModifyInvoiceTypeSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an arbitrary root view. Each id below must be found under source with a
   * compatible widget type.
   */
  @UiThread
  public BModifyInvoiceTypeSecondActivity_ViewBinding(BModifyInvoiceTypeSecondActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType does not return null: a missing id or an incompatible view type makes
    // ButterKnife throw. The "field '...'" string is only the description used in that error to
    // name the field.
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.tv_rule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    // The three LinearLayout containers and the three ImageViews after them are separate views
    // bound under their own ids. Nothing here links them, so any grouping or single-choice
    // behaviour between them must be kept by the activity.
    target.ll_type_e_paper = Utils.findRequiredViewAsType(source, R.id.ll_type_e_paper, "field 'll_type_e_paper'", LinearLayout.class);
    target.ll_type_paper = Utils.findRequiredViewAsType(source, R.id.ll_type_paper, "field 'll_type_paper'", LinearLayout.class);
    target.ll_type_ele = Utils.findRequiredViewAsType(source, R.id.ll_type_ele, "field 'll_type_ele'", LinearLayout.class);
    target.iv_type_e_paper = Utils.findRequiredViewAsType(source, R.id.iv_type_e_paper, "field 'iv_type_e_paper'", ImageView.class);
    target.iv_type_paper = Utils.findRequiredViewAsType(source, R.id.iv_type_paper, "field 'iv_type_paper'", ImageView.class);
    target.iv_type_ele = Utils.findRequiredViewAsType(source, R.id.iv_type_ele, "field 'iv_type_ele'", ImageView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_amount_detail = Utils.findRequiredViewAsType(source, R.id.tv_amount_detail, "field 'tv_amount_detail'", TextView.class);
    target.ll_logistic_back = Utils.findRequiredViewAsType(source, R.id.ll_logistic_back, "field 'll_logistic_back'", LinearLayout.class);
    target.tv_logistic_company = Utils.findRequiredViewAsType(source, R.id.tv_logistic_company, "field 'tv_logistic_company'", TextView.class);
    // Bound as EditText, like et_remark below, so the view with this id must be an EditText or a
    // subclass of it for the cast to pass.
    target.et_logistics_code = Utils.findRequiredViewAsType(source, R.id.et_logistics_code, "field 'et_logistics_code'", EditText.class);
    target.tv_invoice_head_index = Utils.findRequiredViewAsType(source, R.id.tv_invoice_head_index, "field 'tv_invoice_head_index'", TextView.class);
    target.tv_receive_way_index = Utils.findRequiredViewAsType(source, R.id.tv_receive_way_index, "field 'tv_receive_way_index'", TextView.class);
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
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.iv_check_paper_free = Utils.findRequiredViewAsType(source, R.id.iv_check_paper_free, "field 'iv_check_paper_free'", ImageView.class);
    target.iv_check_paper_pay = Utils.findRequiredViewAsType(source, R.id.iv_check_paper_pay, "field 'iv_check_paper_pay'", ImageView.class);
    // Both lookups cast to the AndroidX ConstraintLayout class, so these ids must map to that
    // widget in the layout.
    target.cl_logistics_free = Utils.findRequiredViewAsType(source, R.id.cl_logistics_free, "field 'cl_logistics_free'", ConstraintLayout.class);
    target.cl_logistics_pay = Utils.findRequiredViewAsType(source, R.id.cl_logistics_pay, "field 'cl_logistics_pay'", ConstraintLayout.class);
    target.iv_insurance_voucher = Utils.findRequiredViewAsType(source, R.id.iv_insurance_voucher, "field 'iv_insurance_voucher'", ImageView.class);
    target.tv_personal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'tv_personal'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_invoice_personal = Utils.findRequiredViewAsType(source, R.id.tv_invoice_personal, "field 'tv_invoice_personal'", TextView.class);
    target.tv_invoice_title = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title, "field 'tv_invoice_title'", TextView.class);
    target.tv_remark_hint = Utils.findRequiredViewAsType(source, R.id.tv_remark_hint, "field 'tv_remark_hint'", TextView.class);
    target.iv_remark_hint = Utils.findRequiredViewAsType(source, R.id.iv_remark_hint, "field 'iv_remark_hint'", ImageView.class);
    // The last binding. Fields are bound in a fixed sequence, and a failing lookup stops the
    // constructor at that point, leaving every later field unassigned.
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BModifyInvoiceTypeSecondActivity target = this.target;
    // Throws if unbind already ran, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops this object's reference to the activity before the fields are cleared; the local copy
    // keeps the activity reachable for the assignments below.
    this.target = null;

    // Every field assigned in the constructor is reset to null here, so after unbind the activity
    // must not use these views without binding again.
    target.rl_title = null;
    target.back_image_value = null;
    target.tv_rule = null;
    target.ll_type_e_paper = null;
    target.ll_type_paper = null;
    target.ll_type_ele = null;
    target.iv_type_e_paper = null;
    target.iv_type_paper = null;
    target.iv_type_ele = null;
    target.tv_amount = null;
    target.tv_amount_detail = null;
    target.ll_logistic_back = null;
    target.tv_logistic_company = null;
    target.et_logistics_code = null;
    target.tv_invoice_head_index = null;
    target.tv_receive_way_index = null;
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
    target.btn_submit = null;
  }
}
