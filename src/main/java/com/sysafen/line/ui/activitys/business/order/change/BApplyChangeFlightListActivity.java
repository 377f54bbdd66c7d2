/*
 * Shows candidate replacement flights for a ticket change, lets the user filter and sort them, and
 * runs the organisation's travel-standard checks before opening a change-quote screen. initData
 * and initView read the change context from the intent, build the adapter and the date strip, and
 * ask the presenter for the flight rule and the reason list, which arrive through callbacks that
 * store them in fields. getList loads flights into the adapter through filterData. A flight tap
 * then runs, in order, the advance-booking check, the lowest-price check and the near-departure
 * warning before toQuotePage. Reason dialogs can pause this chain and resume it later.
 */
package com.sysafen.line.ui.activitys.business.order.change;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sysafen.line.R;
import com.sysafen.line.adapters.order.ApplyChangeFlightListAdapter;
import com.sysafen.line.contracts.TicketSearchContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV3;
import com.sysafen.line.dialogs.ScreenDialog;
import com.sysafen.line.dialogs.order.ChangeRuleDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.CalendarEntity;
import com.sysafen.line.entitys.CommonTravelStandardRuleVO;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.entitys.FlightTravelStandardRuleVO;
import com.sysafen.line.entitys.PersonDetEntity;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.flight.FlightChangeListModel;
import com.sysafen.line.model.flight.FlightChangeModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.presents.TicketSearchPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.order.change.ApplyChangeFlightQuoteActivity;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.DateSelectView;
import com.sysafen.line.views.FlightBannerTextView;
import com.sysafen.line.views.OptionSearchView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 改签起飞列表页
 */
public class BApplyChangeFlightListActivity extends BaseMvpActivity<TicketSearchPresenter> implements TicketSearchContract.View {

    private String TAG = getClass().getSimpleName();
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;

