/*
 * Gives typed access to the dialog_urge_time_select layout: a confirm view, four option rows,
 * three radio buttons, and a custom-value text view. inflate builds the tree, attaches it manually
 * when asked, and returns bind's result. bind resolves all nine views by id in declaration order
 * and stops at the first absent one, throwing with its resource name. A returned instance
 * therefore has every field non-null, and the root is cast to LinearLayout.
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

public final class DialogUrgeTimeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view with id btn_urge_confirm may be any TextView subclass; a view
   * of another type fails with ClassCastException when the lookup result is assigned in bind.
   */
  @NonNull
  public final TextView btnUrgeConfirm;

  @NonNull
  public final LinearLayout llUrge20;

  @NonNull
  public final LinearLayout llUrge30;

  @NonNull
  public final LinearLayout llUrge40;

  /**
   * The custom row has no paired RadioButton field, unlike the three numbered rows;
   * tvUrgeCustomValue is the only other custom-related view bound.
   */
  @NonNull
  public final LinearLayout llUrgeCustom;

  @NonNull
  public final RadioButton rbUrge20;

  @NonNull
  public final RadioButton rbUrge30;

  @NonNull
  public final RadioButton rbUrge40;

  @NonNull
  public final TextView tvUrgeCustomValue;

  /**
   * Private, so every instance passes through bind's null checks, and a field can never be null
   * despite there being no checks here.
   */
  private DialogUrgeTimeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnUrgeConfirm, @NonNull LinearLayout llUrge20,
      @NonNull LinearLayout llUrge30, @NonNull LinearLayout llUrge40,
      @NonNull LinearLayout llUrgeCustom, @NonNull RadioButton rbUrge20,
      @NonNull RadioButton rbUrge30, @NonNull RadioButton rbUrge40,
      @NonNull TextView tvUrgeCustomValue) {
    this.rootView = rootView;
    this.btnUrgeConfirm = btnUrgeConfirm;
    this.llUrge20 = llUrge20;
    this.llUrge30 = llUrge30;
    this.llUrge40 = llUrge40;
    this.llUrgeCustom = llUrgeCustom;
    this.rbUrge20 = rbUrge20;
    this.rbUrge30 = rbUrge30;
    this.rbUrge40 = rbUrge40;
    this.tvUrgeCustomValue = tvUrgeCustomValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUrgeTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUrgeTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation, and attachment follows as a
    // separate step so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_urge_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUrgeTimeSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if btn_urge_confirm and ll_urge_20 are both missing, the
      // error names btn_urge_confirm and the remaining seven lookups are skipped.
      id = R.id.btn_urge_confirm;
      TextView btnUrgeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnUrgeConfirm == null) {
        break missingId;
      }

      id = R.id.ll_urge_20;
      LinearLayout llUrge20 = ViewBindings.findChildViewById(rootView, id);
      if (llUrge20 == null) {
        break missingId;
      }

      id = R.id.ll_urge_30;
      LinearLayout llUrge30 = ViewBindings.findChildViewById(rootView, id);
      if (llUrge30 == null) {
        break missingId;
      }

      id = R.id.ll_urge_40;
      LinearLayout llUrge40 = ViewBindings.findChildViewById(rootView, id);
      if (llUrge40 == null) {
        break missingId;
      }

      id = R.id.ll_urge_custom;
      LinearLayout llUrgeCustom = ViewBindings.findChildViewById(rootView, id);
      if (llUrgeCustom == null) {
        break missingId;
      }

      // Radio buttons are resolved by their own ids anywhere under the root, so their position
      // relative to the numbered rows does not matter to binding.
      id = R.id.rb_urge_20;
      RadioButton rbUrge20 = ViewBindings.findChildViewById(rootView, id);
      if (rbUrge20 == null) {
        break missingId;
      }

      id = R.id.rb_urge_30;
      RadioButton rbUrge30 = ViewBindings.findChildViewById(rootView, id);
      if (rbUrge30 == null) {
        break missingId;
      }

      id = R.id.rb_urge_40;
      RadioButton rbUrge40 = ViewBindings.findChildViewById(rootView, id);
      if (rbUrge40 == null) {
        break missingId;
      }

      id = R.id.tv_urge_custom_value;
      TextView tvUrgeCustomValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUrgeCustomValue == null) {
        break missingId;
      }

      return new DialogUrgeTimeSelectBinding((LinearLayout) rootView, btnUrgeConfirm, llUrge20,
          llUrge30, llUrge40, llUrgeCustom, rbUrge20, rbUrge30, rbUrge40, tvUrgeCustomValue);
    }
    // Every break leaves id at the lookup that failed; the success path returns inside the block,
    // so this line runs only on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
