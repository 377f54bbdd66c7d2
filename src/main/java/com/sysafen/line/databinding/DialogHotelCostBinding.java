/*
 * Wraps dialog_hotel_cost, a LinearLayout root with a close ImageView, an amount RecyclerView, two
 * PriceView widgets and a room-number TextView. Inflation always reaches bind, which finds the
 * five children in the order iv_close, rv_amount, tv_amount, tv_room_amount, tv_room_num and stops
 * at the first one that is absent. A binding therefore exists only when all five are present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.widget.PriceView;

public final class DialogHotelCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvAmount;

  @NonNull
  public final PriceView tvAmount;

  @NonNull
  public final PriceView tvRoomAmount;

  @NonNull
  public final TextView tvRoomNum;

  private DialogHotelCostBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvAmount, @NonNull PriceView tvAmount,
      @NonNull PriceView tvRoomAmount, @NonNull TextView tvRoomNum) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvAmount = rvAmount;
    this.tvAmount = tvAmount;
    this.tvRoomAmount = tvRoomAmount;
    this.tvRoomNum = tvRoomNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotelCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotelCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and addView below attaches it only when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hotel_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotelCostBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_amount;
      RecyclerView rvAmount = ViewBindings.findChildViewById(rootView, id);
      if (rvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      // The generic lookup returns the view typed as PriceView, so a view with this ID of another
      // class fails the implicit cast with ClassCastException.
      PriceView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_room_amount;
      PriceView tvRoomAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomAmount == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is the final check, and any other root type throws
      // ClassCastException.
      return new DialogHotelCostBinding((LinearLayout) rootView, ivClose, rvAmount, tvAmount,
          tvRoomAmount, tvRoomNum);
    }
    // id tracks the last lookup tried. If the first three views exist but tv_room_amount does not,
    // id is R.id.tv_room_amount and the error message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
