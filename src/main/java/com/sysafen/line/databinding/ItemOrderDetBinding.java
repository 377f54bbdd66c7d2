/*
 * Binds the three text views of the order detail item layout to final fields. The inflate methods
 * inflate item_order_det and pass its root to bind. Bind looks up name, people_value and value in
 * that order and builds the object only when all three exist; the first absent one is named in a
 * thrown NullPointerException.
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

public final class ItemOrderDetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView peopleValue;

  @NonNull
  public final TextView value;

  /**
   * Private, so every instance comes from bind with all three views already checked for null.
   */
  private ItemOrderDetBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView peopleValue, @NonNull TextView value) {
    this.rootView = rootView;
    this.name = name;
    this.peopleValue = peopleValue;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines; a non-null parent still gives the root its layout
    // parameters.
    View root = inflater.inflate(R.layout.item_order_det, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the missing view; if name and
    // people_value exist but value does not, the message names value. The code after the block
    // runs only on such a break.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.people_value;
      TextView peopleValue = ViewBindings.findChildViewById(rootView, id);
      if (peopleValue == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemOrderDetBinding((LinearLayout) rootView, name, peopleValue, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
