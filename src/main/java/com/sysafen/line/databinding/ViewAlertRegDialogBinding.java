/*
 * Binds the view_alert_reg_dialog layout, which has a proxy_value TextView and a btn_line divider
 * besides a title, a message and two buttons. The inflate overloads create the tree from that
 * layout and hand the root to bind. bind resolves six child IDs in a fixed order, stops at the
 * first absent one and throws a NullPointerException with its resource name; otherwise it returns
 * a holder whose fields all refer to found views. dialogAlertLayout and getRoot give the same root
 * LinearLayout.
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

public final class ViewAlertRegDialogBinding implements ViewBinding {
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
  public final View btnLine;

  @NonNull
  public final LinearLayout dialogAlertLayout;

  @NonNull
  public final TextView proxyValue;

  private ViewAlertRegDialogBinding(@NonNull LinearLayout rootView, @NonNull Button alertLeftBtn,
      @NonNull TextView alertMsg, @NonNull Button alertRightBtn, @NonNull TextView alertTitle,
      @NonNull View btnLine, @NonNull LinearLayout dialogAlertLayout,
      @NonNull TextView proxyValue) {
    this.rootView = rootView;
    this.alertLeftBtn = alertLeftBtn;
    this.alertMsg = alertMsg;
    this.alertRightBtn = alertRightBtn;
    this.alertTitle = alertTitle;
    this.btnLine = btnLine;
    this.dialogAlertLayout = dialogAlertLayout;
    this.proxyValue = proxyValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertRegDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertRegDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params and addView below
    // attaches exactly once; a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.view_alert_reg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertRegDialogBinding bind(@NonNull View rootView) {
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

      // The root itself, obtained by cast because the child search would not match it; id still
      // holds R.id.btn_line here, so the next lookup overwrites it.
      LinearLayout dialogAlertLayout = (LinearLayout) rootView;

      id = R.id.proxy_value;
      TextView proxyValue = ViewBindings.findChildViewById(rootView, id);
      if (proxyValue == null) {
        break missingId;
      }

      return new ViewAlertRegDialogBinding((LinearLayout) rootView, alertLeftBtn, alertMsg,
          alertRightBtn, alertTitle, btnLine, dialogAlertLayout, proxyValue);
    }
    // With the first five views found and proxy_value missing, id is R.id.proxy_value and the
    // message ends with id/proxy_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
