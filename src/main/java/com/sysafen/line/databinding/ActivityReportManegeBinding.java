/*
 * Holds typed references to eight views in the activity_report_manege layout, whose root is a
 * FrameLayout. Inflating goes through inflate, which creates the root and then calls bind. bind
 * can also be used directly on a root inflated elsewhere. bind checks each ID in turn and builds
 * the binding through the private constructor only when all are found. Otherwise it throws with
 * the resource name of the first missing ID.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityReportManegeBinding implements ViewBinding {
  /**
   * getRoot returns this, cast from the view bind received; the layout's top element must
   * therefore be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvPersonalAmount;

  @NonNull
  public final TextView tvPersonalMore;

  @NonNull
  public final TextView tvSummaryMore;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Declared as plain View, so any view class under view_status passes bind without a cast
   * failure.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Private, called only by bind once all eight lookups succeed.
   */
  private ActivityReportManegeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llReport, @NonNull RelativeLayout rlTitleBar,
      @NonNull TextView tvPersonalAmount, @NonNull TextView tvPersonalMore,
      @NonNull TextView tvSummaryMore, @NonNull TextView tvTotalAmount, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llReport = llReport;
    this.rlTitleBar = rlTitleBar;
    this.tvPersonalAmount = tvPersonalAmount;
    this.tvPersonalMore = tvPersonalMore;
    this.tvSummaryMore = tvSummaryMore;
    this.tvTotalAmount = tvTotalAmount;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportManegeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportManegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when present, only supplies layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.activity_report_manege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after any attach, so a missing child throws even though the root is already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReportManegeBinding bind(@NonNull View rootView) {
    // Remembers the ID being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run from iv_back to view_status; a null result breaks out with id set to that view's
    // ID, so it is the one reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_personal_amount;
      TextView tvPersonalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalAmount == null) {
        break missingId;
      }

      id = R.id.tv_personal_more;
      TextView tvPersonalMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalMore == null) {
        break missingId;
      }

      id = R.id.tv_summary_more;
      TextView tvSummaryMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryMore == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.view_status;
      // The generic lookup returns whatever view has this ID, and View is the target type, so only
      // a null result can fail here.
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after every lookup has
      // succeeded.
      return new ActivityReportManegeBinding((FrameLayout) rootView, ivBack, llReport, rlTitleBar,
          tvPersonalAmount, tvPersonalMore, tvSummaryMore, tvTotalAmount, viewStatus);
    }
    // The int ID becomes a readable name for the exception, e.g. "com.sysafen.line:id/iv_back".
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break leads here, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
