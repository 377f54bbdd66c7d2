/*
 * Binds the dialog_flight_option layout's FlowLayout, close ImageView, two RecyclerViews and two
 * TextViews to public final fields. inflate builds the tree, optionally adds it to a parent, then
 * hands it to bind. bind resolves each child by id in field order and only then calls the private
 * constructor; a missing child makes it throw with the id's resource name. getRoot returns the
 * LinearLayout root that bind casts to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.widget.FlowLayout;

public final class DialogFlightOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's own FlowLayout widget. The view found under flv_label must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlowLayout flvLabel;

  @NonNull
  public final ImageView ivClose;

  /**
   * rvCategory and rvContent are independent lists. Nothing here connects a pick in one to the
   * items of the other, so that wiring is done by the caller.
   */
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  private DialogFlightOptionBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flvLabel,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvContent,
      @NonNull TextView tvClear, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.flvLabel = flvLabel;
    this.ivClose = ivClose;
    this.rvCategory = rvCategory;
    this.rvContent = rvContent;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlightOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no container layout params. The caller must attach getRoot
    // before the dialog content can appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlightOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The explicit addView below runs only for true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_flight_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlightOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById infers its return type from the variable. A view with this id of another
      // class passes the null check but fails the implicit cast.
      id = R.id.flv_label;
      FlowLayout flvLabel = ViewBindings.findChildViewById(rootView, id);
      if (flvLabel == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Example: if both RecyclerViews are found but tv_clear is missing, id becomes
      // R.id.tv_clear, and the tv_confirm lookup never runs.
      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogFlightOptionBinding((LinearLayout) rootView, flvLabel, ivClose, rvCategory,
          rvContent, tvClear, tvConfirm);
    }
    // Turns the raw int id into its package:id/name form, so the message names the missing view,
    // e.g. one ending in :id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
