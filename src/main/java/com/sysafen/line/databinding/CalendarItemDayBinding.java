/*
 * Binds the calendar_item_day layout, a ConstraintLayout holding a background AppCompatImageView
 * and two AppCompatTextViews. inflate produces the view tree and passes it to bind. bind resolves
 * iv_day_bg, tv_day and tv_day_small in that order and constructs the binding only if all three
 * exist.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class CalendarItemDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDayBg;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvDaySmall;

  private CalendarItemDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDayBg, @NonNull AppCompatTextView tvDay,
      @NonNull AppCompatTextView tvDaySmall) {
    this.rootView = rootView;
    this.ivDayBg = ivDayBg;
    this.tvDay = tvDay;
    this.tvDaySmall = tvDaySmall;
  }

  /**
   * The return type is ConstraintLayout rather than View, so callers can use the root without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params here; the view joins parent solely through the addView
    // below.
    View root = inflater.inflate(R.layout.calendar_item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of resolution decides the error. If iv_day_bg is present but tv_day and
      // tv_day_small are absent, id ends as tv_day's and the exception names it.
      id = R.id.iv_day_bg;
      AppCompatImageView ivDayBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDayBg == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_small;
      AppCompatTextView tvDaySmall = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySmall == null) {
        break missingId;
      }

      // The unchecked cast means the layout root must be a ConstraintLayout, or this throws
      // ClassCastException.
      return new CalendarItemDayBinding((ConstraintLayout) rootView, ivDayBg, tvDay, tvDaySmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
