/*
 * Shows the flight search results for one route and date. It takes the route, dates and outbound
 * or return state from the launching intent, asks the presenter for flights, and shows them in a
 * list that the user can re-sort by departure time or price, or narrow through a filter dialog.
 * The full server result is kept in mFlightList, so each filter starts from it, while sorting
 * reorders only what the adapter currently shows. Choosing a date, tapping the empty view, the
 * timeout dialog and two EventBus messages all re-fetch through refreshData. Tapping a flight
 * opens TicketOfferActivity with the search state passed forward.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.text.TextUtils;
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
import com.sysafen.line.adapters.flight.FlightListAdapter;
import com.sysafen.line.contracts.TicketSearchContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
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
import com.sysafen.line.views.DateSelectView;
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
 * 机票搜索页
 */
public class TicketSearchActivity extends BaseMvpActivity<TicketSearchPresenter> implements TicketSearchContract.View {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;

    @BindView(R.id.tv_dep_city)
    TextView tv_dep_city;

    @BindView(R.id.tv_arr_city)
    TextView tv_arr_city;

    @BindView(R.id.date_view)
    DateSelectView date_view;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;

    @BindView(R.id.tv_empty)
    TextView tv_empty;

    @BindView(R.id.option_view)
    OptionSearchView option_view;

    @BindView(R.id.return_way_type_value)
    TextView returnWayTypeValue;

    @BindView(R.id.tv_banner)
    FlightBannerTextView tv_banner;

    private FlightListAdapter mAdapter;
    /**
     * Both city names come from the intent, appear in the header and are sent with every flight
     * request and to the offer page.
     */
    private String mDepCityName;
    private String mArrCityName;
    /**
     * Replaced whenever a valid date is picked in the strip, so later requests and the offer page
     * use the chosen day.
     */
    private String mDepDate;

    /**
     * The -1 start value is always overwritten in initData, where a missing extra gives 1. Per the
     * extra's comment in toQuotePage, 1 is the outbound leg and 2 the return leg.
     */
    private int mReturnFlag = -1;

    /**
     * Replaced by the profile flag when requestMine gets a response with data; otherwise it keeps
     * its start value of true.
     */
    private boolean mNewGuest = true;  //是否新用户

    //机票筛选数据
    private List<FlightModel> mFlightList = new ArrayList<>();
    /**
     * Holds the last filter choices so the dialog reopens with them; cleared by both error
     * handlers.
     */
    private List<FlightOptionModel> mOptionList = new ArrayList<>();
    /**
     * Starts false and is set after the first successful result, so the route is written to search
     * history once per screen instance.
     */
    private boolean saveSearchRecord;  //是否保存搜索历史
    /**
     * On the return leg, a date the user picks is checked against this value before any request is
     * made.
     */
    private String mRetDate;

    @Override
    public int setContentViewResId() {
        return R.layout.activity_ticket_search;
    }

    @Override
    public void initData() {
        super.initData();
        // initView reads these fields to fill the header and the date strip, so they must be set
        // before it runs.
        Intent intent = getIntent();
        mDepCityName = intent.getStringExtra("depCityName");
        mArrCityName = intent.getStringExtra("arrCityName");
        mDepDate = intent.getStringExtra("depDate");
        mRetDate = intent.getStringExtra("retDate");

        mReturnWay = intent.getBooleanExtra("returnWay", false);
        // A missing extra means the outbound leg (1).
        mReturnFlag = intent.getIntExtra("returnWayStatus", 1);
        gov = intent.getBooleanExtra("gov", false);
        // Both go-list strings are never parsed here; toQuotePage hands them on unchanged to the
        // offer page.
        mReturnGoListStr = intent.getStringExtra("returnGoList");
        mReturnGovGoListStr = intent.getStringExtra("returnGovGoList");
        String.format("jsonOffer=>%s\ndepCityName=>%s\narrCityName=>%s\ndepDate=>%s\nretDate=>%s\ngov=>%s\nreturnWay=>%s",
                mReturnGoListStr, mDepCityName, mArrCityName, mDepDate, mRetDate, gov, mReturnWay);
    }

    private boolean mReturnWay;
    private boolean gov;
    private String mReturnGoListStr = "";//去程列表
    private String mReturnGovGoListStr = "";//政采去程列表

