/*
 * Binds the agreement form's view fields to its layout using Butter Knife, and releases them
 * again. The constructor fills the eleven fields that BRechargeAgreementActivity reads. unbind
 * nulls them, and it may run only once per instance.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BRechargeAgreementActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bindings are live. unbind relies on this to reject a second call.
     */
    private BRechargeAgreementActivity target;

    @UiThread
    public BRechargeAgreementActivity_ViewBinding(BRechargeAgreementActivity target) {
        // The decor view covers the whole window, so the ids may sit anywhere in the activity's
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BRechargeAgreementActivity_ViewBinding(BRechargeAgreementActivity target, View source) {
        this.target = target;

        // Each lookup throws at once, naming the field, if the id is missing or the view has a
        // different class. The field types must match the layout.
        target.mTitleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'mTitleBarValue'", TextView.class);
        target.mBackImageValue = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'mBackImageValue'", ImageView.class);
        target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
        target.rl_city = Utils.findRequiredViewAsType(source, R.id.rl_city, "field 'rl_city'", RelativeLayout.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
        target.btn_sign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btn_sign'", Button.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BRechargeAgreementActivity target = this.target;
        // A repeated unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later call hits the check above.
        this.target = null;

        // After this the activity holds no view references. Code that reads these fields later
        // gets null.
        target.mTitleBarValue = null;
        target.mBackImageValue = null;
        target.tv_company_name = null;
        target.rl_city = null;
        target.tv_city = null;
        target.et_address = null;
        target.et_name = null;
        target.et_phone = null;
        target.et_email = null;
        target.btn_sign = null;
        target.btn_submit = null;
    }
}
