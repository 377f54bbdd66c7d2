/*
 * Connects each view field of BFlightIndexActivity to the view with the matching id, and clears
 * those fields again in unbind. The one-argument constructor searches the window's decor view, and
 * the two-argument one searches any given root. Utils.findRequiredViewAsType fails fast when an id
 * is missing or its view has the wrong type. unbind may run only once, and the activity must not
 * touch its views afterwards.
 */
package com.sysafen.line.ui.activitys.business;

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

public class BFlightIndexActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which sets it to null to mark the bindings as cleared.
     */
    private BFlightIndexActivity target;

    @UiThread
    public BFlightIndexActivity_ViewBinding(BFlightIndexActivity target) {
        // The decor view contains the inflated layout only after the content view is set, so this
        // constructor must not run before that.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BFlightIndexActivity_ViewBinding(BFlightIndexActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the exception thrown when the id is absent or the
        // view is not of the given class, so a layout change that breaks a binding fails here
        // rather than later.
        target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
        target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
        target.rl_ticket_international = Utils.findRequiredViewAsType(source, R.id.rl_ticket_international, "field 'rl_ticket_international'", RelativeLayout.class);
        target.rl_ticket_inner = Utils.findRequiredViewAsType(source, R.id.rl_ticket_inner, "field 'rl_ticket_inner'", RelativeLayout.class);
        target.tv_single = Utils.findRequiredViewAsType(source, R.id.tv_single, "field 'tv_single'", TextView.class);
        target.tv_return = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tv_return'", TextView.class);
        target.tv_ticket_in = Utils.findRequiredViewAsType(source, R.id.tv_ticket_in, "field 'tv_ticket_in'", TextView.class);
        target.tv_ticket_out = Utils.findRequiredViewAsType(source, R.id.tv_ticket_out, "field 'tv_ticket_out'", TextView.class);
        target.iv_ticket_in = Utils.findRequiredViewAsType(source, R.id.iv_ticket_in, "field 'iv_ticket_in'", ImageView.class);
        target.iv_ticket_out = Utils.findRequiredViewAsType(source, R.id.iv_ticket_out, "field 'iv_ticket_out'", ImageView.class);
        target.tv_dep_address = Utils.findRequiredViewAsType(source, R.id.tv_dep_address, "field 'tv_dep_address'", TextView.class);
        target.tv_arrive_address = Utils.findRequiredViewAsType(source, R.id.tv_arrive_address, "field 'tv_arrive_address'", TextView.class);
        target.iv_change = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'iv_change'", ImageView.class);
        target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
        target.tv_start_week = Utils.findRequiredViewAsType(source, R.id.tv_start_week, "field 'tv_start_week'", TextView.class);
        target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
        target.tv_end_week = Utils.findRequiredViewAsType(source, R.id.tv_end_week, "field 'tv_end_week'", TextView.class);
        target.tv_gov_buy = Utils.findRequiredViewAsType(source, R.id.tv_gov_buy, "field 'tv_gov_buy'", TextView.class);
        target.tv_normal_buy = Utils.findRequiredViewAsType(source, R.id.tv_normal_buy, "field 'tv_normal_buy'", TextView.class);
        target.tv_buy_hint = Utils.findRequiredViewAsType(source, R.id.tv_buy_hint, "field 'tv_buy_hint'", TextView.class);
        target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", Button.class);
        target.tv_flight_order = Utils.findRequiredViewAsType(source, R.id.tv_flight_order, "field 'tv_flight_order'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BFlightIndexActivity target = this.target;
        // A second unbind throws instead of clearing the fields again without notice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes the null check above catch any later call.
        this.target = null;

        // Releasing every view reference lets the views be collected with the layout; code that
        // reads these fields after unbind gets null.
        target.title_bar_value = null;
        target.back_image_value = null;
        target.rl_ticket_international = null;
        target.rl_ticket_inner = null;
        target.tv_single = null;
        target.tv_return = null;
        target.tv_ticket_in = null;
        target.tv_ticket_out = null;
        target.iv_ticket_in = null;
        target.iv_ticket_out = null;
        target.tv_dep_address = null;
        target.tv_arrive_address = null;
        target.iv_change = null;
        target.tv_start_date = null;
        target.tv_start_week = null;
        target.tv_end_date = null;
        target.tv_end_week = null;
        target.tv_gov_buy = null;
        target.tv_normal_buy = null;
        target.tv_buy_hint = null;
        target.btn_search = null;
        target.tv_flight_order = null;
    }
}
