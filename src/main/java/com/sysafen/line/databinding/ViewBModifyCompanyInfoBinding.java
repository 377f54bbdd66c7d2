/*
 * Binds the company-info edit layout: a LinearLayout root with four text inputs (name, contact,
 * mobile and email), a hint text, a divider, and a row holding cancel and confirm buttons. inflate
 * builds the view tree from view_b_modify_company_info and passes it to bind, which resolves nine
 * IDs in a fixed order. Either every field is set, or a NullPointerException names the first ID
 * that could not be found, so no partly filled holder is ever returned.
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

public final class ViewBModifyCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * The four EditText fields are only bound; nothing in this class reads, fills or checks their
   * text.
   */
  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final TextView tvNameHint;

  /**
   * Typed as a plain View, so the view behind view_line may be of any kind.
   */
  @NonNull
  public final View viewLine;

  private ViewBModifyCompanyInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull EditText etContact, @NonNull EditText etEmail,
      @NonNull EditText etMobile, @NonNull EditText etName, @NonNull LinearLayout llOperation,
      @NonNull TextView tvNameHint, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etContact = etContact;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.llOperation = llOperation;
    this.tvNameHint = tvNameHint;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBModifyCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created without a parent, so it comes back detached and without layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBModifyCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_b_modify_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBModifyCompanyInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If an ID occurs more than once below the root, findChildViewById returns the first match
      // it meets while walking the children in order.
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

      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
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

      id = R.id.ll_operation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.tv_name_hint;
      TextView tvNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHint == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails only after every
      // child lookup has succeeded.
      return new ViewBModifyCompanyInfoBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          etContact, etEmail, etMobile, etName, llOperation, tvNameHint, viewLine);
    }
    // id still holds the value set just before the failing lookup, for example R.id.et_email when
    // etContact was found but etEmail was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
