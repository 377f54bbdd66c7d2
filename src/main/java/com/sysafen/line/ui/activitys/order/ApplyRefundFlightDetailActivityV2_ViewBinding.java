/*
 * Wires the thirty views of ApplyRefundFlightDetailActivityV2's refund detail layout into the
 * activity's fields and clears them on unbind. Besides text views and containers it binds the
 * custom VerticalStepIndicator views stepIndicator and stepIndicator_insurance, the expand texts
 * and icons, a reload button and a contact phone text. The activity constructor uses the window
 * decor view as root, while the other constructor accepts any root view. unbind may be called only
 * once.
 */
package com.sysafen.line.ui.activitys.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.flight.VerticalStepIndicator;

public class ApplyRefundFlightDetailActivityV2_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; any later unbind sees null and throws.
   */
  private ApplyRefundFlightDetailActivityV2 target;

  @UiThread
  public ApplyRefundFlightDetailActivityV2_ViewBinding(ApplyRefundFlightDetailActivityV2 target) {
    // Delegates with the decor view, which exists once the window is created; the lookups still
    // need the content view already inflated into it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundFlightDetailActivityV2_ViewBinding(ApplyRefundFlightDetailActivityV2 target,
      View source) {
    // The target is stored before any lookup. If a lookup throws, the activity keeps whatever
    // fields were assigned before the failing one.
    this.target = target;

    // Each call resolves the id under source and casts it to the given class. It throws
    // IllegalStateException with the quoted field name when the view is missing or of another
    // type.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.rv_passenger = Utils.findRequiredViewAsType(source, R.id.rv_passenger, "field 'rv_passenger'", RecyclerView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.ll_flight_info = Utils.findRequiredViewAsType(source, R.id.ll_flight_info, "field 'll_flight_info'", LinearLayout.class);
    // rl_refund_info is a RelativeLayout while ll_refund_info below is a LinearLayout; both ids
    // must exist in the layout with those types.
    target.rl_refund_info = Utils.findRequiredViewAsType(source, R.id.rl_refund_info, "field 'rl_refund_info'", RelativeLayout.class);
    target.tv_contact_phone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tv_contact_phone'", TextView.class);
    target.tv_flight_expand = Utils.findRequiredViewAsType(source, R.id.tv_flight_expand, "field 'tv_flight_expand'", TextView.class);
    target.tv_insurance_expand = Utils.findRequiredViewAsType(source, R.id.tv_insurance_expand, "field 'tv_insurance_expand'", TextView.class);
    target.iv_flight_expand = Utils.findRequiredViewAsType(source, R.id.iv_flight_expand, "field 'iv_flight_expand'", ImageView.class);
    target.iv_insurance_expand = Utils.findRequiredViewAsType(source, R.id.iv_insurance_expand, "field 'iv_insurance_expand'", ImageView.class);
    // Both step indicators are VerticalStepIndicator views; the layout must declare these ids with
    // that class or a subclass of it.
    target.stepIndicator = Utils.findRequiredViewAsType(source, R.id.stepIndicator, "field 'stepIndicator'", VerticalStepIndicator.class);
    target.stepIndicator_insurance = Utils.findRequiredViewAsType(source, R.id.stepIndicator_insurance, "field 'stepIndicator_insurance'", VerticalStepIndicator.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_flight_refund_status = Utils.findRequiredViewAsType(source, R.id.tv_flight_refund_status, "field 'tv_flight_refund_status'", TextView.class);
    target.tv_insurance_refund_status = Utils.findRequiredViewAsType(source, R.id.tv_insurance_refund_status, "field 'tv_insurance_refund_status'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tv_order_amount'", TextView.class);
    target.tv_insurance_amount = Utils.findRequiredViewAsType(source, R.id.tv_insurance_amount, "field 'tv_insurance_amount'", TextView.class);
    target.tv_flight = Utils.findRequiredViewAsType(source, R.id.tv_flight, "field 'tv_flight'", TextView.class);
    target.tv_global_cancel_tips = Utils.findRequiredViewAsType(source, R.id.tv_global_cancel_tips, "field 'tv_global_cancel_tips'", TextView.class);
    target.ll_refund_info = Utils.findRequiredViewAsType(source, R.id.ll_refund_info, "field 'll_refund_info'", LinearLayout.class);
    target.tv_refund_time = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tv_refund_time'", TextView.class);
    target.tv_refund_tips = Utils.findRequiredViewAsType(source, R.id.tv_refund_tips, "field 'tv_refund_tips'", TextView.class);
    // btn_reload must be a Button, or a subclass of it, in the layout.
    target.btn_reload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'btn_reload'", Button.class);
    target.ll_insurance_info = Utils.findRequiredViewAsType(source, R.id.ll_insurance_info, "field 'll_insurance_info'", LinearLayout.class);
    target.right_title_value = Utils.findRequiredViewAsType(source, R.id.right_title_value, "field 'right_title_value'", LinearLayout.class);
    target.tv_refund_item = Utils.findRequiredViewAsType(source, R.id.tv_refund_item, "field 'tv_refund_item'", TextView.class);
    target.ll_flight = Utils.findRequiredViewAsType(source, R.id.ll_flight, "field 'll_flight'", LinearLayout.class);
    target.tv_price_hint = Utils.findRequiredViewAsType(source, R.id.tv_price_hint, "field 'tv_price_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundFlightDetailActivityV2 target = this.target;
    // Throws on a repeated call, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same thirty fields in the same order as the constructor, so the activity holds no
    // view references after unbinding.
    target.back_image_value = null;
    target.titleBarValue = null;
    target.rv_passenger = null;
    target.tv_reason = null;
    target.ll_flight_info = null;
    target.rl_refund_info = null;
    target.tv_contact_phone = null;
    target.tv_flight_expand = null;
    target.tv_insurance_expand = null;
    target.iv_flight_expand = null;
    target.iv_insurance_expand = null;
    target.stepIndicator = null;
    target.stepIndicator_insurance = null;
    target.tv_status = null;
    target.tv_flight_refund_status = null;
    target.tv_insurance_refund_status = null;
    target.tv_price = null;
    target.tv_order_amount = null;
    target.tv_insurance_amount = null;
    target.tv_flight = null;
    target.tv_global_cancel_tips = null;
    target.ll_refund_info = null;
    target.tv_refund_time = null;
    target.tv_refund_tips = null;
    target.btn_reload = null;
    target.ll_insurance_info = null;
    target.right_title_value = null;
    target.tv_refund_item = null;
    target.ll_flight = null;
    target.tv_price_hint = null;
  }
}
