/*
 * Binds the views of the fragment_invoice_detail layout to typed fields: 4 buttons, 8 linear
 * layouts, a recycler view and 17 text views, so callers need no repeated lookups. Control runs
 * from inflate(inflater) to inflate(inflater, parent, attach), which inflates the layout and hands
 * the root to bind. bind finds each view by id and calls the private constructor only once every
 * one is found. A missing view ends binding with a NullPointerException naming that id, so a
 * returned binding never holds a null field.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * Final, with a private constructor, so instances come only from bind, either directly or through
 * inflate; each instance holds references into one inflated view tree and nothing else.
 */
public final class FragmentInvoiceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields like this one are assigned once in the constructor and stay non-null for
   * the life of the binding, because bind refuses to construct it when any view is missing.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnLogistic;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llConnectOrder;

  @NonNull
  public final LinearLayout llEleDetail;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llInvoiceContent;

  @NonNull
  public final LinearLayout llLogistic;

  @NonNull
  public final LinearLayout llPaperDetail;

  @NonNull
  public final LinearLayout llReceiver;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvConnectOrder;

  @NonNull
  public final TextView tvCopyCode;

  @NonNull
  public final TextView tvCopyLogistic;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvInvoiceCode;

  @NonNull
  public final TextView tvInvoiceContent;

  @NonNull
  public final TextView tvInvoiceHead;

  @NonNull
  public final TextView tvLogisticCode;

  @NonNull
  public final TextView tvLogisticName;

  @NonNull
  public final TextView tvPaperInfo;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvVoucherName;

  /**
   * Takes the root plus the 30 child views in the order bind passes them. The parameter list and
   * the call in bind must change together, since swapping two arguments of the same type, such as
   * two TextViews, compiles but binds the wrong view.
   */
  private FragmentInvoiceDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnLogistic, @NonNull Button btnModify, @NonNull Button btnSend,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llConnectOrder,
      @NonNull LinearLayout llEleDetail, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llInvoiceContent, @NonNull LinearLayout llLogistic,
      @NonNull LinearLayout llPaperDetail, @NonNull LinearLayout llReceiver,
      @NonNull RecyclerView rvList, @NonNull TextView tvConnectOrder,
      @NonNull TextView tvCopyCode, @NonNull TextView tvCopyLogistic,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDate, @NonNull TextView tvEmail,
      @NonNull TextView tvInvoiceCode, @NonNull TextView tvInvoiceContent,
      @NonNull TextView tvInvoiceHead, @NonNull TextView tvLogisticCode,
      @NonNull TextView tvLogisticName, @NonNull TextView tvPaperInfo,
      @NonNull TextView tvQuantity, @NonNull TextView tvReceiver, @NonNull TextView tvStatus,
      @NonNull TextView tvTypeName, @NonNull TextView tvVoucherName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLogistic = btnLogistic;
    this.btnModify = btnModify;
    this.btnSend = btnSend;
    this.llBottom = llBottom;
    this.llConnectOrder = llConnectOrder;
    this.llEleDetail = llEleDetail;
    this.llEmail = llEmail;
    this.llInvoiceContent = llInvoiceContent;
    this.llLogistic = llLogistic;
    this.llPaperDetail = llPaperDetail;
    this.llReceiver = llReceiver;
    this.rvList = rvList;
    this.tvConnectOrder = tvConnectOrder;
    this.tvCopyCode = tvCopyCode;
    this.tvCopyLogistic = tvCopyLogistic;
    this.tvCreateTime = tvCreateTime;
    this.tvDate = tvDate;
    this.tvEmail = tvEmail;
    this.tvInvoiceCode = tvInvoiceCode;
    this.tvInvoiceContent = tvInvoiceContent;
    this.tvInvoiceHead = tvInvoiceHead;
    this.tvLogisticCode = tvLogisticCode;
    this.tvLogisticName = tvLogisticName;
    this.tvPaperInfo = tvPaperInfo;
    this.tvQuantity = tvQuantity;
    this.tvReceiver = tvReceiver;
    this.tvStatus = tvStatus;
    this.tvTypeName = tvTypeName;
    this.tvVoucherName = tvVoucherName;
  }

  /**
   * Returns the view that was passed to bind and cast there, so callers get a ConstraintLayout
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build layout
   * params for, and the root is left detached for the caller to place.
   */
  @NonNull
  public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The inflater still builds layout
    // params for parent from the root's attributes, and it returns the layout root rather than
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_invoice_detail, parent, false);
    // attachToParent true requires a non-null parent; with null, the addView call fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the listed ids, so it can also wrap a root inflated
   * elsewhere. rootView must be a ConstraintLayout, and that is checked by the cast only after all
   * 30 lookups succeed.
   */
  @NonNull
  public static FragmentInvoiceDetailBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id in "id".
    int id;
    // The labeled block lets each failed lookup jump to the shared error path below with one break
    // instead of repeating the throw 30 times; since the block ends in a return, it is left
    // normally only through a break.
    missingId: {
      id = R.id.btn_cancel;
      // Lookups run in this fixed order and stop at the first null, which decides the reported id:
      // if both ll_email and tv_status are absent, ll_email is named because it is checked first.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_logistic;
      Button btnLogistic = ViewBindings.findChildViewById(rootView, id);
      if (btnLogistic == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      Button btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_connect_order;
      LinearLayout llConnectOrder = ViewBindings.findChildViewById(rootView, id);
      if (llConnectOrder == null) {
        break missingId;
      }

      id = R.id.ll_ele_detail;
      LinearLayout llEleDetail = ViewBindings.findChildViewById(rootView, id);
      if (llEleDetail == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_invoice_content;
      LinearLayout llInvoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceContent == null) {
        break missingId;
      }

      id = R.id.ll_logistic;
      LinearLayout llLogistic = ViewBindings.findChildViewById(rootView, id);
      if (llLogistic == null) {
        break missingId;
      }

      id = R.id.ll_paper_detail;
      LinearLayout llPaperDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPaperDetail == null) {
        break missingId;
      }

      id = R.id.ll_receiver;
      LinearLayout llReceiver = ViewBindings.findChildViewById(rootView, id);
      if (llReceiver == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // A view found under this id but of another class fails with a ClassCastException at this
      // assignment, not with the missing-view error.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_connect_order;
      TextView tvConnectOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectOrder == null) {
        break missingId;
      }

      id = R.id.tv_copy_code;
      TextView tvCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCode == null) {
        break missingId;
      }

      id = R.id.tv_copy_logistic;
      TextView tvCopyLogistic = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLogistic == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_invoice_code;
      TextView tvInvoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceCode == null) {
        break missingId;
      }

      id = R.id.tv_invoice_content;
      TextView tvInvoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceContent == null) {
        break missingId;
      }

      id = R.id.tv_invoice_head;
      TextView tvInvoiceHead = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHead == null) {
        break missingId;
      }

      id = R.id.tv_logistic_code;
      TextView tvLogisticCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticCode == null) {
        break missingId;
      }

      id = R.id.tv_logistic_name;
      TextView tvLogisticName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticName == null) {
        break missingId;
      }

      id = R.id.tv_paper_info;
      TextView tvPaperInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperInfo == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_voucher_name;
      TextView tvVoucherName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherName == null) {
        break missingId;
      }

      // Reached only when all 30 views were found; a root of a type other than ConstraintLayout
      // fails at this cast.
      return new FragmentInvoiceDetailBinding((ConstraintLayout) rootView, btnCancel, btnLogistic,
          btnModify, btnSend, llBottom, llConnectOrder, llEleDetail, llEmail, llInvoiceContent,
          llLogistic, llPaperDetail, llReceiver, rvList, tvConnectOrder, tvCopyCode,
          tvCopyLogistic, tvCreateTime, tvDate, tvEmail, tvInvoiceCode, tvInvoiceContent,
          tvInvoiceHead, tvLogisticCode, tvLogisticName, tvPaperInfo, tvQuantity, tvReceiver,
          tvStatus, tvTypeName, tvVoucherName);
    }
    // getResourceName turns the int id into its full resource name, ending for example in
    // id/tv_status, so the message points at the layout entry; it throws
    // Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers get either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
