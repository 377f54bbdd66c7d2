/*
 * Binds the activity_hotel_invoice_detail layout's FrameLayout root and thirteen of its child
 * views to typed references. Both inflate overloads funnel into bind, and callers holding an
 * existing view tree can call bind directly. bind resolves every child by ID before constructing
 * anything, so an instance exists only when all thirteen views were found; otherwise it throws and
 * no partial binding escapes. The references are final, so they stay fixed for the binding's
 * lifetime.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.widget.PriceView;

public final class ActivityHotelInvoiceDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final Button btnService;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  /**
   * Declared as the app's PriceView rather than TextView, so a different widget type at
   * tv_total_amount fails with a ClassCastException inside bind.
   */
  @NonNull
  public final PriceView tvTotalAmount;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityHotelInvoiceDetailBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCheck, @NonNull Button btnService, @NonNull FrameLayout flBack,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llEmail,
      @NonNull RelativeLayout rlTitleBar, @NonNull RecyclerView rvList,
      @NonNull TextView tvCreateTime, @NonNull TextView tvMail, @NonNull TextView tvOrderNum,
      @NonNull TextView tvRemark, @NonNull TextView tvStatus, @NonNull PriceView tvTotalAmount) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnService = btnService;
    this.flBack = flBack;
    this.llBottom = llBottom;
    this.llEmail = llEmail;
    this.rlTitleBar = rlTitleBar;
    this.rvList = rvList;
    this.tvCreateTime = tvCreateTime;
    this.tvMail = tvMail;
    this.tvOrderNum = tvOrderNum;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload lands here with a null parent and false, so the root keeps no layout
   * params from any container.
   */
  @NonNull
  public static ActivityHotelInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, which
    // is what bind needs; the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_hotel_invoice_detail, parent, false);
    // Attaching is done by hand, so a caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelInvoiceDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the message names only the
      // earliest; with btn_check present and btn_service absent, id holds R.id.btn_service at the
      // break.
      id = R.id.btn_check;
      Button btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_service;
      Button btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      PriceView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is another kind of view.
      return new ActivityHotelInvoiceDetailBinding((FrameLayout) rootView, btnCheck, btnService,
          flBack, llBottom, llEmail, rlTitleBar, rvList, tvCreateTime, tvMail, tvOrderNum, tvRemark,
          tvStatus, tvTotalAmount);
    }
    // getResourceName turns the last ID assigned before the break into a package-qualified name,
    // so the message is readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
