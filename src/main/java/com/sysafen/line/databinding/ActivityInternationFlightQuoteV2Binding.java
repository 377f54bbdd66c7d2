/*
 * Wraps the inflated activity_internation_flight_quote_v2 layout in an object holding typed
 * references to its root FrameLayout and twenty-two child views, so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, which finds every child by id in a fixed
 * order and builds the binding only once all of them are found. If any id is absent, bind stops at
 * the first one it cannot find and throws a NullPointerException naming that resource, so a
 * returned binding never holds a null view. All fields are final and set once by the private
 * constructor.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityInternationFlightQuoteV2Binding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and handed out only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is the child whose id is its name in snake case (backImageValue comes from
   * R.id.back_image_value), and bind guarantees that none of them is null.
   */
  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final ImageView ivBusinessQuote;

  @NonNull
  public final ImageView ivNormalQuote;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBusinessQuote;

  @NonNull
  public final LinearLayout llFlightInfo;

  @NonNull
  public final LinearLayout llFlightInfoBack;

  @NonNull
  public final LinearLayout llNormalQuote;

  /**
   * This binding only locates the RecyclerView and sets no adapter or layout manager on it; that
   * is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvBusinessQuote;

  @NonNull
  public final TextView tvBusinessQuotePrice;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvFlagBack;

  @NonNull
  public final TextView tvGovBuy;

  @NonNull
  public final TextView tvGovBuyBack;

  @NonNull
  public final TextView tvNormalQuote;

  @NonNull
  public final TextView tvNormalQuotePrice;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTitleInfo;

  @NonNull
  public final TextView tvTitleInfoBack;

  /**
   * Private, so instances come only from bind, directly or through inflate, which passes views
   * already checked for null.
   */
  private ActivityInternationFlightQuoteV2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImageValue, @NonNull ImageView ivBusinessQuote,
      @NonNull ImageView ivNormalQuote, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llBusinessQuote, @NonNull LinearLayout llFlightInfo,
      @NonNull LinearLayout llFlightInfoBack, @NonNull LinearLayout llNormalQuote,
      @NonNull RecyclerView rvList, @NonNull TextView tvArrow, @NonNull TextView tvBusinessQuote,
      @NonNull TextView tvBusinessQuotePrice, @NonNull TextView tvEndAddress,
      @NonNull TextView tvFlag, @NonNull TextView tvFlagBack, @NonNull TextView tvGovBuy,
      @NonNull TextView tvGovBuyBack, @NonNull TextView tvNormalQuote,
      @NonNull TextView tvNormalQuotePrice, @NonNull TextView tvStartAddress,
      @NonNull TextView tvTitleInfo, @NonNull TextView tvTitleInfoBack) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.ivBusinessQuote = ivBusinessQuote;
    this.ivNormalQuote = ivNormalQuote;
    this.llBack = llBack;
    this.llBusinessQuote = llBusinessQuote;
    this.llFlightInfo = llFlightInfo;
    this.llFlightInfoBack = llFlightInfoBack;
    this.llNormalQuote = llNormalQuote;
    this.rvList = rvList;
    this.tvArrow = tvArrow;
    this.tvBusinessQuote = tvBusinessQuote;
    this.tvBusinessQuotePrice = tvBusinessQuotePrice;
    this.tvEndAddress = tvEndAddress;
    this.tvFlag = tvFlag;
    this.tvFlagBack = tvFlagBack;
    this.tvGovBuy = tvGovBuy;
    this.tvGovBuyBack = tvGovBuyBack;
    this.tvNormalQuote = tvNormalQuote;
    this.tvNormalQuotePrice = tvNormalQuotePrice;
    this.tvStartAddress = tvStartAddress;
    this.tvTitleInfo = tvTitleInfo;
    this.tvTitleInfoBack = tvTitleInfoBack;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use FrameLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternationFlightQuoteV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationFlightQuoteV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but attach
    // is always false; the add happens separately below, and only when asked for.
    View root = inflater.inflate(R.layout.activity_internation_flight_quote_v2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the layout's own root rather than parent, so the lookups and the FrameLayout cast
    // apply to the inflated tree even after it is added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInternationFlightQuoteV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the first missing view.
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the id it failed on,
    // while success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.back_image_value;
      // ViewBindings.findChildViewById searches the views beneath rootView and does not match
      // rootView itself.
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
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

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_business_quote;
      LinearLayout llBusinessQuote = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessQuote == null) {
        break missingId;
      }

      id = R.id.ll_flight_info;
      LinearLayout llFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFlightInfo == null) {
        break missingId;
      }

      id = R.id.ll_flight_info_back;
      LinearLayout llFlightInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (llFlightInfoBack == null) {
        break missingId;
      }

      id = R.id.ll_normal_quote;
      LinearLayout llNormalQuote = ViewBindings.findChildViewById(rootView, id);
      if (llNormalQuote == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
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

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      // The lookup order decides only which name the error shows: if tv_flag and tv_gov_buy were
      // both absent, the break here leaves id at R.id.tv_flag, so the message names tv_flag.
      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_flag_back;
      TextView tvFlagBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagBack == null) {
        break missingId;
      }

      id = R.id.tv_gov_buy;
      TextView tvGovBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGovBuy == null) {
        break missingId;
      }

      id = R.id.tv_gov_buy_back;
      TextView tvGovBuyBack = ViewBindings.findChildViewById(rootView, id);
      if (tvGovBuyBack == null) {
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

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_title_info;
      TextView tvTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      id = R.id.tv_title_info_back;
      TextView tvTitleInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfoBack == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here, after all twenty-two child lookups have passed.
      return new ActivityInternationFlightQuoteV2Binding((FrameLayout) rootView, backImageValue,
          ivBusinessQuote, ivNormalQuote, llBack, llBusinessQuote, llFlightInfo, llFlightInfoBack,
          llNormalQuote, rvList, tvArrow, tvBusinessQuote, tvBusinessQuotePrice, tvEndAddress,
          tvFlag, tvFlagBack, tvGovBuy, tvGovBuyBack, tvNormalQuote, tvNormalQuotePrice,
          tvStartAddress, tvTitleInfo, tvTitleInfoBack);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example
    // com.sysafen.line:id/rv_list, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate nor bind declares anything, and callers get
    // either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
