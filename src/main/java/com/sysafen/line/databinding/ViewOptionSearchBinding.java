/*
 * Binds view_option_search, whose LinearLayout root holds nine children found by id: three
 * LinearLayouts, three ImageViews and three TextViews, named for filter, price and time. inflate
 * builds the tree and passes its root to bind. bind checks the nine ids in order and only then
 * calls the private constructor, so no field of a returned binding is null. Compared with the
 * change-search binding, it adds iv_filter, ll_filter and tv_filter and checks iv_filter before
 * any price or time view.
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

public final class ViewOptionSearchBinding implements ViewBinding {
  /**
   * Private; getRoot() exposes it as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so an instance exists only after bind has found all nine views.
   */
  private ViewOptionSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFilter,
      @NonNull ImageView ivPrice, @NonNull ImageView ivTime, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llTime, @NonNull TextView tvFilter,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.ivPrice = ivPrice;
    this.ivTime = ivTime;
    this.llFilter = llFilter;
    this.llPrice = llPrice;
    this.llTime = llTime;
    this.tvFilter = tvFilter;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params, and the
    // caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOptionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params and keeps root,
    // not parent, as the value passed to bind. Attaching is done by the following addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_option_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOptionSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order and the first null one breaks out with id still set. For
    // example, if ll_filter and tv_time are both missing, only ll_filter is reported, because it
    // is checked fourth and tv_time ninth.
    missingId: {
      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast here, so a non-LinearLayout root fails with ClassCastException even when
      // all nine children exist.
      return new ViewOptionSearchBinding((LinearLayout) rootView, ivFilter, ivPrice, ivTime,
          llFilter, llPrice, llTime, tvFilter, tvPrice, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name built from id tells which required view is absent, so a mismatched layout
    // fails at bind time rather than at later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
