/*
 * Binds a passenger row: a title, an identity value, a contact value, a phone value, a container
 * typed LinearLayout and a divider-like view. The inflate overloads create the layout and pass the
 * root to bind. bind fetches the six children in declaration order and returns the binding or
 * throws on the first missing id. Callers hold the returned object and work with its public
 * fields; getRoot returns the row itself for adding to lists or parents.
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

public final class ItemFlightPassengersOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactValue;

  @NonNull
  public final TextView idValue;

  /**
   * Typed as plain View, so any view class that carries R.id.line in the layout satisfies this
   * lookup.
   */
  @NonNull
  public final View line;

  /**
   * Unlike line, this lookup is assigned to LinearLayout, so a different container class under
   * phone_rel throws ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout phoneRel;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final TextView title;

  private ItemFlightPassengersOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactValue, @NonNull TextView idValue, @NonNull View line,
      @NonNull LinearLayout phoneRel, @NonNull TextView phoneValue, @NonNull TextView title) {
    this.rootView = rootView;
    this.contactValue = contactValue;
    this.idValue = idValue;
    this.line = line;
    this.phoneRel = phoneRel;
    this.phoneValue = phoneValue;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightPassengersOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightPassengersOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name is used as it stands, including its trailing underscore. Passing the parent
    // only supplies layout params, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.item_flight_passengers_order_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightPassengersOrderBinding bind(@NonNull View rootView) {
    int id;
    // The order of these lookups decides which id is reported. If contact_value exists but
    // id_value does not, the break happens with id set to id_value, and the later views are never
    // searched.
    missingId: {
      id = R.id.contact_value;
      TextView contactValue = ViewBindings.findChildViewById(rootView, id);
      if (contactValue == null) {
        break missingId;
      }

      id = R.id.id_value;
      TextView idValue = ViewBindings.findChildViewById(rootView, id);
      if (idValue == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.phone_rel;
      LinearLayout phoneRel = ViewBindings.findChildViewById(rootView, id);
      if (phoneRel == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every argument was checked for null above, which is what lets the fields keep their
      // NonNull contract.
      return new ItemFlightPassengersOrderBinding((LinearLayout) rootView, contactValue, idValue,
          line, phoneRel, phoneValue, title);
    }
    // This line is reached only through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
