/*
 * Binds the dialog_hotel_room_detail layout, a RelativeLayout root, to 27 typed child fields: a
 * Banner, an order Button, image and text views, three RecyclerViews, two PriceView amounts and
 * several container layouts. Either inflate overload inflates the layout and delegates to bind, or
 * callers pass an existing root straight to bind. bind resolves every child in field order before
 * calling the private constructor, so an instance exists only when all 27 are present; the first
 * missing one aborts with a NullPointerException naming its resource. Here the root is a
 * RelativeLayout, so getRoot and the cast in bind use that type.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.widget.PriceView;
import com.youth.banner.Banner;

public final class DialogHotelRoomDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind; getRoot narrows the ViewBinding return type
   * to it, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final ImageView ivWindow;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llPolicyConfirm;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvAmount;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final RecyclerView rvGift;

  /**
   * Declared as PriceView despite the tv prefix; bind assigns it to a PriceView local, so the
   * layout element with this id must be that widget.
   */
  @NonNull
  public final PriceView tvAmount;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBeg;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvMeal;

  @NonNull
  public final TextView tvPolicyCancel;

  @NonNull
  public final TextView tvPolicyCancelType;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSmoke;

  /**
   * Also a PriceView, looked up with the same implicit cast as tvAmount.
   */
  @NonNull
  public final PriceView tvSummaryAmount;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final TextView tvWindow;

  /**
   * Parameters follow the same order as the lookups in bind. Twelve of them are TextViews and
   * three are RecyclerViews, so swapping two of the same type would still compile and silently
   * bind the wrong views.
   */
  private DialogHotelRoomDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull Button btnOrder, @NonNull ImageView ivClose, @NonNull ImageView ivWifi,
      @NonNull ImageView ivWindow, @NonNull LinearLayout llDevice, @NonNull LinearLayout llGift,
      @NonNull LinearLayout llPolicyConfirm, @NonNull LinearLayout llRecharge,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvAmount,
      @NonNull RecyclerView rvDevice, @NonNull RecyclerView rvGift, @NonNull PriceView tvAmount,
      @NonNull TextView tvArea, @NonNull TextView tvBeg, @NonNull TextView tvDevice,
      @NonNull TextView tvFloor, @NonNull TextView tvMeal, @NonNull TextView tvPolicyCancel,
      @NonNull TextView tvPolicyCancelType, @NonNull TextView tvRoomName,
      @NonNull TextView tvService, @NonNull TextView tvSmoke,
      @NonNull PriceView tvSummaryAmount, @NonNull TextView tvWifi, @NonNull TextView tvWindow) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnOrder = btnOrder;
    this.ivClose = ivClose;
    this.ivWifi = ivWifi;
    this.ivWindow = ivWindow;
    this.llDevice = llDevice;
    this.llGift = llGift;
    this.llPolicyConfirm = llPolicyConfirm;
    this.llRecharge = llRecharge;
    this.rlBottom = rlBottom;
    this.rvAmount = rvAmount;
    this.rvDevice = rvDevice;
    this.rvGift = rvGift;
    this.tvAmount = tvAmount;
    this.tvArea = tvArea;
    this.tvBeg = tvBeg;
    this.tvDevice = tvDevice;
    this.tvFloor = tvFloor;
    this.tvMeal = tvMeal;
    this.tvPolicyCancel = tvPolicyCancel;
    this.tvPolicyCancelType = tvPolicyCancelType;
    this.tvRoomName = tvRoomName;
    this.tvService = tvService;
    this.tvSmoke = tvSmoke;
    this.tvSummaryAmount = tvSummaryAmount;
    this.tvWifi = tvWifi;
    this.tvWindow = tvWindow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotelRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's own width and height attributes into
    // layout params; those are applied only once the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotelRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root; when attaching is
    // requested it is done separately below, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_hotel_room_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotelRoomDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // With 27 sequential checks, only the first absent view is reported. If both ll_recharge and
    // tv_wifi are missing, the break at ll_recharge leaves id set to it and tv_wifi is never
    // looked up, so fixing the layout can surface a second error on the next run.
    missingId: {
      id = R.id.banner;
      // findChildViewById is generic, so the element's class is checked only by the implicit cast
      // at each assignment; a view with the right id but the wrong class throws ClassCastException
      // instead of being reported as missing.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_order;
      Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.iv_window;
      ImageView ivWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivWindow == null) {
        break missingId;
      }

      id = R.id.ll_device;
      LinearLayout llDevice = ViewBindings.findChildViewById(rootView, id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_policy_confirm;
      LinearLayout llPolicyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyConfirm == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_amount;
      RecyclerView rvAmount = ViewBindings.findChildViewById(rootView, id);
      if (rvAmount == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      PriceView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_beg;
      TextView tvBeg = ViewBindings.findChildViewById(rootView, id);
      if (tvBeg == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_meal;
      TextView tvMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvMeal == null) {
        break missingId;
      }

      id = R.id.tv_policy_cancel;
      TextView tvPolicyCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyCancel == null) {
        break missingId;
      }

      id = R.id.tv_policy_cancel_type;
      TextView tvPolicyCancelType = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyCancelType == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_smoke;
      TextView tvSmoke = ViewBindings.findChildViewById(rootView, id);
      if (tvSmoke == null) {
        break missingId;
      }

      id = R.id.tv_summary_amount;
      PriceView tvSummaryAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryAmount == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.tv_window;
      TextView tvWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvWindow == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all 27 lookups succeed, so a wrong root type is
      // reported after every child has already been found.
      return new DialogHotelRoomDetailBinding((RelativeLayout) rootView, banner, btnOrder, ivClose,
          ivWifi, ivWindow, llDevice, llGift, llPolicyConfirm, llRecharge, rlBottom, rvAmount,
          rvDevice, rvGift, tvAmount, tvArea, tvBeg, tvDevice, tvFloor, tvMeal, tvPolicyCancel,
          tvPolicyCancelType, tvRoomName, tvService, tvSmoke, tvSummaryAmount, tvWifi, tvWindow);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view by its layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
