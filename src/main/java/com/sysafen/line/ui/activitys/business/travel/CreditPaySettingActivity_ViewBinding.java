/*
 * Binds the views of CreditPaySettingActivity's layout into that activity's fields and sends
 * clicks on five of them to its single onClick(View) method; unbind undoes both. The constructor
 * finds each view by id under a source view and assigns fields and listeners in one pass. The five
 * private View fields keep the clickable views so that unbind can detach their listeners after the
 * activity's own fields are nulled. Binding must happen after the activity's content view is set,
 * and unbind may run only once per instance.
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

public class CreditPaySettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value marks the binding as already
   * cleared.
   */
  private CreditPaySettingActivity target;

  /**
   * This field and the next four hold the clickable views only so unbind can remove their
   * listeners, because the activity's fields for the same views are nulled first.
   */
  private View backImageView;

  private View applyOpenView;

  private View rechargeView;

  private View modifyWarnView;

  private View modifyMsgView;

  @UiThread
  public CreditPaySettingActivity_ViewBinding(CreditPaySettingActivity target) {
    // Searches the whole window decor view, so the layout must already be inflated into the
    // activity. Otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditPaySettingActivity_ViewBinding(final CreditPaySettingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent, and the message quotes
    // this description. The description names both the field and the method, so the error says why
    // the view was required.
    view = Utils.findRequiredView(source, R.id.back_image_value, "field 'back_image_value' and method 'onClick'");
    // castView checks that the found view is an ImageView before the field is assigned, and fails
    // the same way if it is not.
    target.back_image_value = Utils.castView(view, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    backImageView = view;
    // Each anonymous listener captures the final target, so the view keeps the activity reachable
    // until unbind. DebouncingOnClickListener ignores further clicks until the main looper
    // re-enables it, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.tvCreditStatusTag = Utils.findRequiredViewAsType(source, R.id.tv_credit_status_tag, "field 'tvCreditStatusTag'", TextView.class);
    // These fields are plain View, so no type check is made and any view under the id is accepted.
    target.layoutDisableView = Utils.findRequiredView(source, R.id.layout_disable_view, "field 'layoutDisableView'");
    target.layoutEnableView = Utils.findRequiredView(source, R.id.layout_enable_view, "field 'layoutEnableView'");
    target.tvCertStatus = Utils.findRequiredViewAsType(source, R.id.tv_cert_status, "field 'tvCertStatus'", TextView.class);
    target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tvAccountBalance'", TextView.class);
    target.tvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_available_balance, "field 'tvAvailableBalance'", TextView.class);
    target.tvFreezeAmount = Utils.findRequiredViewAsType(source, R.id.tv_freeze_amount, "field 'tvFreezeAmount'", TextView.class);
    target.llItemFlight = Utils.findRequiredView(source, R.id.ll_item_flight, "field 'llItemFlight'");
    target.llItemHotel = Utils.findRequiredView(source, R.id.ll_item_hotel, "field 'llItemHotel'");
    target.llItemTrain = Utils.findRequiredView(source, R.id.ll_item_train, "field 'llItemTrain'");
    target.llItemWarn = Utils.findRequiredView(source, R.id.ll_item_warn, "field 'llItemWarn'");
    target.cbFlight = Utils.findRequiredViewAsType(source, R.id.cb_flight, "field 'cbFlight'", RadioButton.class);
    target.cbHotel = Utils.findRequiredViewAsType(source, R.id.cb_hotel, "field 'cbHotel'", RadioButton.class);
    target.cbTrain = Utils.findRequiredViewAsType(source, R.id.cb_train, "field 'cbTrain'", RadioButton.class);
    target.cbWarn = Utils.findRequiredViewAsType(source, R.id.cb_warn, "field 'cbWarn'", RadioButton.class);
    // The four remaining clickable views follow the same pattern. All of them share onClick, which
    // tells them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.btn_apply_open, "field 'btnApplyOpen' and method 'onClick'");
    target.btnApplyOpen = view;
    applyOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onClick'");
    target.btnRecharge = view;
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_modify_warn, "field 'llModifyWarn' and method 'onClick'");
    target.llModifyWarn = view;
    modifyWarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_modify_msg, "field 'llModifyMsg' and method 'onClick'");
    target.llModifyMsg = view;
    modifyMsgView = view;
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
    CreditPaySettingActivity target = this.target;
    // A second unbind throws here before any listener field is touched. Without this check, the
    // call would reach the private fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding the view tree after unbinding.
    target.back_image_value = null;
    target.titleBarValue = null;
    target.tvCreditStatusTag = null;
    target.layoutDisableView = null;
    target.layoutEnableView = null;
    target.tvCertStatus = null;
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

    // Clearing each listener removes the view-to-activity reference that the anonymous listener
    // holds. This step relies on the earlier null check, because on a repeat call these fields are
    // already null.
    backImageView.setOnClickListener(null);
    backImageView = null;
    applyOpenView.setOnClickListener(null);
    applyOpenView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    modifyWarnView.setOnClickListener(null);
    modifyWarnView = null;
    modifyMsgView.setOnClickListener(null);
    modifyMsgView = null;
  }
}
