/*
 * Gives typed access to the views of the activity_order_detail_train layout, so callers read
 * fields instead of looking views up by id. Control runs from either inflate overload into bind.
 * bind looks up each required child id under the root and, only when all are found, passes them to
 * the private constructor, which stores them in final fields. A lookup that returns null ends the
 * search and raises a NullPointerException naming that id, so no instance is built with a null
 * view. getRoot hands back the RelativeLayout the lookups were made under; that is the view a
 * caller attaches or sets as content.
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
 * Holds one final reference per bound view, and none is reassigned after construction, so an
 * instance stays tied to the single view tree passed to bind.
 */
public final class ActivityOrderDetailTrainBinding implements ViewBinding {
  /**
   * The layout root; bind casts the view it receives to RelativeLayout, so this is the same object
   * that was passed there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is filled from the bind lookup with the matching R.id and is non-null
   * once the object exists. The field type must match the view's class in the layout, or the typed
   * assignment in bind fails.
   */
  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnInvoice;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnRefund;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llExpanse;

  @NonNull
  public final LinearLayout llInsurance;

  @NonNull
  public final LinearLayout rightTitleValue;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Nothing in this class sets an adapter or layout manager on either RecyclerView; any rows they
   * show depend on setup done by the caller after binding.
   */
  @NonNull
  public final RecyclerView rvInsurance;

  @NonNull
  public final RecyclerView rvPassenger;

  @NonNull
  public final TextView titleBarValue;

  @NonNull
  public final TextView tvArrStation;

  @NonNull
  public final TextView tvArrTime;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDepDate;

  @NonNull
  public final TextView tvDepStation;

  @NonNull
  public final TextView tvDepTime;

  @NonNull
  public final TextView tvGlobalCancelTips;

  @NonNull
  public final TextView tvGlobalPayTips;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderCancelAmount;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceHint;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTakeTime;

