/*
 * Connects views in a CarBookDetActivity layout to that activity's fields and routes two clickable
 * views to its onClick method. The constructor finds each required view by id under a root view
 * and casts it to its field's type; ButterKnife's Utils throws if a view is missing or has the
 * wrong type. The two click targets are kept here so unbind can detach their listeners. unbind
 * empties every bound field and works only once per binding.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class CarBookDetActivity_ViewBinding implements Unbinder {
  private CarBookDetActivity target;

  /**
   * Held only so unbind can remove the pay button's click listener.
   */
  private View payValueView;

  private View backImageValue;

  @UiThread
  public CarBookDetActivity_ViewBinding(CarBookDetActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarBookDetActivity_ViewBinding(final CarBookDetActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.statusValue = Utils.findRequiredViewAsType(source, R.id.status_value, "field 'statusValue'", TextView.class);
    target.orderNoValue = Utils.findRequiredViewAsType(source, R.id.order_no_value, "field 'orderNoValue'", TextView.class);
    target.carTypeValue = Utils.findRequiredViewAsType(source, R.id.car_type_value, "field 'carTypeValue'", TextView.class);
    target.carCountValue = Utils.findRequiredViewAsType(source, R.id.car_count_value, "field 'carCountValue'", TextView.class);
    target.useValue = Utils.findRequiredViewAsType(source, R.id.use_value, "field 'useValue'", TextView.class);
    target.carUseValue = Utils.findRequiredViewAsType(source, R.id.car_use_value, "field 'carUseValue'", TextView.class);
    target.upCarTimeValue = Utils.findRequiredViewAsType(source, R.id.up_car_time_value, "field 'upCarTimeValue'", TextView.class);
    target.passgersCountValue = Utils.findRequiredViewAsType(source, R.id.passgers_count_value, "field 'passgersCountValue'", TextView.class);
    target.driverValue = Utils.findRequiredViewAsType(source, R.id.driver_value, "field 'driverValue'", TextView.class);
    target.bookTimeValue = Utils.findRequiredViewAsType(source, R.id.book_time_value, "field 'bookTimeValue'", TextView.class);
    target.contactValue = Utils.findRequiredViewAsType(source, R.id.contact_value, "field 'contactValue'", TextView.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", TextView.class);
    target.emaliValue = Utils.findRequiredViewAsType(source, R.id.emali_value, "field 'emaliValue'", TextView.class);
    // The pay view is both a field and a click target, so it is found as a plain View first, then
    // cast for the field, and the uncast view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.pay_value, "field 'payValue' and method 'onClick'");
    target.payValue = Utils.castView(view, R.id.pay_value, "field 'payValue'", Button.class);
    payValueView = view;
    // ButterKnife's debouncing listener drops a click that comes in before an earlier click has
    // finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.payRel = Utils.findRequiredViewAsType(source, R.id.pay_rel, "field 'payRel'", LinearLayout.class);
    target.tripValue = Utils.findRequiredViewAsType(source, R.id.trip_value, "field 'tripValue'", TextView.class);
    target.remarkValue = Utils.findRequiredViewAsType(source, R.id.remark_value, "field 'remarkValue'", TextView.class);
    // The back image has a click handler but no field, so it is found but never cast.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBookDetActivity target = this.target;
    // A second call finds target already null and fails here rather than touching cleared state.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    // Cleared before the fields so the null check above trips on any later call.
    this.target = null;

    target.titleBarValue = null;
    target.statusValue = null;
    target.orderNoValue = null;
    target.carTypeValue = null;
    target.carCountValue = null;
    target.useValue = null;
    target.carUseValue = null;
    target.upCarTimeValue = null;
    target.passgersCountValue = null;
    target.driverValue = null;
    target.bookTimeValue = null;
    target.contactValue = null;
    target.phoneValue = null;
    target.emaliValue = null;
    target.payValue = null;
    target.payRel = null;
    target.tripValue = null;
    target.remarkValue = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping it reachable after unbinding.
    payValueView.setOnClickListener(null);
    payValueView = null;
    backImageValue.setOnClickListener(null);
    backImageValue = null;
  }
}
