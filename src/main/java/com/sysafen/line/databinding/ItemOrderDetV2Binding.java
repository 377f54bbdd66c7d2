/*
 * Binds the three text views of the second order detail item layout, item_order_det_v2, to final
 * fields. The fields and IDs match the other order detail binding; only the inflated layout
 * differs. Bind looks up name, people_value and value in order and either builds the object or
 * throws a NullPointerException naming the first absent view.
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

public final class ItemOrderDetV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView peopleValue;

  @NonNull
  public final TextView value;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private ItemOrderDetV2Binding(@NonNull LinearLayout rootView, @NonNull TextView name,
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
  public static ItemOrderDetV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters, and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; a non-null parent only supplies layout
    // parameters, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_order_det_v2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetV2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Because id is written before each lookup, a break leaves it pointing at the missing view;
    // the throw after the block runs only when some lookup returned null.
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

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ItemOrderDetV2Binding((LinearLayout) rootView, name, peopleValue, value);
    }
    // getResourceName converts the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
