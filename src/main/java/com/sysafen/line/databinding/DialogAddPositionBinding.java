/*
 * Wraps the dialog_add_position layout, a LinearLayout root holding two buttons and one text
 * field, in an object with a final field for each. inflate creates the view tree and hands it to
 * bind. bind looks up btn_cancel, btn_confirm and et_position_name in that order and throws on the
 * first one that is absent.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogAddPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etPositionName;

  /**
   * Called only by bind, after every lookup has returned non-null.
   */
  private DialogAddPositionBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull EditText etPositionName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etPositionName = etPositionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater so the returned view is the layout root and the parent only
   * shapes its layout params. Passing true for attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static DialogAddPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPositionBinding bind(@NonNull View rootView) {
    int id;
    // A missing btn_cancel ends the search at once, so a layout that lacks both buttons reports
    // only btn_cancel.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_position_name;
      EditText etPositionName = ViewBindings.findChildViewById(rootView, id);
      if (etPositionName == null) {
        break missingId;
      }

      return new DialogAddPositionBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          etPositionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
