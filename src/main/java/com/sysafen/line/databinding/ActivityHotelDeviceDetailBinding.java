/*
 * Wraps a view tree inflated from the activity_hotel_device_detail layout and exposes its
 * NestedScrollView root plus twenty-six child views as final typed fields. Control runs one way:
 * the one-argument inflate delegates to the three-argument inflate, which inflates the layout,
 * optionally attaches it, and passes the root to bind. bind resolves every child by resource ID
 * and only then calls the private constructor, so no instance ever holds a partly filled set of
 * fields, and nothing changes after construction.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * Instances come only from bind, because the constructor is private; each one is tied to a single
 * inflated tree and holds no other state.
 */
public final class ActivityHotelDeviceDetailBinding implements ViewBinding {
  /**
   * Typed NestedScrollView because bind casts the passed view to that class; it is private and
   * reachable only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is final and was null-checked in bind before construction, so code
   * holding a binding can use the fields without its own null checks.
   */
  @NonNull
  public final Button btnCheckRoom;

  @NonNull
  public final FrameLayout flContactHotel;

  @NonNull
  public final FrameLayout flService;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHotel;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llBreakfast;

  @NonNull
  public final LinearLayout llChildren;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGuestOut;

  @NonNull
  public final RelativeLayout rlTitleBar;

  /**
   * No adapter is set on rvChargePoint, rvDevice or rvPark here; that is left to whoever holds the
   * binding.
   */
  @NonNull
  public final RecyclerView rvChargePoint;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final RecyclerView rvPark;

  @NonNull
  public final TextView tvBreakfast;

  @NonNull
  public final TextView tvBreakfastTime;

  @NonNull
  public final TextView tvCheckInTime;

  @NonNull
  public final TextView tvCheckOutTime;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGuestOut;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvMaxAge;

  @NonNull
  public final TextView tvMinAge;

  @NonNull
  public final TextView tvPet;

  @NonNull
  public final TextView tvPolicyChildren;

  @NonNull
  public final TextView tvStar;

