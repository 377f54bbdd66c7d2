/*
 * Connects CompanyInfoActivity's annotated view fields to the views in its layout, and later
 * clears them again. The one-argument constructor uses the activity window's decor view as the
 * search root. The two-argument constructor looks up each id inside the given source view and
 * assigns the result to the matching field. unbind sets every one of those fields to null and may
 * be called only once per instance.
 */
package com.sysafen.line.ui.activitys.business.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class CompanyInfoActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind runs; a null value afterwards marks the bindings as already cleared.
     */
    private CompanyInfoActivity target;

    @UiThread
    public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
        // Starting from the decor view lets any view in the whole window be found by id, not only
        // views inside the content area.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has an unexpected class. As a result, a layout mismatch fails at bind time
        // instead of surfacing later as a null or cast error.
        target.mTitleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'mTitleBarValue'", TextView.class);
        target.mBackImageValue = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'mBackImageValue'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
        target.tv_contact_mobile = Utils.findRequiredViewAsType(source, R.id.tv_contact_mobile, "field 'tv_contact_mobile'", TextView.class);
        target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
        target.tv_auth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tv_auth'", TextView.class);
        target.tv_auth_account = Utils.findRequiredViewAsType(source, R.id.tv_auth_account, "field 'tv_auth_account'", TextView.class);
        target.iv_cert = Utils.findRequiredViewAsType(source, R.id.iv_cert, "field 'iv_cert'", ImageView.class);
        target.iv_cert_account = Utils.findRequiredViewAsType(source, R.id.iv_cert_account, "field 'iv_cert_account'", ImageView.class);
        target.rl_name = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rl_name'", RelativeLayout.class);
        target.rl_contact = Utils.findRequiredViewAsType(source, R.id.rl_contact, "field 'rl_contact'", RelativeLayout.class);
        target.rl_contact_mobile = Utils.findRequiredViewAsType(source, R.id.rl_contact_mobile, "field 'rl_contact_mobile'", RelativeLayout.class);
        target.rl_email = Utils.findRequiredViewAsType(source, R.id.rl_email, "field 'rl_email'", RelativeLayout.class);
        target.rl_auth = Utils.findRequiredViewAsType(source, R.id.rl_auth, "field 'rl_auth'", RelativeLayout.class);
        target.rl_auth_account = Utils.findRequiredViewAsType(source, R.id.rl_auth_account, "field 'rl_auth_account'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyInfoActivity target = this.target;
        // A second call throws because the first call already nulled target, so a double unbind is
        // reported rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference means this binding no longer keeps the activity reachable.
        this.target = null;

        // After these assignments, any activity code that still reads these view fields gets null.
        // Code paths that may run after unbind therefore must not use them.
        target.mTitleBarValue = null;
        target.mBackImageValue = null;
        target.mTvName = null;
        target.tv_contact = null;
        target.tv_contact_mobile = null;
        target.tv_email = null;
        target.tv_auth = null;
        target.tv_auth_account = null;
        target.iv_cert = null;
        target.iv_cert_account = null;
        target.rl_name = null;
        target.rl_contact = null;
        target.rl_contact_mobile = null;
        target.rl_email = null;
        target.rl_auth = null;
        target.rl_auth_account = null;
    }
}
