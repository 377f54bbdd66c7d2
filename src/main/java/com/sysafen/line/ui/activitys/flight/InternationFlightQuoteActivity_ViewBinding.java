/*
 * Binds the eight views of InternationFlightQuoteActivity to its fields by id and clears them
 * again. The one-argument constructor uses the window's decor view as the root. The two-argument
 * one looks up each id and casts it, failing if a view is missing or of the wrong type. unbind
 * sets every field back to null.
 */
package com.sysafen.line.ui.activitys.flight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class InternationFlightQuoteActivity_ViewBinding implements Unbinder {
    private InternationFlightQuoteActivity target;

    @UiThread
    public InternationFlightQuoteActivity_ViewBinding(InternationFlightQuoteActivity target) {
        // The decor view is only complete once the content view is set, so binding has to come
        // after that.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InternationFlightQuoteActivity_ViewBinding(InternationFlightQuoteActivity target, View source) {
        this.target = target;

        target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
        target.tv_start_address = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tv_start_address'", TextView.class);
        target.tv_end_address = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tv_end_address'", TextView.class);
        target.tv_flag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tv_flag'", TextView.class);
        target.tv_title_info = Utils.findRequiredViewAsType(source, R.id.tv_title_info, "field 'tv_title_info'", TextView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.tv_gov_buy = Utils.findRequiredViewAsType(source, R.id.tv_gov_buy, "field 'tv_gov_buy'", TextView.class);
        target.ll_flight_info = Utils.findRequiredViewAsType(source, R.id.ll_flight_info, "field 'll_flight_info'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        InternationFlightQuoteActivity target = this.target;
        // target is cleared first, so a second unbind finds null and throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back_image_value = null;
        target.tv_start_address = null;
        target.tv_end_address = null;
        target.tv_flag = null;
        target.tv_title_info = null;
        target.rv_list = null;
        target.tv_gov_buy = null;
        target.ll_flight_info = null;
    }
}
