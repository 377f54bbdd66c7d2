/*
 * Gives typed access to the views of the activity_my_trip layout under a LinearLayout root: two
 * RelativeLayouts, an ImageView, a TextView, a RecyclerView, a SmartRefreshLayout with a
 * MaterialHeader, and a nested ViewTopBarBinding. bind checks eight child ids in a fixed order and
 * returns only if all are present, so a caller holding an instance can use every field without
 * null checks. The first missing id stops the lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyTripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headRel;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout swiperefresh;

  /**
   * Holds the binding returned by ViewTopBarBinding.bind for the view_top_bar child, rather than
   * the child view itself.
   */
  @NonNull
  public final ViewTopBarBinding viewTopBar;

  private ActivityMyTripBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout headRel,
      @NonNull MaterialHeader header, @NonNull ImageView noDataImage,
      @NonNull RelativeLayout noDataLayout, @NonNull TextView noDataText,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout swiperefresh,
      @NonNull ViewTopBarBinding viewTopBar) {
    this.rootView = rootView;
    this.headRel = headRel;
    this.header = header;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.recycleView = recycleView;
    this.swiperefresh = swiperefresh;
    this.viewTopBar = viewTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching, which leaves the root's layout_
    // attributes from the XML unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_trip, parent, false);
    // Inflating with attach set to true would return parent instead of the new root. Attaching is
    // done here instead, so root stays the layout's own top view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTripBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order of lookups fixes which id is reported. If head_rel and header exist but
    // no_data_image does not, id is R.id.no_data_image when control leaves this block, and nothing
    // after it is looked up.
    missingId: {
      id = R.id.head_rel;
      RelativeLayout headRel = ViewBindings.findChildViewById(rootView, id);
      if (headRel == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.no_data_image;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SmartRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.view_top_bar;
      View viewTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBar == null) {
        break missingId;
      }
      // Only reached once view_top_bar was found, so ViewTopBarBinding.bind gets a non-null view.
      ViewTopBarBinding binding_viewTopBar = ViewTopBarBinding.bind(viewTopBar);

      return new ActivityMyTripBinding((LinearLayout) rootView, headRel, header, noDataImage,
          noDataLayout, noDataText, recycleView, swiperefresh, binding_viewTopBar);
    }
    // Reached only by a break above, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
