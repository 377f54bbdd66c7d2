/*
 * Binds the item_index_trip_date_header layout: a RelativeLayout root holding a timeline
 * container, a date text, a week/destination text and a dot view. The inflate methods inflate the
 * layout and pass its root to bind. bind resolves the four children in order and throws a
 * NullPointerException naming the first ID it cannot find. Each field is final and non-null, so a
 * binding always holds a complete set of views from one tree.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemIndexTripDateHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llTimeline;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWeekDest;

  /**
   * Typed as plain View, so any view class under view_timeline_dot is accepted, unlike the other
   * fields, whose lookups throw ClassCastException on a mismatched class.
   */
  @NonNull
  public final View viewTimelineDot;

  private ItemIndexTripDateHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llTimeline, @NonNull TextView tvDate, @NonNull TextView tvWeekDest,
      @NonNull View viewTimelineDot) {
    this.rootView = rootView;
    this.llTimeline = llTimeline;
    this.tvDate = tvDate;
    this.tvWeekDest = tvWeekDest;
    this.viewTimelineDot = viewTimelineDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexTripDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexTripDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says, so that root is this layout's own root.
    // Attaching, when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_index_trip_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexTripDateHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was absent.
      id = R.id.ll_timeline;
      RelativeLayout llTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llTimeline == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_week_dest;
      TextView tvWeekDest = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDest == null) {
        break missingId;
      }

      id = R.id.view_timeline_dot;
      View viewTimelineDot = ViewBindings.findChildViewById(rootView, id);
      if (viewTimelineDot == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all four lookups succeed.
      return new ItemIndexTripDateHeaderBinding((RelativeLayout) rootView, llTimeline, tvDate,
          tvWeekDest, viewTimelineDot);
    }
    // If tv_week_dest is absent, id holds R.id.tv_week_dest, the message ends with
    // id/tv_week_dest, and view_timeline_dot is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
