/*
 * Binds the item_car_order_list layout. It exposes seven text views, a LinearLayout, two buttons,
 * and a second reference to the root. bind checks the children by id in a fixed order through a
 * labeled block and throws for the first one missing. Two fields, rootView_ and rootView, are both
 * set from the same root object. getRoot returns rootView_, while rootView is a public field that
 * gives callers the same LinearLayout.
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

public final class ItemCarOrderListBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. It and the public rootView field are filled from the same
   * argument to bind.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView bookTimeValue;

  @NonNull
  public final LinearLayout btnValue;

  @NonNull
  public final TextView carCountValue;

  @NonNull
  public final TextView carTypeValue;

  @NonNull
  public final TextView carUseValue;

  @NonNull
  public final Button leftBtnValue;

  @NonNull
  public final Button rightBtnValue;

  /**
   * bind does not look this field up by id. It receives the root view itself, cast to
   * LinearLayout, so it refers to the same object as rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final TextView upCarTimeValue;

  @NonNull
  public final TextView useValue;

  private ItemCarOrderListBinding(@NonNull LinearLayout rootView_, @NonNull TextView bookTimeValue,
      @NonNull LinearLayout btnValue, @NonNull TextView carCountValue,
      @NonNull TextView carTypeValue, @NonNull TextView carUseValue, @NonNull Button leftBtnValue,
      @NonNull Button rightBtnValue, @NonNull LinearLayout rootView, @NonNull TextView statusValue,
      @NonNull TextView upCarTimeValue, @NonNull TextView useValue) {
    this.rootView_ = rootView_;
    this.bookTimeValue = bookTimeValue;
    this.btnValue = btnValue;
    this.carCountValue = carCountValue;
    this.carTypeValue = carTypeValue;
    this.carUseValue = carUseValue;
    this.leftBtnValue = leftBtnValue;
    this.rightBtnValue = rightBtnValue;
    this.rootView = rootView;
    this.statusValue = statusValue;
    this.upCarTimeValue = upCarTimeValue;
    this.useValue = useValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemCarOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_car_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarOrderListBinding bind(@NonNull View rootView) {
    // id keeps the id being checked, so after a break the shared throw can name the child that was
    // not found.
    int id;
    // Lookups run in this order: book_time_value, btn_value, car_count_value, car_type_value,
    // car_use_value, left_btn_value, right_btn_value, status_value, up_car_time_value, use_value.
    // For example, if the first six are found and right_btn_value is missing, the break leaves id
    // at R.id.right_btn_value, and the remaining lookups never run.
    missingId: {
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

      id = R.id.car_count_value;
      TextView carCountValue = ViewBindings.findChildViewById(rootView, id);
      if (carCountValue == null) {
        break missingId;
      }

      id = R.id.car_type_value;
      TextView carTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (carTypeValue == null) {
        break missingId;
      }

      id = R.id.car_use_value;
      TextView carUseValue = ViewBindings.findChildViewById(rootView, id);
      if (carUseValue == null) {
        break missingId;
      }

      id = R.id.left_btn_value;
      Button leftBtnValue = ViewBindings.findChildViewById(rootView, id);
      if (leftBtnValue == null) {
        break missingId;
      }

      id = R.id.right_btn_value;
      Button rightBtnValue = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnValue == null) {
        break missingId;
      }

      // The root is cast here with no id check, partway through the lookups. So if the first seven
      // children exist but the root is not a LinearLayout, a ClassCastException is raised before
      // the last three ids are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      id = R.id.use_value;
      TextView useValue = ViewBindings.findChildViewById(rootView, id);
      if (useValue == null) {
        break missingId;
      }

      // The first argument casts rootView again, and rootLayout is that same object. rootView_ and
      // rootView therefore end up pointing at one LinearLayout.
      return new ItemCarOrderListBinding((LinearLayout) rootView, bookTimeValue, btnValue,
          carCountValue, carTypeValue, carUseValue, leftBtnValue, rightBtnValue, rootLayout,
          statusValue, upCarTimeValue, useValue);
    }
    // Every break arrives here with id set to the first missing child, and that id's resource name
    // is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
