/*
 * Binds the many view fields of BApplyInvoiceTypeSubmitActivity by resource id and sets them back
 * to null in unbind. The views are text rows, containers the activity can show or hide, two
 * selectable ConstraintLayout rows with check icons, one EditText, a RecyclerView and the submit
 * Button. Binding and unbinding each happen once per instance.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BApplyInvoiceTypeSubmitActivity_ViewBinding implements Unbinder {
  private BApplyInvoiceTypeSubmitActivity target;

  @UiThread
  public BApplyInvoiceTypeSubmitActivity_ViewBinding(BApplyInvoiceTypeSubmitActivity target) {
    // Uses the activity window's decor view as the search root, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds from any given root view, so the same code works whether the root is the decor view or a
   * view supplied by the caller.
   */
  @UiThread
  public BApplyInvoiceTypeSubmitActivity_ViewBinding(BApplyInvoiceTypeSubmitActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view has another class. The quoted
    // field name appears in that error, which points to the layout file to check.
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.tv_rule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    // Only the RecyclerView reference is set here; its adapter and items are handled in the
    // activity.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // Text rows for title, email, remarks and logistics are bound as plain TextViews, so they are
    // only for display and taps, not typing.
    target.tv_invoice_head = Utils.findRequiredViewAsType(source, R.id.tv_invoice_head, "field 'tv_invoice_head'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_remark_info = Utils.findRequiredViewAsType(source, R.id.tv_remark_info, "field 'tv_remark_info'", TextView.class);
    target.tv_remark_flight = Utils.findRequiredViewAsType(source, R.id.tv_remark_flight, "field 'tv_remark_flight'", TextView.class);
    target.tv_remark_passenger = Utils.findRequiredViewAsType(source, R.id.tv_remark_passenger, "field 'tv_remark_passenger'", TextView.class);
    target.tv_remark_more = Utils.findRequiredViewAsType(source, R.id.tv_remark_more, "field 'tv_remark_more'", TextView.class);
    target.tv_logistic = Utils.findRequiredViewAsType(source, R.id.tv_logistic, "field 'tv_logistic'", TextView.class);
    // These LinearLayouts group related rows, which lets the activity show or hide a whole section
    // through one view.
    target.ll_logistic = Utils.findRequiredViewAsType(source, R.id.ll_logistic, "field 'll_logistic'", LinearLayout.class);
    target.ll_e_paper = Utils.findRequiredViewAsType(source, R.id.ll_e_paper, "field 'll_e_paper'", LinearLayout.class);
    target.ll_invoice_title_hint = Utils.findRequiredViewAsType(source, R.id.ll_invoice_title_hint, "field 'll_invoice_title_hint'", LinearLayout.class);
    target.ll_invoice_title = Utils.findRequiredViewAsType(source, R.id.ll_invoice_title, "field 'll_invoice_title'", LinearLayout.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.ll_email = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'll_email'", LinearLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // et_remark is the only EditText here, so it is the only field the user can type into
    // directly.
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    // Two check icons pair with the two ConstraintLayout rows bound just below.
    target.iv_check_paper_free = Utils.findRequiredViewAsType(source, R.id.iv_check_paper_free, "field 'iv_check_paper_free'", ImageView.class);
    target.iv_check_paper_pay = Utils.findRequiredViewAsType(source, R.id.iv_check_paper_pay, "field 'iv_check_paper_pay'", ImageView.class);
    target.cl_logistics_free = Utils.findRequiredViewAsType(source, R.id.cl_logistics_free, "field 'cl_logistics_free'", ConstraintLayout.class);
    target.cl_logistics_pay = Utils.findRequiredViewAsType(source, R.id.cl_logistics_pay, "field 'cl_logistics_pay'", ConstraintLayout.class);
    // A single ImageView, bound apart from the check icons above.
    target.iv_insurance_voucher = Utils.findRequiredViewAsType(source, R.id.iv_insurance_voucher, "field 'iv_insurance_voucher'", ImageView.class);
    // tv_personal and tv_unit are bound as separate TextViews, each in its own lookup.
    target.tv_personal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'tv_personal'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_invoice_personal = Utils.findRequiredViewAsType(source, R.id.tv_invoice_personal, "field 'tv_invoice_personal'", TextView.class);
    target.tv_invoice_title = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title, "field 'tv_invoice_title'", TextView.class);
    target.tv_remark_hint = Utils.findRequiredViewAsType(source, R.id.tv_remark_hint, "field 'tv_remark_hint'", TextView.class);
    target.iv_remark_hint = Utils.findRequiredViewAsType(source, R.id.iv_remark_hint, "field 'iv_remark_hint'", ImageView.class);
    target.tv_receive_way = Utils.findRequiredViewAsType(source, R.id.tv_receive_way, "field 'tv_receive_way'", TextView.class);
    target.tv_invoice_head_hint = Utils.findRequiredViewAsType(source, R.id.tv_invoice_head_hint, "field 'tv_invoice_head_hint'", TextView.class);
    // btn_submit is the last view bound; any failed lookup before it stops the constructor with an
    // exception.
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BApplyInvoiceTypeSubmitActivity target = this.target;
    // Clearing target first means a repeated unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so the activity holds no view references once unbind
    // returns.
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
    // Matches the last binding; nothing is left bound after this line.
    target.btn_submit = null;
  }
}
