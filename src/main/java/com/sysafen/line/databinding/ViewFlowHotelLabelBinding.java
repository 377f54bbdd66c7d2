/*
 * Gives typed access to the view_flow_hotel_label layout: a LinearLayout root with one TextView
 * child. The constructor is private, so every instance comes from bind. inflate also calls bind,
 * after it has optionally attached the root to its parent.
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

public final class ViewFlowHotelLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFlow;

  private ViewFlowHotelLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFlow) {
    this.rootView = rootView;
    this.tvFlow = tvFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlowHotelLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlowHotelLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_flow_hotel_label, parent, false);
    // The root is attached here rather than by the inflater, so inflate always returns this
    // layout's root. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlowHotelLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_flow;
      TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow == null) {
        break missingId;
      }

      return new ViewFlowHotelLabelBinding((LinearLayout) rootView, tvFlow);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
