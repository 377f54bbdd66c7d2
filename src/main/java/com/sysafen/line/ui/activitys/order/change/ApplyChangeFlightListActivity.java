/*
 * Shows the flights an existing ticket can be changed to and passes the chosen one on to a quote
 * screen. initData reads the change model, passengers, reason and remark from the intent extras.
 * initView builds the adapter and a seven-day date strip. Picking a date, tapping the empty view,
 * confirming the timeout dialog or receiving a timeout event calls getList, which queries the
 * voluntary or the involuntary endpoint. Each response is grouped into same-airline then
 * other-airline flights and also kept whole in mOriginFlightList. The filter rebuilds the list
 * from that copy, while the price and time sorts reorder whatever the adapter currently shows.
 */
package com.sysafen.line.ui.activitys.order.change;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sysafen.line.R;
import com.sysafen.line.adapters.order.ApplyChangeFlightListAdapter;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.ScreenDialog;
import com.sysafen.line.dialogs.order.ChangeRuleDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.CalendarEntity;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.flight.FlightChangeListModel;
import com.sysafen.line.model.flight.FlightChangeModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.order.change.BApplyChangeFlightQuoteActivity;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.DateSelectView;
import com.sysafen.line.views.OptionSearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 申请改签-改签列表
 */
public class ApplyChangeFlightListActivity extends BaseActivity {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.date_view)
    DateSelectView date_view;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;

    @BindView(R.id.option_view)
    OptionSearchView option_view;

    /**
     * Passengers read from the "passenger" extra; they are forwarded unchanged to the quote screen
     * when a flight is chosen.
     */
    private List<PassengersModel> mPassengerList = new ArrayList<>();


    /**
     * Change model from the "bundle" extra; the tapped flight is written into it as the new flight
     * before it is forwarded.
     */
    private FlightChangeModel mChangeDataModel;

    private View mEmptyView;

    private ApplyChangeFlightListAdapter mAdapter;
    /**
     * Filter dialog, cached between openings; filterData sets it to null so the next opening is
     * built from the newly loaded list.
     */
    private ScreenDialog screenDialog;

    /**
     * Copied from the change model in initData; it picks the endpoint in getList, is given to the
     * adapter, and gates the change-rule dialog.
     */
    private boolean mIsVoluntary;

    /**
     * Departure date sent as "depDate"; it starts as the model's change date and is replaced by
     * each date picked on the strip.
     */
    private String mChangeDepDateStr;

    /**
     * From the "isBusiness" extra, false if absent; it is sent in the query and decides which
     * quote activity opens.
     */
    private boolean mIsBusiness;

    /**
     * Reason and remark extras are only carried through to the quote screen.
     */
    private String mReasonStr;
    private String mRemarkStr;

    /**
     * Unfiltered copy of the last loaded response, the source for filterSort, so each new filter
     * starts from the full list rather than from the previous result.
     */
    private List<FlightChangeListModel> mOriginFlightList = new ArrayList<>();


    /**
     * 数据过滤与排序
     */
    private List<FlightChangeListModel> filterData(List<FlightChangeListModel> flightList) {
        // Rebuilds the list as same-airline flights first, then the rest, each group in the order
        // received. If the guard rejects the input, an empty list is returned and
        // mOriginFlightList is left empty.
        List<FlightChangeListModel> sameAirlineList = new ArrayList<>();
        List<FlightChangeListModel> diffAirlineList = new ArrayList<>();
        // Clearing first keeps flights from an earlier date or request out of the copy; a null or
        // empty response leaves the copy empty.
        mOriginFlightList.clear();
        // Dropping the cached dialog makes the next filter opening use this response's list.
        screenDialog = null;
        if (CollectionUtils.isNotEmpty(flightList)) {
            mOriginFlightList.addAll(flightList);
            for (FlightChangeListModel flightChangeListModel : flightList) {
                // Both flags are reset because a model may still carry a flag from an earlier
                // grouping; only the first of each group is flagged again below.
                flightChangeListModel.setFirstSame(false);
                flightChangeListModel.setFirstDiff(false);
                if (flightChangeListModel.isSameAirLine()) {
                    //同行航班
                    sameAirlineList.add(flightChangeListModel);
                } else {
                    //非同行航班
                    diffAirlineList.add(flightChangeListModel);
                }
            }
        }

        // The first same-airline flight and the first other-airline flight are each flagged so the
        // group boundaries are recorded on the items.
        if (CollectionUtils.isNotEmpty(sameAirlineList)) {
            sameAirlineList.get(0).setFirstSame(true);
        }

        if (CollectionUtils.isNotEmpty(diffAirlineList)) {
            diffAirlineList.get(0).setFirstDiff(true);
        }

        // Appending the other-airline group after the same-airline group gives the final order,
        // e.g. received [D1, S1, D2, S2] becomes [S1, S2, D1, D2].
        sameAirlineList.addAll(diffAirlineList);

        return sameAirlineList;
    }


    /**
     * Applies the dialog's criteria to mOriginFlightList and shows the matches, regrouped
     * same-airline first; a flight must pass all three tests. Matches keep the received order, so
     * any earlier price or time sort is lost. If no response has been kept, the adapter is left as
     * it is.
     */
    private void filterSort(String airNameCt, String airPortCt, String airTimeCt) {

        List<FlightChangeListModel> arrayList = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(mOriginFlightList)) {
            for (FlightChangeListModel mFlightChangeListModel : mOriginFlightList) {
                String mAirName = mFlightChangeListModel.getAirName();
                String mDepAirportName = mFlightChangeListModel.getDepAirportName();
                String mDepTimeLong = mFlightChangeListModel.getDepTime();

                boolean isAirName = false, isDepAirportName = false, isTimeBetween = false;
                // An empty airline or airport criterion matches every flight; otherwise the name
                // must equal the flight's value exactly.
                if (TextUtils.isEmpty(airNameCt) || airNameCt.equals(mAirName)) {
                    isAirName = true;
                }
                if (TextUtils.isEmpty(airPortCt) || airPortCt.equals(mDepAirportName)) {
                    isDepAirportName = true;
                }
                // Unlike the two name tests, the time test has no empty-criterion shortcut here;
                // DateUtils.betweenDate alone decides whether the departure time fits the chosen
                // range.
                isTimeBetween = DateUtils.betweenDate(mDepTimeLong, airTimeCt);
                if (isAirName && isDepAirportName && isTimeBetween) {
                    arrayList.add(mFlightChangeListModel);
                }
            }

            // The grouping and flagging match filterData, but run over the filtered matches, so
            // the first flag goes to the first match of each group.
            List<FlightChangeListModel> sameAirlineList = new ArrayList<>();
            List<FlightChangeListModel> diffAirlineList = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(arrayList)) {
                for (FlightChangeListModel flightChangeListModel : arrayList) {
                    flightChangeListModel.setFirstSame(false);
                    flightChangeListModel.setFirstDiff(false);
                    if (flightChangeListModel.isSameAirLine()) {
                        //同行航班
                        sameAirlineList.add(flightChangeListModel);
                    } else {
                        //非同行航班
                        diffAirlineList.add(flightChangeListModel);
                    }
                }
            }

            if (CollectionUtils.isNotEmpty(sameAirlineList)) {
                sameAirlineList.get(0).setFirstSame(true);
            }

            if (CollectionUtils.isNotEmpty(diffAirlineList)) {
                diffAirlineList.get(0).setFirstDiff(true);
            }

            sameAirlineList.addAll(diffAirlineList);

            // The adapter now holds only the matches, so a later price or time sort reorders just
            // these flights.
            mAdapter.setNewData(sameAirlineList);
        }


    }

    /**
     * 非自愿改签列表
     */
    private void getFlightListForUnVoluntary(Map<String, Object> map) {
        // The request runs on the io scheduler and its callbacks on the main thread, where hiding
        // the loader and updating the adapter are done.
        showLoading("加载中");
        NetManager.getNet().requestChangeFlightsForUnVoluntary(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<List<FlightChangeListModel>>>() {


                    @Override
                    public void _onErrorKey(String paramString, int code, String error) {
                        super._onErrorKey(paramString, code, error);
                        hideLoading();
                        // Code 302 is handled as expired flight data: a dialog offers to search
                        // again instead of showing the error text.
                        if (302 == code) {
                            requestTimeout();
                        } else {
                            onErrorStr(error);
                        }
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<List<FlightChangeListModel>> listBaseApiEntity) {
                        super._onSuccess(listBaseApiEntity);
                        hideLoading();

                        List<FlightChangeListModel> cahngeListModels = listBaseApiEntity.getData();
                        // filterData also refreshes mOriginFlightList and drops the cached filter
                        // dialog before the grouped list is shown.
                        cahngeListModels = filterData(cahngeListModels);
                        mAdapter.setNewData(cahngeListModels);
                    }
                });
    }

    /**
     * 自愿改签列表
     */
    private void getFlightListForVoluntary(Map<String, Object> map) {
        // Same flow as the involuntary request: only the endpoint differs, and the voluntary flag
        // is also sent in the query.
        showLoading("加载中");
        NetManager.getNet().requestChangeFlightsForVoluntary(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<List<FlightChangeListModel>>>() {

                    @Override
                    public void _onErrorKey(String paramString, int code, String error) {
                        super._onErrorKey(paramString, code, error);
                        hideLoading();
                        if (302 == code) {
                            requestTimeout();
                        } else {
                            onErrorStr(error);
                        }
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<List<FlightChangeListModel>> listBaseApiEntity) {
                        super._onSuccess(listBaseApiEntity);
                        hideLoading();
                        List<FlightChangeListModel> cahngeListModels = listBaseApiEntity.getData();
                        cahngeListModels = filterData(cahngeListModels);
                        mAdapter.setNewData(cahngeListModels);
                    }
                });
    }

    /**
     * 获取更改航班列表
     */
    private void getList() {
        // Builds the flight query from the old flight and the current date, then sends it to the
        // endpoint chosen by mIsVoluntary. Without old flight info it returns before anything is
        // cleared or sent.
        FlightModel mOldFlightInfo = mChangeDataModel.getOldFlightInfo();
        if (mOldFlightInfo == null) return;

        //清空数据
        mAdapter.setNewData(null);

        // The query combines the old order id and cities with the selected date and the gov,
        // voluntary and business flags.
        Map<String, Object> query = new HashMap<>();
        query.put("changeOrderId", mOldFlightInfo.getId());
        query.put("depCityName", mOldFlightInfo.getDepCity());
        query.put("arrCityName", mOldFlightInfo.getArrCity());
        query.put("depDate", mChangeDepDateStr);

        query.put("gov", mChangeDataModel.isGov()); //是否为同行政策
        query.put("isVoluntary", mIsVoluntary); //是否自愿
        query.put("isBusiness", mIsBusiness);

        if (mIsVoluntary) {
            //自愿改签
            getFlightListForVoluntary(query);
        } else {
            //非自愿改签
            getFlightListForUnVoluntary(query);
        }
    }

    /**
     * 价格排序
     */
    private void priceSort(boolean sort) {
        // Sorts the flights the adapter currently shows by price, each airline group on its own,
        // so same-airline flights stay above the others. The price is the public price, or the
        // civil price when the flight is gov. With sort true, prices 800 and 500 become 500, 800;
        // with false, 800, 500.
        List<FlightChangeListModel> flightChangeListModels = mAdapter.getData();

        if (CollectionUtils.isNotEmpty(flightChangeListModels)) {
            List<FlightChangeListModel> sameAirlineList = new ArrayList<>();
            List<FlightChangeListModel> diffAirlineList = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(flightChangeListModels)) {
                for (FlightChangeListModel flightChangeListModel : flightChangeListModels) {
                    flightChangeListModel.setFirstSame(false);
                    flightChangeListModel.setFirstDiff(false);
                    if (flightChangeListModel.isSameAirLine()) {
                        //同行航班
                        sameAirlineList.add(flightChangeListModel);
                    } else {
                        //非同行航班
                        diffAirlineList.add(flightChangeListModel);
                    }
                }
            }

            // Collections.sort is stable, so flights with equal prices keep their current relative
            // order.
            Collections.sort(sameAirlineList, new Comparator<FlightChangeListModel>() {
                @Override
                public int compare(FlightChangeListModel t0, FlightChangeListModel t1) {
                    int price0 = !t0.isGov() ? t0.getPubPrice() : t0.getCivilPrice();
                    int price1 = !t1.isGov() ? t1.getPubPrice() : t1.getCivilPrice();
                    if (sort) {
                        return Integer.compare(price0, price1);
                    } else {
                        // Descending order is made by swapping the arguments rather than negating
                        // the result.
                        return Integer.compare(price1, price0);
                    }
                }
            });

            Collections.sort(diffAirlineList, new Comparator<FlightChangeListModel>() {
                @Override
                public int compare(FlightChangeListModel t0, FlightChangeListModel t1) {
                    int price0 = !t0.isGov() ? t0.getPubPrice() : t0.getCivilPrice();
                    int price1 = !t1.isGov() ? t1.getPubPrice() : t1.getCivilPrice();

                    if (sort) {
                        return Integer.compare(price0, price1);
                    } else {
                        return Integer.compare(price1, price0);
                    }
                }
            });

            // Flags are set again after sorting because the first item of each group may have
            // changed.
            if (CollectionUtils.isNotEmpty(sameAirlineList)) {
                sameAirlineList.get(0).setFirstSame(true);
            }

            if (CollectionUtils.isNotEmpty(diffAirlineList)) {
                diffAirlineList.get(0).setFirstDiff(true);
            }

            sameAirlineList.addAll(diffAirlineList);

            mAdapter.setNewData(sameAirlineList);
        }
    }


    /**
     * 请求超时
     */
    private void requestTimeout() {
        // Shown after a 302 response; with no cancel button, confirming is the only action and
        // reruns getList with the current date and flags.
        new CommonAlertDialog().setShowTitle(false)
                .setContent("航班信息可能已过期，请重新搜索")
                .setShowCancel(false)
                .setConfirmStr("重新查询")
                .setConfirmBackground(R.drawable.shape_common_dialog_bottom_btn_white)
                .setConfirmTextColor(getResources().getColor(R.color.color_main))
                .setListener(new CommonAlertDialog.CallBackListener() {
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
     * 时间排序
     */
    private void timeSort(boolean sort) {
        // Sorts the shown flights by departure time within each airline group, like priceSort. The
        // date and time are joined with a space and parsed as "yyyy-MM-dd HH:mm", so flights on
        // different dates compare correctly. With sort true, 09:30 and 07:15 on the same date
        // become 07:15, 09:30.
        List<FlightChangeListModel> flightChangeListModels = mAdapter.getData();

        if (CollectionUtils.isNotEmpty(flightChangeListModels)) {
            List<FlightChangeListModel> sameAirlineList = new ArrayList<>();
            List<FlightChangeListModel> diffAirlineList = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(flightChangeListModels)) {
                for (FlightChangeListModel flightChangeListModel : flightChangeListModels) {
                    flightChangeListModel.setFirstSame(false);
                    flightChangeListModel.setFirstDiff(false);
                    if (flightChangeListModel.isSameAirLine()) {
                        //同行航班
                        sameAirlineList.add(flightChangeListModel);
                    } else {
                        //非同行航班
                        diffAirlineList.add(flightChangeListModel);
                    }
                }
            }

            Collections.sort(sameAirlineList, new Comparator<FlightChangeListModel>() {
                @Override
                public int compare(FlightChangeListModel t0, FlightChangeListModel t1) {
                    // The date and time fields must together fit the "yyyy-MM-dd HH:mm" pattern,
                    // since getTime is called directly on the parsed result.
                    String depDateTime0 = String.format("%s %s", t0.getDepDate(), t0.getDepTime());
                    String depDateTime1 = String.format("%s %s", t1.getDepDate(), t1.getDepTime());

                    if (sort) {
                        return Long.compare(DateUtils.stringToDate(depDateTime0, "yyyy-MM-dd HH:mm").getTime(),
                                DateUtils.stringToDate(depDateTime1, "yyyy-MM-dd HH:mm").getTime());
                    } else {
                        return Long.compare(DateUtils.stringToDate(depDateTime1, "yyyy-MM-dd HH:mm").getTime(),
                                DateUtils.stringToDate(depDateTime0, "yyyy-MM-dd HH:mm").getTime());
                    }
                }
            });

            Collections.sort(diffAirlineList, new Comparator<FlightChangeListModel>() {
                @Override
                public int compare(FlightChangeListModel t0, FlightChangeListModel t1) {
                    String depDateTime0 = String.format("%s %s", t0.getDepDate(), t0.getDepTime());
                    String depDateTime1 = String.format("%s %s", t1.getDepDate(), t1.getDepTime());

                    if (sort) {
                        return Long.compare(DateUtils.stringToDate(depDateTime0, "yyyy-MM-dd HH:mm").getTime(),
                                DateUtils.stringToDate(depDateTime1, "yyyy-MM-dd HH:mm").getTime());
                    } else {
                        return Long.compare(DateUtils.stringToDate(depDateTime1, "yyyy-MM-dd HH:mm").getTime(),
                                DateUtils.stringToDate(depDateTime0, "yyyy-MM-dd HH:mm").getTime());
                    }
                }
            });

            if (CollectionUtils.isNotEmpty(sameAirlineList)) {
                sameAirlineList.get(0).setFirstSame(true);
            }

            if (CollectionUtils.isNotEmpty(diffAirlineList)) {
                diffAirlineList.get(0).setFirstDiff(true);
            }

            sameAirlineList.addAll(diffAirlineList);

            mAdapter.setNewData(sameAirlineList);
        }
    }


    @Override
    public int setContentViewResId() {
        // The status and navigation bars are set up here, before the layout id is returned.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_apply_change_flight_list;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();

        // The change model, the business flag, the reason, the remark and the passenger list all
        // come from the extras of the starting intent.
        mChangeDataModel = (FlightChangeModel) extras.getSerializable("bundle");

        mIsBusiness = extras.getBoolean("isBusiness", false);

        mReasonStr = extras.getString("reason");
        mRemarkStr = extras.getString("remark");

        List<PassengersModel> passengers = (List<PassengersModel>) extras.getSerializable("passenger");
        mPassengerList.addAll(passengers);

        // Without the change model the screen shows a toast and finishes; otherwise the date and
        // voluntary flag are taken from the model.
        if (null != mChangeDataModel) {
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

        // Relies on initView having already created mAdapter and inflated mEmptyView, both of
        // which are used below.
        back_image_value.setOnClickListener(mCustomClickListener);
        // Tapping the empty view reaches onClickListener, which reloads the list.
        mEmptyView.setOnClickListener(mCustomClickListener);

        date_view.setCallBackListener(new DateSelectView.ICallBack() {
            @Override
            public void onSelectCalendar(DateInfo firstDateInfo) {
                String firstDate = firstDateInfo.getDate();
                List<CalendarEntity> calendarToDay = CalendarUtils.getCalendarToDay(firstDate, 7);

                date_view.setNewData(calendarToDay, firstDate);
            }

            @Override
            public void onSelectDate(String date) {
                // The chosen date is stored before getList so that the query uses it.
                mChangeDepDateStr = date;
                getList();
            }
        });

        option_view.setCallBackListener(new OptionSearchView.ICallBack() {
            @Override
            public void onSelectFilter() {
                // The dialog is built with the list shown at its first opening after each load.
                // Later openings reuse it until the next load.
                if (screenDialog == null) {
                    List<FlightChangeListModel> flightChangeListModels = mAdapter.getData();
                    screenDialog = new ScreenDialog(mContext)
                            .builder()
                            .setOntemClickListener(new ScreenDialog.OntemClickListener() {
                                @Override
                                public void onClick(String airNameCt, String airPortCt, String airTimeCt) {
                                    // Filtering always starts from the full last response kept in
                                    // mOriginFlightList.
                                    filterSort(airNameCt, airPortCt, airTimeCt);
                                }
                            })
                            .setDataList(flightChangeListModels);
                }
                screenDialog.show();
            }

            @Override
            public void onSelectPrice(boolean type) {
                priceSort(type);
            }

            @Override
            public void onSelectTime(boolean type) {
                timeSort(type);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @SuppressLint("NonConstantResourceId")
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Two child views react: the title opens the change-rule dialog, and the content
                // row moves on to the quote screen.
                FlightChangeListModel item = (FlightChangeListModel) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.cl_title:
                        // The rule dialog is shown only for voluntary changes and is told whether
                        // the flight is a same-airline flight.
                        if (mIsVoluntary) {
                            //自愿
                            ChangeRuleDialog changeRuleDialog = new ChangeRuleDialog();
                            changeRuleDialog.setSameAirline(item.isSameAirLine());
                            WeakReference<ChangeRuleDialog> reference = new WeakReference<>(changeRuleDialog);
                            reference.get()
                                    .show(getSupportFragmentManager(), "ChangeRuleDialog");
                        }
                        break;
                    case R.id.ll_content:
                        // The tapped flight is stored in the shared model and also sent as
                        // "newFlightData", together with the passengers, reason and remark.
                        mChangeDataModel.setNewFilghtInfo(item);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bundle", mChangeDataModel);
                        bundle.putSerializable("newFlightData", item);

                        bundle.putSerializable("passenger", (Serializable) mPassengerList);
                        bundle.putString("reason", mReasonStr);
                        bundle.putString("remark", mRemarkStr);

                        Intent intent;
                        // Business changes open BApplyChangeFlightQuoteActivity; all others open
                        // ApplyChangeFlightQuoteActivity.
                        if (mIsBusiness) intent = new Intent(mContext, BApplyChangeFlightQuoteActivity.class);
                        else intent = new Intent(mContext, ApplyChangeFlightQuoteActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    default:
                }
            }
        });
    }

    @Override
    public void initView() {

        // Registers for EventBus only if not already registered, so a repeated initView does not
        // register twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        hideTitle();

        // Pull-to-refresh and load-more are both off; reloads come only from the date strip, the
        // empty view, the timeout dialog or an event.
        mSrlList.setEnableLoadMore(false);
        mSrlList.setEnableRefresh(false);

        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // Relies on initData having set mIsVoluntary and the change model before the adapter is
        // created.
        mAdapter = new ApplyChangeFlightListAdapter(mIsVoluntary, mChangeDataModel.isGov());

        // The empty view is inflated without a parent and given to the adapter, which shows it
        // when the list is empty.
        mEmptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        mAdapter.setEmptyView(mEmptyView);

        mRvList.setAdapter(mAdapter);

        if (mChangeDataModel != null) {
            titleBarValue.setText("改签：" + mChangeDataModel.getOldFlightInfo().getDepCity() + " - " + mChangeDataModel.getOldFlightInfo().getArrCity());
        }

        // The strip shows seven days starting from the change date taken from the model.
        List<CalendarEntity> calendarToDay = CalendarUtils.getCalendarToDay(mChangeDepDateStr, 7);
        date_view.setNewData(calendarToDay, mChangeDepDateStr);
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Asks for a window without a title bar; the screen draws its own title in titleBarValue.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            // The reload runs only when the clicked view carries the ll_empty_view id, so the root
            // of the view_empty layout needs that id.
            case R.id.ll_empty_view:
                getList();
                break;
            default:
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base class is destroyed, so no further events reach this screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        // A "change_order_time_out" event reloads the list; a "refresh_b_change_order" event
        // closes the screen.
        if (TextUtils.equals(event.getStatus(), "change_order_time_out")) {
            getList();
        } else if (TextUtils.equals(event.getStatus(), "refresh_b_change_order")) {
            finish();
        }
    }
}
