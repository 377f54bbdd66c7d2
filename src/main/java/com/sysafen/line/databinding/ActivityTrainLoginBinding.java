/*
 * Holds typed references to the six required views of the activity_train_login layout: a
 * LinearLayout root holding two EditTexts, a CheckBox, two ImageViews and a Button. inflate builds
 * the view tree and passes it to bind. bind looks up each child by id and throws
 * NullPointerException naming the first one missing, so a returned binding has every field set.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityTrainLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbRemember;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPwdEye;

  /**
   * Declared and looked up as a Button despite its tv prefix, so the element with id tv_login must
   * be a Button or a subclass.
   */
  @NonNull
  public final Button tvLogin;

  private ActivityTrainLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbRemember,
      @NonNull EditText etPassword, @NonNull EditText etUsername, @NonNull ImageView ivBack,
      @NonNull ImageView ivPwdEye, @NonNull Button tvLogin) {
    this.rootView = rootView;
    this.cbRemember = cbRemember;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivBack = ivBack;
    this.ivPwdEye = ivPwdEye;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root itself. When attachToParent is
    // true the root is added by hand, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_train_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run cb_remember, et_password, et_username, iv_back, iv_pwd_eye, tv_login, so if
      // both et_username and iv_back are missing, the message names et_username.
      id = R.id.cb_remember;
      CheckBox cbRemember = ViewBindings.findChildViewById(rootView, id);
      if (cbRemember == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pwd_eye;
      ImageView ivPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdEye == null) {
        break missingId;
      }

      id = R.id.tv_login;
      Button tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivityTrainLoginBinding((LinearLayout) rootView, cbRemember, etPassword,
          etUsername, ivBack, ivPwdEye, tvLogin);
    }
    // Converts the failing id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
