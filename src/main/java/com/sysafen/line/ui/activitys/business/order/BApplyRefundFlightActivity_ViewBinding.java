/*
 * Connects each @BindView field of BApplyRefundFlightActivity to the view with the matching id and
 * clears them again. The constructors look up every field in a source view and assign it directly
 * into the activity. unbind nulls the same fields and can run only once per binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.widget.SelectImageView;

public class BApplyRefundFlightActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the binding as cleared.
   */
  private BApplyRefundFlightActivity target;

  @UiThread
  public BApplyRefundFlightActivity_ViewBinding(BApplyRefundFlightActivity target) {
    // Uses the window's decor view as the source, so lookups search the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BApplyRefundFlightActivity_ViewBinding(BApplyRefundFlightActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the
    // field-name string labels that error.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.rv_passenger = Utils.findRequiredViewAsType(source, R.id.rv_passenger, "field 'rv_passenger'", RecyclerView.class);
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
    target.ll_material = Utils.findRequiredViewAsType(source, R.id.ll_material, "field 'll_material'", LinearLayout.class);
    target.tv_material = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tv_material'", TextView.class);
    target.siv_photo = Utils.findRequiredViewAsType(source, R.id.siv_photo, "field 'siv_photo'", SelectImageView.class);
    target.ll_internation_head = Utils.findRequiredViewAsType(source, R.id.ll_internation_head, "field 'll_internation_head'", LinearLayout.class);
    target.tv_internation_flag = Utils.findRequiredViewAsType(source, R.id.tv_internation_flag, "field 'tv_internation_flag'", TextView.class);
    target.tv_internation_head = Utils.findRequiredViewAsType(source, R.id.tv_internation_head, "field 'tv_internation_head'", TextView.class);
    target.tv_gov_buy = Utils.findRequiredViewAsType(source, R.id.tv_gov_buy, "field 'tv_gov_buy'", TextView.class);
    target.ll_flight_info = Utils.findRequiredViewAsType(source, R.id.ll_flight_info, "field 'll_flight_info'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BApplyRefundFlightActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the binding no longer references the
    // activity.
    this.target = null;

    // The 22 fields are nulled in the same order they were bound, releasing the activity's view
    // references.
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
    target.ll_material = null;
    target.tv_material = null;
    target.siv_photo = null;
    target.ll_internation_head = null;
    target.tv_internation_flag = null;
    target.tv_internation_head = null;
    target.tv_gov_buy = null;
    target.ll_flight_info = null;
  }
}
