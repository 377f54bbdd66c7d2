/*
 * Binds view_option_change_search, whose LinearLayout root holds six children found by id: two
 * LinearLayouts, two ImageViews and two TextViews, named for price and time. inflate builds the
 * tree and passes its root to bind. bind checks the six child ids in order and throws on the first
 * one not found, so callers can use every field without null checks. The option search binding
 * looks up the same six id names and adds a filter group.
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

public final class ViewOptionChangeSearchBinding implements ViewBinding {
  /**
   * Private; getRoot() returns it typed as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Reachable only through bind, which passes views already confirmed non-null.
   */
  private ViewOptionChangeSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPrice,
      @NonNull ImageView ivTime, @NonNull LinearLayout llPrice, @NonNull LinearLayout llTime,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPrice = ivPrice;
    this.ivTime = ivTime;
    this.llPrice = llPrice;
    this.llTime = llTime;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptionChangeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOptionChangeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The explicit addView below attaches the root, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_option_change_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOptionChangeSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id always holds the id of the lookup in progress, so breaking out names the right view. For
    // example, if only tv_time is missing, the five earlier lookups succeed and the exception
    // names tv_time.
    missingId: {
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

      // Reached only after all six lookups succeed. A root that is not a LinearLayout still fails
      // here with ClassCastException.
      return new ViewOptionChangeSearchBinding((LinearLayout) rootView, ivPrice, ivTime, llPrice,
          llTime, tvPrice, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
