/*
 * Binds the eight child views of the activity_report_export layout to final typed fields. Both
 * inflate methods build the root and then delegate to bind. bind looks up each child in a fixed
 * order and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first ID it could not find. An instance holds only these view
 * references and the root.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityReportExportBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTypeDetail;

  @NonNull
  public final TextView tvTypeExport;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private ActivityReportExportBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout llEmail, @NonNull TextView tvDept, @NonNull TextView tvEmail,
      @NonNull TextView tvEndDate, @NonNull TextView tvStartDate, @NonNull TextView tvTypeDetail,
      @NonNull TextView tvTypeExport) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llEmail = llEmail;
    this.tvDept = tvDept;
    this.tvEmail = tvEmail;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvTypeDetail = tvTypeDetail;
    this.tvTypeExport = tvTypeExport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportExportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by hand below, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_report_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child still throws after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReportExportBinding bind(@NonNull View rootView) {
    // Remembers the ID being looked up so a missing view can be named in the exception.
    int id;
    // Lookups go from btn_submit to tv_type_export, and the first null stops the rest, so later
    // IDs are never checked.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_type_detail;
      TextView tvTypeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDetail == null) {
        break missingId;
      }

      id = R.id.tv_type_export;
      TextView tvTypeExport = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeExport == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here rather than the missing-view
      // exception.
      return new ActivityReportExportBinding((LinearLayout) rootView, btnSubmit, llEmail, tvDept,
          tvEmail, tvEndDate, tvStartDate, tvTypeDetail, tvTypeExport);
    }
    // Reachable only through a break, so id still holds the ID that was not found, e.g.
    // "com.sysafen.line:id/btn_submit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
