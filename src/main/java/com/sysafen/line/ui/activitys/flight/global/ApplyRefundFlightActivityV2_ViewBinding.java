/*
 * Binds the refund-application screen's views to fields of ApplyRefundFlightActivityV2 and
 * releases them again. The bound views include a passenger list, three selectable reason rows, a
 * remark box, a flight-info list, three refund-way blocks with their tip texts, amount and policy
 * texts, and a bottom bar. Construction resolves every view at once and stops with an exception at
 * the first missing or wrongly typed one, leaving later fields unset. unbind() must follow
 * construction exactly once, after which the activity's view fields are all null.
 */
package com.sysafen.line.ui.activitys.flight.global;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class ApplyRefundFlightActivityV2_ViewBinding implements Unbinder {
  /**
   * The activity being filled. It stays referenced until unbind() clears it, and a null value
   * marks the binding as already released.
   */
  private ApplyRefundFlightActivityV2 target;

  @UiThread
  public ApplyRefundFlightActivityV2_ViewBinding(ApplyRefundFlightActivityV2 target) {
    // Uses the decor view as the search root, which works only after the activity's layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundFlightActivityV2_ViewBinding(ApplyRefundFlightActivityV2 target, View source) {
    // The binding keeps the activity before looking up any view, so even a lookup that throws
    // leaves it set.
    this.target = target;

    // Every call here fails with an exception naming the field if the id is missing or the view
    // cannot be cast to the listed class. The layout must therefore contain all of these ids with
    // compatible view types.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    // Two separate RecyclerViews are bound, one for passengers and one for flight info further
    // down. Each needs its own adapter and layout manager from the activity.
    target.rv_passenger = Utils.findRequiredViewAsType(source, R.id.rv_passenger, "field 'rv_passenger'", RecyclerView.class);
    // The three reason rows share one pattern: container, icon and text use the same index 1, 2 or
    // 3. Code that toggles a reason must address all three views with the same index.
    target.cl_reason_1 = Utils.findRequiredViewAsType(source, R.id.cl_reason_1, "field 'cl_reason_1'", ConstraintLayout.class);
    target.cl_reason_2 = Utils.findRequiredViewAsType(source, R.id.cl_reason_2, "field 'cl_reason_2'", ConstraintLayout.class);
    target.cl_reason_3 = Utils.findRequiredViewAsType(source, R.id.cl_reason_3, "field 'cl_reason_3'", ConstraintLayout.class);
    target.iv_reason_1 = Utils.findRequiredViewAsType(source, R.id.iv_reason_1, "field 'iv_reason_1'", ImageView.class);
    target.iv_reason_2 = Utils.findRequiredViewAsType(source, R.id.iv_reason_2, "field 'iv_reason_2'", ImageView.class);
    target.iv_reason_3 = Utils.findRequiredViewAsType(source, R.id.iv_reason_3, "field 'iv_reason_3'", ImageView.class);
    target.tv_reason_1 = Utils.findRequiredViewAsType(source, R.id.tv_reason_1, "field 'tv_reason_1'", TextView.class);
    target.tv_reason_2 = Utils.findRequiredViewAsType(source, R.id.tv_reason_2, "field 'tv_reason_2'", TextView.class);
    target.tv_reason_3 = Utils.findRequiredViewAsType(source, R.id.tv_reason_3, "field 'tv_reason_3'", TextView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.ll_flight_info = Utils.findRequiredViewAsType(source, R.id.ll_flight_info, "field 'll_flight_info'", LinearLayout.class);
    target.rv_flight_info = Utils.findRequiredViewAsType(source, R.id.rv_flight_info, "field 'rv_flight_info'", RecyclerView.class);
    // The container of the reason section is bound as a RelativeLayout, unlike the
    // ConstraintLayout rows inside it.
    target.rl_reason = Utils.findRequiredViewAsType(source, R.id.rl_reason, "field 'rl_reason'", RelativeLayout.class);
    target.ll_refund_way = Utils.findRequiredViewAsType(source, R.id.ll_refund_way, "field 'll_refund_way'", LinearLayout.class);
    // Only refund ways 1 and 2 have icon, time and tip views here. Way 2 has a second tip text,
    // and way 0's texts are bound separately below as tips1 to tips3.
    target.iv_refund_way_1 = Utils.findRequiredViewAsType(source, R.id.iv_refund_way_1, "field 'iv_refund_way_1'", ImageView.class);
    target.iv_refund_way_2 = Utils.findRequiredViewAsType(source, R.id.iv_refund_way_2, "field 'iv_refund_way_2'", ImageView.class);
    target.tv_refund_way_1_time = Utils.findRequiredViewAsType(source, R.id.tv_refund_way_1_time, "field 'tv_refund_way_1_time'", TextView.class);
    target.tv_refund_way_1_tips = Utils.findRequiredViewAsType(source, R.id.tv_refund_way_1_tips, "field 'tv_refund_way_1_tips'", TextView.class);
    target.tv_refund_way_2_time = Utils.findRequiredViewAsType(source, R.id.tv_refund_way_2_time, "field 'tv_refund_way_2_time'", TextView.class);
    target.tv_refund_way_2_tips = Utils.findRequiredViewAsType(source, R.id.tv_refund_way_2_tips, "field 'tv_refund_way_2_tips'", TextView.class);
    target.tv_refund_way_2_tips_2 = Utils.findRequiredViewAsType(source, R.id.tv_refund_way_2_tips_2, "field 'tv_refund_way_2_tips_2'", TextView.class);
    target.tv_refund_detail = Utils.findRequiredViewAsType(source, R.id.tv_refund_detail, "field 'tv_refund_detail'", TextView.class);
    target.tv_refund_policy = Utils.findRequiredViewAsType(source, R.id.tv_refund_policy, "field 'tv_refund_policy'", TextView.class);
    target.iv_cancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    // Amount texts for the planned refund and the deducted part; the views are only bound here,
    // and the values shown are set elsewhere.
    target.tv_plan_amount = Utils.findRequiredViewAsType(source, R.id.tv_plan_amount, "field 'tv_plan_amount'", TextView.class);
    target.tv_reduce_amount = Utils.findRequiredViewAsType(source, R.id.tv_reduce_amount, "field 'tv_reduce_amount'", TextView.class);
    target.tv_refund_product = Utils.findRequiredViewAsType(source, R.id.tv_refund_product, "field 'tv_refund_product'", TextView.class);
    target.tv_calc_detail = Utils.findRequiredViewAsType(source, R.id.tv_calc_detail, "field 'tv_calc_detail'", TextView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.tv_reason_tips = Utils.findRequiredViewAsType(source, R.id.tv_reason_tips, "field 'tv_reason_tips'", TextView.class);
    // The three refund-way containers carry a cl_ prefix but are bound as RelativeLayout, so the
    // layout views with these ids must be RelativeLayout or a subclass of it, or binding throws.
    target.cl_refund_way_0 = Utils.findRequiredViewAsType(source, R.id.cl_refund_way_0, "field 'cl_refund_way_0'", RelativeLayout.class);
    target.cl_refund_way_1 = Utils.findRequiredViewAsType(source, R.id.cl_refund_way_1, "field 'cl_refund_way_1'", RelativeLayout.class);
    target.cl_refund_way_2 = Utils.findRequiredViewAsType(source, R.id.cl_refund_way_2, "field 'cl_refund_way_2'", RelativeLayout.class);
    target.tv_refund_way_0_tips1 = Utils.findRequiredViewAsType(source, R.id.tv_refund_way_0_tips1, "field 'tv_refund_way_0_tips1'", TextView.class);
    target.tv_refund_way_0_tips2 = Utils.findRequiredViewAsType(source, R.id.tv_refund_way_0_tips2, "field 'tv_refund_way_0_tips2'", TextView.class);
    target.tv_refund_way_0_tips3 = Utils.findRequiredViewAsType(source, R.id.tv_refund_way_0_tips3, "field 'tv_refund_way_0_tips3'", TextView.class);
    target.tv_refund_way_1 = Utils.findRequiredViewAsType(source, R.id.tv_refund_way_1, "field 'tv_refund_way_1'", TextView.class);
    target.tv_refund_way_2 = Utils.findRequiredViewAsType(source, R.id.tv_refund_way_2, "field 'tv_refund_way_2'", TextView.class);
    // The bottom bar is the only ConstraintLayout bound outside the reason rows.
    target.cl_bottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'cl_bottom'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundFlightActivityV2 target = this.target;
    // Calling unbind() twice fails here instead of silently clearing an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound. Adding a view to the constructor
    // without a matching null here would keep that view referenced after unbind().
    target.back_image_value = null;
    target.titleBarValue = null;
    target.rv_passenger = null;
    target.cl_reason_1 = null;
    target.cl_reason_2 = null;
    target.cl_reason_3 = null;
    target.iv_reason_1 = null;
    target.iv_reason_2 = null;
    target.iv_reason_3 = null;
    target.tv_reason_1 = null;
    target.tv_reason_2 = null;
    target.tv_reason_3 = null;
    target.btn_next = null;
    target.et_remark = null;
    target.ll_flight_info = null;
    target.rv_flight_info = null;
    target.rl_reason = null;
    target.ll_refund_way = null;
    target.iv_refund_way_1 = null;
    target.iv_refund_way_2 = null;
    target.tv_refund_way_1_time = null;
    target.tv_refund_way_1_tips = null;
    target.tv_refund_way_2_time = null;
    target.tv_refund_way_2_tips = null;
    target.tv_refund_way_2_tips_2 = null;
    target.tv_refund_detail = null;
    target.tv_refund_policy = null;
    target.iv_cancel = null;
    target.tv_plan_amount = null;
    target.tv_reduce_amount = null;
    target.tv_refund_product = null;
    target.tv_calc_detail = null;
    target.tv_reason = null;
    target.tv_reason_tips = null;
    target.cl_refund_way_0 = null;
    target.cl_refund_way_1 = null;
    target.cl_refund_way_2 = null;
    target.tv_refund_way_0_tips1 = null;
    target.tv_refund_way_0_tips2 = null;
    target.tv_refund_way_0_tips3 = null;
    target.tv_refund_way_1 = null;
    target.tv_refund_way_2 = null;
    target.cl_bottom = null;
  }
}
