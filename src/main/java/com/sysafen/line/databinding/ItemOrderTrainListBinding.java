/*
 * Wraps the train order list row with typed references to its eight action buttons, two images and
 * nine text fields. Both inflate overloads end in bind, which can also take a row that is already
 * inflated. bind finds every child view by id before the private constructor runs, so each field
 * of an instance is non-null and fixed. llContent is the root LinearLayout itself, not a separate
 * child.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemOrderTrainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgain;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCancelChange;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnInvoice;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnRefund;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFlight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvArrCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDepCity;

  @NonNull
  public final TextView tvGovBuy;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTrainNum;

  /**
   * Reachable only through bind, which guarantees each argument was found; the constructor just
   * stores them.
   */
  private ItemOrderTrainListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgain,
      @NonNull Button btnCancel, @NonNull Button btnCancelChange, @NonNull Button btnChange,
      @NonNull Button btnDelete, @NonNull Button btnInvoice, @NonNull Button btnPay,
      @NonNull Button btnRefund, @NonNull ImageView ivArrow, @NonNull ImageView ivFlight,
      @NonNull LinearLayout llContent, @NonNull TextView tvAmount, @NonNull TextView tvArrCity,
      @NonNull TextView tvDate, @NonNull TextView tvDepCity, @NonNull TextView tvGovBuy,
      @NonNull TextView tvInvoice, @NonNull TextView tvStatus, @NonNull TextView tvTrainNum) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnCancel = btnCancel;
    this.btnCancelChange = btnCancelChange;
    this.btnChange = btnChange;
    this.btnDelete = btnDelete;
    this.btnInvoice = btnInvoice;
    this.btnPay = btnPay;
    this.btnRefund = btnRefund;
    this.ivArrow = ivArrow;
    this.ivFlight = ivFlight;
    this.llContent = llContent;
    this.tvAmount = tvAmount;
    this.tvArrCity = tvArrCity;
    this.tvDate = tvDate;
    this.tvDepCity = tvDepCity;
    this.tvGovBuy = tvGovBuy;
    this.tvInvoice = tvInvoice;
    this.tvStatus = tvStatus;
    this.tvTrainNum = tvTrainNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTrainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the row's root layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the row root, which bind needs. The parent only
    // supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.item_order_train_list, parent, false);
    // With attachToParent true, a null parent makes addView fail, so the two must be given
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTrainListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, leaving id at that lookup's
    // value. The return inside the block is reached only when all lookups succeed.
    missingId: {
      id = R.id.btn_again;
      Button btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_cancel_change;
      Button btnCancelChange = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelChange == null) {
        break missingId;
      }

      id = R.id.btn_change;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_invoice;
      Button btnInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoice == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_refund;
      Button btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_flight;
      ImageView ivFlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlight == null) {
        break missingId;
      }

      // llContent is not a child: the root itself is cast here. A root that is not a LinearLayout
      // throws ClassCastException at this point, unless an earlier lookup has already broken out.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_arr_city;
      TextView tvArrCity = ViewBindings.findChildViewById(rootView, id);
      if (tvArrCity == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dep_city;
      TextView tvDepCity = ViewBindings.findChildViewById(rootView, id);
      if (tvDepCity == null) {
        break missingId;
      }

      id = R.id.tv_gov_buy;
      TextView tvGovBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGovBuy == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_train_num;
      TextView tvTrainNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainNum == null) {
        break missingId;
      }

      // All nineteen views are in hand here. The root is cast again for the rootView field and
      // passed alongside llContent, so both refer to one object.
      return new ItemOrderTrainListBinding((LinearLayout) rootView, btnAgain, btnCancel,
          btnCancelChange, btnChange, btnDelete, btnInvoice, btnPay, btnRefund, ivArrow, ivFlight,
          llContent, tvAmount, tvArrCity, tvDate, tvDepCity, tvGovBuy, tvInvoice, tvStatus,
          tvTrainNum);
    }
    // Example: if tv_gov_buy is absent while every earlier view exists, id still holds
    // R.id.tv_gov_buy and the message ends with ":id/tv_gov_buy". Later views such as tv_invoice
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
