/*
 * Wraps the view_order_det_v2 layout, binding a NOMoveListview and a plain View named viewDash. It
 * uses the same listview id as ViewOrderDetBinding but inflates a different layout, so the two
 * bindings are not interchangeable.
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
import com.sysafen.line.views.NOMoveListview;

public final class ViewOrderDetV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NOMoveListview listview;

  @NonNull
  public final View viewDash;

  private ViewOrderDetV2Binding(@NonNull LinearLayout rootView, @NonNull NOMoveListview listview,
      @NonNull View viewDash) {
    this.rootView = rootView;
    this.listview = listview;
    this.viewDash = viewDash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_order_det_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // listview is resolved first, so when both children are missing the exception names
      // listview, not view_dash.
      id = R.id.listview;
      NOMoveListview listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.view_dash;
      // Declared as a plain View, so any view class carrying this id is accepted.
      View viewDash = ViewBindings.findChildViewById(rootView, id);
      if (viewDash == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type throws a
      // ClassCastException here.
      return new ViewOrderDetV2Binding((LinearLayout) rootView, listview, viewDash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
