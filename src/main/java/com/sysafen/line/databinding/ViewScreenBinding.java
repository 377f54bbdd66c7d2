/*
 * Gives typed access to the view_screen layout. Sixteen children are found by id: text views,
 * image views, RelativeLayouts, a nested LinearLayout and a ListView. The LinearLayout root is
 * exposed both through getRoot and as contentView. The inflate overloads build the tree and pass
 * it to bind, which resolves the children in the order of the fields and either returns an
 * instance with every field set or throws naming the first id it cannot find. The fields are
 * final, so each new inflation needs its own binding.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewScreenBinding implements ViewBinding {
  /**
   * The same object as contentView; both come from the one cast of the root in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView airClose;

  @NonNull
  public final TextView airName;

  @NonNull
  public final TextView airPortValue;

  @NonNull
  public final RelativeLayout airRelValue;

  @NonNull
  public final TextView airValue;

  @NonNull
  public final TextView cancleValye;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout flowRelValue;

  @NonNull
  public final ListView listview;

  @NonNull
  public final ImageView portClose;

  @NonNull
  public final TextView portName;

  @NonNull
  public final RelativeLayout portRelValue;

  @NonNull
  public final TextView startTimeValue;

  @NonNull
  public final TextView sureValue;

  @NonNull
  public final ImageView timeClose;

  @NonNull
  public final TextView timeName;

  @NonNull
  public final RelativeLayout timeRelValue;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null
   * there; the constructor itself only stores them.
   */
  private ViewScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView airClose,
      @NonNull TextView airName, @NonNull TextView airPortValue,
      @NonNull RelativeLayout airRelValue, @NonNull TextView airValue,
      @NonNull TextView cancleValye, @NonNull LinearLayout contentView,
      @NonNull LinearLayout flowRelValue, @NonNull ListView listview, @NonNull ImageView portClose,
      @NonNull TextView portName, @NonNull RelativeLayout portRelValue,
      @NonNull TextView startTimeValue, @NonNull TextView sureValue, @NonNull ImageView timeClose,
      @NonNull TextView timeName, @NonNull RelativeLayout timeRelValue) {
    this.rootView = rootView;
    this.airClose = airClose;
    this.airName = airName;
    this.airPortValue = airPortValue;
    this.airRelValue = airRelValue;
    this.airValue = airValue;
    this.cancleValye = cancleValye;
    this.contentView = contentView;
    this.flowRelValue = flowRelValue;
    this.listview = listview;
    this.portClose = portClose;
    this.portName = portName;
    this.portRelValue = portRelValue;
    this.startTimeValue = startTimeValue;
    this.sureValue = sureValue;
    this.timeClose = timeClose;
    this.timeName = timeName;
    this.timeRelValue = timeRelValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from a container and no attaching; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams, and attach is always false. The explicit addView below
    // is the single place the root joins the parent, and a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScreenBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it names the lookup that failed.
    int id;
    // Each lookup assigns id and then breaks on null. For example, a layout lacking port_name
    // passes the first nine lookups (air_close through port_close) and leaves id at
    // R.id.port_name.
    missingId: {
      id = R.id.air_close;
      ImageView airClose = ViewBindings.findChildViewById(rootView, id);
      if (airClose == null) {
        break missingId;
      }

      id = R.id.air_name;
      TextView airName = ViewBindings.findChildViewById(rootView, id);
      if (airName == null) {
        break missingId;
      }

      id = R.id.air_port_value;
      TextView airPortValue = ViewBindings.findChildViewById(rootView, id);
      if (airPortValue == null) {
        break missingId;
      }

      id = R.id.air_rel_value;
      RelativeLayout airRelValue = ViewBindings.findChildViewById(rootView, id);
      if (airRelValue == null) {
        break missingId;
      }

      id = R.id.air_value;
      TextView airValue = ViewBindings.findChildViewById(rootView, id);
      if (airValue == null) {
        break missingId;
      }

      id = R.id.cancle_valye;
      TextView cancleValye = ViewBindings.findChildViewById(rootView, id);
      if (cancleValye == null) {
        break missingId;
      }

      // contentView is the root, not a child, so it needs no null check and does not change id;
      // the cast requires a LinearLayout root.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.flow_rel_value;
      // The declared type must match the view at this id. The generic lookup is checked only at
      // assignment, so a different widget there surfaces as a ClassCastException on this line.
      LinearLayout flowRelValue = ViewBindings.findChildViewById(rootView, id);
      if (flowRelValue == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.port_close;
      ImageView portClose = ViewBindings.findChildViewById(rootView, id);
      if (portClose == null) {
        break missingId;
      }

      id = R.id.port_name;
      TextView portName = ViewBindings.findChildViewById(rootView, id);
      if (portName == null) {
        break missingId;
      }

      id = R.id.port_rel_value;
      RelativeLayout portRelValue = ViewBindings.findChildViewById(rootView, id);
      if (portRelValue == null) {
        break missingId;
      }

      id = R.id.start_time_value;
      TextView startTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (startTimeValue == null) {
        break missingId;
      }

      id = R.id.sure_value;
      TextView sureValue = ViewBindings.findChildViewById(rootView, id);
      if (sureValue == null) {
        break missingId;
      }

      id = R.id.time_close;
      ImageView timeClose = ViewBindings.findChildViewById(rootView, id);
      if (timeClose == null) {
        break missingId;
      }

      id = R.id.time_name;
      TextView timeName = ViewBindings.findChildViewById(rootView, id);
      if (timeName == null) {
        break missingId;
      }

      id = R.id.time_rel_value;
      RelativeLayout timeRelValue = ViewBindings.findChildViewById(rootView, id);
      if (timeRelValue == null) {
        break missingId;
      }

      // Reached only once all sixteen lookups are non-null. Argument order must follow the
      // constructor's parameter list, because many parameters share a type; for example, swapping
      // airName and airValue would still compile but bind the wrong views.
      return new ViewScreenBinding((LinearLayout) rootView, airClose, airName, airPortValue,
          airRelValue, airValue, cancleValye, contentView, flowRelValue, listview, portClose,
          portName, portRelValue, startTimeValue, sureValue, timeClose, timeName, timeRelValue);
    }
    // Turns the failing numeric id into its package:type/entry resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
