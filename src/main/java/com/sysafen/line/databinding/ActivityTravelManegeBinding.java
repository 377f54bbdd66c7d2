/*
 * Wraps the travel manege screen's layout, whose root is a single FrameLayout that also serves as
 * the flContainer field, so no child lookup can fail. inflate builds
 * R.layout.activity_travel_manege and passes it to bind, which checks only for a null root before
 * casting.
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

public final class ActivityTravelManegeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityTravelManegeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelManegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelManegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_travel_manege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelManegeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContainer is the root itself, not a child, so both fields refer to the same FrameLayout. A
    // root that is not a FrameLayout throws ClassCastException here.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new ActivityTravelManegeBinding((FrameLayout) rootView, flContainer);
  }
}
