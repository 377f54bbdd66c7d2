/*
 * Inflates the item_logistics_company layout and keeps typed references to its image view and text
 * view, with a LinearLayout as root. Both inflate overloads end in bind, which resolves each child
 * by ID and throws before construction if one cannot be found. As a result, an instance exists
 * only when every field holds a real view.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemLogisticsCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogistics;

  @NonNull
  public final TextView tvLogistics;

  /**
   * Private, so the only way to get an instance is through bind, after both lookups have
   * succeeded.
   */
  private ItemLogisticsCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogistics, @NonNull TextView tvLogistics) {
    this.rootView = rootView;
    this.ivLogistics = ivLogistics;
    this.tvLogistics = tvLogistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it only supplies layout parameters, and attaching is done
    // by hand below. That means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_logistics_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsCompanyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break reports the first child that was not found.
    // For example, if iv_logistics is found but tv_logistics is not, the message ends in
    // id/tv_logistics.
    missingId: {
      id = R.id.iv_logistics;
      ImageView ivLogistics = ViewBindings.findChildViewById(rootView, id);
      if (ivLogistics == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      // The cast runs only after both lookups pass, and a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ItemLogisticsCompanyBinding((LinearLayout) rootView, ivLogistics, tvLogistics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
