/*
 * Gives typed access to the views of the item_integral_order_list layout: a LinearLayout root with
 * five TextViews, two Buttons and two inner LinearLayouts. inflate builds the layout and passes
 * its root to bind. bind searches nine children by id in declaration order and either returns a
 * fully filled instance or throws for the first absent one. The root is published twice, through
 * getRoot and as the public rootView field.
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

/**
 * Wrapper class for the layout file item_integral_order_list.xml.
 */
public final class ItemIntegralOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView bookTimeValue;

  @NonNull
  public final LinearLayout btnValue;

  @NonNull
  public final TextView countValue;

  @NonNull
  public final TextView integralNameValue;

  @NonNull
  public final Button leftBtnValue;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final Button rightBtnValue;

  /**
   * Holds the same LinearLayout as getRoot; bind sets it from the cast root, not from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout statusRel;

  @NonNull
  public final TextView statusValue;

  private ItemIntegralOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookTimeValue, @NonNull LinearLayout btnValue,
      @NonNull TextView countValue, @NonNull TextView integralNameValue,
      @NonNull Button leftBtnValue, @NonNull TextView priceValue, @NonNull Button rightBtnValue,
      @NonNull LinearLayout rootView_, @NonNull LinearLayout statusRel,
      @NonNull TextView statusValue) {
    // Parameter rootView goes to the private rootView_ and parameter rootView_ to the public
    // rootView. bind passes the same cast view for both, so the two fields are one object.
    this.rootView_ = rootView;
    this.bookTimeValue = bookTimeValue;
    this.btnValue = btnValue;
    this.countValue = countValue;
    this.integralNameValue = integralNameValue;
    this.leftBtnValue = leftBtnValue;
    this.priceValue = priceValue;
    this.rightBtnValue = rightBtnValue;
    this.rootView = rootView_;
    this.statusRel = statusRel;
    this.statusValue = statusValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemIntegralOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. attachToParent may be true
    // only with a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_integral_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralOrderListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so a break leaves the failing id. For example, with
    // btn_value absent, binding stops at the second lookup and count_value onward are never
    // searched.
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

      id = R.id.count_value;
      TextView countValue = ViewBindings.findChildViewById(rootView, id);
      if (countValue == null) {
        break missingId;
      }

      id = R.id.integral_name_value;
      TextView integralNameValue = ViewBindings.findChildViewById(rootView, id);
      if (integralNameValue == null) {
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

      // The cast sits between the right_btn_value and status_rel lookups, so a root of the wrong
      // type throws ClassCastException before the last two children are checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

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

      return new ItemIntegralOrderListBinding((LinearLayout) rootView, bookTimeValue, btnValue,
          countValue, integralNameValue, leftBtnValue, priceValue, rightBtnValue, rootView_,
          statusRel, statusValue);
    }
    // getResourceName gives the full resource name of the missing id, and that name is appended to
    // the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
