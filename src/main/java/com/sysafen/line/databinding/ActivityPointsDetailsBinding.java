/*
 * Binds the activity_points_details layout, which includes a SmartRefreshLayout, a MaterialHeader,
 * a RecyclerView, a no-data group of image, layout and text, and a top bar. bind resolves six
 * children directly. The seventh, view_top_bar, is found as a plain View and passed to
 * ViewTopBarBinding.bind, so the result nests a second binding object rather than holding the
 * bar's view. inflate only produces the tree and delegates to bind.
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

public final class ActivityPointsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * A nested binding rather than a view; the top bar's children are reached through its own
   * fields.
   */
  @NonNull
  public final ViewTopBarBinding viewTopBar;

  private ActivityPointsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialHeader header, @NonNull ImageView noDataImage,
      @NonNull RelativeLayout noDataLayout, @NonNull TextView noDataText,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout swiperefresh,
      @NonNull ViewTopBarBinding viewTopBar) {
    this.rootView = rootView;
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
  public static ActivityPointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params for the root. Attaching, when requested, happens
    // in the next step, so the value handed to bind is always the layout root.
    View root = inflater.inflate(R.layout.activity_points_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      // The top bar's root is found as a plain View first, so this null check catches a layout
      // lacking view_top_bar before any inner lookup runs.
      View viewTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBar == null) {
        break missingId;
      }
      // ViewTopBarBinding.bind inspects the bar's own children; any exception it throws is not
      // caught here and leaves this method directly, without passing through the missing-id
      // message below.
      ViewTopBarBinding binding_viewTopBar = ViewTopBarBinding.bind(viewTopBar);

      return new ActivityPointsDetailsBinding((LinearLayout) rootView, header, noDataImage,
          noDataLayout, noDataText, recycleView, swiperefresh, binding_viewTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without view_top_bar fails here with a message naming that id, after
    // the six earlier lookups succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
