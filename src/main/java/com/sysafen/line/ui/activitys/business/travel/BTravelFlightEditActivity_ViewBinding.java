/*
 * Wires the flight standard edit screen's views into BTravelFlightEditActivity's fields at
 * construction and removes those references in unbind. The back image is bound both as a field and
 * as the source of onBackClick. The save button is bound only as the source of onSaveClick, and
 * the delete button is a field whose listener is set through that field. All three handlers go
 * through a debouncing listener. The back view alone is also kept in a separate field, which
 * unbind uses to detach its listener after the activity's fields are cleared.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.SwitchButton;

/**
 * Binds the views of BTravelFlightEditActivity and the back, save and delete click handlers.
 */
public class BTravelFlightEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the binding has already been released.
   */
  private BTravelFlightEditActivity target;

  /**
   * Holds the back image apart from the activity field so unbind can still reach it after
   * target.backImageValue is nulled.
   */
  private View backImageValueView;

  /**
   * Uses the activity window's decor view as the search root, so the activity's layout must
   * already be set.
   */
  @UiThread
  public BTravelFlightEditActivity_ViewBinding(BTravelFlightEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can call back into it.
   */
  @UiThread
  public BTravelFlightEditActivity_ViewBinding(final BTravelFlightEditActivity target, View source) {
    this.target = target;

    View view;
    // Found untyped first because the same view feeds both a field and a listener. The description
    // names both, so the error message covers each use.
    view = Utils.findRequiredView(source, R.id.back_image_value, "field 'backImageValue' and method 'onBackClick'");
    // castView checks the type on its own and throws with the field description if the view is not
    // an ImageView.
    target.backImageValue = Utils.castView(view, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
    backImageValueView = view;
    // DebouncingOnClickListener drops a second click that lands before the first one is handled,
    // so a double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    // The save button has no field on the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onSaveClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick(v);
      }
    });
    // The remaining views are bound as fields; the delete button also gets its click handler.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.layoutScopeUser = Utils.findRequiredViewAsType(source, R.id.layout_scope_user, "field 'layoutScopeUser'", LinearLayout.class);
    target.tvScopeValue = Utils.findRequiredViewAsType(source, R.id.tv_scope_value, "field 'tvScopeValue'", TextView.class);
    // Bound as a field first, then the listener is set on that field, which holds the same view.
    target.btnDeleteRule = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDeleteRule'", TextView.class);
    target.btnDeleteRule.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteClick(v);
      }
    });
    target.ivTipCabin = Utils.findRequiredViewAsType(source, R.id.iv_tip_cabin, "field 'ivTipCabin'", ImageView.class);
    target.ivTipPrice = Utils.findRequiredViewAsType(source, R.id.iv_tip_price, "field 'ivTipPrice'", ImageView.class);
    target.ivTipPreBook = Utils.findRequiredViewAsType(source, R.id.iv_tip_pre_book, "field 'ivTipPreBook'", ImageView.class);
    target.ivTipChange = Utils.findRequiredViewAsType(source, R.id.iv_tip_change, "field 'ivTipChange'", ImageView.class);
    // The four switches must be the app's SwitchButton in the layout; any other view type fails
    // here at bind time.
    target.switchCabin = Utils.findRequiredViewAsType(source, R.id.switch_cabin, "field 'switchCabin'", SwitchButton.class);
    target.switchLowPrice = Utils.findRequiredViewAsType(source, R.id.switch_low_price, "field 'switchLowPrice'", SwitchButton.class);
    target.switchAdvanceDay = Utils.findRequiredViewAsType(source, R.id.switch_advance_day, "field 'switchAdvanceDay'", SwitchButton.class);
    target.switchChange = Utils.findRequiredViewAsType(source, R.id.switch_change, "field 'switchChange'", SwitchButton.class);
    target.layoutCabinDetail = Utils.findRequiredViewAsType(source, R.id.layout_cabin_detail, "field 'layoutCabinDetail'", LinearLayout.class);
    target.layoutLowPriceDetail = Utils.findRequiredViewAsType(source, R.id.layout_low_price_detail, "field 'layoutLowPriceDetail'", LinearLayout.class);
    target.layoutAdvanceDetail = Utils.findRequiredViewAsType(source, R.id.layout_advance_detail, "field 'layoutAdvanceDetail'", LinearLayout.class);
    target.layoutChangeDetail = Utils.findRequiredViewAsType(source, R.id.layout_change_detail, "field 'layoutChangeDetail'", LinearLayout.class);
    target.layoutFlightTimeDetailPanel = Utils.findRequiredViewAsType(source, R.id.layout_flight_time_detail_panel, "field 'layoutFlightTimeDetailPanel'", LinearLayout.class);
    target.etBusinessMinute = Utils.findRequiredViewAsType(source, R.id.et_business_minute, "field 'etBusinessMinute'", EditText.class);
    target.etFirstMinute = Utils.findRequiredViewAsType(source, R.id.et_first_minute, "field 'etFirstMinute'", EditText.class);
    target.tvCabinValue = Utils.findRequiredViewAsType(source, R.id.tv_cabin_value, "field 'tvCabinValue'", TextView.class);
    target.tvFlightTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_flight_time_value, "field 'tvFlightTimeValue'", TextView.class);
    target.tvCabinOverValue = Utils.findRequiredViewAsType(source, R.id.tv_cabin_over_value, "field 'tvCabinOverValue'", TextView.class);
    target.tvCompareRuleValue = Utils.findRequiredViewAsType(source, R.id.tv_compare_rule_value, "field 'tvCompareRuleValue'", TextView.class);
    target.tvTransferValue = Utils.findRequiredViewAsType(source, R.id.tv_transfer_value, "field 'tvTransferValue'", TextView.class);
    target.tvPriceOverValue = Utils.findRequiredViewAsType(source, R.id.tv_price_over_value, "field 'tvPriceOverValue'", TextView.class);
    target.etAdvanceDay = Utils.findRequiredViewAsType(source, R.id.et_advance_day, "field 'etAdvanceDay'", EditText.class);
    target.tvAdvanceOverValue = Utils.findRequiredViewAsType(source, R.id.tv_advance_over_value, "field 'tvAdvanceOverValue'", TextView.class);
    target.tvChangeOverValue = Utils.findRequiredViewAsType(source, R.id.tv_change_over_value, "field 'tvChangeOverValue'", TextView.class);
    target.etRuleName = Utils.findRequiredViewAsType(source, R.id.et_rule_name, "field 'etRuleName'", EditText.class);
    target.layoutPriceInterval = Utils.findRequiredViewAsType(source, R.id.layout_price_interval, "field 'layoutPriceInterval'", LinearLayout.class);
    target.etPriceCompareInterval = Utils.findRequiredViewAsType(source, R.id.et_price_compare_interval, "field 'etPriceCompareInterval'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so the fields can be cleared after this.target is nulled.
    BTravelFlightEditActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageValue = null;
    target.titleBarValue = null;
    target.layoutScopeUser = null;
    target.tvScopeValue = null;
    target.btnDeleteRule = null;
    target.ivTipCabin = null;
    target.ivTipPrice = null;
    target.ivTipPreBook = null;
    target.ivTipChange = null;
    target.switchCabin = null;
    target.switchLowPrice = null;
    target.switchAdvanceDay = null;
    target.switchChange = null;
    target.layoutCabinDetail = null;
    target.layoutLowPriceDetail = null;
    target.layoutAdvanceDetail = null;
    target.layoutChangeDetail = null;
    target.layoutFlightTimeDetailPanel = null;
    target.etBusinessMinute = null;
    target.etFirstMinute = null;
    target.tvCabinValue = null;
    target.tvFlightTimeValue = null;
    target.tvCabinOverValue = null;
    target.tvCompareRuleValue = null;
    target.tvTransferValue = null;
    target.tvPriceOverValue = null;
    target.etAdvanceDay = null;
    target.tvAdvanceOverValue = null;
    target.tvChangeOverValue = null;
    target.etRuleName = null;
    target.layoutPriceInterval = null;
    target.etPriceCompareInterval = null;

    // The listener captures the activity, so removing it drops the view's reference to it. It uses
    // the kept view because target.backImageValue is already null by this point.
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
  }
}
