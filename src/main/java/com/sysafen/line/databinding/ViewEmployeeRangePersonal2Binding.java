/*
 * Wraps the ConstraintLayout root of the view_employee_range_personal_2 layout in a typed holder.
 * No child views are exposed, so binding only needs the root. Both inflate overloads build the
 * tree and pass it to bind, and a caller that already holds the inflated view can call bind
 * directly.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ViewEmployeeRangePersonal2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewEmployeeRangePersonal2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmployeeRangePersonal2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmployeeRangePersonal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches; the parent only supplies layout params, and attaching is left
    // to addView, so passing true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.view_employee_range_personal_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmployeeRangePersonal2Binding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check. A root that is not a ConstraintLayout fails
    // at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewEmployeeRangePersonal2Binding((ConstraintLayout) rootView);
  }
}
