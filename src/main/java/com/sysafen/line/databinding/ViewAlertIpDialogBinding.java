/*
 * Binds the view_alert_ip_dialog layout, whose children include a TextView and an EditText under
 * domain_title and domain_value alongside two buttons, a title and a divider. inflate produces the
 * tree, and bind looks up six child IDs in order, building the holder only when all resolve. A
 * missing ID raises a NullPointerException carrying its resource name. The root LinearLayout is
 * stored both as rootView and as dialogAlertLayout.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewAlertIpDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alertLeftBtn;

  @NonNull
  public final Button alertRightBtn;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final View btnLine;

  @NonNull
  public final LinearLayout dialogAlertLayout;

  @NonNull
  public final TextView domainTitle;

  /**
   * Held as EditText, so a view of another class under domain_value makes the assignment in bind
   * fail with a ClassCastException.
   */
  @NonNull
  public final EditText domainValue;

  private ViewAlertIpDialogBinding(@NonNull LinearLayout rootView, @NonNull Button alertLeftBtn,
      @NonNull Button alertRightBtn, @NonNull TextView alertTitle, @NonNull View btnLine,
      @NonNull LinearLayout dialogAlertLayout, @NonNull TextView domainTitle,
      @NonNull EditText domainValue) {
    this.rootView = rootView;
    this.alertLeftBtn = alertLeftBtn;
    this.alertRightBtn = alertRightBtn;
    this.alertTitle = alertTitle;
    this.btnLine = btnLine;
    this.dialogAlertLayout = dialogAlertLayout;
    this.domainTitle = domainTitle;
    this.domainValue = domainValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertIpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertIpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params; attaching is done
    // by addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.view_alert_ip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertIpDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alert_left_btn;
      Button alertLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertLeftBtn == null) {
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

      // Not looked up: this field is the root itself, which a search over the root's children
      // would not match, so the cast reuses rootView and id keeps its previous value.
      LinearLayout dialogAlertLayout = (LinearLayout) rootView;

      id = R.id.domain_title;
      TextView domainTitle = ViewBindings.findChildViewById(rootView, id);
      if (domainTitle == null) {
        break missingId;
      }

      id = R.id.domain_value;
      EditText domainValue = ViewBindings.findChildViewById(rootView, id);
      if (domainValue == null) {
        break missingId;
      }

      return new ViewAlertIpDialogBinding((LinearLayout) rootView, alertLeftBtn, alertRightBtn,
          alertTitle, btnLine, dialogAlertLayout, domainTitle, domainValue);
    }
    // For instance, if domain_value is absent, id is R.id.domain_value at the break and the
    // exception message ends with id/domain_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
