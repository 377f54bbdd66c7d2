/*
 * Connects HotelOrderActivity's fields to views in its layout and routes clicks on three views to
 * its onClick. The constructor looks up each view by id, assigns it to the matching field, and
 * sets a DebouncingOnClickListener on the submit button, the back image and the order row; those
 * three views are kept in fields so unbind can remove their listeners. unbind then clears every
 * bound field and may run only once.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.HotelCheckInDetView;

public class HotelOrderActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees null and throws.
   */
  private HotelOrderActivity target;

  /**
   * Kept only so unbind can detach the click listener set on this view; the two fields below serve
   * the same role.
   */
  private View view7f0a01d0;

  private View view7f0a00ba;

  private View view7f0a0716;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public HotelOrderActivity_ViewBinding(HotelOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelOrderActivity_ViewBinding(final HotelOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given type; the quoted text
    // names the field in that error.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.hotelNameValue = Utils.findRequiredViewAsType(source, R.id.hotel_name_value, "field 'hotelNameValue'", TextView.class);
    target.checkInOutDayValue = Utils.findRequiredViewAsType(source, R.id.check_in_out_day_value, "field 'checkInOutDayValue'", TextView.class);
    target.breakfastValue = Utils.findRequiredViewAsType(source, R.id.breakfast_value, "field 'breakfastValue'", TextView.class);
    target.roomSizeValue = Utils.findRequiredViewAsType(source, R.id.room_size_value, "field 'roomSizeValue'", TextView.class);
    target.bedSizeValue = Utils.findRequiredViewAsType(source, R.id.bed_size_value, "field 'bedSizeValue'", TextView.class);
    target.floorHeightValue = Utils.findRequiredViewAsType(source, R.id.floor_height_value, "field 'floorHeightValue'", TextView.class);
    target.hotelCheckInDetView = Utils.findRequiredViewAsType(source, R.id.hotel_check_in_det_view, "field 'hotelCheckInDetView'", HotelCheckInDetView.class);
    target.contactValue = Utils.findRequiredViewAsType(source, R.id.contact_value, "field 'contactValue'", EditText.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", EditText.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.price_value, "field 'priceValue'", TextView.class);
    // The submit button is both a field and a click source, so it is found once, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.commit_btn_value, "field 'commitBtnValue' and method 'onClick'");
    target.commitBtnValue = Utils.castView(view, R.id.commit_btn_value, "field 'commitBtnValue'", TextView.class);
    view7f0a01d0 = view;
    // The debouncing listener ignores repeat clicks until the main thread has handled the previous
    // one, then passes the clicked view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderDetImg = Utils.findRequiredViewAsType(source, R.id.order_det_img, "field 'orderDetImg'", ImageView.class);
    target.orderDetRelValue = Utils.findRequiredViewAsType(source, R.id.order_det_rel_value, "field 'orderDetRelValue'", RelativeLayout.class);
    // The back image and the order row have no field; they are looked up only to receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    view7f0a00ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_rel_value, "method 'onClick'");
    view7f0a0716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelOrderActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.hotelNameValue = null;
    target.checkInOutDayValue = null;
    target.breakfastValue = null;
    target.roomSizeValue = null;
    target.bedSizeValue = null;
    target.floorHeightValue = null;
    target.hotelCheckInDetView = null;
    target.contactValue = null;
    target.phoneValue = null;
    target.priceValue = null;
    target.commitBtnValue = null;
    target.orderDetImg = null;
    target.orderDetRelValue = null;

    // Removing the listeners drops their references to the activity.
    view7f0a01d0.setOnClickListener(null);
    view7f0a01d0 = null;
    view7f0a00ba.setOnClickListener(null);
    view7f0a00ba = null;
    view7f0a0716.setOnClickListener(null);
    view7f0a0716 = null;
  }
}
