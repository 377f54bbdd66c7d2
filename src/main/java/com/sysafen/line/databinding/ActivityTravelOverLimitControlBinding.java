/*
 * Binds the over-limit control layout: a LinearLayout root holding a save button, two tip icons
 * and an order container. It also holds three reason rows for flight, hotel and train, each with
 * its own container and text view. inflate builds R.layout.activity_travel_over_limit_control and
 * defers to bind, which resolves the ten required children in a fixed order and builds the binding
 * only when all are present. A missing child stops the lookup at that id and raises a
 * NullPointerException whose message gives the id's resource name. A layout change that drops or
 * renames one of these ids therefore fails at bind time rather than later.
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

/**
 * Instances exist only through inflate or bind. Fields are final and assigned once, so the binding
 * refers to the same view objects for its whole life.
 */
public final class ActivityTravelOverLimitControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivTipEffectOrder;

  @NonNull
  public final ImageView ivTipReason;

  @NonNull
  public final LinearLayout layoutOrderContainer;

  @NonNull
  public final LinearLayout layoutReasonFlight;

  @NonNull
  public final LinearLayout layoutReasonHotel;

  @NonNull
  public final LinearLayout layoutReasonTrain;

  @NonNull
  public final TextView tvReasonFlight;

  @NonNull
  public final TextView tvReasonHotel;

  @NonNull
  public final TextView tvReasonTrain;

  private ActivityTravelOverLimitControlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSave, @NonNull ImageView ivTipEffectOrder,
      @NonNull ImageView ivTipReason, @NonNull LinearLayout layoutOrderContainer,
      @NonNull LinearLayout layoutReasonFlight, @NonNull LinearLayout layoutReasonHotel,
      @NonNull LinearLayout layoutReasonTrain, @NonNull TextView tvReasonFlight,
      @NonNull TextView tvReasonHotel, @NonNull TextView tvReasonTrain) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivTipEffectOrder = ivTipEffectOrder;
    this.ivTipReason = ivTipReason;
    this.layoutOrderContainer = layoutOrderContainer;
    this.layoutReasonFlight = layoutReasonFlight;
    this.layoutReasonHotel = layoutReasonHotel;
    this.layoutReasonTrain = layoutReasonTrain;
    this.tvReasonFlight = tvReasonFlight;
    this.tvReasonHotel = tvReasonHotel;
    this.tvReasonTrain = tvReasonTrain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelOverLimitControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container-derived layout params and is not attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelOverLimitControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root. When the caller
    // asks for attachment, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_travel_over_limit_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelOverLimitControlBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Lookups run in field order, btn_save first and tv_reason_train last. If both
    // layout_reason_hotel and tv_reason_hotel were absent, only layout_reason_hotel would be
    // reported, because the first break ends the search.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_tip_effect_order;
      ImageView ivTipEffectOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivTipEffectOrder == null) {
        break missingId;
      }

      id = R.id.iv_tip_reason;
      ImageView ivTipReason = ViewBindings.findChildViewById(rootView, id);
      if (ivTipReason == null) {
        break missingId;
      }

      id = R.id.layout_order_container;
      LinearLayout layoutOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderContainer == null) {
        break missingId;
      }

      id = R.id.layout_reason_flight;
      LinearLayout layoutReasonFlight = ViewBindings.findChildViewById(rootView, id);
      if (layoutReasonFlight == null) {
        break missingId;
      }

      id = R.id.layout_reason_hotel;
      LinearLayout layoutReasonHotel = ViewBindings.findChildViewById(rootView, id);
      if (layoutReasonHotel == null) {
        break missingId;
      }

      id = R.id.layout_reason_train;
      LinearLayout layoutReasonTrain = ViewBindings.findChildViewById(rootView, id);
      if (layoutReasonTrain == null) {
        break missingId;
      }

      id = R.id.tv_reason_flight;
      TextView tvReasonFlight = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonFlight == null) {
        break missingId;
      }

      id = R.id.tv_reason_hotel;
      TextView tvReasonHotel = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonHotel == null) {
        break missingId;
      }

      id = R.id.tv_reason_train;
      TextView tvReasonTrain = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTrain == null) {
        break missingId;
      }

      // The casts on the root and on each lookup must match the layout's actual view classes. A
      // mismatch throws ClassCastException instead of the missing-view message.
      return new ActivityTravelOverLimitControlBinding((LinearLayout) rootView, btnSave,
          ivTipEffectOrder, ivTipReason, layoutOrderContainer, layoutReasonFlight, layoutReasonHotel, layoutReasonTrain, tvReasonFlight,
          tvReasonHotel, tvReasonTrain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
