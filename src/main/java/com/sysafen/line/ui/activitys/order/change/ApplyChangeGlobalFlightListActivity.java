/*
 * Lets a user pick a replacement international flight when changing a booked ticket. The previous
 * screen's extras supply the change model, passengers, reason, remark, connect value and order id.
 * The old flight's cities and the change date drive a search through NetManager, and the response
 * is split into direct and connecting flights shown in two lists. A date strip changes the search
 * date and re-runs the search, the option bar sorts by departure time or opens a filter dialog,
 * and filtering always starts from the full last response kept in mFlightList. Tapping a flight
 * forwards everything to ApplyChangeGlobalFlightQuoteActivity, while an EventBus timeout event or
 * a 302 error leads to a fresh search.
 */
package com.sysafen.line.ui.activitys.order.change;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sysafen.line.R;
import com.sysafen.line.adapters.order.ApplyChangeGlobalFlightListAdapter;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.flight.FlightOptionDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.CalendarEntity;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.flight.FlightChangeModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.FlightOptionModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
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
import com.sysafen.line.views.OptionSearchView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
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

public class ApplyChangeGlobalFlightListActivity extends BaseActivity {


    /**
     * Shows flights without a connection. It is created in initView with the voluntary flag, so
     * initData has to have run first.
     */
    private ApplyChangeGlobalFlightListAdapter mAdapter;

    
    /**
     * Shows connecting flights. Its section header tv_connect_hint is hidden whenever this list is
     * empty.
     */
    private ApplyChangeGlobalFlightListAdapter mConnectAdapter;
    

    
    /**
     * Change reason from the extras, passed on unchanged in clickItem.
     */
    private String mReasonStr;

    
    /**
     * Change remark, which is likewise only forwarded to the quote screen.
     */
    private String mRemarkStr;

    
    /**
     * Connect-flight value from the extras, forwarded to the quote screen; the search in
     * refreshData does not put it in the request map.
     */
    private String mConnectFlightStr;

    
    /**
     * Departure date used for the search. It starts as the change model's date and is replaced
     * whenever the date strip reports a chosen day.
     */
    private String mChangeDepDateStr;




    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    
    /**
     * Passengers copied from the extras and handed on to the quote screen as a Serializable list.
     */
    private List<PassengersModel> mPassengerList = new ArrayList<>();

    
    /**
     * Every flight from the last successful response, direct ones first and then connecting ones.
     * filterData reads this list rather than the adapters, so a new filter does not stack on top
     * of the previous one.
     */
    private List<InternationFlightModel> mFlightList = new ArrayList<>();

     @BindView(R.id.option_view)
    OptionSearchView option_view;

    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;//无数据



    
    /**
     * Filter selections last confirmed in the dialog. They are fed back into the next dialog so it
     * reopens with them, and they are cleared on each new response.
     */
    private List<FlightOptionModel> mOptionList = new ArrayList<>();

     @BindView(R.id.date_view)
    DateSelectView date_view;

     @BindView(R.id.tv_connect_hint)
    TextView tv_connect_hint;//中转布局
     @BindView(R.id.rv_list_connect)
    RecyclerView rv_list_connect;//中转列表

    @BindView(R.id.back_image_value)
    ImageView back_image_value;

    
    /**
     * Copied from the change model and also given to both adapters when they are built.
     */
    private boolean mIsVoluntary;//是否是自愿改签

    
    /**
     * Carries the old flight, old insurance list, change date, voluntary flag and gov flag. If it
     * is null, initData closes the screen.
     */
    private FlightChangeModel mChangeDataModel;



    @BindView(R.id.tv_start_address)
    TextView tv_start_address;

    @BindView(R.id.tv_end_address)
    TextView tv_end_address;

    
    @BindView(R.id.sv_content)
    NestedScrollView sv_content;

    
    private String mOrderId;//正常订单id


