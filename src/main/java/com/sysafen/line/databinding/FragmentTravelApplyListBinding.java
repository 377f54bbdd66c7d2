/*
 * Gives typed access to the root of the fragment_travel_apply_list layout, a LinearLayout, with no
 * child view fields. inflate loads the layout and passes the root to bind, which only checks for
 * null and wraps it.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class FragmentTravelApplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTravelApplyListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_travel_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelApplyListBinding bind(@NonNull View rootView) {
    // This guard makes a null argument fail at once with a named exception. Without it, the cast
    // of null would succeed and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root throws ClassCastException here.
    return new FragmentTravelApplyListBinding((LinearLayout) rootView);
  }
}
