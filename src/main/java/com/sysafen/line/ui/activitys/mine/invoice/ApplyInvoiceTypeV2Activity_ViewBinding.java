/*
 * Binds the 18 views of ApplyInvoiceTypeV2Activity's layout into that activity's same-named fields
 * and nulls them again on unbind(), following Butter Knife's Unbinder contract. Construction does
 * every lookup in one pass under a root view, and the one-argument form uses the window's decor
 * view as that root. The stored target reference is both how unbind() reaches the fields and how
 * it detects that it already ran.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class ApplyInvoiceTypeV2Activity_ViewBinding implements Unbinder {
  private ApplyInvoiceTypeV2Activity target;

  @UiThread
  public ApplyInvoiceTypeV2Activity_ViewBinding(ApplyInvoiceTypeV2Activity target) {
    // Requires the content view to be set first, since lookups start at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyInvoiceTypeV2Activity_ViewBinding(ApplyInvoiceTypeV2Activity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type. For example, a layout without R.id.tv_amount aborts at that line, leaving
    // ll_all, btn_next and the rest after it unassigned.
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_sample = Utils.findRequiredViewAsType(source, R.id.tv_sample, "field 'tv_sample'", TextView.class);
    // The cl_e_paper, cl_paper and cl_ele groups each bind a ConstraintLayout container and a
    // check ImageView; the first two also bind a label TextView, while cl_ele has no label bound
    // here.
    target.cl_e_paper = Utils.findRequiredViewAsType(source, R.id.cl_e_paper, "field 'cl_e_paper'", ConstraintLayout.class);
    target.iv_check_e_paper = Utils.findRequiredViewAsType(source, R.id.iv_check_e_paper, "field 'iv_check_e_paper'", ImageView.class);
    target.tv_e_paper = Utils.findRequiredViewAsType(source, R.id.tv_e_paper, "field 'tv_e_paper'", TextView.class);
    target.cl_paper = Utils.findRequiredViewAsType(source, R.id.cl_paper, "field 'cl_paper'", ConstraintLayout.class);
    target.iv_check_paper = Utils.findRequiredViewAsType(source, R.id.iv_check_paper, "field 'iv_check_paper'", ImageView.class);
    target.tv_paper = Utils.findRequiredViewAsType(source, R.id.tv_paper, "field 'tv_paper'", TextView.class);
    target.cl_ele = Utils.findRequiredViewAsType(source, R.id.cl_ele, "field 'cl_ele'", ConstraintLayout.class);
    target.iv_check_ele = Utils.findRequiredViewAsType(source, R.id.iv_check_ele, "field 'iv_check_ele'", ImageView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    target.iv_all = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'iv_all'", ImageView.class);
    target.tv_bottom_hint = Utils.findRequiredViewAsType(source, R.id.tv_bottom_hint, "field 'tv_bottom_hint'", TextView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyInvoiceTypeV2Activity target = this.target;
    // A second unbind() finds target null and throws rather than repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views; the activity reads null from these fields
    // afterwards.
    target.rl_title = null;
    target.back_image_value = null;
    target.tv_type = null;
    target.rv_list = null;
    target.tv_sample = null;
    target.cl_e_paper = null;
    target.iv_check_e_paper = null;
    target.tv_e_paper = null;
    target.cl_paper = null;
    target.iv_check_paper = null;
    target.tv_paper = null;
    target.cl_ele = null;
    target.iv_check_ele = null;
    target.tv_amount = null;
    target.ll_all = null;
    target.iv_all = null;
    target.tv_bottom_hint = null;
    target.btn_next = null;
  }
}
