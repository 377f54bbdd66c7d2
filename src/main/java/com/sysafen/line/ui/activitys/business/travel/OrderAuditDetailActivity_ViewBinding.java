/*
 * Binds the views of an OrderAuditDetailActivity to its fields and sends clicks on seven of them
 * to the activity's onClick. The constructor finds each view by resource id under a root view and
 * casts it to the field's type. For each clickable view, it also keeps the view in a private field
 * so that unbind can later detach the listener. unbind clears the activity's fields, removes those
 * listeners and nulls target. It may run only once per binding.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.flight.FlightInfoView;

public class OrderAuditDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null here marks a binding that has already
   * been cleared.
   */
  private OrderAuditDetailActivity target;

  /**
   * Holds the back_image_value view so unbind can remove its click listener; each of the six
   * fields below does the same for one other clickable view.
   */
  private View view7f0a00ba;

  private View view7f0a038f;

  private View view7f0a05d4;

  private View view7f0a04bc;

  private View view7f0a0559;

  private View view7f0a0126;

  private View view7f0a011e;

  @UiThread
  public OrderAuditDetailActivity_ViewBinding(OrderAuditDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // in place or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAuditDetailActivity_ViewBinding(final OrderAuditDetailActivity target, View source) {
    // Stored first so unbind can reach the activity through this field.
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string names
    // the field and method in that error; castView then throws if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.back_image_value, "field 'backImageValue' and method 'onClick'");
    target.backImageValue = Utils.castView(view, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
    // Kept only so unbind can detach the listener set below.
    view7f0a00ba = view;
    // A DebouncingOnClickListener drops a click that arrives before an earlier debounced click has
    // been re-enabled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same onClick with the clicked view, so the activity has to
        // branch on v to tell the buttons apart.
        target.onClick(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call with the same failure rules.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvApplyNo = Utils.findRequiredViewAsType(source, R.id.tv_apply_no, "field 'tvApplyNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_copy_no, "field 'ivCopyNo' and method 'onClick'");
    target.ivCopyNo = Utils.castView(view, R.id.iv_copy_no, "field 'ivCopyNo'", ImageView.class);
    view7f0a038f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.llTripCard = Utils.findRequiredViewAsType(source, R.id.ll_trip_card, "field 'llTripCard'", LinearLayout.class);
    target.tvTripCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_trip_card_title, "field 'tvTripCardTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_biazhun_entry, "field 'llBiazhunEntry' and method 'onClick'");
    target.llBiazhunEntry = Utils.castView(view, R.id.ll_biazhun_entry, "field 'llBiazhunEntry'", LinearLayout.class);
    view7f0a04bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llTripDescContainer = Utils.findRequiredViewAsType(source, R.id.ll_trip_desc_container, "field 'llTripDescContainer'", LinearLayout.class);
    target.llFlightCard = Utils.findRequiredViewAsType(source, R.id.ll_flight_card, "field 'llFlightCard'", LinearLayout.class);
    target.tvSegmentGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_segment_group_title, "field 'tvSegmentGroupTitle'", TextView.class);
    // Both flight views are bound as FlightInfoView, so the layout must declare that type at these
    // ids.
    target.flightViewSingle = Utils.findRequiredViewAsType(source, R.id.flight_view_single, "field 'flightViewSingle'", FlightInfoView.class);
    target.flightViewReturn = Utils.findRequiredViewAsType(source, R.id.flight_view_return, "field 'flightViewReturn'", FlightInfoView.class);
    target.llHotelContainer = Utils.findRequiredViewAsType(source, R.id.ll_hotel_container, "field 'llHotelContainer'", LinearLayout.class);
    target.tvHotelSummary = Utils.findRequiredViewAsType(source, R.id.tv_hotel_summary, "field 'tvHotelSummary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_refund_rule, "field 'llRefundRule' and method 'onClick'");
    target.llRefundRule = Utils.castView(view, R.id.ll_refund_rule, "field 'llRefundRule'", LinearLayout.class);
    view7f0a05d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPassengerName = Utils.findRequiredViewAsType(source, R.id.tv_passenger_name, "field 'tvPassengerName'", TextView.class);
    target.tvPassengerPhone = Utils.findRequiredViewAsType(source, R.id.tv_passenger_phone, "field 'tvPassengerPhone'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_invoice, "field 'llInvoice' and method 'onClick'");
    target.llInvoice = Utils.castView(view, R.id.ll_invoice, "field 'llInvoice'", LinearLayout.class);
    view7f0a0559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.llAuditRecordContainer = Utils.findRequiredViewAsType(source, R.id.ll_audit_record_container, "field 'llAuditRecordContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btnReject' and method 'onClick'");
    // The reject and pass controls are typed as TextView here, so they must be TextView or a
    // subclass in the layout.
    target.btnReject = Utils.castView(view, R.id.btn_reject, "field 'btnReject'", TextView.class);
    view7f0a0126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'btnPass' and method 'onClick'");
    target.btnPass = Utils.castView(view, R.id.btn_pass, "field 'btnPass'", TextView.class);
    view7f0a011e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is already null.
    OrderAuditDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so even if a later line throws, this binding counts as cleared.
    this.target = null;

    // Nulling every bound field keeps the activity from holding views after unbind.
    target.backImageValue = null;
    target.titleBarValue = null;
    target.tvOrderStatus = null;
    target.tvApplyNo = null;
    target.ivCopyNo = null;
    target.tvOrderAmount = null;
    target.llTripCard = null;
    target.tvTripCardTitle = null;
    target.llBiazhunEntry = null;
    target.llTripDescContainer = null;
    target.llFlightCard = null;
    target.tvSegmentGroupTitle = null;
    target.flightViewSingle = null;
    target.flightViewReturn = null;
    target.llHotelContainer = null;
    target.tvHotelSummary = null;
    target.llRefundRule = null;
    target.tvPassengerName = null;
    target.tvPassengerPhone = null;
    target.tvContact = null;
    target.tvPayWay = null;
    target.llInvoice = null;
    target.tvInvoice = null;
    target.tvCost = null;
    target.tvProject = null;
    target.tvTaskName = null;
    target.llAuditRecordContainer = null;
    target.btnReject = null;
    target.btnPass = null;

    // Each anonymous listener holds the activity through target, so removing the listeners breaks
    // that path from the views back to the activity.
    view7f0a00ba.setOnClickListener(null);
    view7f0a00ba = null;
    view7f0a038f.setOnClickListener(null);
    view7f0a038f = null;
    view7f0a04bc.setOnClickListener(null);
    view7f0a04bc = null;
    view7f0a05d4.setOnClickListener(null);
    view7f0a05d4 = null;
    view7f0a0559.setOnClickListener(null);
    view7f0a0559 = null;
    view7f0a0126.setOnClickListener(null);
    view7f0a0126 = null;
    view7f0a011e.setOnClickListener(null);
    view7f0a011e = null;
  }
}
