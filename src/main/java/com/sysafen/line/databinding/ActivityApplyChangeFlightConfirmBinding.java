/*
 * Binds the views of the activity_apply_change_flight_confirm layout to typed final fields, so
 * callers reach them without doing their own lookups. Control enters through one of the inflate
 * methods, which inflate the layout and pass its root to bind, or directly through bind when a
 * root view already exists. bind looks up every required id beneath that root, one after another,
 * and calls the private constructor only once all of them are found. The first id that cannot be
 * found ends the lookup with a NullPointerException naming that id, so no partly filled binding is
 * ever returned. The top bar under rl_title is wrapped in its own binding rather than stored as a
 * View.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.InsuranceView;

/**
 * Every field is final and assigned once in the private constructor, and bind is the only caller
 * of that constructor. As a result, the references held by an instance never change, and each one
 * was checked for null before the instance was built.
 */
public final class ActivityApplyChangeFlightConfirmBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the same view that was passed to bind,
   * narrowed to RelativeLayout by the cast at construction, so the top element of the layout must
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ConstraintLayout clAgreement;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final LinearLayout depArrImgRel;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flInsurance;

  /**
   * Typed as the app's own InsuranceView. The element at insurance_view must therefore be that
   * class or a subclass of it; any other view type fails with a ClassCastException inside bind,
   * not with the missing-id error.
   */
  @NonNull
  public final InsuranceView insuranceView;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivNewAirPlane;

  @NonNull
  public final ImageView ivNewFood;

  @NonNull
  public final ImageView ivOriginAirPlane;

  @NonNull
  public final ImageView ivOriginFood;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llAgreementContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomUnVoluntary;

  @NonNull
  public final LinearLayout llBottomVoluntary;

  @NonNull
  public final LinearLayout llDiffAirInfo;

  @NonNull
  public final LinearLayout llOriginTitle;

  @NonNull
  public final LinearLayout llPolicyInfo;

  @NonNull
  public final LinearLayout llSameAirInfo;

  @NonNull
  public final LinearLayout llVoluntaryInfo;

  /**
   * This is a nested binding for the top bar, not a View. Its child views are reached through its
   * own fields, and its root view is the one found under R.id.rl_title.
   */
  @NonNull
  public final ViewTopBarBinding rlTitle;

  /**
   * Only the view reference is bound here. This class sets no adapter or layout manager, so
   * callers must supply both before the list can show rows.
   */
  @NonNull
  public final RecyclerView rvChange;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final TextView tvCalcDetail;

  @NonNull
  public final TextView tvCalcSecond;

  @NonNull
  public final TextView tvCalcSecondHint;

  @NonNull
  public final TextView tvCalcThird;

  @NonNull
  public final TextView tvCalcThirdHint;

  @NonNull
  public final TextView tvCalcTotal;

  @NonNull
  public final TextView tvCalcTotalHint;

  @NonNull
  public final TextView tvNewAddDay;

  @NonNull
  public final TextView tvNewAirInfo;

  @NonNull
  public final TextView tvNewAmount;

  @NonNull
  public final TextView tvNewDate;

  @NonNull
  public final TextView tvNewEndAddress;

  @NonNull
  public final TextView tvNewEndTime;

  @NonNull
  public final TextView tvNewGovBuy;

  @NonNull
  public final TextView tvNewPause;

  @NonNull
  public final TextView tvNewPauseCity;

  @NonNull
  public final TextView tvNewStartAddress;

  @NonNull
  public final TextView tvNewStartTime;

  @NonNull
  public final TextView tvOldAmount;

  @NonNull
  public final TextView tvOriginAddDay;

  @NonNull
  public final TextView tvOriginAirInfo;

  @NonNull
  public final TextView tvOriginDate;

  @NonNull
  public final TextView tvOriginEndAddress;

  @NonNull
  public final TextView tvOriginEndTime;

  @NonNull
  public final TextView tvOriginGovBuy;

  @NonNull
  public final TextView tvOriginPause;

  @NonNull
  public final TextView tvOriginPauseCity;

  @NonNull
  public final TextView tvOriginStartAddress;

  @NonNull
  public final TextView tvOriginStartTime;

  @NonNull
  public final TextView tvOverStandardTip;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvPolicyContent;

  @NonNull
  public final TextView tvPolicyTitle;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonHint;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvRefundRule;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final TextView tvTitleTypeNew;

  /**
   * Private, so bind is its only caller. The parameter order must match the argument order of the
   * call in bind exactly. Most parameters share the type TextView, so swapping two of them still
   * compiles and silently points a field at the wrong view.
   */
  private ActivityApplyChangeFlightConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull CheckBox cbAgreement,
      @NonNull ConstraintLayout clAgreement, @NonNull ConstraintLayout clTitle,
      @NonNull LinearLayout depArrImgRel, @NonNull EditText etPhone,
      @NonNull FrameLayout flInsurance, @NonNull InsuranceView insuranceView,
      @NonNull ImageView ivClearPhone, @NonNull ImageView ivNewAirPlane, @NonNull ImageView ivNewFood,
      @NonNull ImageView ivOriginAirPlane, @NonNull ImageView ivOriginFood,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llAgreementContent,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBottomUnVoluntary,
      @NonNull LinearLayout llBottomVoluntary, @NonNull LinearLayout llDiffAirInfo,
      @NonNull LinearLayout llOriginTitle, @NonNull LinearLayout llPolicyInfo,
      @NonNull LinearLayout llSameAirInfo, @NonNull LinearLayout llVoluntaryInfo,
      @NonNull ViewTopBarBinding rlTitle, @NonNull RecyclerView rvChange, @NonNull TextView tvAgreement,
      @NonNull TextView tvAgreementTitle, @NonNull TextView tvCalcDetail,
      @NonNull TextView tvCalcSecond, @NonNull TextView tvCalcSecondHint,
      @NonNull TextView tvCalcThird, @NonNull TextView tvCalcThirdHint, @NonNull TextView tvCalcTotal,
      @NonNull TextView tvCalcTotalHint, @NonNull TextView tvNewAddDay,
      @NonNull TextView tvNewAirInfo, @NonNull TextView tvNewAmount, @NonNull TextView tvNewDate,
      @NonNull TextView tvNewEndAddress, @NonNull TextView tvNewEndTime,
      @NonNull TextView tvNewGovBuy, @NonNull TextView tvNewPause, @NonNull TextView tvNewPauseCity,
      @NonNull TextView tvNewStartAddress, @NonNull TextView tvNewStartTime,
      @NonNull TextView tvOldAmount, @NonNull TextView tvOriginAddDay,
      @NonNull TextView tvOriginAirInfo, @NonNull TextView tvOriginDate,
      @NonNull TextView tvOriginEndAddress, @NonNull TextView tvOriginEndTime,
      @NonNull TextView tvOriginGovBuy, @NonNull TextView tvOriginPause,
      @NonNull TextView tvOriginPauseCity, @NonNull TextView tvOriginStartAddress,
      @NonNull TextView tvOriginStartTime, @NonNull TextView tvOverStandardTip,
      @NonNull TextView tvPhoneHint, @NonNull TextView tvPolicyContent,
      @NonNull TextView tvPolicyTitle, @NonNull TextView tvReason, @NonNull TextView tvReasonHint,
      @NonNull TextView tvReasonTitle, @NonNull TextView tvRefundRule,
      @NonNull TextView tvTitleType, @NonNull TextView tvTitleTypeNew) {
    // Each assignment stores only a reference. The views stay part of the inflated hierarchy, and
    // whatever callers change through these fields changes that hierarchy directly.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbAgreement = cbAgreement;
    this.clAgreement = clAgreement;
    this.clTitle = clTitle;
    this.depArrImgRel = depArrImgRel;
    this.etPhone = etPhone;
    this.flInsurance = flInsurance;
    this.insuranceView = insuranceView;
    this.ivClearPhone = ivClearPhone;
    this.ivNewAirPlane = ivNewAirPlane;
    this.ivNewFood = ivNewFood;
    this.ivOriginAirPlane = ivOriginAirPlane;
    this.ivOriginFood = ivOriginFood;
    this.ivTitle = ivTitle;
    this.llAgreementContent = llAgreementContent;
    this.llBottom = llBottom;
    this.llBottomUnVoluntary = llBottomUnVoluntary;
    this.llBottomVoluntary = llBottomVoluntary;
    this.llDiffAirInfo = llDiffAirInfo;
    this.llOriginTitle = llOriginTitle;
    this.llPolicyInfo = llPolicyInfo;
    this.llSameAirInfo = llSameAirInfo;
    this.llVoluntaryInfo = llVoluntaryInfo;
    this.rlTitle = rlTitle;
    this.rvChange = rvChange;
    this.tvAgreement = tvAgreement;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvCalcDetail = tvCalcDetail;
    this.tvCalcSecond = tvCalcSecond;
    this.tvCalcSecondHint = tvCalcSecondHint;
    this.tvCalcThird = tvCalcThird;
    this.tvCalcThirdHint = tvCalcThirdHint;
    this.tvCalcTotal = tvCalcTotal;
    this.tvCalcTotalHint = tvCalcTotalHint;
    this.tvNewAddDay = tvNewAddDay;
    this.tvNewAirInfo = tvNewAirInfo;
    this.tvNewAmount = tvNewAmount;
    this.tvNewDate = tvNewDate;
    this.tvNewEndAddress = tvNewEndAddress;
    this.tvNewEndTime = tvNewEndTime;
    this.tvNewGovBuy = tvNewGovBuy;
    this.tvNewPause = tvNewPause;
    this.tvNewPauseCity = tvNewPauseCity;
    this.tvNewStartAddress = tvNewStartAddress;
    this.tvNewStartTime = tvNewStartTime;
    this.tvOldAmount = tvOldAmount;
    this.tvOriginAddDay = tvOriginAddDay;
    this.tvOriginAirInfo = tvOriginAirInfo;
    this.tvOriginDate = tvOriginDate;
    this.tvOriginEndAddress = tvOriginEndAddress;
    this.tvOriginEndTime = tvOriginEndTime;
    this.tvOriginGovBuy = tvOriginGovBuy;
    this.tvOriginPause = tvOriginPause;
    this.tvOriginPauseCity = tvOriginPauseCity;
    this.tvOriginStartAddress = tvOriginStartAddress;
    this.tvOriginStartTime = tvOriginStartTime;
    this.tvOverStandardTip = tvOverStandardTip;
    this.tvPhoneHint = tvPhoneHint;
    this.tvPolicyContent = tvPolicyContent;
    this.tvPolicyTitle = tvPolicyTitle;
    this.tvReason = tvReason;
    this.tvReasonHint = tvReasonHint;
    this.tvReasonTitle = tvReasonTitle;
    this.tvRefundRule = tvRefundRule;
    this.tvTitleType = tvTitleType;
    this.tvTitleTypeNew = tvTitleTypeNew;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to RelativeLayout, so callers get
   * the concrete root type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers that attach the root themselves, for example by passing getRoot()
   * to setContentView.
   */
  @NonNull
  public static ActivityApplyChangeFlightConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so any layout params
    // declared on the root element are not applied. The returned root is also detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it.
   * When attachToParent is false, parent may still be given so that the root receives layout
   * params that fit that parent.
   */
  @NonNull
  public static ActivityApplyChangeFlightConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. LayoutInflater.inflate returns the parent instead of the
    // inflated view when it attaches, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.activity_apply_change_flight_confirm, parent, false);
    if (attachToParent) {
      // Done only after inflation, so the root is added with the layout params the inflater
      // already derived from parent.
      parent.addView(root);
    }
    // Every lookup in bind runs against this freshly inflated root, so the same checks apply
    // whichever entry point the caller used.
    return bind(root);
  }

  /**
   * Accepts any view, such as a root inflated elsewhere. It must be a RelativeLayout that contains
   * every required id, otherwise bind throws instead of returning.
   */
  @NonNull
  public static ActivityApplyChangeFlightConfirmBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, and the code after the block can name it.
    int id;
    // Breaking out of this block is the single failure path: any null lookup jumps straight past
    // the return to the exception below. Falling off the end of the block cannot happen, because
    // the block ends in a return.
    missingId: {
      // The id is stored before each lookup, which keeps it paired with the view being checked. If
      // a step reads its own constant without updating id first, a failure there would report the
      // id of the previous step.
      id = R.id.btn_next;
      // findChildViewById is generic, so the assignment performs an unchecked cast. A view of the
      // wrong type under this id fails here with a ClassCastException, not by returning null.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under rootView, for example when a layout
      // variant leaves it out. The lookups run in listing order, so only the first missing id is
      // ever reported.
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.cl_agreement;
      ConstraintLayout clAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clAgreement == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.dep_arr_img_rel;
      LinearLayout depArrImgRel = ViewBindings.findChildViewById(rootView, id);
      if (depArrImgRel == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl_insurance;
      FrameLayout flInsurance = ViewBindings.findChildViewById(rootView, id);
      if (flInsurance == null) {
        break missingId;
      }

      // Same pattern as the other lookups, but the target type is the app's InsuranceView.
      // Renaming or moving that class requires this typed local and the field to follow it.
      id = R.id.insurance_view;
      InsuranceView insuranceView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceView == null) {
        break missingId;
      }

      id = R.id.iv_clear_phone;
      ImageView ivClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPhone == null) {
        break missingId;
      }

      id = R.id.iv_new_air_plane;
      ImageView ivNewAirPlane = ViewBindings.findChildViewById(rootView, id);
      if (ivNewAirPlane == null) {
        break missingId;
      }

      id = R.id.iv_new_food;
      ImageView ivNewFood = ViewBindings.findChildViewById(rootView, id);
      if (ivNewFood == null) {
        break missingId;
      }

      id = R.id.iv_origin_air_plane;
      ImageView ivOriginAirPlane = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginAirPlane == null) {
        break missingId;
      }

      id = R.id.iv_origin_food;
      ImageView ivOriginFood = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginFood == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_agreement_content;
      LinearLayout llAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (llAgreementContent == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_un_voluntary;
      LinearLayout llBottomUnVoluntary = ViewBindings.findChildViewById(rootView, id);
      if (llBottomUnVoluntary == null) {
        break missingId;
      }

      id = R.id.ll_bottom_voluntary;
      LinearLayout llBottomVoluntary = ViewBindings.findChildViewById(rootView, id);
      if (llBottomVoluntary == null) {
        break missingId;
      }

      id = R.id.ll_diff_air_info;
      LinearLayout llDiffAirInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDiffAirInfo == null) {
        break missingId;
      }

      id = R.id.ll_origin_title;
      LinearLayout llOriginTitle = ViewBindings.findChildViewById(rootView, id);
      if (llOriginTitle == null) {
        break missingId;
      }

      id = R.id.ll_policy_info;
      LinearLayout llPolicyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyInfo == null) {
        break missingId;
      }

      id = R.id.ll_same_air_info;
      LinearLayout llSameAirInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSameAirInfo == null) {
        break missingId;
      }

      id = R.id.ll_voluntary_info;
      LinearLayout llVoluntaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (llVoluntaryInfo == null) {
        break missingId;
      }

      // The top bar is fetched as a plain View, because its fields come from its own binding
      // rather than from a single typed view.
      id = R.id.rl_title;
      // Null is handled here like every other missing id, before any nested binding is attempted.
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // The nested bind runs only once the view exists. Anything it throws is not caught here, so
      // the missing-id message below is not produced for failures inside it.
      ViewTopBarBinding binding_rlTitle = ViewTopBarBinding.bind(rlTitle);

      // Lookups continue after the nested binding has been built. If a later id is missing, that
      // nested binding is dropped together with everything else, and the exception is thrown.
      id = R.id.rv_change;
      RecyclerView rvChange = ViewBindings.findChildViewById(rootView, id);
      if (rvChange == null) {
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

      id = R.id.tv_calc_detail;
      TextView tvCalcDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcDetail == null) {
        break missingId;
      }

      id = R.id.tv_calc_second;
      TextView tvCalcSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcSecond == null) {
        break missingId;
      }

      id = R.id.tv_calc_second_hint;
      TextView tvCalcSecondHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcSecondHint == null) {
        break missingId;
      }

      id = R.id.tv_calc_third;
      TextView tvCalcThird = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcThird == null) {
        break missingId;
      }

      id = R.id.tv_calc_third_hint;
      TextView tvCalcThirdHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcThirdHint == null) {
        break missingId;
      }

      id = R.id.tv_calc_total;
      TextView tvCalcTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcTotal == null) {
        break missingId;
      }

      id = R.id.tv_calc_total_hint;
      TextView tvCalcTotalHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcTotalHint == null) {
        break missingId;
      }

      id = R.id.tv_new_add_day;
      TextView tvNewAddDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAddDay == null) {
        break missingId;
      }

      id = R.id.tv_new_air_info;
      TextView tvNewAirInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAirInfo == null) {
        break missingId;
      }

      id = R.id.tv_new_amount;
      TextView tvNewAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAmount == null) {
        break missingId;
      }

      id = R.id.tv_new_date;
      TextView tvNewDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewDate == null) {
        break missingId;
      }

      id = R.id.tv_new_end_address;
      TextView tvNewEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNewEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_new_end_time;
      TextView tvNewEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewEndTime == null) {
        break missingId;
      }

      id = R.id.tv_new_gov_buy;
      TextView tvNewGovBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvNewGovBuy == null) {
        break missingId;
      }

      id = R.id.tv_new_pause;
      TextView tvNewPause = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPause == null) {
        break missingId;
      }

      id = R.id.tv_new_pause_city;
      TextView tvNewPauseCity = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPauseCity == null) {
        break missingId;
      }

      id = R.id.tv_new_start_address;
      TextView tvNewStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_new_start_time;
      TextView tvNewStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStartTime == null) {
        break missingId;
      }

      id = R.id.tv_old_amount;
      TextView tvOldAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOldAmount == null) {
        break missingId;
      }

      id = R.id.tv_origin_add_day;
      TextView tvOriginAddDay = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginAddDay == null) {
        break missingId;
      }

      id = R.id.tv_origin_air_info;
      TextView tvOriginAirInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginAirInfo == null) {
        break missingId;
      }

      id = R.id.tv_origin_date;
      TextView tvOriginDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginDate == null) {
        break missingId;
      }

      id = R.id.tv_origin_end_address;
      TextView tvOriginEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_origin_end_time;
      TextView tvOriginEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginEndTime == null) {
        break missingId;
      }

      id = R.id.tv_origin_gov_buy;
      TextView tvOriginGovBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginGovBuy == null) {
        break missingId;
      }

      id = R.id.tv_origin_pause;
      TextView tvOriginPause = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPause == null) {
        break missingId;
      }

      id = R.id.tv_origin_pause_city;
      TextView tvOriginPauseCity = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPauseCity == null) {
        break missingId;
      }

      id = R.id.tv_origin_start_address;
      TextView tvOriginStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_origin_start_time;
      TextView tvOriginStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginStartTime == null) {
        break missingId;
      }

      id = R.id.tv_over_standard_tip;
      TextView tvOverStandardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOverStandardTip == null) {
        break missingId;
      }

      id = R.id.tv_phone_hint;
      TextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_policy_content;
      TextView tvPolicyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyContent == null) {
        break missingId;
      }

      id = R.id.tv_policy_title;
      TextView tvPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTitle == null) {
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

      id = R.id.tv_refund_rule;
      TextView tvRefundRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundRule == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      // Last required lookup. Reaching the constructor call means that every view from btn_next
      // through tv_title_type_new was found with the expected type.
      id = R.id.tv_title_type_new;
      TextView tvTitleTypeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTypeNew == null) {
        break missingId;
      }

      // The cast assumes the root itself is a RelativeLayout. Any other root type throws a
      // ClassCastException here, after all the child lookups have already succeeded.
      return new ActivityApplyChangeFlightConfirmBinding((RelativeLayout) rootView, btnNext,
          cbAgreement, clAgreement, clTitle, depArrImgRel, etPhone, flInsurance, insuranceView,
          ivClearPhone, ivNewAirPlane, ivNewFood, ivOriginAirPlane, ivOriginFood, ivTitle,
          llAgreementContent, llBottom, llBottomUnVoluntary, llBottomVoluntary, llDiffAirInfo,
          llOriginTitle, llPolicyInfo, llSameAirInfo, llVoluntaryInfo, binding_rlTitle, rvChange,
          tvAgreement, tvAgreementTitle, tvCalcDetail, tvCalcSecond, tvCalcSecondHint, tvCalcThird,
          tvCalcThirdHint, tvCalcTotal, tvCalcTotalHint, tvNewAddDay, tvNewAirInfo, tvNewAmount,
          tvNewDate, tvNewEndAddress, tvNewEndTime, tvNewGovBuy, tvNewPause, tvNewPauseCity,
          tvNewStartAddress, tvNewStartTime, tvOldAmount, tvOriginAddDay, tvOriginAirInfo,
          tvOriginDate, tvOriginEndAddress, tvOriginEndTime, tvOriginGovBuy, tvOriginPause,
          tvOriginPauseCity, tvOriginStartAddress, tvOriginStartTime, tvOverStandardTip, tvPhoneHint,
          tvPolicyContent, tvPolicyTitle, tvReason, tvReasonHint, tvReasonTitle, tvRefundRule,
          tvTitleType, tvTitleTypeNew);
    }
    // Turns the numeric id into the package:type/entry form returned by getResourceName. A missing
    // btn_next, for example, yields a name ending in ":id/btn_next". An id with no matching
    // resource would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message carries the resource name, for example
    // "Missing required view with ID: " followed by the name ending in ":id/btn_next".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
