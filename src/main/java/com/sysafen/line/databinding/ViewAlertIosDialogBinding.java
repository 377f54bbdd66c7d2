/*
 * Binds the view_alert_ios_dialog layout to seven typed fields plus the root: inflate creates the
 * view tree and bind fills the fields. bind checks six child IDs in turn and throws a
 * NullPointerException naming the first absent one. The root LinearLayout doubles as
 * dialogAlertLayout, so getRoot and that field return the same view.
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

public final class ViewAlertIosDialogBinding implements ViewBinding {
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

  /**
   * Typed as plain View, so bind accepts a view of any class under btn_line.
   */
  @NonNull
  public final View btnLine;

  @NonNull
  public final LinearLayout dialogAlertLayout;

  @NonNull
  public final TextView tvMarket;

  private ViewAlertIosDialogBinding(@NonNull LinearLayout rootView, @NonNull Button alertLeftBtn,
      @NonNull TextView alertMsg, @NonNull Button alertRightBtn, @NonNull TextView alertTitle,
      @NonNull View btnLine, @NonNull LinearLayout dialogAlertLayout, @NonNull TextView tvMarket) {
    this.rootView = rootView;
    this.alertLeftBtn = alertLeftBtn;
    this.alertMsg = alertMsg;
    this.alertRightBtn = alertRightBtn;
    this.alertTitle = alertTitle;
    this.btnLine = btnLine;
    this.dialogAlertLayout = dialogAlertLayout;
    this.tvMarket = tvMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertIosDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertIosDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only shapes the layout params; addView then attaches,
    // which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_alert_ios_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertIosDialogBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.btn_line;
      View btnLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLine == null) {
        break missingId;
      }

      // The root is this view itself, and findChildViewById searches only the root's children, so
      // it is taken by cast rather than looked up; id is not updated here, so this view never
      // appears in the missing-ID message.
      LinearLayout dialogAlertLayout = (LinearLayout) rootView;

      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      return new ViewAlertIosDialogBinding((LinearLayout) rootView, alertLeftBtn, alertMsg,
          alertRightBtn, alertTitle, btnLine, dialogAlertLayout, tvMarket);
    }
    // id holds the last ID assigned before the break, for example R.id.tv_market when every
    // earlier view was found, and getResourceName turns it into package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
