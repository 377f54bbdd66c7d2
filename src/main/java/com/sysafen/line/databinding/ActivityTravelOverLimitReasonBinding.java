/*
 * Inflates or wraps the travel over-limit reason layout and holds typed references to its two
 * tabs, their indicator views and the reason list. Callers either go through inflate, which builds
 * the view tree and hands it to bind, or call bind directly on an existing tree. bind looks up
 * each child by ID, and the private constructor only stores what bind found, so every public field
 * is non-null once an instance exists.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/** Basic view binding bridge class. */
public final class ActivityTravelOverLimitReasonBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final View indicatorDisable;

  @NonNull public final View indicatorEnable;

  @NonNull public final RecyclerView rvReasonList;

  @NonNull public final TextView tabDisable;

  @NonNull public final TextView tabEnable;

  private ActivityTravelOverLimitReasonBinding(@NonNull LinearLayout rootView,
      @NonNull View indicatorDisable, @NonNull View indicatorEnable,
      @NonNull RecyclerView rvReasonList, @NonNull TextView tabDisable,
      @NonNull TextView tabEnable) {
    this.rootView = rootView;
    this.indicatorDisable = indicatorDisable;
    this.indicatorEnable = indicatorEnable;
    this.rvReasonList = rvReasonList;
    this.tabDisable = tabDisable;
    this.tabEnable = tabEnable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelOverLimitReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelOverLimitReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, yet the parent still supplies layout params; addView
    // then attaches by hand, so passing true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_travel_over_limit_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelOverLimitReasonBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out of this labeled block leaves it holding
    // the first ID not found; a tree lacking rv_reason_list exits with id set to
    // R.id.rv_reason_list.
    missingId: {
      id = R.id.indicator_disable;
      View indicatorDisable = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDisable == null) {
        break missingId;
      }

      id = R.id.indicator_enable;
      View indicatorEnable = ViewBindings.findChildViewById(rootView, id);
      if (indicatorEnable == null) {
        break missingId;
      }

      id = R.id.rv_reason_list;
      RecyclerView rvReasonList = ViewBindings.findChildViewById(rootView, id);
      if (rvReasonList == null) {
        break missingId;
      }

      id = R.id.tab_disable;
      TextView tabDisable = ViewBindings.findChildViewById(rootView, id);
      if (tabDisable == null) {
        break missingId;
      }

      id = R.id.tab_enable;
      TextView tabEnable = ViewBindings.findChildViewById(rootView, id);
      if (tabEnable == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityTravelOverLimitReasonBinding((LinearLayout) rootView, indicatorDisable,
          indicatorEnable, rvReasonList, tabDisable, tabEnable);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
