/*
 * Runs a flight search for one city pair and date, lets the user change the date, sort, filter and
 * pick a flight, and hands the pick to BTicketOfferActivity. initData reads the search from the
 * launching Intent, and initView builds the list and the calendar strip; for official travel it
 * also asks the presenter for the travel-standard rule. refreshData requests flights, and the
 * presenter answers through onSucsFlight, the onErrorStr overloads or requestTimeout. A tap runs
 * the advance-booking check, then checkPriceStandard, then goNextCheckNearFlight, which ends in
 * toQuotePage with the flags those steps set.
 */
package com.sysafen.line.ui.activitys.business;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sysafen.line.R;
import com.sysafen.line.adapters.business.BFlightListAdapter;
import com.sysafen.line.contracts.TicketSearchContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV3;
import com.sysafen.line.dialogs.flight.FlightOptionDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.CalendarEntity;
import com.sysafen.line.entitys.CommonTravelStandardRuleVO;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.entitys.FlightTravelStandardRuleVO;
import com.sysafen.line.entitys.PersonDetEntity;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.FlightOptionModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.presents.TicketSearchPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.DateSelectViewB;
import com.sysafen.line.views.FlightBannerTextView;
import com.sysafen.line.views.OptionSearchView;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * B端的机票搜索页面.
 *
 */
public class BTicketSearchActivity extends BaseMvpActivity<TicketSearchPresenter> implements TicketSearchContract.View {

    private static final String TAG = BTicketSearchActivity.class.getSimpleName();


    @BindView(R.id.back_image_value)
    ImageView back_image_value;

    @BindView(R.id.return_way_type_value)
    TextView returnWayTypeValue;


    @BindView(R.id.tv_dep_city)
    TextView tv_dep_city;

    @BindView(R.id.tv_arr_city)
    TextView tv_arr_city;

    @BindView(R.id.date_view)
    DateSelectViewB date_view;
    @BindView(R.id.option_view)
    OptionSearchView option_view;


    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;

    @BindView(R.id.tv_empty)
    TextView tv_empty;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;


    @BindView(R.id.tv_banner)
    FlightBannerTextView tv_banner;


    /**
     * Shown in the header, sent unchanged to requestFlights on every refresh and saved as the
     * search record after the first successful result.
     */
    private String mDepCityName;
    private String mArrCityName;
    /**
     * Replaced by each day picked in the date strip; refreshData always searches for the current
     * value.
     */
    private String mDepDate;//所选择的当天日期

    /**
     * initData overwrites this from "returnWayStatus", defaulting to 1, so -1 never survives
     * startup; the value 2 together with mReturnWay selects return-leg behaviour in the date check
     * and getCalenderType.
     */
    private int mReturnFlag = -1; // 1：去程 2：返程
    private boolean mReturnWay;//是否是往返
    /**
     * Full, unfiltered copy of the last successful result; filterData and checkPriceStandard
     * always read from here, never from the adapter's filtered or re-sorted list.
     */
    private List<FlightModel> mFlightList = new ArrayList<>();

    private BFlightListAdapter mAdapter;
    /**
     * Last filter selection, handed back to FlightOptionDialog so it reopens with the same
     * choices; both error handlers clear it.
     */
    private List<FlightOptionModel> mOptionList = new ArrayList<>();
    private String mRetDate;
    private boolean officialTravel;
    /**
     * Both strings come from the launching Intent and are forwarded unchanged to the quote page.
     */
    private String mReturnGoListStr = "";
    private String returnGoLowestListStr = "";

    /**
     * Set true by checkPriceStandard when the picked flight costs more than the cheapest
     * comparable one; onResume resets it so each new pick starts from false.
     */
    private boolean isShowLowPrice = false;
    /**
     * Only written by requestMine when the profile response carries data.
     */
    private boolean mNewGuest = true;
    /**
     * Decides which price getRealShowPrice and updateLowestPrice use and is sent with each flight
     * request.
     */
    private boolean gov;
    /**
     * Reason id and text pairs forwarded to the quote page; initData fills only the go-leg
     * prebook, price and cabin pairs, and only when the matching extra is present.
     */
    private String mGoPreBookSelectReasonId;
    private String mGoPreBookSelectReasonText;
    private String mGoPriceSelectReasonId;
    private String mGoPriceSelectReasonText;
    private String mGoCabinSelectReasonId;
    private String mGoCabinSelectReasonText;
    private String mReturnCabinSelectReasonId;
    private String mReturnCabinSelectReasonText;
    private String mReturnPreBookSelectReasonId;
    private String mReturnPreBookSelectReasonText;
    private String mReturnPriceSelectReasonId;
    private String mReturnPriceSelectReasonText;
    /**
     * Filled by onLoadStandardListCommon and forwarded as JSON only when non-null.
     */
    private List<CommonTravelStandardRuleVO> commonTravelStandardRuleVOList;
    /**
     * Set by onSucsFlightEffectiveRule; until then, or when official travel is off, it is null and
     * every check treats null as all controls off.
     */
    private FlightTravelStandardRuleVO flightTravelStandardRuleVO;
    @BindView(R.id.ll_prebook_banner)
    LinearLayout ll_prebook_banner;
    @BindView(R.id.tv_prebook_banner)
    TextView tv_prebook_banner;
    @BindView(R.id.ll_travel_standard)
    LinearLayout ll_travel_standard;
    /**
     * Guard that limits saving the searched city pair to the first successful result of this
     * activity instance.
     */
    private boolean saveSearchRecord;
    /**
     * Cheapest comparable flight from the latest price comparison that found candidates; nothing
     * clears it between taps, so toQuotePage sends whatever the last comparison stored.
     */
    private FlightModel mRecommendLowFlight;//超标推荐，偏移时间内最低价的航班

