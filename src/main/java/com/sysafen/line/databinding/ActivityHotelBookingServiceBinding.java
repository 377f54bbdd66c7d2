/*
 * Gives typed access to the activity_hotel_booking_service layout: its root LinearLayout plus
 * thirteen children, six LinearLayouts, six RadioButtons and one SwitchButton. inflate produces
 * the view tree and hands it to bind. bind fills the private constructor only after every id has
 * been found. Each LinearLayout field shares its name suffix with one RadioButton field, but
 * nothing in this class links them or sets listeners on them.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.SwitchButton;

public final class ActivityHotelBookingServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChannelHotel;

  @NonNull
  public final LinearLayout llChannelPlatform;

  @NonNull
  public final LinearLayout llHotelTypePay;

  @NonNull
  public final LinearLayout llHotelTypePrepay;

  @NonNull
  public final LinearLayout llRepeatAllow;

  @NonNull
  public final LinearLayout llRepeatBlock;

  @NonNull
  public final RadioButton rbChannelHotel;

  @NonNull
  public final RadioButton rbChannelPlatform;

  @NonNull
  public final RadioButton rbHotelTypePay;

  @NonNull
  public final RadioButton rbHotelTypePrepay;

  @NonNull
  public final RadioButton rbRepeatAllow;

  @NonNull
  public final RadioButton rbRepeatBlock;

  @NonNull
  public final SwitchButton switchEnable;

  /**
   * Reached only from bind, so each argument is known to be non-null.
   */
  private ActivityHotelBookingServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChannelHotel, @NonNull LinearLayout llChannelPlatform,
      @NonNull LinearLayout llHotelTypePay, @NonNull LinearLayout llHotelTypePrepay,
      @NonNull LinearLayout llRepeatAllow, @NonNull LinearLayout llRepeatBlock,
      @NonNull RadioButton rbChannelHotel, @NonNull RadioButton rbChannelPlatform,
      @NonNull RadioButton rbHotelTypePay, @NonNull RadioButton rbHotelTypePrepay,
      @NonNull RadioButton rbRepeatAllow, @NonNull RadioButton rbRepeatBlock,
      @NonNull SwitchButton switchEnable) {
    this.rootView = rootView;
    this.llChannelHotel = llChannelHotel;
    this.llChannelPlatform = llChannelPlatform;
    this.llHotelTypePay = llHotelTypePay;
    this.llHotelTypePrepay = llHotelTypePrepay;
    this.llRepeatAllow = llRepeatAllow;
    this.llRepeatBlock = llRepeatBlock;
    this.rbChannelHotel = rbChannelHotel;
    this.rbChannelPlatform = rbChannelPlatform;
    this.rbHotelTypePay = rbHotelTypePay;
    this.rbHotelTypePrepay = rbHotelTypePrepay;
    this.rbRepeatAllow = rbRepeatAllow;
    this.rbRepeatBlock = rbRepeatBlock;
    this.switchEnable = switchEnable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActivityHotelBookingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone inflate: with no parent, no layout params are generated for the
    // root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelBookingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, this call returns the layout root itself. If it were true, the
    // parent would be returned and bind would receive the parent instead.
    View root = inflater.inflate(R.layout.activity_hotel_booking_service, parent, false);
    if (attachToParent) {
      // Done by hand after inflating; a null parent with the flag set throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelBookingServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be reported by name.
    int id;
    // A break on the first missing child leaves the labeled block early, skipping construction and
    // falling to the throw below with id still set. With thirteen lookups, a layout lacking only
    // switch_enable still runs the twelve earlier searches before failing on the last one.
    missingId: {
      id = R.id.ll_channel_hotel;
      LinearLayout llChannelHotel = ViewBindings.findChildViewById(rootView, id);
      if (llChannelHotel == null) {
        break missingId;
      }

      id = R.id.ll_channel_platform;
      LinearLayout llChannelPlatform = ViewBindings.findChildViewById(rootView, id);
      if (llChannelPlatform == null) {
        break missingId;
      }

      id = R.id.ll_hotel_type_pay;
      LinearLayout llHotelTypePay = ViewBindings.findChildViewById(rootView, id);
      if (llHotelTypePay == null) {
        break missingId;
      }

      id = R.id.ll_hotel_type_prepay;
      LinearLayout llHotelTypePrepay = ViewBindings.findChildViewById(rootView, id);
      if (llHotelTypePrepay == null) {
        break missingId;
      }

      id = R.id.ll_repeat_allow;
      LinearLayout llRepeatAllow = ViewBindings.findChildViewById(rootView, id);
      if (llRepeatAllow == null) {
        break missingId;
      }

      id = R.id.ll_repeat_block;
      LinearLayout llRepeatBlock = ViewBindings.findChildViewById(rootView, id);
      if (llRepeatBlock == null) {
        break missingId;
      }

      id = R.id.rb_channel_hotel;
      RadioButton rbChannelHotel = ViewBindings.findChildViewById(rootView, id);
      if (rbChannelHotel == null) {
        break missingId;
      }

      id = R.id.rb_channel_platform;
      RadioButton rbChannelPlatform = ViewBindings.findChildViewById(rootView, id);
      if (rbChannelPlatform == null) {
        break missingId;
      }

      id = R.id.rb_hotel_type_pay;
      RadioButton rbHotelTypePay = ViewBindings.findChildViewById(rootView, id);
      if (rbHotelTypePay == null) {
        break missingId;
      }

      id = R.id.rb_hotel_type_prepay;
      RadioButton rbHotelTypePrepay = ViewBindings.findChildViewById(rootView, id);
      if (rbHotelTypePrepay == null) {
        break missingId;
      }

      id = R.id.rb_repeat_allow;
      RadioButton rbRepeatAllow = ViewBindings.findChildViewById(rootView, id);
      if (rbRepeatAllow == null) {
        break missingId;
      }

      id = R.id.rb_repeat_block;
      RadioButton rbRepeatBlock = ViewBindings.findChildViewById(rootView, id);
      if (rbRepeatBlock == null) {
        break missingId;
      }

      id = R.id.switch_enable;
      // SwitchButton is a custom class, so the id must refer to a view of that class. Another type
      // fails the implicit cast with ClassCastException rather than producing the missing-view
      // error.
      SwitchButton switchEnable = ViewBindings.findChildViewById(rootView, id);
      if (switchEnable == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException.
      return new ActivityHotelBookingServiceBinding((LinearLayout) rootView, llChannelHotel,
          llChannelPlatform, llHotelTypePay, llHotelTypePrepay, llRepeatAllow, llRepeatBlock,
          rbChannelHotel, rbChannelPlatform, rbHotelTypePay, rbHotelTypePrepay, rbRepeatAllow,
          rbRepeatBlock, switchEnable);
    }
    // Converts id to a readable resource name. An id unknown to these resources throws
    // Resources.NotFoundException before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
