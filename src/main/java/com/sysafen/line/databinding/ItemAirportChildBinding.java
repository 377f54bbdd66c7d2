/*
 * Binds the item_airport_child layout, a LinearLayout root holding an image view and two text
 * views. inflate builds the tree and passes its root to bind, which finds the three children by
 * id. It returns a binding only when all three exist; otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class ItemAirportChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvAirport;

  @NonNull
  public final TextView tvAirportCode;

  private ItemAirportChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLocation,
      @NonNull TextView tvAirport, @NonNull TextView tvAirportCode) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.tvAirport = tvAirport;
    this.tvAirportCode = tvAirportCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirportChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirportChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout parameters. The
    // optional addView then attaches the root, so passing true with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.item_airport_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirportChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_location;
      // findChildViewById returns null when no view under the root has the id. Assigning the
      // result to ImageView casts the found view, so a different view class at that id throws
      // ClassCastException.
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_airport;
      TextView tvAirport = ViewBindings.findChildViewById(rootView, id);
      if (tvAirport == null) {
        break missingId;
      }

      id = R.id.tv_airport_code;
      TextView tvAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAirportCode == null) {
        break missingId;
      }

      return new ItemAirportChildBinding((LinearLayout) rootView, ivLocation, tvAirport,
          tvAirportCode);
    }
    // Reached only by a break, with id left at the failing lookup. getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
