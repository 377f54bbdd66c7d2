/*
 * Exposes the views of the activity_contact_add form: the name, mobile and email inputs, the
 * phone-code label, a contact image, a default-toggle switch and the submit button. bind resolves
 * the seven children in declaration order and stops with a NullPointerException at the first
 * missing one, so a caller never gets a partly filled binding. inflate creates the tree and routes
 * through bind. Reading or writing the form is left to the caller through the public fields.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityContactAddBinding implements ViewBinding {
  /**
   * The form's outermost container; getRoot hands it out, typed as the LinearLayout that bind
   * casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final SwitchCompat switchDefault;

  @NonNull
  public final TextView tvPhoneCode;

  private ActivityContactAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etEmail, @NonNull EditText etMobile, @NonNull EditText etName,
      @NonNull ImageView ivContact, @NonNull SwitchCompat switchDefault,
      @NonNull TextView tvPhoneCode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.ivContact = ivContact;
    this.switchDefault = switchDefault;
    this.tvPhoneCode = tvPhoneCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached below when requested, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_contact_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactAddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // btn_submit is checked first, so its absence is reported even if other views are missing
      // too.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.switch_default;
      // The generic lookup casts to SwitchCompat at this assignment, so a differently typed view
      // under switch_default throws ClassCastException rather than breaking out.
      SwitchCompat switchDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchDefault == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      return new ActivityContactAddBinding((LinearLayout) rootView, btnSubmit, etEmail, etMobile,
          etName, ivContact, switchDefault, tvPhoneCode);
    }
    // For example, with et_name missing, btn_submit, et_email and et_mobile have been found, id
    // equals R.id.et_name, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
