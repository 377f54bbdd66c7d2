/*
 * Binds the personal-info screen's views into the fields of a PersonalInfoActivity and later
 * clears them again, following the ButterKnife Unbinder pattern. The one-argument constructor
 * searches the activity window's decor view, and the two-argument constructor resolves each id in
 * the given source view and casts it to the field's declared type. unbind() drops the target and
 * nulls every bound field, so the binding can be used only once. Because all lookups happen in the
 * constructor, the activity's layout must already be inflated when a binding is created.
 */
package com.sysafen.line.ui.activitys.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept until unbind(); a null value means the bindings were already cleared.
   */
  private PersonalInfoActivity target;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Delegates using the decor view, so the activity's content view must already be set or every
    // required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source view or the view is not of
    // the given class; the quoted field name only appears in that exception's message.
    target.mTitleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'mTitleBarValue'", TextView.class);
    target.mBackImageValue = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'mBackImageValue'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'mIvFlag'", ImageView.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'mTvIdCard'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    // The clickable rows are bound as RelativeLayout, so the layout must declare these ids with
    // that type or the cast check throws.
    target.rl_city = Utils.findRequiredViewAsType(source, R.id.rl_city, "field 'rl_city'", RelativeLayout.class);
    target.rl_bank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'rl_bank'", RelativeLayout.class);
    target.rl_company = Utils.findRequiredViewAsType(source, R.id.rl_company, "field 'rl_company'", RelativeLayout.class);
    target.rl_name = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rl_name'", RelativeLayout.class);
    target.rl_card = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rl_card'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second unbind() fails fast here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even if a later line threw, the guard above
    // would still trip on the next call.
    this.target = null;

    // Nulling each view reference lets the activity release the view tree after it is destroyed.
    target.mTitleBarValue = null;
    target.mBackImageValue = null;
    target.mTvName = null;
    target.mIvFlag = null;
    target.mTvIdCard = null;
    target.mTvMobile = null;
    target.mTvCity = null;
    target.mTvBank = null;
    target.mTvCompany = null;
    target.rl_city = null;
    target.rl_bank = null;
    target.rl_company = null;
    target.rl_name = null;
    target.rl_card = null;
  }
}
