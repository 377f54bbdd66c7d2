/*
 * Gives typed access to the views of the item_insurance layout, whose root is a SwipeRevealLayout
 * holding two FrameLayouts, several TextViews, an ImageView and a View. Rows are built through
 * inflate, which hands the inflated root to bind, or by calling bind on an existing root. bind
 * resolves eight children by id in a fixed order and exposes the root twice, through getRoot and
 * as swipeLayout. A missing child ends binding with an exception naming it.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.SwipeRevealLayout;

/**
 * Wrapper class for the layout file item_insurance.xml.
 */
public final class ItemInsuranceBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final TextView countValue;

  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final TextView detValue;

  @NonNull
  public final ImageView detValues;

  @NonNull
  public final FrameLayout frontLayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView priceValue;

  /**
   * Same object as the root view; bind fills it from the cast root rather than from an id lookup.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView titleValue;

  private ItemInsuranceBinding(@NonNull SwipeRevealLayout rootView, @NonNull TextView countValue,
      @NonNull FrameLayout deleteLayout, @NonNull TextView detValue, @NonNull ImageView detValues,
      @NonNull FrameLayout frontLayout, @NonNull View line, @NonNull TextView priceValue,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView titleValue) {
    this.rootView = rootView;
    this.countValue = countValue;
    this.deleteLayout = deleteLayout;
    this.detValue = detValue;
    this.detValues = detValues;
    this.frontLayout = frontLayout;
    this.line = line;
    this.priceValue = priceValue;
    this.swipeLayout = swipeLayout;
    this.titleValue = titleValue;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the SwipeRevealLayout itself and not
    // parent. Attaching is a separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so breaking out of this labeled block carries the
    // first missing id to the error path. For example, if det_value is absent, binding stops there
    // and det_values onward are never searched.
    missingId: {
      id = R.id.count_value;
      TextView countValue = ViewBindings.findChildViewById(rootView, id);
      if (countValue == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      FrameLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.det_value;
      TextView detValue = ViewBindings.findChildViewById(rootView, id);
      if (detValue == null) {
        break missingId;
      }

      id = R.id.det_values;
      ImageView detValues = ViewBindings.findChildViewById(rootView, id);
      if (detValues == null) {
        break missingId;
      }

      id = R.id.front_layout;
      FrameLayout frontLayout = ViewBindings.findChildViewById(rootView, id);
      if (frontLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      // The cast runs before the title_value lookup, so a root that is not a SwipeRevealLayout
      // fails here with ClassCastException, even if title_value is also missing.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.title_value;
      TextView titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      return new ItemInsuranceBinding((SwipeRevealLayout) rootView, countValue, deleteLayout,
          detValue, detValues, frontLayout, line, priceValue, swipeLayout, titleValue);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
