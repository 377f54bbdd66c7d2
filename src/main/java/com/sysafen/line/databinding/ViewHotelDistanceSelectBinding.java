/*
 * Binds the distance selection layout, rooted in a FrameLayout, to typed references for two
 * buttons, a container, three RecyclerViews, an address text view and a background view. The
 * inflate overloads build the layout and pass its root to bind. bind checks the children one by
 * one in a fixed order and throws for the first missing one.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewHotelDistanceSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final LinearLayout llContent;

  /**
   * One of three RecyclerViews; bind gives them no adapter or layout manager, so callers must set
   * those before any list content appears.
   */
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvDistance;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final View viewBg;

  private ViewHotelDistanceSelectBinding(@NonNull FrameLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull LinearLayout llContent, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvDistance,
      @NonNull TextView tvAddress, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.llContent = llContent;
    this.rvCategory = rvCategory;
    this.rvContent = rvContent;
    this.rvDistance = rvDistance;
    this.tvAddress = tvAddress;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelDistanceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelDistanceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout's own root; attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_hotel_distance_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelDistanceSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order of lookups decides which id is reported. If rv_content and tv_address are both
    // absent, five lookups run and rv_content is the one named.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.rv_distance;
      RecyclerView rvDistance = ViewBindings.findChildViewById(rootView, id);
      if (rvDistance == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; otherwise it throws
      // ClassCastException.
      return new ViewHotelDistanceSelectBinding((FrameLayout) rootView, btnConfirm, btnReset,
          llContent, rvCategory, rvContent, rvDistance, tvAddress, viewBg);
    }
    // Reached only through a break, with id still set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
