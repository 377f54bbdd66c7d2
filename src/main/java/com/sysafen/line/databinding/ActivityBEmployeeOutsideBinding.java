/*
 * Binds the activity_b_employee_outside layout, a root LinearLayout holding an add Button, a
 * search EditText and two ImageViews. Apart from the button id, btn_add instead of btn_confirm,
 * its shape matches the list-select binding. inflate builds the tree, and bind resolves each id in
 * field order. bind calls the private constructor only when every view exists.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityBEmployeeOutsideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  private ActivityBEmployeeOutsideBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull EditText etSearch, @NonNull ImageView ivClear, @NonNull ImageView ivSearch) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is created without layout params from a
   * parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityBEmployeeOutsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBEmployeeOutsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_b_employee_outside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any View is accepted. A root that is not a ViewGroup makes the first lookup return null, so
   * bind throws an exception naming btn_add. A ViewGroup root that is not a LinearLayout can pass
   * all four lookups and then fail at the cast.
   */
  @NonNull
  public static ActivityBEmployeeOutsideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      return new ActivityBEmployeeOutsideBinding((LinearLayout) rootView, btnAdd, etSearch, ivClear,
          ivSearch);
    }
    // The NullPointerException carries the resolved resource name, so the failing id can be
    // matched to the layout file without reading the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
