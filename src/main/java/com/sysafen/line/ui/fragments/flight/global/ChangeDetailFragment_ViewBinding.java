/*
 * Binds sixteen views of ChangeDetailFragment by id: three RecyclerViews, seven TextViews, four
 * Buttons, one VerticalStepIndicator and one ImageView. Every one of them is set back to null on
 * unbind. The constructor is marked for the UI thread and takes a source view that must contain
 * all sixteen ids. unbind may be called only once.
 */
package com.sysafen.line.ui.fragments.flight.global;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.flight.VerticalStepIndicator;

public class ChangeDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the binding as already released.
   */
  private ChangeDetailFragment target;

  @UiThread
  public ChangeDetailFragment_ViewBinding(ChangeDetailFragment target, View source) {
    this.target = target;

    // Each field name matches its view id and its quoted description. Renaming a field in the
    // fragment means changing the assignment here, its description and the matching line in
    // unbind.
    target.rv_flight_info = Utils.findRequiredViewAsType(source, R.id.rv_flight_info, "field 'rv_flight_info'", RecyclerView.class);
    target.rv_passenger_info = Utils.findRequiredViewAsType(source, R.id.rv_passenger_info, "field 'rv_passenger_info'", RecyclerView.class);
    target.rv_origin_flight_info = Utils.findRequiredViewAsType(source, R.id.rv_origin_flight_info, "field 'rv_origin_flight_info'", RecyclerView.class);
    target.tv_flight_detail = Utils.findRequiredViewAsType(source, R.id.tv_flight_detail, "field 'tv_flight_detail'", TextView.class);
    target.tv_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tv_order_amount'", TextView.class);
    target.tv_order_amount_tips = Utils.findRequiredViewAsType(source, R.id.tv_order_amount_tips, "field 'tv_order_amount_tips'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_fee_info = Utils.findRequiredViewAsType(source, R.id.tv_fee_info, "field 'tv_fee_info'", TextView.class);
    target.tv_flight_expand = Utils.findRequiredViewAsType(source, R.id.tv_flight_expand, "field 'tv_flight_expand'", TextView.class);
    target.tv_origin_flight_detail = Utils.findRequiredViewAsType(source, R.id.tv_origin_flight_detail, "field 'tv_origin_flight_detail'", TextView.class);
    // The four buttons are bound as Button, so the layout must declare them as Button or a
    // subclass, otherwise the type check fails with the description.
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    target.btn_service = Utils.findRequiredViewAsType(source, R.id.btn_service, "field 'btn_service'", Button.class);
    target.btn_order_detail = Utils.findRequiredViewAsType(source, R.id.btn_order_detail, "field 'btn_order_detail'", Button.class);
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btn_pay'", Button.class);
    // The id stepIndicator must be a VerticalStepIndicator in the layout, or binding stops here.
    target.stepIndicator = Utils.findRequiredViewAsType(source, R.id.stepIndicator, "field 'stepIndicator'", VerticalStepIndicator.class);
    target.iv_flight_expand = Utils.findRequiredViewAsType(source, R.id.iv_flight_expand, "field 'iv_flight_expand'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeDetailFragment target = this.target;
    // Unbinding twice throws IllegalStateException instead of clearing an already released
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds no reference to its old views, so code that
    // touches them must run between bind and unbind.
    target.rv_flight_info = null;
    target.rv_passenger_info = null;
    target.rv_origin_flight_info = null;
    target.tv_flight_detail = null;
    target.tv_order_amount = null;
    target.tv_order_amount_tips = null;
    target.tv_order_status = null;
    target.tv_fee_info = null;
    target.tv_flight_expand = null;
    target.tv_origin_flight_detail = null;
    target.btn_cancel = null;
    target.btn_service = null;
    target.btn_order_detail = null;
    target.btn_pay = null;
    target.stepIndicator = null;
    target.iv_flight_expand = null;
  }
}
