/*
 * Connects FlightCheckInActivity's five view fields to views found under a source view, by default
 * the window's decor view. Each lookup is required and type-checked. No listeners are attached
 * here, so unbind only clears fields, and it can run once.
 */
package com.sysafen.line.ui.activitys.flight;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class FlightCheckInActivity_ViewBinding implements Unbinder {
  private FlightCheckInActivity target;

  @UiThread
  public FlightCheckInActivity_ViewBinding(FlightCheckInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightCheckInActivity_ViewBinding(FlightCheckInActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // naming the field in the message.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.tv_check_in = Utils.findRequiredViewAsType(source, R.id.tv_check_in, "field 'tv_check_in'", TextView.class);
    target.tv_record = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tv_record'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightCheckInActivity target = this.target;
    // A null target means bindings were already cleared, so a second unbind throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_image_value = null;
    target.rl_title = null;
    target.tv_check_in = null;
    target.tv_record = null;
    target.viewPager = null;
  }
}
