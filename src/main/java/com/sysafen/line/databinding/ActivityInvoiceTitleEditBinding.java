/*
 * Gives typed access to the views of the activity_invoice_title_edit layout: two TextView buttons,
 * six EditText fields, two LinearLayout containers, a CheckBox, two RadioButtons and four further
 * TextViews. inflate builds the tree from the layout and passes its root to bind. bind looks up
 * all seventeen children in declaration order, aborts at the first missing id, and otherwise hands
 * them to the private constructor. The binding only holds references; reading input, checking
 * buttons and changing visibility are left to the caller.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityInvoiceTitleEditBinding implements ViewBinding {
  /**
   * Root of the tree, a LinearLayout because bind casts it to that class; only getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView even though the name starts with btn, so only TextView methods are
   * available without a cast; click listeners still attach, since any View accepts them.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etCompanyPhone;

  @NonNull
  public final EditText etRegisterAddress;

  @NonNull
  public final EditText etTaxNo;

  @NonNull
  public final EditText etTitleName;

  @NonNull
  public final LinearLayout layoutScope;

  @NonNull
  public final LinearLayout llProject;

  /**
   * A CheckBox despite the rb prefix it shares with the two RadioButton fields, so it is checked
   * and unchecked independently of them.
   */
  @NonNull
  public final CheckBox rbAgree;

  /**
   * rbTypeCompany and rbTypeGov are separate fields; whether they exclude each other depends on
   * the layout, not on this class.
   */
  @NonNull
  public final RadioButton rbTypeCompany;

  @NonNull
  public final RadioButton rbTypeGov;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvProjectValue;

  @NonNull
  public final TextView tvScopeLabel;

  @NonNull
  public final TextView tvScopeName;

  /**
   * Private and reached only from bind, after every one of the seventeen lookups succeeded, so no
   * parameter is null.
   */
  private ActivityInvoiceTitleEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnSave, @NonNull EditText etBankAccount, @NonNull EditText etBankName,
      @NonNull EditText etCompanyPhone, @NonNull EditText etRegisterAddress,
      @NonNull EditText etTaxNo, @NonNull EditText etTitleName, @NonNull LinearLayout layoutScope,
      @NonNull LinearLayout llProject, @NonNull CheckBox rbAgree,
      @NonNull RadioButton rbTypeCompany, @NonNull RadioButton rbTypeGov,
      @NonNull TextView tvAgreement, @NonNull TextView tvProjectValue,
      @NonNull TextView tvScopeLabel, @NonNull TextView tvScopeName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etBankAccount = etBankAccount;
    this.etBankName = etBankName;
    this.etCompanyPhone = etCompanyPhone;
    this.etRegisterAddress = etRegisterAddress;
    this.etTaxNo = etTaxNo;
    this.etTitleName = etTitleName;
    this.layoutScope = layoutScope;
    this.llProject = llProject;
    this.rbAgree = rbAgree;
    this.rbTypeCompany = rbTypeCompany;
    this.rbTypeGov = rbTypeGov;
    this.tvAgreement = tvAgreement;
    this.tvProjectValue = tvProjectValue;
    this.tvScopeLabel = tvScopeLabel;
    this.tvScopeName = tvScopeName;
  }

  /**
   * Returns the LinearLayout root, narrowing the ViewBinding return type so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no container LayoutParams are applied and nothing is attached.
   */
  @NonNull
  public static ActivityInvoiceTitleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when attaching, parent.addView is called
   * on it.
   */
  @NonNull
  public static ActivityInvoiceTitleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the layout root itself, which bind
    // requires; any attaching happens afterwards.
    View root = inflater.inflate(R.layout.activity_invoice_title_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, as long as it comes from this layout; the root itself
   * is never searched for an id.
   */
  @NonNull
  public static ActivityInvoiceTitleEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_delete;
      // The found view is cast to TextView on assignment; a Button under this id also passes,
      // since Button extends TextView.
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_bank_account;
      EditText etBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccount == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_company_phone;
      EditText etCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyPhone == null) {
        break missingId;
      }

      id = R.id.et_register_address;
      EditText etRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterAddress == null) {
        break missingId;
      }

      id = R.id.et_tax_no;
      EditText etTaxNo = ViewBindings.findChildViewById(rootView, id);
      if (etTaxNo == null) {
        break missingId;
      }

      id = R.id.et_title_name;
      EditText etTitleName = ViewBindings.findChildViewById(rootView, id);
      if (etTitleName == null) {
        break missingId;
      }

      id = R.id.layout_scope;
      LinearLayout layoutScope = ViewBindings.findChildViewById(rootView, id);
      if (layoutScope == null) {
        break missingId;
      }

      id = R.id.ll_project;
      LinearLayout llProject = ViewBindings.findChildViewById(rootView, id);
      if (llProject == null) {
        break missingId;
      }

      id = R.id.rb_agree;
      // ActivityLoginPasswordBinding reads the same R.id.rb_agree as a RadioButton; each binding
      // casts to the class its own layout uses, so the two layouts may hold different widgets
      // under that id.
      CheckBox rbAgree = ViewBindings.findChildViewById(rootView, id);
      if (rbAgree == null) {
        break missingId;
      }

      id = R.id.rb_type_company;
      RadioButton rbTypeCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeCompany == null) {
        break missingId;
      }

      id = R.id.rb_type_gov;
      RadioButton rbTypeGov = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeGov == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_project_value;
      TextView tvProjectValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectValue == null) {
        break missingId;
      }

      id = R.id.tv_scope_label;
      TextView tvScopeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvScopeLabel == null) {
        break missingId;
      }

      id = R.id.tv_scope_name;
      TextView tvScopeName = ViewBindings.findChildViewById(rootView, id);
      if (tvScopeName == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded; the root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivityInvoiceTitleEditBinding((LinearLayout) rootView, btnDelete, btnSave,
          etBankAccount, etBankName, etCompanyPhone, etRegisterAddress, etTaxNo, etTitleName,
          layoutScope, llProject, rbAgree, rbTypeCompany, rbTypeGov, tvAgreement, tvProjectValue,
          tvScopeLabel, tvScopeName);
    }
    // id holds the lookup that failed, so the message names the first missing view, for example
    // com.sysafen.line:id/btn_delete.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout that lacks a field fails at bind time rather
    // than on the first access to that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
