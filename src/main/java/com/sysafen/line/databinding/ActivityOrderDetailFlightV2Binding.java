/*
 * Gives typed, final references to the views of the activity_order_detail_flight_v2 layout. Every
 * path ends in bind. The inflate methods build the view tree from
 * R.layout.activity_order_detail_flight_v2 and pass its root to bind, and callers that already
 * hold an inflated root call bind directly. bind looks up each required ID in a fixed order. It
 * then either hands every found view to the private constructor or throws on the first ID that is
 * absent, so an instance exists only when every field points at a real view. After construction
 * the object keeps no other state, and getRoot returns the root that bind received, cast to
 * RelativeLayout.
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

/**
 * Implements ViewBinding, meeting its getRoot contract with a RelativeLayout return type. The
 * constructor is private, so instances come only from inflate or bind, and every field is final
 * and set exactly once.
 */
public final class ActivityOrderDetailFlightV2Binding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed only through getRoot; every public field
   * below was found by searching beneath this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final Button btnAgain;

  @NonNull
  public final Button btnApplyCancel;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCancelChange;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnInvoice;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnRefund;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivChange;

  /**
   * Declared as plain View rather than ImageView, so bind accepts any view type that carries
   * R.id.iv_order_no, and callers get only View methods unless they cast.
   */
  @NonNull
  public final View ivOrderNo;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llBackFlightInfo;

  @NonNull
  public final LinearLayout llBackInfo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llExpanse;

  @NonNull
  public final LinearLayout llFlightInfo;

  @NonNull
  public final LinearLayout llInsurance;

  @NonNull
  public final LinearLayout rightTitleValue;

  @NonNull
  public final RelativeLayout rlGlobalCancel;

  @NonNull
  public final RelativeLayout rlGlobalChange;

  @NonNull
  public final RelativeLayout rlGlobalInvoice;

  @NonNull
  public final RelativeLayout rlGlobalPay;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The three RecyclerView fields are only located here; no adapter or layout manager is set on
   * them in this class, so the holder of the binding must configure them.
   */
  @NonNull
  public final RecyclerView rvFee;

  @NonNull
  public final RecyclerView rvInsurance;

  @NonNull
  public final RecyclerView rvPassenger;

  @NonNull
  public final TextView titleBarValue;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final TextView tvBackTitleInfo;

  @NonNull
  public final TextView tvCancelDetail;

  @NonNull
  public final TextView tvChangeDetail;

  @NonNull
  public final TextView tvChangeRefund;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvFlagBack;

  @NonNull
  public final TextView tvGlobalCancelTips;

  @NonNull
  public final TextView tvGlobalChangeTips;

  @NonNull
  public final TextView tvGlobalInvoiceTips;

  @NonNull
  public final TextView tvGlobalPay;

  @NonNull
  public final TextView tvGlobalPayTips;

  @NonNull
  public final TextView tvGovBuy;

  @NonNull
  public final TextView tvHideInfo;

  @NonNull
  public final TextView tvInvoiceDetail;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderCancelAmount;

  @NonNull
  public final TextView tvOrderChange;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderInvoice;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoCopy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceHint;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitleInfo;

  /**
   * Private, so bind is the only path that creates instances. It stores the references it receives
   * and does no lookups or checks of its own, relying on bind to pass non-null views in the
   * declared parameter order.
   */
  private ActivityOrderDetailFlightV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageValue, @NonNull Button btnAgain, @NonNull Button btnApplyCancel,
      @NonNull Button btnCancel, @NonNull Button btnCancelChange, @NonNull Button btnChange,
      @NonNull Button btnDelete, @NonNull Button btnInvoice, @NonNull Button btnPay,
      @NonNull Button btnRefund, @NonNull ImageView ivArrow, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivCancel, @NonNull ImageView ivChange, @NonNull View ivOrderNo,
      @NonNull ImageView ivRight, @NonNull LinearLayout llBackFlightInfo,
      @NonNull LinearLayout llBackInfo, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llExpanse, @NonNull LinearLayout llFlightInfo,
      @NonNull LinearLayout llInsurance, @NonNull LinearLayout rightTitleValue,
      @NonNull RelativeLayout rlGlobalCancel, @NonNull RelativeLayout rlGlobalChange,
      @NonNull RelativeLayout rlGlobalInvoice, @NonNull RelativeLayout rlGlobalPay,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvFee,
      @NonNull RecyclerView rvInsurance, @NonNull RecyclerView rvPassenger,
      @NonNull TextView titleBarValue, @NonNull TextView tvAgreement,
      @NonNull TextView tvAgreementTitle, @NonNull TextView tvBackTitleInfo,
      @NonNull TextView tvCancelDetail, @NonNull TextView tvChangeDetail,
      @NonNull TextView tvChangeRefund, @NonNull TextView tvContactPhone,
      @NonNull TextView tvCreateTime, @NonNull TextView tvFlag, @NonNull TextView tvFlagBack,
      @NonNull TextView tvGlobalCancelTips, @NonNull TextView tvGlobalChangeTips,
      @NonNull TextView tvGlobalInvoiceTips, @NonNull TextView tvGlobalPay,
      @NonNull TextView tvGlobalPayTips, @NonNull TextView tvGovBuy, @NonNull TextView tvHideInfo,
      @NonNull TextView tvInvoiceDetail, @NonNull TextView tvOrderCancel,
      @NonNull TextView tvOrderCancelAmount, @NonNull TextView tvOrderChange,
      @NonNull TextView tvOrderCode, @NonNull TextView tvOrderInvoice,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderNoCopy, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceHint, @NonNull TextView tvStatus, @NonNull TextView tvTips,
      @NonNull TextView tvTitleInfo) {
    // Assignments map one-to-one onto same-named parameters. Many parameters share a type, for
    // example dozens of TextViews, so the compiler cannot catch an argument passed in the wrong
    // slot. Any new field therefore needs matching edits in the field list, this parameter list,
    // these assignments and bind's constructor call.
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.btnAgain = btnAgain;
    this.btnApplyCancel = btnApplyCancel;
    this.btnCancel = btnCancel;
    this.btnCancelChange = btnCancelChange;
    this.btnChange = btnChange;
    this.btnDelete = btnDelete;
    this.btnInvoice = btnInvoice;
    this.btnPay = btnPay;
    this.btnRefund = btnRefund;
    this.ivArrow = ivArrow;
    this.ivArrowRight = ivArrowRight;
    this.ivCancel = ivCancel;
    this.ivChange = ivChange;
    this.ivOrderNo = ivOrderNo;
    this.ivRight = ivRight;
    this.llBackFlightInfo = llBackFlightInfo;
    this.llBackInfo = llBackInfo;
    this.llBottom = llBottom;
    this.llExpanse = llExpanse;
    this.llFlightInfo = llFlightInfo;
    this.llInsurance = llInsurance;
    this.rightTitleValue = rightTitleValue;
    this.rlGlobalCancel = rlGlobalCancel;
    this.rlGlobalChange = rlGlobalChange;
    this.rlGlobalInvoice = rlGlobalInvoice;
    this.rlGlobalPay = rlGlobalPay;
    this.rlPrice = rlPrice;
    this.rlTitle = rlTitle;
    this.rvFee = rvFee;
    this.rvInsurance = rvInsurance;
    this.rvPassenger = rvPassenger;
    this.titleBarValue = titleBarValue;
    this.tvAgreement = tvAgreement;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvBackTitleInfo = tvBackTitleInfo;
    this.tvCancelDetail = tvCancelDetail;
    this.tvChangeDetail = tvChangeDetail;
    this.tvChangeRefund = tvChangeRefund;
    this.tvContactPhone = tvContactPhone;
    this.tvCreateTime = tvCreateTime;
    this.tvFlag = tvFlag;
    this.tvFlagBack = tvFlagBack;
    this.tvGlobalCancelTips = tvGlobalCancelTips;
    this.tvGlobalChangeTips = tvGlobalChangeTips;
    this.tvGlobalInvoiceTips = tvGlobalInvoiceTips;
    this.tvGlobalPay = tvGlobalPay;
    this.tvGlobalPayTips = tvGlobalPayTips;
    this.tvGovBuy = tvGovBuy;
    this.tvHideInfo = tvHideInfo;
    this.tvInvoiceDetail = tvInvoiceDetail;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderCancelAmount = tvOrderCancelAmount;
    this.tvOrderChange = tvOrderChange;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderInvoice = tvOrderInvoice;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoCopy = tvOrderNoCopy;
    this.tvPrice = tvPrice;
    this.tvPriceHint = tvPriceHint;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
    this.tvTitleInfo = tvTitleInfo;
  }

  /**
   * Returns the exact view handed to bind, so adding it to a container or calling setContentView
   * with it shows the same views the fields refer to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailFlightV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. With a null parent the attach branch of the other
    // overload is skipped, so no addView call can happen on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailFlightV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent. A non-null parent still lets the inflater build layout parameters suited to
    // that parent. Attaching by hand afterwards keeps root as the value given to bind.
    View root = inflater.inflate(R.layout.activity_order_detail_flight_v2, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. For example, inflate(inflater, null, true) fails at this call rather than inside
    // bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a required view is missing, the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, whether made by inflate or inflated elsewhere, provided it is a
   * RelativeLayout with every required ID beneath it. Lookups go through
   * ViewBindings.findChildViewById, which returns null instead of throwing when an ID is not
   * found.
   */
  @NonNull
  public static ActivityOrderDetailFlightV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // error code after the block. The block ends in return, so the code after it runs only after a
    // break.
    missingId: {
      // id is set before each lookup so that, at a break, it names the view that failed. The
      // lookup order decides which ID is reported when several are absent. For example, if both
      // btn_again and tv_tips are missing, only btn_again appears in the message.
      id = R.id.back_image_value;
      // findChildViewById is generic, so its result is cast to ImageView at this assignment. A
      // view with this ID but an unrelated type throws ClassCastException here, not the
      // missing-view exception at the end.
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.btn_again;
      Button btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_apply_cancel;
      Button btnApplyCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyCancel == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_cancel_change;
      Button btnCancelChange = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelChange == null) {
        break missingId;
      }

      id = R.id.btn_change;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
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

      id = R.id.btn_refund;
      Button btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_order_no;
      // Looked up as View to match the field's declared type, so this ID is the one lookup where
      // any view class passes the assignment.
      View ivOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderNo == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_back_flight_info;
      LinearLayout llBackFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBackFlightInfo == null) {
        break missingId;
      }

      id = R.id.ll_back_info;
      LinearLayout llBackInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBackInfo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_expanse;
      LinearLayout llExpanse = ViewBindings.findChildViewById(rootView, id);
      if (llExpanse == null) {
        break missingId;
      }

      id = R.id.ll_flight_info;
      LinearLayout llFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFlightInfo == null) {
        break missingId;
      }

      id = R.id.ll_insurance;
      LinearLayout llInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llInsurance == null) {
        break missingId;
      }

      id = R.id.right_title_value;
      LinearLayout rightTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleValue == null) {
        break missingId;
      }

      id = R.id.rl_global_cancel;
      RelativeLayout rlGlobalCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlGlobalCancel == null) {
        break missingId;
      }

      id = R.id.rl_global_change;
      RelativeLayout rlGlobalChange = ViewBindings.findChildViewById(rootView, id);
      if (rlGlobalChange == null) {
        break missingId;
      }

      id = R.id.rl_global_invoice;
      RelativeLayout rlGlobalInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rlGlobalInvoice == null) {
        break missingId;
      }

      id = R.id.rl_global_pay;
      RelativeLayout rlGlobalPay = ViewBindings.findChildViewById(rootView, id);
      if (rlGlobalPay == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_fee;
      // The view carrying rv_fee must be this androidx RecyclerView class or a subclass for the
      // cast at this assignment to succeed; the same holds for the two RecyclerView lookups after
      // it.
      RecyclerView rvFee = ViewBindings.findChildViewById(rootView, id);
      if (rvFee == null) {
        break missingId;
      }

      id = R.id.rv_insurance;
      RecyclerView rvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rvInsurance == null) {
        break missingId;
      }

      id = R.id.rv_passenger;
      RecyclerView rvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvPassenger == null) {
        break missingId;
      }

      id = R.id.title_bar_value;
      TextView titleBarValue = ViewBindings.findChildViewById(rootView, id);
      if (titleBarValue == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement_title;
      TextView tvAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = R.id.tv_back_title_info;
      TextView tvBackTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBackTitleInfo == null) {
        break missingId;
      }

      id = R.id.tv_cancel_detail;
      TextView tvCancelDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDetail == null) {
        break missingId;
      }

      id = R.id.tv_change_detail;
      TextView tvChangeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDetail == null) {
        break missingId;
      }

      id = R.id.tv_change_refund;
      TextView tvChangeRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRefund == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_flag_back;
      TextView tvFlagBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagBack == null) {
        break missingId;
      }

      id = R.id.tv_global_cancel_tips;
      TextView tvGlobalCancelTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalCancelTips == null) {
        break missingId;
      }

      id = R.id.tv_global_change_tips;
      TextView tvGlobalChangeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalChangeTips == null) {
        break missingId;
      }

      id = R.id.tv_global_invoice_tips;
      TextView tvGlobalInvoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalInvoiceTips == null) {
        break missingId;
      }

      id = R.id.tv_global_pay;
      TextView tvGlobalPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalPay == null) {
        break missingId;
      }

      id = R.id.tv_global_pay_tips;
      TextView tvGlobalPayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalPayTips == null) {
        break missingId;
      }

      id = R.id.tv_gov_buy;
      TextView tvGovBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGovBuy == null) {
        break missingId;
      }

      id = R.id.tv_hide_info;
      TextView tvHideInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHideInfo == null) {
        break missingId;
      }

      id = R.id.tv_invoice_detail;
      TextView tvInvoiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel;
      TextView tvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancel == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel_amount;
      TextView tvOrderCancelAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancelAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_change;
      TextView tvOrderChange = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderChange == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_order_invoice;
      TextView tvOrderInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInvoice == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_no_copy;
      TextView tvOrderNoCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoCopy == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_hint;
      TextView tvPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Final lookup. Once it succeeds every local is non-null, and control reaches the
      // constructor call.
      id = R.id.tv_title_info;
      TextView tvTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups pass. A root of another
      // type therefore clears every lookup and then fails with ClassCastException rather than the
      // missing-view message. Arguments follow the constructor's parameter order exactly.
      return new ActivityOrderDetailFlightV2Binding((RelativeLayout) rootView, backImageValue,
          btnAgain, btnApplyCancel, btnCancel, btnCancelChange, btnChange, btnDelete, btnInvoice,
          btnPay, btnRefund, ivArrow, ivArrowRight, ivCancel, ivChange, ivOrderNo, ivRight,
          llBackFlightInfo, llBackInfo, llBottom, llExpanse, llFlightInfo, llInsurance,
          rightTitleValue, rlGlobalCancel, rlGlobalChange, rlGlobalInvoice, rlGlobalPay, rlPrice,
          rlTitle, rvFee, rvInsurance, rvPassenger, titleBarValue, tvAgreement, tvAgreementTitle,
          tvBackTitleInfo, tvCancelDetail, tvChangeDetail, tvChangeRefund, tvContactPhone,
          tvCreateTime, tvFlag, tvFlagBack, tvGlobalCancelTips, tvGlobalChangeTips,
          tvGlobalInvoiceTips, tvGlobalPay, tvGlobalPayTips, tvGovBuy, tvHideInfo, tvInvoiceDetail,
          tvOrderCancel, tvOrderCancelAmount, tvOrderChange, tvOrderCode, tvOrderInvoice, tvOrderNo,
          tvOrderNoCopy, tvPrice, tvPriceHint, tvStatus, tvTips, tvTitleInfo);
    }
    // Reached only through a break, with id holding the first missing view's ID. getResourceName
    // turns it into a readable name of the form package:type/entry, for example ending in
    // id/btn_again when that button was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned, so a caller gets either every view or an exception. The
    // message is the fixed prefix followed by the resource name, such as Missing required view
    // with ID: followed by a name ending in id/btn_again.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
