/*
 * Connects all twelve view fields of FlightCheckInCancelActivity to views under a source view, by
 * default the window's decor view. Each lookup is required and checked against the field's type.
 * Click listeners are wired by the activity itself in initListener, so this class attaches none.
 * unbind nulls the fields and may be called only once.
 */
package com.sysafen.line.ui.activitys.flight;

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

public class FlightCheckInCancelActivity_ViewBinding implements Unbinder {
  private FlightCheckInCancelActivity target;

  @UiThread
  public FlightCheckInCancelActivity_ViewBinding(FlightCheckInCancelActivity target) {
    // Uses the decor view so every id in the activity's content layout, including the title bar,
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightCheckInCancelActivity_ViewBinding(FlightCheckInCancelActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the layout lacks the id or the view has another class, naming
    // the failing field. Binding therefore stops at the first mismatch, and later fields stay
    // unset.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.iv_air_plane = Utils.findRequiredViewAsType(source, R.id.iv_air_plane, "field 'iv_air_plane'", ImageView.class);
    target.tv_air_plane = Utils.findRequiredViewAsType(source, R.id.tv_air_plane, "field 'tv_air_plane'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_dep_city = Utils.findRequiredViewAsType(source, R.id.tv_dep_city, "field 'tv_dep_city'", TextView.class);
    target.tv_arr_city = Utils.findRequiredViewAsType(source, R.id.tv_arr_city, "field 'tv_arr_city'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_dep_time = Utils.findRequiredViewAsType(source, R.id.tv_dep_time, "field 'tv_dep_time'", TextView.class);
    target.tv_seat = Utils.findRequiredViewAsType(source, R.id.tv_seat, "field 'tv_seat'", TextView.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightCheckInCancelActivity target = this.target;
    // A cleared target marks a finished unbind, so calling it twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed activity drop its view references. Any use of them
    // afterwards will throw NullPointerException.
    target.back_image_value = null;
    target.rl_title = null;
    target.iv_air_plane = null;
    target.tv_air_plane = null;
    target.tv_date = null;
    target.tv_dep_city = null;
    target.tv_arr_city = null;
    target.tv_name = null;
    target.tv_dep_time = null;
    target.tv_seat = null;
    target.btn_cancel = null;
    target.btn_confirm = null;
  }
}
