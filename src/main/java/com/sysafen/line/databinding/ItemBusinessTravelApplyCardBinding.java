/*
 * Binds the item_business_travel_apply_card layout and exposes one image view and six text views
 * under a ConstraintLayout root. Callers inflate, optionally attach, and bind, or they bind an
 * existing view directly. bind resolves the seven ids in a fixed order. It stops at the first one
 * that is absent and reports that id, so a returned binding never holds a null field.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemBusinessTravelApplyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvApplyNo;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatusTag;

  @NonNull
  public final TextView tvTravelDate;

  @NonNull
  public final TextView tvTravelUser;

  private ItemBusinessTravelApplyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView tvApplyNo, @NonNull TextView tvCreateTime,
      @NonNull TextView tvReason, @NonNull TextView tvStatusTag, @NonNull TextView tvTravelDate,
      @NonNull TextView tvTravelUser) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvApplyNo = tvApplyNo;
    this.tvCreateTime = tvCreateTime;
    this.tvReason = tvReason;
    this.tvStatusTag = tvStatusTag;
    this.tvTravelDate = tvTravelDate;
    this.tvTravelUser = tvTravelUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessTravelApplyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessTravelApplyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives correct layout params without adding the view.
    // Adding is left to the next lines, which require parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_business_travel_apply_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessTravelApplyCardBinding bind(@NonNull View rootView) {
    // id holds the id of the current lookup. When a break leaves the block, it still names the
    // child that failed.
    int id;
    // The seven checks run in order: iv_delete first, then the six text views. If, say, iv_delete
    // and tv_apply_no are found but tv_create_time is missing, the break leaves id at
    // R.id.tv_create_time, and the four later lookups are skipped.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_apply_no;
      TextView tvApplyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNo == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status_tag;
      TextView tvStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTag == null) {
        break missingId;
      }

      id = R.id.tv_travel_date;
      TextView tvTravelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelDate == null) {
        break missingId;
      }

      id = R.id.tv_travel_user;
      TextView tvTravelUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelUser == null) {
        break missingId;
      }

      // All seven children were found by this point. The root must be a ConstraintLayout, or this
      // cast throws a ClassCastException.
      return new ItemBusinessTravelApplyCardBinding((ConstraintLayout) rootView, ivDelete, tvApplyNo,
          tvCreateTime, tvReason, tvStatusTag, tvTravelDate, tvTravelUser);
    }
    // This is the single exit for every missing child. It converts the id saved before the break
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
