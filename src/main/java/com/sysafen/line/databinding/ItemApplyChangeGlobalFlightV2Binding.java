/*
 * Binds the item_apply_change_global_flight_v2 layout, whose LinearLayout root holds twenty-eight
 * required child views: four ImageViews, eight LinearLayouts and sixteen TextViews. Callers get an
 * instance either from an inflate overload, which inflates the layout and then delegates, or from
 * bind on a root they already have. bind resolves the children in a fixed order and calls the
 * private constructor only when every lookup has succeeded. Each public field of a returned
 * binding therefore refers to a view inside the root that getRoot returns. Several ids, such as
 * iv_air_plane and tv_start_time, are shared with the non-v2 global flight layout, but lookups are
 * scoped to the given root, so the two do not collide.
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

public final class ItemApplyChangeGlobalFlightV2Binding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is the same view object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAirPlane;

  @NonNull
  public final ImageView ivFood;

  /**
   * iv_jiantou and iv_jiantou_connect are separate ids and each is looked up on its own, so
   * dropping either from the layout makes bind throw.
   */
  @NonNull
  public final ImageView ivJiantou;

  @NonNull
  public final ImageView ivJiantouConnect;

  @NonNull
  public final LinearLayout llConnect;

  /**
   * ll_connect1 is a distinct id from ll_connect and both must exist; the ll_connect lookup runs
   * first, so if both are missing only ll_connect is reported.
   */
  @NonNull
  public final LinearLayout llConnect1;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Both ll_end_connect and ll_end_un_connect are required by bind, so removing either from the
   * layout causes a bind failure.
   */
  @NonNull
  public final LinearLayout llEndConnect;

  @NonNull
  public final LinearLayout llEndUnConnect;

  @NonNull
  public final LinearLayout llPause;

  @NonNull
  public final LinearLayout llPause1;

  @NonNull
  public final LinearLayout llSameInfo;

  @NonNull
  public final TextView tvAirInfo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvArriveDate;

  @NonNull
  public final TextView tvCabinType;

  @NonNull
  public final TextView tvConnectCity;

  @NonNull
  public final TextView tvConnectTime;

  @NonNull
  public final TextView tvDeptDate;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFlightTime;

  @NonNull
  public final TextView tvPauseCity;

  @NonNull
  public final TextView tvPauseTime;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Takes the root plus twenty-eight children in alphabetical id order, the same order bind passes
   * them in; swapping two same-typed arguments would still compile but bind the wrong views.
   */
  private ItemApplyChangeGlobalFlightV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAirPlane, @NonNull ImageView ivFood, @NonNull ImageView ivJiantou,
      @NonNull ImageView ivJiantouConnect, @NonNull LinearLayout llConnect,
      @NonNull LinearLayout llConnect1, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEndConnect, @NonNull LinearLayout llEndUnConnect,
      @NonNull LinearLayout llPause, @NonNull LinearLayout llPause1,
      @NonNull LinearLayout llSameInfo, @NonNull TextView tvAirInfo, @NonNull TextView tvAmount,
      @NonNull TextView tvArriveDate, @NonNull TextView tvCabinType,
      @NonNull TextView tvConnectCity, @NonNull TextView tvConnectTime,
      @NonNull TextView tvDeptDate, @NonNull TextView tvEndAddress, @NonNull TextView tvEndTime,
      @NonNull TextView tvFlightTime, @NonNull TextView tvPauseCity,
      @NonNull TextView tvPauseTime, @NonNull TextView tvRmb, @NonNull TextView tvStart,
      @NonNull TextView tvStartAddress, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ivAirPlane = ivAirPlane;
    this.ivFood = ivFood;
    this.ivJiantou = ivJiantou;
    this.ivJiantouConnect = ivJiantouConnect;
    this.llConnect = llConnect;
    this.llConnect1 = llConnect1;
    this.llContent = llContent;
    this.llEndConnect = llEndConnect;
    this.llEndUnConnect = llEndUnConnect;
    this.llPause = llPause;
    this.llPause1 = llPause1;
    this.llSameInfo = llSameInfo;
    this.tvAirInfo = tvAirInfo;
    this.tvAmount = tvAmount;
    this.tvArriveDate = tvArriveDate;
    this.tvCabinType = tvCabinType;
    this.tvConnectCity = tvConnectCity;
    this.tvConnectTime = tvConnectTime;
    this.tvDeptDate = tvDeptDate;
    this.tvEndAddress = tvEndAddress;
    this.tvEndTime = tvEndTime;
    this.tvFlightTime = tvFlightTime;
    this.tvPauseCity = tvPauseCity;
    this.tvPauseTime = tvPauseTime;
    this.tvRmb = tvRmb;
    this.tvStart = tvStart;
    this.tvStartAddress = tvStartAddress;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyChangeGlobalFlightV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyChangeGlobalFlightV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true the inflater returns parent, not the layout's
    // root, and bind must receive the root itself.
    View root = inflater.inflate(R.layout.item_apply_change_global_flight_v2, parent, false);
    // With attachToParent true the root is added to parent before bind runs, so parent must then
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyChangeGlobalFlightV2Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, searches the root's children and breaks on null; the labeled block lets
    // one shared error path serve all twenty-eight lookups.
    missingId: {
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

      id = R.id.iv_jiantou;
      ImageView ivJiantou = ViewBindings.findChildViewById(rootView, id);
      if (ivJiantou == null) {
        break missingId;
      }

      id = R.id.iv_jiantou_connect;
      ImageView ivJiantouConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivJiantouConnect == null) {
        break missingId;
      }

      id = R.id.ll_connect;
      LinearLayout llConnect = ViewBindings.findChildViewById(rootView, id);
      if (llConnect == null) {
        break missingId;
      }

      id = R.id.ll_connect1;
      LinearLayout llConnect1 = ViewBindings.findChildViewById(rootView, id);
      if (llConnect1 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_end_connect;
      LinearLayout llEndConnect = ViewBindings.findChildViewById(rootView, id);
      if (llEndConnect == null) {
        break missingId;
      }

      id = R.id.ll_end_un_connect;
      LinearLayout llEndUnConnect = ViewBindings.findChildViewById(rootView, id);
      if (llEndUnConnect == null) {
        break missingId;
      }

      id = R.id.ll_pause;
      LinearLayout llPause = ViewBindings.findChildViewById(rootView, id);
      if (llPause == null) {
        break missingId;
      }

      id = R.id.ll_pause1;
      LinearLayout llPause1 = ViewBindings.findChildViewById(rootView, id);
      if (llPause1 == null) {
        break missingId;
      }

      id = R.id.ll_same_info;
      LinearLayout llSameInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSameInfo == null) {
        break missingId;
      }

      // The TextView lookups start here; ids run in alphabetical order throughout, so the first
      // missing id in that order is the one reported.
      id = R.id.tv_air_info;
      TextView tvAirInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAirInfo == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_arrive_date;
      TextView tvArriveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveDate == null) {
        break missingId;
      }

      id = R.id.tv_cabin_type;
      TextView tvCabinType = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinType == null) {
        break missingId;
      }

      id = R.id.tv_connect_city;
      TextView tvConnectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectCity == null) {
        break missingId;
      }

      id = R.id.tv_connect_time;
      TextView tvConnectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTime == null) {
        break missingId;
      }

      id = R.id.tv_dept_date;
      TextView tvDeptDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptDate == null) {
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

      id = R.id.tv_flight_time;
      TextView tvFlightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightTime == null) {
        break missingId;
      }

      id = R.id.tv_pause_city;
      TextView tvPauseCity = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseCity == null) {
        break missingId;
      }

      id = R.id.tv_pause_time;
      TextView tvPauseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseTime == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      // This is the last lookup; only when tv_start_time is found does control reach the
      // constructor.
      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all children are found, so a root of the wrong
      // type surfaces as ClassCastException rather than the missing-view error.
      return new ItemApplyChangeGlobalFlightV2Binding((LinearLayout) rootView, ivAirPlane, ivFood,
          ivJiantou, ivJiantouConnect, llConnect, llConnect1, llContent, llEndConnect,
          llEndUnConnect, llPause, llPause1, llSameInfo, tvAirInfo, tvAmount, tvArriveDate,
          tvCabinType, tvConnectCity, tvConnectTime, tvDeptDate, tvEndAddress, tvEndTime,
          tvFlightTime, tvPauseCity, tvPauseTime, tvRmb, tvStart, tvStartAddress, tvStartTime);
    }
    // Example: a layout missing tv_amount breaks out after thirteen successful lookups with id
    // equal to R.id.tv_amount, and getResourceName turns it into its package:id/tv_amount form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // never need a null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
