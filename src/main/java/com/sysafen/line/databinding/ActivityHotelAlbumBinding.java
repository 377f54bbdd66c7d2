/*
 * Wraps the activity_hotel_album layout, exposing its button, FlowLayout and bottom RelativeLayout
 * as final fields. inflate turns the layout into views and hands the root to bind. bind resolves
 * the three children by ID and throws naming the first one absent, so a returned binding never
 * holds null.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.widget.FlowLayout;

public final class ActivityHotelAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCheckRoom;

  @NonNull
  public final FlowLayout flvLabel;

  @NonNull
  public final RelativeLayout rlBottom;

  private ActivityHotelAlbumBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCheckRoom,
      @NonNull FlowLayout flvLabel, @NonNull RelativeLayout rlBottom) {
    this.rootView = rootView;
    this.btnCheckRoom = btnCheckRoom;
    this.flvLabel = flvLabel;
    this.rlBottom = rlBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root proper layout params while keeping
    // the inflated root as the returned view; adding it to parent happens in the next step.
    View root = inflater.inflate(R.layout.activity_hotel_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelAlbumBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_check_room;
      Button btnCheckRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckRoom == null) {
        break missingId;
      }

      id = R.id.flv_label;
      // flv_label must resolve to the project's FlowLayout or a subclass; any other view class
      // with this ID makes this assignment throw ClassCastException.
      FlowLayout flvLabel = ViewBindings.findChildViewById(rootView, id);
      if (flvLabel == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // The root itself is cast, so this layout's top element must be a RelativeLayout.
      return new ActivityHotelAlbumBinding((RelativeLayout) rootView, btnCheckRoom, flvLabel,
          rlBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
