/*
 * Binds the 34 view fields of BEmployeeInfoModifyActivity to views found by id under a root view,
 * and nulls them all on unbind. Each lookup checks both presence and type, so the layout must
 * contain every id with a matching widget class. The first failed lookup throws and stops binding,
 * leaving the remaining fields unassigned.
 */
package com.sysafen.line.ui.activitys.business.employee;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class BEmployeeInfoModifyActivity_ViewBinding implements Unbinder {
  private BEmployeeInfoModifyActivity target;

  @UiThread
  public BEmployeeInfoModifyActivity_ViewBinding(BEmployeeInfoModifyActivity target) {
    // Without an explicit root, the activity's decor view is searched. That view only holds these
    // views once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BEmployeeInfoModifyActivity_ViewBinding(BEmployeeInfoModifyActivity target, View source) {
    this.target = target;

    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    // Both the edit fields and their containing rows and hint labels are bound, for example
    // et_english_last_name together with ll_last_name and tv_last_name_hint. This gives the
    // activity separate handles on the row, the hint and the input.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_english_last_name = Utils.findRequiredViewAsType(source, R.id.et_english_last_name, "field 'et_english_last_name'", EditText.class);
    target.et_english_first_name = Utils.findRequiredViewAsType(source, R.id.et_english_first_name, "field 'et_english_first_name'", EditText.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.tv_phone_code = Utils.findRequiredViewAsType(source, R.id.tv_phone_code, "field 'tv_phone_code'", TextView.class);
    target.et_mail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'et_mail'", EditText.class);
    target.tv_dept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tv_dept'", TextView.class);
    target.tv_role = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tv_role'", TextView.class);
    target.ll_mobile_code = Utils.findRequiredViewAsType(source, R.id.ll_mobile_code, "field 'll_mobile_code'", LinearLayout.class);
    target.tv_auth_name = Utils.findRequiredViewAsType(source, R.id.tv_auth_name, "field 'tv_auth_name'", TextView.class);
    // The two switches are androidx SwitchCompat widgets, so the layout must use that class or a
    // subclass. The framework Switch would fail the type check.
    target.switch_booker = Utils.findRequiredViewAsType(source, R.id.switch_booker, "field 'switch_booker'", SwitchCompat.class);
    target.switch_other = Utils.findRequiredViewAsType(source, R.id.switch_other, "field 'switch_other'", SwitchCompat.class);
    target.tv_add_license = Utils.findRequiredViewAsType(source, R.id.tv_add_license, "field 'tv_add_license'", TextView.class);
    target.ll_other_info = Utils.findRequiredViewAsType(source, R.id.ll_other_info, "field 'll_other_info'", LinearLayout.class);
    target.ll_last_name = Utils.findRequiredViewAsType(source, R.id.ll_last_name, "field 'll_last_name'", LinearLayout.class);
    target.ll_first_name = Utils.findRequiredViewAsType(source, R.id.ll_first_name, "field 'll_first_name'", LinearLayout.class);
    target.tv_last_name_hint = Utils.findRequiredViewAsType(source, R.id.tv_last_name_hint, "field 'tv_last_name_hint'", TextView.class);
    target.tv_first_name_hint = Utils.findRequiredViewAsType(source, R.id.tv_first_name_hint, "field 'tv_first_name_hint'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_country_name = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tv_country_name'", TextView.class);
    // Binding only fetches rv_license. The activity must still give it a layout manager and an
    // adapter before it shows any rows.
    target.rv_license = Utils.findRequiredViewAsType(source, R.id.rv_license, "field 'rv_license'", RecyclerView.class);
    // Three RadioGroups are bound along with a single RadioButton, rb_none. This gives direct
    // access to that one option without searching its group.
    target.rg_office_card = Utils.findRequiredViewAsType(source, R.id.rg_office_card, "field 'rg_office_card'", RadioGroup.class);
    target.rg_gender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rg_gender'", RadioGroup.class);
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    target.rb_none = Utils.findRequiredViewAsType(source, R.id.rb_none, "field 'rb_none'", RadioButton.class);
    target.tv_office_card = Utils.findRequiredViewAsType(source, R.id.tv_office_card, "field 'tv_office_card'", TextView.class);
    // The three CheckBoxes are independent of one another, unlike the radio groups, so any
    // combination of them can be checked at once.
    target.cb_inner = Utils.findRequiredViewAsType(source, R.id.cb_inner, "field 'cb_inner'", CheckBox.class);
    target.cb_internation = Utils.findRequiredViewAsType(source, R.id.cb_internation, "field 'cb_internation'", CheckBox.class);
    target.cb_hotel = Utils.findRequiredViewAsType(source, R.id.cb_hotel, "field 'cb_hotel'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking and clearing target first makes a repeated unbind fail with IllegalStateException
    // instead of silently running again.
    BEmployeeInfoModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here. A field added to one list must be
    // added to the other, or the activity keeps a stale view reference after unbind.
    target.title_bar_value = null;
    target.back_image_value = null;
    target.btn_submit = null;
    target.et_name = null;
    target.et_english_last_name = null;
    target.et_english_first_name = null;
    target.tv_date = null;
    target.et_number = null;
    target.et_mobile = null;
    target.tv_phone_code = null;
    target.et_mail = null;
    target.tv_dept = null;
    target.tv_role = null;
    target.ll_mobile_code = null;
    target.tv_auth_name = null;
    target.switch_booker = null;
    target.switch_other = null;
    target.tv_add_license = null;
    target.ll_other_info = null;
    target.ll_last_name = null;
    target.ll_first_name = null;
    target.tv_last_name_hint = null;
    target.tv_first_name_hint = null;
    target.tv_birthday = null;
    target.tv_country_name = null;
    target.rv_license = null;
    target.rg_office_card = null;
    target.rg_gender = null;
    target.rg_pay = null;
    target.rb_none = null;
    target.tv_office_card = null;
    target.cb_inner = null;
    target.cb_internation = null;
    target.cb_hotel = null;
  }
}
