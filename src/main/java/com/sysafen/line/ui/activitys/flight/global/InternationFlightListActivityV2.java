/*
 * Shows the flights found for an international search, either one way or one leg of a round trip,
 * and sends a tapped flight on to the next page. Search inputs arrive as intent extras, some of
 * them as JSON, and initView builds the header, the date strip and two adapters from them. A date
 * pick, an EventBus message, a tap on the empty view or a timeout retry calls refreshData, which
 * asks the presenter for flights. The answer arrives in onSucFlight or onSucFlightBack, which
 * split it into direct and connecting lists and keep their union in mFlightList. Filters rebuild
 * the shown lists from mFlightList, and the sort methods reorder each adapter's own data in place.
 */
package com.sysafen.line.ui.activitys.flight.global;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.Lists;
import com.sysafen.line.R;
import com.sysafen.line.adapters.flight.InternationFlightListAdapterV2;
import com.sysafen.line.contracts.flight.InternationFlightListContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogTopV2;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.dialogs.flight.FlightMoreSortDialog;
import com.sysafen.line.dialogs.flight.FlightNearAlertDialog;
import com.sysafen.line.dialogs.flight.FlightOptionDialogV2;
import com.sysafen.line.entitys.CalendarEntity;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.flight.ConnectFlightBooking;
import com.sysafen.line.model.flight.FlightOptionModelV2;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.flight.InternationFlightListPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.ValueUtils;
import com.sysafen.line.views.DateSelectViewV2;
import com.sysafen.line.views.OptionSearchViewV2;
import com.sysafen.line.views.OptionTopSearchViewV2;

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

/**
 * Acts as the contract's View side: the presenter reports back through onSucFlight,
 * onSucFlightBack and requestTimeout, and the activity starts every request through refreshData.
 * In a round trip, mReturnFlag 1 marks the outbound page, which opens a second instance of this
 * class with flag 2 for the return leg.
 */
