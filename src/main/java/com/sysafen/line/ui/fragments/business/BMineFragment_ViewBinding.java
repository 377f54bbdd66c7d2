/*
 * Connects BMineFragment to the views of its layout and later disconnects them. The constructor
 * resolves twelve ids under the given root view into the fragment's fields. unbind() reverses this
 * once, when the views are no longer used.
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

public class BMineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is null once unbind has run.
   */
  private BMineFragment target;

  /**
   * Each lookup throws if its id is missing, and each typed lookup also throws if the view is not
   * the stated class. The layout must therefore provide all twelve ids, including the three
   * RecyclerViews rv_order, rv_use and rv_other.
   */
  @UiThread
  public BMineFragment_ViewBinding(BMineFragment target, View source) {
    this.target = target;

    target.view_title = Utils.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ll_personal = Utils.findRequiredViewAsType(source, R.id.ll_personal, "field 'll_personal'", LinearLayout.class);
    target.ll_personal_index = Utils.findRequiredViewAsType(source, R.id.ll_personal_index, "field 'll_personal_index'", LinearLayout.class);
    target.iv_scan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.rv_order = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rv_order'", RecyclerView.class);
    target.rv_use = Utils.findRequiredViewAsType(source, R.id.rv_use, "field 'rv_use'", RecyclerView.class);
    target.rv_other = Utils.findRequiredViewAsType(source, R.id.rv_other, "field 'rv_other'", RecyclerView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_budget = Utils.findRequiredViewAsType(source, R.id.tv_budget, "field 'tv_budget'", TextView.class);
  }

  /**
   * Releases the fragment's view fields; it may be called only once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    BMineFragment target = this.target;
    // A repeated unbind throws instead of silently nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null keeps the fragment from holding destroyed views after its view is
    // torn down.
    target.view_title = null;
    target.tv_name = null;
    target.ll_personal = null;
    target.ll_personal_index = null;
    target.iv_scan = null;
    target.iv_avatar = null;
    target.rv_order = null;
    target.rv_use = null;
    target.rv_other = null;
    target.tv_job = null;
    target.tv_company = null;
    target.tv_budget = null;
  }
}
