/*
 * Maps the layout view_flight_passenger_add onto typed fields. The inflate overloads produce the
 * view tree, attach it to a parent only on request, and then call bind. bind resolves 28 child ids
 * in a fixed order and, once all are present, passes them to the private constructor. A returned
 * binding therefore has every field non-null. An absent id ends the lookups early with a
 * NullPointerException carrying that id's resource name.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * Each instance just pairs a FrameLayout root with references to its 28 required children. There
 * is no mutable state, so a binding can be kept for as long as its view tree.
 */
public final class ViewFlightPassengerAddBinding implements ViewBinding {
  /**
   * Not public, unlike the child fields, and read only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCardDone;

  @NonNull
  public final Button btnPassportDone;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etEnglishFirstName;

  @NonNull
  public final EditText etEnglishLastName;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  /**
   * The passport fields have ids distinct from the id-card, company and mobile fields, so each
   * EditText keeps its own text.
   */
  @NonNull
  public final EditText etPassport;

  @NonNull
  public final EditText etPassportCompany;

  @NonNull
  public final EditText etPassportMobile;

  @NonNull
  public final FrameLayout flIdCard;

  @NonNull
  public final FrameLayout flPassport;

  /**
   * Declared as View, so any view class in the layout satisfies the lookup for this id.
   */
  @NonNull
  public final View lineBank;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llIdCard;

  @NonNull
  public final LinearLayout llPassport;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWomen;

  /**
   * The group and the two buttons are separate references. This class neither reads nor sets which
   * button is checked.
   */
  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCardTypeName;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvFirstNameHint;

  @NonNull
  public final TextView tvLastNameHint;

  @NonNull
  public final TextView tvPassportBank;

  @NonNull
  public final TextView tvValidDate;

  /**
   * Private, so instances come only from bind, which supplies arguments in the same order as the
   * fields.
   */
  private ViewFlightPassengerAddBinding(@NonNull FrameLayout rootView, @NonNull Button btnCardDone,
      @NonNull Button btnPassportDone, @NonNull EditText etCompany,
      @NonNull EditText etEnglishFirstName, @NonNull EditText etEnglishLastName,
      @NonNull EditText etIdCard, @NonNull EditText etMobile, @NonNull EditText etName,
      @NonNull EditText etPassport, @NonNull EditText etPassportCompany,
      @NonNull EditText etPassportMobile, @NonNull FrameLayout flIdCard,
      @NonNull FrameLayout flPassport, @NonNull View lineBank, @NonNull LinearLayout llBank,
      @NonNull LinearLayout llIdCard, @NonNull LinearLayout llPassport, @NonNull RadioButton rbMan,
      @NonNull RadioButton rbWomen, @NonNull RadioGroup rgGender, @NonNull TextView tvBankCard,
      @NonNull TextView tvBirthday, @NonNull TextView tvCardTypeName,
      @NonNull TextView tvCountryName, @NonNull TextView tvFirstNameHint,
      @NonNull TextView tvLastNameHint, @NonNull TextView tvPassportBank,
      @NonNull TextView tvValidDate) {
    this.rootView = rootView;
    this.btnCardDone = btnCardDone;
    this.btnPassportDone = btnPassportDone;
    this.etCompany = etCompany;
    this.etEnglishFirstName = etEnglishFirstName;
    this.etEnglishLastName = etEnglishLastName;
    this.etIdCard = etIdCard;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPassport = etPassport;
    this.etPassportCompany = etPassportCompany;
    this.etPassportMobile = etPassportMobile;
    this.flIdCard = flIdCard;
    this.flPassport = flPassport;
    this.lineBank = lineBank;
    this.llBank = llBank;
    this.llIdCard = llIdCard;
    this.llPassport = llPassport;
    this.rbMan = rbMan;
    this.rbWomen = rbWomen;
    this.rgGender = rgGender;
    this.tvBankCard = tvBankCard;
    this.tvBirthday = tvBirthday;
    this.tvCardTypeName = tvCardTypeName;
    this.tvCountryName = tvCountryName;
    this.tvFirstNameHint = tvFirstNameHint;
    this.tvLastNameHint = tvLastNameHint;
    this.tvPassportBank = tvPassportBank;
    this.tvValidDate = tvValidDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The caller places this root on screen; the child fields are only reachable views while this
    // tree is alive.
    return rootView;
  }

