/*
 * Binds all of AddInvoiceHeaderActivity's view fields, the tabs, input fields, switch, arrow and
 * buttons, by id from a root view and nulls them on unbind. The activity reads these fields in
 * initView and in its click handling, so every id must exist in its layout with the declared
 * widget type.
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
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class AddInvoiceHeaderActivity_ViewBinding implements Unbinder {
  private AddInvoiceHeaderActivity target;

  @UiThread
  public AddInvoiceHeaderActivity_ViewBinding(AddInvoiceHeaderActivity target) {
    // The window's decor view is the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddInvoiceHeaderActivity_ViewBinding(AddInvoiceHeaderActivity target, View source) {
    this.target = target;

    // rl_title must be a direct child of a ConstraintLayout, because the activity casts its layout
    // params to ConstraintLayout.LayoutParams to set the top margin.
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    // The three type tabs are plain TextViews; setInfo changes their colour and background, and
    // each one is click-bound in the activity.
    target.tv_gov = Utils.findRequiredViewAsType(source, R.id.tv_gov, "field 'tv_gov'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_personal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'tv_personal'", TextView.class);
    target.ll_tax = Utils.findRequiredViewAsType(source, R.id.ll_tax, "field 'll_tax'", LinearLayout.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    target.ll_more_info = Utils.findRequiredViewAsType(source, R.id.ll_more_info, "field 'll_more_info'", LinearLayout.class);
    target.rl_more_title = Utils.findRequiredViewAsType(source, R.id.rl_more_title, "field 'rl_more_title'", RelativeLayout.class);
    // The six EditTexts supply the submit parameters, and a missing one makes binding throw before
    // the screen can be used.
    target.et_title_name = Utils.findRequiredViewAsType(source, R.id.et_title_name, "field 'et_title_name'", EditText.class);
    target.et_tax = Utils.findRequiredViewAsType(source, R.id.et_tax, "field 'et_tax'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_bank_name = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'et_bank_name'", EditText.class);
    target.et_bank_account = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'et_bank_account'", EditText.class);
    // The layout must declare a SwitchCompat here, or the type check in the lookup throws.
    target.switch_default = Utils.findRequiredViewAsType(source, R.id.switch_default, "field 'switch_default'", SwitchCompat.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddInvoiceHeaderActivity target = this.target;
    // A second unbind throws, because the first call cleared target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity no longer holds its views. Any later click or callback that reads
    // these fields would hit null.
    target.rl_title = null;
    target.back_image_value = null;
    target.tv_gov = null;
    target.tv_company = null;
    target.tv_personal = null;
    target.ll_tax = null;
    target.ll_more = null;
    target.ll_more_info = null;
    target.rl_more_title = null;
    target.et_title_name = null;
    target.et_tax = null;
    target.et_address = null;
    target.et_mobile = null;
    target.et_bank_name = null;
    target.et_bank_account = null;
    target.switch_default = null;
    target.iv_arrow = null;
    target.btn_submit = null;
  }
}
