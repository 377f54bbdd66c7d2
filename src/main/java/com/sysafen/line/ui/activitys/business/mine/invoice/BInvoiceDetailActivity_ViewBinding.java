/*
 * Binds BInvoiceDetailActivity's three view fields by id and nulls them on unbind. Lookups throw
 * if an id is missing or its view has another type. rl_title turning null here is what the
 * activity's network callbacks test before touching views.
 */
package com.sysafen.line.ui.activitys.business.mine.invoice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BInvoiceDetailActivity_ViewBinding implements Unbinder {
    private BInvoiceDetailActivity target;

    @UiThread
    public BInvoiceDetailActivity_ViewBinding(BInvoiceDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BInvoiceDetailActivity_ViewBinding(BInvoiceDetailActivity target, View source) {
        this.target = target;

        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
        target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BInvoiceDetailActivity target = this.target;
        if (target == null) {
            // A second unbind throws IllegalStateException instead of clearing the fields again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rl_title = null;
        target.back_image_value = null;
        target.fl_container = null;
    }
}
