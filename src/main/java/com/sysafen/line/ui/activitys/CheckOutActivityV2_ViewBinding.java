/*
 * Looks up ten views of a checkout screen and stores them in fields of a CheckOutActivityV2, then
 * clears them again through ButterKnife's Unbinder contract. The one-argument constructor searches
 * the activity's window decor view, so it can only succeed after the activity's content view is
 * set. The two-argument constructor searches under whatever root it is given. The binding keeps
 * the activity until unbind, which nulls every bound field and its own reference, so unbind is
 * allowed exactly once.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class CheckOutActivityV2_ViewBinding implements Unbinder {
  /**
   * Bound activity, or null once unbind has run; the null is what lets unbind detect a second
   * call.
   */
  private CheckOutActivityV2 target;

  @UiThread
  public CheckOutActivityV2_ViewBinding(CheckOutActivityV2 target) {
    // Passes the decor view as the search root, so any view in the whole window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckOutActivityV2_ViewBinding(CheckOutActivityV2 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class;
    // the quoted field name appears in that error message.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    target.tv_pay_amount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tv_pay_amount'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btn_pay'", Button.class);
    target.tv_remain_time = Utils.findRequiredViewAsType(source, R.id.tv_remain_time, "field 'tv_remain_time'", TextView.class);
    target.tv_order_expand = Utils.findRequiredViewAsType(source, R.id.tv_order_expand, "field 'tv_order_expand'", TextView.class);
    target.iv_order_expand = Utils.findRequiredViewAsType(source, R.id.iv_order_expand, "field 'iv_order_expand'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOutActivityV2 target = this.target;
    // A second unbind fails here instead of silently nulling fields of an activity that may have
    // been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released even while the activity object itself
    // is still reachable.
    target.back_image_value = null;
    target.title_bar_value = null;
    target.tv_pay_amount = null;
    target.ll_content = null;
    target.tv_order_code = null;
    target.rv_list = null;
    target.btn_pay = null;
    target.tv_remain_time = null;
    target.tv_order_expand = null;
    target.iv_order_expand = null;
  }
}
