/*
 * Connects each view field of ApplyRefundTrainActivity to the view with the matching id under a
 * root view, and clears them again on unbind. The one-argument constructor uses the activity
 * window's decor view as that root; the second constructor does the lookups. unbind may run once
 * per binding, since it nulls the target and throws on a second call.
 */
package com.sysafen.line.ui.activitys.train;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class ApplyRefundTrainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the binding as cleared.
   */
  private ApplyRefundTrainActivity target;

  @UiThread
  public ApplyRefundTrainActivity_ViewBinding(ApplyRefundTrainActivity target) {
    // Searches the whole window, so the activity's content view must already be set for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundTrainActivity_ViewBinding(ApplyRefundTrainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // putting the quoted field name into the error; ids and classes must match the activity's
    // fields.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.rv_passenger = Utils.findRequiredViewAsType(source, R.id.rv_passenger, "field 'rv_passenger'", RecyclerView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.ll_flight_info = Utils.findRequiredViewAsType(source, R.id.ll_flight_info, "field 'll_flight_info'", LinearLayout.class);
    target.rv_flight_info = Utils.findRequiredViewAsType(source, R.id.rv_flight_info, "field 'rv_flight_info'", RecyclerView.class);
    target.tv_refund_detail = Utils.findRequiredViewAsType(source, R.id.tv_refund_detail, "field 'tv_refund_detail'", TextView.class);
    target.tv_refund_policy = Utils.findRequiredViewAsType(source, R.id.tv_refund_policy, "field 'tv_refund_policy'", TextView.class);
    target.iv_cancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    target.tv_plan_amount = Utils.findRequiredViewAsType(source, R.id.tv_plan_amount, "field 'tv_plan_amount'", TextView.class);
    target.tv_reduce_amount = Utils.findRequiredViewAsType(source, R.id.tv_reduce_amount, "field 'tv_reduce_amount'", TextView.class);
    target.tv_refund_product = Utils.findRequiredViewAsType(source, R.id.tv_refund_product, "field 'tv_refund_product'", TextView.class);
    target.tv_calc_detail = Utils.findRequiredViewAsType(source, R.id.tv_calc_detail, "field 'tv_calc_detail'", TextView.class);
    target.cl_bottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'cl_bottom'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundTrainActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to the layout's views; touching
    // them after unbind gives null.
    target.back_image_value = null;
    target.titleBarValue = null;
    target.rv_passenger = null;
    target.btn_next = null;
    target.et_remark = null;
    target.ll_flight_info = null;
    target.rv_flight_info = null;
    target.tv_refund_detail = null;
    target.tv_refund_policy = null;
    target.iv_cancel = null;
    target.tv_plan_amount = null;
    target.tv_reduce_amount = null;
    target.tv_refund_product = null;
    target.tv_calc_detail = null;
    target.cl_bottom = null;
  }
}
