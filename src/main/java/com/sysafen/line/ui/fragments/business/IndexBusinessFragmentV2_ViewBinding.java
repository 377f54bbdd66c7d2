/*
 * Binds the views of IndexBusinessFragmentV2's inflated layout to the fragment's fields, and
 * clears them again later. The constructor looks up each id under the given root view with Butter
 * Knife's Utils and writes the cast result straight into the fragment's package-visible fields.
 * unbind then sets the same fields back to null and drops its own reference. The two calls must
 * come in that order, once each, because a second unbind throws. Every field filled in the
 * constructor is nulled in unbind, so a new bound view needs a line in both methods.
 */
package com.sysafen.line.ui.fragments.business;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

/**
 * Holds no state other than the fragment it filled. The fragment keeps this object as its Unbinder
 * and calls unbind when its view goes away.
 */
public class IndexBusinessFragmentV2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to spot a repeated call.
   */
  private IndexBusinessFragmentV2 target;

  /**
   * Runs on the UI thread once the layout is inflated. If an id is missing from the layout, or a
   * view has the wrong class, the lookup throws with the quoted field description in its message,
   * so the fragment cannot start with a null view.
   */
  @UiThread
  public IndexBusinessFragmentV2_ViewBinding(IndexBusinessFragmentV2 target, View source) {
    // Stored first so that unbind knows which fragment to clear.
    this.target = target;

    target.ll_title_bar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'll_title_bar'", LinearLayout.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Four menu containers are each looked up as a LinearLayout. A layout change to another view
    // class for any of them fails here at bind time.
    target.llMenuFlight = Utils.findRequiredViewAsType(source, R.id.ll_menu_flight, "field 'llMenuFlight'", LinearLayout.class);
    target.llMenuHotel = Utils.findRequiredViewAsType(source, R.id.ll_menu_hotel, "field 'llMenuHotel'", LinearLayout.class);
    target.llMenuTrain = Utils.findRequiredViewAsType(source, R.id.ll_menu_train, "field 'llMenuTrain'", LinearLayout.class);
    target.llMenuTeam = Utils.findRequiredViewAsType(source, R.id.ll_menu_team, "field 'llMenuTeam'", LinearLayout.class);
    // The background containers for flight and hotel are separate views from the menu containers
    // above, so each pair must be bound and cleared on its own.
    target.llMenuFlightBg = Utils.findRequiredViewAsType(source, R.id.ll_menu_flight_bg, "field 'llMenuFlightBg'", LinearLayout.class);
    target.llMenuHotelBg = Utils.findRequiredViewAsType(source, R.id.ll_menu_hotel_bg, "field 'llMenuHotelBg'", LinearLayout.class);
    target.tvMenuFlight = Utils.findRequiredViewAsType(source, R.id.tv_menu_flight, "field 'tvMenuFlight'", TextView.class);
    target.tvMenuHotel = Utils.findRequiredViewAsType(source, R.id.tv_menu_hotel, "field 'tvMenuHotel'", TextView.class);
    target.tvRuleGov = Utils.findRequiredViewAsType(source, R.id.tv_rule_gov, "field 'tvRuleGov'", TextView.class);
    target.tvRulePrivate = Utils.findRequiredViewAsType(source, R.id.tv_rule_private, "field 'tvRulePrivate'", TextView.class);
    target.tvSingle = Utils.findRequiredViewAsType(source, R.id.tv_single, "field 'tvSingle'", TextView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvDepAddress = Utils.findRequiredViewAsType(source, R.id.tv_dep_address, "field 'tvDepAddress'", TextView.class);
    target.tvArriveAddress = Utils.findRequiredViewAsType(source, R.id.tv_arrive_address, "field 'tvArriveAddress'", TextView.class);
    target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvStartWeek = Utils.findRequiredViewAsType(source, R.id.tv_start_week, "field 'tvStartWeek'", TextView.class);
    target.llEndDate = Utils.findRequiredViewAsType(source, R.id.ll_end_date, "field 'llEndDate'", LinearLayout.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvEndWeek = Utils.findRequiredViewAsType(source, R.id.tv_end_week, "field 'tvEndWeek'", TextView.class);
    target.tvGovBuy = Utils.findRequiredViewAsType(source, R.id.tv_gov_buy, "field 'tvGovBuy'", TextView.class);
    target.tvNormalBuy = Utils.findRequiredViewAsType(source, R.id.tv_normal_buy, "field 'tvNormalBuy'", TextView.class);
    // This field keeps the underscore naming used in the layout id, unlike most of its neighbours.
    // The quoted description has to match the field name exactly as written.
    target.tv_buy_hint = Utils.findRequiredViewAsType(source, R.id.tv_buy_hint, "field 'tv_buy_hint'", TextView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", Button.class);
    target.llFuncApply = Utils.findRequiredViewAsType(source, R.id.ll_func_apply, "field 'llFuncApply'", LinearLayout.class);
    target.llFuncInvoice = Utils.findRequiredViewAsType(source, R.id.ll_func_invoice, "field 'llFuncInvoice'", LinearLayout.class);
    target.llFuncStandard = Utils.findRequiredViewAsType(source, R.id.ll_func_standard, "field 'llFuncStandard'", LinearLayout.class);
    target.llFuncService = Utils.findRequiredViewAsType(source, R.id.ll_func_service, "field 'llFuncService'", LinearLayout.class);
    target.ll_tab_single = Utils.findRequiredViewAsType(source, R.id.ll_tab_single, "field 'll_tab_single'", LinearLayout.class);
    target.ll_tab_return = Utils.findRequiredViewAsType(source, R.id.ll_tab_return, "field 'll_tab_return'", LinearLayout.class);
    // These two indicators use findRequiredView with no type argument. The fields take a plain
    // View, so no class check is made and any view type in the layout is accepted.
    target.indicatorSingle = Utils.findRequiredView(source, R.id.indicator_single, "field 'indicatorSingle'");
    target.indicatorReturn = Utils.findRequiredView(source, R.id.indicator_return, "field 'indicatorReturn'");
    target.llCreditBanner = Utils.findRequiredViewAsType(source, R.id.ll_credit_banner, "field 'llCreditBanner'", LinearLayout.class);
    target.tvAuditCount = Utils.findRequiredViewAsType(source, R.id.tv_audit_count, "field 'tvAuditCount'", TextView.class);
    target.tvAuditAll = Utils.findRequiredViewAsType(source, R.id.tv_audit_all, "field 'tvAuditAll'", TextView.class);
    // The audit list is bound as an androidx RecyclerView. Setting up its adapter and layout
    // manager is left to the fragment.
    target.recyclerAudit = Utils.findRequiredViewAsType(source, R.id.recycler_audit, "field 'recyclerAudit'", RecyclerView.class);
    // The flight and hotel form containers are bound together. The hotel fields that follow sit
    // under the hotel form in the fragment's use.
    target.llFlightForm = Utils.findRequiredViewAsType(source, R.id.ll_flight_form, "field 'llFlightForm'", LinearLayout.class);
    target.llHotelForm = Utils.findRequiredViewAsType(source, R.id.ll_hotel_form, "field 'llHotelForm'", LinearLayout.class);
    target.llHotelCity = Utils.findRequiredViewAsType(source, R.id.ll_hotel_city, "field 'llHotelCity'", LinearLayout.class);
    target.tvHotelCity = Utils.findRequiredViewAsType(source, R.id.tv_hotel_city, "field 'tvHotelCity'", TextView.class);
    target.tvHotelAddress = Utils.findRequiredViewAsType(source, R.id.tv_hotel_address, "field 'tvHotelAddress'", TextView.class);
    target.llHotelLocation = Utils.findRequiredViewAsType(source, R.id.ll_hotel_location, "field 'llHotelLocation'", LinearLayout.class);
    target.llHotelCheckin = Utils.findRequiredViewAsType(source, R.id.ll_hotel_checkin, "field 'llHotelCheckin'", LinearLayout.class);
    target.tvHotelCheckinDate = Utils.findRequiredViewAsType(source, R.id.tv_hotel_checkin_date, "field 'tvHotelCheckinDate'", TextView.class);
    target.tvHotelCheckinWeek = Utils.findRequiredViewAsType(source, R.id.tv_hotel_checkin_week, "field 'tvHotelCheckinWeek'", TextView.class);
    target.llHotelCheckout = Utils.findRequiredViewAsType(source, R.id.ll_hotel_checkout, "field 'llHotelCheckout'", LinearLayout.class);
    target.tvHotelCheckoutDate = Utils.findRequiredViewAsType(source, R.id.tv_hotel_checkout_date, "field 'tvHotelCheckoutDate'", TextView.class);
    target.tvHotelCheckoutWeek = Utils.findRequiredViewAsType(source, R.id.tv_hotel_checkout_week, "field 'tvHotelCheckoutWeek'", TextView.class);
    // The nights count is a plain TextView. Its text is set by the fragment, not computed here.
    target.tvHotelNights = Utils.findRequiredViewAsType(source, R.id.tv_hotel_nights, "field 'tvHotelNights'", TextView.class);
    target.llHotelKeyword = Utils.findRequiredViewAsType(source, R.id.ll_hotel_keyword, "field 'llHotelKeyword'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local and the field is nulled before the views are cleared. A
    // second call then finds null and throws IllegalStateException instead of clearing silently.
    IndexBusinessFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the destroyed view tree be collected while the fragment
    // instance itself may live on. Any fragment code that runs after this point must expect these
    // fields to be null.
    target.ll_title_bar = null;
    target.tv_company = null;
    target.iv_back = null;
    target.llMenuFlight = null;
    target.llMenuHotel = null;
    target.llMenuTrain = null;
    target.llMenuTeam = null;
    target.llMenuFlightBg = null;
    target.llMenuHotelBg = null;
    target.tvMenuFlight = null;
    target.tvMenuHotel = null;
    target.tvRuleGov = null;
    target.tvRulePrivate = null;
    target.tvSingle = null;
    target.tvReturn = null;
    target.tvDepAddress = null;
    target.tvArriveAddress = null;
    target.ivChange = null;
    target.tvStartDate = null;
    target.tvStartWeek = null;
    target.llEndDate = null;
    target.tvEndDate = null;
    target.tvEndWeek = null;
    target.tvGovBuy = null;
    target.tvNormalBuy = null;
    target.tv_buy_hint = null;
    target.btnSearch = null;
    target.llFuncApply = null;
    target.llFuncInvoice = null;
    target.llFuncStandard = null;
    target.llFuncService = null;
    target.ll_tab_single = null;
    target.ll_tab_return = null;
    target.indicatorSingle = null;
    target.indicatorReturn = null;
    target.llCreditBanner = null;
    target.tvAuditCount = null;
    target.tvAuditAll = null;
    target.recyclerAudit = null;
    target.llFlightForm = null;
    target.llHotelForm = null;
    target.llHotelCity = null;
    target.tvHotelCity = null;
    target.tvHotelAddress = null;
    target.llHotelLocation = null;
    target.llHotelCheckin = null;
    target.tvHotelCheckinDate = null;
    target.tvHotelCheckinWeek = null;
    target.llHotelCheckout = null;
    target.tvHotelCheckoutDate = null;
    target.tvHotelCheckoutWeek = null;
    target.tvHotelNights = null;
    target.llHotelKeyword = null;
  }
}
