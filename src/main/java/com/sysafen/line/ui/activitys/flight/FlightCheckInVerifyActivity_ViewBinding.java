/*
 * Connects each annotated view field of the check-in verify screen to its view under a given root,
 * and later disconnects them. The one-argument constructor uses the window's decor view as the
 * root. Each lookup fails if an id is missing or has the wrong type. unbind nulls every field and
 * the stored target, so a second call throws.
 */
package com.sysafen.line.ui.activitys.flight;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class FlightCheckInVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the bindings as cleared.
   */
  private FlightCheckInVerifyActivity target;

  @UiThread
  public FlightCheckInVerifyActivity_ViewBinding(FlightCheckInVerifyActivity target) {
    // The decor view is the window's top view, so ids anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightCheckInVerifyActivity_ViewBinding(FlightCheckInVerifyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view is not of the given class, and the quoted
    // field name appears in that error message.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_flight_number = Utils.findRequiredViewAsType(source, R.id.tv_flight_number, "field 'tv_flight_number'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_verify_code = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'et_verify_code'", EditText.class);
    target.iv_clear_phone = Utils.findRequiredViewAsType(source, R.id.iv_clear_phone, "field 'iv_clear_phone'", ImageView.class);
    target.tv_verify_reset = Utils.findRequiredViewAsType(source, R.id.tv_verify_reset, "field 'tv_verify_reset'", TextView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightCheckInVerifyActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected along with the screen.
    target.back_image_value = null;
    target.rl_title = null;
    target.tv_number = null;
    target.tv_flight_number = null;
    target.et_phone = null;
    target.et_verify_code = null;
    target.iv_clear_phone = null;
    target.tv_verify_reset = null;
    target.btn_next = null;
  }
}
