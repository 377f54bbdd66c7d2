/*
 * Shows the international flights for one route and departure date, with direct flights in one
 * list and connecting flights in a second list, and leads the chosen flight to the quote screen.
 * initData reads the route, dates and leg flag from the launching intent, initView builds the two
 * adapters and the date strip, and initListener wires taps, date picks, filters and sorts.
 * refreshData asks the presenter for flights, and onSucFlight splits the answer into the two
 * adapters while keeping the full set in mFlightList. The filter dialog narrows from that full
 * set, sorting reorders whatever each adapter currently holds, and a tap passes through a
 * near-departure check and a purchase-type decision before toQuotePage.
 */
package com.sysafen.line.ui.activitys.flight;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.sysafen.line.adapters.flight.InternationFlightListAdapter;
import com.sysafen.line.contracts.flight.InternationFlightListContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialog;
import com.sysafen.line.dialogs.flight.FlightOptionDialog;
import com.sysafen.line.entitys.CalendarEntity;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.flight.FlightOptionModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.flight.InternationFlightListPresenter;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.ValueUtils;
import com.sysafen.line.views.DateSelectView;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InternationFlightListActivity extends BaseMvpActivity<InternationFlightListPresenter> implements InternationFlightListContract.View {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.date_view)
    DateSelectView date_view;
    @BindView(R.id.option_view)
    OptionSearchView option_view;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;
    @BindView(R.id.tv_start_address)
    TextView tv_start_address;
    @BindView(R.id.tv_end_address)
    TextView tv_end_address;
    /**
     * Held in a field so the cancel and buy buttons built in showPurchaseTypeDialog can dismiss
     * the same dialog they belong to.
     */
    private CommonCustomViewDialog mPurchaseDialog;
    @BindView(R.id.sv_content)
    NestedScrollView sv_content;
    @BindView(R.id.rv_list_connect)
    RecyclerView rv_list_connect;
    @BindView(R.id.tv_connect_hint)
    TextView tv_connect_hint;

    /**
     * Holds flights without a connection, shown in rv_list; mConnectAdapter holds the connecting
     * ones for rv_list_connect, and each split is decided by isHasConnect.
     */
    private InternationFlightListAdapter mAdapter;
    private InternationFlightListAdapter mConnectAdapter;

    /**
     * Date sent with each request and forwarded to the quote page; it starts as the "depDate"
     * extra and is replaced whenever a strip date is accepted.
     */
    private String mDepDate;
    private CityModel mDepCityModel;
    private CityModel mArrCityModel;
    /**
     * Read from the "gov" extra; it is sent in the request map and, with the airline code, decides
     * in clickItem whether the purchase-type dialog appears.
     */
    private boolean mGov;


    /**
     * Only filled when this is a round trip on the return leg; both strings are passed unchanged
     * to the quote page.
     */
    private String mReturnData;
    private String mReturnFlightModelStr;

    /**
     * True when the caller started a round trip; only then is the leg flag read from the intent
     * and shown as a prefix on the start address.
     */
    private boolean mReturnWay;
    //1:去程  2:返程
    private int mReturnFlag = 1;
    /**
     * Compared against the picked date on the return leg and forwarded unchanged to the quote
     * page.
     */
    private String mRetDate;


    @Override
    public void initData() {
        super.initData();
        // Both cities arrive as JSON strings; an empty or missing extra leaves the model null,
        // which the check below turns into a toast and finish().
        Intent intent = getIntent();
        mDepDate = intent.getStringExtra("depDate");
        mRetDate = intent.getStringExtra("retDate");
        mGov = intent.getBooleanExtra("gov", false);

        mReturnWay = intent.getBooleanExtra("returnWay", false);

        String depCity = intent.getStringExtra("depCity");
        if (!TextUtils.isEmpty(depCity)) {
            mDepCityModel = GsonUtil.stringToObject(depCity, CityModel.class);
        }

        String arrCity = intent.getStringExtra("arrCity");
        if (!TextUtils.isEmpty(arrCity)) {
            mArrCityModel = GsonUtil.stringToObject(arrCity, CityModel.class);
        }

        if (mDepCityModel == null || mArrCityModel == null) {
            ToastUtil.showShortToast("地址有误，请重新选择");
            // finish() does not return from this method, so the leg fields are still read;
            // initView repeats the null check to avoid dereferencing the missing city.
            finish();
        }

        if (mReturnWay) {
            // The flag defaults to 1 (outbound) when the extra is absent; the return-leg data is
            // read only for flag 2.
            mReturnFlag = intent.getIntExtra("flag", 1);
            if (mReturnFlag == 2) {
                mReturnData = intent.getStringExtra("returnData");
                mReturnFlightModelStr = intent.getStringExtra("returnFlight");
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        ll_empty_view.setOnClickListener(mCustomClickListener);
        date_view.setCallBackListener(new DateSelectView.ICallBack() {
            @Override
            public void onSelectDate(String date) {
                // On the return leg a picked date is tested against mRetDate; when compareTime
                // returns -1 the pick is refused with a toast, so mDepDate and the list keep their
                // previous values.
                if (mReturnWay && mReturnFlag == 2) {
                    int compare = DateUtils.compareTime(date, mRetDate, "yyyy-MM-dd");
                    if (compare == -1) {
                        ToastUtil.showShortToast("返程日期不能小于去程日期");
                        return;
                    }
                }
                // An accepted date becomes the new request date and the list is reloaded at once.
                mDepDate = date;
                refreshData();
            }

            @Override
            public void onSelectCalendar(DateInfo model) {
                // Rebuilds the strip as seven days starting at the calendar choice and marks that
                // day; this callback does not call refreshData itself.
                String depDate = model.getDate();
                List<CalendarEntity> calendarEntities = CalendarUtils.getCalendarToDay(depDate, 7);
                date_view.setNewData(calendarEntities, depDate);
            }
        });

        option_view.setCallBackListener(new OptionSearchView.ICallBack() {
            @Override
            public void onSelectFilter() {
                FlightOptionDialog flightOptionDialog = new FlightOptionDialog();
                // The dialog receives the full, unfiltered result set as JSON, so its choices come
                // from every loaded flight and not from the currently filtered lists.
                flightOptionDialog.setData(GsonUtil.objectToString(mFlightList));
                flightOptionDialog.showConnectCity(true);
                // Passing the last choices back in lets the dialog reopen with the same
                // selections; onSelect replaces them and applies the new filter.
                flightOptionDialog.setOptionList(mOptionList);
                flightOptionDialog.setListener(new FlightOptionDialog.ICallBackListener() {
                    @Override
                    public void onSelect(List<FlightOptionModel> list) {
                        mOptionList.clear();
                        mOptionList.addAll(list);
                        filterData(list);
                    }
                });
                FlightOptionDialog dialog = new WeakReference<>(flightOptionDialog).get();
                dialog.show(getSupportFragmentManager(), "BFlightOptionDialog");
            }

            @Override
            public void onSelectPrice(boolean isSelect) {
                // isSelect picks the direction: true sorts ascending, false descending, and the
                // same holds for the time sort.
                priceSort(isSelect);
            }

            @Override
            public void onSelectTime(boolean isSelect) {
                timeSort(isSelect);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both lists share the same tap path, so direct and connecting flights get the
                // same near-departure check and purchase routing.
                InternationFlightModel item = (InternationFlightModel) adapter.getItem(position);
                isNearDepTime(item);
            }
        });

        mConnectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InternationFlightModel item = (InternationFlightModel) adapter.getItem(position);
                isNearDepTime(item);
            }
        });
    }

    @Override
    public void initView() {
        // Registration is guarded because registering the same subscriber twice throws in
        // EventBus; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        hideTitle();

        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new InternationFlightListAdapter();
        mRvList.setAdapter(mAdapter);
        // The empty view stays hidden until a response arrives with no flights in either list.
        ll_empty_view.setVisibility(View.GONE);

        rv_list_connect.setLayoutManager(new LinearLayoutManager(this));
        mConnectAdapter = new InternationFlightListAdapter();
        rv_list_connect.setAdapter(mConnectAdapter);

        // The strip shows seven days starting at the requested date, with that date selected.
        List<CalendarEntity> calendarEntities = CalendarUtils.getCalendarToDay(mDepDate, 7);
        date_view.setNewData(calendarEntities, mDepDate);

        // Stops before the address labels when either city failed to parse, since initData has
        // already called finish() in that case.
        if (mDepCityModel == null || mArrCityModel == null) {
            return;
        }

        if (mReturnWay) {
            if (mReturnFlag == 1) {
                // append is used so the leg prefix comes before the departure city name in the
                // same TextView.
                tv_start_address.append("去程：");
            } else if (mReturnFlag == 2) {
                tv_start_address.append("返程：");
            }
        }
        tv_start_address.append(mDepCityModel.getCityName());
        tv_end_address.setText(mArrCityModel.getCityName());
    }

    /**
     * The filter choices last confirmed in the dialog; onSucFlight clears them so a fresh load
     * starts unfiltered.
     */
    private List<FlightOptionModel> mOptionList = new ArrayList<>();
    /**
     * Master copy of the last response, direct flights first then connecting; filtering always
     * starts from here, so clearing a filter brings back every flight.
     */
    private List<InternationFlightModel> mFlightList = new ArrayList<>();


    /**
     * Rebuilds both adapters from mFlightList, keeping a flight only when it matches every active
     * criterion, then splits the survivors by isHasConnect again.
     */
    private void filterData(List<FlightOptionModel> list) {
        String startTime = "";
        String airName = "";
        String depAirportName = "";
        String arrAirportName = "";
        String connectCities = "";

        // Each option group is recognised by its title (departure time, airline, departure
        // airport, arrival airport, connecting city); a selected entry other than the "no limit"
        // entry becomes that group's criterion, and a later selected entry in the same group
        // overwrites an earlier one.
        if (CollectionUtils.isNotEmpty(list)) {
            for (FlightOptionModel options : list) {
                List<CustomModel> contentList = options.getContentList();
                if (CollectionUtils.isNotEmpty(contentList)) {
                    for (CustomModel customModel : contentList) {
                        String content = customModel.getContent();
                        if (customModel.isSelect() && !TextUtils.equals("不限", content)) {
                            if (TextUtils.equals("起飞时间", options.getTitle())) {
                                startTime = content;
                            } else if (TextUtils.equals("航空公司", options.getTitle())) {
                                airName = content;
                            } else if (TextUtils.equals("出发机场", options.getTitle())) {
                                depAirportName = content;
                            } else if (TextUtils.equals("到达机场", options.getTitle())) {
                                arrAirportName = content;
                            } else if (TextUtils.equals("中转城市", options.getTitle())) {
                                connectCities = content;
                            }
                        }
                    }
                }
            }
        }

        List<InternationFlightModel> tempList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(mFlightList)) {
            for (InternationFlightModel item : mFlightList) {
                boolean timeFlag;
                boolean airFlag;
                boolean depAirportFlag;
                boolean arrAirportFlag;
                boolean connectFlag;
                // An empty criterion lets every flight through, so with no selections at all the
                // filter returns the whole list.
                if (TextUtils.isEmpty(startTime)) {
                    timeFlag = true;
                } else {
                    // DateUtils.betweenDate tests the flight's departure time against the chosen
                    // time-range text.
                    timeFlag = DateUtils.betweenDate(item.getDepTime(), startTime);
                }

                if (TextUtils.isEmpty(airName)) {
                    airFlag = true;
                } else {
                    // Airline, airports and connecting cities must match the selected text
                    // exactly, and a flight with a null field fails any active criterion on that
                    // field.
                    airFlag = TextUtils.equals(item.getAirName(), airName);
                }

                if (TextUtils.isEmpty(depAirportName)) {
                    depAirportFlag = true;
                } else {
                    depAirportFlag = TextUtils.equals(item.getDepAirportName(), depAirportName);
                }

                if (TextUtils.isEmpty(arrAirportName)) {
                    arrAirportFlag = true;
                } else {
                    arrAirportFlag = TextUtils.equals(item.getArrAirportName(), arrAirportName);
                }

                if (TextUtils.isEmpty(connectCities)) {
                    connectFlag = true;
                } else {
                    connectFlag = TextUtils.equals(item.getConnectCities(), connectCities);
                }

                // All five tests must pass. With airline "A" and arrival airport "B" chosen, a
                // flight of airline A landing at airport C is dropped.
                if (timeFlag && airFlag && depAirportFlag && arrAirportFlag && connectFlag) {
                    tempList.add(item);
                }
            }
        }

        List<InternationFlightModel> connectList = new ArrayList<>();
        List<InternationFlightModel> directList = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(tempList)) {
            for (InternationFlightModel item : tempList) {
                if (item.isHasConnect()) {
                    connectList.add(item);
                } else {
                    directList.add(item);
                }
            }
        }
        mAdapter.setNewData(directList);
        mConnectAdapter.setNewData(connectList);


        // The connecting heading appears only when at least one connecting flight survived the
        // filter.
        tv_connect_hint.setVisibility(CollectionUtils.isEmpty(connectList) ? View.GONE : View.VISIBLE);

        // When neither list has a row, the scroll area is hidden and the tappable empty view is
        // shown; tapping it reloads through onClickListener.
        if (CollectionUtils.isEmpty(connectList) && CollectionUtils.isEmpty(directList)) {
            ll_empty_view.setVisibility(View.VISIBLE);
            sv_content.setVisibility(View.GONE);
        } else {
            ll_empty_view.setVisibility(View.GONE);
            sv_content.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Warns before booking a flight whose departure is close to now, then hands the flight to
     * clickItem; the confirm button does the same after agreement, and cancel does nothing.
     */
    private void isNearDepTime(final InternationFlightModel item) {
        try {
            // Date and time are joined into one string matching the "yyyy-MM-dd HH:mm" pattern
            // below; a flight departing at 14:30 becomes "<date> 14:30".
            String strTime = item.getDepDate() + " " + item.getDepTime();
            long startTimeLong = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(strTime).getTime();
            long nowTimeLong = new Date().getTime();
            // The gap is taken as an absolute value, so a departure just in the past also counts
            // as close to now.
            long difference = Math.abs(DateUtils.getOffsetMinutes(startTimeLong, nowTimeLong));
            // The limit is 2 * 60 = 120. With a 14:30 departure and the device clock at 13:00, the
            // gap is 90, which is at most 120, so the warning dialog opens; at 11:00 the gap is
            // 210 and clickItem runs directly.
            if (difference <= 2 * 60) {
                new CommonAlertDialog().setContent("航班临近起飞时间,请先到值机柜台确认可以值机再预订,因误机产生损失需自行承担。支付成功后5分钟内告知出票结果,若出票失败,订单自动取消井全额退款。").setCancelStr("取消").setConfirmStr("同意预订").setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        clickItem(item);
                    }
                }).showDialog(getSupportFragmentManager());
            } else {
                clickItem(item);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void priceSort(boolean isSelect) {
        // Sorts the lists the adapters already hold in place, so a sort keeps the current filter;
        // mFlightList keeps its order, and the next filter restores that order.
        List<InternationFlightModel> directData = mAdapter.getData();
        List<InternationFlightModel> connectData = mConnectAdapter.getData();

        if (CollectionUtils.isNotEmpty(directData)) {
            Collections.sort(directData, new Comparator<InternationFlightModel>() {
                @Override
                public int compare(InternationFlightModel o1, InternationFlightModel o2) {
                    int one = o1.getPrice();
                    int two = o2.getPrice();
                    if (isSelect) {
                        // Integer.compare avoids the overflow that subtracting two prices could
                        // cause.
                        return Integer.compare(one, two);
                    } else {
                        return Integer.compare(two, one);
                    }
                }
            });
            // The backing list was changed directly, so the adapter must be told to redraw every
            // row.
            mAdapter.notifyDataSetChanged();
        }

        // Connecting flights are sorted on their own, so they always stay in their separate list
        // under the direct flights.
        if (CollectionUtils.isNotEmpty(connectData)) {
            Collections.sort(connectData, new Comparator<InternationFlightModel>() {
                @Override
                public int compare(InternationFlightModel o1, InternationFlightModel o2) {
                    int one = o1.getPrice();
                    int two = o2.getPrice();
                    if (isSelect) {
                        return Integer.compare(one, two);
                    } else {
                        return Integer.compare(two, one);
                    }
                }
            });
            mConnectAdapter.notifyDataSetChanged();
        }
    }

    private void timeSort(boolean isSelect) {
        List<InternationFlightModel> directData = mAdapter.getData();
        List<InternationFlightModel> connectData = mConnectAdapter.getData();

        if (CollectionUtils.isNotEmpty(directData)) {
            Collections.sort(directData, new Comparator<InternationFlightModel>() {
                @Override
                public int compare(InternationFlightModel o1, InternationFlightModel o2) {
                    // Each comparison rebuilds the full departure string and parses it with
                    // DateUtils, so the order is by actual date and time, not by the text of the
                    // time alone.
                    String startTimeOne = String.format("%s %s", o1.getDepDate(), o1.getDepTime());
                    String startTimeTwo = String.format("%s %s", o2.getDepDate(), o2.getDepTime());
                    if (isSelect) {
                        // With isSelect true a 08:15 departure sorts before a 21:40 departure on
                        // the same date; with false the order is reversed.
                        return Long.compare(DateUtils.stringToDate(startTimeOne, "yyyy-MM-dd HH:mm").getTime(),
                                DateUtils.stringToDate(startTimeTwo, "yyyy-MM-dd HH:mm").getTime());
                    } else {
                        return Long.compare(DateUtils.stringToDate(startTimeTwo, "yyyy-MM-dd HH:mm").getTime(),
                                DateUtils.stringToDate(startTimeOne, "yyyy-MM-dd HH:mm").getTime());
                    }
                }
            });
            mAdapter.notifyDataSetChanged();
        }


        if (CollectionUtils.isNotEmpty(connectData)) {
            Collections.sort(connectData, new Comparator<InternationFlightModel>() {
                @Override
                public int compare(InternationFlightModel o1, InternationFlightModel o2) {
                    String startTimeOne = String.format("%s %s", o1.getDepDate(), o1.getDepTime());
                    String startTimeTwo = String.format("%s %s", o2.getDepDate(), o2.getDepTime());
                    if (isSelect) {
                        return Long.compare(DateUtils.stringToDate(startTimeOne, "yyyy-MM-dd HH:mm").getTime(),
                                DateUtils.stringToDate(startTimeTwo, "yyyy-MM-dd HH:mm").getTime());
                    } else {
                        return Long.compare(DateUtils.stringToDate(startTimeTwo, "yyyy-MM-dd HH:mm").getTime(),
                                DateUtils.stringToDate(startTimeOne, "yyyy-MM-dd HH:mm").getTime());
                    }
                }
            });
            mConnectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Decides where a tapped flight goes: the return leg always opens the quote page with mGov;
     * otherwise, when mGov is set and ValueUtils.isInnerAir is false for the airline code, the
     * purchase-type dialog is shown first, and every other case opens the quote page directly.
     */
    private void clickItem(InternationFlightModel item) {
        if (mReturnWay) {
            if (mReturnFlag == 2) {
                //内外都可以直接购买
                toQuotePage(item, mGov);
            } else {
                if (mGov) {
                    if (ValueUtils.isInnerAir(item.getAirCode())) {
                        toQuotePage(item, mGov);
                    } else {
                        showPurchaseTypeDialog(item);
                    }
                } else {
                    toQuotePage(item, mGov);
                }
            }
        } else {
            if (mGov) {
                if (ValueUtils.isInnerAir(item.getAirCode())) {
                    toQuotePage(item, mGov);
                } else {
                    showPurchaseTypeDialog(item);
                }
            } else {
                toQuotePage(item, mGov);
            }
        }
    }

    /**
     * Forwards the route, both dates, leg flag and return-leg data unchanged, plus the chosen
     * flight as JSON under "bundle"; gov is a parameter because the purchase-type dialog opens
     * this page with false instead of mGov.
     */
    private void toQuotePage(InternationFlightModel item, boolean gov) {
        Intent intent = new Intent(mContext, InternationFlightQuoteActivity.class);

        intent.putExtra("returnWay", mReturnWay);
        intent.putExtra("flag", mReturnFlag);
        intent.putExtra("depDate", mDepDate);
        intent.putExtra("retDate", mRetDate);
        intent.putExtra("returnData", mReturnData);
        intent.putExtra("returnFlight", mReturnFlightModelStr);

        intent.putExtra("gov", gov);
        intent.putExtra("depCity", GsonUtil.objectToString(mDepCityModel));
        intent.putExtra("arrCity", GsonUtil.objectToString(mArrCityModel));
        intent.putExtra("bundle", GsonUtil.objectToString(item));
        startActivity(intent);
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.ll_empty_view:
                // The empty view doubles as a retry button and reloads with the current date and
                // cities.
                refreshData();
                break;
        }
    }

    //重新获取航班数据
    private void refreshData() {

        // Both lists are emptied before the request so flights of the previous date are not shown
        // while the new answer is pending.
        mAdapter.setNewData(null);
        mConnectAdapter.setNewData(null);

        // The request carries only the city names, the departure date and the gov flag; the return
        // date is not part of it.
        Map<String, Object> map = new HashMap<>();
        map.put("depCityName", mDepCityModel.getCityName());
        map.put("arrCityName", mArrCityModel.getCityName());
        map.put("depDate", mDepDate);
        map.put("gov", mGov);

        mPresenter.requestFlights(map);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(MessageEvent messageEvent) {
        // Both a refresh request and a completed login reload the list with the current
        // parameters.
        if (TextUtils.equals(messageEvent.getStatus(), "refresh_internation_flight")) {
            refreshData();
        } else if (TextUtils.equals(messageEvent.getStatus(), "login_suc")) {
            refreshData();
        }
    }

    @Override
    public void requestTimeout() {
        // A timeout re-sends the same request through refreshData, which clears both lists again
        // first.
        refreshData();
    }

    /**
     * Builds the purchase-type hint from a layout and shows it in a common custom-view dialog;
     * choosing the buy button continues to the quote page with gov set to false.
     */
    private void showPurchaseTypeDialog(final InternationFlightModel model) {
        View view = getLayoutInflater().inflate(R.layout.view_internation_purchase_type_hint, null, false);
        TextView tv_hint_1 = view.findViewById(R.id.tv_hint_1);
        TextView tv_hint_2 = view.findViewById(R.id.tv_hint_2);
        TextView btn_cancel = view.findViewById(R.id.btn_cancel);
        TextView btn_gov_buy = view.findViewById(R.id.btn_gov_buy);
        // The hint texts come from the layout; the first five characters of each are coloured
        // orange, so both texts must be at least five characters long or setSpan throws.
        SpannableString spanString = new SpannableString(tv_hint_1.getText().toString());
        SpannableString spanString2 = new SpannableString(tv_hint_2.getText().toString());
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_hint_1.setText(spanString);
        tv_hint_2.setText(spanString2);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPurchaseDialog != null) {
                    mPurchaseDialog.dismissAllowingStateLoss();
                }
            }
        });

        btn_gov_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPurchaseDialog != null) {
                    mPurchaseDialog.dismissAllowingStateLoss();
                    // Dismisses first, then opens the quote page; the null check cannot fail here
                    // because mPurchaseDialog is assigned before the dialog is shown.
                    toQuotePage(model, false);
                }
            }
        });

        // A new dialog is created on each call and replaces the field, so the buttons always
        // dismiss the dialog currently on screen.
        mPurchaseDialog = new CommonCustomViewDialog();
        mPurchaseDialog.setTitle("出票方式");
        mPurchaseDialog.setCustomView(view);

        CommonCustomViewDialog dialog = new WeakReference<>(mPurchaseDialog).get();
        dialog.show(getSupportFragmentManager(), "CommonCustomViewDialog");
    }

    @Override
    public InternationFlightListPresenter bindPresenter() {
        return new InternationFlightListPresenter();
    }

    @Override
    public void onSucFlight(List<InternationFlightModel> data) {
        // Splits the response by isHasConnect; a null or empty response leaves both lists empty
        // and shows the empty view.
        List<InternationFlightModel> connectList = new ArrayList<>();
        List<InternationFlightModel> directList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(data)) {
            for (InternationFlightModel temp : data) {
                if (temp.isHasConnect()) {
                    connectList.add(temp);
                } else {
                    directList.add(temp);
                }
            }
        }

        // Previous filter choices are dropped because they were built from the old result set, and
        // mFlightList is refilled with direct flights first, then connecting ones.
        mOptionList.clear();
        mFlightList.clear();
        mFlightList.addAll(directList);
        mFlightList.addAll(connectList);

        // The adapters get the same split as mFlightList, so the screen starts unfiltered and in
        // response order.
        mAdapter.setNewData(directList);
        mConnectAdapter.setNewData(connectList);

        tv_connect_hint.setVisibility(CollectionUtils.isEmpty(connectList) ? View.GONE : View.VISIBLE);

        if (CollectionUtils.isEmpty(connectList) && CollectionUtils.isEmpty(directList)) {
            ll_empty_view.setVisibility(View.VISIBLE);
            sv_content.setVisibility(View.GONE);
        } else {
            ll_empty_view.setVisibility(View.GONE);
            sv_content.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSucFlightBack(List<InternationFlightModel> data) {

    }

    @Override
    public int setContentViewResId() {
        // Sets up a white status bar with dark icons and a black navigation bar before the layout
        // id is returned for inflation.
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
        // Removes the window title; the screen uses its own header with a back image and the route
        // labels.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
