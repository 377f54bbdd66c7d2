/*
 * Exposes the views of the item_ticket_search layout: a LinearLayout root holding eleven
 * TextViews, three ImageViews and four LinearLayouts, one of which is the root itself. inflate
 * hands its freshly inflated root to bind. bind searches for seventeen descendants in alphabetical
 * field order and aborts on the first that is absent. The public rootView field is never searched
 * for: it is the root, so it and getRoot return one object. Once built, the holder never changes
 * its references, and every one is non-null.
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

public final class ItemTicketSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot and equal to the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView airDetValue;

  @NonNull
  public final ImageView airPlaneValue;

  @NonNull
  public final TextView dayValue;

  @NonNull
  public final LinearLayout depArrImgRel;

  @NonNull
  public final ImageView depArrImgValue;

  @NonNull
  public final TextView depArrMiddleValues;

  @NonNull
  public final TextView depArrTimeValue;

  @NonNull
  public final TextView endAddrValue;

  @NonNull
  public final TextView endTimeValue;

  @NonNull
  public final ImageView isYouxuan;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llFood;

  @NonNull
  public final TextView pauseValue;

  @NonNull
  public final TextView planeTypeValue;

  @NonNull
  public final TextView priceValue;

  /**
   * Filled from the root passed to bind rather than from a child lookup, so it points at the
   * outermost LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView startAddrValue;

  @NonNull
  public final TextView startTimeValue;

  private ItemTicketSearchBinding(@NonNull LinearLayout rootView_, @NonNull TextView airDetValue,
      @NonNull ImageView airPlaneValue, @NonNull TextView dayValue,
      @NonNull LinearLayout depArrImgRel, @NonNull ImageView depArrImgValue,
      @NonNull TextView depArrMiddleValues, @NonNull TextView depArrTimeValue,
      @NonNull TextView endAddrValue, @NonNull TextView endTimeValue, @NonNull ImageView isYouxuan,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llFood, @NonNull TextView pauseValue,
      @NonNull TextView planeTypeValue, @NonNull TextView priceValue,
      @NonNull LinearLayout rootView, @NonNull TextView startAddrValue,
      @NonNull TextView startTimeValue) {
    this.rootView_ = rootView_;
    this.airDetValue = airDetValue;
    this.airPlaneValue = airPlaneValue;
    this.dayValue = dayValue;
    this.depArrImgRel = depArrImgRel;
    this.depArrImgValue = depArrImgValue;
    this.depArrMiddleValues = depArrMiddleValues;
    this.depArrTimeValue = depArrTimeValue;
    this.endAddrValue = endAddrValue;
    this.endTimeValue = endTimeValue;
    this.isYouxuan = isYouxuan;
    this.llEndTime = llEndTime;
    this.llFood = llFood;
    this.pauseValue = pauseValue;
    this.planeTypeValue = planeTypeValue;
    this.priceValue = priceValue;
    this.rootView = rootView;
    this.startAddrValue = startAddrValue;
    this.startTimeValue = startTimeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemTicketSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without layout params supplied by a container. Attach it
    // later with addView, or use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachment off gives the root parent-based layout params.
    // Attaching is done by the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_ticket_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Seventeen lookups follow in a fixed order, and each stores its id first so that a break
      // reports it. With day_value missing, for example, airDetValue and airPlaneValue are found,
      // id stays R.id.day_value, and the thrown text ends with that view's resource name.
      id = R.id.air_det_value;
      TextView airDetValue = ViewBindings.findChildViewById(rootView, id);
      if (airDetValue == null) {
        break missingId;
      }

      id = R.id.air_plane_value;
      ImageView airPlaneValue = ViewBindings.findChildViewById(rootView, id);
      if (airPlaneValue == null) {
        break missingId;
      }

      id = R.id.day_value;
      TextView dayValue = ViewBindings.findChildViewById(rootView, id);
      if (dayValue == null) {
        break missingId;
      }

      id = R.id.dep_arr_img_rel;
      LinearLayout depArrImgRel = ViewBindings.findChildViewById(rootView, id);
      if (depArrImgRel == null) {
        break missingId;
      }

      id = R.id.dep_arr_img_value;
      ImageView depArrImgValue = ViewBindings.findChildViewById(rootView, id);
      if (depArrImgValue == null) {
        break missingId;
      }

      id = R.id.dep_arr_middle_values;
      TextView depArrMiddleValues = ViewBindings.findChildViewById(rootView, id);
      if (depArrMiddleValues == null) {
        break missingId;
      }

      id = R.id.dep_arr_time_value;
      TextView depArrTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (depArrTimeValue == null) {
        break missingId;
      }

      id = R.id.end_addr_value;
      TextView endAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (endAddrValue == null) {
        break missingId;
      }

      id = R.id.end_time_value;
      TextView endTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (endTimeValue == null) {
        break missingId;
      }

      id = R.id.is_youxuan;
      ImageView isYouxuan = ViewBindings.findChildViewById(rootView, id);
      if (isYouxuan == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_food;
      LinearLayout llFood = ViewBindings.findChildViewById(rootView, id);
      if (llFood == null) {
        break missingId;
      }

      id = R.id.pause_value;
      TextView pauseValue = ViewBindings.findChildViewById(rootView, id);
      if (pauseValue == null) {
        break missingId;
      }

      id = R.id.plane_type_value;
      TextView planeTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (planeTypeValue == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      // Taken from the root with no search or null check, at the position rootView holds in field
      // order. A root that is not a LinearLayout fails here with ClassCastException once fifteen
      // children have been found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.start_addr_value;
      TextView startAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (startAddrValue == null) {
        break missingId;
      }

      id = R.id.start_time_value;
      TextView startTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (startTimeValue == null) {
        break missingId;
      }

      // The rootView_ and rootView arguments carry the same object. Argument order must match the
      // constructor exactly, because many parameters share the TextView type and a swap would
      // still compile while assigning views to the wrong fields.
      return new ItemTicketSearchBinding((LinearLayout) rootView, airDetValue, airPlaneValue,
          dayValue, depArrImgRel, depArrImgValue, depArrMiddleValues, depArrTimeValue, endAddrValue,
          endTimeValue, isYouxuan, llEndTime, llFood, pauseValue, planeTypeValue, priceValue,
          rootView_, startAddrValue, startTimeValue);
    }
    // getResourceName turns the failing id into a string of the form package:id/name, so the
    // exception points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
