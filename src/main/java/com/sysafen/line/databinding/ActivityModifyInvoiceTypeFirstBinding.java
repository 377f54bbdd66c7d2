/*
 * Gives typed, final references to the views of the layout
 * R.layout.activity_modify_invoice_type_first, so callers do not repeat view lookups. Either
 * inflate method inflates the layout, can add the root to a parent, and then hands the root to
 * bind. bind looks up every required view ID in a fixed order. If all are found, it builds the
 * binding through the private constructor with the root cast to ConstraintLayout. At the first ID
 * with no view, it throws a NullPointerException that names that ID's resource. The only state is
 * the set of view references, which is fixed when bind runs.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * Instances come only from bind, so a caller that holds one can rely on every public field being
 * non-null. The fields point at views inside one tree, and the binding does not track later
 * changes to that tree.
 */
public final class ActivityModifyInvoiceTypeFirstBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, now typed as ConstraintLayout, and returned by
   * getRoot. If the layout's root were a different class, the cast in bind would throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from R.id.back_image_value. Like each public field here, it is assigned once in the
   * constructor.
   */
  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clLogisticsFree;

  @NonNull
  public final ConstraintLayout clLogisticsPay;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final FrameLayout flSubmit;

  @NonNull
  public final ImageView ivCheckPaperFree;

  @NonNull
  public final ImageView ivCheckPaperPay;

  @NonNull
  public final ImageView ivInsuranceVoucher;

  @NonNull
  public final ImageView ivPaper1;

  @NonNull
  public final ImageView ivPaper2;

  @NonNull
  public final ImageView ivRemarkHint;

  @NonNull
  public final ImageView ivTypeNoChange;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llEPaper;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llInvoiceTitle;

  @NonNull
  public final LinearLayout llInvoiceTitleHint;

  @NonNull
  public final LinearLayout llLogistic;

  @NonNull
  public final RelativeLayout rlHint;

  /**
   * Its type is LinearLayout even though its name starts with rl. bind reads R.id.rl_invoice_head
   * as a LinearLayout, so treat it as one.
   */
  @NonNull
  public final LinearLayout rlInvoiceHead;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountDetail;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvInvoiceHead;

  @NonNull
  public final TextView tvInvoicePersonal;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvLogistic;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvRemarkFlight;

  @NonNull
  public final TextView tvRemarkHint;

  @NonNull
  public final TextView tvRemarkInfo;

  @NonNull
  public final TextView tvRemarkMore;

  @NonNull
  public final TextView tvRemarkPassenger;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTypeChange;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvTypeNoChange;

  @NonNull
  public final TextView tvTypeQuantity;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so the null checks in bind cannot be bypassed. Many parameters share a type, so
   * swapping two ImageView or TextView arguments still compiles but binds fields to the wrong
   * views. Keep the argument order in bind matched to this list.
   */
  private ActivityModifyInvoiceTypeFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageValue, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clLogisticsFree, @NonNull ConstraintLayout clLogisticsPay,
      @NonNull EditText etRemark, @NonNull FrameLayout flSubmit, @NonNull ImageView ivCheckPaperFree,
      @NonNull ImageView ivCheckPaperPay, @NonNull ImageView ivInsuranceVoucher,
      @NonNull ImageView ivPaper1, @NonNull ImageView ivPaper2, @NonNull ImageView ivRemarkHint,
      @NonNull ImageView ivTypeNoChange, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llEPaper, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llInvoiceTitle, @NonNull LinearLayout llInvoiceTitleHint,
      @NonNull LinearLayout llLogistic, @NonNull RelativeLayout rlHint,
      @NonNull LinearLayout rlInvoiceHead, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAddress, @NonNull TextView tvAmount, @NonNull TextView tvAmountDetail,
      @NonNull TextView tvEmail, @NonNull TextView tvInvoiceHead,
      @NonNull TextView tvInvoicePersonal, @NonNull TextView tvInvoiceTitle,
      @NonNull TextView tvLogistic, @NonNull TextView tvPersonal, @NonNull TextView tvRemarkFlight,
      @NonNull TextView tvRemarkHint, @NonNull TextView tvRemarkInfo,
      @NonNull TextView tvRemarkMore, @NonNull TextView tvRemarkPassenger,
      @NonNull TextView tvRule, @NonNull TextView tvTypeChange, @NonNull TextView tvTypeName,
      @NonNull TextView tvTypeNoChange, @NonNull TextView tvTypeQuantity,
      @NonNull TextView tvUnit) {
    // Plain assignments with no copies or checks; non-null values are guaranteed only by bind
    // having checked each one.
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.btnSubmit = btnSubmit;
    this.clLogisticsFree = clLogisticsFree;
    this.clLogisticsPay = clLogisticsPay;
    this.etRemark = etRemark;
    this.flSubmit = flSubmit;
    this.ivCheckPaperFree = ivCheckPaperFree;
    this.ivCheckPaperPay = ivCheckPaperPay;
    this.ivInsuranceVoucher = ivInsuranceVoucher;
    this.ivPaper1 = ivPaper1;
    this.ivPaper2 = ivPaper2;
    this.ivRemarkHint = ivRemarkHint;
    this.ivTypeNoChange = ivTypeNoChange;
    this.llAddress = llAddress;
    this.llEPaper = llEPaper;
    this.llEmail = llEmail;
    this.llInvoiceTitle = llInvoiceTitle;
    this.llInvoiceTitleHint = llInvoiceTitleHint;
    this.llLogistic = llLogistic;
    this.rlHint = rlHint;
    this.rlInvoiceHead = rlInvoiceHead;
    this.rlTitle = rlTitle;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvAmountDetail = tvAmountDetail;
    this.tvEmail = tvEmail;
    this.tvInvoiceHead = tvInvoiceHead;
    this.tvInvoicePersonal = tvInvoicePersonal;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvLogistic = tvLogistic;
    this.tvPersonal = tvPersonal;
    this.tvRemarkFlight = tvRemarkFlight;
    this.tvRemarkHint = tvRemarkHint;
    this.tvRemarkInfo = tvRemarkInfo;
    this.tvRemarkMore = tvRemarkMore;
    this.tvRemarkPassenger = tvRemarkPassenger;
    this.tvRule = tvRule;
    this.tvTypeChange = tvTypeChange;
    this.tvTypeName = tvTypeName;
    this.tvTypeNoChange = tvTypeNoChange;
    this.tvTypeQuantity = tvTypeQuantity;
    this.tvUnit = tvUnit;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout type, so callers can use
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. The returned root is therefore detached and gets
   * no LayoutParams generated by a parent; suits calls such as setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityModifyInvoiceTypeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag leads to
   * parent.addView.
   */
  @NonNull
  public static ActivityModifyInvoiceTypeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent. A
    // non-null parent is still used to build LayoutParams from the root's layout attributes.
    View root = inflater.inflate(R.layout.activity_modify_invoice_type_first, parent, false);
    // Attachment is done here by hand, so the value passed to bind is always the layout root
    // whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception comes after the root
    // is already in parent.
    return bind(root);
  }

  /**
   * Turns an already inflated view into a binding, either from inflate or from a view the caller
   * inflated. The lookups run in field order and stop at the first missing ID, so one call reports
   * at most one missing view.
   */
  @NonNull
  public static ActivityModifyInvoiceTypeFirstBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed. The error message reads it from here.
    int id;
    // The labeled block works as a forward jump. Each break missingId skips the constructor call
    // and reaches the throw below, and the block is only left normally through the return at its
    // end.
    missingId: {
      id = R.id.back_image_value;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to the variable's type, so a view of another class under this ID throws
      // ClassCastException instead of taking the null path.
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_logistics_free;
      ConstraintLayout clLogisticsFree = ViewBindings.findChildViewById(rootView, id);
      if (clLogisticsFree == null) {
        break missingId;
      }

      id = R.id.cl_logistics_pay;
      ConstraintLayout clLogisticsPay = ViewBindings.findChildViewById(rootView, id);
      if (clLogisticsPay == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.fl_submit;
      FrameLayout flSubmit = ViewBindings.findChildViewById(rootView, id);
      if (flSubmit == null) {
        break missingId;
      }

      id = R.id.iv_check_paper_free;
      ImageView ivCheckPaperFree = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPaperFree == null) {
        break missingId;
      }

      id = R.id.iv_check_paper_pay;
      ImageView ivCheckPaperPay = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPaperPay == null) {
        break missingId;
      }

      id = R.id.iv_insurance_voucher;
      ImageView ivInsuranceVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceVoucher == null) {
        break missingId;
      }

      // Each lookup sets id before the search; without that, a failure here would report the
      // previously checked ID.
      id = R.id.iv_paper_1;
      ImageView ivPaper1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPaper1 == null) {
        break missingId;
      }

      id = R.id.iv_paper_2;
      ImageView ivPaper2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPaper2 == null) {
        break missingId;
      }

      id = R.id.iv_remark_hint;
      ImageView ivRemarkHint = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkHint == null) {
        break missingId;
      }

      id = R.id.iv_type_no_change;
      ImageView ivTypeNoChange = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeNoChange == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_e_paper;
      LinearLayout llEPaper = ViewBindings.findChildViewById(rootView, id);
      if (llEPaper == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_invoice_title;
      LinearLayout llInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.ll_invoice_title_hint;
      LinearLayout llInvoiceTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceTitleHint == null) {
        break missingId;
      }

      id = R.id.ll_logistic;
      LinearLayout llLogistic = ViewBindings.findChildViewById(rootView, id);
      if (llLogistic == null) {
        break missingId;
      }

      id = R.id.rl_hint;
      RelativeLayout rlHint = ViewBindings.findChildViewById(rootView, id);
      if (rlHint == null) {
        break missingId;
      }

      // The lookup type must match the field type; changing one without the other breaks the cast
      // or the compile.
      id = R.id.rl_invoice_head;
      LinearLayout rlInvoiceHead = ViewBindings.findChildViewById(rootView, id);
      if (rlInvoiceHead == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_detail;
      TextView tvAmountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDetail == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_invoice_head;
      TextView tvInvoiceHead = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHead == null) {
        break missingId;
      }

      id = R.id.tv_invoice_personal;
      TextView tvInvoicePersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicePersonal == null) {
        break missingId;
      }

      id = R.id.tv_invoice_title;
      TextView tvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_logistic;
      TextView tvLogistic = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistic == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tv_remark_flight;
      TextView tvRemarkFlight = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkFlight == null) {
        break missingId;
      }

      id = R.id.tv_remark_hint;
      TextView tvRemarkHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkHint == null) {
        break missingId;
      }

      id = R.id.tv_remark_info;
      TextView tvRemarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkInfo == null) {
        break missingId;
      }

      id = R.id.tv_remark_more;
      TextView tvRemarkMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkMore == null) {
        break missingId;
      }

      id = R.id.tv_remark_passenger;
      TextView tvRemarkPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkPassenger == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_type_change;
      TextView tvTypeChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeChange == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_type_no_change;
      TextView tvTypeNoChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNoChange == null) {
        break missingId;
      }

      id = R.id.tv_type_quantity;
      TextView tvTypeQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeQuantity == null) {
        break missingId;
      }

      // The last required view. Once it is found, every lookup has succeeded and control falls
      // through to the return.
      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout and passes the found views in the constructor's
      // parameter order.
      return new ActivityModifyInvoiceTypeFirstBinding((ConstraintLayout) rootView, backImageValue,
          btnSubmit, clLogisticsFree, clLogisticsPay, etRemark, flSubmit, ivCheckPaperFree,
          ivCheckPaperPay, ivInsuranceVoucher, ivPaper1, ivPaper2, ivRemarkHint, ivTypeNoChange,
          llAddress, llEPaper, llEmail, llInvoiceTitle, llInvoiceTitleHint, llLogistic, rlHint,
          rlInvoiceHead, rlTitle, tvAddress, tvAmount, tvAmountDetail, tvEmail, tvInvoiceHead,
          tvInvoicePersonal, tvInvoiceTitle, tvLogistic, tvPersonal, tvRemarkFlight, tvRemarkHint,
          tvRemarkInfo, tvRemarkMore, tvRemarkPassenger, tvRule, tvTypeChange, tvTypeName,
          tvTypeNoChange, tvTypeQuantity, tvUnit);
    }
    // Turns the failing ID into its full resource name in package:type/entry form. For example, if
    // tv_address were absent, id would hold R.id.tv_address and the name would end in
    // id/tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout that does not match this binding must catch
    // NullPointerException, since no checked exception is declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
