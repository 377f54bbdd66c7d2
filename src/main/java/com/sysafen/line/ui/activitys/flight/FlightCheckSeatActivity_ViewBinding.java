/*
 * Binds the activity's eight view fields to their views by id when constructed, and sets them back
 * to null on unbind, following ButterKnife's Unbinder contract.
 */
package com.sysafen.line.ui.activitys.flight;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class FlightCheckSeatActivity_ViewBinding implements Unbinder {
  private FlightCheckSeatActivity target;

  @UiThread
  public FlightCheckSeatActivity_ViewBinding(FlightCheckSeatActivity target) {
    // Looks the views up under the activity's decor view, so the content view has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightCheckSeatActivity_ViewBinding(FlightCheckSeatActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has the wrong type, and the
    // message names the field.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rv_passenger = Utils.findRequiredViewAsType(source, R.id.rv_passenger, "field 'rv_passenger'", RecyclerView.class);
    target.rv_floor = Utils.findRequiredViewAsType(source, R.id.rv_floor, "field 'rv_floor'", RecyclerView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightCheckSeatActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view references after the views are torn down.
    target.back_image_value = null;
    target.ll_title = null;
    target.ll_content = null;
    target.tv_title = null;
    target.rv_list = null;
    target.rv_passenger = null;
    target.rv_floor = null;
    target.btn_submit = null;
  }
}
