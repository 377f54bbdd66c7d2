/*
 * Binds the view_hotel_refund_progress layout to a holder for an ImageView, two TextViews and a
 * plain View, with a LinearLayout as root. inflate creates the tree and hands it to bind. bind
 * resolves the four child ids in field order and throws if any is absent, so callers can use every
 * field without null checks.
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

public final class ViewHotelRefundProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final View viewLine;

  private ViewHotelRefundProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIndex, @NonNull TextView tvContent, @NonNull TextView tvIndex,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivIndex = ivIndex;
    this.tvContent = tvContent;
    this.tvIndex = tvIndex;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelRefundProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelRefundProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind needs.
    // Attachment is done separately.
    View root = inflater.inflate(R.layout.view_hotel_refund_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelRefundProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_index;
      // Assigning to an ImageView local casts the found view, so a different view class under
      // iv_index throws ClassCastException here.
      ImageView ivIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ViewHotelRefundProgressBinding((LinearLayout) rootView, ivIndex, tvContent, tvIndex,
          viewLine);
    }
    // Only the id of the first missing view is reported. With iv_index and tv_content both absent,
    // the message names iv_index alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
