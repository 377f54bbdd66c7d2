/*
 * Wraps the inflated change-flight list screen and keeps its date selector, option search view and
 * included top bar as final fields. Both inflate overloads pass the new root to bind, which looks
 * the three ids up in order and calls the private constructor only when all are found. The top
 * bar's root is wrapped in its own ViewTopBarBinding, so callers reach its children through that
 * nested object. The first missing id ends bind with a NullPointerException naming it.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.DateSelectView;
import com.sysafen.line.views.OptionSearchView;

public final class ActivityApplyChangeFlightListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateSelectView dateView;

  @NonNull
  public final OptionSearchView optionView;

  /**
   * A nested binding, not a view, built from the included top bar's root in bind.
   */
  @NonNull
  public final ViewTopBarBinding rlTitle;

  private ActivityApplyChangeFlightListBinding(@NonNull LinearLayout rootView,
      @NonNull DateSelectView dateView, @NonNull OptionSearchView optionView,
      @NonNull ViewTopBarBinding rlTitle) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.optionView = optionView;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyChangeFlightListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyChangeFlightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added below when asked, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_apply_change_flight_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyChangeFlightListBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.date_view;
      // The element with this id must be a DateSelectView or a subclass, or the implicit cast on
      // this assignment throws ClassCastException.
      DateSelectView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.option_view;
      OptionSearchView optionView = ViewBindings.findChildViewById(rootView, id);
      if (optionView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // Runs only after the include's root is found, so the nested binding always gets a non-null
      // view.
      ViewTopBarBinding binding_rlTitle = ViewTopBarBinding.bind(rlTitle);

      return new ActivityApplyChangeFlightListBinding((LinearLayout) rootView, dateView, optionView,
          binding_rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
