/*
 * Wraps the fragment_cost_center layout, which exposes no child views. inflate builds the tree and
 * bind only checks and casts the LinearLayout root, so getRoot is the only view this binding
 * provides.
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

public final class FragmentCostCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentCostCenterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCostCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static FragmentCostCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, so bind receives the LinearLayout and not
    // parent.
    View root = inflater.inflate(R.layout.fragment_cost_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no child lookups, so the only failures are a null root or a root that is not a
   * LinearLayout.
   */
  @NonNull
  public static FragmentCostCenterBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of passing on to the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCostCenterBinding((LinearLayout) rootView);
  }
}
