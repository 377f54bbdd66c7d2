/*
 * Binds the eighteen child views of the activity_hotel_apply_invoice layout to final fields under
 * a RelativeLayout root; among them are a RecyclerView, an EditText and a PriceView. Callers get
 * an instance only through inflate or bind, and inflate creates the tree and delegates to bind.
 * bind checks the IDs one after another and either returns a complete binding or throws
 * NullPointerException with the resource name of the first ID it could not find.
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

public final class ActivityHotelApplyInvoiceBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, whose return type is narrowed to
   * RelativeLayout from the View declared by ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Named like a TextView field but typed PriceView; bind requires the tv_amount view to be a
   * PriceView, so swapping the widget in the layout means changing this type too.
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
   * Parameter order matches the return statement in bind. Since many parameters share a type,
   * swapping two TextView arguments there would still compile and would bind the wrong views.
   */
  private ActivityHotelApplyInvoiceBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static ActivityHotelApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here even when the caller asks to attach. Inflating into parent
    // would make the inflater return parent, and bind would then search the wrong tree and cast
    // parent to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_hotel_apply_invoice, parent, false);
    if (attachToParent) {
      // Reached only when attaching was requested; a null parent then raises NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelApplyInvoiceBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path; falling
    // through to the return is the only success route.
    missingId: {
      id = R.id.btn_submit;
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
      // rv_list must be an androidx RecyclerView; the null check below only catches an absent
      // view, not one of another class.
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

      // Reached only when all eighteen lookups succeeded; the cast requires the layout's root
      // element to be a RelativeLayout.
      return new ActivityHotelApplyInvoiceBinding((RelativeLayout) rootView, btnSubmit, etRemark,
          flBack, ivAdd, ivReduce, ivRemark, llBottom, llRemark, rlInvoiceType, rlTitleBar, rvList,
          tvAmount, tvEmail, tvInvoiceNum, tvInvoiceType, tvOrderAmount, tvOrderNum, tvStatus);
    }
    // Example: with every view present except tv_status, the first seventeen lookups succeed, id
    // is left at R.id.tv_status, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
