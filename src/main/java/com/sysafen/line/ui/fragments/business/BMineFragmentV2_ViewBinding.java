/*
 * Binds the views of BMineFragmentV2's layout to that fragment's fields and later clears them. The
 * constructor takes the fragment and its inflated root view and fills each field from the view
 * with the matching id. unbind() releases those references when the view goes away. The two calls
 * must be paired: one construction, then exactly one unbind.
 */
package com.sysafen.line.ui.fragments.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BMineFragmentV2_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which marks the binding as
   * released.
   */
  private BMineFragmentV2 target;

  /**
   * Looks up each of the sixteen ids under source and stores the view in the fragment.
   * findRequiredView throws an exception naming the field if an id is absent. The typed variant
   * also throws if the view is not the stated class, so the layout must contain every id with the
   * right widget type.
   */
  @UiThread
  public BMineFragmentV2_ViewBinding(BMineFragmentV2 target, View source) {
    this.target = target;

    // view_title is kept as a plain View, so no type check applies to it.
    target.view_title = Utils.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ll_personal = Utils.findRequiredViewAsType(source, R.id.ll_personal, "field 'll_personal'", LinearLayout.class);
    target.ll_personal_index = Utils.findRequiredViewAsType(source, R.id.ll_personal_index, "field 'll_personal_index'", LinearLayout.class);
    target.iv_scan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.rv_order = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rv_order'", RecyclerView.class);
    target.rv_use = Utils.findRequiredViewAsType(source, R.id.rv_use, "field 'rv_use'", RecyclerView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_budget = Utils.findRequiredViewAsType(source, R.id.tv_budget, "field 'tv_budget'", TextView.class);
    target.tv_all_order = Utils.findRequiredViewAsType(source, R.id.tv_all_order, "field 'tv_all_order'", TextView.class);
    target.ll_wait_approval = Utils.findRequiredViewAsType(source, R.id.ll_wait_approval, "field 'll_wait_approval'", LinearLayout.class);
    target.tv_approval_count = Utils.findRequiredViewAsType(source, R.id.tv_approval_count, "field 'tv_approval_count'", TextView.class);
    target.ll_my_initiated = Utils.findRequiredViewAsType(source, R.id.ll_my_initiated, "field 'll_my_initiated'", LinearLayout.class);
    target.ll_credit_banner = Utils.findRequiredViewAsType(source, R.id.ll_credit_banner, "field 'll_credit_banner'", LinearLayout.class);
  }

  /**
   * Clears this binding; it must run on the main thread like the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    BMineFragmentV2 target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's hold on the old view tree, so those views can be
    // freed while the fragment object lives on.
    target.view_title = null;
    target.tv_name = null;
    target.ll_personal = null;
    target.ll_personal_index = null;
    target.iv_scan = null;
    target.iv_avatar = null;
    target.rv_order = null;
    target.rv_use = null;
    target.tv_job = null;
    target.tv_company = null;
    target.tv_budget = null;
    target.tv_all_order = null;
    target.ll_wait_approval = null;
    target.tv_approval_count = null;
    target.ll_my_initiated = null;
    target.ll_credit_banner = null;
  }
}
