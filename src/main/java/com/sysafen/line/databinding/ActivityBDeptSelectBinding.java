/*
 * Binds the activity_b_dept_select layout, whose LinearLayout root holds a button and two
 * RecyclerViews. inflate creates the tree and delegates to bind, which finds the three views by id
 * in order and either builds the binding or throws, naming the first absent id.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityBDeptSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvNavigator;

  /**
   * Only bind calls this, after checking all three views, so the public fields are never null.
   */
  private ActivityBDeptSelectBinding(@NonNull LinearLayout rootView, @NonNull Button btnSelect,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvNavigator) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.rvList = rvList;
    this.rvNavigator = rvNavigator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBDeptSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBDeptSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for LayoutParams here. Attaching is done separately and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_b_dept_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBDeptSelectBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup leaves this block, and id still holds the failing resource id.
    missingId: {
      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_navigator;
      RecyclerView rvNavigator = ViewBindings.findChildViewById(rootView, id);
      if (rvNavigator == null) {
        break missingId;
      }

      return new ActivityBDeptSelectBinding((LinearLayout) rootView, btnSelect, rvList, rvNavigator);
    }
    // Example: if rv_list is absent, btn_select passes, rv_navigator is never looked up, and the
    // message ends with the rv_list resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
