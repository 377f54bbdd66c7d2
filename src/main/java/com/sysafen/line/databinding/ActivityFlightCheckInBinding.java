/*
 * Binds the flight check-in screen. inflate expands R.layout.activity_flight_check_in and hands
 * the root to bind. bind finds five child views by id (an image, a RelativeLayout, two text views
 * and a ViewPager) and passes them, with the FrameLayout root, to the private constructor. A
 * holder is returned only when every lookup succeeds, so each public field is non-null.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sysafen.line.R;

public final class ActivityFlightCheckInBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. bind casts the root to FrameLayout, so a root of another class
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final ViewPager viewPager;

  private ActivityFlightCheckInBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImageValue, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCheckIn, @NonNull TextView tvRecord, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.rlTitle = rlTitle;
    this.tvCheckIn = tvCheckIn;
    this.tvRecord = tvRecord;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the layout root, not parent. If attachToParent is
    // true, parent must be non-null, because parent.addView is then called on it.
    View root = inflater.inflate(R.layout.activity_flight_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightCheckInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Stops at the first absent view. For example, if tv_record is absent, back_image_value,
    // rl_title and tv_check_in are found and id stays R.id.tv_record; the code after the block
    // then throws with that name.
    missingId: {
      id = R.id.back_image_value;
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_check_in;
      TextView tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityFlightCheckInBinding((FrameLayout) rootView, backImageValue, rlTitle,
          tvCheckIn, tvRecord, viewPager);
    }
    // getResourceName gives the id's full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
