/*
 * Connects each view field of InvoiceEPaperDetailActivity to its view in the layout, and clears
 * them again. The one-argument constructor searches the activity window's decor view; the
 * two-argument one looks up each id under the given source view and requires a view of the stated
 * type. ButterKnife's Utils raises IllegalStateException naming the field when a view is missing
 * or of another type. unbind drops the target and sets every bound field back to null.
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

public class InvoiceEPaperDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held only between binding and unbind; null afterwards marks the bindings as cleared.
     */
    private InvoiceEPaperDetailActivity target;

    @UiThread
    public InvoiceEPaperDetailActivity_ViewBinding(InvoiceEPaperDetailActivity target) {
        // The whole window content is the search root, so views anywhere in the activity layout
        // are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceEPaperDetailActivity_ViewBinding(InvoiceEPaperDetailActivity target, View source) {
        this.target = target;

        // The description string names the field in the error message when the lookup fails.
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
        InvoiceEPaperDetailActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so this object holds no reference to the
        // activity after the call.
        this.target = null;

        // Nulling the view fields lets the inflated views be released even while the activity
        // object lives on.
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
