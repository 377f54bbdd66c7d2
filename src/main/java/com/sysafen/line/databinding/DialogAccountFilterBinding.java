/*
 * Gives typed access to the views of the dialog_account_filter layout. Both inflate overloads
 * build the view tree and pass it to bind. bind resolves eighteen child views by id under a
 * LinearLayout root and stores them in final fields. A binding object therefore exists only when
 * every field is non-null. Lookups run in the order the fields are declared and stop at the first
 * id that is not found.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogAccountFilterBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same view that was passed to bind,
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final EditText etMaxAmount;

  @NonNull
  public final EditText etMinAmount;

  @NonNull
  public final LinearLayout llFilterDept;

  @NonNull
  public final TextView tvAmount0;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvAmount3;

  @NonNull
  public final TextView tvCategoryFlight;

  @NonNull
  public final TextView tvCategoryHotel;

  @NonNull
  public final TextView tvCategoryTrain;

  @NonNull
  public final TextView tvFilterDept;

  @NonNull
  public final TextView tvTypeAll;

  @NonNull
  public final TextView tvTypePay;

  @NonNull
  public final TextView tvTypeRecharge;

  @NonNull
  public final TextView tvTypeRefund;

  @NonNull
  public final TextView tvTypeRepayment;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing and just stores the references.
   */
  private DialogAccountFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnReset, @NonNull EditText etMaxAmount, @NonNull EditText etMinAmount,
      @NonNull LinearLayout llFilterDept, @NonNull TextView tvAmount0, @NonNull TextView tvAmount1,
      @NonNull TextView tvAmount2, @NonNull TextView tvAmount3, @NonNull TextView tvCategoryFlight,
      @NonNull TextView tvCategoryHotel, @NonNull TextView tvCategoryTrain,
      @NonNull TextView tvFilterDept, @NonNull TextView tvTypeAll, @NonNull TextView tvTypePay,
      @NonNull TextView tvTypeRecharge, @NonNull TextView tvTypeRefund,
      @NonNull TextView tvTypeRepayment) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.etMaxAmount = etMaxAmount;
    this.etMinAmount = etMinAmount;
    this.llFilterDept = llFilterDept;
    this.tvAmount0 = tvAmount0;
    this.tvAmount1 = tvAmount1;
    this.tvAmount2 = tvAmount2;
    this.tvAmount3 = tvAmount3;
    this.tvCategoryFlight = tvCategoryFlight;
    this.tvCategoryHotel = tvCategoryHotel;
    this.tvCategoryTrain = tvCategoryTrain;
    this.tvFilterDept = tvFilterDept;
    this.tvTypeAll = tvTypeAll;
    this.tvTypePay = tvTypePay;
    this.tvTypeRecharge = tvTypeRecharge;
    this.tvTypeRefund = tvTypeRefund;
    this.tvTypeRepayment = tvTypeRepayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent only supplies layout params and
   * LayoutInflater returns the inflated root rather than the parent. The root is then added by
   * hand when asked. When attachToParent is true, parent must not be null, because addView is
   * called on it directly.
   */
  @NonNull
  public static DialogAccountFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_account_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountFilterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each step assigns id before searching, so a break leaves the failing id in place. Example:
    // if btn_confirm and btn_reset are found but et_max_amount is not, id is R.id.et_max_amount at
    // the break and the message names et_max_amount. Later ids are never searched, so only the
    // first absent view is reported even when several are missing.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_max_amount;
      EditText etMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (etMaxAmount == null) {
        break missingId;
      }

      id = R.id.et_min_amount;
      EditText etMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (etMinAmount == null) {
        break missingId;
      }

      id = R.id.ll_filter_dept;
      LinearLayout llFilterDept = ViewBindings.findChildViewById(rootView, id);
      if (llFilterDept == null) {
        break missingId;
      }

      id = R.id.tv_amount_0;
      TextView tvAmount0 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount0 == null) {
        break missingId;
      }

      id = R.id.tv_amount_1;
      TextView tvAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_amount_2;
      TextView tvAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_amount_3;
      TextView tvAmount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount3 == null) {
        break missingId;
      }

      id = R.id.tv_category_flight;
      TextView tvCategoryFlight = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryFlight == null) {
        break missingId;
      }

      id = R.id.tv_category_hotel;
      TextView tvCategoryHotel = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryHotel == null) {
        break missingId;
      }

      id = R.id.tv_category_train;
      TextView tvCategoryTrain = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTrain == null) {
        break missingId;
      }

      id = R.id.tv_filter_dept;
      TextView tvFilterDept = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDept == null) {
        break missingId;
      }

      id = R.id.tv_type_all;
      TextView tvTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAll == null) {
        break missingId;
      }

      id = R.id.tv_type_pay;
      TextView tvTypePay = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePay == null) {
        break missingId;
      }

      id = R.id.tv_type_recharge;
      TextView tvTypeRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeRecharge == null) {
        break missingId;
      }

      id = R.id.tv_type_refund;
      TextView tvTypeRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeRefund == null) {
        break missingId;
      }

      id = R.id.tv_type_repayment;
      TextView tvTypeRepayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeRepayment == null) {
        break missingId;
      }

      // This return is the only way to skip the throw below; the cast assumes the top element of
      // the layout is a LinearLayout.
      return new DialogAccountFilterBinding((LinearLayout) rootView, btnConfirm, btnReset,
          etMaxAmount, etMinAmount, llFilterDept, tvAmount0, tvAmount1, tvAmount2, tvAmount3,
          tvCategoryFlight, tvCategoryHotel, tvCategoryTrain, tvFilterDept, tvTypeAll, tvTypePay,
          tvTypeRecharge, tvTypeRefund, tvTypeRepayment);
    }
    // Reached only through a break. Turns the numeric id into its resource name, such as
    // com.sysafen.line:id/btn_confirm, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
