/*
 * Connects CompanyAuthActivity's annotated view fields to the views in its layout and later clears
 * them. The one-argument constructor uses the activity window's decor view as the search root, and
 * the two-argument constructor looks up each of the nineteen ids in turn. unbind releases every
 * field and can run only once per binding.
 */
package com.sysafen.line.ui.activitys.business.company;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.widget.SelectImageView;

public class CompanyAuthActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null, and that null value also guards
   * against a second unbind.
   */
  private CompanyAuthActivity target;

  @UiThread
  public CompanyAuthActivity_ViewBinding(CompanyAuthActivity target) {
    // The decor view holds the whole activity layout, so this must run after the content view is
    // set, or the lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyAuthActivity_ViewBinding(CompanyAuthActivity target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is missing or the view has a different type,
    // and uses the description string in that exception's message.
    target.mTitleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'mTitleBarValue'", TextView.class);
    target.mBackImageValue = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'mBackImageValue'", ImageView.class);
    target.ll_suc = Utils.findRequiredViewAsType(source, R.id.ll_suc, "field 'll_suc'", LinearLayout.class);
    target.tc_suc_company_name = Utils.findRequiredViewAsType(source, R.id.tc_suc_company_name, "field 'tc_suc_company_name'", TextView.class);
    target.tc_suc_credit_code = Utils.findRequiredViewAsType(source, R.id.tc_suc_credit_code, "field 'tc_suc_credit_code'", TextView.class);
    target.tc_suc_upload_time = Utils.findRequiredViewAsType(source, R.id.tc_suc_upload_time, "field 'tc_suc_upload_time'", TextView.class);
    target.iv_suc_license = Utils.findRequiredViewAsType(source, R.id.iv_suc_license, "field 'iv_suc_license'", ImageView.class);
    target.ll_err = Utils.findRequiredViewAsType(source, R.id.ll_err, "field 'll_err'", LinearLayout.class);
    target.tv_err_reason = Utils.findRequiredViewAsType(source, R.id.tv_err_reason, "field 'tv_err_reason'", TextView.class);
    target.btn_re_auth = Utils.findRequiredViewAsType(source, R.id.btn_re_auth, "field 'btn_re_auth'", Button.class);
    target.ll_submit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'll_submit'", LinearLayout.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.iv_license_1 = Utils.findRequiredViewAsType(source, R.id.iv_license_1, "field 'iv_license_1'", ImageView.class);
    target.iv_license_2 = Utils.findRequiredViewAsType(source, R.id.iv_license_2, "field 'iv_license_2'", ImageView.class);
    target.siv_photo = Utils.findRequiredViewAsType(source, R.id.siv_photo, "field 'siv_photo'", SelectImageView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.ll_wait_auth = Utils.findRequiredViewAsType(source, R.id.ll_wait_auth, "field 'll_wait_auth'", LinearLayout.class);
    target.iv_wait_license = Utils.findRequiredViewAsType(source, R.id.iv_wait_license, "field 'iv_wait_license'", ImageView.class);
    target.tv_wait_company = Utils.findRequiredViewAsType(source, R.id.tv_wait_company, "field 'tv_wait_company'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyAuthActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer points at the activity.
    this.target = null;

    // Dropping the view references lets the views be garbage-collected once the activity is gone,
    // even if this binding object is still reachable.
    target.mTitleBarValue = null;
    target.mBackImageValue = null;
    target.ll_suc = null;
    target.tc_suc_company_name = null;
    target.tc_suc_credit_code = null;
    target.tc_suc_upload_time = null;
    target.iv_suc_license = null;
    target.ll_err = null;
    target.tv_err_reason = null;
    target.btn_re_auth = null;
    target.ll_submit = null;
    target.tv_company_name = null;
    target.iv_license_1 = null;
    target.iv_license_2 = null;
    target.siv_photo = null;
    target.btn_submit = null;
    target.ll_wait_auth = null;
    target.iv_wait_license = null;
    target.tv_wait_company = null;
  }
}
