/*
 * Butter Knife view binding for RegisterForBActivity. The constructor looks up each view by its
 * resource id under a root view and assigns it to the matching field of the activity. unbind
 * clears those fields and forgets the activity. A second unbind throws, so each binding is
 * released only once.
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

public class RegisterForBActivity_ViewBinding implements Unbinder {
  private RegisterForBActivity target;

  @UiThread
  public RegisterForBActivity_ViewBinding(RegisterForBActivity target) {
    // With no root given, the window's decor view is searched, which holds the whole inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterForBActivity_ViewBinding(RegisterForBActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view has another type; the
    // quoted field name appears in that message.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    target.tv_proxy = Utils.findRequiredViewAsType(source, R.id.tv_proxy, "field 'tv_proxy'", TextView.class);
    target.rb_agree = Utils.findRequiredViewAsType(source, R.id.rb_agree, "field 'rb_agree'", RadioButton.class);
    target.et_unit_name = Utils.findRequiredViewAsType(source, R.id.et_unit_name, "field 'et_unit_name'", EditText.class);
    target.et_travel_scale = Utils.findRequiredViewAsType(source, R.id.et_travel_scale, "field 'et_travel_scale'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_verify_code = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'et_verify_code'", EditText.class);
    target.tv_verify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tv_verify'", TextView.class);
    target.ll_proxy = Utils.findRequiredViewAsType(source, R.id.ll_proxy, "field 'll_proxy'", LinearLayout.class);
    target.btn_verify = Utils.findRequiredViewAsType(source, R.id.btn_verify, "field 'btn_verify'", Button.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterForBActivity target = this.target;
    // target is nulled after the first call, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference stops the activity's fields from pointing at views after the
    // binding is released.
    target.back_image_value = null;
    target.title_bar_value = null;
    target.tv_proxy = null;
    target.rb_agree = null;
    target.et_unit_name = null;
    target.et_travel_scale = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_verify_code = null;
    target.tv_verify = null;
    target.ll_proxy = null;
    target.btn_verify = null;
    target.tv_city = null;
  }
}
