/*
 * Shows the flight search results for one city pair and departure date. It also lets the user pick
 * another date, filter and sort the list, and open the quote page for a flight. The launching
 * Intent supplies the route, the dates, the round-trip flags and the gov flag. refreshData sends
 * the search, and a matching success stores the full result in mFlightList. Filtering always
 * restarts from that list, while sorting reorders whatever the adapter currently shows.
 * initListener dereferences mAdapter, which is only created in initView, so initView has to run
 * first. EventBus is registered in initView and unregistered in onDestroy.
 */
package com.sysafen.line.ui.activitys.business.flight;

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
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.flight.FlightOptionDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.CalendarEntity;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.FlightOptionModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.SingKeyUtils;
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
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 机票搜索列表页面
 */
public class BFlightListActivity extends BaseActivity {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.date_view)
    DateSelectView date_view;
    @BindView(R.id.option_view)
    OptionSearchView option_view;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;
    @BindView(R.id.tv_banner)
    FlightBannerTextView tv_banner;
    @BindView(R.id.tv_dep_city)
    TextView tv_dep_city;
    @BindView(R.id.tv_arr_city)
    TextView tv_arr_city;
    @BindView(R.id.return_way_type_value)
    TextView returnWayTypeValue;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    /**
     * Route and date fields come from the Intent in initData, and toQuotePage forwards them
     * unchanged. A date picked in the strip overwrites mDepDate.
     */
    private String mDepCityName;
    private String mArrCityName;
    private String mDepDate;
    private String mRetDate;
    private boolean mReturnWay;
    /**
     * 1 去程 2 返程
     */
    private int mReturnFlag = -1;
    private boolean gov;
    private boolean saveSearchRecord;
    private FlightListAdapter mAdapter;
    /**
     * Holds the complete, unfiltered result of the last successful search. It is a separate list
     * from the adapter's data, so an in-place sort of the adapter leaves it in its original order.
     */
    private List<FlightModel> mFlightList = new ArrayList<>();
    /**
     * Stores the filter dialog's last selection so the dialog can restore it when reopened. Both
     * onErrorStr overloads empty it.
     */
    private List<FlightOptionModel> mOptionList = new ArrayList<>();
    /**
     * Carried through from the Intent to the quote page without being read here.
     */
    private String mReturnGoListStr="";

    @Override
    public int setContentViewResId() {
        return R.layout.activity_ticket_search;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        mDepCityName = intent.getStringExtra("depCityName");
        mArrCityName = intent.getStringExtra("arrCityName");
        mDepDate = intent.getStringExtra("depDate");
        mRetDate = intent.getStringExtra("retDate");
        mReturnWay = intent.getBooleanExtra("returnWay", false);
        mReturnFlag = intent.getIntExtra("returnWayStatus", 1);
        gov = intent.getBooleanExtra("gov", false);
        mReturnGoListStr=intent.getStringExtra("returnGoList");
    }

    @Override
    public void initListener() {
        super.initListener();
        ll_empty_view.setOnClickListener(mCustomClickListener);
        back_image_value.setOnClickListener(mCustomClickListener);
        //日期选择回调
        date_view.setCallBackListener(new DateSelectView.ICallBack() {
            @Override
            public void onSelectCalendar(DateInfo dateInfo) {
                // Rebuilds the seven-day strip starting from the day chosen in the calendar, with
                // that day selected.
                String date = dateInfo.getDate();
                List<CalendarEntity> calendarToDay = CalendarUtils.getCalendarToDay(date, 7);
                date_view.setNewData(calendarToDay, date);
            }

            @Override
            public void onSelectDate(String date) {
                //当前是返程，返程日期不能小于去程日期
                if (mReturnWay && mReturnFlag == 2) {
                    //返程，所选择的日期小于去程日期
                    int compareTime = DateUtils.compareTime(date, mRetDate, "yyyy-MM-dd");
                    if (compareTime == -1) {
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
            public void onSelectFilter() {
                // The filter dialog only opens once a search has returned flights. It receives a
                // JSON copy of the full list plus the current selections.
                if (CollectionUtils.isNotEmpty(mFlightList)) {
                    FlightOptionDialog flightOptionDialog = new FlightOptionDialog();
                    flightOptionDialog.setData(GsonUtil.objectToString(mFlightList));
                    flightOptionDialog.setOptionList(mOptionList);
                    flightOptionDialog.setListener(new FlightOptionDialog.ICallBackListener() {
                        @Override
                        public void onSelect(List<FlightOptionModel> optionList) {
                            // The options are copied into mOptionList before filtering, so the
                            // next dialog starts from this choice.
                            mOptionList.clear();
                            mOptionList.addAll(optionList);
                            filterData(optionList);
                        }
                    });
                    WeakReference<FlightOptionDialog> dialogWeakReference = new WeakReference<>(flightOptionDialog);
                    dialogWeakReference.get().show(getSupportFragmentManager(), "BFlightOptionDialog");
                }
            }

            /**
             * 价格排序
             * @param value true 从低到高 false 从高到低
             */
            @Override
            public void onSelectPrice(boolean value) {
                priceSort(value);
            }

            /**
             * 时间排序
             * @param value  true 从低到高 false 从高到低
             */
            @Override
            public void onSelectTime(boolean value) {
                timeSort(value);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The flight's date and time are joined as "yyyy-MM-dd HH:mm" and parsed, and the
                // absolute offset from now is compared with 120. Because of the absolute value,
                // offsets of 105 and -105 both bring up the warning dialog, while 121 goes
                // straight to the quote page.
                FlightModel item = (FlightModel) adapter.getItem(position);
                try {
                    //根据起飞时间，计算当前时间与起飞时间的差值
                    String format = String.format("%s %s", item.getDepDate(), item.getDepTime());
                    SimpleDateFormat formatItem = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    Date parse = formatItem.parse(format);
                    long offsetMinutes = DateUtils.getOffsetMinutes(parse.getTime(), new Date().getTime());
                    if (Math.abs(offsetMinutes)<=120) {//120分钟
                        CommonAlertDialog alertDialog = new CommonAlertDialog();
                        alertDialog.setContent("航班临近起飞时间,请先到值机柜台确认可以值机再预订,因误机产生损失需自行承担。支付成功后5分钟内告知出票结果,若出票失败,订单自动取消井全额退款。")
                                .setCancelStr("取消")
                                .setConfirmStr("同意预订")
                                .setListener(new CommonAlertDialog.CallBackListener() {
                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onConfirm() {
                                        // The quote page opens only if the user confirms;
                                        // cancelling leaves the list as it is.
                                        toQuotePage(item);
                                    }
                                }).showDialog(getSupportFragmentManager());
                    } else {
                        toQuotePage(item);
                    }
                } catch (ParseException e) {
                    // If the date or time cannot be parsed, nothing happens beyond the stack trace
                    // and the quote page does not open.
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 进入报价列表页面
     * @param item
     */
    private void toQuotePage(FlightModel item) {
        // The quote page gets the same search state this page received, plus the tapped flight
        // serialized to JSON.
        Intent intent = new Intent(mContext, BFlightQuoteListActivity.class);
        intent.putExtra("gov", gov);
        intent.putExtra("returnWay", mReturnWay);
        intent.putExtra("returnWayStatus", mReturnFlag);
        intent.putExtra("depCityName", mDepCityName);
        intent.putExtra("arrCityName", mArrCityName);
        intent.putExtra("depDate", mDepDate);
        intent.putExtra("retDate", mRetDate);
        intent.putExtra("flightModelStr", GsonUtil.objectToString(item));
        intent.putExtra("returnGoList",mReturnGoListStr);
        startActivity(intent);
    }

    @Override
    public void initView() {
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated initView from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        hideTitle();
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here, and initListener and every later data update depend on it.
        mAdapter = new FlightListAdapter();
        rv_list.setAdapter(mAdapter);
        ll_empty_view.setVisibility(View.GONE);
        tv_dep_city.setText(mDepCityName);
        tv_arr_city.setText(mArrCityName);
        if (mReturnWay) {//往返搜索
            returnWayTypeValue.setVisibility(View.VISIBLE);
            // The label appears only for round-trip searches. A flag of 1 gets the outbound label,
            // and any other value gets the return label.
            returnWayTypeValue.setText(mReturnFlag == 1 ? "去程：" : "返程：");
        }
        List<CalendarEntity> calendarToDay = CalendarUtils.getCalendarToDay(mDepDate, 7);
        // This fills the date strip starting at the search date with that date selected. Requests
        // go out through refreshData.
        date_view.setNewData(calendarToDay, mDepDate);
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        int id = view.getId();
        if (id == R.id.back_image_value) {
            finish();
        } else if (id == R.id.ll_empty_view) {
            // The empty view also serves as a retry button for both the no-result and the error
            // states.
            refreshData();
        }
    }

    private void refreshData() {
        // The banner is shown, and both the list and the empty view are cleared before the
        // request, so stale results never sit beside a new search.
        tv_banner.setVisibility(View.VISIBLE);
        mAdapter.setNewData(null);
        ll_empty_view.setVisibility(View.GONE);
        requestFlights(mDepCityName, mArrCityName, mDepDate, gov);
    }

    /**
     * 查询航班列表
     */
    private void requestFlights(String depCityName, String arrCityName, String depDate, boolean gov) {
        try {
            showLoading("查询中...");
            Map<String, Object> map = new HashMap<>();
            map.put("depCityName", depCityName);
            map.put("arrCityName", arrCityName);
            map.put("depDate", depDate);
            map.put("gov", gov);//是否政务舱
            // Every search sent from this page asks for business-travel results, and only the gov
            // flag varies.
            map.put("isBusiness", true);//是否内部商旅 true 是，false：否

            App app = (App) mContext.getApplicationContext();
            // Without a login no request is sent. A later "login_suc" event calls refreshData
            // again.
            if (app.isLogin()) {
                NetManager.getNet().requestInnerFlights(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ConsumerMy<BaseApiEntity<List<FlightModel>>>() {

                            @Override
                            public void _onErrorKey(String clue, int code, String message) {
                                super._onErrorKey(clue, code, message);
                                //当前上下文是否被销毁
                                if (clue.equals(SingKeyUtils.getRequestKey("TicketList"))) {
                                    if (mContext != null) {
                                        if (302 == code) {//请求超时
                                            requestTimeout();
                                        } else {
                                            onErrorStr(message);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                // The loading indicator shown at the start of requestFlights is
                                // hidden on completion.
                                hideLoading();
                            }

                            @Override
                            public void _onSuccess(BaseApiEntity<List<FlightModel>> listBaseApiEntity) {
                                super._onSuccess(listBaseApiEntity);
                                // A success is used only if its sign key matches the "TicketList"
                                // request key.
                                if (listBaseApiEntity.getSignKey().equals(SingKeyUtils.getRequestKey("TicketList"))) {
                                    if (mContext != null) {
                                        List<FlightModel> data = listBaseApiEntity.getData();
                                        onSucsFlight(data);
                                    }
                                }
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception thrown while building or subscribing the request is shown the same way
            // as a server error.
            onErrorStr(e.getMessage());
        }
    }

    /**
     * 航班信息过期提示弹窗
     */
    public void requestTimeout() {
        // The dialog has no cancel button, so its only action is a new search through refreshData.
        tv_banner.setVisibility(View.GONE);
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
                })
                .showDialog(getSupportFragmentManager());
    }

    /**
     * The full result is copied into mFlightList, while the adapter takes the returned list
     * itself. An empty result shows "暂无航班记录" in the empty view.
     */
    private void onSucsFlight(List<FlightModel> data) {
        tv_banner.setVisibility(View.GONE);
        mFlightList.clear();
        mFlightList.addAll(data);
        mAdapter.setNewData(data);
        if (CollectionUtils.isEmpty(data)) {
            ll_empty_view.setVisibility(View.VISIBLE);
            tv_empty.setText("暂无航班记录");
        }
        //保存查询记录
        if (!saveSearchRecord) {//防止多次刷新保存多次记录
            saveSearchRecord(mDepCityName, mArrCityName, "FLIGHT_CITY", "FLIGHT_CITY_USED");
            saveSearchRecord = true;
        }
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        // Both "order_time_out" and "login_suc" rerun the search with the current date, and other
        // statuses are ignored.
        if (TextUtils.equals(event.getStatus(), "order_time_out")) {
            refreshData();
        } else if (TextUtils.equals(event.getStatus(), "login_suc")) {
            //刷新数据
            refreshData();
        }
    }

    @Override
    public void onErrorStr(String errorStr) {
        super.onErrorStr(errorStr);
        tv_banner.setVisibility(View.GONE);
        mAdapter.setNewData(null);
        ll_empty_view.setVisibility(View.VISIBLE);
        tv_empty.setText(errorStr);
        mOptionList.clear();
    }

    @Override
    public void onErrorStr(int errorStatus, String errorStr, int position) {
        // Updates the views the same way as the one-argument overload, then hands the status and
        // position to the base class last.
        tv_banner.setVisibility(View.GONE);
        mAdapter.setNewData(null);
        ll_empty_view.setVisibility(View.VISIBLE);
        tv_empty.setText(errorStr);
        mOptionList.clear();
        super.onErrorStr(errorStatus, errorStr, position);
    }

    /**
     * 过滤数据
     */
    private void filterData(List<FlightOptionModel> optionList) {
        // The first pass picks one value per category by exact title match, skipping "不限" (no
        // limit). If several values in a category are selected, the last one wins. The second pass
        // keeps a flight only if it matches every category that has a value. For example, with
        // only an airline chosen, just getAirName is compared, and with nothing chosen every
        // flight is shown. Because the filter starts from mFlightList, any earlier sort order is
        // lost.
        String startTime = "";
        String airName = "";
        String depAirportName = "";
        String arrAirportName = "";
        if (CollectionUtils.isNotEmpty(optionList)) {
            for (FlightOptionModel optionModel : optionList) {
                List<CustomModel> contentList = optionModel.getContentList();
                if (CollectionUtils.isNotEmpty(contentList)) {
                    for (CustomModel customModel : contentList) {
                        String content = customModel.getContent();
                        if (customModel.isSelect()) {
                            if (TextUtils.equals("不限", content)) {
                                continue;
                            }
                            if (TextUtils.equals("起飞时间", optionModel.getTitle())) {
                                startTime = content;
                            } else if (TextUtils.equals("航空公司", optionModel.getTitle())) {
                                airName = content;
                            } else if (TextUtils.equals("出发机场", optionModel.getTitle())) {
                                depAirportName = content;
                            } else if (TextUtils.equals("到达机场", optionModel.getTitle())) {
                                arrAirportName = content;
                            }
                        }
                    }
                }
            }
        }
        List<FlightModel> flightList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(mFlightList)) {
            for (FlightModel model : mFlightList) {
                boolean isTime = true;
                boolean isAir = true;
                boolean dep = true;
                boolean arr = true;
                if (!TextUtils.isEmpty(startTime)) {
                    // The departure-time check is delegated to DateUtils.betweenDate, which gets
                    // the flight's departure time and the selected time label.
                    isTime = DateUtils.betweenDate(model.getDepTime(), startTime);
                }
                if (!TextUtils.isEmpty(airName)) {
                    isAir = TextUtils.equals(model.getAirName(), airName);
                }
                if (!TextUtils.isEmpty(depAirportName)) {
                    dep = TextUtils.equals(model.getDepAirportName(), depAirportName);
                }
                if (!TextUtils.isEmpty(arrAirportName)) {
                    arr = TextUtils.equals(model.getArrAirportName(), arrAirportName);
                }
                if (isTime && isAir && dep && arr) {
                    flightList.add(model);
                }
            }
        }
        mAdapter.setNewData(flightList);
    }

    /**
     * 时间排序
     */
    private void timeSort(boolean sort) {
        // The adapter's current list is sorted in place, so a filtered view stays filtered. The
        // key is the departure date and time parsed as "yyyy-MM-dd HH:mm". true swaps nothing and
        // gives ascending order, so for 08:00 and 13:30 on the same day, 08:00 comes first; false
        // reverses the arguments.
        List<FlightModel> data = mAdapter.getData();
        if (CollectionUtils.isNotEmpty(data)) {
            Collections.sort(data, new Comparator<FlightModel>() {
                @Override
                public int compare(FlightModel o1, FlightModel o2) {
                    String time1 = String.format("%s %s", o1.getDepDate(), o1.getDepTime());
                    String time2 = String.format("%s %s", o2.getDepDate(), o2.getDepTime());
                    if (sort) {
                        return Long.compare(DateUtils.stringToDate(time1, "yyyy-MM-dd HH:mm").getTime(), DateUtils.stringToDate(time2, "yyyy-MM-dd HH:mm").getTime());
                    } else {
                        return Long.compare(DateUtils.stringToDate(time2, "yyyy-MM-dd HH:mm").getTime(), DateUtils.stringToDate(time1, "yyyy-MM-dd HH:mm").getTime());
                    }
                }
            });
            // An in-place sort does not notify the RecyclerView, so the refresh has to be
            // requested here.
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 金额排序
     */
    private void priceSort(boolean sort) {
        // Each flight is compared by getCivilPrice when isGov is true and by getPubPrice
        // otherwise. For example, in ascending order a gov flight at 800 sorts after a non-gov
        // flight at 650. Integer.compare avoids the overflow a plain subtraction could cause.
        List<FlightModel> data = mAdapter.getData();
        if (CollectionUtils.isNotEmpty(data)) {
            Collections.sort(data, new Comparator<FlightModel>() {
                @Override
                public int compare(FlightModel o1, FlightModel o2) {
                    int price1 = 0;
                    int price2 = 0;
                    if (o1.isGov()) {//是政务票
                        price1 = o1.getCivilPrice();
                    } else {
                        price1 = o1.getPubPrice();
                    }
                    if (o2.isGov()) {
                        price2 = o2.getCivilPrice();
                    } else {
                        price2 = o2.getPubPrice();
                    }
                    if (sort) {
                        return Integer.compare(price1, price2);
                    } else {
                        return Integer.compare(price2, price1);
                    }
                }
            });
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registration in initView, so events stop reaching this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner's timer runs only while the page is in the foreground: it stops here and
        // starts again in onResume.
        super.onPause();
        //停止时间计时
        tv_banner.stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        //开始时间计时
        tv_banner.startTime();
    }
}
