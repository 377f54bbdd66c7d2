/*
 * Collects typed references to twelve views of the activity_verify_login layout under its
 * RelativeLayout root, including a SeparatorPhoneEditView and a nested RelativeLayout. Either
 * inflate overload creates the tree and passes its root to bind. bind looks up every id in a fixed
 * order and calls the private constructor only when all twelve exist. A missing id ends the
 * lookups at once and surfaces as a NullPointerException carrying that id's resource name.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityVerifyLoginBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts its argument to that class; getRoot hands it back
   * for placing the whole tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton agreeRgt;

  @NonNull
  public final Button loginBtnValue;

  /**
   * Declared with the SeparatorPhoneEditView class, so callers get its members without casting.
   */
  @NonNull
  public final SeparatorPhoneEditView phoneValue;

  @NonNull
  public final LinearLayout phoneValueLayout;

  @NonNull
  public final TextView proxyValue;

  @NonNull
  public final TextView pwdLoginValue;

  @NonNull
  public final TextView registerValue;

  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final Button veriftCodeBtnValue;

  @NonNull
  public final LinearLayout verifyCodeLayout;

  @NonNull
  public final EditText verifyCodeValue;

  @NonNull
  public final TextView verifyLoginStr;

  /**
   * Private, so every instance comes from bind after all twelve lookups have succeeded and each
   * field is non-null.
   */
  private ActivityVerifyLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton agreeRgt, @NonNull Button loginBtnValue,
      @NonNull SeparatorPhoneEditView phoneValue, @NonNull LinearLayout phoneValueLayout,
      @NonNull TextView proxyValue, @NonNull TextView pwdLoginValue,
      @NonNull TextView registerValue, @NonNull RelativeLayout rlChange,
      @NonNull Button veriftCodeBtnValue, @NonNull LinearLayout verifyCodeLayout,
      @NonNull EditText verifyCodeValue, @NonNull TextView verifyLoginStr) {
    this.rootView = rootView;
    this.agreeRgt = agreeRgt;
    this.loginBtnValue = loginBtnValue;
    this.phoneValue = phoneValue;
    this.phoneValueLayout = phoneValueLayout;
    this.proxyValue = proxyValue;
    this.pwdLoginValue = pwdLoginValue;
    this.registerValue = registerValue;
    this.rlChange = rlChange;
    this.veriftCodeBtnValue = veriftCodeBtnValue;
    this.verifyCodeLayout = verifyCodeLayout;
    this.verifyCodeValue = verifyCodeValue;
    this.verifyLoginStr = verifyLoginStr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root receives layout parameters suited to it but is not
    // attached, so the inflater returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_verify_login, parent, false);
    // Attaching after inflation keeps bind working on the root. A true flag with a null parent
    // throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Leaving this block by break skips the return, so control reaches the throw below only when
    // some lookup came back null.
    missingId: {
      id = R.id.agree_rgt;
      RadioButton agreeRgt = ViewBindings.findChildViewById(rootView, id);
      if (agreeRgt == null) {
        break missingId;
      }

      id = R.id.login_btn_value;
      Button loginBtnValue = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnValue == null) {
        break missingId;
      }

      id = R.id.phone_value;
      // The assignment casts to SeparatorPhoneEditView, so a view with this id of another class
      // throws ClassCastException here instead of being reported as missing.
      SeparatorPhoneEditView phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.phone_value_layout;
      LinearLayout phoneValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneValueLayout == null) {
        break missingId;
      }

      id = R.id.proxy_value;
      TextView proxyValue = ViewBindings.findChildViewById(rootView, id);
      if (proxyValue == null) {
        break missingId;
      }

      id = R.id.pwd_login_value;
      TextView pwdLoginValue = ViewBindings.findChildViewById(rootView, id);
      if (pwdLoginValue == null) {
        break missingId;
      }

      id = R.id.register_value;
      TextView registerValue = ViewBindings.findChildViewById(rootView, id);
      if (registerValue == null) {
        break missingId;
      }

      id = R.id.rl_change;
      RelativeLayout rlChange = ViewBindings.findChildViewById(rootView, id);
      if (rlChange == null) {
        break missingId;
      }

      id = R.id.verift_code_btn_value;
      Button veriftCodeBtnValue = ViewBindings.findChildViewById(rootView, id);
      if (veriftCodeBtnValue == null) {
        break missingId;
      }

      id = R.id.verify_code_layout;
      LinearLayout verifyCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeLayout == null) {
        break missingId;
      }

      id = R.id.verify_code_value;
      EditText verifyCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeValue == null) {
        break missingId;
      }

      id = R.id.verify_login_str;
      TextView verifyLoginStr = ViewBindings.findChildViewById(rootView, id);
      if (verifyLoginStr == null) {
        break missingId;
      }

      // Reached after all twelve views were found. Arguments must follow the constructor's
      // parameter order: several share the types TextView, Button and LinearLayout, so a swap
      // would still compile.
      return new ActivityVerifyLoginBinding((RelativeLayout) rootView, agreeRgt, loginBtnValue,
          phoneValue, phoneValueLayout, proxyValue, pwdLoginValue, registerValue, rlChange,
          veriftCodeBtnValue, verifyCodeLayout, verifyCodeValue, verifyLoginStr);
    }
    // Example: when agree_rgt exists but login_btn_value does not, the second step leaves id at
    // R.id.login_btn_value. getResourceName turns it into the package-qualified name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
