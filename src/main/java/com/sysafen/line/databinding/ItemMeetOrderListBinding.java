/*
 * Inflates item_meet_order_list and binds the address, booking time, city name, meet, start time
 * and status labels, plus two buttons, a LinearLayout container and the root. Both inflate
 * overloads pass the new tree to bind, which checks nine child IDs in a fixed order and throws on
 * the first absent one. Because the root layout has its own ID, it appears both as the private
 * rootView_ behind getRoot and as the public rootView. The layout has the same structure as the
 * meal order item, with meet and start time labels in place of meal count and up-car time.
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

public final class ItemMeetOrderListBinding implements ViewBinding {
  /**
   * The view getRoot returns. It is the same instance as rootView, and it is the view an adapter
   * or parent should attach.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView addrsValue;

  @NonNull
  public final TextView bookTimeValue;

  @NonNull
  public final LinearLayout btnValue;

  @NonNull
  public final TextView cityNameValue;

  @NonNull
  public final Button leftBtnValue;

  @NonNull
  public final TextView meetValue;

  @NonNull
  public final Button rightBtnValue;

  /**
   * Obtained by casting the root in bind, not by searching for it, so it is never distinct from
   * rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView startTimeValue;

  @NonNull
  public final TextView statusValue;

  /**
   * bind passes the views positionally in this order. Many neighbours share the TextView type, so
   * a reordering would go unnoticed by the compiler.
   */
  private ItemMeetOrderListBinding(@NonNull LinearLayout rootView_, @NonNull TextView addrsValue,
      @NonNull TextView bookTimeValue, @NonNull LinearLayout btnValue,
      @NonNull TextView cityNameValue, @NonNull Button leftBtnValue, @NonNull TextView meetValue,
      @NonNull Button rightBtnValue, @NonNull LinearLayout rootView, @NonNull TextView startTimeValue,
      @NonNull TextView statusValue) {
    this.rootView_ = rootView_;
    this.addrsValue = addrsValue;
    this.bookTimeValue = bookTimeValue;
    this.btnValue = btnValue;
    this.cityNameValue = cityNameValue;
    this.leftBtnValue = leftBtnValue;
    this.meetValue = meetValue;
    this.rightBtnValue = rightBtnValue;
    this.rootView = rootView;
    this.startTimeValue = startTimeValue;
    this.statusValue = statusValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMeetOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, so the inflated root is what gets returned and
    // bound. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_meet_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetOrderListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error path names whichever ID broke out first. For
    // example, a tree without meet_value but with every earlier child reports a name ending in
    // id/meet_value, and start_time_value and status_value are skipped.
    missingId: {
      id = R.id.addrs_value;
      TextView addrsValue = ViewBindings.findChildViewById(rootView, id);
      if (addrsValue == null) {
        break missingId;
      }

      id = R.id.book_time_value;
      TextView bookTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (bookTimeValue == null) {
        break missingId;
      }

      id = R.id.btn_value;
      LinearLayout btnValue = ViewBindings.findChildViewById(rootView, id);
      if (btnValue == null) {
        break missingId;
      }

      id = R.id.city_name_value;
      TextView cityNameValue = ViewBindings.findChildViewById(rootView, id);
      if (cityNameValue == null) {
        break missingId;
      }

      id = R.id.left_btn_value;
      Button leftBtnValue = ViewBindings.findChildViewById(rootView, id);
      if (leftBtnValue == null) {
        break missingId;
      }

      id = R.id.meet_value;
      TextView meetValue = ViewBindings.findChildViewById(rootView, id);
      if (meetValue == null) {
        break missingId;
      }

      id = R.id.right_btn_value;
      Button rightBtnValue = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnValue == null) {
        break missingId;
      }

      // The root cast happens in the middle of the lookups. A non-LinearLayout root throws
      // ClassCastException once right_btn_value has been found, before the last two children are
      // checked.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.start_time_value;
      TextView startTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (startTimeValue == null) {
        break missingId;
      }

      id = R.id.status_value;
      TextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      // Every reference is non-null by this point, which is what the @NonNull fields promise.
      return new ItemMeetOrderListBinding((LinearLayout) rootView, addrsValue, bookTimeValue,
          btnValue, cityNameValue, leftBtnValue, meetValue, rightBtnValue, rootView1, startTimeValue,
          statusValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
