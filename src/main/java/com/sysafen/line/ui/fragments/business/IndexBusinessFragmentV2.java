/*
 * Drives the business-travel home screen. A flight form and a hotel form share one search button,
 * and the chosen product tab decides which form is shown and which list screen opens. View tags
 * hold the raw yyyy-MM-dd strings that searches and date dialogs read back. Flight cities persist
 * in SharedPreferences. The hotel city comes from a picker activity or from a one-shot fused
 * location fix that is reverse geocoded and matched against a bundled city table. The
 * travel-standard rule is fetched and cached for a dialog, and pending approvals reload on every
 * resume.
 */
package com.sysafen.line.ui.fragments.business;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.Gson;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.sysafen.line.R;
import com.sysafen.line.adapters.business.TodoMsgAdapter;
import com.sysafen.line.config.Constans;
import com.sysafen.line.config.ConstantRuntimeData;
import com.sysafen.line.config.MsgTypeEnum;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV3;
import com.sysafen.line.dialogs.common.CitySelectDialog;
import com.sysafen.line.dialogs.common.DateSelectDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.entitys.FlightTravelStandardRuleVO;
import com.sysafen.line.entitys.MsgExtraBean;
import com.sysafen.line.entitys.PageResult;
import com.sysafen.line.entitys.SystemMsgDTO;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.SearchResult;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.model.hotel.ReverseGeocodeModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.CityPickerHotelActivity;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.business.BTicketSearchActivity;
import com.sysafen.line.ui.activitys.business.order.BOrderDetailFlightActivityV2;
import com.sysafen.line.ui.activitys.business.travel.InvoiceTitleListActivity;
import com.sysafen.line.ui.activitys.business.travel.TravelApplyActivity;
import com.sysafen.line.ui.activitys.business.travel.TravelApplyDetailActivity;
import com.sysafen.line.ui.activitys.flight.global.InternationFlightListActivityV2;
import com.sysafen.line.ui.activitys.hotel.HotelListActivity;
import com.sysafen.line.ui.activitys.hotel.HotelSearchActivity;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.MapUtils;
import com.sysafen.line.utils.PermissionsUtils;
import com.sysafen.line.utils.ReadAssetsFileUtil;
import com.sysafen.line.utils.SPUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.WXUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.annotations.NonNull;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;

/**
 * The setup hooks setContentViewResId, initListener, initView and initData come from BaseFragment.
 * Every click is handled in onClickListener, which branches on view id.
 */
public class IndexBusinessFragmentV2 extends BaseFragment {

