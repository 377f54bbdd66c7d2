/*
 * Binds the item_plane_order_list layout, a LinearLayout root with eleven children found by id, to
 * final fields. bind looks the children up in a fixed order and throws, naming the first id it
 * cannot find. The public rootView field is not one of the looked-up children. bind casts the root
 * itself and passes that one object both as the private rootView_ returned by getRoot and as
 * rootView, so both refer to the same LinearLayout.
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

public final class ItemPlaneOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView airTypeValue;

  @NonNull
  public final Button btnAgain;

  @NonNull
  public final LinearLayout btnValue;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView depArrAddrValue;

  @NonNull
  public final TextView invoiceValue;

  @NonNull
  public final Button leftBtnValue;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final Button rightBtnValue;

  /**
   * Set by bind to the root view itself, so it equals getRoot() rather than being a descendant of
   * it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout statusRel;

  @NonNull
  public final TextView statusValue;

  /**
   * Private; called only by bind, which passes rootLayout in both the first and the eleventh
   * position.
   */
  private ItemPlaneOrderListBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView airTypeValue, @NonNull Button btnAgain, @NonNull LinearLayout btnValue,
      @NonNull TextView dateValue, @NonNull TextView depArrAddrValue,
      @NonNull TextView invoiceValue, @NonNull Button leftBtnValue, @NonNull TextView priceValue,
      @NonNull Button rightBtnValue, @NonNull LinearLayout rootView,
      @NonNull LinearLayout statusRel, @NonNull TextView statusValue) {
    this.rootView_ = rootView_;
    this.airTypeValue = airTypeValue;
    this.btnAgain = btnAgain;
    this.btnValue = btnValue;
    this.dateValue = dateValue;
    this.depArrAddrValue = depArrAddrValue;
    this.invoiceValue = invoiceValue;
    this.leftBtnValue = leftBtnValue;
    this.priceValue = priceValue;
    this.rightBtnValue = rightBtnValue;
    this.rootView = rootView;
    this.statusRel = statusRel;
    this.statusValue = statusValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns rootView_, the same object held by the public rootView field.
    return rootView_;
  }

  @NonNull
  public static ItemPlaneOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaneOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root is attached below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_plane_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaneOrderListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The lookups stop at the first null; if price_value is missing, right_btn_value, status_rel
    // and status_value are never searched and the message names price_value.
    missingId: {
      id = R.id.air_type_value;
      TextView airTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (airTypeValue == null) {
        break missingId;
      }

      id = R.id.btn_again;
      Button btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_value;
      LinearLayout btnValue = ViewBindings.findChildViewById(rootView, id);
      if (btnValue == null) {
        break missingId;
      }

      id = R.id.date_value;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.dep_arr_addr_value;
      TextView depArrAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (depArrAddrValue == null) {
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

      // The root is cast here instead of being found by id; a root that is not a LinearLayout
      // throws ClassCastException at this point, before status_rel and status_value are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.status_rel;
      LinearLayout statusRel = ViewBindings.findChildViewById(rootView, id);
      if (statusRel == null) {
        break missingId;
      }

      id = R.id.status_value;
      TextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      return new ItemPlaneOrderListBinding(rootLayout, airTypeValue, btnAgain, btnValue, dateValue,
          depArrAddrValue, invoiceValue, leftBtnValue, priceValue, rightBtnValue, rootLayout,
          statusRel, statusValue);
    }
    // Reached only by a break from the block above, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
