/*
 * Binds the item_train_seats_type layout, a LinearLayout, to two TextViews looked up by id. The
 * inflate overloads inflate it detached, optionally attach it, and pass it to bind. bind returns
 * an instance only if both children exist, and otherwise throws naming the missing one.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemTrainSeatsTypeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; unlike the other row bindings, the root is not
   * also exposed as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView businessSetsTitleValue;

  @NonNull
  public final TextView businessSetsValue;

  private ItemTrainSeatsTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView businessSetsTitleValue, @NonNull TextView businessSetsValue) {
    this.rootView = rootView;
    this.businessSetsTitleValue = businessSetsTitleValue;
    this.businessSetsValue = businessSetsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainSeatsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned row is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainSeatsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent is handled by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_train_seats_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainSeatsTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The title lookup runs first, so if both views are missing, only business_sets_title_value is
    // reported.
    missingId: {
      id = R.id.business_sets_title_value;
      TextView businessSetsTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (businessSetsTitleValue == null) {
        break missingId;
      }

      id = R.id.business_sets_value;
      TextView businessSetsValue = ViewBindings.findChildViewById(rootView, id);
      if (businessSetsValue == null) {
        break missingId;
      }

      return new ItemTrainSeatsTypeBinding((LinearLayout) rootView, businessSetsTitleValue,
          businessSetsValue);
    }
    // id holds whichever lookup broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
