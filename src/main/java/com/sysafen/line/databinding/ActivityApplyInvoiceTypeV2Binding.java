/*
 * Holds typed references to the views of the activity_apply_invoice_type_v2 layout, so callers can
 * reach them without doing their own ID lookups. A caller gets an instance by inflating the layout
 * through either inflate method, or by passing an already inflated root to bind. Both paths end in
 * bind, which resolves all 22 child views by ID under the root and hands them to the private
 * constructor. Because the constructor is private and bind aborts on the first missing child, any
 * instance that exists has every field set.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityApplyInvoiceTypeV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the supplied view to ConstraintLayout, so the layout's
   * top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and set once by the constructor. Each matches one ID that bind
   * resolves, in the same order as the lookups.
   */
  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clEPaper;

  @NonNull
  public final ConstraintLayout clEle;

  @NonNull
  public final ConstraintLayout clNext;

  @NonNull
  public final ConstraintLayout clPaper;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivCheckEPaper;

  @NonNull
  public final ImageView ivCheckEle;

  @NonNull
  public final ImageView ivCheckPaper;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The binding only stores the RecyclerView found under rv_list; nothing here sets an adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBottomHint;

  @NonNull
  public final TextView tvEPaper;

  @NonNull
  public final TextView tvEle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPaper;

  @NonNull
  public final TextView tvSample;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way to build an instance. The parameter order must match the
   * argument list in bind's return statement: many arguments share a type, so a swapped pair would
   * still compile.
   */
  private ActivityApplyInvoiceTypeV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageValue, @NonNull Button btnNext,
      @NonNull ConstraintLayout clEPaper, @NonNull ConstraintLayout clEle,
      @NonNull ConstraintLayout clNext, @NonNull ConstraintLayout clPaper,
      @NonNull ImageView ivAll, @NonNull ImageView ivCheckEPaper, @NonNull ImageView ivCheckEle,
      @NonNull ImageView ivCheckPaper, @NonNull LinearLayout llAll,
      @NonNull RelativeLayout rlHint, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvList, @NonNull TextView tvAmount, @NonNull TextView tvBottomHint,
      @NonNull TextView tvEPaper, @NonNull TextView tvEle, @NonNull TextView tvHint,
      @NonNull TextView tvPaper, @NonNull TextView tvSample, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.btnNext = btnNext;
    this.clEPaper = clEPaper;
    this.clEle = clEle;
    this.clNext = clNext;
    this.clPaper = clPaper;
    this.ivAll = ivAll;
    this.ivCheckEPaper = ivCheckEPaper;
    this.ivCheckEle = ivCheckEle;
    this.ivCheckPaper = ivCheckPaper;
    this.llAll = llAll;
    this.rlHint = rlHint;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.tvAmount = tvAmount;
    this.tvBottomHint = tvBottomHint;
    this.tvEPaper = tvEPaper;
    this.tvEle = tvEle;
    this.tvHint = tvHint;
    this.tvPaper = tvPaper;
    this.tvSample = tvSample;
    this.tvType = tvType;
  }

  /**
   * Returns the same root that bind received; the caller decides where it is attached.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the root gets no layout params from a container and stays detached until the
   * caller places it, for example with setContentView.
   */
  @NonNull
  public static ActivityApplyInvoiceTypeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyInvoiceTypeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build layout params from the
    // parent. The attach step is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_apply_invoice_type_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds all required IDs. A root that is not a ConstraintLayout
   * passes the lookups but fails the cast when the instance is built.
   */
  @NonNull
  public static ActivityApplyInvoiceTypeV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets every failed lookup jump straight to the error code after it. The
    // block's only normal exit is the return at its end, so reaching the lines after it means id
    // holds the ID that was not found.
    missingId: {
      id = R.id.back_image_value;
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_e_paper;
      ConstraintLayout clEPaper = ViewBindings.findChildViewById(rootView, id);
      if (clEPaper == null) {
        break missingId;
      }

      id = R.id.cl_ele;
      ConstraintLayout clEle = ViewBindings.findChildViewById(rootView, id);
      if (clEle == null) {
        break missingId;
      }

      id = R.id.cl_next;
      ConstraintLayout clNext = ViewBindings.findChildViewById(rootView, id);
      if (clNext == null) {
        break missingId;
      }

      id = R.id.cl_paper;
      ConstraintLayout clPaper = ViewBindings.findChildViewById(rootView, id);
      if (clPaper == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_check_e_paper;
      ImageView ivCheckEPaper = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckEPaper == null) {
        break missingId;
      }

      id = R.id.iv_check_ele;
      ImageView ivCheckEle = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckEle == null) {
        break missingId;
      }

      id = R.id.iv_check_paper;
      ImageView ivCheckPaper = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPaper == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.rl_hint;
      RelativeLayout rlHint = ViewBindings.findChildViewById(rootView, id);
      if (rlHint == null) {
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

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bottom_hint;
      TextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = R.id.tv_e_paper;
      TextView tvEPaper = ViewBindings.findChildViewById(rootView, id);
      if (tvEPaper == null) {
        break missingId;
      }

      id = R.id.tv_ele;
      TextView tvEle = ViewBindings.findChildViewById(rootView, id);
      if (tvEle == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_paper;
      TextView tvPaper = ViewBindings.findChildViewById(rootView, id);
      if (tvPaper == null) {
        break missingId;
      }

      id = R.id.tv_sample;
      TextView tvSample = ViewBindings.findChildViewById(rootView, id);
      if (tvSample == null) {
        break missingId;
      }

      // Last of the 22 lookups. With all of them found, execution reaches the return and never the
      // throw below.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ActivityApplyInvoiceTypeV2Binding((ConstraintLayout) rootView, backImageValue,
          btnNext, clEPaper, clEle, clNext, clPaper, ivAll, ivCheckEPaper, ivCheckEle,
          ivCheckPaper, llAll, rlHint, rlTitle, rvList, tvAmount, tvBottomHint, tvEPaper, tvEle,
          tvHint, tvPaper, tvSample, tvType);
    }
    // Worked case: if tv_sample is absent, the 20 earlier lookups succeed and id is left at
    // R.id.tv_sample. The message then ends with that resource's full name in package:type/entry
    // form rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
