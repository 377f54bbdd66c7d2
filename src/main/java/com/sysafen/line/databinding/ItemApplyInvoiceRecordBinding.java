/*
 * Wraps the item_apply_invoice_record layout, rooted at a ConstraintLayout, with references to
 * seven named child views. inflate creates the tree and hands it to bind; bind can also be given a
 * tree inflated elsewhere. bind looks up the children in a fixed order and constructs the object
 * only when all seven are found, so no field is ever null. Otherwise it throws an exception that
 * names the first missing ID.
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

public final class ItemApplyInvoiceRecordBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAirPlane;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFlight;

  @NonNull
  public final TextView tvLogistic;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvStatus;

  private ItemApplyInvoiceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAirPlane, @NonNull LinearLayout llRight, @NonNull TextView tvContent,
      @NonNull TextView tvFlight, @NonNull TextView tvLogistic, @NonNull TextView tvOrderDate,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivAirPlane = ivAirPlane;
    this.llRight = llRight;
    this.tvContent = tvContent;
    this.tvFlight = tvFlight;
    this.tvLogistic = tvLogistic;
    this.tvOrderDate = tvOrderDate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and unattached; the caller adds it to a container if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the add happens below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_apply_invoice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyInvoiceRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // The first lookup, so it also catches a root that is not a ViewGroup: findChildViewById
      // returns null for one, and iv_air_plane is reported.
      id = R.id.iv_air_plane;
      ImageView ivAirPlane = ViewBindings.findChildViewById(rootView, id);
      if (ivAirPlane == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // Lookup order sets which ID is reported: with both tv_content and tv_status absent,
      // tv_content is named because it is checked first.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_flight;
      TextView tvFlight = ViewBindings.findChildViewById(rootView, id);
      if (tvFlight == null) {
        break missingId;
      }

      id = R.id.tv_logistic;
      TextView tvLogistic = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistic == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after all lookups, so a root of another type throws
      // ClassCastException only once every child has been found.
      return new ItemApplyInvoiceRecordBinding((ConstraintLayout) rootView, ivAirPlane, llRight,
          tvContent, tvFlight, tvLogistic, tvOrderDate, tvStatus);
    }
    // Runs only after a break, with id naming the child that failed. For example, a tree without
    // tv_logistic yields a message ending in "id/tv_logistic".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
