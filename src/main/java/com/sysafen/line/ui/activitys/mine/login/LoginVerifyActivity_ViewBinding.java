/*
 * Binds the nine view fields of LoginVerifyActivity to their layout views and releases them again
 * in unbind, in the ButterKnife pattern.
 */
package com.sysafen.line.ui.activitys.mine.login;

import android.view.View;
import android.widget.Button;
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

public class LoginVerifyActivity_ViewBinding implements Unbinder {
    private LoginVerifyActivity target;

    @UiThread
    public LoginVerifyActivity_ViewBinding(LoginVerifyActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up in the whole
        // activity layout; the layout must already be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginVerifyActivity_ViewBinding(LoginVerifyActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, with the
        // quoted field name in the message, so a layout change that drops a view fails here at
        // bind time.
        target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
        target.tv_proxy = Utils.findRequiredViewAsType(source, R.id.tv_proxy, "field 'tv_proxy'", TextView.class);
        target.rb_agree = Utils.findRequiredViewAsType(source, R.id.rb_agree, "field 'rb_agree'", RadioButton.class);
        target.ll_proxy = Utils.findRequiredViewAsType(source, R.id.ll_proxy, "field 'll_proxy'", LinearLayout.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", SeparatorPhoneEditView.class);
        target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
        target.tv_country_code = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tv_country_code'", TextView.class);
        target.tv_login_pwd = Utils.findRequiredViewAsType(source, R.id.tv_login_pwd, "field 'tv_login_pwd'", TextView.class);
        target.btn_verify = Utils.findRequiredViewAsType(source, R.id.btn_verify, "field 'btn_verify'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginVerifyActivity target = this.target;
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so code that still uses them after
        // unbinding gets null references.
        target.back_image_value = null;
        target.tv_proxy = null;
        target.rb_agree = null;
        target.ll_proxy = null;
        target.et_phone = null;
        target.iv_clear = null;
        target.tv_country_code = null;
        target.tv_login_pwd = null;
        target.btn_verify = null;
    }
}
