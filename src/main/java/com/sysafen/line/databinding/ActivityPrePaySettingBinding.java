/*
 * Gives typed access to the views of the activity_pre_pay_setting layout, so callers need no
 * lookups of their own. Both inflate overloads build the layout and pass its root to bind, which
 * is the only place views are looked up and the only way into the private constructor. bind checks
 * the root for twenty required ids in a fixed order. It either returns a binding with every field
 * set, or throws naming the first id it could not find, so no caller ever holds a binding with a
 * null field.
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

public final class ActivityPrePaySettingBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object handed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so a binding stays tied to the
   * one view tree it was built from; a new tree needs a new call to bind or inflate.
   */
  @NonNull
  public final Button btnApplyOpen;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final RadioButton cbFlight;

  @NonNull
  public final RadioButton cbHotel;

  @NonNull
  public final RadioButton cbTrain;

  @NonNull
  public final RadioButton cbWarn;

  @NonNull
  public final LinearLayout layoutDisableView;

  @NonNull
  public final LinearLayout layoutEnableView;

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

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvCertStatus;

  @NonNull
  public final TextView tvFreezeAmount;

  @NonNull
  public final TextView tvPreStatusTag;

  @NonNull
  public final TextView tvWarnAmountText;

  /**
   * Private, so instances come only from bind after each lookup has returned non-null; the
   * constructor itself checks nothing.
   */
  private ActivityPrePaySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnApplyOpen,
      @NonNull Button btnRecharge, @NonNull RadioButton cbFlight, @NonNull RadioButton cbHotel,
      @NonNull RadioButton cbTrain, @NonNull RadioButton cbWarn, @NonNull LinearLayout layoutDisableView,
      @NonNull LinearLayout layoutEnableView, @NonNull LinearLayout llItemFlight,
      @NonNull LinearLayout llItemHotel, @NonNull LinearLayout llItemTrain,
      @NonNull LinearLayout llItemWarn, @NonNull LinearLayout llModifyMsg,
      @NonNull LinearLayout llModifyWarn, @NonNull TextView tvAccountBalance,
      @NonNull TextView tvAvailableBalance, @NonNull TextView tvCertStatus,
      @NonNull TextView tvFreezeAmount, @NonNull TextView tvPreStatusTag,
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
    this.llItemFlight = llItemFlight;
    this.llItemHotel = llItemHotel;
    this.llItemTrain = llItemTrain;
    this.llItemWarn = llItemWarn;
    this.llModifyMsg = llModifyMsg;
    this.llModifyWarn = llModifyWarn;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvCertStatus = tvCertStatus;
    this.tvFreezeAmount = tvFreezeAmount;
    this.tvPreStatusTag = tvPreStatusTag;
    this.tvWarnAmountText = tvWarnAmountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrePaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout attributes on the root do not become LayoutParams;
    // whoever adds the root to a container later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrePaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only
    // supplies LayoutParams and the add is done separately below, so inflate returns the layout's
    // own root rather than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.activity_pre_pay_setting, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, parent.addView throws
    // NullPointerException before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before binding, so if an id is missing the exception comes after the
    // root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPrePaySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // The labeled block turns each failed lookup into a jump past the return to the throw below.
    // The block can never finish normally, because its last statement returns.
    missingId: {
      id = R.id.btn_apply_open;
      // The generic result is cast to the declared type at this assignment. If the layout gives
      // this id a different widget class, the call fails with ClassCastException instead of the
      // missing-view message.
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
      LinearLayout layoutDisableView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisableView == null) {
        break missingId;
      }

      id = R.id.layout_enable_view;
      LinearLayout layoutEnableView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnableView == null) {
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

      id = R.id.tv_freeze_amount;
      TextView tvFreezeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeAmount == null) {
        break missingId;
      }

      id = R.id.tv_pre_status_tag;
      TextView tvPreStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPreStatusTag == null) {
        break missingId;
      }

      id = R.id.tv_warn_amount_text;
      TextView tvWarnAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnAmountText == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout runs only after all twenty lookups succeed; a layout
      // whose root is another ViewGroup fails here with ClassCastException.
      return new ActivityPrePaySettingBinding((LinearLayout) rootView, btnApplyOpen, btnRecharge,
          cbFlight, cbHotel, cbTrain, cbWarn, layoutDisableView, layoutEnableView, llItemFlight,
          llItemHotel, llItemTrain, llItemWarn, llModifyMsg, llModifyWarn, tvAccountBalance,
          tvAvailableBalance, tvCertStatus, tvFreezeAmount, tvPreStatusTag, tvWarnAmountText);
    }
    // Example: if cb_hotel and tv_cert_status are both absent, lookup stops at cb_hotel, so only
    // that name appears, in the package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a partly filled binding. Only one
    // missing id is reported per attempt, so after fixing the layout the next missing one can
    // still surface.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
