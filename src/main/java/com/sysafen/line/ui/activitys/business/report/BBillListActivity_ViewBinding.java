/*
 * Assigns the nine views of the bill list screen to the activity's fields by resource id and
 * releases them in unbind. The one-argument constructor searches the activity window's decor view,
 * so it needs the content view already set. Every lookup uses Utils.findRequiredViewAsType, which
 * throws if an id is missing or its view is of another type, so the layout and these fields must
 * stay in step.
 */
package com.sysafen.line.ui.activitys.business.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BBillListActivity_ViewBinding implements Unbinder {
  private BBillListActivity target;

  @UiThread
  public BBillListActivity_ViewBinding(BBillListActivity target) {
    // Uses the whole window hierarchy as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BBillListActivity_ViewBinding(BBillListActivity target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception raised when this view cannot be found or
    // cast.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_summary_title = Utils.findRequiredViewAsType(source, R.id.tv_summary_title, "field 'tv_summary_title'", TextView.class);
    target.tv_summary_amount = Utils.findRequiredViewAsType(source, R.id.tv_summary_amount, "field 'tv_summary_amount'", TextView.class);
    target.tv_summary_next = Utils.findRequiredViewAsType(source, R.id.tv_summary_next, "field 'tv_summary_next'", TextView.class);
    target.tv_summary_pending = Utils.findRequiredViewAsType(source, R.id.tv_summary_pending, "field 'tv_summary_pending'", TextView.class);
    target.tv_summary_detail = Utils.findRequiredViewAsType(source, R.id.tv_summary_detail, "field 'tv_summary_detail'", TextView.class);
    target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_bill_title = Utils.findRequiredViewAsType(source, R.id.tv_bill_title, "field 'tv_bill_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target before nulling the views makes a repeated unbind call fail at the check
    // below rather than run twice.
    BBillListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_summary_title = null;
    target.tv_summary_amount = null;
    target.tv_summary_next = null;
    target.tv_summary_pending = null;
    target.tv_summary_detail = null;
    target.srl_list = null;
    target.rv_list = null;
    target.tv_bill_title = null;
  }
}
