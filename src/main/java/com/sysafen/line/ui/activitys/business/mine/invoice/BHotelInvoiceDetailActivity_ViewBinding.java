/*
 * Binds the twelve view fields of BHotelInvoiceDetailActivity to views found by id, and clears
 * them again. Each required lookup throws an exception naming the field when the id is absent or
 * the view has another type, so the activity's layout must contain every one of these ids with
 * matching types. unbind may run only once: it drops the target first and then nulls each field.
 */
package com.sysafen.line.ui.activitys.business.mine.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.widget.PriceView;

public class BHotelInvoiceDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It becomes null after unbind, which is how a second unbind is detected.
     */
    private BHotelInvoiceDetailActivity target;

    /**
     * Looks the views up in the window's decor view, so the content view must already be set.
     */
    @UiThread
    public BHotelInvoiceDetailActivity_ViewBinding(BHotelInvoiceDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BHotelInvoiceDetailActivity_ViewBinding(BHotelInvoiceDetailActivity target, View source) {
        this.target = target;

        target.rl_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rl_title_bar'", RelativeLayout.class);
        target.fl_back = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'fl_back'", FrameLayout.class);
        target.ll_email = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'll_email'", LinearLayout.class);
        target.tv_mail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tv_mail'", TextView.class);
        target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        // The view must be a PriceView in the layout, not a plain TextView, or this lookup throws.
        target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", PriceView.class);
        target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.btn_service = Utils.findRequiredViewAsType(source, R.id.btn_service, "field 'btn_service'", Button.class);
        target.btn_check = Utils.findRequiredViewAsType(source, R.id.btn_check, "field 'btn_check'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BHotelInvoiceDetailActivity target = this.target;
        // A second call throws IllegalStateException instead of clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // From here on, the activity's view fields are null, so any later code that touches them,
        // such as a late network callback, sees null.
        target.rl_title_bar = null;
        target.fl_back = null;
        target.ll_email = null;
        target.tv_mail = null;
        target.tv_order_num = null;
        target.tv_status = null;
        target.tv_remark = null;
        target.tv_total_amount = null;
        target.tv_create_time = null;
        target.rv_list = null;
        target.btn_service = null;
        target.btn_check = null;
    }
}
