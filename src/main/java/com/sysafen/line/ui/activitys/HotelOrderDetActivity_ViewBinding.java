/*
 * Connects the hotel order detail screen's views to the activity's fields and sends clicks on five
 * views to the activity's single onClick method. unbind undoes all of it. The constructor looks up
 * each view by resource id under the given root and stores it in the matching activity field. It
 * keeps its own reference to every clickable view so that unbind can later remove that view's
 * listener. unbind must follow construction and may run only once.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.Button;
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
import com.sysafen.line.views.ExpandLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotelOrderDetActivity_ViewBinding implements Unbinder {
  /**
   * Serves as the bound flag. It is non-null from construction until unbind, and unbind checks it
   * to reject a second call.
   */
  private HotelOrderDetActivity target;

  /**
   * This field and the four below exist only so unbind can remove the click listeners. Two of them
   * hold views that have no field on the activity.
   */
  private View rightBtnView;

  private View leftBtnView;

  private View hotelDetView;

  private View backImageView;

  private View orderDetRelView;

  @UiThread
  public HotelOrderDetActivity_ViewBinding(HotelOrderDetActivity target) {
    // The activity form searches the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelOrderDetActivity_ViewBinding(final HotelOrderDetActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field description in its message if the id is missing
    // under source or the view has a different type. Any layout mismatch therefore fails as soon
    // as binding runs.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.statusValue = Utils.findRequiredViewAsType(source, R.id.status_value, "field 'statusValue'", TextView.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.price_value, "field 'priceValue'", TextView.class);
    target.orderNoValue = Utils.findRequiredViewAsType(source, R.id.order_no_value, "field 'orderNoValue'", TextView.class);
    target.orderDetValue = Utils.findRequiredViewAsType(source, R.id.order_det_value, "field 'orderDetValue'", TextView.class);
    target.hotelNameValue = Utils.findRequiredViewAsType(source, R.id.hotel_name_value, "field 'hotelNameValue'", TextView.class);
    target.hotelAddrValue = Utils.findRequiredViewAsType(source, R.id.hotel_addr_value, "field 'hotelAddrValue'", TextView.class);
    target.bedTypeValue = Utils.findRequiredViewAsType(source, R.id.bed_type_value, "field 'bedTypeValue'", TextView.class);
    target.feeRel = Utils.findRequiredViewAsType(source, R.id.fee_rel, "field 'feeRel'", LinearLayout.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    target.payRel = Utils.findRequiredViewAsType(source, R.id.pay_rel, "field 'payRel'", LinearLayout.class);
    // A clickable view is found once as a plain View and then cast for the field. The activity
    // field and the click listener therefore share the same instance.
    view = Utils.findRequiredView(source, R.id.right_btn_value, "field 'rightBtnValue' and method 'onClick'");
    target.rightBtnValue = Utils.castView(view, R.id.right_btn_value, "field 'rightBtnValue'", Button.class);
    rightBtnView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the main thread
    // re-enables clicks. A fast double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_btn_value, "field 'leftBtnValue' and method 'onClick'");
    target.leftBtnValue = Utils.castView(view, R.id.left_btn_value, "field 'leftBtnValue'", Button.class);
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderDetImg = Utils.findRequiredViewAsType(source, R.id.order_det_img, "field 'orderDetImg'", ImageView.class);
    target.expandContentValue = Utils.findRequiredViewAsType(source, R.id.expand_content_value, "field 'expandContentValue'", LinearLayout.class);
    target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expand_layout, "field 'expandLayout'", ExpandLayout.class);
    target.roomValue = Utils.findRequiredViewAsType(source, R.id.room_value, "field 'roomValue'", TextView.class);
    target.orderPersonRel = Utils.findRequiredViewAsType(source, R.id.order_person_rel, "field 'orderPersonRel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.hotel_det, "field 'hotelDet' and method 'onClick'");
    target.hotelDet = Utils.castView(view, R.id.hotel_det, "field 'hotelDet'", RelativeLayout.class);
    hotelDetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contactValue = Utils.findRequiredViewAsType(source, R.id.contact_value, "field 'contactValue'", TextView.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", TextView.class);
    // The back image and order detail row have no activity field. Only this binding keeps them, so
    // it can clear their listeners.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_det_rel, "method 'onClick'");
    orderDetRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelOrderDetActivity target = this.target;
    // Calling unbind a second time fails here instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the bound flag is already off while the cleanup
    // below runs.
    this.target = null;

    // After unbind, any activity code that reads these fields sees null.
    target.titleBarValue = null;
    target.statusValue = null;
    target.priceValue = null;
    target.orderNoValue = null;
    target.orderDetValue = null;
    target.hotelNameValue = null;
    target.hotelAddrValue = null;
    target.bedTypeValue = null;
    target.feeRel = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.payRel = null;
    target.rightBtnValue = null;
    target.leftBtnValue = null;
    target.orderDetImg = null;
    target.expandContentValue = null;
    target.expandLayout = null;
    target.roomValue = null;
    target.orderPersonRel = null;
    target.hotelDet = null;
    target.contactValue = null;
    target.phoneValue = null;

    // Each saved view was assigned in the constructor, so none is null here on the first unbind.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    hotelDetView.setOnClickListener(null);
    hotelDetView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
    orderDetRelView.setOnClickListener(null);
    orderDetRelView = null;
  }
}
