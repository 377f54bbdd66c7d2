/*
 * Binds the view_alert_private_dialog layout: two buttons, a title and a message, all required
 * children of a root LinearLayout that is also exposed as dialogAlertLayout. inflate builds the
 * tree and bind resolves the four child IDs in order, throwing a NullPointerException named after
 * the first one absent. The constructor is private and called only from bind, so a returned holder
 * never has a null field.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewAlertPrivateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alertLeftBtn;

  @NonNull
  public final TextView alertMsg;

  @NonNull
  public final Button alertRightBtn;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final LinearLayout dialogAlertLayout;

  private ViewAlertPrivateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button alertLeftBtn, @NonNull TextView alertMsg, @NonNull Button alertRightBtn,
      @NonNull TextView alertTitle, @NonNull LinearLayout dialogAlertLayout) {
    this.rootView = rootView;
    this.alertLeftBtn = alertLeftBtn;
    this.alertMsg = alertMsg;
    this.alertRightBtn = alertRightBtn;
    this.alertTitle = alertTitle;
    this.dialogAlertLayout = dialogAlertLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertPrivateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertPrivateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only provides layout params; the root is
    // attached once by addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_alert_private_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertPrivateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves the failing ID for the message; if alert_msg
    // and alert_title are both missing, only alert_msg is reported.
    missingId: {
      id = R.id.alert_left_btn;
      Button alertLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertLeftBtn == null) {
        break missingId;
      }

      id = R.id.alert_msg;
      TextView alertMsg = ViewBindings.findChildViewById(rootView, id);
      if (alertMsg == null) {
        break missingId;
      }

      id = R.id.alert_right_btn;
      Button alertRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertRightBtn == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      // Taken by cast because it is the root, which findChildViewById would not return when
      // searching the root's children.
      LinearLayout dialogAlertLayout = (LinearLayout) rootView;

      return new ViewAlertPrivateDialogBinding((LinearLayout) rootView, alertLeftBtn, alertMsg,
          alertRightBtn, alertTitle, dialogAlertLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
