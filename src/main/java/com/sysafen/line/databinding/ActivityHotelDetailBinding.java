/*
 * Holds typed references to the views of the hotel detail layout so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root straight to bind. bind searches below
 * that root for each required id in a fixed order. When all of them are found, it builds the
 * binding through the private constructor. Otherwise it throws a NullPointerException naming the
 * first id it could not find, so no partly filled binding is ever returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.widget.FlowLayout;
import com.youth.banner.Banner;

import per.wsj.library.AndRatingBar;

/**
 * Implements the ViewBinding contract, whose only member, getRoot, exposes the outermost view; the
 * other views are reached through the public final fields below.
 */
public final class ActivityHotelDetailBinding implements ViewBinding {
  /**
   * Kept private and cast to FrameLayout in bind, so the layout's outer element must be a
   * FrameLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set only by the constructor from a view bind has already
   * checked, so a field always points at the same view for the life of this object.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final FlowLayout flvLabel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final LinearLayout llBreakfast;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llMorePolicy;

  @NonNull
  public final LinearLayout llPolicyInfo;

  @NonNull
  public final AndRatingBar raBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvBreakfast;

  @NonNull
  public final TextView tvBreakfastTime;

  @NonNull
  public final TextView tvCheckInDate;

  @NonNull
  public final TextView tvCheckInTime;

  @NonNull
  public final TextView tvCheckInWeek;

  @NonNull
  public final TextView tvCheckOutDate;

  @NonNull
  public final TextView tvCheckOutTime;

  @NonNull
  public final TextView tvCheckOutWeek;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceDetail;

  @NonNull
  public final TextView tvDeviceMore;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHotelDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPolicyInfo;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewHead;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so bind is the only way to create an instance; that keeps every argument one that
   * bind has already checked against null.
   */
  private ActivityHotelDetailBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull Button btnMore, @NonNull FlowLayout flvLabel, @NonNull ImageView ivBack,
      @NonNull ImageView ivStar, @NonNull ImageView ivTitleBack,
      @NonNull LinearLayout llBreakfast, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llDevice, @NonNull LinearLayout llMap,
      @NonNull LinearLayout llMorePolicy, @NonNull LinearLayout llPolicyInfo,
      @NonNull AndRatingBar raBar, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvAlbum, @NonNull RecyclerView rvDevice,
      @NonNull RecyclerView rvFilter, @NonNull NestedScrollView svContent,
      @NonNull TextView tvAddress, @NonNull TextView tvAlbum, @NonNull TextView tvBreakfast,
      @NonNull TextView tvBreakfastTime, @NonNull TextView tvCheckInDate,
      @NonNull TextView tvCheckInTime, @NonNull TextView tvCheckInWeek,
      @NonNull TextView tvCheckOutDate, @NonNull TextView tvCheckOutTime,
      @NonNull TextView tvCheckOutWeek, @NonNull TextView tvDevice,
      @NonNull TextView tvDeviceDetail, @NonNull TextView tvDeviceMore,
      @NonNull TextView tvDistance, @NonNull TextView tvHotelDay, @NonNull TextView tvName,
      @NonNull TextView tvPolicyInfo, @NonNull TextView tvScore, @NonNull TextView tvStar,
      @NonNull TextView tvTitle, @NonNull View viewHead, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnMore = btnMore;
    this.flvLabel = flvLabel;
    this.ivBack = ivBack;
    this.ivStar = ivStar;
    this.ivTitleBack = ivTitleBack;
    this.llBreakfast = llBreakfast;
    this.llDate = llDate;
    this.llDevice = llDevice;
    this.llMap = llMap;
    this.llMorePolicy = llMorePolicy;
    this.llPolicyInfo = llPolicyInfo;
    this.raBar = raBar;
    this.rlTitle = rlTitle;
    this.rvAlbum = rvAlbum;
    this.rvDevice = rvDevice;
    this.rvFilter = rvFilter;
    this.svContent = svContent;
    this.tvAddress = tvAddress;
    this.tvAlbum = tvAlbum;
    this.tvBreakfast = tvBreakfast;
    this.tvBreakfastTime = tvBreakfastTime;
    this.tvCheckInDate = tvCheckInDate;
    this.tvCheckInTime = tvCheckInTime;
    this.tvCheckInWeek = tvCheckInWeek;
    this.tvCheckOutDate = tvCheckOutDate;
    this.tvCheckOutTime = tvCheckOutTime;
    this.tvCheckOutWeek = tvCheckOutWeek;
    this.tvDevice = tvDevice;
    this.tvDeviceDetail = tvDeviceDetail;
    this.tvDeviceMore = tvDeviceMore;
    this.tvDistance = tvDistance;
    this.tvHotelDay = tvHotelDay;
    this.tvName = tvName;
    this.tvPolicyInfo = tvPolicyInfo;
    this.tvScore = tvScore;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
    this.viewHead = viewHead;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, not a copy. Adding it to a parent or
   * showing it makes all the field views visible at once, because they sit below it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach request. The root therefore comes back detached, and the layout
   * parameters written on its outer element are not resolved against any parent.
   */
  @NonNull
  public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView
   * directly. With attachToParent false, parent may be null.
   */
  @NonNull
  public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when a parent is given. The parent then only
    // supplies layout parameters for the root. Attaching is done by hand below, so bind runs on
    // the same root in both cases.
    View root = inflater.inflate(R.layout.activity_hotel_detail, parent, false);
    // The root is added to parent before bind runs. If bind then throws for a missing view, the
    // root stays attached to parent when the exception leaves this method.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure to find a view surfaces here as the NullPointerException from bind; this method
    // adds no handling of its own.
    return bind(root);
  }

  /**
   * rootView should be the outer view of the hotel detail layout. Each lookup uses
   * ViewBindings.findChildViewById, which searches the views below rootView rather than matching
   * rootView itself.
   */
  @NonNull
  public static ActivityHotelDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends the lookup with an error.
    int id;
    // A labeled block: each break jumps past the return straight to the error code after the
    // block. At that point id still holds the id whose lookup came back null.
    missingId: {
      // The lookups run in this fixed order, and the first null stops them. For example, if
      // tv_address and tv_title are both absent, the break happens at tv_address, and only
      // tv_address is named in the error.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.flv_label;
      FlowLayout flvLabel = ViewBindings.findChildViewById(rootView, id);
      if (flvLabel == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.ll_breakfast;
      LinearLayout llBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (llBreakfast == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_device;
      LinearLayout llDevice = ViewBindings.findChildViewById(rootView, id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.ll_more_policy;
      LinearLayout llMorePolicy = ViewBindings.findChildViewById(rootView, id);
      if (llMorePolicy == null) {
        break missingId;
      }

      id = R.id.ll_policy_info;
      LinearLayout llPolicyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyInfo == null) {
        break missingId;
      }

      // Like each step here, this assigns id before the lookup. Without that order, a break would
      // report the previous id instead of the missing one.
      id = R.id.ra_bar;
      AndRatingBar raBar = ViewBindings.findChildViewById(rootView, id);
      if (raBar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      // The scroll container is looked up like any other child. It is found even when the views
      // below it are nested inside it, since the search covers all descendants of rootView.
      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_breakfast;
      TextView tvBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakfast == null) {
        break missingId;
      }

      id = R.id.tv_breakfast_time;
      TextView tvBreakfastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakfastTime == null) {
        break missingId;
      }

      id = R.id.tv_check_in_date;
      TextView tvCheckInDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInDate == null) {
        break missingId;
      }

      id = R.id.tv_check_in_time;
      TextView tvCheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInTime == null) {
        break missingId;
      }

      id = R.id.tv_check_in_week;
      TextView tvCheckInWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInWeek == null) {
        break missingId;
      }

      id = R.id.tv_check_out_date;
      TextView tvCheckOutDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutDate == null) {
        break missingId;
      }

      id = R.id.tv_check_out_time;
      TextView tvCheckOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutTime == null) {
        break missingId;
      }

      id = R.id.tv_check_out_week;
      TextView tvCheckOutWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutWeek == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_detail;
      TextView tvDeviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceDetail == null) {
        break missingId;
      }

      id = R.id.tv_device_more;
      TextView tvDeviceMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMore == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_hotel_day;
      TextView tvHotelDay = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelDay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_policy_info;
      TextView tvPolicyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyInfo == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // These last two lookups request plain View types, so any view class carrying these ids
      // satisfies them. The typed lookups above also cast their result to the field type.
      id = R.id.view_head;
      View viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The cast to FrameLayout happens here, after all
      // lookups, so a root of another type fails with a ClassCastException only once every child
      // was found.
      return new ActivityHotelDetailBinding((FrameLayout) rootView, banner, btnMore, flvLabel,
          ivBack, ivStar, ivTitleBack, llBreakfast, llDate, llDevice, llMap, llMorePolicy,
          llPolicyInfo, raBar, rlTitle, rvAlbum, rvDevice, rvFilter, svContent, tvAddress,
          tvAlbum, tvBreakfast, tvBreakfastTime, tvCheckInDate, tvCheckInTime, tvCheckInWeek,
          tvCheckOutDate, tvCheckOutTime, tvCheckOutWeek, tvDevice, tvDeviceDetail, tvDeviceMore,
          tvDistance, tvHotelDay, tvName, tvPolicyInfo, tvScore, tvStar, tvTitle, viewHead,
          viewTitle);
    }
    // The error message uses the resource name rather than the raw integer. It has the form
    // "package:type/entry", for example "com.sysafen.line:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a null return is how bind signals failure. Callers of
    // either inflate method get the same exception, because both delegate to bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
