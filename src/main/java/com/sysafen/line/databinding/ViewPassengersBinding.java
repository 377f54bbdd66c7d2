/*
 * Wraps the view_passengers layout, binding five children of its LinearLayout root: contentView, a
 * FlowLayoutView and three TextViews. inflate creates the tree and passes the root to bind, which
 * resolves each id in field order. bind builds the instance only when all five exist; otherwise
 * the first missing one is named in a NullPointerException.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.FlowLayoutView;

/**
 * Viewbinding for view_passengers.xml.
 */
public final class ViewPassengersBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is a different view from contentView even though both
   * are LinearLayouts.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 内容父容器
   */
  @NonNull
  public final LinearLayout contentView;

  /**
   * Typed as the project's FlowLayoutView, so a view of another class under flow_layout_value
   * fails at its assignment in bind with a ClassCastException.
   */
  @NonNull
  public final FlowLayoutView flowLayoutValue;

  @NonNull
  public final TextView newAddTripValue;

  @NonNull
  public final TextView passgeNameValue;

  @NonNull
  public final TextView tvRemainQuantity;

  private ViewPassengersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull FlowLayoutView flowLayoutValue,
      @NonNull TextView newAddTripValue, @NonNull TextView passgeNameValue,
      @NonNull TextView tvRemainQuantity) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.flowLayoutValue = flowLayoutValue;
    this.newAddTripValue = newAddTripValue;
    this.passgeNameValue = passgeNameValue;
    this.tvRemainQuantity = tvRemainQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPassengersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_passengers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPassengersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentView cannot be the root itself, because the lookup searches only the root's
      // descendants; it must be a nested view carrying content_view.
      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.flow_layout_value;
      FlowLayoutView flowLayoutValue = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutValue == null) {
        break missingId;
      }

      id = R.id.new_add_trip_value;
      TextView newAddTripValue = ViewBindings.findChildViewById(rootView, id);
      if (newAddTripValue == null) {
        break missingId;
      }

      id = R.id.passge_name_value;
      TextView passgeNameValue = ViewBindings.findChildViewById(rootView, id);
      if (passgeNameValue == null) {
        break missingId;
      }

      id = R.id.tv_remain_quantity;
      TextView tvRemainQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainQuantity == null) {
        break missingId;
      }

      return new ViewPassengersBinding((LinearLayout) rootView, contentView, flowLayoutValue,
          newAddTripValue, passgeNameValue, tvRemainQuantity);
    }
    // Runs only after a break, turning the last id tried into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
