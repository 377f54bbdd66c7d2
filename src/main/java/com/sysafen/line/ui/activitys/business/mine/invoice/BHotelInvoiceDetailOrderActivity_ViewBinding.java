/*
 * Binds the four view fields of BHotelInvoiceDetailOrderActivity by id and clears them on unbind.
 * Each lookup throws when the id is missing from the layout or the view has a different type.
 * unbind may be called only once, and afterwards the fields are null.
 */
package com.sysafen.line.ui.activitys.business.mine.invoice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BHotelInvoiceDetailOrderActivity_ViewBinding implements Unbinder {
    private BHotelInvoiceDetailOrderActivity target;

    @UiThread
    public BHotelInvoiceDetailOrderActivity_ViewBinding(BHotelInvoiceDetailOrderActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BHotelInvoiceDetailOrderActivity_ViewBinding(BHotelInvoiceDetailOrderActivity target, View source) {
        this.target = target;

        target.rl_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rl_title_bar'", RelativeLayout.class);
        target.fl_back = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'fl_back'", FrameLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BHotelInvoiceDetailOrderActivity target = this.target;
        if (target == null) {
            // A second unbind throws instead of clearing the fields again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rl_title_bar = null;
        target.fl_back = null;
        target.rv_list = null;
        target.tv_title = null;
    }
}