  /**
   * Stores the resolved views as given; bind is the only caller and has already checked each one,
   * and its argument order must match this parameter list.
   */
  private ActivityHotelDeviceDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnCheckRoom, @NonNull FrameLayout flContactHotel,
      @NonNull FrameLayout flService, @NonNull ImageView ivBack, @NonNull ImageView ivHotel,
      @NonNull LinearLayout llAge, @NonNull LinearLayout llBreakfast, @NonNull LinearLayout llChildren,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llGuestOut,
      @NonNull RelativeLayout rlTitleBar, @NonNull RecyclerView rvChargePoint,
      @NonNull RecyclerView rvDevice, @NonNull RecyclerView rvPark, @NonNull TextView tvBreakfast,
      @NonNull TextView tvBreakfastTime, @NonNull TextView tvCheckInTime,
      @NonNull TextView tvCheckOutTime, @NonNull TextView tvDes, @NonNull TextView tvGuestOut,
      @NonNull TextView tvHotelName, @NonNull TextView tvMaxAge, @NonNull TextView tvMinAge,
      @NonNull TextView tvPet, @NonNull TextView tvPolicyChildren, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.btnCheckRoom = btnCheckRoom;
    this.flContactHotel = flContactHotel;
    this.flService = flService;
    this.ivBack = ivBack;
    this.ivHotel = ivHotel;
    this.llAge = llAge;
    this.llBreakfast = llBreakfast;
    this.llChildren = llChildren;
    this.llContent = llContent;
    this.llGuestOut = llGuestOut;
    this.rlTitleBar = rlTitleBar;
    this.rvChargePoint = rvChargePoint;
    this.rvDevice = rvDevice;
    this.rvPark = rvPark;
    this.tvBreakfast = tvBreakfast;
    this.tvBreakfastTime = tvBreakfastTime;
    this.tvCheckInTime = tvCheckInTime;
    this.tvCheckOutTime = tvCheckOutTime;
    this.tvDes = tvDes;
    this.tvGuestOut = tvGuestOut;
    this.tvHotelName = tvHotelName;
    this.tvMaxAge = tvMaxAge;
    this.tvMinAge = tvMinAge;
    this.tvPet = tvPet;
    this.tvPolicyChildren = tvPolicyChildren;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built with no parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityHotelDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivityHotelDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while the next step decides on attaching, so the tree is added at most once.
    View root = inflater.inflate(R.layout.activity_hotel_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView, or the cast at the end throws ClassCastException even
   * after all lookups succeed.
   */
  @NonNull
  public static ActivityHotelDeviceDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so at a break it still holds the ID that failed, and
    // leaving the labeled block skips the return and falls into the throw. Example: if
    // btn_check_room and fl_contact_hotel are found but fl_service is not, id is R.id.fl_service
    // at the break, the message names fl_service, and the other twenty-three views are never
    // looked up.
    missingId: {
      id = R.id.btn_check_room;
      Button btnCheckRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckRoom == null) {
        break missingId;
      }

      id = R.id.fl_contact_hotel;
      FrameLayout flContactHotel = ViewBindings.findChildViewById(rootView, id);
      if (flContactHotel == null) {
        break missingId;
      }

      id = R.id.fl_service;
      FrameLayout flService = ViewBindings.findChildViewById(rootView, id);
      if (flService == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_hotel;
      ImageView ivHotel = ViewBindings.findChildViewById(rootView, id);
      if (ivHotel == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_breakfast;
      LinearLayout llBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (llBreakfast == null) {
        break missingId;
      }

      id = R.id.ll_children;
      LinearLayout llChildren = ViewBindings.findChildViewById(rootView, id);
      if (llChildren == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_guest_out;
      LinearLayout llGuestOut = ViewBindings.findChildViewById(rootView, id);
      if (llGuestOut == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_charge_point;
      RecyclerView rvChargePoint = ViewBindings.findChildViewById(rootView, id);
      if (rvChargePoint == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.rv_park;
      RecyclerView rvPark = ViewBindings.findChildViewById(rootView, id);
      if (rvPark == null) {
        break missingId;
      }

      id = R.id.tv_breakfast;
      TextView tvBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakfast == null) {
        break missingId;
      }

      id = R.id.tv_breakfast_time;
      TextView tvBreakfastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakfastTime == null) {
        break missingId;
      }

      id = R.id.tv_check_in_time;
      TextView tvCheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInTime == null) {
        break missingId;
      }

      id = R.id.tv_check_out_time;
      TextView tvCheckOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutTime == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_guest_out;
      TextView tvGuestOut = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestOut == null) {
        break missingId;
      }

      id = R.id.tv_hotel_name;
      TextView tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tv_max_age;
      TextView tvMaxAge = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAge == null) {
        break missingId;
      }

      id = R.id.tv_min_age;
      TextView tvMinAge = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAge == null) {
        break missingId;
      }

      id = R.id.tv_pet;
      TextView tvPet = ViewBindings.findChildViewById(rootView, id);
      if (tvPet == null) {
        break missingId;
      }

      id = R.id.tv_policy_children;
      TextView tvPolicyChildren = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyChildren == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null views.
      return new ActivityHotelDeviceDetailBinding((NestedScrollView) rootView, btnCheckRoom,
          flContactHotel, flService, ivBack, ivHotel, llAge, llBreakfast, llChildren, llContent,
          llGuestOut, rlTitleBar, rvChargePoint, rvDevice, rvPark, tvBreakfast, tvBreakfastTime,
          tvCheckInTime, tvCheckOutTime, tvDes, tvGuestOut, tvHotelName, tvMaxAge, tvMinAge, tvPet,
          tvPolicyChildren, tvStar);
    }
    // getResourceName gives the package:type/entry form of the failing ID, which ties the message
    // to one layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return: a caller never receives a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
