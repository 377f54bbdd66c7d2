/*
 * Binds a tab layout with two text views, time_value and week_value, under a LinearLayout root.
 * inflate creates the view tree and bind finds both children by id. bind builds the binding only
 * when both children exist, and otherwise throws a NullPointerException naming the missing one.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * The two TextView fields are fixed once bound, so the same view objects are reused for as long as
 * the binding is kept.
 */
public final class ViewpagerIndicatorTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView weekValue;

  private ViewpagerIndicatorTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView timeValue, @NonNull TextView weekValue) {
    this.rootView = rootView;
    this.timeValue = timeValue;
    this.weekValue = weekValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerIndicatorTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tab without a parent, leaving it detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerIndicatorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params resolve against it without attaching; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.viewpager_indicator_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerIndicatorTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // time_value is checked before week_value, so if both are absent the message names time_value.
    missingId: {
      id = R.id.time_value;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.week_value;
      TextView weekValue = ViewBindings.findChildViewById(rootView, id);
      if (weekValue == null) {
        break missingId;
      }

      // Requires a LinearLayout root; reaching here means both text views were found.
      return new ViewpagerIndicatorTabBinding((LinearLayout) rootView, timeValue, weekValue);
    }
    // getResourceName gives the missing view's name, for example package:id/week_value, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
