/*
 * Finds the views of the ApplyChangeGlobalFlightConfirmActivityV2 screen by resource id, assigns
 * them to the activity's fields, and nulls them in unbind. The activity-only constructor takes the
 * window's decor view as the search root and delegates to the constructor that does the lookups.
 * unbind can run once; afterwards the view fields are null.
 */
package com.sysafen.line.ui.activitys.order.change;

import android.view.View;
import android.widget.Button;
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

public class ApplyChangeGlobalFlightConfirmActivityV2_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this null value is what makes a repeated unbind throw.
   */
  private ApplyChangeGlobalFlightConfirmActivityV2 target;

  /**
   * The content view must already be set on the window, or the required lookups cannot find their
   * ids.
   */
  @UiThread
  public ApplyChangeGlobalFlightConfirmActivityV2_ViewBinding(
      ApplyChangeGlobalFlightConfirmActivityV2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing from source or its view has an incompatible type, so
   * the layout must contain all seventeen ids listed below.
   */
  @UiThread
  public ApplyChangeGlobalFlightConfirmActivityV2_ViewBinding(
      ApplyChangeGlobalFlightConfirmActivityV2 target, View source) {
    this.target = target;

    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.tv_origin_date = Utils.findRequiredViewAsType(source, R.id.tv_origin_date, "field 'tv_origin_date'", TextView.class);
    target.cl_title = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'cl_title'", ConstraintLayout.class);
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    target.right_title_value = Utils.findRequiredViewAsType(source, R.id.right_title_value, "field 'right_title_value'", LinearLayout.class);
    // btn_next is only stored; this binding attaches no click listener to it or to any other view.
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.tv_calc_detail = Utils.findRequiredViewAsType(source, R.id.tv_calc_detail, "field 'tv_calc_detail'", TextView.class);
    target.ll_origin_info = Utils.findRequiredViewAsType(source, R.id.ll_origin_info, "field 'll_origin_info'", LinearLayout.class);
    target.ll_new_info = Utils.findRequiredViewAsType(source, R.id.ll_new_info, "field 'll_new_info'", LinearLayout.class);
    // Both rv_flight_info and rv_passenger_info are bound as plain RecyclerView fields, with no
    // adapter set here.
    target.rv_flight_info = Utils.findRequiredViewAsType(source, R.id.rv_flight_info, "field 'rv_flight_info'", RecyclerView.class);
    target.tv_flight_detail = Utils.findRequiredViewAsType(source, R.id.tv_flight_detail, "field 'tv_flight_detail'", TextView.class);
    target.rv_passenger_info = Utils.findRequiredViewAsType(source, R.id.rv_passenger_info, "field 'rv_passenger_info'", RecyclerView.class);
    target.tv_plan_amount = Utils.findRequiredViewAsType(source, R.id.tv_plan_amount, "field 'tv_plan_amount'", TextView.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    target.ll_contact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'll_contact'", LinearLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable after this.target is nulled, which must happen
    // before the field clearing below.
    ApplyChangeGlobalFlightConfirmActivityV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields set in the constructor, so the activity keeps no references to
    // these views.
    target.back_image_value = null;
    target.titleBarValue = null;
    target.tv_origin_date = null;
    target.cl_title = null;
    target.iv_title = null;
    target.right_title_value = null;
    target.btn_next = null;
    target.tv_calc_detail = null;
    target.ll_origin_info = null;
    target.ll_new_info = null;
    target.rv_flight_info = null;
    target.tv_flight_detail = null;
    target.rv_passenger_info = null;
    target.tv_plan_amount = null;
    target.tv_contact = null;
    target.ll_contact = null;
    target.tv_tips = null;
  }
}
