/*
 * Connects HotelBookingServiceActivity to its layout. The constructor looks up each view by id,
 * checks its type and stores it in the activity's fields, then sends clicks on the back image to
 * the activity's onClick. unbind clears those fields and the listener, and may run only once per
 * binding.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.SwitchButton;

public class HotelBookingServiceActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null to mark the binding as cleared.
   */
  private HotelBookingServiceActivity target;

  /**
   * Kept here so unbind can still remove the click listener after the activity's field is nulled.
   */
  private View backImageClickView;

  @UiThread
  public HotelBookingServiceActivity_ViewBinding(HotelBookingServiceActivity target) {
    // With no root given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelBookingServiceActivity_ViewBinding(HotelBookingServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming both the field and the method in its
    // message; castView then checks that the view is an ImageView.
    target.backImageValue = Utils.castView(view = Utils.findRequiredView(source, R.id.back_image_value, "field 'backImageValue' and method 'onClick'"), R.id.back_image_value, "field 'backImageValue'", ImageView.class);
    backImageClickView = view;
    // Clicks pass through a debouncing listener before reaching onClick, so taps that follow too
    // closely are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Each remaining view is required; a missing id or a view of another type makes construction
    // throw.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.switchEnable = Utils.findRequiredViewAsType(source, R.id.switch_enable, "field 'switchEnable'", SwitchButton.class);
    target.llHotelTypePrepay = Utils.findRequiredViewAsType(source, R.id.ll_hotel_type_prepay, "field 'llHotelTypePrepay'", LinearLayout.class);
    target.rbHotelTypePrepay = Utils.findRequiredViewAsType(source, R.id.rb_hotel_type_prepay, "field 'rbHotelTypePrepay'", RadioButton.class);
    target.llHotelTypePay = Utils.findRequiredViewAsType(source, R.id.ll_hotel_type_pay, "field 'llHotelTypePay'", LinearLayout.class);
    target.rbHotelTypePay = Utils.findRequiredViewAsType(source, R.id.rb_hotel_type_pay, "field 'rbHotelTypePay'", RadioButton.class);
    target.llChannelPlatform = Utils.findRequiredViewAsType(source, R.id.ll_channel_platform, "field 'llChannelPlatform'", LinearLayout.class);
    target.rbChannelPlatform = Utils.findRequiredViewAsType(source, R.id.rb_channel_platform, "field 'rbChannelPlatform'", RadioButton.class);
    target.llChannelHotel = Utils.findRequiredViewAsType(source, R.id.ll_channel_hotel, "field 'llChannelHotel'", LinearLayout.class);
    target.rbChannelHotel = Utils.findRequiredViewAsType(source, R.id.rb_channel_hotel, "field 'rbChannelHotel'", RadioButton.class);
    target.llRepeatBlock = Utils.findRequiredViewAsType(source, R.id.ll_repeat_block, "field 'llRepeatBlock'", LinearLayout.class);
    target.rbRepeatBlock = Utils.findRequiredViewAsType(source, R.id.rb_repeat_block, "field 'rbRepeatBlock'", RadioButton.class);
    target.llRepeatAllow = Utils.findRequiredViewAsType(source, R.id.ll_repeat_allow, "field 'llRepeatAllow'", LinearLayout.class);
    target.rbRepeatAllow = Utils.findRequiredViewAsType(source, R.id.rb_repeat_allow, "field 'rbRepeatAllow'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelBookingServiceActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to the view hierarchy.
    target.backImageValue = null;
    target.titleBarValue = null;
    target.switchEnable = null;
    target.llHotelTypePrepay = null;
    target.rbHotelTypePrepay = null;
    target.llHotelTypePay = null;
    target.rbHotelTypePay = null;
    target.llChannelPlatform = null;
    target.rbChannelPlatform = null;
    target.llChannelHotel = null;
    target.rbChannelHotel = null;
    target.llRepeatBlock = null;
    target.rbRepeatBlock = null;
    target.llRepeatAllow = null;
    target.rbRepeatAllow = null;

    // Detaching the listener stops the view from holding a callback that refers to the activity.
    backImageClickView.setOnClickListener(null);
    backImageClickView = null;
  }
}
