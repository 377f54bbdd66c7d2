/*
 * Binds the activity_self_pay_setting layout: three radio buttons, three item rows and a status
 * text under a LinearLayout root. inflate builds the tree and hands it to bind. bind finds each of
 * the seven views by id in a fixed order and builds the object only if all of them are present.
 * The fields are final and public, so callers read the views directly once binding succeeds.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivitySelfPaySettingBinding implements ViewBinding {
  /**
   * Given back by getRoot. bind casts the incoming view to LinearLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton cbFlight;

  @NonNull
  public final RadioButton cbHotel;

  @NonNull
  public final RadioButton cbTrain;

  @NonNull
  public final LinearLayout llItemFlight;

  @NonNull
  public final LinearLayout llItemHotel;

  @NonNull
  public final LinearLayout llItemTrain;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, once every argument has been checked for null.
   */
  private ActivitySelfPaySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton cbFlight, @NonNull RadioButton cbHotel, @NonNull RadioButton cbTrain,
      @NonNull LinearLayout llItemFlight, @NonNull LinearLayout llItemHotel,
      @NonNull LinearLayout llItemTrain, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cbFlight = cbFlight;
    this.cbHotel = cbHotel;
    this.cbTrain = cbTrain;
    this.llItemFlight = llItemFlight;
    this.llItemHotel = llItemHotel;
    this.llItemTrain = llItemTrain;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView below does that when asked. A null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_self_pay_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfPaySettingBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each step sets id, searches, and breaks on null, so the first absent view decides the
    // message. Example: with cb_flight and cb_hotel present but cb_train missing, id ends as
    // R.id.cb_train. The ll_item rows and tv_status are then never searched, and the exception
    // names cb_train's resource.
    missingId: {
      id = R.id.cb_flight;
      RadioButton cbFlight = ViewBindings.findChildViewById(rootView, id);
      if (cbFlight == null) {
        break missingId;
      }

      id = R.id.cb_hotel;
      RadioButton cbHotel = ViewBindings.findChildViewById(rootView, id);
      if (cbHotel == null) {
        break missingId;
      }

      id = R.id.cb_train;
      RadioButton cbTrain = ViewBindings.findChildViewById(rootView, id);
      if (cbTrain == null) {
        break missingId;
      }

      id = R.id.ll_item_flight;
      LinearLayout llItemFlight = ViewBindings.findChildViewById(rootView, id);
      if (llItemFlight == null) {
        break missingId;
      }

      id = R.id.ll_item_hotel;
      LinearLayout llItemHotel = ViewBindings.findChildViewById(rootView, id);
      if (llItemHotel == null) {
        break missingId;
      }

      id = R.id.ll_item_train;
      LinearLayout llItemTrain = ViewBindings.findChildViewById(rootView, id);
      if (llItemTrain == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ActivitySelfPaySettingBinding((LinearLayout) rootView, cbFlight, cbHotel, cbTrain,
          llItemFlight, llItemHotel, llItemTrain, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
