/*
 * Shows the fare quotes for one chosen international flight in two tabs, economy and
 * business/official/first class, and starts a booking from a tapped quote. initData reads flights,
 * cities, dates and flags from the Intent as JSON. initView then draws the flight cards and
 * reminder panels, creates the adapter and calls refreshData, which asks the presenter for quotes.
 * The results come back in onSucFlight, which fills the two tab lists and picks the starting tab.
 * A tapped quote goes to dealReturnWay, which either opens the flight list for the other leg of a
 * round trip or requests a pre-order; that request ends in onSucBooking or requestTimeout.
 */
package com.sysafen.line.ui.activitys.flight.global;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;
import com.sysafen.line.adapters.flight.InternationFlightQuoteAdapterV2;
import com.sysafen.line.contracts.flight.InternationFlightQuoteListContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.flight.ConnectFlightBooking;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.InternationQuoteModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.flight.InternationFlightQuoteListPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.mine.login.LoginActivity;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.ValueUtils;
import com.sysafen.line.views.FlightInfoViewV3;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 国际飞机票报价界面
 */
public class InternationFlightQuoteActivityV2 extends BaseMvpActivity<InternationFlightQuoteListPresenter> implements InternationFlightQuoteListContract.View {
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.tv_arrow)
    TextView tv_arrow;
    @BindView(R.id.ll_flight_info_back)
    LinearLayout ll_flight_info_back;
    @BindView(R.id.tv_title_info_back)
    TextView tv_title_info_back;
    @BindView(R.id.ll_flight_info)
    LinearLayout ll_flight_info;
    @BindView(R.id.tv_title_info)
    TextView tv_title_info;
    @BindView(R.id.tv_start_address)
    TextView tv_start_address;
    @BindView(R.id.tv_end_address)
    TextView tv_end_address;
    @BindView(R.id.ll_normal_quote)
    LinearLayout ll_normal_quote;
    @BindView(R.id.tv_normal_quote)
    TextView tv_normal_quote;
    @BindView(R.id.tv_normal_quote_price)
    TextView tv_normal_quote_price;
    @BindView(R.id.ll_business_quote)
    LinearLayout ll_business_quote;
    @BindView(R.id.tv_business_quote)
    TextView tv_business_quote;
    @BindView(R.id.tv_business_quote_price)
    TextView tv_business_quote_price;
    @BindView(R.id.tv_gov_buy_back)
    TextView tv_gov_buy_back;
    @BindView(R.id.iv_normal_quote)
    ImageView iv_normal_quote;
    @BindView(R.id.iv_business_quote)
    ImageView iv_business_quote;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.tv_flag_back)
    TextView tv_flag_back;
    @BindView(R.id.tv_flag)
    TextView tv_flag;
    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.tv_gov_buy)
    TextView tv_gov_buy;

    /**
     * Flight read from the "goFlight" extra and drawn in ll_flight_info. The page cannot work
     * without it, so initData finishes the activity when it is missing, and one-way quote queries
     * send it as the flight JSON.
     */
    private InternationFlightModel mFlightModel;
    /**
     * Flight read from the "returnFlight" extra. It is drawn in the upper ll_flight_info_back
     * section only in round-trip mode, and it is the flight JSON sent with round-trip quote
     * queries.
     */
    private InternationFlightModel mReturnFlightModel;
    /**
     * Quote read from the "returnData" extra. dealReturnWay only checks that it is non-null before
     * adding the tapped quote's own return flight to the pre-order list.
     */
    private InternationQuoteModel mReturnQuoteModel;
    /**
     * Holds the most recent connection detail dialog; every showConnectTipsDialog call replaces it
     * with a new instance.
     */
    private CommonCustomViewDialogV2 mConnectTipsDialog;
    private CityModel mDepCityModel;
    private CityModel mArrCityModel;
    /**
     * Passed on to getPreOrder and to the next flight list. Together with isInnerAir on the
     * outbound air code, it also decides whether the two gov-purchase tags are shown.
     */
    private boolean mGov;
    private CommonCustomViewDialogV2 mPurchaseDialog;
    /**
     * True means round trip. It switches the card labels, sends flightSegType "rt" with a retDate,
     * disables expanding the outbound card, and routes a tapped quote through the two-pass flow in
     * dealReturnWay.
     */
    private boolean mReturnWay;
    private String mDepDate;//去程日期
    private String mRetDate;//返程日期
    /**
     * A value of 1 marks the first pass of a round trip, so a tapped quote opens the list for the
     * other leg. dealReturnWay passes 2 to that next page, and any value other than 1 books
     * directly.
     */
    private int mReturnFlag = 1;
    /**
     * Rebuilt on every dealReturnWay call and saved to SPUtils in onSucBooking. The saved value is
     * therefore the list of the most recent quote tap.
     */
    List<InternationQuoteModel> quoteList;

    /**
     * Filled by onSucFlight with every quote whose title has none of the three business-class
     * words. refreshData clears it so that a reload does not append duplicates to earlier results.
     */
    private List<InternationQuoteModel> mNormalQuoteList = new ArrayList<>();//普通舱
    /**
     * Filled by onSucFlight with quotes whose title contains 商务, 公务 or 头等. It is cleared by
     * refreshData together with the economy list.
     */
    private List<InternationQuoteModel> mBusinessQuoteList = new ArrayList<>();//商务舱
    /**
     * Assigned only in initView. initListener, refreshData and setBusinessQuote all call it, so
     * initView must run before any of them.
     */
    private InternationFlightQuoteAdapterV2 mAdapter;

    @Override
    public void initData() {
        super.initData();
        Intent mIntent = getIntent();
        // Every value arrives as an Intent extra, and objects are passed as JSON strings that
        // GsonUtil turns back into models.
        String mReturnData = mIntent.getStringExtra("returnData");
        String mReturnFlight = mIntent.getStringExtra("returnFlight");
        String goFlight = mIntent.getStringExtra("goFlight");
        mReturnWay = mIntent.getBooleanExtra("returnWay", false);
        // Defaults to 1 when the extra is absent, so a page opened without "flag" behaves as the
        // first pass.
        mReturnFlag = mIntent.getIntExtra("flag", 1);
        mDepDate = mIntent.getStringExtra("depDate");
        mRetDate = mIntent.getStringExtra("retDate");
        mGov = mIntent.getBooleanExtra("gov", false);
        String depStr = mIntent.getStringExtra("depCity");
        if (!TextUtils.isEmpty(depStr)) {
            mDepCityModel = GsonUtil.stringToObject(depStr, CityModel.class);
        }
        String arrStr = mIntent.getStringExtra("arrCity");
        if (!TextUtils.isEmpty(arrStr)) {
            mArrCityModel = GsonUtil.stringToObject(arrStr, CityModel.class);
        }
        // The return flight is parsed before returnData so that its departure and arrival city
        // names can be copied onto the return quote just below.
        if (!TextUtils.isEmpty(mReturnFlight)) {
            mReturnFlightModel = GsonUtil.stringToObject(mReturnFlight, InternationFlightModel.class);
        }
        if (!TextUtils.isEmpty(mReturnData)) {
            mReturnQuoteModel = GsonUtil.stringToObject(mReturnData, InternationQuoteModel.class);
            // The city names are copied only when both JSON strings parsed; otherwise the quote
            // keeps whatever names its JSON carried.
            if (mReturnQuoteModel != null && mReturnFlightModel != null) {
                mReturnQuoteModel.setDepCityName(mReturnFlightModel.getDepCity());
                mReturnQuoteModel.setArrCityName(mReturnFlightModel.getArrCity());
            }
        }
        if (!TextUtils.isEmpty(goFlight)) {
            mFlightModel = GsonUtil.stringToObject(goFlight, InternationFlightModel.class);
        }
        // Without a parsable outbound flight there is nothing to quote, so the page closes.
        // initView still guards its own use of mFlightModel with a null check.
        if (mFlightModel == null) {
            finish();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // The two tab headers and the back arrow share mCustomClickListener, which ends up in
        // onClickListener's switch on the view id.
        ll_normal_quote.setOnClickListener(mCustomClickListener);
        ll_business_quote.setOnClickListener(mCustomClickListener);
        back_image_value.setOnClickListener(mCustomClickListener);
        // mAdapter is created in initView, so this line needs initView to have run first.
        mAdapter.setmListener(new InternationFlightQuoteAdapterV2.ICallBackListener() {
            @Override
            public void onBookingSelect(int position) {
                InternationQuoteModel model = mAdapter.getItem(position);
                // Booking requires a logged-in App. Guests get a dialog whose confirm button opens
                // LoginActivity and whose cancel does nothing.
                if (!((App) getApplicationContext()).isLogin()) {
                    new CommonAlertDialog().setTitle(getResources().getString(R.string.alert_hint))
                            .setContent("登录后查看更多信息")
                            .setConfirmStr("去登录")
                            .setListener(new CommonAlertDialog.CallBackListener() {
                                @Override
                                public void onConfirm() {
                                    // When login later succeeds, onEvent receives "login_suc" and
                                    // closes this page.
                                    toPage(LoginActivity.class);
                                }

                                @Override
                                public void onCancel() {
                                }
                            }).showDialog(getSupportFragmentManager());
                } else {
                    // Logged-in users continue with the activity-level gov flag, not a per-quote
                    // value.
                    dealReturnWay(model, mGov);
                }
            }

            @Override
            public void onChangeSelect(int position) {
                // The change-rule button of every quote row only shows a toast; no rule data is
                // loaded.
                ToastUtil.showShortToast("暂无规则");
            }
        });

    }

    @Override
    public void initView() {
        // Registration must happen before any "login_suc" event is posted, or onEvent will miss
        // it. onDestroy unregisters.
        EventBusUtils.register(this);
        hideTitle();
        // The upper section appears only when the page is a round trip and the return flight
        // parsed. Otherwise ll_back keeps its layout visibility.
        if (mReturnWay && mReturnFlightModel != null) {
            tv_arrow.setText("⇌");
            ll_back.setVisibility(View.VISIBLE);
            // The header line is MM-dd, a tab, the weekday, a tab, the "DepCity-ArrCity" pair,
            // then 总时长 followed by the flight time converted by minutesTohours.
            String date = DateUtils.stringToDateFormat(mReturnFlightModel.getDepDate(), "yyyy-MM-dd", "MM-dd") + "\t"
                    + DateUtils.dateToWeek(mReturnFlightModel.getDepDate()) + "\t" + mReturnFlightModel.getDepCity() + "-" + mReturnFlightModel.getArrCity() + "\t总时长" +
                    DateUtils.minutesTohours(mReturnFlightModel.getFlyTime());
            tv_title_info_back.setText(date);
            initReturnFlightInfoView(false);
        }

        if (mFlightModel != null) {
            if (mDepCityModel != null) {
                // append adds the city after any text the layout already gives tv_start_address,
                // while the arrival city replaces its text via setText.
                tv_start_address.append(mDepCityModel.getCityName());
            }
            if (mArrCityModel != null) {
                tv_end_address.setText(mArrCityModel.getCityName());
            }
            String date = DateUtils.stringToDateFormat(mFlightModel.getDepDate(), "yyyy-MM-dd", "MM-dd") + "\t"
                    + DateUtils.dateToWeek(mFlightModel.getDepDate()) + "\t" + mFlightModel.getDepCity() + "-" + mFlightModel.getArrCity() + "\t总时长" +
                    DateUtils.minutesTohours(mFlightModel.getFlyTime());
            tv_title_info.setText(date);
            // Both gov tags, including the one in the return section, depend on the outbound
            // flight's air code and on mGov.
            tv_gov_buy.setVisibility(ValueUtils.isInnerAir(mFlightModel.getAirCode()) && mGov ? View.VISIBLE : View.GONE);
            tv_gov_buy_back.setVisibility(ValueUtils.isInnerAir(mFlightModel.getAirCode()) && mGov ? View.VISIBLE : View.GONE);
            initFlightInfoView(false);
        }

        // The adapter is built after the flight cards, and refreshData runs last because it
        // empties the adapter before asking for quotes.
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new InternationFlightQuoteAdapterV2();
        rv_list.setAdapter(mAdapter);
        refreshData();
    }


    /**
     * 去程航班信息，isExpand 为 true 时显示全部中转航段
     */
    private void initFlightInfoView(boolean isExpand) {
        // A connecting flight is drawn per segment. When collapsed, the loop adds only the first
        // segment's card and breaks. When expanded, it adds every segment card with a connection
        // row between each pair. Expanding or collapsing clears ll_flight_info and calls this
        // method again with the new state.
        if (mFlightModel.isHasConnect()) {//如果中转，添加地点
            // In round-trip mode the label always reads 去程; otherwise it tells a connecting flight
            // (中转) from a direct one (直飞).
            if (mReturnWay) {
                tv_flag.setText("去程");
            } else {
                tv_flag.setText("中转");
            }

            if (CollectionUtils.isNotEmpty(mFlightModel.getConnectFlight())) {
                final List<ConnectFlightBooking> list = mFlightModel.getConnectFlight();
                // model is the following segment, or null for the last one. setExpand and the
                // connection row receive it as the next leg.
                for (int i = 0; i < list.size(); i++) {
                    ConnectFlightBooking currentConnectModel = list.get(i);
                    ConnectFlightBooking model;
                    if (i + 1 < list.size()) {
                        model = list.get(i + 1);
                    } else {
                        model = null;
                    }
                    final FlightInfoViewV3 infoView = new FlightInfoViewV3(this);
                    infoView.setInternationInfo(currentConnectModel);
                    // In round-trip mode the outbound card cannot be expanded by the user; it only
                    // changes when the return section redraws both sections.
                    if (mReturnWay) {
                        infoView.setCanExpand(false);
                    }
                    String pauseCity = "";
                    // Stop text is built only for a segment with stop == 1. A list [A, B] becomes
                    // ",A,B", then "A,B" after replaceFirst, then "A" and "B" on separate lines.
                    if (currentConnectModel.getStop() == 1) {
                        List<String> stopCityList = currentConnectModel.getStopCityList();
                        if (CollectionUtils.isNotEmpty(stopCityList)) {
                            String pauseStr = "";
                            for (String cityName : stopCityList) {
                                pauseStr += "," + cityName;
                            }
                            pauseCity = pauseStr.replaceFirst(",", "").replaceAll(",", "\n");
                        }
                    }
                    // When the list gave nothing, the segment's preformatted stop-city string is
                    // used instead.
                    if (TextUtils.isEmpty(pauseCity) && !TextUtils.isEmpty(currentConnectModel.getStopCities())) {
                        pauseCity = currentConnectModel.getStopCities();
                    }
                    infoView.getTvPauseCity().setVisibility(currentConnectModel.getStop() == 1 ? View.VISIBLE : View.GONE);
                    infoView.getTvPauseCity().setText("经停 " + pauseCity);

                    // Every segment except the last carries the transfer tip, the arrival time of
                    // this leg and the departure time of the next leg.
                    if (i != list.size() - 1) {
                        // The tip gains 跨天中转 when this leg arrives on a different date string than
                        // the next leg departs.
                        boolean theSameDay = list.get(i).getArrDate().equals(list.get(i + 1).getDepDate());
                        String connectTips = "行李中转提醒";
                        if (!theSameDay) {
                            connectTips = "行李中转提醒 跨天中转";
                        }
                        // 跨机场中转 is appended whenever the next leg leaves from a different airport
                        // code than this leg lands at.
                        if (!list.get(i).getArrAirportCode().equals(list.get(i + 1).getDepAirportCode())) {
                            connectTips += " 跨机场中转";
                        }
                        infoView.getTv_connect_tips().setText(connectTips);
                        // The inline detail block shows only in collapsed mode; expanded mode uses
                        // separate connection rows instead.
                        infoView.getLl_flight_detail().setVisibility(isExpand ? View.GONE : View.VISIBLE);
                        infoView.getTv_connect_arr_time().setText(currentConnectModel.getArrTime());
                        infoView.getTv_connect_dept_time().setText(list.get(i + 1).getDepTime());

                        if (!list.get(i).getArrDate().equals(list.get(i).getDepDate())) {
                            infoView.setTv_connect_dept_dateVisibility(!isExpand);
                            // For a 10-character yyyy-MM-dd value, substring(5, 10) keeps only the
                            // MM-dd part. Any other length is shown unchanged.
                            infoView.getTv_connect_dept_date().setText(list.get(i + 1).getDepDate().length() == 10 ? list.get(i + 1).getDepDate().substring(5, 10) : list.get(i + 1).getDepDate());
                        } else {
                            infoView.getTv_connect_dept_date().setVisibility(View.GONE);
                        }
                    } else {
                        // The last segment compares its own departure date with the previous
                        // segment's arrival date to decide whether to show its date.
                        if (!list.get(i).getDepDate().equals(list.get(i - 1).getArrDate())) {
                            infoView.setTv_connect_dept_date1Visibility(isExpand);
                            infoView.getTv_connect_dept_date_1().setText(list.get(i).getDepDate().length() == 10 ? list.get(i).getDepDate().substring(5, 10) : list.get(i).getDepDate());
                        } else {
                            infoView.getTv_connect_dept_date_1().setVisibility(View.GONE);
                        }
                    }

                    final ConnectFlightBooking finalCurrentConnectModel = currentConnectModel;
                    final ConnectFlightBooking finalModel = model;
                    // A separate final copy of i is needed because i keeps changing. The listener
                    // reads the copy when tapped, which may be long after the loop ends.
                    final int finalI = i;
                    infoView.setListener(new FlightInfoViewV3.CallBackListener() {
                        @Override
                        public void onClickConnect() {
                            // The last segment has no following leg, so tapping its connection
                            // area does nothing.
                            if (finalI != list.size() - 1) {
                                ConnectFlightBooking next = list.get(finalI + 1);
                                showConnectTipsDialog(finalCurrentConnectModel, next);
                            }
                        }

                        @Override
                        public void onExpand(boolean isExpand) {
                            // All children are removed before redrawing, otherwise the new cards
                            // would stack under the old ones. This also drops the reminder panel,
                            // which the redraw adds back in one-way mode.
                            ll_flight_info.removeAllViews();
                            initFlightInfoView(isExpand);
                        }
                    });
                    // Collapsed mode shows only the first segment, so the loop stops after adding
                    // it.
                    if (!isExpand) {
                        infoView.setExpand(finalCurrentConnectModel, finalModel, isExpand, true);
                        ll_flight_info.addView(infoView);
                        break;
                    } else {
                        infoView.setExpand(finalCurrentConnectModel, finalModel, isExpand, true);
                        ll_flight_info.addView(infoView);
                        if (i != list.size() - 1) {
                            // Connection rows go only between segments, so n segments get n - 1
                            // rows.
                            ll_flight_info.addView(getConnectFlightInfoView(finalCurrentConnectModel, finalModel));
                        }
                    }
                }
            }
        } else {
            // A direct flight gets a single card built from the whole flight model.
            if (mReturnWay) {
                tv_flag.setText("去程");
            } else {
                tv_flag.setText("直飞");
            }
            FlightInfoViewV3 infoView = new FlightInfoViewV3(this);
            infoView.setInternationInfo(mFlightModel);
            if (mReturnWay) {
                infoView.setCanExpand(false);
            }
            infoView.showConnect(mFlightModel.getStop() == 1);
            // The card is set up with its own current expand state, whichever that is.
            if (infoView.isExpand()) {
                infoView.setExpand(mFlightModel, true, false);
            } else {
                infoView.setExpand(mFlightModel, false, false);
            }
            infoView.getLl_flight_detail().setVisibility(View.GONE);
            ll_flight_info.addView(infoView);
        }
        // In round-trip mode no reminder panel is added here. initReturnFlightInfoView adds one
        // under the return section instead.
        if (!mReturnWay) {
            addBottomView(mFlightModel, false, ll_flight_info);
        }
    }

    private void initReturnFlightInfoView(boolean isExpand) {
        // Mirrors initFlightInfoView for mReturnFlightModel in ll_flight_info_back, with three
        // differences: the card is never made non-expandable, expanding redraws both sections with
        // the same state, and a reminder panel is always added.
        if (mReturnFlightModel.isHasConnect()) {//如果中转，添加地点
            if (mReturnWay) {
                tv_flag_back.setText("返程");
            } else {
                tv_flag_back.setText("中转");
            }
            if (CollectionUtils.isNotEmpty(mReturnFlightModel.getConnectFlight())) {
                final List<ConnectFlightBooking> list = mReturnFlightModel.getConnectFlight();
                for (int i = 0; i < list.size(); i++) {
                    ConnectFlightBooking currentConnectModel = list.get(i);
                    ConnectFlightBooking model;
                    if (i + 1 < list.size()) {
                        model = list.get(i + 1);
                    } else {
                        model = null;
                    }
                    final FlightInfoViewV3 infoView = new FlightInfoViewV3(this);
                    infoView.setInternationInfo(currentConnectModel);
                    String pauseCity = "";
                    if (currentConnectModel.getStop() == 1) {
                        List<String> stopCityList = currentConnectModel.getStopCityList();
                        if (CollectionUtils.isNotEmpty(stopCityList)) {
                            String pauseStr = "";
                            for (String cityName : stopCityList) {
                                pauseStr += "," + cityName;
                            }
                            pauseCity = pauseStr.replaceFirst(",", "").replaceAll(",", "\n");
                        }
                    }
                    if (TextUtils.isEmpty(pauseCity) && !TextUtils.isEmpty(currentConnectModel.getStopCities())) {
                        pauseCity = currentConnectModel.getStopCities();
                    }
                    // Same stop-city and transfer-tip rules as for the outbound segments above.
                    infoView.getTvPauseCity().setVisibility(currentConnectModel.getStop() == 1 ? View.VISIBLE : View.GONE);
                    infoView.getTvPauseCity().setText("经停 " + pauseCity);

                    if (i != list.size() - 1) {
                        boolean theSameDay = list.get(i).getArrDate().equals(list.get(i + 1).getDepDate());
                        String connectTips = "行李中转提醒";
                        if (!theSameDay) {
                            connectTips = "行李中转提醒 跨天中转";
                        }
                        if (!list.get(i).getArrAirportCode().equals(list.get(i + 1).getDepAirportCode())) {
                            connectTips += " 跨机场中转";
                        }
                        infoView.getTv_connect_tips().setText(connectTips);
                        infoView.getLl_flight_detail().setVisibility(isExpand ? View.GONE : View.VISIBLE);
                        infoView.getTv_connect_arr_time().setText(currentConnectModel.getArrTime());
                        infoView.getTv_connect_dept_time().setText(list.get(i + 1).getDepTime());

                        if (!list.get(i).getArrDate().equals(list.get(i).getDepDate())) {
                            infoView.setTv_connect_dept_dateVisibility(!isExpand);
                            infoView.getTv_connect_dept_date().setText(list.get(i + 1).getDepDate().length() == 10 ? list.get(i + 1).getDepDate().substring(5, 10) : list.get(i + 1).getDepDate());
                        } else {
                            infoView.getTv_connect_dept_date().setVisibility(View.GONE);
                        }
                    } else {
                        if (!list.get(i).getDepDate().equals(list.get(i - 1).getArrDate())) {
                            infoView.setTv_connect_dept_date1Visibility(isExpand);
                            infoView.getTv_connect_dept_date_1().setText(list.get(i).getDepDate().length() == 10 ? list.get(i).getDepDate().substring(5, 10) : list.get(i).getDepDate());
                        } else {
                            infoView.getTv_connect_dept_date_1().setVisibility(View.GONE);
                        }
                    }

                    final ConnectFlightBooking finalCurrentConnectModel = currentConnectModel;
                    final ConnectFlightBooking finalModel = model;
                    final int finalI = i;
                    infoView.setListener(new FlightInfoViewV3.CallBackListener() {
                        @Override
                        public void onClickConnect() {
                            if (finalI != list.size() - 1) {
                                ConnectFlightBooking next = list.get(finalI + 1);
                                showConnectTipsDialog(finalCurrentConnectModel, next);
                            }
                        }

                        @Override
                        public void onExpand(boolean isExpand) {
                            // Both sections are cleared and rebuilt, so the outbound cards follow
                            // the expand state chosen in the return section.
                            ll_flight_info_back.removeAllViews();
                            initReturnFlightInfoView(isExpand);

                            ll_flight_info.removeAllViews();
                            initFlightInfoView(isExpand);
                        }
                    });
                    if (!isExpand) {
                        infoView.setExpand(finalCurrentConnectModel, finalModel, isExpand, true);
                        ll_flight_info_back.addView(infoView);
                        break;
                    } else {
                        infoView.setExpand(finalCurrentConnectModel, finalModel, isExpand, true);
                        ll_flight_info_back.addView(infoView);
                        if (i != list.size() - 1) {
                            ll_flight_info_back.addView(getConnectFlightInfoView(finalCurrentConnectModel, finalModel));
                        }
                    }
                }
            }
        } else {
            if (mReturnWay) {
                tv_flag_back.setText("返程");
            } else {
                tv_flag_back.setText("直飞");
            }
            FlightInfoViewV3 infoView = new FlightInfoViewV3(this);
            infoView.setInternationInfo(mReturnFlightModel);
            infoView.showConnect(mReturnFlightModel.getStop() == 1);
            if (infoView.isExpand()) {
                infoView.setExpand(mReturnFlightModel, true, false);
            } else {
                infoView.setExpand(mReturnFlightModel, false, false);
            }
            infoView.getLl_flight_detail().setVisibility(View.GONE);
            ll_flight_info_back.addView(infoView);
        }
        // The panel is added last, after all cards and connection rows, so it ends up at the
        // bottom of the section.
        addBottomView(mReturnFlightModel, false, ll_flight_info_back);
    }

    /**
     * 出入境、预订及联程提醒，多条提醒时可折叠
     */
    private void addBottomView(InternationFlightModel flightModel, boolean isExpand, final LinearLayout layout) {
        // Builds the reminder panel and counts its hints in number. With two hints, the panel
        // toggles between single-line and full text. With three or more, collapsed mode shows only
        // a title made of the bracketed hint names. Each toggle removes this view and calls the
        // method again with the opposite state.
        final View bottomView = getLayoutInflater().inflate(R.layout.view_internation_connect_hint_v2, null);
        TextView tv_connect_hint_gat = bottomView.findViewById(R.id.tv_connect_hint_gat);
        TextView tv_connect_hint_1 = bottomView.findViewById(R.id.tv_connect_hint_1);
        TextView tv_connect_hint_2 = bottomView.findViewById(R.id.tv_connect_hint_2);
        TextView tv_connect_hint_3 = bottomView.findViewById(R.id.tv_connect_hint_3);
        TextView tv_connect_hint_4 = bottomView.findViewById(R.id.tv_connect_hint_4);
        TextView tv_connect_title = bottomView.findViewById(R.id.tv_connect_title);

        // Collapsed panels show every hint on one line; expanded panels let the hints wrap.
        tv_connect_hint_1.setSingleLine(!isExpand);
        tv_connect_hint_2.setSingleLine(!isExpand);
        tv_connect_hint_3.setSingleLine(!isExpand);
        tv_connect_hint_4.setSingleLine(!isExpand);
        tv_connect_hint_gat.setSingleLine(!isExpand);

        // padding collects one bracketed name per hint that is filled. In the three-or-more case
        // it becomes the collapsed title.
        String padding = "";
        ImageView iv_arrow = bottomView.findViewById(R.id.iv_arrow);
        RelativeLayout rl_view = bottomView.findViewById(R.id.rl_view);
        iv_arrow.setBackgroundResource(isExpand ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
        int number = 0;
        // gat is true when the arrival city code is one of seven listed codes. Those codes get the
        // specific branch below; every other arrival gets the general hints.
        boolean gat = flightModel.getArrCityCode().equals("HKG") || flightModel.getArrCityCode().equals("TPE") || flightModel.getArrCityCode().equals("MFM") || flightModel.getArrCityCode().equals("KHH")
                || flightModel.getArrCityCode().equals("RMQ") || flightModel.getArrCityCode().equals("HUN") || flightModel.getArrCityCode().equals("TNN");
        // Every other arrival gets the general entry/exit hint and the booking hint, which count
        // as two.
        if (!gat) {
            number += 2;
            tv_connect_hint_gat.setText(StringUtils.getSpanText(new SpannableString("出入境提醒：目前各航司和国家/地区政策变化频繁，为保障您的出行顺利，请您在购票和乘机前请自行查阅各航司及航班始发地、经停地或者目的地国的出入境相关政策。").toString(), getResources().getColor(R.color.color_main_blue), 0, 6));
            tv_connect_hint_1.setVisibility(View.VISIBLE);
            padding += "【出入境提醒】";
            padding += "【预订提醒】";
            tv_connect_hint_1.setText(StringUtils.getSpanText(new SpannableString("预订提醒：持商务、旅游等短期签证的旅客或免签的旅客建议购买返程票或第三地机票，护照有效期不得少于6个月，以免无法办理乘机和出境手续。").toString(), getResources().getColor(R.color.color_main_blue), 0, 5));

            // Because && binds tighter than ||, this reads: departure city not global, OR
            // departure code is one of the seven listed codes AND arrival city not global. It
            // tests the search's city models, not the cities of the flightModel passed in.
            if (!mDepCityModel.isGlobal() || flightModel.getDepCityCode().equals("HKG") && !mArrCityModel.isGlobal()
                    || flightModel.getDepCityCode().equals("TPE") && !mArrCityModel.isGlobal() || flightModel.getDepCityCode().equals("MFM") && !mArrCityModel.isGlobal()
                    || flightModel.getDepCityCode().equals("KHH") && !mArrCityModel.isGlobal() || flightModel.getDepCityCode().equals("RMQ") && !mArrCityModel.isGlobal()
                    || flightModel.getDepCityCode().equals("HUN") && !mArrCityModel.isGlobal() || flightModel.getDepCityCode().equals("TNN") && !mArrCityModel.isGlobal()) {
                number++;
                padding += "【建议持有返程票】";
                tv_connect_hint_2.setVisibility(View.VISIBLE);
                tv_connect_hint_2.setText(StringUtils.getSpanText(new SpannableString("建议持有返程票：持短期签证如商务、旅游等类型，建议购买或持有返程票或前往第三地机票，且护照有效期不得少于6个月，以免被遣返或无法办理乘机、出入境手续。").toString(), getResources().getColor(R.color.color_main_blue), 0, 8));
            }
        } else {
            // When the departure city is not global, each of the seven codes has a case below, so
            // the switch always adds one hint. The return-ticket hint then adds another, for a
            // total of two.
            if (!mDepCityModel.isGlobal()) {//起落城市，判断大陆
                tv_connect_hint_gat.setVisibility(View.VISIBLE);
                String arrCityCode = flightModel.getArrCityCode();
                switch (arrCityCode) {
                    // HKG and MFM get their own entry reminders with a nine-character highlighted
                    // prefix; the other five codes share one document notice.
                    case "HKG":
                        number++;
                        tv_connect_hint_gat.setText(StringUtils.getSpanText(new SpannableString("中国香港入境提醒：持中国大陆护照入境中国香港，需持入境7天内前往第三地的车/船/机票，或持港澳通行证和有效签注入境。").toString(), getResources().getColor(R.color.color_main_blue), 0, 9));
                        padding += "【中国香港入境提醒】";
                        break;
                    case "TPE":
                        number++;
                        tv_connect_hint_gat.setText(StringUtils.getSpanText(new SpannableString("证件提示：团队签旅客无法单独购买机票和办理出入境及登机手机，个人签旅客需提前确认签注无误后再购票。具体请至签注办理处咨询。").toString(), getResources().getColor(R.color.color_main_blue), 0, 5));
                        padding += "【证件提示】";
                        break;
                    case "MFM":
                        number++;
                        tv_connect_hint_gat.setText(StringUtils.getSpanText(new SpannableString("中国澳门入境提醒：持中国大陆护照入境中国澳门，需持入境7天内前往第三地的车/船/机票，或持港澳通行证和有效签注入境。").toString(), getResources().getColor(R.color.color_main_blue), 0, 9));
                        padding += "【中国澳门入境提醒】";
                        break;
                    case "KHH":
                        number++;
                        tv_connect_hint_gat.setText(StringUtils.getSpanText(new SpannableString("证件提示：团队签旅客无法单独购买机票和办理出入境及登机手机，个人签旅客需提前确认签注无误后再购票。具体请至签注办理处咨询。").toString(), getResources().getColor(R.color.color_main_blue), 0, 5));
                        padding += "【证件提示】";
                        break;
                    case "RMQ":
                        number++;
                        tv_connect_hint_gat.setText(StringUtils.getSpanText(new SpannableString("证件提示：团队签旅客无法单独购买机票和办理出入境及登机手机，个人签旅客需提前确认签注无误后再购票。具体请至签注办理处咨询。").toString(), getResources().getColor(R.color.color_main_blue), 0, 5));
                        padding += "【证件提示】";
                        break;
                    case "HUN":
                        number++;
                        tv_connect_hint_gat.setText(StringUtils.getSpanText(new SpannableString("证件提示：团队签旅客无法单独购买机票和办理出入境及登机手机，个人签旅客需提前确认签注无误后再购票。具体请至签注办理处咨询。").toString(), getResources().getColor(R.color.color_main_blue), 0, 5));
                        padding += "【证件提示】";
                        break;
                    case "TNN":
                        number++;
                        tv_connect_hint_gat.setText(StringUtils.getSpanText(new SpannableString("证件提示：团队签旅客无法单独购买机票和办理出入境及登机手机，个人签旅客需提前确认签注无误后再购票。具体请至签注办理处咨询。").toString(), getResources().getColor(R.color.color_main_blue), 0, 5));
                        padding += "【证件提示】";
                        break;
                }
                number++;
                padding += "【建议持有返程票】";
                tv_connect_hint_2.setVisibility(View.VISIBLE);
                tv_connect_hint_2.setText(StringUtils.getSpanText(new SpannableString("建议持有返程票：持短期签证如商务、旅游等类型，建议购买或持有返程票或前往第三地机票，且护照有效期不得少于6个月，以免被遣返或无法办理乘机、出入境手续。").toString(), getResources().getColor(R.color.color_main_blue), 0, 8));
            } else {
                // A global departure to one of the seven codes gets the same two general hints as
                // any other arrival.
                number += 2;
                tv_connect_hint_gat.setText(StringUtils.getSpanText(new SpannableString("出入境提醒：目前各航司和国家/地区政策变化频繁，为保障您的出行顺利，请您在购票和乘机前请自行查阅各航司及航班始发地、经停地或者目的地国的出入境相关政策。").toString(), getResources().getColor(R.color.color_main_blue), 0, 6));
                tv_connect_hint_1.setVisibility(View.VISIBLE);
                padding += "【出入境提醒】";
                padding += "【预订提醒】";
                tv_connect_hint_1.setText(StringUtils.getSpanText(new SpannableString("预订提醒：持商务、旅游等短期签证的旅客或免签的旅客建议购买返程票或第三地机票，护照有效期不得少于6个月，以免无法办理乘机和出境手续。").toString(), getResources().getColor(R.color.color_main_blue), 0, 5));
            }
        }
        // A connecting flight adds the through-ticket and checked-baggage hints, two more.
        // Example: a connecting flight to an unlisted code from a non-global city gives 2 + 1 + 2
        // = 5.
        if (flightModel.isHasConnect()) {
            number += 2;
            String connectHint = "联程提醒：根据航空公司规定，航班需按顺序使用，若未乘坐前段航班，后续航班存在无法登机风险。";
            tv_connect_hint_3.setVisibility(View.VISIBLE);
            padding += "【联程提醒】";
            tv_connect_hint_3.setText(StringUtils.getSpanText(new SpannableString(connectHint).toString(), getResources().getColor(R.color.color_main_blue), 0, 5));
            String baggageHint = "托运行李提醒：请您在办理行李托运时，向值机柜台了解行李是否直达。";
            tv_connect_hint_4.setVisibility(View.VISIBLE);
            padding += "【托运行李提醒】";
            tv_connect_hint_4.setText(StringUtils.getSpanText(new SpannableString(baggageHint).toString(), getResources().getColor(R.color.color_main_blue), 0, 7));
        }
        // With exactly one hint, the text is always shown in full and no arrow or toggle is
        // offered.
        if (1 == number) {
            tv_connect_hint_gat.setSingleLine(false);
            tv_connect_hint_1.setSingleLine(false);
            iv_arrow.setVisibility(View.GONE);
        } else if (2 == number) {
            iv_arrow.setVisibility(View.VISIBLE);
            rl_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // addView appends at the end. The rebuilt panel returns to the bottom because
                    // the panel was the last child added.
                    layout.removeView(bottomView);
                    addBottomView(flightModel, !isExpand, layout);
                }
            });
        } else {
            // For three or more hints the title lists them all, e.g. 【出入境提醒】【预订提醒】【联程提醒】【托运行李提醒】
            // for a connecting flight from a global city.
            tv_connect_title.setText(padding);
            rl_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layout.removeView(bottomView);
                    addBottomView(flightModel, !isExpand, layout);
                }
            });
            if (isExpand) {
                tv_connect_title.setVisibility(View.GONE);
                // Expanded mode reveals only hints that received text, since some are never filled
                // for a given route.
                if (!TextUtils.isEmpty(tv_connect_hint_gat.getText())) {
                    tv_connect_hint_gat.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(tv_connect_hint_1.getText())) {
                    tv_connect_hint_1.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(tv_connect_hint_2.getText())) {
                    tv_connect_hint_2.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(tv_connect_hint_3.getText())) {
                    tv_connect_hint_3.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(tv_connect_hint_4.getText())) {
                    tv_connect_hint_4.setVisibility(View.VISIBLE);
                }
            } else {
                // Collapsed mode hides every hint and shows only the bracketed title line.
                tv_connect_title.setVisibility(View.VISIBLE);
                tv_connect_hint_gat.setVisibility(View.GONE);
                tv_connect_hint_1.setVisibility(View.GONE);
                tv_connect_hint_2.setVisibility(View.GONE);
                tv_connect_hint_3.setVisibility(View.GONE);
                tv_connect_hint_4.setVisibility(View.GONE);
            }
        }
        layout.addView(bottomView);
    }

    /**
     * 中转提醒
     */
    private View getConnectFlightInfoView(ConnectFlightBooking model, ConnectFlightBooking nextModel) {
        // Builds the row shown between two segments in expanded mode: transfer city, stay time and
        // transfer tips. Tapping the row opens the full detail dialog.
        final View infoView = getLayoutInflater().inflate(R.layout.view_internation_connect_info_v2, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // LinearLayout margins are in pixels, so these indents do not scale with screen density.
        layoutParams.leftMargin = 170;
        layoutParams.rightMargin = 100;
        infoView.setLayoutParams(layoutParams);
        String cityList = "中转";
        // "中转" followed by ",A,B" becomes "中转A,B" once replaceFirst drops the first comma.
        if (CollectionUtils.isNotEmpty(model.getConnectCityList())) {
            for (String cityName : model.getConnectCityList()) {
                cityList += "," + cityName;
            }
            cityList = cityList.replaceFirst(",", "");
        } else {
            // With no connect-city list, the next leg's departure city name is used. The label
            // stays plain 中转 when there is no next leg.
            if (nextModel != null) {
                cityList = "中转" + nextModel.getDepCityName();
            }
        }
        TextView tv_connect_city = infoView.findViewById(R.id.tv_connect_city);
        TextView tv_connect_tips = infoView.findViewById(R.id.tv_connect_tips);
        LinearLayout ll_connect = infoView.findViewById(R.id.ll_connect);
        ll_connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConnectTipsDialog(model, nextModel);
            }
        });
        tv_connect_city.setText(cityList);
        // Only called for a segment that has a following one, because callers check that i is not
        // the last index. So nextModel is set here.
        boolean theSameDay = model.getArrDate().equals(nextModel.getDepDate());
        String connectTips = "行李中转提醒";
        if (!theSameDay) {
            connectTips = connectTips + " 跨天中转";
        }

        // Both strings must match the yyyy-MM-dd HH:mm pattern below, or parsing fails.
        String arrTime = model.getArrDate() + " " + model.getArrTime();
        String depTime = nextModel.getDepDate() + " " + nextModel.getDepTime();
        try {
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date arrDate = sdf.parse(arrTime);
            Date depDate = sdf.parse(depTime);
            // The stay is the absolute minute gap between arrival and the next departure. Example:
            // arriving 10:30 and leaving 14:45 the same day gives 255 minutes, which
            // minutesTohoursCH formats.
            String stayTimeStr = DateUtils.minutesTohoursCH(Math.abs(DateUtils.getOffsetMinutes(depDate.getTime(), arrDate.getTime())));
            tv_connect_city.setText(cityList + " 停留" + stayTimeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (!model.getArrAirportCode().equals(nextModel.getDepAirportCode())) {
            connectTips = connectTips + " 跨机场中转";
        }
        tv_connect_tips.setText(connectTips);
        return infoView;
    }

    /**
     * Clears the adapter, both tab lists and the empty view before each request. Otherwise results
     * from an earlier load would mix with the new ones in onSucFlight.
     */
    private void refreshData() {
        mAdapter.setNewData(null);
        mNormalQuoteList.clear();
        mBusinessQuoteList.clear();
        ll_empty_view.setVisibility(View.GONE);

        Map<String, Object> map = new HashMap<>();
        map.put("depDate", mDepDate);
        // Round trips send "rt" with the return date; one-way searches send "ow" and no retDate.
        if (mReturnWay) {
            map.put("flightSegType", "rt");
            map.put("retDate", mRetDate);
        } else {
            map.put("flightSegType", "ow");
        }
        // Both city models must have been parsed from the Intent, since their names are read
        // without a null check.
        map.put("depCityName", mDepCityModel.getCityName());
        map.put("arrCityName", mArrCityModel.getCityName());

        String infoJson = "";
        // Round trips query with the return-section flight's JSON, one-way searches with the
        // outbound flight's JSON.
        if (mReturnWay) {
            infoJson = GsonUtil.objectToString(mReturnFlightModel);
            mPresenter.getQuoteListV3(map, infoJson);
        } else {
            infoJson = GsonUtil.objectToString(mFlightModel);
            mPresenter.getQuoteListV3(map, infoJson);
        }
    }

    @Override
    public InternationFlightQuoteListPresenter bindPresenter() {
        return new InternationFlightQuoteListPresenter();
    }

    /**
     * A true argument selects the business/first tab and false selects the economy tab. The
     * selected header turns bold in the main text color, the other turns gray, and the adapter
     * gets that tab's list.
     */
    private void setBusinessQuote(boolean isNormal) {
        ll_empty_view.setVisibility(View.GONE);
        iv_normal_quote.setVisibility(isNormal ? View.GONE : View.VISIBLE);
        iv_business_quote.setVisibility(isNormal ? View.VISIBLE : View.GONE);
        if (isNormal) {
            tv_normal_quote.setTextColor(getResources().getColor(R.color.color_gray_text));
            tv_normal_quote_price.setTextColor(getResources().getColor(R.color.color_gray_text));
            tv_business_quote.setTextColor(getResources().getColor(R.color.color_text));
            tv_business_quote.setTypeface(null, Typeface.BOLD);
            tv_normal_quote.setTypeface(Typeface.DEFAULT);
            tv_business_quote_price.setTextColor(getResources().getColor(R.color.color_text));
            mAdapter.setNewData(mBusinessQuoteList);
            // An empty selected tab shows 已售完 in the empty view instead of rows.
            if (CollectionUtils.isEmpty(mBusinessQuoteList)) {
                ll_empty_view.setVisibility(View.VISIBLE);
                tv_empty.setText("已售完");
            }
        } else {
            tv_normal_quote.setTextColor(getResources().getColor(R.color.color_text));
            tv_normal_quote_price.setTextColor(getResources().getColor(R.color.color_text));
            tv_business_quote.setTextColor(getResources().getColor(R.color.color_gray_text));
            tv_business_quote.setTypeface(Typeface.DEFAULT);
            tv_normal_quote.setTypeface(null, Typeface.BOLD);
            tv_business_quote_price.setTextColor(getResources().getColor(R.color.color_gray_text));
            mAdapter.setNewData(mNormalQuoteList);
            if (CollectionUtils.isEmpty(mNormalQuoteList)) {
                ll_empty_view.setVisibility(View.VISIBLE);
                tv_empty.setText("已售完");
            }
        }
    }

    /**
     * 中转详情弹窗
     */
    private void showConnectTipsDialog(ConnectFlightBooking current, ConnectFlightBooking next) {
        // Builds the detail dialog for a transfer between current and next. The day-change hint
        // shows when the dates differ. The airport-change hint shows when the airport codes
        // differ; otherwise the terminal-change hint shows when the terminals differ.
        final View infoView = getLayoutInflater().inflate(R.layout.view_internation_connect_detail_hint_v2, null, false);

        // Unlike the connection row, there is no fallback to the next leg's city, so an empty list
        // leaves the title as plain 中转.
        String connectCityList = "中转";
        if (CollectionUtils.isNotEmpty(current.getConnectCityList())) {
            for (String cityName : current.getConnectCityList()) {
                connectCityList += "," + cityName;
            }
            connectCityList = connectCityList.replaceFirst(",", "");
        }

        TextView tv_title_1 = infoView.findViewById(R.id.tv_title_1);
        // Each of the four titles keeps its layout text, with only its first character colored in
        // the main blue.
        SpannableString spannableString = new SpannableString(tv_title_1.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.color_main_blue));
        spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title_1.setText(spannableString);

        TextView tv_title_2 = infoView.findViewById(R.id.tv_title_2);
        SpannableString spannableString2 = new SpannableString(tv_title_2.getText().toString());
        ForegroundColorSpan span2 = new ForegroundColorSpan(getResources().getColor(R.color.color_main_blue));
        spannableString2.setSpan(span2, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title_2.setText(spannableString2);

        TextView tv_title_3 = infoView.findViewById(R.id.tv_title_3);
        SpannableString spannableString3 = new SpannableString(tv_title_3.getText().toString());
        ForegroundColorSpan span3 = new ForegroundColorSpan(getResources().getColor(R.color.color_main_blue));
        spannableString3.setSpan(span3, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title_3.setText(spannableString3);

        TextView tv_title_4 = infoView.findViewById(R.id.tv_title_4);
        SpannableString spannableString4 = new SpannableString(tv_title_4.getText().toString());
        ForegroundColorSpan span4 = new ForegroundColorSpan(getResources().getColor(R.color.color_main_blue));
        spannableString4.setSpan(span4, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title_4.setText(spannableString4);

        TextView tv_connect_hint_2 = infoView.findViewById(R.id.tv_connect_hint_2);
        TextView tv_connect_hint_3 = infoView.findViewById(R.id.tv_connect_hint_3);
        TextView tv_connect_hint_4 = infoView.findViewById(R.id.tv_connect_hint_4);

        //跨天、跨机场或换航站楼时显示对应提示
        if (!current.getArrDate().equals(next.getDepDate())) {
            tv_title_2.setVisibility(View.VISIBLE);
            tv_connect_hint_2.setVisibility(View.VISIBLE);
        }
        // The airport hint and the terminal hint never both show, because the terminal check runs
        // only when the airports match.
        if (!current.getArrAirportCode().equals(next.getDepAirportCode())) {
            String depTermStr = "此行程需要从" + current.getArrAirportName() + "换乘" + next.getDepAirportName() + "，请合理安排您的时间和行程。";
            tv_title_3.setVisibility(View.VISIBLE);
            tv_connect_hint_3.setVisibility(View.VISIBLE);
            tv_connect_hint_3.setText(depTermStr);
        } else {
            // TextUtils.equals treats two null terminals as equal, so missing terminal data on
            // both legs shows no hint.
            if (!TextUtils.equals(current.getArrTerm(), next.getDepTerm())) {
                String depTermStr = "此行程需要航站楼" + current.getArrTerm() + "换成" + next.getDepTerm() + "，请合理安排您的时间和行程。";
                tv_title_4.setVisibility(View.VISIBLE);
                tv_connect_hint_4.setVisibility(View.VISIBLE);
                tv_connect_hint_4.setText(depTermStr);
            }
        }

        mConnectTipsDialog = new CommonCustomViewDialogV2();
        mConnectTipsDialog.setTitle(connectCityList);
        mConnectTipsDialog.setCustomView(infoView);
        mConnectTipsDialog.show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        // Tapping the business header passes true and tapping the economy header passes false,
        // matching setBusinessQuote's flag.
        switch (v.getId()) {
            case R.id.ll_business_quote:
                setBusinessQuote(true);
                break;
            case R.id.ll_normal_quote:
                setBusinessQuote(false);
                break;
            case R.id.back_image_value:
                finish();
                break;
            // Tapping the empty view reloads the quotes through refreshData.
            case R.id.ll_empty_view:
                refreshData();
                break;
        }
    }

    @Override
    public int setContentViewResId() {
        // The status and navigation bars are configured here, just before the layout id is handed
        // back.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_238cfc).navigationBarColor(R.color.white).fitsSystemWindows(true).init();
        return R.layout.activity_internation_flight_quote_v2;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // The window feature is requested in setFeature so that no system title bar is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop reaching this destroyed page.
        EventBusUtils.UnRegister(this);
    }

    @Override
    public void onSucBooking(List<TicketOrderEntity> result, boolean code) {
        // The order page receives the outbound flight first and the return flight second, when
        // each is present.
        List<InternationFlightModel> list = new ArrayList<>();
        if (mFlightModel != null) {
            list.add(mFlightModel);
        }
        if (mReturnFlightModel != null) {
            list.add(mReturnFlightModel);
        }
        Intent intent = new Intent(mContext, InternationFlightOrderActivityV2.class);
        intent.putExtra("bundle", GsonUtil.objectToString(result));
        intent.putExtra("data", GsonUtil.objectToString(list));
        // The boolean from the booking callback is forwarded under the "flag" key.
        intent.putExtra("flag", code);
        intent.putExtra("returnWay", mReturnWay);
        intent.putExtra("depCity", GsonUtil.objectToString(mDepCityModel));
        intent.putExtra("arrCity", GsonUtil.objectToString(mArrCityModel));
        // quoteList is the list built by the dealReturnWay call that requested this booking. It
        // and the booking result are stored as JSON for later pages.
        SPUtils.getInstance().put("flight_internation_data_inner_quote", GsonUtil.objectToString(quoteList));
        SPUtils.getInstance().put("flight_internation_data_inner", GsonUtil.objectToString(result));
        startActivity(intent);
    }

    @Override
    public void onSucFlight(List<InternationQuoteModel> data) {
        // An empty or null result shows 已售完 and leaves both tabs empty.
        if (CollectionUtils.isEmpty(data)) {
            ll_empty_view.setVisibility(View.VISIBLE);
            tv_empty.setText("已售完");
        } else {
            // Quotes whose title mentions business, official or first class go to the business
            // tab; all others go to economy.
            for (InternationQuoteModel model : data) {
                String title = model.getTitle();
                if (title.contains("商务") || title.contains("公务") || title.contains("头等")) {
                    mBusinessQuoteList.add(model);
                } else {
                    mNormalQuoteList.add(model);
                }
            }
            if (CollectionUtils.isNotEmpty(mNormalQuoteList)) {
                // Ranking uses the civil price for gov quotes and the pub price otherwise.
                // Example: a gov quote with civil 3000 beats a non-gov quote with pub 3200, since
                // 3000 < 3200.
                InternationQuoteModel min = Collections.min(mNormalQuoteList, new Comparator<InternationQuoteModel>() {
                    public int compare(InternationQuoteModel m1, InternationQuoteModel m2) {
                        int price1 = m1.isGov() ? m1.getCivilPrice() : m1.getPubPrice();
                        int price2 = m2.isGov() ? m2.getCivilPrice() : m2.getPubPrice();
                        return price1 > price2 ? 1 : (price1 < price2 ? -1 : 0);
                    }
                });
                if (min != null) {
                    boolean gov = min.isGov();
                    int price = min.getPrice();
                    // The header shows the chosen quote's getPrice() plus its tax fee, formatted
                    // with the RMB sign and followed by 起.
                    tv_normal_quote_price.setText(StringUtils.formatRMBSymbol(price + min.getTaxFee()) + "起");
                }
            }

            if (CollectionUtils.isNotEmpty(mBusinessQuoteList)) {
                InternationQuoteModel min = Collections.min(mBusinessQuoteList, new Comparator<InternationQuoteModel>() {
                    public int compare(InternationQuoteModel m1, InternationQuoteModel m2) {
                        int price1 = m1.isGov() ? m1.getCivilPrice() : m1.getPubPrice();
                        int price2 = m2.isGov() ? m2.getCivilPrice() : m2.getPubPrice();
                        return price1 > price2 ? 1 : (price1 < price2 ? -1 : 0);
                    }
                });
                if (min != null) {
                    boolean gov = min.isGov();
                    int price = min.getPrice();
                    tv_business_quote_price.setText(StringUtils.formatRMBSymbol(price + min.getTaxFee()) + "起");
                }
            }
            // The economy tab opens first unless it is empty, in which case the business tab
            // opens.
            setBusinessQuote(CollectionUtils.isEmpty(mNormalQuoteList));
        }
    }

    private void dealReturnWay(InternationQuoteModel model, boolean isGov) {
        // quoteList is replaced on each tap, so it only ever holds the latest selection.
        quoteList = new ArrayList<>();
        if (mReturnWay) {
            // First pass of a round trip: instead of booking, the flight list opens for the other
            // leg. Cities and dates are swapped, the tapped quote goes in as returnData, the
            // current flight as returnFlight, and flag is set to 2.
            if (mReturnFlag == 1) {
                //往返的去程：跳转到返程航班列表
                Intent intent = new Intent(this, InternationFlightListActivityV2.class);
                intent.putExtra("depCity", GsonUtil.objectToString(mArrCityModel));
                intent.putExtra("arrCity", GsonUtil.objectToString(mDepCityModel));
                intent.putExtra("gov", isGov);
                intent.putExtra("depDate", mRetDate);
                intent.putExtra("retDate", mDepDate);
                intent.putExtra("returnWay", mReturnWay);
                intent.putExtra("returnData", GsonUtil.objectToString(model));
                intent.putExtra("returnFlight", GsonUtil.objectToString(mFlightModel));
                intent.putExtra("flag", 2);
                startActivity(intent);
            } else {
                // Later pass of a round trip: the tapped quote is booked. Its own return flight is
                // added too, but only when a return quote was received and the tapped quote
                // carries a return flight.
                quoteList.add(model);
                if (mReturnQuoteModel != null) {
                    if (model.getReturnFlight() != null) {
                        quoteList.add(model.getReturnFlight());
                    }
                }
                // The pre-order request ends in onSucBooking, which reads quoteList, or in
                // requestTimeout.
                mPresenter.getPreOrder(quoteList, isGov);
            }
        } else {
            // One-way searches book the single tapped quote directly.
            quoteList.add(model);
            mPresenter.getPreOrder(quoteList, isGov);
        }
    }

    @Override
    public void requestTimeout() {
        // The timeout dialog has only one button. Confirming closes this page and posts
        // "refresh_internation_flight" on EventBus.
        new CommonAlertDialog()
                .setShowTitle(false)
                .setContent("预订超时，请重新搜索")
                .setShowCancel(false)
                .setConfirmStr("重新搜索")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                        EventBusUtils.sendMessage("refresh_internation_flight");
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    @Subscribe
    public void onEvent(MessageEvent messageEvent) {
        // Any "login_suc" event closes this page, including one sent after the login dialog opened
        // from onBookingSelect.
        if (TextUtils.equals(messageEvent.getStatus(), "login_suc")) {
            finish();
        }
    }
}
