/*
 * Binds the views of an ApplyInvoiceElectronicActivity into its fields and releases them again.
 * The constructor finds each required id under a root view, which defaults to the window's decor
 * view, and casts it to the field's class. A missing or mistyped view throws during construction.
 * unbind nulls every field and the target, and a second unbind throws.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class ApplyInvoiceElectronicActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind, and that null is what makes a repeated unbind throw.
   */
  private ApplyInvoiceElectronicActivity target;

  @UiThread
  public ApplyInvoiceElectronicActivity_ViewBinding(ApplyInvoiceElectronicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyInvoiceElectronicActivity_ViewBinding(ApplyInvoiceElectronicActivity target,
      View source) {
    this.target = target;

    // Each lookup must succeed: ButterKnife's Utils throws, naming the quoted field, if the id is
    // absent or the view is of another class.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.tv_rule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    target.rl_invoice_head = Utils.findRequiredViewAsType(source, R.id.rl_invoice_head, "field 'rl_invoice_head'", RelativeLayout.class);
    target.tv_invoice_hint = Utils.findRequiredViewAsType(source, R.id.tv_invoice_hint, "field 'tv_invoice_hint'", TextView.class);
    target.tv_invoice_head = Utils.findRequiredViewAsType(source, R.id.tv_invoice_head, "field 'tv_invoice_head'", TextView.class);
    target.tv_invoice_tax = Utils.findRequiredViewAsType(source, R.id.tv_invoice_tax, "field 'tv_invoice_tax'", TextView.class);
    target.cb_remark = Utils.findRequiredViewAsType(source, R.id.cb_remark, "field 'cb_remark'", CheckBox.class);
    target.cb_rule = Utils.findRequiredViewAsType(source, R.id.cb_rule, "field 'cb_rule'", CheckBox.class);
    // rv_remark is bound even though ApplyInvoiceElectronicActivity never uses it, so the layout
    // must still contain that id.
    target.rv_remark = Utils.findRequiredViewAsType(source, R.id.rv_remark, "field 'rv_remark'", RecyclerView.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local so the field can be cleared while the views are still being
    // nulled.
    ApplyInvoiceElectronicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer references its views after unbinding.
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
    target.btn_submit = null;
    target.et_remark = null;
  }
}
