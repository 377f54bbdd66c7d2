/*
 * Binds the item_province_group layout: a LinearLayout root holding the tv_country, tv_province
 * and tv_tag text views. inflate builds the tree detached, optionally adds it to a parent, and
 * hands it to bind. bind resolves the three ids in order and throws a NullPointerException naming
 * the first missing one instead of returning a partial binding.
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

public final class ItemProvinceGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvTag;

  private ItemProvinceGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCountry,
      @NonNull TextView tvProvince, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvCountry = tvCountry;
    this.tvProvince = tvProvince;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProvinceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   * When it is false, the parent only shapes the layout params.
   */
  @NonNull
  public static ItemProvinceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_province_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProvinceGroupBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The binding is built only after every lookup returned a view. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new ItemProvinceGroupBinding((LinearLayout) rootView, tvCountry, tvProvince, tvTag);
    }
    // Example: with tv_country and tv_province present but tv_tag absent, id is R.id.tv_tag.
    // getResourceName then gives its full name, of the form package:id/tv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
