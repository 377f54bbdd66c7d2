/*
 * Binds the invoice-title edit screen's views to fields of InvoiceTitleEditActivity and sends
 * clicks on seven views to its single onViewClicked method. The two-argument constructor does
 * every lookup against a root view, and the one-argument form supplies the window's decor view as
 * that root. Each clickable view is also kept in a private field of this class, so unbind can
 * detach its listener later. Unbind clears the target's fields and these references, and it may
 * run only once, because a second call throws.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class InvoiceTitleEditActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared.
   */
  private InvoiceTitleEditActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View rbTypeGovView;

  private View rbTypeCompanyView;

  private View layoutScopeView;

  private View llProjectView;

  private View btnDeleteView;

  /**
   * tv_agreement and btn_save have no field on the target, so these two references are the only
   * way unbind can reach them.
   */
  private View tvAgreementView;

  private View btnSaveView;

  @UiThread
  public InvoiceTitleEditActivity_ViewBinding(InvoiceTitleEditActivity target) {
    // The decor view is the root of the whole window, so any id in the content layout can be
    // found, provided the content view is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceTitleEditActivity_ViewBinding(final InvoiceTitleEditActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted description is used
    // in that error message.
    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    // This is a two-step lookup because the view needs both a field and a listener: find it, cast
    // it into the field, then keep the raw view for unbinding.
    view = Utils.findRequiredView(source, R.id.rb_type_gov, "field 'rbTypeGov' and method 'onViewClicked'");
    target.rbTypeGov = Utils.castView(view, R.id.rb_type_gov, "field 'rbTypeGov'", RadioButton.class);
    rbTypeGovView = view;
    // ButterKnife's debouncing listener suppresses clicks that come in quick succession after one
    // it has accepted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every bound view calls the same handler, which must tell the views apart by the clicked
        // view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_type_company, "field 'rbTypeCompany' and method 'onViewClicked'");
    target.rbTypeCompany = Utils.castView(view, R.id.rb_type_company, "field 'rbTypeCompany'", RadioButton.class);
    rbTypeCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etTitleName = Utils.findRequiredViewAsType(source, R.id.et_title_name, "field 'etTitleName'", EditText.class);
    target.etTaxNo = Utils.findRequiredViewAsType(source, R.id.et_tax_no, "field 'etTaxNo'", EditText.class);
    target.etRegisterAddress = Utils.findRequiredViewAsType(source, R.id.et_register_address, "field 'etRegisterAddress'", EditText.class);
    target.etCompanyPhone = Utils.findRequiredViewAsType(source, R.id.et_company_phone, "field 'etCompanyPhone'", EditText.class);
    target.etBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'etBankAccount'", EditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_scope, "field 'layoutScope' and method 'onViewClicked'");
    target.layoutScope = Utils.castView(view, R.id.layout_scope, "field 'layoutScope'", LinearLayout.class);
    layoutScopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvScopeLabel = Utils.findRequiredViewAsType(source, R.id.tv_scope_label, "field 'tvScopeLabel'", TextView.class);
    target.tvScopeName = Utils.findRequiredViewAsType(source, R.id.tv_scope_name, "field 'tvScopeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_project, "field 'llProject' and method 'onViewClicked'");
    target.llProject = Utils.castView(view, R.id.ll_project, "field 'llProject'", LinearLayout.class);
    llProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvProjectValue = Utils.findRequiredViewAsType(source, R.id.tv_project_value, "field 'tvProjectValue'", TextView.class);
    target.rbAgree = Utils.findRequiredViewAsType(source, R.id.rb_agree, "field 'rbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only a click handler is wired here, with no field assigned on the target.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Like tv_agreement, the save button gets a listener but no target field.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceTitleEditActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so any later call fails the guard above.
    this.target = null;

    // Drops the activity's references to its views.
    target.title_bar_value = null;
    target.back_image_value = null;
    target.rbTypeGov = null;
    target.rbTypeCompany = null;
    target.etTitleName = null;
    target.etTaxNo = null;
    target.etRegisterAddress = null;
    target.etCompanyPhone = null;
    target.etBankAccount = null;
    target.etBankName = null;
    target.layoutScope = null;
    target.tvScopeLabel = null;
    target.tvScopeName = null;
    target.llProject = null;
    target.tvProjectValue = null;
    target.rbAgree = null;
    target.btnDelete = null;

    // Each anonymous listener captures the target, so removing it breaks the link from the view
    // back to the activity.
    rbTypeGovView.setOnClickListener(null);
    rbTypeGovView = null;
    rbTypeCompanyView.setOnClickListener(null);
    rbTypeCompanyView = null;
    layoutScopeView.setOnClickListener(null);
    layoutScopeView = null;
    llProjectView.setOnClickListener(null);
    llProjectView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
