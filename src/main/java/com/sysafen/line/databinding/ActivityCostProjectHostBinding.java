/*
 * Gives typed access to the views of the cost project host layout: two tab LinearLayouts with
 * their TextViews, two plain indicator Views, an add TextView and a FrameLayout container, all
 * under a FrameLayout root. Both inflate overloads inflate the layout and then call bind; bind can
 * also wrap a tree inflated elsewhere. bind searches for the eight views in a fixed order and
 * builds the binding only once all of them are found, so no public field is ever null.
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

public final class ActivityCostProjectHostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAddItem;

  @NonNull
  public final FrameLayout flCostContainer;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup; the same holds
   * for indicatorProject.
   */
  @NonNull
  public final View indicatorCostCenter;

  @NonNull
  public final View indicatorProject;

  @NonNull
  public final LinearLayout layoutTabCostCenter;

  @NonNull
  public final LinearLayout layoutTabProject;

  @NonNull
  public final TextView tabCostCenter;

  @NonNull
  public final TextView tabProject;

  private ActivityCostProjectHostBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnAddItem, @NonNull FrameLayout flCostContainer,
      @NonNull View indicatorCostCenter, @NonNull View indicatorProject,
      @NonNull LinearLayout layoutTabCostCenter, @NonNull LinearLayout layoutTabProject,
      @NonNull TextView tabCostCenter, @NonNull TextView tabProject) {
    this.rootView = rootView;
    this.btnAddItem = btnAddItem;
    this.flCostContainer = flCostContainer;
    this.indicatorCostCenter = indicatorCostCenter;
    this.indicatorProject = indicatorProject;
    this.layoutTabCostCenter = layoutTabCostCenter;
    this.layoutTabProject = layoutTabProject;
    this.tabCostCenter = tabCostCenter;
    this.tabProject = tabProject;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCostProjectHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostProjectHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params even though attaching is forced off; attachment
    // happens only in the addView call below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cost_project_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostProjectHostBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // A missing view breaks out of this block with id holding its identifier; any views after it
    // are never looked up.
    missingId: {
      id = R.id.btn_add_item;
      TextView btnAddItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItem == null) {
        break missingId;
      }

      id = R.id.fl_cost_container;
      FrameLayout flCostContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCostContainer == null) {
        break missingId;
      }

      id = R.id.indicator_cost_center;
      // The lookup needs no cast beyond View here, so only a missing id, not a class mismatch, can
      // fail for the two indicators.
      View indicatorCostCenter = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCostCenter == null) {
        break missingId;
      }

      id = R.id.indicator_project;
      View indicatorProject = ViewBindings.findChildViewById(rootView, id);
      if (indicatorProject == null) {
        break missingId;
      }

      id = R.id.layout_tab_cost_center;
      LinearLayout layoutTabCostCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabCostCenter == null) {
        break missingId;
      }

      id = R.id.layout_tab_project;
      LinearLayout layoutTabProject = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabProject == null) {
        break missingId;
      }

      id = R.id.tab_cost_center;
      TextView tabCostCenter = ViewBindings.findChildViewById(rootView, id);
      if (tabCostCenter == null) {
        break missingId;
      }

      id = R.id.tab_project;
      TextView tabProject = ViewBindings.findChildViewById(rootView, id);
      if (tabProject == null) {
        break missingId;
      }

      // Requires the layout's top element to be a FrameLayout, or the cast throws
      // ClassCastException.
      return new ActivityCostProjectHostBinding((FrameLayout) rootView, btnAddItem, flCostContainer,
          indicatorCostCenter, indicatorProject, layoutTabCostCenter, layoutTabProject,
          tabCostCenter, tabProject);
    }
    // Example: if fl_cost_container is absent, btn_add_item was already found, id equals
    // R.id.fl_cost_container, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
