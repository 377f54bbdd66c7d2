/*
 * Inflates the fragment_msg_list layout, or wraps an existing one, and exposes its LinearLayout
 * root and the included empty-state section as a nested ViewEmptyBinding. bind finds the included
 * view by its ID and then binds it, so a failure in either step stops construction.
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

public final class FragmentMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a plain view, so the included layout's own children are reached
   * through this field.
   */
  @NonNull
  public final ViewEmptyBinding llEmptyView;

  private FragmentMsgListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewEmptyBinding llEmptyView) {
    this.rootView = rootView;
    this.llEmptyView = llEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgListBinding bind(@NonNull View rootView) {
    // The included empty view is required; if it is missing, abort with its ID.
    int id;
    missingId: {
      id = R.id.ll_empty_view;
      View llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }
      // The nested bind runs only after the lookup succeeds, and any exception it throws
      // propagates out of this bind unchanged.
      ViewEmptyBinding binding_llEmptyView = ViewEmptyBinding.bind(llEmptyView);

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentMsgListBinding((LinearLayout) rootView, binding_llEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