    /**
     * Held so a previous travel-standard dialog can be dismissed before a new one is shown and
     * when the activity is destroyed.
     */
    private CommonCustomViewDialogV3 mTravelStandardDialog;

    @Override
    public int setContentViewResId() {
        return R.layout.activity_ticket_search_b;
    }

    /**
     * Reads the search parameters; each go-leg reason field keeps its earlier value when its extra
     * is absent.
     */
    @Override
    public void initData() {
        super.initData();

        Intent intent = getIntent();

        mDepCityName = intent.getStringExtra("depCityName");
        mArrCityName = intent.getStringExtra("arrCityName");
        mDepDate = intent.getStringExtra("depDate");
        mRetDate = intent.getStringExtra("retDate");

        // Missing booleans default to false, so a plain launch is a one-way, non-official, non-gov
        // search.
        mReturnWay = intent.getBooleanExtra("returnWay", false);
        officialTravel = intent.getBooleanExtra("officialTravel", false);
        mReturnFlag = intent.getIntExtra("returnWayStatus", 1);
        gov = intent.getBooleanExtra("gov",false);
        mReturnGoListStr = intent.getStringExtra("returnGoList");
        returnGoLowestListStr = intent.getStringExtra("returnGoLowestList");
        if(intent.getStringExtra("mGoPreBookSelectReasonId") != null)
            mGoPreBookSelectReasonId = intent.getStringExtra("mGoPreBookSelectReasonId");
        if(intent.getStringExtra("mGoPreBookSelectReasonText") != null)
            mGoPreBookSelectReasonText = intent.getStringExtra("mGoPreBookSelectReasonText");
        if(intent.getStringExtra("mGoPriceSelectReasonId") != null)
            mGoPriceSelectReasonId = intent.getStringExtra("mGoPriceSelectReasonId");
        if(intent.getStringExtra("mGoPriceSelectReasonText") != null)
            mGoPriceSelectReasonText = intent.getStringExtra("mGoPriceSelectReasonText");
        if(intent.getStringExtra("mGoCabinSelectReasonId") != null)
            mGoCabinSelectReasonId = intent.getStringExtra("mGoCabinSelectReasonId");
        if(intent.getStringExtra("mGoCabinSelectReasonText") != null)
            mGoCabinSelectReasonText = intent.getStringExtra("mGoCabinSelectReasonText");
    }

    @Override
    public TicketSearchPresenter bindPresenter() {
        return new TicketSearchPresenter();
    }

