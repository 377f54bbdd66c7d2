/*
 * Binds the activity_ticket_offer_b layout to typed view references. inflate turns the layout
 * resource into a view tree and always ends by calling bind. bind looks up each required ID below
 * the root, then hands the found views to the private constructor, which stores them in public
 * final fields. A binding object exists only when all thirty-one child views were found under a
 * RelativeLayout root. If an ID is missing, lookup stops at the first gap and a
 * NullPointerException names that resource, so callers get either a fully populated binding or
 * none.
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
import com.sysafen.line.views.flight.BFlightInfoView;

/**
 * Instances hold references that never change: every field is final and assigned once in the
 * private constructor. The only path to that constructor is bind, so outside code can neither
 * build a partial binding nor swap a view reference later.
 */
public final class ActivityTicketOfferBBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot. Its type is RelativeLayout because bind
   * casts the inflated root to that class before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  /**
   * flightView is declared as BFlightInfoView, so the element with ID flight_view in this layout
   * must be that class or a subclass. Otherwise the assignment in bind fails with a
   * ClassCastException rather than producing a null.
   */
  @NonNull
  public final BFlightInfoView flightView;

  @NonNull
  public final ImageView flightmember;

  @NonNull
  public final ImageView ivBusinessQuote;

  @NonNull
  public final ImageView ivLowAirlineLogo;

  @NonNull
  public final ImageView ivLowMeal;

  @NonNull
  public final ImageView ivNormalQuote;

  @NonNull
  public final ImageView ivRecommendPlaneIcon;

  @NonNull
  public final LinearLayout llBookBtn;

  @NonNull
  public final LinearLayout llBusinessQuote;

  @NonNull
  public final LinearLayout llLowRecommendCard;

  @NonNull
  public final LinearLayout llNormalQuote;

  @NonNull
  public final LinearLayout llTravelStandard;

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
  public final TextView tvLowArrAirport;

  @NonNull
  public final TextView tvLowArrTime;

  @NonNull
  public final TextView tvLowDepAirport;

  @NonNull
  public final TextView tvLowDepTime;

  @NonNull
  public final TextView tvLowDuration;

  @NonNull
  public final TextView tvLowFlightNo;

  @NonNull
  public final TextView tvLowOnTimeRate;

  @NonNull
  public final TextView tvLowPrice;

  @NonNull
  public final TextView tvLowPriceDesc;

  @NonNull
  public final TextView tvLowTag;

  @NonNull
  public final TextView tvNormalQuote;

  @NonNull
  public final TextView tvNormalQuotePrice;

  /**
   * The constructor only copies references and does no checks of its own; it relies on bind having
   * already rejected every null. Many parameters share a type, so the argument order in bind must
   * match this list exactly, because a swap would compile silently and point a field at the wrong
   * view.
   */
  private ActivityTicketOfferBBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageValue, @NonNull BFlightInfoView flightView,
      @NonNull ImageView flightmember, @NonNull ImageView ivBusinessQuote,
      @NonNull ImageView ivLowAirlineLogo, @NonNull ImageView ivLowMeal,
      @NonNull ImageView ivNormalQuote, @NonNull ImageView ivRecommendPlaneIcon,
      @NonNull LinearLayout llBookBtn, @NonNull LinearLayout llBusinessQuote,
      @NonNull LinearLayout llLowRecommendCard, @NonNull LinearLayout llNormalQuote,
      @NonNull LinearLayout llTravelStandard, @NonNull RelativeLayout rlTitleBar,
      @NonNull RecyclerView rvList, @NonNull TextView tvArrCity, @NonNull TextView tvBusinessQuote,
      @NonNull TextView tvBusinessQuotePrice, @NonNull TextView tvDepCity,
      @NonNull TextView tvLowArrAirport, @NonNull TextView tvLowArrTime,
      @NonNull TextView tvLowDepAirport, @NonNull TextView tvLowDepTime,
      @NonNull TextView tvLowDuration, @NonNull TextView tvLowFlightNo,
      @NonNull TextView tvLowOnTimeRate, @NonNull TextView tvLowPrice,
      @NonNull TextView tvLowPriceDesc, @NonNull TextView tvLowTag, @NonNull TextView tvNormalQuote,
      @NonNull TextView tvNormalQuotePrice) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.flightView = flightView;
    this.flightmember = flightmember;
    this.ivBusinessQuote = ivBusinessQuote;
    this.ivLowAirlineLogo = ivLowAirlineLogo;
    this.ivLowMeal = ivLowMeal;
    this.ivNormalQuote = ivNormalQuote;
    this.ivRecommendPlaneIcon = ivRecommendPlaneIcon;
    this.llBookBtn = llBookBtn;
    this.llBusinessQuote = llBusinessQuote;
    this.llLowRecommendCard = llLowRecommendCard;
    this.llNormalQuote = llNormalQuote;
    this.llTravelStandard = llTravelStandard;
    this.rlTitleBar = rlTitleBar;
    this.rvList = rvList;
    this.tvArrCity = tvArrCity;
    this.tvBusinessQuote = tvBusinessQuote;
    this.tvBusinessQuotePrice = tvBusinessQuotePrice;
    this.tvDepCity = tvDepCity;
    this.tvLowArrAirport = tvLowArrAirport;
    this.tvLowArrTime = tvLowArrTime;
    this.tvLowDepAirport = tvLowDepAirport;
    this.tvLowDepTime = tvLowDepTime;
    this.tvLowDuration = tvLowDuration;
    this.tvLowFlightNo = tvLowFlightNo;
    this.tvLowOnTimeRate = tvLowOnTimeRate;
    this.tvLowPrice = tvLowPrice;
    this.tvLowPriceDesc = tvLowPriceDesc;
    this.tvLowTag = tvLowTag;
    this.tvNormalQuote = tvNormalQuote;
    this.tvNormalQuotePrice = tvNormalQuotePrice;
  }

  /**
   * Returns the same RelativeLayout that bind received, so every public field refers to a view
   * inside this tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The root gets no layout parameters from a container
   * and stays detached, so the caller must place getRoot() into a window or container itself.
   */
  @NonNull
  public static ActivityTicketOfferBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketOfferBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the inflater returns the layout's own
    // root. With true it would return parent instead, and bind would search and cast the wrong
    // view. When parent is non-null, it still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_ticket_offer_b, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly. The one-argument inflate avoids this by always passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketOfferBBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, and that ID can be turned into a resource name for the message.
    int id;
    // Each step sets id, searches for that view below rootView and breaks out of the block on
    // null. The lookups run in a fixed order, so when several views are missing only the first in
    // this sequence is reported. For example, if both tv_low_price and tv_low_tag are absent, the
    // message names tv_low_price.
    missingId: {
      id = R.id.back_image_value;
      // findChildViewById is generic, so the declared variable type acts as the cast target. A
      // view with this ID that is not an ImageView throws ClassCastException at this assignment
      // instead of returning null.
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.flight_view;
      BFlightInfoView flightView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_low_airline_logo;
      ImageView ivLowAirlineLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLowAirlineLogo == null) {
        break missingId;
      }

      id = R.id.iv_low_meal;
      ImageView ivLowMeal = ViewBindings.findChildViewById(rootView, id);
      if (ivLowMeal == null) {
        break missingId;
      }

      id = R.id.iv_normal_quote;
      ImageView ivNormalQuote = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalQuote == null) {
        break missingId;
      }

      id = R.id.iv_recommend_plane_icon;
      ImageView ivRecommendPlaneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendPlaneIcon == null) {
        break missingId;
      }

      id = R.id.ll_book_btn;
      LinearLayout llBookBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBookBtn == null) {
        break missingId;
      }

      id = R.id.ll_business_quote;
      LinearLayout llBusinessQuote = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessQuote == null) {
        break missingId;
      }

      id = R.id.ll_low_recommend_card;
      LinearLayout llLowRecommendCard = ViewBindings.findChildViewById(rootView, id);
      if (llLowRecommendCard == null) {
        break missingId;
      }

      id = R.id.ll_normal_quote;
      LinearLayout llNormalQuote = ViewBindings.findChildViewById(rootView, id);
      if (llNormalQuote == null) {
        break missingId;
      }

      id = R.id.ll_travel_standard;
      LinearLayout llTravelStandard = ViewBindings.findChildViewById(rootView, id);
      if (llTravelStandard == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      // rlTitleBar is a RelativeLayout nested inside the tree and found by ID. It is separate from
      // the RelativeLayout root that bind casts at the end.
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The list view is only located here. Nothing in this class gives it an adapter or layout
      // manager, so whoever holds the binding must set those.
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

      id = R.id.tv_low_arr_airport;
      TextView tvLowArrAirport = ViewBindings.findChildViewById(rootView, id);
      if (tvLowArrAirport == null) {
        break missingId;
      }

      id = R.id.tv_low_arr_time;
      TextView tvLowArrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLowArrTime == null) {
        break missingId;
      }

      id = R.id.tv_low_dep_airport;
      TextView tvLowDepAirport = ViewBindings.findChildViewById(rootView, id);
      if (tvLowDepAirport == null) {
        break missingId;
      }

      id = R.id.tv_low_dep_time;
      TextView tvLowDepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLowDepTime == null) {
        break missingId;
      }

      id = R.id.tv_low_duration;
      TextView tvLowDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLowDuration == null) {
        break missingId;
      }

      id = R.id.tv_low_flight_no;
      TextView tvLowFlightNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLowFlightNo == null) {
        break missingId;
      }

      id = R.id.tv_low_on_time_rate;
      TextView tvLowOnTimeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvLowOnTimeRate == null) {
        break missingId;
      }

      id = R.id.tv_low_price;
      TextView tvLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPrice == null) {
        break missingId;
      }

      id = R.id.tv_low_price_desc;
      TextView tvLowPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_low_tag;
      TextView tvLowTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLowTag == null) {
        break missingId;
      }

      id = R.id.tv_normal_quote;
      TextView tvNormalQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalQuote == null) {
        break missingId;
      }

      id = R.id.tv_normal_quote_price;
      // This is the last of the lookups. Reaching the return below means all thirty-one views were
      // found with their declared types.
      TextView tvNormalQuotePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalQuotePrice == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout. A root of another class
      // throws ClassCastException here even after every child lookup has succeeded.
      return new ActivityTicketOfferBBinding((RelativeLayout) rootView, backImageValue, flightView,
          flightmember, ivBusinessQuote, ivLowAirlineLogo, ivLowMeal, ivNormalQuote,
          ivRecommendPlaneIcon, llBookBtn, llBusinessQuote, llLowRecommendCard, llNormalQuote,
          llTravelStandard, rlTitleBar, rvList, tvArrCity, tvBusinessQuote, tvBusinessQuotePrice,
          tvDepCity, tvLowArrAirport, tvLowArrTime, tvLowDepAirport, tvLowDepTime, tvLowDuration,
          tvLowFlightNo, tvLowOnTimeRate, tvLowPrice, tvLowPriceDesc, tvLowTag, tvNormalQuote,
          tvNormalQuotePrice);
    }
    // The resource name includes package and type, for example "com.sysafen.line:id/rv_list" when
    // the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // This line runs only after a break, and every break follows an assignment to id. That is why
    // Java accepts reading id here even though it was declared without an initial value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
