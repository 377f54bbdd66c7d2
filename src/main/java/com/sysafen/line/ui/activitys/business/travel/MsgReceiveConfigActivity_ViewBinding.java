/*
 * Binds the settings screen's views to fields of a MsgReceiveConfigActivity and routes clicks on
 * five of them to its onClick, then undoes all of that in unbind. The constructor looks up each id
 * under one root view, casts the view to the field's declared type and stores it on the activity.
 * Views that also get a listener are kept in this object's own fields. The layout is grouped into
 * three matching sections (bill, dunning, fund), each with a tip image, a switch, a status label,
 * a detail layout, type checkboxes, four notify checkboxes and a clickable user row. unbind may
 * run only once, and it removes both the activity fields and the listeners.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.CheckBox;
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

public class MsgReceiveConfigActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private MsgReceiveConfigActivity target;

  /**
   * Clickable views are kept here as well as on the activity because unbind clears the activity
   * fields before it removes the listeners, and it needs these references to do that.
   */
  private View backImageValueView;

  private View layoutBillNotifyUserView;

  private View layoutDunningNotifyUserView;

  private View layoutFundNotifyUserView;

  private View btnSaveView;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity
   * layout; the content view must already be set, or the required lookups throw.
   */
  @UiThread
  public MsgReceiveConfigActivity_ViewBinding(MsgReceiveConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgReceiveConfigActivity_ViewBinding(final MsgReceiveConfigActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description when the id is
    // absent, so a layout that lacks any of these views fails here instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.back_image_value, "field 'backImageValue' and method 'onClick'");
    // castView checks the found view against ImageView and throws with the same description on a
    // type mismatch.
    target.backImageValue = Utils.castView(view, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
    backImageValueView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click on any such
    // listener is still pending in the same main-loop pass, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five listeners call this same onClick with the tapped view, so the activity has to
        // tell them apart by that view.
        target.onClick(clicked);
      }
    });
    // Views without click handling need only a lookup and cast in one call, and this object does
    // not keep them.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bill section: tip image, switch and status text, detail layout, two type checkboxes and four
    // notify checkboxes, then the clickable user row and its label. The dunning and fund sections
    // below repeat this shape with three and two type checkboxes.
    target.ivBillTip = Utils.findRequiredViewAsType(source, R.id.iv_bill_tip, "field 'ivBillTip'", ImageView.class);
    target.switchBill = Utils.findRequiredViewAsType(source, R.id.switch_bill, "field 'switchBill'", SwitchButton.class);
    target.tvBillStatus = Utils.findRequiredViewAsType(source, R.id.tv_bill_status, "field 'tvBillStatus'", TextView.class);
    target.llBillDetail = Utils.findRequiredViewAsType(source, R.id.ll_bill_detail, "field 'llBillDetail'", LinearLayout.class);
    target.cbBillTypeDate = Utils.findRequiredViewAsType(source, R.id.cb_bill_type_date, "field 'cbBillTypeDate'", CheckBox.class);
    target.cbBillTypeOut = Utils.findRequiredViewAsType(source, R.id.cb_bill_type_out, "field 'cbBillTypeOut'", CheckBox.class);
    target.cbBillNotifyInner = Utils.findRequiredViewAsType(source, R.id.cb_bill_notify_inner, "field 'cbBillNotifyInner'", CheckBox.class);
    target.cbBillNotifySms = Utils.findRequiredViewAsType(source, R.id.cb_bill_notify_sms, "field 'cbBillNotifySms'", CheckBox.class);
    target.cbBillNotifyAdmin = Utils.findRequiredViewAsType(source, R.id.cb_bill_notify_admin, "field 'cbBillNotifyAdmin'", CheckBox.class);
    target.cbBillNotifyAssign = Utils.findRequiredViewAsType(source, R.id.cb_bill_notify_assign, "field 'cbBillNotifyAssign'", CheckBox.class);
    // The user row is the only view in each section that takes clicks, so its reference is saved
    // for unbind like the back and save views.
    view = Utils.findRequiredView(source, R.id.layout_bill_notify_user, "field 'layoutBillNotifyUser' and method 'onClick'");
    target.layoutBillNotifyUser = Utils.castView(view, R.id.layout_bill_notify_user, "field 'layoutBillNotifyUser'", LinearLayout.class);
    layoutBillNotifyUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvBillNotifyUser = Utils.findRequiredViewAsType(source, R.id.tv_bill_notify_user, "field 'tvBillNotifyUser'", TextView.class);
    target.ivDunningTip = Utils.findRequiredViewAsType(source, R.id.iv_dunning_tip, "field 'ivDunningTip'", ImageView.class);
    target.switchDunning = Utils.findRequiredViewAsType(source, R.id.switch_dunning, "field 'switchDunning'", SwitchButton.class);
    target.tvDunningStatus = Utils.findRequiredViewAsType(source, R.id.tv_dunning_status, "field 'tvDunningStatus'", TextView.class);
    target.llDunningDetail = Utils.findRequiredViewAsType(source, R.id.ll_dunning_detail, "field 'llDunningDetail'", LinearLayout.class);
    target.cbDunningTypeUnconfirmed = Utils.findRequiredViewAsType(source, R.id.cb_dunning_type_unconfirmed, "field 'cbDunningTypeUnconfirmed'", CheckBox.class);
    target.cbDunningTypeExpire = Utils.findRequiredViewAsType(source, R.id.cb_dunning_type_expire, "field 'cbDunningTypeExpire'", CheckBox.class);
    target.cbDunningTypeOverdue = Utils.findRequiredViewAsType(source, R.id.cb_dunning_type_overdue, "field 'cbDunningTypeOverdue'", CheckBox.class);
    target.cbDunningNotifyInner = Utils.findRequiredViewAsType(source, R.id.cb_dunning_notify_inner, "field 'cbDunningNotifyInner'", CheckBox.class);
    target.cbDunningNotifySms = Utils.findRequiredViewAsType(source, R.id.cb_dunning_notify_sms, "field 'cbDunningNotifySms'", CheckBox.class);
    target.cbDunningNotifyAdmin = Utils.findRequiredViewAsType(source, R.id.cb_dunning_notify_admin, "field 'cbDunningNotifyAdmin'", CheckBox.class);
    target.cbDunningNotifyAssign = Utils.findRequiredViewAsType(source, R.id.cb_dunning_notify_assign, "field 'cbDunningNotifyAssign'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.layout_dunning_notify_user, "field 'layoutDunningNotifyUser' and method 'onClick'");
    target.layoutDunningNotifyUser = Utils.castView(view, R.id.layout_dunning_notify_user, "field 'layoutDunningNotifyUser'", LinearLayout.class);
    layoutDunningNotifyUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvDunningNotifyUser = Utils.findRequiredViewAsType(source, R.id.tv_dunning_notify_user, "field 'tvDunningNotifyUser'", TextView.class);
    target.ivFundTip = Utils.findRequiredViewAsType(source, R.id.iv_fund_tip, "field 'ivFundTip'", ImageView.class);
    target.switchFund = Utils.findRequiredViewAsType(source, R.id.switch_fund, "field 'switchFund'", SwitchButton.class);
    target.tvFundStatus = Utils.findRequiredViewAsType(source, R.id.tv_fund_status, "field 'tvFundStatus'", TextView.class);
    target.llFundDetail = Utils.findRequiredViewAsType(source, R.id.ll_fund_detail, "field 'llFundDetail'", LinearLayout.class);
    target.cbFundTypeCreditWarn = Utils.findRequiredViewAsType(source, R.id.cb_fund_type_credit_warn, "field 'cbFundTypeCreditWarn'", CheckBox.class);
    target.cbFundTypeRepayArrive = Utils.findRequiredViewAsType(source, R.id.cb_fund_type_repay_arrive, "field 'cbFundTypeRepayArrive'", CheckBox.class);
    target.cbFundNotifyInner = Utils.findRequiredViewAsType(source, R.id.cb_fund_notify_inner, "field 'cbFundNotifyInner'", CheckBox.class);
    target.cbFundNotifySms = Utils.findRequiredViewAsType(source, R.id.cb_fund_notify_sms, "field 'cbFundNotifySms'", CheckBox.class);
    target.cbFundNotifyAdmin = Utils.findRequiredViewAsType(source, R.id.cb_fund_notify_admin, "field 'cbFundNotifyAdmin'", CheckBox.class);
    target.cbFundNotifyAssign = Utils.findRequiredViewAsType(source, R.id.cb_fund_notify_assign, "field 'cbFundNotifyAssign'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.layout_fund_notify_user, "field 'layoutFundNotifyUser' and method 'onClick'");
    target.layoutFundNotifyUser = Utils.castView(view, R.id.layout_fund_notify_user, "field 'layoutFundNotifyUser'", LinearLayout.class);
    layoutFundNotifyUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvFundNotifyUser = Utils.findRequiredViewAsType(source, R.id.tv_fund_notify_user, "field 'tvFundNotifyUser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgReceiveConfigActivity target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; this null is what the check above sees on any later call.
    this.target = null;

    // Nulling every view field lets the views be collected while the activity object still exists;
    // code that reads these fields after unbind gets null.
    target.backImageValue = null;
    target.titleBarValue = null;
    target.btnSave = null;
    target.ivBillTip = null;
    target.switchBill = null;
    target.tvBillStatus = null;
    target.llBillDetail = null;
    target.cbBillTypeDate = null;
    target.cbBillTypeOut = null;
    target.cbBillNotifyInner = null;
    target.cbBillNotifySms = null;
    target.cbBillNotifyAdmin = null;
    target.cbBillNotifyAssign = null;
    target.layoutBillNotifyUser = null;
    target.tvBillNotifyUser = null;
    target.ivDunningTip = null;
    target.switchDunning = null;
    target.tvDunningStatus = null;
    target.llDunningDetail = null;
    target.cbDunningTypeUnconfirmed = null;
    target.cbDunningTypeExpire = null;
    target.cbDunningTypeOverdue = null;
    target.cbDunningNotifyInner = null;
    target.cbDunningNotifySms = null;
    target.cbDunningNotifyAdmin = null;
    target.cbDunningNotifyAssign = null;
    target.layoutDunningNotifyUser = null;
    target.tvDunningNotifyUser = null;
    target.ivFundTip = null;
    target.switchFund = null;
    target.tvFundStatus = null;
    target.llFundDetail = null;
    target.cbFundTypeCreditWarn = null;
    target.cbFundTypeRepayArrive = null;
    target.cbFundNotifyInner = null;
    target.cbFundNotifySms = null;
    target.cbFundNotifyAdmin = null;
    target.cbFundNotifyAssign = null;
    target.layoutFundNotifyUser = null;
    target.tvFundNotifyUser = null;

    // Listeners are removed from the saved views too, because each anonymous listener holds the
    // activity as target and would otherwise keep it reachable through the view.
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    layoutBillNotifyUserView.setOnClickListener(null);
    layoutBillNotifyUserView = null;
    layoutDunningNotifyUserView.setOnClickListener(null);
    layoutDunningNotifyUserView = null;
    layoutFundNotifyUserView.setOnClickListener(null);
    layoutFundNotifyUserView = null;
  }
}
