/*
 * Connects InvoicePaperDetailActivity's view fields to its layout. The constructor looks up each
 * view by id under a root view, casts it to the field's type and writes it straight into the
 * activity. unbind later sets those fields to null. Butterknife's findRequiredViewAsType throws if
 * an id is missing or the view has another type, and it names the field in the message.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class InvoicePaperDetailActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity until unbind; null afterwards, which also marks that the bindings are
     * already cleared.
     */
    private InvoicePaperDetailActivity target;

    @UiThread
    public InvoicePaperDetailActivity_ViewBinding(InvoicePaperDetailActivity target) {
        // Searches from the window's decor view, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoicePaperDetailActivity_ViewBinding(InvoicePaperDetailActivity target, View source) {
        this.target = target;

        // The quoted field name only feeds the error message when the lookup fails.
        target.back_image_value = Utils.findRequiredViewAsType(
                source, R.id.back_image_value, "field 'back_image_value'",
                ImageView.class);
        target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'",
                TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'",
                TextView.class);
        target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'",
                TextView.class);
        target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'",
                TextView.class);
        target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tv_quantity'",
                TextView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'",
                TextView.class);
        target.tv_logistic = Utils.findRequiredViewAsType(source, R.id.tv_logistic, "field 'tv_logistic'",
                TextView.class);
        target.tv_address_name = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tv_address_name'",
                TextView.class);
        target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'",
                TextView.class);
        target.tv_logistic_name = Utils.findRequiredViewAsType(source, R.id.tv_logistic_name, "field 'tv_logistic_name'",
                TextView.class);
        target.tv_logistic_code = Utils.findRequiredViewAsType(source, R.id.tv_logistic_code, "field 'tv_logistic_code'",
                TextView.class);
        target.tv_logistic_read = Utils.findRequiredViewAsType(source, R.id.tv_logistic_read, "field 'tv_logistic_read'",
                TextView.class);
        target.rv_flight_info = Utils.findRequiredViewAsType(source, R.id.rv_flight_info, "field 'rv_flight_info'",
                RecyclerView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target once, so a second unbind call fails with IllegalStateException instead
        // of clearing fields twice.
        InvoicePaperDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target and every view reference means the binding no longer keeps the
        // activity or its views alive.
        this.target = null;
        target.back_image_value = null;
        target.titleBarValue = null;
        target.tv_status = null;
        target.tv_order_code = null;
        target.tv_create_time = null;
        target.tv_quantity = null;
        target.tv_amount = null;
        target.tv_logistic = null;
        target.tv_address_name = null;
        target.tv_address_detail = null;
        target.tv_logistic_name = null;
        target.tv_logistic_code = null;
        target.tv_logistic_read = null;
        target.rv_flight_info = null;

    }

}