    @Override
    public void initView() {
        // The guard keeps a second initView call from registering twice; onDestroy does the
        // matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        hideTitle();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_list.setLayoutManager(manager);
        mAdapter = new FlightListAdapter();
        rv_list.setAdapter(mAdapter);

        ll_empty_view.setVisibility(View.GONE);
        tv_dep_city.setText(mDepCityName);
        tv_arr_city.setText(mArrCityName);
        if (mReturnWay) {
            returnWayTypeValue.setVisibility(View.VISIBLE);
            // The leg label is shown only for round trips: "去程" for flag 1 and "返程" for any other
            // value.
            returnWayTypeValue.setText(mReturnFlag == 1 ? "去程：" : "返程：");
        }

        // Builds a seven-entry calendar strip from mDepDate and passes mDepDate as the current
        // date.
        List<CalendarEntity> list = CalendarUtils.getCalendarToDay(mDepDate, 7);
        date_view.setNewData(list, mDepDate);

        // The profile is requested only for a logged-in user; its result changes only mNewGuest.
        if (((App) mContext.getApplicationContext()).isLogin()) {
            requestMine();
        }
    }


    @Override
    public void initListener() {
        super.initListener();
        ll_empty_view.setOnClickListener(mCustomClickListener);
        back_image_value.setOnClickListener(mCustomClickListener);
        date_view.setCallBackListener(new DateSelectView.ICallBack() {
            @Override
            public void onSelectCalendar(DateInfo info) {
                // A date picked from the full calendar only rebuilds the strip around that date;
                // flights are requested from onSelectDate.
                String date = info.getDate();
                List<CalendarEntity> list = CalendarUtils.getCalendarToDay(date, 7);
                date_view.setNewData(list, date);
            }

            @Override
            public void onSelectDate(String date) {
                // On the return leg, if compareTime returns -1 for the picked date against
                // mRetDate, the list is cleared and a toast is shown. No request is sent and
                // mDepDate keeps its old value.
                if (mReturnWay && mReturnFlag == 2) {
                    int i = DateUtils.compareTime(date, mRetDate, "yyyy-MM-dd");
                    if (i == -1) {
                        mAdapter.setNewData(null);
                        ToastUtil.showShortToast("返程日期不能小于去程日期");
                        return;
                    }
                }
                mDepDate = date;
                refreshData();
            }
        });

        option_view.setCallBackListener(new OptionSearchView.ICallBack() {

            @Override
            public void onSelectPrice(boolean checked) {
                priceSort(checked);
            }

            @Override
            public void onSelectTime(boolean checked) {
                timeSort(checked);
            }

            @Override
            public void onSelectFilter() {
                // The dialog opens only when the last fetch returned flights. It gets a JSON copy
                // of the full unfiltered list plus the previous selections.
                if (CollectionUtils.isNotEmpty(mFlightList)) {
                    FlightOptionDialog dialog = new FlightOptionDialog();
                    dialog.setData(GsonUtil.objectToString(mFlightList));
                    dialog.setOptionList(mOptionList);
                    dialog.setListener(new FlightOptionDialog.ICallBackListener() {
                        @Override
                        public void onSelect(List<FlightOptionModel> list) {
                            // The selections are copied first so that the next opening of the
                            // dialog shows them.
                            mOptionList.clear();
                            mOptionList.addAll(list);
                            filterData(list);
                        }
                    });
                    new WeakReference<>(dialog).get().show(getSupportFragmentManager(), "BFlightOptionDialog");
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                final FlightModel item = (FlightModel) adapter.getItem(position);

                // The departure time is parsed as "yyyy-MM-dd HH:mm" and compared with now. For
                // example, a 14:30 flight today checked at 13:00 gives an offset of 90, which is
                // within 120, so the warning dialog appears before the offer page. Because of
                // Math.abs, a flight that left up to 120 before now also gets the warning. If
                // parsing fails, the exception is only logged and no page opens.
                try {
                    String depDateTime = item.getDepDate() + " " + item.getDepTime();
                    long offsetMinutes = DateUtils.getOffsetMinutes(
                            new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(depDateTime).getTime(),
                            new Date().getTime());
                    if (Math.abs(offsetMinutes) <= 120) {
                        CommonAlertDialog dialog = new CommonAlertDialog();
                        dialog.setContent("航班临近起飞时间,请先到值机柜台确认可以值机再预订,因误机产生损失需自行承担。支付成功后5分钟内告知出票结果,若出票失败,订单自动取消井全额退款。")
                                .setCancelStr("取消")
                                .setConfirmStr("同意预订")
                                .setListener(new CommonAlertDialog.CallBackListener() {
                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onConfirm() {
                                        toQuotePage(item);
                                    }
                                })
                                .showDialog(getSupportFragmentManager());
                    } else {
                        toQuotePage(item);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * @param checked true:升序 false:降序
     */
    private void timeSort(boolean checked) {
        // Sorts the adapter's own list in place, so after a filter only the filtered flights are
        // reordered. Each comparison rebuilds and parses the date and time strings. For example,
        // 08:10 comes before 19:45 when checked is true.
        List<FlightModel> data = mAdapter.getData();
        if (CollectionUtils.isNotEmpty(data)) {
            Collections.sort(data, new Comparator<FlightModel>() {
                @Override
                public int compare(FlightModel o1, FlightModel o2) {
                    String depDate1 = String.format("%s %s", o1.getDepDate(), o1.getDepTime());
                    String depDate2 = String.format("%s %s", o2.getDepDate(), o2.getDepTime());
                    if (checked) {
                        Date date1 = DateUtils.stringToDate(depDate1, "yyyy-MM-dd HH:mm");
                        Date date2 = DateUtils.stringToDate(depDate2, "yyyy-MM-dd HH:mm");
                        return Long.compare(date1.getTime(), date2.getTime());
                    } else {
                        Date date1 = DateUtils.stringToDate(depDate1, "yyyy-MM-dd HH:mm");
                        Date date2 = DateUtils.stringToDate(depDate2, "yyyy-MM-dd HH:mm");
                        return Long.compare(date2.getTime(), date1.getTime());
                    }
                }
            });
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * @param checked true:升序 false:降序
     */
    private void priceSort(boolean checked) {
        // Government-procurement flights are ranked by their civil price, others by their public
        // price. For example, ascending, a non-gov flight at 480 comes before a gov flight with a
        // civil price of 500.
        List<FlightModel> data = mAdapter.getData();
        if (CollectionUtils.isNotEmpty(data)) {
            Collections.sort(data, new Comparator<FlightModel>() {
                @Override
                public int compare(FlightModel o1, FlightModel o2) {
                    int price1 = 0;
                    int price2 = 0;
                    if (!o1.isGov()) {
                        price1 = o1.getPubPrice();
                    } else {
                        price1 = o1.getCivilPrice();
                    }
                    if (!o2.isGov()) {
                        price2 = o2.getPubPrice();
                    } else {
                        price2 = o2.getCivilPrice();
                    }
                    if (checked) {
                        return Integer.compare(price1, price2);
                    } else {
                        return Integer.compare(price2, price1);
                    }
                }
            });

            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reduces the selections to at most one value per filter group. Options marked "不限" are
     * skipped, and when several options in a group are selected, the last one wins. The group
     * titles must match the dialog's titles exactly, or that group is ignored.
     */
    private void filterData(List<FlightOptionModel> list) {
        String startTime = "";
        String airName = "";
        String depAirport = "";
        String arrAirport = "";
        if (CollectionUtils.isNotEmpty(list)) {
            for (FlightOptionModel item : list) {
                List<CustomModel> contentList = item.getContentList();
                if (CollectionUtils.isNotEmpty(contentList)) {
                    for (CustomModel option : contentList) {
                        String content = option.getContent();
                        if (option.isSelect() && !TextUtils.equals("不限", content)) {
                            if (TextUtils.equals("起飞时间", item.getTitle())) {
                                startTime = content;
                            } else if (TextUtils.equals("航空公司", item.getTitle())) {
                                airName = content;
                            } else if (TextUtils.equals("出发机场", item.getTitle())) {
                                depAirport = content;
                            } else if (TextUtils.equals("到达机场", item.getTitle())) {
                                arrAirport = content;
                            }
                        }
                    }
                }
            }
        }

        // Filtering always restarts from mFlightList, so successive filters don't compound. An
        // empty criterion matches every flight, and a flight is kept only if it passes all four.
        // The result replaces the adapter data without re-sorting.
        List<FlightModel> filteredList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(mFlightList)) {
            for (FlightModel item : mFlightList) {
                boolean byStartTime = TextUtils.isEmpty(startTime) ? true : DateUtils.betweenDate(item.getDepTime(), startTime);
                boolean byCompany = TextUtils.isEmpty(airName) ? true : TextUtils.equals(item.getAirName(), airName);
                boolean byDepAirport = TextUtils.isEmpty(depAirport) ? true : TextUtils.equals(item.getDepAirportName(), depAirport);
                boolean byArrAirport = TextUtils.isEmpty(arrAirport) ? true : TextUtils.equals(item.getArrAirportName(), arrAirport);
                if (byStartTime && byCompany && byDepAirport && byArrAirport) {
                    filteredList.add(item);
                }
            }
        }

        mAdapter.setNewData(filteredList);

    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            // Tapping the empty view retries the same search.
            case R.id.ll_empty_view:
                refreshData();
                break;
        }
    }


    @Override
    public TicketSearchPresenter bindPresenter() {
        return new TicketSearchPresenter();
    }

    @Override
    public void onSucsFlight(List<FlightModel> data) {
        // Replaces the filter cache with the new result. A non-empty result is then shown earliest
        // first; an empty one shows the no-flights message.
        tv_banner.setVisibility(View.GONE);
        //重置筛选缓存数据
        mFlightList.clear();
        mFlightList.addAll(data);
        mAdapter.setNewData(data);
        if (CollectionUtils.isEmpty(data)) {
            ll_empty_view.setVisibility(View.VISIBLE);
            tv_empty.setText("暂无航班记录");
        } else {
            timeSort(true);
        }
        // Saves the route under the flight-city history keys only after the first successful
        // response, even if that response had no flights.
        if (!saveSearchRecord) {
            saveSearchRecord(mDepCityName, mArrCityName, "FLIGHT_CITY", "FLIGHT_CITY_USED");
            saveSearchRecord = true;
        }

    }

    @Override
    public void onSucsFlightOffer(List<TicketOfferEntity> priceList, String currentDate) {
    }

    @Override
    public void onLoadStandardListCommon(List<CommonTravelStandardRuleVO> dataBeans, long applyEngineType, int travelRange) {

    }

    @Override
    public void onLoadStandardFail(String s) {
    }

    @Override
    public void onSucsFlightEffectiveRule(FlightTravelStandardRuleVO flightTravelStandardRuleVO) {
    }


    @Override
    public void onResume() {
        super.onResume();
        // The banner's timer runs only while the screen is in the foreground.
        tv_banner.startTime();
    }

    @Override
    public void onPause() {
        super.onPause();
        tv_banner.stopTime();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy to match the register call in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onErrorStr(int errorCode, String errorMsg, int type) {
        // Clears the list, shows the error text in the empty view and drops the filter choices.
        // mFlightList is left as it was.
        tv_banner.setVisibility(View.GONE);
        mAdapter.setNewData(null);
        ll_empty_view.setVisibility(View.VISIBLE);
        tv_empty.setText(errorMsg);
        mOptionList.clear();
        super.onErrorStr(errorCode, errorMsg, type);
    }

    @Override
    public void onErrorStr(String errorMsg) {
        // Same view reset as the three-argument variant, but here super runs first. requestMine
        // also uses this path for exceptions thrown while building its request.
        super.onErrorStr(errorMsg);
        tv_banner.setVisibility(View.GONE);
        mAdapter.setNewData(null);
        ll_empty_view.setVisibility(View.VISIBLE);
        tv_empty.setText(errorMsg);
        mOptionList.clear();
    }

    @Subscribe
    public void onEvent(MessageEvent messageEvent) {
        // An order timeout or a successful login both cause a fresh search with the current route
        // and date.
        if (TextUtils.equals(messageEvent.getStatus(), "order_time_out")) {
            refreshData();
        } else if (TextUtils.equals(messageEvent.getStatus(), "login_suc")) {
            refreshData();
        }
    }

    @Override
    public int getCalenderType() {
        // Returns 2 only on the return leg of a round trip; every other case returns 1.
        if (mReturnWay) {
            if (mReturnFlag == 2) {
                return 2;
            } else {
                return 1;
            }
        } else {
            return 1;
        }
    }

    public void requestMine() {
        try {
            // The request runs on the IO scheduler and its result is handled on the main thread.
            // Only exceptions thrown while building the chain reach the catch below.
            NetManager.getNet().requestMine(new HashMap<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PersonDetEntity>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<PersonDetEntity> baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            PersonDetEntity data = baseApiEntity.getData();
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

    /**
     * Passes on every piece of search state, including the currently selected date and the
     * selected flight as JSON, so the offer page can rebuild the same context.
     */
    private void toQuotePage(FlightModel item) {
        Intent intent = new Intent(mContext, TicketOfferActivity.class);
        intent.putExtra("gov", gov);
        intent.putExtra("returnWay", mReturnWay);
        intent.putExtra("returnWayStatus", mReturnFlag);  //1 去程  2返程
        intent.putExtra("depCityName", mDepCityName);
        intent.putExtra("arrCityName", mArrCityName);
        intent.putExtra("depDate", mDepDate);
        intent.putExtra("retDate", mRetDate);
        intent.putExtra("flightModelStr", GsonUtil.objectToString(item));
        intent.putExtra("returnGoList", mReturnGoListStr);//去程列表
        intent.putExtra("returnGovGoList", mReturnGovGoListStr);//政采去程列表
        startActivity(intent);
    }

    private void refreshData() {
        // Clears the old results and hides the empty view before asking, so stale flights or an
        // old error aren't shown during loading.
        mAdapter.setNewData(null);
        ll_empty_view.setVisibility(View.GONE);
        mPresenter.requestFlights(mDepCityName, mArrCityName, mDepDate, gov);
    }

    @Override
    public void requestTimeout() {
        tv_banner.setVisibility(View.GONE);
        // The dialog has a single button; confirming runs the same search again with the current
        // route and date.
        CommonAlertDialog dialog = new CommonAlertDialog();
        dialog.setContent("航班信息可能已过期，请重新搜索")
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
}
