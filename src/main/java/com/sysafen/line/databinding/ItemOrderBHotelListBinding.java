/*
 * Binds the views of the hotel order list item layout to typed final fields, so callers can reach
 * each button, text and the image without doing their own lookups. A caller either inflates the
 * layout through one of the two inflate methods, which both end in bind, or passes an already
 * inflated root straight to bind. Bind checks each required child in a fixed order and builds the
 * object only when all of them are present. Otherwise it throws an exception naming the first
 * absent ID. Every field is set once in the private constructor and points into the same view
 * tree.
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

public final class ItemOrderBHotelListBinding implements ViewBinding {
  /**
   * The tree root, kept private and exposed through getRoot; llContent refers to this same object.
   */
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
   * Not looked up by ID: bind stores the root itself here, so anything done through llContent acts
   * on the whole item.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBookingDate;

  @NonNull
  public final TextView tvBookingName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHotel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassenger;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private ItemOrderBHotelListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgain,
      @NonNull Button btnCancel, @NonNull Button btnCancelChange, @NonNull Button btnChange,
      @NonNull Button btnDelete, @NonNull Button btnInvoice, @NonNull Button btnPay,
      @NonNull Button btnRefund, @NonNull ImageView ivHotel, @NonNull LinearLayout llContent,
      @NonNull TextView tvAmount, @NonNull TextView tvBookingDate, @NonNull TextView tvBookingName,
      @NonNull TextView tvDate, @NonNull TextView tvHotel, @NonNull TextView tvName,
      @NonNull TextView tvPassenger, @NonNull TextView tvStatus) {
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
    this.tvBookingDate = tvBookingDate;
    this.tvBookingName = tvBookingName;
    this.tvDate = tvDate;
    this.tvHotel = tvHotel;
    this.tvName = tvName;
    this.tvPassenger = tvPassenger;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBHotelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBHotelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself; attaching is done by
    // hand below, while a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.item_order_b_hotel_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBHotelListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the view that was not
    // found. The return inside the block means the code after it runs only on such a break. For
    // example, if only tv_date is absent, the lookups up to tv_booking_name succeed, id becomes
    // R.id.tv_date, and the exception reports that name.
    missingId: {
      id = R.id.btn_again;
      // findChildViewById returns null when no view under the root has this ID; a view of another
      // class under the ID fails with a ClassCastException when assigned to the declared widget
      // type.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException before the later
      // lookups run.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_booking_date;
      TextView tvBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDate == null) {
        break missingId;
      }

      id = R.id.tv_booking_name;
      TextView tvBookingName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingName == null) {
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

      id = R.id.tv_passenger;
      TextView tvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvPassenger == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casts the root again, giving the same object already held in llContent.
      return new ItemOrderBHotelListBinding((LinearLayout) rootView, btnAgain, btnCancel,
          btnCancelChange, btnChange, btnDelete, btnInvoice, btnPay, btnRefund, ivHotel,
          llContent, tvAmount, tvBookingDate, tvBookingName, tvDate, tvHotel, tvName,
          tvPassenger, tvStatus);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a layout lacking the
    // expected view, so handlers written for other exception types will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
