/*
 * Inflates the fragment_order_car_layout layout, or wraps one that is already inflated, and
 * exposes its refresh container and header, a list, a tab strip and the parts of a no-data panel
 * as final fields on a LinearLayout root. Both inflate overloads route to bind, which checks all
 * seven required IDs in a fixed order before calling the private constructor. The first missing
 * view ends bind with a NullPointerException naming it. The types come from the platform,
 * AndroidX, Material and SmartRefresh libraries, and bind relies on each ID pointing to a view of
 * the matching class.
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

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentOrderCarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held with its exact SmartRefresh type; if the view under R.id.header has another class, the
   * assignment in bind fails with a ClassCastException.
   */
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

  @NonNull
  public final TabLayout tableLayout;

  /**
   * Private, and reached only once all seven lookups have returned views.
   */
  private FragmentOrderCarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialHeader header, @NonNull ImageView noDataImage,
      @NonNull RelativeLayout noDataLayout, @NonNull TextView noDataText,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout swiperefresh,
      @NonNull TabLayout tableLayout) {
    this.rootView = rootView;
    this.header = header;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.recycleView = recycleView;
    this.swiperefresh = swiperefresh;
    this.tableLayout = tableLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only shapes the layout params; the view is attached below instead, so
    // the returned root is the layout and not parent.
    View root = inflater.inflate(R.layout.fragment_order_car_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCarLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its ID.
    int id;
    // Every failed lookup breaks here with id still naming the view being sought, so the error
    // path needs no extra bookkeeping.
    missingId: {
      id = R.id.header;
      // findChildViewById looks only beneath rootView, so an ID placed on the root itself would
      // not be found.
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

      // For example, if header through recycle_view resolve but swiperefresh does not, id equals
      // R.id.swiperefresh when the break happens, and the message names swiperefresh even if
      // table_layout is absent too.
      id = R.id.swiperefresh;
      SmartRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TabLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor; the three views of the no-data panel have
      // distinct types, but recycleView and the rest depend on position.
      return new FragmentOrderCarLayoutBinding((LinearLayout) rootView, header, noDataImage,
          noDataLayout, noDataText, recycleView, swiperefresh, tableLayout);
    }
    // getResourceName gives the qualified name of the failing ID for the message; no binding
    // object is created on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
