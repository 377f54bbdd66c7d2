/*
 * Binds the message-receive configuration screen, whose root is a LinearLayout, to 38 typed view
 * fields: a save TextView plus three parallel groups prefixed Bill, Dunning and Fund. Each group
 * has four Notify checkboxes (Admin, Assign, Inner, Sms), two or three Type checkboxes, a tip
 * ImageView, a notify-user LinearLayout and TextView, a detail LinearLayout, a SwitchButton and a
 * status TextView. inflate produces the view tree and hands its root to bind. bind looks up every
 * id in alphabetical order, then either builds the object or throws a NullPointerException naming
 * the first id not found.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.SwitchButton;

public final class ActivityMsgReceiveConfigBinding implements ViewBinding {
  /**
   * The layout's root; getRoot returns it, and bind casts the view it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the element at btn_save may be a TextView or any subclass of it, such as
   * Button.
   */
  @NonNull
  public final TextView btnSave;

  /**
   * Bill group checkboxes: the four Notify boxes come first, then two Type boxes.
   */
  @NonNull
  public final CheckBox cbBillNotifyAdmin;

  @NonNull
  public final CheckBox cbBillNotifyAssign;

  @NonNull
  public final CheckBox cbBillNotifyInner;

  @NonNull
  public final CheckBox cbBillNotifySms;

  @NonNull
  public final CheckBox cbBillTypeDate;

  @NonNull
  public final CheckBox cbBillTypeOut;

  /**
   * Dunning group: the same four Notify boxes as Bill, but three Type boxes instead of two.
   */
  @NonNull
  public final CheckBox cbDunningNotifyAdmin;

  @NonNull
  public final CheckBox cbDunningNotifyAssign;

  @NonNull
  public final CheckBox cbDunningNotifyInner;

  @NonNull
  public final CheckBox cbDunningNotifySms;

  @NonNull
  public final CheckBox cbDunningTypeExpire;

  @NonNull
  public final CheckBox cbDunningTypeOverdue;

  @NonNull
  public final CheckBox cbDunningTypeUnconfirmed;

  /**
   * Fund group: four Notify boxes and two Type boxes, mirroring the Bill group's shape.
   */
  @NonNull
  public final CheckBox cbFundNotifyAdmin;

  @NonNull
  public final CheckBox cbFundNotifyAssign;

  @NonNull
  public final CheckBox cbFundNotifyInner;

  @NonNull
  public final CheckBox cbFundNotifySms;

  @NonNull
  public final CheckBox cbFundTypeCreditWarn;

  @NonNull
  public final CheckBox cbFundTypeRepayArrive;

  /**
   * One tip image per group, in Bill, Dunning, Fund order, which is also the order of every
   * per-group trio of fields below.
   */
  @NonNull
  public final ImageView ivBillTip;

  @NonNull
  public final ImageView ivDunningTip;

  @NonNull
  public final ImageView ivFundTip;

  /**
   * Notify-user containers, one per group; each shares its group prefix with a tv…NotifyUser field
   * further down.
   */
  @NonNull
  public final LinearLayout layoutBillNotifyUser;

  @NonNull
  public final LinearLayout layoutDunningNotifyUser;

  @NonNull
  public final LinearLayout layoutFundNotifyUser;

  /**
   * Detail containers are held as LinearLayout, so a different ViewGroup type at these ids fails
   * the typed assignment in bind.
   */
  @NonNull
  public final LinearLayout llBillDetail;

  @NonNull
  public final LinearLayout llDunningDetail;

  @NonNull
  public final LinearLayout llFundDetail;

  /**
   * SwitchButton is a view class from this app's own package; the element at each switch id must
   * be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton switchBill;

  @NonNull
  public final SwitchButton switchDunning;

  @NonNull
  public final SwitchButton switchFund;

  /**
   * Six TextViews follow: a NotifyUser and a Status field for each of the three groups.
   */
  @NonNull
  public final TextView tvBillNotifyUser;

  @NonNull
  public final TextView tvBillStatus;

  @NonNull
  public final TextView tvDunningNotifyUser;

  @NonNull
  public final TextView tvDunningStatus;

  @NonNull
  public final TextView tvFundNotifyUser;

  @NonNull
  public final TextView tvFundStatus;

  /**
   * Private, so instances come only from bind, which passes a non-null view found under rootView
   * for every argument.
   */
  private ActivityMsgReceiveConfigBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSave, @NonNull CheckBox cbBillNotifyAdmin,
      @NonNull CheckBox cbBillNotifyAssign, @NonNull CheckBox cbBillNotifyInner,
      @NonNull CheckBox cbBillNotifySms, @NonNull CheckBox cbBillTypeDate,
      @NonNull CheckBox cbBillTypeOut, @NonNull CheckBox cbDunningNotifyAdmin,
      @NonNull CheckBox cbDunningNotifyAssign, @NonNull CheckBox cbDunningNotifyInner,
      @NonNull CheckBox cbDunningNotifySms, @NonNull CheckBox cbDunningTypeExpire,
      @NonNull CheckBox cbDunningTypeOverdue, @NonNull CheckBox cbDunningTypeUnconfirmed,
      @NonNull CheckBox cbFundNotifyAdmin, @NonNull CheckBox cbFundNotifyAssign,
      @NonNull CheckBox cbFundNotifyInner, @NonNull CheckBox cbFundNotifySms,
      @NonNull CheckBox cbFundTypeCreditWarn, @NonNull CheckBox cbFundTypeRepayArrive,
      @NonNull ImageView ivBillTip, @NonNull ImageView ivDunningTip, @NonNull ImageView ivFundTip,
      @NonNull LinearLayout layoutBillNotifyUser, @NonNull LinearLayout layoutDunningNotifyUser,
      @NonNull LinearLayout layoutFundNotifyUser, @NonNull LinearLayout llBillDetail,
      @NonNull LinearLayout llDunningDetail, @NonNull LinearLayout llFundDetail,
      @NonNull SwitchButton switchBill, @NonNull SwitchButton switchDunning,
      @NonNull SwitchButton switchFund, @NonNull TextView tvBillNotifyUser,
      @NonNull TextView tvBillStatus, @NonNull TextView tvDunningNotifyUser,
      @NonNull TextView tvDunningStatus, @NonNull TextView tvFundNotifyUser,
      @NonNull TextView tvFundStatus) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbBillNotifyAdmin = cbBillNotifyAdmin;
    this.cbBillNotifyAssign = cbBillNotifyAssign;
    this.cbBillNotifyInner = cbBillNotifyInner;
    this.cbBillNotifySms = cbBillNotifySms;
    this.cbBillTypeDate = cbBillTypeDate;
    this.cbBillTypeOut = cbBillTypeOut;
    this.cbDunningNotifyAdmin = cbDunningNotifyAdmin;
    this.cbDunningNotifyAssign = cbDunningNotifyAssign;
    this.cbDunningNotifyInner = cbDunningNotifyInner;
    this.cbDunningNotifySms = cbDunningNotifySms;
    this.cbDunningTypeExpire = cbDunningTypeExpire;
    this.cbDunningTypeOverdue = cbDunningTypeOverdue;
    this.cbDunningTypeUnconfirmed = cbDunningTypeUnconfirmed;
    this.cbFundNotifyAdmin = cbFundNotifyAdmin;
    this.cbFundNotifyAssign = cbFundNotifyAssign;
    this.cbFundNotifyInner = cbFundNotifyInner;
    this.cbFundNotifySms = cbFundNotifySms;
    this.cbFundTypeCreditWarn = cbFundTypeCreditWarn;
    this.cbFundTypeRepayArrive = cbFundTypeRepayArrive;
    this.ivBillTip = ivBillTip;
    this.ivDunningTip = ivDunningTip;
    this.ivFundTip = ivFundTip;
    this.layoutBillNotifyUser = layoutBillNotifyUser;
    this.layoutDunningNotifyUser = layoutDunningNotifyUser;
    this.layoutFundNotifyUser = layoutFundNotifyUser;
    this.llBillDetail = llBillDetail;
    this.llDunningDetail = llDunningDetail;
    this.llFundDetail = llFundDetail;
    this.switchBill = switchBill;
    this.switchDunning = switchDunning;
    this.switchFund = switchFund;
    this.tvBillNotifyUser = tvBillNotifyUser;
    this.tvBillStatus = tvBillStatus;
    this.tvDunningNotifyUser = tvDunningNotifyUser;
    this.tvDunningStatus = tvDunningStatus;
    this.tvFundNotifyUser = tvFundNotifyUser;
    this.tvFundStatus = tvFundStatus;
  }

  /**
   * Returns the LinearLayout given at construction, which is the same object that was passed to
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityMsgReceiveConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgReceiveConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent;
    // passing parent still lets it supply layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_msg_receive_config, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate path, so a layout lacking any of the 38 ids fails here rather
    // than later at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityMsgReceiveConfigBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so the error names the missing one.
    int id;
    // A break jumps past the return to the error code after this block; the label and the String
    // below share the name missingId but live in separate namespaces.
    missingId: {
      // Ids are checked one at a time in alphabetical order of their names; if both iv_fund_tip
      // and tv_fund_status are absent, iv_fund_tip is checked first, so it alone is reported.
      id = R.id.btn_save;
      // findChildViewById returns null when no descendant has the id; assigning its generic result
      // to a typed local also casts, so a view of the wrong class throws ClassCastException
      // instead of taking this null branch.
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_bill_notify_admin;
      CheckBox cbBillNotifyAdmin = ViewBindings.findChildViewById(rootView, id);
      if (cbBillNotifyAdmin == null) {
        break missingId;
      }

      id = R.id.cb_bill_notify_assign;
      CheckBox cbBillNotifyAssign = ViewBindings.findChildViewById(rootView, id);
      if (cbBillNotifyAssign == null) {
        break missingId;
      }

      id = R.id.cb_bill_notify_inner;
      CheckBox cbBillNotifyInner = ViewBindings.findChildViewById(rootView, id);
      if (cbBillNotifyInner == null) {
        break missingId;
      }

      id = R.id.cb_bill_notify_sms;
      CheckBox cbBillNotifySms = ViewBindings.findChildViewById(rootView, id);
      if (cbBillNotifySms == null) {
        break missingId;
      }

      id = R.id.cb_bill_type_date;
      CheckBox cbBillTypeDate = ViewBindings.findChildViewById(rootView, id);
      if (cbBillTypeDate == null) {
        break missingId;
      }

      id = R.id.cb_bill_type_out;
      CheckBox cbBillTypeOut = ViewBindings.findChildViewById(rootView, id);
      if (cbBillTypeOut == null) {
        break missingId;
      }

      // Dunning block: seven checkbox lookups in a row, the most of any group.
      id = R.id.cb_dunning_notify_admin;
      CheckBox cbDunningNotifyAdmin = ViewBindings.findChildViewById(rootView, id);
      if (cbDunningNotifyAdmin == null) {
        break missingId;
      }

      id = R.id.cb_dunning_notify_assign;
      CheckBox cbDunningNotifyAssign = ViewBindings.findChildViewById(rootView, id);
      if (cbDunningNotifyAssign == null) {
        break missingId;
      }

      id = R.id.cb_dunning_notify_inner;
      CheckBox cbDunningNotifyInner = ViewBindings.findChildViewById(rootView, id);
      if (cbDunningNotifyInner == null) {
        break missingId;
      }

      id = R.id.cb_dunning_notify_sms;
      CheckBox cbDunningNotifySms = ViewBindings.findChildViewById(rootView, id);
      if (cbDunningNotifySms == null) {
        break missingId;
      }

      id = R.id.cb_dunning_type_expire;
      CheckBox cbDunningTypeExpire = ViewBindings.findChildViewById(rootView, id);
      if (cbDunningTypeExpire == null) {
        break missingId;
      }

      id = R.id.cb_dunning_type_overdue;
      CheckBox cbDunningTypeOverdue = ViewBindings.findChildViewById(rootView, id);
      if (cbDunningTypeOverdue == null) {
        break missingId;
      }

      id = R.id.cb_dunning_type_unconfirmed;
      CheckBox cbDunningTypeUnconfirmed = ViewBindings.findChildViewById(rootView, id);
      if (cbDunningTypeUnconfirmed == null) {
        break missingId;
      }

      // Fund block: after cb_fund_type_repay_arrive all 19 checkboxes have been resolved.
      id = R.id.cb_fund_notify_admin;
      CheckBox cbFundNotifyAdmin = ViewBindings.findChildViewById(rootView, id);
      if (cbFundNotifyAdmin == null) {
        break missingId;
      }

      id = R.id.cb_fund_notify_assign;
      CheckBox cbFundNotifyAssign = ViewBindings.findChildViewById(rootView, id);
      if (cbFundNotifyAssign == null) {
        break missingId;
      }

      id = R.id.cb_fund_notify_inner;
      CheckBox cbFundNotifyInner = ViewBindings.findChildViewById(rootView, id);
      if (cbFundNotifyInner == null) {
        break missingId;
      }

      id = R.id.cb_fund_notify_sms;
      CheckBox cbFundNotifySms = ViewBindings.findChildViewById(rootView, id);
      if (cbFundNotifySms == null) {
        break missingId;
      }

      id = R.id.cb_fund_type_credit_warn;
      CheckBox cbFundTypeCreditWarn = ViewBindings.findChildViewById(rootView, id);
      if (cbFundTypeCreditWarn == null) {
        break missingId;
      }

      id = R.id.cb_fund_type_repay_arrive;
      CheckBox cbFundTypeRepayArrive = ViewBindings.findChildViewById(rootView, id);
      if (cbFundTypeRepayArrive == null) {
        break missingId;
      }

      // From here the per-group trios follow, each checked in Bill, Dunning, Fund order.
      id = R.id.iv_bill_tip;
      ImageView ivBillTip = ViewBindings.findChildViewById(rootView, id);
      if (ivBillTip == null) {
        break missingId;
      }

      id = R.id.iv_dunning_tip;
      ImageView ivDunningTip = ViewBindings.findChildViewById(rootView, id);
      if (ivDunningTip == null) {
        break missingId;
      }

      id = R.id.iv_fund_tip;
      ImageView ivFundTip = ViewBindings.findChildViewById(rootView, id);
      if (ivFundTip == null) {
        break missingId;
      }

      // The notify-user and detail containers are looked up as LinearLayout; another ViewGroup
      // type at one of these ids throws ClassCastException at its assignment.
      id = R.id.layout_bill_notify_user;
      LinearLayout layoutBillNotifyUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillNotifyUser == null) {
        break missingId;
      }

      id = R.id.layout_dunning_notify_user;
      LinearLayout layoutDunningNotifyUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutDunningNotifyUser == null) {
        break missingId;
      }

      id = R.id.layout_fund_notify_user;
      LinearLayout layoutFundNotifyUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutFundNotifyUser == null) {
        break missingId;
      }

      id = R.id.ll_bill_detail;
      LinearLayout llBillDetail = ViewBindings.findChildViewById(rootView, id);
      if (llBillDetail == null) {
        break missingId;
      }

      id = R.id.ll_dunning_detail;
      LinearLayout llDunningDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDunningDetail == null) {
        break missingId;
      }

      id = R.id.ll_fund_detail;
      LinearLayout llFundDetail = ViewBindings.findChildViewById(rootView, id);
      if (llFundDetail == null) {
        break missingId;
      }

      id = R.id.switch_bill;
      SwitchButton switchBill = ViewBindings.findChildViewById(rootView, id);
      if (switchBill == null) {
        break missingId;
      }

      id = R.id.switch_dunning;
      SwitchButton switchDunning = ViewBindings.findChildViewById(rootView, id);
      if (switchDunning == null) {
        break missingId;
      }

      id = R.id.switch_fund;
      SwitchButton switchFund = ViewBindings.findChildViewById(rootView, id);
      if (switchFund == null) {
        break missingId;
      }

      // The last six lookups cover the per-group TextViews; getting past tv_fund_status means all
      // 38 children were found.
      id = R.id.tv_bill_notify_user;
      TextView tvBillNotifyUser = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNotifyUser == null) {
        break missingId;
      }

      id = R.id.tv_bill_status;
      TextView tvBillStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBillStatus == null) {
        break missingId;
      }

      id = R.id.tv_dunning_notify_user;
      TextView tvDunningNotifyUser = ViewBindings.findChildViewById(rootView, id);
      if (tvDunningNotifyUser == null) {
        break missingId;
      }

      id = R.id.tv_dunning_status;
      TextView tvDunningStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDunningStatus == null) {
        break missingId;
      }

      id = R.id.tv_fund_notify_user;
      TextView tvFundNotifyUser = ViewBindings.findChildViewById(rootView, id);
      if (tvFundNotifyUser == null) {
        break missingId;
      }

      id = R.id.tv_fund_status;
      TextView tvFundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFundStatus == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so their order must match the constructor
      // exactly; swapping two CheckBoxes would still compile. The root cast here can also throw
      // ClassCastException.
      return new ActivityMsgReceiveConfigBinding((LinearLayout) rootView, btnSave,
          cbBillNotifyAdmin, cbBillNotifyAssign, cbBillNotifyInner, cbBillNotifySms, cbBillTypeDate,
          cbBillTypeOut, cbDunningNotifyAdmin, cbDunningNotifyAssign, cbDunningNotifyInner,
          cbDunningNotifySms, cbDunningTypeExpire, cbDunningTypeOverdue, cbDunningTypeUnconfirmed,
          cbFundNotifyAdmin, cbFundNotifyAssign, cbFundNotifyInner, cbFundNotifySms,
          cbFundTypeCreditWarn, cbFundTypeRepayArrive, ivBillTip, ivDunningTip, ivFundTip,
          layoutBillNotifyUser, layoutDunningNotifyUser, layoutFundNotifyUser, llBillDetail,
          llDunningDetail, llFundDetail, switchBill, switchDunning, switchFund, tvBillNotifyUser,
          tvBillStatus, tvDunningNotifyUser, tvDunningStatus, tvFundNotifyUser, tvFundStatus);
    }
    // Reached only through a break; id then names the failing lookup, and getResourceName gives it
    // in package:id/name form, for example ending in id/cb_dunning_type_overdue if that checkbox
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
