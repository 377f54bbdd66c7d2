/*
 * Binds the item_city_header_use layout, a LinearLayout root with one QGridView child. It uses the
 * same child id as the item_city_header binding but inflates a separate layout. inflate inflates
 * and delegates to bind, which either wraps root and child or throws.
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

public final class ItemCityHeaderUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QGridView itemHeaderCityGridview;

  private ItemCityHeaderUseBinding(@NonNull LinearLayout rootView,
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
  public static ItemCityHeaderUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityHeaderUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached whatever attachToParent is, and parent, if given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_city_header_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityHeaderUseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_header_city_gridview;
      // A match whose class is not QGridView fails with ClassCastException on this assignment, not
      // with the missing-view error.
      QGridView itemHeaderCityGridview = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderCityGridview == null) {
        break missingId;
      }

      return new ItemCityHeaderUseBinding((LinearLayout) rootView, itemHeaderCityGridview);
    }
    // Only one id is ever assigned, so this message can name only item_header_city_gridview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
