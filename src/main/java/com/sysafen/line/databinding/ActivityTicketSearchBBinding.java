/*
 * Binds the views of the activity_ticket_search_b layout to typed public fields, using the same
 * inflate-then-bind path as the other bindings here. bind looks up 12 child views by id in
 * declaration order and throws a NullPointerException naming the first one that is absent.
 * Otherwise it casts the root to LinearLayout and builds the binding. Compared with
 * ActivityTicketSearchBinding, it uses DateSelectViewB for dateView and also requires
 * ll_prebook_banner, ll_travel_standard and tv_prebook_banner.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.DateSelectViewB;
import com.sysafen.line.views.FlightBannerTextView;
import com.sysafen.line.views.OptionSearchView;

public final class ActivityTicketSearchBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  /**
   * Typed as DateSelectViewB, so the view with id date_view in this layout must be that class, or
   * the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final DateSelectViewB dateView;

  @NonNull
  public final ImageView flightmember;

  @NonNull
  public final LinearLayout llPrebookBanner;

  @NonNull
  public final LinearLayout llTravelStandard;

  @NonNull
  public final OptionSearchView optionView;

  @NonNull
  public final TextView returnWayTypeValue;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvArrCity;

  @NonNull
  public final FlightBannerTextView tvBanner;

  @NonNull
  public final TextView tvDepCity;

  @NonNull
  public final TextView tvPrebookBanner;

  /**
   * Private, so only bind calls it, after every lookup has returned non-null.
   */
  private ActivityTicketSearchBBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImageValue, @NonNull DateSelectViewB dateView,
      @NonNull ImageView flightmember, @NonNull LinearLayout llPrebookBanner,
      @NonNull LinearLayout llTravelStandard, @NonNull OptionSearchView optionView,
      @NonNull TextView returnWayTypeValue, @NonNull RecyclerView rvList, @NonNull TextView tvArrCity,
      @NonNull FlightBannerTextView tvBanner, @NonNull TextView tvDepCity,
      @NonNull TextView tvPrebookBanner) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.dateView = dateView;
    this.flightmember = flightmember;
    this.llPrebookBanner = llPrebookBanner;
    this.llTravelStandard = llTravelStandard;
    this.optionView = optionView;
    this.returnWayTypeValue = returnWayTypeValue;
    this.rvList = rvList;
    this.tvArrCity = tvArrCity;
    this.tvBanner = tvBanner;
    this.tvDepCity = tvDepCity;
    this.tvPrebookBanner = tvPrebookBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketSearchBBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketSearchBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment happens below only when asked for, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ticket_search_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketSearchBBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so that a break leaves it naming the view that was not
      // found.
      id = R.id.back_image_value;
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.date_view;
      DateSelectViewB dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.flightmember;
      ImageView flightmember = ViewBindings.findChildViewById(rootView, id);
      if (flightmember == null) {
        break missingId;
      }

      id = R.id.ll_prebook_banner;
      LinearLayout llPrebookBanner = ViewBindings.findChildViewById(rootView, id);
      if (llPrebookBanner == null) {
        break missingId;
      }

      id = R.id.ll_travel_standard;
      LinearLayout llTravelStandard = ViewBindings.findChildViewById(rootView, id);
      if (llTravelStandard == null) {
        break missingId;
      }

      id = R.id.option_view;
      OptionSearchView optionView = ViewBindings.findChildViewById(rootView, id);
      if (optionView == null) {
        break missingId;
      }

      id = R.id.return_way_type_value;
      TextView returnWayTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (returnWayTypeValue == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // RecyclerView here is the androidx class, so the layout's rv_list must be that class or a
      // subclass for this typed lookup to succeed.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_arr_city;
      TextView tvArrCity = ViewBindings.findChildViewById(rootView, id);
      if (tvArrCity == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      FlightBannerTextView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.tv_dep_city;
      TextView tvDepCity = ViewBindings.findChildViewById(rootView, id);
      if (tvDepCity == null) {
        break missingId;
      }

      id = R.id.tv_prebook_banner;
      TextView tvPrebookBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvPrebookBanner == null) {
        break missingId;
      }

      // Reached only after all 12 checks pass; the LinearLayout cast fails if the layout's root is
      // another type.
      return new ActivityTicketSearchBBinding((LinearLayout) rootView, backImageValue, dateView,
          flightmember, llPrebookBanner, llTravelStandard, optionView, returnWayTypeValue, rvList,
          tvArrCity, tvBanner, tvDepCity, tvPrebookBanner);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the error
    // message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
