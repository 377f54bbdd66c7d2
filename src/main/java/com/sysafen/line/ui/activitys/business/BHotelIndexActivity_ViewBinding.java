/*
 * Connects each annotated view field of the hotel index activity to the view with the same id and
 * releases those references on unbind. The one-argument constructor searches the window's decor
 * view, while the two-argument form takes any root view. An instance holds its target only until
 * unbind, and a second unbind throws.
 */
package com.sysafen.line.ui.activitys.business;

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

public class BHotelIndexActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null marks the binding as already cleared.
   */
  private BHotelIndexActivity target;

  @UiThread
  public BHotelIndexActivity_ViewBinding(BHotelIndexActivity target) {
    // Uses the whole window as the search root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BHotelIndexActivity_ViewBinding(BHotelIndexActivity target, View source) {
    this.target = target;

    // Each lookup needs the id to exist and the view to be of the given class; the quoted field
    // name is used in the error when it is not.
    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.ll_check_in_date = Utils.findRequiredViewAsType(source, R.id.ll_check_in_date, "field 'll_check_in_date'", LinearLayout.class);
    target.ll_check_out_date = Utils.findRequiredViewAsType(source, R.id.ll_check_out_date, "field 'll_check_out_date'", LinearLayout.class);
    target.tv_hotel_dep_date = Utils.findRequiredViewAsType(source, R.id.tv_hotel_dep_date, "field 'tv_hotel_dep_date'", TextView.class);
    target.tv_hotel_dep_week = Utils.findRequiredViewAsType(source, R.id.tv_hotel_dep_week, "field 'tv_hotel_dep_week'", TextView.class);
    target.tv_hotel_arr_date = Utils.findRequiredViewAsType(source, R.id.tv_hotel_arr_date, "field 'tv_hotel_arr_date'", TextView.class);
    target.tv_hotel_arr_week = Utils.findRequiredViewAsType(source, R.id.tv_hotel_arr_week, "field 'tv_hotel_arr_week'", TextView.class);
    target.tv_hotel_day = Utils.findRequiredViewAsType(source, R.id.tv_hotel_day, "field 'tv_hotel_day'", TextView.class);
    target.tv_hotel_city = Utils.findRequiredViewAsType(source, R.id.tv_hotel_city, "field 'tv_hotel_city'", TextView.class);
    target.tv_hotel_address = Utils.findRequiredViewAsType(source, R.id.tv_hotel_address, "field 'tv_hotel_address'", TextView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.ll_hotel_city = Utils.findRequiredViewAsType(source, R.id.ll_hotel_city, "field 'll_hotel_city'", LinearLayout.class);
    target.iv_hotel_clear = Utils.findRequiredViewAsType(source, R.id.iv_hotel_clear, "field 'iv_hotel_clear'", ImageView.class);
    target.ll_location = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'll_location'", LinearLayout.class);
    target.btn_hotel = Utils.findRequiredViewAsType(source, R.id.btn_hotel, "field 'btn_hotel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BHotelIndexActivity target = this.target;
    // A second unbind fails right away instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fields read later, such as tv_hotel_city in locationErr, are null.
    target.title_bar_value = null;
    target.back_image_value = null;
    target.ll_check_in_date = null;
    target.ll_check_out_date = null;
    target.tv_hotel_dep_date = null;
    target.tv_hotel_dep_week = null;
    target.tv_hotel_arr_date = null;
    target.tv_hotel_arr_week = null;
    target.tv_hotel_day = null;
    target.tv_hotel_city = null;
    target.tv_hotel_address = null;
    target.tv_search = null;
    target.ll_hotel_city = null;
    target.iv_hotel_clear = null;
    target.ll_location = null;
    target.btn_hotel = null;
  }
}
