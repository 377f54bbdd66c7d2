/*
 * Binds the calendar_layout_vertical layout: a ConstraintLayout root with a Group, a RecyclerView,
 * a divider View and an included week-header layout. bind checks the four ids in order. For the
 * included header it delegates to CalendarLayoutWeekBinding.bind, so the result carries a nested
 * binding rather than a bare View. A missing id, here or inside the header, stops binding with a
 * NullPointerException.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class CalendarLayoutVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gWeek;

  @NonNull
  public final RecyclerView rvCalendar;

  /**
   * Nested binding for the included header, giving typed access to its seven TextViews through
   * vWeek.
   */
  @NonNull
  public final CalendarLayoutWeekBinding vWeek;

  @NonNull
  public final View vWeekLine;

  private CalendarLayoutVerticalBinding(@NonNull ConstraintLayout rootView, @NonNull Group gWeek,
      @NonNull RecyclerView rvCalendar, @NonNull CalendarLayoutWeekBinding vWeek,
      @NonNull View vWeekLine) {
    this.rootView = rootView;
    this.gWeek = gWeek;
    this.rvCalendar = rvCalendar;
    this.vWeek = vWeek;
    this.vWeekLine = vWeekLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarLayoutVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarLayoutVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_layout_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarLayoutVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gWeek;
      Group gWeek = ViewBindings.findChildViewById(rootView, id);
      if (gWeek == null) {
        break missingId;
      }

      id = R.id.rvCalendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.vWeek;
      // Looked up as a plain View; it then becomes the root passed to the nested bind below.
      View vWeek = ViewBindings.findChildViewById(rootView, id);
      if (vWeek == null) {
        break missingId;
      }
      // This runs before vWeekLine is checked. A header missing one of its labels throws from the
      // nested bind with that label's id, even if vWeekLine is also absent.
      CalendarLayoutWeekBinding binding_vWeek = CalendarLayoutWeekBinding.bind(vWeek);

      id = R.id.vWeekLine;
      View vWeekLine = ViewBindings.findChildViewById(rootView, id);
      if (vWeekLine == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new CalendarLayoutVerticalBinding((ConstraintLayout) rootView, gWeek, rvCalendar,
          binding_vWeek, vWeekLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
