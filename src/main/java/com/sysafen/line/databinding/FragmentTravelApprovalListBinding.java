/*
 * Wraps the root LinearLayout of fragment_travel_approval_list; the layout declares no child views
 * for the binding to expose. Both inflate paths end in bind, which rejects a null root and
 * otherwise stores it for getRoot.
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

public final class FragmentTravelApprovalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTravelApprovalListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelApprovalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelApprovalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The explicit addView below does, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_travel_approval_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelApprovalListBinding bind(@NonNull View rootView) {
    // Casting null would not fail. This check stops a binding from being built around a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root view to be a LinearLayout.
    return new FragmentTravelApprovalListBinding((LinearLayout) rootView);
  }
}
