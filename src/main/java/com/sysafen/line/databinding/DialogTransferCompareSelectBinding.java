/*
 * Binds the layout dialog_transfer_compare_select to an object holding three LinearLayouts and
 * three RadioButtons, numbered 0 to 2. inflate creates the view tree and hands it to bind. bind
 * finds all six children before it builds the instance, so either every field is set or an
 * exception is thrown.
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

public final class DialogTransferCompareSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTransfer0;

  @NonNull
  public final LinearLayout llTransfer1;

  @NonNull
  public final LinearLayout llTransfer2;

  /**
   * The RadioButtons are stored as separate fields and nothing here groups them, so keeping only
   * one checked is up to the layout or the caller.
   */
  @NonNull
  public final RadioButton rbTransfer0;

  @NonNull
  public final RadioButton rbTransfer1;

  @NonNull
  public final RadioButton rbTransfer2;

  /**
   * Private; it only stores the references that bind has already checked for null.
   */
  private DialogTransferCompareSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTransfer0, @NonNull LinearLayout llTransfer1,
      @NonNull LinearLayout llTransfer2, @NonNull RadioButton rbTransfer0,
      @NonNull RadioButton rbTransfer1, @NonNull RadioButton rbTransfer2) {
    this.rootView = rootView;
    this.llTransfer0 = llTransfer0;
    this.llTransfer1 = llTransfer1;
    this.llTransfer2 = llTransfer2;
    this.rbTransfer0 = rbTransfer0;
    this.rbTransfer1 = rbTransfer1;
    this.rbTransfer2 = rbTransfer2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferCompareSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferCompareSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params suited to parent, while
    // keeping the inflated view as the return value.
    View root = inflater.inflate(R.layout.dialog_transfer_compare_select, parent, false);
    // With this flag true and a null parent, the call fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferCompareSelectBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from this block means a view was not found, and id identifies that view.
    missingId: {
      id = R.id.ll_transfer_0;
      LinearLayout llTransfer0 = ViewBindings.findChildViewById(rootView, id);
      if (llTransfer0 == null) {
        break missingId;
      }

      id = R.id.ll_transfer_1;
      LinearLayout llTransfer1 = ViewBindings.findChildViewById(rootView, id);
      if (llTransfer1 == null) {
        break missingId;
      }

      id = R.id.ll_transfer_2;
      LinearLayout llTransfer2 = ViewBindings.findChildViewById(rootView, id);
      if (llTransfer2 == null) {
        break missingId;
      }

      id = R.id.rb_transfer_0;
      RadioButton rbTransfer0 = ViewBindings.findChildViewById(rootView, id);
      if (rbTransfer0 == null) {
        break missingId;
      }

      id = R.id.rb_transfer_1;
      RadioButton rbTransfer1 = ViewBindings.findChildViewById(rootView, id);
      if (rbTransfer1 == null) {
        break missingId;
      }

      id = R.id.rb_transfer_2;
      RadioButton rbTransfer2 = ViewBindings.findChildViewById(rootView, id);
      if (rbTransfer2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout, even after
      // every lookup has succeeded.
      return new DialogTransferCompareSelectBinding((LinearLayout) rootView, llTransfer0,
          llTransfer1, llTransfer2, rbTransfer0, rbTransfer1, rbTransfer2);
    }
    // For example, if rb_transfer_1 is absent, the checks stop there, id is R.id.rb_transfer_1,
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
