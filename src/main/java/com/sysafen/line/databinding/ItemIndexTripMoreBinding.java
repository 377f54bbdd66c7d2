/*
 * Gives typed access to the views of the item_index_trip_more layout: its RelativeLayout root, an
 * inner RelativeLayout, a TextView and a plain View. Both inflate overloads end in bind, and bind
 * can also be called on a root that was inflated elsewhere. bind either returns an instance with
 * every field filled or throws, so a caller never holds a partly bound object.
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

/**
 * Wrapper class for the layout file item_index_trip_more.xml.
 */
public final class ItemIndexTripMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llTimeline;

  @NonNull
  public final TextView tvMoreText;

  @NonNull
  public final View viewTimelineDot;

  private ItemIndexTripMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llTimeline, @NonNull TextView tvMoreText,
      @NonNull View viewTimelineDot) {
    this.rootView = rootView;
    this.llTimeline = llTimeline;
    this.tvMoreText = tvMoreText;
    this.viewTimelineDot = viewTimelineDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexTripMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexTripMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root instead of parent,
    // which bind needs. parent only lends its layout params, and attaching happens next, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_index_trip_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexTripMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves the id of
    // the first missing view for the error below, and the lookups after it are skipped.
    missingId: {
      id = R.id.ll_timeline;
      RelativeLayout llTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llTimeline == null) {
        break missingId;
      }

      id = R.id.tv_more_text;
      TextView tvMoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreText == null) {
        break missingId;
      }

      id = R.id.view_timeline_dot;
      View viewTimelineDot = ViewBindings.findChildViewById(rootView, id);
      if (viewTimelineDot == null) {
        break missingId;
      }

      return new ItemIndexTripMoreBinding((RelativeLayout) rootView, llTimeline, tvMoreText,
          viewTimelineDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
