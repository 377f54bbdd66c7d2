/*
 * Holds typed references to the 29 required child views of the
 * activity_apply_change_global_flight_detail_content_v2 layout, so callers reach them through
 * fields instead of repeated id lookups. Either inflate overload builds the view tree from that
 * layout and hands it to bind. bind looks up every child by id in a fixed order and passes them to
 * the private constructor only if all are present. A single absent id stops the lookups and raises
 * a NullPointerException naming that id. The finished object keeps the FrameLayout root, returned
 * by getRoot, which is the view a caller places on screen.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.flight.VerticalStepIndicator;

/**
 * Implementing ViewBinding lets generic screen code handle any binding through getRoot alone,
 * without knowing its fields.
 */
public final class ActivityApplyChangeGlobalFlightDetailContentV2Binding implements ViewBinding {
  /**
   * bind casts the passed view to FrameLayout, so the layout's top element must be a FrameLayout
   * or bind fails with ClassCastException after all child lookups have already succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is final and marked NonNull because bind builds the object only after
   * every lookup has returned a non-null view; the fields are set once in the constructor and
   * never reassigned.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOrderDetail;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnService;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFlightExpand;

  @NonNull
  public final ImageView ivOriginCancel;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFeeItem;

  @NonNull
  public final LinearLayout llFlightInfo;

  @NonNull
  public final LinearLayout llNewInfo;

  @NonNull
  public final LinearLayout llOriginFlightInfo;

  @NonNull
  public final LinearLayout llOriginInfo;

  @NonNull
  public final RecyclerView rvFlightInfo;

  @NonNull
  public final RecyclerView rvOriginFlightInfo;

  @NonNull
  public final RecyclerView rvPassengerInfo;

  /**
   * The view with id stepIndicator must be of this app-defined class: the generic lookup in bind
   * casts to the declared type, so a view of another class there makes that assignment throw
   * ClassCastException.
   */
  @NonNull
  public final VerticalStepIndicator stepIndicator;

  @NonNull
  public final TextView tvFeeInfo;

  @NonNull
  public final TextView tvFlightDetail;

  @NonNull
  public final TextView tvFlightExpand;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderAmountTips;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOriginDate;

  @NonNull
  public final TextView tvOriginFlightDetail;

  @NonNull
  public final TextView tvTitleType;

  /**
   * Being private, instances come only from bind; the constructor just stores the references and
   * checks nothing, since bind has already rejected every null.
   */
  private ActivityApplyChangeGlobalFlightDetailContentV2Binding(@NonNull FrameLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnOrderDetail, @NonNull Button btnPay,
      @NonNull Button btnService, @NonNull ConstraintLayout clTitle, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivCancel, @NonNull ImageView ivFlightExpand,
      @NonNull ImageView ivOriginCancel, @NonNull ImageView ivTitle, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llFeeItem, @NonNull LinearLayout llFlightInfo,
      @NonNull LinearLayout llNewInfo, @NonNull LinearLayout llOriginFlightInfo,
      @NonNull LinearLayout llOriginInfo, @NonNull RecyclerView rvFlightInfo,
      @NonNull RecyclerView rvOriginFlightInfo, @NonNull RecyclerView rvPassengerInfo,
      @NonNull VerticalStepIndicator stepIndicator, @NonNull TextView tvFeeInfo,
      @NonNull TextView tvFlightDetail, @NonNull TextView tvFlightExpand,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderAmountTips,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOriginDate,
      @NonNull TextView tvOriginFlightDetail, @NonNull TextView tvTitleType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOrderDetail = btnOrderDetail;
    this.btnPay = btnPay;
    this.btnService = btnService;
    this.clTitle = clTitle;
    this.ivArrowRight = ivArrowRight;
    this.ivCancel = ivCancel;
    this.ivFlightExpand = ivFlightExpand;
    this.ivOriginCancel = ivOriginCancel;
    this.ivTitle = ivTitle;
    this.llBottom = llBottom;
    this.llFeeItem = llFeeItem;
    this.llFlightInfo = llFlightInfo;
    this.llNewInfo = llNewInfo;
    this.llOriginFlightInfo = llOriginFlightInfo;
    this.llOriginInfo = llOriginInfo;
    this.rvFlightInfo = rvFlightInfo;
    this.rvOriginFlightInfo = rvOriginFlightInfo;
    this.rvPassengerInfo = rvPassengerInfo;
    this.stepIndicator = stepIndicator;
    this.tvFeeInfo = tvFeeInfo;
    this.tvFlightDetail = tvFlightDetail;
    this.tvFlightExpand = tvFlightExpand;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountTips = tvOrderAmountTips;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOriginDate = tvOriginDate;
    this.tvOriginFlightDetail = tvOriginFlightDetail;
    this.tvTitleType = tvTitleType;
  }

