/*
 * Binds the views of the activity_register_for_b layout, whose root is a RelativeLayout, to 18
 * typed public fields. inflate builds the tree from R.layout.activity_register_for_b and passes it
 * to bind; callers with a tree already built call bind directly. bind looks up each child by ID in
 * field order and passes the results to the private constructor. The first missing view throws a
 * NullPointerException naming its resource, so a returned binding holds no null fields.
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

public final class ActivityRegisterForBBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts it to RelativeLayout, so a tree with
   * any other root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are set once by bind and are non-null, because bind checks each lookup before
   * constructing.
   */
  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTravelScale;

  @NonNull
  public final EditText etUnitName;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llProxy;

  @NonNull
  public final RadioButton rbAgree;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCodeHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvProxy;

  @NonNull
  public final TextView tvUnitWan;

  @NonNull
  public final TextView tvVerify;

  /**
   * Private, so only bind creates instances, after it has checked every argument.
   */
  private ActivityRegisterForBBinding(@NonNull RelativeLayout rootView, @NonNull Button btnVerify,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etTravelScale,
      @NonNull EditText etUnitName, @NonNull EditText etVerifyCode, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llProxy, @NonNull RadioButton rbAgree, @NonNull TextView tvCity,
      @NonNull TextView tvCodeHint, @NonNull TextView tvHint, @NonNull TextView tvLabel,
      @NonNull TextView tvNameHint, @NonNull TextView tvPhoneHint, @NonNull TextView tvProxy,
      @NonNull TextView tvUnitWan, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etTravelScale = etTravelScale;
    this.etUnitName = etUnitName;
    this.etVerifyCode = etVerifyCode;
    this.ivArrow = ivArrow;
    this.llProxy = llProxy;
    this.rbAgree = rbAgree;
    this.tvCity = tvCity;
    this.tvCodeHint = tvCodeHint;
    this.tvHint = tvHint;
    this.tvLabel = tvLabel;
    this.tvNameHint = tvNameHint;
    this.tvPhoneHint = tvPhoneHint;
    this.tvProxy = tvProxy;
    this.tvUnitWan = tvUnitWan;
    this.tvVerify = tvVerify;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterForBBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are built for the root during inflation and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterForBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root comes back rather than the parent; a
    // non-null parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_register_for_b, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception is thrown after the root has been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterForBBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // A null from any lookup breaks to the throw below; success returns inside the block. Only the
    // first missing ID is reported: if et_phone and tv_city are both absent, the message names
    // et_phone.
    missingId: {
      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_travel_scale;
      EditText etTravelScale = ViewBindings.findChildViewById(rootView, id);
      if (etTravelScale == null) {
        break missingId;
      }

      id = R.id.et_unit_name;
      EditText etUnitName = ViewBindings.findChildViewById(rootView, id);
      if (etUnitName == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_code_hint;
      TextView tvCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_hint;
      TextView tvNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_hint;
      TextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_proxy;
      TextView tvProxy = ViewBindings.findChildViewById(rootView, id);
      if (tvProxy == null) {
        break missingId;
      }

      id = R.id.tv_unit_wan;
      TextView tvUnitWan = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitWan == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all 18 lookups succeed, so a wrong root type
      // surfaces as ClassCastException, not a missing-view error.
      return new ActivityRegisterForBBinding((RelativeLayout) rootView, btnVerify, etName, etPhone,
          etTravelScale, etUnitName, etVerifyCode, ivArrow, llProxy, rbAgree, tvCity, tvCodeHint,
          tvHint, tvLabel, tvNameHint, tvPhoneHint, tvProxy, tvUnitWan, tvVerify);
    }
    // Maps the numeric ID recorded before the failed lookup to its package:type/entry name, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
