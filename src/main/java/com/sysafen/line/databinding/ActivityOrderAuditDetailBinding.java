/*
 * Wraps an inflated activity_order_audit_detail layout so its LinearLayout root and twenty-eight
 * of its views can be reached through typed final fields. Either inflate overload creates the tree
 * and passes it to bind. bind checks the ids one after another and constructs the binding only
 * when every one resolves. The first absent id ends the checks and becomes an exception carrying
 * its resource name, so no binding exists with a field left unset.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.flight.FlightInfoView;

/**
 * Every instance comes from bind, because the constructor is private and bind is its only caller;
 * each field is therefore a view found under the stored root.
 */
public final class ActivityOrderAuditDetailBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after its cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnPass and btnReject are declared as TextView, so the views under btn_pass and btn_reject
   * need only be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnPass;

  @NonNull
  public final TextView btnReject;

  /**
   * flight_view_return and flight_view_single are bound separately, and since findChildViewById
   * finds a view regardless of its visibility, both must exist in the layout even when only one is
   * on screen.
   */
  @NonNull
  public final FlightInfoView flightViewReturn;

  @NonNull
  public final FlightInfoView flightViewSingle;

  @NonNull
  public final ImageView ivCopyNo;

  @NonNull
  public final LinearLayout llAuditRecordContainer;

  /**
   * Like every other field, never null after construction; code that hides a section can change
   * its visibility, but removing the view from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout llBiazhunEntry;

  @NonNull
  public final LinearLayout llFlightCard;

  @NonNull
  public final LinearLayout llHotelContainer;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llRefundRule;

  @NonNull
  public final LinearLayout llTripCard;

  @NonNull
  public final LinearLayout llTripDescContainer;

  /**
   * The only RelativeLayout field; the view under rl_bottom must be a RelativeLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvApplyNo;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvHotelSummary;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPassengerName;

  @NonNull
  public final TextView tvPassengerPhone;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvSegmentGroupTitle;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTripCardTitle;

  /**
   * Parameter order matches the argument list in bind; with many parameters of the same type, a
   * swap between two of them compiles and binds the wrong view.
   */
  private ActivityOrderAuditDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPass, @NonNull TextView btnReject,
      @NonNull FlightInfoView flightViewReturn, @NonNull FlightInfoView flightViewSingle,
      @NonNull ImageView ivCopyNo, @NonNull LinearLayout llAuditRecordContainer,
      @NonNull LinearLayout llBiazhunEntry, @NonNull LinearLayout llFlightCard,
      @NonNull LinearLayout llHotelContainer, @NonNull LinearLayout llInvoice,
      @NonNull LinearLayout llRefundRule, @NonNull LinearLayout llTripCard,
      @NonNull LinearLayout llTripDescContainer, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvApplyNo, @NonNull TextView tvContact, @NonNull TextView tvCost,
      @NonNull TextView tvHotelSummary, @NonNull TextView tvInvoice, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPassengerName,
      @NonNull TextView tvPassengerPhone, @NonNull TextView tvPayWay, @NonNull TextView tvProject,
      @NonNull TextView tvSegmentGroupTitle, @NonNull TextView tvTaskName,
      @NonNull TextView tvTripCardTitle) {
    this.rootView = rootView;
    this.btnPass = btnPass;
    this.btnReject = btnReject;
    this.flightViewReturn = flightViewReturn;
    this.flightViewSingle = flightViewSingle;
    this.ivCopyNo = ivCopyNo;
    this.llAuditRecordContainer = llAuditRecordContainer;
    this.llBiazhunEntry = llBiazhunEntry;
    this.llFlightCard = llFlightCard;
    this.llHotelContainer = llHotelContainer;
    this.llInvoice = llInvoice;
    this.llRefundRule = llRefundRule;
    this.llTripCard = llTripCard;
    this.llTripDescContainer = llTripDescContainer;
    this.rlBottom = rlBottom;
    this.tvApplyNo = tvApplyNo;
    this.tvContact = tvContact;
    this.tvCost = tvCost;
    this.tvHotelSummary = tvHotelSummary;
    this.tvInvoice = tvInvoice;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPassengerName = tvPassengerName;
    this.tvPassengerPhone = tvPassengerPhone;
    this.tvPayWay = tvPayWay;
    this.tvProject = tvProject;
    this.tvSegmentGroupTitle = tvSegmentGroupTitle;
    this.tvTaskName = tvTaskName;
    this.tvTripCardTitle = tvTripCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root's layout_ attributes have no container to
   * resolve against.
   */
  @NonNull
  public static ActivityOrderAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout parameters, and attaching
    // happens once, through addView below.
    View root = inflater.inflate(R.layout.activity_order_audit_detail, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if bind throws, root has already been attached to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and that contains all twenty-eight ids under it;
   * checks stop at the first missing id, so a layout lacking several ids reports only one.
   */
  @NonNull
  public static ActivityOrderAuditDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The block is left either by return with a finished binding or by break with id set; the code
    // after it is reached only through break.
    missingId: {
      // Writing id before each lookup keeps it equal to the id being checked, which the message
      // after the block depends on.
      id = R.id.btn_pass;
      // findChildViewById returns the view as the type of the variable it is assigned to, so a
      // wrong view class shows up as ClassCastException rather than as a missing view.
      TextView btnPass = ViewBindings.findChildViewById(rootView, id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      TextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.flight_view_return;
      FlightInfoView flightViewReturn = ViewBindings.findChildViewById(rootView, id);
      if (flightViewReturn == null) {
        break missingId;
      }

      id = R.id.flight_view_single;
      FlightInfoView flightViewSingle = ViewBindings.findChildViewById(rootView, id);
      if (flightViewSingle == null) {
        break missingId;
      }

      id = R.id.iv_copy_no;
      ImageView ivCopyNo = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyNo == null) {
        break missingId;
      }

      id = R.id.ll_audit_record_container;
      LinearLayout llAuditRecordContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAuditRecordContainer == null) {
        break missingId;
      }

      id = R.id.ll_biazhun_entry;
      LinearLayout llBiazhunEntry = ViewBindings.findChildViewById(rootView, id);
      if (llBiazhunEntry == null) {
        break missingId;
      }

      id = R.id.ll_flight_card;
      LinearLayout llFlightCard = ViewBindings.findChildViewById(rootView, id);
      if (llFlightCard == null) {
        break missingId;
      }

      id = R.id.ll_hotel_container;
      LinearLayout llHotelContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHotelContainer == null) {
        break missingId;
      }

      id = R.id.ll_invoice;
      LinearLayout llInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llInvoice == null) {
        break missingId;
      }

      id = R.id.ll_refund_rule;
      LinearLayout llRefundRule = ViewBindings.findChildViewById(rootView, id);
      if (llRefundRule == null) {
        break missingId;
      }

      id = R.id.ll_trip_card;
      LinearLayout llTripCard = ViewBindings.findChildViewById(rootView, id);
      if (llTripCard == null) {
        break missingId;
      }

      id = R.id.ll_trip_desc_container;
      LinearLayout llTripDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTripDescContainer == null) {
        break missingId;
      }

      // Order decides what is reported: if rl_bottom and tv_cost are both absent, this check
      // breaks first, id stays R.id.rl_bottom, and tv_cost is never looked up.
      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_apply_no;
      TextView tvApplyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNo == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_hotel_summary;
      TextView tvHotelSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelSummary == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_passenger_name;
      TextView tvPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerName == null) {
        break missingId;
      }

      id = R.id.tv_passenger_phone;
      TextView tvPassengerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerPhone == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_segment_group_title;
      TextView tvSegmentGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // The last check; passing it means all twenty-eight lookups found a view.
      id = R.id.tv_trip_card_title;
      TextView tvTripCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCardTitle == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every child lookup, so a root of the wrong
      // type surfaces as ClassCastException only once all ids have been found.
      return new ActivityOrderAuditDetailBinding((LinearLayout) rootView, btnPass, btnReject,
          flightViewReturn, flightViewSingle, ivCopyNo, llAuditRecordContainer, llBiazhunEntry,
          llFlightCard, llHotelContainer, llInvoice, llRefundRule, llTripCard, llTripDescContainer,
          rlBottom, tvApplyNo, tvContact, tvCost, tvHotelSummary, tvInvoice, tvOrderAmount,
          tvOrderStatus, tvPassengerName, tvPassengerPhone, tvPayWay, tvProject, tvSegmentGroupTitle,
          tvTaskName, tvTripCardTitle);
    }
    // getResourceName returns the qualified name, e.g. "com.sysafen.line:id/btn_pass". An id absent
    // from the resources throws Resources.NotFoundException instead of reaching the throw below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException whose message is the fixed prefix joined
    // with the resource name; no binding is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
