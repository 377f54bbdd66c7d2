/*
 * Butterknife Unbinder for BReportFeeDetailActivity. The constructors fill its eight view fields
 * from the window's decor view or from a given root, failing on any missing or mistyped id, and
 * unbind nulls those fields again.
 */
package com.sysafen.line.ui.activitys.business.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BReportFeeDetailActivity_ViewBinding implements Unbinder {
  private BReportFeeDetailActivity target;

  @UiThread
  public BReportFeeDetailActivity_ViewBinding(BReportFeeDetailActivity target) {
    // The decor view is used as the root so the lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BReportFeeDetailActivity_ViewBinding(BReportFeeDetailActivity target, View source) {
    this.target = target;

    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.tv_trade_code = Utils.findRequiredViewAsType(source, R.id.tv_trade_code, "field 'tv_trade_code'", TextView.class);
    target.tv_trade_time = Utils.findRequiredViewAsType(source, R.id.tv_trade_time, "field 'tv_trade_time'", TextView.class);
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BReportFeeDetailActivity target = this.target;
    // A second unbind throws, because the first one already nulled target and every bound field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar_value = null;
    target.back_image_value = null;
    target.tv_amount = null;
    target.tv_type = null;
    target.tv_order_code = null;
    target.tv_trade_code = null;
    target.tv_trade_time = null;
    target.tv_pay_way = null;
  }
}
