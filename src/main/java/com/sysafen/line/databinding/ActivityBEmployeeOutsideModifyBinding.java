/*
 * Binds the activity_b_employee_outside_modify layout, a form rooted in a LinearLayout with
 * twenty-six required child views. These are two Buttons, six EditTexts, four nested
 * LinearLayouts, four RadioButtons, two RadioGroups, one RecyclerView and seven TextViews. inflate
 * creates the tree, and bind resolves every id in the same order as the fields before the private
 * constructor stores them. The widgets are only referenced here: nothing in this class sets
 * listeners, adapters, checked states or text.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityBEmployeeOutsideModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etEnglishFirstName;

  @NonNull
  public final EditText etEnglishLastName;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRemark;

  /**
   * These LinearLayouts are inner containers found by id and are distinct from the private
   * rootView, which is reachable only through getRoot.
   */
  @NonNull
  public final LinearLayout llFirstName;

  @NonNull
  public final LinearLayout llLastName;

  @NonNull
  public final LinearLayout llMobileCode;

  @NonNull
  public final LinearLayout llOtherInfo;

  /**
   * The four RadioButtons and both RadioGroups are held as separate fields; which button sits in
   * which group is decided by the layout, not by this class.
   */
  @NonNull
  public final RadioButton rbHave;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbNone;

  @NonNull
  public final RadioButton rbWomen;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RadioGroup rgOfficeCard;

  /**
   * Bound as the bare view; no LayoutManager or adapter is attached here, so rvLicense shows no
   * items until one is set.
   */
  @NonNull
  public final RecyclerView rvLicense;

  @NonNull
  public final TextView tvAddLicense;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvFirstNameHint;

  @NonNull
  public final TextView tvLastNameHint;

  @NonNull
  public final TextView tvOfficeCard;

  @NonNull
  public final TextView tvPhoneCode;

  /**
   * Private and reached only from bind, which supplies every argument non-null. The argument order
   * must stay matched to the assignments, since many adjacent parameters share a type and a swap
   * would still compile.
   */
  private ActivityBEmployeeOutsideModifyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDelete, @NonNull Button btnSubmit, @NonNull EditText etEnglishFirstName,
      @NonNull EditText etEnglishLastName, @NonNull EditText etMail, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull EditText etRemark, @NonNull LinearLayout llFirstName,
      @NonNull LinearLayout llLastName, @NonNull LinearLayout llMobileCode,
      @NonNull LinearLayout llOtherInfo, @NonNull RadioButton rbHave, @NonNull RadioButton rbMan,
      @NonNull RadioButton rbNone, @NonNull RadioButton rbWomen, @NonNull RadioGroup rgGender,
      @NonNull RadioGroup rgOfficeCard, @NonNull RecyclerView rvLicense,
      @NonNull TextView tvAddLicense, @NonNull TextView tvBirthday,
      @NonNull TextView tvCountryName, @NonNull TextView tvFirstNameHint,
      @NonNull TextView tvLastNameHint, @NonNull TextView tvOfficeCard,
      @NonNull TextView tvPhoneCode) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSubmit = btnSubmit;
    this.etEnglishFirstName = etEnglishFirstName;
    this.etEnglishLastName = etEnglishLastName;
    this.etMail = etMail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etRemark = etRemark;
    this.llFirstName = llFirstName;
    this.llLastName = llLastName;
    this.llMobileCode = llMobileCode;
    this.llOtherInfo = llOtherInfo;
    this.rbHave = rbHave;
    this.rbMan = rbMan;
    this.rbNone = rbNone;
    this.rbWomen = rbWomen;
    this.rgGender = rgGender;
    this.rgOfficeCard = rgOfficeCard;
    this.rvLicense = rvLicense;
    this.tvAddLicense = tvAddLicense;
    this.tvBirthday = tvBirthday;
    this.tvCountryName = tvCountryName;
    this.tvFirstNameHint = tvFirstNameHint;
    this.tvLastNameHint = tvLastNameHint;
    this.tvOfficeCard = tvOfficeCard;
    this.tvPhoneCode = tvPhoneCode;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to LinearLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBEmployeeOutsideModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBEmployeeOutsideModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params. The root is attached by addView below
    // when asked, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_b_employee_outside_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBEmployeeOutsideModifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so the first absent view stops the block. btn_delete is
      // checked first, so a root with no matching children reports btn_delete.
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_english_first_name;
      EditText etEnglishFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etEnglishFirstName == null) {
        break missingId;
      }

      id = R.id.et_english_last_name;
      EditText etEnglishLastName = ViewBindings.findChildViewById(rootView, id);
      if (etEnglishLastName == null) {
        break missingId;
      }

      id = R.id.et_mail;
      EditText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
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

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // Container ids are checked separately from the EditTexts. Removing a container id from the
      // layout fails bind here, even though every EditText above was found.
      id = R.id.ll_first_name;
      LinearLayout llFirstName = ViewBindings.findChildViewById(rootView, id);
      if (llFirstName == null) {
        break missingId;
      }

      id = R.id.ll_last_name;
      LinearLayout llLastName = ViewBindings.findChildViewById(rootView, id);
      if (llLastName == null) {
        break missingId;
      }

      id = R.id.ll_mobile_code;
      LinearLayout llMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (llMobileCode == null) {
        break missingId;
      }

      id = R.id.ll_other_info;
      LinearLayout llOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOtherInfo == null) {
        break missingId;
      }

      id = R.id.rb_have;
      RadioButton rbHave = ViewBindings.findChildViewById(rootView, id);
      if (rbHave == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_none;
      RadioButton rbNone = ViewBindings.findChildViewById(rootView, id);
      if (rbNone == null) {
        break missingId;
      }

      id = R.id.rb_women;
      RadioButton rbWomen = ViewBindings.findChildViewById(rootView, id);
      if (rbWomen == null) {
        break missingId;
      }

      // The RadioGroups are looked up by id after the RadioButtons, not by walking nesting. Each
      // view is found wherever it sits below the root.
      id = R.id.rg_gender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.rg_office_card;
      RadioGroup rgOfficeCard = ViewBindings.findChildViewById(rootView, id);
      if (rgOfficeCard == null) {
        break missingId;
      }

      // rv_license is the only lookup typed as RecyclerView. If that id names another view type in
      // the layout, the assignment throws ClassCastException rather than a missing-view error.
      id = R.id.rv_license;
      RecyclerView rvLicense = ViewBindings.findChildViewById(rootView, id);
      if (rvLicense == null) {
        break missingId;
      }

      id = R.id.tv_add_license;
      TextView tvAddLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLicense == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_first_name_hint;
      TextView tvFirstNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNameHint == null) {
        break missingId;
      }

      id = R.id.tv_last_name_hint;
      TextView tvLastNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNameHint == null) {
        break missingId;
      }

      id = R.id.tv_office_card;
      TextView tvOfficeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeCard == null) {
        break missingId;
      }

      // tv_phone_code is the last lookup; reaching the constructor call below means all twenty-six
      // ids resolved.
      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      // The cast assumes the root element is a LinearLayout. The twenty-seven arguments, counting
      // the root, must line up with the constructor's parameter order.
      return new ActivityBEmployeeOutsideModifyBinding((LinearLayout) rootView, btnDelete, btnSubmit,
          etEnglishFirstName, etEnglishLastName, etMail, etMobile, etName, etRemark, llFirstName,
          llLastName, llMobileCode, llOtherInfo, rbHave, rbMan, rbNone, rbWomen, rgGender,
          rgOfficeCard, rvLicense, tvAddLicense, tvBirthday, tvCountryName, tvFirstNameHint,
          tvLastNameHint, tvOfficeCard, tvPhoneCode);
    }
    // id holds the failing lookup. For example, if only rg_office_card is missing, the seventeen
    // lookups before it succeeded, the eight after it never ran, and the message names
    // rg_office_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
