/*
 * Gives typed access to the views of the activity_b_hotel_apply_invoice layout, whose root must be
 * a RelativeLayout. Both inflate methods build the view tree and pass its root to bind. bind looks
 * up eighteen child ids in a fixed order and stores the results through the private constructor,
 * or throws as soon as one id is not found. An instance holds only final references, so it stays
 * tied to the one tree it was built from.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

/**
 * The constructor is private, so the only way to get an instance is through bind, directly or by
 * way of inflate, and that path checks every view first.
 */
public final class ActivityBHotelApplyInvoiceBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the view it is given to
   * RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * None of the public view fields below can be null, because bind reaches the constructor only
   * after every lookup has returned a view; callers can read them without null checks.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final RelativeLayout rlInvoiceType;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvList;

  /**
   * PriceView is a custom widget. The generic lookup in bind casts at assignment, so a view with
   * this id of another class fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final PriceView tvAmount;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvInvoiceNum;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores each reference unchanged; bind is its only caller.
   */
  private ActivityBHotelApplyInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etRemark, @NonNull FrameLayout flBack,
      @NonNull ImageView ivAdd, @NonNull ImageView ivReduce, @NonNull ImageView ivRemark,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llRemark,
      @NonNull RelativeLayout rlInvoiceType, @NonNull RelativeLayout rlTitleBar,
      @NonNull RecyclerView rvList, @NonNull PriceView tvAmount, @NonNull TextView tvEmail,
      @NonNull TextView tvInvoiceNum, @NonNull TextView tvInvoiceType,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderNum, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.flBack = flBack;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.ivRemark = ivRemark;
    this.llBottom = llBottom;
    this.llRemark = llRemark;
    this.rlInvoiceType = rlInvoiceType;
    this.rlTitleBar = rlTitleBar;
    this.rvList = rvList;
    this.tvAmount = tvAmount;
    this.tvEmail = tvEmail;
    this.tvInvoiceNum = tvInvoiceNum;
    this.tvInvoiceType = tvInvoiceType;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderNum = tvOrderNum;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root element's layout_ attributes
   * against, so those attributes are dropped from the root.
   */
  @NonNull
  public static ActivityBHotelApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBHotelApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in even though attach is false, so that layout params for the root are
    // built from it; attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_b_hotel_apply_invoice, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBHotelApplyInvoiceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw. Any null
    // result stops the lookups, so ids later in the order are never checked.
    missingId: {
      id = R.id.btn_submit;
      // Searches within rootView's subtree for the id, and returns null when nothing in it has
      // that id.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.iv_remark;
      ImageView ivRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.rl_invoice_type;
      RelativeLayout rlInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (rlInvoiceType == null) {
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

      id = R.id.tv_amount;
      PriceView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_invoice_num;
      TextView tvInvoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNum == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the layout's root is not a RelativeLayout.
      return new ActivityBHotelApplyInvoiceBinding((RelativeLayout) rootView, btnSubmit, etRemark,
          flBack, ivAdd, ivReduce, ivRemark, llBottom, llRemark, rlInvoiceType, rlTitleBar, rvList,
          tvAmount, tvEmail, tvInvoiceNum, tvInvoiceType, tvOrderAmount, tvOrderNum, tvStatus);
    }
    // Example: if tv_email is absent but every earlier id is found, id still holds R.id.tv_email,
    // and the message ends with its full name in package:id/tv_email form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
