/*
 * Inflates item_meal_order_list and binds its address, booking time, city name, meal count, status
 * and up-car time labels, along with two buttons, a LinearLayout container and the root. inflate
 * leads into bind, which searches for nine child IDs one after another and builds the binding only
 * if all of them resolve. The root carries its own ID, so it is held twice. One reference is
 * private and returned by getRoot; the other is the public rootView field. Callers fill and listen
 * on these fields directly.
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

public final class ItemMealOrderListBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as the public rootView field.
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
  public final TextView mealCountValue;

  @NonNull
  public final Button rightBtnValue;

  /**
   * Comes from casting the root, not from a child search, and so always equals rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final TextView upCarTimeValue;

  /**
   * The argument order must match the call at the end of bind exactly. Several parameters share a
   * type, so a swap would still compile but would wire the wrong views.
   */
  private ItemMealOrderListBinding(@NonNull LinearLayout rootView_, @NonNull TextView addrsValue,
      @NonNull TextView bookTimeValue, @NonNull LinearLayout btnValue,
      @NonNull TextView cityNameValue, @NonNull Button leftBtnValue,
      @NonNull TextView mealCountValue, @NonNull Button rightBtnValue,
      @NonNull LinearLayout rootView, @NonNull TextView statusValue,
      @NonNull TextView upCarTimeValue) {
    this.rootView_ = rootView_;
    this.addrsValue = addrsValue;
    this.bookTimeValue = bookTimeValue;
    this.btnValue = btnValue;
    this.cityNameValue = cityNameValue;
    this.leftBtnValue = leftBtnValue;
    this.mealCountValue = mealCountValue;
    this.rightBtnValue = rightBtnValue;
    this.rootView = rootView;
    this.statusValue = statusValue;
    this.upCarTimeValue = upCarTimeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMealOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here, and attaching follows separately. With
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_meal_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealOrderListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order addrs_value, book_time_value, btn_value, city_name_value,
    // left_btn_value, meal_count_value, right_btn_value, status_value, up_car_time_value. The
    // first null breaks out with id set to that entry. For example, if the first six are found but
    // right_btn_value is not, the message ends in id/right_btn_value, and the later IDs are never
    // checked.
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
      // The declared type decides the cast. If a view with this ID exists but is not a
      // LinearLayout, the call fails with a ClassCastException rather than taking the missing-view
      // path.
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

      id = R.id.meal_count_value;
      TextView mealCountValue = ViewBindings.findChildViewById(rootView, id);
      if (mealCountValue == null) {
        break missingId;
      }

      id = R.id.right_btn_value;
      Button rightBtnValue = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnValue == null) {
        break missingId;
      }

      // This cast sits between the lookups. If the root is not a LinearLayout, it throws
      // ClassCastException after the first seven children are found and before status_value is
      // checked.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.status_value;
      TextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.up_car_time_value;
      TextView upCarTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (upCarTimeValue == null) {
        break missingId;
      }

      return new ItemMealOrderListBinding((LinearLayout) rootView, addrsValue, bookTimeValue,
          btnValue, cityNameValue, leftBtnValue, mealCountValue, rightBtnValue, rootView1,
          statusValue, upCarTimeValue);
    }
    // Only reached through a break, so id is always a real resource ID that getResourceName can
    // resolve to its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
