/*
 * Connects the annotated fields of CompanyAuthAccountActivity to the views in its layout, and
 * releases them again. The constructor resolves all sixteen ids under a root view and assigns each
 * field. unbind sets the same sixteen fields to null once, after which they read as null in the
 * activity.
 */
package com.sysafen.line.ui.activitys.business.company;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class CompanyAuthAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind. Null here means the bindings are gone.
   */
  private CompanyAuthAccountActivity target;

  @UiThread
  public CompanyAuthAccountActivity_ViewBinding(CompanyAuthAccountActivity target) {
    // Looks views up from the window's decor view, so the layout must already be set on the
    // activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyAuthAccountActivity_ViewBinding(CompanyAuthAccountActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under the root or its view is not of the stated
    // class, and the quoted field name identifies which binding failed. The class passed here must
    // match the field's declared type in the activity for the assignment to compile.
    target.mTitleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'mTitleBarValue'", TextView.class);
    target.mBackImageValue = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'mBackImageValue'", ImageView.class);
    target.ll_submit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'll_submit'", LinearLayout.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_credit_code = Utils.findRequiredViewAsType(source, R.id.tv_credit_code, "field 'tv_credit_code'", TextView.class);
    target.et_legal_person = Utils.findRequiredViewAsType(source, R.id.et_legal_person, "field 'et_legal_person'", EditText.class);
    target.et_account_name = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'et_account_name'", EditText.class);
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
    target.et_bank_name = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'et_bank_name'", EditText.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.cb_agreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cb_agreement'", CheckBox.class);
    target.ll_wait_auth = Utils.findRequiredViewAsType(source, R.id.ll_wait_auth, "field 'll_wait_auth'", LinearLayout.class);
    target.ll_err = Utils.findRequiredViewAsType(source, R.id.ll_err, "field 'll_err'", LinearLayout.class);
    target.tv_err_reason = Utils.findRequiredViewAsType(source, R.id.tv_err_reason, "field 'tv_err_reason'", TextView.class);
    target.btn_re_auth = Utils.findRequiredViewAsType(source, R.id.btn_re_auth, "field 'btn_re_auth'", Button.class);
    target.ll_suc = Utils.findRequiredViewAsType(source, R.id.ll_suc, "field 'll_suc'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyAuthAccountActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are, so the binding counts as released while the local
    // copy is still used to null each view field below.
    this.target = null;

    target.mTitleBarValue = null;
    target.mBackImageValue = null;
    target.ll_submit = null;
    target.tv_company_name = null;
    target.tv_credit_code = null;
    target.et_legal_person = null;
    target.et_account_name = null;
    target.et_account = null;
    target.et_bank_name = null;
    target.btn_submit = null;
    target.cb_agreement = null;
    target.ll_wait_auth = null;
    target.ll_err = null;
    target.tv_err_reason = null;
    target.btn_re_auth = null;
    target.ll_suc = null;
  }
}
