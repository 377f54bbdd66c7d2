/*
 * Binds the views of the activity_internation_change_flight_list_v2 layout to typed final fields,
 * so callers reach each child without doing their own lookups. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or passes an already inflated
 * root to bind directly. bind looks up each required child by resource id in a fixed order. It
 * stops with a NullPointerException naming the first id it cannot find, so any instance that is
 * returned holds a non-null reference in every field.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.DateSelectViewV2;
import com.sysafen.line.views.OptionChangeSearchView;

/**
 * Instances can only come from bind, because the constructor is private; each one wraps a single
 * inflated view tree and keeps no state beyond those references.
 */
public final class ActivityInternationChangeFlightListV2Binding implements ViewBinding {
  /**
   * The top view of the tree is kept private and handed out through getRoot; bind casts the view
   * it receives to LinearLayout, so the root element of the layout has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  /**
   * Declared as DateSelectViewV2, so the date_view element in the layout must be that class or a
   * subclass; otherwise the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final DateSelectViewV2 dateView;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivTips1;

  @NonNull
  public final LinearLayout llTitle1;

  @NonNull
  public final LinearLayout llTitle2;

  @NonNull
  public final OptionChangeSearchView optionView;

  @NonNull
  public final LinearLayout rightTitleValue;

  @NonNull
  public final LinearLayout rlBack;

  @NonNull
  public final RelativeLayout rlConnect;

  @NonNull
  public final LinearLayout rlGo;

  @NonNull
  public final RelativeLayout rlGoChoose;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * rvList and rvListConnect are two separate RecyclerViews; the binding only exposes them and
   * leaves any adapter or layout manager to the caller.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListConnect;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView titleBarValue;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBackDate;

  @NonNull
  public final TextView tvConnectHint;

  @NonNull
  public final TextView tvConnectTitle;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvGoDate;

  @NonNull
  public final TextView tvGoFlightDetail;

  @NonNull
  public final TextView tvGoInfo;

  @NonNull
  public final TextView tvHasChoose;

  @NonNull
  public final TextView tvHeader1;

  @NonNull
  public final TextView tvHeader2;

  @NonNull
  public final TextView tvHeader3;

  @NonNull
  public final TextView tvHeader4;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTips2;

  /**
   * Only stores the references it is given; bind, the sole caller, has already checked every
   * argument for null.
   */
  private ActivityInternationChangeFlightListV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImageValue, @NonNull DateSelectViewV2 dateView,
      @NonNull ImageView ivTips, @NonNull ImageView ivTips1, @NonNull LinearLayout llTitle1,
      @NonNull LinearLayout llTitle2, @NonNull OptionChangeSearchView optionView,
      @NonNull LinearLayout rightTitleValue, @NonNull LinearLayout rlBack,
      @NonNull RelativeLayout rlConnect, @NonNull LinearLayout rlGo,
      @NonNull RelativeLayout rlGoChoose, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvListConnect,
      @NonNull NestedScrollView svContent, @NonNull TextView titleBarValue,
      @NonNull TextView tvAmount, @NonNull TextView tvBackDate, @NonNull TextView tvConnectHint,
      @NonNull TextView tvConnectTitle, @NonNull TextView tvEndAddress, @NonNull TextView tvGoDate,
      @NonNull TextView tvGoFlightDetail, @NonNull TextView tvGoInfo, @NonNull TextView tvHasChoose,
      @NonNull TextView tvHeader1, @NonNull TextView tvHeader2, @NonNull TextView tvHeader3,
      @NonNull TextView tvHeader4, @NonNull TextView tvStartAddress, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.dateView = dateView;
    this.ivTips = ivTips;
    this.ivTips1 = ivTips1;
    this.llTitle1 = llTitle1;
    this.llTitle2 = llTitle2;
    this.optionView = optionView;
    this.rightTitleValue = rightTitleValue;
    this.rlBack = rlBack;
    this.rlConnect = rlConnect;
    this.rlGo = rlGo;
    this.rlGoChoose = rlGoChoose;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.rvListConnect = rvListConnect;
    this.svContent = svContent;
    this.titleBarValue = titleBarValue;
    this.tvAmount = tvAmount;
    this.tvBackDate = tvBackDate;
    this.tvConnectHint = tvConnectHint;
    this.tvConnectTitle = tvConnectTitle;
    this.tvEndAddress = tvEndAddress;
    this.tvGoDate = tvGoDate;
    this.tvGoFlightDetail = tvGoFlightDetail;
    this.tvGoInfo = tvGoInfo;
    this.tvHasChoose = tvHasChoose;
    this.tvHeader1 = tvHeader1;
    this.tvHeader2 = tvHeader2;
    this.tvHeader3 = tvHeader3;
    this.tvHeader4 = tvHeader4;
    this.tvStartAddress = tvStartAddress;
    this.tvTips2 = tvTips2;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type and returns the same root
   * view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is attached to nothing and has no
   * container to take its layout params from.
   */
  @NonNull
  public static ActivityInternationChangeFlightListV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added to it with
   * addView; a null parent together with true throws.
   */
  @NonNull
  public static ActivityInternationChangeFlightListV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so it returns the root of the layout rather than the
    // parent; parent still supplies the LayoutParams for that root, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_internation_change_flight_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Either way the binding is built by bind from the freshly inflated root, so a layout missing
    // any required id fails here too.
    return bind(root);
  }

  /**
   * Works on a root inflated anywhere; it neither inflates nor attaches, and only looks up
   * children of rootView.
   */
  @NonNull
  public static ActivityInternationChangeFlightListV2Binding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the
    // resource id of the lookup that failed.
    int id;
    // The labelled block gives a single failure exit: each lookup that returns null breaks out,
    // skips the return at the end and falls through to the exception.
    missingId: {
      id = R.id.back_image_value;
      // findChildViewById searches below rootView, and its generic result is assigned straight to
      // the declared type, so a view with this id but of a different class raises
      // ClassCastException instead of yielding null.
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in the order written, so when several ids are absent only the first in that
      // order is reported; for example, with both date_view and tv_tips2 missing, the error names
      // date_view.
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.date_view;
      DateSelectViewV2 dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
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

      id = R.id.option_view;
      OptionChangeSearchView optionView = ViewBindings.findChildViewById(rootView, id);
      if (optionView == null) {
        break missingId;
      }

      id = R.id.right_title_value;
      LinearLayout rightTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleValue == null) {
        break missingId;
      }

      id = R.id.rl_back;
      LinearLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_connect;
      RelativeLayout rlConnect = ViewBindings.findChildViewById(rootView, id);
      if (rlConnect == null) {
        break missingId;
      }

      id = R.id.rl_go;
      LinearLayout rlGo = ViewBindings.findChildViewById(rootView, id);
      if (rlGo == null) {
        break missingId;
      }

      id = R.id.rl_go_choose;
      RelativeLayout rlGoChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlGoChoose == null) {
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

      id = R.id.rv_list_connect;
      RecyclerView rvListConnect = ViewBindings.findChildViewById(rootView, id);
      if (rvListConnect == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.title_bar_value;
      TextView titleBarValue = ViewBindings.findChildViewById(rootView, id);
      if (titleBarValue == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_back_date;
      TextView tvBackDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBackDate == null) {
        break missingId;
      }

      id = R.id.tv_connect_hint;
      TextView tvConnectHint = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectHint == null) {
        break missingId;
      }

      id = R.id.tv_connect_title;
      TextView tvConnectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_go_date;
      TextView tvGoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDate == null) {
        break missingId;
      }

      id = R.id.tv_go_flight_detail;
      TextView tvGoFlightDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoFlightDetail == null) {
        break missingId;
      }

      id = R.id.tv_go_info;
      TextView tvGoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoInfo == null) {
        break missingId;
      }

      id = R.id.tv_has_choose;
      TextView tvHasChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvHasChoose == null) {
        break missingId;
      }

      id = R.id.tv_header1;
      TextView tvHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader1 == null) {
        break missingId;
      }

      id = R.id.tv_header2;
      TextView tvHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader2 == null) {
        break missingId;
      }

      id = R.id.tv_header3;
      TextView tvHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader3 == null) {
        break missingId;
      }

      id = R.id.tv_header4;
      TextView tvHeader4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader4 == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means every lookup in the block produced
      // a view.
      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // None of the lookups above check the type of the root, so a root that is not a LinearLayout
      // fails on this cast with ClassCastException even when all children were found.
      return new ActivityInternationChangeFlightListV2Binding((LinearLayout) rootView,
          backImageValue, dateView, ivTips, ivTips1, llTitle1, llTitle2, optionView,
          rightTitleValue, rlBack, rlConnect, rlGo, rlGoChoose, rlTitle, rvList, rvListConnect,
          svContent, titleBarValue, tvAmount, tvBackDate, tvConnectHint, tvConnectTitle,
          tvEndAddress, tvGoDate, tvGoFlightDetail, tvGoInfo, tvHasChoose, tvHeader1, tvHeader2,
          tvHeader3, tvHeader4, tvStartAddress, tvTips2);
    }
    // getResourceName turns the int id left over from the failed lookup into its full resource
    // name, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with an absent
    // field whenever the inflated layout lacks any of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
