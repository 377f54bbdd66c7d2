/*
 * Gives typed access to the nine child views of the activity_register_v2 layout, so callers need
 * no findViewById lookups of their own. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which finds
 * each child by ID and hands them, with the root, to the private constructor. If any child is
 * absent, bind throws instead of returning, so every field of a returned instance refers to a real
 * view. The fields are final and never change after construction.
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

public final class ActivityRegisterV2Binding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the same view that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText etPassword;

  /**
   * Typed as the app's SeparatorPhoneEditView, so bind throws ClassCastException if the layout
   * puts a different view class under et_phone.
   */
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
  public final TextView tvProxy;

  @NonNull
  public final TextView tvVerify;

  private ActivityRegisterV2Binding(@NonNull RelativeLayout rootView, @NonNull Button btnVerify,
      @NonNull EditText etPassword, @NonNull SeparatorPhoneEditView etPhone,
      @NonNull ImageView ivClear, @NonNull LinearLayout llProxy, @NonNull RadioButton rbAgree,
      @NonNull TextView tvCountryCode, @NonNull TextView tvProxy, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivClear = ivClear;
    this.llProxy = llProxy;
    this.rbAgree = rbAgree;
    this.tvCountryCode = tvCountryCode;
    this.tvProxy = tvProxy;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because the attach step calls
   * parent.addView on it directly.
   */
  @NonNull
  public static ActivityRegisterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent only lets it build layout params for the
    // root, and any attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_register_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterV2Binding bind(@NonNull View rootView) {
    // Remembers the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup that returns null leaves this block with id still set, so the first missing view
    // in this order is the one reported. For example, if et_password and tv_verify are both
    // absent, the message names et_password.
    missingId: {
      id = R.id.btn_verify;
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

      id = R.id.tv_proxy;
      TextView tvProxy = ViewBindings.findChildViewById(rootView, id);
      if (tvProxy == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root type throws ClassCastException
      // here, even after all nine lookups succeed.
      return new ActivityRegisterV2Binding((RelativeLayout) rootView, btnVerify, etPassword, etPhone,
          ivClear, llProxy, rbAgree, tvCountryCode, tvProxy, tvVerify);
    }
    // The full resource name goes into the message, e.g. "com.sysafen.line:id/btn_verify".
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this point, so bind either returns a complete binding or throws; it
    // never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
