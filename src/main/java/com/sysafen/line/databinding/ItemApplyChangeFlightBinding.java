/*
 * Binds the item_apply_change_flight layout, whose LinearLayout root holds 26 required child
 * views: layouts, image views and text views. inflate creates the tree from the resource and
 * passes the root to bind. bind searches for each child by id in a fixed order and only then
 * builds the binding through the private constructor. The result exposes every child as a final
 * public field that is never null. A missing child makes bind throw before any binding exists, so
 * no partly filled binding can be seen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemApplyChangeFlightBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding root type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ConstraintLayout, so the view with id cl_title in the layout must be that class, or bind
   * fails with a cast error.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView dayValue;

  @NonNull
  public final LinearLayout depArrImgRel;

  @NonNull
  public final TextView depArrTimeValue;

  @NonNull
  public final ImageView ivAirPlane;

  @NonNull
  public final ImageView ivFood;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llChangePrice;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSameInfo;

  @NonNull
  public final LinearLayout llUnSameInfo;

  @NonNull
  public final TextView tvAirInfo;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvChangeAudit;

  @NonNull
  public final TextView tvChangePrice;

  @NonNull
  public final TextView tvChangeType;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvPause;

  @NonNull
  public final TextView tvPauseCity;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitleHint;

  @NonNull
  public final TextView tvTitleType;

  /**
   * Takes the root plus 26 children in the same order as the field declarations. Only bind calls
   * it, after each argument was checked for null.
   */
  private ItemApplyChangeFlightBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull TextView dayValue,
      @NonNull LinearLayout depArrImgRel, @NonNull TextView depArrTimeValue,
      @NonNull ImageView ivAirPlane, @NonNull ImageView ivFood, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llChangePrice, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llSameInfo, @NonNull LinearLayout llUnSameInfo,
      @NonNull TextView tvAirInfo, @NonNull TextView tvApply, @NonNull TextView tvChangeAudit,
      @NonNull TextView tvChangePrice, @NonNull TextView tvChangeType, @NonNull TextView tvDiscount,
      @NonNull TextView tvEndAddress, @NonNull TextView tvEndTime, @NonNull TextView tvNewPrice,
      @NonNull TextView tvPause, @NonNull TextView tvPauseCity, @NonNull TextView tvStartAddress,
      @NonNull TextView tvStartTime, @NonNull TextView tvTitleHint, @NonNull TextView tvTitleType) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.dayValue = dayValue;
    this.depArrImgRel = depArrImgRel;
    this.depArrTimeValue = depArrTimeValue;
    this.ivAirPlane = ivAirPlane;
    this.ivFood = ivFood;
    this.ivTitle = ivTitle;
    this.llChangePrice = llChangePrice;
    this.llContent = llContent;
    this.llSameInfo = llSameInfo;
    this.llUnSameInfo = llUnSameInfo;
    this.tvAirInfo = tvAirInfo;
    this.tvApply = tvApply;
    this.tvChangeAudit = tvChangeAudit;
    this.tvChangePrice = tvChangePrice;
    this.tvChangeType = tvChangeType;
    this.tvDiscount = tvDiscount;
    this.tvEndAddress = tvEndAddress;
    this.tvEndTime = tvEndTime;
    this.tvNewPrice = tvNewPrice;
    this.tvPause = tvPause;
    this.tvPauseCity = tvPauseCity;
    this.tvStartAddress = tvStartAddress;
    this.tvStartTime = tvStartTime;
    this.tvTitleHint = tvTitleHint;
    this.tvTitleType = tvTitleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was passed to bind, typed as LinearLayout so callers need no cast
    // to use LinearLayout methods.
    return rootView;
  }

  @NonNull
  public static ItemApplyChangeFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyChangeFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the root's layout_ attributes for that
    // parent type without adding the root to it. addView below attaches it only on request, and a
    // null parent with attachToParent true would fail there.
    View root = inflater.inflate(R.layout.item_apply_change_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyChangeFlightBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id is assigned
    // before each search, so it always names the lookup that broke out.
    missingId: {
      // Checks follow the alphabetical order of the id names, which decides the reported id when
      // several are missing. For example, with tv_apply and tv_pause both absent, the message
      // names tv_apply.
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.day_value;
      TextView dayValue = ViewBindings.findChildViewById(rootView, id);
      if (dayValue == null) {
        break missingId;
      }

      id = R.id.dep_arr_img_rel;
      // The lookup is generic, and its result is cast to the declared type on assignment, so
      // dep_arr_img_rel must be a LinearLayout in the layout file.
      LinearLayout depArrImgRel = ViewBindings.findChildViewById(rootView, id);
      if (depArrImgRel == null) {
        break missingId;
      }

      id = R.id.dep_arr_time_value;
      TextView depArrTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (depArrTimeValue == null) {
        break missingId;
      }

      id = R.id.iv_air_plane;
      ImageView ivAirPlane = ViewBindings.findChildViewById(rootView, id);
      if (ivAirPlane == null) {
        break missingId;
      }

      id = R.id.iv_food;
      ImageView ivFood = ViewBindings.findChildViewById(rootView, id);
      if (ivFood == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_change_price;
      LinearLayout llChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (llChangePrice == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_same_info;
      LinearLayout llSameInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSameInfo == null) {
        break missingId;
      }

      id = R.id.ll_un_same_info;
      LinearLayout llUnSameInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUnSameInfo == null) {
        break missingId;
      }

      // The remaining 15 lookups are all for TextView fields. Each is one more tree search, so
      // bind performs 26 searches every time it is called on a root.
      id = R.id.tv_air_info;
      TextView tvAirInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAirInfo == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_change_audit;
      TextView tvChangeAudit = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAudit == null) {
        break missingId;
      }

      id = R.id.tv_change_price;
      TextView tvChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePrice == null) {
        break missingId;
      }

      id = R.id.tv_change_type;
      TextView tvChangeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeType == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_pause;
      TextView tvPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPause == null) {
        break missingId;
      }

      id = R.id.tv_pause_city;
      TextView tvPauseCity = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseCity == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title_hint;
      TextView tvTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      // Reached only when all 26 children were found. The cast of rootView to LinearLayout is the
      // last check and throws ClassCastException if the layout root is another class.
      return new ItemApplyChangeFlightBinding((LinearLayout) rootView, clTitle, dayValue,
          depArrImgRel, depArrTimeValue, ivAirPlane, ivFood, ivTitle, llChangePrice, llContent,
          llSameInfo, llUnSameInfo, tvAirInfo, tvApply, tvChangeAudit, tvChangePrice, tvChangeType,
          tvDiscount, tvEndAddress, tvEndTime, tvNewPrice, tvPause, tvPauseCity, tvStartAddress,
          tvStartTime, tvTitleHint, tvTitleType);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the exception
    // text. For example, a missing tv_discount is reported under that name rather than as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
