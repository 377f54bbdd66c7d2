/*
 * Binds the views of the paper-invoice application layout to typed, non-null fields, so callers
 * reach them without their own id lookups. Callers either use inflate, which builds the layout and
 * passes its root to bind, or call bind directly on a root they already hold. bind looks up
 * eighteen child views in a fixed order and throws on the first one absent, so a returned instance
 * holds every field non-null. The fields are final and keep pointing at the views of the one tree
 * they were bound from.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityApplyInvoicePaperBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot; bind casts the passed root
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbRule;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivEmailHead;

  @NonNull
  public final LinearLayout llLogistic;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressPhone;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCostHint;

  @NonNull
  public final TextView tvCostRemark;

  @NonNull
  public final TextView tvEmailHint;

  @NonNull
  public final TextView tvLogisticName;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleHint;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private ActivityApplyInvoicePaperBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox cbRule, @NonNull ConstraintLayout clAddress, @NonNull EditText etAddress,
      @NonNull ImageView ivArrowDown, @NonNull ImageView ivEmailHead,
      @NonNull LinearLayout llLogistic, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvAddressName, @NonNull TextView tvAddressPhone,
      @NonNull TextView tvAmount, @NonNull TextView tvCost, @NonNull TextView tvCostHint,
      @NonNull TextView tvCostRemark, @NonNull TextView tvEmailHint,
      @NonNull TextView tvLogisticName, @NonNull TextView tvRule, @NonNull TextView tvRuleHint) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbRule = cbRule;
    this.clAddress = clAddress;
    this.etAddress = etAddress;
    this.ivArrowDown = ivArrowDown;
    this.ivEmailHead = ivEmailHead;
    this.llLogistic = llLogistic;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
    this.tvAmount = tvAmount;
    this.tvCost = tvCost;
    this.tvCostHint = tvCostHint;
    this.tvCostRemark = tvCostRemark;
    this.tvEmailHint = tvEmailHint;
    this.tvLogisticName = tvLogisticName;
    this.tvRule = tvRule;
    this.tvRuleHint = tvRuleHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, so callers get the concrete root type without
    // a cast.
    return rootView;
  }

  @NonNull
  public static ActivityApplyInvoicePaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a parent and stays detached; the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyInvoicePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; the parent, if any, only supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_apply_invoice_paper, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight after inflating means a layout that lacks any expected id fails here,
    // before the caller touches a field.
    return bind(root);
  }

  @NonNull
  public static ActivityApplyInvoicePaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // Searches the views under rootView for the id and returns null when none has it; the result
      // is cast to the variable's type, so a view of another class with this id fails with
      // ClassCastException instead.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        // Leaves the labelled block, skipping the return, with id still set to this lookup's id
        // for the error below.
        break missingId;
      }

      id = R.id.cb_rule;
      CheckBox cbRule = ViewBindings.findChildViewById(rootView, id);
      if (cbRule == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_email_head;
      ImageView ivEmailHead = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailHead == null) {
        break missingId;
      }

      id = R.id.ll_logistic;
      LinearLayout llLogistic = ViewBindings.findChildViewById(rootView, id);
      if (llLogistic == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_address_phone;
      TextView tvAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPhone == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_cost_hint;
      TextView tvCostHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCostHint == null) {
        break missingId;
      }

      id = R.id.tv_cost_remark;
      TextView tvCostRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCostRemark == null) {
        break missingId;
      }

      id = R.id.tv_email_hint;
      TextView tvEmailHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailHint == null) {
        break missingId;
      }

      id = R.id.tv_logistic_name;
      TextView tvLogisticName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticName == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_rule_hint;
      TextView tvRuleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleHint == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout here, otherwise the cast throws ClassCastException even
      // though every child was found.
      return new ActivityApplyInvoicePaperBinding((RelativeLayout) rootView, btnSubmit, cbRule,
          clAddress, etAddress, ivArrowDown, ivEmailHead, llLogistic, tvAddressDetail, tvAddressName,
          tvAddressPhone, tvAmount, tvCost, tvCostHint, tvCostRemark, tvEmailHint, tvLogisticName,
          tvRule, tvRuleHint);
    }
    // Example: if btn_submit and cb_rule are found but cl_address is not, id equals
    // R.id.cl_address at the break, so the message carries that id's full resource name and the
    // fifteen later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
