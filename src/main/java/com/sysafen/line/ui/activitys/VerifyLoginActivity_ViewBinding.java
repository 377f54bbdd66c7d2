/*
 * Looks up the login screen's views in a source view and assigns them to the activity's fields.
 * The code button and the agreement text are stored as fields and also take clicks. The login,
 * password-login and register views only take clicks. All five clicks go through debouncing
 * listeners to the activity's onClick, which branches on the view id. The one-argument constructor
 * uses the window's decor view. unbind nulls the fields and removes the listeners, and it throws
 * if called twice.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.SeparatorPhoneEditView;

public class VerifyLoginActivity_ViewBinding implements Unbinder {
  private VerifyLoginActivity target;

  /**
   * These views are held only so unbind can remove their click listeners.
   */
  private View verifyCodeBtnView;

  private View proxyValueView;

  private View loginBtnView;

  private View pwdLoginView;

  private View registerView;

  @UiThread
  public VerifyLoginActivity_ViewBinding(VerifyLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyLoginActivity_ViewBinding(final VerifyLoginActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.backImageValue = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", SeparatorPhoneEditView.class);
    target.verifyCodeValue = Utils.findRequiredViewAsType(source, R.id.verify_code_value, "field 'verifyCodeValue'", EditText.class);
    // One lookup serves both the field and the click binding. castView then checks that the found
    // view really is a Button, and it fails otherwise.
    view = Utils.findRequiredView(source, R.id.verift_code_btn_value, "field 'veriftCodeBtnValue' and method 'onClick'");
    target.veriftCodeBtnValue = Utils.castView(view, R.id.verift_code_btn_value, "field 'veriftCodeBtnValue'", Button.class);
    verifyCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.verifyLoginStr = Utils.findRequiredViewAsType(source, R.id.verify_login_str, "field 'verifyLoginStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.proxy_value, "field 'proxyValue' and method 'onClick'");
    target.proxyValue = Utils.castView(view, R.id.proxy_value, "field 'proxyValue'", TextView.class);
    proxyValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The agreement box is read by submitLogin, so it must exist in the layout even though it
    // takes no bound click.
    target.agreeRgt = Utils.findRequiredViewAsType(source, R.id.agree_rgt, "field 'agreeRgt'", RadioButton.class);
    // The login button has no activity field, so only this binding keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.login_btn_value, "method 'onClick'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_login_value, "method 'onClick'");
    pwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_value, "method 'onClick'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyLoginActivity target = this.target;
    // A null target means unbind has already run, and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.backImageValue = null;
    target.phoneValue = null;
    target.verifyCodeValue = null;
    target.veriftCodeBtnValue = null;
    target.verifyLoginStr = null;
    target.proxyValue = null;
    target.agreeRgt = null;

    // Each listener is cleared before its view reference is dropped, so the views stop pointing
    // back to the activity.
    verifyCodeBtnView.setOnClickListener(null);
    verifyCodeBtnView = null;
    proxyValueView.setOnClickListener(null);
    proxyValueView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    pwdLoginView.setOnClickListener(null);
    pwdLoginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
