/*
 * Connects the views of ApplyInvoiceTypeSubmitActivity's layout to that activity's fields and
 * later releases them, using Butter Knife's Unbinder contract. A constructor looks up each of 33
 * view ids under a root view and assigns the result, cast to the declared widget type, straight
 * into the activity's field of the same name. unbind() reverses this by nulling every one of those
 * fields. The binding keeps one reference to its activity, and that reference also records whether
 * unbind() has run, so construction must come first and unbind() may be called once.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class ApplyInvoiceTypeSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() tests it to detect a second call.
   */
  private ApplyInvoiceTypeSubmitActivity target;

  @UiThread
  public ApplyInvoiceTypeSubmitActivity_ViewBinding(ApplyInvoiceTypeSubmitActivity target) {
    // Searches from the window's decor view, so the activity's content view has to be set before
    // this constructor runs or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyInvoiceTypeSubmitActivity_ViewBinding(ApplyInvoiceTypeSubmitActivity target,
      View source) {
    // Kept so unbind() can reach the same activity's fields later.
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws an IllegalStateException when the id is absent
    // under source or the view is not of the given class, and the message names the field from the
    // string argument. For example, a layout lacking R.id.rl_title stops binding here with a
    // message mentioning field 'rl_title', and the fields after it stay unset.
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.tv_rule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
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
    // et_remark is the only field bound as EditText while the other text items are bound as
    // TextView, so a layout EditText still passes those TextView checks but a plain TextView under
    // et_remark does not.
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    // The two check images and the two logistics containers below come in free/pay pairs, but each
    // is looked up on its own, so removing one from the layout fails binding even if its partner
    // remains.
    target.iv_check_paper_free = Utils.findRequiredViewAsType(source, R.id.iv_check_paper_free, "field 'iv_check_paper_free'", ImageView.class);
    target.iv_check_paper_pay = Utils.findRequiredViewAsType(source, R.id.iv_check_paper_pay, "field 'iv_check_paper_pay'", ImageView.class);
    target.cl_logistics_free = Utils.findRequiredViewAsType(source, R.id.cl_logistics_free, "field 'cl_logistics_free'", ConstraintLayout.class);
    target.cl_logistics_pay = Utils.findRequiredViewAsType(source, R.id.cl_logistics_pay, "field 'cl_logistics_pay'", ConstraintLayout.class);
    target.iv_insurance_voucher = Utils.findRequiredViewAsType(source, R.id.iv_insurance_voucher, "field 'iv_insurance_voucher'", ImageView.class);
    target.tv_personal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'tv_personal'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_invoice_personal = Utils.findRequiredViewAsType(source, R.id.tv_invoice_personal, "field 'tv_invoice_personal'", TextView.class);
    target.tv_invoice_title = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title, "field 'tv_invoice_title'", TextView.class);
    target.tv_remark_hint = Utils.findRequiredViewAsType(source, R.id.tv_remark_hint, "field 'tv_remark_hint'", TextView.class);
    target.iv_remark_hint = Utils.findRequiredViewAsType(source, R.id.iv_remark_hint, "field 'iv_remark_hint'", ImageView.class);
    target.tv_receive_way = Utils.findRequiredViewAsType(source, R.id.tv_receive_way, "field 'tv_receive_way'", TextView.class);
    target.tv_invoice_head_hint = Utils.findRequiredViewAsType(source, R.id.tv_invoice_head_hint, "field 'tv_invoice_head_hint'", TextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyInvoiceTypeSubmitActivity target = this.target;
    // Guards against a second call: the first call leaves target null, so calling again throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above is already armed for any repeat
    // call.
    this.target = null;

    // Nulling each bound field lets the view tree be released while the activity object is still
    // referenced; activity code reading these fields after unbind() sees null.
    target.rl_title = null;
    target.back_image_value = null;
    target.tv_rule = null;
    target.rv_list = null;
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
    target.tv_receive_way = null;
    target.tv_invoice_head_hint = null;
    target.btn_submit = null;
  }
}
