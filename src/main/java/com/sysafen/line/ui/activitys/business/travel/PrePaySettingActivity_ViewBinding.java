/*
 * Looks up the views of PrePaySettingActivity's layout by resource id, stores them in the
 * activity's fields, and sends clicks on five of them to the activity's onClick through debouncing
 * listeners. The two-argument constructor does all the work, and the one-argument form only
 * supplies the window's decor view as the search root. The five click views are also kept in this
 * object's own fields so that unbind can detach their listeners after it clears the activity's
 * fields. unbind may run only once per binding.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class PrePaySettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private PrePaySettingActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The other four ...ClickView fields
   * serve the same purpose.
   */
  private View backImageClickView;

  private View btnApplyOpenClickView;

  private View btnRechargeClickView;

  private View llModifyWarnClickView;

  private View llModifyMsgClickView;

  @UiThread
  public PrePaySettingActivity_ViewBinding(PrePaySettingActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found from it. The content view must already be set, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrePaySettingActivity_ViewBinding(final PrePaySettingActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws with this description in its message, so a
    // layout missing any of these ids fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.back_image_value, "field 'back_image_value' and method 'onClick'");
    // castView checks that the view found is an ImageView before it is assigned, and reports the
    // field description if it is not.
    target.back_image_value = Utils.castView(view, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    backImageClickView = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself, so a
    // fast double tap reaches onClick once. All five click views share the activity's single
    // onClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    // These fields are plain View, so no cast is needed and findRequiredView is used instead of
    // findRequiredViewAsType.
    target.layoutDisableView = Utils.findRequiredView(source, R.id.layout_disable_view, "field 'layoutDisableView'");
    target.layoutEnableView = Utils.findRequiredView(source, R.id.layout_enable_view, "field 'layoutEnableView'");
    target.tvCertStatus = Utils.findRequiredViewAsType(source, R.id.tv_cert_status, "field 'tvCertStatus'", TextView.class);
    target.tvPreStatusTag = Utils.findRequiredViewAsType(source, R.id.tv_pre_status_tag, "field 'tvPreStatusTag'", TextView.class);
    target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tvAccountBalance'", TextView.class);
    target.tvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_available_balance, "field 'tvAvailableBalance'", TextView.class);
    target.tvFreezeAmount = Utils.findRequiredViewAsType(source, R.id.tv_freeze_amount, "field 'tvFreezeAmount'", TextView.class);
    target.llItemFlight = Utils.findRequiredView(source, R.id.ll_item_flight, "field 'llItemFlight'");
    target.llItemHotel = Utils.findRequiredView(source, R.id.ll_item_hotel, "field 'llItemHotel'");
    target.llItemTrain = Utils.findRequiredView(source, R.id.ll_item_train, "field 'llItemTrain'");
    target.llItemWarn = Utils.findRequiredView(source, R.id.ll_item_warn, "field 'llItemWarn'");
    // The four option controls are typed as RadioButton, so a layout that uses another widget
    // class for these ids fails at bind time.
    target.cbFlight = Utils.findRequiredViewAsType(source, R.id.cb_flight, "field 'cbFlight'", RadioButton.class);
    target.cbHotel = Utils.findRequiredViewAsType(source, R.id.cb_hotel, "field 'cbHotel'", RadioButton.class);
    target.cbTrain = Utils.findRequiredViewAsType(source, R.id.cb_train, "field 'cbTrain'", RadioButton.class);
    target.cbWarn = Utils.findRequiredViewAsType(source, R.id.cb_warn, "field 'cbWarn'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_apply_open, "field 'btnApplyOpen' and method 'onClick'");
    target.btnApplyOpen = view;
    btnApplyOpenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onClick'");
    target.btnRecharge = view;
    btnRechargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_modify_warn, "field 'llModifyWarn' and method 'onClick'");
    target.llModifyWarn = view;
    llModifyWarnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_modify_msg, "field 'llModifyMsg' and method 'onClick'");
    target.llModifyMsg = view;
    llModifyMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWarnAmountText = Utils.findRequiredViewAsType(source, R.id.tv_warn_amount_text, "field 'tvWarnAmountText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrePaySettingActivity target = this.target;
    // target was cleared by the first call, so a second call throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_image_value = null;
    target.titleBarValue = null;
    target.layoutDisableView = null;
    target.layoutEnableView = null;
    target.tvCertStatus = null;
    target.tvPreStatusTag = null;
    target.tvAccountBalance = null;
    target.tvAvailableBalance = null;
    target.tvFreezeAmount = null;
    target.llItemFlight = null;
    target.llItemHotel = null;
    target.llItemTrain = null;
    target.llItemWarn = null;
    target.cbFlight = null;
    target.cbHotel = null;
    target.cbTrain = null;
    target.cbWarn = null;
    target.btnApplyOpen = null;
    target.btnRecharge = null;
    target.llModifyWarn = null;
    target.llModifyMsg = null;
    target.tvWarnAmountText = null;

    // Removing each listener drops the anonymous class and its captured reference to the activity,
    // so these views no longer hold the activity.
    backImageClickView.setOnClickListener(null);
    backImageClickView = null;
    btnApplyOpenClickView.setOnClickListener(null);
    btnApplyOpenClickView = null;
    btnRechargeClickView.setOnClickListener(null);
    btnRechargeClickView = null;
    llModifyWarnClickView.setOnClickListener(null);
    llModifyWarnClickView = null;
    llModifyMsgClickView.setOnClickListener(null);
    llModifyMsgClickView = null;
  }
}
