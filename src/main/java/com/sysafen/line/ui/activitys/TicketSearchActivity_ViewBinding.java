/*
 * Links the ten view fields of TicketSearchActivity to their layout views by id, and sets them
 * back to null on unbind. The one-argument constructor searches the activity window's decor view,
 * while the two-argument one searches the given root. findRequiredViewAsType fails when an id is
 * absent or its view has another class, so the layout needs every one of these ids with a matching
 * view type.
 */
package com.sysafen.line.ui.activitys;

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
import com.sysafen.line.views.DateSelectView;
import com.sysafen.line.views.FlightBannerTextView;
import com.sysafen.line.views.OptionSearchView;

public class TicketSearchActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; that null is how a repeated unbind is detected.
     */
    private TicketSearchActivity target;

    @UiThread
    public TicketSearchActivity_ViewBinding(TicketSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TicketSearchActivity_ViewBinding(TicketSearchActivity target, View source) {
        this.target = target;

        target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
        target.tv_dep_city = Utils.findRequiredViewAsType(source, R.id.tv_dep_city, "field 'tv_dep_city'", TextView.class);
        target.tv_arr_city = Utils.findRequiredViewAsType(source, R.id.tv_arr_city, "field 'tv_arr_city'", TextView.class);
        target.date_view = Utils.findRequiredViewAsType(source, R.id.date_view, "field 'date_view'", DateSelectView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        target.option_view = Utils.findRequiredViewAsType(source, R.id.option_view, "field 'option_view'", OptionSearchView.class);
        target.returnWayTypeValue = Utils.findRequiredViewAsType(source, R.id.return_way_type_value, "field 'returnWayTypeValue'", TextView.class);
        target.tv_banner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tv_banner'", FlightBannerTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TicketSearchActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releasing the fields drops the activity's references to its views once unbound.
        target.back_image_value = null;
        target.tv_dep_city = null;
        target.tv_arr_city = null;
        target.date_view = null;
        target.rv_list = null;
        target.ll_empty_view = null;
        target.tv_empty = null;
        target.option_view = null;
        target.returnWayTypeValue = null;
        target.tv_banner = null;
    }
}
