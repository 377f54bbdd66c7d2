/*
 * Gives typed access to the thirteen child views of the item_flight_book_order layout beneath a
 * LinearLayout root: two ImageViews, one LinearLayout and ten TextViews. Either inflate overload
 * creates the tree and passes its root to bind. bind resolves each child by ID before building the
 * object, so no field can be null once a binding exists. The first child that cannot be found ends
 * the search and is reported by resource name in a NullPointerException.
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

public final class ItemFlightBookOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so the view with ID air_code_value must be an ImageView. Otherwise the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView airCodeValue;

  @NonNull
  public final TextView arrAddrValue;

  @NonNull
  public final TextView arrTimeValue;

  @NonNull
  public final TextView dayValue;

  @NonNull
  public final TextView depAddrValue;

  @NonNull
  public final LinearLayout depArrImgRel;

  @NonNull
  public final ImageView depArrImgValue;

  @NonNull
  public final TextView depArrMiddleValues;

  @NonNull
  public final TextView depArrTimeValue;

  @NonNull
  public final TextView depTimeValue;

  @NonNull
  public final TextView paramsValue;

  @NonNull
  public final TextView pauseValue;

  @NonNull
  public final TextView planeTimeWeekAddrValue;

  /**
   * Every argument is stored unchanged. The order must line up with the call at the end of bind,
   * where most arguments are TextViews and a swap would still compile.
   */
  private ItemFlightBookOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView airCodeValue, @NonNull TextView arrAddrValue,
      @NonNull TextView arrTimeValue, @NonNull TextView dayValue, @NonNull TextView depAddrValue,
      @NonNull LinearLayout depArrImgRel, @NonNull ImageView depArrImgValue,
      @NonNull TextView depArrMiddleValues, @NonNull TextView depArrTimeValue,
      @NonNull TextView depTimeValue, @NonNull TextView paramsValue, @NonNull TextView pauseValue,
      @NonNull TextView planeTimeWeekAddrValue) {
    this.rootView = rootView;
    this.airCodeValue = airCodeValue;
    this.arrAddrValue = arrAddrValue;
    this.arrTimeValue = arrTimeValue;
    this.dayValue = dayValue;
    this.depAddrValue = depAddrValue;
    this.depArrImgRel = depArrImgRel;
    this.depArrImgValue = depArrImgValue;
    this.depArrMiddleValues = depArrMiddleValues;
    this.depArrTimeValue = depArrTimeValue;
    this.depTimeValue = depTimeValue;
    this.paramsValue = paramsValue;
    this.pauseValue = pauseValue;
    this.planeTimeWeekAddrValue = planeTimeWeekAddrValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, which is also the view inflate adds to parent when asked
    // to.
    return rootView;
  }

  @NonNull
  public static ItemFlightBookOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightBookOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, and
    // bind expects that root.
    View root = inflater.inflate(R.layout.item_flight_book_order, parent, false);
    // With attachToParent true, parent has to be non-null. With a null parent, the root gets no
    // layout params from a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightBookOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its ID can be reported.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported. If air_code_value and pause_value were
      // both absent, only air_code_value would appear in the message.
      id = R.id.air_code_value;
      ImageView airCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (airCodeValue == null) {
        break missingId;
      }

      id = R.id.arr_addr_value;
      TextView arrAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (arrAddrValue == null) {
        break missingId;
      }

      id = R.id.arr_time_value;
      TextView arrTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (arrTimeValue == null) {
        break missingId;
      }

      id = R.id.day_value;
      TextView dayValue = ViewBindings.findChildViewById(rootView, id);
      if (dayValue == null) {
        break missingId;
      }

      id = R.id.dep_addr_value;
      TextView depAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (depAddrValue == null) {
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

      id = R.id.dep_time_value;
      TextView depTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (depTimeValue == null) {
        break missingId;
      }

      id = R.id.params_value;
      TextView paramsValue = ViewBindings.findChildViewById(rootView, id);
      if (paramsValue == null) {
        break missingId;
      }

      id = R.id.pause_value;
      TextView pauseValue = ViewBindings.findChildViewById(rootView, id);
      if (pauseValue == null) {
        break missingId;
      }

      id = R.id.plane_time_week_addr_value;
      TextView planeTimeWeekAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (planeTimeWeekAddrValue == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have returned a view. The cast requires a
      // LinearLayout root.
      return new ItemFlightBookOrderBinding((LinearLayout) rootView, airCodeValue, arrAddrValue,
          arrTimeValue, dayValue, depAddrValue, depArrImgRel, depArrImgValue, depArrMiddleValues,
          depArrTimeValue, depTimeValue, paramsValue, pauseValue, planeTimeWeekAddrValue);
    }
    // id is whichever ID was last assigned before the break, so for a missing day_value the
    // message ends in id/day_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
