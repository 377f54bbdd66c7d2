/*
 * Holds typed references to the views of the activity_change_global_flight_quote_v2 layout, whose
 * root is a FrameLayout. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or pass an already inflated root to bind directly. bind looks up
 * twenty-eight child views by id in a fixed order. Only when every one of them is found does it
 * call the private constructor; otherwise it throws, naming the first id that was absent. An
 * instance holds nothing but these final references.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Implements ViewBinding so that code written against that interface can reach the layout root
 * through getRoot without knowing this concrete type.
 */
public final class ActivityChangeGlobalFlightQuoteV2Binding implements ViewBinding {

  /**
   * Typed as FrameLayout because bind casts the view passed to it to that type; it is private and
   * exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final ConstraintLayout clRuleTitle;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivTips1;

  @NonNull
  public final ImageView ivTvTypeHint;

  @NonNull
  public final LinearLayout llBackFlightInfo;

  @NonNull
  public final LinearLayout llBackInfo;

  @NonNull
  public final LinearLayout llFlightInfo;

  @NonNull
  public final LinearLayout llTitle1;

  @NonNull
  public final LinearLayout llTitle2;

  @NonNull
  public final LinearLayout rightTitleValue;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView titleBarValue;

  @NonNull
  public final TextView tvBackTitleInfo;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvFlagBack;

  @NonNull
  public final TextView tvGovBuy;

  @NonNull
  public final TextView tvGovBuyBack;

  @NonNull
  public final TextView tvNodataTips;

  @NonNull
  public final TextView tvOriginalFlight;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTitleInfo;

  @NonNull
  public final TextView tvTypeHint1;

  @NonNull
  public final TextView tvTypeHint2;

  /**
   * Private so that instances come only from bind, which passes each argument only after finding
   * it, so none of them is null.
   */
  private ActivityChangeGlobalFlightQuoteV2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImageValue, @NonNull ConstraintLayout clRuleTitle,
      @NonNull ImageView ivCancel, @NonNull ImageView ivTips, @NonNull ImageView ivTips1,
      @NonNull ImageView ivTvTypeHint, @NonNull LinearLayout llBackFlightInfo,
      @NonNull LinearLayout llBackInfo, @NonNull LinearLayout llFlightInfo,
      @NonNull LinearLayout llTitle1, @NonNull LinearLayout llTitle2,
      @NonNull LinearLayout rightTitleValue, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvList, @NonNull TextView titleBarValue,
      @NonNull TextView tvBackTitleInfo, @NonNull TextView tvEndAddress, @NonNull TextView tvFlag,
      @NonNull TextView tvFlagBack, @NonNull TextView tvGovBuy, @NonNull TextView tvGovBuyBack,
      @NonNull TextView tvNodataTips, @NonNull TextView tvOriginalFlight,
      @NonNull TextView tvStartAddress, @NonNull TextView tvTips2, @NonNull TextView tvTitleInfo,
      @NonNull TextView tvTypeHint1, @NonNull TextView tvTypeHint2) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.clRuleTitle = clRuleTitle;
    this.ivCancel = ivCancel;
    this.ivTips = ivTips;
    this.ivTips1 = ivTips1;
    this.ivTvTypeHint = ivTvTypeHint;
    this.llBackFlightInfo = llBackFlightInfo;
    this.llBackInfo = llBackInfo;
    this.llFlightInfo = llFlightInfo;
    this.llTitle1 = llTitle1;
    this.llTitle2 = llTitle2;
    this.rightTitleValue = rightTitleValue;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.titleBarValue = titleBarValue;
    this.tvBackTitleInfo = tvBackTitleInfo;
    this.tvEndAddress = tvEndAddress;
    this.tvFlag = tvFlag;
    this.tvFlagBack = tvFlagBack;
    this.tvGovBuy = tvGovBuy;
    this.tvGovBuyBack = tvGovBuyBack;
    this.tvNodataTips = tvNodataTips;
    this.tvOriginalFlight = tvOriginalFlight;
    this.tvStartAddress = tvStartAddress;
    this.tvTips2 = tvTips2;
    this.tvTitleInfo = tvTitleInfo;
    this.tvTypeHint1 = tvTypeHint1;
    this.tvTypeHint2 = tvTypeHint2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeGlobalFlightQuoteV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater ignores the root's XML layout params and the root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeGlobalFlightQuoteV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so that LayoutInflater can build layout params for the root from the parent's
    // type. attachToRoot is always false, so inflate returns the layout root itself rather than
    // parent, and attaching happens only in the next step.
    View root = inflater.inflate(R.layout.activity_change_global_flight_quote_v2, parent, false);
    // When attachToParent is true, parent must not be null because addView is called on it; the
    // root is added as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a layout with a missing view throws only after its root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChangeGlobalFlightQuoteV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that
    // failed. For example, if back_image_value is found but cl_rule_title is not, the second check
    // breaks with id equal to R.id.cl_rule_title.
    missingId: {
      id = R.id.back_image_value;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. The result type is inferred from the assignment, so a view of
      // another class under this id fails with ClassCastException rather than null.
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.cl_rule_title;
      ConstraintLayout clRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (clRuleTitle == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.iv_tips1;
      ImageView ivTips1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTips1 == null) {
        break missingId;
      }

      id = R.id.iv_tv_type_hint;
      ImageView ivTvTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (ivTvTypeHint == null) {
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

      id = R.id.ll_flight_info;
      LinearLayout llFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFlightInfo == null) {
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

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar_value;
      TextView titleBarValue = ViewBindings.findChildViewById(rootView, id);
      if (titleBarValue == null) {
        break missingId;
      }

      id = R.id.tv_back_title_info;
      TextView tvBackTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBackTitleInfo == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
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

      id = R.id.tv_gov_buy;
      TextView tvGovBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGovBuy == null) {
        break missingId;
      }

      id = R.id.tv_gov_buy_back;
      TextView tvGovBuyBack = ViewBindings.findChildViewById(rootView, id);
      if (tvGovBuyBack == null) {
        break missingId;
      }

      id = R.id.tv_nodata_tips;
      TextView tvNodataTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataTips == null) {
        break missingId;
      }

      id = R.id.tv_original_flight;
      TextView tvOriginalFlight = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalFlight == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_title_info;
      TextView tvTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      id = R.id.tv_type_hint_1;
      TextView tvTypeHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeHint1 == null) {
        break missingId;
      }

      id = R.id.tv_type_hint_2;
      TextView tvTypeHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeHint2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type
      // throws ClassCastException here, after all twenty-eight lookups have succeeded.
      return new ActivityChangeGlobalFlightQuoteV2Binding((FrameLayout) rootView, backImageValue,
          clRuleTitle, ivCancel, ivTips, ivTips1, ivTvTypeHint, llBackFlightInfo, llBackInfo,
          llFlightInfo, llTitle1, llTitle2, rightTitleValue, rlTitle, rvList, titleBarValue,
          tvBackTitleInfo, tvEndAddress, tvFlag, tvFlagBack, tvGovBuy, tvGovBuyBack, tvNodataTips,
          tvOriginalFlight, tvStartAddress, tvTips2, tvTitleInfo, tvTypeHint1, tvTypeHint2);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, such as one ending in id/tv_tips2 when that was the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the non-null result of bind and the non-null fields
    // true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
