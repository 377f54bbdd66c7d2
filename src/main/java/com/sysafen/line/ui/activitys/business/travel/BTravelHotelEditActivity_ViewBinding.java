/*
 * Binds the hotel rule edit screen's views from its layout into fields of BTravelHotelEditActivity
 * and routes back, delete and save taps to its handler methods. The constructor looks up each view
 * by id, casts it to the field's type, and assigns it. It attaches debounced click listeners to
 * the three tappable views and keeps references to those views. unbind() is the reverse path: it
 * clears every field and detaches those listeners, and it may run only once per binding.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.SwitchButton;

/**
 * Implements ButterKnife's Unbinder, so the activity can release its view references by calling
 * unbind() on the object returned when binding.
 */
public class BTravelHotelEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null in unbind() and so also marks whether the bindings are
   * still live.
   */
  private BTravelHotelEditActivity target;

  /**
   * The clickable views are kept separately from the activity's fields so that unbind() can still
   * remove their listeners after the activity's fields are nulled.
   */
  private View viewBackImage;

  private View viewDelete;

  private View viewSave;

  @UiThread
  public BTravelHotelEditActivity_ViewBinding(BTravelHotelEditActivity target) {
    // With only an activity, the whole window's decor view is the root that every id is searched
    // under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTravelHotelEditActivity_ViewBinding(final BTravelHotelEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the quoted field and method when the
    // id is absent, so a layout missing this view fails here and not later with a null field.
    view = Utils.findRequiredView(source, R.id.back_image_value, "field 'backImageValue' and method 'onBackClick'");
    target.backImageValue = Utils.castView(view, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
    viewBackImage = view;
    // A debounced listener so a rapid double tap on back does not call onBackClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.layoutScopeUser = Utils.findRequiredViewAsType(source, R.id.layout_scope_user, "field 'layoutScopeUser'", LinearLayout.class);
    target.tvScopeValue = Utils.findRequiredViewAsType(source, R.id.tv_scope_value, "field 'tvScopeValue'", TextView.class);
    // The delete button is both stored as btnDeleteRule and wired to onDeleteClick, so it needs
    // the two-step find-then-cast path.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDeleteRule' and method 'onDeleteClick'");
    target.btnDeleteRule = Utils.castView(view, R.id.btn_delete, "field 'btnDeleteRule'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteClick(v);
      }
    });
    target.ivTipRoom = Utils.findRequiredViewAsType(source, R.id.iv_tip_room, "field 'ivTipRoom'", ImageView.class);
    target.ivTipPreBook = Utils.findRequiredViewAsType(source, R.id.iv_tip_pre_book, "field 'ivTipPreBook'", ImageView.class);
    target.iv_tip_stray = Utils.findRequiredViewAsType(source, R.id.iv_tip_stray, "field 'iv_tip_stray'", ImageView.class);
    target.switchRoomPrice = Utils.findRequiredViewAsType(source, R.id.switch_room_price, "field 'switchRoomPrice'", SwitchButton.class);
    target.switchAdvanceDay = Utils.findRequiredViewAsType(source, R.id.switch_advance_day, "field 'switchAdvanceDay'", SwitchButton.class);
    target.layoutRoomDetail = Utils.findRequiredViewAsType(source, R.id.layout_room_detail, "field 'layoutRoomDetail'", LinearLayout.class);
    target.layoutAdvanceDetail = Utils.findRequiredViewAsType(source, R.id.layout_advance_detail, "field 'layoutAdvanceDetail'", LinearLayout.class);
    target.layoutPriceValue = Utils.findRequiredViewAsType(source, R.id.layout_price_value, "field 'layoutPriceValue'", LinearLayout.class);
    target.layoutStdValue = Utils.findRequiredViewAsType(source, R.id.layout_std_value, "field 'layoutStdValue'", LinearLayout.class);
    target.layoutRoomOver = Utils.findRequiredViewAsType(source, R.id.layout_room_over, "field 'layoutRoomOver'", LinearLayout.class);
    target.layoutAdvanceOver = Utils.findRequiredViewAsType(source, R.id.layout_advance_over, "field 'layoutAdvanceOver'", LinearLayout.class);
    target.tvPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_price_value, "field 'tvPriceValue'", TextView.class);
    target.tvStdValue = Utils.findRequiredViewAsType(source, R.id.tv_std_value, "field 'tvStdValue'", TextView.class);
    target.tvRoomOverValue = Utils.findRequiredViewAsType(source, R.id.tv_room_over_value, "field 'tvRoomOverValue'", TextView.class);
    target.tvAdvanceOverValue = Utils.findRequiredViewAsType(source, R.id.tv_advance_over_value, "field 'tvAdvanceOverValue'", TextView.class);
    target.etRuleName = Utils.findRequiredViewAsType(source, R.id.et_rule_name, "field 'etRuleName'", EditText.class);
    target.etAdvanceDay = Utils.findRequiredViewAsType(source, R.id.et_advance_day, "field 'etAdvanceDay'", EditText.class);
    target.recyclerCityLimit = Utils.findRequiredViewAsType(source, R.id.recycler_city_limit, "field 'recyclerCityLimit'", RecyclerView.class);
    // The save button has no field on the activity, only a click handler, so the view is found but
    // never cast or assigned.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onSaveClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BTravelHotelEditActivity target = this.target;
    // A second unbind() on the same binding throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated call hits the check above instead of
    // touching a half-cleared activity.
    this.target = null;

    target.backImageValue = null;
    target.titleBarValue = null;
    target.layoutScopeUser = null;
    target.tvScopeValue = null;
    target.btnDeleteRule = null;
    target.ivTipRoom = null;
    target.ivTipPreBook = null;
    target.iv_tip_stray = null;
    target.switchRoomPrice = null;
    target.switchAdvanceDay = null;
    target.layoutRoomDetail = null;
    target.layoutAdvanceDetail = null;
    target.layoutPriceValue = null;
    target.layoutStdValue = null;
    target.layoutRoomOver = null;
    target.layoutAdvanceOver = null;
    target.tvPriceValue = null;
    target.tvStdValue = null;
    target.tvRoomOverValue = null;
    target.tvAdvanceOverValue = null;
    target.etRuleName = null;
    target.etAdvanceDay = null;
    target.recyclerCityLimit = null;

    // Listeners are removed because the anonymous listeners hold the activity through target and
    // would otherwise keep it reachable from the views.
    viewBackImage.setOnClickListener(null);
    viewBackImage = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
