/*
 * Gives typed, final references to the required child views of the fragment_index_business_v2
 * layout. Both inflate overloads inflate that layout and pass its root to bind, which is also
 * callable on an existing tree. bind looks up each required child by resource ID in a fixed order
 * and hands all of them to the private constructor. If any child is absent, bind stops at the
 * first gap and throws a NullPointerException naming that ID's resource name, so a layout missing
 * a view fails when the binding is built. The binding holds no other state, and getRoot exposes
 * the root container.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot(). Every field is assigned once in the constructor and is final, so an instance always
 * refers to the one view tree it was built from. Binding a different tree means calling bind or
 * inflate again and using the new instance.
 */
public final class FragmentIndexBusinessV2Binding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to NestedScrollView before it stores
   * it here. Unlike the public fields, it is not found by ID, because it is the view passed to
   * bind itself; it is private and read only through getRoot().
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSearch;

  /**
   * Typed as plain View rather than a widget subclass, so only View methods such as visibility,
   * background and listeners are available without a cast; indicatorSingle is the same.
   */
  @NonNull
  public final View indicatorReturn;

  @NonNull
  public final View indicatorSingle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final LinearLayout llCreditBanner;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llFlightForm;

  @NonNull
  public final LinearLayout llFuncApply;

  @NonNull
  public final LinearLayout llFuncInvoice;

  @NonNull
  public final LinearLayout llFuncService;

  @NonNull
  public final LinearLayout llFuncStandard;

  @NonNull
  public final LinearLayout llHotelCheckin;

  @NonNull
  public final LinearLayout llHotelCheckout;

  @NonNull
  public final LinearLayout llHotelCity;

  @NonNull
  public final LinearLayout llHotelForm;

  @NonNull
  public final LinearLayout llHotelKeyword;

  @NonNull
  public final LinearLayout llHotelLocation;

  /**
   * Each of the four menu entries (flight, hotel, team, train) has a container and a separate Bg
   * container. Both are distinct required IDs, so a layout that drops either one makes bind throw.
   */
  @NonNull
  public final LinearLayout llMenuFlight;

  @NonNull
  public final LinearLayout llMenuFlightBg;

  @NonNull
  public final LinearLayout llMenuHotel;

  @NonNull
  public final LinearLayout llMenuHotelBg;

  @NonNull
  public final LinearLayout llMenuTeam;

  @NonNull
  public final LinearLayout llMenuTeamBg;

  @NonNull
  public final LinearLayout llMenuTrain;

  @NonNull
  public final LinearLayout llMenuTrainBg;

  @NonNull
  public final LinearLayout llPurchaseType;

  @NonNull
  public final LinearLayout llTabReturn;

  @NonNull
  public final LinearLayout llTabSingle;

  @NonNull
  public final LinearLayout llTitleBar;

  /**
   * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager on
   * it, so any such setup is left to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerAudit;

  /**
   * Every TextView field is bound as a plain TextView. Whatever it shows comes from the layout
   * until the code holding the binding sets its text.
   */
  @NonNull
  public final TextView tvArriveAddress;

  @NonNull
  public final TextView tvAuditAll;

  @NonNull
  public final TextView tvAuditCount;

  @NonNull
  public final TextView tvBuyHint;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDepAddress;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndWeek;

  @NonNull
  public final TextView tvGovBuy;

  @NonNull
  public final TextView tvHotelAddress;

  @NonNull
  public final TextView tvHotelCheckinDate;

  @NonNull
  public final TextView tvHotelCheckinWeek;

  @NonNull
  public final TextView tvHotelCheckoutDate;

  @NonNull
  public final TextView tvHotelCheckoutWeek;

  @NonNull
  public final TextView tvHotelCity;

  @NonNull
  public final TextView tvHotelKeyword;

  @NonNull
  public final TextView tvHotelNights;

  @NonNull
  public final TextView tvMenuFlight;

  @NonNull
  public final TextView tvMenuHotel;

  @NonNull
  public final TextView tvMenuTeam;

  @NonNull
  public final TextView tvMenuTrain;

  @NonNull
  public final TextView tvNormalBuy;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvRuleGov;

  @NonNull
  public final TextView tvRulePrivate;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartWeek;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, and bind passes
   * only views it has found. Many arguments share a type and are positional, so the order in
   * bind's call must match this parameter list exactly. Swapping two LinearLayout or TextView
   * arguments would still compile but would wire fields to the wrong views.
   */
  private FragmentIndexBusinessV2Binding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSearch, @NonNull View indicatorReturn, @NonNull View indicatorSingle,
      @NonNull ImageView ivBack, @NonNull ImageView ivChange, @NonNull LinearLayout llCreditBanner,
      @NonNull LinearLayout llEndDate, @NonNull LinearLayout llFlightForm,
      @NonNull LinearLayout llFuncApply, @NonNull LinearLayout llFuncInvoice,
      @NonNull LinearLayout llFuncService, @NonNull LinearLayout llFuncStandard,
      @NonNull LinearLayout llHotelCheckin, @NonNull LinearLayout llHotelCheckout,
      @NonNull LinearLayout llHotelCity, @NonNull LinearLayout llHotelForm,
      @NonNull LinearLayout llHotelKeyword, @NonNull LinearLayout llHotelLocation,
      @NonNull LinearLayout llMenuFlight, @NonNull LinearLayout llMenuFlightBg,
      @NonNull LinearLayout llMenuHotel, @NonNull LinearLayout llMenuHotelBg,
      @NonNull LinearLayout llMenuTeam, @NonNull LinearLayout llMenuTeamBg,
      @NonNull LinearLayout llMenuTrain, @NonNull LinearLayout llMenuTrainBg,
      @NonNull LinearLayout llPurchaseType, @NonNull LinearLayout llTabReturn,
      @NonNull LinearLayout llTabSingle, @NonNull LinearLayout llTitleBar,
      @NonNull RecyclerView recyclerAudit, @NonNull TextView tvArriveAddress,
      @NonNull TextView tvAuditAll, @NonNull TextView tvAuditCount, @NonNull TextView tvBuyHint,
      @NonNull TextView tvCompany, @NonNull TextView tvDepAddress, @NonNull TextView tvEndDate,
      @NonNull TextView tvEndWeek, @NonNull TextView tvGovBuy, @NonNull TextView tvHotelAddress,
      @NonNull TextView tvHotelCheckinDate, @NonNull TextView tvHotelCheckinWeek,
      @NonNull TextView tvHotelCheckoutDate, @NonNull TextView tvHotelCheckoutWeek,
      @NonNull TextView tvHotelCity, @NonNull TextView tvHotelKeyword,
      @NonNull TextView tvHotelNights, @NonNull TextView tvMenuFlight, @NonNull TextView tvMenuHotel,
      @NonNull TextView tvMenuTeam, @NonNull TextView tvMenuTrain, @NonNull TextView tvNormalBuy,
      @NonNull TextView tvReturn, @NonNull TextView tvRuleGov, @NonNull TextView tvRulePrivate,
      @NonNull TextView tvSingle, @NonNull TextView tvStartDate, @NonNull TextView tvStartWeek) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.indicatorReturn = indicatorReturn;
    this.indicatorSingle = indicatorSingle;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.llCreditBanner = llCreditBanner;
    this.llEndDate = llEndDate;
    this.llFlightForm = llFlightForm;
    this.llFuncApply = llFuncApply;
    this.llFuncInvoice = llFuncInvoice;
    this.llFuncService = llFuncService;
    this.llFuncStandard = llFuncStandard;
    this.llHotelCheckin = llHotelCheckin;
    this.llHotelCheckout = llHotelCheckout;
    this.llHotelCity = llHotelCity;
    this.llHotelForm = llHotelForm;
    this.llHotelKeyword = llHotelKeyword;
    this.llHotelLocation = llHotelLocation;
    this.llMenuFlight = llMenuFlight;
    this.llMenuFlightBg = llMenuFlightBg;
    this.llMenuHotel = llMenuHotel;
    this.llMenuHotelBg = llMenuHotelBg;
    this.llMenuTeam = llMenuTeam;
    this.llMenuTeamBg = llMenuTeamBg;
    this.llMenuTrain = llMenuTrain;
    this.llMenuTrainBg = llMenuTrainBg;
    this.llPurchaseType = llPurchaseType;
    this.llTabReturn = llTabReturn;
    this.llTabSingle = llTabSingle;
    this.llTitleBar = llTitleBar;
    this.recyclerAudit = recyclerAudit;
    this.tvArriveAddress = tvArriveAddress;
    this.tvAuditAll = tvAuditAll;
    this.tvAuditCount = tvAuditCount;
    this.tvBuyHint = tvBuyHint;
    this.tvCompany = tvCompany;
    this.tvDepAddress = tvDepAddress;
    this.tvEndDate = tvEndDate;
    this.tvEndWeek = tvEndWeek;
    this.tvGovBuy = tvGovBuy;
    this.tvHotelAddress = tvHotelAddress;
    this.tvHotelCheckinDate = tvHotelCheckinDate;
    this.tvHotelCheckinWeek = tvHotelCheckinWeek;
    this.tvHotelCheckoutDate = tvHotelCheckoutDate;
    this.tvHotelCheckoutWeek = tvHotelCheckoutWeek;
    this.tvHotelCity = tvHotelCity;
    this.tvHotelKeyword = tvHotelKeyword;
    this.tvHotelNights = tvHotelNights;
    this.tvMenuFlight = tvMenuFlight;
    this.tvMenuHotel = tvMenuHotel;
    this.tvMenuTeam = tvMenuTeam;
    this.tvMenuTrain = tvMenuTrain;
    this.tvNormalBuy = tvNormalBuy;
    this.tvReturn = tvReturn;
    this.tvRuleGov = tvRuleGov;
    this.tvRulePrivate = tvRulePrivate;
    this.tvSingle = tvSingle;
    this.tvStartDate = tvStartDate;
    this.tvStartWeek = tvStartWeek;
  }

  /**
   * Returns the same NestedScrollView on every call. Through inflate this is the top view of the
   * inflated layout; through bind it is whatever view was passed in.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Form for when there is no parent: passes null and false. The inflated root gets no layout
   * parameters from a parent and is not attached anywhere, so the caller adds getRoot() to a
   * container itself if it needs to.
   */
  @NonNull
  public static FragmentIndexBusinessV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater returns the layout's own root rather
   * than the parent. Attaching is then done here with addView, which means a true attachToParent
   * needs a non-null parent. Either way the tree goes through bind, so a layout missing a required
   * view throws from this method too.
   */
  @NonNull
  public static FragmentIndexBusinessV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false and a non-null parent, LayoutInflater builds layout parameters for
    // the root that suit that parent's type. With a null parent, the root's layout_ attributes are
    // not turned into parameters.
    View root = inflater.inflate(R.layout.fragment_index_business_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns bind's result unchanged; the inflated root is passed as a View and is cast inside
    // bind.
    return bind(root);
  }

  /**
   * Builds a binding around an existing tree, for example one inflated elsewhere. Each required ID
   * is resolved with ViewBindings.findChildViewById, which returns null when no view in the root's
   * tree has that ID. The result is assigned to a typed local, so a view with a matching ID but an
   * incompatible class throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static FragmentIndexBusinessV2Binding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labelled block used as a structured jump. Any failed lookup breaks out of it, which skips
    // the constructor call and falls through to the error path below. The block can only be left
    // normally through the return at its end.
    missingId: {
      // id is overwritten before each lookup rather than kept per view. After a break it therefore
      // holds exactly the ID that was being looked up when the failure happened.
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        // A break here skips every later lookup, so only the first missing view is reported even
        // when several are absent. Example: if iv_back and tv_company are both missing, the checks
        // for btn_search, indicator_return and indicator_single pass, iv_back fails, and the
        // message names iv_back only.
        break missingId;
      }

      id = R.id.indicator_return;
      View indicatorReturn = ViewBindings.findChildViewById(rootView, id);
      if (indicatorReturn == null) {
        break missingId;
      }

      id = R.id.indicator_single;
      View indicatorSingle = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSingle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.ll_credit_banner;
      LinearLayout llCreditBanner = ViewBindings.findChildViewById(rootView, id);
      if (llCreditBanner == null) {
        break missingId;
      }

      id = R.id.ll_end_date;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_flight_form;
      LinearLayout llFlightForm = ViewBindings.findChildViewById(rootView, id);
      if (llFlightForm == null) {
        break missingId;
      }

      id = R.id.ll_func_apply;
      LinearLayout llFuncApply = ViewBindings.findChildViewById(rootView, id);
      if (llFuncApply == null) {
        break missingId;
      }

      id = R.id.ll_func_invoice;
      LinearLayout llFuncInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llFuncInvoice == null) {
        break missingId;
      }

      id = R.id.ll_func_service;
      LinearLayout llFuncService = ViewBindings.findChildViewById(rootView, id);
      if (llFuncService == null) {
        break missingId;
      }

      id = R.id.ll_func_standard;
      LinearLayout llFuncStandard = ViewBindings.findChildViewById(rootView, id);
      if (llFuncStandard == null) {
        break missingId;
      }

      id = R.id.ll_hotel_checkin;
      LinearLayout llHotelCheckin = ViewBindings.findChildViewById(rootView, id);
      if (llHotelCheckin == null) {
        break missingId;
      }

      id = R.id.ll_hotel_checkout;
      LinearLayout llHotelCheckout = ViewBindings.findChildViewById(rootView, id);
      if (llHotelCheckout == null) {
        break missingId;
      }

      id = R.id.ll_hotel_city;
      LinearLayout llHotelCity = ViewBindings.findChildViewById(rootView, id);
      if (llHotelCity == null) {
        break missingId;
      }

      id = R.id.ll_hotel_form;
      LinearLayout llHotelForm = ViewBindings.findChildViewById(rootView, id);
      if (llHotelForm == null) {
        break missingId;
      }

      id = R.id.ll_hotel_keyword;
      LinearLayout llHotelKeyword = ViewBindings.findChildViewById(rootView, id);
      if (llHotelKeyword == null) {
        break missingId;
      }

      id = R.id.ll_hotel_location;
      LinearLayout llHotelLocation = ViewBindings.findChildViewById(rootView, id);
      if (llHotelLocation == null) {
        break missingId;
      }

      id = R.id.ll_menu_flight;
      LinearLayout llMenuFlight = ViewBindings.findChildViewById(rootView, id);
      if (llMenuFlight == null) {
        break missingId;
      }

      id = R.id.ll_menu_flight_bg;
      LinearLayout llMenuFlightBg = ViewBindings.findChildViewById(rootView, id);
      if (llMenuFlightBg == null) {
        break missingId;
      }

      id = R.id.ll_menu_hotel;
      LinearLayout llMenuHotel = ViewBindings.findChildViewById(rootView, id);
      if (llMenuHotel == null) {
        break missingId;
      }

      id = R.id.ll_menu_hotel_bg;
      LinearLayout llMenuHotelBg = ViewBindings.findChildViewById(rootView, id);
      if (llMenuHotelBg == null) {
        break missingId;
      }

      id = R.id.ll_menu_team;
      LinearLayout llMenuTeam = ViewBindings.findChildViewById(rootView, id);
      if (llMenuTeam == null) {
        break missingId;
      }

      id = R.id.ll_menu_team_bg;
      LinearLayout llMenuTeamBg = ViewBindings.findChildViewById(rootView, id);
      if (llMenuTeamBg == null) {
        break missingId;
      }

      id = R.id.ll_menu_train;
      LinearLayout llMenuTrain = ViewBindings.findChildViewById(rootView, id);
      if (llMenuTrain == null) {
        break missingId;
      }

      id = R.id.ll_menu_train_bg;
      LinearLayout llMenuTrainBg = ViewBindings.findChildViewById(rootView, id);
      if (llMenuTrainBg == null) {
        break missingId;
      }

      id = R.id.ll_purchase_type;
      LinearLayout llPurchaseType = ViewBindings.findChildViewById(rootView, id);
      if (llPurchaseType == null) {
        break missingId;
      }

      id = R.id.ll_tab_return;
      LinearLayout llTabReturn = ViewBindings.findChildViewById(rootView, id);
      if (llTabReturn == null) {
        break missingId;
      }

      id = R.id.ll_tab_single;
      LinearLayout llTabSingle = ViewBindings.findChildViewById(rootView, id);
      if (llTabSingle == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.recycler_audit;
      // This lookup expects a RecyclerView. A view with this ID of another class fails the cast on
      // assignment and throws ClassCastException rather than taking the missing-view path.
      RecyclerView recyclerAudit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAudit == null) {
        break missingId;
      }

      id = R.id.tv_arrive_address;
      TextView tvArriveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveAddress == null) {
        break missingId;
      }

      id = R.id.tv_audit_all;
      TextView tvAuditAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditAll == null) {
        break missingId;
      }

      id = R.id.tv_audit_count;
      TextView tvAuditCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditCount == null) {
        break missingId;
      }

      id = R.id.tv_buy_hint;
      TextView tvBuyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyHint == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_dep_address;
      TextView tvDepAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDepAddress == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_week;
      TextView tvEndWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvEndWeek == null) {
        break missingId;
      }

      id = R.id.tv_gov_buy;
      TextView tvGovBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGovBuy == null) {
        break missingId;
      }

      id = R.id.tv_hotel_address;
      TextView tvHotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelAddress == null) {
        break missingId;
      }

      id = R.id.tv_hotel_checkin_date;
      TextView tvHotelCheckinDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelCheckinDate == null) {
        break missingId;
      }

      id = R.id.tv_hotel_checkin_week;
      TextView tvHotelCheckinWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelCheckinWeek == null) {
        break missingId;
      }

      id = R.id.tv_hotel_checkout_date;
      TextView tvHotelCheckoutDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelCheckoutDate == null) {
        break missingId;
      }

      id = R.id.tv_hotel_checkout_week;
      TextView tvHotelCheckoutWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelCheckoutWeek == null) {
        break missingId;
      }

      id = R.id.tv_hotel_city;
      TextView tvHotelCity = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelCity == null) {
        break missingId;
      }

      id = R.id.tv_hotel_keyword;
      TextView tvHotelKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelKeyword == null) {
        break missingId;
      }

      id = R.id.tv_hotel_nights;
      TextView tvHotelNights = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelNights == null) {
        break missingId;
      }

      id = R.id.tv_menu_flight;
      TextView tvMenuFlight = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuFlight == null) {
        break missingId;
      }

      id = R.id.tv_menu_hotel;
      TextView tvMenuHotel = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuHotel == null) {
        break missingId;
      }

      id = R.id.tv_menu_team;
      TextView tvMenuTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTeam == null) {
        break missingId;
      }

      id = R.id.tv_menu_train;
      TextView tvMenuTrain = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTrain == null) {
        break missingId;
      }

      id = R.id.tv_normal_buy;
      TextView tvNormalBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalBuy == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_rule_gov;
      TextView tvRuleGov = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleGov == null) {
        break missingId;
      }

      id = R.id.tv_rule_private;
      TextView tvRulePrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvRulePrivate == null) {
        break missingId;
      }

      id = R.id.tv_single;
      TextView tvSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingle == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_week;
      // Last required lookup. When it succeeds, every local holds a non-null view and control
      // reaches the constructor call.
      TextView tvStartWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvStartWeek == null) {
        break missingId;
      }

      // The root's type is checked only here. A root that is not a NestedScrollView passes all the
      // child lookups and then fails at this cast with ClassCastException, not with the
      // missing-view exception.
      return new FragmentIndexBusinessV2Binding((NestedScrollView) rootView, btnSearch,
          indicatorReturn, indicatorSingle, ivBack, ivChange, llCreditBanner, llEndDate,
          llFlightForm, llFuncApply, llFuncInvoice, llFuncService, llFuncStandard, llHotelCheckin,
          llHotelCheckout, llHotelCity, llHotelForm, llHotelKeyword, llHotelLocation, llMenuFlight,
          llMenuFlightBg, llMenuHotel, llMenuHotelBg, llMenuTeam, llMenuTeamBg, llMenuTrain,
          llMenuTrainBg, llPurchaseType, llTabReturn, llTabSingle, llTitleBar, recyclerAudit,
          tvArriveAddress, tvAuditAll, tvAuditCount, tvBuyHint, tvCompany, tvDepAddress, tvEndDate,
          tvEndWeek, tvGovBuy, tvHotelAddress, tvHotelCheckinDate, tvHotelCheckinWeek,
          tvHotelCheckoutDate, tvHotelCheckoutWeek, tvHotelCity, tvHotelKeyword, tvHotelNights,
          tvMenuFlight, tvMenuHotel, tvMenuTeam, tvMenuTrain, tvNormalBuy, tvReturn, tvRuleGov,
          tvRulePrivate, tvSingle, tvStartDate, tvStartWeek);
    }
    // Reached only through a break. getResourceName turns the numeric ID into the
    // package:type/entry form, so a missing iv_back gives "<package>:id/iv_back". That name is
    // easier to trace back to the layout than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than a dedicated type. A caller that
    // catches it can only tell it apart from other null dereferences by the message, which starts
    // with "Missing required view with ID:".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
