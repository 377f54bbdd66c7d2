/*
 * Gives typed access to the views of the activity_apply_invoice_type_submit layout, so callers
 * need not look each one up by ID. Callers get an instance through inflate, which builds the view
 * tree from the layout resource, or through bind, which takes a tree that is already inflated;
 * both paths end in bind. bind resolves each child by its resource ID and stops at the first one
 * that is absent, throwing with that ID's resource name. Otherwise it hands every found view to
 * the private constructor. The resulting object holds only final references, so it reflects the
 * tree as it was at binding time and exposes that tree's root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * Instances come only from bind, because the constructor is private; every field is final and is
 * set once there.
 */
public final class ActivityApplyInvoiceTypeSubmitBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out by getRoot; bind casts the view it
   * receives to this type before storing it.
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

  @NonNull
  public final LinearLayout rlInvoiceHead;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvInvoiceHead;

  @NonNull
  public final TextView tvInvoiceHeadHint;

  @NonNull
  public final TextView tvInvoicePersonal;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvLogistic;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvReceiveWay;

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
   * Stores each argument unchanged. The parameter order must match the argument order in bind's
   * constructor call, because many parameters share a type and a swap would still compile but wire
   * the wrong view to a field.
   */
  private ActivityApplyInvoiceTypeSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageValue, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clLogisticsFree, @NonNull ConstraintLayout clLogisticsPay,
      @NonNull EditText etRemark, @NonNull FrameLayout flSubmit, @NonNull ImageView ivCheckPaperFree,
      @NonNull ImageView ivCheckPaperPay, @NonNull ImageView ivInsuranceVoucher,
      @NonNull ImageView ivPaper1, @NonNull ImageView ivPaper2, @NonNull ImageView ivRemarkHint,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llEPaper,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llInvoiceTitle,
      @NonNull LinearLayout llInvoiceTitleHint, @NonNull LinearLayout llLogistic,
      @NonNull RelativeLayout rlHint, @NonNull LinearLayout rlInvoiceHead,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvList, @NonNull TextView tvAddress,
      @NonNull TextView tvEmail, @NonNull TextView tvInvoiceHead,
      @NonNull TextView tvInvoiceHeadHint, @NonNull TextView tvInvoicePersonal,
      @NonNull TextView tvInvoiceTitle, @NonNull TextView tvLogistic, @NonNull TextView tvPersonal,
      @NonNull TextView tvReceiveWay, @NonNull TextView tvRemarkFlight,
      @NonNull TextView tvRemarkHint, @NonNull TextView tvRemarkInfo,
      @NonNull TextView tvRemarkMore, @NonNull TextView tvRemarkPassenger, @NonNull TextView tvRule,
      @NonNull TextView tvUnit) {
    // There are no null checks here; the NonNull contracts depend on bind having rejected every
    // null lookup before this call.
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
    this.llAddress = llAddress;
    this.llEPaper = llEPaper;
    this.llEmail = llEmail;
    this.llInvoiceTitle = llInvoiceTitle;
    this.llInvoiceTitleHint = llInvoiceTitleHint;
    this.llLogistic = llLogistic;
    this.rlHint = rlHint;
    this.rlInvoiceHead = rlInvoiceHead;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.tvAddress = tvAddress;
    this.tvEmail = tvEmail;
    this.tvInvoiceHead = tvInvoiceHead;
    this.tvInvoiceHeadHint = tvInvoiceHeadHint;
    this.tvInvoicePersonal = tvInvoicePersonal;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvLogistic = tvLogistic;
    this.tvPersonal = tvPersonal;
    this.tvReceiveWay = tvReceiveWay;
    this.tvRemarkFlight = tvRemarkFlight;
    this.tvRemarkHint = tvRemarkHint;
    this.tvRemarkInfo = tvRemarkInfo;
    this.tvRemarkMore = tvRemarkMore;
    this.tvRemarkPassenger = tvRemarkPassenger;
    this.tvRule = tvRule;
    this.tvUnit = tvUnit;
  }

  /**
   * Fulfils the ViewBinding contract by returning the same view bind received, which for inflate
   * is the layout's own top view rather than any parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyInvoiceTypeSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no layout params from a container,
    // is not attached anywhere, and addView is never reached with the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityApplyInvoiceTypeSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as the attach flag makes LayoutInflater return the layout's top view rather
    // than parent, which is the view bind needs. A non-null parent is still used to produce layout
    // params suited to that container.
    View root = inflater.inflate(R.layout.activity_apply_invoice_type_submit, parent, false);
    if (attachToParent) {
      // Adding by hand after inflation has the same effect as inflating with attach set to true,
      // while keeping root as the value passed on.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose top level is a ConstraintLayout and which holds each required ID
   * somewhere below it. IDs are checked in a fixed order, so only the first absent one is reported
   * even when several are missing.
   */
  @NonNull
  public static ActivityApplyInvoiceTypeSubmitBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block replaces nested ifs. Each failed lookup breaks out of it, which skips the
    // constructor call, and id still holds the ID that was being searched for.
    missingId: {
      id = R.id.back_image_value;
      // findChildViewById searches the views below rootView, and its result is cast to the
      // variable's type. A view with this ID but of another class therefore fails with
      // ClassCastException rather than producing a null.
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

      id = R.id.rl_invoice_head;
      // The variable is typed LinearLayout, so the view carrying rl_invoice_head in the layout
      // must be a LinearLayout for this assignment to succeed.
      LinearLayout rlInvoiceHead = ViewBindings.findChildViewById(rootView, id);
      if (rlInvoiceHead == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      id = R.id.tv_invoice_head_hint;
      TextView tvInvoiceHeadHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHeadHint == null) {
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

      id = R.id.tv_receive_way;
      TextView tvReceiveWay = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveWay == null) {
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

      // Last lookup; once it passes, every local holds a non-null view of its declared type.
      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView to ConstraintLayout
      // throws ClassCastException if the tree's top view has another type.
      return new ActivityApplyInvoiceTypeSubmitBinding((ConstraintLayout) rootView, backImageValue,
          btnSubmit, clLogisticsFree, clLogisticsPay, etRemark, flSubmit, ivCheckPaperFree,
          ivCheckPaperPay, ivInsuranceVoucher, ivPaper1, ivPaper2, ivRemarkHint, llAddress, llEPaper,
          llEmail, llInvoiceTitle, llInvoiceTitleHint, llLogistic, rlHint, rlInvoiceHead, rlTitle,
          rvList, tvAddress, tvEmail, tvInvoiceHead, tvInvoiceHeadHint, tvInvoicePersonal,
          tvInvoiceTitle, tvLogistic, tvPersonal, tvReceiveWay, tvRemarkFlight, tvRemarkHint,
          tvRemarkInfo, tvRemarkMore, tvRemarkPassenger, tvRule, tvUnit);
    }
    // Example: if back_image_value is found but btn_submit is not, the break leaves id equal to
    // R.id.btn_submit. getResourceName then turns it into a name of the form package:id/btn_submit
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing null was dereferenced; it tells the
    // caller that a required view reference would have been null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
