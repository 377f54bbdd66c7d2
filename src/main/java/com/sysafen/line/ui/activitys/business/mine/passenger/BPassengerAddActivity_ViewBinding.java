/*
 * Finds each view of the add-passenger screen by resource ID and stores it in the matching field
 * of the activity, then sets those fields back to null on unbind. The one-argument constructor
 * searches the activity's window decor view, and the two-argument constructor searches any root
 * view it is given. unbind clears the held activity, so it can run only once per binding object; a
 * second call throws.
 */
package com.sysafen.line.ui.activitys.business.mine.passenger;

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

public class BPassengerAddActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; unbind uses that null to detect a repeated
   * call.
   */
  private BPassengerAddActivity target;

  @UiThread
  public BPassengerAddActivity_ViewBinding(BPassengerAddActivity target) {
    // The decor view is the root of the whole window, so both the title bar views and the content
    // views are found. This means the activity must already have its content layout set before
    // this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BPassengerAddActivity_ViewBinding(BPassengerAddActivity target, View source) {
    this.target = target;

    // Each lookup is required. If the ID is missing from the layout, or the view has a different
    // class, Utils throws an error naming the quoted field. A renamed layout ID or a changed view
    // class therefore has to be changed here, in the activity field and in the layout together.
    target.mTitleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'mTitleBarValue'", TextView.class);
    target.mBackImageValue = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'mBackImageValue'", ImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_english_last_name = Utils.findRequiredViewAsType(source, R.id.et_english_last_name, "field 'et_english_last_name'", EditText.class);
    target.et_english_first_name = Utils.findRequiredViewAsType(source, R.id.et_english_first_name, "field 'et_english_first_name'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.tv_office_card = Utils.findRequiredViewAsType(source, R.id.tv_office_card, "field 'tv_office_card'", TextView.class);
    target.rg_office_card = Utils.findRequiredViewAsType(source, R.id.rg_office_card, "field 'rg_office_card'", RadioGroup.class);
    target.rg_gender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rg_gender'", RadioGroup.class);
    // Only the RecyclerView itself is bound here; its layout manager and adapter are left to the
    // activity.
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
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.ll_last_name = Utils.findRequiredViewAsType(source, R.id.ll_last_name, "field 'll_last_name'", LinearLayout.class);
    target.ll_first_name = Utils.findRequiredViewAsType(source, R.id.ll_first_name, "field 'll_first_name'", LinearLayout.class);
    // A new bound field in the activity needs a lookup line in this block and a matching null
    // assignment in unbind.
    target.rb_none = Utils.findRequiredViewAsType(source, R.id.rb_none, "field 'rb_none'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BPassengerAddActivity target = this.target;
    // Reading target into a local first, then clearing the member, makes any later unbind call
    // fail here rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to its views after unbinding;
    // activity code that reads these fields afterwards gets null.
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
    target.btn_submit = null;
    target.ll_last_name = null;
    target.ll_first_name = null;
    target.rb_none = null;
  }
}
