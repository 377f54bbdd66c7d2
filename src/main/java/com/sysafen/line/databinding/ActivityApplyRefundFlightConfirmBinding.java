/*
 * Binds the refund confirmation layout to typed, final view fields. The same inflate-then-bind
 * path is used: inflate builds the root, and bind looks up twenty required views in a fixed order,
 * one of them wrapped as a nested top-bar binding, then builds the instance only if every lookup
 * succeeded. Ids such as btn_next, ll_flight_info and rl_title also appear in the refund
 * application binding, but each bind searches only the root it is given, so the two bindings never
 * share views.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityApplyRefundFlightConfirmBinding implements ViewBinding {
  /**
   * Private and returned through getRoot. It is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFlightInfo;

  @NonNull
  public final LinearLayout llInternationHead;

  /**
   * A nested binding for the top bar rather than the included view itself, built from the rl_title
   * view during bind.
   */
  @NonNull
  public final ViewTopBarBinding rlTitle;

  @NonNull
  public final RecyclerView rvPassenger;

  @NonNull
  public final TextView tvCalcDetail;

  @NonNull
  public final TextView tvGovBuy;

  @NonNull
  public final TextView tvInternationFlag;

  @NonNull
  public final TextView tvInternationHead;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvPlanAmount;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonHint;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvReduceAmount;

  @NonNull
  public final TextView tvRefundPolicy;

  @NonNull
  public final TextView tvRefundProduct;

  /**
   * Private: bind is the only caller, and it passes arguments only after each one was found. Field
   * order here matches the argument order bind uses, so reordering parameters means editing that
   * call too.
   */
  private ActivityApplyRefundFlightConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull EditText etPhone, @NonNull ImageView ivClearPhone,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llFlightInfo,
      @NonNull LinearLayout llInternationHead, @NonNull ViewTopBarBinding rlTitle,
      @NonNull RecyclerView rvPassenger, @NonNull TextView tvCalcDetail, @NonNull TextView tvGovBuy,
      @NonNull TextView tvInternationFlag, @NonNull TextView tvInternationHead,
      @NonNull TextView tvPhoneHint, @NonNull TextView tvPlanAmount, @NonNull TextView tvReason,
      @NonNull TextView tvReasonHint, @NonNull TextView tvReasonTitle,
      @NonNull TextView tvReduceAmount, @NonNull TextView tvRefundPolicy,
      @NonNull TextView tvRefundProduct) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPhone = etPhone;
    this.ivClearPhone = ivClearPhone;
    this.llBottom = llBottom;
    this.llFlightInfo = llFlightInfo;
    this.llInternationHead = llInternationHead;
    this.rlTitle = rlTitle;
    this.rvPassenger = rvPassenger;
    this.tvCalcDetail = tvCalcDetail;
    this.tvGovBuy = tvGovBuy;
    this.tvInternationFlag = tvInternationFlag;
    this.tvInternationHead = tvInternationHead;
    this.tvPhoneHint = tvPhoneHint;
    this.tvPlanAmount = tvPlanAmount;
    this.tvReason = tvReason;
    this.tvReasonHint = tvReasonHint;
    this.tvReasonTitle = tvReasonTitle;
    this.tvReduceAmount = tvReduceAmount;
    this.tvRefundPolicy = tvRefundPolicy;
    this.tvRefundProduct = tvRefundProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that leaves the inflated root unattached and without a parent.
   */
  @NonNull
  public static ActivityApplyRefundFlightConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundFlightConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false so inflate returns the layout root rather than parent. The
    // root is then added by hand when requested, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_apply_refund_flight_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundFlightConfirmBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break and can be
    // named in the exception.
    int id;
    // Each check below jumps past the return on null. Lookups go top to bottom, so with both
    // et_phone and tv_reason missing, only et_phone is reported.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_clear_phone;
      ImageView ivClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPhone == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_flight_info;
      LinearLayout llFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFlightInfo == null) {
        break missingId;
      }

      id = R.id.ll_internation_head;
      LinearLayout llInternationHead = ViewBindings.findChildViewById(rootView, id);
      if (llInternationHead == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // Only the existence of the rl_title view is checked by this label; errors inside the
      // top-bar subtree come from ViewTopBarBinding.bind itself.
      ViewTopBarBinding binding_rlTitle = ViewTopBarBinding.bind(rlTitle);

      id = R.id.rv_passenger;
      RecyclerView rvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvPassenger == null) {
        break missingId;
      }

      id = R.id.tv_calc_detail;
      TextView tvCalcDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcDetail == null) {
        break missingId;
      }

      id = R.id.tv_gov_buy;
      TextView tvGovBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGovBuy == null) {
        break missingId;
      }

      id = R.id.tv_internation_flag;
      TextView tvInternationFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvInternationFlag == null) {
        break missingId;
      }

      id = R.id.tv_internation_head;
      TextView tvInternationHead = ViewBindings.findChildViewById(rootView, id);
      if (tvInternationHead == null) {
        break missingId;
      }

      id = R.id.tv_phone_hint;
      TextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_plan_amount;
      TextView tvPlanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanAmount == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_hint;
      TextView tvReasonHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonHint == null) {
        break missingId;
      }

      id = R.id.tv_reason_title;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_reduce_amount;
      TextView tvReduceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_policy;
      TextView tvRefundPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPolicy == null) {
        break missingId;
      }

      id = R.id.tv_refund_product;
      TextView tvRefundProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundProduct == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null. The root must be a
      // RelativeLayout, or this cast throws ClassCastException before any field is set.
      return new ActivityApplyRefundFlightConfirmBinding((RelativeLayout) rootView, btnNext, etPhone,
          ivClearPhone, llBottom, llFlightInfo, llInternationHead, binding_rlTitle, rvPassenger,
          tvCalcDetail, tvGovBuy, tvInternationFlag, tvInternationHead, tvPhoneHint, tvPlanAmount,
          tvReason, tvReasonHint, tvReasonTitle, tvReduceAmount, tvRefundPolicy, tvRefundProduct);
    }
    // Example: if every view up to ll_bottom is found but ll_flight_info is not, id holds
    // R.id.ll_flight_info, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a confirmation layout without any one of these views fails immediately
    // at bind time rather than later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
