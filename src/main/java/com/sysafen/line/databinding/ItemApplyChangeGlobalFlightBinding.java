/*
 * Holds typed references to the fifteen child views of the item_apply_change_global_flight layout:
 * two ImageViews, four LinearLayouts and nine TextViews under a LinearLayout root. Either inflate
 * overload builds the hierarchy and delegates to bind, and bind can also wrap a root inflated
 * elsewhere. bind looks the children up one by one and stops at the first absent id. The private
 * constructor runs only once all fifteen references exist, so no public field of a returned
 * binding is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemApplyChangeGlobalFlightBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAirPlane;

  @NonNull
  public final ImageView ivFood;

  @NonNull
  public final LinearLayout llConnect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPause;

  @NonNull
  public final LinearLayout llWait;

  @NonNull
  public final TextView tvAirInfo;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvArriveDate;

  @NonNull
  public final TextView tvConnectCity;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPauseCity;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Each argument is stored unchanged; the parameters follow the alphabetical order of the layout
   * ids, matching the lookup order in bind.
   */
  private ItemApplyChangeGlobalFlightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAirPlane, @NonNull ImageView ivFood, @NonNull LinearLayout llConnect,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llPause, @NonNull LinearLayout llWait,
      @NonNull TextView tvAirInfo, @NonNull TextView tvApply, @NonNull TextView tvArriveDate,
      @NonNull TextView tvConnectCity, @NonNull TextView tvEndAddress, @NonNull TextView tvEndTime,
      @NonNull TextView tvPauseCity, @NonNull TextView tvStartAddress, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ivAirPlane = ivAirPlane;
    this.ivFood = ivFood;
    this.llConnect = llConnect;
    this.llContent = llContent;
    this.llPause = llPause;
    this.llWait = llWait;
    this.tvAirInfo = tvAirInfo;
    this.tvApply = tvApply;
    this.tvArriveDate = tvArriveDate;
    this.tvConnectCity = tvConnectCity;
    this.tvEndAddress = tvEndAddress;
    this.tvEndTime = tvEndTime;
    this.tvPauseCity = tvPauseCity;
    this.tvStartAddress = tvStartAddress;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyChangeGlobalFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not resolved against any container, and
    // the returned binding's root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyChangeGlobalFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it would return parent
    // instead of the new root, which bind needs.
    View root = inflater.inflate(R.layout.item_apply_change_global_flight, parent, false);
    if (attachToParent) {
      // Manual attachment happens before bind, so the children are already in the parent's tree
      // when looked up; a null parent with attachToParent set throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyChangeGlobalFlightBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in a fixed order inside this labeled block; any miss breaks out with id
    // still set to the id just tried, skipping the constructor.
    missingId: {
      id = R.id.iv_air_plane;
      // findChildViewById searches the children of rootView, so a view with the same id in some
      // other layout cannot be picked up here.
      ImageView ivAirPlane = ViewBindings.findChildViewById(rootView, id);
      if (ivAirPlane == null) {
        break missingId;
      }

      id = R.id.iv_food;
      ImageView ivFood = ViewBindings.findChildViewById(rootView, id);
      if (ivFood == null) {
        break missingId;
      }

      id = R.id.ll_connect;
      LinearLayout llConnect = ViewBindings.findChildViewById(rootView, id);
      if (llConnect == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_pause;
      LinearLayout llPause = ViewBindings.findChildViewById(rootView, id);
      if (llPause == null) {
        break missingId;
      }

      id = R.id.ll_wait;
      LinearLayout llWait = ViewBindings.findChildViewById(rootView, id);
      if (llWait == null) {
        break missingId;
      }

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

      id = R.id.tv_arrive_date;
      TextView tvArriveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveDate == null) {
        break missingId;
      }

      id = R.id.tv_connect_city;
      TextView tvConnectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectCity == null) {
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

      // The cast assumes the bound root is a LinearLayout; a root of another type throws
      // ClassCastException even when all fifteen children were found.
      return new ItemApplyChangeGlobalFlightBinding((LinearLayout) rootView, ivAirPlane, ivFood,
          llConnect, llContent, llPause, llWait, tvAirInfo, tvApply, tvArriveDate, tvConnectCity,
          tvEndAddress, tvEndTime, tvPauseCity, tvStartAddress, tvStartTime);
    }
    // Example: if ll_pause is absent, the block exits after four successful lookups with id equal
    // to R.id.ll_pause, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
