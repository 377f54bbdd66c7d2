/*
 * Shows the price quotes for changing an international flight order and starts a booking for the
 * quote the user picks. initData reads the original flight, the new flight, any connecting
 * segments of the original and the passengers from the launch extras. initView draws the original
 * and new itineraries, builds the adapter and empty view, and calls refreshData to load the quote
 * list. initListener uses the adapter and empty view that initView creates, so it must run after
 * initView. Tapping a quote calls getPreOrder; a non-empty booking result goes to onSucBooking,
 * which passes all state on to the confirm screen, while a 302 code or an empty result calls
 * requestTimeout.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sysafen.line.R;
import com.sysafen.line.adapters.order.ApplyChangeGlobalFlightQuoteAdapter;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.order.ChangeRuleDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.model.flight.ConnectFlightBooking;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.InternationQuoteModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.SingKeyUtils;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.views.FlightInfoView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * Screen for a change order. It holds the parsed launch state in the fields below and reuses it
 * unchanged when it opens the confirm screen.
 */
public class ApplyChangeGlobalFlightQuoteActivity extends BaseActivity {


    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.cl_title)
    ConstraintLayout cl_title;
    @BindView(R.id.tv_internation_head)
    TextView tv_internation_head;
    @BindView(R.id.tv_gov_buy)
    TextView tv_gov_buy;
    @BindView(R.id.tv_origin_date)
    TextView tv_origin_date;
    @BindView(R.id.tv_internation_flag)
    TextView tv_internation_flag;
    @BindView(R.id.ll_origin_info)
    LinearLayout ll_origin_info;
    @BindView(R.id.cl_rule_title)
    ConstraintLayout cl_rule_title;
    @BindView(R.id.iv_tv_type_hint)
    ImageView iv_tv_type_hint;
    @BindView(R.id.tv_type_hint_1)
    TextView tv_type_hint_1;
    @BindView(R.id.tv_type_hint_2)
    TextView tv_type_hint_2;
    @BindView(R.id.ll_new_info)
    LinearLayout ll_new_info;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.iv_title)
    ImageView iv_title;

    /**
     * Original flight parsed from the "oldFlightData" extra. Its id is sent as changeOrderId when
     * booking.
     */
    private FlightModel mOldFlightModel;
    private InternationFlightModel mNewFlightModel;
    /**
     * Connecting segments of the original trip, parsed from "connectFlight". It stays empty when
     * that extra is empty or absent, and then the original trip is drawn as a direct flight.
     */
    private List<InternationFlightModel> mOldFlightList = new ArrayList<>();
    /**
     * Passengers from the "passenger" extra. They are passed on to the confirm screen and are not
     * changed here.
     */
    private List<PassengersModel> mPassengerList = new ArrayList<>();
    private ApplyChangeGlobalFlightQuoteAdapter mAdapter;
    private String mInsuranceStr;
    private String mReasonStr;
    private String mRemarkStr;
    /**
     * From the "voluntary" extra, which Bundle.getBoolean reads as false when it is absent. It
     * picks the adapter mode, the two hint texts and whether the rule title opens the change-rule
     * dialog.
     */
    private boolean mIsVoluntary;
    private String mOrderId;
    /**
     * Inflated in initView and shown by the adapter when there are no quotes. Its clicks are
     * routed to onClickListener through initListener.
     */
    private View mEmptyView;

    @Override
    public void setFeature() {
        super.setFeature();
        // Android only accepts window features before the content view is added, so the no-title
        // feature is requested here rather than in initView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public int setContentViewResId() {
        // Sets a white status bar with dark icons and a black navigation bar, and makes the
        // content fit the system windows, before the layout id is returned.
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_change_global_flight_quote;
    }


    @Override
    public void initData() {
        super.initData();
        // All flight data arrives as JSON strings, which GsonUtil turns back into models. The
        // passenger list is the only Serializable extra.
        Bundle bundle = getIntent().getExtras();
        String oldFlightStr = bundle.getString("oldFlightData");
        String newFlightStr = bundle.getString("newFlightData");
        String connectFlightStr = bundle.getString("connectFlight");
        mInsuranceStr = bundle.getString("insuranceData");
        mOrderId = bundle.getString("orderId");
        mIsVoluntary = bundle.getBoolean("voluntary");
        mReasonStr = bundle.getString("reason");
        mRemarkStr = bundle.getString("remark");
        mOldFlightModel = GsonUtil.stringToObject(oldFlightStr, FlightModel.class);
        mNewFlightModel = GsonUtil.stringToObject(newFlightStr, InternationFlightModel.class);
        // Connecting segments are parsed only when the string is non-empty. That keeps
        // mOldFlightList empty for a direct original flight, which initView checks.
        if (!TextUtils.isEmpty(connectFlightStr)) {
            List<InternationFlightModel> flightList = GsonUtil.stringToListObject(connectFlightStr, InternationFlightModel.class);
            mOldFlightList.addAll(flightList);
        }
        List<PassengersModel> passengerList = (List<PassengersModel>) bundle.getSerializable("passenger");
        mPassengerList.addAll(passengerList);
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        mEmptyView.setOnClickListener(mCustomClickListener);
        cl_title.setOnClickListener(mCustomClickListener);
        cl_rule_title.setOnClickListener(mCustomClickListener);

        // Each tap books exactly one quote. The tapped item is wrapped in a one-element list
        // because getPreOrder and the booking request take a list.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InternationQuoteModel item = (InternationQuoteModel) adapter.getItem(position);
                List<InternationQuoteModel> models = new ArrayList<>();
                models.add(item);
                getPreOrder(models);
            }
        });
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("改签：" + mNewFlightModel.getDepCity() + " - " + mNewFlightModel.getArrCity());

        // Turns the new flight's "yyyy-MM-dd" departure date into "MM-dd" for the header. The
        // weekday is worked out from the full date.
        String format = DateUtils.stringToDateFormat(mNewFlightModel.getDepDate(), "yyyy-MM-dd", "MM-dd");
        String week = DateUtils.dateToWeek(mNewFlightModel.getDepDate());
        StringBuilder titleBuilder = new StringBuilder();
        // The header joins the short date, weekday, "dep-arr" city pair and total flying time with
        // tabs. The flying time is formatted by DateUtils.minutesTohours.
        titleBuilder.append(format).append("\t")
                .append(week).append("\t")
                .append(mNewFlightModel.getDepCity()).append("-")
                .append(mNewFlightModel.getArrCity()).append("\t")
                .append("共").append(DateUtils.minutesTohours(mNewFlightModel.getFlyTime()));
        tv_internation_head.setText(titleBuilder);
        tv_gov_buy.setVisibility(mNewFlightModel.isGov() ? View.VISIBLE : View.GONE);

        StringBuilder builder = new StringBuilder();
        String depDate = mOldFlightModel.getDepDate();
        String depWeek = DateUtils.dateToWeek(depDate);
        String depTime = mOldFlightModel.getDepTime();
        String arrTime = mOldFlightModel.getArrTime();
        // The original flight's summary line is the full date, weekday and "dep-arr" times. A "+N"
        // day suffix may follow.
        builder.append(depDate).append("\t").append(depWeek).append("\t").append(depTime).append("-").append(arrTime);
        // Only the date parts are parsed, so the offset counts calendar days. An arrival one day
        // after departure gives offsetDay 1 and appends "+1". Math.abs makes the argument order
        // irrelevant. A date that fails to parse leaves the line without a suffix.
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date depDateS = simpleDateFormat.parse(mOldFlightModel.getDepDate());
            Date arrDateS = simpleDateFormat.parse(mOldFlightModel.getArrDate());
            int offsetDay = Math.abs(DateUtils.getOffsetDay(arrDateS.getTime(), depDateS.getTime()));
            if (offsetDay > 0) {
                builder.append("+").append(offsetDay);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tv_origin_date.setText(builder);

        // A non-empty segment list marks the original trip as a transfer ("中转"). Each segment gets
        // its own FlightInfoView with the refund rule and date rows hidden, followed by one
        // connection hint view after all segments.
        if (CollectionUtils.isNotEmpty(mOldFlightList)) {
            tv_internation_flag.setText("中转");
            for (int i = 0; i < mOldFlightList.size(); i++) {
                InternationFlightModel flightModel = mOldFlightList.get(i);
                FlightInfoView flightInfoView = new FlightInfoView(this);
                flightInfoView.setInternationInfo(GsonUtil.objectToString(flightModel));
                flightInfoView.showRefundRule(false);
                flightInfoView.showDateInfo(false);
                flightInfoView.setOrderId(String.valueOf(mOrderId));
                flightInfoView.setRefundRuleType(2);
                ll_origin_info.addView(flightInfoView);
                if (i != mOldFlightList.size() - 1) {
                    InternationFlightModel nextModel = mOldFlightList.get(i + 1);
                }
            }

            View view = getLayoutInflater().inflate(R.layout.view_internation_connect_hint, null);
            TextView tv_connect_hint_1 = view.findViewById(R.id.tv_connect_hint_1);
            TextView tv_connect_hint_2 = view.findViewById(R.id.tv_connect_hint_2);
            // Both hint texts get their first six characters (span 0 to 6) coloured in the main
            // colour. Whatever text the layout holds is kept.
            tv_connect_hint_1.setText(StringUtils.getSpanText(tv_connect_hint_1.getText().toString(), getResources().getColor(R.color.color_main), 0, 6));
            tv_connect_hint_2.setText(StringUtils.getSpanText(tv_connect_hint_2.getText().toString(), getResources().getColor(R.color.color_main), 0, 6));
            ll_origin_info.addView(view);
        } else {
            // With no segments, the original trip is marked direct ("直达"). The whole FlightModel
            // goes to setInfo, not setInternationInfo, because its type differs from the segment
            // model.
            tv_internation_flag.setText("直达");
            FlightInfoView flightInfoView = new FlightInfoView(this);
            flightInfoView.setInfo(GsonUtil.objectToString(mOldFlightModel));
            flightInfoView.showRefundRule(false);
            flightInfoView.showDateInfo(false);
            flightInfoView.setOrderId(String.valueOf(mOrderId));
            flightInfoView.setRefundRuleType(2);
            ll_origin_info.addView(flightInfoView);
        }

        // The new flight is drawn segment by segment only when it reports connections. The
        // connection hint view is added whenever isHasConnect is true, even if the segment list is
        // empty.
        if (mNewFlightModel.isHasConnect()) {
            if (CollectionUtils.isNotEmpty(mNewFlightModel.getConnectFlight())) {
                List<ConnectFlightBooking> connectFlight = mNewFlightModel.getConnectFlight();
                for (int i = 0; i < connectFlight.size(); i++) {
                    ConnectFlightBooking booking = connectFlight.get(i);
                    FlightInfoView flightInfoView = new FlightInfoView(this);
                    flightInfoView.setInternationInfo(GsonUtil.objectToString(booking));
                    flightInfoView.showGovFlag(false);

                    int stop = booking.getStop();
                    String stopCity = "";
                    // Stop cities are listed only when stop equals 1. For ["A","B"] the loop
                    // builds ",A,B", replaceFirst removes the leading comma to give "A,B", and
                    // replaceAll turns it into "A\nB", one city per line.
                    if (stop == 1) {
                        List<String> stopCityList = booking.getStopCityList();
                        if (CollectionUtils.isNotEmpty(stopCityList)) {
                            String joinCity = "";
                            for (String city : stopCityList) {
                                joinCity += "," + city;
                            }
                            stopCity = joinCity.replaceFirst(",", "").replaceAll(",", "\n");
                        }
                    }
                    // The stop-city text is set on every segment, including to "" when there is no
                    // stop. This clears anything the view already showed.
                    TextView tvPauseCity = flightInfoView.getTvPauseCity();
                    tvPauseCity.setText(stopCity);
                    ll_new_info.addView(flightInfoView);
                    // A layover view is placed between each pair of neighbouring segments, so n
                    // segments get n-1 layover rows, each built from the current and the next
                    // booking.
                    if (i != connectFlight.size() - 1) {
                        ConnectFlightBooking nextBooking = connectFlight.get(i + 1);
                        ll_new_info.addView(getConnectFlightInfoView(booking, nextBooking));
                    }
                    // Only the first segment carries the "新航班" label, so the label appears once
                    // above the new itinerary.
                    if (i == 0) {
                        flightInfoView.setTitleLabel("新航班");
                    }
                }
            }
            View view = getLayoutInflater().inflate(R.layout.view_internation_connect_hint, null);
            TextView tv_connect_hint_1 = view.findViewById(R.id.tv_connect_hint_1);
            TextView tv_connect_hint_2 = view.findViewById(R.id.tv_connect_hint_2);
            tv_connect_hint_1.setText(StringUtils.getSpanText(tv_connect_hint_1.getText().toString(), getResources().getColor(R.color.color_main), 0, 6));
            tv_connect_hint_2.setText(StringUtils.getSpanText(tv_connect_hint_2.getText().toString(), getResources().getColor(R.color.color_main), 0, 6));
            ll_new_info.addView(view);
        } else {
            FlightInfoView flightInfoView = new FlightInfoView(this);
            flightInfoView.setInternationInfo(GsonUtil.objectToString(mNewFlightModel));
            flightInfoView.setTitleLabel("新航班");
            flightInfoView.showGovFlag(false);
            ll_new_info.addView(flightInfoView);
        }

        // In voluntary mode the hint reads "直接改签 / 原票改签" and the icon is shown. Otherwise it reads
        // "申请改签 / 提交审核", the approval route, and the icon is hidden.
        if (mIsVoluntary) {
            iv_tv_type_hint.setVisibility(View.VISIBLE);
            tv_type_hint_1.setText("直接改签");
            tv_type_hint_2.setText("原票改签");
        } else {
            iv_tv_type_hint.setVisibility(View.GONE);
            tv_type_hint_1.setText("申请改签");
            tv_type_hint_2.setText("提交审核");
        }

        rv_list.setLayoutManager(new LinearLayoutManager(this));

        // The adapter and empty view are created here, after the static views. initListener
        // attaches listeners to both, so it depends on this having run.
        mAdapter = new ApplyChangeGlobalFlightQuoteAdapter(mIsVoluntary);
        mEmptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        mAdapter.setEmptyView(mEmptyView);

        rv_list.setAdapter(mAdapter);

        refreshData();
    }

    /**
     * Loads the quotes for the new flight, sent as JSON. The request runs on the IO scheduler and
     * the callbacks run on the main thread, so they can update views directly.
     */
    private void refreshData() {
        showLoading("加载中...");

        NetManager.getNet().requestInternationFlightsQuote(GsonUtil.objectToString(mNewFlightModel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<List<InternationQuoteModel>>>() {
                    @Override
                    public void _onErrorKey(String signKey, int code, String error) {
                        super._onErrorKey(signKey, code, error);
                        // Errors are handled only when their sign key matches the "QuoteList"
                        // request key, and only then is the loading indicator hidden. Code 302
                        // opens the expired-flight dialog, and any other code shows the server
                        // message.
                        if (signKey.equals(SingKeyUtils.getRequestKey("QuoteList"))) {
                            hideLoading();
                            if (302 == code) {
                                requestTimeout();
                            } else {
                                onErrorStr(error);
                            }
                        }
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<List<InternationQuoteModel>> listBaseApiEntity) {
                        super._onSuccess(listBaseApiEntity);
                        // The loading indicator is hidden before the key check. The quote list is
                        // replaced only for the "QuoteList" response, so an empty list makes the
                        // adapter show mEmptyView.
                        hideLoading();
                        String signKey = listBaseApiEntity.getSignKey();
                        if (signKey.equals(SingKeyUtils.getRequestKey("QuoteList"))) {
                            mAdapter.setNewData(listBaseApiEntity.getData());
                        }
                    }
                });
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            // Tapping the empty view reloads the quotes, so a failed or empty load can be retried
            // without leaving the screen.
            case R.id.ll_empty_view:
                refreshData();
                break;
            case R.id.cl_rule_title:
                // The change-rule dialog opens only in voluntary mode and is set to same-airline
                // rules. In approval mode, tapping the rule title does nothing.
                if (mIsVoluntary) {
                    ChangeRuleDialog ruleDialog = new ChangeRuleDialog();
                    ruleDialog.setSameAirline(true);
                    WeakReference<ChangeRuleDialog> dialogWeakReference = new WeakReference<>(ruleDialog);
                    ChangeRuleDialog changeRuleDialog = dialogWeakReference.get();
                    changeRuleDialog.show(getSupportFragmentManager(), "ChangeRuleDialog");
                }
                break;
            case R.id.cl_title:
                // Toggles the original-itinerary section. The arrow rotation reads the visibility
                // after the toggle, so it follows the new state.
                ll_origin_info.setVisibility(ll_origin_info.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                rotateArrow(iv_title, ll_origin_info.getVisibility() == View.VISIBLE);
                break;
            default:
                break;
        }
    }


    /**
     * Asks the server for a preview order for the chosen quotes. The query parameters send the
     * original flight's id as changeOrderId, and the body carries the quote list as JSON.
     */
    public void getPreOrder(List<InternationQuoteModel> list) {
        //发起请求获取预览订单号
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("changeOrderId", mOldFlightModel.getId());
            showLoading("加载中...");
            NetManager.getNet().requestGlobalBooking(params, GsonUtil.objectToString(list))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<TicketOrderEntity>>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            hideLoading();
                            // A 302 code means the flight data is stale, so the expired dialog is
                            // shown instead of the raw error text.
                            if (302 == code) {
                                requestTimeout();
                            } else {
                                onErrorStr(error);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<TicketOrderEntity>> listBaseApiEntity) {
                            super._onSuccess(listBaseApiEntity);
                            hideLoading();
                            List<TicketOrderEntity> data = listBaseApiEntity.getData();
                            // Only a non-empty order list moves on to the confirm screen. An empty
                            // list is handled like an expired flight and offers a new search.
                            if (CollectionUtils.isNotEmpty(data)) {
                                onSucBooking(data);
                            } else {
                                requestTimeout();
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the layover row between a segment and the next one. It lists the connecting cities
     * comma-separated, shows the wait time, and flags a terminal change or a date change.
     */
    private View getConnectFlightInfoView(ConnectFlightBooking connectFlightBooking, ConnectFlightBooking nextBooking) {
        View view = getLayoutInflater().inflate(R.layout.view_internation_connect_info, null);
        TextView tv_city = view.findViewById(R.id.tv_city);
        TextView tv_time = view.findViewById(R.id.tv_time);
        TextView tv_build = view.findViewById(R.id.tv_build);
        TextView tv_next_day = view.findViewById(R.id.tv_next_day);
        List<String> connectCityList = connectFlightBooking.getConnectCityList();
        String connectCitys = "";
        if (CollectionUtils.isNotEmpty(connectCityList)) {
            String joinCity = "";
            for (String city : connectCityList) {
                joinCity += "," + city;
            }
            connectCitys = joinCity.replaceFirst(",", "");
        }
        tv_city.setText(connectCitys);
        String arrDate = connectFlightBooking.getArrDate();
        String arrTime = connectFlightBooking.getArrTime();
        String nextDepDate = nextBooking.getDepDate();
        String nextDepTime = nextBooking.getDepTime();
        String arrStr = arrDate + " " + arrTime;
        String depStr = nextDepDate + " " + nextDepTime;
        // Arrival and the next departure are parsed as "yyyy-MM-dd HH:mm". For example, arriving
        // at 10:30 and leaving at 13:00 the same day gives 150 minutes, which minutesTohours
        // formats after "停留". The absolute value keeps the result positive whatever the argument
        // order. On a parse error the time text is left as the layout has it.
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date arrDateS = dateFormat.parse(arrStr);
            long arrTimeS = arrDateS.getTime();
            Date depDateS = dateFormat.parse(depStr);
            long depTimeS = depDateS.getTime();
            tv_time.setText("停留" + DateUtils.minutesTohours(Math.abs(DateUtils.getOffsetMinutes(depTimeS, arrTimeS))));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Airport name plus optional terminal is compared across the connection. For example
        // "X"+"T1" against "X"+"T2" differ, so the terminal-change label is shown. These labels
        // are only ever made visible here.
        String endTerm = connectFlightBooking.getArrAirportName() + (TextUtils.isEmpty(connectFlightBooking.getArrTerm()) ? "" : connectFlightBooking.getArrTerm());
        String startTerm = nextBooking.getDepAirportName() + (TextUtils.isEmpty(nextBooking.getDepTerm()) ? "" : nextBooking.getDepTerm());
        if (!TextUtils.equals(endTerm, startTerm)) {
            tv_build.setVisibility(View.VISIBLE);
        }
        // The next-day label compares the departure dates of the two segments, not this segment's
        // arrival date. It appears whenever the next segment leaves on a different date from the
        // one this segment left on.
        if (!TextUtils.equals(connectFlightBooking.getDepDate(), nextBooking.getDepDate())) {
            tv_next_day.setVisibility(View.VISIBLE);
        }
        return view;

    }

    /**
     * 成功，获取到预览订单号
     */
    public void onSucBooking(List<TicketOrderEntity> list) {
        // Repacks the same keys initData read, plus "preOrder" with the server's order list as
        // JSON. This lets the confirm screen rebuild the same state the same way.
        Bundle bundle = new Bundle();
        bundle.putSerializable("oldFlightData", GsonUtil.objectToString(mOldFlightModel));
        bundle.putSerializable("connectFlight", GsonUtil.objectToString(mOldFlightList));
        bundle.putSerializable("newFlightData", GsonUtil.objectToString(mNewFlightModel));
        bundle.putSerializable("preOrder", GsonUtil.objectToString(list));
        bundle.putSerializable("insuranceData", mInsuranceStr);
        // ArrayList is Serializable, so this cast holds for the list created in the field
        // initializer.
        bundle.putSerializable("passenger", (Serializable) mPassengerList);
        bundle.putString("reason", mReasonStr);
        bundle.putString("remark", mRemarkStr);
        bundle.putBoolean("voluntary", mIsVoluntary);
        bundle.putString("orderId", mOrderId);

        Intent intent = new Intent(mContext, ApplyChangeGlobalFlightConfirmActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Offers only a confirm button. Confirming closes this screen and posts
     * "change_order_time_out" through EventBusUtils so subscribers can react, after which the user
     * searches again.
     */
    public void requestTimeout() {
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
                        finish();
                        EventBusUtils.sendMessage("change_order_time_out");
                    }
                }).showDialog(getSupportFragmentManager());
    }


}
