/*
 * Connects the train-rule edit screen's widget fields to views found by id, and sends taps on the
 * back, delete and save views to onBackClick, onDeleteClick and onSaveClick. Each of those three
 * handlers is wrapped in DebouncingOnClickListener, so a burst of rapid taps leads to one call.
 * The three clickable views are also kept in this object so unbind can detach their listeners
 * after clearing the activity's fields.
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

public class BTravelTrainEditActivity_ViewBinding implements Unbinder {
  private BTravelTrainEditActivity target;

  /**
   * Kept here, apart from the activity field, so unbind can still remove the listener after that
   * field is nulled.
   */
  private View backImageView;

  private View btnDeleteView;

  /**
   * The save button has no activity field; this reference is the only handle used to detach its
   * listener.
   */
  private View btnSaveView;

  @UiThread
  public BTravelTrainEditActivity_ViewBinding(BTravelTrainEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTravelTrainEditActivity_ViewBinding(final BTravelTrainEditActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.back_image_value, "field 'backImageValue' and method 'onBackClick'");
    // Casts the view found in the previous step instead of looking it up a second time.
    target.backImageValue = Utils.castView(view, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
    backImageView = view;
    // Each listener holds the final target, which is why the constructor parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick(clicked);
      }
    });
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.layoutScopeUser = Utils.findRequiredViewAsType(source, R.id.layout_scope_user, "field 'layoutScopeUser'", LinearLayout.class);
    target.tvScopeValue = Utils.findRequiredViewAsType(source, R.id.tv_scope_value, "field 'tvScopeValue'", TextView.class);
    // The delete button is both a TextView field on the activity and a click source.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDeleteRule' and method 'onDeleteClick'");
    target.btnDeleteRule = Utils.castView(view, R.id.btn_delete, "field 'btnDeleteRule'", TextView.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDeleteClick(clicked);
      }
    });
    target.ivTipSeat = Utils.findRequiredViewAsType(source, R.id.iv_tip_seat, "field 'ivTipSeat'", ImageView.class);
    target.ivTipPreBook = Utils.findRequiredViewAsType(source, R.id.iv_tip_pre_book, "field 'ivTipPreBook'", ImageView.class);
    target.switchSeat = Utils.findRequiredViewAsType(source, R.id.switch_seat, "field 'switchSeat'", SwitchButton.class);
    target.switchAdvanceDay = Utils.findRequiredViewAsType(source, R.id.switch_advance_day, "field 'switchAdvanceDay'", SwitchButton.class);
    target.layoutSeatDetail = Utils.findRequiredViewAsType(source, R.id.layout_seat_detail, "field 'layoutSeatDetail'", LinearLayout.class);
    target.layoutAdvanceDetail = Utils.findRequiredViewAsType(source, R.id.layout_advance_detail, "field 'layoutAdvanceDetail'", LinearLayout.class);
    target.tvSeatValue = Utils.findRequiredViewAsType(source, R.id.tv_seat_value, "field 'tvSeatValue'", TextView.class);
    target.tvSeatOverValue = Utils.findRequiredViewAsType(source, R.id.tv_seat_over_value, "field 'tvSeatOverValue'", TextView.class);
    target.tvAdvanceOverValue = Utils.findRequiredViewAsType(source, R.id.tv_advance_over_value, "field 'tvAdvanceOverValue'", TextView.class);
    target.etAdvanceDay = Utils.findRequiredViewAsType(source, R.id.et_advance_day, "field 'etAdvanceDay'", EditText.class);
    target.etRuleName = Utils.findRequiredViewAsType(source, R.id.et_rule_name, "field 'etRuleName'", EditText.class);
    // Only the click is wired here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onSaveClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BTravelTrainEditActivity target = this.target;
    // Bindings can be cleared only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageValue = null;
    target.titleBarValue = null;
    target.layoutScopeUser = null;
    target.tvScopeValue = null;
    target.btnDeleteRule = null;
    target.ivTipSeat = null;
    target.ivTipPreBook = null;
    target.switchSeat = null;
    target.switchAdvanceDay = null;
    target.layoutSeatDetail = null;
    target.layoutAdvanceDetail = null;
    target.tvSeatValue = null;
    target.tvSeatOverValue = null;
    target.tvAdvanceOverValue = null;
    target.etAdvanceDay = null;
    target.etRuleName = null;

    // Removing the listeners drops the references they hold to the activity, and later taps no
    // longer reach its handlers.
    backImageView.setOnClickListener(null);
    backImageView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
