/*
 * ButterKnife binder for CarBookActivity. The constructor finds each annotated view under the root
 * (the window's decor view by default), casts it and stores it in the activity. It fails at once
 * if an id is absent or a type is wrong. For the six clickable ids it also installs a listener
 * that forwards to the activity's single onClick. Those six views are kept in private fields so
 * unbind can detach their listeners after nulling the activity's fields.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class CarBookActivity_ViewBinding implements Unbinder {
  private CarBookActivity target;

  /**
   * This field and the five view fields below exist only so unbind can remove each view's click
   * listener.
   */
  private View useRelView;

  private View carTypeRelView;

  private View upCarTimeRelView;

  private View backImageView;

  private View driverRelView;

  private View commitBtnView;

  @UiThread
  public CarBookActivity_ViewBinding(CarBookActivity target) {
    // Without an explicit root, lookups search the whole window, so the activity's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarBookActivity_ViewBinding(final CarBookActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because such a view is both cast into a field and given a
    // listener.
    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.useIcon = Utils.findRequiredViewAsType(source, R.id.use_icon, "field 'useIcon'", ImageView.class);
    target.useValue = Utils.findRequiredViewAsType(source, R.id.use_value, "field 'useValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.use_rel, "field 'useRel' and method 'onClick'");
    target.useRel = Utils.castView(view, R.id.use_rel, "field 'useRel'", RelativeLayout.class);
    useRelView = view;
    // The debouncing listener ignores clicks that arrive before its posted reset runs, so a quick
    // double tap calls onClick once and opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.carTypeIcon = Utils.findRequiredViewAsType(source, R.id.car_type_icon, "field 'carTypeIcon'", ImageView.class);
    target.carTypeValue = Utils.findRequiredViewAsType(source, R.id.car_type_value, "field 'carTypeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_type_rel, "field 'carTypeRel' and method 'onClick'");
    target.carTypeRel = Utils.castView(view, R.id.car_type_rel, "field 'carTypeRel'", RelativeLayout.class);
    carTypeRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.useCarValue = Utils.findRequiredViewAsType(source, R.id.use_car_value, "field 'useCarValue'", EditText.class);
    target.upCarTimeIconValue = Utils.findRequiredViewAsType(source, R.id.up_car_time_icon_value, "field 'upCarTimeIconValue'", TextView.class);
    target.upCarTimeIcon = Utils.findRequiredViewAsType(source, R.id.up_car_time_icon, "field 'upCarTimeIcon'", ImageView.class);
    target.seatsCountValue = Utils.findRequiredViewAsType(source, R.id.seats_count_value, "field 'seatsCountValue'", EditText.class);
    target.driverIcon = Utils.findRequiredViewAsType(source, R.id.driver_icon, "field 'driverIcon'", ImageView.class);
    target.driverValue = Utils.findRequiredViewAsType(source, R.id.driver_value, "field 'driverValue'", TextView.class);
    target.tripValue = Utils.findRequiredViewAsType(source, R.id.trip_value, "field 'tripValue'", EditText.class);
    target.remarkValue = Utils.findRequiredViewAsType(source, R.id.remark_value, "field 'remarkValue'", EditText.class);
    target.contactValue = Utils.findRequiredViewAsType(source, R.id.contact_value, "field 'contactValue'", TextView.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.up_car_time_rel, "field 'upCarTimeRel' and method 'onClick'");
    target.upCarTimeRel = Utils.castView(view, R.id.up_car_time_rel, "field 'upCarTimeRel'", RelativeLayout.class);
    upCarTimeRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three ids have click handlers but no view fields, so only the listener and the private
    // reference are set.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_rel, "method 'onClick'");
    driverRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn_value, "method 'onClick'");
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBookActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views. Any use of them after
    // unbind would throw a NullPointerException.
    target.titleBarValue = null;
    target.useIcon = null;
    target.useValue = null;
    target.useRel = null;
    target.carTypeIcon = null;
    target.carTypeValue = null;
    target.carTypeRel = null;
    target.useCarValue = null;
    target.upCarTimeIconValue = null;
    target.upCarTimeIcon = null;
    target.seatsCountValue = null;
    target.driverIcon = null;
    target.driverValue = null;
    target.tripValue = null;
    target.remarkValue = null;
    target.contactValue = null;
    target.phoneValue = null;
    target.upCarTimeRel = null;

    // Listeners are detached so views that outlive this binding no longer call back into the
    // activity.
    useRelView.setOnClickListener(null);
    useRelView = null;
    carTypeRelView.setOnClickListener(null);
    carTypeRelView = null;
    upCarTimeRelView.setOnClickListener(null);
    upCarTimeRelView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
    driverRelView.setOnClickListener(null);
    driverRelView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
