/*
 * Connects LoginPasswordActivity's twelve view fields to its layout and later releases them. Each
 * field is looked up by id in a source view, the window decor view by default, and cast to the
 * field's type. The lookup fails with an error naming the field if the id is absent or the view
 * has another type. unbind clears the back-reference first and then every field.
 */
package com.sysafen.line.ui.activitys.mine.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.SeparatorPhoneEditView;

public class LoginPasswordActivity_ViewBinding implements Unbinder {
  private LoginPasswordActivity target;

  @UiThread
  public LoginPasswordActivity_ViewBinding(LoginPasswordActivity target) {
    // Searches the whole window through its decor view, which only finds the views once the layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPasswordActivity_ViewBinding(LoginPasswordActivity target, View source) {
    this.target = target;

    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.tv_proxy = Utils.findRequiredViewAsType(source, R.id.tv_proxy, "field 'tv_proxy'", TextView.class);
    target.rb_agree = Utils.findRequiredViewAsType(source, R.id.rb_agree, "field 'rb_agree'", RadioButton.class);
    target.ll_proxy = Utils.findRequiredViewAsType(source, R.id.ll_proxy, "field 'll_proxy'", LinearLayout.class);
    // et_phone is checked against the custom SeparatorPhoneEditView class, not a plain EditText.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", SeparatorPhoneEditView.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    target.iv_pwd_clear = Utils.findRequiredViewAsType(source, R.id.iv_pwd_clear, "field 'iv_pwd_clear'", ImageView.class);
    target.tv_country_code = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tv_country_code'", TextView.class);
    target.tv_login_verify = Utils.findRequiredViewAsType(source, R.id.tv_login_verify, "field 'tv_login_verify'", TextView.class);
    target.tv_forget_pwd = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd, "field 'tv_forget_pwd'", TextView.class);
    target.btn_verify = Utils.findRequiredViewAsType(source, R.id.btn_verify, "field 'btn_verify'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPasswordActivity target = this.target;
    // A second unbind fails here instead of nulling fields on an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_image_value = null;
    target.tv_proxy = null;
    target.rb_agree = null;
    target.ll_proxy = null;
    target.et_phone = null;
    target.et_password = null;
    target.iv_clear = null;
    target.iv_pwd_clear = null;
    target.tv_country_code = null;
    target.tv_login_verify = null;
    target.tv_forget_pwd = null;
    target.btn_verify = null;
  }
}
