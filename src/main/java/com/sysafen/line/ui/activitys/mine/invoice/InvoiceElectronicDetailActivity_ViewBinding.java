/*
 * Connects InvoiceElectronicDetailActivity to its layout for ButterKnife. The constructor looks up
 * each required view by id in the given root and stores it in the matching activity field. unbind
 * later sets those fields back to null. Binding has to happen before the activity touches any of
 * these fields.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class InvoiceElectronicDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are bound; set to null by unbind, which marks the bindings as cleared.
     */
    private InvoiceElectronicDetailActivity target;

    @UiThread
    public InvoiceElectronicDetailActivity_ViewBinding(InvoiceElectronicDetailActivity target) {
        // Uses the window's decor view as the search root, so every view in the activity layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceElectronicDetailActivity_ViewBinding(InvoiceElectronicDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing or the view
        // has another type, so layout and field stay in step.
        target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
        target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
        target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
        target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tv_quantity'", TextView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.tv_invoice_hint = Utils.findRequiredViewAsType(source, R.id.tv_invoice_hint, "field 'tv_invoice_hint'", TextView.class);
        target.tv_invoice_head = Utils.findRequiredViewAsType(source, R.id.tv_invoice_head, "field 'tv_invoice_head'", TextView.class);
        target.tv_invoice_tax = Utils.findRequiredViewAsType(source, R.id.tv_invoice_tax, "field 'tv_invoice_tax'", TextView.class);
        target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
        target.rl_invoice_head = Utils.findRequiredViewAsType(source, R.id.rl_invoice_head, "field 'rl_invoice_head'", RelativeLayout.class);
        target.rv_flight_info = Utils.findRequiredViewAsType(source, R.id.rv_flight_info, "field 'rv_flight_info'", RecyclerView.class);
        target.rv_qrcode = Utils.findRequiredViewAsType(source, R.id.rv_qrcode, "field 'rv_qrcode'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceElectronicDetailActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind call reaches the check above.
        this.target = null;

        // Dropping each view reference keeps the activity from holding its views after unbinding.
        target.back_image_value = null;
        target.titleBarValue = null;
        target.tv_status = null;
        target.tv_order_code = null;
        target.tv_create_time = null;
        target.tv_quantity = null;
        target.tv_amount = null;
        target.tv_invoice_hint = null;
        target.tv_invoice_head = null;
        target.tv_invoice_tax = null;
        target.tv_email = null;
        target.rl_invoice_head = null;
        target.rv_flight_info = null;
        target.rv_qrcode = null;
    }
}
