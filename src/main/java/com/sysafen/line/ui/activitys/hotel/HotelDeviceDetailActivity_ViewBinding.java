/*
 * Finds each required view of the hotel detail screen inside a source view and stores it in the
 * matching field of the activity, then sets those same fields back to null on unbind. The
 * one-argument constructor passes the window's decor view as the source to the two-argument
 * constructor, which does all the lookups. Utils.findRequiredViewAsType fails if an id is absent
 * from the layout or the view has a different type, so the layout must contain every id listed
 * here. unbind can succeed only once, because it clears target before anything else.
 */
package com.sysafen.line.ui.activitys.hotel;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

/**
 * @description 酒店详情
 */
public class HotelDeviceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind detects that the
   * bindings were already released.
   */
  private HotelDeviceDetailActivity target;

  @UiThread
  public HotelDeviceDetailActivity_ViewBinding(HotelDeviceDetailActivity target) {
    // The decor view is the root of the whole window, so every lookup below searches the
    // activity's full content; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelDeviceDetailActivity_ViewBinding(HotelDeviceDetailActivity target, View source) {
    // Stored before any lookup so that unbind can later reach the same activity.
    this.target = target;

    // The quoted field description is used only in the error message when the view is missing or
    // has the wrong type.
    target.rl_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rl_title_bar'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);

    target.iv_hotel = Utils.findRequiredViewAsType(source, R.id.iv_hotel, "field 'iv_hotel'", ImageView.class);
    target.tv_hotel_name = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tv_hotel_name'", TextView.class);
    target.tv_star = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tv_star'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.fl_contact_hotel = Utils.findRequiredViewAsType(source, R.id.fl_contact_hotel, "field 'fl_contact_hotel'", FrameLayout.class);
    target.fl_service = Utils.findRequiredViewAsType(source, R.id.fl_service, "field 'fl_service'", FrameLayout.class);


    // Only the RecyclerView instance is bound here; no adapter or layout manager is attached by
    // this class.
    target.rv_device = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'rv_device'", RecyclerView.class);

    target.tv_check_in_time = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time, "field 'tv_check_in_time'", TextView.class);
    target.tv_check_out_time = Utils.findRequiredViewAsType(source, R.id.tv_check_out_time, "field 'tv_check_out_time'", TextView.class);

    target.ll_guest_out = Utils.findRequiredViewAsType(source, R.id.ll_guest_out, "field 'll_guest_out'", LinearLayout.class);
    target.tv_guest_out = Utils.findRequiredViewAsType(source, R.id.tv_guest_out, "field 'tv_guest_out'", TextView.class);

    target.ll_children = Utils.findRequiredViewAsType(source, R.id.ll_children, "field 'll_children'", LinearLayout.class);
    target.tv_policy_children = Utils.findRequiredViewAsType(source, R.id.tv_policy_children, "field 'tv_policy_children'", TextView.class);
    target.ll_age = Utils.findRequiredViewAsType(source, R.id.ll_age, "field 'll_age'", LinearLayout.class);
    target.tv_min_age = Utils.findRequiredViewAsType(source, R.id.tv_min_age, "field 'tv_min_age'", TextView.class);
    target.tv_max_age = Utils.findRequiredViewAsType(source, R.id.tv_max_age, "field 'tv_max_age'", TextView.class);

    target.ll_breakfast = Utils.findRequiredViewAsType(source, R.id.ll_breakfast, "field 'll_breakfast'", LinearLayout.class);
    target.tv_breakfast = Utils.findRequiredViewAsType(source, R.id.tv_breakfast, "field 'tv_breakfast'", TextView.class);
    target.tv_breakfast_time = Utils.findRequiredViewAsType(source, R.id.tv_breakfast_time, "field 'tv_breakfast_time'", TextView.class);

    target.tv_pet = Utils.findRequiredViewAsType(source, R.id.tv_pet, "field 'tv_pet'", TextView.class);

    target.rv_park = Utils.findRequiredViewAsType(source, R.id.rv_park, "field 'rv_park'", RecyclerView.class);
    //充电桩
    target.rv_charge_point = Utils.findRequiredViewAsType(source, R.id.rv_charge_point, "field 'rv_charge_point'", RecyclerView.class);

    // The order of lookups does not matter, but every field set here should also be cleared in
    // unbind so that no view outlives the binding.
    target.btn_check_room = Utils.findRequiredViewAsType(source, R.id.btn_check_room, "field 'btn_check_room'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelDeviceDetailActivity target = this.target;
    // A second unbind call reaches this check with target already null and throws instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the state is marked as released even though the
    // local copy is still used below.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so it no longer holds them
    // after unbind.
    target.rl_title_bar = null;
    target.iv_back = null;
    target.ll_content = null;

    target.iv_hotel = null;
    target.tv_hotel_name = null;
    target.tv_star = null;
    target.tv_des = null;
    target.fl_contact_hotel = null;
    target.fl_service = null;


    target.rv_device = null;
    target.tv_check_in_time = null;
    target.tv_check_out_time = null;
    target.ll_guest_out = null;
    target.tv_guest_out = null;
    target.ll_children = null;
    target.tv_policy_children = null;
    target.ll_age = null;
    target.tv_min_age = null;
    target.tv_max_age = null;
    target.ll_breakfast = null;
    target.tv_breakfast = null;
    target.tv_breakfast_time = null;
    target.tv_pet = null;
    target.rv_park = null;
    target.rv_charge_point = null;

    target.btn_check_room = null;

  }
}
