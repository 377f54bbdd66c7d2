/*
 * Uses ButterKnife to bind TrainOrderConfirmActivity's annotated fields to the views of its
 * layout, including a RecyclerView, layout containers and several custom view types. It also
 * attaches one debouncing click listener to each of eight views. Every listener forwards to the
 * activity's single onClick, which therefore has to tell the views apart by id. The binding keeps
 * its own references to the eight clickable views, so that unbind, which must be called exactly
 * once, can clear every field on the activity and then remove each listener.
 */
package com.sysafen.line.ui.activitys.train;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.flight.FlightInsuranceView;
import com.sysafen.line.views.flight.FlightPassengerAddView;
import com.sysafen.line.views.flight.TrainPassengerView;

public class TrainOrderConfirmActivity_ViewBinding implements Unbinder {
  private TrainOrderConfirmActivity target;

  /**
   * Each of these eight references exists only so unbind can remove a click listener; views that
   * are only bound need no such reference.
   */
  private View ivBackView;

  private View tvRefundTipView;

  private View tvPrevDayView;

  private View tvNextDayView;

  private View tvSubmitView;

  private View llContactView;

  private View llDetailView;

  private View ivCalendarView;

  @UiThread
  public TrainOrderConfirmActivity_ViewBinding(TrainOrderConfirmActivity target) {
    // Searches from the decor view, so any id in the activity's content is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainOrderConfirmActivity_ViewBinding(final TrainOrderConfirmActivity target,
      View source) {
    // Stored first so unbind can later reach the activity and clear its fields.
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent and castView throws if the view is not an
    // ImageView, so a layout that lacks this view or changes its type cannot be bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced, so a repeat tap that arrives before the main thread has handled the current click
    // is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Finds and casts in one call; views bound this way get no listener from the binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description string names both the field and the click method, so a failure message shows
    // which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_refund_tip, "field 'tvRefundTip' and method 'onClick'");
    target.tvRefundTip = Utils.castView(view, R.id.tv_refund_tip, "field 'tvRefundTip'", TextView.class);
    tvRefundTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Previous day, calendar and next day each get their own listener, and all of them land in the
    // same onClick.
    view = Utils.findRequiredView(source, R.id.tv_prev_day, "field 'tvPrevDay' and method 'onClick'");
    target.tvPrevDay = Utils.castView(view, R.id.tv_prev_day, "field 'tvPrevDay'", TextView.class);
    tvPrevDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvDate is bound without a listener.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The calendar listener is attached here, between the date and next-day lookups, but its
    // reference is declared and released last; the order makes no difference to the result.
    view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'ivCalendar' and method 'onClick'");
    target.ivCalendar = Utils.castView(view, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
    ivCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_day, "field 'tvNextDay' and method 'onClick'");
    target.tvNextDay = Utils.castView(view, R.id.tv_next_day, "field 'tvNextDay'", TextView.class);
    tvNextDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Lookups run in sequence, so the first missing id throws and leaves every later field unset.
    target.tvDepTime = Utils.findRequiredViewAsType(source, R.id.tv_dep_time, "field 'tvDepTime'", TextView.class);
    target.tvDepStation = Utils.findRequiredViewAsType(source, R.id.tv_dep_station, "field 'tvDepStation'", TextView.class);
    target.tvTrainNo = Utils.findRequiredViewAsType(source, R.id.tv_train_no, "field 'tvTrainNo'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvArrTime = Utils.findRequiredViewAsType(source, R.id.tv_arr_time, "field 'tvArrTime'", TextView.class);
    target.tvArrStation = Utils.findRequiredViewAsType(source, R.id.tv_arr_station, "field 'tvArrStation'", TextView.class);
    target.tvEndStationTip = Utils.findRequiredViewAsType(source, R.id.tv_end_station_tip, "field 'tvEndStationTip'", TextView.class);
    target.tv_end_tag = Utils.findRequiredViewAsType(source, R.id.tv_end_tag, "field 'tv_end_tag'", TextView.class);
    // The container type must match: the view at this id must be a LinearLayout, or castView
    // throws.
    target.llSilentTipBar = Utils.findRequiredViewAsType(source, R.id.ll_silent_tip_bar, "field 'llSilentTipBar'", LinearLayout.class);
    target.tvSilentTip = Utils.findRequiredViewAsType(source, R.id.tv_silent_tip, "field 'tvSilentTip'", TextView.class);
    target.ivSilentClose = Utils.findRequiredViewAsType(source, R.id.iv_silent_close, "field 'ivSilentClose'", ImageView.class);
    // Bound as a RecyclerView only; no adapter or layout manager is set here.
    target.rvSeatType = Utils.findRequiredViewAsType(source, R.id.rv_seat_type, "field 'rvSeatType'", RecyclerView.class);
    target.llSeatSelect = Utils.findRequiredViewAsType(source, R.id.ll_seat_select, "field 'llSeatSelect'", LinearLayout.class);
    target.tvSeatSelectTip = Utils.findRequiredViewAsType(source, R.id.tv_seat_select_tip, "field 'tvSeatSelectTip'", TextView.class);
    // cbSilentCar gets no listener from this binding.
    target.cbSilentCar = Utils.findRequiredViewAsType(source, R.id.cb_silent_car, "field 'cbSilentCar'", CheckBox.class);
    target.tvSilentCarTip = Utils.findRequiredViewAsType(source, R.id.tv_silent_car_tip, "field 'tvSilentCarTip'", TextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // The submit listener goes through the same debounce, which keeps two quick taps from both
    // reaching onClick.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWarmTip = Utils.findRequiredViewAsType(source, R.id.tv_warm_tip, "field 'tvWarmTip'", TextView.class);
    // Setting a click listener also makes this LinearLayout clickable.
    view = Utils.findRequiredView(source, R.id.ll_contact, "field 'll_contact' and method 'onClick'");
    target.ll_contact = Utils.castView(view, R.id.ll_contact, "field 'll_contact'", LinearLayout.class);
    llContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_rmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tv_rmb'", TextView.class);
    // ll_detail clicks also reach onClick, while iv_detail below is bound without a listener.
    view = Utils.findRequiredView(source, R.id.ll_detail, "field 'll_detail' and method 'onClick'");
    target.ll_detail = Utils.castView(view, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    llDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.iv_detail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'iv_detail'", ImageView.class);
    // castView checks the custom view types too; a layout that uses a different class at these ids
    // fails binding, with the field name in the message.
    target.insuranceView = Utils.findRequiredViewAsType(source, R.id.insurance_view, "field 'insuranceView'", FlightInsuranceView.class);
    target.fl_insurance = Utils.findRequiredViewAsType(source, R.id.fl_insurance, "field 'fl_insurance'", FrameLayout.class);
    target.fpv_passenger = Utils.findRequiredViewAsType(source, R.id.fpv_passenger, "field 'fpv_passenger'", TrainPassengerView.class);
    target.fpv_passenger_add = Utils.findRequiredViewAsType(source, R.id.fpv_passenger_add, "field 'fpv_passenger_add'", FlightPassengerAddView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still reaches the
    // activity.
    TrainOrderConfirmActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity stops holding its view
    // references.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRefundTip = null;
    target.tvPrevDay = null;
    target.tvDate = null;
    target.ivCalendar = null;
    target.tvNextDay = null;
    target.tvDepTime = null;
    target.tvDepStation = null;
    target.tvTrainNo = null;
    target.tvDuration = null;
    target.tvArrTime = null;
    target.tvArrStation = null;
    target.tvEndStationTip = null;
    target.tv_end_tag = null;
    target.llSilentTipBar = null;
    target.tvSilentTip = null;
    target.ivSilentClose = null;
    target.rvSeatType = null;
    target.llSeatSelect = null;
    target.tvSeatSelectTip = null;
    target.cbSilentCar = null;
    target.tvSilentCarTip = null;
    target.tvAgreement = null;
    target.tv_submit = null;
    target.tvWarmTip = null;
    target.ll_contact = null;
    target.tv_contact = null;
    target.tv_total_price = null;
    target.tv_rmb = null;
    target.ll_detail = null;
    target.rl_bottom = null;
    target.iv_detail = null;
    target.insuranceView = null;
    target.fl_insurance = null;
    target.fpv_passenger = null;
    target.fpv_passenger_add = null;

    // Listeners are removed through the binding's own references, because the activity fields have
    // already been nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRefundTipView.setOnClickListener(null);
    tvRefundTipView = null;
    tvPrevDayView.setOnClickListener(null);
    tvPrevDayView = null;
    tvNextDayView.setOnClickListener(null);
    tvNextDayView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llContactView.setOnClickListener(null);
    llContactView = null;
    llDetailView.setOnClickListener(null);
    llDetailView = null;
    // The calendar listener is removed last, although it was attached before the next-day and
    // submit listeners.
    ivCalendarView.setOnClickListener(null);
    ivCalendarView = null;
  }
}