  @NonNull
  public final TextView tvTicketGate;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTrainNum;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the call in bind depends on this exact parameter order.
   */
  private ActivityOrderDetailTrainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageValue, @NonNull Button btnCancel, @NonNull Button btnChange,
      @NonNull Button btnInvoice, @NonNull Button btnPay, @NonNull Button btnRefund,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llBottom, @NonNull LinearLayout llExpanse,
      @NonNull LinearLayout llInsurance, @NonNull LinearLayout rightTitleValue,
      @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlPay,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvInsurance, @NonNull RecyclerView rvPassenger,
      @NonNull TextView titleBarValue, @NonNull TextView tvArrStation, @NonNull TextView tvArrTime,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDepDate, @NonNull TextView tvDepStation,
      @NonNull TextView tvDepTime, @NonNull TextView tvGlobalCancelTips,
      @NonNull TextView tvGlobalPayTips, @NonNull TextView tvOrderCancel,
      @NonNull TextView tvOrderCancelAmount, @NonNull TextView tvOrderCode,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPay, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceHint, @NonNull TextView tvStatus, @NonNull TextView tvTakeTime,
      @NonNull TextView tvTicketGate, @NonNull TextView tvTips, @NonNull TextView tvTrainNum) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.btnCancel = btnCancel;
    this.btnChange = btnChange;
    this.btnInvoice = btnInvoice;
    this.btnPay = btnPay;
    this.btnRefund = btnRefund;
    this.ivArrow = ivArrow;
    this.llBottom = llBottom;
    this.llExpanse = llExpanse;
    this.llInsurance = llInsurance;
    this.rightTitleValue = rightTitleValue;
    this.rlCancel = rlCancel;
    this.rlPay = rlPay;
    this.rlPrice = rlPrice;
    this.rlTitle = rlTitle;
    this.rvInsurance = rvInsurance;
    this.rvPassenger = rvPassenger;
    this.titleBarValue = titleBarValue;
    this.tvArrStation = tvArrStation;
    this.tvArrTime = tvArrTime;
    this.tvCreateTime = tvCreateTime;
    this.tvDepDate = tvDepDate;
    this.tvDepStation = tvDepStation;
    this.tvDepTime = tvDepTime;
    this.tvGlobalCancelTips = tvGlobalCancelTips;
    this.tvGlobalPayTips = tvGlobalPayTips;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderCancelAmount = tvOrderCancelAmount;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderNo = tvOrderNo;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvPriceHint = tvPriceHint;
    this.tvStatus = tvStatus;
    this.tvTakeTime = tvTakeTime;
    this.tvTicketGate = tvTicketGate;
    this.tvTips = tvTips;
    this.tvTrainNum = tvTrainNum;
  }

  /**
   * Returns the stored root unchanged, so repeated calls yield the same view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root element gets no parent-generated layout params and
   * is not attached anywhere; the caller places it, for example with setContentView.
   */
  @NonNull
  public static ActivityOrderDetailTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityOrderDetailTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the inflated root, and bind needs the inflated root. The parent
    // is still passed so the root's layout params are built for that parent.
    View root = inflater.inflate(R.layout.activity_order_detail_train, parent, false);
    if (attachToParent) {
      // Adding here, after inflation, keeps the layout params produced for this parent by the
      // inflate call.
      parent.addView(root);
    }
    // Binding always runs on the inflated root, whether or not it was attached, so lookups never
    // reach sibling views inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailTrainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // below, with id still holding the failing resource id. Lookups run in a fixed order, so when
    // several views are absent only the first one checked is reported.
    missingId: {
      id = R.id.back_image_value;
      // The assignment casts the lookup result to the declared type, so a view that has this id
      // but a different class throws ClassCastException instead of reaching the null check.
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_change;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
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

      // The RelativeLayout lookups behave like the others: a null result stops the search here,
      // and later ids are never checked.
      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_pay;
      RelativeLayout rlPay = ViewBindings.findChildViewById(rootView, id);
      if (rlPay == null) {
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

      id = R.id.tv_arr_station;
      TextView tvArrStation = ViewBindings.findChildViewById(rootView, id);
      if (tvArrStation == null) {
        break missingId;
      }

      id = R.id.tv_arr_time;
      TextView tvArrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_dep_date;
      TextView tvDepDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDepDate == null) {
        break missingId;
      }

      id = R.id.tv_dep_station;
      TextView tvDepStation = ViewBindings.findChildViewById(rootView, id);
      if (tvDepStation == null) {
        break missingId;
      }

      id = R.id.tv_dep_time;
      TextView tvDepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepTime == null) {
        break missingId;
      }

      // Every lookup from here on has the same shape as the first, so a new view is added by
      // copying one step and extending both the constructor and the return call in the same
      // position.
      id = R.id.tv_global_cancel_tips;
      TextView tvGlobalCancelTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalCancelTips == null) {
        break missingId;
      }

      id = R.id.tv_global_pay_tips;
      TextView tvGlobalPayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalPayTips == null) {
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

      id = R.id.tv_order_code;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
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

      id = R.id.tv_take_time;
      TextView tvTakeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeTime == null) {
        break missingId;
      }

      id = R.id.tv_ticket_gate;
      TextView tvTicketGate = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketGate == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id above was found.
      id = R.id.tv_train_num;
      TextView tvTrainNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainNum == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, or a ClassCastException is thrown.
      // Arguments are positional and many share the TextView type, so reordering them here or in
      // the constructor would still compile but silently swap which view each field points to.
      return new ActivityOrderDetailTrainBinding((RelativeLayout) rootView, backImageValue,
          btnCancel, btnChange, btnInvoice, btnPay, btnRefund, ivArrow, llBottom, llExpanse,
          llInsurance, rightTitleValue, rlCancel, rlPay, rlPrice, rlTitle, rvInsurance, rvPassenger,
          titleBarValue, tvArrStation, tvArrTime, tvCreateTime, tvDepDate, tvDepStation, tvDepTime,
          tvGlobalCancelTips, tvGlobalPayTips, tvOrderCancel, tvOrderCancelAmount, tvOrderCode,
          tvOrderNo, tvPay, tvPrice, tvPriceHint, tvStatus, tvTakeTime, tvTicketGate, tvTips,
          tvTrainNum);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns it
    // into the package:id/entry form. For example, if back_image_value through btn_invoice are
    // found but btn_pay is not, the message ends in id/btn_pay.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never check the result for null; the
    // exception type is NullPointerException even though the cause is a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
