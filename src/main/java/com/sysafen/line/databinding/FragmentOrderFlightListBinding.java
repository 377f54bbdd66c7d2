/*
 * Inflates the fragment_order_flight_list layout, or wraps one that is already inflated, and
 * exposes a content container, an empty-state container and a tab strip on a FrameLayout root.
 * bind is the single path to the private constructor. It requires all three IDs beneath the root
 * and throws a NullPointerException naming the first one missing.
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

public final class FragmentOrderFlightListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to FrameLayout, so any other root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TabLayout tableLayout;

  private FragmentOrderFlightListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEmpty,
      @NonNull TabLayout tableLayout) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.tableLayout = tableLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderFlightListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderFlightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call, so the returned view is the layout root; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_order_flight_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderFlightListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its ID.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means ll_content, ll_empty and table_layout all
      // resolved.
      id = R.id.table_layout;
      TabLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      // The two LinearLayout arguments share a type, so swapping llContent and llEmpty would
      // compile yet bind each field to the other view.
      return new FragmentOrderFlightListBinding((FrameLayout) rootView, llContent, llEmpty,
          tableLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
