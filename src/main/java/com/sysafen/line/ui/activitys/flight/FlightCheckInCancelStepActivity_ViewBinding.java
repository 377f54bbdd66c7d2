/*
 * Looks up each view field of FlightCheckInCancelStepActivity in the layout by id and sets it on
 * the activity, using ButterKnife's Utils and Unbinder, then clears those fields again on unbind.
 * Construction fills all nineteen fields at once; unbind nulls the same nineteen and can run only
 * once.
 */
package com.sysafen.line.ui.activitys.flight;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class FlightCheckInCancelStepActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are set; null after unbind, which is how a second unbind is
   * detected.
   */
  private FlightCheckInCancelStepActivity target;

  @UiThread
  public FlightCheckInCancelStepActivity_ViewBinding(FlightCheckInCancelStepActivity target) {
    // Searches the whole window starting at the decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightCheckInCancelStepActivity_ViewBinding(FlightCheckInCancelStepActivity target,
      View source) {
    this.target = target;

    // Each lookup needs the view to exist with the given type; when it does not, the quoted field
    // name goes into the error that is thrown, so a layout missing any of these ids fails here and
    // not at first use.
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.ll_step_1 = Utils.findRequiredViewAsType(source, R.id.ll_step_1, "field 'll_step_1'", LinearLayout.class);
    target.ll_step_2 = Utils.findRequiredViewAsType(source, R.id.ll_step_2, "field 'll_step_2'", LinearLayout.class);
    target.ll_step_3 = Utils.findRequiredViewAsType(source, R.id.ll_step_3, "field 'll_step_3'", LinearLayout.class);
    target.tv_verify_reset = Utils.findRequiredViewAsType(source, R.id.tv_verify_reset, "field 'tv_verify_reset'", TextView.class);
    target.iv_air_plane = Utils.findRequiredViewAsType(source, R.id.iv_air_plane, "field 'iv_air_plane'", ImageView.class);
    target.tv_air_plane = Utils.findRequiredViewAsType(source, R.id.tv_air_plane, "field 'tv_air_plane'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_seat = Utils.findRequiredViewAsType(source, R.id.tv_seat, "field 'tv_seat'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.et_verify_code = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'et_verify_code'", EditText.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", Button.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightCheckInCancelStepActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code that reads these fields gets null, so the activity must not touch its
    // views once bindings are cleared.
    target.fl_content = null;
    target.back_image_value = null;
    target.rl_title = null;
    target.tv_title = null;
    target.iv_head = null;
    target.ll_step_1 = null;
    target.ll_step_2 = null;
    target.ll_step_3 = null;
    target.tv_verify_reset = null;
    target.iv_air_plane = null;
    target.tv_air_plane = null;
    target.tv_date = null;
    target.tv_name = null;
    target.tv_seat = null;
    target.tv_phone = null;
    target.et_verify_code = null;
    target.btn_next = null;
    target.btn_back = null;
    target.btn_confirm = null;
  }
}
