/*
 * Inflates or wraps the activity_change_global_flight_quote layout and exposes its views,
 * including a RecyclerView, as typed final fields. inflate delegates to bind, which looks up each
 * required child in a fixed order, stops at the first missing one and throws a
 * NullPointerException naming it. Only bind calls the private constructor, so a returned instance
 * has every field non-null. The layout root must be a LinearLayout, because bind casts it to one.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityChangeGlobalFlightQuoteBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRuleTitle;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTvTypeHint;

  @NonNull
  public final LinearLayout llNewInfo;

  @NonNull
  public final LinearLayout llOriginInfo;

  /**
   * Only the reference is kept; this class sets no adapter or layout manager on rvList.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvGovBuy;

  @NonNull
  public final TextView tvInternationFlag;

  @NonNull
  public final TextView tvInternationHead;

  @NonNull
  public final TextView tvOriginDate;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final TextView tvTypeHint1;

  @NonNull
  public final TextView tvTypeHint2;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityChangeGlobalFlightQuoteBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRuleTitle, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivTitle, @NonNull ImageView ivTvTypeHint, @NonNull LinearLayout llNewInfo,
      @NonNull LinearLayout llOriginInfo, @NonNull RecyclerView rvList, @NonNull TextView tvGovBuy,
      @NonNull TextView tvInternationFlag, @NonNull TextView tvInternationHead,
      @NonNull TextView tvOriginDate, @NonNull TextView tvTitleType, @NonNull TextView tvTypeHint1,
      @NonNull TextView tvTypeHint2) {
    this.rootView = rootView;
    this.clRuleTitle = clRuleTitle;
    this.clTitle = clTitle;
    this.ivTitle = ivTitle;
    this.ivTvTypeHint = ivTvTypeHint;
    this.llNewInfo = llNewInfo;
    this.llOriginInfo = llOriginInfo;
    this.rvList = rvList;
    this.tvGovBuy = tvGovBuy;
    this.tvInternationFlag = tvInternationFlag;
    this.tvInternationHead = tvInternationHead;
    this.tvOriginDate = tvOriginDate;
    this.tvTitleType = tvTitleType;
    this.tvTypeHint1 = tvTypeHint1;
    this.tvTypeHint2 = tvTypeHint2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeGlobalFlightQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes get no LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeGlobalFlightQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root; attachToRoot is false so the returned view is
    // always the layout root, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_change_global_flight_quote, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true together with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeGlobalFlightQuoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so if a lookup returns null and breaks out, id names
    // the view that was missing and the remaining lookups are skipped.
    missingId: {
      id = R.id.cl_rule_title;
      ConstraintLayout clRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (clRuleTitle == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_title;
      // If the view under this ID is not an ImageView, the assignment throws ClassCastException
      // instead of the missing-view error.
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_tv_type_hint;
      ImageView ivTvTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (ivTvTypeHint == null) {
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

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      id = R.id.tv_origin_date;
      TextView tvOriginDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginDate == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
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

      // Reached only after all fourteen child lookups succeed; a non-LinearLayout root fails here
      // with ClassCastException.
      return new ActivityChangeGlobalFlightQuoteBinding((LinearLayout) rootView, clRuleTitle,
          clTitle, ivTitle, ivTvTypeHint, llNewInfo, llOriginInfo, rvList, tvGovBuy,
          tvInternationFlag, tvInternationHead, tvOriginDate, tvTitleType, tvTypeHint1,
          tvTypeHint2);
    }
    // For example, if everything up to tv_title_type is found but tv_type_hint_1 is absent, id
    // equals R.id.tv_type_hint_1 here, and tv_type_hint_2 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, so the failing view can be
    // found in the layout by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
