/*
 * ButterKnife binder for BAddInvoiceHeaderActivity. Constructing it finds each view bound with
 * @BindView by id under the activity's decor view, or under a given root, and stores it in the
 * matching field; unbind later clears those fields.
 */
package com.sysafen.line.ui.activitys.business.mine.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BAddInvoiceHeaderActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as cleared.
     */
    private BAddInvoiceHeaderActivity target;

    @UiThread
    public BAddInvoiceHeaderActivity_ViewBinding(BAddInvoiceHeaderActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BAddInvoiceHeaderActivity_ViewBinding(BAddInvoiceHeaderActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view has another type, and the quoted
        // field name is used in the failure message.
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
        target.tv_gov = Utils.findRequiredViewAsType(source, R.id.tv_gov, "field 'tv_gov'", TextView.class);
        target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
        target.tv_personal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'tv_personal'", TextView.class);
        target.ll_tax = Utils.findRequiredViewAsType(source, R.id.ll_tax, "field 'll_tax'", LinearLayout.class);
        target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
        target.ll_more_info = Utils.findRequiredViewAsType(source, R.id.ll_more_info, "field 'll_more_info'", LinearLayout.class);
        target.rl_more_title = Utils.findRequiredViewAsType(source, R.id.rl_more_title, "field 'rl_more_title'", RelativeLayout.class);
        target.et_title_name = Utils.findRequiredViewAsType(source, R.id.et_title_name, "field 'et_title_name'", EditText.class);
        target.et_tax = Utils.findRequiredViewAsType(source, R.id.et_tax, "field 'et_tax'", EditText.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
        target.et_bank_name = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'et_bank_name'", EditText.class);
        target.et_bank_account = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'et_bank_account'", EditText.class);
        target.switch_default = Utils.findRequiredViewAsType(source, R.id.switch_default, "field 'switch_default'", SwitchCompat.class);
        target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BAddInvoiceHeaderActivity target = this.target;
        // A second unbind call throws, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that a repeated call is caught by the check
        // above.
        this.target = null;

        // After this the activity's view fields are null, so no code may touch them once bindings
        // are cleared.
        target.rl_title = null;
        target.back_image_value = null;
        target.tv_gov = null;
        target.tv_company = null;
        target.tv_personal = null;
        target.ll_tax = null;
        target.ll_more = null;
        target.ll_more_info = null;
        target.rl_more_title = null;
        target.et_title_name = null;
        target.et_tax = null;
        target.et_address = null;
        target.et_mobile = null;
        target.et_bank_name = null;
        target.et_bank_account = null;
        target.switch_default = null;
        target.iv_arrow = null;
        target.btn_submit = null;
    }
}
