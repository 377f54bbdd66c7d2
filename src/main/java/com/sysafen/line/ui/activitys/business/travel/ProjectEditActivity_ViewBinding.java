/*
 * Wires the project edit screen's views into a ProjectEditActivity with Butter Knife. The
 * constructor looks up each view by id in a source view and stores it in the activity's field. It
 * also attaches click listeners to six of the views, and all of them forward to the activity's
 * single onClick. Those six clickable views are also kept in fields here, so unbind can detach
 * their listeners later. unbind clears the activity fields and removes the listeners, and a second
 * call to it throws.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.SwitchButton;

public class ProjectEditActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private ProjectEditActivity target;

  /**
   * This and the next five View fields hold each clickable view so unbind can remove its listener;
   * btnSaveView has no matching activity field.
   */
  private View backImageView;

  private View layoutChargeView;

  private View layoutCostCenterView;

  private View layoutInvoiceView;

  private View btnDeleteView;

  private View btnSaveView;

  @UiThread
  public ProjectEditActivity_ViewBinding(ProjectEditActivity target) {
    // Uses the window's decor view as the search root, so every id below must be present somewhere
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectEditActivity_ViewBinding(final ProjectEditActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method involved and goes into the error Butter
    // Knife raises when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.back_image_value, "field 'backImageValue' and method 'onClick'");
    // castView checks that the found view is an ImageView before storing it, so a change of view
    // type in the layout fails here rather than at first use.
    target.backImageValue = Utils.castView(view, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
    backImageView = view;
    // DebouncingOnClickListener drops a further click that arrives before the next main-loop pass,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same method, so the activity must tell them apart
        // by view id.
        target.onClick(p0);
      }
    });
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.etProjectName = Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'etProjectName'", EditText.class);
    target.etProjectCode = Utils.findRequiredViewAsType(source, R.id.et_project_code, "field 'etProjectCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_charge, "field 'layoutCharge' and method 'onClick'");
    target.layoutCharge = Utils.castView(view, R.id.layout_charge, "field 'layoutCharge'", LinearLayout.class);
    layoutChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChargeValue = Utils.findRequiredViewAsType(source, R.id.tv_charge_value, "field 'tvChargeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_cost_center, "field 'layoutCostCenter' and method 'onClick'");
    target.layoutCostCenter = Utils.castView(view, R.id.layout_cost_center, "field 'layoutCostCenter'", LinearLayout.class);
    layoutCostCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCostCenterValue = Utils.findRequiredViewAsType(source, R.id.tv_cost_center_value, "field 'tvCostCenterValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_invoice, "field 'layoutInvoice' and method 'onClick'");
    target.layoutInvoice = Utils.castView(view, R.id.layout_invoice, "field 'layoutInvoice'", LinearLayout.class);
    layoutInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInvoiceValue = Utils.findRequiredViewAsType(source, R.id.tv_invoice_value, "field 'tvInvoiceValue'", TextView.class);
    target.switchEnable = Utils.findRequiredViewAsType(source, R.id.switch_enable, "field 'switchEnable'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_save is needed only for its click, so no activity field receives it; it is still held in
    // btnSaveView so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectEditActivity target = this.target;
    // Guards against a second unbind, after which target and the view fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the check above trips on any later call.
    this.target = null;

    // Nulls each activity field so the activity no longer holds references to views after
    // unbinding.
    target.backImageValue = null;
    target.titleBarValue = null;
    target.etProjectName = null;
    target.etProjectCode = null;
    target.layoutCharge = null;
    target.tvChargeValue = null;
    target.layoutCostCenter = null;
    target.tvCostCenterValue = null;
    target.layoutInvoice = null;
    target.tvInvoiceValue = null;
    target.switchEnable = null;
    target.btnDelete = null;

    // Removing each listener detaches the anonymous listeners, which capture target, from the
    // views.
    backImageView.setOnClickListener(null);
    backImageView = null;
    layoutChargeView.setOnClickListener(null);
    layoutChargeView = null;
    layoutCostCenterView.setOnClickListener(null);
    layoutCostCenterView = null;
    layoutInvoiceView.setOnClickListener(null);
    layoutInvoiceView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
