/*
 * Binds UnitSignActivity's ten form and title views to its fields by id and clears them on unbind.
 * The one-argument constructor looks views up under the window's decor view, so it must run after
 * the layout is set. Each lookup throws if the id is missing or the view has another type. After
 * unbind the activity's fields are null, so its listeners and submit code must not run.
 */
package com.sysafen.line.ui.activitys.mine.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class UnitSignActivity_ViewBinding implements Unbinder {
  private UnitSignActivity target;

  @UiThread
  public UnitSignActivity_ViewBinding(UnitSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitSignActivity_ViewBinding(UnitSignActivity target, View source) {
    this.target = target;

    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.et_unit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'et_unit'", EditText.class);
    target.et_credit_code = Utils.findRequiredViewAsType(source, R.id.et_credit_code, "field 'et_credit_code'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_card = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'et_card'", EditText.class);
    // initListener attaches listeners to rg_office_card and tv_office_card, so it needs this
    // binding done first.
    target.rg_office_card = Utils.findRequiredViewAsType(source, R.id.rg_office_card, "field 'rg_office_card'", RadioGroup.class);
    target.tv_office_card = Utils.findRequiredViewAsType(source, R.id.tv_office_card, "field 'tv_office_card'", TextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitSignActivity target = this.target;
    // Throws on a second unbind because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_image_value = null;
    target.titleBarValue = null;
    target.et_unit = null;
    target.et_credit_code = null;
    target.et_name = null;
    target.et_mobile = null;
    target.et_card = null;
    target.rg_office_card = null;
    target.tv_office_card = null;
    target.btn_submit = null;
  }
}
