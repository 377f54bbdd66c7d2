/*
 * Binds the fragment_b_order_flight_list layout: a FrameLayout root holding a LinearLayout and a
 * material TabLayout. inflate builds the tree and hands it to bind. bind resolves both children by
 * id and either returns the binding or throws with the missing id's name.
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

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;

public final class FragmentBOrderFlightListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TabLayout tableLayout;

  /**
   * Private; only bind calls it, once both children have been found.
   */
  private FragmentBOrderFlightListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TabLayout tableLayout) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tableLayout = tableLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBOrderFlightListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root has no container layout parameters yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBOrderFlightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation rather than by the inflater, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_b_order_flight_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBOrderFlightListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // ll_content is checked before table_layout, so when both are missing the error names
    // ll_content.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TabLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new FragmentBOrderFlightListBinding((FrameLayout) rootView, llContent, tableLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
