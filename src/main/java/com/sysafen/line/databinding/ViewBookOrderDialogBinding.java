/*
 * Binds the booking order dialog layout: a LinearLayout root that shows a GifImageView from the
 * pl.droidsonroids.gif library and a title text. bind treats the root itself as the dialog layout
 * and looks up only the GIF view and the title.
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

import pl.droidsonroids.gif.GifImageView;

public final class ViewBookOrderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, so dialogAlertLayout and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout dialogAlertLayout;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final TextView titleValue;

  private ViewBookOrderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogAlertLayout, @NonNull GifImageView gifImageView,
      @NonNull TextView titleValue) {
    this.rootView = rootView;
    this.dialogAlertLayout = dialogAlertLayout;
    this.gifImageView = gifImageView;
    this.titleValue = titleValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_book_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookOrderDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root. This cast also makes a root that is not a LinearLayout fail here, before any lookup
      // runs.
      LinearLayout dialogAlertLayout = (LinearLayout) rootView;

      // Only two IDs are checked, so the error path below can report only gif_image_view or
      // title_value.
      id = R.id.gif_image_view;
      GifImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.title_value;
      TextView titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      return new ViewBookOrderDialogBinding((LinearLayout) rootView, dialogAlertLayout,
          gifImageView, titleValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
