/*
 * Binds the activity_ticket_offer layout to fifteen typed view references under a RelativeLayout
 * root, using the same flow as ActivityTicketOfferBBinding. inflate builds the view tree without
 * attaching it, optionally adds it to a parent, and always finishes in bind. bind looks up each
 * required ID in order and stops at the first missing one with a NullPointerException naming that
 * resource. Otherwise it passes every view to the private constructor, whose final fields then
 * hold them for the life of the binding.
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
import com.sysafen.line.views.flight.FlightInfoView;

public final class ActivityTicketOfferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  /**
   * flightView has type FlightInfoView here rather than BFlightInfoView. The flight_view element
   * in this layout must therefore be a FlightInfoView or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final FlightInfoView flightView;

  @NonNull
  public final ImageView flightmember;

  @NonNull
  public final ImageView ivBusinessQuote;

  @NonNull
  public final ImageView ivNormalQuote;

  @NonNull
  public final LinearLayout llBusinessQuote;

  @NonNull
  public final LinearLayout llNormalQuote;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvArrCity;

  @NonNull
  public final TextView tvBusinessQuote;

  @NonNull
  public final TextView tvBusinessQuotePrice;

  @NonNull
  public final TextView tvDepCity;

  @NonNull
  public final TextView tvNormalQuote;

  @NonNull
  public final TextView tvNormalQuotePrice;

  /**
   * Parameters arrive in the same order as the lookups in bind. Several share the TextView type,
   * so reordering the arguments at the call site would still compile but bind views to the wrong
   * fields.
   */
  private ActivityTicketOfferBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageValue, @NonNull FlightInfoView flightView,
      @NonNull ImageView flightmember, @NonNull ImageView ivBusinessQuote,
      @NonNull ImageView ivNormalQuote, @NonNull LinearLayout llBusinessQuote,
      @NonNull LinearLayout llNormalQuote, @NonNull RelativeLayout rlTitleBar,
      @NonNull RecyclerView rvList, @NonNull TextView tvArrCity, @NonNull TextView tvBusinessQuote,
      @NonNull TextView tvBusinessQuotePrice, @NonNull TextView tvDepCity,
      @NonNull TextView tvNormalQuote, @NonNull TextView tvNormalQuotePrice) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.flightView = flightView;
    this.flightmember = flightmember;
    this.ivBusinessQuote = ivBusinessQuote;
    this.ivNormalQuote = ivNormalQuote;
    this.llBusinessQuote = llBusinessQuote;
    this.llNormalQuote = llNormalQuote;
    this.rlTitleBar = rlTitleBar;
    this.rvList = rvList;
    this.tvArrCity = tvArrCity;
    this.tvBusinessQuote = tvBusinessQuote;
    this.tvBusinessQuotePrice = tvBusinessQuotePrice;
    this.tvDepCity = tvDepCity;
    this.tvNormalQuote = tvNormalQuote;
    this.tvNormalQuotePrice = tvNormalQuotePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller is responsible for placing getRoot()
   * in a window or container.
   */
  @NonNull
  public static ActivityTicketOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that the inflater returns the layout's own
    // root, which is the view bind must search and cast. parent still supplies layout parameters
    // when it is non-null.
    View root = inflater.inflate(R.layout.activity_ticket_offer, parent, false);
    // Calling this with attachToParent true and a null parent ends in a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketOfferBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of the block with id still naming that view, which skips
    // the constructor call. Later lookups never run, so only the first absent ID appears in the
    // message.
    missingId: {
      id = R.id.back_image_value;
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.flight_view;
      FlightInfoView flightView = ViewBindings.findChildViewById(rootView, id);
      if (flightView == null) {
        break missingId;
      }

      id = R.id.flightmember;
      ImageView flightmember = ViewBindings.findChildViewById(rootView, id);
      if (flightmember == null) {
        break missingId;
      }

      id = R.id.iv_business_quote;
      ImageView ivBusinessQuote = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessQuote == null) {
        break missingId;
      }

      id = R.id.iv_normal_quote;
      ImageView ivNormalQuote = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalQuote == null) {
        break missingId;
      }

      id = R.id.ll_business_quote;
      LinearLayout llBusinessQuote = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessQuote == null) {
        break missingId;
      }

      id = R.id.ll_normal_quote;
      LinearLayout llNormalQuote = ViewBindings.findChildViewById(rootView, id);
      if (llNormalQuote == null) {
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

      id = R.id.tv_arr_city;
      TextView tvArrCity = ViewBindings.findChildViewById(rootView, id);
      if (tvArrCity == null) {
        break missingId;
      }

      id = R.id.tv_business_quote;
      TextView tvBusinessQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessQuote == null) {
        break missingId;
      }

      id = R.id.tv_business_quote_price;
      TextView tvBusinessQuotePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessQuotePrice == null) {
        break missingId;
      }

      id = R.id.tv_dep_city;
      TextView tvDepCity = ViewBindings.findChildViewById(rootView, id);
      if (tvDepCity == null) {
        break missingId;
      }

      id = R.id.tv_normal_quote;
      TextView tvNormalQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalQuote == null) {
        break missingId;
      }

      id = R.id.tv_normal_quote_price;
      TextView tvNormalQuotePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalQuotePrice == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout assumes the layout's top element is one. Calling bind
      // on a view of another class fails here with ClassCastException, after all fifteen lookups
      // have succeeded.
      return new ActivityTicketOfferBinding((RelativeLayout) rootView, backImageValue, flightView,
          flightmember, ivBusinessQuote, ivNormalQuote, llBusinessQuote, llNormalQuote, rlTitleBar,
          rvList, tvArrCity, tvBusinessQuote, tvBusinessQuotePrice, tvDepCity, tvNormalQuote,
          tvNormalQuotePrice);
    }
    // getResourceName yields a name such as "com.sysafen.line:id/tv_dep_city", which the exception
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, and each break follows an assignment to id, so id is
    // definitely assigned when the resource name is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
