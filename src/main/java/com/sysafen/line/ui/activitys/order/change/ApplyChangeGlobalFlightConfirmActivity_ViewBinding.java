/*
 * Finds the views of the ApplyChangeGlobalFlightConfirmActivity screen by resource id and assigns
 * them to the activity's fields, then nulls those same fields in unbind. Construction goes through
 * the two-argument constructor; the one-argument form supplies the window's decor view as the
 * root. The fields are valid only between construction and unbind, and unbind works only once per
 * binding.
 */
package com.sysafen.line.ui.activitys.order.change;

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

public class ApplyChangeGlobalFlightConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind clears it; a null value signals that the bindings were already
   * cleared.
   */
  private ApplyChangeGlobalFlightConfirmActivity target;

  /**
   * Uses the decor view as the root, so the layout must already be attached to the window when
   * this constructor runs.
   */
  @UiThread
  public ApplyChangeGlobalFlightConfirmActivity_ViewBinding(
      ApplyChangeGlobalFlightConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All thirty-three lookups are required. A missing id or an incompatible widget class makes the
   * constructor throw partway, leaving the earlier fields assigned.
   */
  @UiThread
  public ApplyChangeGlobalFlightConfirmActivity_ViewBinding(
      ApplyChangeGlobalFlightConfirmActivity target, View source) {
    this.target = target;

    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.tv_origin_date = Utils.findRequiredViewAsType(source, R.id.tv_origin_date, "field 'tv_origin_date'", TextView.class);
    target.rv_change = Utils.findRequiredViewAsType(source, R.id.rv_change, "field 'rv_change'", RecyclerView.class);
    target.cl_title = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'cl_title'", ConstraintLayout.class);
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    // et_phone is bound as an EditText, so the view with this id must be an EditText or a subclass
    // of it.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_reason_title = Utils.findRequiredViewAsType(source, R.id.tv_reason_title, "field 'tv_reason_title'", TextView.class);
    target.tv_reason_hint = Utils.findRequiredViewAsType(source, R.id.tv_reason_hint, "field 'tv_reason_hint'", TextView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.tv_policy_title = Utils.findRequiredViewAsType(source, R.id.tv_policy_title, "field 'tv_policy_title'", TextView.class);
    target.tv_policy_content = Utils.findRequiredViewAsType(source, R.id.tv_policy_content, "field 'tv_policy_content'", TextView.class);
    // Both ll_bottom_un_voluntary and ll_bottom_voluntary are bound, so the layout must contain
    // both; this binding does not change their visibility.
    target.ll_bottom_un_voluntary = Utils.findRequiredViewAsType(source, R.id.ll_bottom_un_voluntary, "field 'll_bottom_un_voluntary'", LinearLayout.class);
    target.ll_bottom_voluntary = Utils.findRequiredViewAsType(source, R.id.ll_bottom_voluntary, "field 'll_bottom_voluntary'", LinearLayout.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.tv_calc_detail = Utils.findRequiredViewAsType(source, R.id.tv_calc_detail, "field 'tv_calc_detail'", TextView.class);
    // The hint and value TextViews are bound as separate fields, in pairs for total, second and
    // third, and each pair needs both of its ids in the layout.
    target.tv_calc_total_hint = Utils.findRequiredViewAsType(source, R.id.tv_calc_total_hint, "field 'tv_calc_total_hint'", TextView.class);
    target.tv_calc_total = Utils.findRequiredViewAsType(source, R.id.tv_calc_total, "field 'tv_calc_total'", TextView.class);
    target.tv_calc_second_hint = Utils.findRequiredViewAsType(source, R.id.tv_calc_second_hint, "field 'tv_calc_second_hint'", TextView.class);
    target.tv_calc_second = Utils.findRequiredViewAsType(source, R.id.tv_calc_second, "field 'tv_calc_second'", TextView.class);
    target.tv_calc_third_hint = Utils.findRequiredViewAsType(source, R.id.tv_calc_third_hint, "field 'tv_calc_third_hint'", TextView.class);
    target.tv_calc_third = Utils.findRequiredViewAsType(source, R.id.tv_calc_third, "field 'tv_calc_third'", TextView.class);
    target.ll_voluntary_info = Utils.findRequiredViewAsType(source, R.id.ll_voluntary_info, "field 'll_voluntary_info'", LinearLayout.class);
    target.ll_policy_info = Utils.findRequiredViewAsType(source, R.id.ll_policy_info, "field 'll_policy_info'", LinearLayout.class);
    // ll_same_air_info and ll_diff_air_info are both looked up unconditionally, so both ids must
    // exist in the layout.
    target.ll_same_air_info = Utils.findRequiredViewAsType(source, R.id.ll_same_air_info, "field 'll_same_air_info'", LinearLayout.class);
    target.ll_diff_air_info = Utils.findRequiredViewAsType(source, R.id.ll_diff_air_info, "field 'll_diff_air_info'", LinearLayout.class);
    target.tv_new_amount = Utils.findRequiredViewAsType(source, R.id.tv_new_amount, "field 'tv_new_amount'", TextView.class);
    target.tv_old_amount = Utils.findRequiredViewAsType(source, R.id.tv_old_amount, "field 'tv_old_amount'", TextView.class);
    target.ll_origin_info = Utils.findRequiredViewAsType(source, R.id.ll_origin_info, "field 'll_origin_info'", LinearLayout.class);
    target.ll_new_info = Utils.findRequiredViewAsType(source, R.id.ll_new_info, "field 'll_new_info'", LinearLayout.class);
    target.tv_internation_flag = Utils.findRequiredViewAsType(source, R.id.tv_internation_flag, "field 'tv_internation_flag'", TextView.class);
    target.tv_internation_head = Utils.findRequiredViewAsType(source, R.id.tv_internation_head, "field 'tv_internation_head'", TextView.class);
    // tv_gov_buy is the last lookup; an exception here leaves every earlier field already set.
    target.tv_gov_buy = Utils.findRequiredViewAsType(source, R.id.tv_gov_buy, "field 'tv_gov_buy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local, so the field can be nulled first and the activity's fields can
    // still be cleared through the local.
    ApplyChangeGlobalFlightConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor bound, releasing the activity's references to its views;
    // reads after this point return null.
    target.back_image_value = null;
    target.titleBarValue = null;
    target.tv_origin_date = null;
    target.rv_change = null;
    target.cl_title = null;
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
    target.ll_voluntary_info = null;
    target.ll_policy_info = null;
    target.ll_same_air_info = null;
    target.ll_diff_air_info = null;
    target.tv_new_amount = null;
    target.tv_old_amount = null;
    target.ll_origin_info = null;
    target.ll_new_info = null;
    target.tv_internation_flag = null;
    target.tv_internation_head = null;
    target.tv_gov_buy = null;
  }
}
