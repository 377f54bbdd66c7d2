/*
 * Butter Knife binding for ContactAddActivity. The constructor finds each @BindView id in the
 * given view, checks that it has the expected type and stores it in the matching activity field.
 * The one-argument constructor searches the activity window's decor view. unbind nulls those
 * fields and forgets the target, so a second call throws IllegalStateException.
 */
package com.sysafen.line.ui.activitys.mine.contact;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class ContactAddActivity_ViewBinding implements Unbinder {
    private ContactAddActivity target;

    @UiThread
    public ContactAddActivity_ViewBinding(ContactAddActivity target) {
        // Using the decor view lets the lookups search the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactAddActivity_ViewBinding(ContactAddActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or has the wrong type; the quoted
        // field name appears in that error.
        target.mTitleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'mTitleBarValue'", TextView.class);
        target.mBackImageValue = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'mBackImageValue'", ImageView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
        target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
        target.tv_phone_code = Utils.findRequiredViewAsType(source, R.id.tv_phone_code, "field 'tv_phone_code'", TextView.class);
        target.switch_default = Utils.findRequiredViewAsType(source, R.id.switch_default, "field 'switch_default'", SwitchCompat.class);
        target.iv_contact = Utils.findRequiredViewAsType(source, R.id.iv_contact, "field 'iv_contact'", ImageView.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactAddActivity target = this.target;
        // The target is cleared first, so any call after the first unbind hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields stops the activity from holding references to views after
        // unbind.
        target.mTitleBarValue = null;
        target.mBackImageValue = null;
        target.et_name = null;
        target.et_mobile = null;
        target.et_email = null;
        target.tv_phone_code = null;
        target.switch_default = null;
        target.iv_contact = null;
        target.btn_submit = null;
    }
}
