/*
 * Binds the item_project_card layout, whose root is a ConstraintLayout, and exposes a title
 * LinearLayout plus seven text views: three values, three labels and the project name.
 * Construction goes only through bind, reached directly or through either inflate overload. bind
 * resolves the eight ids in a fixed order, from ll_title to tv_status_value, and stops at the
 * first one absent from the tree. That id's resource name goes into the NullPointerException
 * message, so a layout edit that drops or renames any of these ids fails at bind time rather than
 * when a field is used.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemProjectCardBinding implements ViewBinding {
  /**
   * Returned from getRoot. It is the view bind was called on, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCompanyValue;

  @NonNull
  public final TextView tvLabelInvoice;

  @NonNull
  public final TextView tvLabelOwner;

  @NonNull
  public final TextView tvLabelStatus;

  @NonNull
  public final TextView tvOwnerValue;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvStatusValue;

  private ItemProjectCardBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull TextView tvCompanyValue, @NonNull TextView tvLabelInvoice,
      @NonNull TextView tvLabelOwner, @NonNull TextView tvLabelStatus,
      @NonNull TextView tvOwnerValue, @NonNull TextView tvProjectName,
      @NonNull TextView tvStatusValue) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tvCompanyValue = tvCompanyValue;
    this.tvLabelInvoice = tvLabelInvoice;
    this.tvLabelOwner = tvLabelOwner;
    this.tvLabelStatus = tvLabelStatus;
    this.tvOwnerValue = tvOwnerValue;
    this.tvProjectName = tvProjectName;
    this.tvStatusValue = tvStatusValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while keeping the attach flag false lets the root get layout params from the
   * parent without being added to it. addView then attaches it only if asked, which needs a
   * non-null parent.
   */
  @NonNull
  public static ItemProjectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_project_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectCardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with the id to report.
    int id;
    // Ids are tried in this order, so when several are missing the message names the earliest one.
    // For example, a missing ll_title is reported before a missing tv_company_value.
    missingId: {
      id = R.id.ll_title;
      // findChildViewById takes its return type from this assignment. If the view under ll_title
      // is not a LinearLayout, the assignment fails with ClassCastException.
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_value;
      TextView tvCompanyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyValue == null) {
        break missingId;
      }

      id = R.id.tv_label_invoice;
      TextView tvLabelInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelInvoice == null) {
        break missingId;
      }

      id = R.id.tv_label_owner;
      TextView tvLabelOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOwner == null) {
        break missingId;
      }

      id = R.id.tv_label_status;
      TextView tvLabelStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStatus == null) {
        break missingId;
      }

      id = R.id.tv_owner_value;
      TextView tvOwnerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerValue == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_status_value;
      TextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      return new ItemProjectCardBinding((ConstraintLayout) rootView, llTitle, tvCompanyValue,
          tvLabelInvoice, tvLabelOwner, tvLabelStatus, tvOwnerValue, tvProjectName, tvStatusValue);
    }
    // This point is reached only through a break, with id still holding the value of the failed
    // lookup. For example, id is R.id.tv_owner_value when the five lookups before it succeeded and
    // that one did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
