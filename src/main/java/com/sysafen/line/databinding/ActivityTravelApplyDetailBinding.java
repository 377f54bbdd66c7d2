/*
 * Binds the activity_travel_apply_detail layout: a FrameLayout root plus twenty-four required
 * views, exposed as public final fields. inflate creates the view tree from the layout and passes
 * its root to bind. bind finds each view by ID in a fixed order, stopping at the first one that is
 * absent. After that it reports the missing view by name instead of building a partial binding.
 * When every lookup succeeds, bind passes all views positionally to the private constructor. The
 * resulting binding therefore holds no null fields, and getRoot returns the same root that was
 * searched.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityTravelApplyDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView while btnPass and btnReject are Button; each field's type must match the
   * class used in the layout, because bind casts each found view to it.
   */
  @NonNull
  public final TextView btnBottom;

  @NonNull
  public final Button btnPass;

  @NonNull
  public final Button btnReject;

  /**
   * Plain View, like indicatorDetailRecord, so no particular widget class is required for these
   * two IDs.
   */
  @NonNull
  public final View indicatorDetailInfo;

  @NonNull
  public final View indicatorDetailRecord;

  @NonNull
  public final LinearLayout layoutTabInfo;

  @NonNull
  public final LinearLayout layoutTabRecord;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llDetailRecord;

  @NonNull
  public final LinearLayout llOrderContainer;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final RecyclerView rvRecordList;

  /**
   * Held as a ScrollView, yet views nested inside it still get their own fields, because each
   * lookup searches at any depth below the root.
   */
  @NonNull
  public final ScrollView svDetailInfo;

  @NonNull
  public final TextView tabDetailInfo;

  @NonNull
  public final TextView tabDetailRecord;

  @NonNull
  public final TextView tvApplyNo;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvTraveler;

  /**
   * Takes twenty-five views by position, twelve of them TextView, so two TextView arguments
   * swapped in bind would compile yet bind the wrong views; bind is the only caller.
   */
  private ActivityTravelApplyDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnBottom, @NonNull Button btnPass, @NonNull Button btnReject,
      @NonNull View indicatorDetailInfo, @NonNull View indicatorDetailRecord,
      @NonNull LinearLayout layoutTabInfo, @NonNull LinearLayout layoutTabRecord,
      @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llDetailRecord,
      @NonNull LinearLayout llOrderContainer, @NonNull RecyclerView rvOrderList,
      @NonNull RecyclerView rvRecordList, @NonNull ScrollView svDetailInfo,
      @NonNull TextView tabDetailInfo, @NonNull TextView tabDetailRecord,
      @NonNull TextView tvApplyNo, @NonNull TextView tvCreator, @NonNull TextView tvDate,
      @NonNull TextView tvDuration, @NonNull TextView tvReason, @NonNull TextView tvRemark,
      @NonNull TextView tvStatus, @NonNull TextView tvSubmitTime, @NonNull TextView tvTraveler) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.btnPass = btnPass;
    this.btnReject = btnReject;
    this.indicatorDetailInfo = indicatorDetailInfo;
    this.indicatorDetailRecord = indicatorDetailRecord;
    this.layoutTabInfo = layoutTabInfo;
    this.layoutTabRecord = layoutTabRecord;
    this.llBottomBar = llBottomBar;
    this.llDetailRecord = llDetailRecord;
    this.llOrderContainer = llOrderContainer;
    this.rvOrderList = rvOrderList;
    this.rvRecordList = rvRecordList;
    this.svDetailInfo = svDetailInfo;
    this.tabDetailInfo = tabDetailInfo;
    this.tabDetailRecord = tabDetailRecord;
    this.tvApplyNo = tvApplyNo;
    this.tvCreator = tvCreator;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvReason = tvReason;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTraveler = tvTraveler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent is used and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs; with
    // attachToParent true the root is added by hand, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_travel_apply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelApplyDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run top to bottom and the first null breaks out; if btn_bottom and tv_traveler
      // were both absent, only btn_bottom would be named.
      id = R.id.btn_bottom;
      TextView btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btn_pass;
      // If the view with this ID is not a Button, the cast on assignment throws ClassCastException
      // rather than breaking to the missing-view message.
      Button btnPass = ViewBindings.findChildViewById(rootView, id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.indicator_detail_info;
      View indicatorDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDetailInfo == null) {
        break missingId;
      }

      id = R.id.indicator_detail_record;
      View indicatorDetailRecord = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDetailRecord == null) {
        break missingId;
      }

      id = R.id.layout_tab_info;
      LinearLayout layoutTabInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabInfo == null) {
        break missingId;
      }

      id = R.id.layout_tab_record;
      LinearLayout layoutTabRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabRecord == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_detail_record;
      LinearLayout llDetailRecord = ViewBindings.findChildViewById(rootView, id);
      if (llDetailRecord == null) {
        break missingId;
      }

      id = R.id.ll_order_container;
      LinearLayout llOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOrderContainer == null) {
        break missingId;
      }

      id = R.id.rv_order_list;
      // Only the RecyclerView reference is bound here; nothing in this binding touches its
      // contents.
      RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.rv_record_list;
      RecyclerView rvRecordList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordList == null) {
        break missingId;
      }

      id = R.id.sv_detail_info;
      ScrollView svDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (svDetailInfo == null) {
        break missingId;
      }

      id = R.id.tab_detail_info;
      TextView tabDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tabDetailInfo == null) {
        break missingId;
      }

      id = R.id.tab_detail_record;
      TextView tabDetailRecord = ViewBindings.findChildViewById(rootView, id);
      if (tabDetailRecord == null) {
        break missingId;
      }

      id = R.id.tv_apply_no;
      TextView tvApplyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNo == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The tv_status name also appears in the transaction-detail binding; each lookup searches
      // only below this rootView, so the two layouts' views never mix.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tv_traveler;
      TextView tvTraveler = ViewBindings.findChildViewById(rootView, id);
      if (tvTraveler == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups returned a view; the argument order mirrors the
      // constructor's parameters exactly.
      return new ActivityTravelApplyDetailBinding((FrameLayout) rootView, btnBottom, btnPass,
          btnReject, indicatorDetailInfo, indicatorDetailRecord, layoutTabInfo, layoutTabRecord,
          llBottomBar, llDetailRecord, llOrderContainer, rvOrderList, rvRecordList, svDetailInfo,
          tabDetailInfo, tabDetailRecord, tvApplyNo, tvCreator, tvDate, tvDuration, tvReason,
          tvRemark, tvStatus, tvSubmitTime, tvTraveler);
    }
    // id is the last value assigned before the break, so the message names the single view that
    // stopped the lookup, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
