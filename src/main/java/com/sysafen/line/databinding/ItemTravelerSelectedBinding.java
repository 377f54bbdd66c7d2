/*
 * Binds the views of the item_traveler_selected layout, a selected traveler row with a delete
 * icon, name and phone texts, and two tag texts, as typed fields. Inflation hands the root to
 * bind, which resolves each child by id in a fixed order. It returns a holder only when all five
 * are present, and otherwise throws naming the first id it could not find.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemTravelerSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTagEmployee;

  @NonNull
  public final TextView tvTagSelf;

  /**
   * Private, so instances come only from bind, with every view already verified as non-null.
   */
  private ItemTravelerSelectedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvTagEmployee,
      @NonNull TextView tvTagSelf) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTagEmployee = tvTagEmployee;
    this.tvTagSelf = tvTagSelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelerSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelerSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the layout params still come from the parent. Adding happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_traveler_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelerSelectedBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so that the exception after the block can name it.
    int id;
    // A failed lookup breaks to the throw. A full success returns the holder from inside the
    // block.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tag_employee;
      TextView tvTagEmployee = ViewBindings.findChildViewById(rootView, id);
      if (tvTagEmployee == null) {
        break missingId;
      }

      id = R.id.tv_tag_self;
      TextView tvTagSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSelf == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a LinearLayout, or this throws even when all
      // children were found.
      return new ItemTravelerSelectedBinding((LinearLayout) rootView, ivDelete, tvName, tvPhone,
          tvTagEmployee, tvTagSelf);
    }
    // Because ivDelete is checked first, a layout missing both iv_delete and tv_tag_self reports
    // only iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
