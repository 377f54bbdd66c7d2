/*
 * Binds the view_flow_hotel_search_label layout: a LinearLayout root and one TextView child looked
 * up by id. bind is the single entry point that checks the child and builds the holder, and both
 * inflate overloads delegate to it.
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

public final class ViewFlowHotelSearchLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFlow;

  private ViewFlowHotelSearchLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFlow) {
    this.rootView = rootView;
    this.tvFlow = tvFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlowHotelSearchLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlowHotelSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_flow_hotel_search_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlowHotelSearchLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_flow;
      // The lookup covers the views under rootView. A null result means the layout has no view
      // with this id.
      TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow == null) {
        break missingId;
      }

      // Reached only when the child was found, so the holder never holds a null field.
      return new ViewFlowHotelSearchLabelBinding((LinearLayout) rootView, tvFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing id is reported as a NullPointerException, in line with the @NonNull contract on
    // the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
