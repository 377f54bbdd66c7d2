/*
 * Connects LoginScanActivity's back button, title text and login button to the layout by id and
 * type, searching the window decor view by default. unbind drops the target and nulls all three
 * fields, and throws IllegalStateException if called again.
 */
package com.sysafen.line.ui.activitys.mine.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class LoginScanActivity_ViewBinding implements Unbinder {
  private LoginScanActivity target;

  @UiThread
  public LoginScanActivity_ViewBinding(LoginScanActivity target) {
    // Works only after the layout is set, because the lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginScanActivity_ViewBinding(LoginScanActivity target, View source) {
    this.target = target;

    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_image_value = null;
    target.title_bar_value = null;
    target.btn_login = null;
  }
}
