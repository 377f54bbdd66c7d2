/*
 * Binds the view_flight_insurance layout, whose root is a SwipeLayout, to its two children
 * flDelete and rvList. Either inflate overload builds the tree and hands the root to bind. bind
 * looks up fl_delete and then rv_list, and either returns the binding or throws
 * NullPointerException naming the first id it could not find.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.sysafen.line.R;

public final class ViewFlightInsuranceBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final RecyclerView rvList;

  private ViewFlightInsuranceBinding(@NonNull SwipeLayout rootView, @NonNull FrameLayout flDelete,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.flDelete = flDelete;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlightInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens on the next lines
    // when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.view_flight_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlightInsuranceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_delete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // bind only stores this reference; no adapter or layout manager is set here.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast to SwipeLayout after both children are found, so a tree with another root
      // class throws ClassCastException here.
      return new ViewFlightInsuranceBinding((SwipeLayout) rootView, flDelete, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
