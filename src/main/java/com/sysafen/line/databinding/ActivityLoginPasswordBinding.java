/*
 * Gives typed access to the eleven views of the activity_login_password layout, including a
 * SeparatorPhoneEditView from the app's views package for the phone field. inflate builds the tree
 * and hands the root to bind. bind looks the views up in declaration order and stops at the first
 * id that is absent; on success the private constructor stores them. getRoot returns the
 * RelativeLayout root, and every field is final and non-null once construction completes.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.SeparatorPhoneEditView;

public final class ActivityLoginPasswordBinding implements ViewBinding {
  /**
   * The inflated root, reachable only through getRoot; bind guarantees it is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText etPassword;

  /**
   * Typed as SeparatorPhoneEditView, so callers reach its own methods directly; bind fails with
   * ClassCastException if the layout holds a different class under et_phone.
   */
  @NonNull
  public final SeparatorPhoneEditView etPhone;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivPwdClear;

  @NonNull
  public final LinearLayout llProxy;

  /**
   * A RadioButton here, while the invoice title edit binding reads the same id as a CheckBox; the
   * class each binding uses follows its own layout.
   */
  @NonNull
  public final RadioButton rbAgree;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLoginVerify;

  @NonNull
  public final TextView tvProxy;

  /**
   * Private and called only from bind after all eleven lookups returned views, so every stored
   * reference is non-null.
   */
  private ActivityLoginPasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnVerify,
      @NonNull EditText etPassword, @NonNull SeparatorPhoneEditView etPhone,
      @NonNull ImageView ivClear, @NonNull ImageView ivPwdClear, @NonNull LinearLayout llProxy,
      @NonNull RadioButton rbAgree, @NonNull TextView tvCountryCode,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvLoginVerify, @NonNull TextView tvProxy) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivClear = ivClear;
    this.ivPwdClear = ivPwdClear;
    this.llProxy = llProxy;
    this.rbAgree = rbAgree;
    this.tvCountryCode = tvCountryCode;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLoginVerify = tvLoginVerify;
    this.tvProxy = tvProxy;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Nothing is attached and no parent LayoutParams are applied, so the caller attaches the root,
   * for example through setContentView.
   */
  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the root is added with parent.addView.
   */
  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind needs; a non-null
    // parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere from this layout; only the root's descendants are
   * searched, never the root itself.
   */
  @NonNull
  public static ActivityLoginPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_verify;
      // The lookups run in the order the fields are declared, so when several views are missing
      // the error names the first of them, btn_verify if all are absent.
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      SeparatorPhoneEditView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_pwd_clear;
      ImageView ivPwdClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdClear == null) {
        break missingId;
      }

      id = R.id.ll_proxy;
      LinearLayout llProxy = ViewBindings.findChildViewById(rootView, id);
      if (llProxy == null) {
        break missingId;
      }

      id = R.id.rb_agree;
      RadioButton rbAgree = ViewBindings.findChildViewById(rootView, id);
      if (rbAgree == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_login_verify;
      TextView tvLoginVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginVerify == null) {
        break missingId;
      }

      id = R.id.tv_proxy;
      TextView tvProxy = ViewBindings.findChildViewById(rootView, id);
      if (tvProxy == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; a root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new ActivityLoginPasswordBinding((RelativeLayout) rootView, btnVerify, etPassword,
          etPhone, ivClear, ivPwdClear, llProxy, rbAgree, tvCountryCode, tvForgetPwd, tvLoginVerify,
          tvProxy);
    }
    // Reached only by a break, with id still holding the failed lookup; getResourceName gives the
    // package:type/name form, such as com.sysafen.line:id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
