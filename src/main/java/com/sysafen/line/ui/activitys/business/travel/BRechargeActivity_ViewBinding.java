/*
 * Binds the recharge screen's view fields to views in its layout using Butter Knife, and releases
 * them again. The constructor looks up each id under a root view, casts the result and writes it
 * into the matching field of the activity. unbind later sets those same fields back to null. The
 * fields can be used only between construction and unbind, and each instance can be unbound only
 * once.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BRechargeActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are bound. It is non-null only while the bindings are live, and
     * unbind uses that to detect a repeated call.
     */
    private BRechargeActivity target;

    @UiThread
    public BRechargeActivity_ViewBinding(BRechargeActivity target) {
        // The window's decor view is the search root, so each id below only has to exist somewhere
        // in the activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BRechargeActivity_ViewBinding(BRechargeActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if its id is missing or the view has a different class, and
        // the message names the field. A layout change and the field types must therefore change
        // together.
        target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
        target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
        target.tv_recharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tv_recharge'", TextView.class);
        target.tv_transfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tv_transfer'", TextView.class);
        target.ll_recharge = Utils.findRequiredViewAsType(source, R.id.ll_recharge, "field 'll_recharge'", LinearLayout.class);
        target.ll_account_auth = Utils.findRequiredViewAsType(source, R.id.ll_account_auth, "field 'll_account_auth'", LinearLayout.class);
        target.ll_account_auth_done = Utils.findRequiredViewAsType(source, R.id.ll_account_auth_done, "field 'll_account_auth_done'", LinearLayout.class);
        target.ll_transfer = Utils.findRequiredViewAsType(source, R.id.ll_transfer, "field 'll_transfer'", LinearLayout.class);
        target.tv_copy_code = Utils.findRequiredViewAsType(source, R.id.tv_copy_code, "field 'tv_copy_code'", TextView.class);
        target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
        target.tv_transfer_hint = Utils.findRequiredViewAsType(source, R.id.tv_transfer_hint, "field 'tv_transfer_hint'", TextView.class);
        target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
        target.tv_remain_amount = Utils.findRequiredViewAsType(source, R.id.tv_remain_amount, "field 'tv_remain_amount'", TextView.class);
        // Only the RecyclerView reference is bound here. Its adapter and layout manager are not
        // touched.
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.btn_recharge = Utils.findRequiredViewAsType(source, R.id.btn_recharge, "field 'btn_recharge'", Button.class);
        target.tv_account_name = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tv_account_name'", TextView.class);
        target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
        target.tv_company_auth = Utils.findRequiredViewAsType(source, R.id.tv_company_auth, "field 'tv_company_auth'", TextView.class);
        // The last of the nineteen lookups. After this, every field cleared in unbind holds a
        // view.
        target.et_recharge_amount = Utils.findRequiredViewAsType(source, R.id.et_recharge_amount, "field 'et_recharge_amount'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BRechargeActivity target = this.target;
        // A second call throws rather than silently passing, so double unbinding shows up as an
        // error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the check above sees null on any later call
        // even if one of the assignments below fails.
        this.target = null;

        // Nulling each view field drops the activity's hold on its views. Code that reads these
        // fields after unbind gets null.
        target.title_bar_value = null;
        target.back_image_value = null;
        target.tv_recharge = null;
        target.tv_transfer = null;
        target.ll_recharge = null;
        target.ll_account_auth = null;
        target.ll_account_auth_done = null;
        target.ll_transfer = null;
        target.tv_copy_code = null;
        target.tv_account = null;
        target.tv_transfer_hint = null;
        target.tv_company = null;
        target.tv_remain_amount = null;
        target.rv_list = null;
        target.btn_recharge = null;
        target.tv_account_name = null;
        target.tv_bank_name = null;
        target.tv_company_auth = null;
        target.et_recharge_amount = null;
    }
}
