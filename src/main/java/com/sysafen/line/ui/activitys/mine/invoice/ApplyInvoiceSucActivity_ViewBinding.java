/*
 * Binds and releases the six views of ApplyInvoiceSucActivity. The constructor looks each one up
 * by id and stores it in the activity field of the same name. unbind clears the same six fields,
 * and it may run only once.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class ApplyInvoiceSucActivity_ViewBinding implements Unbinder {
    private ApplyInvoiceSucActivity target;

    @UiThread
    public ApplyInvoiceSucActivity_ViewBinding(ApplyInvoiceSucActivity target) {
        // Without an explicit source, lookups start at the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyInvoiceSucActivity_ViewBinding(ApplyInvoiceSucActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class; the
        // quoted field name is used in that message.
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
        target.tv_apply_date = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'tv_apply_date'", TextView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.btn_index = Utils.findRequiredViewAsType(source, R.id.btn_index, "field 'btn_index'", Button.class);
        target.btn_detail = Utils.findRequiredViewAsType(source, R.id.btn_detail, "field 'btn_detail'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyInvoiceSucActivity target = this.target;
        // Calling unbind a second time throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These are the same fields the constructor set, in the same order.
        target.rl_title = null;
        target.back_image_value = null;
        target.tv_apply_date = null;
        target.tv_amount = null;
        target.btn_index = null;
        target.btn_detail = null;
    }
}
