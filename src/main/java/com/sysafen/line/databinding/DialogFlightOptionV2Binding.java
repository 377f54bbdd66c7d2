/*
 * Binds the views of the dialog_flight_option_v2 layout to typed fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind fetches six required children by id in a
 * fixed order and throws a NullPointerException naming the first one that is absent. The private
 * constructor only stores what bind found, and every field is final, so one binding stays tied to
 * one view tree.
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

public final class DialogFlightOptionV2Binding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flvLabel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The constructor is private, so bind is its only caller and every argument has already passed
   * its null check there.
   */
  private DialogFlightOptionV2Binding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flvLabel, @NonNull ImageView ivClose, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvContent, @NonNull TextView tvClear, @NonNull TextView tvConfirm) {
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
  public static DialogFlightOptionV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlightOptionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets the inflater make LayoutParams from the parent
    // without adding the view. A true attachToParent requires a non-null parent, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.dialog_flight_option_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlightOptionV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flv_label;
      // findChildViewById returns null when no view under rootView carries the id. A view that has
      // the id but is of another type fails this assignment with a ClassCastException instead.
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

      return new DialogFlightOptionV2Binding((LinearLayout) rootView, flvLabel, ivClose,
          rvCategory, rvContent, tvClear, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
