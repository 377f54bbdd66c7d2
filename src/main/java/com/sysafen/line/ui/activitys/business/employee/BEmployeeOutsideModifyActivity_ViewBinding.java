/*
 * Fills the view fields of BEmployeeOutsideModifyActivity from its layout with ButterKnife and
 * releases them on unbind. Every field is required. If any listed id is absent from the searched
 * root, or the view there has another class, Utils.findRequiredViewAsType throws and names the
 * field. The layout must therefore hold all of them, including the license list, both radio groups
 * and the delete and submit buttons. Construction binds everything at once, and unbind, callable
 * once, nulls the same fields in the same order.
 */
package com.sysafen.line.ui.activitys.business.employee;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BEmployeeOutsideModifyActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. It is set in the constructor and cleared first in unbind, so the guard there
   * can detect a repeat call.
   */
  private BEmployeeOutsideModifyActivity target;

  @UiThread
  public BEmployeeOutsideModifyActivity_ViewBinding(BEmployeeOutsideModifyActivity target) {
    // With no root given, lookups run over the window's decor view. The activity must already have
    // set its content view, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BEmployeeOutsideModifyActivity_ViewBinding(BEmployeeOutsideModifyActivity target,
      View source) {
    this.target = target;

    // Each line below looks up one id under source and casts it to the field's declared type. The
    // quoted text appears only in the exception raised when the view is missing or of the wrong
    // type.
    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_english_last_name = Utils.findRequiredViewAsType(source, R.id.et_english_last_name, "field 'et_english_last_name'", EditText.class);
    target.et_english_first_name = Utils.findRequiredViewAsType(source, R.id.et_english_first_name, "field 'et_english_first_name'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.tv_phone_code = Utils.findRequiredViewAsType(source, R.id.tv_phone_code, "field 'tv_phone_code'", TextView.class);
    target.et_mail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'et_mail'", EditText.class);
    target.ll_mobile_code = Utils.findRequiredViewAsType(source, R.id.ll_mobile_code, "field 'll_mobile_code'", LinearLayout.class);
    target.tv_add_license = Utils.findRequiredViewAsType(source, R.id.tv_add_license, "field 'tv_add_license'", TextView.class);
    target.ll_other_info = Utils.findRequiredViewAsType(source, R.id.ll_other_info, "field 'll_other_info'", LinearLayout.class);
    target.ll_last_name = Utils.findRequiredViewAsType(source, R.id.ll_last_name, "field 'll_last_name'", LinearLayout.class);
    target.ll_first_name = Utils.findRequiredViewAsType(source, R.id.ll_first_name, "field 'll_first_name'", LinearLayout.class);
    target.tv_last_name_hint = Utils.findRequiredViewAsType(source, R.id.tv_last_name_hint, "field 'tv_last_name_hint'", TextView.class);
    target.tv_first_name_hint = Utils.findRequiredViewAsType(source, R.id.tv_first_name_hint, "field 'tv_first_name_hint'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_country_name = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tv_country_name'", TextView.class);
    target.rv_license = Utils.findRequiredViewAsType(source, R.id.rv_license, "field 'rv_license'", RecyclerView.class);
    // rb_none is bound as its own field alongside the two radio groups, so the activity can
    // address that button directly.
    target.rg_office_card = Utils.findRequiredViewAsType(source, R.id.rg_office_card, "field 'rg_office_card'", RadioGroup.class);
    target.rg_gender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rg_gender'", RadioGroup.class);
    target.rb_none = Utils.findRequiredViewAsType(source, R.id.rb_none, "field 'rb_none'", RadioButton.class);
    target.tv_office_card = Utils.findRequiredViewAsType(source, R.id.tv_office_card, "field 'tv_office_card'", TextView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", Button.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BEmployeeOutsideModifyActivity target = this.target;
    // Calling unbind twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding on to its views. Code in the activity
    // that reads these fields after unbind will see null.
    target.title_bar_value = null;
    target.back_image_value = null;
    target.et_name = null;
    target.et_english_last_name = null;
    target.et_english_first_name = null;
    target.et_remark = null;
    target.et_mobile = null;
    target.tv_phone_code = null;
    target.et_mail = null;
    target.ll_mobile_code = null;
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
    target.rb_none = null;
    target.tv_office_card = null;
    target.btn_delete = null;
    target.btn_submit = null;
  }
}
