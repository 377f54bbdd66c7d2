/*
 * Binds TrainBookingServiceActivity's six view fields to views found by id under a source view,
 * and routes back-button clicks to its onClick. unbind clears those fields and the click listener,
 * and the object can be unbound only once. Each lookup is required, so a missing or mistyped view
 * fails while binding instead of leaving a null field.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.SwitchButton;

public class TrainBookingServiceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null here marks the binding as already cleared.
   */
  private TrainBookingServiceActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View backImageClickView;

  @UiThread
  public TrainBookingServiceActivity_ViewBinding(TrainBookingServiceActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainBookingServiceActivity_ViewBinding(final TrainBookingServiceActivity target,
      View source) {
    this.target = target;

    View view;
    // The back view is looked up once and used both as the field value and as the click target.
    view = Utils.findRequiredView(source, R.id.back_image_value, "field 'backImageValue' and method 'onClick'");
    target.backImageValue = Utils.castView(view, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
    backImageClickView = view;
    // The debouncing listener drops rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The remaining views are bound as fields only and are cast to the stated type.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.switchEnable = Utils.findRequiredViewAsType(source, R.id.switch_enable, "field 'switchEnable'", SwitchButton.class);
    target.llStationScopeSection = Utils.findRequiredViewAsType(source, R.id.ll_station_scope_section, "field 'llStationScopeSection'", LinearLayout.class);
    target.tvTrainFee = Utils.findRequiredViewAsType(source, R.id.tv_train_fee, "field 'tvTrainFee'", TextView.class);
    target.tvEticketFee = Utils.findRequiredViewAsType(source, R.id.tv_eticket_fee, "field 'tvEticketFee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainBookingServiceActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageValue = null;
    target.titleBarValue = null;
    target.switchEnable = null;
    target.llStationScopeSection = null;
    target.tvTrainFee = null;
    target.tvEticketFee = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // click callback.
    backImageClickView.setOnClickListener(null);
    backImageClickView = null;
  }
}
