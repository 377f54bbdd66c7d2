/*
 * Binds the detail screen's views into the fields of a TravelApplyDetailActivity and routes clicks
 * on the back image to its onClick method, as a ButterKnife Unbinder. The constructor looks up
 * each view by resource id inside a root view, casts it to the field's type and stores it on the
 * target. A missing view or a wrong type makes the lookup throw, with the quoted field description
 * in the message. unbind may run only once after binding: it clears every bound field and removes
 * the one click listener this class installed.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class TravelApplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private TravelApplyDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back image, because that view's
   * field on the target is cleared first.
   */
  private View viewBack;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public TravelApplyDetailActivity_ViewBinding(TravelApplyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below is searched for inside source, and all lookups are required, so the layout must
   * contain each one.
   */
  @UiThread
  public TravelApplyDetailActivity_ViewBinding(final TravelApplyDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a failure message says which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.back_image_value, "field 'backImageValue' and method 'onClick'");
    target.backImageValue = Utils.castView(view, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
    viewBack = view;
    // The debouncing listener ignores further clicks, on any view using this listener type, until
    // the main thread runs the re-enable task it posts, so a fast double tap on back reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    // The two indicators are bound as plain View, so no cast or type check is made.
    target.indicatorDetailInfo = Utils.findRequiredView(source, R.id.indicator_detail_info, "field 'indicatorDetailInfo'");
    target.indicatorDetailRecord = Utils.findRequiredView(source, R.id.indicator_detail_record, "field 'indicatorDetailRecord'");
    target.tabDetailInfo = Utils.findRequiredViewAsType(source, R.id.tab_detail_info, "field 'tabDetailInfo'", TextView.class);
    target.tabDetailRecord = Utils.findRequiredViewAsType(source, R.id.tab_detail_record, "field 'tabDetailRecord'", TextView.class);
    target.svDetailInfo = Utils.findRequiredViewAsType(source, R.id.sv_detail_info, "field 'svDetailInfo'", ScrollView.class);
    target.llDetailRecord = Utils.findRequiredViewAsType(source, R.id.ll_detail_record, "field 'llDetailRecord'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvApplyNo = Utils.findRequiredViewAsType(source, R.id.tv_apply_no, "field 'tvApplyNo'", TextView.class);
    target.tvCreator = Utils.findRequiredViewAsType(source, R.id.tv_creator, "field 'tvCreator'", TextView.class);
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTraveler = Utils.findRequiredViewAsType(source, R.id.tv_traveler, "field 'tvTraveler'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llOrderContainer = Utils.findRequiredViewAsType(source, R.id.ll_order_container, "field 'llOrderContainer'", LinearLayout.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
    target.rvRecordList = Utils.findRequiredViewAsType(source, R.id.rv_record_list, "field 'rvRecordList'", RecyclerView.class);
    target.llBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'llBottomBar'", LinearLayout.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btn_reject, "field 'btnReject'", Button.class);
    target.btnPass = Utils.findRequiredViewAsType(source, R.id.btn_pass, "field 'btnPass'", Button.class);
    target.btnBottom = Utils.findRequiredViewAsType(source, R.id.btn_bottom, "field 'btnBottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelApplyDetailActivity target = this.target;
    // Calling unbind twice throws here instead of touching an activity that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views so they are not used after
    // unbinding.
    target.backImageValue = null;
    target.titleBarValue = null;
    target.indicatorDetailInfo = null;
    target.indicatorDetailRecord = null;
    target.tabDetailInfo = null;
    target.tabDetailRecord = null;
    target.svDetailInfo = null;
    target.llDetailRecord = null;
    target.tvStatus = null;
    target.tvApplyNo = null;
    target.tvCreator = null;
    target.tvSubmitTime = null;
    target.tvReason = null;
    target.tvDate = null;
    target.tvTraveler = null;
    target.tvDuration = null;
    target.tvRemark = null;
    target.llOrderContainer = null;
    target.rvOrderList = null;
    target.rvRecordList = null;
    target.llBottomBar = null;
    target.btnReject = null;
    target.btnPass = null;
    target.btnBottom = null;

    // Removing the listener breaks the link from the view to the anonymous listener, which
    // captures the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
