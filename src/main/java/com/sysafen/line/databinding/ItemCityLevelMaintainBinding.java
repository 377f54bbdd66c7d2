/*
 * Binds the item_city_level_maintain layout: a LinearLayout root and three TextViews. inflate
 * produces the tree and hands it to bind. bind is the single place that resolves children: it
 * checks them in field order and stops at the first absent one, so a binding never holds a null
 * view.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemCityLevelMaintainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLevelCity;

  @NonNull
  public final TextView tvLevelEdit;

  @NonNull
  public final TextView tvLevelTitle;

  private ItemCityLevelMaintainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLevelCity, @NonNull TextView tvLevelEdit,
      @NonNull TextView tvLevelTitle) {
    this.rootView = rootView;
    this.tvLevelCity = tvLevelCity;
    this.tvLevelEdit = tvLevelEdit;
    this.tvLevelTitle = tvLevelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityLevelMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attaching; the caller must add getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityLevelMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_level_maintain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityLevelMaintainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_level_city;
      TextView tvLevelCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelCity == null) {
        break missingId;
      }

      // id is overwritten before each lookup; a failed lookup skips the rest, so later ids are
      // never assigned.
      id = R.id.tv_level_edit;
      TextView tvLevelEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelEdit == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      // The constructor runs only when all three lookups succeeded.
      return new ItemCityLevelMaintainBinding((LinearLayout) rootView, tvLevelCity, tvLevelEdit,
          tvLevelTitle);
    }
    // For example, if tv_level_city and tv_level_edit are found but tv_level_title is not, id is
    // R.id.tv_level_title here and the exception text ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
