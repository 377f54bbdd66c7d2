/*
 * Shows replacement international flights for changing an existing flight order and hands the
 * chosen flight on to ApplyChangeGlobalFlightQuoteActivityV2. initData reads the change model,
 * cities, dates and passengers from the launching intent. initView builds the header, the date
 * strip and two adapters, and initListener then attaches taps to those adapters, so initView must
 * run first. refreshData turns the current dates and cities into a parameter map for the
 * presenter, and onSucFlight or onSucFlightBack splits the result into direct and connecting
 * lists. On a return trip the page runs twice: with flag 1 it picks the outbound flight and
 * relaunches itself with flag 2 to pick the return, and a timeout on the second page sends an
 * EventBus message that makes the first page search again.
 */
package com.sysafen.line.ui.activitys.order.change;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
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
import com.sysafen.line.R;
import com.sysafen.line.adapters.order.ApplyChangeGlobalFlightListAdapterV2;
import com.sysafen.line.config.ConstantFlight;
import com.sysafen.line.contracts.flight.InternationFlightListContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogTopV2;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.entitys.CalendarEntity;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.ConnectFlightBooking;
import com.sysafen.line.model.flight.FlightChangeModelV2;
import com.sysafen.line.model.flight.FlightOptionModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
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
import com.sysafen.line.utils.WXUtils;
import com.sysafen.line.views.DateSelectViewV2;
import com.sysafen.line.views.OptionChangeSearchView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ApplyChangeGlobalFlightListActivityV2 extends BaseMvpActivity<InternationFlightListPresenter> implements InternationFlightListContract.View {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.date_view)
    DateSelectViewV2 date_view;
    @BindView(R.id.option_view)
    OptionChangeSearchView option_view;
    @BindView(R.id.ll_title1)
    LinearLayout ll_title1;
    @BindView(R.id.ll_title2)
    LinearLayout ll_title2;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;
    @BindView(R.id.tv_start_address)
    TextView tv_start_address;
    @BindView(R.id.tv_end_address)
    TextView tv_end_address;
    @BindView(R.id.tv_go_date)
    TextView tv_go_date;
    @BindView(R.id.tv_back_date)
    TextView tv_back_date;
    @BindView(R.id.iv_tips)
    ImageView iv_tips;
    @BindView(R.id.iv_tips1)
    ImageView iv_tips1;
    @BindView(R.id.tv_tips2)
    TextView tv_tips2;
    @BindView(R.id.rv_list_connect)
    RecyclerView rv_list_connect;
    @BindView(R.id.sv_content)
    NestedScrollView sv_content;
    @BindView(R.id.tv_go_info)
    TextView tv_go_info;
    @BindView(R.id.tv_connect_hint)
    TextView tv_connect_hint;
    @BindView(R.id.rl_go_choose)
    RelativeLayout rl_go_choose;
    @BindView(R.id.rl_connect)
    RelativeLayout rl_connect;
    @BindView(R.id.rl_go)
    LinearLayout rl_go;
    @BindView(R.id.tv_connect_title)
    TextView tv_connect_title;
    @BindView(R.id.rl_back)
    LinearLayout rl_back;
    @BindView(R.id.tv_go_flight_detail)
    TextView tv_go_flight_detail;
    @BindView(R.id.right_title_value)
    LinearLayout right_title_value;

    /**
     * Read from the change model in initData. When false, initView swaps the tip banner, and both
     * adapters receive it as their first constructor argument.
     */
    private boolean mIsVoluntary;
    /**
     * Holds flights without a connection; rv_list_connect shows the connecting ones through
     * mConnectAdapter.
     */
    private ApplyChangeGlobalFlightListAdapterV2 mAdapter;
    private ApplyChangeGlobalFlightListAdapterV2 mConnectAdapter;

    /**
     * mDepCityModel and mArrCityModel drive the header, the search dialog and most search
     * parameters. The go/back pairs decide whether a return trip is a mirrored round trip; each
     * model is parsed from JSON in initData and stays null when its extra is absent.
     */
    private CityModel mDepCityModel;
    private CityModel mArrCityModel;
    private CityModel mGoDepCityModel;
    private CityModel mGoArrCityModel;
    private CityModel mBackDepCityModel;
    private CityModel mBackArrCityModel;
    /**
     * Dates are "yyyy-MM-dd" strings, because the date comparison, week lookups and search
     * parameters all parse or compare that pattern.
     */
    private String mChangeDepDateStr;
    private String mChangeRetDateStr;

    private String mReasonStr;
    private String mRemarkStr;
    /**
     * Passed unchanged to the next page under "connectFlight"; this class never parses it.
     */
    private String mConnectFlightStr;
    private String mOrderId;
    /**
     * True when the order has an outbound and a return leg that are chosen on two pages of this
     * class.
     */
    private boolean mReturnWay;
    private List<PassengersModel> mPassengerList = new ArrayList<>();
    private List<PassengersModel> mAllPassengerList = new ArrayList<>();

    /**
     * Shared change data. Its date list is rewritten in place before a relaunch, so the next
     * instance reads the updated dates from index 0 and 1.
     */
    private FlightChangeModelV2 mChangeDataModel;
    /**
     * Filled only by the success callbacks, with direct flights first and connecting ones after;
     * sorting reorders the adapters' lists, not this one.
     */
    private List<InternationFlightModel> mFlightList = new ArrayList<>();
    private List<FlightOptionModel> mOptionList = new ArrayList<>();
    /**
     * Same list object as in mChangeDataModel. Index 0 is the departure date and index 1, when
     * present, the return date.
     */
    private List<String> changeDepDates;

    private CommonCustomViewDialogTopV2 mSearchDialog;
    /**
     * Set from the "flag" extra only when mReturnWay is true, so a one-way change keeps 1.
     */
    private int mReturnFlag = 1; //1为去程 2为回城
    private CommonCustomViewDialogV2 tipsDialog;
    private CommonCustomViewDialogV2 mConnectTipsDialog;
    private CommonCustomViewDialogV2 mGoFlightInfoDialog;
    private OrderFlightDetailModel oldFlightInfo;
    /**
     * On a flag-2 page this is the outbound flight picked on the flag-1 page. The go-info strip,
     * the flight detail dialog and the round-trip quote bundle read it.
     */
    private InternationFlightModel mFlightModel;
    /**
     * Taken from the "gov" intent extra and forwarded to the next page; the search uses the
     * model's own isGov value instead.
     */
    private boolean mGov;

    @Override
    public int setContentViewResId() {
        // Status bar styling is applied here, before the layout id is returned, so it is already
        // set up when the content view is inflated.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_238cfc).navigationBarColor(R.color.white).fitsSystemWindows(true).init();
        return R.layout.activity_internation_change_flight_list_v2;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras, because every read in this method dereferences
        // them without a null check.
        mChangeDataModel = (FlightChangeModelV2) extras.getSerializable("bundle");
        mReasonStr = extras.getString("reason");
        mRemarkStr = extras.getString("remark");
        mConnectFlightStr = extras.getString("connectFlight");
        mOrderId = extras.getString("orderId");
        mReturnWay = extras.getBoolean("returnWay");
        String flightModelStr = extras.getString("flightModel");
        if (!TextUtils.isEmpty(flightModelStr)) {
            // On a flag-2 launch this JSON is the outbound flight tapped on the previous page,
            // passed by toFlightListPage.
            mFlightModel = GsonUtil.stringToObject(flightModelStr, InternationFlightModel.class);
        }
        mPassengerList = (List<PassengersModel>) extras.getSerializable("passenger");
        mAllPassengerList = (List<PassengersModel>) extras.getSerializable("allPassenger");

        // changeDepDates must hold at least one entry, since index 0 becomes the departure date; a
        // missing change model shows a toast and closes the page.
        if (mChangeDataModel != null) {
            changeDepDates = mChangeDataModel.getChangeDepDates();
            mChangeDepDateStr = changeDepDates.get(0);
            mIsVoluntary = mChangeDataModel.isVoluntary();
            oldFlightInfo = mChangeDataModel.getOldFlightInfo();
        } else {
            ToastUtil.showShortToast("数据有误！");
            finish();
        }

        String depCityStr = extras.getString("depCity");
        if (!TextUtils.isEmpty(depCityStr)) {
            mDepCityModel = GsonUtil.stringToObject(depCityStr, CityModel.class);
        }

        String arrCityStr = extras.getString("arrCity");
        if (!TextUtils.isEmpty(arrCityStr)) {
            mArrCityModel = GsonUtil.stringToObject(arrCityStr, CityModel.class);
        }

        String goDepCityStr = extras.getString("goDepCity");
        if (!TextUtils.isEmpty(goDepCityStr)) {
            mGoDepCityModel = GsonUtil.stringToObject(goDepCityStr, CityModel.class);
        }

        String goArrCityStr = extras.getString("goArrCity");
        if (!TextUtils.isEmpty(goArrCityStr)) {
            mGoArrCityModel = GsonUtil.stringToObject(goArrCityStr, CityModel.class);
        }

        String backDepCityStr = extras.getString("backDepCity");
        if (!TextUtils.isEmpty(backDepCityStr)) {
            mBackDepCityModel = GsonUtil.stringToObject(backDepCityStr, CityModel.class);
        }

        String backArrCityStr = extras.getString("backArrCity");
        if (!TextUtils.isEmpty(backArrCityStr)) {
            mBackArrCityModel = GsonUtil.stringToObject(backArrCityStr, CityModel.class);
        }

        // A list with two entries, such as a departure and a return day, gives the second entry to
        // mChangeRetDateStr; a single-entry list leaves it null.
        if (changeDepDates != null && changeDepDates.size() > 1) {
            mChangeRetDateStr = changeDepDates.get(1);
        }

        Intent intent = getIntent();
        // "flag" is ignored on one-way changes; 1 selects the outbound page and 2 the return page.
        if (mReturnWay) {
            mReturnFlag = intent.getIntExtra("flag", 1);
        }
        // Read straight from the intent, so a launch without "gov" counts as false.
        mGov = intent.getBooleanExtra("gov", false);
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        ll_empty_view.setOnClickListener(mCustomClickListener);
        right_title_value.setOnClickListener(mCustomClickListener);
        iv_tips.setOnClickListener(mCustomClickListener);
        iv_tips1.setOnClickListener(mCustomClickListener);
        tv_go_flight_detail.setOnClickListener(mCustomClickListener);
        tv_connect_title.setOnClickListener(mCustomClickListener);
        // Attaches listeners to mAdapter and mConnectAdapter, so initView, which creates them,
        // must already have run.
        date_view.setCallBackListener(new DateSelectViewV2.ICallBack() {
            @Override
            public void onSelectCalendar(DateInfo dateInfo) {
                String date = dateInfo.getDate();
                List<CalendarEntity> calendars = CalendarUtils.getCalendarToDay(date, 7);
                date_view.setNewData(calendars, date);
            }

            @Override
            public void onSelectDate(String date) {
                if (mReturnWay) {
                    if (mReturnFlag == 2) {
                        mChangeRetDateStr = date;
                        if (DateUtils.compareTime(mChangeRetDateStr, mChangeDepDateStr, "yyyy-MM-dd") == -1) {
                            ToastUtil.showShortToast("返程日期不能小于去程日期");
                            return;
                        }

                        tv_back_date.setText(String.format("%s(%s)", DateUtils.stringToDateFormat(mChangeRetDateStr, "yyyy-MM-dd", "MM-dd"), DateUtils.getWeekOfDateStr(mChangeRetDateStr)));
                        // The first date event on a return page only clears isFirstVisiable and
                        // falls through to refreshData. Each later return-date pick opens the
                        // search dialog instead of searching in place.
                        if (!isFirstVisiable) {
                            showSearchDialog();
                            return;
                        } else {
                            isFirstVisiable = false;
                        }
                    } else {
                        mChangeDepDateStr = date;
                    }
                } else {
                    mChangeDepDateStr = date;
                }

                refreshData();
            }
        });

        // The boolean from the option bar is passed straight through; true sorts ascending and
        // false descending in both sort methods.
        option_view.setCallBackListener(new OptionChangeSearchView.ICallBack() {
            @Override
            public void onSelectPrice(boolean sort) {
                priceSort(sort);
            }

            @Override
            public void onSelectTime(boolean sort) {
                timeSort(sort);
            }
        });
        // Both lists route taps to clickItem, so direct and connecting flights take the same path
        // to the next page.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InternationFlightModel item = (InternationFlightModel) adapter.getItem(position);
                clickItem(item);
            }
        });

        mConnectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InternationFlightModel item = (InternationFlightModel) adapter.getItem(position);
                clickItem(item);
            }
        });
    }

    /**
     * Only the outbound step of a return trip (flag 1) goes to a second list page to pick the
     * return flight. A flag-2 page or a one-way change goes straight to the quote page.
     */
    private void clickItem(InternationFlightModel model) {
        if (mReturnWay) {
            if (mReturnFlag == 2) {
                toQuotePage(model, mGov);
            } else {
                toFlightListPage(model, mGov);
            }
        } else {
            toQuotePage(model, mGov);
        }
    }

    @Override
    public void initView() {
        // The isRegistered guard matters because EventBus throws when the same subscriber
        // registers twice; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The non-voluntary banner uses a different image and text, and it hides iv_tips; iv_tips1
        // still opens the same tips dialog.
        if (!mIsVoluntary) {
            iv_tips1.setBackgroundResource(R.drawable.img_change_diff);
            tv_tips2.setText("审核通过后免费非自愿改签一次");
            iv_tips.setVisibility(View.GONE);
        }
        hideTitle();

        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // Only the direct-flight adapter receives mReturnFlag, while both adapters get the
        // voluntary and return-way flags.
        mAdapter = new ApplyChangeGlobalFlightListAdapterV2(mIsVoluntary, mReturnWay);
        mAdapter.setmReturnFlag(mReturnFlag);
        mRvList.setAdapter(mAdapter);
        ll_empty_view.setVisibility(View.GONE);

        rv_list_connect.setLayoutManager(new LinearLayoutManager(this));
        mConnectAdapter = new ApplyChangeGlobalFlightListAdapterV2(mIsVoluntary, mReturnWay);
        rv_list_connect.setAdapter(mConnectAdapter);
        // Two change dates show the two-date title layout ll_title2, and one date shows ll_title1.
        int size = mChangeDataModel.getChangeDepDates().size();
        if (size > 1) {
            ll_title2.setVisibility(View.VISIBLE);
            ll_title1.setVisibility(View.GONE);
        } else {
            ll_title2.setVisibility(View.GONE);
            ll_title1.setVisibility(View.VISIBLE);
        }

        // On a return page the strip is seeded with the return date, so date taps there change
        // mChangeRetDateStr; otherwise it starts at the departure date.
        if (mReturnWay) {
            if (mReturnFlag == 2) {
                List<CalendarEntity> calendars = CalendarUtils.getCalendarToDay(mChangeRetDateStr, 7);
                date_view.setNewData(calendars, mChangeRetDateStr);

                rl_back.setVisibility(View.VISIBLE);
                tv_back_date.setText(String.format("%s（%s）", mChangeRetDateStr, DateUtils.getWeekOfDateStr(mChangeRetDateStr)));
            } else {
                List<CalendarEntity> calendars = CalendarUtils.getCalendarToDay(mChangeDepDateStr, 7);
                date_view.setNewData(calendars, mChangeDepDateStr);
            }

            // The flag-1 header shows the outbound cities and a hint line naming the return date
            // that the next step will search.
            if (mReturnFlag == 1) {
                tv_start_address.append("去：");
                rl_go.setVisibility(View.VISIBLE);
                tv_go_date.setText(String.format("下一步选返程%s（%s）", mChangeRetDateStr, DateUtils.getWeekOfDateStr(mChangeRetDateStr)));
                tv_start_address.append(mDepCityModel.getCityName());
                tv_end_address.setText(mArrCityModel.getCityName());
            } else if (mReturnFlag == 2) {
                tv_start_address.append("返：");
                // A mirrored trip has the go departure city equal to the back arrival city, and
                // the back departure city equal to the go arrival city. For go A→B and back B→A
                // the header reads B then A, built from the arr/dep models swapped; any other pair
                // shows the back leg's own cities.
                if (mGoDepCityModel.getCityName().equals(mBackArrCityModel.getCityName()) && mBackDepCityModel.getCityName().equals(mGoArrCityModel.getCityName())) {
                    tv_end_address.setText(mDepCityModel.getCityName());
                    tv_start_address.append(mArrCityModel.getCityName());
                } else {
                    tv_start_address.append(mBackDepCityModel.getCityName());
                    tv_end_address.setText(mBackArrCityModel.getCityName());
                }

                rl_go_choose.setVisibility(View.VISIBLE);
                // The strip summarises the outbound flight carried in mFlightModel as MM-dd,
                // weekday and departure–arrival times, so a flag-2 page needs the "flightModel"
                // extra.
                tv_go_info.setText(String.format("%s(%s) %s-%s", DateUtils.stringToDateFormat(mFlightModel.getDepDate(), "yyyy-MM-dd", "MM-dd"), DateUtils.getWeekOfDateStr(mFlightModel.getDepDate()), mFlightModel.getDepTime(), mFlightModel.getArrTime()));
                tv_amount.setText(StringUtils.formatRMBSymbol(mFlightModel.getPrice() + mFlightModel.getTaxFee()));
                tv_amount.setText("费用待确认");
            }
            // The reminder title is built by the same rules that showConnectTipsDialog uses for
            // its body, so changes to one should be mirrored in the other.
            rl_connect.setVisibility(View.VISIBLE);
            String str = "";
            // For the seven listed arrival codes, a global departure city gets only the general
            // reminder tag. Otherwise a code-specific tag is followed by the return-ticket tag;
            // for example, a non-global departure to "MFM" yields "【中国澳门入境提醒】【建议持有返程票】".
            if (mArrCityModel.getCityCode().equals("HKG") || mArrCityModel.getCityCode().equals("TPE") || mArrCityModel.getCityCode().equals("MFM") || mArrCityModel.getCityCode().equals("KHH") || mArrCityModel.getCityCode().equals("RMQ") || mArrCityModel.getCityCode().equals("HUN") || mArrCityModel.getCityCode().equals("TNN")) {
                if (mDepCityModel.isGlobal()) {
                    str += "【出入境提醒】";
                } else {
                    switch (mArrCityModel.getCityCode()) {
                        case "HKG":
                            str += "【中国香港入境提醒】";
                            break;
                        case "KHH":
                        case "TPE":
                        case "RMQ":
                        case "HUN":
                        case "TNN":
                            str += "【证件提示】";
                            break;
                        case "MFM":
                            str += "【中国澳门入境提醒】";
                            break;
                        default:
                            break;
                    }
                    str += "【建议持有返程票】";
                }
            } else {
                // Every other arrival gets the general tag. The return-ticket tag is added when
                // the departure city is not global, or when it is one of the seven codes and the
                // arrival city is not global.
                str += "【出入境提醒】";
                if (!mDepCityModel.isGlobal() || (mDepCityModel.getCityCode().equals("HKG") && !mArrCityModel.isGlobal()) || (mDepCityModel.getCityCode().equals("TPE") && !mArrCityModel.isGlobal()) || (mDepCityModel.getCityCode().equals("MFM") && !mArrCityModel.isGlobal()) || (mDepCityModel.getCityCode().equals("KHH") && !mArrCityModel.isGlobal()) || (mDepCityModel.getCityCode().equals("RMQ") && !mArrCityModel.isGlobal()) || (mDepCityModel.getCityCode().equals("HUN") && !mArrCityModel.isGlobal()) || (mDepCityModel.getCityCode().equals("TNN") && !mArrCityModel.isGlobal())) {
                    str += "【建议持有返程票】";
                }
            }
            tv_connect_title.setText(str);
        } else {
            // A one-way change shows the plain departure and arrival cities and seeds the strip
            // from the departure date.
            tv_start_address.append(mDepCityModel.getCityName());
            tv_end_address.setText(mArrCityModel.getCityName());
            List<CalendarEntity> calendars = CalendarUtils.getCalendarToDay(mChangeDepDateStr, 7);
            date_view.setNewData(calendars, mChangeDepDateStr);
        }
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.ll_empty_view:
                refreshData();
                break;
            case R.id.right_title_value:
                WXUtils.openService();
                break;
            case R.id.iv_tips:
            case R.id.iv_tips1:
                showChangeTipsDialog();
                break;
            case R.id.tv_connect_title:
                showConnectTipsDialog();
                break;
            case R.id.tv_go_flight_detail:
                showGoFightInfoDialog();
                break;
        }
    }

    /**
     * Sends one search to the presenter built from the current dates and cities. Results arrive in
     * onSucFlight, or in onSucFlightBack for a mirrored return page; without old flight info
     * nothing is requested.
     */
    private void refreshData() {
        OrderFlightDetailModel oldFlightInfo = mChangeDataModel.getOldFlightInfo();
        if (oldFlightInfo == null) {
            return;
        }

        // Only the direct-flight list is cleared before the request; the connecting list keeps its
        // rows until the callback replaces them.
        mAdapter.setNewData(null);
        //搜索参数构造
        Map<String, Object> params = new HashMap<>();
        params.put("changeOrderId", oldFlightInfo.getId());
        params.put("depDate", mChangeDepDateStr);
        params.put("gov", mChangeDataModel.isGov());
        // Only a mirrored return trip searches as "rt" with both dates; a non-mirrored return trip
        // and a one-way change search "ow".
        if (mReturnWay) {
            if (mGoDepCityModel.getCityName().equals(mBackArrCityModel.getCityName()) && mBackDepCityModel.getCityName().equals(mGoArrCityModel.getCityName())) {
                params.put("flightSegType", "rt");
                params.put("retDate", mChangeRetDateStr);
            } else {
                params.put("flightSegType", "ow");
            }
        } else {
            params.put("flightSegType", "ow");
        }
        if (mReturnWay) {
            // A mirrored return page calls requestFlightsBack with the outbound flight as JSON and
            // returns early. A non-mirrored one searches the back leg with queryType BACK and
            // replaces depDate with the return date.
            if (mReturnFlag == 2) {
                if (mGoDepCityModel.getCityName().equals(mBackArrCityModel.getCityName()) && mBackDepCityModel.getCityName().equals(mGoArrCityModel.getCityName())) {
                    params.put("depCityName", mDepCityModel.getCityName());
                    params.put("arrCityName", mArrCityModel.getCityName());
                    String flightJson = GsonUtil.objectToString(mFlightModel);
                    mPresenter.requestFlightsBack(params, flightJson);
                    return;
                } else {
                    params.put("depCityName", mBackDepCityModel.getCityName());
                    params.put("arrCityName", mBackArrCityModel.getCityName());
                    params.put("queryType", ConstantFlight.FlightQueryTypeEnum.BACK.getName());
                    params.put("depDate", mChangeRetDateStr);
                }
            } else {
                // The outbound page always searches the main departure and arrival cities with
                // queryType GO.
                params.put("depCityName", mDepCityModel.getCityName());
                params.put("arrCityName", mArrCityModel.getCityName());
                params.put("queryType", ConstantFlight.FlightQueryTypeEnum.GO.getName());
            }
            mPresenter.requestFlights(params);
        } else {
            // For a one-way change, matching either the go departure or the go arrival by name
            // selects GO. For example, go legs A→B and a change from C to A match neither and
            // select BACK, which is also used when the go cities are missing.
            if (mGoDepCityModel != null && mGoArrCityModel != null) {
                if (mDepCityModel.getCityName().equals(mGoDepCityModel.getCityName()) || mArrCityModel.getCityName().equals(mGoArrCityModel.getCityName())) {
                    params.put("queryType", ConstantFlight.FlightQueryTypeEnum.GO.getName());
                } else {
                    params.put("queryType", ConstantFlight.FlightQueryTypeEnum.BACK.getName());
                }
            } else {
                params.put("queryType", ConstantFlight.FlightQueryTypeEnum.BACK.getName());
            }
            params.put("depCityName", mDepCityModel.getCityName());
            params.put("arrCityName", mArrCityModel.getCityName());
            mPresenter.requestFlights(params);
        }
    }

    /**
     * A new dialog is built on each tap. The WeakReference is read right after construction while
     * the field still holds the dialog, so get() returns it here.
     */
    private void showChangeTipsDialog() {
        View inflate = getLayoutInflater().inflate(R.layout.view_internation_change_hint_1, null, false);
        tipsDialog = new CommonCustomViewDialogV2();
        tipsDialog.setTitle("直接改签说明");
        tipsDialog.setCustomView(inflate);
        WeakReference<CommonCustomViewDialogV2> fragmentWeakReference = new WeakReference<>(tipsDialog);
        fragmentWeakReference.get().show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    /**
     * The body picks the same branches as the title built in initView. The highlighted span covers
     * each text's leading label and colon; for example, "证件提示：" is five characters, so the span
     * runs over 0..5.
     */
    private void showConnectTipsDialog() {
        View inflate = getLayoutInflater().inflate(R.layout.view_internation_return_hint_v2, null, false);
        TextView hintView = inflate.findViewById(R.id.tv_connect_hint_gat);
        TextView hintView1 = inflate.findViewById(R.id.tv_connect_hint_1);
        TextView hintView2 = inflate.findViewById(R.id.tv_connect_hint_2);

        // Unlike initView, this check guards a null arrival code before comparing it, so a null
        // code falls to the general branch.
        if (mArrCityModel.getCityCode() != null && (mArrCityModel.getCityCode().equals("HKG") || mArrCityModel.getCityCode().equals("TPE") || mArrCityModel.getCityCode().equals("MFM") || mArrCityModel.getCityCode().equals("KHH") || mArrCityModel.getCityCode().equals("RMQ") || mArrCityModel.getCityCode().equals("HUN") || mArrCityModel.getCityCode().equals("TNN"))) {
            if (!mDepCityModel.isGlobal()) {
                String content;
                switch (mArrCityModel.getCityCode()) {
                    case "HKG":
                        content = "中国香港入境提醒：持中国大陆护照入境中国香港，需持入境7天内前往第三地的车/船/机票，或持港澳通行证和有效签注入境。";
                        hintView.setText(StringUtils.getSpanText(new SpannableString(content).toString(), getResources().getColor(R.color.color_main_blue), 0, 9));
                        break;
                    case "KHH":
                    case "TPE":
                    case "RMQ":
                    case "HUN":
                    case "TNN":
                        content = "证件提示：团队签旅客无法单独购买机票和办理出入境及登机手机，个人签旅客需提前确认签注无误后再购票。具体请至签注办理处咨询。";
                        hintView.setText(StringUtils.getSpanText(new SpannableString(content).toString(), getResources().getColor(R.color.color_main_blue), 0, 5));
                        break;
                    case "MFM":
                        content = "中国澳门入境提醒：持中国大陆护照入境中国澳门，需持入境7天内前往第三地的车/船/机票，或持港澳通行证和有效签注入境。";
                        hintView.setText(StringUtils.getSpanText(new SpannableString(content).toString(), getResources().getColor(R.color.color_main_blue), 0, 9));
                        break;
                    default:
                        break;
                }
                // Used for every non-global departure to the seven codes; its label "建议持有返程票：" is
                // eight characters, which is why the span ends at 8.
                content = "建议持有返程票：持短期签证如商务、旅游等类型，建议购买或持有返程票或前往第三地机票，且护照有效期不得少于6个月，以免被遣返或无法办理乘机、出入境手续。";
                SpannableString spannableString = StringUtils.getSpanText(new SpannableString(content).toString(), getResources().getColor(R.color.color_main_blue), 0, 8);
                hintView2.setVisibility(View.VISIBLE);
                hintView2.setText(spannableString);
            } else {
                String content = "出入境提醒：目前各航司和国家/地区政策变化频繁，为保障您的出行顺利，请您在购票和乘机前请自行查阅各航司及航班始发地、经停地或者目的地国的出入境相关政策。";
                hintView.setText(StringUtils.getSpanText(new SpannableString(content).toString(), getResources().getColor(R.color.color_main_blue), 0, 6));
                hintView1.setVisibility(View.VISIBLE);
                // hintView1 keeps its text from the layout, and only its first five characters are
                // recoloured.
                hintView1.setText(StringUtils.getSpanText(hintView1.getText().toString(), getResources().getColor(R.color.color_main_blue), 0, 5));
            }
        } else {
            String content = "出入境提醒：目前各航司和国家/地区政策变化频繁，为保障您的出行顺利，请您在购票和乘机前请自行查阅各航司及航班始发地、经停地或者目的地国的出入境相关政策。";
            hintView.setText(StringUtils.getSpanText(new SpannableString(content).toString(), getResources().getColor(R.color.color_main_blue), 0, 6));
            hintView1.setVisibility(View.VISIBLE);
            hintView1.setText(StringUtils.getSpanText(hintView1.getText().toString(), getResources().getColor(R.color.color_main_blue), 0, 5));
            // Same rule as the return-ticket tag in initView: a non-global departure, or one of
            // the seven codes to a non-global arrival.
            if (!mDepCityModel.isGlobal() || (mDepCityModel.getCityCode() != null && mDepCityModel.getCityCode().equals("HKG") && !mArrCityModel.isGlobal()) || (mDepCityModel.getCityCode().equals("TPE") && !mArrCityModel.isGlobal()) || (mDepCityModel.getCityCode().equals("MFM") && !mArrCityModel.isGlobal()) || (mDepCityModel.getCityCode().equals("KHH") && !mArrCityModel.isGlobal()) || (mDepCityModel.getCityCode().equals("RMQ") && !mArrCityModel.isGlobal()) || (mDepCityModel.getCityCode().equals("HUN") && !mArrCityModel.isGlobal()) || (mDepCityModel.getCityCode().equals("TNN") && !mArrCityModel.isGlobal())) {
                content = "建议持有返程票：持短期签证如商务、旅游等类型，建议购买或持有返程票或前往第三地机票，且护照有效期不得少于6个月，以免被遣返或无法办理乘机、出入境手续。";
                SpannableString spannableString = StringUtils.getSpanText(new SpannableString(content).toString(), getResources().getColor(R.color.color_main_blue), 0, 8);
                hintView2.setVisibility(View.VISIBLE);
                hintView2.setText(spannableString);
            }
        }

        mConnectTipsDialog = new CommonCustomViewDialogV2();
        mConnectTipsDialog.setTitle("行程提醒");
        mConnectTipsDialog.setCustomView(inflate);
        WeakReference<CommonCustomViewDialogV2> fragmentWeakReference = new WeakReference<>(mConnectTipsDialog);
        fragmentWeakReference.get().show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    /**
     * Sorts each adapter's own backing list in place, then notifies it; mFlightList keeps its
     * order. Keys are the date and time joined as "yyyy-MM-dd HH:mm"; for example, 08:30 sorts
     * before 13:05 on the same day when sort is true.
     */
    private void timeSort(boolean sort) {
        List<InternationFlightModel> data = mAdapter.getData();
        List<InternationFlightModel> connectData = mConnectAdapter.getData();
        // Empty lists are skipped, so a sort before any results arrive leaves the adapters
        // untouched.
        if (CollectionUtils.isNotEmpty(data)) {
            Collections.sort(data, new Comparator<InternationFlightModel>() {
                @Override
                public int compare(InternationFlightModel o1, InternationFlightModel o2) {
                    String time1 = String.format("%s %s", o1.getDepDate(), o1.getDepTime());
                    String time2 = String.format("%s %s", o2.getDepDate(), o2.getDepTime());
                    if (sort) {
                        return Long.compare(DateUtils.stringToDate(time1, "yyyy-MM-dd HH:mm").getTime(), DateUtils.stringToDate(time2, "yyyy-MM-dd HH:mm").getTime());
                    } else {
                        return Long.compare(DateUtils.stringToDate(time2, "yyyy-MM-dd HH:mm").getTime(), DateUtils.stringToDate(time1, "yyyy-MM-dd HH:mm").getTime());
                    }
                }
            });
            mAdapter.notifyDataSetChanged();
        }

        if (CollectionUtils.isNotEmpty(connectData)) {
            Collections.sort(connectData, new Comparator<InternationFlightModel>() {
                @Override
                public int compare(InternationFlightModel o1, InternationFlightModel o2) {
                    String time1 = String.format("%s %s", o1.getDepDate(), o1.getDepTime());
                    String time2 = String.format("%s %s", o2.getDepDate(), o2.getDepTime());
                    if (sort) {
                        return Long.compare(DateUtils.stringToDate(time1, "yyyy-MM-dd HH:mm").getTime(), DateUtils.stringToDate(time2, "yyyy-MM-dd HH:mm").getTime());
                    } else {
                        return Long.compare(DateUtils.stringToDate(time2, "yyyy-MM-dd HH:mm").getTime(), DateUtils.stringToDate(time1, "yyyy-MM-dd HH:mm").getTime());
                    }
                }
            });
            mConnectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Orders by getPrice alone, without tax, using Integer.compare so large values cannot overflow
     * as a subtraction could. For example, 980 comes before 1200 when sort is true.
     */
    private void priceSort(boolean sort) {
        List<InternationFlightModel> data = mAdapter.getData();
        List<InternationFlightModel> connectData = mConnectAdapter.getData();

        if (CollectionUtils.isNotEmpty(data)) {
            Collections.sort(data, new Comparator<InternationFlightModel>() {
                @Override
                public int compare(InternationFlightModel o1, InternationFlightModel o2) {
                    int price1 = (o1.getPrice());
                    int price2 = (o2.getPrice());
                    if (sort) {
                        return Integer.compare(price1, price2);
                    } else {
                        return Integer.compare(price2, price1);
                    }
                }
            });
            mAdapter.notifyDataSetChanged();
        }

        if (CollectionUtils.isNotEmpty(connectData)) {
            Collections.sort(connectData, new Comparator<InternationFlightModel>() {
                @Override
                public int compare(InternationFlightModel o1, InternationFlightModel o2) {
                    int price1 = (o1.getPrice());
                    int price2 = (o2.getPrice());
                    if (sort) {
                        return Integer.compare(price1, price2);
                    } else {
                        return Integer.compare(price2, price1);
                    }
                }
            });
            mConnectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the detail layout from mFlightModel, so it is only reachable from the flag-2 strip
     * where that model is set.
     */
    private void showGoFightInfoDialog() {
        View inflate = getLayoutInflater().inflate(R.layout.view_internation_go_flight_info_v2, null, false);
        TextView titleView = inflate.findViewById(R.id.tv_flight_info);
        TextView depTime = inflate.findViewById(R.id.tv_dep_time);
        TextView arriveTime = inflate.findViewById(R.id.tv_arrive_time);
        TextView depAddress = inflate.findViewById(R.id.tv_dep_address);
        TextView arriveAddress = inflate.findViewById(R.id.tv_arrive_address);
        TextView planeTime = inflate.findViewById(R.id.tv_flight_time);
        ImageView planeImg = inflate.findViewById(R.id.iv_air_plane);
        TextView planeType = inflate.findViewById(R.id.tv_plane_type);
        TextView planeName = inflate.findViewById(R.id.tv_air_plane);
        TextView planeCode = inflate.findViewById(R.id.tv_plane_code);
        TextView pauseCityTitle = inflate.findViewById(R.id.tv_pause_city);
        TextView pauseCityTitle1 = inflate.findViewById(R.id.tv_pause_city_left);

        titleView.setText(DateUtils.stringToDateFormat(mFlightModel.getDepDate(), "yyyy-MM-dd", "MM-dd") + " " + DateUtils.getWeekOfDateStr(mFlightModel.getDepDate()) + " " + mFlightModel.getDepCity() + "-" + mFlightModel.getArrCity());
        depTime.setText(mFlightModel.getDepTime());
        arriveTime.setText(mFlightModel.getArrTime());
        depAddress.setText(mFlightModel.getDepAirportName());
        arriveAddress.setText(mFlightModel.getArrAirportName());
        // getFlyTime is passed to DateUtils.minutesTohours and prefixed with "飞".
        planeTime.setText(String.format("%s%s", "飞", DateUtils.minutesTohours(mFlightModel.getFlyTime())));
        String airCode = mFlightModel.getAirCode();
        // Maps the airline code to a drawable id through AirCodeUtils and Resourceutils; an empty
        // code clears the background with 0.
        if (!TextUtils.isEmpty(airCode)) {
            planeImg.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(airCode)));
        } else {
            planeImg.setBackgroundResource(0);
        }
        String sizeText = "";
        if (!TextUtils.isEmpty(mFlightModel.getSizeCn())) {
            sizeText = "(" + mFlightModel.getSizeCn() + ")";
        }
        planeType.setText(mFlightModel.getPlaneType() + sizeText);
        planeName.setText(mFlightModel.getAirName());
        planeCode.setText(mFlightModel.getFlightNo());


        // Stop rows show only when getStop equals 1; any other value hides both views.
        pauseCityTitle.setVisibility(mFlightModel.getStop() == 1 ? View.VISIBLE : View.GONE);
        pauseCityTitle1.setVisibility(mFlightModel.getStop() == 1 ? View.VISIBLE : View.GONE);
        String stopCity = "";
        if (mFlightModel.getStop() == 1) {
            List<String> stopCityList1 = mFlightModel.getStopCityList();
            if (CollectionUtils.isNotEmpty(stopCityList1)) {
                // A list of A and B builds ",A,B"; removing the first comma gives "A,B", and
                // turning the remaining commas into newlines gives one city per line.
                for (String s : stopCityList1) {
                    stopCity += "," + s;
                }
                stopCity = stopCity.replaceFirst(",", "").replaceAll(",", "\n");
            }

            // Falls back to the plain getStopCities string when the list is empty or absent.
            if (TextUtils.isEmpty(stopCity) && !TextUtils.isEmpty(mFlightModel.getStopCities())) {
                stopCity = mFlightModel.getStopCities();
            }
        }
        pauseCityTitle.setText(stopCity);

        arriveAddress.setText(mFlightModel.getArrAirportName());

        RelativeLayout connect_ll = inflate.findViewById(R.id.rl_connect);
        // Only the segment at index 1 of the connection list is rendered in the second block, so a
        // list with one or zero entries leaves it blank. The top block already shows the flight's
        // own fields.
        if (mFlightModel.isHasConnect()) {
            connect_ll.setVisibility(View.VISIBLE);
            if (mFlightModel.getConnectFlight().size() > 1) {
                ConnectFlightBooking connectFlightModel1 = mFlightModel.getConnectFlight().get(1);
                TextView titleView1 = inflate.findViewById(R.id.tv_flight_info_connect);
                TextView depTime1 = inflate.findViewById(R.id.tv_dep_time_connect);
                TextView arriveTime1 = inflate.findViewById(R.id.tv_arrive_time_connect);
                TextView depAddress1 = inflate.findViewById(R.id.tv_dep_address_connect);
                TextView arriveAddress1 = inflate.findViewById(R.id.tv_arrive_address_connect);
                TextView planeTime1 = inflate.findViewById(R.id.tv_flight_time_connect);
                ImageView planeImg1 = inflate.findViewById(R.id.iv_air_plane_connect);
                TextView planeType1 = inflate.findViewById(R.id.tv_plane_type_connect);
                TextView planeName1 = inflate.findViewById(R.id.tv_air_plane_connect);
                TextView planeCode1 = inflate.findViewById(R.id.tv_plane_code_connect);
                TextView pauseCityTitle2 = inflate.findViewById(R.id.tv_pause_city_connect);
                TextView pauseCityTitle3 = inflate.findViewById(R.id.tv_pause_city_left_connect);

                titleView1.setText(DateUtils.stringToDateFormat(connectFlightModel1.getDepDate(), "yyyy-MM-dd", "MM-dd") + " " + DateUtils.getWeekOfDateStr(connectFlightModel1.getDepDate()) + " " + connectFlightModel1.getDepCityName() + "-" + connectFlightModel1.getArrCityName());
                depTime1.setText(connectFlightModel1.getDepTime());
                arriveTime1.setText(connectFlightModel1.getArrTime());
                depAddress1.setText(connectFlightModel1.getDepAirportName());
                arriveAddress1.setText(connectFlightModel1.getArrAirportName());
                planeTime1.setText("飞" + DateUtils.minutesTohours(connectFlightModel1.getFlyTime()));
                String airCode1 = connectFlightModel1.getAirCode();
                if (!TextUtils.isEmpty(airCode1)) {
                    planeImg1.setBackgroundResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(airCode1)));
                } else {
                    planeImg1.setBackgroundResource(0);
                }
                String connectSizeText = "";
                if (!TextUtils.isEmpty(connectFlightModel1.getSizeCn())) {
                    connectSizeText = "(" + connectFlightModel1.getSizeCn() + ")";
                }
                planeType1.setText(connectFlightModel1.getPlaneType() + connectSizeText);
                planeName1.setText(connectFlightModel1.getAirName());
                planeCode1.setText(connectFlightModel1.getFlightNo());

                pauseCityTitle2.setVisibility(connectFlightModel1.getStop() == 1 ? View.VISIBLE : View.GONE);
                pauseCityTitle3.setVisibility(connectFlightModel1.getStop() == 1 ? View.VISIBLE : View.GONE);
                String stopCity1 = "";
                if (connectFlightModel1.getStop() == 1) {
                    List<String> stopCityList1 = connectFlightModel1.getStopCityList();
                    if (CollectionUtils.isNotEmpty(stopCityList1)) {
                        for (String s : stopCityList1) {
                            stopCity1 += "," + s;
                        }
                        stopCity1 = stopCity1.replaceFirst(",", "").replaceAll(",", "\n");
                    }

                    if (TextUtils.isEmpty(stopCity1) && !TextUtils.isEmpty(connectFlightModel1.getStopCities())) {
                        stopCity1 = connectFlightModel1.getStopCities();
                    }
                }
                pauseCityTitle2.setText(stopCity1);

                arriveAddress1.setText(connectFlightModel1.getArrAirportName());
            }
        }

        mGoFlightInfoDialog = new CommonCustomViewDialogV2();
        mGoFlightInfoDialog.setTitle("航班信息");
        mGoFlightInfoDialog.setCustomView(inflate);
        WeakReference<CommonCustomViewDialogV2> fragmentWeakReference = new WeakReference<>(mGoFlightInfoDialog);
        fragmentWeakReference.get().show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    /**
     * Shown after a later return-date pick on a return page. Its button relaunches the outbound
     * step with both current dates instead of searching in this page.
     */
    private void showSearchDialog() {
        View inflate = getLayoutInflater().inflate(R.layout.view_internation_search, null, false);
        TextView startDate = inflate.findViewById(R.id.tv_start_date);
        TextView startWeek = inflate.findViewById(R.id.tv_start_week);
        TextView endDate = inflate.findViewById(R.id.tv_end_date);
        TextView endWeek = inflate.findViewById(R.id.tv_end_week);
        TextView startAddress = inflate.findViewById(R.id.tv_dep_address);
        TextView endAddress = inflate.findViewById(R.id.tv_arrive_address);
        Button button = inflate.findViewById(R.id.btn_search);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((App) getApplicationContext()).finishActivity(ApplyChangeGlobalFlightListActivityV2.class.getSimpleName());
                Intent intent = new Intent(mContext, ApplyChangeGlobalFlightListActivityV2.class);
                intent.putExtra("returnWay", mReturnWay);
                intent.putExtra("flag", 1);
                intent.putExtra("depDate", mChangeDepDateStr);
                intent.putExtra("retDate", mChangeRetDateStr);
                intent.putExtra("goData", GsonUtil.objectToString(mFlightModel));
                intent.putExtra("goFlight", GsonUtil.objectToString(mFlightModel));
                intent.putExtra("depCity", GsonUtil.objectToString(mDepCityModel));
                intent.putExtra("arrCity", GsonUtil.objectToString(mArrCityModel));
                intent.putExtra("goDepCity", GsonUtil.objectToString(mGoDepCityModel));
                intent.putExtra("goArrCity", GsonUtil.objectToString(mGoArrCityModel));
                intent.putExtra("backDepCity", GsonUtil.objectToString(mBackDepCityModel));
                intent.putExtra("backArrCity", GsonUtil.objectToString(mBackArrCityModel));
                // The shared date list is rewritten as departure then return. The new instance
                // reads index 0 and 1 from the serialized change model, not from the "depDate" and
                // "retDate" extras.
                changeDepDates.clear();
                changeDepDates.add(mChangeDepDateStr);
                changeDepDates.add(mChangeRetDateStr);
                mChangeDataModel.setChangeDepDates(changeDepDates);
                Bundle bundle = new Bundle();
                bundle.putSerializable("connectFlight", mConnectFlightStr);
                bundle.putSerializable("bundle", mChangeDataModel);
                bundle.putSerializable("passenger", (Serializable) mPassengerList);
                bundle.putSerializable("allPassenger", (Serializable) mAllPassengerList);
                bundle.putString("reason", mReasonStr);
                bundle.putString("remark", mRemarkStr);
                bundle.putBoolean("voluntary", mIsVoluntary);
                bundle.putString("orderId", mOrderId);
                bundle.putBoolean("returnWay", mReturnWay);
                bundle.putString("flightModel", GsonUtil.objectToString(mFlightModel));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        startAddress.setText(mDepCityModel.getCityName());
        endAddress.setText(mArrCityModel.getCityName());
        startDate.setText(DateUtils.stringToDateFormat(mChangeDepDateStr, "yyyy-MM-dd", "MM月dd日"));
        startDate.setTag(mChangeDepDateStr);
        startWeek.setText(getWeekStr(mChangeDepDateStr));
        endDate.setText(DateUtils.stringToDateFormat(mChangeRetDateStr, "yyyy-MM-dd", "MM月dd日"));
        endDate.setTag(mChangeRetDateStr);
        endWeek.setText(getWeekStr(mChangeRetDateStr));

        mSearchDialog = new CommonCustomViewDialogTopV2();
        mSearchDialog.setTitleVisible(false);
        mSearchDialog.setCustomView(inflate);
        WeakReference<CommonCustomViewDialogTopV2> fragmentWeakReference = new WeakReference<>(mSearchDialog);
        fragmentWeakReference.get().show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    /**
     * Compares against today and the next two days, all formatted "yyyy-MM-dd", so the input must
     * use that pattern; any other date gets its weekday label.
     */
    private String getWeekStr(String depDate) {
        String weekStr = "";
        if (depDate.equals(DateUtils.getFormatToday("yyyy-MM-dd"))) {
            weekStr = "今天";
        } else if (depDate.equals(DateUtils.getOldDateByDay(new Date(), 1, "yyyy-MM-dd"))) {
            weekStr = "明天";
        } else if (depDate.equals(DateUtils.getOldDateByDay(new Date(), 2, "yyyy-MM-dd"))) {
            weekStr = "后天";
        } else {
            weekStr = DateUtils.getWeekOfDateStr(depDate);
        }
        return weekStr;
    }

    /**
     * Starts a second instance with flag 2. The tapped outbound flight travels as "flightModel",
     * and that instance reads it into mFlightModel.
     */
    private void toFlightListPage(InternationFlightModel goModel, boolean gov) {
        Intent intent = new Intent(mContext, ApplyChangeGlobalFlightListActivityV2.class);
        intent.putExtra("returnWay", mReturnWay);
        intent.putExtra("flag", 2);
        intent.putExtra("depDate", mChangeDepDateStr);
        intent.putExtra("retDate", mChangeRetDateStr);
        intent.putExtra("goData", GsonUtil.objectToString(mFlightModel));
        intent.putExtra("returnFlight", GsonUtil.objectToString(goModel));
        intent.putExtra("goFlight", GsonUtil.objectToString(mFlightModel));
        intent.putExtra("gov", gov);
        intent.putExtra("depCity", GsonUtil.objectToString(mDepCityModel));
        intent.putExtra("arrCity", GsonUtil.objectToString(mArrCityModel));
        intent.putExtra("goDepCity", GsonUtil.objectToString(mGoDepCityModel));
        intent.putExtra("goArrCity", GsonUtil.objectToString(mGoArrCityModel));
        intent.putExtra("backDepCity", GsonUtil.objectToString(mBackDepCityModel));
        intent.putExtra("backArrCity", GsonUtil.objectToString(mBackArrCityModel));
        // Keeps the change model's dates in step with the strip before it is serialized for the
        // next page.
        changeDepDates.clear();
        changeDepDates.add(mChangeDepDateStr);
        changeDepDates.add(mChangeRetDateStr);
        mChangeDataModel.setChangeDepDates(changeDepDates);
        Bundle bundle = new Bundle();
        bundle.putSerializable("connectFlight", mConnectFlightStr);
        bundle.putSerializable("bundle", mChangeDataModel);
        bundle.putSerializable("passenger", (Serializable) mPassengerList);
        bundle.putSerializable("allPassenger", (Serializable) mAllPassengerList);
        bundle.putString("reason", mReasonStr);
        bundle.putString("remark", mRemarkStr);
        bundle.putBoolean("voluntary", mIsVoluntary);
        bundle.putString("orderId", mOrderId);
        bundle.putBoolean("returnWay", mReturnWay);
        bundle.putString("flightModel", GsonUtil.objectToString(goModel));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Packs the old flight, the tapped flight, the old insurance list and the passengers for the
     * quote page. depDate starts as the departure date.
     */
    private void toQuotePage(InternationFlightModel item, boolean gov) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("oldFlightData", GsonUtil.objectToString(mChangeDataModel.getOldFlightInfo()));
        bundle.putSerializable("connectFlight", mConnectFlightStr);
        bundle.putSerializable("newFlightData", GsonUtil.objectToString(item));
        bundle.putSerializable("insuranceData", GsonUtil.objectToString(mChangeDataModel.getOldInsuranceList()));
        bundle.putSerializable("passenger", (Serializable) mPassengerList);
        bundle.putSerializable("allPassenger", (Serializable) mAllPassengerList);
        bundle.putString("reason", mReasonStr);
        bundle.putString("remark", mRemarkStr);
        bundle.putBoolean("voluntary", mIsVoluntary);
        bundle.putString("orderId", mOrderId);
        bundle.putBoolean("returnWay", mReturnWay);
        bundle.putString("depDate", mChangeDepDateStr);

        // A non-mirrored return trip quotes the back leg on its own, so depDate is replaced by the
        // return date; a mirrored trip keeps the departure date.
        if (mReturnWay) {
            if (mGoDepCityModel.getCityName().equals(mBackArrCityModel.getCityName()) && mBackDepCityModel.getCityName().equals(mGoArrCityModel.getCityName())) {
                bundle.putString("depDate", mChangeDepDateStr);
            } else {
                bundle.putString("depDate", mChangeRetDateStr);
            }
        }
        bundle.putString("retDate", mChangeRetDateStr);
        bundle.putString("goDepCity", GsonUtil.objectToString(mGoDepCityModel));
        bundle.putString("goArrCity", GsonUtil.objectToString(mGoArrCityModel));
        bundle.putString("backDepCity", GsonUtil.objectToString(mBackDepCityModel));
        bundle.putString("backArrCity", GsonUtil.objectToString(mBackArrCityModel));
        bundle.putSerializable("bundle", mChangeDataModel);
        // A mirrored trip builds the quote's dep/arr cities from the outbound flight. A
        // non-mirrored return trip or a one-way change builds them from the tapped flight.
        if (mReturnWay) {
            if (mGoDepCityModel.getCityName().equals(mBackArrCityModel.getCityName()) && mBackDepCityModel.getCityName().equals(mGoArrCityModel.getCityName())) {
                bundle.putString("returnFlight", GsonUtil.objectToString(item));
                bundle.putString("goFlight", GsonUtil.objectToString(mFlightModel));
                bundle.putString("depCity", GsonUtil.objectToString(new CityModel("", mFlightModel.getDepCity(), mFlightModel.getDepCityCode(), true)));
                bundle.putString("arrCity", GsonUtil.objectToString(new CityModel("", mFlightModel.getArrCity(), mFlightModel.getArrCityCode(), true)));
            } else {
                bundle.putString("returnFlight", GsonUtil.objectToString(item));
                bundle.putString("goFlight", GsonUtil.objectToString(mFlightModel));
                bundle.putString("depCity", GsonUtil.objectToString(new CityModel("", item.getDepCity(), item.getDepCityCode(), true)));
                bundle.putString("arrCity", GsonUtil.objectToString(new CityModel("", item.getArrCity(), item.getArrCityCode(), true)));
            }
            bundle.putString("returnData", GsonUtil.objectToString(item));
        } else {
            bundle.putString("goFlight", GsonUtil.objectToString(item));
            bundle.putString("depCity", GsonUtil.objectToString(new CityModel("", item.getDepCity(), item.getDepCityCode(), true)));
            bundle.putString("arrCity", GsonUtil.objectToString(new CityModel("", item.getArrCity(), item.getArrCityCode(), true)));
        }

        Intent intent = new Intent(mContext, ApplyChangeGlobalFlightQuoteActivityV2.class);
        intent.putExtras(bundle);
        startActivity(intent);
        // Return-trip pages close after opening the quote page; a one-way list stays on the back
        // stack.
        if (mReturnWay) {
            finish();
        }
    }

    /**
     * Receives the "change_order_time_out" message that a flag-2 page sends on timeout, so the
     * outbound page beneath searches again.
     */
    @Subscribe
    public void onEvent(MessageEvent messageEvent) {
        if (TextUtils.equals(messageEvent.getStatus(), "change_order_time_out")) {
            refreshData();
        }
    }

    /**
     * Unregisters before the superclass teardown, matching the registration in initView.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Starts true so the first date event on a return page searches directly; see onSelectDate.
     */
    boolean isFirstVisiable = true;

    @Override
    public InternationFlightListPresenter bindPresenter() {
        return new InternationFlightListPresenter();
    }

    /**
     * A null or empty list leaves both parts empty and shows the empty view in place of the scroll
     * content. For example, three direct and two connecting flights give three rows in rv_list,
     * two in rv_list_connect, five in mFlightList, and a visible connection hint.
     */
    @Override
    public void onSucFlight(List<InternationFlightModel> list) {
        List<InternationFlightModel> connectData = new ArrayList<>();
        List<InternationFlightModel> noConnectData = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            for (InternationFlightModel model : list) {
                if (model.isHasConnect()) {
                    connectData.add(model);
                } else {
                    noConnectData.add(model);
                }
            }
        }

        mOptionList.clear();
        mFlightList.clear();
        mFlightList.addAll(noConnectData);
        mFlightList.addAll(connectData);
        mAdapter.setNewData(noConnectData);
        mConnectAdapter.setNewData(connectData);
        tv_connect_hint.setVisibility(CollectionUtils.isEmpty(connectData) ? View.GONE : View.VISIBLE);
        if (CollectionUtils.isEmpty(connectData) && CollectionUtils.isEmpty(noConnectData)) {
            ll_empty_view.setVisibility(View.VISIBLE);
            sv_content.setVisibility(View.GONE);
        } else {
            ll_empty_view.setVisibility(View.GONE);
            sv_content.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles the mirrored return search from requestFlightsBack with the same partitioning and
     * empty-state rules as onSucFlight.
     */
    @Override
    public void onSucFlightBack(List<InternationFlightModel> list) {
        List<InternationFlightModel> connectData = new ArrayList<>();
        List<InternationFlightModel> noConnectData = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            for (InternationFlightModel model : list) {
                if (model.isHasConnect()) {
                    connectData.add(model);
                } else {
                    noConnectData.add(model);
                }
            }
        }

        mOptionList.clear();
        mFlightList.clear();
        mFlightList.addAll(noConnectData);
        mFlightList.addAll(connectData);
        mAdapter.setNewData(noConnectData);
        mConnectAdapter.setNewData(connectData);
        tv_connect_hint.setVisibility(CollectionUtils.isEmpty(connectData) ? View.GONE : View.VISIBLE);
        if (CollectionUtils.isEmpty(connectData) && CollectionUtils.isEmpty(noConnectData)) {
            ll_empty_view.setVisibility(View.VISIBLE);
            sv_content.setVisibility(View.GONE);
        } else {
            ll_empty_view.setVisibility(View.GONE);
            sv_content.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The alert has no cancel button. Confirming on a return page broadcasts the timeout and
     * closes that page, so the outbound page refreshes through onEvent; other pages run
     * refreshData in place.
     */
    @Override
    public void requestTimeout() {
        new CommonAlertDialog().setShowTitle(false).setContent("航班信息可能已过期，请重新搜索").setShowCancel(false).setConfirmStr("重新查询").setListener(new CommonAlertDialog.CallBackListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                if (mReturnWay) {
                    if (mReturnFlag == 2) {
                        EventBusUtils.sendMessage("change_order_time_out");
                        finish();
                    } else {
                        refreshData();
                    }
                } else {
                    refreshData();
                }
            }
        }).showDialog(getSupportFragmentManager());
    }
}
