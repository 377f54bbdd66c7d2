/*
 * Binds the hotel order detail screen's layout to typed view references. The inflate overloads
 * build the view tree from that layout resource and pass its root to bind. bind looks up every
 * required child by ID in a fixed order. If all are found, it builds one immutable holder through
 * the private constructor. If any is absent, it stops at the first missing one and throws an
 * exception naming that ID. Callers then read the public final fields and attach the tree through
 * getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.widget.PriceView;
import com.sysafen.line.widget.RoundCornerImageView;

/**
 * Holds one reference per identified child of the layout, so callers avoid repeated findViewById
 * searches. Every field is assigned once in the constructor and never changes, so an instance
 * stays tied to the single view tree it was bound from.
 */
public final class ActivityHotelOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAgain;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnInvoice;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnRefundProgress;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final RoundCornerImageView ivHotel;

  @NonNull
  public final ImageView ivInvoiceStatus;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCancelRule;

  @NonNull
  public final LinearLayout llCheckInRemark;

  @NonNull
  public final LinearLayout llCheckInRemarkHead;

  @NonNull
  public final LinearLayout llGiftDetail;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llRoomDetail;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final RelativeLayout rlRefundProgress;

  @NonNull
  public final RelativeLayout rlTitleBar;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or layout manager, so
   * the caller must supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvContact;

  /**
   * Declared as PriceView rather than TextView despite its prefix, so callers get that widget's
   * own API from this field.
   */
  @NonNull
  public final PriceView tvAmount;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvCancelRule;

  @NonNull
  public final TextView tvCheckInDate;

  @NonNull
  public final TextView tvCheckInTime;

  @NonNull
  public final TextView tvCheckOutDate;

  @NonNull
  public final TextView tvContactHotel;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvCopyCode;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvHotelAddress;

  @NonNull
  public final TextView tvHotelDay;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvHotelRemark;

  @NonNull
  public final TextView tvInvoiceStatus1;

  @NonNull
  public final TextView tvInvoiceStatus2;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvMeal;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRoomContent;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusHint;

  @NonNull
  public final TextView tvTimer;

  /**
   * Typed as a plain View, so the lookup in bind accepts whatever view class the layout places
   * under this ID.
   */
  @NonNull
  public final View viewGift;

  private ActivityHotelOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAgain, @NonNull Button btnCancel, @NonNull Button btnDelete,
      @NonNull Button btnInvoice, @NonNull Button btnPay, @NonNull Button btnRefundProgress,
      @NonNull FrameLayout flBack, @NonNull RoundCornerImageView ivHotel,
      @NonNull ImageView ivInvoiceStatus, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCancelRule, @NonNull LinearLayout llCheckInRemark,
      @NonNull LinearLayout llCheckInRemarkHead, @NonNull LinearLayout llGiftDetail,
      @NonNull LinearLayout llInvoice, @NonNull LinearLayout llRoomDetail,
      @NonNull RelativeLayout rlGift, @NonNull RelativeLayout rlRefundProgress,
      @NonNull RelativeLayout rlTitleBar, @NonNull RecyclerView rvContact,
      @NonNull PriceView tvAmount, @NonNull TextView tvArriveTime, @NonNull TextView tvCancelRule,
      @NonNull TextView tvCheckInDate, @NonNull TextView tvCheckInTime,
      @NonNull TextView tvCheckOutDate, @NonNull TextView tvContactHotel,
      @NonNull TextView tvContactPhone, @NonNull TextView tvCopyCode, @NonNull TextView tvGift,
      @NonNull TextView tvHotelAddress, @NonNull TextView tvHotelDay, @NonNull TextView tvHotelName,
      @NonNull TextView tvHotelRemark, @NonNull TextView tvInvoiceStatus1,
      @NonNull TextView tvInvoiceStatus2, @NonNull TextView tvMap, @NonNull TextView tvMeal,
      @NonNull TextView tvOrderCode, @NonNull TextView tvOrderDate, @NonNull TextView tvPay,
      @NonNull TextView tvRoomContent, @NonNull TextView tvRoomName, @NonNull TextView tvService,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusHint, @NonNull TextView tvTimer,
      @NonNull View viewGift) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnInvoice = btnInvoice;
    this.btnPay = btnPay;
    this.btnRefundProgress = btnRefundProgress;
    this.flBack = flBack;
    this.ivHotel = ivHotel;
    this.ivInvoiceStatus = ivInvoiceStatus;
    this.llBottom = llBottom;
    this.llCancelRule = llCancelRule;
    this.llCheckInRemark = llCheckInRemark;
    this.llCheckInRemarkHead = llCheckInRemarkHead;
    this.llGiftDetail = llGiftDetail;
    this.llInvoice = llInvoice;
    this.llRoomDetail = llRoomDetail;
    this.rlGift = rlGift;
    this.rlRefundProgress = rlRefundProgress;
    this.rlTitleBar = rlTitleBar;
    this.rvContact = rvContact;
    this.tvAmount = tvAmount;
    this.tvArriveTime = tvArriveTime;
    this.tvCancelRule = tvCancelRule;
    this.tvCheckInDate = tvCheckInDate;
    this.tvCheckInTime = tvCheckInTime;
    this.tvCheckOutDate = tvCheckOutDate;
    this.tvContactHotel = tvContactHotel;
    this.tvContactPhone = tvContactPhone;
    this.tvCopyCode = tvCopyCode;
    this.tvGift = tvGift;
    this.tvHotelAddress = tvHotelAddress;
    this.tvHotelDay = tvHotelDay;
    this.tvHotelName = tvHotelName;
    this.tvHotelRemark = tvHotelRemark;
    this.tvInvoiceStatus1 = tvInvoiceStatus1;
    this.tvInvoiceStatus2 = tvInvoiceStatus2;
    this.tvMap = tvMap;
    this.tvMeal = tvMeal;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderDate = tvOrderDate;
    this.tvPay = tvPay;
    this.tvRoomContent = tvRoomContent;
    this.tvRoomName = tvRoomName;
    this.tvService = tvService;
    this.tvStatus = tvStatus;
    this.tvStatusHint = tvStatusHint;
    this.tvTimer = tvTimer;
    this.viewGift = viewGift;
  }

  /**
   * Returns the same root instance on every call. The return type is narrowed from ViewBinding's
   * View to RelativeLayout, so callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach. The root is inflated without layout params from any
   * parent, and the caller decides where to place getRoot(), for example as an activity's content
   * view.
   */
  @NonNull
  public static ActivityHotelOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets a caller supply a parent so the root's layout params are generated from that parent's
   * type, with or without adding the root to it.
   */
  @NonNull
  public static ActivityHotelOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. With true, LayoutInflater returns the parent instead
    // of the layout's own root, so bind would then search from the parent and cast the wrong view.
    // Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_hotel_order_detail, parent, false);
    // If attachToParent is true while parent is null, the addView call dereferences null and
    // throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned holder refers to the same views that now
    // sit in the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout and a RelativeLayout. Otherwise a
   * lookup fails with the missing-view exception, or the cast before construction throws
   * ClassCastException. Lookups search rootView's descendants by ID. Nothing is inflated here, so
   * this also binds a tree inflated elsewhere.
   */
  @NonNull
  public static ActivityHotelOrderDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the ID whose lookup
    // failed, and the error message names exactly that view.
    int id;
    // Labeled block used as an early exit. Any failed lookup breaks out, skipping the return at
    // the end and falling through to the throw. Example: if the layout had btn_again but lacked
    // btn_cancel, the first lookup succeeds, id becomes R.id.btn_cancel, its lookup returns null,
    // and the exception names btn_cancel, leaving every later ID unchecked.
    missingId: {
      id = R.id.btn_again;
      // findChildViewById is generic, so its result is cast to the declared variable type on
      // assignment. A view with this ID but a different class throws ClassCastException here
      // instead of taking the missing-ID path.
      Button btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_invoice;
      Button btnInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoice == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_refund_progress;
      Button btnRefundProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnRefundProgress == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.iv_hotel;
      // The variable's RoundCornerImageView type means the view under this ID must be that class
      // or a subclass, or the assignment fails with ClassCastException.
      RoundCornerImageView ivHotel = ViewBindings.findChildViewById(rootView, id);
      if (ivHotel == null) {
        break missingId;
      }

      id = R.id.iv_invoice_status;
      ImageView ivInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_cancel_rule;
      LinearLayout llCancelRule = ViewBindings.findChildViewById(rootView, id);
      if (llCancelRule == null) {
        break missingId;
      }

      id = R.id.ll_check_in_remark;
      LinearLayout llCheckInRemark = ViewBindings.findChildViewById(rootView, id);
      if (llCheckInRemark == null) {
        break missingId;
      }

      id = R.id.ll_check_in_remark_head;
      LinearLayout llCheckInRemarkHead = ViewBindings.findChildViewById(rootView, id);
      if (llCheckInRemarkHead == null) {
        break missingId;
      }

      id = R.id.ll_gift_detail;
      LinearLayout llGiftDetail = ViewBindings.findChildViewById(rootView, id);
      if (llGiftDetail == null) {
        break missingId;
      }

      id = R.id.ll_invoice;
      LinearLayout llInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llInvoice == null) {
        break missingId;
      }

      id = R.id.ll_room_detail;
      LinearLayout llRoomDetail = ViewBindings.findChildViewById(rootView, id);
      if (llRoomDetail == null) {
        break missingId;
      }

      id = R.id.rl_gift;
      RelativeLayout rlGift = ViewBindings.findChildViewById(rootView, id);
      if (rlGift == null) {
        break missingId;
      }

      id = R.id.rl_refund_progress;
      RelativeLayout rlRefundProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlRefundProgress == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_contact;
      // The view under this ID must be a RecyclerView or a subclass. A different class fails on
      // assignment, not through the missing-ID path.
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      // Same lookup pattern, but the view under this ID must be a PriceView or a subclass of it,
      // or the assignment fails with ClassCastException.
      PriceView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_arrive_time;
      TextView tvArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel_rule;
      TextView tvCancelRule = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelRule == null) {
        break missingId;
      }

      id = R.id.tv_check_in_date;
      TextView tvCheckInDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInDate == null) {
        break missingId;
      }

      id = R.id.tv_check_in_time;
      TextView tvCheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInTime == null) {
        break missingId;
      }

      id = R.id.tv_check_out_date;
      TextView tvCheckOutDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutDate == null) {
        break missingId;
      }

      id = R.id.tv_contact_hotel;
      TextView tvContactHotel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactHotel == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_copy_code;
      TextView tvCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCode == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_hotel_address;
      TextView tvHotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelAddress == null) {
        break missingId;
      }

      id = R.id.tv_hotel_day;
      TextView tvHotelDay = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelDay == null) {
        break missingId;
      }

      id = R.id.tv_hotel_name;
      TextView tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tv_hotel_remark;
      TextView tvHotelRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelRemark == null) {
        break missingId;
      }

      id = R.id.tv_invoice_status_1;
      TextView tvInvoiceStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_invoice_status_2;
      TextView tvInvoiceStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_meal;
      TextView tvMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvMeal == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_room_content;
      TextView tvRoomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomContent == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_hint;
      TextView tvStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHint == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.view_gift;
      // Because the variable is a plain View, only presence is checked for this ID and any view
      // class is accepted.
      View viewGift = ViewBindings.findChildViewById(rootView, id);
      if (viewGift == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. Arguments are passed by position, so
      // their order must match the constructor's parameter list. Swapping two of the same type,
      // such as two TextViews, would still compile but bind each field to the other's view. The
      // cast to RelativeLayout throws ClassCastException if the root is some other view class.
      return new ActivityHotelOrderDetailBinding((RelativeLayout) rootView, btnAgain, btnCancel,
          btnDelete, btnInvoice, btnPay, btnRefundProgress, flBack, ivHotel, ivInvoiceStatus,
          llBottom, llCancelRule, llCheckInRemark, llCheckInRemarkHead, llGiftDetail, llInvoice,
          llRoomDetail, rlGift, rlRefundProgress, rlTitleBar, rvContact, tvAmount, tvArriveTime,
          tvCancelRule, tvCheckInDate, tvCheckInTime, tvCheckOutDate, tvContactHotel,
          tvContactPhone, tvCopyCode, tvGift, tvHotelAddress, tvHotelDay, tvHotelName,
          tvHotelRemark, tvInvoiceStatus1, tvInvoiceStatus2, tvMap, tvMeal, tvOrderCode,
          tvOrderDate, tvPay, tvRoomContent, tvRoomName, tvService, tvStatus, tvStatusHint, tvTimer,
          viewGift);
    }
    // Turns the numeric ID into its resource name, in Android's package:type/entry form, so the
    // message identifies the view by its layout name rather than by an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException carrying that name. Callers of inflate and bind
    // get this exception rather than a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
