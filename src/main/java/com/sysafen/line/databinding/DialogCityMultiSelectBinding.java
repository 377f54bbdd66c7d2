/*
 * Resolves the eight child views of the dialog_city_multi_select layout into typed fields so
 * callers can reach them directly. inflate turns the layout resource into a view tree, attaches it
 * to a parent only on request, and hands the root to bind. bind can also be used on its own with a
 * tree inflated elsewhere. Lookups stop at the first missing id, and the thrown
 * NullPointerException names that id.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogCityMultiSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView although its id is btn_confirm, so the layout may place any TextView,
   * including a Button, under that id.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvSelectedDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned once here and never reassigned. bind is the only caller, and it passes
   * only non-null views.
   */
  private DialogCityMultiSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull FrameLayout flContainer, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvSearch,
      @NonNull TextView tvSelectedCount, @NonNull TextView tvSelectedDetail,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.rvSearch = rvSearch;
    this.tvSelectedCount = tvSelectedCount;
    this.tvSelectedDetail = tvSelectedDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCityMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching is used, so the caller must add getRoot() to a container
    // before it can show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent provide LayoutParams while inflate
    // still returns the new root, which bind requires.
    View root = inflater.inflate(R.layout.dialog_city_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityMultiSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // All eight lookups must succeed to reach the return. The first null breaks out of the block
    // with id set to that lookup.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.tv_selected_detail;
      TextView tvSelectedDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after all eight
      // lookups have passed.
      return new DialogCityMultiSelectBinding((LinearLayout) rootView, btnConfirm, flContainer,
          ivClose, llContent, rvSearch, tvSelectedCount, tvSelectedDetail, tvTitle);
    }
    // The message uses the full resource name, so a missing rv_search yields text ending in
    // id/rv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
