/*
 * Connects each view field of BApplyChangeFlightActivityV2 to the view with the matching id, and
 * unbind clears those fields again. The one-argument constructor searches the activity's window
 * decor view, while the two-argument one searches any given root. Every lookup is required, so
 * binding only works once the layout holding all these ids is in place. A binder can be unbound
 * once; a second call throws.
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

public class BApplyChangeFlightActivityV2_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private BApplyChangeFlightActivityV2 target;

  @UiThread
  public BApplyChangeFlightActivityV2_ViewBinding(BApplyChangeFlightActivityV2 target) {
    // The decor view holds the whole content layout, so every id in the activity can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BApplyChangeFlightActivityV2_ViewBinding(BApplyChangeFlightActivityV2 target, View source) {
    this.target = target;

    // A required lookup throws when the id is absent or the view has another type, and the quoted
    // field name goes into that error message.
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
    target.ll_internation_head = Utils.findRequiredViewAsType(source, R.id.ll_internation_head, "field 'll_internation_head'", LinearLayout.class);
    target.tv_internation_flag = Utils.findRequiredViewAsType(source, R.id.tv_internation_flag, "field 'tv_internation_flag'", TextView.class);
    target.tv_internation_head = Utils.findRequiredViewAsType(source, R.id.tv_internation_head, "field 'tv_internation_head'", TextView.class);
    target.tv_gov_buy = Utils.findRequiredViewAsType(source, R.id.tv_gov_buy, "field 'tv_gov_buy'", TextView.class);
    target.ll_flight_info = Utils.findRequiredViewAsType(source, R.id.ll_flight_info, "field 'll_flight_info'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BApplyChangeFlightActivityV2 target = this.target;
    // A second unbind fails with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops the activity first, then nulls each field so the activity no longer holds
    // the bound views.
    this.target = null;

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
