/*
 * Butter Knife view binding for LoginVerifyCodeActivity: the constructor finds four views by id
 * under a root view and assigns them to the activity's fields, and unbind sets those fields back
 * to null.
 */
package com.sysafen.line.ui.activitys.mine.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.InputNumberView;

public class LoginVerifyCodeActivity_ViewBinding implements Unbinder {
    private LoginVerifyCodeActivity target;

    @UiThread
    public LoginVerifyCodeActivity_ViewBinding(LoginVerifyCodeActivity target) {
        // With no root given, the activity window's decor view is searched, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginVerifyCodeActivity_ViewBinding(LoginVerifyCodeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name appears in the message.
        target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
        target.input_number_view = Utils.findRequiredViewAsType(source, R.id.input_number_view, "field 'input_number_view'", InputNumberView.class);
        target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
        target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginVerifyCodeActivity target = this.target;
        // A second unbind fails, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back_image_value = null;
        target.input_number_view = null;
        target.tv_mobile = null;
        target.tv_reset = null;
    }
}
