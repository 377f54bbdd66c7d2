/*
 * Binds the flight order confirmation layout R.layout.dialog_flight_order_confirm_v3 to typed
 * fields the same way DialogFlightOrderConfirmV2Binding does: inflate builds the tree, bind
 * resolves seventeen children, and the private constructor stores them. Compared with that class,
 * the animation container here is a LinearLayout, there is a ConstraintLayout title area, and
 * single address fields take the place of the city and flight text views. Fields never change
 * after construction, and a missing child stops bind with a NullPointerException.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * 机票订单确认
 */
public final class DialogFlightOrderConfirmV3Binding implements ViewBinding {
  /**
   * The LinearLayout that bind received and getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 标题区域
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlight;

  @NonNull
  public final LinearLayout llAnim;

  @NonNull
  public final LinearLayout llBackInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBackAddress;

  /**
   * 日期
   */
  @NonNull
  public final TextView tvBackDate;

  @NonNull
  public final TextView tvBackTime;

  @NonNull
  public final TextView tvBackWeek;

  @NonNull
  public final TextView tvGoAddress;

  /**
   * 日期
   */
  @NonNull
  public final TextView tvGoDate;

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
   * Parameter order must match the argument list in bind exactly; most parameters share the
   * TextView type, so a mix-up would not be caught when compiling.
   */
  private DialogFlightOrderConfirmV3Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivClose, @NonNull ImageView ivFlight,
      @NonNull LinearLayout llAnim, @NonNull LinearLayout llBackInfo,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvList,
      @NonNull TextView tvBackAddress, @NonNull TextView tvBackDate, @NonNull TextView tvBackTime,
      @NonNull TextView tvBackWeek, @NonNull TextView tvGoAddress, @NonNull TextView tvGoDate,
      @NonNull TextView tvGoTime, @NonNull TextView tvGoWeek, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.ivFlight = ivFlight;
    this.llAnim = llAnim;
    this.llBackInfo = llBackInfo;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.tvBackAddress = tvBackAddress;
    this.tvBackDate = tvBackDate;
    this.tvBackTime = tvBackTime;
    this.tvBackWeek = tvBackWeek;
    this.tvGoAddress = tvGoAddress;
    this.tvGoDate = tvGoDate;
    this.tvGoTime = tvGoTime;
    this.tvGoWeek = tvGoWeek;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no parent-based LayoutParams.
   */
  @NonNull
  public static DialogFlightOrderConfirmV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlightOrderConfirmV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the returned View is always the
    // layout root and never parent itself.
    View root = inflater.inflate(R.layout.dialog_flight_order_confirm_v3, parent, false);
    // A null parent with attachToParent true fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned fields point at views already in parent's
    // hierarchy.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided its root is a LinearLayout and all
   * seventeen IDs exist below it.
   */
  @NonNull
  public static DialogFlightOrderConfirmV3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup leaves the block with id set to the ID that was not found; the return
    // inside runs only when none fail.
    missingId: {
      // The order of these lookups decides which ID is reported when more than one is absent; with
      // cl_title and tv_submit both missing, only cl_title appears in the message.
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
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

      id = R.id.ll_anim;
      LinearLayout llAnim = ViewBindings.findChildViewById(rootView, id);
      if (llAnim == null) {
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

      id = R.id.tv_back_address;
      TextView tvBackAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBackAddress == null) {
        break missingId;
      }

      id = R.id.tv_back_date;
      TextView tvBackDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBackDate == null) {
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

      id = R.id.tv_go_address;
      TextView tvGoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAddress == null) {
        break missingId;
      }

      id = R.id.tv_go_date;
      TextView tvGoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDate == null) {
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

      // The LinearLayout cast comes last, so a root of another class throws ClassCastException
      // only once all children were found.
      return new DialogFlightOrderConfirmV3Binding((LinearLayout) rootView, clTitle, ivClose,
          ivFlight, llAnim, llBackInfo, progressBar, rvList, tvBackAddress, tvBackDate, tvBackTime,
          tvBackWeek, tvGoAddress, tvGoDate, tvGoTime, tvGoWeek, tvSubmit, tvTitle);
    }
    // id here is the first ID that came back null, turned into its full package:id/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