    /**
     * These are the values for mProductTab. The code only ever compares against PRODUCT_HOTEL, so
     * any value other than 1 behaves as the flight tab.
     */
    private static final int PRODUCT_FLIGHT = 0;
    private static final int PRODUCT_HOTEL = 1;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.ll_title_bar)
    LinearLayout ll_title_bar;
    @BindView(R.id.ll_menu_flight)
    LinearLayout llMenuFlight;
    @BindView(R.id.ll_menu_hotel)
    LinearLayout llMenuHotel;
    @BindView(R.id.ll_menu_train)
    LinearLayout llMenuTrain;
    @BindView(R.id.ll_menu_team)
    LinearLayout llMenuTeam;
    @BindView(R.id.ll_flight_form)
    LinearLayout llFlightForm;
    @BindView(R.id.ll_hotel_form)
    LinearLayout llHotelForm;
    @BindView(R.id.ll_tab_return)
    LinearLayout ll_tab_return;
    @BindView(R.id.ll_tab_single)
    LinearLayout ll_tab_single;
    @BindView(R.id.ll_menu_flight_bg)
    LinearLayout llMenuFlightBg;
    @BindView(R.id.ll_menu_hotel_bg)
    LinearLayout llMenuHotelBg;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_single)
    TextView tvSingle;
    @BindView(R.id.indicator_single)
    View indicatorSingle;
    @BindView(R.id.indicator_return)
    View indicatorReturn;
    @BindView(R.id.tv_rule_gov)
    TextView tvRuleGov;
    @BindView(R.id.tv_rule_private)
    TextView tvRulePrivate;
    @BindView(R.id.tv_dep_address)
    TextView tvDepAddress;
    @BindView(R.id.tv_arrive_address)
    TextView tvArriveAddress;
    @BindView(R.id.iv_change)
    ImageView ivChange;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_start_week)
    TextView tvStartWeek;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_end_week)
    TextView tvEndWeek;
    @BindView(R.id.ll_end_date)
    LinearLayout llEndDate;
    @BindView(R.id.tv_gov_buy)
    TextView tvGovBuy;
    @BindView(R.id.tv_normal_buy)
    TextView tvNormalBuy;
    @BindView(R.id.tv_buy_hint)
    TextView tv_buy_hint;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.tv_menu_flight)
    TextView tvMenuFlight;
    @BindView(R.id.tv_menu_hotel)
    TextView tvMenuHotel;
    @BindView(R.id.tv_hotel_city)
    TextView tvHotelCity;
    @BindView(R.id.tv_hotel_address)
    TextView tvHotelAddress;
    @BindView(R.id.ll_hotel_checkin)
    LinearLayout llHotelCheckin;
    @BindView(R.id.tv_hotel_checkin_date)
    TextView tvHotelCheckinDate;
    @BindView(R.id.tv_hotel_checkin_week)
    TextView tvHotelCheckinWeek;
    @BindView(R.id.ll_hotel_checkout)
    LinearLayout llHotelCheckout;
    @BindView(R.id.tv_hotel_checkout_date)
    TextView tvHotelCheckoutDate;
    @BindView(R.id.tv_hotel_checkout_week)
    TextView tvHotelCheckoutWeek;
    @BindView(R.id.tv_hotel_nights)
    TextView tvHotelNights;
    @BindView(R.id.ll_hotel_keyword)
    LinearLayout llHotelKeyword;
    @BindView(R.id.ll_hotel_city)
    LinearLayout llHotelCity;
    @BindView(R.id.ll_hotel_location)
    LinearLayout llHotelLocation;
    @BindView(R.id.recycler_audit)
    RecyclerView recyclerAudit;
    @BindView(R.id.ll_func_apply)
    LinearLayout llFuncApply;
    @BindView(R.id.ll_func_invoice)
    LinearLayout llFuncInvoice;
    @BindView(R.id.ll_func_standard)
    LinearLayout llFuncStandard;
    @BindView(R.id.ll_func_service)
    LinearLayout llFuncService;
    @BindView(R.id.ll_credit_banner)
    LinearLayout llCreditBanner;
    @BindView(R.id.tv_audit_all)
    TextView tvAuditAll;
    @BindView(R.id.tv_audit_count)
    TextView tvAuditCount;

    /**
     * btn_search reads this to choose between doSearchHotel and doSearchFlight.
     */
    private int mProductTab = PRODUCT_FLIGHT;
    /**
     * True for a round trip. It controls the end-date row, whether the date dialog picks one date
     * or a range, and the returnWay and returnWayStatus extras of the flight search.
     */
    private boolean mIsReturn = false;
    /**
     * Set by the rule tabs in switchRuleTab and sent as the "officialTravel" extra. It is
     * independent of mGov, which follows the purchase-type buttons.
     */
    private boolean officialTravel = true;
    /**
     * The purchase type chosen in switchTicketType, sent as the "gov" extra. switchInnerTab
     * reapplies it so the hint text matches the domestic or international mode.
     */
    private boolean mGov = true;
    /**
     * Chooses which city pair the address labels, swap button, city picker and flight search use.
     * Only switchInnerTab assigns it, and initView passes 0, so it starts false.
     */
    private boolean mInternation = false;
    /**
     * The domestic pair. initCity loads it and selectCityV2 saves it under the inner_* preference
     * keys.
     */
    private CityModel mDepCityModel;
    private CityModel mArrCityModel;
    /**
     * The international pair, loaded and saved the same way under the internation_* keys. Keeping
     * it separate lets a mode switch restore each pair.
     */
    private CityModel mGlobalDepCityModel;
    private CityModel mGlobalArrCityModel;
    /**
     * A scratch copy of the "history_city" preference. It is refilled from storage on each city
     * pick before addHistory writes it back.
     */
    private List<CityModel> mHistoryCityList = new ArrayList<>();
    /**
     * Kept in a field so the async result of requestSearchCity can be pushed into the dialog that
     * asked for it.
     */
    private CitySelectDialog citySelectDialog = null;
    /**
     * True while an automatic hotel locate is running. A manual city choice clears it, so a late
     * geocode result is dropped instead of overwriting the user's pick.
     */
    private boolean mLocating = false;
    private ActivityResultLauncher<Intent> mHotelCityLauncher;
    /**
     * Null until a city is picked or located. Hotel search and keyword search refuse to run while
     * it is null, and switching to the hotel tab starts locating while it is still null.
     */
    private CityModel mHotelCityModel;
    private TodoMsgAdapter mTodoAdapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and never
     * reassigned.
     */
    private List<SystemMsgDTO> mTodoList = new ArrayList<>();
    /**
     * The rule cached by onSucsFlightEffectiveRule. It stays null until a non-null response
     * arrives.
     */
    private FlightTravelStandardRuleVO flightTravelStandardRuleVO;
    private CommonCustomViewDialogV3 mTravelStandardDialog;

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_index_business_v2;
    }

    @Override
    public void initListener() {
        super.initListener();
        iv_back.setOnClickListener(mCustomClickListener);
        llMenuFlight.setOnClickListener(mCustomClickListener);
        llMenuHotel.setOnClickListener(mCustomClickListener);
        llMenuTrain.setOnClickListener(mCustomClickListener);
        llMenuTeam.setOnClickListener(mCustomClickListener);
        tvRuleGov.setOnClickListener(mCustomClickListener);
        tvRulePrivate.setOnClickListener(mCustomClickListener);
        ll_tab_return.setOnClickListener(mCustomClickListener);
        ll_tab_single.setOnClickListener(mCustomClickListener);
        tvDepAddress.setOnClickListener(mCustomClickListener);
        tvArriveAddress.setOnClickListener(mCustomClickListener);
        ivChange.setOnClickListener(mCustomClickListener);
        tvStartDate.setOnClickListener(mCustomClickListener);
        tvStartWeek.setOnClickListener(mCustomClickListener);
        tvEndDate.setOnClickListener(mCustomClickListener);
        tvEndWeek.setOnClickListener(mCustomClickListener);
        tvGovBuy.setOnClickListener(mCustomClickListener);
        tvNormalBuy.setOnClickListener(mCustomClickListener);
        btnSearch.setOnClickListener(mCustomClickListener);
        llHotelCity.setOnClickListener(mCustomClickListener);
        llHotelLocation.setOnClickListener(mCustomClickListener);
        llHotelCheckin.setOnClickListener(mCustomClickListener);
        llHotelCheckout.setOnClickListener(mCustomClickListener);
        llHotelKeyword.setOnClickListener(mCustomClickListener);
        llFuncApply.setOnClickListener(mCustomClickListener);
        llFuncInvoice.setOnClickListener(mCustomClickListener);
        llFuncStandard.setOnClickListener(mCustomClickListener);
        llFuncService.setOnClickListener(mCustomClickListener);
        llCreditBanner.setOnClickListener(mCustomClickListener);
        tvAuditAll.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        // Paired with UnRegister in onDestroyView, so events arrive only while the view exists.
        EventBusUtils.register(this);
        int height = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        // Copying the current params keeps the title bar's width and height, so only the top
        // margin changes to clear the status bar.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ll_title_bar.getLayoutParams());
        params.topMargin = height;
        ll_title_bar.setLayoutParams(params);

        // initCity must run before switchInnerTab, which reads all four city models. The two date
        // initialisers set the tags that the dialogs and searches later cast and read.
        initEmployeeInfo();
        initCity();
        initFlightDate();
        initHotelDate();
        // The launcher is registered during setup, ahead of any click, because AndroidX refuses
        // registration once the fragment has started.
        registerHotelCityLauncher();
        // These calls set the starting UI: flight tab, official-travel rule, domestic cities and
        // government purchase. switchInnerTab(0) already applies switchTicketType(mGov), so the
        // next call repeats it with true.
        switchProductTab(PRODUCT_FLIGHT);
        switchRuleTab(true);
        switchInnerTab(0);
        switchTicketType(true);
        initAuditList();
    }

    @Override
    public void initData() {
        // Prefetches the travel standard so the first tap on the standard function can show the
        // dialog at once.
        requestFlightEffectiveRule();
    }

    private void initEmployeeInfo() {
        // Both guards matter because onEvent also re-runs this method, possibly when the view or
        // activity is gone.
        if (tv_company == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        App app = (App) getActivity().getApplicationContext();
        EmployeeInfoModel employeeInfo = app.getEmployeeInfo();
        // When App has no employee info, the company label keeps whatever it showed before.
        if (employeeInfo != null) {
            tv_company.setText(employeeInfo.getTenantName());
        }
    }

    private void initCity() {
        // The defaults are Beijing as departure and an empty arrival; the global defaults differ
        // only in the last constructor flag. They are serialized so SPUtils can return them as the
        // fallback when nothing is saved, and both paths then go through the same Gson parse.
        CityModel depCity = new CityModel("bei jing", "北京", "BJS", false);
        CityModel arrCity = new CityModel("", "", "", false);
        CityModel globalDepCity = new CityModel("bei jing", "北京", "BJS", true);
        CityModel globalArrCity = new CityModel("", "", "", true);
        String innerDepCity = SPUtils.getString(App.getInstance(), "inner_dep_city_model", GsonUtil.objectToString(depCity));
        String innerArrCity = SPUtils.getString(App.getInstance(), "inner_arr_city_model", GsonUtil.objectToString(arrCity));
        String globalDepCityStr = SPUtils.getString(App.getInstance(), "internation_dep_city_model", GsonUtil.objectToString(globalDepCity));
        String globalArrCityStr = SPUtils.getString(App.getInstance(), "internation_arr_city_model", GsonUtil.objectToString(globalArrCity));
        mDepCityModel = GsonUtil.stringToObject(innerDepCity, CityModel.class);
        mArrCityModel = GsonUtil.stringToObject(innerArrCity, CityModel.class);
        mGlobalDepCityModel = GsonUtil.stringToObject(globalDepCityStr, CityModel.class);
        mGlobalArrCityModel = GsonUtil.stringToObject(globalArrCityStr, CityModel.class);
        // The labels show the domestic pair here, and switchInnerTab rewrites them for the active
        // mode.
        tvDepAddress.setText(mDepCityModel.getCityName());
        tvArriveAddress.setText(mArrCityModel.getCityName());
    }

    private void initFlightDate() {
        // Departure and return use getFormatToday with offsets 2 and 4. Each tag keeps the
        // yyyy-MM-dd form, while the label shows MM月dd日 and getWeekStr adds the weekday or
        // relative day.
        String start = DateUtils.getFormatToday("yyyy-MM-dd", 2);
        String newDate = DateUtils.stringToDateFormat(start, "yyyy-MM-dd", "MM月dd日");
        tvStartDate.setText(newDate);
        tvStartDate.setTag(start);
        tvStartWeek.setText(getWeekStr(start));

        String end = DateUtils.getFormatToday("yyyy-MM-dd", 4);
        newDate = DateUtils.stringToDateFormat(end, "yyyy-MM-dd", "MM月dd日");
        tvEndDate.setText(newDate);
        tvEndDate.setTag(end);
        tvEndWeek.setText(getWeekStr(end));

        // mIsReturn is still false during initView, so the return row starts hidden.
        llEndDate.setVisibility(mIsReturn ? View.VISIBLE : View.GONE);
    }

    private void initHotelDate() {
        // Check-in and check-out use offsets 0 and 1. setHotelDateInfo also fills the nights
        // label.
        setHotelDateInfo(DateUtils.getFormatToday("yyyy-MM-dd", 0),
                DateUtils.getFormatToday("yyyy-MM-dd", 1));
    }

    private void registerHotelCityLauncher() {
        mHotelCityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only RESULT_OK with a non-empty CityName is applied. A cancelled or empty
                    // pick leaves the current hotel city untouched.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (null != data) {
                            String CityName = data.getStringExtra("CityName");
                            String CityCode = data.getStringExtra("CityCode");
                            if (TextUtils.isEmpty(CityName)) {
                                return;
                            }
                            // Clearing mLocating makes any pending geocode result be ignored.
                            // Zeroing the shared LAT/LON makes doSearchHotel omit the "point"
                            // extra, because it sends a point only when LAT is non-zero.
                            mLocating = false;
                            mHotelCityModel = new CityModel("", CityName, CityCode);
                            tvHotelCity.setText(CityName);
                            tvHotelAddress.setText("");
                            ConstantRuntimeData.LON = 0.0;
                            ConstantRuntimeData.LAT = 0.0;
                        }
                    }
                });
    }

    /**
     * Formats like initFlightDate but leaves the end-row visibility alone. Both dates are written
     * even for a one-way trip.
     */
    private void setFlightDataInfo(String start, String end) {
        String newDate = DateUtils.stringToDateFormat(start, "yyyy-MM-dd", "MM月dd日");
        tvStartDate.setText(newDate);
        tvStartDate.setTag(start);
        tvStartWeek.setText(getWeekStr(start));
        newDate = DateUtils.stringToDateFormat(end, "yyyy-MM-dd", "MM月dd日");
        tvEndDate.setText(newDate);
        tvEndDate.setTag(end);
        tvEndWeek.setText(getWeekStr(end));
    }

    /**
     * The tags must be set before calHotelNights runs, because it reads them back.
     */
    private void setHotelDateInfo(String start, String end) {
        String newDate = DateUtils.stringToDateFormat(start, "yyyy-MM-dd", "MM月dd日");
        tvHotelCheckinDate.setText(newDate);
        tvHotelCheckinDate.setTag(start);
        tvHotelCheckinWeek.setText(getWeekStr(start));
        newDate = DateUtils.stringToDateFormat(end, "yyyy-MM-dd", "MM月dd日");
        tvHotelCheckoutDate.setText(newDate);
        tvHotelCheckoutDate.setTag(end);
        tvHotelCheckoutWeek.setText(getWeekStr(end));
        calHotelNights();
    }

    /**
     * Starts from the weekday string and replaces it when the date matches today, the next day or
     * the day after, giving 今天, 明天 or 后天. The comparison is on yyyy-MM-dd strings, so a date in
     * another format keeps its weekday.
     */
    private String getWeekStr(String date) {
        String week = DateUtils.getWeekOfDateStr(date);
        if (date.equals(DateUtils.getFormatToday("yyyy-MM-dd"))) {
            week = "今天";
        } else if (date.equals(DateUtils.getOldDateByDay(new Date(), 1, "yyyy-MM-dd"))) {
            week = "明天";
        } else if (date.equals(DateUtils.getOldDateByDay(new Date(), 2, "yyyy-MM-dd"))) {
            week = "后天";
        }
        return week;
    }

    private void calHotelNights() {
        // Counts the nights between the two tags with DateUtils.betweenDatesDays. Tags one day
        // apart show "1晚".
        int nights = DateUtils.betweenDatesDays((String) tvHotelCheckinDate.getTag(), (String) tvHotelCheckoutDate.getTag());
        tvHotelNights.setText(nights + "晚");
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        int viewId = v.getId();
        // Ids not listed in this chain get only the base handler's behaviour.
        if (viewId == R.id.ll_menu_flight) {
            switchProductTab(PRODUCT_FLIGHT);
        } else if (viewId == R.id.ll_menu_hotel) {
            switchProductTab(PRODUCT_HOTEL);
        } else if (viewId == R.id.ll_menu_train) {
            ToastUtil.showShortToast("火车票预订功能开发中");
        } else if (viewId == R.id.ll_menu_team) {
            ToastUtil.showShortToast("团队预订功能开发中");
        } else if (viewId == R.id.tv_rule_gov) {
            switchRuleTab(true);
        } else if (viewId == R.id.tv_rule_private) {
            switchRuleTab(false);
        } else if (viewId == R.id.ll_tab_single) {
            switchTripTab(false);
        } else if (viewId == R.id.ll_tab_return) {
            switchTripTab(true);
        } else if (viewId == R.id.tv_dep_address) {
            // 1 means departure and 2 means arrival. selectCityV2 treats every value other than 2
            // as departure.
            selectCityV2(1);
        } else if (viewId == R.id.tv_arrive_address) {
            selectCityV2(2);
        } else if (viewId == R.id.iv_change) {
            // The swap acts on the pair for the current mode and only in memory; saved preferences
            // keep the old order until a city is picked again. An empty arrival swaps too, leaving
            // an empty departure label that doSearchFlight rejects.
            if (mInternation) {
                // 国际交换
                CityModel start_global = mGlobalDepCityModel;
                mGlobalDepCityModel = mGlobalArrCityModel;
                mGlobalArrCityModel = start_global;
                tvDepAddress.setText(mGlobalDepCityModel.getCityName());
                tvArriveAddress.setText(mGlobalArrCityModel.getCityName());
            } else {
                CityModel start = mDepCityModel;
                mDepCityModel = mArrCityModel;
                mArrCityModel = start;
                tvDepAddress.setText(mDepCityModel.getCityName());
                tvArriveAddress.setText(mArrCityModel.getCityName());
            }
        } else if (viewId == R.id.tv_start_date || viewId == R.id.tv_start_week
                || viewId == R.id.tv_end_date || viewId == R.id.tv_end_week) {
            // Every date label opens the same dialog, and mIsReturn decides whether it picks one
            // date or a range.
            selectFlightDate();
        } else if (viewId == R.id.tv_gov_buy) {
            switchTicketType(true);
        } else if (viewId == R.id.tv_normal_buy) {
            switchTicketType(false);
        } else if (viewId == R.id.btn_search) {
            if (mProductTab == PRODUCT_HOTEL) {
                doSearchHotel();
            } else {
                doSearchFlight();
            }
        } else if (viewId == R.id.ll_hotel_city) {
            selectHotelCity();
        } else if (viewId == R.id.ll_hotel_location) {
            initHotelLocation();
        } else if (viewId == R.id.ll_hotel_checkin || viewId == R.id.ll_hotel_checkout) {
            selectHotelDate();
        } else if (viewId == R.id.ll_hotel_keyword) {
            // Keyword search needs a city just as doSearchHotel does, and sends the same checkIn,
            // checkOut and cityModel keys.
            if (mHotelCityModel == null) {
                ToastUtil.showShortToast("请选择城市");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("checkIn", (String) tvHotelCheckinDate.getTag());
            bundle.putString("checkOut", (String) tvHotelCheckoutDate.getTag());
            bundle.putString("cityModel", GsonUtil.objectToString(mHotelCityModel));
            toPage(HotelSearchActivity.class, bundle);
        } else if (viewId == R.id.ll_func_apply) {
            startActivity(new Intent(getActivity(), TravelApplyActivity.class));
        } else if (viewId == R.id.ll_func_invoice) {
            Intent intent = new Intent(mContext, InvoiceTitleListActivity.class);
            intent.putExtra("scopeFlag", 2);
            startActivity(intent);
        } else if (viewId == R.id.ll_func_standard) {
            // 国内机票差旅标准
            if (flightTravelStandardRuleVO != null) {
                // With a cached rule the dialog opens at once. Otherwise the tap only refetches; a
                // successful reply stores the rule, and the dialog opens on the next tap.
                showTravelStandardDialog(flightTravelStandardRuleVO);
            } else {
                requestFlightEffectiveRule();
            }
        } else if (viewId == R.id.ll_func_service) {
            // 在线客服
            openServiceDialog();
        } else if (viewId == R.id.ll_credit_banner) {
            // 无操作
        } else if (viewId == R.id.tv_audit_all) {
            // 查看全部待办
            EventBusUtils.sendMessage(Constans.HOME_INDEX_MSG);
        } else if (viewId == R.id.iv_back) {
            // The back icon opens MainActivity through toPage rather than popping this fragment.
            toPage(MainActivity.class);
        }
    }

    private void openServiceDialog() {
        // The user confirms before WXUtils.openService runs. Cancel only closes the dialog.
        new AlertIOSDialog(mContext).builder().setTitle(mContext.getResources().getString(R.string.common_hint)).setMsg("即将打开微信在线客服，是否打开")
                .setPoBtn("打开", v -> {
                    // 打开微信在线客服
                    WXUtils.openService();
                }).setNeBtn(mContext.getResources().getString(R.string.cancle_str), v -> {
                }).show();
    }

    /**
     * Highlights the chosen tab, shows its form and renames the search button.
     */
    private void switchProductTab(int tab) {
        mProductTab = tab;
        llMenuFlightBg.setBackgroundResource(tab == PRODUCT_HOTEL ? R.drawable.shape_rectangle_white_10 : R.drawable.shape_rectangle_light_blue_10);
        tvMenuFlight.setTextColor(Color.parseColor(tab == PRODUCT_HOTEL ? "#333333" : "#0b52d1"));
        tvMenuFlight.setTypeface(null, tab == PRODUCT_HOTEL ? Typeface.NORMAL : Typeface.BOLD);
        llMenuHotelBg.setBackgroundResource(tab == PRODUCT_HOTEL ? R.drawable.shape_rectangle_light_blue_10 : R.drawable.shape_rectangle_white_10);
        tvMenuHotel.setTextColor(Color.parseColor(tab == PRODUCT_HOTEL ? "#0b52d1" : "#333333"));
        tvMenuHotel.setTypeface(null, tab == PRODUCT_HOTEL ? Typeface.BOLD : Typeface.NORMAL);
        llFlightForm.setVisibility(tab == PRODUCT_HOTEL ? View.GONE : View.VISIBLE);
        llHotelForm.setVisibility(tab == PRODUCT_HOTEL ? View.VISIBLE : View.GONE);
        btnSearch.setText(tab == PRODUCT_HOTEL ? "酒店查询" : "机票查询");
        // The first switch to hotels without a city starts location, which goes through the
        // permission request.
        if (tab == PRODUCT_HOTEL && mHotelCityModel == null) {
            initHotelLocation();
        }
    }

    /**
     * Only styles the two rule tabs and records officialTravel. It leaves mGov unchanged.
     */
    private void switchRuleTab(boolean gov) {
        officialTravel = gov;
        if (gov) {
            tvRuleGov.setBackgroundResource(R.drawable.shape_rectangle_white_5);
            tvRuleGov.setTextColor(mContext.getResources().getColor(R.color.text_normal));
            tvRulePrivate.setBackgroundResource(0);
            tvRulePrivate.setTextColor(Color.parseColor("#666680"));
        } else {
            tvRulePrivate.setBackgroundResource(R.drawable.shape_rectangle_white_5);
            tvRulePrivate.setTextColor(mContext.getResources().getColor(R.color.text_normal));
            tvRuleGov.setBackgroundResource(0);
            tvRuleGov.setTextColor(Color.parseColor("#666680"));
        }
    }

    private void switchInnerTab(int tab) {
        // 1 selects international and anything else domestic. The labels refresh from the matching
        // pair, then the ticket type is reapplied so the hint follows the new mode.
        mInternation = tab == 1;
        if (mInternation) {
            tvDepAddress.setText(mGlobalDepCityModel.getCityName());
            tvArriveAddress.setText(mGlobalArrCityModel.getCityName());
        } else {
            tvDepAddress.setText(mDepCityModel.getCityName());
            tvArriveAddress.setText(mArrCityModel.getCityName());
        }
        switchTicketType(mGov);
    }

    /**
     * Toggles the styles, indicators and end-date row. The stored end tag is kept, so switching
     * back to round trip shows the earlier return date.
     */
    private void switchTripTab(boolean returnTrip) {
        mIsReturn = returnTrip;
        if (returnTrip) {
            tvSingle.setTextColor(Color.parseColor("#8A8AA6"));
            tvSingle.setTypeface(null, Typeface.NORMAL);
            tvSingle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.qb_px_16));
            tvReturn.setTextColor(Color.parseColor("#1A1A33"));
            tvReturn.setTypeface(null, Typeface.BOLD);
            indicatorSingle.setVisibility(View.INVISIBLE);
            indicatorReturn.setVisibility(View.VISIBLE);
            llEndDate.setVisibility(View.VISIBLE);
        } else {
            tvSingle.setTextColor(Color.parseColor("#1A1A33"));
            tvSingle.setTypeface(null, Typeface.BOLD);
            tvReturn.setTextColor(Color.parseColor("#8A8AA6"));
            tvReturn.setTypeface(null, Typeface.NORMAL);
            indicatorSingle.setVisibility(View.VISIBLE);
            indicatorReturn.setVisibility(View.INVISIBLE);
            llEndDate.setVisibility(View.GONE);
        }
    }

    private void switchTicketType(boolean gov) {
        mGov = gov;
        if (gov) {
            tvGovBuy.setBackgroundResource(R.drawable.shape_index_select_business_left);
            tvGovBuy.setTextColor(Color.WHITE);
            tvNormalBuy.setBackgroundResource(R.drawable.shape_index_un_select_gray_right);
            tvNormalBuy.setTextColor(Color.parseColor("#8A8AA6"));
            // In government mode the hint depends on mInternation. Normal mode always shows the
            // same hint.
            if (mInternation) {
                tv_buy_hint.setText(R.string.hint_internation);
            } else {
                tv_buy_hint.setText(R.string.hint_gov_buy);
            }
        } else {
            tvNormalBuy.setBackgroundResource(R.drawable.shape_index_select_business_right);
            tvNormalBuy.setTextColor(Color.WHITE);
            tvGovBuy.setBackgroundResource(R.drawable.shape_index_un_select_gray_left);
            tvGovBuy.setTextColor(Color.parseColor("#8A8AA6"));
            tv_buy_hint.setText(R.string.hint_normal_buy);
        }
    }

    private void selectFlightDate() {
        // Both modes start the range at today and cap it with CalendarUtils.getCurrDate(..., 20).
        // The current tags preselect the dialog.
        String currentDay = DateUtils.getFormatToday("yyyy-MM-dd");
        String startDay = (String) tvStartDate.getTag();
        String endDay = (String) tvEndDate.getTag();

        DateSelectDialog dateDialog = new DateSelectDialog();
        dateDialog.setTicketType(DateSelectDialog.TYPE_FLIGHT);
        if (mIsReturn) {
            dateDialog.setSelectType(DateSelectDialog.TYPE_DOUBLE);
            dateDialog.setDataRange(currentDay, CalendarUtils.getCurrDate("yyyy-MM-dd", 20),
                    startDay, endDay);
        } else {
            dateDialog.setDataRange(currentDay, CalendarUtils.getCurrDate("yyyy-MM-dd", 20),
                    startDay);
            dateDialog.setSelectType(DateSelectDialog.TYPE_SINGLE);
        }
        dateDialog.setListener(new DateSelectDialog.ICallBackListener() {
            @Override
            public void onDoubleSelect(DateInfo startInfo, DateInfo endInfo) {
                String start = startInfo.getDate();
                String end = endInfo.getDate();
                setFlightDataInfo(start, end);
            }

            @Override
            public void onSingleSelect(DateInfo date) {
                // A one-way pick still writes an end date one step after the start, via
                // getParamsFormatToday. That keeps the hidden return date after departure if the
                // user later switches to round trip.
                String start = date.getDate();
                String end = DateUtils.getParamsFormatToday("yyyy-MM-dd", start, 1);
                setFlightDataInfo(start, end);
            }
        });
        dateDialog.showWRDialog(getChildFragmentManager(), dateDialog);
    }

    private void selectHotelDate() {
        String currentDay = DateUtils.getFormatToday("yyyy-MM-dd");
        String start = (String) tvHotelCheckinDate.getTag();
        String end = (String) tvHotelCheckoutDate.getTag();
        // Hotel dates are always a range. The upper bound uses getCurrDate with 3 instead of the
        // flight's 20, and onSingleSelect stays empty because TYPE_DOUBLE is set.
        String[] init = new String[]{start, end};

        DateSelectDialog dateDialog = new DateSelectDialog();
        dateDialog.setSelectType(DateSelectDialog.TYPE_DOUBLE);
        dateDialog.setTicketType(DateSelectDialog.TYPE_HOTEL);
        dateDialog.setDataRange(currentDay, CalendarUtils.getCurrDate("yyyy-MM-dd", 3), init);
        dateDialog.setListener(new DateSelectDialog.ICallBackListener() {
            @Override
            public void onDoubleSelect(DateInfo startInfo, DateInfo endInfo) {
                setHotelDateInfo(startInfo.getDate(), endInfo.getDate());
            }

            @Override
            public void onSingleSelect(DateInfo date) {
            }
        });
        dateDialog.showWRDialog(getChildFragmentManager(), dateDialog);
    }

    private void selectHotelCity() {
        Intent intent = new Intent(mContext, CityPickerHotelActivity.class);
        intent.putExtra("flag", 3);
        // The result is handled in the launcher callback set up by registerHotelCityLauncher.
        mHotelCityLauncher.launch(intent);
    }

    private void initHotelLocation() {
        // The permission helper needs an AppCompatActivity host; with any other host nothing
        // happens. Locating starts only when PermissionsUtils calls onLocation.
        if (getActivity() instanceof AppCompatActivity) {
            PermissionsUtils.location((AppCompatActivity) getActivity(), new PermissionsUtils.ILocationListener() {
                @Override
                public void onLocation() {
                    requestHotelLocation();
                }
            });
        }
    }

    /**
     * The callback captures type, so one dialog class serves both departure and arrival. Each pick
     * is saved under the key initCity reads, moved to the front of the stored history, and then
     * the dialog is dismissed.
     */
    public void selectCityV2(int type) {
        citySelectDialog = new CitySelectDialog();
        citySelectDialog.setmCallBackListener(new CitySelectDialog.CallBackListener() {
            @Override
            public void onClick(CityModel cityModel) {
                if (mInternation) {
                    if (type == 2) {
                        mGlobalArrCityModel = cityModel;
                        tvArriveAddress.setText(cityModel.getCityName());
                        SPUtils.putString(App.getInstance(), "internation_arr_city_model", GsonUtil.objectToString(mGlobalArrCityModel));
                    } else {
                        mGlobalDepCityModel = cityModel;
                        tvDepAddress.setText(cityModel.getCityName());
                        SPUtils.putString(App.getInstance(), "internation_dep_city_model", GsonUtil.objectToString(mGlobalDepCityModel));
                    }
                } else {
                    if (type == 2) {
                        mArrCityModel = cityModel;
                        SPUtils.putString(App.getInstance(), "inner_arr_city_model", GsonUtil.objectToString(cityModel));
                        tvArriveAddress.setText(cityModel.getCityName());
                    } else {
                        mDepCityModel = cityModel;
                        SPUtils.putString(App.getInstance(), "inner_dep_city_model", GsonUtil.objectToString(cityModel));
                        tvDepAddress.setText(cityModel.getCityName());
                    }
                }
                // The list is rebuilt from the stored preference on every pick, so addHistory
                // always works on the saved history.
                mHistoryCityList.clear();
                String historyJson = SPUtils.getString(App.getInstance(), "history_city");
                if (!TextUtils.isEmpty(historyJson)) {
                    List<CityModel> list = GsonUtil.stringToListObject(historyJson, CityModel.class);
                    mHistoryCityList.addAll(list);
                }
                addHistory(cityModel, mHistoryCityList);
                citySelectDialog.dismiss();
            }

            @Override
            public void onSearch(String input) {
                // Typed keywords go to requestSearchCity, which later pushes results into
                // citySelectDialog.
                requestSearchCity(input);
            }
        });
        citySelectDialog.showWRDialog(getChildFragmentManager(), citySelectDialog);
    }

    /**
     * Removes entries by city name, puts the new pick first and keeps at most eight. Eight stored
     * entries without the new city become nine on insertion, and the last is dropped. If the city
     * was already stored, removal and insertion leave the size unchanged.
     */
    private void addHistory(CityModel cityModel, List<CityModel> list) {
        list.removeIf(item -> item.getCityName().equals(cityModel.getCityName()));
        list.add(0, cityModel);
        if (list.size() > 8) {
            list.remove(list.size() - 1);
        }
        SPUtils.putString(App.getInstance(), "history_city", GsonUtil.objectToString(list));
    }

    private void doSearchFlight() {
        // Validation reads the label text, not the models, so an empty city name blocks the search
        // in both modes.
        String depCity = tvDepAddress.getText().toString();
        String arrCity = tvArriveAddress.getText().toString();
        if (TextUtils.isEmpty(depCity)) {
            ToastUtil.showShortToast("请选择出发地");
            return;
        }
        if (TextUtils.isEmpty(arrCity)) {
            ToastUtil.showShortToast("请选择目的地");
            return;
        }
        String start = (String) tvStartDate.getTag();
        String end = (String) tvEndDate.getTag();
        Intent intent;
        // The international list receives serialized city models, while the domestic search
        // receives only display names.
        if (mInternation) {
            intent = new Intent(getActivity(), InternationFlightListActivityV2.class);
            intent.putExtra("depCity", GsonUtil.objectToString(mGlobalDepCityModel));
            intent.putExtra("arrCity", GsonUtil.objectToString(mGlobalArrCityModel));
        } else {
            intent = new Intent(getActivity(), BTicketSearchActivity.class);
            intent.putExtra("depCityName", depCity);
            intent.putExtra("arrCityName", arrCity);
        }
        intent.putExtra("gov", mGov);
        intent.putExtra("depDate", start);
        // retDate is always sent. returnWayStatus 1 is added only for round trips.
        intent.putExtra("retDate", end);
        intent.putExtra("returnWay", mIsReturn);
        intent.putExtra("officialTravel", officialTravel);
        if (mIsReturn) {
            intent.putExtra("returnWayStatus", 1);
        }
        startActivity(intent);
    }

    private void doSearchHotel() {
        // The city model is required, and the dates come from the check-in and check-out tags.
        if (mHotelCityModel == null) {
            ToastUtil.showShortToast("请选择城市");
            return;
        }
        {
            Bundle bundle = new Bundle();
            bundle.putString("checkIn", (String) tvHotelCheckinDate.getTag());
            bundle.putString("checkOut", (String) tvHotelCheckoutDate.getTag());
            bundle.putString("cityModel", GsonUtil.objectToString(mHotelCityModel));
            // LAT is non-zero only after a successful locate, and a manual pick zeroes it. So only
            // a located city passes its coordinates to HotelListActivity.
            if (ConstantRuntimeData.LAT != 0) {
                bundle.putString("point", GsonUtil.objectToString(new LatLonPoint(ConstantRuntimeData.LAT, ConstantRuntimeData.LON)));
            }
            bundle.putBoolean("isBusiness", true);
            toPage(HotelListActivity.class, bundle);
        }
    }

    private void initAuditList() {
        // The adapter shows mTodoList itself, so refreshAuditUI only has to notify it after the
        // list changes.
        mTodoAdapter = new TodoMsgAdapter(mContext, mTodoList);
        recyclerAudit.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerAudit.setNestedScrollingEnabled(false);
        recyclerAudit.setAdapter(mTodoAdapter);
        mTodoAdapter.setOnItemClickListener(new TodoMsgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, SystemMsgDTO msgBo) {
                // The item is read from mTodoList by position, the same list the adapter draws
                // from.
                SystemMsgDTO todo = mTodoList.get(position);
                if (todo != null) {
                    onTodoItemClick(todo);
                }
            }
        });
    }

    private void requestHotelLocation() {
        try {
            // The not-added check comes first because getActivity is needed for the location
            // client.
            if (!this.isAdded()) {
                return;
            }
            if (tvHotelCity != null) {
                tvHotelCity.setText("定位中");
                tvHotelAddress.setText("");
            }
            // Set before the request so setHotelCityInfo later accepts the result.
            mLocating = true;
            FusedLocationProviderClient mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getActivity());
            LocationRequest mLocationRequest = new LocationRequest();
            // Asks for a single high-accuracy update; updates go to the shared
            // mHotelLocationCallback on the main looper.
            mLocationRequest.setInterval(5000L).setNumUpdates(1).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            mFusedLocationProviderClient.requestLocationUpdates(mLocationRequest, mHotelLocationCallback, Looper.getMainLooper());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the failure text and clears mLocating, both only when the label view still exists.
     */
    private void hotelLocationErr() {
        if (tvHotelCity != null) {
            mLocating = false;
            tvHotelCity.setText("定位失败,请选择地址");
            tvHotelAddress.setText("");
        }
    }

    /**
     * Takes the first location and converts it with MapUtils.wgs84_To_Gcj02, reading index 0 as
     * latitude and 1 as longitude, then sends it as lat/lng for reverse geocoding. Updates are
     * removed after every callback, so the request stays one-shot.
     */
    private LocationCallback mHotelLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult != null) {
                List<Location> locations = locationResult.getLocations();
                if (!locations.isEmpty()) {
                    Location location = locations.get(0);
                    double[] doubles = MapUtils.wgs84_To_Gcj02(location.getLatitude(), location.getLongitude());
                    Map<String, Object> params = new HashMap<>();
                    params.put("lng", doubles[1]);
                    params.put("lat", doubles[0]);
                    requestHotelGeocode(params);
                } else {
                    hotelLocationErr();
                }
            }
            removeHotelLocationUpdates();
        }
    };

    /**
     * Removes the same callback object that was registered, which is why mHotelLocationCallback is
     * a field rather than made per request.
     */
    private void removeHotelLocationUpdates() {
        try {
            FusedLocationProviderClient mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getActivity());
            mFusedLocationProviderClient.removeLocationUpdates(mHotelLocationCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setHotelCityInfo(final ReverseGeocodeModel.SitesBean locationModel) {
        // Reads the bundled hotel_city.json on an io thread. Each top-level key maps to an array
        // of objects with name and code, and the first exact match on the geocoded city emits its
        // code. No match emits an empty string, which the main-thread observer turns into the
        // failure label.
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                        try {
                            String jsonData = ReadAssetsFileUtil.getJson(mContext, "hotel_city.json");
                            JSONObject json = new JSONObject(jsonData);
                            Iterator keys = json.keys();
                            while (keys.hasNext()) {
                                JSONArray arr = json.getJSONArray((String) keys.next());
                                for (int i = 0; i < arr.length(); i++) {
                                    JSONObject jsonObject = (JSONObject) arr.get(i);
                                    String cityName = locationModel.getAddress().getCity();
                                    if (TextUtils.equals(jsonObject.getString("name"), cityName)) {
                                        emitter.onNext(jsonObject.getString("code"));
                                        return;
                                    }
                                }
                            }
                            emitter.onNext("");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String cityCode) {
                        if (TextUtils.isEmpty(cityCode)) {
                            hotelLocationErr();
                        } else {
                            // A result applies only while mLocating is still true, so a city
                            // picked manually during the lookup wins. The site name is appended
                            // after a comma, and its coordinates go to ConstantRuntimeData for
                            // doSearchHotel.
                            if (mLocating) {
                                if (IndexBusinessFragmentV2.this.tvHotelCity != null) {
                                    mLocating = false;
                                    String cityName = locationModel.getAddress().getCity();
                                    mHotelCityModel = new CityModel("", cityName, cityCode);
                                    tvHotelCity.setText(cityName);
                                    tvHotelAddress.setText(TextUtils.isEmpty(locationModel.getName()) ? "" : "," + locationModel.getName());
                                    ConstantRuntimeData.LON = locationModel.getLocation().getLng();
                                    ConstantRuntimeData.LAT = locationModel.getLocation().getLat();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * hw逆地理编码
     */
    private void requestHotelGeocode(Map<String, Object> params) {
        // Sends an empty header map. Success needs returnCode "0" and at least one site, and
        // MapUtils.getHWLocationSite chooses which site is passed on. Any other reply, a network
        // error or a thrown exception ends in hotelLocationErr.
        try {
            Map<String, Object> header = new HashMap<>();
            NetManager.getNet()
                    .requestReverseGeocode(header, params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<ReverseGeocodeModel>>() {
                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            hotelLocationErr();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<ReverseGeocodeModel> response) {
                            super._onSuccess(response);
                            ReverseGeocodeModel locationModel = response.getData();
                            if (TextUtils.equals("0", locationModel.getReturnCode()) && CollectionUtils.isNotEmpty(locationModel.getSites())) {
                                ReverseGeocodeModel.SitesBean mapLocationModel = MapUtils.getHWLocationSite(locationModel.getSites());
                                setHotelCityInfo(mapLocationModel);
                            } else {
                                hotelLocationErr();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            hotelLocationErr();
        }
    }

    // 搜索城市
    private void requestSearchCity(String keyword) {
        try {
            Map<String, Object> data = new HashMap<>();
            data.put("keyword", keyword);
            if (!mInternation) {
                data.put("isGlobal", 0);// 国内传0，国际不传
            }
            // Results go to citySelectDialog whenever one exists. Network errors are left to
            // ConsumerMy.
            NetManager.getNet()
                    .requestSearchCity(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<SearchResult>>>() {
                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<SearchResult>> response) {
                            super._onSuccess(response);
                            if (citySelectDialog != null) {
                                citySelectDialog.setSearchResult(response.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Called from initData and again from the standard function while nothing is cached. Server
     * errors and thrown exceptions are reported through onErrorStr.
     */
    public void requestFlightEffectiveRule() {
        try {
            NetManager.getBNet().requestFlightEffectiveRule()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<FlightTravelStandardRuleVO>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            onErrorStr(msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<FlightTravelStandardRuleVO> response) {
                            super._onSuccess(response);
                            onSucsFlightEffectiveRule(response.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    public void onSucsFlightEffectiveRule(FlightTravelStandardRuleVO flightTravelStandardRuleVO) {
        // A null payload shows a toast and keeps any previously cached rule.
        if (flightTravelStandardRuleVO == null) {
            ToastUtil.showShortToast("未获取到差旅标准");
            return;
        }
        this.flightTravelStandardRuleVO = flightTravelStandardRuleVO;
    }

    /**
     * Builds bold-headed sections into one SpannableStringBuilder and shows them in a new dialog.
     * An earlier dialog that is still attached is dismissed first.
     */
    private void showTravelStandardDialog(FlightTravelStandardRuleVO vo) {
        if (mTravelStandardDialog != null && mTravelStandardDialog.isAdded()) {
            mTravelStandardDialog.dismiss();
        }
        View content = getLayoutInflater().inflate(R.layout.view_travel_sandard, null, false);
        TextView tvStandardContent = content.findViewById(R.id.tv_standard_content);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("国内机票").append("\n");
        // The span covers the heading and its newline. "国内机票" has length 4, so the span runs from
        // 0 to 5.
        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, "国内机票".length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A section counts as enabled only when its flag is exactly 1; null or any other value
        // prints 未开启. Here the two flight-time limits are formatted in as minutes.
        if (vo.getCabinControlEnabled() != null && vo.getCabinControlEnabled() == 1) {
            String firstLimit = String.format("、头等舱（每段飞行时长超过%d分钟以上可订）", vo.getFirstFlightLimit());
            String business = String.format("、商务舱/公务舱（每段飞行时长大于等于%d分钟以上可订）", vo.getBusinessFlightLimit());
            sb.append("经济舱（不限制飞行时长）").append(business);
            sb.append(firstLimit);
        } else {
            sb.append("未开启");
        }

        sb.append("\n").append("\n");
        // sbStart is taken after the blank lines so the span begins at the heading, and sbEnd adds
        // one for the newline.
        int sbStart = sb.length();
        sb.append("最低价控制").append("\n");
        int sbEnd = sbStart + "最低价控制".length() + 1;
        sb.setSpan(new StyleSpan(Typeface.BOLD), sbStart, sbEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (vo.getPriceControlEnabled() != null && vo.getPriceControlEnabled() == 1) {
            // The compare interval is split evenly before and after the chosen flight with integer
            // division. 120 gives 60 on each side, and 121 also gives 60.
            int p = vo.getPriceCompareInterval() / 2;
            String priceDescription = String.format("选定航班前%d分钟后%d分钟内最低价；", p, p);
            // The over-limit rule maps null or 0 to highlight only, 1 to needing a reason and 2 to
            // no booking. Any other value adds no suffix, and prebooking below uses the same
            // mapping.
            if (vo.getPriceOverLimitRule() == null || vo.getPriceOverLimitRule() == 0) {
                priceDescription = priceDescription + "超标仅高亮提醒";
            } else if (vo.getPriceOverLimitRule() == 1) {
                priceDescription = priceDescription + "超标需填写原因预订";
            } else if (vo.getPriceOverLimitRule() == 2) {
                priceDescription = priceDescription + "超标不可预订";
            }
            sb.append(priceDescription);
        } else {
            sb.append("未开启");
        }

        sb.append("\n").append("\n");
        sbStart = sb.length();
        sb.append("提前预订").append("\n");
        sbEnd = sbStart + "提前预订".length() + 1;
        sb.setSpan(new StyleSpan(Typeface.BOLD), sbStart, sbEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (vo.getPrebookControlEnabled() != null && vo.getPrebookControlEnabled() == 1) {
            String preBook = String.format("提前%d天预订；", vo.getPrebookDays());
            if (vo.getPrebookOverLimitRule() == null || vo.getPrebookOverLimitRule() == 0) {
                preBook = preBook + "超标仅高亮提醒";
            } else if (vo.getPrebookOverLimitRule() == 1) {
                preBook = preBook + "超标需填写原因预订";
            } else if (vo.getPrebookOverLimitRule() == 2) {
                preBook = preBook + "超标不可预订";
            }
            sb.append(preBook);
        } else {
            sb.append("未开启");
        }
        tvStandardContent.setText(sb);
        // A new dialog is built on every call, so the reference is replaced each time.
        mTravelStandardDialog = new CommonCustomViewDialogV3();
        mTravelStandardDialog.setTitle("国内机票差旅标准");
        mTravelStandardDialog.setCustomView(content);
        mTravelStandardDialog.setMaxHeightDp(480);
        mTravelStandardDialog.show(getChildFragmentManager(), "TravelStandardDialog");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the dialog reference and unregisters from EventBus, pairing the register call in
        // initView.
        mTravelStandardDialog = null;
        EventBusUtils.UnRegister(this);
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        // Only the "refresh_b_employee_info" status reloads the company name; other events are
        // ignored.
        if (TextUtils.equals("refresh_b_employee_info", event.getStatus())) {
            initEmployeeInfo();
        }
    }

    @Override
    public void onResume() {
        requestTodoMsg();
        super.onResume();
    }

    private void requestTodoMsg() {
        try {
            App app = (App) getActivity().getApplicationContext();
            UserInfo userInfo = app.getUserInfo();
            // The request is skipped when no user id is known.
            if (userInfo == null || userInfo.getUserId() == null) {
                return;
            }
            NetManager.getBNet()
                    .requestMsgListByType(userInfo.getUserId(),
                            MsgTypeEnum.TODO_MSG.name(), 0, 1, 2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PageResult<SystemMsgDTO>>>() {
                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PageResult<SystemMsgDTO>> response) {
                            super._onSuccess(response);
                            // Missing or empty records clear the list so old items disappear.
                            // Either way the count and adapter are refreshed.
                            if (response.getData() != null && CollectionUtils.isNotEmpty(response.getData().getRecords())) {
                                mTodoList.clear();
                                mTodoList.addAll(response.getData().getRecords());
                            } else {
                                mTodoList.clear();
                            }
                            refreshAuditUI(mTodoList.size());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The badge shows the count and is hidden at zero. notifyDataSetChanged redraws the whole list
     * because it was replaced as a whole.
     */
    private void refreshAuditUI(int count) {
        tvAuditCount.setText(String.valueOf(count));
        tvAuditCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        mTodoAdapter.notifyDataSetChanged();
    }

    /**
     * Sent without waiting for an answer. The response is not used, and errors only pass through
     * ConsumerMy.
     */
    private void requestMsgRead(String msgId) {
        try {
            App app = (App) getActivity().getApplicationContext();
            UserInfo userInfo = app.getUserInfo();
            if (userInfo == null || userInfo.getUserId() == null) {
                return;
            }
            NetManager.getBNet()
                    .requestMsgRead(msgId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> response) {
                            super._onSuccess(response);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the message read first, then routes from the extraJson fields. Missing or malformed
     * JSON leaves every field null, so no screen opens.
     */
    private void onTodoItemClick(SystemMsgDTO msg) {
        requestMsgRead(msg.getId());
        String applyId = null;
        String bizType = null;
        Integer applyType = null;
        String bizId = null;
        String extraJson = msg.getExtraJson();
        if (!TextUtils.isEmpty(extraJson)) {
            try {
                MsgExtraBean msgExtraBean = new Gson().fromJson(extraJson, MsgExtraBean.class);
                if (msgExtraBean != null) {
                    applyId = msgExtraBean.applyId;
                    applyType = msgExtraBean.applyType;
                    bizType = msgExtraBean.bizType;
                    bizId = msgExtraBean.bizId;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // applyType 1 opens the travel-apply detail and takes precedence over bizType. Otherwise a
        // bizType equal to Constans.FLIGHT opens the flight order detail. Ids are added only when
        // non-empty.
        if (applyType != null && 1 == applyType) {
            Intent intent = new Intent(mContext, TravelApplyDetailActivity.class);
            if (!TextUtils.isEmpty(applyId)) {
                intent.putExtra("applyId", applyId);
            }
            startActivity(intent);
        } else if (bizType != null && bizType.equals(Constans.FLIGHT)) {
            Intent intent = new Intent(mContext, BOrderDetailFlightActivityV2.class);
            if (!TextUtils.isEmpty(bizId)) {
                intent.putExtra("id", bizId);
            }
            startActivity(intent);
        }
    }
}
