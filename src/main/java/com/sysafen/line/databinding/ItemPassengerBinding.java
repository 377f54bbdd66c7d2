/*
 * Binds a passenger item row: a LinearLayout root holding a delete icon and four TextViews.
 * inflate creates the row and hands it to bind, which resolves each view by id in order and throws
 * a NullPointerException naming the first one missing. The root is exposed twice, through getRoot
 * and through llPassengerItem, and both return the same object.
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

public final class ItemPassengerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Holds the root itself, not a separate child found by id.
   */
  @NonNull
  public final LinearLayout llPassengerItem;

  @NonNull
  public final TextView tvPassengerId;

  @NonNull
  public final TextView tvPassengerName;

  @NonNull
  public final TextView tvPassengerSeat;

  @NonNull
  public final TextView tvPassengerType;

  /**
   * Only bind calls this, after every view has been found.
   */
  private ItemPassengerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llPassengerItem, @NonNull TextView tvPassengerId,
      @NonNull TextView tvPassengerName, @NonNull TextView tvPassengerSeat,
      @NonNull TextView tvPassengerType) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llPassengerItem = llPassengerItem;
    this.tvPassengerId = tvPassengerId;
    this.tvPassengerName = tvPassengerName;
    this.tvPassengerSeat = tvPassengerSeat;
    this.tvPassengerType = tvPassengerType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done below so that bind gets the
    // row root. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassengerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup leaves id at that view's value and breaks to the throw. For example, a row
    // without tv_passenger_seat reports ":id/tv_passenger_seat", and tv_passenger_type is never
    // looked up.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; this cast throws ClassCastException otherwise,
      // after iv_delete has already been found.
      LinearLayout llPassengerItem = (LinearLayout) rootView;

      id = R.id.tv_passenger_id;
      TextView tvPassengerId = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerId == null) {
        break missingId;
      }

      id = R.id.tv_passenger_name;
      TextView tvPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerName == null) {
        break missingId;
      }

      id = R.id.tv_passenger_seat;
      TextView tvPassengerSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerSeat == null) {
        break missingId;
      }

      id = R.id.tv_passenger_type;
      TextView tvPassengerType = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerType == null) {
        break missingId;
      }

      return new ItemPassengerBinding((LinearLayout) rootView, ivDelete, llPassengerItem,
          tvPassengerId, tvPassengerName, tvPassengerSeat, tvPassengerType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
