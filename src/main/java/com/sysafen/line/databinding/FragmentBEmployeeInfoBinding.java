/*
 * Binds the views of the fragment_b_employee_info layout to typed final fields: a NestedScrollView
 * root holding text inputs, radio buttons and groups, a RecyclerView, text labels and row
 * containers. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated view to bind. Both paths end in bind, which looks up every required id under
 * the root and only then calls the private constructor. A single missing view makes bind throw
 * instead of returning a partly filled object, so every field of a returned instance refers to a
 * real view. The object keeps no state beyond these references.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class FragmentBEmployeeInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the scroll container typed as
   * NestedScrollView rather than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as plain View, so bind accepts any view class under divider_bank; the other fields'
   * lookups require a specific widget class.
   */
  @NonNull
  public final View dividerBank;

  @NonNull
  public final View dividerCert;

  /**
   * The EditText fields are the live input widgets themselves, so reading their text gives what is
   * currently typed, not a stored copy.
   */
  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  /**
   * Each LinearLayout field is a container found by id; changing its visibility also hides or
   * shows everything laid out inside it.
   */
  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llCardInfo;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llEnglishName;

  @NonNull
  public final LinearLayout llGwkCert;

  @NonNull
  public final LinearLayout llMobileCode;

  @NonNull
  public final LinearLayout llOtherInfo;

  /**
   * Radio buttons are bound one by one, so callers can set or read each button's checked state
   * directly.
   */
  @NonNull
  public final RadioButton rbHave;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbNone;

  @NonNull
  public final RadioButton rbWomen;

  /**
   * A RadioGroup's getCheckedRadioButtonId reports the chosen button's id, or -1 while none is
   * checked.
   */
  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RadioGroup rgOfficeCard;

  /**
   * This binding attaches no adapter, so the list shows nothing until the caller supplies one.
   */
  @NonNull
  public final RecyclerView rvLicense;

  @NonNull
  public final TextView tvAddLicense;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvGwkCert;

  @NonNull
  public final TextView tvLeader;

  @NonNull
  public final TextView tvOfficeCard;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTeam;

  /**
   * Only bind calls this constructor, after checking each argument for null, so the NonNull
   * annotations hold for every instance.
   */
  private FragmentBEmployeeInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull View dividerBank, @NonNull View dividerCert, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull EditText etMail, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull EditText etNumber, @NonNull LinearLayout llBank,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llCardInfo,
      @NonNull LinearLayout llCountry, @NonNull LinearLayout llEnglishName,
      @NonNull LinearLayout llGwkCert, @NonNull LinearLayout llMobileCode,
      @NonNull LinearLayout llOtherInfo, @NonNull RadioButton rbHave, @NonNull RadioButton rbMan,
      @NonNull RadioButton rbNone, @NonNull RadioButton rbWomen, @NonNull RadioGroup rgGender,
      @NonNull RadioGroup rgOfficeCard, @NonNull RecyclerView rvLicense,
      @NonNull TextView tvAddLicense, @NonNull TextView tvBirthday, @NonNull TextView tvChinese,
      @NonNull TextView tvCountryName, @NonNull TextView tvEnglish, @NonNull TextView tvGwkCert,
      @NonNull TextView tvLeader, @NonNull TextView tvOfficeCard, @NonNull TextView tvPhoneCode,
      @NonNull TextView tvPosition, @NonNull TextView tvTeam) {
    // Stores references only; no view is created, copied or changed here.
    this.rootView = rootView;
    this.dividerBank = dividerBank;
    this.dividerCert = dividerCert;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMail = etMail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etNumber = etNumber;
    this.llBank = llBank;
    this.llBirthday = llBirthday;
    this.llCardInfo = llCardInfo;
    this.llCountry = llCountry;
    this.llEnglishName = llEnglishName;
    this.llGwkCert = llGwkCert;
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
    this.tvChinese = tvChinese;
    this.tvCountryName = tvCountryName;
    this.tvEnglish = tvEnglish;
    this.tvGwkCert = tvGwkCert;
    this.tvLeader = tvLeader;
    this.tvOfficeCard = tvOfficeCard;
    this.tvPhoneCode = tvPhoneCode;
    this.tvPosition = tvPosition;
    this.tvTeam = tvTeam;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view that bind received, now typed as NestedScrollView.
    return rootView;
  }

  @NonNull
  public static FragmentBEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the layout file are not turned into
    // layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater would otherwise return the
    // parent instead of the new root; the parent is still used to build matching layout params.
    View root = inflater.inflate(R.layout.fragment_b_employee_info, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBEmployeeInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is the single failure exit: any null lookup breaks out with id still
    // holding the failed id. Lookups run in this fixed order and stop at the first miss, so only
    // that one is reported; if et_mail and tv_team were both absent, the message names et_mail.
    missingId: {
      id = R.id.divider_bank;
      View dividerBank = ViewBindings.findChildViewById(rootView, id);
      if (dividerBank == null) {
        break missingId;
      }

      id = R.id.divider_cert;
      View dividerCert = ViewBindings.findChildViewById(rootView, id);
      if (dividerCert == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      // findChildViewById is generic, so its result is cast to the declared type; a view of
      // another class under this id throws ClassCastException instead of breaking out.
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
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

      id = R.id.ll_bank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_card_info;
      LinearLayout llCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCardInfo == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_english_name;
      LinearLayout llEnglishName = ViewBindings.findChildViewById(rootView, id);
      if (llEnglishName == null) {
        break missingId;
      }

      id = R.id.ll_gwk_cert;
      LinearLayout llGwkCert = ViewBindings.findChildViewById(rootView, id);
      if (llGwkCert == null) {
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

      id = R.id.tv_chinese;
      TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_gwk_cert;
      TextView tvGwkCert = ViewBindings.findChildViewById(rootView, id);
      if (tvGwkCert == null) {
        break missingId;
      }

      id = R.id.tv_leader;
      TextView tvLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLeader == null) {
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

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // Last required id; reaching the return means all 34 lookups succeeded.
      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      // The cast requires the top element to be a NestedScrollView; any other root class throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentBEmployeeInfoBinding((NestedScrollView) rootView, dividerBank, dividerCert,
          etFirstName, etLastName, etMail, etMobile, etName, etNumber, llBank, llBirthday,
          llCardInfo, llCountry, llEnglishName, llGwkCert, llMobileCode, llOtherInfo, rbHave, rbMan,
          rbNone, rbWomen, rgGender, rgOfficeCard, rvLicense, tvAddLicense, tvBirthday, tvChinese,
          tvCountryName, tvEnglish, tvGwkCert, tvLeader, tvOfficeCard, tvPhoneCode, tvPosition,
          tvTeam);
    }
    // getResourceName yields the full resource name, ending in :id/et_mail for example, so the
    // message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null guarantees callers never receive a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
