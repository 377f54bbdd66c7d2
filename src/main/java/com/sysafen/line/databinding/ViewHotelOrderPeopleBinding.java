/*
 * Binds the view_hotel_order_people layout to a holder for two LinearLayouts, an ImageView, a
 * TextView, and two views of the app's own NOMoveGridview and ExpandLayout classes. Creation goes
 * through inflate, which builds the tree, or directly through bind. bind resolves the six child
 * ids one after another and constructs the holder only when none is missing. The top view is kept
 * separately and returned by getRoot as a LinearLayout.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.ExpandLayout;
import com.sysafen.line.views.NOMoveGridview;

public final class ViewHotelOrderPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentValue;

  @NonNull
  public final NOMoveGridview gridView;

  @NonNull
  public final ImageView hotelArrowValue;

  @NonNull
  public final LinearLayout peopleContentRel;

  @NonNull
  public final ExpandLayout peopleExpandRel;

  @NonNull
  public final TextView roomCountValue;

  /**
   * Private, so bind is the only caller and the one place that ensures every argument is non-null.
   */
  private ViewHotelOrderPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentValue, @NonNull NOMoveGridview gridView,
      @NonNull ImageView hotelArrowValue, @NonNull LinearLayout peopleContentRel,
      @NonNull ExpandLayout peopleExpandRel, @NonNull TextView roomCountValue) {
    this.rootView = rootView;
    this.contentValue = contentValue;
    this.gridView = gridView;
    this.hotelArrowValue = hotelArrowValue;
    this.peopleContentRel = peopleContentRel;
    this.peopleExpandRel = peopleExpandRel;
    this.roomCountValue = roomCountValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelOrderPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelOrderPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment happens below, which keeps the
    // returned view as the inflated root that bind expects.
    View root = inflater.inflate(R.layout.view_hotel_order_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelOrderPeopleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_value;
      LinearLayout contentValue = ViewBindings.findChildViewById(rootView, id);
      if (contentValue == null) {
        break missingId;
      }

      id = R.id.grid_view;
      // Because the local is typed NOMoveGridview, a view of another class under grid_view fails
      // with ClassCastException at this assignment, not with the missing-view message.
      NOMoveGridview gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.hotel_arrow_value;
      ImageView hotelArrowValue = ViewBindings.findChildViewById(rootView, id);
      if (hotelArrowValue == null) {
        break missingId;
      }

      id = R.id.people_content_rel;
      LinearLayout peopleContentRel = ViewBindings.findChildViewById(rootView, id);
      if (peopleContentRel == null) {
        break missingId;
      }

      id = R.id.people_expand_rel;
      ExpandLayout peopleExpandRel = ViewBindings.findChildViewById(rootView, id);
      if (peopleExpandRel == null) {
        break missingId;
      }

      id = R.id.room_count_value;
      TextView roomCountValue = ViewBindings.findChildViewById(rootView, id);
      if (roomCountValue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, after all
      // lookups have already passed.
      return new ViewHotelOrderPeopleBinding((LinearLayout) rootView, contentValue, gridView,
          hotelArrowValue, peopleContentRel, peopleExpandRel, roomCountValue);
    }
    // Example: a layout lacking only people_expand_rel breaks out after five lookups. id still
    // holds that id and the message names it, even though room_count_value was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
