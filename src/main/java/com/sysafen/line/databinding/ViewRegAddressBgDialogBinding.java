/*
 * Binds the view_reg_address_bg_dialog layout: a close icon, a title and a WheelView are found by
 * id, and the LinearLayout root is exposed a second time as dialogAlertLayout. inflate builds the
 * tree and defers to bind, which either returns an instance with every field set or throws naming
 * the first missing id.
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
import com.sysafen.line.views.WheelView;

public final class ViewRegAddressBgDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout dialogAlertLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final WheelView wheelView;

  private ViewRegAddressBgDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull LinearLayout dialogAlertLayout,
      @NonNull TextView title, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.dialogAlertLayout = dialogAlertLayout;
    this.title = title;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegAddressBgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegAddressBgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_reg_address_bg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegAddressBgDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // dialogAlertLayout is the root itself, not a child lookup. It cannot be missing, id is not
      // updated for it, and it and rootView refer to the same object.
      LinearLayout dialogAlertLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new ViewRegAddressBgDialogBinding((LinearLayout) rootView, closeIcon,
          dialogAlertLayout, title, wheelView);
    }
    // id still holds the id of the lookup that broke out of the block. For example, it is
    // R.id.title when only the title is absent, and the message shows that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
