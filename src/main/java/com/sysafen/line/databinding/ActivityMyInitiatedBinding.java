/*
 * Gives typed access to the views of the activity_my_initiated layout under a LinearLayout root:
 * an EditText, an ImageView, a TextView and a nested ViewEmptyBinding. bind finds each child id in
 * a fixed order and stops at the first one missing, throwing a NullPointerException with its
 * resource name. The nested child is passed on to ViewEmptyBinding.bind before the instance is
 * built. The inflate methods create the tree and defer to bind.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityMyInitiatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  /**
   * Holds the result of ViewEmptyBinding.bind on the ll_empty_view child, not that child view
   * itself.
   */
  @NonNull
  public final ViewEmptyBinding llEmptyView;

  @NonNull
  public final TextView tvFilter;

  private ActivityMyInitiatedBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClear, @NonNull ViewEmptyBinding llEmptyView,
      @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.llEmptyView = llEmptyView;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInitiatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInitiatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, which may be null, only supplies layout params here; attaching happens just below,
    // so both inflate paths end in the same bind call.
    View root = inflater.inflate(R.layout.activity_my_initiated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInitiatedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_search;
      // The lookup returns the declared type directly, so a view of another class under this id
      // would throw ClassCastException at this assignment rather than break to the throw.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      View llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }
      // This runs only after the null check, so ViewEmptyBinding.bind never receives null from
      // here.
      ViewEmptyBinding binding_llEmptyView = ViewEmptyBinding.bind(llEmptyView);

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      return new ActivityMyInitiatedBinding((LinearLayout) rootView, etSearch, ivClear,
          binding_llEmptyView, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
