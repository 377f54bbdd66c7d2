/*
 * Binds the activity_city_level_maintain layout, exposing its add-category button and the level
 * list's RecyclerView as fields. inflate creates the tree and defers to bind. bind requires both
 * children and a LinearLayout root before building the instance through the private constructor.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityCityLevelMaintainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddCategory;

  @NonNull
  public final RecyclerView recyclerLevel;

  private ActivityCityLevelMaintainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddCategory, @NonNull RecyclerView recyclerLevel) {
    this.rootView = rootView;
    // The fields are final and set only here, so a binding never changes which views it refers to.
    this.btnAddCategory = btnAddCategory;
    this.recyclerLevel = recyclerLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityLevelMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityLevelMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_city_level_maintain, parent, false);
    // When attaching, the root is added as the parent's last child; a null parent here would raise
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityLevelMaintainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_add_category;
      TextView btnAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCategory == null) {
        break missingId;
      }

      // This lookup is reached only after btn_add_category was found, so a failure here leaves id
      // set to recycler_level for the message below.
      id = R.id.recycler_level;
      RecyclerView recyclerLevel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLevel == null) {
        break missingId;
      }

      return new ActivityCityLevelMaintainBinding((LinearLayout) rootView, btnAddCategory,
          recyclerLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
