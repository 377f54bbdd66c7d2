/*
 * Connects the three views of the registration-success screen to its activity's fields, and later
 * releases them. The constructor looks up each view by id under a root view, which is the window's
 * decor view when none is given. unbind nulls the same fields and may run only once per binding.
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

public class RegisterForBSucActivity_ViewBinding implements Unbinder {
  private RegisterForBSucActivity target;

  @UiThread
  public RegisterForBSucActivity_ViewBinding(RegisterForBSucActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterForBSucActivity_ViewBinding(RegisterForBSucActivity target, View source) {
    this.target = target;

    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterForBSucActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must release each binding
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_image_value = null;
    target.title_bar_value = null;
    target.btn_back = null;
  }
}
