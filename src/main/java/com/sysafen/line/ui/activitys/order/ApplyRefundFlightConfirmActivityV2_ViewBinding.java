/*
 * Wires the views of the refund confirmation screen (ApplyRefundFlightConfirmActivityV2) into the
 * activity's fields and later clears them. The one-argument constructor searches the activity's
 * window decor view, and the two-argument one searches any given root. Both fill all fifteen
 * fields at once. unbind then nulls the same fifteen fields and can succeed only once per binding.
 */
package com.sysafen.line.ui.activitys.order;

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

public class ApplyRefundFlightConfirmActivityV2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what marks the binding as already
   * cleared.
   */
  private ApplyRefundFlightConfirmActivityV2 target;

  @UiThread
  public ApplyRefundFlightConfirmActivityV2_ViewBinding(
      ApplyRefundFlightConfirmActivityV2 target) {
    // The decor view covers the whole window, so the activity's content view must already be set
    // or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundFlightConfirmActivityV2_ViewBinding(
      ApplyRefundFlightConfirmActivityV2 target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent under source or the view has
    // another type; the quoted text names the field in that message.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.rv_passenger = Utils.findRequiredViewAsType(source, R.id.rv_passenger, "field 'rv_passenger'", RecyclerView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.tv_plan_amount = Utils.findRequiredViewAsType(source, R.id.tv_plan_amount, "field 'tv_plan_amount'", TextView.class);
    target.ll_flight_info = Utils.findRequiredViewAsType(source, R.id.ll_flight_info, "field 'll_flight_info'", LinearLayout.class);
    target.tv_tips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'tv_tips1'", TextView.class);
    target.tv_tips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tv_tips2'", TextView.class);
    target.rv_flight_info = Utils.findRequiredViewAsType(source, R.id.rv_flight_info, "field 'rv_flight_info'", RecyclerView.class);
    target.tv_refund_product = Utils.findRequiredViewAsType(source, R.id.tv_refund_product, "field 'tv_refund_product'", TextView.class);
    target.tv_reduce_amount = Utils.findRequiredViewAsType(source, R.id.tv_reduce_amount, "field 'tv_reduce_amount'", TextView.class);
    // Bound as a LinearLayout, so the layout must declare right_title_value as one.
    target.right_title_value = Utils.findRequiredViewAsType(source, R.id.right_title_value, "field 'right_title_value'", LinearLayout.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    target.ll_contact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'll_contact'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundFlightConfirmActivityV2 target = this.target;
    // A second unbind call fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the view tree be collected even while the activity object
    // itself stays reachable.
    target.back_image_value = null;
    target.titleBarValue = null;
    target.rv_passenger = null;
    target.btn_next = null;
    target.tv_reason = null;
    target.tv_plan_amount = null;
    target.ll_flight_info = null;
    target.tv_tips1 = null;
    target.tv_tips2 = null;
    target.rv_flight_info = null;
    target.tv_refund_product = null;
    target.tv_reduce_amount = null;
    target.right_title_value = null;
    target.tv_contact = null;
    target.ll_contact = null;
  }
}
