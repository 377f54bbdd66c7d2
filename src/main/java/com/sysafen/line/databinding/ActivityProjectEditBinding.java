/*
 * Gives typed access to the eleven required views of the activity_project_edit layout, one of them
 * the app's own SwitchButton. Either inflate overload builds the layout and passes the root to
 * bind. bind looks up each id in turn and creates the binding only when all of them are found.
 * Otherwise it throws, naming the first id that is missing.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.SwitchButton;

public final class ActivityProjectEditBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, and holds the root given to bind after its cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnDelete and btnSave are typed as TextView, so the layout may use a TextView or any subclass
   * under those ids.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etProjectCode;

  @NonNull
  public final EditText etProjectName;

  @NonNull
  public final LinearLayout layoutCharge;

  @NonNull
  public final LinearLayout layoutCostCenter;

  @NonNull
  public final LinearLayout layoutInvoice;

  @NonNull
  public final SwitchButton switchEnable;

  @NonNull
  public final TextView tvChargeValue;

  @NonNull
  public final TextView tvCostCenterValue;

  @NonNull
  public final TextView tvInvoiceValue;

  /**
   * Private; bind is the only caller and passes in only views that were found.
   */
  private ActivityProjectEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnSave, @NonNull EditText etProjectCode, @NonNull EditText etProjectName,
      @NonNull LinearLayout layoutCharge, @NonNull LinearLayout layoutCostCenter,
      @NonNull LinearLayout layoutInvoice, @NonNull SwitchButton switchEnable,
      @NonNull TextView tvChargeValue, @NonNull TextView tvCostCenterValue,
      @NonNull TextView tvInvoiceValue) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etProjectCode = etProjectCode;
    this.etProjectName = etProjectName;
    this.layoutCharge = layoutCharge;
    this.layoutCostCenter = layoutCostCenter;
    this.layoutInvoice = layoutInvoice;
    this.switchEnable = switchEnable;
    this.tvChargeValue = tvChargeValue;
    this.tvCostCenterValue = tvCostCenterValue;
    this.tvInvoiceValue = tvInvoiceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, which leaves the root without
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root and not the parent; attaching
    // is done by hand just below.
    View root = inflater.inflate(R.layout.activity_project_edit, parent, false);
    // A true flag with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Each failed lookup breaks to the throw after the block; only when every lookup succeeds is
    // the return reached.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_project_code;
      EditText etProjectCode = ViewBindings.findChildViewById(rootView, id);
      if (etProjectCode == null) {
        break missingId;
      }

      id = R.id.et_project_name;
      EditText etProjectName = ViewBindings.findChildViewById(rootView, id);
      if (etProjectName == null) {
        break missingId;
      }

      id = R.id.layout_charge;
      LinearLayout layoutCharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutCharge == null) {
        break missingId;
      }

      id = R.id.layout_cost_center;
      LinearLayout layoutCostCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCostCenter == null) {
        break missingId;
      }

      id = R.id.layout_invoice;
      LinearLayout layoutInvoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvoice == null) {
        break missingId;
      }

      id = R.id.switch_enable;
      // The result is cast to SwitchButton here; a view of another class under switch_enable
      // throws ClassCastException.
      SwitchButton switchEnable = ViewBindings.findChildViewById(rootView, id);
      if (switchEnable == null) {
        break missingId;
      }

      id = R.id.tv_charge_value;
      TextView tvChargeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeValue == null) {
        break missingId;
      }

      id = R.id.tv_cost_center_value;
      TextView tvCostCenterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCostCenterValue == null) {
        break missingId;
      }

      id = R.id.tv_invoice_value;
      TextView tvInvoiceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceValue == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all eleven lookups succeed.
      return new ActivityProjectEditBinding((LinearLayout) rootView, btnDelete, btnSave,
          etProjectCode, etProjectName, layoutCharge, layoutCostCenter, layoutInvoice, switchEnable,
          tvChargeValue, tvCostCenterValue, tvInvoiceValue);
    }
    // For example, if layout_invoice and tv_invoice_value are both absent, the name comes from
    // layout_invoice, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
