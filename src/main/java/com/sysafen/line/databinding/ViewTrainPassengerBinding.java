/*
 * Binds a passenger-list layout that holds a RecyclerView and three text views. The inflate
 * overloads create the view tree and bind resolves the four children by id. bind returns a binding
 * only when all four children are present; otherwise it throws, naming the first missing view.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * The root is a LinearLayout and the fields are fixed once bound, so the same views stay
 * referenced for the binding's lifetime.
 */
public final class ViewTrainPassengerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is captured here; no adapter or layout manager is set by this binding,
   * so the caller must supply both before the list shows items.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvRemainQuantity;

  @NonNull
  public final TextView tvSelectNum;

  private ViewTrainPassengerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull TextView tvAdd, @NonNull TextView tvRemainQuantity, @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvAdd = tvAdd;
    this.tvRemainQuantity = tvRemainQuantity;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrainPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrainPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the binding controls attachment itself; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_train_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrainPassengerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run rv_list, tv_add, tv_remain_quantity, tv_select_num. For example, if only
    // tv_select_num is missing, the first three succeed and id ends as R.id.tv_select_num.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_remain_quantity;
      TextView tvRemainQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainQuantity == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which fails with ClassCastException if the layout's root
      // is another type.
      return new ViewTrainPassengerBinding((LinearLayout) rootView, rvList, tvAdd,
          tvRemainQuantity, tvSelectNum);
    }
    // Only reached by a break; getResourceName gives a message like Missing required view with ID:
    // package:id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
