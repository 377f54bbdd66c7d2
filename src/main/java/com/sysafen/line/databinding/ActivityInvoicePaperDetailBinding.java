/*
 * Gives typed access to the views of the activity_invoice_paper_detail layout. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up twelve child views by id in
 * declaration order and stops at the first one that is absent. Otherwise it passes them, with the
 * root, to the private constructor. Every public field is therefore set once and non-null for the
 * life of the binding, and getRoot returns the root after it has been cast to RelativeLayout.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityInvoicePaperDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; its class is fixed
   * by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only list view in this binding; nothing here sets its adapter or layout manager, so the
   * caller must do that before it shows rows.
   */
  @NonNull
  public final RecyclerView rvFlightInfo;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvLogistic;

  @NonNull
  public final TextView tvLogisticCode;

  @NonNull
  public final TextView tvLogisticName;

  @NonNull
  public final TextView tvLogisticRead;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, which calls this only after all twelve lookups have
   * returned non-null views; it stores the references without checking them again.
   */
  private ActivityInvoicePaperDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvFlightInfo, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvAddressName, @NonNull TextView tvAmount, @NonNull TextView tvCreateTime,
      @NonNull TextView tvLogistic, @NonNull TextView tvLogisticCode,
      @NonNull TextView tvLogisticName, @NonNull TextView tvLogisticRead,
      @NonNull TextView tvOrderCode, @NonNull TextView tvQuantity, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.rvFlightInfo = rvFlightInfo;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
    this.tvAmount = tvAmount;
    this.tvCreateTime = tvCreateTime;
    this.tvLogistic = tvLogistic;
    this.tvLogisticCode = tvLogisticCode;
    this.tvLogisticName = tvLogisticName;
    this.tvLogisticRead = tvLogisticRead;
    this.tvOrderCode = tvOrderCode;
    this.tvQuantity = tvQuantity;
    this.tvStatus = tvStatus;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root class
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not generated from any container and nothing is
   * attached.
   */
  @NonNull
  public static ActivityInvoicePaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityInvoicePaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false every time, so the call returns the layout's own root
    // rather than parent, while a non-null parent still supplies the LayoutParams for root.
    View root = inflater.inflate(R.layout.activity_invoice_paper_detail, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the view handed to bind; with attachToRoot true,
      // inflate would have returned parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, not only one made by inflate; because the lookups
   * run in a fixed order, the error names the earliest missing view when several are absent.
   */
  @NonNull
  public static ActivityInvoicePaperDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_flight_info;
      // findChildViewById is generic, so the result is cast to RecyclerView on assignment; a view
      // of another class under this id raises ClassCastException before the null check runs.
      RecyclerView rvFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvFlightInfo == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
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

      id = R.id.tv_logistic;
      TextView tvLogistic = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistic == null) {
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

      id = R.id.tv_logistic_read;
      TextView tvLogisticRead = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticRead == null) {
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

      // rootView is cast to RelativeLayout only after every child was found; a root of any other
      // class fails here with ClassCastException.
      return new ActivityInvoicePaperDetailBinding((RelativeLayout) rootView, rvFlightInfo,
          tvAddressDetail, tvAddressName, tvAmount, tvCreateTime, tvLogistic, tvLogisticCode,
          tvLogisticName, tvLogisticRead, tvOrderCode, tvQuantity, tvStatus);
    }
    // Reached only by a break. id still holds the failed lookup, giving a message such as "Missing
    // required view with ID: com.sysafen.line:id/tv_status".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it; a layout mismatch surfaces
    // at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
