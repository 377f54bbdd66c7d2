/*
 * Connects each view field of BEmployeeInfoFragment to the matching view inside a layout root, and
 * later releases those references. The constructor looks up every id in the given source view and
 * writes the typed result into the fragment's package-visible field. unbind then nulls the same
 * fields, so the fragment holds no views once its layout is gone. The two steps must run in that
 * order, and unbind may run only once per instance, because the held target is what marks the
 * binding as live.
 */
package com.sysafen.line.ui.fragments.business;

import android.view.View;
import android.widget.EditText;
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

/**
 * Holds one fragment's bindings; each inflated layout needs a new instance, because unbind leaves
 * this one unusable.
 */
public class BEmployeeInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value afterwards is how a repeated unbind is
   * detected.
   */
  private BEmployeeInfoFragment target;

  /**
   * Runs on the main thread and fills all thirty-one fields eagerly, so the fragment can use any
   * of them as soon as this returns.
   */
  @UiThread
  public BEmployeeInfoFragment_ViewBinding(BEmployeeInfoFragment target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class; if the id is
    // absent or the type differs, it fails with an error naming the quoted field. A layout missing
    // any of these ids therefore stops binding instead of leaving a null field.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_last_name = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'et_last_name'", EditText.class);
    target.et_first_name = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'et_first_name'", EditText.class);
    target.tv_chinese = Utils.findRequiredViewAsType(source, R.id.tv_chinese, "field 'tv_chinese'", TextView.class);
    target.tv_english = Utils.findRequiredViewAsType(source, R.id.tv_english, "field 'tv_english'", TextView.class);
    target.ll_english_name = Utils.findRequiredViewAsType(source, R.id.ll_english_name, "field 'll_english_name'", LinearLayout.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.tv_phone_code = Utils.findRequiredViewAsType(source, R.id.tv_phone_code, "field 'tv_phone_code'", TextView.class);
    target.ll_mobile_code = Utils.findRequiredViewAsType(source, R.id.ll_mobile_code, "field 'll_mobile_code'", LinearLayout.class);
    target.et_mail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'et_mail'", EditText.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    target.tv_leader = Utils.findRequiredViewAsType(source, R.id.tv_leader, "field 'tv_leader'", TextView.class);
    target.tv_team = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tv_team'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.rg_office_card = Utils.findRequiredViewAsType(source, R.id.rg_office_card, "field 'rg_office_card'", RadioGroup.class);
    target.rb_have = Utils.findRequiredViewAsType(source, R.id.rb_have, "field 'rb_have'", RadioButton.class);
    target.rb_none = Utils.findRequiredViewAsType(source, R.id.rb_none, "field 'rb_none'", RadioButton.class);
    // The two dividers are bound as plain View without a cast, so any view type in the layout
    // satisfies them.
    target.divider_bank = Utils.findRequiredView(source, R.id.divider_bank, "field 'divider_bank'");
    target.ll_bank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'll_bank'", LinearLayout.class);
    target.tv_office_card = Utils.findRequiredViewAsType(source, R.id.tv_office_card, "field 'tv_office_card'", TextView.class);
    target.divider_cert = Utils.findRequiredView(source, R.id.divider_cert, "field 'divider_cert'");
    target.ll_gwk_cert = Utils.findRequiredViewAsType(source, R.id.ll_gwk_cert, "field 'll_gwk_cert'", LinearLayout.class);
    target.tv_gwk_cert = Utils.findRequiredViewAsType(source, R.id.tv_gwk_cert, "field 'tv_gwk_cert'", TextView.class);
    target.tv_add_license = Utils.findRequiredViewAsType(source, R.id.tv_add_license, "field 'tv_add_license'", TextView.class);
    target.rv_license = Utils.findRequiredViewAsType(source, R.id.rv_license, "field 'rv_license'", RecyclerView.class);
    target.ll_other_info = Utils.findRequiredViewAsType(source, R.id.ll_other_info, "field 'll_other_info'", LinearLayout.class);
    target.ll_birthday = Utils.findRequiredViewAsType(source, R.id.ll_birthday, "field 'll_birthday'", LinearLayout.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.rg_gender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rg_gender'", RadioGroup.class);
    target.ll_country = Utils.findRequiredViewAsType(source, R.id.ll_country, "field 'll_country'", LinearLayout.class);
    target.tv_country_name = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tv_country_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the nulling below still reaches
    // the fragment.
    BEmployeeInfoFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this instance counts as released from here on.
    this.target = null;

    // Nulls every field bound in the constructor, one for one, so views of a destroyed layout are
    // not kept reachable through the fragment.
    target.et_name = null;
    target.et_last_name = null;
    target.et_first_name = null;
    target.tv_chinese = null;
    target.tv_english = null;
    target.ll_english_name = null;
    target.et_mobile = null;
    target.tv_phone_code = null;
    target.ll_mobile_code = null;
    target.et_mail = null;
    target.et_number = null;
    target.tv_leader = null;
    target.tv_team = null;
    target.tv_position = null;
    target.rg_office_card = null;
    target.rb_have = null;
    target.rb_none = null;
    target.divider_bank = null;
    target.ll_bank = null;
    target.tv_office_card = null;
    target.divider_cert = null;
    target.ll_gwk_cert = null;
    target.tv_gwk_cert = null;
    target.tv_add_license = null;
    target.rv_license = null;
    target.ll_other_info = null;
    target.ll_birthday = null;
    target.tv_birthday = null;
    target.rg_gender = null;
    target.ll_country = null;
    target.tv_country_name = null;
  }
}
