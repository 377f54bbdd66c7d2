/*
 * Connects the refund-confirmation activity to its layout. The constructor finds each view by
 * resource id under a source view, checks its type and stores it in the matching activity field.
 * unbind later clears those same fields. Both lists must stay in step: a field added to only one
 * is either never set or keeps a view after unbinding. The annotations mark every call for the UI
 * thread.
 */
package com.sysafen.line.ui.activitys.business.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BApplyRefundFlightConfirmActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private BApplyRefundFlightConfirmActivity target;

  @UiThread
  public BApplyRefundFlightConfirmActivity_ViewBinding(
      BApplyRefundFlightConfirmActivity target) {
    // Searching from the decor view covers the whole window, including the title bar views. If
    // this runs before the content view is set, the required ids are absent and the lookups below
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BApplyRefundFlightConfirmActivity_ViewBinding(
      BApplyRefundFlightConfirmActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source or the view is not of the given class. A layout change that drops or retypes one of
    // these views therefore fails here, at bind time.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.rv_passenger = Utils.findRequiredViewAsType(source, R.id.rv_passenger, "field 'rv_passenger'", RecyclerView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.iv_clear_phone = Utils.findRequiredViewAsType(source, R.id.iv_clear_phone, "field 'iv_clear_phone'", ImageView.class);
    target.tv_reason_title = Utils.findRequiredViewAsType(source, R.id.tv_reason_title, "field 'tv_reason_title'", TextView.class);
    target.tv_reason_hint = Utils.findRequiredViewAsType(source, R.id.tv_reason_hint, "field 'tv_reason_hint'", TextView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.tv_refund_policy = Utils.findRequiredViewAsType(source, R.id.tv_refund_policy, "field 'tv_refund_policy'", TextView.class);
    target.tv_plan_amount = Utils.findRequiredViewAsType(source, R.id.tv_plan_amount, "field 'tv_plan_amount'", TextView.class);
    target.tv_refund_product = Utils.findRequiredViewAsType(source, R.id.tv_refund_product, "field 'tv_refund_product'", TextView.class);
    target.tv_reduce_amount = Utils.findRequiredViewAsType(source, R.id.tv_reduce_amount, "field 'tv_reduce_amount'", TextView.class);
    target.tv_calc_detail = Utils.findRequiredViewAsType(source, R.id.tv_calc_detail, "field 'tv_calc_detail'", TextView.class);
    target.ll_internation_head = Utils.findRequiredViewAsType(source, R.id.ll_internation_head, "field 'll_internation_head'", LinearLayout.class);
    target.tv_internation_flag = Utils.findRequiredViewAsType(source, R.id.tv_internation_flag, "field 'tv_internation_flag'", TextView.class);
    target.tv_internation_head = Utils.findRequiredViewAsType(source, R.id.tv_internation_head, "field 'tv_internation_head'", TextView.class);
    target.tv_gov_buy = Utils.findRequiredViewAsType(source, R.id.tv_gov_buy, "field 'tv_gov_buy'", TextView.class);
    target.ll_flight_info = Utils.findRequiredViewAsType(source, R.id.ll_flight_info, "field 'll_flight_info'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BApplyRefundFlightConfirmActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call throws here instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the view hierarchy be released even if the activity object
    // lives on.
    target.back_image_value = null;
    target.titleBarValue = null;
    target.rv_passenger = null;
    target.btn_next = null;
    target.et_phone = null;
    target.iv_clear_phone = null;
    target.tv_reason_title = null;
    target.tv_reason_hint = null;
    target.tv_reason = null;
    target.tv_refund_policy = null;
    target.tv_plan_amount = null;
    target.tv_refund_product = null;
    target.tv_reduce_amount = null;
    target.tv_calc_detail = null;
    target.ll_internation_head = null;
    target.tv_internation_flag = null;
    target.tv_internation_head = null;
    target.tv_gov_buy = null;
    target.ll_flight_info = null;
  }
}
