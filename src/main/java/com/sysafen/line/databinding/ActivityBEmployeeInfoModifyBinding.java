/*
 * Builds typed references to the 38 child views of the activity_b_employee_info_modify layout,
 * plus its LinearLayout root. inflate creates the view tree from that layout and passes its root
 * to bind. bind looks up each view by id in a fixed order and passes all of them to the private
 * constructor. The first id that cannot be found ends bind with a NullPointerException naming it,
 * so a returned instance never has a null field. getRoot returns the root, and callers reach every
 * other view through the public final fields.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityBEmployeeInfoModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and is set only by the constructor. Because bind rejects any null
   * lookup, each field is non-null on every instance.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * The three CheckBox fields are separate views. Nothing in this class ties their checked states
   * together.
   */
  @NonNull
  public final CheckBox cbHotel;

  @NonNull
  public final CheckBox cbInner;

  @NonNull
  public final CheckBox cbInternation;

  /**
   * The six EditText fields are exposed directly. This class neither reads nor writes their text.
   */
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
  public final EditText etNumber;

  @NonNull
  public final ImageView ivHint;

  /**
   * llFirstName through llOtherInfo are LinearLayout children found by id. They are distinct from
   * the root LinearLayout, which is held privately in rootView.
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
   * The six RadioButtons are bound one by one, apart from the three RadioGroups below. Nothing
   * here checks which group a button sits in.
   */
  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbHave;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbNone;

  @NonNull
  public final RadioButton rbPersonal;

  @NonNull
  public final RadioButton rbWomen;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RadioGroup rgOfficeCard;

  @NonNull
  public final RadioGroup rgPay;

  /**
   * rvLicense is only located. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvLicense;

  @NonNull
  public final SwitchCompat switchBooker;

  @NonNull
  public final SwitchCompat switchOther;

  /**
   * Eleven TextView fields follow, all of one type. This matters for the argument order in bind's
   * constructor call.
   */
  @NonNull
  public final TextView tvAddLicense;

  @NonNull
  public final TextView tvAuthName;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvFirstNameHint;

  @NonNull
  public final TextView tvLastNameHint;

  @NonNull
  public final TextView tvOfficeCard;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvRole;

  /**
   * Takes 39 views by position and stores each in the field of the same name. Apart from the root,
   * every parameter is also reachable as a public field.
   */
  private ActivityBEmployeeInfoModifyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull CheckBox cbHotel, @NonNull CheckBox cbInner,
      @NonNull CheckBox cbInternation, @NonNull EditText etEnglishFirstName,
      @NonNull EditText etEnglishLastName, @NonNull EditText etMail, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull EditText etNumber, @NonNull ImageView ivHint,
      @NonNull LinearLayout llFirstName, @NonNull LinearLayout llLastName,
      @NonNull LinearLayout llMobileCode, @NonNull LinearLayout llOtherInfo,
      @NonNull RadioButton rbCompany, @NonNull RadioButton rbHave, @NonNull RadioButton rbMan,
      @NonNull RadioButton rbNone, @NonNull RadioButton rbPersonal, @NonNull RadioButton rbWomen,
      @NonNull RadioGroup rgGender, @NonNull RadioGroup rgOfficeCard, @NonNull RadioGroup rgPay,
      @NonNull RecyclerView rvLicense, @NonNull SwitchCompat switchBooker,
      @NonNull SwitchCompat switchOther, @NonNull TextView tvAddLicense,
      @NonNull TextView tvAuthName, @NonNull TextView tvBirthday, @NonNull TextView tvCountryName,
      @NonNull TextView tvDate, @NonNull TextView tvDept, @NonNull TextView tvFirstNameHint,
      @NonNull TextView tvLastNameHint, @NonNull TextView tvOfficeCard,
      @NonNull TextView tvPhoneCode, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbHotel = cbHotel;
    this.cbInner = cbInner;
    this.cbInternation = cbInternation;
    this.etEnglishFirstName = etEnglishFirstName;
    this.etEnglishLastName = etEnglishLastName;
    this.etMail = etMail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etNumber = etNumber;
    this.ivHint = ivHint;
    this.llFirstName = llFirstName;
    this.llLastName = llLastName;
    this.llMobileCode = llMobileCode;
    this.llOtherInfo = llOtherInfo;
    this.rbCompany = rbCompany;
    this.rbHave = rbHave;
    this.rbMan = rbMan;
    this.rbNone = rbNone;
    this.rbPersonal = rbPersonal;
    this.rbWomen = rbWomen;
    this.rgGender = rgGender;
    this.rgOfficeCard = rgOfficeCard;
    this.rgPay = rgPay;
    this.rvLicense = rvLicense;
    this.switchBooker = switchBooker;
    this.switchOther = switchOther;
    this.tvAddLicense = tvAddLicense;
    this.tvAuthName = tvAuthName;
    this.tvBirthday = tvBirthday;
    this.tvCountryName = tvCountryName;
    this.tvDate = tvDate;
    this.tvDept = tvDept;
    this.tvFirstNameHint = tvFirstNameHint;
    this.tvLastNameHint = tvLastNameHint;
    this.tvOfficeCard = tvOfficeCard;
    this.tvPhoneCode = tvPhoneCode;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBEmployeeInfoModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBEmployeeInfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false applies parent's layout params without adding the
    // root. The separate addView then adds it at most once. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_b_employee_info_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBEmployeeInfoModifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in the order written, and a failure leaves the block at once. Only the first
    // missing id is reported. For example, if both cb_inner and tv_role are absent, the message
    // names cb_inner, and a layout missing several views needs several runs to reveal them all.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_hotel;
      // findChildViewById is generic, so the view's class is checked at this assignment. A view
      // with id cb_hotel that is not a CheckBox causes a ClassCastException, not the missing-id
      // exception.
      CheckBox cbHotel = ViewBindings.findChildViewById(rootView, id);
      if (cbHotel == null) {
        break missingId;
      }

      id = R.id.cb_inner;
      CheckBox cbInner = ViewBindings.findChildViewById(rootView, id);
      if (cbInner == null) {
        break missingId;
      }

      id = R.id.cb_internation;
      CheckBox cbInternation = ViewBindings.findChildViewById(rootView, id);
      if (cbInternation == null) {
        break missingId;
      }

      id = R.id.et_english_first_name;
      // Each of the six EditText lookups follows the same pattern. The id is stored first, then
      // looked up, then null-checked.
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

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.ll_first_name;
      // LinearLayout lookups are found among the root's descendants. The root itself is never
      // returned for these ids.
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

      id = R.id.rb_company;
      // RadioButtons are found before their RadioGroups. An absent button is reported before an
      // absent group, even though a group may contain the button.
      RadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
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

      id = R.id.rb_personal;
      RadioButton rbPersonal = ViewBindings.findChildViewById(rootView, id);
      if (rbPersonal == null) {
        break missingId;
      }

      id = R.id.rb_women;
      RadioButton rbWomen = ViewBindings.findChildViewById(rootView, id);
      if (rbWomen == null) {
        break missingId;
      }

      id = R.id.rg_gender;
      // The three RadioGroup lookups only locate the groups. Checked state and listeners are not
      // touched here.
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.rg_office_card;
      RadioGroup rgOfficeCard = ViewBindings.findChildViewById(rootView, id);
      if (rgOfficeCard == null) {
        break missingId;
      }

      id = R.id.rg_pay;
      RadioGroup rgPay = ViewBindings.findChildViewById(rootView, id);
      if (rgPay == null) {
        break missingId;
      }

      id = R.id.rv_license;
      // Only a RecyclerView, or a subclass of it, satisfies this assignment.
      RecyclerView rvLicense = ViewBindings.findChildViewById(rootView, id);
      if (rvLicense == null) {
        break missingId;
      }

      id = R.id.switch_booker;
      // Both switches are looked up as SwitchCompat. A plain platform Switch with this id would
      // fail the cast.
      SwitchCompat switchBooker = ViewBindings.findChildViewById(rootView, id);
      if (switchBooker == null) {
        break missingId;
      }

      id = R.id.switch_other;
      SwitchCompat switchOther = ViewBindings.findChildViewById(rootView, id);
      if (switchOther == null) {
        break missingId;
      }

      id = R.id.tv_add_license;
      // The eleven TextView lookups follow, in the same alphabetical id order as the fields.
      TextView tvAddLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLicense == null) {
        break missingId;
      }

      id = R.id.tv_auth_name;
      TextView tvAuthName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthName == null) {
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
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

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Arguments are positional, and many share a type: six EditTexts, six RadioButtons and
      // eleven TextViews. Swapping two of the same type still compiles but binds the wrong view to
      // a field. Keep this list in step with the constructor signature. The cast also requires the
      // layout root to be a LinearLayout.
      return new ActivityBEmployeeInfoModifyBinding((LinearLayout) rootView, btnSubmit, cbHotel,
          cbInner, cbInternation, etEnglishFirstName, etEnglishLastName, etMail, etMobile, etName,
          etNumber, ivHint, llFirstName, llLastName, llMobileCode, llOtherInfo, rbCompany, rbHave,
          rbMan, rbNone, rbPersonal, rbWomen, rgGender, rgOfficeCard, rgPay, rvLicense,
          switchBooker, switchOther, tvAddLicense, tvAuthName, tvBirthday, tvCountryName, tvDate,
          tvDept, tvFirstNameHint, tvLastNameHint, tvOfficeCard, tvPhoneCode, tvRole);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into the readable
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
