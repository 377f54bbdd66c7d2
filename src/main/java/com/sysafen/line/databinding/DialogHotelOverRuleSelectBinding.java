/*
 * Binds the dialog_hotel_over_rule_select layout, whose LinearLayout root holds a row container
 * and a RadioButton for rule 2 and another pair for rule 3, to typed fields. Callers inflate
 * through either inflate overload or pass an existing root to bind. All four children must be
 * present or bind throws before any instance exists, and each row and its button are exposed as
 * separate fields.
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

public final class DialogHotelOverRuleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRule2;

  @NonNull
  public final LinearLayout llRule3;

  @NonNull
  public final RadioButton rbRule2;

  @NonNull
  public final RadioButton rbRule3;

  private DialogHotelOverRuleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRule2, @NonNull LinearLayout llRule3, @NonNull RadioButton rbRule2,
      @NonNull RadioButton rbRule3) {
    this.rootView = rootView;
    this.llRule2 = llRule2;
    this.llRule3 = llRule3;
    this.rbRule2 = rbRule2;
    this.rbRule3 = rbRule3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotelOverRuleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotelOverRuleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for it; attaching happens
    // below, so the parent is left untouched when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_hotel_over_rule_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotelOverRuleSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: if both row containers are found but rb_rule2 is missing, that lookup breaks out
    // with id set to rb_rule2, and the exception names that resource even if rb_rule3 is missing
    // too.
    missingId: {
      id = R.id.ll_rule2;
      LinearLayout llRule2 = ViewBindings.findChildViewById(rootView, id);
      if (llRule2 == null) {
        break missingId;
      }

      id = R.id.ll_rule3;
      LinearLayout llRule3 = ViewBindings.findChildViewById(rootView, id);
      if (llRule3 == null) {
        break missingId;
      }

      id = R.id.rb_rule2;
      RadioButton rbRule2 = ViewBindings.findChildViewById(rootView, id);
      if (rbRule2 == null) {
        break missingId;
      }

      id = R.id.rb_rule3;
      RadioButton rbRule3 = ViewBindings.findChildViewById(rootView, id);
      if (rbRule3 == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other type.
      return new DialogHotelOverRuleSelectBinding((LinearLayout) rootView, llRule2, llRule3,
          rbRule2, rbRule3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