    /**
     * Date strip for picking the departure day. Its callbacks in initListener either rebuild the
     * strip or reload the list for the picked day.
     */
    @BindView(R.id.date_view)
    DateSelectView date_view;
    /**
     * Bar with the filter, price-sort and time-sort actions. initListener routes these to
     * screenDialog, priceSort and timeSort.
     */
    @BindView(R.id.option_view)
    OptionSearchView option_view;
    /**
     * Banner whose timer is started in onResume and stopped in onPause. The load and error paths
     * hide it.
     */
    @BindView(R.id.tv_banner)
    FlightBannerTextView tv_banner;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.ll_travel_standard)
    LinearLayout ll_travel_standard;
    /**
     * Empty or error view. It also works as a retry button, because onClickListener calls getList
     * when it is tapped.
     */
    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    /*************************** 数据 ***********************/
    private FlightChangeModel mChangeDataModel;
    /**
     * Passengers copied out of the launching intent. toQuotePage forwards this list to the quote
     * screen as a Serializable.
     */
    private List<PassengersModel> mPassengerList = new ArrayList<>();
    /**
     * Created in initView. initListener attaches the child-click listener to it, so initView must
     * run before initListener or that call finds no adapter.
     */
    private ApplyChangeFlightListAdapter mAdapter;
    /**
     * Starts as the change model's departure date and is replaced by each date picked in the
     * strip. getList sends it as depDate.
     */
    private String mChangeDepDateStr;
    /**
     * Copied from the change model. It picks the voluntary or involuntary flight endpoint, is
     * passed to the adapter, and enables the change-rule dialog on a row's title.
     */
    private boolean mIsVoluntary;
    /**
     * Read from the intent and sent with each list request. In toQuotePage it chooses
     * BApplyChangeFlightQuoteActivityV2 when true and ApplyChangeFlightQuoteActivity otherwise.
     */
    private boolean mIsBusiness;
    /**
     * The reason and remark extras are not read here. They are passed through unchanged to the
     * quote screen.
     */
    private String mReasonStr;
    private String mRemarkStr;
    // 最低价超标原因
    private String mGoPriceSelectReasonId;
    /**
     * Set either from the intent or by the lowest-price reason sheet. showReasonSelectDialog
     * resets the pair to null, and toQuotePage forwards the pair only when the id is non-empty.
     */
    private String mGoPriceSelectReasonText;
    // 提前预订超标原因
    private String mGoPreBookSelectReasonId;
    /**
     * Set either from the intent or by the advance-booking reason sheet.
     * showPreBookReasonSelectDialog resets the pair to null before a new choice is made.
     */
    private String mGoPreBookSelectReasonText;
    // 原始的所有航班数据,用于最低价比价及筛选使用
    private List<FlightChangeListModel> mOriginFlightList = new ArrayList<>();

    /**
     * 差标信息对象
     */
    private FlightTravelStandardRuleVO flightTravelStandardRuleVO;
    /**
     * Filled by onLoadStandardListCommon. Both reason selectors read only its first element and
     * show a toast when the list is null or empty.
     */
    private List<CommonTravelStandardRuleVO> commonTravelStandardRuleVOList;
    /**
     * Built once, on the first filter tap, from the adapter data at that moment. Later taps show
     * the same instance without rebuilding its options.
     */
    private ScreenDialog screenDialog;
    private CommonCustomViewDialogV3 mLowPriceDialog; // 低价航班提醒弹窗
    private CommonCustomViewDialogV3 mTravelStandardDialog; // 差标弹窗
    private CommonCustomViewDialogV3 mReasonDialog; // 原因选择弹窗
    private CommonCustomViewDialogV3 mPrebookDialog; // 提前预订原因选择弹窗
    /**
     * 推荐的低价航班信息对象，最低价管控比价时设置
     */
    private FlightChangeListModel mRecommendLowFlight;
    /**
     * 是否展示过低价或提前预定原因了
     **/
    private boolean isShowLowPrice = false;
    /************************** 方法 ********************************/

    @Override
    public int getCalenderType() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // Missing extras end the screen at once. Every field below would otherwise stay unset.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            ToastUtil.showShortToast("数据有误！");
            finish();
            return;
        }
        mChangeDataModel = (FlightChangeModel) bundle.getSerializable("bundle");
        mIsBusiness = bundle.getBoolean("isBusiness", false);
        mReasonStr = bundle.getString("reason");
        mRemarkStr = bundle.getString("remark");
        // The passenger extra is cast unchecked. Its entries are copied into mPassengerList, so a
        // null or empty extra leaves that list empty rather than null.
        List<PassengersModel> passengersModels = (List<PassengersModel>) bundle.getSerializable("passenger");

        if (CollectionUtils.isNotEmpty(passengersModels)) {
            mPassengerList.addAll(passengersModels);
        }
        // Reason choices made earlier in the flow can come back through the intent. An absent key
        // leaves the matching field null, which toQuotePage treats as no reason.
        if (bundle.getString("mGoPreBookSelectReasonId") != null) {
            mGoPreBookSelectReasonId = bundle.getString("mGoPreBookSelectReasonId");
        }
        if (bundle.getString("mGoPreBookSelectReasonText") != null) {
            mGoPreBookSelectReasonText = bundle.getString("mGoPreBookSelectReasonText");
        }
        if (bundle.getString("mGoPriceSelectReasonId") != null) {
            mGoPriceSelectReasonId = bundle.getString("mGoPriceSelectReasonId");
        }
        if (bundle.getString("mGoPriceSelectReasonText") != null) {
            mGoPriceSelectReasonText = bundle.getString("mGoPriceSelectReasonText");
        }
        // The date and the voluntary flag come only from the change model. Without the model the
        // screen is closed.
        if (mChangeDataModel != null) {
            mChangeDepDateStr = mChangeDataModel.getChangeDepDate();
            mIsVoluntary = mChangeDataModel.isVoluntary();
        } else {
            ToastUtil.showShortToast("数据有误！");
            finish();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        ll_empty_view.setOnClickListener(mCustomClickListener);
        ll_travel_standard.setOnClickListener(mCustomClickListener);

        date_view.setCallBackListener(new DateSelectView.ICallBack() {
            @Override
            public void onSelectCalendar(DateInfo dateInfo) {
                // Rebuilds the strip from CalendarUtils.getCalendarToDay with the picked date and
                // a count of 7, and marks that date as selected. This callback does not reload the
                // list; onSelectDate does.
                String endDate = dateInfo.getDate();
                List<CalendarEntity> entityList = CalendarUtils.getCalendarToDay(endDate, 7);
                date_view.setNewData(entityList, endDate);
            }

            @Override
            public void onSelectDate(String selectDateStr) {
                // Stores the picked day before calling getList, because getList reads
                // mChangeDepDateStr when it builds the request.
                mChangeDepDateStr = selectDateStr;
                getList();
            }
        });

        option_view.setCallBackListener(new OptionSearchView.ICallBack() {

            @Override
            public void onSelectFilter() {
                // The dialog is created only once. Its option data is the adapter list at the
                // first open, while the filtering itself in filterSort runs over
                // mOriginFlightList.
                if (screenDialog == null) {
                    List<FlightChangeListModel> list = mAdapter.getData();
                    screenDialog = new ScreenDialog(mContext).builder().setOntemClickListener(new ScreenDialog.OntemClickListener() {
                        @Override
                        public void onClick(String airNameCt, String airPortCt, String airTimeCt) {
                            String.format("airNameCt=%s  airPortCt=%s  airTimeCt=%s", airNameCt, airPortCt, airTimeCt);
                            filterSort(airNameCt, airPortCt, airTimeCt);
                        }
                    }).setDataList(list);
                }
                screenDialog.show();
            }

            @Override
            public void onSelectPrice(boolean isLowToHeight) {
                priceSort(isLowToHeight);
            }

            @Override
            public void onSelectTime(boolean isEarlyToLate) {
                timeSort(isEarlyToLate);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the title area shows the change rules, and only for voluntary changes.
                // A tap on the content area starts the booking checks for that flight.
                FlightChangeListModel item = (FlightChangeListModel) adapter.getItem(position);
                int id = view.getId();
                if (id == R.id.cl_title) {
                    if (mIsVoluntary) {
                        ChangeRuleDialog changeRuleDialog = new ChangeRuleDialog();
                        // ChangeRuleDialog is told whether the row is on the same airline, which
                        // is the same flag the lists use to group rows.
                        changeRuleDialog.setSameAirline(item.isSameAirLine());
                        WeakReference<ChangeRuleDialog> changeRuleDialogWeakReference = new WeakReference<ChangeRuleDialog>(changeRuleDialog);
                        changeRuleDialogWeakReference.get().show(getSupportFragmentManager(), "ChangeRuleDialog");
                    }

                } else if (id == R.id.ll_content) {
                    BApplyChangeFlightListActivity.this.onFlightItemClick(item);
                }
            }
        });
    }

    @Override
    public void initView() {
        // Registers for MessageEvent only once, even if initView runs again. onDestroy unregisters
        // it.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        hideTitle();

        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // mIsVoluntary must already be set by initData here, because the adapter takes it at
        // construction and keeps it.
        mAdapter = new ApplyChangeFlightListAdapter(mIsVoluntary, mChangeDataModel.isGov());
        mRvList.setAdapter(mAdapter);
        ll_empty_view.setVisibility(View.GONE);

        if (mChangeDataModel != null) {
            // Builds a title of the form "改签：A - B" from the old flight's departure and arrival
            // cities.
            String titleStr = String.format("改签：%s - %s",
                    mChangeDataModel.getOldFlightInfo().getDepCity(),
                    mChangeDataModel.getOldFlightInfo().getArrCity());
            titleBarValue.setText(titleStr);
        }
        // The strip starts on the change model's date, built with the same seven-entry call that
        // is used when a date is picked.
        List<CalendarEntity> entityList = CalendarUtils.getCalendarToDay(mChangeDepDateStr, 7);
        date_view.setNewData(entityList, mChangeDepDateStr);

        /**获取个人中心信息接口调用**/
        if (((App) mContext.getApplicationContext()).isLogin())
            requestMine();
        // The flight rule is fetched once at startup and stored by onSucsFlightEffectiveRule.
        // Until it arrives, flight taps skip the advance-booking and lowest-price checks and go
        // straight to the near-departure check.
        mPresenter.requestFlightEffectiveRule();
        HashMap<String, Object> requestBean = new HashMap<>();
        // Loads the common standards with an empty filter, page 1 and size 10. The result feeds
        // the reason selectors.
        mPresenter.requestStandardListCommon(requestBean, 1, 10);
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        int id = view.getId();
        if (id == R.id.back_image_value) {
            finish();
        } else if (id == R.id.ll_empty_view) {
            getList();
        } else if (id == R.id.ll_travel_standard) {
            // When the rule has not loaded yet, the tap only re-requests it. The user must tap
            // again to see the dialog once the rule has arrived.
            if (flightTravelStandardRuleVO != null) {
                showTravelStandardDialog(flightTravelStandardRuleVO);
            } else {
                mPresenter.requestFlightEffectiveRule();
            }
        }
    }

    @Override
    public int setContentViewResId() {
        // The status and navigation bar styling is applied before the layout id is returned to the
        // base class.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_b_apply_change_flight_list;
    }

    @Override
    public TicketSearchPresenter bindPresenter() {
        return new TicketSearchPresenter();
    }

    /**
     * Required by TicketSearchContract.View. This screen gets its flights through NetManager
     * instead, so these presenter results are ignored.
     */
    @Override
    public void onSucsFlight(List<FlightModel> flightInfos) {

    }

    @Override
    public void onSucsFlightOffer(List<TicketOfferEntity> ticketOfferEntities, String tripTypeParam) {

    }

    /**
     * Reloads the flight list for the selected day. It does nothing when the change model has no
     * old flight. The adapter is cleared and the empty view hidden before the request, so the old
     * day's flights are not shown while loading.
     */
    private void getList() {
        FlightModel flightInfo = mChangeDataModel.getOldFlightInfo();
        if (flightInfo == null) {
            return;
        }
        mAdapter.setNewData(null);
        ll_empty_view.setVisibility(View.GONE);
        Map<String, Object> requestBean = new HashMap<>();
        // The old flight's id is sent as changeOrderId, together with its cities, the chosen date
        // and the gov, voluntary and business flags.
        requestBean.put("changeOrderId", flightInfo.getId());
        requestBean.put("depCityName", flightInfo.getDepCity());
        requestBean.put("arrCityName", flightInfo.getArrCity());
        requestBean.put("depDate", mChangeDepDateStr);
        requestBean.put("gov", mChangeDataModel.isGov());
        requestBean.put("isVoluntary", mIsVoluntary);
        requestBean.put("isBusiness", mIsBusiness);
        // Voluntary and involuntary changes use different endpoints. Both return a
        // FlightChangeListModel list.
        if (mIsVoluntary) {
            getFlightListForVoluntary(requestBean);
        } else {
            getFlightListForUnVoluntary(requestBean);
        }
    }

    /**
     * Loads voluntary-change flights. showLoading is shown while the request runs, and the result
     * is observed on the main thread so the adapter can be updated directly.
     */
    private void getFlightListForVoluntary(Map<String, Object> requestBean) {
        showLoading("加载中");
        NetManager.getNet().requestChangeFlightsForVoluntary(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<List<FlightChangeListModel>>>() {
                    @Override
                    public void _onSuccess(BaseApiEntity<List<FlightChangeListModel>> result) {
                        super._onSuccess(result);
                        hideLoading();
                        List<FlightChangeListModel> data = result.getData();
                        // The server list goes through filterData. That replaces mOriginFlightList
                        // and groups same-airline flights first before the adapter shows them.
                        List<FlightChangeListModel> filterData = filterData(data);
                        mAdapter.setNewData(filterData);
                    }

                    @Override
                    public void _onErrorKey(String errorKey, int code, String errorMsg) {
                        super._onErrorKey(errorKey, code, errorMsg);
                        hideLoading();
                        // Error code 302 opens the expired-search dialog, whose confirm reloads
                        // the list. Any other error shows its message in the empty view through
                        // onErrorStr.
                        if (302 == code) {
                            requestTimeout();
                        } else {
                            onErrorStr(errorMsg);
                        }
                    }
                });
    }

    /**
     * Loads involuntary-change flights. Loading, result handling and error handling match the
     * voluntary path, and only the endpoint differs.
     */
    private void getFlightListForUnVoluntary(Map<String, Object> requestBean) {
        showLoading("加载中");
        NetManager.getNet().requestChangeFlightsForUnVoluntary(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<List<FlightChangeListModel>>>() {
                    @Override
                    public void _onSuccess(BaseApiEntity<List<FlightChangeListModel>> result) {
                        super._onSuccess(result);
                        hideLoading();
                        List<FlightChangeListModel> data = result.getData();
                        List<FlightChangeListModel> filterData = filterData(data);
                        mAdapter.setNewData(filterData);
                    }

                    @Override
                    public void _onErrorKey(String errorKey, int code, String errorMsg) {
                        super._onErrorKey(errorKey, code, errorMsg);
                        hideLoading();
                        if (302 == code) {
                            requestTimeout();
                        } else {
                            onErrorStr(errorMsg);
                        }
                    }
                });
    }

    private void handleFlightListData(List<FlightChangeListModel> flightList) {
        tv_banner.setVisibility(View.GONE);
        List<FlightChangeListModel> filterData = filterData(flightList);
        mAdapter.setNewData(filterData);
        if (CollectionUtils.isEmpty(filterData)) {
            ll_empty_view.setVisibility(View.VISIBLE);
            tv_empty.setText("暂无航班记录");
        } else {
            ll_empty_view.setVisibility(View.GONE);
            timeSort(true);
        }
    }

    /**
     * Rebuilds the displayed list from a fresh server result. It clears the previous low-price
     * recommendation, so a stale one is never carried to the quote page. The result puts
     * same-airline flights first and other flights after, and marks the first flight of each group
     * for the adapter. mOriginFlightList is always replaced by the incoming list; an empty or
     * missing list leaves it empty and an empty list is returned.
     */
    private List<FlightChangeListModel> filterData(List<FlightChangeListModel> flightList) {
        // 初始化参考低价航班为null
        mRecommendLowFlight = null;
        List<FlightChangeListModel> sameList = new ArrayList<>();
        List<FlightChangeListModel> diffList = new ArrayList<>();
        // 清空并重新赋值原始航班数据列表,用于最低价比价及筛选使用
        mOriginFlightList.clear();
        if (CollectionUtils.isNotEmpty(flightList)) {
            mOriginFlightList.addAll(flightList);
            for (FlightChangeListModel info : flightList) {
                // The flags are cleared first because the same model objects may still carry marks
                // from an earlier grouping or sort.
                info.setFirstSame(false);
                info.setFirstDiff(false);
                if (info.isSameAirLine()) {
                    sameList.add(info);
                } else {
                    diffList.add(info);
                }
            }
        }
        if (CollectionUtils.isNotEmpty(sameList)) {
            // Only the head of each group is marked, so the adapter can show one header per group.
            sameList.get(0).setFirstSame(true);
        }
        if (CollectionUtils.isNotEmpty(diffList)) {
            diffList.get(0).setFirstDiff(true);
        }
        sameList.addAll(diffList);
        return sameList;
    }

    /**
     * First step of the booking chain, the advance-booking check. It runs only when
     * prebookControlEnabled is 1 and the flight's day gap from now is below prebookDays. Rule 2
     * blocks the booking with an alert. Rule 1 opens the reason dialog, which resumes at
     * checkPriceStandard. Any other value sets isPreBookOver and continues.
     */
    private void onFlightItemClick(FlightChangeListModel item) {
        if (item == null) {
            return;
        }
        try {
            boolean isPreBookOver = false;
            if (flightTravelStandardRuleVO != null && flightTravelStandardRuleVO.getPrebookControlEnabled() != null && 1 == flightTravelStandardRuleVO.getPrebookControlEnabled()) {
                String depDateStr = item.getDepDate();
                Date depDate = DateUtils.stringToDate(depDateStr, "yyyy-MM-dd");
                // The day gap from now to departure is taken from DateUtils.getDayDiff. For
                // example, with prebookDays 3 and a gap of 1, the flight counts as booked too
                // late.
                long dateInterval = DateUtils.getDayDiff(new Date(), depDate);
                int prebookDays = flightTravelStandardRuleVO.getPrebookDays();
                Integer prebookOverLimitRule = flightTravelStandardRuleVO.getPrebookOverLimitRule();
                // 超过标准：0-仅提醒，1-超标可预订（提前预定选择原因），2-超标不可预订
                if (dateInterval < prebookDays) {
                    if (prebookOverLimitRule != null) {
                        if (prebookOverLimitRule == 2) {
                            String contentStr = String.format("禁止预订：根据单位差标政策，以下航班不符合提前%d天的预订政策", prebookDays);
                            new CommonAlertDialog().setTitle("禁止预订提醒").setContent(contentStr).setShowCancel(false).setConfirmStr("知道了").setListener(new CommonAlertDialog.CallBackListener() {
                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onConfirm() {
                                }
                            }).showDialog(getSupportFragmentManager());
                            // Returning here stops the whole chain. The alert's buttons do
                            // nothing, so the user stays on the list.
                            return;
                        } else if (prebookOverLimitRule == 1) {
                            showPreBookReasonSelectDialog(item, true);
                            return;
                        }
                    }
                    // 超标仅提醒 直接进入下一步
                    isPreBookOver = true;
                }
            }
            checkPriceStandard(item, isPreBookOver);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Second step, the lowest-price check. It builds a comparison set from mOriginFlightList,
     * finds the cheapest flight in it and, when the picked flight costs more, applies
     * priceOverLimitRule. When the rule is missing, price control is not 1, or the compare rule is
     * unknown, it moves to the near-departure check with isPriceOver false.
     */
    private void checkPriceStandard(FlightChangeListModel item, boolean isPreBookOver) throws ParseException {
        if (flightTravelStandardRuleVO == null || flightTravelStandardRuleVO.getPriceControlEnabled() == null || flightTravelStandardRuleVO.getPriceControlEnabled() != 1) {
            goNextCheckNearFlight(item, isPreBookOver, false);
            return;
        }
        // 比价规则: 1: 同一天内比价，2: 选定航班前后时间段内比价
        Integer priceCompareRule = flightTravelStandardRuleVO.getPriceCompareRule();
        // 比价时间区间（分钟）
        Integer priceCompareInterval = flightTravelStandardRuleVO.getPriceCompareInterval();
        List<FlightChangeListModel> sameInfoList = new ArrayList<>();
        // Rule 1 compares flights with the same date and the same departure and arrival airports.
        // The picked flight comes from this same list and matches itself, so the lowest price
        // found is never above its own.
        if (Integer.valueOf(1).equals(priceCompareRule)) { // 同一天内完成比价
            for (FlightChangeListModel info : mOriginFlightList) {
                if (TextUtils.equals(info.getDepDate(), item.getDepDate()) && TextUtils.equals(info.getDepAirportName(), item.getDepAirportName()) && TextUtils.equals(info.getArrAirportName(), item.getArrAirportName())) {
                    sameInfoList.add(info);
                }
            }
        } else if (Integer.valueOf(2).equals(priceCompareRule)) { // 时间段内比价, 参考时间区间
            // Rule 2 needs a positive interval. A null or non-positive interval skips price
            // control, which also lets the dialogs rely on a usable interval.
            if (priceCompareInterval == null || priceCompareInterval <= 0) {
                goNextCheckNearFlight(item, isPreBookOver, false);
                return;
            } else {
                // The interval is split evenly before and after the picked departure, using
                // integer division. With 120, the limit is 60 minutes: for a 10:00 pick, 10:45 is
                // included and 11:10 is not. With 45, the limit is 22. Flights on another date are
                // excluded even when they fall inside the window.
                int timeLimit = priceCompareInterval / 2;
                String timeStr = item.getDepDate() + " " + item.getDepTime();
                Date curTime = DateUtils.stringToDate(timeStr, "yyyy-MM-dd HH:mm");
                for (FlightChangeListModel info : mOriginFlightList) {
                    if (TextUtils.equals(info.getDepDate(), item.getDepDate()) && TextUtils.equals(info.getDepAirportName(), item.getDepAirportName()) && TextUtils.equals(info.getArrAirportName(), item.getArrAirportName())) {
                        String infoTimeStr = info.getDepDate() + " " + info.getDepTime();
                        Date startTime = DateUtils.stringToDate(infoTimeStr, "yyyy-MM-dd HH:mm");
                        long minuteInterval = DateUtils.getOffsetMinutes(startTime.getTime(), curTime.getTime());
                        long absTime = Math.abs(minuteInterval);
                        if (absTime <= timeLimit) {
                            sameInfoList.add(info);
                        }
                    }
                }
            }
        } else { // 其他比价规则不进行判断，直接进入下一步
            goNextCheckNearFlight(item, isPreBookOver, false);
            return;
        }
        if (CollectionUtils.isEmpty(sameInfoList)) {
            goNextCheckNearFlight(item, isPreBookOver, false);
            return;
        }
        // 最低价管控
        FlightChangeListModel lowFlight = sameInfoList.get(0);
        // Uses the civil price for gov flights and the public price otherwise. The comparison is
        // strict, so on a tie the first flight found stays. With prices 800, 650 and 650, the
        // first 650 is chosen.
        for (FlightChangeListModel flight : sameInfoList) {
            int flightPrice = flight.isGov() ? flight.getCivilPrice() : flight.getPubPrice();
            int lowPrice = lowFlight.isGov() ? lowFlight.getCivilPrice() : lowFlight.getPubPrice();
            if (flightPrice < lowPrice) {
                lowFlight = flight;
            }
        }
        // 推荐的低价航班信息赋值
        mRecommendLowFlight = lowFlight;
        // 当前价格
        int curPrice = item.isGov() ? item.getCivilPrice() : item.getPubPrice();
        // 最低价
        int lowPrice = lowFlight.isGov() ? lowFlight.getCivilPrice() : lowFlight.getPubPrice();
        // 当前价格大于最低价, 进行最低价管控
        if (curPrice > lowPrice) {
            // Rule 0 or null continues with isPriceOver true and shows no dialog. Rule 1 opens the
            // alert, which offers the cheaper flight or a reason. Rule 2 opens the forbid dialog.
            // Any other value continues with isPriceOver false.
            Integer lowFlightEnabled = flightTravelStandardRuleVO.getPriceOverLimitRule();
            if (lowFlightEnabled == null || lowFlightEnabled == 0) { // 0仅高亮提醒 1超标需填写原因 2超标不可预订
                goNextCheckNearFlight(item, isPreBookOver, true);
            } else if (Integer.valueOf(1).equals(lowFlightEnabled)) { // 1最低价提醒
                showLowPriceAlertDialog(item, lowFlight, isPreBookOver);
            } else if (Integer.valueOf(2).equals(lowFlightEnabled)) { // 2超标不可预订
                showLowPriceForbidDialog(item, lowFlight, isPreBookOver);
            } else {
                goNextCheckNearFlight(item, isPreBookOver, false);
            }
        } else { // 当前价格不高于最低价, 直接进入下一步
            goNextCheckNearFlight(item, isPreBookOver, false);
        }
    }

    /**
     * 临近起飞判断
     */
    private void goNextCheckNearFlight(FlightChangeListModel item, boolean isPreBookOver, boolean isPriceOver) throws ParseException {
        String depDateTimeStr = item.getDepDate() + " " + item.getDepTime();
        @SuppressLint("SimpleDateFormat")
        Date depDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(depDateTimeStr);
        long offSetTime = DateUtils.getOffsetMinutes(depDate.getTime(), new Date().getTime());
        // Because the value is absolute, a departure up to 120 minutes in the past also triggers
        // the confirmation.
        long offsetHour = Math.abs(offSetTime);
        if (offsetHour <= 120) { // 距起飞不足2小时，提示临近起飞
            CommonAlertDialog nearFlightTip = new CommonAlertDialog();
            String contentStr = "航班临近起飞时间,请先到值机柜台确认可以值机再预订,因误机产生损失需自行承担。支付成功后5分钟内告知出票结果,若出票失败,订单自动取消并全额退款。";
            nearFlightTip.setContent(contentStr).setCancelStr("取消").setConfirmStr("同意预订").setListener(new CommonAlertDialog.CallBackListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    toQuotePage(item, isPreBookOver, isPriceOver);
                }
            }).showDialog(getSupportFragmentManager());
        } else {
            toQuotePage(item, isPreBookOver, isPriceOver);
        }
    }

    /**
     * 到机票改签报价页面
     */
    private void toQuotePage(FlightChangeListModel item, boolean isPreBookOver, boolean isPriceOver) {
        // Writes the chosen flight into the shared change model before it is serialized. The model
        // held by this screen therefore also carries the new flight afterwards.
        mChangeDataModel.setNewFilghtInfo(item);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle", mChangeDataModel);
        bundle.putSerializable("newFlightData", item);
        bundle.putSerializable("passenger", (Serializable) mPassengerList);
        bundle.putString("reason", mReasonStr);
        bundle.putString("remark", mRemarkStr);
        // The two over-standard flags record which checks the flight failed. isShowLowPrice is
        // true once a reason dialog has been confirmed, and onResume resets it.
        bundle.putBoolean("isPreBookOver", isPreBookOver);
        bundle.putBoolean("isPriceOver", isPriceOver);
        bundle.putBoolean("isShowLowPrice", isShowLowPrice);
        // 推荐的低价航班信息赋值
        if (mRecommendLowFlight != null) {
            // The recommendation and both rule objects are passed as JSON strings from GsonUtil,
            // not as Serializable extras.
            bundle.putString("recommendLowFlight", GsonUtil.objectToString(mRecommendLowFlight));
        }
        // 最低价超标原因
        if (!TextUtils.isEmpty(mGoPriceSelectReasonId)) {
            bundle.putString("mGoPriceSelectReasonId", mGoPriceSelectReasonId);
            bundle.putString("mGoPriceSelectReasonText", mGoPriceSelectReasonText);
        }
        // 提前预订超标原因
        if (!TextUtils.isEmpty(mGoPreBookSelectReasonId)) {
            bundle.putString("mGoPreBookSelectReasonId", mGoPreBookSelectReasonId);
            bundle.putString("mGoPreBookSelectReasonText", mGoPreBookSelectReasonText);
        }
        if (flightTravelStandardRuleVO != null) {
            bundle.putString("flightTravelStandardRuleVO", GsonUtil.objectToString(flightTravelStandardRuleVO));
        }
        if (commonTravelStandardRuleVOList != null) {
            bundle.putString("commonTravelStandardRuleVOList", GsonUtil.objectToString(commonTravelStandardRuleVOList));
        }
        String.format("[mGoPriceSelectReasonId] %s", mGoPriceSelectReasonId);
        String.format("[mGoPriceSelectReasonText] %s", mGoPriceSelectReasonText);
        String.format("[mGoPreBookSelectReasonId] %s", mGoPreBookSelectReasonId);
        String.format("[mGoPreBookSelectReasonText] %s", mGoPreBookSelectReasonText);
        Intent intent;
        // The business flag picks between the two quote screens. Both receive the same bundle.
        if (mIsBusiness) {
            intent = new Intent(mContext, BApplyChangeFlightQuoteActivityV2.class);
        } else {
            intent = new Intent(mContext, ApplyChangeFlightQuoteActivity.class);
        }

        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 显示低价航班提醒弹窗
     */
    private void showLowPriceAlertDialog(FlightChangeListModel selectedFlight, FlightChangeListModel lowFlight, boolean isPreBookOver) {
        // 避免多次弹窗叠加，先关闭已存在的弹窗
        if (mLowPriceDialog != null && mLowPriceDialog.isAdded()) {
            mLowPriceDialog.dismiss();
        }

        // 使用布局文件管理UI
        View dialogView = getLayoutInflater().inflate(R.layout.view_low_price_alert, null, false);

        // 更新tips文本
        TextView tv_tip = dialogView.findViewById(R.id.tv_tip);
        TextView tv_dep_time = dialogView.findViewById(R.id.tv_dep_time);
        TextView tv_dep_airport = dialogView.findViewById(R.id.tv_dep_airport);
        TextView tv_arr_time = dialogView.findViewById(R.id.tv_arr_time);
        TextView tv_arr_airport = dialogView.findViewById(R.id.tv_arr_airport);
        TextView tv_duration = dialogView.findViewById(R.id.tv_duration);
        TextView tv_price = dialogView.findViewById(R.id.tv_price);
        TextView tv_cabin_desc = dialogView.findViewById(R.id.tv_cabin_desc);
        TextView tv_flight_info = dialogView.findViewById(R.id.tv_flight_info);
        TextView tv_on_time_rate = dialogView.findViewById(R.id.tv_on_time_rate);
        ImageView iv_close_customization = dialogView.findViewById(R.id.iv_close_customization);
        LinearLayout ll_travel_standard_customization = dialogView.findViewById(R.id.ll_travel_standard_customization);
        // 选择低价航班按钮
        TextView btn_select_low_price = dialogView.findViewById(R.id.btn_select_low_price);
        TextView btn_continue_origin = dialogView.findViewById(R.id.btn_continue_origin);
        // 设置数据
        tv_dep_time.setText(lowFlight.getDepTime());
        tv_dep_airport.setText(lowFlight.getDepAirportName());
        tv_arr_time.setText(lowFlight.getArrTime());
        tv_arr_airport.setText(lowFlight.getArrAirportName());
        tv_duration.setText(DateUtils.minutesTohours(lowFlight.getFlyTime()));
        // The price shown uses the same gov/public rule as the comparison, so it matches the value
        // that made the picked flight over standard.
        int price = lowFlight.isGov() ? lowFlight.getCivilPrice() : lowFlight.getPubPrice();
        tv_price.setText(String.format("¥%d", price));
        tv_cabin_desc.setText(lowFlight.getCabinDesc());
        // The info line joins the airline, flight number, plane type and a meal label. An empty
        // meal value shows "无餐食".
        String airInfo = String.format("%s%s | %s | %s", lowFlight.getAirName(), lowFlight.getFlightNo(), lowFlight.getPlaneType(), TextUtils.isEmpty(lowFlight.getMeal()) ? "无餐食" : "有餐食");
        tv_flight_info.setText(airInfo);
        String onTimeRate = String.format("准点率%s", lowFlight.getPunctualityRate());
        tv_on_time_rate.setText(onTimeRate);
        // 比价方式 1-选定航班所在天完成比价 2-选定航班前后时间段内比价
        // 时间段比价需要动态展示参考时间范围
        Integer priceCompareRule = flightTravelStandardRuleVO.getPriceCompareRule();
        if (Integer.valueOf(1).equals(priceCompareRule)) {
            tv_tip.setText("根据单位政策，以下是当日内的低价航班推荐，但与您当前所选择的航班信息不符，请注意");
        } else {
            Integer timeLimit = flightTravelStandardRuleVO.getPriceCompareInterval();
            int minuteValue = timeLimit / 2;
            String timeStr = selectedFlight.getDepDate() + " " + selectedFlight.getDepTime();
            Date curTime = DateUtils.stringToDate(timeStr, "yyyy-MM-dd HH:mm");
            // The 1000L literal makes the offset arithmetic long before it is subtracted from the
            // epoch milliseconds.
            Date startTime = new Date(curTime.getTime() - minuteValue * 60 * 1000L);
            Date endTime = new Date(curTime.getTime() + minuteValue * 60 * 1000L);
            String startTimeStr = DateUtils.dateToString(startTime, "HH:mm");
            String endTimeStr = DateUtils.dateToString(endTime, "HH:mm");
            tv_tip.setText(String.format("根据单位政策，以下是在%s‑%s内的低价航班推荐，但与您当前所选择的航班信息不符，请注意", startTimeStr, endTimeStr));
        }
        // A new dialog is created on every call, and the field keeps the latest one. The next call
        // and onDestroy can then dismiss it.
        mLowPriceDialog = new CommonCustomViewDialogV3();
        mLowPriceDialog.setTitle("低价航班提醒"); // 标题
        mLowPriceDialog.setCustomView(dialogView); // 自定义内容
        mLowPriceDialog.setMaxHeightDp(720);
        mLowPriceDialog.setTitleVisible(false); // 隐藏头部区域（标题栏和关闭按钮）
        // 设置按钮点击事件
        btn_select_low_price.setOnClickListener(v -> {
            mLowPriceDialog.dismiss();
            try {
                checkPriceStandard(lowFlight, isPreBookOver);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        });
        // 继续预定原航班
        btn_continue_origin.setOnClickListener(v -> {
            // 关闭当前弹窗，显示原因选择弹窗
            mLowPriceDialog.dismiss();
            showReasonSelectDialog(selectedFlight, isPreBookOver);
        });
        iv_close_customization.setOnClickListener(v -> mLowPriceDialog.dismiss());
        // Opens the standard summary on top of this dialog without closing it.
        ll_travel_standard_customization.setOnClickListener(v -> showTravelStandardDialog(flightTravelStandardRuleVO));
        mLowPriceDialog.show(getSupportFragmentManager(), "LowPriceFlightDialog");
    }

    /**
     * 显示最低价管控-超标不可预定弹窗
     */
    private void showLowPriceForbidDialog(FlightChangeListModel selectedFlight, FlightChangeListModel lowFlight, boolean isPreBookOver) {
        // 避免多次弹窗叠加，先关闭已存在的弹窗
        if (mLowPriceDialog != null && mLowPriceDialog.isAdded()) {
            mLowPriceDialog.dismiss();
        }
        // 使用布局文件管理UI
        View dialogView = getLayoutInflater().inflate(R.layout.view_low_price_forbid_dialog, null, false);
        // 更新tips文本
        TextView tv_tip = dialogView.findViewById(R.id.tv_tip);
        TextView tv_dep_time = dialogView.findViewById(R.id.tv_dep_time);
        TextView tv_dep_airport = dialogView.findViewById(R.id.tv_dep_airport);
        TextView tv_arr_time = dialogView.findViewById(R.id.tv_arr_time);
        TextView tv_arr_airport = dialogView.findViewById(R.id.tv_arr_airport);
        TextView tv_duration = dialogView.findViewById(R.id.tv_duration);
        TextView tv_price = dialogView.findViewById(R.id.tv_price);
        TextView tv_cabin_desc = dialogView.findViewById(R.id.tv_cabin_desc);
        TextView tv_flight_info = dialogView.findViewById(R.id.tv_flight_info);
        TextView tv_on_time_rate = dialogView.findViewById(R.id.tv_on_time_rate);
        ImageView iv_close_customization = dialogView.findViewById(R.id.iv_close_customization);
        // 选择低价航班按钮
        TextView btn_select_low_price = dialogView.findViewById(R.id.btn_select_low_price);
        TextView btn_continue_origin = dialogView.findViewById(R.id.btn_continue_origin);
        // 设置数据
        tv_dep_time.setText(lowFlight.getDepTime());
        tv_dep_airport.setText(lowFlight.getDepAirportName());
        tv_arr_time.setText(lowFlight.getArrTime());
        tv_arr_airport.setText(lowFlight.getArrAirportName());
        tv_duration.setText(DateUtils.minutesTohours(lowFlight.getFlyTime()));
        int price = lowFlight.isGov() ? lowFlight.getCivilPrice() : lowFlight.getPubPrice();
        tv_price.setText(String.format("¥%d", price));
        tv_cabin_desc.setText(lowFlight.getCabinDesc());
        String airInfo = String.format("%s%s | %s | %s", lowFlight.getAirName(), lowFlight.getFlightNo(), lowFlight.getPlaneType(), TextUtils.isEmpty(lowFlight.getMeal()) ? "无餐食" : "有餐食");
        tv_flight_info.setText(airInfo);
        String onTimeRate = String.format("准点率%s", lowFlight.getPunctualityRate());
        tv_on_time_rate.setText(onTimeRate);
        // 比价方式 1-选定航班所在天完成比价 2-选定航班前后时间段内比价
        // 时间段比价需要动态展示参考时间范围
        Integer priceCompareRule = flightTravelStandardRuleVO.getPriceCompareRule();
        if (Integer.valueOf(1).equals(priceCompareRule)) {
            tv_tip.setText("根据单位政策，以下是当日内的低价航班推荐，但与您当前所选择的航班信息不符，请注意");
        } else {
            Integer timeLimit = flightTravelStandardRuleVO.getPriceCompareInterval();
            int minuteValue = timeLimit / 2;
            String timeStr = selectedFlight.getDepDate() + " " + selectedFlight.getDepTime();
            Date curTime = DateUtils.stringToDate(timeStr, "yyyy-MM-dd HH:mm");
            Date startTime = new Date(curTime.getTime() - minuteValue * 60 * 1000L);
            Date endTime = new Date(curTime.getTime() + minuteValue * 60 * 1000L);
            String startTimeStr = DateUtils.dateToString(startTime, "HH:mm");
            String endTimeStr = DateUtils.dateToString(endTime, "HH:mm");
            tv_tip.setText(String.format("根据单位政策，以下是在%s‑%s内的低价航班推荐，但与您当前所选择的航班信息不符，请注意", startTimeStr, endTimeStr));
        }
        // Uses the same field and tag as the alert dialog, so only one low-price dialog is tracked
        // at a time.
        mLowPriceDialog = new CommonCustomViewDialogV3();
        mLowPriceDialog.setTitle("低价航班提醒"); // 标题
        mLowPriceDialog.setCustomView(dialogView); // 自定义内容
        mLowPriceDialog.setMaxHeightDp(720);
        mLowPriceDialog.setTitleVisible(false); // 隐藏头部区域（标题栏和关闭按钮）
        // 设置按钮点击事件
        btn_select_low_price.setOnClickListener(v -> {
            // 选择低价机票 直接关闭当前窗口，停留在航班列表页
            mLowPriceDialog.dismiss();
        });
        btn_continue_origin.setOnClickListener(v -> {
            // 关闭当前弹窗，按推荐的低价航班继续校验
            mLowPriceDialog.dismiss();
            try {
                checkPriceStandard(lowFlight, isPreBookOver);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        });
        iv_close_customization.setOnClickListener(v -> mLowPriceDialog.dismiss());
        mLowPriceDialog.show(getSupportFragmentManager(), "LowPriceFlightDialog");
    }

    /**
     * 显示提前预定原因选择弹窗
     */
    private void showPreBookReasonSelectDialog(FlightChangeListModel selectedFlight, boolean isPreBookOver) {
        // 避免多次弹窗叠加，先关闭已存在的弹窗
        if (mPrebookDialog != null && mPrebookDialog.isAdded()) {
            mPrebookDialog.dismiss();
        }

        // 使用布局文件管理UI
        View dialogView = getLayoutInflater().inflate(R.layout.view_low_price_reason_dialog, null, false);
        // 找到相关的UI控件
        TextView tvSelectedReason = dialogView.findViewById(R.id.tv_selected_reason);
        TextView tvTips = dialogView.findViewById(R.id.tv_tips);
        LinearLayout llReasonSelector = dialogView.findViewById(R.id.ll_reason_selector);
        TextView btnContinueBook = dialogView.findViewById(R.id.btn_continue_book);
        ImageView iv_close_customization = dialogView.findViewById(R.id.iv_close_customization);
        LinearLayout ll_travel_standard_customization = dialogView.findViewById(R.id.ll_travel_standard_customization);
        // 更新tips文本，显示实际的预订天数
        String tips = "根据单位规定，您未提前" + flightTravelStandardRuleVO.getPrebookDays() + "天预订航班，请选择原因：";
        tvTips.setText(tips);
        // 重置选择状态
        mGoPreBookSelectReasonId = null;
        mGoPreBookSelectReasonText = null;
        tvSelectedReason.setText("请选择原因");
        tvSelectedReason.setTextColor(0xFF999999); // 灰色表示未选择
        btnContinueBook.setEnabled(false); // 初始时禁用继续预定按钮
        // 超标原因选择器点击事件
        llReasonSelector.setOnClickListener(v -> {
            // 展示改签超标原因列表
            if (commonTravelStandardRuleVOList != null && !commonTravelStandardRuleVOList.isEmpty()) {
                // Reasons come from the first common standard only. The callback fills the pair,
                // shows the text in dark grey and enables continue.
                showPreBookReasonListBottomDialog(commonTravelStandardRuleVOList.get(0), (reasonId, reasonText) -> {
                    mGoPreBookSelectReasonId = reasonId;
                    mGoPreBookSelectReasonText = reasonText;
                    tvSelectedReason.setText(reasonText);
                    tvSelectedReason.setTextColor(0xFF333333); // 深色表示已选择
                    btnContinueBook.setEnabled(true); // 选择原因后启用按钮
                });
            } else {
                ToastUtil.showShortToast("未获取到差标规则");
            }
        });
        // 继续预定原航班按钮点击事件
        btnContinueBook.setOnClickListener(v -> {
            // 关闭当前弹窗
            mPrebookDialog.dismiss();
            try {
                isShowLowPrice = true;
                checkPriceStandard(selectedFlight, true);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        });
        // 关闭按钮点击事件
        iv_close_customization.setOnClickListener(v -> {
            // 关闭弹窗
            mPrebookDialog.dismiss();
        });
        ll_travel_standard_customization.setOnClickListener(v -> {
            showTravelStandardDialog(flightTravelStandardRuleVO);
        });
        // 创建并显示弹窗
        mPrebookDialog = new CommonCustomViewDialogV3();
        // Shares the "reasonSelectDialog" tag with the price-reason dialog but is tracked in its
        // own field.
        mPrebookDialog.setTitle("请选择原因");
        mPrebookDialog.setCustomView(dialogView);
        mPrebookDialog.setTitleVisible(false);
        mPrebookDialog.show(getSupportFragmentManager(), "reasonSelectDialog");
    }

    /**
     * 显示超标原因列表
     *
     * @param commonTravelStandardRuleVO 差标规则对象
     * @param onReasonSelected           原因选择回调
     */
    private void showPreBookReasonListBottomDialog(CommonTravelStandardRuleVO commonTravelStandardRuleVO, java.util.function.BiConsumer<String, String> onReasonSelected) {
        // 提取原因列表
        List<CommonTravelStandardRuleVO.OverLimitReasonItemVO> reasonItems = new ArrayList<>();
        if (commonTravelStandardRuleVO != null && commonTravelStandardRuleVO.getReasonGroupList() != null) {
            for (CommonTravelStandardRuleVO.OverLimitReasonGroupVO group : commonTravelStandardRuleVO.getReasonGroupList()) {
                if (group != null && Integer.valueOf(1).equals(group.getTravelType())) {
                    // 提前预订管控超标原因
                    if ("提前预订管控".equals(group.getControlType())) {
                        if (group.getReasonItemList() != null) {
                            for (CommonTravelStandardRuleVO.OverLimitReasonItemVO item : group.getReasonItemList()) {
                                if (item != null && Integer.valueOf(1).equals(item.getStatus())) {
                                    reasonItems.add(item);
                                }
                            }
                        }
                    }
                }
            }
        }
        if (reasonItems.isEmpty()) {
            ToastUtil.showShortToast("未配置可用超标原因");
            return;
        }
        // 使用 BottomSheetDialog 展示列表
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(mContext);
        View sheet = LayoutInflater.from(mContext).inflate(R.layout.sheet_reason_select, null);
        RecyclerView recyclerView = sheet.findViewById(R.id.rv_reason_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Tapping a row closes the sheet first and then passes the reason's id and name to the
        // caller.
        recyclerView.setAdapter(new ReasonSelectAdapter(reasonItems, item -> {
            dialog.dismiss();
            onReasonSelected.accept(item.getId(), item.getReasonName());
        }));
        dialog.setContentView(sheet);
        dialog.show();
    }


    /**
     * 显示低价原因选择弹窗
     */
    private void showReasonSelectDialog(FlightChangeListModel selectedFlight, boolean isPreBookOver) {
        // 避免多次弹窗叠加，先关闭已存在的弹窗
        if (mReasonDialog != null && mReasonDialog.isAdded()) {
            mReasonDialog.dismiss();
        }

        // 使用布局文件管理UI
        View dialogView = getLayoutInflater().inflate(R.layout.view_low_price_reason_dialog, null, false);

        // 找到相关的UI控件
        TextView tvSelectedReason = dialogView.findViewById(R.id.tv_selected_reason);
        LinearLayout llReasonSelector = dialogView.findViewById(R.id.ll_reason_selector);
        TextView btnContinueBook = dialogView.findViewById(R.id.btn_continue_book);
        ImageView iv_close_customization = dialogView.findViewById(R.id.iv_close_customization);
        LinearLayout ll_travel_standard_customization = dialogView.findViewById(R.id.ll_travel_standard_customization);

        // 重置选择状态
        mGoPriceSelectReasonId = null;
        mGoPriceSelectReasonText = null;
        tvSelectedReason.setText("请选择原因");
        tvSelectedReason.setTextColor(0xFF999999); // 灰色表示未选择
        btnContinueBook.setEnabled(false); // 初始时禁用继续预定按钮

        // 超标原因选择器点击事件
        llReasonSelector.setOnClickListener(v -> {
            // 展示改签超标原因列表（来自 commonTravelStandardRuleVOList）
            if (commonTravelStandardRuleVOList != null && !commonTravelStandardRuleVOList.isEmpty()) {
                showReasonListBottomDialog(commonTravelStandardRuleVOList.get(0), (reasonId, reasonText) -> {
                    mGoPriceSelectReasonId = reasonId;
                    mGoPriceSelectReasonText = reasonText;
                    tvSelectedReason.setText(reasonText);
                    tvSelectedReason.setTextColor(0xFF333333); // 深色表示已选择
                    btnContinueBook.setEnabled(true); // 选择原因后启用按钮
                });
            } else {
                ToastUtil.showShortToast("未获取到差标规则");
            }
        });

        // 继续预定原航班按钮点击事件
        btnContinueBook.setOnClickListener(v -> {
            // 关闭当前弹窗
            mReasonDialog.dismiss();
            try {
                isShowLowPrice = true;
                goNextCheckNearFlight(selectedFlight, isPreBookOver, true);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        });
        // 关闭按钮点击事件
        iv_close_customization.setOnClickListener(v -> {
            // 关闭弹窗
            mReasonDialog.dismiss();
        });
        ll_travel_standard_customization.setOnClickListener(v -> {
            showTravelStandardDialog(flightTravelStandardRuleVO);
        });
        // 创建并显示弹窗
        mReasonDialog = new CommonCustomViewDialogV3();
        mReasonDialog.setTitle("请选择原因");
        mReasonDialog.setCustomView(dialogView);
        mReasonDialog.setTitleVisible(false);
        mReasonDialog.show(getSupportFragmentManager(), "reasonSelectDialog");
    }

    /**
     * 显示超标原因列表
     *
     * @param commonTravelStandardRuleVO 差标规则对象
     * @param onReasonSelected           原因选择回调
     */
    private void showReasonListBottomDialog(CommonTravelStandardRuleVO commonTravelStandardRuleVO, java.util.function.BiConsumer<String, String> onReasonSelected) {
        // 提取原因列表
        List<CommonTravelStandardRuleVO.OverLimitReasonItemVO> reasonItems = new ArrayList<>();
        if (commonTravelStandardRuleVO != null && commonTravelStandardRuleVO.getReasonGroupList() != null) {
            for (CommonTravelStandardRuleVO.OverLimitReasonGroupVO group : commonTravelStandardRuleVO.getReasonGroupList()) {
                if (group != null && Integer.valueOf(1).equals(group.getTravelType())) {
                    // 最低价管控超标原因
                    if ("最低价管控".equals(group.getControlType())) {
                        if (group.getReasonItemList() != null) {
                            for (CommonTravelStandardRuleVO.OverLimitReasonItemVO item : group.getReasonItemList()) {
                                if (item != null && Integer.valueOf(1).equals(item.getStatus())) {
                                    reasonItems.add(item);
                                }
                            }
                        }
                    }
                }
            }
        }
        if (reasonItems.isEmpty()) {
            ToastUtil.showShortToast("未配置可用超标原因");
            return;
        }
        // 使用 BottomSheetDialog 展示列表
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(mContext);
        View sheet = LayoutInflater.from(mContext).inflate(R.layout.sheet_reason_select, null);
        RecyclerView recyclerView = sheet.findViewById(R.id.rv_reason_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new ReasonSelectAdapter(reasonItems, item -> {
            dialog.dismiss();
            onReasonSelected.accept(item.getId(), item.getReasonName());
        }));
        dialog.setContentView(sheet);
        dialog.show();
    }

    /**
     * Sorts in place by departure date and time, parsed again on each comparison. Collections.sort
     * is stable, so flights that leave at the same minute keep their relative order.
     */
    private void sortListByTime(List<FlightChangeListModel> dataList, boolean isEarlyToLate) {
        Collections.sort(dataList, new Comparator<FlightChangeListModel>() {
            @Override
            public int compare(FlightChangeListModel o1, FlightChangeListModel o2) {
                String time1Str = String.format("%s %s", o1.getDepDate(), o1.getDepTime());
                String time2Str = String.format("%s %s", o2.getDepDate(), o2.getDepTime());
                if (isEarlyToLate) {
                    return Long.compare(DateUtils.stringToDate(time1Str, "yyyy-MM-dd HH:mm").getTime(), DateUtils.stringToDate(time2Str, "yyyy-MM-dd HH:mm").getTime());
                } else {
                    return Long.compare(DateUtils.stringToDate(time2Str, "yyyy-MM-dd HH:mm").getTime(), DateUtils.stringToDate(time1Str, "yyyy-MM-dd HH:mm").getTime());
                }
            }
        });
    }

    /**
     * Sorts in place using the same price choice as the comparison: the civil price for gov
     * flights and the public price otherwise.
     */
    private void sortListByPrice(List<FlightChangeListModel> dataList, boolean isLowToHeight) {
        Collections.sort(dataList, new Comparator<FlightChangeListModel>() {
            @Override
            public int compare(FlightChangeListModel o1, FlightChangeListModel o2) {
                int price1 = o1.isGov() ? o1.getCivilPrice() : o1.getPubPrice();
                int price2 = o2.isGov() ? o2.getCivilPrice() : o2.getPubPrice();
                if (isLowToHeight) {
                    return Integer.compare(price1, price2);
                } else {
                    return Integer.compare(price2, price1);
                }
            }
        });
    }

    /**
     * Rebuilds the list from mOriginFlightList, not the adapter, so earlier filters do not narrow
     * later ones. An empty name or airport criterion matches every flight, and the time range is
     * decided by DateUtils.betweenDate. Matches keep the server order within each group. If
     * mOriginFlightList is empty the adapter is left as it is.
     */
    private void filterSort(String airNameCt, String airPortCt, String airTimeCt) {
        List<FlightChangeListModel> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(mOriginFlightList)) {
            for (FlightChangeListModel info : mOriginFlightList) {
                boolean okName = false;
                boolean okPort = false;
                boolean okTime;
                String airName = info.getAirName();
                String port = info.getDepAirportName();
                String time = info.getDepTime();
                if (TextUtils.isEmpty(airNameCt)) {
                    okName = true;
                } else {
                    if (airNameCt.equals(airName)) {
                        okName = true;
                    }
                }
                if (TextUtils.isEmpty(airPortCt)) {
                    okPort = true;
                } else {
                    if (airPortCt.equals(port)) {
                        okPort = true;
                    }
                }
                okTime = DateUtils.betweenDate(time, airTimeCt);
                if (okName && okPort && okTime) {
                    list.add(info);
                }
            }
            List<FlightChangeListModel> sameList = new ArrayList<>();
            List<FlightChangeListModel> diffList = new ArrayList<>();
            for (FlightChangeListModel info : list) {
                info.setFirstSame(false);
                info.setFirstDiff(false);
                if (info.isSameAirLine()) {
                    sameList.add(info);
                } else {
                    diffList.add(info);
                }
            }

            if (CollectionUtils.isNotEmpty(sameList)) {
                sameList.get(0).setFirstSame(true);
            }
            if (CollectionUtils.isNotEmpty(diffList)) {
                diffList.get(0).setFirstDiff(true);
            }
            sameList.addAll(diffList);
            mAdapter.setNewData(sameList);
        }
    }

    /**
     * Sorts what the adapter currently holds, so it respects the active filter. Each group is
     * sorted separately and same-airline flights stay in front. The group heads are marked again
     * afterwards because sorting changes which row comes first.
     */
    private void timeSort(boolean isEarlyToLate) {
        List<FlightChangeListModel> list = mAdapter.getData();
        if (CollectionUtils.isNotEmpty(list)) {
            List<FlightChangeListModel> sameList = new ArrayList<>();
            List<FlightChangeListModel> diffList = new ArrayList<>();
            for (FlightChangeListModel flightModel : list) {
                flightModel.setFirstSame(false);
                flightModel.setFirstDiff(false);
                if (flightModel.isSameAirLine()) {
                    sameList.add(flightModel);
                } else {
                    diffList.add(flightModel);
                }
            }
            sortListByTime(sameList, isEarlyToLate);
            sortListByTime(diffList, isEarlyToLate);
            if (CollectionUtils.isNotEmpty(sameList)) {
                sameList.get(0).setFirstSame(true);
            }
            if (CollectionUtils.isNotEmpty(diffList)) {
                diffList.get(0).setFirstDiff(true);
            }
            sameList.addAll(diffList);
            mAdapter.setNewData(sameList);
        }
    }

    /**
     * Price counterpart of timeSort. It sorts each group of the current adapter data separately
     * and marks the group heads again after sorting.
     */
    private void priceSort(boolean isLowToHeight) {
        List<FlightChangeListModel> list = mAdapter.getData();
        if (CollectionUtils.isNotEmpty(list)) {
            List<FlightChangeListModel> sameList = new ArrayList<>();
            List<FlightChangeListModel> diffList = new ArrayList<>();
            for (FlightChangeListModel flightModel : list) {
                flightModel.setFirstSame(false);
                flightModel.setFirstDiff(false);
                if (flightModel.isSameAirLine()) {
                    sameList.add(flightModel);
                } else {
                    diffList.add(flightModel);
                }
            }
            sortListByPrice(sameList, isLowToHeight);
            sortListByPrice(diffList, isLowToHeight);
            if (CollectionUtils.isNotEmpty(sameList)) {
                sameList.get(0).setFirstSame(true);
            }
            if (CollectionUtils.isNotEmpty(diffList)) {
                diffList.get(0).setFirstDiff(true);
            }
            sameList.addAll(diffList);
            mAdapter.setNewData(sameList);
        }
    }

    /**
     * Presenter error path. It clears the list and shows the message in the empty view, and a tap
     * on that view retries through getList.
     */
    @Override
    public void onErrorStr(int code, String errorStr, int errorType) {
        hideLoading();
        tv_banner.setVisibility(View.GONE);
        mAdapter.setNewData(null);
        ll_empty_view.setVisibility(View.VISIBLE);
        tv_empty.setText(errorStr);
        super.onErrorStr(code, errorStr, errorType);
    }

    /**
     * Error path used by the network callbacks. It has the same effect on the screen as the
     * presenter overload.
     */
    @Override
    public void onErrorStr(String errorStr) {
        super.onErrorStr(errorStr);
        hideLoading();
        tv_banner.setVisibility(View.GONE);
        mAdapter.setNewData(null);
        ll_empty_view.setVisibility(View.VISIBLE);
        tv_empty.setText(errorStr);
    }

    @Override
    public void onResume() {
        super.onResume();
        tv_banner.startTime();
        // Resets the flag so that a return from the quote screen does not carry a confirmed reason
        // into the next selection.
        isShowLowPrice = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        tv_banner.stopTime();
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus and dismisses any tracked dialog still attached before the
        // activity is torn down.
        EventBus.getDefault().unregister(this);
        if (mLowPriceDialog != null && mLowPriceDialog.isAdded()) {
            mLowPriceDialog.dismiss();
        }
        if (mTravelStandardDialog != null && mTravelStandardDialog.isAdded()) {
            mTravelStandardDialog.dismiss();
        }
        if (mReasonDialog != null && mReasonDialog.isAdded()) {
            mReasonDialog.dismiss();
        }
        if (mPrebookDialog != null && mPrebookDialog.isAdded()) {
            mPrebookDialog.dismiss();
        }

        super.onDestroy();
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        // A change timeout or a login success reloads the list. The refresh_b_change_order event
        // closes this screen.
        if (TextUtils.equals(event.getStatus(), "change_order_time_out")) {
            getList();
        } else if (TextUtils.equals(event.getStatus(), "refresh_b_change_order")) {
            finish();
        } else if (TextUtils.equals(event.getStatus(), "login_suc")) {
            getList();
        }
    }

    @Override
    public void requestTimeout() {
        // Tells the user the flight data may be stale. The confirm button reloads the list for the
        // current date.
        tv_banner.setVisibility(View.GONE);
        new CommonAlertDialog().setShowTitle(false).setContent("航班信息可能已过期，请重新搜索").setShowCancel(false).setConfirmStr("重新查询").setConfirmBackground(R.drawable.shape_common_dialog_bottom_btn_white).setConfirmTextColor(getResources().getColor(R.color.color_main)).setListener(new CommonAlertDialog.CallBackListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                getList();
            }
        }).showDialog(getSupportFragmentManager());
    }


    /**
     * 获取个人中心信息
     **/
    private void requestMine() {
        // Fetches the personal-centre data only when logged in. Exceptions thrown while the call
        // is being set up are caught and printed.
        try {
            HashMap<String, Object> requestBean = new HashMap<>();
            NetManager.getNet().requestMine(requestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<PersonDetEntity>>() {
                @Override
                public void _onSuccess(BaseApiEntity<PersonDetEntity> response) {
                    super._onSuccess(response);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSucsFlightEffectiveRule(FlightTravelStandardRuleVO flightTravelStandardRuleVO) {
        // A null rule leaves any earlier rule in place, so the checks keep using it or stay
        // skipped.
        if (flightTravelStandardRuleVO == null) {
            ToastUtil.showShortToast("未获取到差旅标准");
            return;
        }
        this.flightTravelStandardRuleVO = flightTravelStandardRuleVO;
    }

    @Override
    public void onLoadStandardListCommon(List<CommonTravelStandardRuleVO> datas, long total, int currentPage) {
        // Replaces the stored list with the page received. The total and page number are not used.
        commonTravelStandardRuleVOList = datas;
    }

    @Override
    public void onLoadStandardFail(String message) {
        String.format("onLoadStandardFail: %s", message);
    }
    /**
     * 显示差旅标准弹窗
     */
    private void showTravelStandardDialog(FlightTravelStandardRuleVO flightTravelStandardRuleVO) {
        // 避免多次弹窗叠加，先关闭已存在的弹窗
        if (mTravelStandardDialog != null && mTravelStandardDialog.isAdded()) {
            mTravelStandardDialog.dismiss();
        }

        // 使用布局文件管理UI
        View dialogView = getLayoutInflater().inflate(R.layout.view_travel_sandard, null, false);
        TextView tvStandardContent = dialogView.findViewById(R.id.tv_standard_content);

        // 创建富文本内容
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
        // 添加“国内机票”标题并设置加粗
        contentBuilder.append("国内机票\n");
        // Each heading's span covers its text plus the newline. Later headings start from the
        // builder's current length.
        contentBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, "国内机票\n".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 添加内容
        if (flightTravelStandardRuleVO.getCabinControlEnabled() != null && flightTravelStandardRuleVO.getCabinControlEnabled() == 1) {
            Integer businessFlightLimit = flightTravelStandardRuleVO.getBusinessFlightLimit();
            Integer firstFlightLimit = flightTravelStandardRuleVO.getFirstFlightLimit();
            // For example, with businessFlightLimit 120 the text shows 120 minutes for business
            // class, and firstFlightLimit is formatted the same way.
            String businessFlightLimitStr = String.format("、商务舱/公务舱（每段飞行时长大于等于%d分钟以上可订）", businessFlightLimit);
            String firstFlightLimitStr = String.format("、头等舱（每段飞行时长超过%d分钟以上可订）", firstFlightLimit);
            String text = "经济舱（不限制飞行时长）" + businessFlightLimitStr + firstFlightLimitStr;
            contentBuilder.append(text);
        } else {
            contentBuilder.append("未开启");
        }

        // 添加换行
        contentBuilder.append("\n\n");

        // 添加“最低价控制”标题并设置加粗
        int start = contentBuilder.length();
        contentBuilder.append("最低价控制\n");
        contentBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, start + "最低价控制\n".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 添加内容
        if (flightTravelStandardRuleVO.getPriceControlEnabled() != null && flightTravelStandardRuleVO.getPriceControlEnabled() == 1) {
            Integer priceCompareInterval = flightTravelStandardRuleVO.getPriceCompareInterval();
            // 动态生成最低价推荐描述
            String text = String.format("选定航班前%d分钟后%d分钟内最低价；", priceCompareInterval / 2, priceCompareInterval / 2);
            // 动态生成超标处理描述
            Integer priceOverLimitRule = flightTravelStandardRuleVO.getPriceOverLimitRule();
            // A null or 0 rule reads as highlight only, 1 as a reason needed and 2 as booking
            // blocked. Other values add no handling text.
            if (priceOverLimitRule != null && priceOverLimitRule != 0) {
                if (priceOverLimitRule == 1) {
                    text += "超标需填写原因预订";
                } else if (priceOverLimitRule == 2) {
                    text += "超标不可预订";
                }
            } else {
                text += "超标仅高亮提醒";
            }
            contentBuilder.append(text);
        } else {
            contentBuilder.append("未开启");
        }

        // 添加换行
        contentBuilder.append("\n\n");

        // 添加“提前预订”标题并设置加粗
        start = contentBuilder.length();
        contentBuilder.append("提前预订\n");
        contentBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, start + "提前预订\n".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 添加内容
        if (flightTravelStandardRuleVO.getPrebookControlEnabled() != null && flightTravelStandardRuleVO.getPrebookControlEnabled() == 1) {
            Integer prebookDays = flightTravelStandardRuleVO.getPrebookDays();
            // 动态生成提前预订描述
            String text = String.format("提前%d天预订；", prebookDays);
            // 动态生成超标处理描述
            Integer prebookOverLimitRule = flightTravelStandardRuleVO.getPrebookOverLimitRule();
            if (prebookOverLimitRule != null && prebookOverLimitRule != 0) {
                if (prebookOverLimitRule == 1) {
                    text += "超标需填写原因预订";
                } else if (prebookOverLimitRule == 2) {
                    text += "超标不可预订";
                }
            } else {
                text += "超标仅高亮提醒";
            }
            contentBuilder.append(text);
        } else {
            contentBuilder.append("未开启");
        }

        // 设置内容
        tvStandardContent.setText(contentBuilder);

        // 创建并显示弹窗
        mTravelStandardDialog = new CommonCustomViewDialogV3();
        mTravelStandardDialog.setTitle("国内机票差旅标准");
        mTravelStandardDialog.setCustomView(dialogView);
        mTravelStandardDialog.setMaxHeightDp(480);
        mTravelStandardDialog.show(getSupportFragmentManager(), "TravelStandardDialog");
    }

    /**
     * 超标原因列表适配器
     */
    public static class ReasonSelectAdapter extends RecyclerView.Adapter<ReasonSelectAdapter.ViewHolder> {
        private final List<CommonTravelStandardRuleVO.OverLimitReasonItemVO> mDataList;
        private final OnItemClickListener mListener;

        public interface OnItemClickListener {
            void onItemClick(CommonTravelStandardRuleVO.OverLimitReasonItemVO item);
        }

        public ReasonSelectAdapter(List<CommonTravelStandardRuleVO.OverLimitReasonItemVO> dataList, OnItemClickListener listener) {
            this.mDataList = dataList;
            this.mListener = listener;
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            CommonTravelStandardRuleVO.OverLimitReasonItemVO item = mDataList.get(position);
            holder.tvName.setText(item.getReasonName());
            // The click listener is attached again on each bind, so a recycled row reports the
            // item it currently shows.
            holder.itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(item);
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reason_select, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Holds the reason label that onBindViewHolder fills in.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_reason_text);
            }
        }
    }
}
