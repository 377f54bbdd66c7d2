/*
 * Looks up the fourteen view fields of FlightCheckInDoneActivity by id through ButterKnife's Utils
 * and sets them on the activity, then clears the same fields on unbind, which can run only once.
 */
package com.sysafen.line.ui.activitys.flight;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class FlightCheckInDoneActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind so a repeat call can be detected.
   */
  private FlightCheckInDoneActivity target;

  @UiThread
  public FlightCheckInDoneActivity_ViewBinding(FlightCheckInDoneActivity target) {
    // Uses the decor view as the root to search, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightCheckInDoneActivity_ViewBinding(FlightCheckInDoneActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with the stated type and throws with the quoted field
    // name if not, so a layout change that drops a view fails at binding time.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.iv_air_plane = Utils.findRequiredViewAsType(source, R.id.iv_air_plane, "field 'iv_air_plane'", ImageView.class);
    target.tv_air_plane = Utils.findRequiredViewAsType(source, R.id.tv_air_plane, "field 'tv_air_plane'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_dep_city = Utils.findRequiredViewAsType(source, R.id.tv_dep_city, "field 'tv_dep_city'", TextView.class);
    target.tv_dep_time = Utils.findRequiredViewAsType(source, R.id.tv_dep_time, "field 'tv_dep_time'", TextView.class);
    target.tv_dep_port = Utils.findRequiredViewAsType(source, R.id.tv_dep_port, "field 'tv_dep_port'", TextView.class);
    target.tv_arr_city = Utils.findRequiredViewAsType(source, R.id.tv_arr_city, "field 'tv_arr_city'", TextView.class);
    target.tv_arr_time = Utils.findRequiredViewAsType(source, R.id.tv_arr_time, "field 'tv_arr_time'", TextView.class);
    target.tv_arr_port = Utils.findRequiredViewAsType(source, R.id.tv_arr_port, "field 'tv_arr_port'", TextView.class);
    // rv_list is bound as a RecyclerView because initView gives it a layout manager and an
    // adapter.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightCheckInDoneActivity target = this.target;
    // Clearing twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields read as null.
    target.back_image_value = null;
    target.rl_title = null;
    target.tv_hint = null;
    target.iv_air_plane = null;
    target.tv_air_plane = null;
    target.tv_date = null;
    target.tv_dep_city = null;
    target.tv_dep_time = null;
    target.tv_dep_port = null;
    target.tv_arr_city = null;
    target.tv_arr_time = null;
    target.tv_arr_port = null;
    target.rv_list = null;
    target.btn_confirm = null;
  }
}
