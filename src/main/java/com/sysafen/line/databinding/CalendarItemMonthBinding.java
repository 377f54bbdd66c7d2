/*
 * Binds the calendar_item_month layout: a LinearLayoutCompat root with a title AppCompatTextView
 * and a plain View, v_month_line. Both inflate overloads end in bind. bind requires both children
 * and throws, naming the first one it does not find.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class CalendarItemMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvMonthTitle;

  /**
   * The field is typed as View, so any widget class can back v_month_line in the layout without
   * breaking the binding.
   */
  @NonNull
  public final View vMonthLine;

  private CalendarItemMonthBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvMonthTitle, @NonNull View vMonthLine) {
    this.rootView = rootView;
    this.tvMonthTitle = tvMonthTitle;
    this.vMonthLine = vMonthLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_item_month, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, after the view has
    // already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemMonthBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed lookup jump to the shared error path below. The constructor runs
    // only if the block completes both lookups.
    missingId: {
      id = R.id.tv_month_title;
      AppCompatTextView tvMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      id = R.id.v_month_line;
      View vMonthLine = ViewBindings.findChildViewById(rootView, id);
      if (vMonthLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new CalendarItemMonthBinding((LinearLayoutCompat) rootView, tvMonthTitle, vMonthLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
