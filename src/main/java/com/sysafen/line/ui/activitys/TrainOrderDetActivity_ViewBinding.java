/*
 * Binds the order-detail layout's views into fields of TrainOrderDetActivity and routes clicks on
 * six of those views to the activity's single onClick method, then undoes both in unbind. The
 * constructor looks up each view by id under a root view and casts it to the field's type, so a
 * missing id or a wrong widget type fails at bind time rather than on first use. The six View
 * fields keep the clickable views so that unbind can detach their listeners. The expected order is
 * one construction followed by exactly one unbind; a second unbind throws.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.ExpandLayout;
import com.sysafen.line.views.FlightInsatncesOrderView;
import com.sysafen.line.views.FlightPassgerOrderView;

public class TrainOrderDetActivity_ViewBinding implements Unbinder {
  /**
   * Serves as the "still bound" flag: unbind sets it to null, and it rejects any later call.
   */
  private TrainOrderDetActivity target;

  /**
   * The click-target views are stored apart from the activity's fields because back_image_value
   * has no field on the activity at all, yet its listener still has to be removed in unbind.
   */
  private View orderDetRelView;

  private View leftBtnView;

  private View rightBtnView;

  private View noDataImageView;

  private View noDataLayoutView;

  private View backImageValueView;

  @UiThread
  public TrainOrderDetActivity_ViewBinding(TrainOrderDetActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window
    // and not just the content area.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainOrderDetActivity_ViewBinding(final TrainOrderDetActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // description is only used in that error message.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.price_value, "field 'priceValue'", TextView.class);
    target.orderDetValue = Utils.findRequiredViewAsType(source, R.id.order_det_value, "field 'orderDetValue'", TextView.class);
    target.orderDetImg = Utils.findRequiredViewAsType(source, R.id.order_det_img, "field 'orderDetImg'", ImageView.class);
    // Finding and casting happen as two steps so the same uncast view can be kept and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.order_det_rel, "field 'orderDetRel' and method 'onClick'");
    target.orderDetRel = Utils.castView(view, R.id.order_det_rel, "field 'orderDetRel'", LinearLayout.class);
    orderDetRelView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before the previous click
    // has been let through, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every handler forwards to the same target.onClick, which must tell the views apart by
        // clickedView's id; it uses the captured constructor parameter, not this.target.
        target.onClick(clickedView);
      }
    });
    target.depArrAddrValue = Utils.findRequiredViewAsType(source, R.id.dep_arr_addr_value, "field 'depArrAddrValue'", TextView.class);
    target.depArrTimeValue = Utils.findRequiredViewAsType(source, R.id.dep_arr_time_value, "field 'depArrTimeValue'", TextView.class);
    target.trainNoSeatValue = Utils.findRequiredViewAsType(source, R.id.train_no_seat_value, "field 'trainNoSeatValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_btn_value, "field 'leftBtnValue' and method 'onClick'");
    target.leftBtnValue = Utils.castView(view, R.id.left_btn_value, "field 'leftBtnValue'", Button.class);
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_btn_value, "field 'rightBtnValue' and method 'onClick'");
    target.rightBtnValue = Utils.castView(view, R.id.right_btn_value, "field 'rightBtnValue'", Button.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.btnValue = Utils.findRequiredViewAsType(source, R.id.btn_value, "field 'btnValue'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.no_data_image, "field 'noDataImage' and method 'onClick'");
    target.noDataImage = Utils.castView(view, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    noDataImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    noDataLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.orderStatusValue = Utils.findRequiredViewAsType(source, R.id.order_status_value, "field 'orderStatusValue'", TextView.class);
    target.orderNoValue = Utils.findRequiredViewAsType(source, R.id.order_no_value, "field 'orderNoValue'", TextView.class);
    target.expandContentValue = Utils.findRequiredViewAsType(source, R.id.expand_content_value, "field 'expandContentValue'", LinearLayout.class);
    target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expand_layout, "field 'expandLayout'", ExpandLayout.class);
    target.refundDetRel = Utils.findRequiredViewAsType(source, R.id.refund_det_rel, "field 'refundDetRel'", LinearLayout.class);
    target.flightPassengersOrderValue = Utils.findRequiredViewAsType(source, R.id.flight_passengers_order_value, "field 'flightPassengersOrderValue'", FlightPassgerOrderView.class);
    target.flightInstancesOrderValue = Utils.findRequiredViewAsType(source, R.id.flight_instances_order_value, "field 'flightInstancesOrderValue'", FlightInsatncesOrderView.class);
    target.contactValue = Utils.findRequiredViewAsType(source, R.id.contact_value, "field 'contactValue'", TextView.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", TextView.class);
    target.returnRel = Utils.findRequiredViewAsType(source, R.id.return_rel, "field 'returnRel'", LinearLayout.class);
    target.originDepArrAddrValue = Utils.findRequiredViewAsType(source, R.id.origin_dep_arr_addr_value, "field 'originDepArrAddrValue'", TextView.class);
    target.originDepArrTimeValue = Utils.findRequiredViewAsType(source, R.id.origin_dep_arr_time_value, "field 'originDepArrTimeValue'", TextView.class);
    target.originTrainNoSeatValue = Utils.findRequiredViewAsType(source, R.id.origin_train_no_seat_value, "field 'originTrainNoSeatValue'", TextView.class);
    target.originOrderRel = Utils.findRequiredViewAsType(source, R.id.origin_order_rel, "field 'originOrderRel'", LinearLayout.class);
    target.afertValue = Utils.findRequiredViewAsType(source, R.id.afert_value, "field 'afertValue'", TextView.class);
    target.originValue = Utils.findRequiredViewAsType(source, R.id.origin_value, "field 'originValue'", TextView.class);
    // This view gets a click listener only; the activity has no field for it, which is why the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are nulled.
    TrainOrderDetActivity target = this.target;
    // Guards against double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets the views be released while the activity object
    // lives on.
    target.titleBarValue = null;
    target.priceValue = null;
    target.orderDetValue = null;
    target.orderDetImg = null;
    target.orderDetRel = null;
    target.depArrAddrValue = null;
    target.depArrTimeValue = null;
    target.trainNoSeatValue = null;
    target.leftBtnValue = null;
    target.rightBtnValue = null;
    target.btnValue = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.contentView = null;
    target.orderStatusValue = null;
    target.orderNoValue = null;
    target.expandContentValue = null;
    target.expandLayout = null;
    target.refundDetRel = null;
    target.flightPassengersOrderValue = null;
    target.flightInstancesOrderValue = null;
    target.contactValue = null;
    target.phoneValue = null;
    target.returnRel = null;
    target.originDepArrAddrValue = null;
    target.originDepArrTimeValue = null;
    target.originTrainNoSeatValue = null;
    target.originOrderRel = null;
    target.afertValue = null;
    target.originValue = null;

    // Each listener captures the activity, so clearing them stops the views from keeping the
    // activity reachable; the null checks are absent, so this assumes the constructor completed.
    orderDetRelView.setOnClickListener(null);
    orderDetRelView = null;
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    noDataImageView.setOnClickListener(null);
    noDataImageView = null;
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
  }
}
