/*
 * Binds SettingActivity's title, back arrow, two rows and log-out button to its fields by id, and
 * unbind clears them. The one-argument constructor searches the window's decor view, so the layout
 * must already be set. A missing id or a wrong view type makes the lookup throw.
 */
package com.sysafen.line.ui.activitys.mine.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.mTitleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'mTitleBarValue'", TextView.class);
    target.mBackImageValue = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'mBackImageValue'", ImageView.class);
    target.rl_modify = Utils.findRequiredViewAsType(source, R.id.rl_modify, "field 'rl_modify'", RelativeLayout.class);
    target.rl_sign_out = Utils.findRequiredViewAsType(source, R.id.rl_sign_out, "field 'rl_sign_out'", RelativeLayout.class);
    target.btn_login_out = Utils.findRequiredViewAsType(source, R.id.btn_login_out, "field 'btn_login_out'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing target before the fields means a second unbind call fails here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mTitleBarValue = null;
    target.mBackImageValue = null;
    target.rl_modify = null;
    target.rl_sign_out = null;
    target.btn_login_out = null;
  }
}
