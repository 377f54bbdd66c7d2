/*
 * Binds the passenger add/edit activity's view fields to views found by id under a layout root,
 * and clears them again on unbind. The one-argument constructor uses the activity window's decor
 * view as that root and passes it to the two-argument constructor. That constructor stores the
 * activity and fills each field with a typed lookup. unbind is valid once per binding: it drops
 * the stored activity and then sets to null every field the constructor filled.
 */
package com.sysafen.line.ui.activitys.mine.passenger;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class PassengerAddV2Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set by the constructor and cleared by unbind, which
   * treats null as "already unbound".
   */
  private PassengerAddV2Activity target;

  @UiThread
  public PassengerAddV2Activity_ViewBinding(PassengerAddV2Activity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassengerAddV2Activity_ViewBinding(PassengerAddV2Activity target, View source) {
    // The activity is kept only so that unbind can later find the same object and clear its
    // fields.
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. The quoted
    // text names the field in the exception raised when the view is missing or has another type,
    // so a layout without one of these ids fails here rather than later through a null field.
    target.mTitleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'mTitleBarValue'", TextView.class);
    target.mBackImageValue = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'mBackImageValue'", ImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_english_last_name = Utils.findRequiredViewAsType(source, R.id.et_english_last_name, "field 'et_english_last_name'", EditText.class);
    target.et_english_first_name = Utils.findRequiredViewAsType(source, R.id.et_english_first_name, "field 'et_english_first_name'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.tv_office_card = Utils.findRequiredViewAsType(source, R.id.tv_office_card, "field 'tv_office_card'", TextView.class);
    target.rg_office_card = Utils.findRequiredViewAsType(source, R.id.rg_office_card, "field 'rg_office_card'", RadioGroup.class);
    target.rg_gender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rg_gender'", RadioGroup.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.ll_name_hint = Utils.findRequiredViewAsType(source, R.id.ll_name_hint, "field 'll_name_hint'", LinearLayout.class);
    target.ll_type_add = Utils.findRequiredViewAsType(source, R.id.ll_type_add, "field 'll_type_add'", LinearLayout.class);
    target.ll_other_info = Utils.findRequiredViewAsType(source, R.id.ll_other_info, "field 'll_other_info'", LinearLayout.class);
    target.ll_mobile_code = Utils.findRequiredViewAsType(source, R.id.ll_mobile_code, "field 'll_mobile_code'", LinearLayout.class);
    target.tv_last_name_hint = Utils.findRequiredViewAsType(source, R.id.tv_last_name_hint, "field 'tv_last_name_hint'", TextView.class);
    target.tv_first_name_hint = Utils.findRequiredViewAsType(source, R.id.tv_first_name_hint, "field 'tv_first_name_hint'", TextView.class);
    target.tv_name_hint = Utils.findRequiredViewAsType(source, R.id.tv_name_hint, "field 'tv_name_hint'", TextView.class);
    target.tv_country_code = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tv_country_code'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_country_name = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tv_country_name'", TextView.class);
    // The layout must declare this view as the AppCompat SwitchCompat class (or a subclass), or
    // the typed lookup fails.
    target.switch_default = Utils.findRequiredViewAsType(source, R.id.switch_default, "field 'switch_default'", SwitchCompat.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.ll_last_name = Utils.findRequiredViewAsType(source, R.id.ll_last_name, "field 'll_last_name'", LinearLayout.class);
    target.ll_first_name = Utils.findRequiredViewAsType(source, R.id.ll_first_name, "field 'll_first_name'", LinearLayout.class);
    target.rb_none = Utils.findRequiredViewAsType(source, R.id.rb_none, "field 'rb_none'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be cleared first while the fields are still nulled through the
    // saved reference.
    PassengerAddV2Activity target = this.target;
    // A second unbind on the same binding throws, because the first one already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity still exists but must not use any of these view fields, since each
    // one is now null.
    target.mTitleBarValue = null;
    target.mBackImageValue = null;
    target.et_name = null;
    target.et_english_last_name = null;
    target.et_english_first_name = null;
    target.et_mobile = null;
    target.tv_office_card = null;
    target.rg_office_card = null;
    target.rg_gender = null;
    target.rv_list = null;
    target.ll_name_hint = null;
    target.ll_type_add = null;
    target.ll_other_info = null;
    target.ll_mobile_code = null;
    target.tv_last_name_hint = null;
    target.tv_first_name_hint = null;
    target.tv_name_hint = null;
    target.tv_country_code = null;
    target.tv_birthday = null;
    target.tv_country_name = null;
    target.switch_default = null;
    target.btn_submit = null;
    target.ll_last_name = null;
    target.ll_first_name = null;
    target.rb_none = null;
  }
}