  @NonNull
  public static ViewFlightPassengerAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment. The returned root has no parent, and
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlightPassengerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. A non-null parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.view_flight_passenger_add, parent, false);
    // attachToParent set with a null parent leads to a NullPointerException from addView, before
    // any view is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after attaching, the root stays in the parent without a binding.
    return bind(root);
  }

  @NonNull
  public static ViewFlightPassengerAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The block exits by return when all views are found, or by break with id naming the failed
    // lookup. For example, if lookups up to et_mobile succeed and et_name fails, id is
    // R.id.et_name when control reaches the throw.
    missingId: {
      id = R.id.btn_card_done;
      // Yields null when no descendant of rootView has this id; that null, not an exception,
      // triggers the break.
      Button btnCardDone = ViewBindings.findChildViewById(rootView, id);
      if (btnCardDone == null) {
        break missingId;
      }

      id = R.id.btn_passport_done;
      Button btnPassportDone = ViewBindings.findChildViewById(rootView, id);
      if (btnPassportDone == null) {
        break missingId;
      }

      id = R.id.et_company;
      EditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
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

      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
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

      id = R.id.et_passport;
      EditText etPassport = ViewBindings.findChildViewById(rootView, id);
      if (etPassport == null) {
        break missingId;
      }

      id = R.id.et_passport_company;
      EditText etPassportCompany = ViewBindings.findChildViewById(rootView, id);
      if (etPassportCompany == null) {
        break missingId;
      }

      id = R.id.et_passport_mobile;
      EditText etPassportMobile = ViewBindings.findChildViewById(rootView, id);
      if (etPassportMobile == null) {
        break missingId;
      }

      id = R.id.fl_id_card;
      FrameLayout flIdCard = ViewBindings.findChildViewById(rootView, id);
      if (flIdCard == null) {
        break missingId;
      }

      id = R.id.fl_passport;
      FrameLayout flPassport = ViewBindings.findChildViewById(rootView, id);
      if (flPassport == null) {
        break missingId;
      }

      id = R.id.line_bank;
      View lineBank = ViewBindings.findChildViewById(rootView, id);
      if (lineBank == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_id_card;
      LinearLayout llIdCard = ViewBindings.findChildViewById(rootView, id);
      if (llIdCard == null) {
        break missingId;
      }

      id = R.id.ll_passport;
      LinearLayout llPassport = ViewBindings.findChildViewById(rootView, id);
      if (llPassport == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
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

      id = R.id.tv_bank_card;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_card_type_name;
      TextView tvCardTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTypeName == null) {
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

      id = R.id.tv_passport_bank;
      TextView tvPassportBank = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportBank == null) {
        break missingId;
      }

      // Only reached when all 27 earlier lookups succeeded, so a failure here reports
      // tv_valid_date even if the root cast below would also fail.
      id = R.id.tv_valid_date;
      TextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDate == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a layout whose root is another type fails with
      // ClassCastException at this point.
      return new ViewFlightPassengerAddBinding((FrameLayout) rootView, btnCardDone, btnPassportDone,
          etCompany, etEnglishFirstName, etEnglishLastName, etIdCard, etMobile, etName, etPassport,
          etPassportCompany, etPassportMobile, flIdCard, flPassport, lineBank, llBank, llIdCard,
          llPassport, rbMan, rbWomen, rgGender, tvBankCard, tvBirthday, tvCardTypeName, tvCountryName,
          tvFirstNameHint, tvLastNameHint, tvPassportBank, tvValidDate);
    }
    // Resolves the failed numeric id to its full resource name, for example one ending in
    // id/et_name, so the message is readable. An id absent from these resources makes this call
    // throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name; no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
