/*
 * Binds the views of the item_travel_order layout, an order row with an icon and three text
 * fields, as typed fields. The inflate overloads inflate the layout and hand its root to bind,
 * which resolves each child by id in a fixed order. If any lookup fails, bind throws with the
 * resource name of the first missing id; otherwise it returns a holder whose fields never change.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemTravelOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderIcon;

  @NonNull
  public final LinearLayout llOrderItem;

  @NonNull
  public final TextView tvOrderDesc;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderType;

  /**
   * Reached only from bind, once every required view is in hand.
   */
  private ItemTravelOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOrderIcon,
      @NonNull LinearLayout llOrderItem, @NonNull TextView tvOrderDesc, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderType) {
    this.rootView = rootView;
    this.ivOrderIcon = ivOrderIcon;
    this.llOrderItem = llOrderItem;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens through addView, so it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_travel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelOrderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block means a lookup failed. A successful bind returns before leaving
    // it.
    missingId: {
      id = R.id.iv_order_icon;
      ImageView ivOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderIcon == null) {
        break missingId;
      }

      // The order item is the root itself, not a looked-up child, so no id is set or checked at
      // this step. llOrderItem and getRoot() therefore return the same object.
      LinearLayout llOrderItem = (LinearLayout) rootView;

      id = R.id.tv_order_desc;
      TextView tvOrderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      return new ItemTravelOrderBinding((LinearLayout) rootView, ivOrderIcon, llOrderItem,
          tvOrderDesc, tvOrderNo, tvOrderType);
    }
    // id still holds the failed lookup's id. For example, a missing tv_order_no yields a message
    // ending in :id/tv_order_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
