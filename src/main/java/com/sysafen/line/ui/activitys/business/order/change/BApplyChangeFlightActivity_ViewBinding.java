/*
 * Binds the views of BApplyChangeFlightActivity's layout to its fields with ButterKnife, and
 * clears them again when unbind is called. One of the constructors must run, on the UI thread,
 * before the activity reads any of these fields. The one-argument constructor passes the window's
 * decor view to the two-argument one, which looks up each field's id and casts it. unbind releases
 * the activity and nulls every bound field, and it works only once per instance.
 */
package com.sysafen.line.ui.activitys.business.order.change;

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

public class BApplyChangeFlightActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private BApplyChangeFlightActivity target;

  @UiThread
  public BApplyChangeFlightActivity_ViewBinding(BApplyChangeFlightActivity target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be set, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BApplyChangeFlightActivity_ViewBinding(BApplyChangeFlightActivity target, View source) {
    // Stored before the lookups so that unbind can reach the same activity later.
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class. If the view is
    // missing or has another type, the call throws, and the quoted description names the field in
    // the error.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    // The field name titleBarValue differs from its id title_bar_value, so renaming either one
    // means editing this line.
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
    target.ll_internation_head = Utils.findRequiredViewAsType(source, R.id.ll_internation_head, "field 'll_internation_head'", LinearLayout.class);
    target.tv_internation_flag = Utils.findRequiredViewAsType(source, R.id.tv_internation_flag, "field 'tv_internation_flag'", TextView.class);
    target.tv_internation_head = Utils.findRequiredViewAsType(source, R.id.tv_internation_head, "field 'tv_internation_head'", TextView.class);
    target.tv_gov_buy = Utils.findRequiredViewAsType(source, R.id.tv_gov_buy, "field 'tv_gov_buy'", TextView.class);
    target.ll_flight_info = Utils.findRequiredViewAsType(source, R.id.ll_flight_info, "field 'll_flight_info'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BApplyChangeFlightActivity target = this.target;
    // A second call lands here because the field below was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so this binder no longer holds the activity and any later call
    // fails fast.
    this.target = null;

    // Nulling each field drops the activity's references to the views, so the activity does not
    // keep the view hierarchy alive after unbinding.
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
    target.ll_internation_head = null;
    target.tv_internation_flag = null;
    target.tv_internation_head = null;
    target.tv_gov_buy = null;
    target.ll_flight_info = null;
  }
}
