/*
 * Binds the item_apply_invoice_record_v2 layout: a LinearLayout root holding a RecyclerView and
 * text views for amount, date, detail, invoice description, invoice type and status. Inflation
 * goes through inflate, which delegates to bind. bind resolves all seven children by id and throws
 * a NullPointerException with the resource name of the first one absent; otherwise it passes them
 * all to the private constructor. Nothing here sets an adapter or layout manager on the
 * RecyclerView, so the caller must configure it.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemApplyInvoiceRecordV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested list inside this item. bind only finds it and leaves all of its setup to the caller.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvInvoiceDes;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvStatus;

  private ItemApplyInvoiceRecordV2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvDetail, @NonNull TextView tvInvoiceDes, @NonNull TextView tvInvoiceType,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvInvoiceDes = tvInvoiceDes;
    this.tvInvoiceType = tvInvoiceType;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyInvoiceRecordV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyInvoiceRecordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the item's own LinearLayout rather than
    // parent, and that is what bind needs.
    View root = inflater.inflate(R.layout.item_apply_invoice_record_v2, parent, false);
    // addView on parent is the only attach step, so attachToParent true with a null parent throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyInvoiceRecordV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its resource id in id.
    int id;
    // rv_list is checked first, so a layout missing both rv_list and tv_status reports rv_list.
    missingId: {
      id = R.id.rv_list;
      // findChildViewById returns whatever type the variable asks for, so a view with this id that
      // is not a RecyclerView fails here with a ClassCastException.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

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

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_invoice_des;
      TextView tvInvoiceDes = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDes == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Only reached with seven non-null views, which keeps the @NonNull annotations on the fields
      // true.
      return new ItemApplyInvoiceRecordV2Binding((LinearLayout) rootView, rvList, tvAmount, tvDate,
          tvDetail, tvInvoiceDes, tvInvoiceType, tvStatus);
    }
    // For example, a missing tv_detail leaves id at R.id.tv_detail, and the message ends with its
    // name, such as <package>:id/tv_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
