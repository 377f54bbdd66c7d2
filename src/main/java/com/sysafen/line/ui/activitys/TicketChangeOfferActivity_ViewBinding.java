/*
 * Looks up the screen's views by resource id under a root view and stores them in the given
 * TicketChangeOfferActivity's fields. It wires the no-data layout and the back image to the
 * activity's onClick through debounced listeners. The two-argument constructor does all the
 * binding and unbind undoes it, so each instance binds once and can be unbound once.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.TicketOfferView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TicketChangeOfferActivity_ViewBinding implements Unbinder {
  private TicketChangeOfferActivity target;

  /**
   * Kept only so unbind can detach the click listener; the no-data layout also has a target field,
   * but the back image has none.
   */
  private View noDataLayoutView;
  private View backImageView;

  @UiThread
  public TicketChangeOfferActivity_ViewBinding(TicketChangeOfferActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketChangeOfferActivity_ViewBinding(final TicketChangeOfferActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has another type;
    // the quoted text names the field in that error message.
    target.startAddrValue = Utils.findRequiredViewAsType(source, R.id.start_addr_value, "field 'startAddrValue'", TextView.class);
    target.endAddrValue = Utils.findRequiredViewAsType(source, R.id.end_addr_value, "field 'endAddrValue'", TextView.class);
    target.returnWayTypeValue = Utils.findRequiredViewAsType(source, R.id.return_way_type_value, "field 'returnWayTypeValue'", TextView.class);
    target.airCodeValue = Utils.findRequiredViewAsType(source, R.id.air_code_value, "field 'airCodeValue'", ImageView.class);
    target.paramsValue = Utils.findRequiredViewAsType(source, R.id.params_value, "field 'paramsValue'", TextView.class);
    target.depArrImgValue = Utils.findRequiredViewAsType(source, R.id.dep_arr_img_value, "field 'depArrImgValue'", ImageView.class);
    target.depArrTimeValue = Utils.findRequiredViewAsType(source, R.id.dep_arr_time_value, "field 'depArrTimeValue'", TextView.class);
    target.depTimeValue = Utils.findRequiredViewAsType(source, R.id.dep_time_value, "field 'depTimeValue'", TextView.class);
    target.depAddrValue = Utils.findRequiredViewAsType(source, R.id.dep_addr_value, "field 'depAddrValue'", TextView.class);
    target.arrTimeValue = Utils.findRequiredViewAsType(source, R.id.arr_time_value, "field 'arrTimeValue'", TextView.class);
    target.arrAddrValue = Utils.findRequiredViewAsType(source, R.id.arr_addr_value, "field 'arrAddrValue'", TextView.class);
    target.zhengcaiIconValue = Utils.findRequiredViewAsType(source, R.id.zhengcai_icon_value, "field 'zhengcaiIconValue'", TextView.class);
    target.ticketOfferView = Utils.findRequiredViewAsType(source, R.id.ticket_offer_view, "field 'ticketOfferView'", TicketOfferView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.dayValue = Utils.findRequiredViewAsType(source, R.id.day_value, "field 'dayValue'", TextView.class);
    // Fetched as a plain View first because the same view both fills the noDataLayout field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutView = view;
    // The debouncing listener drops repeat taps that arrive before the previous click has been
    // handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    // Bound for its click only; no field on the target holds it, so backImageView is the sole
    // reference unbind can use.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketChangeOfferActivity target = this.target;
    // A second unbind finds target already null and fails here rather than touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops referencing the activity even if a later step
    // throws.
    this.target = null;

    target.startAddrValue = null;
    target.endAddrValue = null;
    target.returnWayTypeValue = null;
    target.airCodeValue = null;
    target.paramsValue = null;
    target.depArrImgValue = null;
    target.depArrTimeValue = null;
    target.depTimeValue = null;
    target.depAddrValue = null;
    target.arrTimeValue = null;
    target.arrAddrValue = null;
    target.zhengcaiIconValue = null;
    target.ticketOfferView = null;
    target.cardView = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.dayValue = null;
    target.noDataLayout = null;
    target.swiperefresh = null;

    // Detaching the listeners drops their captured target, so the views no longer call onClick on
    // or keep a reference to the unbound activity.
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
