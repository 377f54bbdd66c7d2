/*
 * Holds direct references to the views of one inflated refund-confirmation layout, so callers
 * reach them without repeated lookups. Callers get an instance through inflate, which builds the
 * view tree from the layout resource and hands it to bind. bind looks up each of the eighteen
 * required children by id and builds a binding only when all of them are present; otherwise it
 * throws. Every field is final and set once in the private constructor, so an instance always
 * refers to a single view tree. getRoot returns the outer RelativeLayout of that tree.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityApplyRefundFlightConfirmV2Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; it is not looked up by id, so no missing-view
   * check applies to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llFlightInfo;

  @NonNull
  public final LinearLayout rightTitleValue;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Both RecyclerViews are only held here; the binding sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rvFlightInfo;

  @NonNull
  public final RecyclerView rvPassenger;

  @NonNull
  public final TextView titleBarValue;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvPlanAmount;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReduceAmount;

  @NonNull
  public final TextView tvRefundProduct;

  @NonNull
  public final TextView tvRefundWay;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  private ActivityApplyRefundFlightConfirmV2Binding(@NonNull RelativeLayout rootView,
                                                    @NonNull ImageView backImageValue, @NonNull Button btnNext,
                                                    @NonNull LinearLayout llBottom, @NonNull LinearLayout llContact,
                                                    @NonNull LinearLayout llFlightInfo,
                                                    @NonNull LinearLayout rightTitleValue,
                                                    @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvFlightInfo,
                                                    @NonNull RecyclerView rvPassenger, @NonNull TextView titleBarValue,
                                                    @NonNull TextView tvContact, @NonNull TextView tvPlanAmount,
                                                    @NonNull TextView tvReason, @NonNull TextView tvReduceAmount,
                                                    @NonNull TextView tvRefundProduct, @NonNull TextView tvRefundWay,
                                                    @NonNull TextView tvTips1, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.btnNext = btnNext;
    this.llBottom = llBottom;
    this.llContact = llContact;
    this.llFlightInfo = llFlightInfo;
    this.rightTitleValue = rightTitleValue;
    this.rlTitle = rlTitle;
    this.rvFlightInfo = rvFlightInfo;
    this.rvPassenger = rvPassenger;
    this.titleBarValue = titleBarValue;
    this.tvContact = tvContact;
    this.tvPlanAmount = tvPlanAmount;
    this.tvReason = tvReason;
    this.tvReduceAmount = tvReduceAmount;
    this.tvRefundProduct = tvRefundProduct;
    this.tvRefundWay = tvRefundWay;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRefundFlightConfirmV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build layout params from, so the
    // root's layout attributes from the XML are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundFlightConfirmV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflater returns the layout's own root rather than the
    // parent, which bind needs; attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_apply_refund_flight_confirm_v2, parent, false);
    // With attachToParent true the parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundFlightConfirmV2Binding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Each step writes its id into id before searching, so when a break happens id still names the
    // view that was not found.
    missingId: {
      id = R.id.back_image_value;
      // findChildViewById searches the views beneath rootView, not rootView itself.
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_flight_info;
      LinearLayout llFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFlightInfo == null) {
        break missingId;
      }

      id = R.id.right_title_value;
      LinearLayout rightTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleValue == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_flight_info;
      RecyclerView rvFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvFlightInfo == null) {
        break missingId;
      }

      id = R.id.rv_passenger;
      RecyclerView rvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvPassenger == null) {
        break missingId;
      }

      id = R.id.title_bar_value;
      TextView titleBarValue = ViewBindings.findChildViewById(rootView, id);
      if (titleBarValue == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_plan_amount;
      TextView tvPlanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanAmount == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reduce_amount;
      TextView tvReduceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_product;
      TextView tvRefundProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundProduct == null) {
        break missingId;
      }

      id = R.id.tv_refund_way;
      TextView tvRefundWay = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundWay == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // The first lookup that fails decides the error. For example, if both btn_next and tv_tips2
      // are absent, the loop stops at btn_next and the message names that id. The cast throws
      // ClassCastException if the bound root is not a RelativeLayout.
      return new ActivityApplyRefundFlightConfirmV2Binding((RelativeLayout) rootView, backImageValue,
          btnNext, llBottom, llContact, llFlightInfo, rightTitleValue, rlTitle, rvFlightInfo,
          rvPassenger, titleBarValue, tvContact, tvPlanAmount, tvReason, tvReduceAmount,
          tvRefundProduct, tvRefundWay, tvTips1, tvTips2);
    }
    // getResourceName returns the full resource name in the form package:type/entry, so a missing
    // tv_reason produces a message ending in ":id/tv_reason".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
