/*
 * Binds the views of the activity_invoice_electronic_detail layout to typed final fields, so
 * callers reach them without repeated id lookups. Each inflate overload inflates the layout and
 * passes the result to bind. bind looks up all sixteen child views by id in a fixed order and
 * builds the binding only when every one is found. A missing view stops binding with a
 * NullPointerException that names the view's resource, so a layout edit that drops or renames an
 * id fails when the binding is made rather than at first use. Instances are immutable and hold
 * nothing beyond these view references.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityInvoiceElectronicDetailBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; it is typed RelativeLayout because bind casts
   * the root view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivInvoiceHead;

  @NonNull
  public final RelativeLayout llEmail;

  @NonNull
  public final RelativeLayout rlInvoiceHead;

  @NonNull
  public final RecyclerView rvFlightInfo;

  @NonNull
  public final RecyclerView rvQrcode;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailHint;

  @NonNull
  public final TextView tvHeadHint;

  @NonNull
  public final TextView tvInvoiceHead;

  @NonNull
  public final TextView tvInvoiceHint;

  @NonNull
  public final TextView tvInvoiceTax;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, which passes only views it has found under the same
   * root.
   */
  private ActivityInvoiceElectronicDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivInvoiceHead, @NonNull RelativeLayout llEmail,
      @NonNull RelativeLayout rlInvoiceHead, @NonNull RecyclerView rvFlightInfo,
      @NonNull RecyclerView rvQrcode, @NonNull TextView tvAmount, @NonNull TextView tvCreateTime,
      @NonNull TextView tvEmail, @NonNull TextView tvEmailHint, @NonNull TextView tvHeadHint,
      @NonNull TextView tvInvoiceHead, @NonNull TextView tvInvoiceHint,
      @NonNull TextView tvInvoiceTax, @NonNull TextView tvOrderCode, @NonNull TextView tvQuantity,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivInvoiceHead = ivInvoiceHead;
    this.llEmail = llEmail;
    this.rlInvoiceHead = rlInvoiceHead;
    this.rvFlightInfo = rvFlightInfo;
    this.rvQrcode = rvQrcode;
    this.tvAmount = tvAmount;
    this.tvCreateTime = tvCreateTime;
    this.tvEmail = tvEmail;
    this.tvEmailHint = tvEmailHint;
    this.tvHeadHint = tvHeadHint;
    this.tvInvoiceHead = tvInvoiceHead;
    this.tvInvoiceHint = tvInvoiceHint;
    this.tvInvoiceTax = tvInvoiceTax;
    this.tvOrderCode = tvOrderCode;
    this.tvQuantity = tvQuantity;
    this.tvStatus = tvStatus;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceElectronicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached to
    // nothing; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceElectronicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; attaching is left to the step below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_invoice_electronic_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent; with a null
      // parent this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceElectronicDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id.
    int id;
    // Each step sets id before its lookup, so after any break id holds the id of the view that
    // failed. Checks run in this order, so only the first missing view is reported; if tv_amount
    // and tv_status are both absent, the message names tv_amount.
    missingId: {
      id = R.id.iv_invoice_head;
      // findChildViewById searches the children of rootView and returns null when none has this
      // id.
      ImageView ivInvoiceHead = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceHead == null) {
        break missingId;
      }

      id = R.id.ll_email;
      RelativeLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.rl_invoice_head;
      RelativeLayout rlInvoiceHead = ViewBindings.findChildViewById(rootView, id);
      if (rlInvoiceHead == null) {
        break missingId;
      }

      id = R.id.rv_flight_info;
      RecyclerView rvFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvFlightInfo == null) {
        break missingId;
      }

      id = R.id.rv_qrcode;
      RecyclerView rvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (rvQrcode == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_hint;
      TextView tvEmailHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailHint == null) {
        break missingId;
      }

      id = R.id.tv_head_hint;
      TextView tvHeadHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadHint == null) {
        break missingId;
      }

      id = R.id.tv_invoice_head;
      TextView tvInvoiceHead = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHead == null) {
        break missingId;
      }

      id = R.id.tv_invoice_hint;
      TextView tvInvoiceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHint == null) {
        break missingId;
      }

      id = R.id.tv_invoice_tax;
      TextView tvInvoiceTax = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTax == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a RelativeLayout.
      return new ActivityInvoiceElectronicDetailBinding((RelativeLayout) rootView, ivInvoiceHead,
          llEmail, rlInvoiceHead, rvFlightInfo, rvQrcode, tvAmount, tvCreateTime, tvEmail,
          tvEmailHint, tvHeadHint, tvInvoiceHead, tvInvoiceHint, tvInvoiceTax, tvOrderCode,
          tvQuantity, tvStatus);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in something
    // like id/tv_status rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
