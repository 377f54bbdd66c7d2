/*
 * Shows the fare quotes for one chosen international flight and turns a tapped quote into a
 * return-leg search or a pre-order request. initData reads the flight, both cities, both dates,
 * the round-trip state and any earlier-leg choice from Intent extras, most as JSON, and closes the
 * screen if no flight came in. initView draws the header and one card per flight segment, then
 * asks the presenter for quotes, which come back through onSucFlight. A tapped quote must pass a
 * login check before dealReturnWay picks the next step. A successful booking comes back in
 * onSucBooking and is sent on to the order screen together with every leg held here.
 */
package com.sysafen.line.ui.activitys.flight;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sysafen.line.R;
import com.sysafen.line.adapters.flight.internationFlightQuoteAdapter;
import com.sysafen.line.contracts.flight.InternationFlightQuoteListContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialog;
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
import com.sysafen.line.utils.ValueUtils;
import com.sysafen.line.views.FlightInfoView;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * The generic argument ties the base activity to the presenter type that bindPresenter creates and
 * that this class calls as mPresenter.
 */
public class InternationFlightQuoteActivity extends BaseMvpActivity<InternationFlightQuoteListPresenter> implements InternationFlightQuoteListContract.View {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.tv_start_address)
    TextView tv_start_address;
    @BindView(R.id.tv_end_address)
    TextView tv_end_address;
    @BindView(R.id.tv_flag)
    TextView tv_flag;
    @BindView(R.id.tv_title_info)
    TextView tv_title_info;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_gov_buy)
    TextView tv_gov_buy;
    @BindView(R.id.ll_flight_info)
    LinearLayout ll_flight_info;

    /**
     * Flight whose quotes are listed here; it is sent to the presenter as JSON and also drawn as
     * the segment cards.
     */
    private InternationFlightModel mFlightModel;
    /**
     * Flight and quote picked on the earlier leg of a round trip, read from the returnFlight and
     * returnData extras that the flag 1 branch of dealReturnWay fills in; both stay null for a
     * one-way trip or the first leg.
     */
    private InternationFlightModel mReturnFlightModel;
    private InternationQuoteModel mReturnQuoteModel;
    private internationFlightQuoteAdapter mAdapter;
    /**
     * mReturnWay marks a round trip; mReturnFlag is 1 while the first leg is being chosen and 2
     * for the second, and only those two values change the header prefix and dealReturnWay.
     */
    private boolean mReturnWay;
    private int mReturnFlag = 1;
    /**
     * Trip dates as received; they are passed on swapped when the return leg is opened, so the
     * return date becomes that screen's departure date.
     */
    private String mDepDate, mRetDate;
    private boolean mGov;
    private CityModel mDepCityModel;
    private CityModel mArrCityModel;
    /**
     * Kept in a field so the purchase-type buttons can dismiss the dialog before they continue.
     */
    private CommonCustomViewDialog mPurchaseDialog;

    /**
     * Shown by the adapter when there are no quotes; its clicks go to onClickListener, which can
     * reload the list.
     */
    private View mEmptyView;

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).fitsSystemWindows(true).init();
        return R.layout.activity_internation_flight_quote;
    }

    /**
     * Any login_suc message closes this screen, so after a login started from the quote-click
     * dialog the user is not returned to this stale page.
     */
    @Subscribe
    public void onEvent(MessageEvent event) {
        if (TextUtils.equals(event.getStatus(), "login_suc")) {
            finish();
        }
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // A window feature has to be requested before the content view is set, or the platform
        // rejects it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so login events are only received while
        // the screen is alive.
        EventBusUtils.register(this);

        hideTitle();

        // Guarded because finish() in initData does not stop the remaining setup calls; with no
        // flight the header and segment cards stay blank, but the list is still created.
        if (null != mFlightModel) {

            // The leg label is appended before the departure city, so the field reads label first,
            // then city.
            if (mReturnWay) {
                if (mReturnFlag == 1) {
                    tv_start_address.append("去程：");
                } else if (mReturnFlag == 2) {
                    tv_start_address.append("返程：");
                }
            }

            if (null != mDepCityModel) {
                tv_start_address.append(mDepCityModel.getCityName());
            }
            if (null != mArrCityModel) {
                tv_end_address.setText(mArrCityModel.getCityName());
            }

            // Builds "MM-dd, weekday, departure-arrival, total flying time", separated by tabs;
            // the flying time in minutes goes through minutesTohours.
            String titleInfo = DateUtils.stringToDateFormat(mFlightModel.getDepDate(), "yyyy-MM-dd", "MM-dd") + "\t"
                    + DateUtils.dateToWeek(mFlightModel.getDepDate()) + "\t" +
                    mFlightModel.getDepCity() + "-" + mFlightModel.getArrCity()
                    + "\t" + "共" + DateUtils.minutesTohours(mFlightModel.getFlyTime());
            tv_title_info.setText(titleInfo);

            // The government-purchase label only shows when the airline code passes isInnerAir and
            // the gov extra was set; if either is false it is removed from the layout.
            tv_gov_buy.setVisibility(ValueUtils.isInnerAir(mFlightModel.getAirCode()) && mGov ? View.VISIBLE : View.GONE);

            // Connecting trips get one card per segment with a layover view between each pair, so
            // n segments give n-1 layover views, then a single hint block.
            if (mFlightModel.isHasConnect()) {
                tv_flag.setText("中转");
                if (CollectionUtils.isNotEmpty(mFlightModel.getConnectFlight())) {

                    List<ConnectFlightBooking> connectFlights = mFlightModel.getConnectFlight();

                    for (int i = 0; i < connectFlights.size(); i++) {
                        ConnectFlightBooking connectFlight = connectFlights.get(i);
                        FlightInfoView flightInfoView = new FlightInfoView(this);
                        flightInfoView.setInternationInfo(GsonUtil.objectToString(connectFlight));
                        flightInfoView.showGovFlag(false);

                        // Stop cities are only listed when getStop() is 1; for a list [A, B] the
                        // text goes ",A,B" then "A,B" then "A\nB", one city per line. Otherwise an
                        // empty string is set.
                        String pauseCity = "";
                        if (connectFlight.getStop() == 1) {
                            if (CollectionUtils.isNotEmpty(connectFlight.getStopCityList())) {
                                for (String s : connectFlight.getStopCityList()) {
                                    pauseCity += "," + s;
                                }
                                pauseCity = pauseCity.replaceFirst(",", "");
                                pauseCity = pauseCity.replaceAll(",", "\n");
                            }
                        }

                        flightInfoView.getTvPauseCity().setText(pauseCity);
                        ll_flight_info.addView(flightInfoView);

                        // The last segment has no next segment, so skipping it keeps i + 1 inside
                        // the list.
                        if (i != connectFlights.size() - 1) {
                            ConnectFlightBooking connectFlightNext = connectFlights.get(i + 1);
                            View connectView = getConnectFlightInfoView(connectFlight, connectFlightNext);
                            ll_flight_info.addView(connectView);
                        }
                    }
                }

                View connectHintView = getLayoutInflater().inflate(R.layout.view_internation_connect_hint, null);
                TextView tvConnectHint1 = connectHintView.findViewById(R.id.tv_connect_hint_1);
                TextView tvConnectHint2 = connectHintView.findViewById(R.id.tv_connect_hint_2);
                tvConnectHint1.setText(StringUtils.getSpanText(tvConnectHint1.getText().toString(), getResources().getColor(R.color.color_main), 0, 6));
                tvConnectHint2.setText(StringUtils.getSpanText(tvConnectHint2.getText().toString(), getResources().getColor(R.color.color_main), 0, 6));
                ll_flight_info.addView(connectHintView);

            } else {
                // A direct flight is drawn as a single card built from the whole flight model.
                tv_flag.setText("直达");
                FlightInfoView flightInfoView = new FlightInfoView(this);
                flightInfoView.setInternationInfo(GsonUtil.objectToString(mFlightModel));
                flightInfoView.showGovFlag(false);
                ll_flight_info.addView(flightInfoView);
            }
        }

        // The adapter starts empty; refreshData fills it through the presenter and onSucFlight.
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new internationFlightQuoteAdapter();
        mEmptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        mAdapter.setEmptyView(mEmptyView);
        rv_list.setAdapter(mAdapter);

        refreshData();

    }

    /**
     * Sends the current flight as JSON to the presenter; the result comes back through
     * onSucFlight. The empty-view click calls it again to retry.
     */
    private void refreshData() {
        String flightInfo = GsonUtil.objectToString(mFlightModel);
        mPresenter.getQuoteList(flightInfo);
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        String data_json = intent.getStringExtra("bundle");
        String returnData_json = intent.getStringExtra("returnData");
        String returnFlight_json = intent.getStringExtra("returnFlight");
        // Missing extras fall back to a one-way trip, first leg and no government purchase.
        mReturnWay = intent.getBooleanExtra("returnWay", false);
        mReturnFlag = intent.getIntExtra("flag", 1);
        mDepDate = intent.getStringExtra("depDate");
        mRetDate = intent.getStringExtra("retDate");
        mGov = intent.getBooleanExtra("gov", false);
        String depCity = intent.getStringExtra("depCity");
        // City JSON is only parsed when present; a null city model leaves its header field
        // untouched.
        if (!TextUtils.isEmpty(depCity)) {
            mDepCityModel = GsonUtil.stringToObject(depCity, CityModel.class);
        }
        String arrCity = intent.getStringExtra("arrCity");
        if (!TextUtils.isEmpty(arrCity)) {
            mArrCityModel = GsonUtil.stringToObject(arrCity, CityModel.class);
        }

        if (!TextUtils.isEmpty(data_json)) {
            mFlightModel = GsonUtil.stringToObject(data_json, InternationFlightModel.class);
        }
        if (!TextUtils.isEmpty(returnData_json)) {
            mReturnQuoteModel = GsonUtil.stringToObject(returnData_json, InternationQuoteModel.class);
        }
        if (!TextUtils.isEmpty(returnFlight_json)) {
            mReturnFlightModel = GsonUtil.stringToObject(returnFlight_json, InternationFlightModel.class);
        }

        // Without a flight nothing can be quoted, so the screen closes; later setup steps still
        // run and guard against the null.
        if (null == mFlightModel) {
            finish();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        mEmptyView.setOnClickListener(mCustomClickListener);
        // Relies on mAdapter and mEmptyView, which initView creates, so it must run after
        // initView.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InternationQuoteModel item = (InternationQuoteModel) adapter.getItem(position);
                // A user who is not logged in gets a dialog offering the login page, and the quote
                // is not processed; confirming opens LoginActivity.
                if (!((App) getApplicationContext()).isLogin()) {
                    new CommonAlertDialog()
                            .setTitle(InternationFlightQuoteActivity.this.getResources().getString(R.string.alert_hint))
                            .setContent("登录后查看更多信息")
                            .setConfirmStr("去登录")
                            .setListener(new CommonAlertDialog.CallBackListener() {
                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onConfirm() {
                                    InternationFlightQuoteActivity.this.toPage(LoginActivity.class);
                                }
                            }).showDialog(InternationFlightQuoteActivity.this.getSupportFragmentManager());
                    return;
                }

                // Passes the gov extra through unchanged; the purchase-type dialog instead passes
                // false or true explicitly.
                dealReturnWay(item, mGov);
            }
        });
    }

    /**
     * Decides what a chosen quote leads to: on the first leg of a round trip it opens the
     * return-leg search, otherwise it asks the presenter for a pre-order with every quote chosen
     * so far.
     */
    private void dealReturnWay(InternationQuoteModel item, boolean gov) {
        List<InternationQuoteModel> data = new ArrayList<>();
        if (mReturnWay) {
            if (mReturnFlag == 1) {//切换返程航班列表
                // Cities and dates are swapped so the next search runs from the arrival city on
                // the return date; the chosen quote and this flight travel with it, and flag 2
                // marks that screen as the second leg.
                Intent intent = new Intent(InternationFlightQuoteActivity.this, InternationFlightListActivity.class);
                intent.putExtra("depCity", GsonUtil.objectToString(mArrCityModel));
                intent.putExtra("arrCity", GsonUtil.objectToString(mDepCityModel));
                intent.putExtra("gov", gov);
                intent.putExtra("depDate", mRetDate);
                intent.putExtra("retDate", mDepDate);
                intent.putExtra("returnWay", mReturnWay);
                intent.putExtra("returnData", GsonUtil.objectToString(item));
                intent.putExtra("returnFlight", GsonUtil.objectToString(mFlightModel));
                intent.putExtra("flag", 2);
                startActivity(intent);
            } else {//预订
                // The earlier leg's quote goes first, so the presenter gets [first leg, second
                // leg]; if it is missing only the current quote is sent.
                if (mReturnQuoteModel != null) {
                    data.add(mReturnQuoteModel);
                }
                data.add(item);
                mPresenter.getPreOrder(data, gov);
            }
        } else {
            // One-way trips send a single quote.
            data.add(item);
            mPresenter.getPreOrder(data, gov);
        }
    }

    @Override
    public void onSucFlight(List<InternationQuoteModel> datas) {
        // Replaces the whole list, so each reload discards the old quotes; an empty result shows
        // the empty view.
        mAdapter.setNewData(datas);
    }

    @Override
    public void onSucBooking(List<TicketOrderEntity> list,boolean generalFlag) {

        // Legs are added in the same order as the quotes in dealReturnWay, earlier leg first, so
        // flights and orders line up on the order screen.
        List<InternationFlightModel> flightModelList = new ArrayList<>();
        if (null != mReturnFlightModel) {
            flightModelList.add(mReturnFlightModel);
        }
        if (null != mFlightModel) {
            flightModelList.add(mFlightModel);
        }

        Intent intent = new Intent(mContext, InternationFlightOrderActivity.class);
        // Tickets and flights are passed on as JSON, together with the generalFlag from the
        // presenter and the trip's cities and round-trip state.
        intent.putExtra("bundle", GsonUtil.objectToString(list));
        intent.putExtra("data", GsonUtil.objectToString(flightModelList));
        intent.putExtra("flag",generalFlag);
        intent.putExtra("returnWay",mReturnWay);
        intent.putExtra("depCity", GsonUtil.objectToString(mDepCityModel));
        intent.putExtra("arrCity", GsonUtil.objectToString(mArrCityModel));
        startActivity(intent);
    }

    @Override
    public void requestTimeout() {
        // A one-button dialog: confirming closes this screen and posts refresh_internation_flight
        // on EventBus for any subscriber that runs a new search.
        new CommonAlertDialog().setShowTitle(false).setContent("航班信息可能已过期，请重新搜索").setShowCancel(false).setConfirmStr("重新查询").setConfirmBackground(R.drawable.shape_common_dialog_bottom_btn_white).setConfirmTextColor(getResources().getColor(R.color.color_main)).setListener(new CommonAlertDialog.CallBackListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                finish();
                EventBusUtils.sendMessage("refresh_internation_flight");
            }
        }).showDialog(getSupportFragmentManager());
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        // Both ids are routed here by mCustomClickListener; the back button closes the screen and
        // the empty view reloads the quotes.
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
        super.onDestroy();
        // Matches the register call in initView so the bus drops this activity after it is
        // destroyed.
        EventBusUtils.UnRegister(this);
    }

    @Override
    public InternationFlightQuoteListPresenter bindPresenter() {
        return new InternationFlightQuoteListPresenter();
    }

    /**
     * Asks the user to pick a normal or government purchase; each button closes the dialog and
     * calls dealReturnWay with its own gov value. The first five characters of both hints are
     * coloured orange (span 0 to 5, end exclusive).
     */
    private void showPurchaseTypeDialog(InternationQuoteModel item) {

        View view = getLayoutInflater().inflate(R.layout.view_internation_purchase_type, null, false);
        TextView tvHint1 = (TextView) view.findViewById(R.id.tv_hint_1);
        TextView tvHint2 = (TextView) view.findViewById(R.id.tv_hint_2);
        TextView btnNormal = (TextView) view.findViewById(R.id.btn_normal_buy);
        TextView btnGov = (TextView) view.findViewById(R.id.btn_gov_buy);

        SpannableString text1 = new SpannableString(tvHint1.getText().toString());
        SpannableString text2 = new SpannableString(tvHint2.getText().toString());
        text1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvHint1.setText(text1);
        tvHint2.setText(text2);

        btnNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mPurchaseDialog is assigned before show, so it is set by the time a button can
                // be clicked.
                if (mPurchaseDialog != null) {
                    mPurchaseDialog.dismissAllowingStateLoss();
                    dealReturnWay(item, false);
                }
            }
        });

        btnGov.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPurchaseDialog != null) {
                    mPurchaseDialog.dismissAllowingStateLoss();
                    dealReturnWay(item, true);
                }
            }
        });

        mPurchaseDialog = new CommonCustomViewDialog();
        mPurchaseDialog.setTitle("出票方式");
        mPurchaseDialog.setCustomView(view);
        WeakReference<CommonCustomViewDialog> weakReference = new WeakReference<>(mPurchaseDialog);
        weakReference.get().show(getSupportFragmentManager(), "CommonCustomViewDialog");

    }

    /**
     * Builds the layover view between segment aFlight and the next segment bFlight: connection
     * cities, time on the ground, and flags for a change of building and for a new day.
     */
    private View getConnectFlightInfoView(ConnectFlightBooking aFlight, ConnectFlightBooking bFlight) {

        View view = getLayoutInflater().inflate(R.layout.view_internation_connect_info, null);
        TextView tvCity = view.findViewById(R.id.tv_city);
        TextView tvTime = view.findViewById(R.id.tv_time);
        TextView tvBuild = view.findViewById(R.id.tv_build);
        TextView tvNextDay = view.findViewById(R.id.tv_next_day);

        String connectCity = "";
        // A list [X, Y] becomes ",X,Y", then "X,Y" once the leading comma is dropped.
        if (CollectionUtils.isNotEmpty(aFlight.getConnectCityList())) {
            for (String city : aFlight.getConnectCityList()) {
                connectCity += "," + city;
            }
            connectCity = connectCity.replaceFirst(",", "");
        }
        tvCity.setText(connectCity);

        // Both times are parsed as "yyyy-MM-dd HH:mm"; arriving 10:20 and leaving 13:05 the same
        // day gives 165 minutes, which minutesTohours formats. The absolute value keeps the result
        // positive whichever way getOffsetMinutes subtracts. If either text fails to parse, the
        // time field keeps its layout text.
        String aArrDate = aFlight.getArrDate() + " " + aFlight.getArrTime();
        String bDepDate = bFlight.getDepDate() + " " + bFlight.getDepTime();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date aDate = df.parse(aArrDate);

            Date bDate = df.parse(bDepDate);
            long offsetMinutes = DateUtils.getOffsetMinutes(bDate.getTime(), aDate.getTime());
            tvTime.setText("停留" + DateUtils.minutesTohours(Math.abs(offsetMinutes)));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Airport name plus terminal, if any; different strings mean the passenger changes airport
        // or terminal, which shows tvBuild.
        String aAddr = aFlight.getArrAirportName() + (TextUtils.isEmpty(aFlight.getArrTerm()) ? "" : aFlight.getArrTerm());
        String bAddr = bFlight.getDepAirportName() + (TextUtils.isEmpty(bFlight.getDepTerm()) ? "" : bFlight.getDepTerm());

        if (!TextUtils.equals(aAddr, bAddr)) {

            tvBuild.setVisibility(View.VISIBLE);
        }

        // Compares the departure dates of the two segments, so tvNextDay shows whenever the next
        // segment leaves on a different date.
        if (!TextUtils.equals(aFlight.getDepDate(), bFlight.getDepDate())) {

            tvNextDay.setVisibility(View.VISIBLE);
        }

        return view;
    }
}
