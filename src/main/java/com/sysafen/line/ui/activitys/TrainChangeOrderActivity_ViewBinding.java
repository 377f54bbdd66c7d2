/*
 * Looks up the views of the activity's layout by resource ID, checks each against its expected
 * widget class, and stores it in a field of the activity. It also attaches a click listener to
 * five of those views, and each listener forwards to the activity's single onClick method. The
 * constructor does all lookups and listener wiring at once, so the layout must already be inflated
 * when it runs. unbind reverses that work by nulling every view field and removing the five
 * listeners. It may run only once per binding, and a second call throws.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.InsuranceView;
import com.sysafen.line.views.NOMoveGridview;

/**
 * Holds no state of its own beyond the bound activity and the five clickable views, which are all
 * needed again when unbinding.
 */
public class TrainChangeOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here is how unbind detects that the
   * bindings were already cleared.
   */
  private TrainChangeOrderActivity target;

  /**
   * Kept only so unbind can detach the listener; the other four click-view fields below serve the
   * same purpose.
   */
  private View orderRelClickView;

  private View noDataLayoutClickView;

  private View seatRequestClickView;

  /**
   * The back and commit views get no field on the activity, so these references are the only
   * handle unbind has on them.
   */
  private View backImageClickView;

  private View commitBtnClickView;

  @UiThread
  public TrainChangeOrderActivity_ViewBinding(TrainChangeOrderActivity target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // view before this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads into a local and clears the field before doing anything else, so a repeated call finds
    // null and throws instead of unbinding twice.
    TrainChangeOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, any activity code that touches these fields sees null, so view access must
    // not happen after unbind.
    target.startAddrValue = null;
    target.endAddrValue = null;
    target.dateValue = null;
    target.depArrTimeValue = null;
    target.trainNoValue = null;
    target.depTimeValue = null;
    target.depAddrValue = null;
    target.arrTimeValue = null;
    target.arrAddrValue = null;
    target.seatsTypeValue = null;
    target.seatsPriceValue = null;
    target.seatsPeopleValue = null;
    target.contactValue = null;
    target.phoneValue = null;
    target.insuranceView = null;
    target.priceValue = null;
    target.orderDetImg = null;
    target.orderRelValue = null;
    target.contentView = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.dayValue = null;
    target.noDataLayout = null;
    target.orderDetRelValue = null;
    target.changeValue = null;
    target.titleRel = null;
    target.afterDateValue = null;
    target.afterDepArrTimeValue = null;
    target.afterTrainNoValue = null;
    target.afterDepTimeValue = null;
    target.afterDepAddrValue = null;
    target.afterArrTimeValue = null;
    target.afterArrAddrValue = null;
    target.afterDayValue = null;
    target.afterSeatsTypeValue = null;
    target.afterSeatsPriceValue = null;
    target.afterSeatsPeopleValue = null;
    target.pasgView = null;
    target.seatRequestValue = null;

    // Listeners are removed explicitly because each one holds the activity and would keep calling
    // onClick if the view outlived the binding.
    orderRelClickView.setOnClickListener(null);
    orderRelClickView = null;
    noDataLayoutClickView.setOnClickListener(null);
    noDataLayoutClickView = null;
    seatRequestClickView.setOnClickListener(null);
    seatRequestClickView = null;
    backImageClickView.setOnClickListener(null);
    backImageClickView = null;
    commitBtnClickView.setOnClickListener(null);
    commitBtnClickView = null;
  }

  @UiThread
  public TrainChangeOrderActivity_ViewBinding(TrainChangeOrderActivity target, View source) {
    // Stored first so unbind has a target even though the rest of the constructor only writes into
    // the activity.
    this.target = target;

    // Reused for each view that needs both a field and a listener, or only a listener.
    View view;
    // A missing ID or a view of another class makes this throw, and the quoted text names the
    // field in the error message.
    target.startAddrValue = Utils.findRequiredViewAsType(source, R.id.start_addr_value, "field 'startAddrValue'", TextView.class);
    target.endAddrValue = Utils.findRequiredViewAsType(source, R.id.end_addr_value, "field 'endAddrValue'", TextView.class);
    target.dateValue = Utils.findRequiredViewAsType(source, R.id.date_value, "field 'dateValue'", TextView.class);
    target.depArrTimeValue = Utils.findRequiredViewAsType(source, R.id.dep_arr_time_value, "field 'depArrTimeValue'", TextView.class);
    target.trainNoValue = Utils.findRequiredViewAsType(source, R.id.train_no_value, "field 'trainNoValue'", TextView.class);
    target.depTimeValue = Utils.findRequiredViewAsType(source, R.id.dep_time_value, "field 'depTimeValue'", TextView.class);
    target.depAddrValue = Utils.findRequiredViewAsType(source, R.id.dep_addr_value, "field 'depAddrValue'", TextView.class);
    target.arrTimeValue = Utils.findRequiredViewAsType(source, R.id.arr_time_value, "field 'arrTimeValue'", TextView.class);
    target.arrAddrValue = Utils.findRequiredViewAsType(source, R.id.arr_addr_value, "field 'arrAddrValue'", TextView.class);
    target.seatsTypeValue = Utils.findRequiredViewAsType(source, R.id.seats_type_value, "field 'seatsTypeValue'", TextView.class);
    target.seatsPriceValue = Utils.findRequiredViewAsType(source, R.id.seats_price_value, "field 'seatsPriceValue'", TextView.class);
    target.seatsPeopleValue = Utils.findRequiredViewAsType(source, R.id.seats_people_value, "field 'seatsPeopleValue'", TextView.class);
    // Contact and phone are bound as EditText, unlike the neighbouring value views, which are
    // bound as TextView.
    target.contactValue = Utils.findRequiredViewAsType(source, R.id.contact_value, "field 'contactValue'", EditText.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", EditText.class);
    target.insuranceView = Utils.findRequiredViewAsType(source, R.id.insurance_view, "field 'insuranceView'", InsuranceView.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.price_value, "field 'priceValue'", TextView.class);
    target.orderDetImg = Utils.findRequiredViewAsType(source, R.id.order_det_img, "field 'orderDetImg'", ImageView.class);
    // Found as a plain View and then cast, because the same instance must also be stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.order_rel_value, "field 'orderRelValue' and method 'onClick'");
    target.orderRelValue = Utils.castView(view, R.id.order_rel_value, "field 'orderRelValue'", LinearLayout.class);
    orderRelClickView = view;
    // The debouncing listener drops a rapid repeat tap, so a double tap on this row reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same method with the tapped view, so onClick must tell them
        // apart by the view's ID.
        target.onClick(v);
      }
    });
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.dayValue = Utils.findRequiredViewAsType(source, R.id.day_value, "field 'dayValue'", TextView.class);
    // The empty-state layout is clickable as well, and its taps route into the same onClick as the
    // content rows.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    noDataLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.orderDetRelValue = Utils.findRequiredViewAsType(source, R.id.order_det_rel_value, "field 'orderDetRelValue'", RelativeLayout.class);
    target.changeValue = Utils.findRequiredViewAsType(source, R.id.change_value, "field 'changeValue'", TextView.class);
    target.titleRel = Utils.findRequiredViewAsType(source, R.id.title_rel, "field 'titleRel'", LinearLayout.class);
    // The after-prefixed views mirror the date, train, time, address and seat views bound above,
    // as a second set of the same kinds of fields.
    target.afterDateValue = Utils.findRequiredViewAsType(source, R.id.after_date_value, "field 'afterDateValue'", TextView.class);
    target.afterDepArrTimeValue = Utils.findRequiredViewAsType(source, R.id.after_dep_arr_time_value, "field 'afterDepArrTimeValue'", TextView.class);
    target.afterTrainNoValue = Utils.findRequiredViewAsType(source, R.id.after_train_no_value, "field 'afterTrainNoValue'", TextView.class);
    target.afterDepTimeValue = Utils.findRequiredViewAsType(source, R.id.after_dep_time_value, "field 'afterDepTimeValue'", TextView.class);
    target.afterDepAddrValue = Utils.findRequiredViewAsType(source, R.id.after_dep_addr_value, "field 'afterDepAddrValue'", TextView.class);
    target.afterArrTimeValue = Utils.findRequiredViewAsType(source, R.id.after_arr_time_value, "field 'afterArrTimeValue'", TextView.class);
    target.afterArrAddrValue = Utils.findRequiredViewAsType(source, R.id.after_arr_addr_value, "field 'afterArrAddrValue'", TextView.class);
    target.afterDayValue = Utils.findRequiredViewAsType(source, R.id.after_day_value, "field 'afterDayValue'", TextView.class);
    target.afterSeatsTypeValue = Utils.findRequiredViewAsType(source, R.id.after_seats_type_value, "field 'afterSeatsTypeValue'", TextView.class);
    target.afterSeatsPriceValue = Utils.findRequiredViewAsType(source, R.id.after_seats_price_value, "field 'afterSeatsPriceValue'", TextView.class);
    target.afterSeatsPeopleValue = Utils.findRequiredViewAsType(source, R.id.after_seats_people_value, "field 'afterSeatsPeopleValue'", TextView.class);
    target.pasgView = Utils.findRequiredViewAsType(source, R.id.pasg_view, "field 'pasgView'", NOMoveGridview.class);
    // Bound both as a TextView field and as a click source, so the activity can update its text
    // and react to taps on it.
    view = Utils.findRequiredView(source, R.id.seat_request_value, "field 'seatRequestValue' and method 'onClick'");
    target.seatRequestValue = Utils.castView(view, R.id.seat_request_value, "field 'seatRequestValue'", TextView.class);
    seatRequestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Listener only: no field on the activity is assigned, so this view is reachable only through
    // the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Wired last and in the same way as the back view. A missing commit view throws here, after
    // all earlier fields and listeners have already been set.
    view = Utils.findRequiredView(source, R.id.commit_btn_value, "method 'onClick'");
    commitBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
