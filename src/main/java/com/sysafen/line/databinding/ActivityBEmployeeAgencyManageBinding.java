/*
 * Binds the activity_b_employee_agency_manage layout: an add button, a search EditText, and clear
 * and search icons under a LinearLayout root. inflate builds the tree and delegates to bind, which
 * finds the four views by id and returns a binding only if all exist; otherwise it throws with the
 * absent id's name.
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

public final class ActivityBEmployeeAgencyManageBinding implements ViewBinding {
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

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ActivityBEmployeeAgencyManageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAdd, @NonNull EditText etSearch, @NonNull ImageView ivClear,
      @NonNull ImageView ivSearch) {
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

  @NonNull
  public static ActivityBEmployeeAgencyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBEmployeeAgencyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes LayoutParams here. Attachment follows only on request, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_b_employee_agency_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBEmployeeAgencyManageBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that a break leaves it naming the view that was absent.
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

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBEmployeeAgencyManageBinding((LinearLayout) rootView, btnAdd, etSearch,
          ivClear, ivSearch);
    }
    // Example: if btn_add is absent, the lookups stop at once and the message names btn_add, even
    // if the other three exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
