/*
 * Wraps the dialog_hotel_invoice_type layout so callers reach its close icon and the views named
 * for the normal and special choices through typed final fields instead of repeated lookups.
 * Callers either use an inflate overload, which creates the view tree and then delegates to bind,
 * or pass an already inflated root straight to bind. bind resolves all nine children before the
 * private constructor runs, so an instance exists only when every child was found and the root is
 * a LinearLayout.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogHotelInvoiceTypeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; the cast in bind fixes its type, so a layout
   * whose top element is not a LinearLayout fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final ImageView ivSpecial;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llSpecial;

  @NonNull
  public final RelativeLayout rlNormal;

  @NonNull
  public final RelativeLayout rlSpecial;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvSpecial;

  /**
   * Private, so bind is the only way to build an instance and every argument is a non-null view
   * found under the same root.
   */
  private DialogHotelInvoiceTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivNormal, @NonNull ImageView ivSpecial, @NonNull LinearLayout llNormal,
      @NonNull LinearLayout llSpecial, @NonNull RelativeLayout rlNormal,
      @NonNull RelativeLayout rlSpecial, @NonNull TextView tvNormal, @NonNull TextView tvSpecial) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNormal = ivNormal;
    this.ivSpecial = ivSpecial;
    this.llNormal = llNormal;
    this.llSpecial = llSpecial;
    this.rlNormal = rlNormal;
    this.rlSpecial = rlSpecial;
    this.tvNormal = tvNormal;
    this.tvSpecial = tvSpecial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotelInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotelInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false even when attaching is requested: passing the parent still lets
    // the inflater build matching layout params, and attaching separately below keeps the returned
    // view the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_hotel_invoice_type, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotelInvoiceTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // looking for; reaching the return means every child was found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_normal;
      ImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.iv_special;
      ImageView ivSpecial = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecial == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.ll_special;
      LinearLayout llSpecial = ViewBindings.findChildViewById(rootView, id);
      if (llSpecial == null) {
        break missingId;
      }

      id = R.id.rl_normal;
      RelativeLayout rlNormal = ViewBindings.findChildViewById(rootView, id);
      if (rlNormal == null) {
        break missingId;
      }

      id = R.id.rl_special;
      RelativeLayout rlSpecial = ViewBindings.findChildViewById(rootView, id);
      if (rlSpecial == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_special;
      TextView tvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecial == null) {
        break missingId;
      }

      return new DialogHotelInvoiceTypeBinding((LinearLayout) rootView, ivClose, ivNormal,
          ivSpecial, llNormal, llSpecial, rlNormal, rlSpecial, tvNormal, tvSpecial);
    }
    // Reached only through a break, and lookups run in the order shown, so if both iv_normal and
    // tv_special are missing, id holds iv_normal and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
