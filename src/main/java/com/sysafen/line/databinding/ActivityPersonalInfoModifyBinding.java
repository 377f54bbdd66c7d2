/*
 * Builds a typed holder for the views of the activity_personal_info_modify layout. Either inflate
 * call creates the view tree and passes its root to bind, which looks up eleven required children
 * by id and hands them, with the root cast to LinearLayout, to the private constructor. bind can
 * also be called directly on a tree inflated elsewhere. Each field is set once at construction and
 * never changes, so a newly inflated tree needs a new binding.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityPersonalInfoModifyBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and reached through getRoot, whose LinearLayout return type
   * narrows the View that the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCity;

  private ActivityPersonalInfoModifyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etCard, @NonNull EditText etCompany,
      @NonNull EditText etName, @NonNull LinearLayout llBank, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llCompany, @NonNull LinearLayout llName,
      @NonNull TextView tvBank, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCard = etCard;
    this.etCompany = etCompany;
    this.etName = etName;
    this.llBank = llBank;
    this.llCard = llCard;
    this.llCity = llCity;
    this.llCompany = llCompany;
    this.llName = llName;
    this.tvBank = tvBank;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against; use the
    // three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root itself.
    // When attachToParent is true the add below attaches it instead, which requires parent to be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_personal_info_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoModifyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view.
    // Checks run in field order, so if both et_card and et_name were missing the error would name
    // et_card.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_card;
      EditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_company;
      EditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a tree with another root
      // passes every lookup and then fails here with ClassCastException instead of the missing-id
      // error.
      return new ActivityPersonalInfoModifyBinding((LinearLayout) rootView, btnSubmit, etCard,
          etCompany, etName, llBank, llCard, llCity, llCompany, llName, tvBank, tvCity);
    }
    // getResourceName turns the int id back into a package:type/entry string, so the message names
    // the view as declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
