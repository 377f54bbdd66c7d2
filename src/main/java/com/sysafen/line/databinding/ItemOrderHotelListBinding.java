/*
 * Wraps the hotel order list row so callers get typed references to its action buttons, hotel
 * image and text fields without repeated lookups. Both inflate overloads end in bind, and bind can
 * also be called on a row that is already inflated. bind finds every child by id before it builds
 * the holder, so each instance has all fifteen views set and none of them can change. The root
 * LinearLayout is exposed both through getRoot and as llContent.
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

public final class ItemOrderHotelListBinding implements ViewBinding {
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
  public final ImageView ivHotel;

  /**
   * Not looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHotel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so that only bind creates instances, and only after every view has been found; the
   * arguments are stored as passed.
   */
  private ItemOrderHotelListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgain,
      @NonNull Button btnCancel, @NonNull Button btnCancelChange, @NonNull Button btnChange,
      @NonNull Button btnDelete, @NonNull Button btnInvoice, @NonNull Button btnPay,
      @NonNull Button btnRefund, @NonNull ImageView ivHotel, @NonNull LinearLayout llContent,
      @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvHotel,
      @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnCancel = btnCancel;
    this.btnCancelChange = btnCancelChange;
    this.btnChange = btnChange;
    this.btnDelete = btnDelete;
    this.btnInvoice = btnInvoice;
    this.btnPay = btnPay;
    this.btnRefund = btnRefund;
    this.ivHotel = ivHotel;
    this.llContent = llContent;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvHotel = tvHotel;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHotelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the row's root layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHotelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets LayoutInflater build layout params for the row root. attachToRoot stays
    // false so this call returns the row itself, which bind needs; attaching is done just below
    // instead.
    View root = inflater.inflate(R.layout.item_order_hotel_list, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHotelListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed. Lookups run in the order listed, so only the
    // first missing view is reported.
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

      id = R.id.iv_hotel;
      ImageView ivHotel = ViewBindings.findChildViewById(rootView, id);
      if (ivHotel == null) {
        break missingId;
      }

      // The row root itself serves as llContent, so bind needs rootView to be a LinearLayout. Any
      // other view type throws ClassCastException here, unless an earlier lookup has already
      // broken out.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_hotel;
      TextView tvHotel = ViewBindings.findChildViewById(rootView, id);
      if (tvHotel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, which is why the @NonNull fields hold.
      return new ItemOrderHotelListBinding((LinearLayout) rootView, btnAgain, btnCancel,
          btnCancelChange, btnChange, btnDelete, btnInvoice, btnPay, btnRefund, ivHotel, llContent,
          tvAmount, tvDate, tvHotel, tvName, tvStatus);
    }
    // getResourceName turns the numeric id into its full "package:id/entry" name. For example, if
    // btn_pay is absent, the message ends with ":id/btn_pay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
