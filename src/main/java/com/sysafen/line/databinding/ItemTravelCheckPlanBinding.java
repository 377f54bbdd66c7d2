/*
 * Binds the views of the item_travel_check_plan layout so callers get them as typed fields instead
 * of looking them up by id. Both inflate overloads inflate the layout and then pass its root to
 * bind. bind looks up each required child in a fixed order and either builds the holder or throws
 * an exception that names the first missing id. All fields are final and are set only by the
 * private constructor, so one instance always refers to one inflated view tree.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemTravelCheckPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llArrive;

  @NonNull
  public final TextView tvArriveCity;

  @NonNull
  public final TextView tvArriveCityTips;

  @NonNull
  public final TextView tvDepartCity;

  @NonNull
  public final TextView tvDepartCityTips;

  @NonNull
  public final TextView tvLookAllArriveCity;

  @NonNull
  public final TextView tvLookAllDepartCity;

  /**
   * Private, so a holder can only come from bind, after every view has been found.
   */
  private ItemTravelCheckPlanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llArrive,
      @NonNull TextView tvArriveCity, @NonNull TextView tvArriveCityTips,
      @NonNull TextView tvDepartCity, @NonNull TextView tvDepartCityTips,
      @NonNull TextView tvLookAllArriveCity, @NonNull TextView tvLookAllDepartCity) {
    this.rootView = rootView;
    this.llArrive = llArrive;
    this.tvArriveCity = tvArriveCity;
    this.tvArriveCityTips = tvArriveCityTips;
    this.tvDepartCity = tvDepartCity;
    this.tvDepartCityTips = tvDepartCityTips;
    this.tvLookAllArriveCity = tvLookAllArriveCity;
    this.tvLookAllDepartCity = tvLookAllDepartCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelCheckPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelCheckPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build LayoutParams
    // from the parent. Attaching is then done below by addView, so attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_travel_check_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelCheckPlanBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that could not be
    // found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. Success returns
    // from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.ll_arrive;
      LinearLayout llArrive = ViewBindings.findChildViewById(rootView, id);
      if (llArrive == null) {
        break missingId;
      }

      id = R.id.tv_arrive_city;
      TextView tvArriveCity = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveCity == null) {
        break missingId;
      }

      id = R.id.tv_arrive_city_tips;
      TextView tvArriveCityTips = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveCityTips == null) {
        break missingId;
      }

      id = R.id.tv_depart_city;
      TextView tvDepartCity = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartCity == null) {
        break missingId;
      }

      id = R.id.tv_depart_city_tips;
      TextView tvDepartCityTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartCityTips == null) {
        break missingId;
      }

      id = R.id.tv_look_all_arrive_city;
      TextView tvLookAllArriveCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAllArriveCity == null) {
        break missingId;
      }

      id = R.id.tv_look_all_depart_city;
      TextView tvLookAllDepartCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAllDepartCity == null) {
        break missingId;
      }

      // The cast needs the root view to be a LinearLayout. Any other type fails here even if all
      // seven children were found.
      return new ItemTravelCheckPlanBinding((LinearLayout) rootView, llArrive, tvArriveCity,
          tvArriveCityTips, tvDepartCity, tvDepartCityTips, tvLookAllArriveCity,
          tvLookAllDepartCity);
    }
    // The lookups run in the order above, so only the first missing view is reported. For example,
    // if both ll_arrive and tv_depart_city are absent, the message names ll_arrive, in the
    // resource form package:id/ll_arrive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
