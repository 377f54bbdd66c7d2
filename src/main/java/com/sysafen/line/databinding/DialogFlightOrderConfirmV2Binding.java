/*
 * Binds the flight order confirmation dialog layout to typed view references. inflate turns
 * R.layout.dialog_flight_order_confirm_v2 into a view tree and passes it to bind. bind looks up
 * twenty child views by ID and hands them, with the root, to the private constructor. Callers then
 * reach each view through the public final fields, or the root through getRoot. A binding holds
 * only these references, fixed once built, and bind either returns one with every field filled or
 * throws.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * 机票订单确认
 */
public final class DialogFlightOrderConfirmV2Binding implements ViewBinding {
  /**
   * Top view of the layout, cast by bind from the View it is given; it leaves the class only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAnim;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlight;

  @NonNull
  public final LinearLayout llBackInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  /**
   * 到达城市
   */
  @NonNull
  public final TextView tvBackArrCity;

  /**
   * 日期
   */
  @NonNull
  public final TextView tvBackDate;

  /**
   * 出发城市
   */
  @NonNull
  public final TextView tvBackDepCity;

  @NonNull
  public final TextView tvBackFlight;

  @NonNull
  public final TextView tvBackTime;

  @NonNull
  public final TextView tvBackWeek;

  /**
   * 到达城市
   */
  @NonNull
  public final TextView tvGoArrCity;

  /**
   * 日期
   */
  @NonNull
  public final TextView tvGoDate;

  /**
   * 出发城市
   */
  @NonNull
  public final TextView tvGoDepCity;

  @NonNull
  public final TextView tvGoFlight;

  @NonNull
  public final TextView tvGoTime;

  @NonNull
  public final TextView tvGoWeek;

  /**
   * 按钮文本
   */
  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind. The many TextView parameters are positional, so the
   * call in bind must list them in exactly this order; a swap still compiles but puts views in the
   * wrong fields.
   */
  private DialogFlightOrderConfirmV2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAnim, @NonNull ImageView ivClose, @NonNull ImageView ivFlight,
      @NonNull LinearLayout llBackInfo, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvList, @NonNull TextView tvBackArrCity, @NonNull TextView tvBackDate,
      @NonNull TextView tvBackDepCity, @NonNull TextView tvBackFlight, @NonNull TextView tvBackTime,
      @NonNull TextView tvBackWeek, @NonNull TextView tvGoArrCity, @NonNull TextView tvGoDate,
      @NonNull TextView tvGoDepCity, @NonNull TextView tvGoFlight, @NonNull TextView tvGoTime,
      @NonNull TextView tvGoWeek, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAnim = flAnim;
    this.ivClose = ivClose;
    this.ivFlight = ivFlight;
    this.llBackInfo = llBackInfo;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.tvBackArrCity = tvBackArrCity;
    this.tvBackDate = tvBackDate;
    this.tvBackDepCity = tvBackDepCity;
    this.tvBackFlight = tvBackFlight;
    this.tvBackTime = tvBackTime;
    this.tvBackWeek = tvBackWeek;
    this.tvGoArrCity = tvGoArrCity;
    this.tvGoDate = tvGoDate;
    this.tvGoDepCity = tvGoDepCity;
    this.tvGoFlight = tvGoFlight;
    this.tvGoTime = tvGoTime;
    this.tvGoWeek = tvGoWeek;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout that bind received, typed more narrowly than the View the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to resolve against and are not
   * applied; use the three-argument form when the container is known.
   */
  @NonNull
  public static DialogFlightOrderConfirmV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlightOrderConfirmV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout's own root rather than
    // parent, while a non-null parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_flight_order_confirm_v2, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlightOrderConfirmV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single failure exit. Each failed lookup breaks out with id still
    // holding the ID that was not found, and only a full pass reaches the return inside.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported; for example, with both iv_close and tv_title missing, the message names
      // iv_close.
      id = R.id.fl_anim;
      // findChildViewById searches the children of rootView and yields null for an absent ID. A
      // view with the right ID but another class fails the assignment with ClassCastException
      // instead.
      FrameLayout flAnim = ViewBindings.findChildViewById(rootView, id);
      if (flAnim == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_flight;
      ImageView ivFlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlight == null) {
        break missingId;
      }

      id = R.id.ll_back_info;
      LinearLayout llBackInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBackInfo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_back_arr_city;
      TextView tvBackArrCity = ViewBindings.findChildViewById(rootView, id);
      if (tvBackArrCity == null) {
        break missingId;
      }

      id = R.id.tv_back_date;
      TextView tvBackDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBackDate == null) {
        break missingId;
      }

      id = R.id.tv_back_dep_city;
      TextView tvBackDepCity = ViewBindings.findChildViewById(rootView, id);
      if (tvBackDepCity == null) {
        break missingId;
      }

      id = R.id.tv_back_flight;
      TextView tvBackFlight = ViewBindings.findChildViewById(rootView, id);
      if (tvBackFlight == null) {
        break missingId;
      }

      id = R.id.tv_back_time;
      TextView tvBackTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBackTime == null) {
        break missingId;
      }

      id = R.id.tv_back_week;
      TextView tvBackWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvBackWeek == null) {
        break missingId;
      }

      id = R.id.tv_go_arr_city;
      TextView tvGoArrCity = ViewBindings.findChildViewById(rootView, id);
      if (tvGoArrCity == null) {
        break missingId;
      }

      id = R.id.tv_go_date;
      TextView tvGoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDate == null) {
        break missingId;
      }

      id = R.id.tv_go_dep_city;
      TextView tvGoDepCity = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDepCity == null) {
        break missingId;
      }

      id = R.id.tv_go_flight;
      TextView tvGoFlight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoFlight == null) {
        break missingId;
      }

      id = R.id.tv_go_time;
      TextView tvGoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTime == null) {
        break missingId;
      }

      id = R.id.tv_go_week;
      TextView tvGoWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvGoWeek == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout fails
      // here with ClassCastException rather than the missing-view message.
      return new DialogFlightOrderConfirmV2Binding((LinearLayout) rootView, flAnim, ivClose, ivFlight,
          llBackInfo, progressBar, rvList, tvBackArrCity, tvBackDate, tvBackDepCity, tvBackFlight,
          tvBackTime, tvBackWeek, tvGoArrCity, tvGoDate, tvGoDepCity, tvGoFlight, tvGoTime,
          tvGoWeek, tvSubmit, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:id/entry name, such as one ending in id/rv_list when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
