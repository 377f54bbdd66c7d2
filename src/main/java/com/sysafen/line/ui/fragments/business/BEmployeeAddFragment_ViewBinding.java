/*
 * Looks up every view that BEmployeeAddFragment uses in its layout and stores each one directly in
 * the fragment's fields, then clears those fields again in unbind. The constructor does all
 * lookups at once against the given root view, and unbind is the matching teardown. The pair must
 * run in that order, and unbind only once.
 */
package com.sysafen.line.ui.fragments.business;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BEmployeeAddFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are written; non-null from construction until unbind, and its null
     * value is what marks the bindings as cleared.
     */
    private BEmployeeAddFragment target;

    /**
     * Each lookup uses ButterKnife's required variant, so if the source layout lacks an id or the
     * view has another type, construction stops with an IllegalStateException whose message quotes
     * the field description given in the call. Because assignments run top to bottom, a failure
     * leaves earlier fields set and later ones untouched.
     */
    @UiThread
    public BEmployeeAddFragment_ViewBinding(BEmployeeAddFragment target, View source) {
        this.target = target;

        // Writing the target's fields directly works because they are not private and this class
        // shares the fragment's package.
        target.ll_mobile_code = Utils.findRequiredViewAsType(source, R.id.ll_mobile_code, "field 'll_mobile_code'", LinearLayout.class);
        target.tv_country_code = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tv_country_code'", TextView.class);
        target.tv_chinese = Utils.findRequiredViewAsType(source, R.id.tv_chinese, "field 'tv_chinese'", TextView.class);
        target.tv_english = Utils.findRequiredViewAsType(source, R.id.tv_english, "field 'tv_english'", TextView.class);
        target.ll_chinese = Utils.findRequiredViewAsType(source, R.id.ll_chinese, "field 'll_chinese'", LinearLayout.class);
        target.ll_last_name = Utils.findRequiredViewAsType(source, R.id.ll_last_name, "field 'll_last_name'", LinearLayout.class);
        target.ll_first_name = Utils.findRequiredViewAsType(source, R.id.ll_first_name, "field 'll_first_name'", LinearLayout.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_english_last_name = Utils.findRequiredViewAsType(source, R.id.et_english_last_name, "field 'et_english_last_name'", EditText.class);
        target.et_english_first_name = Utils.findRequiredViewAsType(source, R.id.et_english_first_name, "field 'et_english_first_name'", EditText.class);
        target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
        target.et_mail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'et_mail'", EditText.class);
        target.et_employee_number = Utils.findRequiredViewAsType(source, R.id.et_employee_number, "field 'et_employee_number'", EditText.class);
        target.tv_leader = Utils.findRequiredViewAsType(source, R.id.tv_leader, "field 'tv_leader'", TextView.class);
        target.tv_dept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tv_dept'", TextView.class);
        target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
        target.tv_auth_hint = Utils.findRequiredViewAsType(source, R.id.tv_auth_hint, "field 'tv_auth_hint'", TextView.class);
        // Both radio buttons and their group are bound separately, so the fragment can read the
        // group's checked state or reach either button.
        target.rb_gwk_yes = Utils.findRequiredViewAsType(source, R.id.rb_gwk_yes, "field 'rb_gwk_yes'", RadioButton.class);
        target.rb_gwk_no = Utils.findRequiredViewAsType(source, R.id.rb_gwk_no, "field 'rb_gwk_no'", RadioButton.class);
        target.rg_gwk = Utils.findRequiredViewAsType(source, R.id.rg_gwk, "field 'rg_gwk'", RadioGroup.class);
        target.ll_gwk_bank = Utils.findRequiredViewAsType(source, R.id.ll_gwk_bank, "field 'll_gwk_bank'", LinearLayout.class);
        target.tv_gwk_bank = Utils.findRequiredViewAsType(source, R.id.tv_gwk_bank, "field 'tv_gwk_bank'", TextView.class);
        target.ll_gwk_cert = Utils.findRequiredViewAsType(source, R.id.ll_gwk_cert, "field 'll_gwk_cert'", LinearLayout.class);
        target.tv_gwk_cert = Utils.findRequiredViewAsType(source, R.id.tv_gwk_cert, "field 'tv_gwk_cert'", TextView.class);
        // Only the view is found here; a layout manager and adapter are not set by this class.
        target.rv_license = Utils.findRequiredViewAsType(source, R.id.rv_license, "field 'rv_license'", RecyclerView.class);
        target.tv_add_certificate = Utils.findRequiredViewAsType(source, R.id.tv_add_certificate, "field 'tv_add_certificate'", TextView.class);
        // The two dividers use the untyped lookup, so they are bound as plain View with no type
        // check, and any view type with these ids is accepted.
        target.dividerGwkBank = Utils.findRequiredView(source, R.id.divider_gwk_bank, "field 'dividerGwkBank'");
        target.dividerGwkCert = Utils.findRequiredView(source, R.id.divider_gwk_cert, "field 'dividerGwkCert'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BEmployeeAddFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding no longer holds
        // the fragment and any further unbind call fails the check above.
        this.target = null;

        // Each field assigned in the constructor has a matching null here, so the fragment keeps
        // no views after unbinding; keep the two lists in step when adding a binding.
        target.ll_mobile_code = null;
        target.tv_country_code = null;
        target.tv_chinese = null;
        target.tv_english = null;
        target.ll_chinese = null;
        target.ll_last_name = null;
        target.ll_first_name = null;
        target.btn_submit = null;
        target.et_name = null;
        target.et_english_last_name = null;
        target.et_english_first_name = null;
        target.et_mobile = null;
        target.et_mail = null;
        target.et_employee_number = null;
        target.tv_leader = null;
        target.tv_dept = null;
        target.tv_position = null;
        target.tv_auth_hint = null;
        target.rb_gwk_yes = null;
        target.rb_gwk_no = null;
        target.rg_gwk = null;
        target.ll_gwk_bank = null;
        target.tv_gwk_bank = null;
        target.ll_gwk_cert = null;
        target.tv_gwk_cert = null;
        target.rv_license = null;
        target.tv_add_certificate = null;
        target.dividerGwkBank = null;
        target.dividerGwkCert = null;
    }
}
