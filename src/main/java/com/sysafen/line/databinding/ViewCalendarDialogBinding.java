/*
 * Binds the view_calendar_dialog layout, exposing its title text, close image and outer layout.
 * bind looks up two children by id and throws naming the first missing one; the third reference is
 * not looked up but is the root itself.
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

public final class ViewCalendarDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final ImageView closeValue;

  /**
   * Same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout dialogAlertLayout;

  private ViewCalendarDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView alertTitle,
      @NonNull ImageView closeValue, @NonNull LinearLayout dialogAlertLayout) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.closeValue = closeValue;
    this.dialogAlertLayout = dialogAlertLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_calendar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to that view's id, so the message after the block
    // names it; alert_title is checked before close_value.
    missingId: {
      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.close_value;
      ImageView closeValue = ViewBindings.findChildViewById(rootView, id);
      if (closeValue == null) {
        break missingId;
      }

      // No lookup happens here, so this reference can never be reported missing; it fails only by
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout dialogAlertLayout = (LinearLayout) rootView;

      return new ViewCalendarDialogBinding((LinearLayout) rootView, alertTitle, closeValue,
          dialogAlertLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
