/*
 * Gives typed access to the credit pay setting layout: two Buttons, four RadioButtons, nine
 * LinearLayouts and six TextViews under a LinearLayout root. Both inflate overloads inflate the
 * layout and then call bind; bind can also wrap a tree inflated elsewhere. bind searches for all
 * twenty-one views in a fixed order, stops at the first missing one, and constructs the binding
 * only when every one was found, so each public field is non-null once a binding exists.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityCreditPaySettingBinding implements ViewBinding {
  /**
   * The tree given to bind, cast to LinearLayout; getRoot returns exactly this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApplyOpen;

  @NonNull
  public final Button btnRecharge;

  /**
   * Declared as RadioButton, so the views under cb_flight, cb_hotel, cb_train and cb_warn must be
   * RadioButtons or subclasses of it for bind to succeed.
   */
  @NonNull
  public final RadioButton cbFlight;

  @NonNull
  public final RadioButton cbHotel;

  @NonNull
  public final RadioButton cbTrain;

  @NonNull
  public final RadioButton cbWarn;

  /**
   * The layout_disable_view and layout_enable_view containers are both required, so the layout
   * must declare each of them even if only one is visible at a time.
   */
  @NonNull
  public final LinearLayout layoutDisableView;

  @NonNull
  public final LinearLayout layoutEnableView;

  @NonNull
  public final LinearLayout llFreeze;

  @NonNull
  public final LinearLayout llItemFlight;

  @NonNull
  public final LinearLayout llItemHotel;

  @NonNull
  public final LinearLayout llItemTrain;

  @NonNull
  public final LinearLayout llItemWarn;

  @NonNull
  public final LinearLayout llModifyMsg;

  @NonNull
  public final LinearLayout llModifyWarn;

  /**
   * The six TextViews from here down only hold references; this class never sets their text.
   */
  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvCertStatus;

  @NonNull
  public final TextView tvCreditStatusTag;

  @NonNull
  public final TextView tvFreezeAmount;

  @NonNull
  public final TextView tvWarnAmountText;

  /**
   * Parameters follow the same order in which bind finds the views, and each is stored unchanged
   * in the field of the same name.
   */
  private ActivityCreditPaySettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnApplyOpen, @NonNull Button btnRecharge, @NonNull RadioButton cbFlight,
      @NonNull RadioButton cbHotel, @NonNull RadioButton cbTrain, @NonNull RadioButton cbWarn,
      @NonNull LinearLayout layoutDisableView, @NonNull LinearLayout layoutEnableView,
      @NonNull LinearLayout llFreeze, @NonNull LinearLayout llItemFlight,
      @NonNull LinearLayout llItemHotel, @NonNull LinearLayout llItemTrain,
      @NonNull LinearLayout llItemWarn, @NonNull LinearLayout llModifyMsg,
      @NonNull LinearLayout llModifyWarn, @NonNull TextView tvAccountBalance,
      @NonNull TextView tvAvailableBalance, @NonNull TextView tvCertStatus,
      @NonNull TextView tvCreditStatusTag, @NonNull TextView tvFreezeAmount,
      @NonNull TextView tvWarnAmountText) {
    this.rootView = rootView;
    this.btnApplyOpen = btnApplyOpen;
    this.btnRecharge = btnRecharge;
    this.cbFlight = cbFlight;
    this.cbHotel = cbHotel;
    this.cbTrain = cbTrain;
    this.cbWarn = cbWarn;
    this.layoutDisableView = layoutDisableView;
    this.layoutEnableView = layoutEnableView;
    this.llFreeze = llFreeze;
    this.llItemFlight = llItemFlight;
    this.llItemHotel = llItemHotel;
    this.llItemTrain = llItemTrain;
    this.llItemWarn = llItemWarn;
    this.llModifyMsg = llModifyMsg;
    this.llModifyWarn = llModifyWarn;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvCertStatus = tvCertStatus;
    this.tvCreditStatusTag = tvCreditStatusTag;
    this.tvFreezeAmount = tvFreezeAmount;
    this.tvWarnAmountText = tvWarnAmountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still shapes the root's layout params even though attaching is forced off;
    // addView below attaches it only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_credit_pay_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditPaySettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The lookups run in the order the fields are declared; a break leaves id at the identifier
    // that failed, and every later view goes unsearched.
    missingId: {
      id = R.id.btn_apply_open;
      Button btnApplyOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyOpen == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.cb_flight;
      // findChildViewById is generic, so the cast to RadioButton happens on this assignment; a
      // view of another class with this id throws ClassCastException rather than returning null
      // and reaching the error below.
      RadioButton cbFlight = ViewBindings.findChildViewById(rootView, id);
      if (cbFlight == null) {
        break missingId;
      }

      id = R.id.cb_hotel;
      RadioButton cbHotel = ViewBindings.findChildViewById(rootView, id);
      if (cbHotel == null) {
        break missingId;
      }

      id = R.id.cb_train;
      RadioButton cbTrain = ViewBindings.findChildViewById(rootView, id);
      if (cbTrain == null) {
        break missingId;
      }

      id = R.id.cb_warn;
      RadioButton cbWarn = ViewBindings.findChildViewById(rootView, id);
      if (cbWarn == null) {
        break missingId;
      }

      id = R.id.layout_disable_view;
      // From here the LinearLayout lookups have the same rule: each id must name a LinearLayout,
      // or the assignment throws ClassCastException.
      LinearLayout layoutDisableView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisableView == null) {
        break missingId;
      }

      id = R.id.layout_enable_view;
      LinearLayout layoutEnableView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnableView == null) {
        break missingId;
      }

      id = R.id.ll_freeze;
      LinearLayout llFreeze = ViewBindings.findChildViewById(rootView, id);
      if (llFreeze == null) {
        break missingId;
      }

      id = R.id.ll_item_flight;
      LinearLayout llItemFlight = ViewBindings.findChildViewById(rootView, id);
      if (llItemFlight == null) {
        break missingId;
      }

      id = R.id.ll_item_hotel;
      LinearLayout llItemHotel = ViewBindings.findChildViewById(rootView, id);
      if (llItemHotel == null) {
        break missingId;
      }

      id = R.id.ll_item_train;
      LinearLayout llItemTrain = ViewBindings.findChildViewById(rootView, id);
      if (llItemTrain == null) {
        break missingId;
      }

      id = R.id.ll_item_warn;
      LinearLayout llItemWarn = ViewBindings.findChildViewById(rootView, id);
      if (llItemWarn == null) {
        break missingId;
      }

      id = R.id.ll_modify_msg;
      LinearLayout llModifyMsg = ViewBindings.findChildViewById(rootView, id);
      if (llModifyMsg == null) {
        break missingId;
      }

      id = R.id.ll_modify_warn;
      LinearLayout llModifyWarn = ViewBindings.findChildViewById(rootView, id);
      if (llModifyWarn == null) {
        break missingId;
      }

      id = R.id.tv_account_balance;
      // The TextView lookups also accept subclasses of TextView, since the assignment only needs a
      // view that can be cast to it.
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_available_balance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tv_cert_status;
      TextView tvCertStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCertStatus == null) {
        break missingId;
      }

      id = R.id.tv_credit_status_tag;
      TextView tvCreditStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditStatusTag == null) {
        break missingId;
      }

      id = R.id.tv_freeze_amount;
      TextView tvFreezeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeAmount == null) {
        break missingId;
      }

      id = R.id.tv_warn_amount_text;
      TextView tvWarnAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnAmountText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; all twenty-one views were
      // found by the time it runs.
      return new ActivityCreditPaySettingBinding((LinearLayout) rootView, btnApplyOpen, btnRecharge,
          cbFlight, cbHotel, cbTrain, cbWarn, layoutDisableView, layoutEnableView, llFreeze,
          llItemFlight, llItemHotel, llItemTrain, llItemWarn, llModifyMsg, llModifyWarn,
          tvAccountBalance, tvAvailableBalance, tvCertStatus, tvCreditStatusTag, tvFreezeAmount,
          tvWarnAmountText);
    }
    // Example: if every view through tv_cert_status is found but tv_credit_status_tag is absent,
    // id is R.id.tv_credit_status_tag here, tv_freeze_amount and tv_warn_amount_text are never
    // searched, and the message names tv_credit_status_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
