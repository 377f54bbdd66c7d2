/*
 * Binds the activity_hotel_invoice_detail_order layout's FrameLayout root and four child views to
 * final typed references. The inflate overloads create the view tree and hand it to bind. bind
 * checks each ID in turn and builds the binding only when every view is present; otherwise it
 * throws naming the first absent ID.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityHotelInvoiceDetailOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, so callers need no cast to use it as a container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  private ActivityHotelInvoiceDetailOrderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBack, @NonNull RelativeLayout rlTitleBar,
      @NonNull RecyclerView rvList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.rlTitleBar = rlTitleBar;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelInvoiceDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelInvoiceDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself, letting bind inspect
    // it; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_hotel_invoice_detail_order, parent, false);
    // The parent is dereferenced here, so true is only valid together with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a FrameLayout and whose children carry these four IDs.
   */
  @NonNull
  public static ActivityHotelInvoiceDetailOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityHotelInvoiceDetailOrderBinding((FrameLayout) rootView, flBack, rlTitleBar,
          rvList, tvTitle);
    }
    // Only the first missing ID reaches this message; later views are never looked up once one
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
