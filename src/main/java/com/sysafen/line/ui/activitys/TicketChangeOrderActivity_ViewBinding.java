/*
 * Binds the views of TicketChangeOrderActivity's layout into the activity's fields and wires five
 * of them to the activity's onClick. The constructor looks up each required view under the given
 * root, casts it, and stores it on the target. Each clickable view is also kept in a field of this
 * class so that unbind can detach its listener later. unbind must run at most once: it clears the
 * target reference first, then nulls every bound field, then removes the five listeners.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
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

public class TicketChangeOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings have already been cleared, and a
   * second unbind call throws.
   */
  private TicketChangeOrderActivity target;

  /**
   * This and the next four View fields are kept only so that unbind can detach the click listeners
   * it set on them.
   */
  private View view7f0a06ec;

  private View view7f0a00ba;

  private View view7f0a0193;

  private View view7f0a01d0;

  private View view7f0a0716;

  @UiThread
  public TicketChangeOrderActivity_ViewBinding(TicketChangeOrderActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketChangeOrderActivity_ViewBinding(final TicketChangeOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under the root or the view is not of the
    // given class; the quoted field description is used in that error message.
    target.originDateValue = Utils.findRequiredViewAsType(source, R.id.origin_date_value, "field 'originDateValue'", TextView.class);
    target.originWeekValue = Utils.findRequiredViewAsType(source, R.id.origin_week_value, "field 'originWeekValue'", TextView.class);
    target.originStartEndTimeValue = Utils.findRequiredViewAsType(source, R.id.origin_start_end_time_value, "field 'originStartEndTimeValue'", TextView.class);
    target.originAirNameNoValue = Utils.findRequiredViewAsType(source, R.id.origin_air_name_no_value, "field 'originAirNameNoValue'", TextView.class);
    target.originStartEnAddrValue = Utils.findRequiredViewAsType(source, R.id.origin_start_en_addr_value, "field 'originStartEnAddrValue'", TextView.class);
    target.originPriceValue = Utils.findRequiredViewAsType(source, R.id.origin_price_value, "field 'originPriceValue'", TextView.class);
    target.originTitleValue = Utils.findRequiredViewAsType(source, R.id.origin_title_value, "field 'originTitleValue'", TextView.class);
    target.afterTitleValue = Utils.findRequiredViewAsType(source, R.id.after_title_value, "field 'afterTitleValue'", TextView.class);
    target.afterDateValue = Utils.findRequiredViewAsType(source, R.id.after_date_value, "field 'afterDateValue'", TextView.class);
    target.afterWeekValue = Utils.findRequiredViewAsType(source, R.id.after_week_value, "field 'afterWeekValue'", TextView.class);
    target.afterStartEndTimeValue = Utils.findRequiredViewAsType(source, R.id.after_start_end_time_value, "field 'afterStartEndTimeValue'", TextView.class);
    target.afterAirNameNoValue = Utils.findRequiredViewAsType(source, R.id.after_air_name_no_value, "field 'afterAirNameNoValue'", TextView.class);
    target.afterStartEnAddrValue = Utils.findRequiredViewAsType(source, R.id.after_start_en_addr_value, "field 'afterStartEnAddrValue'", TextView.class);
    target.afterPriceValue = Utils.findRequiredViewAsType(source, R.id.after_price_value, "field 'afterPriceValue'", TextView.class);
    target.afterZhengcaiIconValue = Utils.findRequiredViewAsType(source, R.id.after_zhengcai_icon_value, "field 'afterZhengcaiIconValue'", TextView.class);
    target.originZhengcaiIconValue = Utils.findRequiredViewAsType(source, R.id.origin_zhengcai_icon_value, "field 'originZhengcaiIconValue'", TextView.class);
    target.changeOrderDetImg = Utils.findRequiredViewAsType(source, R.id.change_order_det_img, "field 'changeOrderDetImg'", ImageView.class);
    target.changeTextValue = Utils.findRequiredViewAsType(source, R.id.change_text_value, "field 'changeTextValue'", TextView.class);
    target.pasgView = Utils.findRequiredViewAsType(source, R.id.pasg_view, "field 'pasgView'", NOMoveGridview.class);
    target.insuranceView = Utils.findRequiredViewAsType(source, R.id.insurance_view, "field 'insuranceView'", InsuranceView.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.price_value, "field 'priceValue'", TextView.class);
    target.orderDetImg = Utils.findRequiredViewAsType(source, R.id.order_det_img, "field 'orderDetImg'", ImageView.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    // no_data_layout is both a field and a click target, so it is found once as a plain View, then
    // cast for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    view7f0a06ec = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the view to the
    // activity's single onClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.orderDetRelValue = Utils.findRequiredViewAsType(source, R.id.order_det_rel_value, "field 'orderDetRelValue'", RelativeLayout.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    // The back image is bound only for clicks, so it never becomes a field on the target and only
    // its listener is tracked here.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    view7f0a00ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_order_rel, "method 'onClick'");
    view7f0a0193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn_value, "method 'onClick'");
    view7f0a01d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // All five listeners call the same target.onClick, so the activity decides what each view does
    // from its id.
    view = Utils.findRequiredView(source, R.id.order_rel_value, "method 'onClick'");
    view7f0a0716 = view;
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
    // The target is copied to a local and the field is cleared before the other steps, so a
    // repeated call fails fast at the null check instead of clearing fields twice.
    TicketChangeOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree once the bindings
    // are released.
    target.originDateValue = null;
    target.originWeekValue = null;
    target.originStartEndTimeValue = null;
    target.originAirNameNoValue = null;
    target.originStartEnAddrValue = null;
    target.originPriceValue = null;
    target.originTitleValue = null;
    target.afterTitleValue = null;
    target.afterDateValue = null;
    target.afterWeekValue = null;
    target.afterStartEndTimeValue = null;
    target.afterAirNameNoValue = null;
    target.afterStartEnAddrValue = null;
    target.afterPriceValue = null;
    target.afterZhengcaiIconValue = null;
    target.originZhengcaiIconValue = null;
    target.changeOrderDetImg = null;
    target.changeTextValue = null;
    target.pasgView = null;
    target.insuranceView = null;
    target.priceValue = null;
    target.orderDetImg = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.contentView = null;
    target.orderDetRelValue = null;
    target.titleBarValue = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the target and would otherwise keep calling into it after unbind.
    view7f0a06ec.setOnClickListener(null);
    view7f0a06ec = null;
    view7f0a00ba.setOnClickListener(null);
    view7f0a00ba = null;
    view7f0a0193.setOnClickListener(null);
    view7f0a0193 = null;
    view7f0a01d0.setOnClickListener(null);
    view7f0a01d0 = null;
    view7f0a0716.setOnClickListener(null);
    view7f0a0716 = null;
  }
}
