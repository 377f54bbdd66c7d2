/*
 * Assigns IndexFragment's view fields from the given layout root by id, with one required lookup
 * per field. unbind clears the same fields in the same order. No click listeners are attached, so
 * apart from the target it keeps no references of its own.
 */
package com.sysafen.line.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.youth.banner.Banner;

public class IndexFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to detect a repeated call.
     */
    private IndexFragment target;

    /**
     * Runs on the UI thread, as annotated. The fields are written directly, so IndexFragment must
     * declare them with access from this package and with types that accept the classes requested
     * below.
     */
    @UiThread
    public IndexFragment_ViewBinding(IndexFragment target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call finds the id under source and casts it to the requested
        // class. If the id is absent or the class differs, it throws IllegalStateException naming
        // the field, and binding stops there with every later field still unset.
        target.ll_mobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'll_mobile'", LinearLayout.class);
        target.tv_single = Utils.findRequiredViewAsType(source, R.id.tv_single, "field 'tv_single'", TextView.class);
        target.tv_return = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tv_return'", TextView.class);
        target.tv_dep_address = Utils.findRequiredViewAsType(source, R.id.tv_dep_address, "field 'tv_dep_address'", TextView.class);
        // The plain ids and their _train counterparts are separate required fields, so the layout
        // must hold both sets at once.
        target.tv_dep_address_train = Utils.findRequiredViewAsType(source, R.id.tv_dep_address_train, "field 'tv_dep_address_train'", TextView.class);
        target.tv_start_date_train = Utils.findRequiredViewAsType(source, R.id.tv_start_date_train, "field 'tv_start_date_train'", TextView.class);
        target.tv_start_week_train = Utils.findRequiredViewAsType(source, R.id.tv_start_week_train, "field 'tv_start_week_train'", TextView.class);
        target.tv_arrive_address = Utils.findRequiredViewAsType(source, R.id.tv_arrive_address, "field 'tv_arrive_address'", TextView.class);
        target.tv_arrive_address_train = Utils.findRequiredViewAsType(source, R.id.tv_arrive_address_train, "field 'tv_arrive_address_train'", TextView.class);
        // The iv_change pair is requested as ImageView and the two search ids as Button; a layout
        // using another widget class for any of these ids fails the cast.
        target.iv_change = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'iv_change'", ImageView.class);
        target.iv_change_train = Utils.findRequiredViewAsType(source, R.id.iv_change_train, "field 'iv_change_train'", ImageView.class);
        target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", Button.class);
        target.btn_search_train = Utils.findRequiredViewAsType(source, R.id.btn_search_train, "field 'btn_search_train'", Button.class);
        // The start and end date and week texts are four separate required TextView fields.
        target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
        target.tv_start_week = Utils.findRequiredViewAsType(source, R.id.tv_start_week, "field 'tv_start_week'", TextView.class);
        target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
        target.tv_end_week = Utils.findRequiredViewAsType(source, R.id.tv_end_week, "field 'tv_end_week'", TextView.class);
        target.tv_gov_buy = Utils.findRequiredViewAsType(source, R.id.tv_gov_buy, "field 'tv_gov_buy'", TextView.class);
        target.tv_normal_buy = Utils.findRequiredViewAsType(source, R.id.tv_normal_buy, "field 'tv_normal_buy'", TextView.class);
        target.tv_buy_hint = Utils.findRequiredViewAsType(source, R.id.tv_buy_hint, "field 'tv_buy_hint'", TextView.class);
        // rv_list and, further down, rv_hot are bound as RecyclerView only; no layout manager or
        // adapter is set on them here.
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        // The layout must use the Banner class from com.youth.banner for this id, or the cast
        // fails.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // The four rl_ticket containers are RelativeLayout, followed by their matching tv_ and iv_
        // fields.
        target.rl_ticket_international = Utils.findRequiredViewAsType(source, R.id.rl_ticket_international, "field 'rl_ticket_international'", RelativeLayout.class);
        target.rl_train_ticket = Utils.findRequiredViewAsType(source, R.id.rl_train_ticket, "field 'rl_train_ticket'", RelativeLayout.class);
        target.rl_ticket_inner = Utils.findRequiredViewAsType(source, R.id.rl_ticket_inner, "field 'rl_ticket_inner'", RelativeLayout.class);
        target.rl_ticket_hotel = Utils.findRequiredViewAsType(source, R.id.rl_ticket_hotel, "field 'rl_ticket_hotel'", RelativeLayout.class);
        target.tv_ticket_in = Utils.findRequiredViewAsType(source, R.id.tv_ticket_in, "field 'tv_ticket_in'", TextView.class);
        target.tv_ticket_out = Utils.findRequiredViewAsType(source, R.id.tv_ticket_out, "field 'tv_ticket_out'", TextView.class);
        target.tv_train_ticket = Utils.findRequiredViewAsType(source, R.id.tv_train_ticket, "field 'tv_train_ticket'", TextView.class);
        target.tv_ticket_hotel = Utils.findRequiredViewAsType(source, R.id.tv_ticket_hotel, "field 'tv_ticket_hotel'", TextView.class);
        target.iv_ticket_in = Utils.findRequiredViewAsType(source, R.id.iv_ticket_in, "field 'iv_ticket_in'", ImageView.class);
        target.iv_train_ticket = Utils.findRequiredViewAsType(source, R.id.iv_train_ticket, "field 'iv_train_ticket'", ImageView.class);
        target.iv_ticket_out = Utils.findRequiredViewAsType(source, R.id.iv_ticket_out, "field 'iv_ticket_out'", ImageView.class);
        target.iv_ticket_hotel = Utils.findRequiredViewAsType(source, R.id.iv_ticket_hotel, "field 'iv_ticket_hotel'", ImageView.class);
        target.ll_purchase_type = Utils.findRequiredViewAsType(source, R.id.ll_purchase_type, "field 'll_purchase_type'", LinearLayout.class);
        target.tv_sc_info = Utils.findRequiredViewAsType(source, R.id.tv_sc_info, "field 'tv_sc_info'", TextView.class);
        target.rv_hot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rv_hot'", RecyclerView.class);
        target.tv_hot_more = Utils.findRequiredViewAsType(source, R.id.tv_hot_more, "field 'tv_hot_more'", TextView.class);
        // ll_flight, ll_hotel and ll_train are bound without changing their visibility, which
        // stays as the layout sets it until the fragment changes it.
        target.ll_flight = Utils.findRequiredViewAsType(source, R.id.ll_flight, "field 'll_flight'", LinearLayout.class);
        target.ll_hotel = Utils.findRequiredViewAsType(source, R.id.ll_hotel, "field 'll_hotel'", LinearLayout.class);
        target.ll_train = Utils.findRequiredViewAsType(source, R.id.ll_train, "field 'll_train'", LinearLayout.class);
        // The hotel date, week, day, city and address texts are looked up one by one as TextView.
        target.tv_hotel_dep_date = Utils.findRequiredViewAsType(source, R.id.tv_hotel_dep_date, "field 'tv_hotel_dep_date'", TextView.class);
        target.tv_hotel_dep_week = Utils.findRequiredViewAsType(source, R.id.tv_hotel_dep_week, "field 'tv_hotel_dep_week'", TextView.class);
        target.tv_hotel_arr_date = Utils.findRequiredViewAsType(source, R.id.tv_hotel_arr_date, "field 'tv_hotel_arr_date'", TextView.class);
        target.tv_hotel_arr_week = Utils.findRequiredViewAsType(source, R.id.tv_hotel_arr_week, "field 'tv_hotel_arr_week'", TextView.class);
        target.tv_hotel_day = Utils.findRequiredViewAsType(source, R.id.tv_hotel_day, "field 'tv_hotel_day'", TextView.class);
        target.tv_hotel_city = Utils.findRequiredViewAsType(source, R.id.tv_hotel_city, "field 'tv_hotel_city'", TextView.class);
        target.tv_hotel_address = Utils.findRequiredViewAsType(source, R.id.tv_hotel_address, "field 'tv_hotel_address'", TextView.class);
        // These four LinearLayout containers get no click handlers here; any handling must be set
        // by the fragment itself.
        target.ll_check_in_date = Utils.findRequiredViewAsType(source, R.id.ll_check_in_date, "field 'll_check_in_date'", LinearLayout.class);
        target.ll_check_out_date = Utils.findRequiredViewAsType(source, R.id.ll_check_out_date, "field 'll_check_out_date'", LinearLayout.class);
        target.ll_hotel_city = Utils.findRequiredViewAsType(source, R.id.ll_hotel_city, "field 'll_hotel_city'", LinearLayout.class);
        target.ll_location = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'll_location'", LinearLayout.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.btn_hotel = Utils.findRequiredViewAsType(source, R.id.btn_hotel, "field 'btn_hotel'", Button.class);
        target.iv_hotel_clear = Utils.findRequiredViewAsType(source, R.id.iv_hotel_clear, "field 'iv_hotel_clear'", ImageView.class);
        // The only ConstraintLayout and the last field bound, so a failure in any earlier lookup
        // leaves it null.
        target.cl_b_banner = Utils.findRequiredViewAsType(source, R.id.cl_b_banner, "field 'cl_b_banner'", ConstraintLayout.class);
    }

    /**
     * CallSuper requires any overriding unbind to call this one.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the views can still be
        // nulled after the binding is marked released; a second call finds null and throws.
        IndexFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here in the same order, so after unbind the
        // fragment holds no views and must not read them.
        target.ll_mobile = null;
        target.tv_single = null;
        target.tv_return = null;
        target.tv_dep_address = null;
        target.tv_dep_address_train = null;
        target.tv_start_date_train = null;
        target.tv_start_week_train = null;
        target.tv_arrive_address = null;
        target.tv_arrive_address_train = null;
        target.iv_change = null;
        target.iv_change_train = null;
        target.btn_search = null;
        target.btn_search_train = null;
        target.tv_start_date = null;
        target.tv_start_week = null;
        target.tv_end_date = null;
        target.tv_end_week = null;
        target.tv_gov_buy = null;
        target.tv_normal_buy = null;
        target.tv_buy_hint = null;
        target.rv_list = null;
        target.banner = null;
        target.rl_ticket_international = null;
        target.rl_train_ticket = null;
        target.rl_ticket_inner = null;
        target.rl_ticket_hotel = null;
        target.tv_ticket_in = null;
        target.tv_ticket_out = null;
        target.tv_train_ticket = null;
        target.tv_ticket_hotel = null;
        target.iv_ticket_in = null;
        target.iv_train_ticket = null;
        target.iv_ticket_out = null;
        target.iv_ticket_hotel = null;
        target.ll_purchase_type = null;
        target.tv_sc_info = null;
        target.rv_hot = null;
        target.tv_hot_more = null;
        target.ll_flight = null;
        target.ll_hotel = null;
        target.ll_train = null;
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
        // Kept in step with the constructor: each binding added there needs a matching clear in
        // this method.
        target.cl_b_banner = null;
    }
}
