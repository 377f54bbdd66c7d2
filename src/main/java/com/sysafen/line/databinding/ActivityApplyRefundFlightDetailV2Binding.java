/*
 * Binds the views of the activity_apply_refund_flight_detail_v2 layout into one object of typed,
 * non-null fields. A caller either inflates the layout through one of the two inflate overloads,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up each
 * required child by id in a fixed order. On the first one it cannot find, it throws with that id's
 * resource name instead of returning a partly filled object. Every field is final, so the
 * references never change once the binding is built.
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
import com.sysafen.line.views.flight.VerticalStepIndicator;

/**
 * Holds one final reference per required view; the constructor is private, so bind (called
 * directly or through inflate) is the only way to obtain an instance.
 */
public final class ActivityApplyRefundFlightDetailV2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the passed root to RelativeLayout,
   * so a layout whose top element is another type fails with a ClassCastException at construction
   * time.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final Button btnReload;

  @NonNull
  public final ImageView ivFlightExpand;

  @NonNull
  public final ImageView ivInsuranceExpand;

  @NonNull
  public final ImageView ivOriginCancel;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llFlight;

  @NonNull
  public final LinearLayout llFlightInfo;

  @NonNull
  public final LinearLayout llInsuranceInfo;

  @NonNull
  public final LinearLayout llRefundInfo;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout rightTitleValue;

  @NonNull
  public final RelativeLayout rlInsurance;

  @NonNull
  public final RelativeLayout rlRefundInfo;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Located like the other views; the binding sets no adapter or layout manager on it, so the code
   * using this binding has to supply both.
   */
  @NonNull
  public final RecyclerView rvPassenger;

  /**
   * The binding only locates this custom view by id and passes it to the constructor; it does not
   * configure it.
   */
  @NonNull
  public final VerticalStepIndicator stepIndicator;

  @NonNull
  public final VerticalStepIndicator stepIndicatorInsurance;

  @NonNull
  public final TextView titleBarValue;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvFlight;

  @NonNull
  public final TextView tvFlightExpand;

  @NonNull
  public final TextView tvFlightRefundStatus;

  @NonNull
  public final TextView tvGlobalCancelTips;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView tvInsuranceAmount;

  @NonNull
  public final TextView tvInsuranceExpand;

  @NonNull
  public final TextView tvInsuranceRefundStatus;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceHint;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefundItem;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvRefundTips;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores references that bind has already checked and validates nothing itself. Several
   * neighbouring parameters share a type, so a swapped argument would still compile; the call in
   * bind must keep the same order as this list.
   */
  private ActivityApplyRefundFlightDetailV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageValue, @NonNull Button btnReload, @NonNull ImageView ivFlightExpand,
      @NonNull ImageView ivInsuranceExpand, @NonNull ImageView ivOriginCancel,
      @NonNull ImageView ivTips, @NonNull LinearLayout llFlight,
      @NonNull LinearLayout llFlightInfo, @NonNull LinearLayout llInsuranceInfo,
      @NonNull LinearLayout llRefundInfo, @NonNull LinearLayout llTop,
      @NonNull LinearLayout rightTitleValue, @NonNull RelativeLayout rlInsurance,
      @NonNull RelativeLayout rlRefundInfo, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvPassenger, @NonNull VerticalStepIndicator stepIndicator,
      @NonNull VerticalStepIndicator stepIndicatorInsurance, @NonNull TextView titleBarValue,
      @NonNull TextView tvContactPhone, @NonNull TextView tvFlight,
      @NonNull TextView tvFlightExpand, @NonNull TextView tvFlightRefundStatus,
      @NonNull TextView tvGlobalCancelTips, @NonNull TextView tvInsurance,
      @NonNull TextView tvInsuranceAmount, @NonNull TextView tvInsuranceExpand,
      @NonNull TextView tvInsuranceRefundStatus, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvPrice, @NonNull TextView tvPriceHint,
      @NonNull TextView tvReason, @NonNull TextView tvRefundItem, @NonNull TextView tvRefundTime,
      @NonNull TextView tvRefundTips, @NonNull TextView tvStatus) {
    // Plain assignments: no view is read or modified here, so building the binding has no visible
    // effect on the view tree.
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.btnReload = btnReload;
    this.ivFlightExpand = ivFlightExpand;
    this.ivInsuranceExpand = ivInsuranceExpand;
    this.ivOriginCancel = ivOriginCancel;
    this.ivTips = ivTips;
    this.llFlight = llFlight;
    this.llFlightInfo = llFlightInfo;
    this.llInsuranceInfo = llInsuranceInfo;
    this.llRefundInfo = llRefundInfo;
    this.llTop = llTop;
    this.rightTitleValue = rightTitleValue;
    this.rlInsurance = rlInsurance;
    this.rlRefundInfo = rlRefundInfo;
    this.rlTitle = rlTitle;
    this.rvPassenger = rvPassenger;
    this.stepIndicator = stepIndicator;
    this.stepIndicatorInsurance = stepIndicatorInsurance;
    this.titleBarValue = titleBarValue;
    this.tvContactPhone = tvContactPhone;
    this.tvFlight = tvFlight;
    this.tvFlightExpand = tvFlightExpand;
    this.tvFlightRefundStatus = tvFlightRefundStatus;
    this.tvGlobalCancelTips = tvGlobalCancelTips;
    this.tvInsurance = tvInsurance;
    this.tvInsuranceAmount = tvInsuranceAmount;
    this.tvInsuranceExpand = tvInsuranceExpand;
    this.tvInsuranceRefundStatus = tvInsuranceRefundStatus;
    this.tvOrder = tvOrder;
    this.tvOrderAmount = tvOrderAmount;
    this.tvPrice = tvPrice;
    this.tvPriceHint = tvPriceHint;
    this.tvReason = tvReason;
    this.tvRefundItem = tvRefundItem;
    this.tvRefundTime = tvRefundTime;
    this.tvRefundTips = tvRefundTips;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the same root that was passed to bind, typed as RelativeLayout, ready to hand to
   * setContentView or to return from a fragment's onCreateView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with a null parent the inflater has
   * no parent from which to build LayoutParams for the root's layout_ attributes.
   */
  @NonNull
  public static ActivityApplyRefundFlightDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the attach step
   * calls addView on it directly.
   */
  @NonNull
  public static ActivityApplyRefundFlightDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; passing parent still lets the inflater build LayoutParams that match the parent's
    // type.
    View root = inflater.inflate(R.layout.activity_apply_refund_flight_detail_v2, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view, which is the
    // view bind must search and cast.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces from bind as a NullPointerException, and when attachToParent was
    // true the view has by then already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundFlightDetailV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out of it and skips the return, so control reaches
    // the code after the block only when some view is missing, with id holding the id that failed.
    // The label and the later local String both use the name missingId without clashing, because
    // labels live in a separate namespace.
    missingId: {
      // Lookups run in field order and stop at the first miss; for example, if ll_top and
      // tv_status were both absent, only ll_top would appear in the exception message.
      id = R.id.back_image_value;
      // findChildViewById searches the children of rootView. Its generic return type adopts the
      // declared local type, so a view with this id but a different class throws
      // ClassCastException at this assignment instead of being reported as missing.
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        // Breaking here means none of the later views are searched once one is missing.
        break missingId;
      }

      id = R.id.btn_reload;
      Button btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.iv_flight_expand;
      ImageView ivFlightExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivFlightExpand == null) {
        break missingId;
      }

      id = R.id.iv_insurance_expand;
      ImageView ivInsuranceExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceExpand == null) {
        break missingId;
      }

      id = R.id.iv_origin_cancel;
      ImageView ivOriginCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginCancel == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_flight;
      LinearLayout llFlight = ViewBindings.findChildViewById(rootView, id);
      if (llFlight == null) {
        break missingId;
      }

      id = R.id.ll_flight_info;
      LinearLayout llFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFlightInfo == null) {
        break missingId;
      }

      id = R.id.ll_insurance_info;
      LinearLayout llInsuranceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInsuranceInfo == null) {
        break missingId;
      }

      id = R.id.ll_refund_info;
      LinearLayout llRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRefundInfo == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.right_title_value;
      LinearLayout rightTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleValue == null) {
        break missingId;
      }

      id = R.id.rl_insurance;
      RelativeLayout rlInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rlInsurance == null) {
        break missingId;
      }

      id = R.id.rl_refund_info;
      RelativeLayout rlRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlRefundInfo == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_passenger;
      RecyclerView rvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvPassenger == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike the snake_case ids around it, so the layout must
      // declare it exactly as stepIndicator for this lookup to compile.
      id = R.id.stepIndicator;
      VerticalStepIndicator stepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      // Mixed-case id as well; it must match the layout entry stepIndicator_insurance exactly.
      id = R.id.stepIndicator_insurance;
      VerticalStepIndicator stepIndicatorInsurance = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicatorInsurance == null) {
        break missingId;
      }

      id = R.id.title_bar_value;
      TextView titleBarValue = ViewBindings.findChildViewById(rootView, id);
      if (titleBarValue == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_flight;
      TextView tvFlight = ViewBindings.findChildViewById(rootView, id);
      if (tvFlight == null) {
        break missingId;
      }

      id = R.id.tv_flight_expand;
      TextView tvFlightExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightExpand == null) {
        break missingId;
      }

      id = R.id.tv_flight_refund_status;
      TextView tvFlightRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_global_cancel_tips;
      TextView tvGlobalCancelTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalCancelTips == null) {
        break missingId;
      }

      id = R.id.tv_insurance;
      TextView tvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurance == null) {
        break missingId;
      }

      id = R.id.tv_insurance_amount;
      TextView tvInsuranceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceAmount == null) {
        break missingId;
      }

      id = R.id.tv_insurance_expand;
      TextView tvInsuranceExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceExpand == null) {
        break missingId;
      }

      id = R.id.tv_insurance_refund_status;
      TextView tvInsuranceRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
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

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_item;
      TextView tvRefundItem = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundItem == null) {
        break missingId;
      }

      id = R.id.tv_refund_time;
      TextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTime == null) {
        break missingId;
      }

      id = R.id.tv_refund_tips;
      TextView tvRefundTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTips == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView is the final check, so a
      // root of the wrong type fails only after all children were found.
      return new ActivityApplyRefundFlightDetailV2Binding((RelativeLayout) rootView, backImageValue,
          btnReload, ivFlightExpand, ivInsuranceExpand, ivOriginCancel, ivTips, llFlight,
          llFlightInfo, llInsuranceInfo, llRefundInfo, llTop, rightTitleValue, rlInsurance,
          rlRefundInfo, rlTitle, rvPassenger, stepIndicator, stepIndicatorInsurance, titleBarValue,
          tvContactPhone, tvFlight, tvFlightExpand, tvFlightRefundStatus, tvGlobalCancelTips,
          tvInsurance, tvInsuranceAmount, tvInsuranceExpand, tvInsuranceRefundStatus, tvOrder,
          tvOrderAmount, tvPrice, tvPriceHint, tvReason, tvRefundItem, tvRefundTime, tvRefundTips,
          tvStatus);
    }
    // getResourceName returns the full package:type/entry name for the failed id, so the message
    // names the exact layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers of bind and inflate never receive a partly bound object; code that
    // wants to tolerate a missing view has to catch this exception itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
