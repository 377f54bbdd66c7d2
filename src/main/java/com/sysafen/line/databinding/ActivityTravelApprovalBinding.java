/*
 * Wraps the activity_travel_approval layout, whose LinearLayout root must contain one FrameLayout
 * found by the id fl_approval_container. inflate builds the tree from the layout resource and
 * passes it to bind. bind either returns an instance holding both views or throws a
 * NullPointerException naming the id it could not find.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityTravelApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flApprovalContainer;

  private ActivityTravelApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flApprovalContainer) {
    this.rootView = rootView;
    this.flApprovalContainer = flApprovalContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent-derived layout params and
    // unattached, so the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_travel_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelApprovalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.fl_approval_container;
      FrameLayout flApprovalContainer = ViewBindings.findChildViewById(rootView, id);
      if (flApprovalContainer == null) {
        break missingId;
      }

      return new ActivityTravelApprovalBinding((LinearLayout) rootView, flApprovalContainer);
    }
    // getResourceName yields the full name in package:type/entry form, e.g.
    // com.sysafen.line:id/fl_approval_container, so the message names the layout id rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
