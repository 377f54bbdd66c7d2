/*
 * Binds the view_change_det layout: one button, six text views and an inner LinearLayout, all
 * required. Both inflate overloads end in bind, which resolves the eight children by id in a fixed
 * order; the first missing id stops the search and becomes the message of a NullPointerException.
 * On success the root is cast to LinearLayout and every reference is stored in a final field, so
 * the set of views is fixed for the binding's lifetime.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewChangeDetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alertRightBtn;

  @NonNull
  public final TextView changeParamsValue;

  /**
   * Unlike the root, this is a descendant found by dialog_alert_layout, so it is a different view
   * from getRoot().
   */
  @NonNull
  public final LinearLayout dialogAlertLayout;

  @NonNull
  public final TextView flightParamsValue;

  @NonNull
  public final TextView orignTitleValue;

  @NonNull
  public final TextView passValue;

  @NonNull
  public final TextView passgersParamsValue;

  @NonNull
  public final TextView todayTitleValue;

  /**
   * Private so that instances come only from bind, which has null-checked every argument first.
   */
  private ViewChangeDetBinding(@NonNull LinearLayout rootView, @NonNull Button alertRightBtn,
      @NonNull TextView changeParamsValue, @NonNull LinearLayout dialogAlertLayout,
      @NonNull TextView flightParamsValue, @NonNull TextView orignTitleValue,
      @NonNull TextView passValue, @NonNull TextView passgersParamsValue,
      @NonNull TextView todayTitleValue) {
    this.rootView = rootView;
    this.alertRightBtn = alertRightBtn;
    this.changeParamsValue = changeParamsValue;
    this.dialogAlertLayout = dialogAlertLayout;
    this.flightParamsValue = flightParamsValue;
    this.orignTitleValue = orignTitleValue;
    this.passValue = passValue;
    this.passgersParamsValue = passgersParamsValue;
    this.todayTitleValue = todayTitleValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChangeDetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChangeDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_change_det, parent, false);
    // Requires a non-null parent; addView is called after inflation rather than by the inflater
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChangeDetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eight lookups run in declaration order and id holds the one last tried, so breaking out
    // reports exactly that view; e.g. a layout lacking pass_value and today_title_value fails with
    // pass_value.
    missingId: {
      id = R.id.alert_right_btn;
      Button alertRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertRightBtn == null) {
        break missingId;
      }

      id = R.id.change_params_value;
      TextView changeParamsValue = ViewBindings.findChildViewById(rootView, id);
      if (changeParamsValue == null) {
        break missingId;
      }

      id = R.id.dialog_alert_layout;
      LinearLayout dialogAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertLayout == null) {
        break missingId;
      }

      id = R.id.flight_params_value;
      TextView flightParamsValue = ViewBindings.findChildViewById(rootView, id);
      if (flightParamsValue == null) {
        break missingId;
      }

      id = R.id.orign_title_value;
      TextView orignTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (orignTitleValue == null) {
        break missingId;
      }

      id = R.id.pass_value;
      TextView passValue = ViewBindings.findChildViewById(rootView, id);
      if (passValue == null) {
        break missingId;
      }

      id = R.id.passgers_params_value;
      TextView passgersParamsValue = ViewBindings.findChildViewById(rootView, id);
      if (passgersParamsValue == null) {
        break missingId;
      }

      id = R.id.today_title_value;
      TextView todayTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (todayTitleValue == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups pass, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view error.
      return new ViewChangeDetBinding((LinearLayout) rootView, alertRightBtn, changeParamsValue,
          dialogAlertLayout, flightParamsValue, orignTitleValue, passValue, passgersParamsValue,
          todayTitleValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
