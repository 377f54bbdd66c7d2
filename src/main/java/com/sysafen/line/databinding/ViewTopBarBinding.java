/*
 * Wraps the top-bar layout so that its back image and its two text views can be used as typed
 * fields, without repeated findViewById calls. Both inflate overloads end in bind. bind looks up
 * each required child by id and either builds the binding or throws an exception that names the
 * first id it could not find.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * Every field is set once in the private constructor, so instances come only from inflate or bind
 * and never change their view references afterwards.
 */
public final class ViewTopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final TextView rightTitleValue;

  @NonNull
  public final TextView titleBarValue;

  /**
   * Holds the same RelativeLayout object as rootView, because bind passes the cast root twice
   * instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout topRel;

  private ViewTopBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImageValue,
      @NonNull TextView rightTitleValue, @NonNull TextView titleBarValue,
      @NonNull RelativeLayout topRel) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.rightTitleValue = rightTitleValue;
    this.titleBarValue = titleBarValue;
    this.topRel = topRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and the
    // addView below does the attaching. parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view.
    // For example, if right_title_value is absent, the back image is found, id becomes
    // R.id.right_title_value, and the exception names it.
    missingId: {
      id = R.id.back_image_value;
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.right_title_value;
      TextView rightTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleValue == null) {
        break missingId;
      }

      id = R.id.title_bar_value;
      TextView titleBarValue = ViewBindings.findChildViewById(rootView, id);
      if (titleBarValue == null) {
        break missingId;
      }

      // The root view must itself be a RelativeLayout, or this cast throws ClassCastException
      // before any binding is built.
      RelativeLayout topRel = (RelativeLayout) rootView;

      return new ViewTopBarBinding((RelativeLayout) rootView, backImageValue, rightTitleValue,
          titleBarValue, topRel);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry,
    // which makes the failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
