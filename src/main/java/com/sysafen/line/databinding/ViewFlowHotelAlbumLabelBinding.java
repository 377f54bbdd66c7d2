/*
 * Binds the view_flow_hotel_album_label layout. Its LinearLayout root is exposed twice, through
 * getRoot and as llFlow, and a TextView child is found by id. Both inflate overloads end in bind,
 * the only place the holder is built.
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

public final class ViewFlowHotelAlbumLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFlow;

  @NonNull
  public final TextView tvFlow;

  private ViewFlowHotelAlbumLabelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFlow, @NonNull TextView tvFlow) {
    this.rootView = rootView;
    this.llFlow = llFlow;
    this.tvFlow = tvFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlowHotelAlbumLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlowHotelAlbumLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here so the call returns this layout's own root. A non-null
    // parent still supplies layout params, and attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.view_flow_hotel_album_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlowHotelAlbumLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llFlow is the root itself, not a looked-up child, so it needs no null check. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llFlow = (LinearLayout) rootView;
      id = R.id.tv_flow;
      TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow == null) {
        break missingId;
      }

      return new ViewFlowHotelAlbumLabelBinding((LinearLayout) rootView, llFlow, tvFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
