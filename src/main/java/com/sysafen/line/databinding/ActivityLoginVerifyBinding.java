/*
 * Binds the views of the activity_login_verify layout to typed, final fields. inflate builds the
 * view tree and hands its root to bind. bind looks up eight child views by id and passes them to
 * the private constructor, with the root cast to RelativeLayout. Callers reach the tree through
 * getRoot and the public fields. If any looked-up view is absent, bind throws rather than
 * returning a partly filled object, so every field of a returned binding is non-null.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityLoginVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final SeparatorPhoneEditView etPhone;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llProxy;

  @NonNull
  public final RadioButton rbAgree;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvLoginPwd;

  @NonNull
  public final TextView tvProxy;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked each
   * argument for null.
   */
  private ActivityLoginVerifyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnVerify,
      @NonNull SeparatorPhoneEditView etPhone, @NonNull ImageView ivClear,
      @NonNull LinearLayout llProxy, @NonNull RadioButton rbAgree, @NonNull TextView tvCountryCode,
      @NonNull TextView tvLoginPwd, @NonNull TextView tvProxy) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.etPhone = etPhone;
    this.ivClear = ivClear;
    this.llProxy = llProxy;
    this.rbAgree = rbAgree;
    this.tvCountryCode = tvCountryCode;
    this.tvLoginPwd = tvLoginPwd;
    this.tvProxy = tvProxy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the inflated root
   * gets no layout params from a parent.
   */
  @NonNull
  public static ActivityLoginVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build layout params for
    // the root from the parent's type, while the adding is left to the next step. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in this fixed order, so when several are absent the error names the first
    // of them: btn_verify before et_phone, and so on.
    missingId: {
      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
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

      id = R.id.tv_login_pwd;
      TextView tvLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPwd == null) {
        break missingId;
      }

      id = R.id.tv_proxy;
      TextView tvProxy = ViewBindings.findChildViewById(rootView, id);
      if (tvProxy == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout. Any other root type fails here
      // with ClassCastException even when all eight views were found.
      return new ActivityLoginVerifyBinding((RelativeLayout) rootView, btnVerify, etPhone, ivClear,
          llProxy, rbAgree, tvCountryCode, tvLoginPwd, tvProxy);
    }
    // getResourceName gives package:type/entry, for example "com.sysafen.line:id/tv_proxy", so the
    // message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
