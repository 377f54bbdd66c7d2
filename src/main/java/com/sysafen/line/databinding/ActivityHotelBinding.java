/*
 * Inflates the activity_hotel layout and keeps typed references to its root LinearLayout and
 * twelve child views found by id. Both inflate overloads end in bind. bind looks up each child in
 * a fixed order and calls the private constructor only when every lookup succeeds. The fields are
 * final, so an instance stays tied to the one view tree it was built from, and a newly inflated
 * tree needs a new bind call.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityHotelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout currentLocationValue;

  @NonNull
  public final RelativeLayout endRel;

  @NonNull
  public final TextView endTimeValue;

  @NonNull
  public final TextView endWeekValue;

  @NonNull
  public final TextView locationIng;

  @NonNull
  public final TextView locationValue;

  @NonNull
  public final Button searchBtnValue;

  @NonNull
  public final EditText searchValue;

  @NonNull
  public final RelativeLayout startRel;

  @NonNull
  public final TextView startTimeValue;

  @NonNull
  public final TextView startWeekValue;

  @NonNull
  public final TextView totalDayValue;

  /**
   * Private, so instances come only from bind, after it has checked each argument for null.
   */
  private ActivityHotelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout currentLocationValue, @NonNull RelativeLayout endRel,
      @NonNull TextView endTimeValue, @NonNull TextView endWeekValue,
      @NonNull TextView locationIng, @NonNull TextView locationValue,
      @NonNull Button searchBtnValue, @NonNull EditText searchValue,
      @NonNull RelativeLayout startRel, @NonNull TextView startTimeValue,
      @NonNull TextView startWeekValue, @NonNull TextView totalDayValue) {
    this.rootView = rootView;
    this.currentLocationValue = currentLocationValue;
    this.endRel = endRel;
    this.endTimeValue = endTimeValue;
    this.endWeekValue = endWeekValue;
    this.locationIng = locationIng;
    this.locationValue = locationValue;
    this.searchBtnValue = searchBtnValue;
    this.searchValue = searchValue;
    this.startRel = startRel;
    this.startTimeValue = startTimeValue;
    this.startWeekValue = startWeekValue;
    this.totalDayValue = totalDayValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from. The root's
    // layout_width and layout_height from the XML are dropped until a container supplies its own
    // defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, because the parent only supplies
    // layout params here. The add below is done by hand because inflate would otherwise return the
    // parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_hotel, parent, false);
    // A true flag needs a non-null parent; with null, this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return inside it. Code after
    // the block therefore runs only when some child is missing, with id naming the first one. For
    // example, if current_location_value, end_rel and end_time_value are found but end_week_value
    // is not, id stays at R.id.end_week_value and the later lookups never run.
    missingId: {
      id = R.id.current_location_value;
      LinearLayout currentLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationValue == null) {
        break missingId;
      }

      id = R.id.end_rel;
      RelativeLayout endRel = ViewBindings.findChildViewById(rootView, id);
      if (endRel == null) {
        break missingId;
      }

      id = R.id.end_time_value;
      TextView endTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (endTimeValue == null) {
        break missingId;
      }

      id = R.id.end_week_value;
      TextView endWeekValue = ViewBindings.findChildViewById(rootView, id);
      if (endWeekValue == null) {
        break missingId;
      }

      id = R.id.location_ing;
      TextView locationIng = ViewBindings.findChildViewById(rootView, id);
      if (locationIng == null) {
        break missingId;
      }

      id = R.id.location_value;
      TextView locationValue = ViewBindings.findChildViewById(rootView, id);
      if (locationValue == null) {
        break missingId;
      }

      id = R.id.search_btn_value;
      Button searchBtnValue = ViewBindings.findChildViewById(rootView, id);
      if (searchBtnValue == null) {
        break missingId;
      }

      id = R.id.search_value;
      EditText searchValue = ViewBindings.findChildViewById(rootView, id);
      if (searchValue == null) {
        break missingId;
      }

      id = R.id.start_rel;
      RelativeLayout startRel = ViewBindings.findChildViewById(rootView, id);
      if (startRel == null) {
        break missingId;
      }

      id = R.id.start_time_value;
      TextView startTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (startTimeValue == null) {
        break missingId;
      }

      id = R.id.start_week_value;
      TextView startWeekValue = ViewBindings.findChildViewById(rootView, id);
      if (startWeekValue == null) {
        break missingId;
      }

      id = R.id.total_day_value;
      TextView totalDayValue = ViewBindings.findChildViewById(rootView, id);
      if (totalDayValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ActivityHotelBinding((LinearLayout) rootView, currentLocationValue, endRel,
          endTimeValue, endWeekValue, locationIng, locationValue, searchBtnValue, searchValue,
          startRel, startTimeValue, startWeekValue, totalDayValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
