/*
 * Wraps the activity_hotel_cancel_order layout in an object holding its root LinearLayout and
 * eight child views, among them a RecyclerView and two PriceView instances. inflate turns the
 * layout resource into views and passes the root to bind. bind resolves each id in a fixed order
 * and builds the instance only if all eight exist; otherwise it throws with the name of the first
 * missing id.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.widget.PriceView;

public final class ActivityHotelCancelOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final RelativeLayout llCancelRule;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final PriceView tvAmount;

  @NonNull
  public final PriceView tvOrderAmount;

  @NonNull
  public final TextView tvRefundHint;

  /**
   * Called only by bind, once every view has been found.
   */
  private ActivityHotelCancelOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull FrameLayout flBack,
      @NonNull RelativeLayout llCancelRule, @NonNull RelativeLayout rlTitleBar,
      @NonNull RecyclerView rvList, @NonNull PriceView tvAmount,
      @NonNull PriceView tvOrderAmount, @NonNull TextView tvRefundHint) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.flBack = flBack;
    this.llCancelRule = llCancelRule;
    this.rlTitleBar = rlTitleBar;
    this.rvList = rvList;
    this.tvAmount = tvAmount;
    this.tvOrderAmount = tvOrderAmount;
    this.tvRefundHint = tvRefundHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, when asked for,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hotel_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelCancelOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be reported by name.
    int id;
    // Any null lookup breaks out of this block and skips the return, leaving id at the missing
    // view. If btn_submit and fl_back resolve but ll_cancel_rule does not, the error reports
    // ll_cancel_rule and the other five ids are never searched.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.ll_cancel_rule;
      RelativeLayout llCancelRule = ViewBindings.findChildViewById(rootView, id);
      if (llCancelRule == null) {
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

      id = R.id.tv_amount;
      // The assignment casts to PriceView, so a view of another type at this id throws
      // ClassCastException instead of breaking out.
      PriceView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      PriceView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_hint;
      TextView tvRefundHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundHint == null) {
        break missingId;
      }

      return new ActivityHotelCancelOrderBinding((LinearLayout) rootView, btnSubmit, flBack,
          llCancelRule, rlTitleBar, rvList, tvAmount, tvOrderAmount, tvRefundHint);
    }
    // Turns the int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
