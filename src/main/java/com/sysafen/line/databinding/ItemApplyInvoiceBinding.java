/*
 * Wraps the item_apply_invoice layout, whose root is a ConstraintLayout, and holds direct
 * references to eight of its named child views. An instance comes either from inflate, which
 * builds the view tree and passes it to bind, or from bind called on a tree that already exists.
 * bind resolves every child by resource ID before it constructs the object, so no public field is
 * ever null once an instance exists. The first child it cannot find stops construction with an
 * exception that names that ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemApplyInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAirPlane;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvArrive;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFlight;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument has already
   * been checked for null.
   */
  private ItemApplyInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAirPlane,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llRight, @NonNull TextView tvArrive,
      @NonNull TextView tvDate, @NonNull TextView tvFlight, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivAirPlane = ivAirPlane;
    this.ivCheck = ivCheck;
    this.llRight = llRight;
    this.tvArrive = tvArrive;
    this.tvDate = tvDate;
    this.tvFlight = tvFlight;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the root from the parent's
    // layout params without adding it. The add happens separately below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_apply_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyInvoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_air_plane;
      // findChildViewById searches the root's descendants, not the root itself. If rootView is not
      // a ViewGroup, this first lookup already returns null and iv_air_plane is reported.
      ImageView ivAirPlane = ViewBindings.findChildViewById(rootView, id);
      if (ivAirPlane == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_arrive;
      TextView tvArrive = ViewBindings.findChildViewById(rootView, id);
      if (tvArrive == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_flight;
      TextView tvFlight = ViewBindings.findChildViewById(rootView, id);
      if (tvFlight == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all eight children were found.
      return new ItemApplyInvoiceBinding((ConstraintLayout) rootView, ivAirPlane, ivCheck, llRight,
          tvArrive, tvDate, tvFlight, tvPrice, tvStatus);
    }
    // Reached only through a break, with id still holding the first child that was not found. For
    // example, a tree lacking only tv_status yields a message ending in "id/tv_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