public class InternationFlightListActivityV2 extends BaseMvpActivity<InternationFlightListPresenter> implements InternationFlightListContract.View {
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.rl_back)
    LinearLayout rl_back;
    @BindView(R.id.date_view)
    DateSelectViewV2 date_view;
    @BindView(R.id.tv_back_date)
    TextView tv_back_date;
    @BindView(R.id.option_top_view)
    OptionTopSearchViewV2 option_top_view;
    @BindView(R.id.tv_start_address)
    TextView tv_start_address;
    @BindView(R.id.tv_end_address)
    TextView tv_end_address;
    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.rv_list_connect)
    RecyclerView rv_list_connect;
    @BindView(R.id.rl_connect)
    RelativeLayout rl_connect;
    @BindView(R.id.tv_connect_title)
    TextView tv_connect_title;
    @BindView(R.id.rl_go)
    LinearLayout rl_go;
    @BindView(R.id.tv_go_date)
    TextView tv_go_date;
    @BindView(R.id.tv_go_flight_detail)
    TextView tv_go_flight_detail;
    @BindView(R.id.rl_go_choose)
    RelativeLayout rl_go_choose;
    @BindView(R.id.tv_go_info)
    TextView tv_go_info;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_header1)
    TextView tv_header1;
    @BindView(R.id.tv_header2)
    TextView tv_header2;
    @BindView(R.id.tv_header3)
    TextView tv_header3;
    @BindView(R.id.tv_header4)
    TextView tv_header4;
    @BindView(R.id.tv_connect_hint)
    TextView tv_connect_hint;
    @BindView(R.id.option_view)
    OptionSearchViewV2 option_view;
    @BindView(R.id.sv_content)
    NestedScrollView sv_content;
    /**
     * Shows direct flights. When sortType1 is 2 it shows the merged list of direct and connecting
     * flights, and rv_list_connect is hidden.
     */
    private InternationFlightListAdapterV2 mAdapter;
    /**
     * Shows connecting flights in rv_list_connect. The scroll listener that pages through
     * connectListLoad is attached to this list.
     */
    private InternationFlightListAdapterV2 mConnectAdapter;
    /**
     * Created again on every tap of option_view's filter button. It is kept so that the connect
     * and time toggles can push the current sort state into a dialog that is still open.
     */
    private FlightMoreSortDialog moreSortDialog;
    /**
     * Parsed from the "bundle" extra. On a return-leg page this is the outbound flight picked on
     * the page before, because toFlightListPage sends the tapped item as "bundle". The header, the
     * detail dialog and the quote extras read it.
     */
    private InternationFlightModel mFlightModel;
    /**
     * True for a round trip. It selects "rt" or "ow" in refreshData, whether the return date is
     * checked in onSelectDate, and where clickItem sends a tapped flight.
     */
    private boolean mReturnWay;
    private String mReturnData;
    /**
     * The dates are "yyyy-MM-dd" strings, the pattern that every DateUtils call and the date check
     * in this class pass with them.
     */
    private String mDepDate;
    private String mRetDate;
    private boolean mGov;
    /**
     * Both city models are required. initData finishes the activity when either one is missing,
     * and initView returns early in that case.
     */
    private CityModel mDepCityModel;
    private CityModel mArrCityModel;
    private CommonCustomViewDialogTopV2 mSearchDialog;
    private CommonCustomViewDialogV2 mGoFlightInfoDialog;
    private CommonCustomViewDialogV2 mConnectTipsDialog;
    private CommonCustomViewDialogV2 mPurchaseDialog;
    /**
     * 1 is the outbound leg and 2 is the return leg. It is read from the intent only when
     * mReturnWay is true, so a one-way search keeps 1.
     */
    private int mReturnFlag = 1;
    /**
     * Holds the direct flights followed by the connecting flights of the last response. filterData
     * filters this list, and every FlightOptionDialogV2 receives it as JSON.
     */
    private List<InternationFlightModel> mFlightList = new ArrayList<>();
    /**
     * Holds the filter groups chosen in FlightOptionDialogV2. Each new dialog gets them back as
     * its starting state. A new response clears them, so an old choice does not carry over to a
     * new search.
     */
    private List<FlightOptionModelV2> mOptionList = new ArrayList<>();

    //中转与直飞数据
    List<InternationFlightModel> connectList = new ArrayList<>();//中转数据
    /**
     * The list that loadData appends pages to. initView gives this same instance to
     * mConnectAdapter, so appended pages show up until a response gives the adapter a different
     * list.
     */
    List<InternationFlightModel> connectListLoad = new ArrayList<>();//加载的数据
    List<InternationFlightModel> unConnectList = new ArrayList<>();//不中转数据
    //排序 sortType1 1：中转分开显示，2：合并显示；sortType2 1：价格，2：飞行时长，3：起飞时间，4：到达时间
    private int sortType1 = 1;
    /**
     * Starts at 3, so the first sort applied from the bar orders flights by departure time.
     */
    private int sortType2 = 3;
    private boolean isDirect = false;//是否仅看直飞

    /**
     * On a return-leg page the first onSelectDate runs through to refreshData. Each later pick
     * opens showSearchDialog instead of reloading.
     */
    boolean isFirstVisiable = true;
    private boolean isLoading = false; // 当前是否正在加载中
    /**
     * With 5 per page, page 3 starts at index 10 of connectList.
     */
    private static final int PAGE_SIZE = 5; // 每页加载的数据量
    private boolean hasMoreData = true; // 是否有更多数据可加载
    /**
     * The scroll listener raises this before calling loadData, so the first load on scrolling asks
     * for page 2, which is indices 5 to 9.
     */
    private int currentPage = 1; // 当前页码

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // "bundle" holds an InternationFlightModel as JSON. When it is missing or empty,
        // mFlightModel stays null.
        String mBundle = intent.getStringExtra("bundle");
        if (!TextUtils.isEmpty(mBundle)) {
            mFlightModel = GsonUtil.stringToObject(mBundle, InternationFlightModel.class);
        }
        mDepDate = intent.getStringExtra("depDate");
        mRetDate = intent.getStringExtra("retDate");
        // gov defaults to false. clickItem uses it to decide between going straight to the quote
        // page and showing showPurchaseTypeDialog.
        mGov = intent.getBooleanExtra("gov", false);
        mReturnWay = intent.getBooleanExtra("returnWay", false);
        String mDepObject = intent.getStringExtra("depCity");
        if (!TextUtils.isEmpty(mDepObject)) {
            mDepCityModel = GsonUtil.stringToObject(mDepObject, CityModel.class);
        }
        String mArrObject = intent.getStringExtra("arrCity");
        if (!TextUtils.isEmpty(mArrObject)) {
            mArrCityModel = GsonUtil.stringToObject(mArrObject, CityModel.class);
        }
        // finish() does not end this method, so the lines below still run. initView checks the
        // same condition again before it touches either city.
        if (mDepCityModel == null || mArrCityModel == null) {
            ToastUtil.showShortToast("地址有误，请重新选择");
            finish();
        }
        // The flag is read only for round trips. Only the return-leg page (flag 2) reads
        // returnData.
        if (mReturnWay) {
            mReturnFlag = intent.getIntExtra("flag", 1);
            if (mReturnFlag == 2) {
                mReturnData = intent.getStringExtra("returnData");
            }
        }
    }

    @Override
    public InternationFlightListPresenter bindPresenter() {
        return new InternationFlightListPresenter();
    }

    @Override
    public void initView() {
        // The check stops a second registration if initView runs again. onDestroy removes the
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        hideTitle();
        // Before any data arrives, both adapters are told which leg this page shows and which
        // flight model it holds.
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new InternationFlightListAdapterV2();
        mAdapter.setmReturnFlag(mReturnFlag);
        mAdapter.setmFlightModel(mFlightModel);
        mRvList.setAdapter(mAdapter);
        ll_empty_view.setVisibility(View.GONE);
        //中转
        mConnectAdapter = new InternationFlightListAdapterV2();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_list_connect.setLayoutManager(linearLayoutManager);
        rv_list_connect.setHasFixedSize(true); // 设置RecyclerView的大小固定
        rv_list_connect.setAdapter(mConnectAdapter);
        mConnectAdapter.setmReturnFlag(mReturnFlag);
        mConnectAdapter.setmFlightModel(mFlightModel);
        // This binds the adapter to the connectListLoad instance itself, so loadData can append to
        // the list and call notifyItemRangeInserted without calling setNewData.
        mConnectAdapter.setNewData(connectListLoad);
        // Skips all header work when a city is missing. The code below reads city names and codes
        // without checking for null.
        if (mDepCityModel == null || mArrCityModel == null) {
            return;
        }
        if (mReturnWay) {
            // The return leg builds the date strip around mRetDate, shows that date in rl_back and
            // hides the top filter bar. The outbound leg builds the strip around mDepDate and
            // keeps the bar visible.
            if (mReturnFlag == 2) {
                List<CalendarEntity> dateList = CalendarUtils.getCalendarToDay(mRetDate, 7);
                date_view.setNewData(dateList, mRetDate);

                rl_back.setVisibility(View.VISIBLE);
                tv_back_date.setText(String.format("%s(%s)", DateUtils.stringToDateFormat(mRetDate, "yyyy-MM-dd", "MM-dd"),
                        DateUtils.getWeekOfDateStr(mRetDate)));
                option_top_view.setVisibility(View.GONE);
            } else {
                List<CalendarEntity> dateList = CalendarUtils.getCalendarToDay(mDepDate, 7);
                date_view.setNewData(dateList, mDepDate);
                option_top_view.setVisibility(View.VISIBLE);
            }
            // The outbound page labels the route with a 去 prefix and points to the next step,
            // choosing the return date. The return page swaps the cities and labels the route 返.
            if (mReturnFlag == 1) {
                tv_start_address.append("去：");
                rl_go.setVisibility(View.VISIBLE);
                tv_go_date.setText(String.format("下一步选返程 %s(%s)", mRetDate, DateUtils.getWeekOfDateStr(mRetDate)));
                tv_start_address.append(mDepCityModel.getCityName());
                tv_end_address.setText(mArrCityModel.getCityName());
            } else if (mReturnFlag == 2) {
                tv_start_address.append("返：");
                tv_end_address.setText(mDepCityModel.getCityName());
                tv_start_address.append(mArrCityModel.getCityName());
                rl_go_choose.setVisibility(View.VISIBLE);
                // Sums up the chosen outbound flight: its date as MM-dd, its weekday, and its
                // departure and arrival times joined by a dash, for example "(weekday)
                // 08:00-11:30" after the date.
                tv_go_info.setText(String.format("%s(%s) %s-%s",
                        DateUtils.stringToDateFormat(mFlightModel.getDepDate(), "yyyy-MM-dd", "MM-dd"),
                        DateUtils.getWeekOfDateStr(mFlightModel.getDepDate()), mFlightModel.getDepTime(), mFlightModel.getArrTime()));
                // The amount shown is the price plus the tax fee, printed without any currency
                // formatting.
                tv_amount.setText(String.valueOf(mFlightModel.getPrice() + mFlightModel.getTaxFee()));
            }
            // Only round trips show the travel-tip row. Its title text below follows the same
            // rules as showConnectTipsDialog, so the title matches what the dialog opens.
            rl_connect.setVisibility(View.VISIBLE);
            String tip = "";
            // Arrivals into one of the seven listed city codes from a city whose isGlobal is false
            // get a tip for that region plus the return-ticket advice. For example, arriving at
            // "MFM" gives "【中国澳门入境提醒】【建议持有返程票】".
            if (mArrCityModel.getCityCode() != null && (mArrCityModel.getCityCode().equals("HKG") || mArrCityModel.getCityCode().equals("TPE")
                    || mArrCityModel.getCityCode().equals("MFM") || mArrCityModel.getCityCode().equals("KHH") || mArrCityModel.getCityCode().equals("RMQ")
                    || mArrCityModel.getCityCode().equals("HUN") || mArrCityModel.getCityCode().equals("TNN"))) {
                if (!mDepCityModel.isGlobal()) {
                    switch (mArrCityModel.getCityCode()) {
                        case "HKG":
                            tip += "【中国香港入境提醒】";
                            break;
                        case "TPE":
                        case "KHH":
                        case "RMQ":
                        case "HUN":
                        case "TNN":
                            tip += "【证件提示】";
                            break;
                        case "MFM":
                            tip += "【中国澳门入境提醒】";
                            break;
                    }
                    tip += "【建议持有返程票】";
                } else {
                    // When the departure city is global, an arrival at one of the seven codes gets
                    // only the general entry and exit tip.
                    tip += "【出入境提醒】";
                }
            } else {
                tip += "【出入境提醒】";
                // For any other arrival, the return-ticket advice is added when the departure is
                // not global, or when it departs from one of the seven codes to a city that is not
                // global. From "TPE" to a non-global city the title is "【出入境提醒】【建议持有返程票】".
                if ((!mDepCityModel.isGlobal() || (mDepCityModel.getCityCode() != null && mDepCityModel.getCityCode().equals("HKG") && !mArrCityModel.isGlobal()) ||
                        ("TPE".equals(mDepCityModel.getCityCode()) && !mArrCityModel.isGlobal())) ||
                        ("MFM".equals(mDepCityModel.getCityCode()) && !mArrCityModel.isGlobal()) ||
                        ("KHH".equals(mDepCityModel.getCityCode()) && !mArrCityModel.isGlobal()) ||
                        ("RMQ".equals(mDepCityModel.getCityCode()) && !mArrCityModel.isGlobal()) ||
                        ("HUN".equals(mDepCityModel.getCityCode()) && !mArrCityModel.isGlobal()) ||
                        ("TNN".equals(mDepCityModel.getCityCode()) && !mArrCityModel.isGlobal())) {
                    tip += "【建议持有返程票】";
                }
            }

            tv_connect_title.setText(tip);
        } else {
            // One-way pages show the route with no leg prefix and build the date strip around
            // mDepDate.
            tv_start_address.append(mDepCityModel.getCityName());
            tv_end_address.setText(mArrCityModel.getCityName());
            List<CalendarEntity> dateList = CalendarUtils.getCalendarToDay(mDepDate, 7);
            date_view.setNewData(dateList, mDepDate);
        }
        // Each time column is labelled 当地时间 when that city's isGlobal is true and 北京时间 otherwise.
        if (mDepCityModel.isGlobal()) {
            tv_header1.setText("当地时间");
        } else {
            tv_header1.setText("北京时间");
        }
        if (mArrCityModel.isGlobal()) {
            tv_header3.setText("当地时间");
        } else {
            tv_header3.setText("北京时间");
        }

        rv_list_connect.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads the next page only when no load is running, more data may remain, the last
                // item is visible and the user is scrolling down (dy > 0). Without the dy check, a
                // layout pass could trigger a load.
                if (!isLoading && hasMoreData && linearLayoutManager.findLastVisibleItemPosition() == linearLayoutManager.getItemCount() - 1 && dy > 0) {
                    // 触发加载操作，加载更多数据
                    currentPage++;
                    loadData(currentPage);
                }
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // All four views share one listener. onClickListener below switches on their ids.
        back_image_value.setOnClickListener(mCustomClickListener);
        tv_go_flight_detail.setOnClickListener(mCustomClickListener);
        tv_connect_title.setOnClickListener(mCustomClickListener);
        ll_empty_view.setOnClickListener(mCustomClickListener);
        //顶部日历选择
        date_view.setCallBackListener(new DateSelectViewV2.ICallBack() {
            @Override
            public void onSelectCalendar(DateInfo date) {
                // Tapping the calendar only rebuilds the strip around the picked date. Flights are
                // reloaded only through onSelectDate.
                String strCurrentTime = date.getDate();
                List<CalendarEntity> dateList = CalendarUtils.getCalendarToDay(strCurrentTime, 7);
                date_view.setNewData(dateList, strCurrentTime);
            }

            @Override
            public void onSelectDate(String date) {

                // A return date earlier than the departure date is rejected. compareTime returning
                // -1 is taken as "earlier", so the same day as departure is accepted.
                if (mReturnWay) {
                    if (mReturnFlag == 2) {
                        //返程校验时间
                        if (DateUtils.compareTime(date, mDepDate, "yyyy-MM-dd") == -1) {
                            ToastUtil.showShortToast("返程日期不能小于去程日期");
                            return;
                        }
                        // The new return date is stored and shown before the first-visit check, so
                        // even when the search dialog opens instead of a reload, the dialog shows
                        // the new date.
                        mRetDate = date;
                        tv_back_date.setText(String.format("%s(%s)", DateUtils.stringToDateFormat(mRetDate, "yyyy-MM-dd", "MM-dd"),
                                DateUtils.getWeekOfDateStr(mRetDate)));

                        //以下为弹窗修改日期代码需要的
                        if (!isFirstVisiable) {
                            // After the first visit, changing the return date opens
                            // showSearchDialog. Its button restarts the search from the outbound
                            // leg.
                            showSearchDialog();
                            return;
                        } else {
                            isFirstVisiable = false;
                        }
                    } else {
                        // On the outbound and one-way pages only mDepDate changes. refreshData
                        // then requests flights for the new day.
                        mDepDate = date;
                    }
                } else {
                    mDepDate = date;
                }

                // Clears both lists and asks the presenter again. The result arrives in
                // onSucFlight or onSucFlightBack.
                refreshData();
            }
        });
        //部分筛选
        option_view.setCallBackListener(new OptionSearchViewV2.ICallBack() {
            @Override
            public void onSelectConnect(boolean isSelect) {
                // Selected means that connecting flights are shown apart (sortType1 1). Cleared
                // means that they are merged into the main list (2). An open sort dialog is
                // updated so that it shows the same state.
                if (isSelect) {
                    sortType1 = 1;
                    if (moreSortDialog != null) {
                        moreSortDialog.setSortType(sortType1, sortType2);
                    }
                } else {
                    sortType1 = 2;
                    if (moreSortDialog != null) {
                        moreSortDialog.setSortType(sortType1, sortType2);
                    }
                }

                moreSort(sortType1, sortType2);
            }

            @Override
            public void onSelectTime(boolean type) {
                // true sorts by departure time (sortType2 3) and false by arrival time (4).
                // timeSort sorts both in ascending order and only changes which time it compares.
                if (type) {//升序，早到晚
                    sortType2 = 3;
                    if (moreSortDialog != null) {
                        moreSortDialog.setSortType(sortType1, sortType2);
                    }
                } else {
                    sortType2 = 4;
                    if (moreSortDialog != null) {
                        moreSortDialog.setSortType(sortType1, sortType2);
                    }
                }
                timeSort(type);
            }

            @Override
            public void onSelectFilter() {
                // The dialog receives only the direct flights. Its confirm sends both sort codes
                // to moreSort, which stores them in the fields.
                moreSortDialog = new FlightMoreSortDialog(unConnectList);
                moreSortDialog.setListener(new FlightMoreSortDialog.CallBackListener() {
                    @Override
                    public void onConfirm(int sort1, int sort2) {
                        moreSort(sort1, sort2);
                    }
                });
                moreSortDialog.showWRDialog(getSupportFragmentManager(), moreSortDialog);
                // The sort state is set after showWRDialog, so the dialog opens already showing
                // the current sortType1 and sortType2.
                moreSortDialog.setSortType(sortType1, sortType2);
            }
        });
        //条件筛选
        option_top_view.setCallBackListener(new OptionTopSearchViewV2.ICallBack() {
            @Override
            public void onSelectAirName() {
                // The airline, airport, connect and filter handlers in this bar all build the same
                // dialog. It gets the full mFlightList as JSON, is asked to show connect cities,
                // and starts from the saved mOptionList.
                FlightOptionDialogV2 dialog = new FlightOptionDialogV2();
                dialog.setData(GsonUtil.objectToString(mFlightList));
                dialog.showConnectCity(true);
                dialog.setOptionList(mOptionList);
                dialog.setListener(new FlightOptionDialogV2.ICallBackListener() {
                    @Override
                    public void onSelect(List<FlightOptionModelV2> optionList) {
                        // The dialog's choice replaces the saved one completely before filterData
                        // runs, so the next dialog reopens with exactly these selections.
                        mOptionList.clear();
                        mOptionList.addAll(optionList);
                        filterData(optionList);
                    }
                });
                // The local variable still holds the dialog strongly, so get() returns it here.
                // The weak reference is not used after this call.
                WeakReference<FlightOptionDialogV2> weakReference = new WeakReference<FlightOptionDialogV2>(dialog);
                weakReference.get().show(getSupportFragmentManager(), "flightOptionDialog");
            }

            @Override
            public void onSelectAirport() {
                FlightOptionDialogV2 dialog = new FlightOptionDialogV2();
                dialog.setData(GsonUtil.objectToString(mFlightList));
                dialog.showConnectCity(true);
                dialog.setOptionList(mOptionList);
                dialog.setListener(new FlightOptionDialogV2.ICallBackListener() {
                    @Override
                    public void onSelect(List<FlightOptionModelV2> optionList) {
                        mOptionList.clear();
                        mOptionList.addAll(optionList);
                        filterData(optionList);
                    }
                });
                WeakReference<FlightOptionDialogV2> weakReference = new WeakReference<FlightOptionDialogV2>(dialog);
                weakReference.get().show(getSupportFragmentManager(), "flightOptionDialog");
            }

            @Override
            public void onSelectConnect() {
                FlightOptionDialogV2 dialog = new FlightOptionDialogV2();
                dialog.setData(GsonUtil.objectToString(mFlightList));
                dialog.showConnectCity(true);
                dialog.setOptionList(mOptionList);
                dialog.setListener(new FlightOptionDialogV2.ICallBackListener() {
                    @Override
                    public void onSelect(List<FlightOptionModelV2> optionList) {
                        mOptionList.clear();
                        mOptionList.addAll(optionList);
                        filterData(optionList);
                    }
                });
                WeakReference<FlightOptionDialogV2> weakReference = new WeakReference<FlightOptionDialogV2>(dialog);
                weakReference.get().show(getSupportFragmentManager(), "flightOptionDialog");
            }

            @Override
            public void onSelectDirect() {
                // Each tap flips the direct-only toggle. The button background follows the new
                // state.
                isDirect = !isDirect;
                if (isDirect) {
                    // Builds a single 精选 group whose selected 仅看直飞 entry sets connect in
                    // filterData, which drops every connecting flight. Only this group is passed,
                    // so the selections saved in mOptionList are not applied with it.
                    FlightOptionModelV2 optionModelV2 = new FlightOptionModelV2();
                    optionModelV2.setTitle("精选");
                    List<CustomModel> optionList = new ArrayList<>();
                    CustomModel optionModel2 = new CustomModel();
                    optionModel2.setContent("精选");
                    optionModel2.setTitle("精选");
                    optionModel2.setSelect(false);
                    optionModel2.setViewType(0);
                    optionList.add(optionModel2);
                    CustomModel optionModel = new CustomModel();
                    optionModel.setContent("仅看直飞");
                    optionModel.setViewType(1);
                    optionModel.setSelect(true);
                    optionList.add(optionModel);
                    optionModelV2.setContentList(optionList);
                    filterData(Lists.newArrayList(optionModelV2));
                } else {
                    // An empty selection makes filterData show all of mFlightList again.
                    // mOptionList keeps its entries for the next dialog.
                    filterData(new ArrayList<>());
                }
                option_top_view.setDirectBackground(isDirect);
            }

            @Override
            public void onSelectFilter() {
                FlightOptionDialogV2 dialog = new FlightOptionDialogV2();
                dialog.setData(GsonUtil.objectToString(mFlightList));
                dialog.showConnectCity(true);
                dialog.setOptionList(mOptionList);
                dialog.setListener(new FlightOptionDialogV2.ICallBackListener() {
                    @Override
                    public void onSelect(List<FlightOptionModelV2> optionList) {
                        mOptionList.clear();
                        mOptionList.addAll(optionList);
                        filterData(optionList);
                    }
                });
                WeakReference<FlightOptionDialogV2> weakReference = new WeakReference<FlightOptionDialogV2>(dialog);
                weakReference.get().show(getSupportFragmentManager(), "flightOptionDialog");
            }
        });

        // A tap on either list first goes through isNearDepTime, which may ask the user to confirm
        // before clickItem runs.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InternationFlightModel item = (InternationFlightModel) adapter.getItem(position);
                //检测是否在起飞前后两小时内
                isNearDepTime(item);
            }
        });
        mConnectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InternationFlightModel item = (InternationFlightModel) adapter.getItem(position);
                //检测是否在起飞前后两小时内
                isNearDepTime(item);
            }
        });
    }

    /**
     * 检测起飞时间是否在前后两小时内
     *
     * @param item
     */
    private void isNearDepTime(InternationFlightModel item) {
        // Joins getDepDate and getDepTime into one "yyyy-MM-dd HH:mm" string, parsed in the
        // device's default time zone.
        try {
            String strDateTime = item.getDepDate() + " " + item.getDepTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = sdf.parse(strDateTime);
            long depTime = date.getTime();
            long nowTime = new Date().getTime();
            long i = DateUtils.getOffsetMinutes(depTime, nowTime);
            // The absolute value is taken, so a departure 90 minutes ahead and one 90 minutes past
            // both open the warning. At 121 minutes either way, the flight goes straight to
            // clickItem.
            if (Math.abs(i) <= 120) {
                FlightNearAlertDialog flightNearAlertDialog = new FlightNearAlertDialog();
                flightNearAlertDialog.setListener(new FlightNearAlertDialog.CallBackListener() {
                    @Override
                    public void onConfirm() {
                        // The flight goes forward only when the warning is confirmed. Otherwise
                        // nothing happens.
                        clickItem(item);
                    }
                });
                flightNearAlertDialog.showWRDialog(getSupportFragmentManager(), flightNearAlertDialog);
            } else {
                clickItem(item);
            }
        } catch (ParseException e) {
            // When the date or time does not match the pattern, the exception is only logged and
            // the tap does nothing.
            e.printStackTrace();
        }
    }

    /**
     * Round trips go from the outbound leg to the return list and from the return leg to the quote
     * page. One-way government trips (mGov) on a carrier that isValueUtils.isInnerAir rejects
     * first ask how to issue the ticket. Every other case goes straight to the quote page.
     */
    private void clickItem(InternationFlightModel item) {
        if (mReturnWay) {
            if (mReturnFlag == 2) {
                toQuotePage(item, mGov);
            } else {
                toFlightListPage(item, mGov);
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
     * Turns "HH:mm" into minutes since midnight: "07:30" gives 450, and "24:00" gives 1440, so a
     * 24:00 end bound still admits 23:59. Input without a colon throws
     * ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
     */
    private int convertTimeToMinutes(String time) {
        String[] parts = time.split(":");
        int hours = Integer.parseInt(parts[0]);
        int minutes = Integer.parseInt(parts[1]);
        return (hours * 60 + minutes);
    }

    /**
     * 过滤数据
     *
     * @param selectList
     */
    private void filterData(List<FlightOptionModelV2> selectList) {
        //航空公司
        String airName = "";
        //起飞机场
        String depAirport = "";
        //降落机场
        String arrAirport = "";
        //中转城市
        String connectCity = "";
        //精选（仅看直飞）
        String connect = "";

        //起飞开始时间
        String depTimeStart = "";
        //起飞结束时间
        String depTimeEnd = "";

        //降落开始时间
        String arrTimeStart = "";
        //降落结束时间
        String arrTimeEnd = "";

        //转机开始小时
        int chargeTimeStart = -1;
        //转机结束小时
        int chargeTimeEnd = -1;


        //飞行时长开始小时
        int flyTimeStart = -1;
        //飞行时长结束小时
        int flyTimeEnd = -1;
        // Each group's title picks the criterion it sets. Entries that are not selected, or whose
        // content is "不限", are skipped. Within a group, later selected entries overwrite earlier
        // ones, except where the start-keeping rules below apply.
        if (CollectionUtils.isNotEmpty(selectList)) {
            for (FlightOptionModelV2 model : selectList) {
                List<CustomModel> optionList = model.getContentList();
                if (CollectionUtils.isNotEmpty(optionList)) {
                    for (CustomModel option : optionList) {
                        String content = option.getContent();
                        boolean select = option.isSelect();
                        if (select) {
                            if (!TextUtils.equals("不限", content)) {
                                if (TextUtils.equals("航空公司", model.getTitle())) {
                                    airName = content;
                                } else if (TextUtils.equals("起飞机场", model.getTitle())) {
                                    // Option labels may contain line breaks. They are removed so
                                    // the label can equal the model's airport or city name
                                    // exactly.
                                    depAirport = content.replace("\n", "");
                                } else if (TextUtils.equals("降落机场", model.getTitle())) {
                                    arrAirport = content.replace("\n", "");

                                } else if (TextUtils.equals("中转城市", model.getTitle())) {
                                    connectCity = content.replace("\n", "");
                                } else if (TextUtils.equals("精选", model.getTitle())) {
                                    // Any selected 精选 entry other than 不限 fills connect.
                                    // filterData only checks whether it is empty, and if it is
                                    // not, it drops connecting flights.
                                    connect = content;
                                } else if (TextUtils.equals("起飞时间", model.getTitle())) {
                                    //选择
                                    if (TextUtils.equals("上午", content)) {
                                        // 上午 always resets the window to 00:00–12:00. 下午 and 夜间
                                        // keep an earlier start and only move the end. So 上午 and
                                        // 夜间 together give 00:00–24:00, which also covers the
                                        // afternoon, and 下午 with 夜间 gives 12:00–24:00.
                                        depTimeStart = "00:00";
                                        depTimeEnd = "12:00";
                                    } else if (TextUtils.equals("下午", content)) {
                                        if (TextUtils.isEmpty(depTimeStart)) {
                                            depTimeStart = "12:00";
                                        }
                                        depTimeEnd = "18:00";
                                    } else if (TextUtils.equals("夜间", content)) {
                                        if (TextUtils.isEmpty(depTimeStart)) {
                                            depTimeStart = "18:00";
                                        }
                                        depTimeEnd = "24:00";
                                    } else if (TextUtils.equals("滑块", content)) {
                                        //选项
                                        if (option.getStartHour() >= 0) {
                                            // The slider gives whole hours, and a negative value
                                            // means that side was not set. A start of 7 becomes
                                            // "07:00".
                                            depTimeStart = String.format("%02d", option.getStartHour()) + ":00";
                                        }
                                        if (option.getEndHour() >= 0) {
                                            depTimeEnd = String.format("%02d", option.getEndHour()) + ":00";
                                        }
                                    }
                                } else if (TextUtils.equals("降落时间", model.getTitle())) {
                                    if (TextUtils.equals("上午", content)) {
                                        arrTimeStart = "00:00";
                                        arrTimeEnd = "12:00";
                                    } else if (TextUtils.equals("下午", content)) {
                                        if (TextUtils.isEmpty(arrTimeStart)) {
                                            arrTimeStart = "12:00";
                                        }
                                        arrTimeEnd = "18:00";
                                    } else if (TextUtils.equals("夜间", content)) {
                                        if (TextUtils.isEmpty(arrTimeStart)) {
                                            arrTimeStart = "18:00";
                                        }
                                        arrTimeEnd = "24:00";
                                    } else if (TextUtils.equals("滑块", content)) {
                                        if (option.getStartHour() >= 0) {
                                            arrTimeStart = String.format("%02d", option.getStartHour()) + ":00";
                                        }
                                        if (option.getEndHour() >= 0) {
                                            arrTimeEnd = String.format("%02d", option.getEndHour()) + ":00";
                                        }
                                    }
                                } else if (TextUtils.equals("中转时长", model.getTitle())) {
                                    // Transfer windows are whole hours and merge the same way as
                                    // the time windows. Picking 0-4 and then 8-12 gives 0–12
                                    // hours. 12 小时以上 uses 999 as an open upper bound.
                                    if (TextUtils.equals("0-4 小时", content)) {
                                        chargeTimeStart = 0;
                                        chargeTimeEnd = 4;
                                    } else if (TextUtils.equals("4-8 小时", content)) {
                                        if (chargeTimeStart < 0) {
                                            chargeTimeStart = 4;
                                        }
                                        chargeTimeEnd = 8;
                                    } else if (TextUtils.equals("8-12 小时", content)) {
                                        chargeTimeEnd = 12;
                                        if (chargeTimeStart < 0) {
                                            chargeTimeStart = 8;
                                        }

                                    } else if (TextUtils.equals("12 小时以上", content)) {
                                        chargeTimeEnd = 999;
                                        chargeTimeStart = 12;
                                    }


                                } else if (TextUtils.equals("飞行时长", model.getTitle())) {
                                    // Only the slider sets the flight-length range, again in whole
                                    // hours, with a negative value meaning unset.
                                    if (TextUtils.equals("滑块", content)) {
                                        //选项
                                        if (option.getStartHour() >= 0) {
                                            flyTimeStart = option.getStartHour();
                                        }
                                        if (option.getEndHour() >= 0) {
                                            flyTimeEnd = option.getEndHour();
                                        }
                                    }
                                }
                            }

                        }
                    }

                }
            }

        }


        // When mFlightList is empty, the block below is skipped and the lists on screen stay as
        // they were.
        List<InternationFlightModel> targetList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(mFlightList)) {
            for (InternationFlightModel model : mFlightList) {
                // An empty criterion accepts every flight. A set one needs an exact string match
                // with the model's field.
                boolean containsAirName = TextUtils.isEmpty(airName) ? true : TextUtils.equals(model.getAirName(), airName);
                boolean containsDepAir = TextUtils.isEmpty(depAirport) ? true : TextUtils.equals(model.getDepAirportName(), depAirport);
                boolean containsArrAir = TextUtils.isEmpty(arrAirport) ? true : TextUtils.equals(model.getArrAirportName(), arrAirport);
                // The connect city is compared with the whole getConnectCities string, so a flight
                // with several connect cities matches only a label equal to that entire string.
                boolean containsConnectCity = TextUtils.isEmpty(connectCity) ? true : TextUtils.equals(model.getConnectCities(), connectCity);
                //起飞时间
                boolean containsDepTime = true;
                // The start bound is inclusive and the end bound strict. With the 上午 window
                // 00:00–12:00, a flight departing at exactly 12:00 falls into 下午 instead. A slider
                // of 7–9 becomes 07:00–09:00, so a 07:00 departure is kept.
                if (!TextUtils.isEmpty(depTimeStart) && !TextUtils.isEmpty(depTimeEnd)) {
                    // 解析起飞开始时间和结束时间字符串，转换为分钟数
                    int startTimeInMinutes = convertTimeToMinutes(depTimeStart);
                    // Both time windows include the start and exclude the end, compared in minutes
                    // from convertTimeToMinutes.
                    int endTimeInMinutes = convertTimeToMinutes(depTimeEnd);

                    // 解析航班时间字符串，转换为分钟数
                    int flightTimeInMinutes = convertTimeToMinutes(model.getDepTime());

                    // 判断航班时间是否在起飞开始时间和结束时间范围内
                    containsDepTime = (startTimeInMinutes <= flightTimeInMinutes) && (endTimeInMinutes > flightTimeInMinutes);
                }

                //降落时间
                boolean containsArrTime = true;
                // Arrival uses the same window as departure, applied to getArrTime. Only
                // the clock time is compared, not the arrival date, so an arrival of 06:00 on the
                // next day still matches 上午.
                if (!TextUtils.isEmpty(arrTimeStart) && !TextUtils.isEmpty(arrTimeEnd)) {
                    // 解析降落开始时间和结束时间字符串，转换为分钟数
                    int startTimeInMinutes = convertTimeToMinutes(arrTimeStart);
                    int endTimeInMinutes = convertTimeToMinutes(arrTimeEnd);

                    // 解析航班时间字符串，转换为分钟数
                    int flightTimeInMinutes = convertTimeToMinutes(model.getArrTime());

                    // 判断航班时间是否在降落开始时间和结束时间范围内
                    containsArrTime = (startTimeInMinutes <= flightTimeInMinutes) && (endTimeInMinutes > flightTimeInMinutes);
                }

                //中转时长
                boolean containsTransferDuration = true;
                // The transfer filter reads getTransferDuration of the second segment and compares
                // it in minutes. A 4–8 hour window accepts 240 up to but not including 480, so 300
                // passes. Flights with fewer than two segments are dropped whenever this filter is
                // set.
                if (!(chargeTimeStart < 0) && !(chargeTimeEnd < 0)) {
                    if (model.getConnectFlight() != null && model.getConnectFlight().size() >= 2) {
                        containsTransferDuration = (chargeTimeStart * 60) <= model.getConnectFlight().get(1).getTransferDuration() &&
                                (chargeTimeEnd * 60) > model.getConnectFlight().get(1).getTransferDuration();
                    } else {
                        containsTransferDuration = false;
                    }
                }

                //飞行时长
                boolean containsFlyTime = true;
                if (flyTimeStart >= 0 && flyTimeEnd >= 0) {
                    // The flight length is cut to whole hours by integer division. The test then
                    // amounts to start ≤ hours ≤ end. A getFlyTime of 190 gives 3 hours, so a 3–5
                    // range keeps it and a 4–5 range drops it.
                    if (flyTimeStart < (model.getFlyTime() / 60) + 1 && flyTimeEnd > (model.getFlyTime() / 60) - 1) {
                        containsFlyTime = true;
                    } else {
                        containsFlyTime = false;
                    }
                }
                // A flight stays only when every criterion holds.
                if (containsAirName && containsDepAir && containsArrAir && containsConnectCity && containsDepTime
                        && containsArrTime && containsTransferDuration && containsFlyTime) {
                    targetList.add(model);
                }
            }

            // The matches are split again into direct and connecting flights. Connecting flights
            // are kept only when the direct-only choice (connect) is empty.
            List<InternationFlightModel> targetConnectList = new ArrayList<>();
            List<InternationFlightModel> targetUnConnectList = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(targetList)) {
                for (InternationFlightModel model : targetList) {
                    if (model.isHasConnect()) {
                        if (TextUtils.isEmpty(connect)) {
                            targetConnectList.add(model);
                        }
                    } else {
                        targetUnConnectList.add(model);
                    }
                }
            }
            // The filtered lists go straight to the two adapters in mFlightList order. No sort is
            // reapplied, and sortType1 is not consulted here.
            mAdapter.setNewData(targetUnConnectList);
            mConnectAdapter.setNewData(targetConnectList);
            // The connect hint shows only when some connecting flight survived. When both lists
            // are empty, the scroll content is swapped for the empty view, which retries
            // refreshData when tapped.
            tv_connect_hint.setVisibility(CollectionUtils.isEmpty(targetConnectList) ? View.GONE : View.VISIBLE);
            if (CollectionUtils.isEmpty(targetConnectList) && CollectionUtils.isEmpty(targetUnConnectList)) {
                ll_empty_view.setVisibility(View.VISIBLE);
                sv_content.setVisibility(View.GONE);
            } else {
                ll_empty_view.setVisibility(View.GONE);
                sv_content.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Stores both sort codes, then loads the unfiltered response lists into the adapters, so
     * results from an earlier filterData call are replaced. All sorts run in ascending order. A
     * sortType2 outside 1–4 loads the lists without sorting them.
     */
    private void moreSort(int sortType1, int sortType2) {
        this.sortType1 = sortType1;
        this.sortType2 = sortType2;
        if (1 == sortType1) {
            tv_connect_hint.setVisibility(View.VISIBLE);
            rv_list_connect.setVisibility(View.VISIBLE);
            // Separate mode puts direct flights in mAdapter and connecting flights in
            // mConnectAdapter, and each list is sorted on its own.
            mAdapter.setNewData(unConnectList);
            mConnectAdapter.setNewData(connectList);
            if (sortType2 == 1) {//价格
                priceSort(true);
            } else if (sortType2 == 3) {//时间
                //默认是升序
                timeSort(true);
            } else if (sortType2 == 4) {//到达时间
                //默认是升序
                arrTimeSort(true);
            } else if (sortType2 == 2) {//耗时
                flyTimeSort(true);
            }
        } else if (2 == sortType1) {
            // Merged mode hides the connecting list and puts direct flights followed by connecting
            // flights into mAdapter. Sorting then mixes the two kinds.
            tv_connect_hint.setVisibility(View.GONE);
            rv_list_connect.setVisibility(View.GONE);
            List<InternationFlightModel> target = new ArrayList<>();
            target.addAll(unConnectList);
            target.addAll(connectList);
            mAdapter.setNewData(target);

            if (sortType2 == 1) {//价格
                priceSort(true);
            } else if (sortType2 == 3) {//时间
                //默认是升序
                timeSort(true);
            } else if (sortType2 == 4) {//到达时间
                //默认是升序
                arrTimeSort(true);
            } else if (sortType2 == 2) {//飞行时长
                flyTimeSort(true);
            }
        }

    }

    /**
     * Sorts each adapter's current data in place by price, ascending when type is true, and
     * refreshes that adapter. With prices 800 and 650, the 650 flight comes first. Empty lists are
     * left alone.
     */
    private void priceSort(boolean type) {
        List<InternationFlightModel> mList = mAdapter.getData();
        List<InternationFlightModel> cList = mConnectAdapter.getData();
        if (CollectionUtils.isNotEmpty(mList)) {
            Collections.sort(mList, new Comparator<InternationFlightModel>() {
                @Override
                public int compare(InternationFlightModel o1, InternationFlightModel o2) {
                    if (type) {
                        return Double.compare(o1.getPrice(), o2.getPrice());
                    } else {
                        return Double.compare(o2.getPrice(), o1.getPrice());
                    }
                }
            });
            mAdapter.notifyDataSetChanged();
        }
        if (CollectionUtils.isNotEmpty(cList)) {
            Collections.sort(cList, new Comparator<InternationFlightModel>() {
                @Override
                public int compare(InternationFlightModel o1, InternationFlightModel o2) {
                    if (type) {
                        return Double.compare(o1.getPrice(), o2.getPrice());
                    } else {
                        return Double.compare(o2.getPrice(), o1.getPrice());
                    }
                }
            });
            mConnectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern as priceSort, comparing getFlyTime as integers, so shorter flights come first
     * when type is true.
     */
    private void flyTimeSort(boolean type) {
        List<InternationFlightModel> mList = mAdapter.getData();
        List<InternationFlightModel> cList = mConnectAdapter.getData();

        if (CollectionUtils.isNotEmpty(mList)) {
            Collections.sort(mList, new Comparator<InternationFlightModel>() {
                @Override
                public int compare(InternationFlightModel o1, InternationFlightModel o2) {
                    if (type) {
                        return Integer.compare(o1.getFlyTime(), o2.getFlyTime());
                    } else {
                        return Integer.compare(o2.getFlyTime(), o1.getFlyTime());
                    }
                }
            });
            mAdapter.notifyDataSetChanged();
        }
        if (CollectionUtils.isNotEmpty(cList)) {
            Collections.sort(cList, new Comparator<InternationFlightModel>() {
                @Override
                public int compare(InternationFlightModel o1, InternationFlightModel o2) {
                    if (type) {
                        return Integer.compare(o1.getFlyTime(), o2.getFlyTime());
                    } else {
                        return Integer.compare(o2.getFlyTime(), o1.getFlyTime());
                    }
                }
            });
            mConnectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Both type values sort in ascending order. true compares departure date and time, false
     * compares arrival date and time. The full date is included, so a 23:50 departure sorts before
     * a 00:10 departure on the next day.
     */
    private void timeSort(boolean type) {
        List<InternationFlightModel> mList = mAdapter.getData();
        List<InternationFlightModel> cList = mConnectAdapter.getData();

        if (CollectionUtils.isNotEmpty(mList)) {
            Collections.sort(mList, new Comparator<InternationFlightModel>() {
                @Override
                public int compare(InternationFlightModel o1, InternationFlightModel o2) {
                    String oTime1 = "";
                    String oTime2 = "";
                    if (type) {
                        oTime1 = String.format("%s %s", o1.getDepDate(), o1.getDepTime());
                        oTime2 = String.format("%s %s", o2.getDepDate(), o2.getDepTime());
                    } else {
                        oTime1 = String.format("%s %s", o1.getArrDate(), o1.getArrTime());
                        oTime2 = String.format("%s %s", o2.getArrDate(), o2.getArrTime());
                    }

                    // Each comparison parses both strings again with DateUtils.stringToDate using
                    // "yyyy-MM-dd HH:mm".
                    return Long.compare(DateUtils.stringToDate(oTime1, "yyyy-MM-dd HH:mm").getTime(), DateUtils.stringToDate(oTime2, "yyyy-MM-dd HH:mm").getTime());
                }
            });
            // The sorted list is set back on the adapter and then notified. The connecting list
            // below is only notified.
            mAdapter.setNewData(mList);
            mAdapter.notifyDataSetChanged();
        }
        if (CollectionUtils.isNotEmpty(cList)) {
            Collections.sort(cList, new Comparator<InternationFlightModel>() {
                @Override
                public int compare(InternationFlightModel o1, InternationFlightModel o2) {
                    String oTime1 = "";
                    String oTime2 = "";
                    if (type) {
                        oTime1 = String.format("%s %s", o1.getDepDate(), o1.getDepTime());
                        oTime2 = String.format("%s %s", o2.getDepDate(), o2.getDepTime());
                    } else {
                        oTime1 = String.format("%s %s", o1.getArrDate(), o1.getArrTime());
                        oTime2 = String.format("%s %s", o2.getArrDate(), o2.getArrTime());
                    }

                    return Long.compare(DateUtils.stringToDate(oTime1, "yyyy-MM-dd HH:mm").getTime(), DateUtils.stringToDate(oTime2, "yyyy-MM-dd HH:mm").getTime());
                }
            });
            mConnectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sorts by arrival date and time: ascending when type is true, descending when false (the
     * arguments are swapped in the second branch).
     */
    private void arrTimeSort(boolean type) {
        List<InternationFlightModel> mList = mAdapter.getData();
        List<InternationFlightModel> cList = mConnectAdapter.getData();

        if (CollectionUtils.isNotEmpty(mList)) {
            Collections.sort(mList, new Comparator<InternationFlightModel>() {
                @Override
                public int compare(InternationFlightModel o1, InternationFlightModel o2) {
                    if (type) {
                        String oTime1 = "";
                        String oTime2 = "";
                        oTime1 = String.format("%s %s", o1.getArrDate(), o1.getArrTime());
                        oTime2 = String.format("%s %s", o2.getArrDate(), o2.getArrTime());

                        return Long.compare(DateUtils.stringToDate(oTime1, "yyyy-MM-dd HH:mm").getTime(), DateUtils.stringToDate(oTime2, "yyyy-MM-dd HH:mm").getTime());
                    } else {
                        String oTime1 = "";
                        String oTime2 = "";
                        oTime1 = String.format("%s %s", o1.getArrDate(), o1.getArrTime());
                        oTime2 = String.format("%s %s", o2.getArrDate(), o2.getArrTime());

                        return Long.compare(DateUtils.stringToDate(oTime2, "yyyy-MM-dd HH:mm").getTime(), DateUtils.stringToDate(oTime1, "yyyy-MM-dd HH:mm").getTime());
                    }
                }
            });
            mAdapter.setNewData(mList);
            mAdapter.notifyDataSetChanged();
        }
        if (CollectionUtils.isNotEmpty(cList)) {
            Collections.sort(cList, new Comparator<InternationFlightModel>() {
                @Override
                public int compare(InternationFlightModel o1, InternationFlightModel o2) {

                    if (type) {
                        String oTime1 = "";
                        String oTime2 = "";
                        oTime1 = String.format("%s %s", o1.getArrDate(), o1.getArrTime());
                        oTime2 = String.format("%s %s", o2.getArrDate(), o2.getArrTime());

                        return Long.compare(DateUtils.stringToDate(oTime1, "yyyy-MM-dd HH:mm").getTime(), DateUtils.stringToDate(oTime2, "yyyy-MM-dd HH:mm").getTime());
                    } else {
                        String oTime1 = "";
                        String oTime2 = "";
                        oTime1 = String.format("%s %s", o1.getArrDate(), o1.getArrTime());
                        oTime2 = String.format("%s %s", o2.getArrDate(), o2.getArrTime());

                        return Long.compare(DateUtils.stringToDate(oTime2, "yyyy-MM-dd HH:mm").getTime(), DateUtils.stringToDate(oTime1, "yyyy-MM-dd HH:mm").getTime());
                    }
                }
            });
            mConnectAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the registration from initView before the base class tears down the activity.
        EventBus.getDefault().unregister(InternationFlightListActivityV2.this);
        super.onDestroy();
    }


    /**
     * 接收刷新消息
     *
     * @param event
     */
    @Subscribe
    public void onEvent(MessageEvent event) {
        // "refresh_internation_flight" and "login_suc" both reload the current search. Any other
        // status is ignored. requestTimeout's confirm on a return-leg page sends the first status
        // through EventBusUtils.
        if (TextUtils.equals(event.getStatus(), "refresh_internation_flight")) {
            refreshData();
        } else if (TextUtils.equals(event.getStatus(), "login_suc")) {
            //登录成功
            refreshData();
        }
    }

    /**
     * 刷新数据，改变日期、地址
     */
    private void refreshData() {
        // Both lists are cleared first, so old flights do not stay on screen while the request
        // runs.
        mAdapter.setNewData(null);
        mConnectAdapter.setNewData(null);
        // The request is keyed by city names, not codes, plus the departure date and the gov flag.
        // Round trips add "rt" and retDate, and one-way trips send "ow".
        Map<String, Object> map = new HashMap<>();
        map.put("depCityName", mDepCityModel.getCityName());
        map.put("arrCityName", mArrCityModel.getCityName());
        map.put("depDate", mDepDate);
        map.put("gov", mGov);
        if (mReturnWay) {
            map.put("flightSegType", "rt");
            map.put("retDate", mRetDate);
        } else {
            map.put("flightSegType", "ow");
        }
        if (mReturnWay) {
            // The return-leg page sends the same map along with the outbound flight as JSON
            // through requestFlightsBack, whose answer arrives in onSucFlightBack. Every other
            // page uses requestFlights and onSucFlight.
            if (mReturnFlag == 2) {
                Map<String, Object> back = new HashMap<>();
                back.put("depDate", mDepDate);
                if (mReturnWay) {
                    map.put("flightSegType", "rt");
                    back.put("retDate", mRetDate);
                } else {
                    map.put("flightSegType", "ow");
                }
                String launchFlight = GsonUtil.objectToString(mFlightModel);
                mPresenter.requestFlightsBack(map, launchFlight);
            } else {
                mPresenter.requestFlights(map);
            }
        } else {
            mPresenter.requestFlights(map);
        }
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        // The back arrow closes the page. The detail link and the tip title open their dialogs,
        // and the empty view reloads the search.
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.tv_go_flight_detail:
                showGoFightInfoDialog();
                break;
            case R.id.tv_connect_title:
                showConnectTipsDialog();
                break;
            case R.id.ll_empty_view:
                refreshData();
                break;
        }
    }

    /**
     * 弹出详情
     */
    private void showGoFightInfoDialog() {
        // Fills a new detail view for mFlightModel each time. For a connecting flight, the top
        // block is overwritten with segment 0 and the second block is filled from segment 1.
        View view = getLayoutInflater().inflate(R.layout.view_internation_go_flight_info_v2, null, false);
        //中转
        View vTime1 = view.findViewById(R.id.view_connect);
        View vTime2 = view.findViewById(R.id.view_connect_connect);
        View vArrive1 = view.findViewById(R.id.view_connect_back);
        View vArrive2 = view.findViewById(R.id.view_connect_connect_back);

        TextView tvFlightInfo = view.findViewById(R.id.tv_flight_info);
        // Header line: the date as MM-dd, the weekday, then the departure and arrival cities
        // joined by a dash.
        tvFlightInfo.setText(DateUtils.stringToDateFormat(mFlightModel.getDepDate(), "yyyy-MM-dd", "MM-dd")
                + " " + DateUtils.getWeekOfDateStr(mFlightModel.getDepDate()) + " " + mFlightModel.getDepCity() + "-" + mFlightModel.getArrCity());
        TextView tvDepTime = view.findViewById(R.id.tv_dep_time);
        tvDepTime.setText(mFlightModel.getDepTime());
        TextView tvArriveTime = view.findViewById(R.id.tv_arrive_time);
        tvArriveTime.setText(mFlightModel.getArrTime());
        TextView tvDepAddress = view.findViewById(R.id.tv_dep_address);
        tvDepAddress.setText(mFlightModel.getDepAirportName());
        TextView tvArriveAddress = view.findViewById(R.id.tv_arrive_address);
        tvArriveAddress.setText(mFlightModel.getArrAirportName());
        TextView tvFlightTime = view.findViewById(R.id.tv_flight_time);
        tvFlightTime.setText("飞" + DateUtils.minutesTohours(mFlightModel.getFlyTime()));
        ImageView ivLogo = view.findViewById(R.id.iv_air_plane);
        String airCode = mFlightModel.getAirCode();
        // The airline logo is looked up as a drawable from the converted air code. An empty code
        // sets background 0, which clears any earlier image.
        if (!TextUtils.isEmpty(airCode)) {
            ivLogo.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(airCode)));
        } else {
            ivLogo.setBackgroundResource(0);
        }

        // The cabin size is added in parentheses after the plane type, so a type T with size S
        // shows "T(S)". A missing size shows T alone.
        String strSize = "";
        if (!TextUtils.isEmpty(mFlightModel.getSizeCn())) {
            strSize = "(" + mFlightModel.getSizeCn() + ")";
        }
        TextView tvType = view.findViewById(R.id.tv_plane_type);
        tvType.setText(mFlightModel.getPlaneType() + strSize);
        TextView tvAirInfo = view.findViewById(R.id.tv_air_plane);
        tvAirInfo.setText(mFlightModel.getAirName());
        TextView tvCode = view.findViewById(R.id.tv_plane_code);
        tvCode.setText(mFlightModel.getFlightNo());
        TextView tvPauseCity = view.findViewById(R.id.tv_pause_city);
        TextView tvPauseCityL = view.findViewById(R.id.tv_pause_city_left);
        // The stop rows and the stop marker view show only when getStop is 1.
        tvPauseCity.setVisibility(mFlightModel.getStop() ==1 ? View.VISIBLE : View.GONE);
        tvPauseCityL.setVisibility(mFlightModel.getStop() ==1 ? View.VISIBLE : View.GONE);

        String pauseCity = "";
        if (mFlightModel.getStop() == 1) {
            vTime1.setVisibility(View.VISIBLE);
            // Stop cities are joined one per line: ["A","B"] becomes ",A,B", then "A,B" after
            // removing the first comma, then "A\nB". When the list gives nothing, getStopCities is
            // used as it stands.
            if (CollectionUtils.isNotEmpty(mFlightModel.getStopCityList())) {
                String values = "";
                for (String city : mFlightModel.getStopCityList()) {
                    values += "," + city;
                }
                pauseCity = values.replaceFirst(",", "").replaceAll(",", "\n");
            }
            if (TextUtils.isEmpty(pauseCity)) {
                if (TextUtils.isEmpty(mFlightModel.getStopCities())) {

                } else {
                    pauseCity = mFlightModel.getStopCities();
                }
            }
        }
        tvPauseCity.setText(String.format("经停 %s", pauseCity));
        TextView tvArriveAddress2 = view.findViewById(R.id.tv_arrive_address);
        tvArriveAddress2.setText(mFlightModel.getArrAirportName());

        RelativeLayout rlConnect = view.findViewById(R.id.rl_connect);
        if (mFlightModel.isHasConnect()) {
            rlConnect.setVisibility(View.VISIBLE);

            // Segments are used only when there are at least two. Only the first two are shown,
            // whatever the list's length.
            if (mFlightModel.getConnectFlight().size() > 1) {
                ConnectFlightBooking model = mFlightModel.getConnectFlight().get(0);

                tvFlightInfo.setText(DateUtils.stringToDateFormat(model.getDepDate(), "yyyy-MM-dd", "MM-dd")
                        + " " + DateUtils.getWeekOfDateStr(model.getDepDate()) + " " + model.getDepCityName() + "-" + model.getArrCityName());
                tvDepTime.setText(model.getDepTime());
                tvArriveTime.setText(model.getArrTime());
                tvDepAddress.setText(model.getDepAirportName());
                tvArriveAddress.setText(model.getArrAirportName());
                tvFlightTime.setText("飞" + DateUtils.minutesTohoursCH(model.getFlyTime()));
                String airCode1 = model.getAirCode();
                if (!TextUtils.isEmpty(airCode1)) {
                    ivLogo.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(airCode1)));
                } else {
                    ivLogo.setBackgroundResource(0);
                }

                String strSize1 = "";
                if (!TextUtils.isEmpty(model.getSizeCn())) {
                    strSize1 = "(" + model.getSizeCn() + ")";
                }
                tvType.setText(model.getPlaneType() + strSize1);
                tvAirInfo.setText(model.getAirName());
                tvCode.setText(model.getFlightNo());
                tvPauseCity.setVisibility(model.getStop() == 1 ? View.VISIBLE : View.GONE);
                String pauseCity1 = "";
                if (model.getStop() == 1) {
                    vTime1.setVisibility(View.VISIBLE);
                    if (CollectionUtils.isNotEmpty(model.getStopCityList())) {
                        String values = "";
                        for (String city : model.getStopCityList()) {
                            values += "," + city;
                        }
                        pauseCity1 = values.replaceFirst(",", "").replaceAll(",", "\n");
                    }
                    if (TextUtils.isEmpty(pauseCity1)) {
                        if (TextUtils.isEmpty(model.getStopCities())) {

                        } else {
                            pauseCity1 = model.getStopCities();
                        }
                    }
                }
                tvPauseCity.setText(String.format("经停 %s", pauseCity1));
                TextView tvArriveAddress21 = view.findViewById(R.id.tv_arrive_address);
                tvArriveAddress21.setText(model.getArrAirportName());

                //第二程
                ConnectFlightBooking model1 = mFlightModel.getConnectFlight().get(1);
                // The second block uses the "_connect" views of the same layout. Its stop text is
                // shown without the "经停" prefix that the first block uses.
                TextView tvFlightInfo1 = view.findViewById(R.id.tv_flight_info_connect);
                tvFlightInfo1.setText(DateUtils.stringToDateFormat(model1.getDepDate(), "yyyy-MM-dd", "MM-dd")
                        + " " + DateUtils.getWeekOfDateStr(model1.getDepDate()) + " " + model1.getDepCityName() + "-" + model1.getArrCityName());
                TextView tvDepTime1 = view.findViewById(R.id.tv_dep_time_connect);
                tvDepTime1.setText(model1.getDepTime());
                TextView tvArriveTime1 = view.findViewById(R.id.tv_arrive_time_connect);
                tvArriveTime1.setText(model1.getArrTime());
                TextView tvDepAddress1 = view.findViewById(R.id.tv_dep_address_connect);
                tvDepAddress1.setText(model1.getDepAirportName());
                TextView tvArriveAddress1 = view.findViewById(R.id.tv_arrive_address_connect);
                tvArriveAddress1.setText(model1.getArrAirportName());
                TextView tvFlightTime1 = view.findViewById(R.id.tv_flight_time_connect);
                tvFlightTime1.setText("飞" + DateUtils.minutesTohours(model1.getFlyTime()));
                ImageView ivLogo1 = view.findViewById(R.id.iv_air_plane_connect);
                String airCode11 = model1.getAirCode();
                if (!TextUtils.isEmpty(airCode11)) {
                    ivLogo1.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(airCode11)));
                } else {
                    ivLogo1.setBackgroundResource(0);
                }

                String strSize11 = "";
                if (!TextUtils.isEmpty(model1.getSizeCn())) {
                    strSize11 = "(" + model1.getSizeCn() + ")";
                }
                TextView tvType1 = view.findViewById(R.id.tv_plane_type_connect);
                tvType1.setText(model1.getPlaneType() + strSize11);
                TextView tvAirInfo1 = view.findViewById(R.id.tv_air_plane_connect);
                tvAirInfo1.setText(model1.getAirName());
                TextView tvCode1 = view.findViewById(R.id.tv_plane_code_connect);
                tvCode1.setText(model1.getFlightNo());
                TextView tvPauseCity1 = view.findViewById(R.id.tv_pause_city_connect);
                TextView tvPauseCityL1 = view.findViewById(R.id.tv_pause_city_left_connect);
                tvPauseCity1.setVisibility(model1.getStop() == 1 ? View.VISIBLE : View.GONE);
                tvPauseCityL1.setVisibility(model1.getStop() == 1 ? View.VISIBLE : View.GONE);

                String pauseCity2 = "";
                if (model1.getStop() == 1) {
                    vTime2.setVisibility(View.VISIBLE);
                    if (CollectionUtils.isNotEmpty(model1.getStopCityList())) {
                        String values = "";
                        for (String city : model1.getStopCityList()) {
                            values += "," + city;
                        }
                        pauseCity2 = values.replaceFirst(",", "").replaceAll(",", "\n");
                    }
                    if (TextUtils.isEmpty(pauseCity2)) {
                        if (TextUtils.isEmpty(model1.getStopCities())) {

                        } else {
                            pauseCity2 = model1.getStopCities();
                        }
                    }
                }
                tvPauseCity1.setText(pauseCity2);
                TextView tvArriveAddress212 = view.findViewById(R.id.tv_arrive_address_connect);
                tvArriveAddress212.setText(model1.getArrAirportName());
            }
        }
        // A new dialog is created on each tap and kept in mGoFlightInfoDialog.
        mGoFlightInfoDialog = new CommonCustomViewDialogV2();
        mGoFlightInfoDialog.setTitle("航班信息");
        mGoFlightInfoDialog.setCustomView(view);
        WeakReference<CommonCustomViewDialogV2> weakReference = new WeakReference<CommonCustomViewDialogV2>(mGoFlightInfoDialog);
        weakReference.get().show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    /**
     * 乘机提示
     */
    private void showConnectTipsDialog() {
        // The texts follow the same branching as the tip title built in initView, so the dialog
        // and its title agree.
        View view = getLayoutInflater().inflate(R.layout.view_internation_return_hint_v2, null, false);
        TextView mTvHint1 = view.findViewById(R.id.tv_connect_hint_gat);
        TextView mTvHint2 = view.findViewById(R.id.tv_connect_hint_1);
        TextView mTvHint3 = view.findViewById(R.id.tv_connect_hint_2);

        if (mArrCityModel.getCityCode() != null && (mArrCityModel.getCityCode().equals("HKG") || mArrCityModel.getCityCode().equals("TPE")
                || mArrCityModel.getCityCode().equals("MFM") || mArrCityModel.getCityCode().equals("KHH") || mArrCityModel.getCityCode().equals("RMQ")
                || mArrCityModel.getCityCode().equals("HUN") || mArrCityModel.getCityCode().equals("TNN"))) {
            if (!mDepCityModel.isGlobal()) {
                switch (mArrCityModel.getCityCode()) {
                    case "HKG":
                        SpannableString subString1 = new SpannableString("中国香港入境提醒：持中国大陆护照入境中国香港，需持入境7天内前往第三地的车/船/机票，" +
                                "或持港澳通行证和有效签注入境。");
                        // The range 0–9 passed to getSpanText covers exactly "中国香港入境提醒：", the
                        // heading up to and including its colon. The 0–5, 0–6 and 0–8 ranges below
                        // likewise cover "证件提示：", "出入境提醒：" and "建议持有返程票：".
                        mTvHint1.setText(StringUtils.getSpanText(subString1.toString(), getResources().getColor(R.color.color_main_blue), 0, 9));
                        break;
                    case "TPE":
                    case "KHH":
                    case "RMQ":
                    case "HUN":
                    case "TNN":
                        SpannableString subString11 = new SpannableString("证件提示：团队签旅客无法单独购买机票和办理出入境及登机手机，个人签旅客需提前确认签注" +
                                "无误后再购票。具体请至签注办理处咨询。");
                        mTvHint1.setText(StringUtils.getSpanText(subString11.toString(), getResources().getColor(R.color.color_main_blue), 0, 5));

                        break;
                    case "MFM":
                        SpannableString subString2 = new SpannableString("中国澳门入境提醒：持中国大陆护照入境中国澳门，需持入境7天内前往第三地的车/船/机票，" +
                                "或持港澳通行证和有效签注入境。");
                        mTvHint1.setText(StringUtils.getSpanText(subString2.toString(), getResources().getColor(R.color.color_main_blue), 0, 9));

                        break;
                }
                // After the region tip, any arrival at one of the seven codes from a non-global
                // city also shows the return-ticket advice in the third row.
                SpannableString subString3 = new SpannableString("建议持有返程票：持短期签证如商务、旅游等类型，建议购买或持有返程票或前往第三地机票，" +
                        "且护照有效期不得少于6个月，以免被遣返或无法办理乘机、出入境手续。");
                SpannableString spannableString3 = StringUtils.getSpanText(subString3.toString(), getResources().getColor(R.color.color_main_blue), 0, 8);
                mTvHint3.setVisibility(View.VISIBLE);
                mTvHint3.setText(spannableString3);
            } else {
                SpannableString subString = new SpannableString("出入境提醒：目前各航司和国家/地区政策变化频繁，为保障您的出行顺利，请您在购票和乘机前" +
                        "请自行查阅各航司及航班始发地、经停地或者目的地国的出入境相关政策。");
                SpannableString spannableString1 = StringUtils.getSpanText(subString.toString(), getResources().getColor(R.color.color_main_blue), 0, 6);
                mTvHint1.setText(spannableString1);
                mTvHint2.setVisibility(View.VISIBLE);
                // The second row keeps its text from the layout. Only its first five characters
                // are recoloured.
                mTvHint2.setText(StringUtils.getSpanText(mTvHint2.getText().toString(), getResources().getColor(R.color.color_main_blue), 0, 5));
            }
        } else {
            SpannableString subString = new SpannableString("出入境提醒：目前各航司和国家/地区政策变化频繁，为保障您的出行顺利，请您在购票和乘机前" +
                    "请自行查阅各航司及航班始发地、经停地或者目的地国的出入境相关政策。");
            SpannableString spannableString1 = StringUtils.getSpanText(subString.toString(), getResources().getColor(R.color.color_main_blue), 0, 6);
            mTvHint1.setText(spannableString1);
            mTvHint2.setVisibility(View.VISIBLE);
            mTvHint2.setText(StringUtils.getSpanText(mTvHint2.getText().toString(), getResources().getColor(R.color.color_main_blue), 0, 5));
            // Same condition as in initView for adding the return-ticket advice to the general
            // tip.
            if ((!mDepCityModel.isGlobal() || (mDepCityModel.getCityCode() != null && mDepCityModel.getCityCode().equals("HKG") && !mArrCityModel.isGlobal()) ||
                    ("TPE".equals(mDepCityModel.getCityCode()) && !mArrCityModel.isGlobal())) ||
                    ("MFM".equals(mDepCityModel.getCityCode()) && !mArrCityModel.isGlobal()) ||
                    ("KHH".equals(mDepCityModel.getCityCode()) && !mArrCityModel.isGlobal()) ||
                    ("RMQ".equals(mDepCityModel.getCityCode()) && !mArrCityModel.isGlobal()) ||
                    ("HUN".equals(mDepCityModel.getCityCode()) && !mArrCityModel.isGlobal()) ||
                    ("TNN".equals(mDepCityModel.getCityCode()) && !mArrCityModel.isGlobal())) {
                SpannableString subString1 = new SpannableString("建议持有返程票：持短期签证如商务、旅游等类型，建议购买或持有返程票或前往第三地机票，" +
                        "且护照有效期不得少于6个月，以免被遣返或无法办理乘机、出入境手续。");
                SpannableString spannableString3 = StringUtils.getSpanText(subString1.toString(), getResources().getColor(R.color.color_main_blue), 0, 8);
                mTvHint3.setVisibility(View.VISIBLE);
                mTvHint3.setText(spannableString3);
            }
        }
        // A new dialog is created each time with the view built above.
        mConnectTipsDialog = new CommonCustomViewDialogV2();
        mConnectTipsDialog.setTitle("行程提醒");
        mConnectTipsDialog.setCustomView(view);
        WeakReference<CommonCustomViewDialogV2> weakReference = new WeakReference<CommonCustomViewDialogV2>(mConnectTipsDialog);
        weakReference.get().show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    /**
     * 修改筛选条件弹窗
     */
    private void showSearchDialog() {
        // Shows the current cities and dates, with a button that runs the search again.
        View view = getLayoutInflater().inflate(R.layout.view_internation_search, null, false);
        TextView tvStartDate = view.findViewById(R.id.tv_start_date);
        TextView tvStartWeek = view.findViewById(R.id.tv_start_week);
        TextView tvEndDate = view.findViewById(R.id.tv_end_date);
        TextView tvEndWeek = view.findViewById(R.id.tv_end_week);
        TextView tvDepa = view.findViewById(R.id.tv_dep_address);
        TextView tvArri = view.findViewById(R.id.tv_arrive_address);


        Button btnSearch = view.findViewById(R.id.btn_search);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((App) getApplicationContext()).finishActivity(InternationFlightListActivityV2.class.getSimpleName());
                // The button first closes instances of this activity through App.finishActivity,
                // then starts a new outbound page (flag 1) with the current dates and cities. No
                // "bundle" is sent, so the new page's mFlightModel is null.
                Intent intent = new Intent(mContext, InternationFlightListActivityV2.class);
                intent.putExtra("returnWay", mReturnWay);
                intent.putExtra("flag", 1);
                intent.putExtra("depDate", mDepDate);
                intent.putExtra("retDate", mRetDate);
                intent.putExtra("gov", mGov);
                intent.putExtra("depCity", GsonUtil.objectToString(mDepCityModel));
                intent.putExtra("arrCity", GsonUtil.objectToString(mArrCityModel));
                startActivity(intent);
            }
        });

        tvDepa.setText(mDepCityModel.getCityName());
        tvArri.setText(mArrCityModel.getCityName());

        // Dates are shown as MM月dd日. Each tag keeps the raw "yyyy-MM-dd" value.
        tvStartDate.setText(DateUtils.stringToDateFormat(mDepDate, "yyyy-MM-dd", "MM月dd日"));
        tvStartDate.setTag(mDepDate);
        tvStartWeek.setText(getWeekStr(mDepDate));
        tvEndDate.setText(DateUtils.stringToDateFormat(mRetDate, "yyyy-MM-dd", "MM月dd日"));
        tvEndDate.setTag(mRetDate);
        tvEndWeek.setText(getWeekStr(mRetDate));


        // Opens as a top dialog with its title hidden, since the view carries its own layout.
        mSearchDialog = new CommonCustomViewDialogTopV2();
        mSearchDialog.setTitleVisible(false);
        mSearchDialog.setCustomView(view);
        WeakReference<CommonCustomViewDialogTopV2> weakReference = new WeakReference<CommonCustomViewDialogTopV2>(mSearchDialog);
        weakReference.get().show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    /**
     * @param date yyyy-MM-dd
     * @return
     */
    private String getWeekStr(String date) {
        // A date equal to today's "yyyy-MM-dd" string shows 今天. One equal to getOldDateByDay(now,
        // 1) shows 明天, and one equal to getOldDateByDay(now, 2) shows 后天. Any other date keeps its
        // weekday. The date must not be null.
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


    /**
     * 显示出票方式
     *
     * @param item
     */
    private void showPurchaseTypeDialog(InternationFlightModel item) {
        View view = getLayoutInflater().inflate(R.layout.view_internation_purchase_type_hint_v2, null, false);
        TextView mTvHint1 = view.findViewById(R.id.tv_hint_1);
        TextView mTvHint2 = view.findViewById(R.id.tv_hint_2);

        TextView mContent1 = view.findViewById(R.id.tv_content_1);
        // Recolours the layout's own texts. setSpan needs the first text to be at least 7
        // characters long and the second hint at least 8, or it throws IndexOutOfBoundsException.
        SpannableString contentString = new SpannableString(mContent1.getText().toString());
        contentString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 7, contentString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mContent1.setText(contentString);
        TextView mBtnCancel = view.findViewById(R.id.btn_cancel);
        TextView mBtnBuy = view.findViewById(R.id.btn_gov_buy);
        SpannableString content1 = new SpannableString(mTvHint1.getText().toString());
        SpannableString content2 = new SpannableString(mTvHint2.getText().toString());
        content1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, content1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only the first 8 characters of the second hint turn gray. The rest keeps the layout's
        // colour.
        content2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_gray_858282)), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvHint1.setText(content1);
        mTvHint2.setText(content2);

        // Cancel only closes the dialog. The tapped flight is dropped.
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPurchaseDialog != null) {
                    mPurchaseDialog.dismissAllowingStateLoss();
                }
            }
        });

        // Buying goes on only while the dialog field is set. It opens the quote page with gov
        // forced to false, whatever mGov holds.
        mBtnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPurchaseDialog != null) {
                    mPurchaseDialog.dismissAllowingStateLoss();
                    toQuotePage(item, false);
                }
            }
        });
        mPurchaseDialog = new CommonCustomViewDialogV2();
        mPurchaseDialog.setTitle("出票方式");
        mPurchaseDialog.setCustomView(view);
        WeakReference<CommonCustomViewDialogV2> weakReference = new WeakReference<CommonCustomViewDialogV2>(mPurchaseDialog);
        weakReference.get().show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    /**
     * 跳转询价页面
     *
     * @param item
     * @param gov  是否公务出行
     */
    private void toQuotePage(InternationFlightModel item, boolean gov) {
        // Sends the trip details to the quote page. In a round trip the tapped item is the return
        // flight and mFlightModel the outbound one. One way, the tapped item is the outbound
        // flight.
        Intent intent = new Intent(mContext, InternationFlightQuoteActivityV2.class);
        intent.putExtra("returnWay", mReturnWay);
        intent.putExtra("flag", mReturnFlag);
        intent.putExtra("depDate", mDepDate);
        intent.putExtra("retDate", mRetDate);
        if (mReturnWay) {
            intent.putExtra("returnFlight", GsonUtil.objectToString(item));
            intent.putExtra("goFlight", GsonUtil.objectToString(mFlightModel));
            intent.putExtra("returnData", GsonUtil.objectToString(item));
        } else {
            intent.putExtra("goFlight", GsonUtil.objectToString(item));
        }
        intent.putExtra("gov", gov);
        intent.putExtra("depCity", GsonUtil.objectToString(mDepCityModel));
        intent.putExtra("arrCity", GsonUtil.objectToString(mArrCityModel));
        // "bundle" always carries the tapped flight, whatever the trip type.
        intent.putExtra("bundle", GsonUtil.objectToString(item));
        startActivity(intent);
        // After starting the quote page, the return-leg page closes itself. The outbound page
        // opened before it stays.
        if (mReturnFlag == 2) {
            finish();
        }
    }

    /**
     * 跳转返程航班列表页面
     *
     * @param item
     * @param gov
     */
    private void toFlightListPage(InternationFlightModel item, boolean gov) {
        // Opens another instance of this activity as the return leg (flag 2). Its initData parses
        // the tapped outbound flight from "bundle" into mFlightModel.
        Intent intent = new Intent(mContext, InternationFlightListActivityV2.class);
        intent.putExtra("returnWay", mReturnWay);
        intent.putExtra("flag", 2);
        intent.putExtra("depDate", mDepDate);
        intent.putExtra("retDate", mRetDate);
        intent.putExtra("goData", GsonUtil.objectToString(mFlightModel));
        intent.putExtra("returnFlight", GsonUtil.objectToString(item));
        intent.putExtra("goFlight", GsonUtil.objectToString(mFlightModel));
        intent.putExtra("gov", gov);
        intent.putExtra("depCity", GsonUtil.objectToString(mDepCityModel));
        intent.putExtra("arrCity", GsonUtil.objectToString(mArrCityModel));
        intent.putExtra("bundle", GsonUtil.objectToString(item));
        startActivity(intent);
    }

    @Override
    public int setContentViewResId() {
        // Sets up the status and navigation bars as a side step before returning the layout id.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_238cfc).navigationBarColor(R.color.white).fitsSystemWindows(true).init();
        return R.layout.activity_internation_flight_list_v2;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Removes the window title. Android accepts a window feature only before the content view
        // is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Builds new list objects for each response rather than clearing the old ones in place. It
     * also replaces connectListLoad, so mConnectAdapter from here on shows connectList itself.
     */
    @Override
    public void onSucFlight(List<InternationFlightModel> list) {
        connectList = new ArrayList<>();
        unConnectList = new ArrayList<>();
        connectListLoad = new ArrayList<>();
        // Flights are split by isHasConnect, keeping the response order within each group.
        if (CollectionUtils.isNotEmpty(list)) {
            //中转和直飞
            for (InternationFlightModel model : list) {
                if (model.isHasConnect()) {
                    //中转
                    connectList.add(model);
                } else {
                    //不中转
                    unConnectList.add(model);
                }
            }
        }
        // A new response resets the saved filters and refills mFlightList with the direct flights
        // first, then the connecting ones. The response is shown in the order it came; the stored
        // sortType1 and sortType2 are not applied.
        mOptionList.clear();
        mFlightList.clear();
        mFlightList.addAll(unConnectList);
        mFlightList.addAll(connectList);

        mAdapter.setNewData(unConnectList);
        mConnectAdapter.setNewData(connectList);
        // The adapter now holds every connecting flight, so no page is left for a scroll to load.
        hasMoreData = false;
        // The sort bar gets the direct list.
        option_view.setUnConnectList(unConnectList);
        tv_connect_hint.setVisibility(CollectionUtils.isEmpty(connectList) ? View.GONE : View.VISIBLE);
        // An empty response hides the content and shows the empty view, which runs refreshData
        // when tapped.
        if (CollectionUtils.isEmpty(connectList) && CollectionUtils.isEmpty(unConnectList)) {
            ll_empty_view.setVisibility(View.VISIBLE);
            sv_content.setVisibility(View.GONE);
        } else {
            ll_empty_view.setVisibility(View.GONE);
            sv_content.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加载更多数据
     * @param page
     */
    private void loadData(int page) {
        // The flag blocks the scroll listener from starting another load while this one runs. The
        // load is synchronous, so the flag is set and cleared within this call.
        isLoading = true; // 开始加载数据，标志设置为正在加载
        // 按照页码从中转数据中取出一页，每次取 PAGE_SIZE 条数据
        List<InternationFlightModel> newData = fetchConnectPage(page, PAGE_SIZE);
        // 将新数据添加到当前列表中
        if (!newData.isEmpty()) {
            connectListLoad.addAll(newData);
            // Tells the adapter only about the new rows: with 5 rows already there and 5 added, it
            // inserts at position 5 with a count of 5.
            mConnectAdapter.notifyItemRangeInserted(connectListLoad.size() - newData.size(), newData.size());
        } else {
            // An empty page stops further loads until something sets hasMoreData back to true.
            hasMoreData = false; // 所有数据加载完毕，设置为没有更多数据可加载
        }
        isLoading = false; // 数据加载完毕，标志设置为不在加载中
    }


    /**
     * 从中转数据中按页取出数据
     * @param page
     * @param pageSize
     * @return
     */
    private List<InternationFlightModel> fetchConnectPage(int page, int pageSize) {
        // 使用 page 和 pageSize 计算起始索引
        int startIndex = (page - 1) * pageSize;
        // 从完整数据列表中获取范围内的数据
        List<InternationFlightModel> connectDataList = new ArrayList<>();
        // Walks from (page - 1) * pageSize until pageSize items are taken or connectList ends.
        // With 12 flights, page 3 returns items 10 and 11, and page 4 starts at 15 and returns an
        // empty list.
        for(int i = startIndex,length = 0;i < connectList.size() && length <pageSize;i++,length++){
            connectDataList.add(connectList.get(i));

        }
        return connectDataList;
    }

    /**
     * The return-leg answer to requestFlightsBack. It splits and shows the flights the same way
     * onSucFlight does, but leaves connectListLoad unchanged.
     */
    @Override
    public void onSucFlightBack(List<InternationFlightModel> list) {
        connectList = new ArrayList<>();
        unConnectList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            //中转和直飞
            for (InternationFlightModel model : list) {
                if (model.isHasConnect()) {
                    //中转
                    connectList.add(model);
                } else {
                    //不中转
                    unConnectList.add(model);
                }
            }
        }
        // As for the outbound answer, the saved filters are reset and the union is rebuilt, with
        // direct flights first.
        mOptionList.clear();
        mFlightList.clear();
        mFlightList.addAll(unConnectList);
        mFlightList.addAll(connectList);

        mAdapter.setNewData(unConnectList);
        mConnectAdapter.setNewData(connectList);
        // The adapter now holds every connecting flight, so no page is left for a scroll to load.
        hasMoreData = false;
        option_view.setUnConnectList(unConnectList);
        tv_connect_hint.setVisibility(CollectionUtils.isEmpty(connectList) ? View.GONE : View.VISIBLE);
        if (CollectionUtils.isEmpty(connectList) && CollectionUtils.isEmpty(unConnectList)) {
            ll_empty_view.setVisibility(View.VISIBLE);
            sv_content.setVisibility(View.GONE);
        } else {
            ll_empty_view.setVisibility(View.GONE);
            sv_content.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void requestTimeout() {
        // A one-button alert with no cancel action. Confirming runs the search again.
        new CommonAlertDialog().setShowTitle(false)
                .setContent("航班信息可能已过期，请重新搜索")
                .setShowCancel(false).setConfirmStr("重新搜索")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        // A return-leg page closes itself and broadcasts
                        // "refresh_internation_flight", which makes each registered instance of
                        // this activity run refreshData. Any other page just reloads its own
                        // search.
                        if (mReturnFlag == 2) {
                            finish();
                            EventBusUtils.sendMessage("refresh_internation_flight");
                        } else {
                            refreshData();
                        }

                    }
                }).showDialog(getSupportFragmentManager());
    }
}
