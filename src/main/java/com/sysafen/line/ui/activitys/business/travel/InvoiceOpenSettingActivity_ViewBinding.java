/*
 * Binds InvoiceOpenSettingActivity's fields to views in its layout. The constructor finds each
 * required id, checks its type and assigns the view to the matching field, then routes clicks on
 * the back image to the activity's onClick. unbind may run only once; it nulls those fields and
 * detaches the click listener.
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

public class InvoiceOpenSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private InvoiceOpenSettingActivity target;

  /**
   * Holds the clicked view separately so its listener can be removed once the activity field is
   * cleared.
   */
  private View backImageClickView;

  @UiThread
  public InvoiceOpenSettingActivity_ViewBinding(InvoiceOpenSettingActivity target) {
    // Without an explicit root, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceOpenSettingActivity_ViewBinding(InvoiceOpenSettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if back_image_value is absent or is not an ImageView; the message names the field and
    // the onClick method bound to it.
    target.back_image_value = Utils.castView(view = Utils.findRequiredView(source, R.id.back_image_value, "field 'back_image_value' and method 'onClick'"), R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    backImageClickView = view;
    // Clicks go through a debouncing wrapper before reaching onClick, so quick repeat taps are
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Every view below is required, and a missing id or a mismatched class makes the constructor
    // throw.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.tvBill1 = Utils.findRequiredViewAsType(source, R.id.tv_bill_1, "field 'tvBill1'", TextView.class);
    target.tvBill10 = Utils.findRequiredViewAsType(source, R.id.tv_bill_10, "field 'tvBill10'", TextView.class);
    target.tvBill20 = Utils.findRequiredViewAsType(source, R.id.tv_bill_20, "field 'tvBill20'", TextView.class);
    target.ivTipBill = Utils.findRequiredViewAsType(source, R.id.iv_tip_bill, "field 'ivTipBill'", ImageView.class);
    target.llInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.ll_invoice_title, "field 'llInvoiceTitle'", LinearLayout.class);
    target.tvInvoiceTitleDesc = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title_desc, "field 'tvInvoiceTitleDesc'", TextView.class);
    target.tvFlightValue = Utils.findRequiredViewAsType(source, R.id.tv_flight_value, "field 'tvFlightValue'", TextView.class);
    target.tvInterFlightValue = Utils.findRequiredViewAsType(source, R.id.tv_inter_flight_value, "field 'tvInterFlightValue'", TextView.class);
    target.tvHotelValue = Utils.findRequiredViewAsType(source, R.id.tv_hotel_value, "field 'tvHotelValue'", TextView.class);
    target.tvTrainValue = Utils.findRequiredViewAsType(source, R.id.tv_train_value, "field 'tvTrainValue'", TextView.class);
    target.ll_inner_flight = Utils.findRequiredViewAsType(source, R.id.ll_inner_flight, "field 'll_inner_flight'", LinearLayout.class);
    target.ll_global_flight = Utils.findRequiredViewAsType(source, R.id.ll_global_flight, "field 'll_global_flight'", LinearLayout.class);
    target.ll_hotel = Utils.findRequiredViewAsType(source, R.id.ll_hotel, "field 'll_hotel'", LinearLayout.class);
    target.ll_train = Utils.findRequiredViewAsType(source, R.id.ll_train, "field 'll_train'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceOpenSettingActivity target = this.target;
    // Calling unbind twice throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's hold on the views.
    target.back_image_value = null;
    target.titleBarValue = null;
    target.tvBill1 = null;
    target.tvBill10 = null;
    target.tvBill20 = null;
    target.ivTipBill = null;
    target.llInvoiceTitle = null;
    target.tvInvoiceTitleDesc = null;
    target.tvFlightValue = null;
    target.tvInterFlightValue = null;
    target.tvHotelValue = null;
    target.tvTrainValue = null;
    target.ll_inner_flight = null;
    target.ll_global_flight = null;
    target.ll_hotel = null;
    target.ll_train = null;

    // Removes the click callback so the view no longer refers to the activity.
    backImageClickView.setOnClickListener(null);
    backImageClickView = null;
  }
}
