/*
 * Binds the item_city_header layout, whose LinearLayout root holds a single QGridView child.
 * inflate builds the tree and passes the root to bind, which looks that child up by id and wraps
 * both views, throwing when the child is absent.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.QGridView;

public final class ItemCityHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as QGridView, so the view carrying item_header_city_gridview must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final QGridView itemHeaderCityGridview;

  private ItemCityHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull QGridView itemHeaderCityGridview) {
    this.rootView = rootView;
    this.itemHeaderCityGridview = itemHeaderCityGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_header, parent, false);
    if (attachToParent) {
      // The root is added after inflation, using the layout parameters built from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_header_city_gridview;
      QGridView itemHeaderCityGridview = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderCityGridview == null) {
        break missingId;
      }

      return new ItemCityHeaderBinding((LinearLayout) rootView, itemHeaderCityGridview);
    }
    // With only one lookup, any failure here names item_header_city_gridview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
