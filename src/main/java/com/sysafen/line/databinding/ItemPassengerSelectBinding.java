/*
 * Holds typed references to the six required child views of the item_passenger_select layout plus
 * its LinearLayout root. inflate creates the tree and delegates to bind. bind finds each child by
 * id in turn and throws, naming the id, at the first one absent. Otherwise it returns an instance
 * whose fields stay fixed.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemPassengerSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvPassengerId;

  @NonNull
  public final TextView tvPassengerName;

  @NonNull
  public final TextView tvPassengerType;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, after its null checks, so no field can be null.
   */
  private ItemPassengerSelectBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageView ivEdit, @NonNull TextView tvPassengerId, @NonNull TextView tvPassengerName,
      @NonNull TextView tvPassengerType, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivEdit = ivEdit;
    this.tvPassengerId = tvPassengerId;
    this.tvPassengerName = tvPassengerName;
    this.tvPassengerType = tvPassengerType;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassengerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassengerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can create layout params of the parent's type;
    // attachToRoot stays false and attachment happens below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_passenger_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassengerSelectBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The checks run from cb_select to tv_status and stop at the first null, so at most one
    // missing id is reported per call.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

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

      id = R.id.tv_passenger_type;
      TextView tvPassengerType = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root passed in is not a LinearLayout.
      return new ItemPassengerSelectBinding((LinearLayout) rootView, cbSelect, ivEdit,
          tvPassengerId, tvPassengerName, tvPassengerType, tvStatus);
    }
    // The message carries the resource name of the id set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
