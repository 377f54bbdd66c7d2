/*
 * Holds typed references to every view of the activity_modify_invoice_type_second layout, so
 * callers can reach them without repeating ID lookups. Callers get an instance from either inflate
 * method, both of which end in bind, or by passing an already inflated root straight to bind. bind
 * looks up each required child by resource ID in a fixed order and builds an instance only when
 * all of them are found. Otherwise it throws a NullPointerException that names the first ID it
 * could not find. All references are final and are set once by the private constructor.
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
 * Implementing ViewBinding lets generic code reach the top view through getRoot. The constructor
 * is private and bind is its only caller, so an instance exists only when every lookup succeeded.
 * That is what backs the NonNull annotations on all fields below.
 */
public final class ActivityModifyInvoiceTypeSecondBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. It is the very object handed to bind, not a child
   * found by ID, so it never goes through the missing-ID check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clLogisticsFree;

  @NonNull
  public final ConstraintLayout clLogisticsPay;

  /**
   * etLogisticsCode and etRemark are the two EditText references. Any text typed into them is read
   * by callers through these fields; this class never reads or clears it.
   */
  @NonNull
  public final EditText etLogisticsCode;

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
  public final ImageView ivTypeEPaper;

  @NonNull
  public final ImageView ivTypeEle;

  @NonNull
  public final ImageView ivTypePaper;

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
  public final LinearLayout llLogisticBack;

  @NonNull
  public final LinearLayout llTypeEPaper;

  @NonNull
  public final LinearLayout llTypeEle;

  @NonNull
  public final LinearLayout llTypePaper;

  /**
   * rlHint and rlTitle are RelativeLayout, while rlInvoiceHead below is a LinearLayout despite the
   * shared prefix. The field type, not the prefix, must match the view class used in the layout.
   */
  @NonNull
  public final RelativeLayout rlHint;

  /**
   * Because bind stores the view found under rl_invoice_head into a LinearLayout variable, that
   * view must be a LinearLayout or a subclass of it. If the layout uses another class there, bind
   * throws ClassCastException instead of the missing-ID exception.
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
  public final TextView tvInvoiceHeadIndex;

  @NonNull
  public final TextView tvInvoicePersonal;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvLogistic;

  @NonNull
  public final TextView tvLogisticCompany;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvReceiveWayIndex;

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
  public final TextView tvUnit;

  /**
   * Parameters follow the same order as the field declarations and the argument list in bind.
   * Adding or removing a view means changing the field, this parameter list, the assignments, the
   * lookup in bind and the final constructor call together.
   */
  private ActivityModifyInvoiceTypeSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageValue, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clLogisticsFree, @NonNull ConstraintLayout clLogisticsPay,
      @NonNull EditText etLogisticsCode, @NonNull EditText etRemark, @NonNull FrameLayout flSubmit,
      @NonNull ImageView ivCheckPaperFree, @NonNull ImageView ivCheckPaperPay,
      @NonNull ImageView ivInsuranceVoucher, @NonNull ImageView ivPaper1,
      @NonNull ImageView ivPaper2, @NonNull ImageView ivRemarkHint,
      @NonNull ImageView ivTypeEPaper, @NonNull ImageView ivTypeEle, @NonNull ImageView ivTypePaper,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llEPaper,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llInvoiceTitle,
      @NonNull LinearLayout llInvoiceTitleHint, @NonNull LinearLayout llLogistic,
      @NonNull LinearLayout llLogisticBack, @NonNull LinearLayout llTypeEPaper,
      @NonNull LinearLayout llTypeEle, @NonNull LinearLayout llTypePaper,
      @NonNull RelativeLayout rlHint, @NonNull LinearLayout rlInvoiceHead,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAddress, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountDetail, @NonNull TextView tvEmail, @NonNull TextView tvInvoiceHead,
      @NonNull TextView tvInvoiceHeadIndex, @NonNull TextView tvInvoicePersonal,
      @NonNull TextView tvInvoiceTitle, @NonNull TextView tvLogistic,
      @NonNull TextView tvLogisticCompany, @NonNull TextView tvPersonal,
      @NonNull TextView tvReceiveWayIndex, @NonNull TextView tvRemarkFlight,
      @NonNull TextView tvRemarkHint, @NonNull TextView tvRemarkInfo,
      @NonNull TextView tvRemarkMore, @NonNull TextView tvRemarkPassenger,
      @NonNull TextView tvRule, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.btnSubmit = btnSubmit;
    this.clLogisticsFree = clLogisticsFree;
    this.clLogisticsPay = clLogisticsPay;
    this.etLogisticsCode = etLogisticsCode;
    this.etRemark = etRemark;
    this.flSubmit = flSubmit;
    this.ivCheckPaperFree = ivCheckPaperFree;
    this.ivCheckPaperPay = ivCheckPaperPay;
    this.ivInsuranceVoucher = ivInsuranceVoucher;
    this.ivPaper1 = ivPaper1;
    this.ivPaper2 = ivPaper2;
    this.ivRemarkHint = ivRemarkHint;
    this.ivTypeEPaper = ivTypeEPaper;
    this.ivTypeEle = ivTypeEle;
    this.ivTypePaper = ivTypePaper;
    this.llAddress = llAddress;
    this.llEPaper = llEPaper;
    this.llEmail = llEmail;
    this.llInvoiceTitle = llInvoiceTitle;
    this.llInvoiceTitleHint = llInvoiceTitleHint;
    this.llLogistic = llLogistic;
    this.llLogisticBack = llLogisticBack;
    this.llTypeEPaper = llTypeEPaper;
    this.llTypeEle = llTypeEle;
    this.llTypePaper = llTypePaper;
    this.rlHint = rlHint;
    this.rlInvoiceHead = rlInvoiceHead;
    this.rlTitle = rlTitle;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvAmountDetail = tvAmountDetail;
    this.tvEmail = tvEmail;
    this.tvInvoiceHead = tvInvoiceHead;
    this.tvInvoiceHeadIndex = tvInvoiceHeadIndex;
    this.tvInvoicePersonal = tvInvoicePersonal;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvLogistic = tvLogistic;
    this.tvLogisticCompany = tvLogisticCompany;
    this.tvPersonal = tvPersonal;
    this.tvReceiveWayIndex = tvReceiveWayIndex;
    this.tvRemarkFlight = tvRemarkFlight;
    this.tvRemarkHint = tvRemarkHint;
    this.tvRemarkInfo = tvRemarkInfo;
    this.tvRemarkMore = tvRemarkMore;
    this.tvRemarkPassenger = tvRemarkPassenger;
    this.tvRule = tvRule;
    this.tvUnit = tvUnit;
  }

  /**
   * Returns the view that was passed to bind, which is the top of the inflated layout and not the
   * parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when there is no parent: it passes null and false. The root is therefore left
   * unattached, and any layout params in the root's XML that would need a parent to be applied are
   * not used.
   */
  @NonNull
  public static ActivityModifyInvoiceTypeSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it below
   * without a check.
   */
  @NonNull
  public static ActivityModifyInvoiceTypeSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. LayoutInflater.inflate returns
    // the parent instead of the layout's own root when it attaches the view itself, and bind needs
    // the layout's root. Passing parent still lets the root's layout params be built for that
    // parent type.
    View root = inflater.inflate(R.layout.activity_modify_invoice_type_second, parent, false);
    if (attachToParent) {
      // Performs the attach that the inflater was told to skip. The root becomes the last child of
      // parent.
      parent.addView(root);
    }
    // Binding runs after the view is attached. If a lookup then fails, the exception is thrown
    // with the view already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy came from this layout, including one inflated elsewhere. The
   * lookups run in the same order as the fields, and the first absent ID stops the search, so at
   * most one missing view is reported per call.
   */
  @NonNull
  public static ActivityModifyInvoiceTypeSecondBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed. The code after the block turns that ID into a name.
    int id;
    // Finishing the block normally means hitting the return inside it. The lines after the block
    // are therefore reached only through a break, that is, only on failure.
    missingId: {
      // Each lookup assigns id before searching. A new lookup added without this assignment would,
      // if it failed, report the name of the previous ID instead of its own.
      id = R.id.back_image_value;
      // ViewBindings.findChildViewById returns null unless rootView is a ViewGroup, and otherwise
      // searches its children's subtrees, never matching rootView itself. For example, if a plain
      // non-group View is passed in, this first lookup already returns null and the error names
      // back_image_value.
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

      id = R.id.et_logistics_code;
      EditText etLogisticsCode = ViewBindings.findChildViewById(rootView, id);
      if (etLogisticsCode == null) {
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

      // ivPaper1 and ivPaper2 are separate IDs, and the layout must contain both.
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

      id = R.id.iv_type_e_paper;
      ImageView ivTypeEPaper = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeEPaper == null) {
        break missingId;
      }

      id = R.id.iv_type_ele;
      ImageView ivTypeEle = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeEle == null) {
        break missingId;
      }

      id = R.id.iv_type_paper;
      ImageView ivTypePaper = ViewBindings.findChildViewById(rootView, id);
      if (ivTypePaper == null) {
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

      id = R.id.ll_logistic_back;
      LinearLayout llLogisticBack = ViewBindings.findChildViewById(rootView, id);
      if (llLogisticBack == null) {
        break missingId;
      }

      id = R.id.ll_type_e_paper;
      LinearLayout llTypeEPaper = ViewBindings.findChildViewById(rootView, id);
      if (llTypeEPaper == null) {
        break missingId;
      }

      id = R.id.ll_type_ele;
      LinearLayout llTypeEle = ViewBindings.findChildViewById(rootView, id);
      if (llTypeEle == null) {
        break missingId;
      }

      id = R.id.ll_type_paper;
      LinearLayout llTypePaper = ViewBindings.findChildViewById(rootView, id);
      if (llTypePaper == null) {
        break missingId;
      }

      id = R.id.rl_hint;
      RelativeLayout rlHint = ViewBindings.findChildViewById(rootView, id);
      if (rlHint == null) {
        break missingId;
      }

      // Looked up as LinearLayout to match the rlInvoiceHead field type; a different view class at
      // this ID fails at this assignment.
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

      id = R.id.tv_invoice_head_index;
      TextView tvInvoiceHeadIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHeadIndex == null) {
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

      id = R.id.tv_logistic_company;
      TextView tvLogisticCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticCompany == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tv_receive_way_index;
      TextView tvReceiveWayIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveWayIndex == null) {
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

      // Last of 48 child lookups. Passing this check means every field the constructor needs is
      // non-null.
      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all 48 lookups pass. A root of another type
      // that still contains every ID fails here with ClassCastException rather than with the
      // missing-ID message.
      return new ActivityModifyInvoiceTypeSecondBinding((ConstraintLayout) rootView, backImageValue,
          btnSubmit, clLogisticsFree, clLogisticsPay, etLogisticsCode, etRemark, flSubmit,
          ivCheckPaperFree, ivCheckPaperPay, ivInsuranceVoucher, ivPaper1, ivPaper2, ivRemarkHint,
          ivTypeEPaper, ivTypeEle, ivTypePaper, llAddress, llEPaper, llEmail, llInvoiceTitle,
          llInvoiceTitleHint, llLogistic, llLogisticBack, llTypeEPaper, llTypeEle, llTypePaper,
          rlHint, rlInvoiceHead, rlTitle, tvAddress, tvAmount, tvAmountDetail, tvEmail,
          tvInvoiceHead, tvInvoiceHeadIndex, tvInvoicePersonal, tvInvoiceTitle, tvLogistic,
          tvLogisticCompany, tvPersonal, tvReceiveWayIndex, tvRemarkFlight, tvRemarkHint,
          tvRemarkInfo, tvRemarkMore, tvRemarkPassenger, tvRule, tvUnit);
    }
    // Only reached after a break, so id names the first missing view. getResourceName returns the
    // "package:type/entry" form. If et_remark alone were absent, the five lookups before it would
    // pass, id would hold R.id.et_remark, and the message would end in "id/et_remark".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the NonNull promise on bind and on both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
