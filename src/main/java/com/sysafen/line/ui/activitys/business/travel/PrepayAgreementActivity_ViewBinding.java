/*
 * Looks up the nine views of PrepayAgreementActivity by id and stores them in the activity's
 * fields, and unbind sets those fields back to null. No click listeners are attached here, because
 * the activity registers its own in initListener. findRequiredViewAsType throws with the field
 * description if an id is missing from the layout or its view has the wrong type.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class PrepayAgreementActivity_ViewBinding implements Unbinder {
  private PrepayAgreementActivity target;

  @UiThread
  public PrepayAgreementActivity_ViewBinding(PrepayAgreementActivity target) {
    // The window's decor view is used as the search root, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrepayAgreementActivity_ViewBinding(PrepayAgreementActivity target, View source) {
    this.target = target;

    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvSelectCity = Utils.findRequiredViewAsType(source, R.id.tv_select_city, "field 'tvSelectCity'", TextView.class);
    target.etInputAddress = Utils.findRequiredViewAsType(source, R.id.et_input_address, "field 'etInputAddress'", EditText.class);
    target.tvRepresentName = Utils.findRequiredViewAsType(source, R.id.tv_represent_name, "field 'tvRepresentName'", TextView.class);
    target.tvRepresentMobile = Utils.findRequiredViewAsType(source, R.id.tv_represent_mobile, "field 'tvRepresentMobile'", TextView.class);
    target.etRepresentEmail = Utils.findRequiredViewAsType(source, R.id.et_represent_email, "field 'etRepresentEmail'", EditText.class);
    target.tvSettleCycle = Utils.findRequiredViewAsType(source, R.id.tv_settle_cycle, "field 'tvSettleCycle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepayAgreementActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_image_value = null;
    target.titleBarValue = null;
    target.tvCompanyName = null;
    target.tvSelectCity = null;
    target.etInputAddress = null;
    target.tvRepresentName = null;
    target.tvRepresentMobile = null;
    target.etRepresentEmail = null;
    target.tvSettleCycle = null;
  }
}
