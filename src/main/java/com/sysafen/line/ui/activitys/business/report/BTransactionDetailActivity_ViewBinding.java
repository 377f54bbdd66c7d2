/*
 * Butter Knife binding for the transaction detail screen: the constructor finds the back icon,
 * status icon, status text and info container by id and stores them in the activity's fields, and
 * unbind nulls them again. The one-argument form searches the window decor view, and a second
 * unbind throws.
 */
package com.sysafen.line.ui.activitys.business.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BTransactionDetailActivity_ViewBinding implements Unbinder {
  private BTransactionDetailActivity target;

  @UiThread
  public BTransactionDetailActivity_ViewBinding(BTransactionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTransactionDetailActivity_ViewBinding(BTransactionDetailActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    // This container must exist in the layout, because bindData appends every detail row and
    // divider to it.
    target.ll_info_container = Utils.findRequiredViewAsType(source, R.id.ll_info_container, "field 'll_info_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BTransactionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_status = null;
    target.tv_status = null;
    target.ll_info_container = null;
  }
}
