/*
 * Binds the activity_apply_invoice_e_paper layout to typed fields, so callers reach its 23
 * required child views without their own ID lookups. Both inflate overloads end in bind. Bind
 * finds every required child under the root and throws if any one is absent. Only then does it
 * build the object through the private constructor. Callers inflate, hand getRoot() to the screen,
 * and then work through the public fields, which refer to the inflated views themselves rather
 * than to copies.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * Every public field is final and non-null after construction, because bind never reaches the
 * constructor while any lookup has returned null.
 */
public final class ActivityApplyInvoiceEPaperBinding implements ViewBinding {
  /**
   * The outermost view of the layout; it stays private and is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbRemark;

  @NonNull
  public final CheckBox cbRule;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivEmailHead;

  @NonNull
  public final ImageView ivInvoiceHead;

  /**
   * Declared as a RelativeLayout, so the view carrying ll_email in the layout must be one, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llEmail;

  @NonNull
  public final LinearLayout llInvoiceTitle;

  @NonNull
  public final RelativeLayout rlInvoiceHead;

  /**
   * Nothing here gives this list an adapter or layout manager, so the caller has to set both
   * before it shows rows.
   */
  @NonNull
  public final RecyclerView rvRemark;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEmailHint;

  @NonNull
  public final TextView tvHeadHint;

  @NonNull
  public final TextView tvInvoiceHead;

  @NonNull
  public final TextView tvInvoiceHint;

  @NonNull
  public final TextView tvInvoicePersonal;

  @NonNull
  public final TextView tvInvoiceTax;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvRemarkHint;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleHint;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, which has
   * already checked each argument for null.
   */
  private ActivityApplyInvoiceEPaperBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull CheckBox cbRemark, @NonNull CheckBox cbRule,
      @NonNull EditText etEmail, @NonNull EditText etRemark, @NonNull ImageView ivEmailHead,
      @NonNull ImageView ivInvoiceHead, @NonNull RelativeLayout llEmail,
      @NonNull LinearLayout llInvoiceTitle, @NonNull RelativeLayout rlInvoiceHead,
      @NonNull RecyclerView rvRemark, @NonNull TextView tvAmount, @NonNull TextView tvEmailHint,
      @NonNull TextView tvHeadHint, @NonNull TextView tvInvoiceHead, @NonNull TextView tvInvoiceHint,
      @NonNull TextView tvInvoicePersonal, @NonNull TextView tvInvoiceTax,
      @NonNull TextView tvPersonal, @NonNull TextView tvRemarkHint, @NonNull TextView tvRule,
      @NonNull TextView tvRuleHint, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbRemark = cbRemark;
    this.cbRule = cbRule;
    this.etEmail = etEmail;
    this.etRemark = etRemark;
    this.ivEmailHead = ivEmailHead;
    this.ivInvoiceHead = ivInvoiceHead;
    this.llEmail = llEmail;
    this.llInvoiceTitle = llInvoiceTitle;
    this.rlInvoiceHead = rlInvoiceHead;
    this.rvRemark = rvRemark;
    this.tvAmount = tvAmount;
    this.tvEmailHint = tvEmailHint;
    this.tvHeadHint = tvHeadHint;
    this.tvInvoiceHead = tvInvoiceHead;
    this.tvInvoiceHint = tvInvoiceHint;
    this.tvInvoicePersonal = tvInvoicePersonal;
    this.tvInvoiceTax = tvInvoiceTax;
    this.tvPersonal = tvPersonal;
    this.tvRemarkHint = tvRemarkHint;
    this.tvRule = tvRule;
    this.tvRuleHint = tvRuleHint;
    this.tvUnit = tvUnit;
  }

  /**
   * Returns the same view object that was passed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere; the caller installs it.
   */
  @NonNull
  public static ActivityApplyInvoiceEPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only supplies layout params during inflation, because the inflater is always
   * told not to attach. Attaching is done afterwards by addView, and only when attachToParent is
   * true, so bind sees the same root either way. Passing true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityApplyInvoiceEPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_invoice_e_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in a fixed order from btn_submit to tv_unit and stops at the
   * first one not found. For example, if both cb_rule and tv_unit are missing, the message names
   * only cb_rule, because tv_unit is never looked up.
   */
  @NonNull
  public static ActivityApplyInvoiceEPaperBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // The search covers views below rootView. The result is cast to the declared type when
      // assigned, so a view of the wrong kind under this ID throws ClassCastException instead of
      // producing null.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_remark;
      CheckBox cbRemark = ViewBindings.findChildViewById(rootView, id);
      if (cbRemark == null) {
        break missingId;
      }

      id = R.id.cb_rule;
      CheckBox cbRule = ViewBindings.findChildViewById(rootView, id);
      if (cbRule == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_email_head;
      ImageView ivEmailHead = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailHead == null) {
        break missingId;
      }

      id = R.id.iv_invoice_head;
      ImageView ivInvoiceHead = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceHead == null) {
        break missingId;
      }

      id = R.id.ll_email;
      RelativeLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_invoice_title;
      LinearLayout llInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.rl_invoice_head;
      RelativeLayout rlInvoiceHead = ViewBindings.findChildViewById(rootView, id);
      if (rlInvoiceHead == null) {
        break missingId;
      }

      id = R.id.rv_remark;
      RecyclerView rvRemark = ViewBindings.findChildViewById(rootView, id);
      if (rvRemark == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_email_hint;
      TextView tvEmailHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailHint == null) {
        break missingId;
      }

      id = R.id.tv_head_hint;
      TextView tvHeadHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadHint == null) {
        break missingId;
      }

      id = R.id.tv_invoice_head;
      TextView tvInvoiceHead = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHead == null) {
        break missingId;
      }

      id = R.id.tv_invoice_hint;
      TextView tvInvoiceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHint == null) {
        break missingId;
      }

      id = R.id.tv_invoice_personal;
      TextView tvInvoicePersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicePersonal == null) {
        break missingId;
      }

      id = R.id.tv_invoice_tax;
      TextView tvInvoiceTax = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTax == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tv_remark_hint;
      TextView tvRemarkHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkHint == null) {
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

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all 23 lookups succeed. A root of another
      // type therefore passes every null check and then fails here with ClassCastException.
      return new ActivityApplyInvoiceEPaperBinding((RelativeLayout) rootView, btnSubmit, cbRemark,
          cbRule, etEmail, etRemark, ivEmailHead, ivInvoiceHead, llEmail, llInvoiceTitle,
          rlInvoiceHead, rvRemark, tvAmount, tvEmailHint, tvHeadHint, tvInvoiceHead, tvInvoiceHint,
          tvInvoicePersonal, tvInvoiceTax, tvPersonal, tvRemarkHint, tvRule, tvRuleHint, tvUnit);
    }
    // Turns the numeric ID into its package:type/entry resource name so the message is readable.
    // This local shares its name with the block label, which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource name
    // found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
