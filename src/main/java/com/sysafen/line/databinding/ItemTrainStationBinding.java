/*
 * Binds the item_train_station row, a LinearLayout, to seven looked-up children and the root,
 * which is also exposed as llStationItem. Four children are TextViews and three are typed as plain
 * View. Both inflate overloads end in bind after an optional attach, and bind either returns a
 * fully populated instance or throws naming the first absent id.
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

public final class ItemTrainStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this with the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llStationItem;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStopTime;

  /**
   * Typed as plain View, so any view class under view_line_end satisfies the lookup; only its
   * absence fails.
   */
  @NonNull
  public final View viewLineEnd;

  @NonNull
  public final View viewLineStart;

  @NonNull
  public final View viewPoint;

  private ItemTrainStationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStationItem, @NonNull TextView tvArriveTime,
      @NonNull TextView tvStartTime, @NonNull TextView tvStationName,
      @NonNull TextView tvStopTime, @NonNull View viewLineEnd, @NonNull View viewLineStart,
      @NonNull View viewPoint) {
    this.rootView = rootView;
    this.llStationItem = llStationItem;
    this.tvArriveTime = tvArriveTime;
    this.tvStartTime = tvStartTime;
    this.tvStationName = tvStationName;
    this.tvStopTime = tvStopTime;
    this.viewLineEnd = viewLineEnd;
    this.viewLineStart = viewLineStart;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the row for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; passing false keeps the returned view as this row even when
    // parent is given.
    View root = inflater.inflate(R.layout.item_train_station, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainStationBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong class throws ClassCastException at
      // once. No break can happen before id is first set at tv_arrive_time, which keeps id
      // assigned for the error message.
      LinearLayout llStationItem = (LinearLayout) rootView;

      id = R.id.tv_arrive_time;
      TextView tvArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_stop_time;
      TextView tvStopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTime == null) {
        break missingId;
      }

      id = R.id.view_line_end;
      View viewLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewLineEnd == null) {
        break missingId;
      }

      id = R.id.view_line_start;
      View viewLineStart = ViewBindings.findChildViewById(rootView, id);
      if (viewLineStart == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      return new ItemTrainStationBinding((LinearLayout) rootView, llStationItem, tvArriveTime,
          tvStartTime, tvStationName, tvStopTime, viewLineEnd, viewLineStart, viewPoint);
    }
    // Example: if the three time and name TextViews are found but tv_stop_time is not, the thrown
    // message names tv_stop_time, and the view_* ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
