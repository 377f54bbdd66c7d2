/*
 * Binds the activity_contact_addr layout: a RecyclerView list inside a SmartRefreshLayout with a
 * MaterialHeader, an empty-state group (layout, image, text), a header row, an add action and an
 * included top bar. bind finds the nine children in order. For the top bar, it finds the included
 * root and wraps it in its own ViewTopBarBinding, so the top bar's views are reached through
 * viewTopBar rather than directly. inflate produces the tree and defers to bind; all fields are
 * non-null once construction succeeds.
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

public final class ActivityContactAddrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headRel;

  /**
   * Each lookup searches the whole tree under rootView, so nested views like this one are found
   * without walking through their containers.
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

  /**
   * Holds the nested binding object built in bind, not the included View itself.
   */
  @NonNull
  public final ViewTopBarBinding viewTopBar;

  @NonNull
  public final TextView voucherAdd;

  private ActivityContactAddrBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headRel, @NonNull MaterialHeader header,
      @NonNull ImageView noDataImage, @NonNull RelativeLayout noDataLayout,
      @NonNull TextView noDataText, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout swiperefresh, @NonNull ViewTopBarBinding viewTopBar,
      @NonNull TextView voucherAdd) {
    this.rootView = rootView;
    this.headRel = headRel;
    this.header = header;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.recycleView = recycleView;
    this.swiperefresh = swiperefresh;
    this.viewTopBar = viewTopBar;
    this.voucherAdd = voucherAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent set fails at addView, since only the inflater call accepts
    // a null parent.
    View root = inflater.inflate(R.layout.activity_contact_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactAddrBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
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
      // Looked up as a plain View: only its presence is checked here, and its own children are
      // resolved by the nested bind call below.
      View viewTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBar == null) {
        break missingId;
      }
      // ViewTopBarBinding.bind runs before voucher_add is checked, so anything that call throws
      // propagates out of this method before the remaining lookup happens.
      ViewTopBarBinding binding_viewTopBar = ViewTopBarBinding.bind(viewTopBar);

      id = R.id.voucher_add;
      TextView voucherAdd = ViewBindings.findChildViewById(rootView, id);
      if (voucherAdd == null) {
        break missingId;
      }

      // The constructor receives binding_viewTopBar, not the raw view found above.
      return new ActivityContactAddrBinding((LinearLayout) rootView, headRel, header, noDataImage,
          noDataLayout, noDataText, recycleView, swiperefresh, binding_viewTopBar, voucherAdd);
    }
    // For example, if header were absent, head_rel has already matched, id is R.id.header, and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
