/*
 * Binds an organization row: a name text with arrow and modify images under a LinearLayout root.
 * The inflate overloads create the tree and rely on bind, which checks each of the three children
 * and builds a holder with final fields. A row missing any of them fails at bind time with a
 * NullPointerException that carries the resource name, so no field of a returned binding is ever
 * null.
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

public final class ItemBOrganizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivModify;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so callers go through bind or inflate.
   */
  private ItemBOrganizationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivModify, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivModify = ivModify;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is left to the next lines. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_b_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBOrganizationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Children are checked as arrow, modify, name, and the first null one ends the search.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_modify;
      ImageView ivModify = ViewBindings.findChildViewById(rootView, id);
      if (ivModify == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is used without a lookup, and it must be a LinearLayout or the cast throws.
      return new ItemBOrganizationBinding((LinearLayout) rootView, ivArrow, ivModify, tvName);
    }
    // id holds whichever lookup failed, turned into a readable resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
