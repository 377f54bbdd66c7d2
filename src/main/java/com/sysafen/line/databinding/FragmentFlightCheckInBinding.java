/*
 * Wraps the fragment_flight_check_in layout, which exposes no child views. inflate builds the tree
 * and bind checks and casts the FrameLayout root, which getRoot then returns.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class FragmentFlightCheckInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentFlightCheckInBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlightCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent throws at addView.
   */
  @NonNull
  public static FragmentFlightCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated FrameLayout, and parent is used only
    // to build its layout params.
    View root = inflater.inflate(R.layout.fragment_flight_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up no children. A null root gives NullPointerException, and a root that is not a
   * FrameLayout gives ClassCastException.
   */
  @NonNull
  public static FragmentFlightCheckInBinding bind(@NonNull View rootView) {
    // The explicit check reports a null root by name before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentFlightCheckInBinding((FrameLayout) rootView);
  }
}
