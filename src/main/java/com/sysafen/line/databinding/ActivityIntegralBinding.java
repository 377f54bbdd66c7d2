/*
 * Binds the activity_integral layout. inflate creates the tree and passes its root to bind, which
 * finds a refresh layout and its header, a RecyclerView, an empty-state group of layout, image and
 * text, two text values and an included top bar. It then builds one instance from them. The top
 * bar is found as a plain View and wrapped by ViewTopBarBinding.bind, so callers reach it through
 * the nested binding type of viewTopBar.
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

public final class ActivityIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final TextView integralNumValue;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView pointsDetailsValus;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout swiperefresh;

  /**
   * Nested binding built from the view found under R.id.view_top_bar.
   */
  @NonNull
  public final ViewTopBarBinding viewTopBar;

  private ActivityIntegralBinding(@NonNull LinearLayout rootView, @NonNull MaterialHeader header,
      @NonNull TextView integralNumValue, @NonNull ImageView noDataImage,
      @NonNull RelativeLayout noDataLayout, @NonNull TextView noDataText,
      @NonNull TextView pointsDetailsValus, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout swiperefresh, @NonNull ViewTopBarBinding viewTopBar) {
    this.rootView = rootView;
    this.header = header;
    this.integralNumValue = integralNumValue;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.pointsDetailsValus = pointsDetailsValus;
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
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params that match the container.
    // addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order, and id is set before each, so a break leaves it on the
    // first absent view. For example, it stays R.id.no_data_image if header and integral_num_value
    // exist but that image does not.
    missingId: {
      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.integral_num_value;
      TextView integralNumValue = ViewBindings.findChildViewById(rootView, id);
      if (integralNumValue == null) {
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

      id = R.id.points_details_valus;
      TextView pointsDetailsValus = ViewBindings.findChildViewById(rootView, id);
      if (pointsDetailsValus == null) {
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
      // The top bar is held as a plain View and checked for null like the others. A missing top
      // bar is therefore reported under this ID before ViewTopBarBinding.bind is called on it.
      View viewTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBar == null) {
        break missingId;
      }
      // This runs after the last check, so this block's missing-ID handler no longer covers it.
      ViewTopBarBinding binding_viewTopBar = ViewTopBarBinding.bind(viewTopBar);

      // This is reached only after all nine views were found, and the root must be a LinearLayout
      // for this cast.
      return new ActivityIntegralBinding((LinearLayout) rootView, header, integralNumValue,
          noDataImage, noDataLayout, noDataText, pointsDetailsValus, recycleView, swiperefresh,
          binding_viewTopBar);
    }
    // Resolves id to a resource name for the message. Because the search stops at the first gap,
    // later missing views stay unreported until that one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