    @Override
    public int setContentViewResId() {
        // Status bar styling is applied before the layout id is handed back.
        immersionBar.statusBarDarkFont(true) 
                .statusBarColor(R.color.white)   
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .init();  
        return R.layout.activity_internation_flight_list;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Android requires window features to be requested before content is set, which is why
        // this runs in setFeature.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initData() {
        super.initData();
        // Assumes the launching intent carries extras; getExtras returns null otherwise and the
        // next line would throw.
        Bundle bundle = getIntent().getExtras();
        mChangeDataModel = (FlightChangeModel) bundle.getSerializable("bundle");
        mReasonStr = bundle.getString("reason");//改签原因
        mRemarkStr = bundle.getString("remark");//改签备注
        mConnectFlightStr = bundle.getString("connectFlight");//是否让中转
        mOrderId = bundle.getString("orderId");
        // The passenger extra must be present, because ArrayList.addAll throws on a null
        // collection.
        List<PassengersModel> data = (List<PassengersModel>) bundle.getSerializable("passenger");
        mPassengerList.addAll(data);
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

        // The date strip works in two steps. Picking on the calendar only rebuilds the strip,
        // while picking a day in the strip changes the search date and refetches.
        date_view.setCallBackListener(new DateSelectView.ICallBack() {
            @Override
            public void onSelectCalendar(DateInfo info) {
                String date = info.getDate();
                // Builds seven calendar entries from the picked day (the same count as in
                // initView) and passes that day along as the current one.
                List<CalendarEntity> calendarToDay = CalendarUtils.getCalendarToDay(date, 7);
                date_view.setNewData(calendarToDay, date);
            }

            @Override
            public void onSelectDate(String date) {
                mChangeDepDateStr = date;
                refreshData();
            }
        });
        option_view.setCallBackListener(new OptionSearchView.ICallBack() {
            @Override
            public void onSelectTime(boolean positive) {
                // Sorts both lists in place; positive means the earliest departure comes first.
                timeSort(positive);
            }

            @Override
            public void onSelectPrice(boolean positive) {
            }

            @Override
            public void onSelectFilter() {
                // A new dialog is built each time. It gets the full flight list as JSON to build
                // its options, has the connect-city group switched on, and receives the previous
                // selections.
                FlightOptionDialog mOptionDialog = new FlightOptionDialog();
                mOptionDialog.setData(GsonUtil.objectToString(mFlightList));
                mOptionDialog.showConnectCity(true);
                mOptionDialog.setOptionList(mOptionList);
                mOptionDialog.setListener(new FlightOptionDialog.ICallBackListener() {
                    @Override
                    public void onSelect(List<FlightOptionModel> list) {
                        // Selections are stored before filtering so that the next dialog opens
                        // with them.
                        mOptionList.clear();
                        mOptionList.addAll(list);
                        filterData(list);
                    }
                });
                WeakReference<FlightOptionDialog> weakRef = new WeakReference(mOptionDialog);
                weakRef.get().show(getSupportFragmentManager(), "BFlightOptionDialog");

            }
        });

        // Both lists open the same quote flow. The adapters exist only after initView, so
        // initListener depends on running after it.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InternationFlightModel model = (InternationFlightModel) adapter.getItem(position);
                clickItem(model);
            }
        });
        mConnectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InternationFlightModel model = (InternationFlightModel) adapter.getItem(position);
                clickItem(model);
            }
        });
    }

    
    /**
     * Opens the quote screen for the chosen flight. Old flight, new flight and old insurance go as
     * JSON strings via GsonUtil, and passengers go as the list itself, alongside reason, remark,
     * voluntary flag, connect value and order id. mChangeDataModel must be non-null here.
     */
    private void clickItem(InternationFlightModel item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("oldFlightData", GsonUtil.objectToString(mChangeDataModel.getOldFlightInfo()));
        bundle.putSerializable("connectFlight", mConnectFlightStr);
        bundle.putSerializable("newFlightData", GsonUtil.objectToString(item));
        bundle.putSerializable("insuranceData", GsonUtil.objectToString(mChangeDataModel.getOldInsuranceList()));
        bundle.putSerializable("passenger", (Serializable) mPassengerList);
        bundle.putString("reason", mReasonStr);
        bundle.putString("remark", mRemarkStr);
        bundle.putBoolean("voluntary",mIsVoluntary);
        bundle.putString("orderId", mOrderId);
        Intent intent = new Intent(mContext, ApplyChangeGlobalFlightQuoteActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    
    /**
     * Rebuilds both lists from mFlightList using the dialog's selections. First one value per
     * filter group is read, then each flight must pass all five checks, and finally the matches
     * are split into direct and connecting.
     */
    private void filterData(List<FlightOptionModel> list) {
        String time = "";
        String airline = "";
        String depAirport = "";
        String arrAirport = "";
        String connectCity = "";
        if (CollectionUtils.isNotEmpty(list)) {
            for (FlightOptionModel model : list) {
                List<CustomModel> contentList = model.getContentList();
                if (CollectionUtils.isNotEmpty(contentList)) {
                    for (CustomModel customModel : contentList) {
                        String content = customModel.getContent();
                        // Only selected entries other than the "不限" entry set a criterion. If
                        // several entries in one group are selected, the last one wins, since each
                        // assignment overwrites the previous one.
                        if (customModel.isSelect() && !TextUtils.equals("不限", content)) {
                            // Groups are told apart only by their title text; a group whose title
                            // matches none of these five literals has no effect.
                            if (TextUtils.equals("起飞时间", model.getTitle())) {
                                time = content;
                            } else if (TextUtils.equals("航空公司", model.getTitle())) {
                                airline = content;
                            } else if (TextUtils.equals("出发机场", model.getTitle())) {
                                depAirport = content;
                            } else if (TextUtils.equals("到达机场", model.getTitle())) {
                                arrAirport = content;
                            } else if (TextUtils.equals("中转城市", model.getTitle())) {
                                connectCity = content;
                            }
                        }
                    }
                }
            }
        }
        List<InternationFlightModel> filterTemp = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(mFlightList)) {
            for (InternationFlightModel model : mFlightList) {
                boolean betweenDate;
                boolean equalsAirline;
                boolean equalsDepAirport;
                boolean equalsArrAirport;
                boolean equalsConnectCity;
                // An empty criterion passes every flight. For example, with only an airline
                // chosen, a flight passes exactly when getAirName equals that airline, whatever
                // its times, airports or connect cities.
                if (TextUtils.isEmpty(time)) {
                    betweenDate = true;
                } else {
                    betweenDate = DateUtils.betweenDate(model.getDepTime(), time);
                }
                if (TextUtils.isEmpty(airline)) {
                    equalsAirline = true;
                } else {
                    equalsAirline = TextUtils.equals(model.getAirName(), airline);
                }
                if (TextUtils.isEmpty(depAirport)) {
                    equalsDepAirport = true;
                } else {
                    equalsDepAirport = TextUtils.equals(model.getDepAirportName(), depAirport);
                }
                if (TextUtils.isEmpty(arrAirport)) {
                    equalsArrAirport = true;
                } else {
                    equalsArrAirport = TextUtils.equals(model.getArrAirportName(), arrAirport);
                }
                if (TextUtils.isEmpty(connectCity)) {
                    equalsConnectCity = true;
                } else {
                    // Compared as whole strings, so a flight matches only if its getConnectCities
                    // text equals the chosen city exactly.
                    equalsConnectCity = TextUtils.equals(model.getConnectCities(), connectCity);
                }
                if (betweenDate && equalsAirline && equalsDepAirport && equalsArrAirport && equalsConnectCity) {
                    filterTemp.add(model);
                }
            }
        }

        // Matches are split again by isHasConnect so each adapter keeps only its own kind.
        List<InternationFlightModel> connectList = new ArrayList<>();
        List<InternationFlightModel> normalList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(filterTemp)) {
            for (InternationFlightModel model : filterTemp) {
                if (model.isHasConnect()) {
                    connectList.add(model);
                } else {
                    normalList.add(model);
                }
            }
        }
        mAdapter.setNewData(normalList);
        mConnectAdapter.setNewData(connectList);

        tv_connect_hint.setVisibility(CollectionUtils.isEmpty(connectList) ? View.GONE : View.VISIBLE);

        // The empty view replaces the scroll content only when both lists are empty; tapping it
        // runs refreshData.
        if (CollectionUtils.isEmpty(connectList) && CollectionUtils.isEmpty(normalList)) {
            ll_empty_view.setVisibility(View.VISIBLE);
            sv_content.setVisibility(View.GONE);
        } else {
            ll_empty_view.setVisibility(View.GONE);
            sv_content.setVisibility(View.VISIBLE);
        }
    }

    
    /**
     * Sorts only the direct list in place by integer price, ascending when positive, then redraws
     * it.
     */
    private void priceSort(boolean positive) {
        List<InternationFlightModel> data = mAdapter.getData();
        if (CollectionUtils.isNotEmpty(data)) {
            Collections.sort(data, new Comparator<InternationFlightModel>() {
                @Override
                public int compare(InternationFlightModel o1, InternationFlightModel o2) {
                    int price1 = o1.getPrice();
                    int price2 = o2.getPrice();
                    //如果是正序就是小的在前面；反之大的在前面
                    return positive ? Integer.compare(price1, price2) : Integer.compare(price2, price1);
                }
            });
            mAdapter.notifyDataSetChanged();
        }
    }
    
    /**
     * Sorts each adapter's backing list in place and redraws it. The two lists are sorted
     * separately, so connecting flights never mix with direct ones.
     */
    private void timeSort(boolean positive) {
        List<InternationFlightModel> data = mAdapter.getData();
        List<InternationFlightModel> connectData = mConnectAdapter.getData();
        if (CollectionUtils.isNotEmpty(data)) {
            Collections.sort(data, new Comparator<InternationFlightModel>() {
                @Override
                public int compare(InternationFlightModel o1, InternationFlightModel o2) {
                    String depDate1 = o1.getDepDate();
                    String depDate2 = o2.getDepDate();
                    String depTime1 = o1.getDepTime();
                    String depTime2 = o2.getDepTime();

                    // Date and time are joined with a space to fit the yyyy-MM-dd HH:mm pattern.
                    // For example, two flights on the same day at 08:30 and 14:05 are compared by
                    // milliseconds, so ascending puts 08:30 first and descending puts 14:05 first.
                    String depDateTime1 = String.format("%s %s", depDate1, depTime1);
                    String depDateTime2 = String.format("%s %s", depDate2, depTime2);
                    Date date1 = DateUtils.stringToDate(depDateTime1, "yyyy-MM-dd HH:mm");
                    Date date2 = DateUtils.stringToDate(depDateTime2, "yyyy-MM-dd HH:mm");
                    //如果是正序就是小的在前面；反之大的在前面
                    return positive ? Long.compare(date1.getTime(), date2.getTime()) : Long.compare(date2.getTime(), date1.getTime());
                }
            });
            mAdapter.notifyDataSetChanged();
        }
        if (CollectionUtils.isNotEmpty(connectData)) {
            Collections.sort(connectData, new Comparator<InternationFlightModel>() {
                @Override
                public int compare(InternationFlightModel o1, InternationFlightModel o2) {
                    String depDate1 = o1.getDepDate();
                    String depDate2 = o2.getDepDate();
                    String depTime1 = o1.getDepTime();
                    String depTime2 = o2.getDepTime();

                    String depDateTime1 = String.format("%s %s", depDate1, depTime1);
                    String depDateTime2 = String.format("%s %s", depDate2, depTime2);
                    Date date1 = DateUtils.stringToDate(depDateTime1, "yyyy-MM-dd HH:mm");
                    Date date2 = DateUtils.stringToDate(depDateTime2, "yyyy-MM-dd HH:mm");
                    //如果是正序就是小的在前面；反之大的在前面
                    return positive ? Long.compare(date1.getTime(), date2.getTime()) : Long.compare(date2.getTime(), date1.getTime());
                }
            });
            mConnectAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView() {
        // The guard avoids registering twice, because EventBus rejects a second registration of
        // the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        hideTitle();

        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // Built here because mIsVoluntary is only known once initData has read the change model.
        mAdapter = new ApplyChangeGlobalFlightListAdapter(mIsVoluntary);
        mRvList.setAdapter(mAdapter);
        // The empty view starts hidden until a response or filter shows that both lists are empty.
        ll_empty_view.setVisibility(View.GONE);

        rv_list_connect.setLayoutManager(new LinearLayoutManager(this));
        mConnectAdapter = new ApplyChangeGlobalFlightListAdapter(mIsVoluntary);
        rv_list_connect.setAdapter(mConnectAdapter);

        if (mChangeDataModel != null) {
            // append keeps any text the layout already puts in this view and adds the prefix and
            // the old departure city after it.
            tv_start_address.append("改签："+mChangeDataModel.getOldFlightInfo().getDepCity());
            tv_end_address.setText(mChangeDataModel.getOldFlightInfo().getArrCity());
        }
        // The initial strip of seven entries is built from the change date; this method sends no
        // search itself.
        List<CalendarEntity> calendarToDay = CalendarUtils.getCalendarToDay(mChangeDepDateStr, 7);
        date_view.setNewData(calendarToDay, mChangeDepDateStr);

    }


    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.ll_empty_view:
                refreshData();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before the base teardown so that no further MessageEvent is delivered to
        // this screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        // A broadcast with this status reloads the flights for the current search date.
        if (TextUtils.equals(event.getStatus(), "change_order_time_out")) {
            refreshData();
        }
    }

    
    private void refreshData() {
        // Rebuilds the query from the old flight's id and cities, the current search date and the
        // gov flag. mChangeDataModel must be non-null here.
        FlightModel flightInfo = mChangeDataModel.getOldFlightInfo();
        if (flightInfo == null) {
            return;
        }
        // Clears only the direct list up front; the connecting list keeps its rows until the
        // response replaces them.
        mAdapter.setNewData(null);
        Map<String, Object> map = new HashMap<>();
        map.put("changeOrderId", flightInfo.getId());
        map.put("depCityName", flightInfo.getDepCity());
        map.put("arrCityName", flightInfo.getArrCity());
        map.put("depDate", mChangeDepDateStr);
        map.put("gov", mChangeDataModel.isGov());
        requestFlights(map);
    }

    
    /**
     * Shown for error code 302. It offers a single confirm button that reruns refreshData; the
     * cancel callback is empty because cancel is hidden.
     */
    private void requestTimeout() {
        CommonAlertDialog dialog = new CommonAlertDialog();
        dialog.setShowTitle(false);
        dialog.setContent("航班信息可能已过期，请重新搜索");
        dialog.setShowCancel(false);
        dialog.setConfirmStr("重新查询");
        dialog.setConfirmBackground(R.drawable.shape_common_dialog_bottom_btn_white);
        dialog.setConfirmTextColor(getResources().getColor(R.color.color_main));
        dialog.setListener(new CommonAlertDialog.CallBackListener() {
            @Override
            public void onConfirm() {
                refreshData();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.showDialog(getSupportFragmentManager());
    }

    
    /**
     * Runs the search on the io scheduler and handles results on the main thread. Results are
     * acted on only when their key matches the TicketList request key. Nothing is sent unless App
     * reports a logged-in user.
     */
    public void requestFlights(Map<String, Object> map) {
        try {
            showLoading("查询中...");
            App app = (App) mContext.getApplicationContext();
            if (app.isLogin()) {
                NetManager.getNet().requestInternationFlights(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ConsumerMy<BaseApiEntity<List<InternationFlightModel>>>() {
                            @Override
                            public void _onErrorKey(String key, int code, String message) {
                                super._onErrorKey(key, code, message);
                                // Loading is hidden only for this request's key. Code 302 opens
                                // the re-search dialog, and any other code shows the server
                                // message.
                                if (key.equals(SingKeyUtils.getRequestKey("TicketList"))) {
                                    hideLoading();
                                    if (302 == code) {
                                        requestTimeout();
                                    } else {
                                        onErrorStr(message);
                                    }
                                }
                            }

                            @Override
                            public void _onSuccess(BaseApiEntity<List<InternationFlightModel>> listBaseApiEntity) {
                                super._onSuccess(listBaseApiEntity);
                                if (listBaseApiEntity.getSignKey().equals(SingKeyUtils.getRequestKey("TicketList"))) {
                                    hideLoading();
                                    List<InternationFlightModel> list = listBaseApiEntity.getData();
                                    List<InternationFlightModel> connectList = new ArrayList<>();
                                    List<InternationFlightModel> normalList = new ArrayList<>();
                                    if (CollectionUtils.isNotEmpty(list)) {
                                        for (InternationFlightModel model : list) {
                                            if (model.isHasConnect()) {
                                                connectList.add(model);
                                            } else {
                                                normalList.add(model);
                                            }
                                        }
                                    }
                                    // A new result drops earlier filter choices and rebuilds the
                                    // full list, direct flights first, for filterData and the
                                    // dialog.
                                    mOptionList.clear();
                                    mFlightList.clear();
                                    mFlightList.addAll(normalList);
                                    mFlightList.addAll(connectList);
                                    mAdapter.setNewData(normalList);
                                    mConnectAdapter.setNewData(connectList);

                                    tv_connect_hint.setVisibility(CollectionUtils.isEmpty(connectList) ? View.GONE : View.VISIBLE);

                                    // Uses the same empty-state rule as filterData.
                                    if (CollectionUtils.isEmpty(connectList) && CollectionUtils.isEmpty(normalList)) {
                                        ll_empty_view.setVisibility(View.VISIBLE);
                                        sv_content.setVisibility(View.GONE);
                                    } else {
                                        ll_empty_view.setVisibility(View.GONE);
                                        sv_content.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        });
            }
        } catch (Exception e) {
            // Exceptions thrown while building or subscribing the request are only printed.
            e.printStackTrace();
        }
    }
}
