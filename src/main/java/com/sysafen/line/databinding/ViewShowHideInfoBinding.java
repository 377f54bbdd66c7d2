/*
 * Binds the view_show_hide_info layout, a LinearLayout holding a button, two checkboxes, three
 * edit texts and a text view, and exposes each as a final public field. Both inflate overloads
 * route through bind, which resolves the seven children in a fixed order. It either builds the
 * binding or throws naming the first id it could not find. Fields are set once in the private
 * constructor, so a binding holds all seven views or is never created.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewShowHideInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final CheckBox cbBind;

  @NonNull
  public final CheckBox cbContract;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobileBind;

  @NonNull
  public final EditText etMobileContact;

  @NonNull
  public final TextView tvVerify;

  private ViewShowHideInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnModify,
      @NonNull CheckBox cbBind, @NonNull CheckBox cbContract, @NonNull EditText etCode,
      @NonNull EditText etMobileBind, @NonNull EditText etMobileContact,
      @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.cbBind = cbBind;
    this.cbContract = cbContract;
    this.etCode = etCode;
    this.etMobileBind = etMobileBind;
    this.etMobileContact = etMobileContact;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShowHideInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShowHideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's own root, which is what bind needs.
    // Attaching by hand afterwards keeps that, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_show_hide_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShowHideInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id, so the
    // code after the block only runs on a miss. Example: if both btn_modify and tv_verify are
    // absent, the search stops at btn_modify and only that name appears in the message.
    missingId: {
      id = R.id.btn_modify;
      Button btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.cb_bind;
      CheckBox cbBind = ViewBindings.findChildViewById(rootView, id);
      if (cbBind == null) {
        break missingId;
      }

      id = R.id.cb_contract;
      CheckBox cbContract = ViewBindings.findChildViewById(rootView, id);
      if (cbContract == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_mobile_bind;
      EditText etMobileBind = ViewBindings.findChildViewById(rootView, id);
      if (etMobileBind == null) {
        break missingId;
      }

      id = R.id.et_mobile_contact;
      EditText etMobileContact = ViewBindings.findChildViewById(rootView, id);
      if (etMobileContact == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ViewShowHideInfoBinding((LinearLayout) rootView, btnModify, cbBind, cbContract,
          etCode, etMobileBind, etMobileContact, tvVerify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
