/*
 * Binds the self-pay settings screen's views into SelfPaySettingActivity with Butter Knife. Each
 * listed id is looked up in the source view and stored in the matching activity field. Only the
 * back image gets a click listener here, and it forwards to onClick. The row listeners are set by
 * the activity in initListener. unbind nulls every field and removes that one listener, and a
 * second call to it throws.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class SelfPaySettingActivity_ViewBinding implements Unbinder {
  private SelfPaySettingActivity target;

  private View backImageView;

  @UiThread
  public SelfPaySettingActivity_ViewBinding(SelfPaySettingActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfPaySettingActivity_ViewBinding(final SelfPaySettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_image_value, "field 'back_image_value' and method 'onClick'");
    target.back_image_value = Utils.castView(view, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // Found without a type check, because these fields are plain View; only their presence in the
    // layout is required.
    target.llItemFlight = Utils.findRequiredView(source, R.id.ll_item_flight, "field 'llItemFlight'");
    target.llItemHotel = Utils.findRequiredView(source, R.id.ll_item_hotel, "field 'llItemHotel'");
    target.llItemTrain = Utils.findRequiredView(source, R.id.ll_item_train, "field 'llItemTrain'");
    // The layout views must be RadioButtons, to match the field types whose checked state the
    // activity toggles.
    target.cbFlight = Utils.findRequiredViewAsType(source, R.id.cb_flight, "field 'cbFlight'", RadioButton.class);
    target.cbHotel = Utils.findRequiredViewAsType(source, R.id.cb_hotel, "field 'cbHotel'", RadioButton.class);
    target.cbTrain = Utils.findRequiredViewAsType(source, R.id.cb_train, "field 'cbTrain'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfPaySettingActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_image_value = null;
    target.titleBarValue = null;
    target.tvStatus = null;
    target.llItemFlight = null;
    target.llItemHotel = null;
    target.llItemTrain = null;
    target.cbFlight = null;
    target.cbHotel = null;
    target.cbTrain = null;

    // The back image is the only view given a listener here, so it is the only one to detach.
    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