  /**
   * Returns the same FrameLayout that was given to bind; it has to be attached, for example as an
   * activity's content view, before any bound child can appear.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes get no
   * LayoutParams from a container and the caller must add the root itself.
   */
  @NonNull
  public static ActivityApplyChangeGlobalFlightDetailContentV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because the root is then added
   * with parent.addView; with false, parent only supplies LayoutParams.
   */
  @NonNull
  public static ActivityApplyChangeGlobalFlightDetailContentV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: LayoutInflater still uses parent to build the
    // root's LayoutParams, and this call then returns the inflated root rather than the parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_apply_change_global_flight_detail_content_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout lacking any required id fails here,
    // before the caller gets a binding.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, such as a fragment's view; that view must contain
   * every one of the 29 ids and be a FrameLayout.
   */
  @NonNull
  public static ActivityApplyChangeGlobalFlightDetailContentV2Binding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after a break it names exactly the view
    // that was not found.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and reaching the error
    // code below; ids are checked in field order and the first miss wins, e.g. if btn_cancel and
    // btn_order_detail are found but btn_pay is not, id equals R.id.btn_pay and the remaining 26
    // lookups never run.
    missingId: {
      id = R.id.btn_cancel;
      // ViewBindings.findChildViewById searches below rootView for the id and returns null when no
      // such view exists, which is what the check after each lookup relies on.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_order_detail;
      Button btnOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDetail == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_service;
      Button btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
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

      id = R.id.iv_flight_expand;
      ImageView ivFlightExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivFlightExpand == null) {
        break missingId;
      }

      id = R.id.iv_origin_cancel;
      ImageView ivOriginCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginCancel == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_fee_item;
      LinearLayout llFeeItem = ViewBindings.findChildViewById(rootView, id);
      if (llFeeItem == null) {
        break missingId;
      }

      id = R.id.ll_flight_info;
      LinearLayout llFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFlightInfo == null) {
        break missingId;
      }

      id = R.id.ll_new_info;
      LinearLayout llNewInfo = ViewBindings.findChildViewById(rootView, id);
      if (llNewInfo == null) {
        break missingId;
      }

      id = R.id.ll_origin_flight_info;
      LinearLayout llOriginFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOriginFlightInfo == null) {
        break missingId;
      }

      id = R.id.ll_origin_info;
      LinearLayout llOriginInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOriginInfo == null) {
        break missingId;
      }

      id = R.id.rv_flight_info;
      RecyclerView rvFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvFlightInfo == null) {
        break missingId;
      }

      id = R.id.rv_origin_flight_info;
      RecyclerView rvOriginFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvOriginFlightInfo == null) {
        break missingId;
      }

      id = R.id.rv_passenger_info;
      RecyclerView rvPassengerInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPassengerInfo == null) {
        break missingId;
      }

      id = R.id.stepIndicator;
      VerticalStepIndicator stepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      id = R.id.tv_fee_info;
      TextView tvFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeInfo == null) {
        break missingId;
      }

      id = R.id.tv_flight_detail;
      TextView tvFlightDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightDetail == null) {
        break missingId;
      }

      id = R.id.tv_flight_expand;
      TextView tvFlightExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightExpand == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_amount_tips;
      TextView tvOrderAmountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmountTips == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_origin_date;
      TextView tvOriginDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginDate == null) {
        break missingId;
      }

      id = R.id.tv_origin_flight_detail;
      TextView tvOriginFlightDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginFlightDetail == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the cast still throws ClassCastException if
      // rootView is not a FrameLayout.
      return new ActivityApplyChangeGlobalFlightDetailContentV2Binding((FrameLayout) rootView,
          btnCancel, btnOrderDetail, btnPay, btnService, clTitle, ivArrowRight, ivCancel,
          ivFlightExpand, ivOriginCancel, ivTitle, llBottom, llFeeItem, llFlightInfo, llNewInfo,
          llOriginFlightInfo, llOriginInfo, rvFlightInfo, rvOriginFlightInfo, rvPassengerInfo,
          stepIndicator, tvFeeInfo, tvFlightDetail, tvFlightExpand, tvOrderAmount, tvOrderAmountTips,
          tvOrderStatus, tvOriginDate, tvOriginFlightDetail, tvTitleType);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/name such as
    // one ending in id/btn_pay, so the message states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
