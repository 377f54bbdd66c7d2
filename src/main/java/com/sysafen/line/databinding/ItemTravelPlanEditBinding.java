/*
 * Binds the views of the item_travel_plan_edit layout, an editable travel plan entry, as typed
 * fields. The entry has a delete icon, depart-city, arrive-city and date sections, a trip-type
 * radio group with two buttons, and labels and value texts. Each inflate overload inflates the
 * layout and calls bind, which resolves the required children by id in a fixed order. A missing
 * child ends binding with an exception naming its id, so a holder exists only when all fourteen
 * child views were found. The fields are final and point into one inflated view tree.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * Exposes every bound view as a public final field, so callers wire listeners and set texts
 * directly on these references.
 */
public final class ItemTravelPlanEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlanDelete;

  @NonNull
  public final LinearLayout layoutArriveCity;

  @NonNull
  public final LinearLayout layoutDepartCity;

  @NonNull
  public final LinearLayout layoutDepartDate;

  @NonNull
  public final RadioButton rbRound;

  @NonNull
  public final RadioButton rbSingle;

  @NonNull
  public final RadioGroup rgTripType;

  @NonNull
  public final TextView tvArriveCity;

  @NonNull
  public final TextView tvArriveLabel;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDepartCity;

  @NonNull
  public final TextView tvDepartDate;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvTripTypeLabel;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed its
   * null check.
   */
  private ItemTravelPlanEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlanDelete, @NonNull LinearLayout layoutArriveCity,
      @NonNull LinearLayout layoutDepartCity, @NonNull LinearLayout layoutDepartDate,
      @NonNull RadioButton rbRound, @NonNull RadioButton rbSingle, @NonNull RadioGroup rgTripType,
      @NonNull TextView tvArriveCity, @NonNull TextView tvArriveLabel,
      @NonNull TextView tvDateLabel, @NonNull TextView tvDepartCity, @NonNull TextView tvDepartDate,
      @NonNull TextView tvPlanTitle, @NonNull TextView tvTripTypeLabel) {
    this.rootView = rootView;
    this.ivPlanDelete = ivPlanDelete;
    this.layoutArriveCity = layoutArriveCity;
    this.layoutDepartCity = layoutDepartCity;
    this.layoutDepartDate = layoutDepartDate;
    this.rbRound = rbRound;
    this.rbSingle = rbSingle;
    this.rgTripType = rgTripType;
    this.tvArriveCity = tvArriveCity;
    this.tvArriveLabel = tvArriveLabel;
    this.tvDateLabel = tvDateLabel;
    this.tvDepartCity = tvDepartCity;
    this.tvDepartDate = tvDepartDate;
    this.tvPlanTitle = tvPlanTitle;
    this.tvTripTypeLabel = tvTripTypeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelPlanEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Follows the same parent handling as the other bindings: the layout is inflated against the
   * parent for layout params, then added by hand only on request.
   */
  @NonNull
  public static ItemTravelPlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind then expects to
    // be a LinearLayout.
    View root = inflater.inflate(R.layout.item_travel_plan_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A bind failure here throws after the root may already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemTravelPlanEditBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still identifies the view that was not
    // found.
    int id;
    // Each lookup that finds nothing breaks out of this block. Falling out of it always leads to
    // the throw.
    missingId: {
      id = R.id.iv_plan_delete;
      ImageView ivPlanDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanDelete == null) {
        break missingId;
      }

      id = R.id.layout_arrive_city;
      LinearLayout layoutArriveCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutArriveCity == null) {
        break missingId;
      }

      id = R.id.layout_depart_city;
      LinearLayout layoutDepartCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepartCity == null) {
        break missingId;
      }

      id = R.id.layout_depart_date;
      LinearLayout layoutDepartDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepartDate == null) {
        break missingId;
      }

      // Both radio buttons and their group are each looked up by id under the root, without regard
      // to how they are nested inside it. So rbRound is found even if it sits inside rgTripType.
      id = R.id.rb_round;
      RadioButton rbRound = ViewBindings.findChildViewById(rootView, id);
      if (rbRound == null) {
        break missingId;
      }

      id = R.id.rb_single;
      RadioButton rbSingle = ViewBindings.findChildViewById(rootView, id);
      if (rbSingle == null) {
        break missingId;
      }

      // rgTripType is checked after its buttons, so a layout lacking the group and one button
      // reports the button first.
      id = R.id.rg_trip_type;
      RadioGroup rgTripType = ViewBindings.findChildViewById(rootView, id);
      if (rgTripType == null) {
        break missingId;
      }

      id = R.id.tv_arrive_city;
      TextView tvArriveCity = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveCity == null) {
        break missingId;
      }

      id = R.id.tv_arrive_label;
      TextView tvArriveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveLabel == null) {
        break missingId;
      }

      id = R.id.tv_date_label;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_depart_city;
      TextView tvDepartCity = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartCity == null) {
        break missingId;
      }

      id = R.id.tv_depart_date;
      TextView tvDepartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartDate == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_trip_type_label;
      TextView tvTripTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTypeLabel == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Several of them share a type, such
      // as the seven TextViews, so a swap would still compile but bind the wrong views.
      return new ItemTravelPlanEditBinding((LinearLayout) rootView, ivPlanDelete, layoutArriveCity,
          layoutDepartCity, layoutDepartDate, rbRound, rbSingle, rgTripType, tvArriveCity,
          tvArriveLabel, tvDateLabel, tvDepartCity, tvDepartDate, tvPlanTitle, tvTripTypeLabel);
    }
    // For example, if tv_plan_title alone is missing, the message ends in :id/tv_plan_title. The
    // earlier ids, such as tv_depart_date, all resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
