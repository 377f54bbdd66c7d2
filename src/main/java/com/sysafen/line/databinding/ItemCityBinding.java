/*
 * Binds the item_city layout to a LinearLayout root and three TextViews. inflate creates the view
 * tree and delegates to bind. bind resolves the three children in a fixed order and either returns
 * a binding holding all of them or throws, naming the first one it did not find.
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

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor, which only bind calls, so it is never null on an existing
   * binding.
   */
  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityCode;

  @NonNull
  public final TextView tvTag;

  private ItemCityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCity,
      @NonNull TextView tvCityCode, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvCityCode = tvCityCode;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_city_code;
      // This is reached only after tv_city was found, so a failure here reports tv_city_code even
      // when tv_tag is also missing.
      TextView tvCityCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCityCode == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemCityBinding((LinearLayout) rootView, tvCity, tvCityCode, tvTag);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
