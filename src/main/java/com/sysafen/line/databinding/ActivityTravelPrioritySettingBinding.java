/*
 * Inflates or wraps the travel priority setting layout and exposes typed references to its save
 * button, priority tip icon, the high and low strategy rows with their radio buttons, and the
 * match priority value text. inflate creates the tree from the layout resource and passes it to
 * bind. bind resolves all seven children by ID in a fixed order and only then calls the private
 * constructor, so a half-filled binding is never returned. getRoot hands back the same
 * LinearLayout that bind was given.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/** Basic view binding bridge class. */
public final class ActivityTravelPrioritySettingBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView btnSave;

  @NonNull public final ImageView ivTipPriority;

  @NonNull public final LinearLayout layoutStrategyHigh;

  @NonNull public final LinearLayout layoutStrategyLow;

  @NonNull public final RadioButton rbStrategyHigh;

  @NonNull public final RadioButton rbStrategyLow;

  @NonNull public final TextView tvMatchPriorityValue;

  private ActivityTravelPrioritySettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSave, @NonNull ImageView ivTipPriority,
      @NonNull LinearLayout layoutStrategyHigh, @NonNull LinearLayout layoutStrategyLow,
      @NonNull RadioButton rbStrategyHigh, @NonNull RadioButton rbStrategyLow,
      @NonNull TextView tvMatchPriorityValue) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivTipPriority = ivTipPriority;
    this.layoutStrategyHigh = layoutStrategyHigh;
    this.layoutStrategyLow = layoutStrategyLow;
    this.rbStrategyHigh = rbStrategyHigh;
    this.rbStrategyLow = rbStrategyLow;
    this.tvMatchPriorityValue = tvMatchPriorityValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelPrioritySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelPrioritySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView runs afterwards only when asked;
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_travel_priority_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelPrioritySettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, and the first null jumps past the
    // constructor, so only the earliest missing view is reported even if several are absent.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_tip_priority;
      ImageView ivTipPriority = ViewBindings.findChildViewById(rootView, id);
      if (ivTipPriority == null) {
        break missingId;
      }

      id = R.id.layout_strategy_high;
      LinearLayout layoutStrategyHigh = ViewBindings.findChildViewById(rootView, id);
      if (layoutStrategyHigh == null) {
        break missingId;
      }

      id = R.id.layout_strategy_low;
      LinearLayout layoutStrategyLow = ViewBindings.findChildViewById(rootView, id);
      if (layoutStrategyLow == null) {
        break missingId;
      }

      id = R.id.rb_strategy_high;
      // The two radio buttons are bound as separate fields and nothing here groups them, so any
      // exclusion between high and low strategy comes from the layout or the caller.
      RadioButton rbStrategyHigh = ViewBindings.findChildViewById(rootView, id);
      if (rbStrategyHigh == null) {
        break missingId;
      }

      id = R.id.rb_strategy_low;
      RadioButton rbStrategyLow = ViewBindings.findChildViewById(rootView, id);
      if (rbStrategyLow == null) {
        break missingId;
      }

      id = R.id.tv_match_priority_value;
      TextView tvMatchPriorityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchPriorityValue == null) {
        break missingId;
      }

      // getRoot returns this root typed as LinearLayout, so the cast must hold; another root type
      // throws ClassCastException here.
      return new ActivityTravelPrioritySettingBinding((LinearLayout) rootView, btnSave,
          ivTipPriority, layoutStrategyHigh, layoutStrategyLow, rbStrategyHigh, rbStrategyLow,
          tvMatchPriorityValue);
    }
    // Example: a tree missing iv_tip_priority leaves id at R.id.iv_tip_priority, and the message
    // names that resource rather than any later view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
