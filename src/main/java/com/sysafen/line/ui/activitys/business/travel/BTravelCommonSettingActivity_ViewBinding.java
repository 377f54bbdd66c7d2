/*
 * Connects the views of the common travel setting screen to the activity's fields. The
 * one-argument constructor uses the activity window's decor view as the search root, and the
 * two-argument one looks up each id, checks its type and stores the view on the activity. unbind
 * nulls the same twelve fields and the target, and a second call throws. No click listeners are
 * attached here, because the activity sets its own in initListener.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BTravelCommonSettingActivity_ViewBinding implements Unbinder {
  private BTravelCommonSettingActivity target;

  /**
   * Because the root is the decor view, the activity's content view must already be set when this
   * runs.
   */
  @UiThread
  public BTravelCommonSettingActivity_ViewBinding(BTravelCommonSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTravelCommonSettingActivity_ViewBinding(BTravelCommonSettingActivity target, View view) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field description when an id is missing from
    // the layout or the view has another type, so a layout change fails at bind time rather than
    // later.
    target.backImageValue = Utils.findRequiredViewAsType(view, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(view, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.layoutStaffAdminOnly = Utils.findRequiredViewAsType(view, R.id.layout_staff_admin_only, "field 'layoutStaffAdminOnly'", LinearLayout.class);
    target.layoutStaffAllEditable = Utils.findRequiredViewAsType(view, R.id.layout_staff_all_editable, "field 'layoutStaffAllEditable'", LinearLayout.class);
    target.rbStaffAdminOnly = Utils.findRequiredViewAsType(view, R.id.rb_staff_admin_only, "field 'rbStaffAdminOnly'", RadioButton.class);
    target.rbStaffAllEditable = Utils.findRequiredViewAsType(view, R.id.rb_staff_all_editable, "field 'rbStaffAllEditable'", RadioButton.class);
    target.ivTipSwitch = Utils.findRequiredViewAsType(view, R.id.iv_tip_switch, "field 'ivTipSwitch'", ImageView.class);
    target.ivTipInfo = Utils.findRequiredViewAsType(view, R.id.iv_tip_info, "field 'ivTipInfo'", ImageView.class);
    target.layoutSwitchEnable = Utils.findRequiredViewAsType(view, R.id.layout_switch_enable, "field 'layoutSwitchEnable'", LinearLayout.class);
    target.layoutSwitchDisable = Utils.findRequiredViewAsType(view, R.id.layout_switch_disable, "field 'layoutSwitchDisable'", LinearLayout.class);
    target.rbSwitchEnable = Utils.findRequiredViewAsType(view, R.id.rb_switch_enable, "field 'rbSwitchEnable'", RadioButton.class);
    target.rbSwitchDisable = Utils.findRequiredViewAsType(view, R.id.rb_switch_disable, "field 'rbSwitchDisable'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so the fields can still be cleared after this.target is nulled.
    BTravelCommonSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks the binding as released, so a later unbind reaches the guard above and
    // throws.
    this.target = null;

    target.backImageValue = null;
    target.titleBarValue = null;
    target.layoutStaffAdminOnly = null;
    target.layoutStaffAllEditable = null;
    target.rbStaffAdminOnly = null;
    target.rbStaffAllEditable = null;
    target.ivTipSwitch = null;
    target.ivTipInfo = null;
    target.layoutSwitchEnable = null;
    target.layoutSwitchDisable = null;
    target.rbSwitchEnable = null;
    target.rbSwitchDisable = null;
  }
}
