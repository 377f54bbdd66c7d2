/*
 * Binds the views of the activity_ticket_search layout to typed fields. inflate builds the tree
 * and hands its root to bind, which finds 9 child views by id. bind throws a NullPointerException
 * naming the first one missing; otherwise it wraps the views with the root cast to LinearLayout.
 * It needs a DateSelectView where ActivityTicketSearchBBinding needs DateSelectViewB, and it has
 * no prebook banner or travel standard views.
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
import com.sysafen.line.views.DateSelectView;
import com.sysafen.line.views.FlightBannerTextView;
import com.sysafen.line.views.OptionSearchView;

public final class ActivityTicketSearchBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which is typed as LinearLayout to match the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final DateSelectView dateView;

  @NonNull
  public final ImageView flightmember;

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

  private ActivityTicketSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImageValue, @NonNull DateSelectView dateView,
      @NonNull ImageView flightmember, @NonNull OptionSearchView optionView,
      @NonNull TextView returnWayTypeValue, @NonNull RecyclerView rvList, @NonNull TextView tvArrCity,
      @NonNull FlightBannerTextView tvBanner, @NonNull TextView tvDepCity) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.dateView = dateView;
    this.flightmember = flightmember;
    this.optionView = optionView;
    this.returnWayTypeValue = returnWayTypeValue;
    this.rvList = rvList;
    this.tvArrCity = tvArrCity;
    this.tvBanner = tvBanner;
    this.tvDepCity = tvDepCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent by hand when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_ticket_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each lookup lets the code after the block report exactly which view
      // was missing. Lookups run in field order, so that view is the first missing one in this
      // order.
      id = R.id.back_image_value;
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.date_view;
      DateSelectView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.flightmember;
      ImageView flightmember = ViewBindings.findChildViewById(rootView, id);
      if (flightmember == null) {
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

      // All nine views are non-null at this point, matching the NonNull annotations on the fields.
      return new ActivityTicketSearchBinding((LinearLayout) rootView, backImageValue, dateView,
          flightmember, optionView, returnWayTypeValue, rvList, tvArrCity, tvBanner, tvDepCity);
    }
    // Reached only by a break; getResourceName turns the raw id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
