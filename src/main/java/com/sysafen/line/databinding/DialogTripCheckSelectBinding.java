/*
 * Gives typed access to the dialog_trip_check_select layout: two LinearLayout rows and two
 * RadioButtons. The inflate overloads create the tree, attach it by hand when asked, and hand the
 * root to bind. bind resolves all four views by id in a fixed order and throws on the first it
 * cannot find. All fields are final and set once in the private constructor, so instances come
 * only from inflate or bind.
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

public final class DialogTripCheckSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTrip1;

  @NonNull
  public final LinearLayout llTrip2;

  @NonNull
  public final RadioButton rbTrip1;

  @NonNull
  public final RadioButton rbTrip2;

  private DialogTripCheckSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTrip1, @NonNull LinearLayout llTrip2, @NonNull RadioButton rbTrip1,
      @NonNull RadioButton rbTrip2) {
    this.rootView = rootView;
    this.llTrip1 = llTrip1;
    this.llTrip2 = llTrip2;
    this.rbTrip1 = rbTrip1;
    this.rbTrip2 = rbTrip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTripCheckSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTripCheckSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation so that bind receives the layout's own root; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_trip_check_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTripCheckSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_trip_1;
      // findChildViewById searches each child's subtree but never matches rootView itself, and
      // returns null outright when rootView is not a ViewGroup.
      LinearLayout llTrip1 = ViewBindings.findChildViewById(rootView, id);
      if (llTrip1 == null) {
        break missingId;
      }

      id = R.id.ll_trip_2;
      LinearLayout llTrip2 = ViewBindings.findChildViewById(rootView, id);
      if (llTrip2 == null) {
        break missingId;
      }

      id = R.id.rb_trip_1;
      RadioButton rbTrip1 = ViewBindings.findChildViewById(rootView, id);
      if (rbTrip1 == null) {
        break missingId;
      }

      id = R.id.rb_trip_2;
      RadioButton rbTrip2 = ViewBindings.findChildViewById(rootView, id);
      if (rbTrip2 == null) {
        break missingId;
      }

      return new DialogTripCheckSelectBinding((LinearLayout) rootView, llTrip1, llTrip2, rbTrip1,
          rbTrip2);
    }
    // With ll_trip_1 present and ll_trip_2 absent, id is left at ll_trip_2, that name goes into
    // the message, and the radio buttons are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
