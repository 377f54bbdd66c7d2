/*
 * Binds the item_hotel_order_list layout and exposes eleven public view fields: ten children found
 * by ID plus the root itself under the name rootView. bind looks up the ten children in a fixed
 * order, from btn_value to status_value, and stops with a NullPointerException at the first one
 * not found. The value returned by getRoot() is kept in the private rootView_, because the name
 * rootView is taken by the public field; both fields end up holding the same LinearLayout.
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

public final class ItemHotelOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout btnValue;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView invoiceValue;

  @NonNull
  public final Button leftBtnValue;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final Button rightBtnValue;

  @NonNull
  public final TextView roomValue;

  /**
   * Not found by ID: bind stores the root view here, so this field and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout statusRel;

  @NonNull
  public final TextView statusValue;

  private ItemHotelOrderListBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout btnValue, @NonNull TextView dateValue, @NonNull TextView invoiceValue,
      @NonNull Button leftBtnValue, @NonNull TextView nameValue, @NonNull TextView priceValue,
      @NonNull Button rightBtnValue, @NonNull TextView roomValue, @NonNull LinearLayout rootView,
      @NonNull LinearLayout statusRel, @NonNull TextView statusValue) {
    this.rootView_ = rootView_;
    this.btnValue = btnValue;
    this.dateValue = dateValue;
    this.invoiceValue = invoiceValue;
    this.leftBtnValue = leftBtnValue;
    this.nameValue = nameValue;
    this.priceValue = priceValue;
    this.rightBtnValue = rightBtnValue;
    this.roomValue = roomValue;
    this.rootView = rootView;
    this.statusRel = statusRel;
    this.statusValue = statusValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemHotelOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attach is false; the explicit addView
    // below does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hotel_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelOrderListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out of this block with id already set to its own ID; reaching the
    // return inside means all ten children were found.
    missingId: {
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

      id = R.id.name_value;
      TextView nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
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

      id = R.id.room_value;
      TextView roomValue = ViewBindings.findChildViewById(rootView, id);
      if (roomValue == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for, and a non-LinearLayout root throws
      // ClassCastException here; placing this between the lookups does not change which ID a later
      // failure reports.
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

      // The root is passed twice, first for getRoot() and then as rootLayout for the public
      // rootView field.
      return new ItemHotelOrderListBinding((LinearLayout) rootView, btnValue, dateValue,
          invoiceValue, leftBtnValue, nameValue, priceValue, rightBtnValue, roomValue, rootLayout,
          statusRel, statusValue);
    }
    // id holds the last ID tried: if room_value is absent but the seven lookups before it
    // succeeded, the message names room_value and status_rel and status_value are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
