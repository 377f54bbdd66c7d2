/*
 * Binds the views of the activity_register layout to typed public fields, so callers reach each
 * widget without their own lookups. Callers either use inflate to build the tree from
 * R.layout.activity_register or pass an existing tree to bind, and both paths end in bind. bind
 * finds 29 child views by ID and hands them, with the root, to the private constructor. If any one
 * is absent, it stops at that view and throws a NullPointerException naming the resource, so a
 * binding that is returned has every field set. getRoot returns the LinearLayout root for callers
 * that need the whole tree.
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, so the ViewBinding
   * contract hands back the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view found under its matching R.id in bind. None is null in
   * a constructed binding, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final RadioButton agreeRgt;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final ImageView bankNameTag;

  @NonNull
  public final TextView bankNameValue;

  @NonNull
  public final RelativeLayout bankNameValueRel;

  @NonNull
  public final RelativeLayout bankRel;

  @NonNull
  public final TextView cityValue;

  @NonNull
  public final RelativeLayout cityValueRel;

  @NonNull
  public final ImageView cityValueTag;

  @NonNull
  public final Button commitBtnValue;

  @NonNull
  public final RadioButton companyUnitValue;

  @NonNull
  public final RadioButton govUnitValue;

  @NonNull
  public final TextView hereCity;

  @NonNull
  public final TextView idNumber;

  @NonNull
  public final EditText idNumberValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText nameValue;

  @NonNull
  public final TextView phone;

  @NonNull
  public final EditText phoneValue;

  @NonNull
  public final TextView provinceValue;

  @NonNull
  public final RelativeLayout provinceValueRel;

  @NonNull
  public final ImageView provinceValueTag;

  @NonNull
  public final TextView proxyValue;

  @NonNull
  public final TextView setPwd;

  @NonNull
  public final EditText setPwdValue;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView unitName;

  @NonNull
  public final EditText unitNameValue;

  @NonNull
  public final RadioGroup unitRg;

  /**
   * Private, so instances come only through bind (directly or via inflate), which has already
   * checked every argument for null; the constructor stores them without checks of its own.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull RadioButton agreeRgt,
      @NonNull TextView bankName, @NonNull ImageView bankNameTag, @NonNull TextView bankNameValue,
      @NonNull RelativeLayout bankNameValueRel, @NonNull RelativeLayout bankRel,
      @NonNull TextView cityValue, @NonNull RelativeLayout cityValueRel,
      @NonNull ImageView cityValueTag, @NonNull Button commitBtnValue,
      @NonNull RadioButton companyUnitValue, @NonNull RadioButton govUnitValue,
      @NonNull TextView hereCity, @NonNull TextView idNumber, @NonNull EditText idNumberValue,
      @NonNull TextView name, @NonNull EditText nameValue, @NonNull TextView phone,
      @NonNull EditText phoneValue, @NonNull TextView provinceValue,
      @NonNull RelativeLayout provinceValueRel, @NonNull ImageView provinceValueTag,
      @NonNull TextView proxyValue, @NonNull TextView setPwd, @NonNull EditText setPwdValue,
      @NonNull TextView unit, @NonNull TextView unitName, @NonNull EditText unitNameValue,
      @NonNull RadioGroup unitRg) {
    this.rootView = rootView;
    this.agreeRgt = agreeRgt;
    this.bankName = bankName;
    this.bankNameTag = bankNameTag;
    this.bankNameValue = bankNameValue;
    this.bankNameValueRel = bankNameValueRel;
    this.bankRel = bankRel;
    this.cityValue = cityValue;
    this.cityValueRel = cityValueRel;
    this.cityValueTag = cityValueTag;
    this.commitBtnValue = commitBtnValue;
    this.companyUnitValue = companyUnitValue;
    this.govUnitValue = govUnitValue;
    this.hereCity = hereCity;
    this.idNumber = idNumber;
    this.idNumberValue = idNumberValue;
    this.name = name;
    this.nameValue = nameValue;
    this.phone = phone;
    this.phoneValue = phoneValue;
    this.provinceValue = provinceValue;
    this.provinceValueRel = provinceValueRel;
    this.provinceValueTag = provinceValueTag;
    this.proxyValue = proxyValue;
    this.setPwd = setPwd;
    this.setPwdValue = setPwdValue;
    this.unit = unit;
    this.unitName = unitName;
    this.unitNameValue = unitNameValue;
    this.unitRg = unitRg;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching. With a null parent, the inflater has nothing to
   * build the root's layout parameters from, so layout_ attributes on the root are not applied at
   * this point.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // the parent, while a non-null parent still supplies the root's layout parameters; attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException
      // before any binding happens.
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout missing a required view throws with its root
    // already added to the parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; otherwise the cast at the end throws ClassCastException, and
   * only after all 29 lookups have passed.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out to the throw that follows, while full success
    // returns from inside, so the code after the block runs only on failure. Lookups run in field
    // order and stop at the first null, so if both bank_name and phone are missing, only bank_name
    // is reported.
    missingId: {
      id = R.id.agree_rgt;
      RadioButton agreeRgt = ViewBindings.findChildViewById(rootView, id);
      if (agreeRgt == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_name_tag;
      ImageView bankNameTag = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTag == null) {
        break missingId;
      }

      id = R.id.bank_name_value;
      TextView bankNameValue = ViewBindings.findChildViewById(rootView, id);
      if (bankNameValue == null) {
        break missingId;
      }

      id = R.id.bank_name_value_rel;
      RelativeLayout bankNameValueRel = ViewBindings.findChildViewById(rootView, id);
      if (bankNameValueRel == null) {
        break missingId;
      }

      id = R.id.bank_rel;
      RelativeLayout bankRel = ViewBindings.findChildViewById(rootView, id);
      if (bankRel == null) {
        break missingId;
      }

      id = R.id.city_value;
      TextView cityValue = ViewBindings.findChildViewById(rootView, id);
      if (cityValue == null) {
        break missingId;
      }

      id = R.id.city_value_rel;
      RelativeLayout cityValueRel = ViewBindings.findChildViewById(rootView, id);
      if (cityValueRel == null) {
        break missingId;
      }

      id = R.id.city_value_tag;
      ImageView cityValueTag = ViewBindings.findChildViewById(rootView, id);
      if (cityValueTag == null) {
        break missingId;
      }

      id = R.id.commit_btn_value;
      Button commitBtnValue = ViewBindings.findChildViewById(rootView, id);
      if (commitBtnValue == null) {
        break missingId;
      }

      id = R.id.company_unit_value;
      RadioButton companyUnitValue = ViewBindings.findChildViewById(rootView, id);
      if (companyUnitValue == null) {
        break missingId;
      }

      id = R.id.gov_unit_value;
      RadioButton govUnitValue = ViewBindings.findChildViewById(rootView, id);
      if (govUnitValue == null) {
        break missingId;
      }

      id = R.id.here_city;
      TextView hereCity = ViewBindings.findChildViewById(rootView, id);
      if (hereCity == null) {
        break missingId;
      }

      id = R.id.id_number;
      TextView idNumber = ViewBindings.findChildViewById(rootView, id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.id_number_value;
      EditText idNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (idNumberValue == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_value;
      EditText nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_value;
      EditText phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.province_value;
      TextView provinceValue = ViewBindings.findChildViewById(rootView, id);
      if (provinceValue == null) {
        break missingId;
      }

      id = R.id.province_value_rel;
      RelativeLayout provinceValueRel = ViewBindings.findChildViewById(rootView, id);
      if (provinceValueRel == null) {
        break missingId;
      }

      id = R.id.province_value_tag;
      ImageView provinceValueTag = ViewBindings.findChildViewById(rootView, id);
      if (provinceValueTag == null) {
        break missingId;
      }

      id = R.id.proxy_value;
      TextView proxyValue = ViewBindings.findChildViewById(rootView, id);
      if (proxyValue == null) {
        break missingId;
      }

      id = R.id.set_pwd;
      TextView setPwd = ViewBindings.findChildViewById(rootView, id);
      if (setPwd == null) {
        break missingId;
      }

      id = R.id.set_pwd_value;
      EditText setPwdValue = ViewBindings.findChildViewById(rootView, id);
      if (setPwdValue == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.unit_name;
      TextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      id = R.id.unit_name_value;
      EditText unitNameValue = ViewBindings.findChildViewById(rootView, id);
      if (unitNameValue == null) {
        break missingId;
      }

      id = R.id.unit_rg;
      RadioGroup unitRg = ViewBindings.findChildViewById(rootView, id);
      if (unitRg == null) {
        break missingId;
      }

      // All lookups succeeded; the root is cast and passed with each view in the constructor's
      // parameter order.
      return new ActivityRegisterBinding((LinearLayout) rootView, agreeRgt, bankName, bankNameTag,
          bankNameValue, bankNameValueRel, bankRel, cityValue, cityValueRel, cityValueTag,
          commitBtnValue, companyUnitValue, govUnitValue, hereCity, idNumber, idNumberValue, name,
          nameValue, phone, phoneValue, provinceValue, provinceValueRel, provinceValueTag,
          proxyValue, setPwd, setPwdValue, unit, unitName, unitNameValue, unitRg);
    }
    // Turns the last recorded ID into its resource name in package:type/entry form, ending in
    // id/agree_rgt when the first lookup fails, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no partial binding; a layout without one of the required views fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
