/*
 * Binds the views of the invoice-type selection layout, four buttons, a list, and hint and total
 * areas under a RelativeLayout root, to non-null fields. inflate creates the view tree and passes
 * its root to bind, which resolves thirteen views in declared order and throws on the first id it
 * cannot find. A returned instance therefore has every field set, each pointing into the single
 * tree it was bound from.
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

public final class ActivityApplyInvoiceTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEPaper;

  @NonNull
  public final Button btnEle;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPaper;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RelativeLayout rlHint;

  /**
   * Only looked up here; no adapter or layout manager is set in this class, so code using the
   * binding must supply them before the list shows items.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEPaperDetail;

  /**
   * Declared as a RelativeLayout, so the view carrying tv_hint in the layout must be of that class
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout tvHint;

  @NonNull
  public final TextView tvSample;

  /**
   * Private constructor; bind calls it only once all thirteen lookups are non-null.
   */
  private ActivityApplyInvoiceTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnEPaper, @NonNull Button btnEle, @NonNull Button btnNext,
      @NonNull Button btnPaper, @NonNull ConstraintLayout clBottom, @NonNull ImageView ivAll,
      @NonNull LinearLayout llAll, @NonNull RelativeLayout rlHint, @NonNull RecyclerView rvList,
      @NonNull TextView tvAmount, @NonNull TextView tvEPaperDetail, @NonNull RelativeLayout tvHint,
      @NonNull TextView tvSample) {
    this.rootView = rootView;
    this.btnEPaper = btnEPaper;
    this.btnEle = btnEle;
    this.btnNext = btnNext;
    this.btnPaper = btnPaper;
    this.clBottom = clBottom;
    this.ivAll = ivAll;
    this.llAll = llAll;
    this.rlHint = rlHint;
    this.rvList = rvList;
    this.tvAmount = tvAmount;
    this.tvEPaperDetail = tvEPaperDetail;
    this.tvHint = tvHint;
    this.tvSample = tvSample;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_apply_invoice_type, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation surfaces a missing id immediately as an exception.
    return bind(root);
  }

  @NonNull
  public static ActivityApplyInvoiceTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_e_paper;
      // Each lookup searches below rootView; a null result stops the sequence, so views after the
      // first missing one are never looked up.
      Button btnEPaper = ViewBindings.findChildViewById(rootView, id);
      if (btnEPaper == null) {
        break missingId;
      }

      id = R.id.btn_ele;
      Button btnEle = ViewBindings.findChildViewById(rootView, id);
      if (btnEle == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_paper;
      Button btnPaper = ViewBindings.findChildViewById(rootView, id);
      if (btnPaper == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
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

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      // The same tv_amount id is used by the other invoice bindings; each bind searches only its
      // own root, so the ids do not clash.
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_e_paper_detail;
      TextView tvEPaperDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEPaperDetail == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      // The found view is cast to RelativeLayout to match the tvHint field.
      RelativeLayout tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_sample;
      TextView tvSample = ViewBindings.findChildViewById(rootView, id);
      if (tvSample == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new ActivityApplyInvoiceTypeBinding((RelativeLayout) rootView, btnEPaper, btnEle,
          btnNext, btnPaper, clBottom, ivAll, llAll, rlHint, rvList, tvAmount, tvEPaperDetail,
          tvHint, tvSample);
    }
    // Example: if the first eight views are found but rv_list is not, id equals R.id.rv_list here
    // and the message names its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
