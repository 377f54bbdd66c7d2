/*
 * Binds a small layout with two LinearLayouts and two RadioButtons to typed fields. Either inflate
 * method inflates R.layout.dialog_flight_time_select and passes the root to bind. bind finds all
 * four children and builds the binding, or throws a NullPointerException naming the first one
 * absent.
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

public final class DialogFlightTimeSelectBinding implements ViewBinding {
  /**
   * The root LinearLayout, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTimeLimit;

  @NonNull
  public final LinearLayout llTimeNoLimit;

  @NonNull
  public final RadioButton rbTimeLimit;

  @NonNull
  public final RadioButton rbTimeNoLimit;

  /**
   * Private; bind is the only caller, and the two LinearLayout and two RadioButton parameters must
   * keep this order.
   */
  private DialogFlightTimeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTimeLimit, @NonNull LinearLayout llTimeNoLimit,
      @NonNull RadioButton rbTimeLimit, @NonNull RadioButton rbTimeNoLimit) {
    this.rootView = rootView;
    this.llTimeLimit = llTimeLimit;
    this.llTimeNoLimit = llTimeNoLimit;
    this.rbTimeLimit = rbTimeLimit;
    this.rbTimeNoLimit = rbTimeNoLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static DialogFlightTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlightTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the result is the layout root; a given parent still supplies its
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_flight_time_select, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlightTimeSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks here with id naming the missing view, so the return below runs only
    // if all four are found.
    missingId: {
      id = R.id.ll_time_limit;
      LinearLayout llTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (llTimeLimit == null) {
        break missingId;
      }

      id = R.id.ll_time_no_limit;
      LinearLayout llTimeNoLimit = ViewBindings.findChildViewById(rootView, id);
      if (llTimeNoLimit == null) {
        break missingId;
      }

      // When more than one view is missing, the earliest in this order is reported, for example
      // ll_time_no_limit before rb_time_limit.
      id = R.id.rb_time_limit;
      RadioButton rbTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (rbTimeLimit == null) {
        break missingId;
      }

      id = R.id.rb_time_no_limit;
      RadioButton rbTimeNoLimit = ViewBindings.findChildViewById(rootView, id);
      if (rbTimeNoLimit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have passed.
      return new DialogFlightTimeSelectBinding((LinearLayout) rootView, llTimeLimit, llTimeNoLimit,
          rbTimeLimit, rbTimeNoLimit);
    }
    // Converts the missing id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
