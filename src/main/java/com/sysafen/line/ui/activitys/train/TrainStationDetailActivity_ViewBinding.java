/*
 * Looks up the five views of the station-detail layout and stores them in
 * TrainStationDetailActivity's fields; unbind() sets those fields back to null. No listeners are
 * attached here; the activity sets its own back-button click listener. Lookups throw if a required
 * id is missing or has the wrong type.
 */
package com.sysafen.line.ui.activitys.train;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class TrainStationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value means the bindings were already cleared.
   */
  private TrainStationDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  @UiThread
  public TrainStationDetailActivity_ViewBinding(TrainStationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainStationDetailActivity_ViewBinding(TrainStationDetailActivity target, View source) {
    this.target = target;

    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.tv_start_address = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tv_start_address'", TextView.class);
    target.tv_end_address = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tv_end_address'", TextView.class);
    target.rv_station = Utils.findRequiredViewAsType(source, R.id.rv_station, "field 'rv_station'", RecyclerView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainStationDetailActivity target = this.target;
    // A second unbind() on the same binding throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_image_value = null;
    target.tv_start_address = null;
    target.tv_end_address = null;
    target.rv_station = null;
    target.tv_empty = null;
  }
}
