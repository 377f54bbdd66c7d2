/*
 * Binds the dialog_report_export layout, a LinearLayout root with a TextView and an email
 * EditText, to typed fields. Either inflate overload inflates the layout and passes the root to
 * bind. bind finds both children by id and returns a binding holding them, or throws naming
 * whichever id is absent first.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogReportExportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so click handling goes through the View methods it inherits.
   */
  @NonNull
  public final TextView btnExportSubmit;

  @NonNull
  public final EditText etExportEmail;

  private DialogReportExportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnExportSubmit, @NonNull EditText etExportEmail) {
    this.rootView = rootView;
    this.btnExportSubmit = btnExportSubmit;
    this.etExportEmail = etExportEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_report_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportExportBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_export_submit;
      TextView btnExportSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnExportSubmit == null) {
        break missingId;
      }

      // Checked only after btn_export_submit is found; if both views are missing, the message
      // names btn_export_submit.
      id = R.id.et_export_email;
      EditText etExportEmail = ViewBindings.findChildViewById(rootView, id);
      if (etExportEmail == null) {
        break missingId;
      }

      return new DialogReportExportBinding((LinearLayout) rootView, btnExportSubmit, etExportEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
