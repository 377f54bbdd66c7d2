/*
 * Binds the layout dialog_travel_plan_type_select to an object holding three LinearLayouts and
 * three RadioButtons. Callers obtain it through inflate, which creates the tree and calls bind, or
 * through bind on an existing tree. bind looks up all six children first and constructs the object
 * only when every one is found; otherwise it throws with the name of the first missing id.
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

public final class DialogTravelPlanTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTypeFlight;

  @NonNull
  public final LinearLayout llTypeHotel;

  @NonNull
  public final LinearLayout llTypeTrain;

  /**
   * The three RadioButtons are separate fields with no grouping here, so exclusive selection
   * depends on the layout or the caller.
   */
  @NonNull
  public final RadioButton rbFlight;

  @NonNull
  public final RadioButton rbHotel;

  @NonNull
  public final RadioButton rbTrain;

  /**
   * Private; it only stores the references, which bind has already checked for null.
   */
  private DialogTravelPlanTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTypeFlight, @NonNull LinearLayout llTypeHotel,
      @NonNull LinearLayout llTypeTrain, @NonNull RadioButton rbFlight,
      @NonNull RadioButton rbHotel, @NonNull RadioButton rbTrain) {
    this.rootView = rootView;
    this.llTypeFlight = llTypeFlight;
    this.llTypeHotel = llTypeHotel;
    this.llTypeTrain = llTypeTrain;
    this.rbFlight = rbFlight;
    this.rbHotel = rbHotel;
    this.rbTrain = rbTrain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTravelPlanTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with parent.addView.
   */
  @NonNull
  public static DialogTravelPlanTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root instead of parent, while parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_travel_plan_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTravelPlanTypeSelectBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block skips the return, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.ll_type_flight;
      LinearLayout llTypeFlight = ViewBindings.findChildViewById(rootView, id);
      if (llTypeFlight == null) {
        break missingId;
      }

      id = R.id.ll_type_hotel;
      LinearLayout llTypeHotel = ViewBindings.findChildViewById(rootView, id);
      if (llTypeHotel == null) {
        break missingId;
      }

      id = R.id.ll_type_train;
      LinearLayout llTypeTrain = ViewBindings.findChildViewById(rootView, id);
      if (llTypeTrain == null) {
        break missingId;
      }

      id = R.id.rb_flight;
      RadioButton rbFlight = ViewBindings.findChildViewById(rootView, id);
      if (rbFlight == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout, even though all six lookups
      // succeeded.
      return new DialogTravelPlanTypeSelectBinding((LinearLayout) rootView, llTypeFlight,
          llTypeHotel, llTypeTrain, rbFlight, rbHotel, rbTrain);
    }
    // For example, if rb_hotel is absent, the checks stop there, and the message carries that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