    /**
     * Wires the back, retry and travel-standard clicks, the date strip, the sort and filter bar
     * and the list taps; mAdapter is created in initView, so the setOnItemClickListener call
     * relies on initView having run before this method.
     */
    @Override
    public void initListener() {
        super.initListener();
        ll_empty_view.setOnClickListener(mCustomClickListener);
        back_image_value.setOnClickListener(mCustomClickListener);
        ll_travel_standard.setOnClickListener(mCustomClickListener);
        date_view.setCallBackListener(new DateSelectViewB.ICallBack() {
            @Override
            public void onSelectCalendar(DateInfo dateInfo) {
                // The picked date becomes the first day of a new seven-day strip, which is rebuilt
                // with that date selected.
                String firstDayOfWeek = dateInfo.getDate();
                List<CalendarEntity> list = CalendarUtils.getCalendarToDay(firstDayOfWeek, 7);
                date_view.setNewData(list, firstDayOfWeek);
            }

            @Override
            public void onSelectDate(String dateStr) {
                // Only on the return leg of a round trip is the picked date checked before
                // searching.
                if (mReturnWay && mReturnFlag == 2) {
                    // 返程日期早于去程日期时提示
                    if (DateUtils.compareTime(dateStr, mRetDate, "yyyy-MM-dd") == -1) {
                        // When DateUtils.compareTime returns -1 for the picked date against
                        // mRetDate, the list is emptied and a toast shown; mDepDate stays
                        // unchanged and no request is sent.
                        mAdapter.setNewData(null);
                        ToastUtil.showShortToast("返程日期不能小于去程日期");
                        return;
                    }
                }
                // Stores the date first because refreshData reads mDepDate for the request.
                mDepDate = dateStr;
                refreshData();
            }
        });
        option_view.setCallBackListener(new OptionSearchView.ICallBack() {
            @Override
            public void onSelectTime(boolean isAsc) {
                // 时间选择排序
                timeSort(isAsc);
            }

            @Override
            public void onSelectPrice(boolean isAsc) {
                // 价格排序
                priceSort(isAsc);
            }

            @Override
            public void onSelectFilter() {
                // 筛选
                if (CollectionUtils.isNotEmpty(mFlightList)) {
                    // The dialog opens only when there are results; it gets a JSON copy of the
                    // full list, so its options come from every flight rather than the filtered
                    // view.
                    FlightOptionDialog dialog = new FlightOptionDialog();
                    dialog.setData(GsonUtil.objectToString(mFlightList));
                    dialog.setOptionList(mOptionList);
                    dialog.setListener(new FlightOptionDialog.ICallBackListener() {
                        @Override
                        public void onSelect(List<FlightOptionModel> option) {
                            // The selection is stored before filtering so the next dialog opens
                            // with it.
                            mOptionList.clear();
                            mOptionList.addAll(option);
                            filterData(option);
                        }
                    });
                    WeakReference<FlightOptionDialog> weakReference = new WeakReference<>(dialog);
                    weakReference.get().show(getSupportFragmentManager(), "BFlightOptionDialog");
                }
            }
        });
        // A banner tap does nothing until the rule has arrived.
        ll_prebook_banner.setOnClickListener(view -> {
            if(flightTravelStandardRuleVO!=null){
                showTravelStandardDialog(flightTravelStandardRuleVO);
            }
        });
        // Each tap runs, in order, the advance-booking check, the price comparison and the
        // near-departure check; each step passes its flags on, and only a blocking rule or a
        // cancelled prompt stops the chain.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FlightModel flight = mAdapter.getItem(position);
                if (flight == null) {
                    return;
                }
                try {
                    //非公务出行，直接检查是否临近起飞
                    if(!officialTravel){
                        goNextCheckNearFlight(flight, false, false);
                        return;
                    }
                    //提前预订控制未开启时，正常走流程
                    if(flightTravelStandardRuleVO == null || flightTravelStandardRuleVO.getPrebookControlEnabled() == null
                            || flightTravelStandardRuleVO.getPrebookControlEnabled() != 1){
                        checkPriceStandard(flight, false);
                        return;
                    }
                    //开关开启-判断航班和当前日期相差的天数
                    Date depDate = DateUtils.stringToDate(flight.getDepDate(), "yyyy-MM-dd");
                    // Days between now and departure, compared with the required days; for
                    // example, prebookDays 3 and a flight two days out gives diff 2, which fails
                    // the requirement.
                    long diff = DateUtils.getDayDiff(new Date(), depDate);
                    Integer prebookDays = flightTravelStandardRuleVO.getPrebookDays();
                    Integer prebookOverLimitRule = flightTravelStandardRuleVO.getPrebookOverLimitRule();
                    //不满足时间要求
                    if(diff < prebookDays){
                        if(prebookOverLimitRule != null){
                            //超标不可预订
                            if(prebookOverLimitRule == 2){
                                // 显示禁止预订弹窗
                                String title = "禁止预订提醒";
                                String content = String.format("禁止预订：根据单位差标政策，以下航班不符合提前%d天的预订政策", prebookDays);
                                new CommonAlertDialog()
                                        .setTitle(title)
                                        .setContent(content)
                                        .setShowCancel(false)
                                        .setConfirmStr("知道了")
                                        .setListener(new CommonAlertDialog.CallBackListener() {
                                            @Override
                                            public void onCancel() {

                                            }

                                            @Override
                                            public void onConfirm() {

                                            }

                                        }).showDialog(getSupportFragmentManager());
                                return;
                            }
                        }
                        //未配置规则或超标需填写原因时，标记提前预订超标
                        checkPriceStandard(flight, prebookOverLimitRule == null || prebookOverLimitRule == 1);
                    } else {
                        // Booked far enough ahead, so advance booking is not flagged.
                        checkPriceStandard(flight, false);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sets the price over-limit flag passed to goNextCheckNearFlight and may set
     * mRecommendLowFlight and isShowLowPrice; every path that is not thrown ends in exactly one
     * goNextCheckNearFlight call.
     */
    private void checkPriceStandard(FlightModel flight, boolean isPreBook) throws ParseException {
        if (!officialTravel){
            goNextCheckNearFlight(flight, isPreBook, false);
            return;
        }

        //1. 判断最低价格控制是否开启
        //2. 获取比价时间区间内的最低价格航班进行提醒
        //3. 根据最低价区间标准判断是否超标
        //4. 根据超标规则进行不同的处理
        // 1.提醒超标仅提示
        // 2.超标填写理由预订
        // 3.超标不可预定
        if (flightTravelStandardRuleVO != null && flightTravelStandardRuleVO.getPriceControlEnabled() != null && flightTravelStandardRuleVO.getPriceControlEnabled() == 1){
            // Price control applies only when its flag is exactly 1; priceCompareRule then selects
            // the candidate flights.
            Integer priceCompareRule = flightTravelStandardRuleVO.getPriceCompareRule();
            Integer priceCompareInterval = flightTravelStandardRuleVO.getPriceCompareInterval();
            List<FlightModel> flightModels = new ArrayList<>();
            // Rule 1 compares against every loaded flight on the same date between the same two
            // airports, at any time of day; a flight taken from the current list matches its own
            // criteria and so is among the candidates.
            if (Integer.valueOf(1).equals(priceCompareRule)){
                //提醒该航线当天范围内的最低价
                for (FlightModel model : mFlightList) {
                    if (TextUtils.equals(model.getDepDate(),flight.getDepDate())
                            && TextUtils.equals(model.getDepAirportName(), flight.getDepAirportName())
                            && TextUtils.equals(model.getArrAirportName(), flight.getArrAirportName())){
                        flightModels.add(model);
                    }
                }
            } else if (Integer.valueOf(2).equals(priceCompareRule)) {
                // Rule 2 with a missing or non-positive interval skips the comparison entirely.
                if (priceCompareInterval == null || priceCompareInterval <= 0) {
                    goNextCheckNearFlight(flight, isPreBook, false);
                    return;
                }
                //提醒起飞时间前后一定区间内的最低价航班
                int min = priceCompareInterval/2;
                Date intervalDate = DateUtils.stringToDate(flight.getDepDate() + " " + flight.getDepTime(), "yyyy-MM-dd HH:mm");
                for (FlightModel model : mFlightList) {
                    if (TextUtils.equals(model.getDepDate(),flight.getDepDate())
                            && TextUtils.equals(model.getDepAirportName(), flight.getDepAirportName())
                            && TextUtils.equals(model.getArrAirportName(), flight.getArrAirportName())
                            && Math.abs(DateUtils.getOffsetMinutes(DateUtils.stringToDate(model.getDepDate() + " " + model.getDepTime(), "yyyy-MM-dd HH:mm").getTime(), intervalDate.getTime()))<= min){
                        flightModels.add(model);
                    }
                }
            } else {
                //其他情况，直接返回
                goNextCheckNearFlight(flight, isPreBook, false);
                return;
            }
            //空的航班列表
            if (CollectionUtils.isEmpty(flightModels)){
                // No candidates means nothing to compare against, so the flight is not over limit.
                goNextCheckNearFlight(flight, isPreBook,false);
                return;
            }
            // Linear scan for the lowest getRealShowPrice(gov); on a tie the earlier flight in
            // mFlightList order is kept.
            FlightModel lowestPriceFlight = flightModels.get(0);
            for (FlightModel flightModel : flightModels) {
                if (flightModel.getRealShowPrice(gov) < lowestPriceFlight.getRealShowPrice(gov)){
                    lowestPriceFlight = flightModel;
                }
            }
            // Stored even when the picked flight turns out to be within the standard.
            mRecommendLowFlight = lowestPriceFlight;

            //不高于最低价，不超标
            if (flight.getRealShowPrice(gov) <= lowestPriceFlight.getRealShowPrice(gov)){
                goNextCheckNearFlight(flight, isPreBook,false);
                return;
            }

            // Rules null, 0, 1 and 2 each set isShowLowPrice and pass true here, leaving the
            // per-rule handling to the quote page, which receives the rule as JSON; any other
            // value passes false without setting isShowLowPrice.
            Integer priceOverLimitRule = flightTravelStandardRuleVO.getPriceOverLimitRule();
            if(priceOverLimitRule == null
                    || Integer.valueOf(0).equals(priceOverLimitRule)){//仅提示
                isShowLowPrice = true;
                goNextCheckNearFlight(flight,isPreBook, true);
            } else if (Integer.valueOf(1).equals(priceOverLimitRule)) {//超标填写原因预订
                isShowLowPrice = true;
                goNextCheckNearFlight(flight,isPreBook, true);
            } else if (Integer.valueOf(2).equals(priceOverLimitRule)) {//超标不可预定
                isShowLowPrice = true;
                goNextCheckNearFlight(flight,isPreBook, true);
            } else {
                goNextCheckNearFlight(flight,isPreBook, false);
            }
        } else {
            // Price control is off or no rule has been loaded.
            goNextCheckNearFlight(flight,isPreBook, false);
        }
    }

    /**
     * Final step before navigation: when departure lies within 120 minutes of now, taking
     * DateUtils.getOffsetMinutes as the minute gap, the user must confirm first; for example, at
     * 08:00 a 09:30 flight (90 minutes) prompts and a 10:30 flight (150) goes straight on.
     * Math.abs makes the window two-sided, so a flight that left 90 minutes ago also prompts.
     * Malformed date or time text throws ParseException to the caller.
     */
    private void goNextCheckNearFlight(FlightModel flight, boolean isPreBook, boolean isOverLimit) throws ParseException {
        String timeStr = flight.getDepDate() + " " + flight.getDepTime();
        Date timeDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(timeStr);

        final int offsetMinute = 120;
        //两个小时内起飞时，提示
        if(Math.abs(DateUtils.getOffsetMinutes(timeDate.getTime(),new Date().getTime())) <= offsetMinute){
            String prompt = "航班临近起飞时间,请先到值机柜台确认可以值机再预订,因误机产生损失需自行承担。支付成功后5分钟内告知出票结果,若出票失败,订单自动取消并全额退款。";

            new CommonAlertDialog()
                    .setContent(prompt)
                    .setCancelStr("取消")
                    .setConfirmStr("同意预订")
                    .setListener(new CommonAlertDialog.CallBackListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            toQuotePage(flight,isPreBook, isOverLimit);
                        }
                    }).showDialog(getSupportFragmentManager());
        } else {
            toQuotePage(flight,isPreBook, isOverLimit);
        }
    }


    @Override
    public void initView() {
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        hideTitle();

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here, and initListener and every data callback use it.
        mAdapter = new BFlightListAdapter();
        rv_list.setAdapter(mAdapter);

        ll_empty_view.setVisibility(View.GONE);
        tv_dep_city.setText(mDepCityName);
        tv_arr_city.setText(mArrCityName);

        // The leg label appears only for round trips; mReturnFlag 1 shows the outbound label, any
        // other value the return label.
        if (mReturnWay) {
            //往返时展示去程/返程
            returnWayTypeValue.setVisibility(View.VISIBLE);
            returnWayTypeValue.setText(mReturnFlag == 1 ? "去程：" : "返程：");
        }

        // Seven-day strip starting at the searched date, with that date selected.
        List<CalendarEntity> list = CalendarUtils.getCalendarToDay(mDepDate, 7);
        date_view.setNewData(list, mDepDate);


        // Hidden until a rule arrives; showPreBookBannerIfNeeded decides visibility then.
        ll_prebook_banner.setVisibility(View.GONE);

        // The profile is requested only for a logged-in user.
        if (((App) mContext.getApplicationContext()).isLogin()) {
            requestMine();
        }

        if(officialTravel){
            // The rule drives every booking check and the banners; the standard list is only
            // forwarded to the quote page.
            mPresenter.requestFlightEffectiveRule();
            //获取差标列表
            HashMap<String, Object> map = new HashMap<>();
            mPresenter.requestStandardListCommon(map,1,10);
        }
    }

    /**
     * Fetches the profile on the io scheduler and handles it on the main thread; only mNewGuest
     * changes. An exception while building the request goes to onErrorStr, which also empties the
     * list.
     */
    public void requestMine() {
        try {
            NetManager.getNet().requestMine(new HashMap<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PersonDetEntity>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<PersonDetEntity> apiEntity) {
                            super._onSuccess(apiEntity);
                            PersonDetEntity data = apiEntity.getData();
                            if (data != null) {
                                mNewGuest = data.isNewGuest();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }

    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        int id = v.getId();
        if (id == R.id.back_image_value) {
            finish();
        } else if (id == R.id.ll_empty_view) {
            refreshData();
        } else if (id == R.id.ll_travel_standard) {
            //仅公务出行展示差标
            if(!officialTravel){
                return;
            }
            if(flightTravelStandardRuleVO != null){
                //介绍官方差标
                showTravelStandardDialog(flightTravelStandardRuleVO);
            } else {
                //尚未获取到差标，重新请求
                mPresenter.requestFlightEffectiveRule();
            }
        }
    }


    /**
     * Clears the list and hides the empty view before requesting, so stale flights are not shown
     * while waiting; the answer arrives through onSucsFlight, onErrorStr or requestTimeout.
     */
    private void refreshData() {
        mAdapter.setNewData(null);
        ll_empty_view.setVisibility(View.GONE);

        mPresenter.requestFlights(mDepCityName, mArrCityName, mDepDate, gov);
    }

    /**
     * Sorts the adapter's current list in place, then redraws; the price is chosen per flight by
     * its own isGov, civil price when true and public price otherwise, rather than by the
     * activity's gov flag.
     */
    private void priceSort(final boolean isAsc){
        List<FlightModel> list = mAdapter.getData();
        if (CollectionUtils.isNotEmpty(list)) {
            Collections.sort(list, new Comparator<FlightModel>() {
                @Override
                public int compare(FlightModel o1, FlightModel o2) {
                    int price1 = !o1.isGov() ? o1.getPubPrice() : o1.getCivilPrice();
                    int price2 = !o2.isGov() ? o2.getPubPrice() : o2.getCivilPrice();
                    if (isAsc)
                        return Integer.compare(price1, price2);
                    else
                        return Integer.compare(price2, price1);
                }
            });
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Joins date and time and parses them on every comparison, so flights on different dates order
     * by full timestamp; onSucsFlight applies the ascending order after each load.
     */
    private void timeSort(final boolean isAsc) {
        List<FlightModel> list = mAdapter.getData();
        if (CollectionUtils.isNotEmpty(list)) {
            Collections.sort(list, new Comparator<FlightModel>() {
                @Override
                public int compare(FlightModel o1, FlightModel o2) {
                    String time1 = String.format("%s %s", o1.getDepDate(), o1.getDepTime());
                    String time2 = String.format("%s %s", o2.getDepDate(), o2.getDepTime());
                    if (isAsc) {
                        return Long.compare(DateUtils.stringToDate(time1, "yyyy-MM-dd HH:mm").getTime(), DateUtils.stringToDate(time2, "yyyy-MM-dd HH:mm").getTime());
                    } else {
                        return Long.compare(DateUtils.stringToDate(time2, "yyyy-MM-dd HH:mm").getTime(), DateUtils.stringToDate(time1, "yyyy-MM-dd HH:mm").getTime());
                    }
                }
            });
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Both an expired order and a successful login trigger a fresh search for the current date.
     */
    @Subscribe
    public void onEvent(MessageEvent event) {
        if (TextUtils.equals(event.getStatus(), "order_time_out")) {
            //订单过期
            refreshData();
        } else if (TextUtils.equals(event.getStatus(), "login_suc")) {//登录成功

            refreshData();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus and dismisses the standard dialog only if it is currently
        // added.
        EventBus.getDefault().unregister(this);
        if(mTravelStandardDialog!=null && mTravelStandardDialog.isAdded()){
            mTravelStandardDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner timer runs only while the activity is in the foreground; onResume restarts
        // it.
        tv_banner.stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        tv_banner.startTime();
        // Cleared so the flag from an earlier pick cannot reach the next quote page.
        isShowLowPrice = false; // 重置
    }

    @Override
    public void onErrorStr(int code, String errorStr, int flag) {
        // Hides the banner, empties the list, shows the error text in the empty view, where a tap
        // retries, and drops the filter selection before the base handler runs.
        tv_banner.setVisibility(View.GONE);

        mAdapter.setNewData(null);
        ll_empty_view.setVisibility(View.VISIBLE);
        tv_empty.setText(errorStr);
        mOptionList.clear();
        super.onErrorStr(code, errorStr, flag);
    }

    @Override
    public void onErrorStr(String errorStr) {
        // Same clean-up as the three-argument overload, but the base handler runs first.
        super.onErrorStr(errorStr);
        tv_banner.setVisibility(View.GONE);

        mAdapter.setNewData(null);
        ll_empty_view.setVisibility(View.VISIBLE);
        tv_empty.setText(errorStr);
        mOptionList.clear();
    }

    @Override
    public void onSucsFlight(List<FlightModel> result) {
        tv_banner.setVisibility(View.GONE);
        mFlightList.clear();
        mFlightList.addAll(result);
        mAdapter.setNewData(result);
        if (CollectionUtils.isEmpty(result)) {
            ll_empty_view.setVisibility(View.VISIBLE);
            tv_empty.setText("暂无航班记录");
        } else {
            timeSort(true);
        }

        // The lowest-price marker is computed from the full result, empty or not.
        mAdapter.updateLowestPrice(mFlightList, gov);

        // The city pair is saved once, on the first successful result; later date changes do not
        // save again.
        if(!saveSearchRecord){
            saveSearchRecord(mDepCityName, mArrCityName, "FLIGHT_CITY", "FLIGHT_CITY_USED");
            saveSearchRecord = true;
        }
    }

    @Override
    public void requestTimeout() {
        // A timed-out result is reported with a single-button dialog whose confirm repeats the
        // search.
        tv_banner.setVisibility(View.GONE);

        new CommonAlertDialog()
                .setContent("航班信息可能已过期，请重新搜索")
                .setShowCancel(false)
                .setConfirmStr("重新查询")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        refreshData();
                    }
                }).showDialog(getSupportFragmentManager());
    }

    /**
     * Works in two passes: first it reduces the dialog groups to one chosen value for each of four
     * known titles, where the last selected value wins and the unrestricted option is skipped;
     * then it keeps the flights that meet every non-empty choice. For example, choosing only an
     * airline keeps just that airline's flights. Groups with other titles have no effect.
     */
    private void filterData(List<FlightOptionModel> list) {
        String startTime = "", airWay = "", startPort = "", endPort = "";
        if (CollectionUtils.isNotEmpty(list)) {
            for (FlightOptionModel model : list) {
                List<CustomModel> contentList = model.getContentList();
                if (CollectionUtils.isNotEmpty(contentList)) {
                    for (CustomModel m : contentList) {
                        String value = m.getContent();
                        if (m.isSelect() && !TextUtils.equals("不限", value)) {
                            if (TextUtils.equals("起飞时间", model.getTitle())) {
                                startTime = value;
                            } else if (TextUtils.equals("航空公司", model.getTitle())) {
                                airWay = value;
                            } else if (TextUtils.equals("出发机场", model.getTitle())) {
                                startPort = value;
                            } else if (TextUtils.equals("到达机场", model.getTitle())) {
                                endPort = value;
                            }
                        }
                    }
                }
            }
        }

        List<FlightModel> data = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(mFlightList)) {
            for (FlightModel flight : mFlightList) {
                // An empty choice always passes; the departure-time range test is left to
                // DateUtils.betweenDate with the chosen label.
                boolean startTimeVisible = TextUtils.isEmpty(startTime) || DateUtils.betweenDate(flight.getDepTime(), startTime);
                boolean airWayVisible = TextUtils.isEmpty(airWay) || TextUtils.equals(flight.getAirName(), airWay);
                boolean startPortVisible = TextUtils.isEmpty(startPort) || TextUtils.equals(flight.getDepAirportName(), startPort);
                boolean endPortVisible = TextUtils.isEmpty(endPort) || TextUtils.equals(flight.getArrAirportName(), endPort);

                if (startTimeVisible && airWayVisible && startPortVisible && endPortVisible) {
                    data.add(flight);
                }
            }
        }

        // The filtered list is shown in mFlightList order, and the lowest-price marker is
        // recomputed for this subset only.
        mAdapter.setNewData(data);
        mAdapter.updateLowestPrice(data, gov);
    }

    /**
     * isPriceOver is the price over-limit flag that checkPriceStandard computes.
     */
    private void toQuotePage(FlightModel flight, boolean isPreBook, boolean isPriceOver) {
        // Packs the search parameters, the picked flight as JSON, both over-limit flags, the
        // current isShowLowPrice and every reason pair for BTicketOfferActivity.
        Intent intent = new Intent(mContext, BTicketOfferActivity.class);
        intent.putExtra("gov",gov);
        intent.putExtra("returnWay", mReturnWay);
        intent.putExtra("officialTravel", officialTravel);
        intent.putExtra("returnWayStatus", mReturnFlag);
        intent.putExtra("depCityName", mDepCityName);
        intent.putExtra("arrCityName", mArrCityName);
        intent.putExtra("depDate", mDepDate);
        intent.putExtra("retDate", mRetDate);
        intent.putExtra("flightModelStr", GsonUtil.objectToString(flight));   //传递去程或返程航班数据
        intent.putExtra("returnGoList",mReturnGoListStr);  //传递去程航班数据
        intent.putExtra("returnGoLowestList",returnGoLowestListStr);//传递最低价航班数据
        intent.putExtra("isPreBookOver",isPreBook);//提前预订中是否超标
        intent.putExtra("isPriceOver",isPriceOver);//比价中是否超标
        intent.putExtra("isShowLowPrice",isShowLowPrice);//是否显示最低价推荐
        // Sent only when some earlier comparison set it, which may be from a different flight than
        // the one picked.
        if(mRecommendLowFlight != null)
            intent.putExtra("recommendLowFlight",GsonUtil.objectToString(mRecommendLowFlight));
        intent.putExtra("mGoPriceSelectReasonId",mGoPriceSelectReasonId);
        intent.putExtra("mGoPriceSelectReasonText",mGoPriceSelectReasonText);
        intent.putExtra("mReturnPriceSelectReasonId",mReturnPriceSelectReasonId);
        intent.putExtra("mReturnPriceSelectReasonText",mReturnPriceSelectReasonText);
        intent.putExtra("mGoPreBookSelectReasonId",mGoPreBookSelectReasonId);
        intent.putExtra("mGoPreBookSelectReasonText",mGoPreBookSelectReasonText);
        intent.putExtra("mReturnPreBookSelectReasonId",mReturnPreBookSelectReasonId);
        intent.putExtra("mReturnPreBookSelectReasonText",mReturnPreBookSelectReasonText);
        intent.putExtra("mGoCabinSelectReasonId",mGoCabinSelectReasonId);
        intent.putExtra("mGoCabinSelectReasonText",mGoCabinSelectReasonText);
        intent.putExtra("mReturnCabinSelectReasonId",mReturnCabinSelectReasonId);
        intent.putExtra("mReturnCabinSelectReasonText",mReturnCabinSelectReasonText);

        // Both rule objects go as JSON and only when loaded, so the quote page must handle their
        // absence.
        if (commonTravelStandardRuleVOList != null){
            intent.putExtra("commonTravelStandardRuleVOList", GsonUtil.objectToString(commonTravelStandardRuleVOList));
        }
        if (flightTravelStandardRuleVO != null){
            intent.putExtra("flightTravelStandardRuleVO", GsonUtil.objectToString(flightTravelStandardRuleVO));
        }
        startActivity(intent);
    }


    /**
     * This screen does not use offer results.
     */
    @Override
    public void onSucsFlightOffer(List<TicketOfferEntity> result, String keyId) {

    }

    /**
     * A failed standard-list load leaves commonTravelStandardRuleVOList unchanged.
     */
    @Override
    public void onLoadStandardFail(String msg) {

    }

    /**
     * Only the list is kept; the counts are not used.
     */
    @Override
    public void onLoadStandardListCommon(List<CommonTravelStandardRuleVO> voList, long totalCount, int withCount) {
        this.commonTravelStandardRuleVOList = voList;
    }

    @Override
    public void onSucsFlightEffectiveRule(FlightTravelStandardRuleVO rule) {
        if (rule == null){
            ToastUtil.showShortToast("未获取到差旅标准");
        }else{
            this.flightTravelStandardRuleVO = rule;

            showPreBookBannerIfNeeded();
        }
    }

    /**
     * Shows the advance-booking banner only for official travel with the prebook flag exactly 1,
     * setting the days segment in orange bold; in every other case the banner is hidden.
     */
    private void showPreBookBannerIfNeeded() {
        boolean visible = false;
        if(officialTravel && flightTravelStandardRuleVO != null){
            Integer prebookControlEnabled = flightTravelStandardRuleVO.getPrebookControlEnabled();
            if (prebookControlEnabled != null && prebookControlEnabled == 1) {
                String format = String.format("提前%d天", flightTravelStandardRuleVO.getPrebookDays().intValue());
                final SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("超标提醒：根据单位差旅规定，以下航班建议预订");
                // Start offset of the days segment, so both spans cover just that inserted text.
                int nLen = builder.length();
                builder.append(format);
                builder.setSpan(new ForegroundColorSpan(0xFFFF6600), nLen, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), nLen, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append("的航班");
                tv_prebook_banner.setText(builder);
                visible = true;
            }
        }
        ll_prebook_banner.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaces any open standard dialog with one describing three sections: cabin, lowest price
     * and advance booking. Each bold heading span covers the heading plus its newline, 5, 6 and 5
     * characters. A flag that is null or not 1 shows the not-enabled text, and an over-limit rule
     * outside 0 to 2 adds no wording.
     */
    private void showTravelStandardDialog(FlightTravelStandardRuleVO flightTravelStandardRuleVO) {
        if (mTravelStandardDialog != null && mTravelStandardDialog.isAdded()){
            mTravelStandardDialog.dismiss();
        }
        View contentView = getLayoutInflater().inflate(R.layout.view_travel_sandard, null, false);
        TextView tv_standard_content = contentView.findViewById(R.id.tv_standard_content);
        final SpannableStringBuilder spans = new SpannableStringBuilder();
        spans.append("国内机票\n");
        spans.setSpan(new StyleSpan(Typeface.BOLD),0,5,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (flightTravelStandardRuleVO.getCabinControlEnabled() == null || flightTravelStandardRuleVO.getCabinControlEnabled() != 1){
            spans.append("未开启");
        }else {
            // Both durations are formatted straight from the rule, so the text follows whatever
            // limits were loaded.
            String businessFlightLimit = String.format("、商务舱/公务舱（每段飞行时长大于等于%d分钟以上可订）",flightTravelStandardRuleVO.getBusinessFlightLimit());
            String firstFlightLimit = String.format("、头等舱（每段飞行时长超过%d分钟以上可订）",flightTravelStandardRuleVO.getFirstFlightLimit());
            spans.append("经济舱（不限制飞行时长）").append(businessFlightLimit).append(firstFlightLimit);
        }
        spans.append("\n\n");
        int len = spans.length();
        spans.append("最低价控制\n");
        spans.setSpan(new StyleSpan(Typeface.BOLD),len,len + 6,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (flightTravelStandardRuleVO.getPriceControlEnabled() == null || flightTravelStandardRuleVO.getPriceControlEnabled() != 1){
            spans.append("未开启");
        }else {
            // Shows half the interval on each side, matching the window checkPriceStandard uses;
            // for example, 120 shows 60 and 60.
            String content = String.format("选定航班前%d分钟后%d分钟内最低价；",flightTravelStandardRuleVO.getPriceCompareInterval()/2,flightTravelStandardRuleVO.getPriceCompareInterval()/2);
            final Integer priceOverLimitRule = flightTravelStandardRuleVO.getPriceOverLimitRule();
            if (priceOverLimitRule == null || priceOverLimitRule == 0){
                content += "超标仅高亮提醒";
            }else if(priceOverLimitRule == 1){
                content += "超标需填写原因预订";
            }else if(priceOverLimitRule == 2){
                content += "超标不可预订";
            }
            spans.append(content);
        }
        spans.append("\n\n");
        len = spans.length();
        spans.append("提前预订\n");
        spans.setSpan(new StyleSpan(Typeface.BOLD),len,len + 5,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (flightTravelStandardRuleVO.getPrebookControlEnabled() == null
                || flightTravelStandardRuleVO.getPrebookControlEnabled() != 1){
            spans.append("未开启");
        }else {
            String content = String.format("提前%d天预订；",flightTravelStandardRuleVO.getPrebookDays());
            Integer prebookOverLimitRule = flightTravelStandardRuleVO.getPrebookOverLimitRule();
            if (prebookOverLimitRule == null || prebookOverLimitRule == 0){
                content += "超标仅高亮提醒";
            }else if(prebookOverLimitRule == 1){
                content += "超标需填写原因预订";
            }else if(prebookOverLimitRule == 2){
                content += "超标不可预订";
            }
            spans.append(content);
        }

        tv_standard_content.setText(spans);

        // A new dialog is built on every call and kept so it can be dismissed later.
        mTravelStandardDialog = new CommonCustomViewDialogV3();
        mTravelStandardDialog.setTitle("国内机票差旅标准");
        mTravelStandardDialog.setCustomView(contentView);
        mTravelStandardDialog.setMaxHeightDp(480);
        mTravelStandardDialog.show(getSupportFragmentManager(), "TravelStandardDialog");
    }

    /**
     * 获取需要的日历的类型
     */
    @Override
    public int getCalenderType() {
        // Returns 2 only on the return leg of a round trip and 1 otherwise.
        int type = 1;
        if (mReturnWay && mReturnFlag == 2) {
            type = 2;
        }
        return type;
    }
}
