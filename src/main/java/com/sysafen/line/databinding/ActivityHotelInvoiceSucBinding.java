/*
 * Binds the activity_hotel_invoice_suc layout, whose root is a LinearLayout, to three final child
 * references. inflate creates the tree and delegates to bind, which returns a binding only if
 * every child is found and otherwise throws naming the first missing ID.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityHotelInvoiceSucBinding implements ViewBinding {
  /**
   * Unlike the invoice detail bindings, this root is a LinearLayout, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final RelativeLayout rlTitleBar;

  private ActivityHotelInvoiceSucBinding(@NonNull LinearLayout rootView, @NonNull Button btnDetail,
      @NonNull FrameLayout flBack, @NonNull RelativeLayout rlTitleBar) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.flBack = flBack;
    this.rlTitleBar = rlTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelInvoiceSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelInvoiceSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; the parent is used only to build
    // its layout params.
    View root = inflater.inflate(R.layout.activity_hotel_invoice_suc, parent, false);
    // Attaching here calls addView on the parent, so callers passing true need a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelInvoiceSucBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block so its ID can be reported.
    int id;
    missingId: {
      // Checked first, so if btn_detail and fl_back are both absent, the message names btn_detail.
      id = R.id.btn_detail;
      Button btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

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

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new ActivityHotelInvoiceSucBinding((LinearLayout) rootView, btnDetail, flBack,
          rlTitleBar);
    }
    // The resource name gives the package-qualified ID instead of the integer, to make the failure
    // traceable to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
