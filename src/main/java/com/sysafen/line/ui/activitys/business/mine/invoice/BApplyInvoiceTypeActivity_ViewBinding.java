/*
 * Binds the view fields of BApplyInvoiceTypeActivity by resource id and sets them back to null in
 * unbind. The bound views include three selectable ConstraintLayout rows with check icons, a
 * RecyclerView and a "select all" row.
 */
package com.sysafen.line.ui.activitys.business.mine.invoice;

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

public class BApplyInvoiceTypeActivity_ViewBinding implements Unbinder {
  private BApplyInvoiceTypeActivity target;

  @UiThread
  public BApplyInvoiceTypeActivity_ViewBinding(BApplyInvoiceTypeActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BApplyInvoiceTypeActivity_ViewBinding(BApplyInvoiceTypeActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view is not of the named
    // class. The string names the field in that error message.
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    // Only the list view is bound here; its adapter and items are set elsewhere.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_sample = Utils.findRequiredViewAsType(source, R.id.tv_sample, "field 'tv_sample'", TextView.class);
    // cl_e_paper, cl_paper and cl_ele are three ConstraintLayout rows, each bound with its own
    // check ImageView.
    target.cl_e_paper = Utils.findRequiredViewAsType(source, R.id.cl_e_paper, "field 'cl_e_paper'", ConstraintLayout.class);
    target.iv_check_e_paper = Utils.findRequiredViewAsType(source, R.id.iv_check_e_paper, "field 'iv_check_e_paper'", ImageView.class);
    target.tv_e_paper = Utils.findRequiredViewAsType(source, R.id.tv_e_paper, "field 'tv_e_paper'", TextView.class);
    target.cl_paper = Utils.findRequiredViewAsType(source, R.id.cl_paper, "field 'cl_paper'", ConstraintLayout.class);
    target.iv_check_paper = Utils.findRequiredViewAsType(source, R.id.iv_check_paper, "field 'iv_check_paper'", ImageView.class);
    target.tv_paper = Utils.findRequiredViewAsType(source, R.id.tv_paper, "field 'tv_paper'", TextView.class);
    // Unlike the other two rows, cl_ele has only its check icon bound, with no label TextView.
    target.cl_ele = Utils.findRequiredViewAsType(source, R.id.cl_ele, "field 'cl_ele'", ConstraintLayout.class);
    target.iv_check_ele = Utils.findRequiredViewAsType(source, R.id.iv_check_ele, "field 'iv_check_ele'", ImageView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    // ll_all and iv_all form a container and icon pair, bound separately from the three rows.
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    target.iv_all = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'iv_all'", ImageView.class);
    target.tv_bottom_hint = Utils.findRequiredViewAsType(source, R.id.tv_bottom_hint, "field 'tv_bottom_hint'", TextView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BApplyInvoiceTypeActivity target = this.target;
    // A second unbind fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound, so the activity keeps no view
    // references after unbind.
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
