/*
 * Wires ten views of the phone-and-code sign-in screen into the matching fields of
 * RegisterV2Activity, and clears them later. The one-argument constructor searches from the
 * window's decor view, so the content view must already be set. Each lookup throws an exception
 * naming the field when an id is missing or belongs to another view type. unbind nulls every field
 * once and throws on a repeat call.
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

public class RegisterV2Activity_ViewBinding implements Unbinder {
  private RegisterV2Activity target;

  @UiThread
  public RegisterV2Activity_ViewBinding(RegisterV2Activity target) {
    // Delegates to the two-argument form with the decor view, which holds whatever layout
    // setContentView installed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterV2Activity_ViewBinding(RegisterV2Activity target, View source) {
    this.target = target;

    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.tv_proxy = Utils.findRequiredViewAsType(source, R.id.tv_proxy, "field 'tv_proxy'", TextView.class);
    target.rb_agree = Utils.findRequiredViewAsType(source, R.id.rb_agree, "field 'rb_agree'", RadioButton.class);
    target.ll_proxy = Utils.findRequiredViewAsType(source, R.id.ll_proxy, "field 'll_proxy'", LinearLayout.class);
    // The phone box is looked up as SeparatorPhoneEditView, so the layout must declare that view
    // class for this id.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", SeparatorPhoneEditView.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    target.tv_verify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tv_verify'", TextView.class);
    target.tv_country_code = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tv_country_code'", TextView.class);
    target.btn_verify = Utils.findRequiredViewAsType(source, R.id.btn_verify, "field 'btn_verify'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterV2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeat unbind hits the null check above.
    this.target = null;

    target.back_image_value = null;
    target.tv_proxy = null;
    target.rb_agree = null;
    target.ll_proxy = null;
    target.et_phone = null;
    target.et_password = null;
    target.iv_clear = null;
    target.tv_verify = null;
    target.tv_country_code = null;
    target.btn_verify = null;
  }
}
