/*
 * Binds the views of the invoice-header layout to typed final fields, so callers reach them
 * without their own lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up each required child by id and hands all of them to the private constructor.
 * bind can also be called directly on a view inflated elsewhere. The object holds only these view
 * references, and a failed lookup stops binding with a NullPointerException that names the first
 * missing id.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * Instances come only from bind, so every public field is set once and is never null when the
 * object exists.
 */
public final class ActivityAddInvoiceHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is the
   * layout's top view, not one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etTax;

  @NonNull
  public final EditText etTitleName;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llMoreInfo;

  @NonNull
  public final LinearLayout llTax;

  @NonNull
  public final RelativeLayout rlMoreTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SwitchCompat switchDefault;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvGov;

  @NonNull
  public final TextView tvPersonal;

  /**
   * Private so that bind is the only way in, and bind checks each view before passing it here.
   * Arguments follow the same order as the lookups in bind.
   */
  private ActivityAddInvoiceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageValue, @NonNull Button btnSubmit, @NonNull EditText etAddress,
      @NonNull EditText etBankAccount, @NonNull EditText etBankName, @NonNull EditText etMobile,
      @NonNull EditText etTax, @NonNull EditText etTitleName, @NonNull FrameLayout flBottom,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llMore, @NonNull LinearLayout llMoreInfo,
      @NonNull LinearLayout llTax, @NonNull RelativeLayout rlMoreTitle,
      @NonNull RelativeLayout rlTitle, @NonNull SwitchCompat switchDefault,
      @NonNull TextView tvCompany, @NonNull TextView tvGov, @NonNull TextView tvPersonal) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.etBankAccount = etBankAccount;
    this.etBankName = etBankName;
    this.etMobile = etMobile;
    this.etTax = etTax;
    this.etTitleName = etTitleName;
    this.flBottom = flBottom;
    this.ivArrow = ivArrow;
    this.llMore = llMore;
    this.llMoreInfo = llMoreInfo;
    this.llTax = llTax;
    this.rlMoreTitle = rlMoreTitle;
    this.rlTitle = rlTitle;
    this.switchDefault = switchDefault;
    this.tvCompany = tvCompany;
    this.tvGov = tvGov;
    this.tvPersonal = tvPersonal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root are not turned into
    // layout params until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, even when attaching is wanted, because with false the inflater
    // returns the layout's own root, which bind needs. Any parent given still supplies layout
    // params for it.
    View root = inflater.inflate(R.layout.activity_add_invoice_header, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    // The view is added before bind runs, so it stays in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddInvoiceHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so after a break id holds the id that
    // was not found. The throw below is reached only through a break. Example: if back_image_value
    // and btn_submit are found but et_address is not, id equals R.id.et_address at the break and
    // no later id is looked up.
    missingId: {
      id = R.id.back_image_value;
      // findChildViewById searches the root's children and returns null when no child has the id.
      // A view found under the id but of another class fails the implied cast with a
      // ClassCastException, not a null.
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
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

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_tax;
      EditText etTax = ViewBindings.findChildViewById(rootView, id);
      if (etTax == null) {
        break missingId;
      }

      id = R.id.et_title_name;
      EditText etTitleName = ViewBindings.findChildViewById(rootView, id);
      if (etTitleName == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_more_info;
      LinearLayout llMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInfo == null) {
        break missingId;
      }

      id = R.id.ll_tax;
      LinearLayout llTax = ViewBindings.findChildViewById(rootView, id);
      if (llTax == null) {
        break missingId;
      }

      id = R.id.rl_more_title;
      RelativeLayout rlMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreTitle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.switch_default;
      SwitchCompat switchDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchDefault == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_gov;
      TextView tvGov = ViewBindings.findChildViewById(rootView, id);
      if (tvGov == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the root given to bind
      // to be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityAddInvoiceHeaderBinding((ConstraintLayout) rootView, backImageValue,
          btnSubmit, etAddress, etBankAccount, etBankName, etMobile, etTax, etTitleName, flBottom,
          ivArrow, llMore, llMoreInfo, llTax, rlMoreTitle, rlTitle, switchDefault, tvCompany, tvGov,
          tvPersonal);
    }
    // Turns the numeric id into its resource name, of the form package:type/entry, so the message
    // names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
