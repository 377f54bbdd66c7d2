/*
 * Looks up the eight checkout views by id and stores them into the fields of a BCheckOutActivity,
 * and unbind sets them back to null. With only the activity given, the search root is its window
 * decor view. Binding has to happen before unbind, and unbind may run only once.
 */
package com.sysafen.line.ui.activitys.business.flight;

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

public class BCheckOutActivity_ViewBinding implements Unbinder {
  private BCheckOutActivity target;

  @UiThread
  public BCheckOutActivity_ViewBinding(BCheckOutActivity target) {
    // The decor view only holds the layout views after the activity has set its content view, so
    // binding must come after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BCheckOutActivity_ViewBinding(BCheckOutActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view's class does not match
    // the field type.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    target.tv_pay_amount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tv_pay_amount'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btn_pay'", Button.class);
    target.tv_remain_time = Utils.findRequiredViewAsType(source, R.id.tv_remain_time, "field 'tv_remain_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BCheckOutActivity target = this.target;
    // Clearing this.target first makes any later call fail here rather than null out the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_image_value = null;
    target.title_bar_value = null;
    target.tv_pay_amount = null;
    target.ll_content = null;
    target.tv_order_code = null;
    target.rv_list = null;
    target.btn_pay = null;
    target.tv_remain_time = null;
  }
}
