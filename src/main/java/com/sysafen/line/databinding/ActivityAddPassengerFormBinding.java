/*
 * Binds the passenger-form layout, whose root is a LinearLayout, to twenty-four typed fields,
 * among them edit fields, row containers, text views and plain View fields. Either inflate
 * overload inflates the layout and delegates to bind. bind looks up every child id in a fixed
 * order and passes the views to the private constructor in that same order. Beyond these final
 * view references nothing is held. Binding is all-or-nothing: a single missing id throws a
 * NullPointerException naming it, and no partial object is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityAddPassengerFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llDiscountType;

  @NonNull
  public final LinearLayout llEmailLayout;

  @NonNull
  public final LinearLayout llExpireDate;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llIdType;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDiscountType;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvIdType;

  /**
   * Declared as plain View, so bind accepts any view class under these ids; these five lookups can
   * fail only when the id is absent, never by a type mismatch.
   */
  @NonNull
  public final View vBirthday;

  @NonNull
  public final View vCountry;

  @NonNull
  public final View vExpire;

  @NonNull
  public final View vGender;

  @NonNull
  public final View vIdCard;

  /**
   * Twenty-five parameters, the root first and then the children in bind's lookup order. Because
   * the fields are final, this is the only place they are set.
   */
  private ActivityAddPassengerFormBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etEmail, @NonNull EditText etIdCard, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull ImageView ivBack, @NonNull LinearLayout llBirthday,
      @NonNull LinearLayout llCountry, @NonNull LinearLayout llDiscountType,
      @NonNull LinearLayout llEmailLayout, @NonNull LinearLayout llExpireDate,
      @NonNull LinearLayout llGender, @NonNull LinearLayout llIdType, @NonNull TextView tvBirthday,
      @NonNull TextView tvCountry, @NonNull TextView tvDiscountType,
      @NonNull TextView tvExpireDate, @NonNull TextView tvGender, @NonNull TextView tvIdType,
      @NonNull View vBirthday, @NonNull View vCountry, @NonNull View vExpire,
      @NonNull View vGender, @NonNull View vIdCard) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.llBirthday = llBirthday;
    this.llCountry = llCountry;
    this.llDiscountType = llDiscountType;
    this.llEmailLayout = llEmailLayout;
    this.llExpireDate = llExpireDate;
    this.llGender = llGender;
    this.llIdType = llIdType;
    this.tvBirthday = tvBirthday;
    this.tvCountry = tvCountry;
    this.tvDiscountType = tvDiscountType;
    this.tvExpireDate = tvExpireDate;
    this.tvGender = tvGender;
    this.tvIdType = tvIdType;
    this.vBirthday = vBirthday;
    this.vCountry = vCountry;
    this.vExpire = vExpire;
    this.vGender = vGender;
    this.vIdCard = vIdCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPassengerFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_ attributes on the layout's root are not turned into layout
    // params until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPassengerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which bind and its root cast need;
    // attaching with true would instead return the parent. The parent is still passed so it can
    // supply layout params.
    View root = inflater.inflate(R.layout.activity_add_passenger_form, parent, false);
    // Needs a non-null parent; with a null parent and true, addView throws a NullPointerException.
    // The view is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPassengerFormBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order and the first failure wins. If et_email were absent, id would
    // be R.id.et_email at the break, and none of the later twenty-two ids would be looked up or
    // reported.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById returns null for an id not found among the root's children. A view found
      // under the id but of another class fails the implied cast with a ClassCastException
      // instead.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_discount_type;
      LinearLayout llDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountType == null) {
        break missingId;
      }

      id = R.id.ll_email_layout;
      LinearLayout llEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEmailLayout == null) {
        break missingId;
      }

      id = R.id.ll_expire_date;
      LinearLayout llExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (llExpireDate == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_id_type;
      LinearLayout llIdType = ViewBindings.findChildViewById(rootView, id);
      if (llIdType == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_discount_type;
      TextView tvDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountType == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_id_type;
      TextView tvIdType = ViewBindings.findChildViewById(rootView, id);
      if (tvIdType == null) {
        break missingId;
      }

      id = R.id.v_birthday;
      View vBirthday = ViewBindings.findChildViewById(rootView, id);
      if (vBirthday == null) {
        break missingId;
      }

      id = R.id.v_country;
      View vCountry = ViewBindings.findChildViewById(rootView, id);
      if (vCountry == null) {
        break missingId;
      }

      id = R.id.v_expire;
      View vExpire = ViewBindings.findChildViewById(rootView, id);
      if (vExpire == null) {
        break missingId;
      }

      id = R.id.v_gender;
      View vGender = ViewBindings.findChildViewById(rootView, id);
      if (vGender == null) {
        break missingId;
      }

      id = R.id.v_id_card;
      View vIdCard = ViewBindings.findChildViewById(rootView, id);
      if (vIdCard == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view. The root cast to LinearLayout
      // throws ClassCastException if bind was given a different root type.
      return new ActivityAddPassengerFormBinding((LinearLayout) rootView, btnSubmit, etEmail,
          etIdCard, etName, etPhone, ivBack, llBirthday, llCountry, llDiscountType, llEmailLayout,
          llExpireDate, llGender, llIdType, tvBirthday, tvCountry, tvDiscountType, tvExpireDate,
          tvGender, tvIdType, vBirthday, vCountry, vExpire, vGender, vIdCard);
    }
    // getResourceName maps the saved id to a name such as package:id/v_id_card, so the exception
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
