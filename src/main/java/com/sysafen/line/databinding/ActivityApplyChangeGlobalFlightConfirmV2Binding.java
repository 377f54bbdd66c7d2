/*
 * Binds the views of the activity_apply_change_global_flight_confirm_v2 layout to typed fields so
 * a screen can reach them without repeated lookups. The inflate methods build the view tree from
 * that layout, optionally add it to a parent, and then hand the root to bind. bind looks up each
 * required id under the root, then either constructs the binding with every view found or throws,
 * naming the first id it could not find. Callers use either inflate or bind on a view inflated
 * elsewhere, then pass getRoot to the screen as its content.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityApplyChangeGlobalFlightConfirmV2Binding implements ViewBinding {
  /**
   * The root of the inflated tree. It is the same object bind received, cast to FrameLayout, and
   * it is what getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is non-null once constructed, because bind calls the constructor only
   * after all lookups succeed. Each field is final, so it keeps pointing at the view found at bind
   * time even if the tree is later changed.
   */
  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llFlightInfo;

  @NonNull
  public final LinearLayout llNewInfo;

  @NonNull
  public final LinearLayout llOriginInfo;

  @NonNull
  public final LinearLayout llTitle1;

  @NonNull
  public final LinearLayout llTitle2;

  @NonNull
  public final LinearLayout rightTitleValue;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * No adapter is attached to either list here, so the code using this binding has to supply one
   * before items can show.
   */
  @NonNull
  public final RecyclerView rvFlightInfo;

  @NonNull
  public final RecyclerView rvPassengerInfo;

  @NonNull
  public final TextView titleBarValue;

  @NonNull
  public final TextView tvCalcDetail;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvFlightDetail;

  @NonNull
  public final TextView tvOriginDate;

  @NonNull
  public final TextView tvPlanAmount;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitleType;

  /**
   * Private, so instances come only from bind. The parameter order must match the argument order
   * at the call in bind, because many parameters share a type and a swap would still compile.
   */
  private ActivityApplyChangeGlobalFlightConfirmV2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImageValue, @NonNull Button btnNext,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivCancel, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llFlightInfo, @NonNull LinearLayout llNewInfo,
      @NonNull LinearLayout llOriginInfo, @NonNull LinearLayout llTitle1,
      @NonNull LinearLayout llTitle2, @NonNull LinearLayout rightTitleValue,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvFlightInfo,
      @NonNull RecyclerView rvPassengerInfo, @NonNull TextView titleBarValue,
      @NonNull TextView tvCalcDetail, @NonNull TextView tvContact, @NonNull TextView tvEndAddress,
      @NonNull TextView tvFlightDetail, @NonNull TextView tvOriginDate,
      @NonNull TextView tvPlanAmount, @NonNull TextView tvStartAddress, @NonNull TextView tvTips,
      @NonNull TextView tvTitleType) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.btnNext = btnNext;
    this.clTitle = clTitle;
    this.ivCancel = ivCancel;
    this.ivTitle = ivTitle;
    this.llBottom = llBottom;
    this.llContact = llContact;
    this.llFlightInfo = llFlightInfo;
    this.llNewInfo = llNewInfo;
    this.llOriginInfo = llOriginInfo;
    this.llTitle1 = llTitle1;
    this.llTitle2 = llTitle2;
    this.rightTitleValue = rightTitleValue;
    this.rlTitle = rlTitle;
    this.rvFlightInfo = rvFlightInfo;
    this.rvPassengerInfo = rvPassengerInfo;
    this.titleBarValue = titleBarValue;
    this.tvCalcDetail = tvCalcDetail;
    this.tvContact = tvContact;
    this.tvEndAddress = tvEndAddress;
    this.tvFlightDetail = tvFlightDetail;
    this.tvOriginDate = tvOriginDate;
    this.tvPlanAmount = tvPlanAmount;
    this.tvStartAddress = tvStartAddress;
    this.tvTips = tvTips;
    this.tvTitleType = tvTitleType;
  }

  /**
   * Satisfies ViewBinding, returning the stored root typed as FrameLayout rather than View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attach. With no parent, the layout's own
   * layout_* attributes on its root are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityApplyChangeGlobalFlightConfirmV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyChangeGlobalFlightConfirmV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent only as the source of LayoutParams. With true, LayoutInflater
    // would return the parent instead of the layout's root, and bind would then search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_apply_change_global_flight_confirm_v2, parent, false);
    // The view is added before bind runs, so if a required view is missing, the exception is
    // thrown after root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. The root must be a FrameLayout, otherwise the cast
   * at construction throws ClassCastException even when every child lookup succeeded.
   */
  @NonNull
  public static ActivityApplyChangeGlobalFlightConfirmV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first null, so when several views are missing
    // only the earliest in this order is reported. id always holds the id of the lookup just
    // tried, which is what the code after the block reads.
    missingId: {
      id = R.id.back_image_value;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view
      // carries the id, which is the case each check handles.
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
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

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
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

      id = R.id.ll_origin_info;
      LinearLayout llOriginInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOriginInfo == null) {
        break missingId;
      }

      id = R.id.ll_title1;
      LinearLayout llTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle1 == null) {
        break missingId;
      }

      id = R.id.ll_title2;
      LinearLayout llTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle2 == null) {
        break missingId;
      }

      id = R.id.right_title_value;
      LinearLayout rightTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleValue == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_flight_info;
      RecyclerView rvFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvFlightInfo == null) {
        break missingId;
      }

      id = R.id.rv_passenger_info;
      RecyclerView rvPassengerInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPassengerInfo == null) {
        break missingId;
      }

      id = R.id.title_bar_value;
      TextView titleBarValue = ViewBindings.findChildViewById(rootView, id);
      if (titleBarValue == null) {
        break missingId;
      }

      id = R.id.tv_calc_detail;
      TextView tvCalcDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcDetail == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_flight_detail;
      TextView tvFlightDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightDetail == null) {
        break missingId;
      }

      id = R.id.tv_origin_date;
      TextView tvOriginDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginDate == null) {
        break missingId;
      }

      id = R.id.tv_plan_amount;
      TextView tvPlanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanAmount == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      // Reached only when all lookups returned views. Reaching this point is the sole way the
      // labelled block ends with a return rather than a break.
      return new ActivityApplyChangeGlobalFlightConfirmV2Binding((FrameLayout) rootView,
          backImageValue, btnNext, clTitle, ivCancel, ivTitle, llBottom, llContact, llFlightInfo,
          llNewInfo, llOriginInfo, llTitle1, llTitle2, rightTitleValue, rlTitle, rvFlightInfo,
          rvPassengerInfo, titleBarValue, tvCalcDetail, tvContact, tvEndAddress, tvFlightDetail,
          tvOriginDate, tvPlanAmount, tvStartAddress, tvTips, tvTitleType);
    }
    // Reached only through a break, so id is the failing one. For example, if tv_tips is absent,
    // every check through tv_start_address passes, id is set to R.id.tv_tips, and the lookup
    // returns null. getResourceName then yields a name of the form package:id/entry, here
    // com.sysafen.line:id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the full resource name appended, so the message
    // identifies which view the layout lacks rather than just failing on a null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
