/*
 * Binds the title bar, back button, order list and title text of the invoice order screen to
 * HotelInvoiceDetailOrderActivity's fields. unbind drops the activity reference and nulls those
 * four fields, and it can run only once per binding.
 */
package com.sysafen.line.ui.activitys.hotel;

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

public class HotelInvoiceDetailOrderActivity_ViewBinding implements Unbinder {
    private HotelInvoiceDetailOrderActivity target;

    @UiThread
    public HotelInvoiceDetailOrderActivity_ViewBinding(HotelInvoiceDetailOrderActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotelInvoiceDetailOrderActivity_ViewBinding(HotelInvoiceDetailOrderActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class throws, naming the quoted field.
        target.rl_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rl_title_bar'", RelativeLayout.class);
        target.fl_back = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'fl_back'", FrameLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotelInvoiceDetailOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind throws at the check above.
        this.target = null;

        target.rl_title_bar = null;
        target.fl_back = null;
        target.rv_list = null;
        target.tv_title = null;
    }
}
