/*
 * Binds the calendar_layout_week layout: a LinearLayout root holding seven TextViews, tv_week_01
 * to tv_week_07. bind looks them up one by one in numeric order and builds the binding only when
 * all seven are found; otherwise it throws with the first missing id.
 * CalendarLayoutVerticalBinding also calls bind on an included view, so that included view's root
 * must be a LinearLayout too.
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

public final class CalendarLayoutWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields tvWeek01 to tvWeek07 match ids tv_week_01 to tv_week_07 one-to-one and in order.
   */
  @NonNull
  public final TextView tvWeek01;

  @NonNull
  public final TextView tvWeek02;

  @NonNull
  public final TextView tvWeek03;

  @NonNull
  public final TextView tvWeek04;

  @NonNull
  public final TextView tvWeek05;

  @NonNull
  public final TextView tvWeek06;

  @NonNull
  public final TextView tvWeek07;

  private CalendarLayoutWeekBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWeek01,
      @NonNull TextView tvWeek02, @NonNull TextView tvWeek03, @NonNull TextView tvWeek04,
      @NonNull TextView tvWeek05, @NonNull TextView tvWeek06, @NonNull TextView tvWeek07) {
    this.rootView = rootView;
    this.tvWeek01 = tvWeek01;
    this.tvWeek02 = tvWeek02;
    this.tvWeek03 = tvWeek03;
    this.tvWeek04 = tvWeek04;
    this.tvWeek05 = tvWeek05;
    this.tvWeek06 = tvWeek06;
    this.tvWeek07 = tvWeek07;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarLayoutWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarLayoutWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the attachToParent flag alone decides whether
    // parent receives it; parent still provides layout params.
    View root = inflater.inflate(R.layout.calendar_layout_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarLayoutWeekBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and on break it still holds the failing id. For example,
    // if tv_week_05 is missing, ids 01 to 04 were found and the message names tv_week_05.
    int id;
    missingId: {
      id = R.id.tv_week_01;
      TextView tvWeek01 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek01 == null) {
        break missingId;
      }

      id = R.id.tv_week_02;
      TextView tvWeek02 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek02 == null) {
        break missingId;
      }

      id = R.id.tv_week_03;
      TextView tvWeek03 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek03 == null) {
        break missingId;
      }

      id = R.id.tv_week_04;
      TextView tvWeek04 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek04 == null) {
        break missingId;
      }

      id = R.id.tv_week_05;
      TextView tvWeek05 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek05 == null) {
        break missingId;
      }

      id = R.id.tv_week_06;
      TextView tvWeek06 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek06 == null) {
        break missingId;
      }

      id = R.id.tv_week_07;
      TextView tvWeek07 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek07 == null) {
        break missingId;
      }

      // All seven lookups succeeded here. The root cast throws ClassCastException if the view
      // passed to bind is not a LinearLayout.
      return new CalendarLayoutWeekBinding((LinearLayout) rootView, tvWeek01, tvWeek02, tvWeek03,
          tvWeek04, tvWeek05, tvWeek06, tvWeek07);
    }
    // The message carries the full package:type/entry resource name, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
