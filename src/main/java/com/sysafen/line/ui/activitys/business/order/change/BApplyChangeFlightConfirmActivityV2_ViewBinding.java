/*
 * Binds the views of BApplyChangeFlightConfirmActivityV2's layout to that activity's fields
 * through ButterKnife lookups, and later clears those fields. The one-argument constructor
 * searches the activity's decor view. The two-argument constructor takes any root view, resolves
 * every id under it and casts each result to the field's declared type. Every lookup is required,
 * so the layout must contain all of these ids with matching view types, or construction throws at
 * the first one that fails. unbind is the counterpart to the constructor: it releases the activity
 * and nulls the same fields in the same order, and it can run only once per binder.
 */
package com.sysafen.line.ui.activitys.business.order.change;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.sysafen.line.views.InsuranceView;

public class BApplyChangeFlightConfirmActivityV2_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is non-null from construction until unbind, and a null value marks the
   * binder as already used.
   */
  private BApplyChangeFlightConfirmActivityV2 target;

  @UiThread
  public BApplyChangeFlightConfirmActivityV2_ViewBinding(BApplyChangeFlightConfirmActivityV2 target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // no id will be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BApplyChangeFlightConfirmActivityV2_ViewBinding(BApplyChangeFlightConfirmActivityV2 target, View source) {
    // Kept so unbind can later clear the same activity's fields.
    this.target = target;

    // Each call finds the view by id under source and casts it to the class passed in. When it is
    // absent or of another class, it throws, and the "field '...'" text in the error message says
    // which field failed.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    // Here the field name (titleBarValue) and the id (title_bar_value) differ; every other line in
    // this constructor uses matching names.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.tv_origin_date = Utils.findRequiredViewAsType(source, R.id.tv_origin_date, "field 'tv_origin_date'", TextView.class);
    target.tv_origin_start_time = Utils.findRequiredViewAsType(source, R.id.tv_origin_start_time, "field 'tv_origin_start_time'", TextView.class);
    target.tv_origin_start_address = Utils.findRequiredViewAsType(source, R.id.tv_origin_start_address, "field 'tv_origin_start_address'", TextView.class);
    target.tv_origin_end_time = Utils.findRequiredViewAsType(source, R.id.tv_origin_end_time, "field 'tv_origin_end_time'", TextView.class);
    target.tv_origin_end_address = Utils.findRequiredViewAsType(source, R.id.tv_origin_end_address, "field 'tv_origin_end_address'", TextView.class);
    target.tv_origin_air_info = Utils.findRequiredViewAsType(source, R.id.tv_origin_air_info, "field 'tv_origin_air_info'", TextView.class);
    // ImageView, TextView and layout fields can each be bound only to a view of that class or a
    // subclass. Changing a widget's type in the layout therefore means changing the class argument
    // here as well.
    target.iv_origin_air_plane = Utils.findRequiredViewAsType(source, R.id.iv_origin_air_plane, "field 'iv_origin_air_plane'", ImageView.class);
    target.tv_new_date = Utils.findRequiredViewAsType(source, R.id.tv_new_date, "field 'tv_new_date'", TextView.class);
    target.tv_new_start_time = Utils.findRequiredViewAsType(source, R.id.tv_new_start_time, "field 'tv_new_start_time'", TextView.class);
    target.tv_new_start_address = Utils.findRequiredViewAsType(source, R.id.tv_new_start_address, "field 'tv_new_start_address'", TextView.class);
    target.tv_new_end_time = Utils.findRequiredViewAsType(source, R.id.tv_new_end_time, "field 'tv_new_end_time'", TextView.class);
    target.tv_new_end_address = Utils.findRequiredViewAsType(source, R.id.tv_new_end_address, "field 'tv_new_end_address'", TextView.class);
    target.iv_new_air_plane = Utils.findRequiredViewAsType(source, R.id.iv_new_air_plane, "field 'iv_new_air_plane'", ImageView.class);
    target.tv_new_air_info = Utils.findRequiredViewAsType(source, R.id.tv_new_air_info, "field 'tv_new_air_info'", TextView.class);
    target.tv_origin_pause = Utils.findRequiredViewAsType(source, R.id.tv_origin_pause, "field 'tv_origin_pause'", TextView.class);
    target.tv_origin_pause_city = Utils.findRequiredViewAsType(source, R.id.tv_origin_pause_city, "field 'tv_origin_pause_city'", TextView.class);
    target.iv_origin_food = Utils.findRequiredViewAsType(source, R.id.iv_origin_food, "field 'iv_origin_food'", ImageView.class);
    target.tv_origin_gov_buy = Utils.findRequiredViewAsType(source, R.id.tv_origin_gov_buy, "field 'tv_origin_gov_buy'", TextView.class);
    target.tv_new_gov_buy = Utils.findRequiredViewAsType(source, R.id.tv_new_gov_buy, "field 'tv_new_gov_buy'", TextView.class);
    target.tv_origin_add_day = Utils.findRequiredViewAsType(source, R.id.tv_origin_add_day, "field 'tv_origin_add_day'", TextView.class);
    target.tv_new_add_day = Utils.findRequiredViewAsType(source, R.id.tv_new_add_day, "field 'tv_new_add_day'", TextView.class);
    target.tv_new_pause = Utils.findRequiredViewAsType(source, R.id.tv_new_pause, "field 'tv_new_pause'", TextView.class);
    target.tv_new_pause_city = Utils.findRequiredViewAsType(source, R.id.tv_new_pause_city, "field 'tv_new_pause_city'", TextView.class);
    target.iv_new_food = Utils.findRequiredViewAsType(source, R.id.iv_new_food, "field 'iv_new_food'", ImageView.class);
    // The RecyclerView is only located here; any adapter or layout manager for it must be set
    // elsewhere after binding.
    target.rv_change = Utils.findRequiredViewAsType(source, R.id.rv_change, "field 'rv_change'", RecyclerView.class);
    target.cl_title = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'cl_title'", ConstraintLayout.class);
    target.ll_origin_title = Utils.findRequiredViewAsType(source, R.id.ll_origin_title, "field 'll_origin_title'", LinearLayout.class);
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    // Bound as EditText, so the view with this id must be an EditText or a subclass of it.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_reason_title = Utils.findRequiredViewAsType(source, R.id.tv_reason_title, "field 'tv_reason_title'", TextView.class);
    target.tv_reason_hint = Utils.findRequiredViewAsType(source, R.id.tv_reason_hint, "field 'tv_reason_hint'", TextView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.tv_policy_title = Utils.findRequiredViewAsType(source, R.id.tv_policy_title, "field 'tv_policy_title'", TextView.class);
    target.tv_policy_content = Utils.findRequiredViewAsType(source, R.id.tv_policy_content, "field 'tv_policy_content'", TextView.class);
    target.ll_bottom_un_voluntary = Utils.findRequiredViewAsType(source, R.id.ll_bottom_un_voluntary, "field 'll_bottom_un_voluntary'", LinearLayout.class);
    target.ll_bottom_voluntary = Utils.findRequiredViewAsType(source, R.id.ll_bottom_voluntary, "field 'll_bottom_voluntary'", LinearLayout.class);
    // This button is only located here, and no click listener is attached in this binder.
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.tv_calc_detail = Utils.findRequiredViewAsType(source, R.id.tv_calc_detail, "field 'tv_calc_detail'", TextView.class);
    target.tv_calc_total_hint = Utils.findRequiredViewAsType(source, R.id.tv_calc_total_hint, "field 'tv_calc_total_hint'", TextView.class);
    target.tv_calc_total = Utils.findRequiredViewAsType(source, R.id.tv_calc_total, "field 'tv_calc_total'", TextView.class);
    target.tv_calc_second_hint = Utils.findRequiredViewAsType(source, R.id.tv_calc_second_hint, "field 'tv_calc_second_hint'", TextView.class);
    target.tv_calc_second = Utils.findRequiredViewAsType(source, R.id.tv_calc_second, "field 'tv_calc_second'", TextView.class);
    target.tv_calc_third_hint = Utils.findRequiredViewAsType(source, R.id.tv_calc_third_hint, "field 'tv_calc_third_hint'", TextView.class);
    target.tv_calc_third = Utils.findRequiredViewAsType(source, R.id.tv_calc_third, "field 'tv_calc_third'", TextView.class);
    // Cast to the app's own InsuranceView class, so this id must hold that custom view (or a
    // subclass) and not a plain framework widget.
    target.insurance_view = Utils.findRequiredViewAsType(source, R.id.insurance_view, "field 'insurance_view'", InsuranceView.class);
    target.fl_insurance = Utils.findRequiredViewAsType(source, R.id.fl_insurance, "field 'fl_insurance'", FrameLayout.class);
    target.ll_voluntary_info = Utils.findRequiredViewAsType(source, R.id.ll_voluntary_info, "field 'll_voluntary_info'", LinearLayout.class);
    target.ll_policy_info = Utils.findRequiredViewAsType(source, R.id.ll_policy_info, "field 'll_policy_info'", LinearLayout.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    target.ll_same_air_info = Utils.findRequiredViewAsType(source, R.id.ll_same_air_info, "field 'll_same_air_info'", LinearLayout.class);
    target.ll_diff_air_info = Utils.findRequiredViewAsType(source, R.id.ll_diff_air_info, "field 'll_diff_air_info'", LinearLayout.class);
    target.tv_new_amount = Utils.findRequiredViewAsType(source, R.id.tv_new_amount, "field 'tv_new_amount'", TextView.class);
    target.tv_old_amount = Utils.findRequiredViewAsType(source, R.id.tv_old_amount, "field 'tv_old_amount'", TextView.class);
    target.tv_refund_rule = Utils.findRequiredViewAsType(source, R.id.tv_refund_rule, "field 'tv_refund_rule'", TextView.class);
    target.cl_agreement = Utils.findRequiredViewAsType(source, R.id.cl_agreement, "field 'cl_agreement'", ConstraintLayout.class);
    // Bound as CheckBox. The agreement row is bound separately as a ConstraintLayout, one line
    // above.
    target.cb_agreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cb_agreement'", CheckBox.class);
    // Last required lookup; since lookups run in order, a failure here means all the fields above
    // are already assigned.
    target.tv_over_standard_tip = Utils.findRequiredViewAsType(source, R.id.tv_over_standard_tip, "field 'tv_over_standard_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BApplyChangeFlightConfirmActivityV2 target = this.target;
    // Makes repeated unbinding an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that even if later lines were changed, a second call would still fail at
    // the check above.
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity no longer references
    // views from the layout it was bound to. Any field added to the constructor needs a matching
    // line in this list.
    target.back_image_value = null;
    target.titleBarValue = null;
    target.tv_origin_date = null;
    target.tv_origin_start_time = null;
    target.tv_origin_start_address = null;
    target.tv_origin_end_time = null;
    target.tv_origin_end_address = null;
    target.tv_origin_air_info = null;
    target.iv_origin_air_plane = null;
    target.tv_new_date = null;
    target.tv_new_start_time = null;
    target.tv_new_start_address = null;
    target.tv_new_end_time = null;
    target.tv_new_end_address = null;
    target.iv_new_air_plane = null;
    target.tv_new_air_info = null;
    target.tv_origin_pause = null;
    target.tv_origin_pause_city = null;
    target.iv_origin_food = null;
    target.tv_origin_gov_buy = null;
    target.tv_new_gov_buy = null;
    target.tv_origin_add_day = null;
    target.tv_new_add_day = null;
    target.tv_new_pause = null;
    target.tv_new_pause_city = null;
    target.iv_new_food = null;
    target.rv_change = null;
    target.cl_title = null;
    target.ll_origin_title = null;
    target.iv_title = null;
    target.et_phone = null;
    target.tv_reason_title = null;
    target.tv_reason_hint = null;
    target.tv_reason = null;
    target.tv_policy_title = null;
    target.tv_policy_content = null;
    target.ll_bottom_un_voluntary = null;
    target.ll_bottom_voluntary = null;
    target.btn_next = null;
    target.tv_calc_detail = null;
    target.tv_calc_total_hint = null;
    target.tv_calc_total = null;
    target.tv_calc_second_hint = null;
    target.tv_calc_second = null;
    target.tv_calc_third_hint = null;
    target.tv_calc_third = null;
    target.insurance_view = null;
    target.fl_insurance = null;
    target.ll_voluntary_info = null;
    target.ll_policy_info = null;
    target.tv_agreement = null;
    target.ll_same_air_info = null;
    target.ll_diff_air_info = null;
    target.tv_new_amount = null;
    target.tv_old_amount = null;
    target.tv_refund_rule = null;
    target.cl_agreement = null;
    target.cb_agreement = null;
    // After this last line, no field bound by this class still points at a view.
    target.tv_over_standard_tip = null;
  }
}
