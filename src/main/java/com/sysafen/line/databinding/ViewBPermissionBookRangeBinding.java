/*
 * Binds the booking-range layout: a LinearLayout root holding an options container plus rows named
 * flight_global, flight_local, hotel and train, each with a RadioButton of the same name. bind
 * resolves the five layouts first and then the four radio buttons, and builds the holder only when
 * all nine exist. inflate creates the view tree and always ends by calling bind. This class adds
 * no grouping or listeners to the radio buttons.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewBPermissionBookRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFlightGlobal;

  @NonNull
  public final LinearLayout llFlightLocal;

  @NonNull
  public final LinearLayout llHotel;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llTrain;

  /**
   * The four RadioButton fields are independent references; nothing here keeps them mutually
   * exclusive or reacts to their checked state.
   */
  @NonNull
  public final RadioButton rbFlightGlobal;

  @NonNull
  public final RadioButton rbFlightLocal;

  @NonNull
  public final RadioButton rbHotel;

  @NonNull
  public final RadioButton rbTrain;

  private ViewBPermissionBookRangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFlightGlobal, @NonNull LinearLayout llFlightLocal,
      @NonNull LinearLayout llHotel, @NonNull LinearLayout llOptions, @NonNull LinearLayout llTrain,
      @NonNull RadioButton rbFlightGlobal, @NonNull RadioButton rbFlightLocal,
      @NonNull RadioButton rbHotel, @NonNull RadioButton rbTrain) {
    this.rootView = rootView;
    this.llFlightGlobal = llFlightGlobal;
    this.llFlightLocal = llFlightLocal;
    this.llHotel = llHotel;
    this.llOptions = llOptions;
    this.llTrain = llTrain;
    this.rbFlightGlobal = rbFlightGlobal;
    this.rbFlightLocal = rbFlightLocal;
    this.rbHotel = rbHotel;
    this.rbTrain = rbTrain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBPermissionBookRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and no layout
    // parameters come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBPermissionBookRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot set to false gives layout parameters that
    // match the parent, while the returned view stays the new root.
    View root = inflater.inflate(R.layout.view_b_permission_book_range, parent, false);
    if (attachToParent) {
      // addView appends the root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBPermissionBookRangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The five LinearLayouts are looked up first, then the four RadioButtons. When several IDs
      // are missing, the exception names the first one in this order, for example ll_hotel ahead
      // of rb_flight_global.
      id = R.id.ll_flight_global;
      LinearLayout llFlightGlobal = ViewBindings.findChildViewById(rootView, id);
      if (llFlightGlobal == null) {
        break missingId;
      }

      id = R.id.ll_flight_local;
      LinearLayout llFlightLocal = ViewBindings.findChildViewById(rootView, id);
      if (llFlightLocal == null) {
        break missingId;
      }

      id = R.id.ll_hotel;
      LinearLayout llHotel = ViewBindings.findChildViewById(rootView, id);
      if (llHotel == null) {
        break missingId;
      }

      // A found view whose class is not LinearLayout throws a ClassCastException at this
      // assignment, because the generic return type is inferred from the variable.
      id = R.id.ll_options;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.ll_train;
      LinearLayout llTrain = ViewBindings.findChildViewById(rootView, id);
      if (llTrain == null) {
        break missingId;
      }

      id = R.id.rb_flight_global;
      RadioButton rbFlightGlobal = ViewBindings.findChildViewById(rootView, id);
      if (rbFlightGlobal == null) {
        break missingId;
      }

      id = R.id.rb_flight_local;
      RadioButton rbFlightLocal = ViewBindings.findChildViewById(rootView, id);
      if (rbFlightLocal == null) {
        break missingId;
      }

      id = R.id.rb_hotel;
      RadioButton rbHotel = ViewBindings.findChildViewById(rootView, id);
      if (rbHotel == null) {
        break missingId;
      }

      id = R.id.rb_train;
      RadioButton rbTrain = ViewBindings.findChildViewById(rootView, id);
      if (rbTrain == null) {
        break missingId;
      }

      return new ViewBPermissionBookRangeBinding((LinearLayout) rootView, llFlightGlobal,
          llFlightLocal, llHotel, llOptions, llTrain, rbFlightGlobal, rbFlightLocal, rbHotel,
          rbTrain);
    }
    // getResourceName turns the int ID back into "package:id/name", for example
    // "com.sysafen.line:id/rb_train", so the error names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
