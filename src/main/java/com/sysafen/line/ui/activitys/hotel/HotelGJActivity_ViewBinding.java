/*
 * Binds the sixteen views of the hotel search screen to HotelGJActivity's fields and later
 * releases them. A constructor looks up each view by resource id under a root view and stores it
 * in the matching field of the activity. unbind then drops the held activity and nulls every one
 * of those fields. Binding must happen before the activity touches the fields, and each binding
 * object can be unbound only once.
 */
package com.sysafen.line.ui.activitys.hotel;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class HotelGJActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that is how a repeated
     * unbind is detected.
     */
    private HotelGJActivity target;

    /**
     * Uses the window's decor view as the root, so the lookups search the whole window. The
     * activity's layout must already be set when this runs.
     */
    @UiThread
    public HotelGJActivity_ViewBinding(HotelGJActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotelGJActivity_ViewBinding(HotelGJActivity target, View source) {
        this.target = target;

        // Each lookup throws, with the quoted field description in the message, when the id is
        // absent under source or the view is not of the given class. A layout change that drops or
        // retypes one of these views therefore breaks binding here.
        target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
        target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
        target.tv_hotel_dep_date = Utils.findRequiredViewAsType(source, R.id.tv_hotel_dep_date, "field 'tv_hotel_dep_date'", TextView.class);
        target.tv_hotel_dep_week = Utils.findRequiredViewAsType(source, R.id.tv_hotel_dep_week, "field 'tv_hotel_dep_week'", TextView.class);
        target.tv_hotel_arr_date = Utils.findRequiredViewAsType(source, R.id.tv_hotel_arr_date, "field 'tv_hotel_arr_date'", TextView.class);
        target.tv_hotel_arr_week = Utils.findRequiredViewAsType(source, R.id.tv_hotel_arr_week, "field 'tv_hotel_arr_week'", TextView.class);
        target.tv_hotel_day = Utils.findRequiredViewAsType(source, R.id.tv_hotel_day, "field 'tv_hotel_day'", TextView.class);
        target.tv_hotel_city = Utils.findRequiredViewAsType(source, R.id.tv_hotel_city, "field 'tv_hotel_city'", TextView.class);
        target.tv_hotel_address = Utils.findRequiredViewAsType(source, R.id.tv_hotel_address, "field 'tv_hotel_address'", TextView.class);
        target.ll_check_in_date = Utils.findRequiredViewAsType(source, R.id.ll_check_in_date, "field 'll_check_in_date'", LinearLayout.class);
        target.ll_check_out_date = Utils.findRequiredViewAsType(source, R.id.ll_check_out_date, "field 'll_check_out_date'", LinearLayout.class);
        target.ll_hotel_city = Utils.findRequiredViewAsType(source, R.id.ll_hotel_city, "field 'll_hotel_city'", LinearLayout.class);
        target.ll_location = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'll_location'", LinearLayout.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.btn_hotel = Utils.findRequiredViewAsType(source, R.id.btn_hotel, "field 'btn_hotel'", Button.class);
        target.iv_hotel_clear = Utils.findRequiredViewAsType(source, R.id.iv_hotel_clear, "field 'iv_hotel_clear'", ImageView.class);
    }

    /**
     * Subclasses that override this must call it, because it is what clears the fields listed
     * below.
     */
    @Override
    @CallSuper
    public void unbind() {
        HotelGJActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind hits the check above and throws instead of
        // clearing again.
        this.target = null;

        // Nulling the fields stops the activity from keeping its views reachable after unbinding.
        target.titleBarValue = null;
        target.back_image_value = null;
        target.tv_hotel_dep_date = null;
        target.tv_hotel_dep_week = null;
        target.tv_hotel_arr_date = null;
        target.tv_hotel_arr_week = null;
        target.tv_hotel_day = null;
        target.tv_hotel_city = null;
        target.tv_hotel_address = null;
        target.ll_check_in_date = null;
        target.ll_check_out_date = null;
        target.ll_hotel_city = null;
        target.ll_location = null;
        target.tv_search = null;
        target.btn_hotel = null;
        target.iv_hotel_clear = null;
    }
}
