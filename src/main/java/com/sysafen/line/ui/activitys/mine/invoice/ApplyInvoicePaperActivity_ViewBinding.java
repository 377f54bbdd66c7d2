/*
 * Binds the views of ApplyInvoicePaperActivity and releases them. The constructor looks up each
 * view by id under a source view and writes it into the activity's matching field. unbind clears
 * those same fields so the views are no longer reachable through the activity. Field names, ids
 * and view types here must match the @BindView declarations in the activity.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

/**
 * One instance holds one activity; it can be unbound once.
 */
public class ApplyInvoicePaperActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings were already released.
     */
    private ApplyInvoicePaperActivity target;

    @UiThread
    public ApplyInvoicePaperActivity_ViewBinding(ApplyInvoicePaperActivity target) {
        // With no source given, views are searched from the window's decor view, which holds the
        // whole content hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyInvoicePaperActivity_ViewBinding(ApplyInvoicePaperActivity target, View source) {
        // The target is kept first so unbind can later reach the same activity.
        this.target = target;

        // Utils.findRequiredViewAsType finds the view by id and casts it to the given class; a
        // missing view or the wrong type throws. The quoted field name appears in that error
        // message.
        target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
        target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
        target.tv_rule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tv_rule'", TextView.class);
        target.cb_rule = Utils.findRequiredViewAsType(source, R.id.cb_rule, "field 'cb_rule'", CheckBox.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
        target.ll_logistic = Utils.findRequiredViewAsType(source, R.id.ll_logistic, "field 'll_logistic'", LinearLayout.class);
        target.iv_arrow_down = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'iv_arrow_down'", ImageView.class);
        target.tv_logistic_name = Utils.findRequiredViewAsType(source, R.id.tv_logistic_name, "field 'tv_logistic_name'", TextView.class);
        target.tv_cost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tv_cost'", TextView.class);
        target.tv_cost_remark = Utils.findRequiredViewAsType(source, R.id.tv_cost_remark, "field 'tv_cost_remark'", TextView.class);
        target.cl_address = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'cl_address'", ConstraintLayout.class);
        target.tv_address_name = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tv_address_name'", TextView.class);
        target.tv_address_phone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tv_address_phone'", TextView.class);
        target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyInvoicePaperActivity target = this.target;
        // A second unbind throws IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The holder drops the activity first, so any later unbind call fails the null check
        // above.
        this.target = null;

        // Every field set in the constructor is cleared here; adding a bound view means adding it
        // in both places.
        target.back_image_value = null;
        target.titleBarValue = null;
        target.tv_rule = null;
        target.cb_rule = null;
        target.et_address = null;
        target.tv_amount = null;
        target.btn_submit = null;
        target.ll_logistic = null;
        target.iv_arrow_down = null;
        target.tv_logistic_name = null;
        target.tv_cost = null;
        target.tv_cost_remark = null;
        target.cl_address = null;
        target.tv_address_name = null;
        target.tv_address_phone = null;
        target.tv_address_detail = null;
    }
}
