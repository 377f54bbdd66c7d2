/*
 * Binds the activity_travel_apply layout to a FrameLayout root and eight required child views,
 * which callers reach as public final fields. inflate turns the layout into views and passes the
 * root to bind. bind checks each ID in a fixed order. It either builds the binding through the
 * private constructor or throws, naming the first view it could not find. Every field is checked
 * before construction, so a caller holding a binding can use each field without a null check.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityTravelApplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAddApply;

  @NonNull
  public final FrameLayout flApplyContainer;

  /**
   * Declared as plain View, as is indicatorApplyUnfinish, so bind accepts any widget class
   * carrying this ID.
   */
  @NonNull
  public final View indicatorApplyFinish;

  @NonNull
  public final View indicatorApplyUnfinish;

  @NonNull
  public final LinearLayout layoutTabFinish;

  @NonNull
  public final LinearLayout layoutTabUnfinish;

  @NonNull
  public final TextView tabApplyFinish;

  @NonNull
  public final TextView tabApplyUnfinish;

  private ActivityTravelApplyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnAddApply, @NonNull FrameLayout flApplyContainer,
      @NonNull View indicatorApplyFinish, @NonNull View indicatorApplyUnfinish,
      @NonNull LinearLayout layoutTabFinish, @NonNull LinearLayout layoutTabUnfinish,
      @NonNull TextView tabApplyFinish, @NonNull TextView tabApplyUnfinish) {
    this.rootView = rootView;
    this.btnAddApply = btnAddApply;
    this.flApplyContainer = flApplyContainer;
    this.indicatorApplyFinish = indicatorApplyFinish;
    this.indicatorApplyUnfinish = indicatorApplyUnfinish;
    this.layoutTabFinish = layoutTabFinish;
    this.layoutTabUnfinish = layoutTabUnfinish;
    this.tabApplyFinish = tabApplyFinish;
    this.tabApplyUnfinish = tabApplyUnfinish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the root is created with no parent and left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than parent;
    // attaching is done by hand below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_travel_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, and the first null ends the block; if both btn_add_apply and
      // tab_apply_finish are absent, only btn_add_apply is reported.
      id = R.id.btn_add_apply;
      // The found view is cast to the declared type on assignment, so a view of another class with
      // this ID throws ClassCastException instead of taking the missing-view path.
      TextView btnAddApply = ViewBindings.findChildViewById(rootView, id);
      if (btnAddApply == null) {
        break missingId;
      }

      id = R.id.fl_apply_container;
      FrameLayout flApplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flApplyContainer == null) {
        break missingId;
      }

      id = R.id.indicator_apply_finish;
      View indicatorApplyFinish = ViewBindings.findChildViewById(rootView, id);
      if (indicatorApplyFinish == null) {
        break missingId;
      }

      id = R.id.indicator_apply_unfinish;
      View indicatorApplyUnfinish = ViewBindings.findChildViewById(rootView, id);
      if (indicatorApplyUnfinish == null) {
        break missingId;
      }

      id = R.id.layout_tab_finish;
      LinearLayout layoutTabFinish = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabFinish == null) {
        break missingId;
      }

      id = R.id.layout_tab_unfinish;
      LinearLayout layoutTabUnfinish = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabUnfinish == null) {
        break missingId;
      }

      id = R.id.tab_apply_finish;
      TextView tabApplyFinish = ViewBindings.findChildViewById(rootView, id);
      if (tabApplyFinish == null) {
        break missingId;
      }

      id = R.id.tab_apply_unfinish;
      TextView tabApplyUnfinish = ViewBindings.findChildViewById(rootView, id);
      if (tabApplyUnfinish == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed; the arguments must follow the constructor's
      // order, and the three TextView and two LinearLayout pairs would still compile if swapped.
      return new ActivityTravelApplyBinding((FrameLayout) rootView, btnAddApply, flApplyContainer,
          indicatorApplyFinish, indicatorApplyUnfinish, layoutTabFinish, layoutTabUnfinish,
          tabApplyFinish, tabApplyUnfinish);
    }
    // Reached only through a break, with id set to the failed lookup; getResourceName turns that
    // int into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
