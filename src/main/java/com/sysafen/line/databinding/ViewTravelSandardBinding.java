/*
 * Binds a ConstraintLayout root holding one required text view, tv_standard_content. inflate
 * builds the view tree and bind checks that this child exists, throwing an exception that names it
 * if it does not.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * The single public field is fixed at construction, and instances come only from inflate or bind.
 */
public final class ViewTravelSandardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStandardContent;

  private ViewTravelSandardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvStandardContent) {
    this.rootView = rootView;
    this.tvStandardContent = tvStandardContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTravelSandardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller must place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTravelSandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.view_travel_sandard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTravelSandardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With one lookup, a break always means tv_standard_content is missing, so the exception
    // always names it.
    missingId: {
      id = R.id.tv_standard_content;
      TextView tvStandardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardContent == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ViewTravelSandardBinding((ConstraintLayout) rootView, tvStandardContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
