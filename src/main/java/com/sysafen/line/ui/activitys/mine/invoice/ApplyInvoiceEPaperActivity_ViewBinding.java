/*
 * Binds the views of an ApplyInvoiceEPaperActivity and later releases them. The constructor looks
 * up each layout id under a root view and stores the result in the activity field of the same
 * name. unbind nulls every one of those fields and the stored target, and a second call throws.
 * Because each lookup is required, binding must happen after the activity's content view has been
 * set. Otherwise the first missing id or wrong view class stops construction with an exception.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

public class ApplyInvoiceEPaperActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null on unbind, and that null is how a repeated unbind
   * is detected.
   */
  private ApplyInvoiceEPaperActivity target;

  @UiThread
  public ApplyInvoiceEPaperActivity_ViewBinding(ApplyInvoiceEPaperActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyInvoiceEPaperActivity_ViewBinding(ApplyInvoiceEPaperActivity target, View source) {
    this.target = target;

    // Every lookup is required. ButterKnife's Utils throws if the id is absent under source or the
    // view is not of the given class, and the quoted field name goes into that error message.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.tv_rule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    target.rl_invoice_head = Utils.findRequiredViewAsType(source, R.id.rl_invoice_head, "field 'rl_invoice_head'", RelativeLayout.class);
    target.tv_invoice_hint = Utils.findRequiredViewAsType(source, R.id.tv_invoice_hint, "field 'tv_invoice_hint'", TextView.class);
    target.tv_invoice_head = Utils.findRequiredViewAsType(source, R.id.tv_invoice_head, "field 'tv_invoice_head'", TextView.class);
    target.tv_invoice_tax = Utils.findRequiredViewAsType(source, R.id.tv_invoice_tax, "field 'tv_invoice_tax'", TextView.class);
    target.cb_remark = Utils.findRequiredViewAsType(source, R.id.cb_remark, "field 'cb_remark'", CheckBox.class);
    target.cb_rule = Utils.findRequiredViewAsType(source, R.id.cb_rule, "field 'cb_rule'", CheckBox.class);
    target.rv_remark = Utils.findRequiredViewAsType(source, R.id.rv_remark, "field 'rv_remark'", RecyclerView.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    // tv_personal, tv_unit, ll_invoice_title, tv_invoice_personal and iv_invoice_head are bound
    // here as well, so the layout in use must contain those ids too.
    target.tv_personal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'tv_personal'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.ll_invoice_title = Utils.findRequiredViewAsType(source, R.id.ll_invoice_title, "field 'll_invoice_title'", LinearLayout.class);
    target.tv_invoice_personal = Utils.findRequiredViewAsType(source, R.id.tv_invoice_personal, "field 'tv_invoice_personal'", TextView.class);
    target.iv_invoice_head = Utils.findRequiredViewAsType(source, R.id.iv_invoice_head, "field 'iv_invoice_head'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local first, so the field can be cleared while the fields below are
    // still reachable.
    ApplyInvoiceEPaperActivity target = this.target;
    // A second call finds target already null and throws, so unbind takes effect at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops holding references to its views after
    // unbinding.
    target.back_image_value = null;
    target.titleBarValue = null;
    target.tv_rule = null;
    target.rl_invoice_head = null;
    target.tv_invoice_hint = null;
    target.tv_invoice_head = null;
    target.tv_invoice_tax = null;
    target.cb_remark = null;
    target.cb_rule = null;
    target.rv_remark = null;
    target.et_email = null;
    target.tv_amount = null;
    target.tv_personal = null;
    target.tv_unit = null;
    target.btn_submit = null;
    target.et_remark = null;
    target.ll_invoice_title = null;
    target.tv_invoice_personal = null;
    target.iv_invoice_head = null;
  }
}
