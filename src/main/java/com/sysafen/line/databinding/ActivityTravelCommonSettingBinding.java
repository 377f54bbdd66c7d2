/*
 * Binds the activity_travel_common_setting layout: a LinearLayout root plus eleven required
 * children, which are a TextView, two ImageViews, four LinearLayouts and four RadioButtons.
 * inflate produces the tree and calls bind. bind resolves the children one at a time in a fixed
 * order and stops at the first id it cannot find. Every field is final and was null-checked in
 * bind, so callers can set listeners and check states without null checks.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityTravelCommonSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnSave is typed as TextView, so the layout may place a TextView or any subclass of it, such
   * as Button, under btn_save.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivTipInfo;

  @NonNull
  public final ImageView ivTipSwitch;

  /**
   * The four LinearLayouts and four RadioButtons are held as separate fields; the binding neither
   * links a row to its button nor makes the buttons mutually exclusive, and leaves that to the
   * code that uses it.
   */
  @NonNull
  public final LinearLayout layoutStaffAdminOnly;

  @NonNull
  public final LinearLayout layoutStaffAllEditable;

  @NonNull
  public final LinearLayout layoutSwitchDisable;

  @NonNull
  public final LinearLayout layoutSwitchEnable;

  @NonNull
  public final RadioButton rbStaffAdminOnly;

  @NonNull
  public final RadioButton rbStaffAllEditable;

  @NonNull
  public final RadioButton rbSwitchDisable;

  @NonNull
  public final RadioButton rbSwitchEnable;

  private ActivityTravelCommonSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSave, @NonNull ImageView ivTipInfo, @NonNull ImageView ivTipSwitch,
      @NonNull LinearLayout layoutStaffAdminOnly, @NonNull LinearLayout layoutStaffAllEditable,
      @NonNull LinearLayout layoutSwitchDisable, @NonNull LinearLayout layoutSwitchEnable,
      @NonNull RadioButton rbStaffAdminOnly, @NonNull RadioButton rbStaffAllEditable,
      @NonNull RadioButton rbSwitchDisable, @NonNull RadioButton rbSwitchEnable) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivTipInfo = ivTipInfo;
    this.ivTipSwitch = ivTipSwitch;
    this.layoutStaffAdminOnly = layoutStaffAdminOnly;
    this.layoutStaffAllEditable = layoutStaffAllEditable;
    this.layoutSwitchDisable = layoutSwitchDisable;
    this.layoutSwitchEnable = layoutSwitchEnable;
    this.rbStaffAdminOnly = rbStaffAdminOnly;
    this.rbStaffAllEditable = rbStaffAllEditable;
    this.rbSwitchDisable = rbSwitchDisable;
    this.rbSwitchEnable = rbSwitchEnable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelCommonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelCommonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource id is fixed here; to wrap a view tree inflated some other way, call bind
    // directly on its root.
    View root = inflater.inflate(R.layout.activity_travel_common_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelCommonSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order; that order only decides which id is
      // reported when several are absent.
      id = R.id.btn_save;
      // findChildViewById is generic, so a view that exists under this id but has another class
      // fails with ClassCastException on assignment rather than returning null.
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_tip_info;
      ImageView ivTipInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivTipInfo == null) {
        break missingId;
      }

      id = R.id.iv_tip_switch;
      ImageView ivTipSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivTipSwitch == null) {
        break missingId;
      }

      id = R.id.layout_staff_admin_only;
      LinearLayout layoutStaffAdminOnly = ViewBindings.findChildViewById(rootView, id);
      if (layoutStaffAdminOnly == null) {
        break missingId;
      }

      id = R.id.layout_staff_all_editable;
      LinearLayout layoutStaffAllEditable = ViewBindings.findChildViewById(rootView, id);
      if (layoutStaffAllEditable == null) {
        break missingId;
      }

      id = R.id.layout_switch_disable;
      LinearLayout layoutSwitchDisable = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchDisable == null) {
        break missingId;
      }

      id = R.id.layout_switch_enable;
      LinearLayout layoutSwitchEnable = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchEnable == null) {
        break missingId;
      }

      id = R.id.rb_staff_admin_only;
      RadioButton rbStaffAdminOnly = ViewBindings.findChildViewById(rootView, id);
      if (rbStaffAdminOnly == null) {
        break missingId;
      }

      id = R.id.rb_staff_all_editable;
      RadioButton rbStaffAllEditable = ViewBindings.findChildViewById(rootView, id);
      if (rbStaffAllEditable == null) {
        break missingId;
      }

      id = R.id.rb_switch_disable;
      RadioButton rbSwitchDisable = ViewBindings.findChildViewById(rootView, id);
      if (rbSwitchDisable == null) {
        break missingId;
      }

      id = R.id.rb_switch_enable;
      RadioButton rbSwitchEnable = ViewBindings.findChildViewById(rootView, id);
      if (rbSwitchEnable == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new ActivityTravelCommonSettingBinding((LinearLayout) rootView, btnSave, ivTipInfo,
          ivTipSwitch, layoutStaffAdminOnly, layoutStaffAllEditable, layoutSwitchDisable,
          layoutSwitchEnable, rbStaffAdminOnly, rbStaffAllEditable, rbSwitchDisable, rbSwitchEnable
          );
    }
    // Example: a layout missing both iv_tip_switch and rb_switch_enable stops at the third lookup,
    // so the message names only com.sysafen.line:id/iv_tip_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
