/*
 * Binds the item_train_order_list row, a LinearLayout, to ten typed child references plus the
 * root. The children are two LinearLayout containers, two Buttons and six TextViews. inflate
 * always produces a detached row and then optionally attaches it before handing it to bind. bind
 * looks each child up by id under the root and builds the instance only when all ten are present.
 * Otherwise it throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemTrainOrderListBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind fills it with the same view it also stores in rootView.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Container found under btn_value; leftBtnValue and rightBtnValue are looked up on their own ids
   * rather than through this field.
   */
  @NonNull
  public final LinearLayout btnValue;

  @NonNull
  public final TextView invoiceValue;

  @NonNull
  public final Button leftBtnValue;

  @NonNull
  public final TextView payStatusValue;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final Button rightBtnValue;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView startEndAddrValue;

  @NonNull
  public final TextView startEndTimeValue;

  @NonNull
  public final LinearLayout statusRel;

  @NonNull
  public final TextView trainNoSeatValue;

  private ItemTrainOrderListBinding(@NonNull LinearLayout root, @NonNull LinearLayout btnValue,
      @NonNull TextView invoiceValue, @NonNull Button leftBtnValue, @NonNull TextView payStatusValue,
      @NonNull TextView priceValue, @NonNull Button rightBtnValue, @NonNull LinearLayout rootView,
      @NonNull TextView startEndAddrValue, @NonNull TextView startEndTimeValue,
      @NonNull LinearLayout statusRel, @NonNull TextView trainNoSeatValue) {
    this.root = root;
    this.btnValue = btnValue;
    this.invoiceValue = invoiceValue;
    this.leftBtnValue = leftBtnValue;
    this.payStatusValue = payStatusValue;
    this.priceValue = priceValue;
    this.rightBtnValue = rightBtnValue;
    this.rootView = rootView;
    this.startEndAddrValue = startEndAddrValue;
    this.startEndTimeValue = startEndTimeValue;
    this.statusRel = statusRel;
    this.trainNoSeatValue = trainNoSeatValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTrainOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed to the inflater, so the returned view is always the row and
    // never the parent.
    View root = inflater.inflate(R.layout.item_train_order_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainOrderListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The labeled block lets any lookup jump straight to the error path below, and each id is
    // assigned before its lookup so that the jump reports the right one.
    missingId: {
      id = R.id.btn_value;
      LinearLayout btnValue = ViewBindings.findChildViewById(rootView, id);
      if (btnValue == null) {
        break missingId;
      }

      id = R.id.invoice_value;
      TextView invoiceValue = ViewBindings.findChildViewById(rootView, id);
      if (invoiceValue == null) {
        break missingId;
      }

      id = R.id.left_btn_value;
      Button leftBtnValue = ViewBindings.findChildViewById(rootView, id);
      if (leftBtnValue == null) {
        break missingId;
      }

      id = R.id.pay_status_value;
      TextView payStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (payStatusValue == null) {
        break missingId;
      }

      // R.id.price_value is the same constant used by the other item bindings; the search only
      // covers this row's descendants, so it finds this layout's price view.
      id = R.id.price_value;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.right_btn_value;
      Button rightBtnValue = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnValue == null) {
        break missingId;
      }

      // Casts the root for the rootView field; a root of another class throws ClassCastException
      // at this step instead of a missing-id error.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.start_end_addr_value;
      TextView startEndAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (startEndAddrValue == null) {
        break missingId;
      }

      id = R.id.start_end_time_value;
      TextView startEndTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (startEndTimeValue == null) {
        break missingId;
      }

      id = R.id.status_rel;
      LinearLayout statusRel = ViewBindings.findChildViewById(rootView, id);
      if (statusRel == null) {
        break missingId;
      }

      id = R.id.train_no_seat_value;
      TextView trainNoSeatValue = ViewBindings.findChildViewById(rootView, id);
      if (trainNoSeatValue == null) {
        break missingId;
      }

      return new ItemTrainOrderListBinding((LinearLayout) rootView, btnValue, invoiceValue,
          leftBtnValue, payStatusValue, priceValue, rightBtnValue, rootView1, startEndAddrValue,
          startEndTimeValue, statusRel, trainNoSeatValue);
    }
    // Lookups run in the order above, so if both btn_value and invoice_value are absent, only
    // btn_value appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
