/*
 * Binds the ten views of the personal info screen, the title, back icon, profile text fields,
 * avatar and edit icon, to BPersonalInfoActivity's fields, and nulls them on unbind. No listeners
 * are attached here. The activity wires the back and edit icons itself in initListener, so those
 * two fields must be bound first. A second unbind() throws.
 */
package com.sysafen.line.ui.activitys.business.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BPersonalInfoActivity_ViewBinding implements Unbinder {
  private BPersonalInfoActivity target;

  @UiThread
  public BPersonalInfoActivity_ViewBinding(BPersonalInfoActivity target) {
    // Uses the window's decor view as the search root, which requires the activity's layout to be
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BPersonalInfoActivity_ViewBinding(BPersonalInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type. A layout without any
    // one of these views therefore fails at bind time.
    target.mTitleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'mTitleBarValue'", TextView.class);
    target.mBackImageValue = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'mBackImageValue'", ImageView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_dept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tv_dept'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_card = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.iv_modify = Utils.findRequiredViewAsType(source, R.id.iv_modify, "field 'iv_modify'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BPersonalInfoActivity target = this.target;
    // target is cleared before the fields, so a repeated call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any view access after this, such as a late setInfo call, meets null fields.
    target.mTitleBarValue = null;
    target.mBackImageValue = null;
    target.tv_number = null;
    target.tv_dept = null;
    target.tv_company = null;
    target.tv_name = null;
    target.tv_card = null;
    target.tv_phone = null;
    target.iv_avatar = null;
    target.iv_modify = null;
  }
}
