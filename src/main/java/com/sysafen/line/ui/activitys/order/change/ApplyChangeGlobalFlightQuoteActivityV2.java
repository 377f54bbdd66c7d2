/*
 * Shows fare quotes for a replacement international flight during an order change, and turns the
 * quote the user picks into a pre-order. initData decodes the launching screen's extras, mostly
 * JSON strings read through GsonUtil, into fields for the old order, the new and outbound flights,
 * city models and passengers. initView renders the outbound card and, for round trips, the return
 * card, then calls refreshData, whose reply fills the list through onSucFlight and
 * setBusinessQuote. A tap on a quote goes through dealReturnWay to getPreOrder, and a non-empty
 * booking reply lets onSucBooking forward the same state plus the pre-order to
 * ApplyChangeGlobalFlightConfirmActivityV2. Some error codes, or an empty booking reply, open a
 * dialog that closes this screen and posts a timeout event; the other helpers build leg views,
 * transfer hint panels and detail dialogs.
 */
package com.sysafen.line.ui.activitys.order.change;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;
import com.sysafen.line.adapters.order.ApplyChangeGlobalFlightQuoteAdapterV2;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.dialogs.order.ChangeRuleDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.ConnectFlightBooking;
import com.sysafen.line.model.flight.FlightChangeModelV2;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.InternationQuoteModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.SingKeyUtils;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ValueUtils;
import com.sysafen.line.utils.WXUtils;
import com.sysafen.line.views.FlightInfoViewV3;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * description: 国际改签选择航班
 */
public class ApplyChangeGlobalFlightQuoteActivityV2 extends BaseActivity {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    /**
     * Header row that opens the change-rule dialog in onClickListener, and only when the change is
     * voluntary.
     */
    @BindView(R.id.cl_rule_title)
    ConstraintLayout cl_rule_title;
    @BindView(R.id.right_title_value)
    LinearLayout right_title_value;

    @BindView(R.id.iv_tv_type_hint)
    ImageView iv_tv_type_hint;

    @BindView(R.id.tv_type_hint_1)
    TextView tv_type_hint_1;

    @BindView(R.id.tv_type_hint_2)
    TextView tv_type_hint_2;

    @BindView(R.id.tv_title_info)
    TextView tv_title_info;

    @BindView(R.id.tv_back_title_info)
    TextView tv_back_title_info;

    @BindView(R.id.tv_original_flight)
    TextView tv_original_flight;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;

    @BindView(R.id.tv_empty)
    TextView tv_empty;

    @BindView(R.id.tv_flag)
    TextView tv_flag;

    @BindView(R.id.tv_flag_back)
    TextView tv_flag_back;

    @BindView(R.id.ll_flight_info)
    LinearLayout ll_flight_info;

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    @BindView(R.id.tv_start_address)
    TextView tv_start_address;

    @BindView(R.id.ll_back_info)
    LinearLayout ll_back_info;

    @BindView(R.id.ll_back_flight_info)
    LinearLayout ll_back_flight_info;

    @BindView(R.id.tv_end_address)
    TextView tv_end_address;

    /**
     * iv_tips and iv_tips1 both open the same change explanation dialog; initView hides iv_tips
     * and swaps iv_tips1's image when the change is not voluntary.
     */
    @BindView(R.id.iv_tips)
    ImageView iv_tips;

    @BindView(R.id.iv_tips1)
    ImageView iv_tips1;

    @BindView(R.id.tv_tips2)
    TextView tv_tips2;

    @BindView(R.id.tv_gov_buy)
    TextView tv_gov_buy;

    @BindView(R.id.tv_gov_buy_back)
    TextView tv_gov_buy_back;

    @BindView(R.id.tv_nodata_tips)
    TextView tv_nodata_tips;

    /**
     * Created in initView with the voluntary flag. Its choose callback feeds dealReturnWay, and
     * refreshData empties it with setNewData(null) before each request.
     */
    private ApplyChangeGlobalFlightQuoteAdapterV2 mAdapter;
    /**
     * Legs decoded from the "connectFlight" extra in initData; onSucBooking only serializes them
     * again for the confirm screen.
     */
    private List<InternationFlightModel> mOldFlightList = new ArrayList<>();
    /**
     * Departure and arrival cities of the searched segment. refreshData reads getCityName() on
     * both with no null check, so the "depCity" and "arrCity" extras must be present;
     * addBottomView also reads mDepCityModel.isGlobal().
     */
    private CityModel mDepCityModel;
    private CityModel mArrCityModel;
    /**
     * Sent as "depDate" in every quote request; mRetDate is sent only when the request is classed
     * as a round trip.
     */
    private String mDepDate;
    /**
     * Outbound flight from the "goFlight" extra. It drives the top card, and dealReturnWay
     * converts it into a quote when a round-trip pick does not line up with mReturnQuoteModel.
     */
    private InternationFlightModel mFlightModel;
    /**
     * The four go/back city models are read only by refreshData's round-trip check, which
     * dereferences all four whenever mReturnWay is true.
     */
    private CityModel mGoDepCityModel;//出发的城市
    private CityModel mGoArrCityModel;
    private CityModel mBackDepCityModel;
    private CityModel mBackArrCityModel;
    /**
     * Serializable change data taken from the "bundle" extra and passed unchanged to the confirm
     * screen.
     */
    private FlightChangeModelV2 mChangeDataModel;
    /**
     * Both passenger lists come in as serializable extras and go out the same way in onSucBooking;
     * initData replaces these empty lists with whatever the extras hold, null included.
     */
    private List<PassengersModel> mPassengerList = new ArrayList<>();
    private List<PassengersModel> mAllPassengerList = new ArrayList<>();

    private String mInsuranceStr;
    private String mRetDate;
    private String mReasonStr;
    private String mRemarkStr;
    /**
     * Picks the hint labels in initView, the adapter mode, whether the rule dialog opens, and
     * which tips are shown.
     */
    private boolean mIsVoluntary;
    /**
     * The order being changed. Its id becomes "changeOrderId" in getPreOrder, its isGov() forces
     * the gov flag onto every submitted quote, and its sub list feeds the original-flight dialog
     * and addBackBottomView.
     */
    private OrderFlightDetailModel mOldFlightModel;
    /**
     * Serialized as the body of the quote request in refreshData; its isGov() sets the initial
     * visibility of both gov badges.
     */
    private InternationFlightModel mNewFlightModel;
    private String mOrderId;
    /**
     * True for a round-trip change; it switches flag texts, the return card, the rt/ow request
     * type and the two-quote submission.
     */
    private boolean mReturnWay;//是否是往返
    /**
     * Return quote from the "returnData" extra. dealReturnWay pairs it with a newly chosen quote
     * when its arrival city name equals that quote's departure city name.
     */
    private InternationQuoteModel mReturnQuoteModel;
    private InternationFlightModel mReturnFlightModel;
    /**
     * Both lists are cleared by refreshData and read by setBusinessQuote; onSucFlight appends
     * every returned quote to the normal list.
     */
    private List<InternationQuoteModel> mNormalQuoteList = new ArrayList<>();//普通价格集合
    private List<InternationQuoteModel> mBusinessQuoteList = new ArrayList<>();//商务差集合
    /**
     * The dialog fields keep a strong reference, so the WeakReference built just before show()
     * still returns the dialog from get(); the fee dialog's own button also dismisses it through
     * its field.
     */
    private CommonCustomViewDialogV2 tipsDialog;
    private CommonCustomViewDialogV2 mConnectTipsDialog;
    private CommonCustomViewDialogV2 mGoFlightInfoDialog;
    private CommonCustomViewDialogV2 mFeeItemDialog;

    @Override
    public void initData() {
        super.initData();
        // getIntent().getExtras() is used without a null check, so the screen must be started with
        // extras. Most keys are JSON strings that are guarded by TextUtils.isEmpty before GsonUtil
        // decodes them.
        Bundle bundle = getIntent().getExtras();
        String oldFlightStr = bundle.getString("oldFlightData");
        String newFlightStr = bundle.getString("newFlightData");
        String connectFlightStr = bundle.getString("connectFlight");
        mInsuranceStr = bundle.getString("insuranceData");
        mOrderId = bundle.getString("orderId");
        mIsVoluntary = bundle.getBoolean("voluntary");
        mReasonStr = bundle.getString("reason");
        mRemarkStr = bundle.getString("remark");
        mReturnWay = bundle.getBoolean("returnWay");

        // The old and new flight strings are decoded with no emptiness guard. initView calls
        // mNewFlightModel.isGov() and getPreOrder reads mOldFlightModel.getId(), so both extras
        // are required.
        mOldFlightModel = GsonUtil.stringToObject(oldFlightStr, OrderFlightDetailModel.class);
        mNewFlightModel = GsonUtil.stringToObject(newFlightStr, InternationFlightModel.class);
        // The "bundle" key carries a Serializable FlightChangeModelV2 rather than JSON; the cast
        // must match what the launching screen put there.
        mChangeDataModel = (FlightChangeModelV2) bundle.getSerializable("bundle");
        String goDepCity = bundle.getString("goDepCity");
        if (!TextUtils.isEmpty(goDepCity)) {
            mGoDepCityModel = GsonUtil.stringToObject(goDepCity, CityModel.class);
        }
        String goArrCity = bundle.getString("goArrCity");
        if (!TextUtils.isEmpty(goArrCity)) {
            mGoArrCityModel = GsonUtil.stringToObject(goArrCity, CityModel.class);
        }

        String backDepCity = bundle.getString("backDepCity");
        if (!TextUtils.isEmpty(backDepCity)) {
            mBackDepCityModel = GsonUtil.stringToObject(backDepCity, CityModel.class);
        }
        String backArrCity = bundle.getString("backArrCity");
        if (!TextUtils.isEmpty(backArrCity)) {
            mBackArrCityModel = GsonUtil.stringToObject(backArrCity, CityModel.class);
        }

        String returnData = bundle.getString("returnData");
        String returnFlight = bundle.getString("returnFlight");
        String goFlight = bundle.getString("goFlight");
        mDepDate = bundle.getString("depDate");
        mRetDate = bundle.getString("retDate");
        // At this point the method has not yet assigned mReturnFlightModel, so the city-name copy
        // in this block runs only if the field already held a value.
        if (!TextUtils.isEmpty(returnData)) {
            mReturnQuoteModel = GsonUtil.stringToObject(returnData, InternationQuoteModel.class);
            if (mReturnQuoteModel != null && this.mReturnFlightModel != null) {
                mReturnQuoteModel.setDepCityName(mReturnFlightModel.getDepCity());
                mReturnQuoteModel.setArrCityName(mReturnFlightModel.getArrCity());
            }
        }
        // Decoded between the two returnData blocks, so the second block can copy the return
        // flight's city names.
        if (!TextUtils.isEmpty(returnFlight)) {
            this.mReturnFlightModel = GsonUtil.stringToObject(returnFlight, InternationFlightModel.class);
        }

        if (!TextUtils.isEmpty(goFlight)) {
            mFlightModel = GsonUtil.stringToObject(goFlight, InternationFlightModel.class);
        }

        // The decoded legs are appended to mOldFlightList rather than replacing it.
        if (!TextUtils.isEmpty(connectFlightStr)) {
            List<InternationFlightModel> oldFlights = GsonUtil.stringToListObject(connectFlightStr, InternationFlightModel.class);
            mOldFlightList.addAll(oldFlights);
        }

        String depCityStr = bundle.getString("depCity");
        if (!TextUtils.isEmpty(depCityStr)) {
            mDepCityModel = GsonUtil.stringToObject(depCityStr, CityModel.class);
        }

        String arrCityStr = bundle.getString("arrCity");
        if (!TextUtils.isEmpty(arrCityStr)) {
            mArrCityModel = GsonUtil.stringToObject(arrCityStr, CityModel.class);
        }

        // Second decode of returnData, after returnFlight is known. When both extras are present,
        // the fresh quote gets its dep/arr city names from the return flight, and dealReturnWay
        // later compares getArrCityName() against the chosen quote.
        if (!TextUtils.isEmpty(returnData)) {
            mReturnQuoteModel = GsonUtil.stringToObject(returnData, InternationQuoteModel.class);
            if (mReturnQuoteModel != null && this.mReturnFlightModel != null) {
                mReturnQuoteModel.setDepCityName(mReturnFlightModel.getDepCity());
                mReturnQuoteModel.setArrCityName(mReturnFlightModel.getArrCity());
            }
        }
        // Unchecked casts of Serializable lists; a missing key leaves the field null, and
        // onSucBooking passes it on as is.
        mPassengerList = (List<PassengersModel>) bundle.getSerializable("passenger");
        mAllPassengerList = (List<PassengersModel>) bundle.getSerializable("allPassenger");

    }

    @Override
    public void initListener() {
        // The six views below are wired to the shared mCustomClickListener; onClickListener
        // further down switches on these view ids.
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        cl_rule_title.setOnClickListener(mCustomClickListener);
        right_title_value.setOnClickListener(mCustomClickListener);
        tv_original_flight.setOnClickListener(mCustomClickListener);
        iv_tips.setOnClickListener(mCustomClickListener);
        iv_tips1.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        // Both gov badges start from the new flight's flag. If mFlightModel is set, the outbound
        // badge is recomputed later with the inner-airline check.
        hideTitle();
        tv_gov_buy.setVisibility(mNewFlightModel.isGov() ? View.VISIBLE : View.GONE);
        tv_gov_buy_back.setVisibility(mNewFlightModel.isGov() ? View.VISIBLE : View.GONE);

        // Parses the old order's dates as "yyyy-MM-dd" and takes the absolute day gap between
        // arrival and departure; a ParseException is only logged.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            java.util.Date dateDep = sdf.parse(mOldFlightModel.getDepDate());
            java.util.Date dateArr = sdf.parse(mOldFlightModel.getArrDate());
            long offsetDay = DateUtils.getOffsetDay(dateArr.getTime(), dateDep.getTime());
            offsetDay = Math.abs(offsetDay);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Voluntary changes show the direct-change labels and hint icon; otherwise the labels read
        // as an application that goes to review and the icon is hidden.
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
        // The adapter needs the voluntary flag at construction. Its detail callback opens the fee
        // breakdown, and its choose callback reads the quote at the tapped position and hands it,
        // with that quote's own gov flag, to dealReturnWay.
        mAdapter = new ApplyChangeGlobalFlightQuoteAdapterV2(mIsVoluntary);
        mAdapter.setmListener(new ApplyChangeGlobalFlightQuoteAdapterV2.ICallBackListener() {
            @Override
            public void onClickDetail() {
                showFeeIemDialog();
            }

            @Override
            public void onClickChoose(int position) {
                InternationQuoteModel quoteModel = mAdapter.getItem(position);
                boolean gov = quoteModel.isGov();
                dealReturnWay(quoteModel, gov);
            }
        });
        rv_list.setAdapter(mAdapter);

        // The return card appears only for a round trip with a decoded return flight. The header
        // is the departure date cut from "yyyy-MM-dd" to "MM-dd", weekday, cities and total time,
        // separated by tabs; initBackInfo then writes the same text again.
        if (mReturnWay && mReturnFlightModel != null) {
            ll_back_info.setVisibility(View.VISIBLE);
            String dateStrBack = DateUtils.stringToDateFormat(mReturnFlightModel.getDepDate(), "yyyy-MM-dd", "MM-dd") +
                    "\t" + DateUtils.dateToWeek(mReturnFlightModel.getDepDate()) + "\t"
                    + mReturnFlightModel.getDepCity() + "-" + mReturnFlightModel.getArrCity() + "\t总时长" + DateUtils.minutesTohoursCH(mReturnFlightModel.getFlyTime());
            tv_back_title_info.setText(dateStrBack);
            initBackInfo(mReturnFlightModel, true);

        }


        // The outbound card needs mFlightModel; without the "goFlight" extra the card is left as
        // laid out and no legs are added.
        if (mFlightModel != null) {
            if (mDepCityModel != null) {
                // append adds the city name after whatever text the layout already holds, while
                // the arrival address below replaces its text.
                tv_start_address.append(mDepCityModel.getCityName());
            }
            if (mArrCityModel != null) {
                tv_end_address.setText(mArrCityModel.getCityName());
            }
            String dateStr = DateUtils.stringToDateFormat(mFlightModel.getDepDate(), "yyyy-MM-dd", "MM-dd") +
                    "\t" + DateUtils.dateToWeek(mFlightModel.getDepDate()) + "\t"
                    + mFlightModel.getDepCity() + "-" + mFlightModel.getArrCity() + "\t总时长" + DateUtils.minutesTohoursCH(mFlightModel.getFlyTime());
            tv_title_info.setText(dateStr);
            // Overrides the earlier badge: it shows only when ValueUtils.isInnerAir accepts the
            // outbound air code and the outbound flight is gov.
            tv_gov_buy.setVisibility(ValueUtils.isInnerAir(mFlightModel.getAirCode()) && mFlightModel.isGov() ? View.VISIBLE : View.GONE);
            initFlightInfoView(mFlightModel, true);
        }
        // Runs after mAdapter is created, because refreshData starts by calling
        // mAdapter.setNewData(null).
        refreshData();
        // For a non-voluntary change, the tip image and text switch to the review wording and the
        // first tips icon is hidden.
        if (!mIsVoluntary) {
            iv_tips1.setBackgroundResource(R.drawable.img_change_diff);
            tv_tips2.setText("审核通过后免费非自愿改签一次");
            iv_tips.setVisibility(View.GONE);
        }
    }

    private void initFlightInfoView(InternationFlightModel flightModel, boolean expand) {

        // Connecting flights render leg by leg from getConnectFlight(); other flights render as
        // one view. The flag reads outbound for round trips, otherwise transfer or direct.
        if (flightModel.isHasConnect()) {
            if (mReturnWay) {
                tv_flag.setText("去程");
            } else {
                tv_flag.setText("中转");
            }

            if (CollectionUtils.isNotEmpty(flightModel.getConnectFlight())) {
                List<ConnectFlightBooking> connectFlightBookings = flightModel.getConnectFlight();
                int size = connectFlightBookings.size();
                for (int i = 0; i < size; i++) {

                    // This local mFlightModel is the current leg and hides the field of the same
                    // name inside the loop; nextFlightModel is null only for the last leg.
                    ConnectFlightBooking mFlightModel = connectFlightBookings.get(i);
                    ConnectFlightBooking nextFlightModel = i + 1 < size ? connectFlightBookings.get(i + 1) : null;
                    FlightInfoViewV3 flightInfoView = new FlightInfoViewV3(this);
                    flightInfoView.setInternationInfo(mFlightModel);
                    flightInfoView.setCanExpand(false);

                    // Builds the stop-city label from the list. For example, [A, B] becomes
                    // ",A,B", then "A,B" after the first comma is dropped, then "A\nB" with one
                    // city per line.
                    String cityStr = "";
                    if (mFlightModel.getStop() == 1) {
                        List<String> stopCityList = mFlightModel.getStopCityList();
                        if (CollectionUtils.isNotEmpty(stopCityList)) {
                            for (String stopCity : stopCityList) {
                                cityStr = cityStr + "," + stopCity;
                            }
                            cityStr = cityStr.replaceFirst(",", "");
                            cityStr = cityStr.replaceAll(",", "\n");
                        }
                    }

                    // If the list is empty or absent, the ready-made getStopCities() string is
                    // used instead.
                    if (TextUtils.isEmpty(cityStr) && !TextUtils.isEmpty(mFlightModel.getStopCities())) {
                        cityStr = mFlightModel.getStopCities();
                    }
                    flightInfoView.getTvPauseCity().setVisibility(mFlightModel.getStop() == 1 ? View.VISIBLE : View.GONE);
                    flightInfoView.getTvPauseCity().setText("经停 " + cityStr);
                    // For every leg but the last, the baggage tip adds a cross-day note when this
                    // leg's arrival date differs from the next leg's departure date, and a
                    // cross-airport note when the airport codes differ. Different dates and
                    // different airports give "行李中转提醒 跨天中转 跨机场中转".
                    if (i != size - 1) {
                        if (!connectFlightBookings.get(i).getArrDate().equals(connectFlightBookings.get(i + 1).getDepDate())) {
                            String tipStr = "行李中转提醒" + " 跨天中转";
                            if (!connectFlightBookings.get(i).getArrAirportCode().equals(connectFlightBookings.get(i + 1).getDepAirportCode())) {
                                tipStr = tipStr + " 跨机场中转";
                            }
                            flightInfoView.getTv_connect_tips().setText(tipStr);
                        } else {
                            String tipStr = "行李中转提醒";
                            if (!connectFlightBookings.get(i).getArrAirportCode().equals(connectFlightBookings.get(i + 1).getDepAirportCode())) {
                                tipStr = tipStr + " 跨机场中转";
                            }
                            flightInfoView.getTv_connect_tips().setText(tipStr);
                        }
                        // The leg detail area is hidden when the list is expanded and shown when
                        // it is collapsed.
                        flightInfoView.getLl_flight_detail().setVisibility(expand ? View.GONE : View.VISIBLE);
                        flightInfoView.getTv_connect_arr_time().setText(mFlightModel.getArrTime());
                        flightInfoView.getTv_connect_dept_time().setText(connectFlightBookings.get(i + 1).getDepTime());
                        // Compares this leg's own arrival and departure dates. When they differ,
                        // the next leg's departure date is shown, cut to its "MM-dd" part
                        // (characters 5 to 9) if the value is exactly 10 characters long.
                        if (!connectFlightBookings.get(i).getArrDate().equals(connectFlightBookings.get(i).getDepDate())) {
                            flightInfoView.setTv_connect_dept_dateVisibility(!expand);
                            flightInfoView.getTv_connect_dept_date()
                                    .setText(connectFlightBookings.get(i + 1).getDepDate().length() ==
                                            10 ? connectFlightBookings.get(i + 1).getDepDate().substring(5,
                                            10) : connectFlightBookings.get(i + 1).getDepDate());
                        } else {
                            flightInfoView.getTv_connect_dept_date().setVisibility(View.GONE);
                        }
                    } else {
                        // The last leg is compared with the previous leg's arrival date, so this
                        // branch reads index i - 1 and relies on the list holding at least two
                        // legs whenever it is reached.
                        if (!connectFlightBookings.get(i).getDepDate().equals(connectFlightBookings.get(i - 1).getArrDate())) {
                            flightInfoView.setTv_connect_dept_date1Visibility(expand);
                            flightInfoView.getTv_connect_dept_date_1()
                                    .setText(connectFlightBookings.get(i).getDepDate().length()
                                            == 10 ? connectFlightBookings.get(i).getDepDate().substring(5, 10) :
                                            connectFlightBookings.get(i).getDepDate());
                        } else {
                            flightInfoView.getTv_connect_dept_date_1().setVisibility(View.GONE);
                        }
                        // Follows isCanExpand(), which this loop set to false a few lines earlier.
                        flightInfoView.getLl_flight_detail().setVisibility(flightInfoView.isCanExpand() ? View.VISIBLE : View.GONE);
                    }

                    // Copies i into an effectively final local so the anonymous listener can use
                    // it.
                    int finalI = i;
                    flightInfoView.setListener(new FlightInfoViewV3.CallBackListener() {
                        @Override
                        public void onExpand(boolean expand) {
                            ll_flight_info.removeAllViews();
                            initFlightInfoView(flightModel, expand);
                        }

                        @Override
                        public void onClickConnect() {
                            if (finalI != connectFlightBookings.size() - 1) {
                                ConnectFlightBooking connectFlightBooking = connectFlightBookings.get(finalI + 1);
                                showConnectTipsDialog(mFlightModel, connectFlightBooking);
                            }
                        }
                    });
                    // Collapsed: only the first leg is added before the loop breaks. Expanded:
                    // each leg is added, with a connection view between consecutive legs, so three
                    // legs give five children (leg, link, leg, link, leg).
                    if (!expand) {
                        flightInfoView.setExpand(mFlightModel, nextFlightModel, expand, true);
                        ll_flight_info.addView(flightInfoView);
                        break;
                    } else {
                        flightInfoView.setExpand(mFlightModel, nextFlightModel, expand, true);
                        ll_flight_info.addView(flightInfoView);
                        if (i != connectFlightBookings.size() - 1) {
                            ll_flight_info.addView(getConnectFlightInfoView(mFlightModel, nextFlightModel));
                        }
                    }
                }
            }
        } else {
            // A non-connecting flight gets one view for the whole flight, with the connect marker
            // shown when it has a stop (getStop() == 1) and its detail area always hidden.
            if (mReturnWay) {
                tv_flag.setText("去程");
            } else {
                tv_flag.setText("直飞");
            }
            FlightInfoViewV3 flightInfoView = new FlightInfoViewV3(this);
            flightInfoView.setCanExpand(false);
            flightInfoView.setInternationInfo(flightModel);
            flightInfoView.showConnect(flightModel.getStop() == 1);
            if (flightInfoView.isExpand()) {
                flightInfoView.setExpand(flightModel, true, false);
            } else {
                flightInfoView.setExpand(flightModel, false, false);
            }
            flightInfoView.getLl_flight_detail().setVisibility(View.GONE);
            ll_flight_info.addView(flightInfoView);
        }
    }

    /**
     * Builds the entry and transfer hint panel and appends it to ll_flight_info. isExpand sets
     * single-line mode and the arrow icon, and a header tap rebuilds the panel with the flag
     * flipped.
     */
    private void addBottomView(InternationFlightModel flightModel, boolean isExpand) {
        View bottomView = getLayoutInflater().inflate(R.layout.view_internation_connect_hint_v2, null);
        TextView tv_connect_hint_gat = bottomView.findViewById(R.id.tv_connect_hint_gat);
        TextView tv_connect_hint_1 = bottomView.findViewById(R.id.tv_connect_hint_1);
        TextView tv_connect_hint_2 = bottomView.findViewById(R.id.tv_connect_hint_2);
        TextView tv_connect_hint_3 = bottomView.findViewById(R.id.tv_connect_hint_3);
        TextView tv_connect_hint_4 = bottomView.findViewById(R.id.tv_connect_hint_4);
        TextView tv_connect_title = bottomView.findViewById(R.id.tv_connect_title);


        tv_connect_hint_1.setSingleLine(!isExpand);
        tv_connect_hint_2.setSingleLine(!isExpand);
        tv_connect_hint_3.setSingleLine(!isExpand);
        tv_connect_hint_4.setSingleLine(!isExpand);
        tv_connect_hint_gat.setSingleLine(!isExpand);

        ImageView iv_arrow = bottomView.findViewById(R.id.iv_arrow);
        RelativeLayout rl_view = bottomView.findViewById(R.id.rl_view);
        iv_arrow.setBackgroundResource(!isExpand ? R.drawable.icon_arrow_down : R.drawable.icon_arrow_up);
        // size counts the hint rows that get filled, and content joins their bracketed titles for
        // the collapsed header; both decide the display mode at the end.
        int size;
        String content;
        String prefix = "";
        // First branch: the arrival city code is none of the seven listed codes.
        if (!flightModel.getArrCityCode().equals("HKG") &&
                !flightModel.getArrCityCode().equals("TPE") &&
                !flightModel.getArrCityCode().equals("MFM") &&
                !flightModel.getArrCityCode().equals("KHH") &&
                !flightModel.getArrCityCode().equals("RMQ") &&
                !flightModel.getArrCityCode().equals("HUN") &&
                !flightModel.getArrCityCode().equals("TNN")) {
            // Each hint string goes to StringUtils.getSpanText with start 0, an end index near the
            // length of its heading, and the blue main colour.
            tv_connect_hint_gat.setText(StringUtils.getSpanText(new SpannableString("出入境提醒：目前各航司和国家/地区政策变化频繁，为保障您的出行顺利，请您在购票和乘机前请自行查阅各航司及航班始发地、经停地或者目的地国的出入境相关政策。").toString(),
                    getResources().getColor(R.color.color_main_blue), 0, 5));
            tv_connect_hint_1.setVisibility(View.VISIBLE);
            content = "【出入境提醒】" + "【预订提醒】";
            tv_connect_hint_1.setText(StringUtils.getSpanText(new SpannableString("预订提醒：持商务、旅游等短期签证的旅客或免签的旅客建议购买返程票或第三地机票，护照有效期不得少于6个月，以免无法办理乘机和出境手续。").toString(),
                    getResources().getColor(R.color.color_main_blue), 0, 5));
            // && binds tighter than ||, so each city term is its own conjunction. The whole test
            // holds when the departure city model is not global or the departure code is HKG; in
            // that case a return-ticket hint is added and size becomes 3.
            if (!mDepCityModel.isGlobal() || flightModel.getDepCityCode().equals("HKG") ||
                    flightModel.getDepCityCode().equals("TPE") && !mDepCityModel.isGlobal() ||
                    flightModel.getDepCityCode().equals("MFM") && !mDepCityModel.isGlobal() ||
                    flightModel.getDepCityCode().equals("KHH") && !mDepCityModel.isGlobal() ||
                    flightModel.getDepCityCode().equals("RMQ") && !mDepCityModel.isGlobal() ||
                    flightModel.getDepCityCode().equals("HUN") && !mDepCityModel.isGlobal() ||
                    flightModel.getDepCityCode().equals("TNN") && !mDepCityModel.isGlobal()) {
                SpannableString spanText2 = StringUtils.getSpanText(new SpannableString("建议持有返程票：持短期签证如商务、旅游等类型，建议购买或持有返程票或前往第三地机票，且护照有效期不得少于6个月，以免被遣返或无法办理乘机、出入境手续。").toString(),
                        getResources().getColor(R.color.color_main_blue), 0, 8);
                tv_connect_hint_2.setVisibility(View.VISIBLE);
                content = content + "【建议持有返程票】";
                tv_connect_hint_2.setText(spanText2);
                size = 3;
            } else {
                size = 2;
            }
        } else if (!mDepCityModel.isGlobal()) {
            tv_connect_hint_gat.setVisibility(View.VISIBLE);
            int hintCount;
            switch (flightModel.getArrCityCode()) {
                case "HKG": {
                    SpannableString spanText4 = StringUtils.getSpanText(new SpannableString("中国香港入境提醒：持中国大陆护照入境中国香港，需持入境7天内前往第三地的车/船/机票，或持港澳通行证和有效签注入境。").toString(),
                            getResources().getColor(R.color.color_main_blue), 0, 9);
                    prefix = "【中国香港入境提醒】";
                    tv_connect_hint_gat.setText(spanText4);
                    hintCount = 1;
                    break;
                }
                case "HUN":
                case "KHH":
                case "RMQ":
                case "TNN":
                case "TPE": {
                    SpannableString spanText4 = StringUtils.getSpanText(new SpannableString("证件提示：团队签旅客无法单独购买机票和办理出入境及登机手机，个人签旅客需提前确认签注无误后再购票。具体请至签注办理处咨询。").toString(),
                            getResources().getColor(R.color.color_main_blue), 0, 5);
                    prefix = "【证件提示】";
                    tv_connect_hint_gat.setText(spanText4);
                    hintCount = 1;
                    break;
                }
                case "MFM": {
                    SpannableString spanText4 = StringUtils.getSpanText(new SpannableString("中国澳门入境提醒：持中国大陆护照入境中国澳门，需持入境7天内前往第三地的车/船/机票，或持港澳通行证和有效签注入境。").toString(),
                            getResources().getColor(R.color.color_main_blue), 0, 9);
                    prefix = "【中国澳门入境提醒】";
                    tv_connect_hint_gat.setText(spanText4);
                    hintCount = 1;
                    break;
                }
                default:
                    hintCount = 0;
                    break;
            }
            SpannableString spanText5 = StringUtils.getSpanText(new SpannableString("建议持有返程票：持短期签证如商务、旅游等类型，建议购买或持有返程票或前往第三地机票，且护照有效期不得少于6个月，以免被遣返或无法办理乘机、出入境手续。").toString(),
                    getResources().getColor(R.color.color_main_blue), 0, 8);
            tv_connect_hint_2.setVisibility(View.VISIBLE);
            content = prefix + "【建议持有返程票】";
            tv_connect_hint_2.setText(spanText5);
            size = hintCount + 1;
        } else {
            tv_connect_hint_gat.setText(StringUtils.getSpanText(new SpannableString("出入境提醒：目前各航司和国家/地区政策变化频繁，为保障您的出行顺利，请您在购票和乘机前请自行查阅各航司及航班始发地、经停地或者目的地国的出入境相关政策。").toString(),
                    getResources().getColor(R.color.color_main_blue), 0, 6));
            tv_connect_hint_1.setVisibility(View.VISIBLE);
            content = "【出入境提醒】" + "【预订提醒】";
            tv_connect_hint_1.setText(StringUtils.getSpanText(new SpannableString("预订提醒：持商务、旅游等短期签证的旅客或免签的旅客建议购买返程票或第三地机票，护照有效期不得少于6个月，以免无法办理乘机和出境手续。").toString(),
                    getResources().getColor(R.color.color_main_blue), 0, 5));
            size = 2;
        }

        // Connecting flights add the sequential-use and checked-baggage rows, so size grows by 2.
        // For example, a non-listed arrival from a non-global city with a connection reaches 5.
        if (flightModel.isHasConnect()) {
            SpannableString spanText2 = StringUtils.getSpanText(new SpannableString("联程提醒：根据航空公司规定，航班需按顺序使用，若未乘坐前段航班，后续航班存在无法登机风险。").toString(),
                    getResources().getColor(R.color.color_main_blue), 0, 5);
            tv_connect_hint_3.setVisibility(View.VISIBLE);
            content = content + "【联程提醒】";
            tv_connect_hint_3.setText(spanText2);

            SpannableString spanText3 = StringUtils.getSpanText(new SpannableString("托运行李提醒：请您在办理行李托运时，向值机柜台了解行李是否直达。").toString(),
                    getResources().getColor(R.color.color_main_blue), 0, 7);
            tv_connect_hint_4.setVisibility(View.VISIBLE);
            size = size + 2;
            content = content + "【托运行李提醒】";
            tv_connect_hint_4.setText(spanText3);
        }
        // size 1 shows full text with no arrow. size 2 shows the arrow, and a tap rebuilds the
        // panel. Larger sizes put the joined titles in the header: expanded shows every row that
        // has text and hides the header, collapsed shows only the header.
        if (1 == size) {
            tv_connect_hint_gat.setSingleLine(false);
            tv_connect_hint_1.setSingleLine(false);
            iv_arrow.setVisibility(View.GONE);
        } else if (2 == size) {
            iv_arrow.setVisibility(View.VISIBLE);
            rl_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The old panel is removed before the rebuild so it is not shown twice; the
                    // rebuilt panel is appended, so it lands at the end of ll_flight_info.
                    ll_flight_info.removeView(bottomView);
                    addBottomView(flightModel, !isExpand);
                }
            });
        } else {
            tv_connect_title.setText(content);
            rl_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_flight_info.removeView(bottomView);
                    addBottomView(flightModel, !isExpand);
                }
            });
            if (isExpand) {
                tv_connect_title.setVisibility(View.GONE);
                // Only rows holding text are made visible, so rows never filled above keep their
                // layout default.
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
                tv_connect_title.setVisibility(View.VISIBLE);
                tv_connect_hint_gat.setVisibility(View.GONE);
                tv_connect_hint_1.setVisibility(View.GONE);
                tv_connect_hint_2.setVisibility(View.GONE);
                tv_connect_hint_3.setVisibility(View.GONE);
                tv_connect_hint_4.setVisibility(View.GONE);
            }
        }

        ll_flight_info.addView(bottomView);
    }

    /**
     * Same hint panel for the return container, but the departure and return-ticket checks read
     * the old order's second sub entry, so getSubList() must hold at least two items.
     */
    private void addBackBottomView(InternationFlightModel flightModel, boolean isExpand) {
        View bottomView = getLayoutInflater().inflate(R.layout.view_internation_connect_hint_v2, null);
        TextView tv_connect_hint_gat = bottomView.findViewById(R.id.tv_connect_hint_gat);
        TextView tv_connect_hint_1 = bottomView.findViewById(R.id.tv_connect_hint_1);
        TextView tv_connect_hint_2 = bottomView.findViewById(R.id.tv_connect_hint_2);
        TextView tv_connect_hint_3 = bottomView.findViewById(R.id.tv_connect_hint_3);
        TextView tv_connect_hint_4 = bottomView.findViewById(R.id.tv_connect_hint_4);
        TextView tv_connect_title = bottomView.findViewById(R.id.tv_connect_title);

        tv_connect_hint_1.setSingleLine(!isExpand);
        tv_connect_hint_2.setSingleLine(!isExpand);
        tv_connect_hint_3.setSingleLine(!isExpand);
        tv_connect_hint_4.setSingleLine(!isExpand);
        tv_connect_hint_gat.setSingleLine(!isExpand);
        ImageView iv_arrow = bottomView.findViewById(R.id.iv_arrow);
        RelativeLayout rl_view = bottomView.findViewById(R.id.rl_view);
        iv_arrow.setBackgroundResource(!isExpand ? R.drawable.icon_arrow_down : R.drawable.icon_arrow_up);
        int size;
        String content;
        String prefix = "";
        if (!flightModel.getArrCityCode().equals("HKG") &&
                !flightModel.getArrCityCode().equals("TPE") &&
                !flightModel.getArrCityCode().equals("MFM") &&
                !flightModel.getArrCityCode().equals("KHH") &&
                !flightModel.getArrCityCode().equals("RMQ") &&
                !flightModel.getArrCityCode().equals("HUN") &&
                !flightModel.getArrCityCode().equals("TNN")) {
            tv_connect_hint_gat.setText(StringUtils.getSpanText(new SpannableString("出入境提醒：目前各航司和国家/地区政策变化频繁，为保障您的出行顺利，请您在购票和乘机前请自行查阅各航司及航班始发地、经停地或者目的地国的出入境相关政策。").toString(),
                    getResources().getColor(R.color.color_main_blue), 0, 6));
            tv_connect_hint_1.setVisibility(View.VISIBLE);
            content = "【出入境提醒】" + "【预订提醒】";
            tv_connect_hint_1.setText(StringUtils.getSpanText(new SpannableString("预订提醒：持商务、旅游等短期签证的旅客或免签的旅客建议购买返程票或第三地机票，护照有效期不得少于6个月，以免无法办理乘机和出境手续。").toString(),
                    getResources().getColor(R.color.color_main_blue), 0, 5));
            // The first clause tests the old return segment's departure city type. The HKG clause
            // tests the flight model's arrival type, while the other six clauses test the old
            // return segment's arrival type.
            if (!mOldFlightModel.getSubList().get(1).getDeptCityType().equals("GLOBAL") ||
                    (mOldFlightModel.getSubList().get(1).getBookingInfo().getDepCityCode().equals("HKG") &&
                            !flightModel.getArrCityType().equals("GLOBAL")) ||
                    (mOldFlightModel.getSubList().get(1).getBookingInfo().getDepCityCode().equals("TPE") &&
                            !mOldFlightModel.getSubList().get(1).getArrCityType().equals("GLOBAL")) ||
                    (mOldFlightModel.getSubList().get(1).getBookingInfo().getDepCityCode().equals("MFM") &&
                            !mOldFlightModel.getSubList().get(1).getArrCityType().equals("GLOBAL")) ||
                    (mOldFlightModel.getSubList().get(1).getBookingInfo().getDepCityCode().equals("KHH") &&
                            !mOldFlightModel.getSubList().get(1).getArrCityType().equals("GLOBAL")) ||
                    (mOldFlightModel.getSubList().get(1).getBookingInfo().getDepCityCode().equals("RMQ") &&
                            !mOldFlightModel.getSubList().get(1).getArrCityType().equals("GLOBAL")) ||
                    (mOldFlightModel.getSubList().get(1).getBookingInfo().getDepCityCode().equals("HUN") &&
                            !mOldFlightModel.getSubList().get(1).getArrCityType().equals("GLOBAL")) ||
                    (mOldFlightModel.getSubList().get(1).getBookingInfo().getDepCityCode().equals("TNN") &&
                            !mOldFlightModel.getSubList().get(1).getArrCityType().equals("GLOBAL"))) {
                SpannableString spanText5 = StringUtils.getSpanText(new SpannableString("建议持有返程票：持短期签证如商务、旅游等类型，建议购买或持有返程票或前往第三地机票，且护照有效期不得少于6个月，以免被遣返或无法办理乘机、出入境手续。").toString(),
                        getResources().getColor(R.color.color_main_blue), 0, 8);
                tv_connect_hint_2.setVisibility(View.VISIBLE);
                content = content + "【建议持有返程票】";
                tv_connect_hint_2.setText(spanText5);
                size = 3;
            } else {
                size = 2;
            }
        } else if (!mOldFlightModel.getSubList().get(1).getDeptCityType().equals("GLOBAL")) {
            tv_connect_hint_gat.setVisibility(View.VISIBLE);
            int hintCount;
            switch (flightModel.getArrCityCode()) {
                case "HKG": {
                    SpannableString spanText4 = StringUtils.getSpanText(new SpannableString("中国香港入境提醒：持中国大陆护照入境中国香港，需持入境7天内前往第三地的车/船/机票，或持港澳通行证和有效签注入境。").toString(),
                            getResources().getColor(R.color.color_main_blue), 0, 9);
                    prefix = "【中国香港入境提醒】";
                    tv_connect_hint_gat.setText(spanText4);
                    hintCount = 1;
                    break;
                }
                case "HUN":
                case "KHH":
                case "RMQ":
                case "TNN":
                case "TPE": {
                    SpannableString spanText4 = StringUtils.getSpanText(new SpannableString("证件提示：团队签旅客无法单独购买机票和办理出入境及登机手机，个人签旅客需提前确认签注无误后再购票。具体请至签注办理处咨询。").toString(),
                            getResources().getColor(R.color.color_main_blue), 0, 5);
                    prefix = "【证件提示】";
                    tv_connect_hint_gat.setText(spanText4);
                    hintCount = 1;
                    break;
                }
                case "MFM": {
                    SpannableString spanText4 = StringUtils.getSpanText(new SpannableString("中国澳门入境提醒：持中国大陆护照入境中国澳门，需持入境7天内前往第三地的车/船/机票，或持港澳通行证和有效签注入境。").toString(),
                            getResources().getColor(R.color.color_main_blue), 0, 9);
                    prefix = "【中国澳门入境提醒】";
                    tv_connect_hint_gat.setText(spanText4);
                    hintCount = 1;
                    break;
                }
                default:
                    hintCount = 0;
                    break;
            }

            SpannableString spanText5 = StringUtils.getSpanText(new SpannableString("建议持有返程票：持短期签证如商务、旅游等类型，建议购买或持有返程票或前往第三地机票，且护照有效期不得少于6个月，以免被遣返或无法办理乘机、出入境手续。").toString(),
                    getResources().getColor(R.color.color_main_blue), 0, 8);
            tv_connect_hint_2.setVisibility(View.VISIBLE);
            size = hintCount + 1;
            content = prefix + "【建议持有返程票】";

            tv_connect_hint_2.setText(spanText5);
        } else {
            tv_connect_hint_gat.setText(StringUtils.getSpanText(new SpannableString("出入境提醒：目前各航司和国家/地区政策变化频繁，为保障您的出行顺利，请您在购票和乘机前请自行查阅各航司及航班始发地、经停地或者目的地国的出入境相关政策。").toString(),
                    getResources().getColor(R.color.color_main_blue), 0, 6));
            tv_connect_hint_1.setVisibility(View.VISIBLE);
            content = "【出入境提醒】" + "【预订提醒】";
            // The booking hint here is built from the row's current text, not from a literal
            // string.
            tv_connect_hint_1.setText(StringUtils.getSpanText(tv_connect_hint_1.getText().toString(),
                    getResources().getColor(R.color.color_main_blue), 0, 5));
            size = 2;
        }
        if (flightModel.isHasConnect()) {
            SpannableString spanText2 = StringUtils.getSpanText(new SpannableString("联程提醒：根据航空公司规定，航班需按顺序使用，若未乘坐前段航班，后续航班存在无法登机风险。").toString(),
                    getResources().getColor(R.color.color_main_blue), 0, 5);
            tv_connect_hint_3.setVisibility(View.VISIBLE);
            content = content + "【联程提醒】";
            tv_connect_hint_3.setText(spanText2);

            SpannableString spanText3 = StringUtils.getSpanText(new SpannableString("托运行李提醒：请您在办理行李托运时，向值机柜台了解行李是否直达。").toString(),
                    getResources().getColor(R.color.color_main_blue), 0, 7);
            tv_connect_hint_4.setVisibility(View.VISIBLE);
            size = size + 2;
            content = content + "【托运行李提醒】";

            tv_connect_hint_4.setText(spanText3);
        }

        if (1 == size) {
            tv_connect_hint_gat.setSingleLine(false);
            tv_connect_hint_1.setSingleLine(false);
            iv_arrow.setVisibility(View.GONE);
        } else if (2 == size) {
            iv_arrow.setVisibility(View.VISIBLE);
            // In this panel a header tap removes the panel from ll_back_flight_info, and this
            // handler adds nothing back.
            rl_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_back_flight_info.removeView(bottomView);
                }
            });
        } else {
            tv_connect_title.setText(content);
            rl_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_back_flight_info.removeView(bottomView);
                }
            });
            if (isExpand) {
                tv_connect_title.setVisibility(View.GONE);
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
                tv_connect_title.setVisibility(View.VISIBLE);
                tv_connect_hint_gat.setVisibility(View.GONE);
                tv_connect_hint_1.setVisibility(View.GONE);
                tv_connect_hint_2.setVisibility(View.GONE);
                tv_connect_hint_3.setVisibility(View.GONE);
                tv_connect_hint_4.setVisibility(View.GONE);
            }
        }

        ll_back_flight_info.addView(bottomView);
    }


    /**
     * Mirrors initFlightInfoView for the return card: it fills ll_back_flight_info and
     * tv_flag_back and rebuilds through initBackInfo on expand. The flag reads return for round
     * trips, otherwise transfer or direct.
     */
    private void initBackInfo(InternationFlightModel flightModel, boolean expand) {
        ll_back_info.setVisibility(View.VISIBLE);
        String dateStr = DateUtils.stringToDateFormat(flightModel.getDepDate(),
                "yyyy-MM-dd", "MM-dd") + "\t" +
                DateUtils.dateToWeek(flightModel.getDepDate()) + "\t"
                + flightModel.getDepCity() + "-" + flightModel.getArrCity() +
                "\t总时长" + DateUtils.minutesTohoursCH(flightModel.getFlyTime());

        tv_back_title_info.setText(dateStr);
        if (flightModel.isHasConnect()) {
            if (mReturnWay) {
                tv_flag_back.setText("返程");
            } else {
                tv_flag_back.setText("中转");
            }
            if (CollectionUtils.isNotEmpty(flightModel.getConnectFlight())) {
                List<ConnectFlightBooking> connectFlightBookings = flightModel.getConnectFlight();
                int size = connectFlightBookings.size();
                for (int i = 0; i < size; i++) {

                    // As in the outbound builder, the local mFlightModel is the current return leg
                    // and hides the field of that name.
                    ConnectFlightBooking mFlightModel = connectFlightBookings.get(i);
                    ConnectFlightBooking nextFlightModel = i + 1 < size ? connectFlightBookings.get(i + 1) : null;
                    FlightInfoViewV3 flightInfoView = new FlightInfoViewV3(this);
                    flightInfoView.setInternationInfo(mFlightModel);
                    flightInfoView.setCanExpand(false);

                    String cityStr = "";
                    if (mFlightModel.getStop() == 1) {
                        List<String> stopCityList = mFlightModel.getStopCityList();
                        if (CollectionUtils.isNotEmpty(stopCityList)) {
                            for (String stopCity : stopCityList) {
                                cityStr = cityStr + "," + stopCity;
                            }
                            cityStr = cityStr.replaceFirst(",", "");
                            cityStr = cityStr.replaceAll(",", "\n");
                        }
                    }

                    if (TextUtils.isEmpty(cityStr) && !TextUtils.isEmpty(mFlightModel.getStopCities())) {
                        cityStr = mFlightModel.getStopCities();
                    }
                    flightInfoView.getTvPauseCity().setVisibility(mFlightModel.getStop() == 1 ? View.VISIBLE : View.GONE);
                    flightInfoView.getTvPauseCity().setText("经停 " + cityStr);
                    // Same per-leg baggage tip, date label and detail visibility rules as the
                    // outbound builder, applied to the return legs.
                    if (i != size - 1) {
                        if (!connectFlightBookings.get(i).getArrDate().equals(connectFlightBookings.get(i + 1).getDepDate())) {
                            String tipStr = "行李中转提醒" + " 跨天中转";
                            if (!connectFlightBookings.get(i).getArrAirportCode().equals(connectFlightBookings.get(i + 1).getDepAirportCode())) {
                                tipStr = tipStr + " 跨机场中转";
                            }
                            flightInfoView.getTv_connect_tips().setText(tipStr);
                        } else {
                            String tipStr = "行李中转提醒";
                            if (!connectFlightBookings.get(i).getArrAirportCode().equals(connectFlightBookings.get(i + 1).getDepAirportCode())) {
                                tipStr = tipStr + " 跨机场中转";
                            }
                            flightInfoView.getTv_connect_tips().setText(tipStr);
                        }
                        flightInfoView.getLl_flight_detail().setVisibility(expand ? View.GONE : View.VISIBLE);
                        flightInfoView.getTv_connect_arr_time().setText(mFlightModel.getArrTime());
                        flightInfoView.getTv_connect_dept_time().setText(connectFlightBookings.get(i + 1).getDepTime());
                        if (!connectFlightBookings.get(i).getArrDate().equals(connectFlightBookings.get(i).getDepDate())) {
                            flightInfoView.setTv_connect_dept_dateVisibility(!expand);
                            flightInfoView.getTv_connect_dept_date()
                                    .setText(connectFlightBookings.get(i + 1).getDepDate().length() ==
                                            10 ? connectFlightBookings.get(i + 1).getDepDate().substring(5,
                                            10) : connectFlightBookings.get(i + 1).getDepDate());
                        } else {
                            flightInfoView.getTv_connect_dept_date().setVisibility(View.GONE);
                        }
                    } else {
                        // Reads the previous leg, so like the outbound version it relies on at
                        // least two legs when the last-leg branch runs.
                        if (!connectFlightBookings.get(i).getDepDate().equals(connectFlightBookings.get(i - 1).getArrDate())) {
                            flightInfoView.setTv_connect_dept_date1Visibility(expand);
                            flightInfoView.getTv_connect_dept_date_1()
                                    .setText(connectFlightBookings.get(i).getDepDate().length()
                                            == 10 ? connectFlightBookings.get(i).getDepDate().substring(5, 10) :
                                            connectFlightBookings.get(i).getDepDate());
                        } else {
                            flightInfoView.getTv_connect_dept_date_1().setVisibility(View.GONE);
                        }
                        flightInfoView.getLl_flight_detail().setVisibility(flightInfoView.isCanExpand() ? View.VISIBLE : View.GONE);
                    }

                    int finalI = i;
                    flightInfoView.setListener(new FlightInfoViewV3.CallBackListener() {
                        @Override
                        public void onExpand(boolean expand) {
                            // Clears and rebuilds the whole return card with the new expand flag.
                            ll_back_flight_info.removeAllViews();
                            initBackInfo(flightModel, expand);
                        }

                        @Override
                        public void onClickConnect() {
                            if (finalI != connectFlightBookings.size() - 1) {
                                ConnectFlightBooking connectFlightBooking = connectFlightBookings.get(finalI + 1);
                                showConnectTipsDialog(mFlightModel, connectFlightBooking);
                            }
                        }
                    });
                    // Collapsed shows only the first return leg; expanded shows every leg with
                    // connection views between them.
                    if (!expand) {
                        flightInfoView.setExpand(mFlightModel, nextFlightModel, expand, true);
                        ll_back_flight_info.addView(flightInfoView);
                        break;
                    } else {
                        flightInfoView.setExpand(mFlightModel, nextFlightModel, expand, true);
                        ll_back_flight_info.addView(flightInfoView);
                        if (i != connectFlightBookings.size() - 1) {
                            ll_back_flight_info.addView(getConnectFlightInfoView(mFlightModel, nextFlightModel));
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
            FlightInfoViewV3 flightInfoView = new FlightInfoViewV3(this);
            flightInfoView.setCanExpand(false);
            flightInfoView.setInternationInfo(flightModel);
            flightInfoView.showConnect(flightModel.getStop() == 1);
            if (flightInfoView.isExpand()) {
                flightInfoView.setExpand(flightModel, true, false);
            } else {
                flightInfoView.setExpand(flightModel, false, false);
            }
            flightInfoView.getLl_flight_detail().setVisibility(View.GONE);
            ll_back_flight_info.addView(flightInfoView);
        }
    }


    /**
     * Sets up the immersion bar (dark status icons, fixed colours, fitsSystemWindows) before
     * returning the layout id.
     */
    @Override
    public int setContentViewResId() {
        //沉浸式状态栏
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.color_238cfc)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_change_global_flight_quote_v2;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Requests a window with no title feature; initView also hides the base title bar.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Clears the adapter, both quote lists and the empty view before the request. onSucFlight
     * appends into mNormalQuoteList, so without this clear a retry would show duplicate quotes.
     */
    private void refreshData() {
        mAdapter.setNewData(null);
        mNormalQuoteList.clear();
        mBusinessQuoteList.clear();
        ll_empty_view.setVisibility(View.GONE);
        Map<String, Object> changeQuoteParam = new HashMap<>();
        changeQuoteParam.put("depDate", mDepDate);
        // Defaults to one-way ("ow"); only a round trip can switch it.
        changeQuoteParam.put("flightSegType", "ow");
        if (mReturnWay) {
            // The request is a true round trip ("rt" plus retDate) only when the return legs
            // mirror the outbound by city name. For example, go A-B and back B-A gives "rt", while
            // go A-B and back B-C stays "ow".
            if (mGoDepCityModel.getCityName().equals(mBackArrCityModel.getCityName()) &&
                    mBackDepCityModel.getCityName().equals(mGoArrCityModel.getCityName())) {
                changeQuoteParam.put("flightSegType", "rt");
                changeQuoteParam.put("retDate", mRetDate);
            } else {
                changeQuoteParam.put("flightSegType", "ow");
            }
        }
        changeQuoteParam.put("depCityName", mDepCityModel.getCityName());
        changeQuoteParam.put("arrCityName", mArrCityModel.getCityName());
        showLoading("加载中...");
        // Sends the query map together with the new flight as JSON; the work runs on the io
        // scheduler and the result is handled on the main thread.
        NetManager.getNet().requestInternationFlightsQuoteV3(changeQuoteParam, GsonUtil.objectToString(mNewFlightModel))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<InternationQuoteModel>>>() {
            @Override
            public void _onErrorKey(String signKey, int code, String msg) {
                super._onErrorKey(signKey, code, msg);
                // Only failures whose sign key matches the QuoteList request key are handled. The
                // four listed codes open the expired-search dialog and every other code shows the
                // server message; hideLoading runs only for a matching key.
                if (signKey.equals(SingKeyUtils.getRequestKey("QuoteList"))) {
                    hideLoading();
                    if (302 != code && -200 != code && 392 != code && 500 != code) {
                        onErrorStr(msg);
                    } else {
                        requestTimeout();
                    }
                }
            }

            @Override
            public void _onSuccess(BaseApiEntity<List<InternationQuoteModel>> listBaseApiEntity) {
                super._onSuccess(listBaseApiEntity);
                // The loading indicator is hidden for any success, but the quotes are used only
                // when the sign key matches the QuoteList request.
                hideLoading();
                if (listBaseApiEntity.getSignKey().equals(SingKeyUtils.getRequestKey("QuoteList"))) {
                    onSucFlight(listBaseApiEntity.getData());
                }
            }
        });
    }


    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        // Handles the ids registered in initListener plus the empty view and the two quote tabs.
        switch (view.getId()) {
            case R.id.right_title_value:
                WXUtils.openService();
                break;
            case R.id.back_image_value:
                finish();
                break;
            case R.id.cl_rule_title:
                if (mIsVoluntary) {
                    ChangeRuleDialog ruleDialog = new ChangeRuleDialog();
                    ruleDialog.setSameAirline(true);
                    WeakReference<ChangeRuleDialog> ruleWeakReference = new WeakReference<>(ruleDialog);
                    // The dialog is shown through get() on a weak reference while ruleDialog is
                    // still a local, so get() returns it here.
                    ruleWeakReference.get().show(getSupportFragmentManager(), "ChangeRuleDialog");
                }
                break;
            case R.id.ll_empty_view:
                // A tap on the empty view repeats the whole quote request.
                refreshData();
                break;
            case R.id.ll_business_quote:
                setBusinessQuote(true);
                break;
            case R.id.ll_normal_quote:
                setBusinessQuote(false);
                break;
            case R.id.iv_tips:
            case R.id.iv_tips1:
                showChangeTipsDialog();
                break;
            case R.id.tv_original_flight:
                // With two or more sub entries, the first two are shown as outbound and return;
                // otherwise the whole old order is shown as the outbound with no return section.
                if (mOldFlightModel != null) {
                    if (mOldFlightModel.getSubList() != null && mOldFlightModel.getSubList().size() > 1) {
                        showGoFightInfoDialog(mOldFlightModel.getSubList().get(0), mOldFlightModel.getSubList().get(1));
                    } else {
                        showGoFightInfoDialog(mOldFlightModel, null);
                    }

                }
                break;
            default:

                break;
        }
    }

    /**
     * Opens the direct-change fee breakdown with fixed pending texts in place of amounts; the
     * button dismisses the dialog through mFeeItemDialog.
     */
    private void showFeeIemDialog() {
        View view = getLayoutInflater().inflate(R.layout.view_change_fee_detail, null, false);
        Button btnNext = view.findViewById(R.id.btn_next);
        TextView tv_ticket_price = view.findViewById(R.id.tv_ticket_price);
        TextView tv_change_price = view.findViewById(R.id.tv_change_price);
        TextView tv_plan_amount = view.findViewById(R.id.tv_plan_amount);
        // These values are fixed labels, not figures taken from a quote.
        tv_ticket_price.setText("待计算");
        tv_change_price.setText("待确认");
        tv_plan_amount.setText("费用待确认");
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFeeItemDialog.dismiss();
            }
        });
        mFeeItemDialog = new CommonCustomViewDialogV2();
        mFeeItemDialog.setTitle("直接改签费用明细");
        mFeeItemDialog.setCustomView(view);
        WeakReference<CommonCustomViewDialogV2> dialog2Weak = new WeakReference<CommonCustomViewDialogV2>(mFeeItemDialog);
        dialog2Weak.get().show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    /**
     * Puts one of the two quote lists into the adapter. An empty list shows the sold-out view. The
     * no-data tip is hidden on the business tab and shown only when the normal list is empty; a
     * non-empty normal list leaves it unchanged.
     */
    private void setBusinessQuote(boolean selectBusiness) {
        ll_empty_view.setVisibility(View.GONE);
        if (selectBusiness) {
            mAdapter.setNewData(mBusinessQuoteList);
            if (CollectionUtils.isEmpty(mBusinessQuoteList)) {
                ll_empty_view.setVisibility(View.VISIBLE);
                tv_empty.setText("已售完");
            }
            tv_nodata_tips.setVisibility(View.GONE);
        } else {
            mAdapter.setNewData(mNormalQuoteList);
            if (CollectionUtils.isEmpty(mNormalQuoteList)) {
                ll_empty_view.setVisibility(View.VISIBLE);
                tv_empty.setText("已售完");
                tv_nodata_tips.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens a dialog built from a fixed layout that explains direct changes; nothing in it depends
     * on the flight.
     */
    private void showChangeTipsDialog() {
        View view = getLayoutInflater().inflate(R.layout.view_internation_change_hint_1, null, false);
        tipsDialog = new CommonCustomViewDialogV2();
        tipsDialog.setTitle("直接改签说明");
        tipsDialog.setCustomView(view);
        WeakReference<CommonCustomViewDialogV2> dialog2Weak = new WeakReference<CommonCustomViewDialogV2>(tipsDialog);
        dialog2Weak.get().show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    /**
     * Transfer detail dialog for a leg and the leg after it. The title is "中转" followed by the
     * connect cities, for example [X, Y] gives "中转,X,Y" and then "中转X,Y" after replaceFirst; with
     * no cities the title stays "中转".
     */
    private void showConnectTipsDialog(ConnectFlightBooking mFlightModel, ConnectFlightBooking connectFlightBooking) {
        View view = getLayoutInflater().inflate(R.layout.view_internation_connect_detail_hint_v2, null, false);
        String cityStr = "中转";
        if (CollectionUtils.isNotEmpty(mFlightModel.getConnectCityList())) {
            for (String stopCity : mFlightModel.getConnectCityList()) {
                cityStr = cityStr + "," + stopCity;
            }
        }
        cityStr = cityStr.replaceFirst(",", "");
        TextView tv_title_1 = view.findViewById(R.id.tv_title_1);
        // Each of the four section titles keeps its layout text, with only the first character
        // coloured blue.
        SpannableString spanText = new SpannableString(tv_title_1.getText().toString());
        spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_main_blue)),
                0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title_1.setText(spanText);

        TextView tv_title_2 = view.findViewById(R.id.tv_title_2);
        SpannableString spanText1 = new SpannableString(tv_title_2.getText().toString());
        spanText1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_main_blue)),
                0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title_2.setText(spanText1);

        TextView tv_title_3 = view.findViewById(R.id.tv_title_3);
        SpannableString spanText2 = new SpannableString(tv_title_3.getText().toString());
        spanText2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_main_blue)),
                0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title_3.setText(spanText2);

        TextView tv_title_4 = view.findViewById(R.id.tv_title_4);
        SpannableString spanText3 = new SpannableString(tv_title_4.getText().toString());
        spanText3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_main_blue)),
                0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title_4.setText(spanText3);


        TextView tv_connect_hint_2 = view.findViewById(R.id.tv_connect_hint_2);
        TextView tv_connect_hint_3 = view.findViewById(R.id.tv_connect_hint_3);
        TextView tv_connect_hint_4 = view.findViewById(R.id.tv_connect_hint_4);
        // The cross-day section is shown only when the first leg's arrival date differs from the
        // next leg's departure date.
        if (!mFlightModel.getArrDate().equals(connectFlightBooking.getDepDate())) {
            tv_title_2.setVisibility(View.VISIBLE);
            tv_connect_hint_2.setVisibility(View.VISIBLE);
        }

        // A different airport code shows the airport-change text. For the same airport, a terminal
        // change is checked instead; TextUtils.equals treats two nulls as equal and a single null
        // as different.
        if (!mFlightModel.getArrAirportCode().equals(connectFlightBooking.getDepAirportCode())) {
            String sb = "此行程需要从" +
                    mFlightModel.getArrAirportName() +
                    "换乘" +
                    connectFlightBooking.getDepAirportName() +
                    "，请合理安排您的时间和行程。";
            tv_title_3.setVisibility(View.VISIBLE);
            tv_connect_hint_3.setVisibility(View.VISIBLE);
            tv_connect_hint_3.setText(sb);
        } else {
            if (!TextUtils.equals(mFlightModel.getArrTerm(), connectFlightBooking.getDepTerm())) {
                String sb = "此行程需要航站楼" +
                        mFlightModel.getArrTerm() +
                        "换成" +
                        connectFlightBooking.getDepTerm() +
                        "，请合理安排您的时间和行程。";
                tv_title_4.setVisibility(View.VISIBLE);
                tv_connect_hint_4.setVisibility(View.VISIBLE);
                tv_connect_hint_4.setText(sb);
            }
        }

        mConnectTipsDialog = new CommonCustomViewDialogV2();
        mConnectTipsDialog.setTitle(cityStr);
        mConnectTipsDialog.setCustomView(view);
        WeakReference<CommonCustomViewDialogV2> dialog2Weak = new WeakReference<CommonCustomViewDialogV2>(mConnectTipsDialog);
        dialog2Weak.get().show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    /**
     * Inflated between consecutive legs in the expanded lists. Its left and right margins of 170
     * and 100 are pixel values, since LayoutParams margins take pixels.
     */
    private View getConnectFlightInfoView(ConnectFlightBooking mFlightModel, ConnectFlightBooking connectFlightBooking) {
        View view = getLayoutInflater().inflate(R.layout.view_internation_connect_info_v2, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = 170;
        layoutParams.rightMargin = 100;
        view.setLayoutParams(layoutParams);
        // City label: "中转" plus the connect cities with the first comma removed. With no connect
        // list it falls back to "中转" followed by the next leg's departure city name.
        String cityStr = "中转";
        if (CollectionUtils.isNotEmpty(mFlightModel.getConnectCityList())) {
            for (String stopCity : mFlightModel.getConnectCityList()) {
                cityStr = cityStr + "," + stopCity;
            }
            cityStr = cityStr.replaceFirst(",", "");
        } else {
            if (connectFlightBooking != null) {
                cityStr = "中转" + connectFlightBooking.getDepCityName();
            }
        }


        TextView tv_connect_city = view.findViewById(R.id.tv_connect_city);
        TextView tv_connect_tips = view.findViewById(R.id.tv_connect_tips);
        LinearLayout ll_connect = view.findViewById(R.id.ll_connect);

        ll_connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConnectTipsDialog(mFlightModel, connectFlightBooking);
            }
        });


        tv_connect_city.setText(cityStr);
        // connectFlightBooking is dereferenced from here on. The list builders call this only for
        // non-last legs, where the next leg is non-null.
        boolean sameDay = mFlightModel.getArrDate().equals(connectFlightBooking.getDepDate());
        String baggageTip = "行李中转提醒";
        if (!sameDay) {
            baggageTip = baggageTip + " 跨天中转";
        }

        // Both ends must match "yyyy-MM-dd HH:mm". If parsing fails the label keeps the city text
        // without the stay time.
        String arrDateTime = mFlightModel.getArrDate() + " " + mFlightModel.getArrTime();
        String depDateTime = connectFlightBooking.getDepDate() + " " + connectFlightBooking.getDepTime();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            java.util.Date dateArr = sdf.parse(arrDateTime);
            java.util.Date dateDep = sdf.parse(depDateTime);
            // Stay time is the absolute minute gap between arrival and next departure. For
            // example, arriving at 10:30 and leaving at 13:45 the same day gives 195 minutes,
            // which minutesTohoursCH formats after the "停留" prefix.
            long minutes = DateUtils.getOffsetMinutes(dateDep.getTime(), dateArr.getTime());
            minutes = Math.abs(minutes);
            String stayTime = DateUtils.minutesTohoursCH((int) minutes);
            stayTime = "停留" + stayTime;
            tv_connect_city.setText(cityStr + " " + stayTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (!mFlightModel.getArrAirportCode().equals(connectFlightBooking.getDepAirportCode())) {
            baggageTip = baggageTip + " 跨机场中转";
        }

        tv_connect_tips.setText(baggageTip);
        return view;
    }

    /**
     * An empty or null reply shows the sold-out view. Otherwise every quote goes into
     * mNormalQuoteList, and the tab shown is business only when the normal list ended up empty.
     */
    public void onSucFlight(List<InternationQuoteModel> listBaseApiEntity) {
        if (CollectionUtils.isEmpty(listBaseApiEntity)) {
            ll_empty_view.setVisibility(View.VISIBLE);
            tv_empty.setText("已售完");
        } else {
            for (InternationQuoteModel entity : listBaseApiEntity) {
                entity.getTitle();
                mNormalQuoteList.add(entity);
            }
            if (CollectionUtils.isNotEmpty(mNormalQuoteList)) {
                // Ranks quotes by civil price for gov quotes and by public price otherwise. For
                // example, a gov quote with civil price 1200 ranks above a non-gov quote with
                // public price 1000, which is the minimum.
                InternationQuoteModel quoteModel = Collections.min(mNormalQuoteList, new Comparator<InternationQuoteModel>() {
                    @Override
                    public int compare(InternationQuoteModel o1, InternationQuoteModel o2) {
                        int price1 = o1.isGov() ? o1.getCivilPrice() : o1.getPubPrice();
                        int price2 = o2.isGov() ? o2.getCivilPrice() : o2.getPubPrice();
                        if (price1 > price2) {
                            return 1;
                        } else if (price1 < price2) {
                            return -1;
                        } else
                            return 0;
                    }
                });

                if (quoteModel != null) {
                    quoteModel.isGov();
                    quoteModel.getPrice();
                }
            }

            if (CollectionUtils.isNotEmpty(mBusinessQuoteList)) {
                InternationQuoteModel quoteModel = Collections.min(mBusinessQuoteList, new Comparator<InternationQuoteModel>() {
                    @Override
                    public int compare(InternationQuoteModel o1, InternationQuoteModel o2) {
                        int price1 = o1.isGov() ? o1.getCivilPrice() : o1.getPubPrice();
                        int price2 = o2.isGov() ? o2.getCivilPrice() : o2.getPubPrice();
                        if (price1 > price2) {
                            return 1;
                        } else if (price1 < price2) {
                            return -1;
                        } else
                            return 0;
                    }
                });
                if (quoteModel != null) {
                    quoteModel.isGov();
                    quoteModel.getPrice();
                }
            }
            // true selects the business list, so the normal list is shown whenever it holds
            // quotes.
            boolean businessQuoteList = CollectionUtils.isEmpty(mNormalQuoteList);
            setBusinessQuote(businessQuoteList);
        }
    }

    /**
     * Builds the quote list that getPreOrder submits: one quote for a one-way change, two ordered
     * quotes for a round trip.
     */
    private void dealReturnWay(InternationQuoteModel quoteModel, boolean isGov) {
        List<InternationQuoteModel> internationQuoteModels = new ArrayList<>();
        if (mReturnWay) {
            // If the stored return quote arrives where the chosen quote departs, the chosen quote
            // goes first and the return quote second.
            if (mReturnQuoteModel != null && mReturnQuoteModel.getArrCityName().equals(quoteModel.getDepCityName())) {
                internationQuoteModels.add(quoteModel);
                internationQuoteModels.add(mReturnQuoteModel);
            } else {
                // Otherwise the outbound flight is converted into a quote through a JSON round
                // trip, which keeps the fields whose names match InternationQuoteModel, and it
                // goes before the chosen quote.
                InternationQuoteModel internationFlightModel = GsonUtil.stringToObject(GsonUtil.objectToString(mFlightModel), InternationQuoteModel.class);
                internationQuoteModels.add(internationFlightModel);
                internationQuoteModels.add(quoteModel);
            }
            // A gov old order marks every submitted quote as gov, whatever the flag passed in.
            if (mOldFlightModel.isGov()) {
                for (InternationQuoteModel internationQuoteModel : internationQuoteModels) {
                    internationQuoteModel.setGov(true);
                }
            }
            getPreOrder(internationQuoteModels);
        } else {
            internationQuoteModels.add(quoteModel);
            if (mOldFlightModel.isGov()) {
                for (InternationQuoteModel internationQuoteModel : internationQuoteModels) {
                    internationQuoteModel.setGov(true);
                }
            }
            getPreOrder(internationQuoteModels);
        }
    }

    /**
     * Expired-search dialog with a confirm button only; confirming closes this screen and posts
     * the "change_order_time_out" event through EventBusUtils.
     */
    public void requestTimeout() {
        new CommonAlertDialog().setShowTitle(false).
                setContent("航班信息可能已过期，请重新搜索").setShowCancel(false)
                .setConfirmStr("重新查询")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                        EventBusUtils.sendMessage("change_order_time_out");
                    }

                    @Override
                    public void onCancel() {

                    }
                }).showDialog(getSupportFragmentManager());
    }

    /**
     * Passes every decoded field on under the same keys initData reads, plus "preOrder" holding
     * the booking reply as JSON. "returnFlight" is added only for a round trip, while "goFlight"
     * is always sent.
     */
    public void onSucBooking(List<TicketOrderEntity> listBaseApiEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("oldFlightData", GsonUtil.objectToString(mOldFlightModel));
        bundle.putSerializable("connectFlight", GsonUtil.objectToString(mOldFlightList));
        bundle.putSerializable("newFlightData", GsonUtil.objectToString(mNewFlightModel));
        bundle.putSerializable("preOrder", GsonUtil.objectToString(listBaseApiEntity));
        bundle.putSerializable("insuranceData", mInsuranceStr);
        bundle.putSerializable("passenger", (Serializable) this.mPassengerList);
        bundle.putSerializable("allPassenger", (Serializable) this.mAllPassengerList);
        bundle.putString("reason", mReasonStr);
        bundle.putString("remark", mRemarkStr);
        bundle.putBoolean("voluntary", mIsVoluntary);
        bundle.putString("orderId", mOrderId);
        bundle.putBoolean("returnWay", mReturnWay);
        bundle.putSerializable("bundle", mChangeDataModel);
        if (mReturnWay) {
            bundle.putString("returnFlight", GsonUtil.objectToString(mReturnFlightModel));
            bundle.putString("goFlight", GsonUtil.objectToString(mFlightModel));
        } else {
            bundle.putString("goFlight", GsonUtil.objectToString(mFlightModel));
        }
        Intent intent = new Intent(mContext, ApplyChangeGlobalFlightConfirmActivityV2.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Posts the chosen quotes as JSON with "changeOrderId" set to the old order's id. The try
     * block covers only the synchronous setup, not failures delivered later to the subscriber.
     */
    public void getPreOrder(List<InternationQuoteModel> internationQuoteModels) {
        try {
            Map<String, Object> param = new HashMap<>();
            param.put("changeOrderId", mOldFlightModel.getId());
            showLoading("加载中...");
            NetManager.getNet().requestGlobalBooking(param, GsonUtil.objectToString(internationQuoteModels)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<TicketOrderEntity>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            hideLoading();
                            // Unlike the quote request, this handler overrides _onError and
                            // applies no sign-key filter; the same four codes open the
                            // expired-search dialog.
                            if (302 != code && -200 != code && 392 != code && 500 != code) {
                                onErrorStr(msg);
                            } else {
                                requestTimeout();
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<TicketOrderEntity>> ticketOrderEntityBaseApiEntity) {
                            super._onSuccess(ticketOrderEntityBaseApiEntity);
                            hideLoading();
                            List<TicketOrderEntity> data = ticketOrderEntityBaseApiEntity.getData();
                            // Only a non-empty booking reply continues to the confirm screen; an
                            // empty one is treated as an expired search.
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
     * Fills the original-flight dialog. The outbound section comes from goFlightModel and its
     * booking info, and the return section is filled only when backFlightModel is non-null.
     */
    private void showGoFightInfoDialog(OrderFlightDetailModel goFlightModel, OrderFlightDetailModel backFlightModel) {
        View view = getLayoutInflater().inflate(R.layout.view_internation_go_flight_info_v2, null, false);
        TextView tv_flight_info = view.findViewById(R.id.tv_flight_info);
        View view_connect = view.findViewById(R.id.view_connect);
        View view_connect_connect = view.findViewById(R.id.view_connect_connect);
        View view_connect_back = view.findViewById(R.id.view_connect_back);
        View view_connect_connect_back = view.findViewById(R.id.view_connect_connect_back);
        // Header is the date cut from "yyyy-MM-dd" to "MM-dd", weekday, and departure-arrival
        // cities, separated by spaces.
        String sb = DateUtils.stringToDateFormat(goFlightModel.getDepDate(), "yyyy-MM-dd", "MM-dd") + " " +
                DateUtils.getWeekOfDateStr(goFlightModel.getDepDate()) + " " +
                goFlightModel.getDepCity() +
                "-" +
                goFlightModel.getArrCity();
        tv_flight_info.setText(sb);

        TextView tv_dep_time = view.findViewById(R.id.tv_dep_time);
        tv_dep_time.setText(goFlightModel.getDepTime());

        TextView tv_arrive_time = view.findViewById(R.id.tv_arrive_time);
        tv_arrive_time.setText(goFlightModel.getArrTime());

        TextView tv_dep_address = view.findViewById(R.id.tv_dep_address);
        tv_dep_address.setText(goFlightModel.getBookingInfo().getDepAirportName());

        TextView tv_arrive_address = view.findViewById(R.id.tv_arrive_address);
        tv_arrive_address.setText(goFlightModel.getBookingInfo().getArrAirportName());


        TextView tv_flight_time = view.findViewById(R.id.tv_flight_time);
        tv_flight_time.setText("飞" + DateUtils.minutesTohoursCH(goFlightModel.getBookingInfo().getFlyTime()));

        ImageView iv_air_plane = view.findViewById(R.id.iv_air_plane);
        // The airline logo is looked up by name through Resourceutils after
        // AirCodeUtils.specialConversion; an empty code clears the background with resource id 0.
        String airCode = goFlightModel.getBookingInfo().getAirCode();
        if (!TextUtils.isEmpty(airCode)) {
            int drawableID = Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(airCode));
            iv_air_plane.setBackgroundResource(drawableID);
        } else {
            iv_air_plane.setBackgroundResource(0);
        }

        // The cabin size text, when present, is appended to the plane type in parentheses.
        String sizeType = "";
        if (!TextUtils.isEmpty(goFlightModel.getBookingInfo().getSizeCn())) {
            sizeType = "(" + goFlightModel.getBookingInfo().getSizeCn() + ")";
        }
        TextView tv_plane_type = view.findViewById(R.id.tv_plane_type);
        tv_plane_type.setText(goFlightModel.getBookingInfo().getPlaneType() + sizeType);

        TextView tv_air_plane = view.findViewById(R.id.tv_air_plane);
        tv_air_plane.setText(goFlightModel.getAirName());

        TextView tv_plane_code = view.findViewById(R.id.tv_plane_code);
        tv_plane_code.setText(goFlightModel.getFlightNo());

        TextView tv_pause_city = view.findViewById(R.id.tv_pause_city);
        TextView tv_pause_city_left = view.findViewById(R.id.tv_pause_city_left);

        tv_pause_city.setVisibility(goFlightModel.getBookingInfo().getStop() == 1 ? View.VISIBLE : View.GONE);
        tv_pause_city_left.setVisibility(goFlightModel.getBookingInfo().getStop() == 1 ? View.VISIBLE : View.GONE);
        // Stop cities come from the model's list and are joined one per line; if that yields
        // nothing, the booking info's stop-city string is used.
        String cityStr = "";
        if (goFlightModel.getBookingInfo().getStop() == 1) {
            view_connect.setVisibility(View.VISIBLE);
            List<String> stopCityList = goFlightModel.getStopCityList();
            if (CollectionUtils.isNotEmpty(stopCityList)) {
                for (String stopCity : stopCityList) {
                    cityStr = cityStr + "," + stopCity;
                }
                cityStr = cityStr.replaceFirst(",", "");
                cityStr = cityStr.replaceAll(",", "\n");
            }
            if (TextUtils.isEmpty(cityStr) && !TextUtils.isEmpty(goFlightModel.getBookingInfo().getStopCities())) {
                cityStr = goFlightModel.getBookingInfo().getStopCities();
            }
        }
        tv_pause_city.setText("经停 " + cityStr);

        tv_arrive_address.setText(goFlightModel.getBookingInfo().getArrAirportName());

        RelativeLayout rl_connect = view.findViewById(R.id.rl_connect);
        // For connecting flights the connect section is shown. With more than one leg, the top
        // section is overwritten with leg 0 and the connect section is filled from leg 1; legs
        // after index 1 are not shown.
        if (goFlightModel.isHasConnect()) {
            rl_connect.setVisibility(View.VISIBLE);
            if (goFlightModel.getConnectFlight().size() > 1) {
                ConnectFlightBooking connectFlightBookingGo = goFlightModel.getConnectFlight().get(0);
                String sb1 = DateUtils.stringToDateFormat(connectFlightBookingGo.getDepDate(), "yyyy-MM-dd", "MM-dd") + " " +
                        DateUtils.getWeekOfDateStr(connectFlightBookingGo.getDepDate()) + " " +
                        connectFlightBookingGo.getDepCityName() +
                        "-" +
                        connectFlightBookingGo.getArrCityName();
                tv_flight_info.setText(sb1);

                tv_dep_time.setText(connectFlightBookingGo.getDepTime());

                tv_arrive_time.setText(connectFlightBookingGo.getArrTime());

                tv_dep_address.setText(connectFlightBookingGo.getDepAirportName());

                tv_arrive_address.setText(connectFlightBookingGo.getArrAirportName());

                tv_flight_time.setText("飞" + DateUtils.minutesTohoursCH(connectFlightBookingGo.getFlyTime()));

                String airCode1 = connectFlightBookingGo.getAirCode();
                if (!TextUtils.isEmpty(airCode1)) {
                    int drawableID = Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(airCode1));
                    iv_air_plane.setBackgroundResource(drawableID);
                } else {
                    iv_air_plane.setBackgroundResource(0);
                }

                String sizeType1 = "";
                if (!TextUtils.isEmpty(connectFlightBookingGo.getSizeCn())) {
                    sizeType1 = "(" + connectFlightBookingGo.getSizeCn() + ")";
                }
                tv_plane_type.setText(connectFlightBookingGo.getPlaneType() + sizeType1);

                tv_air_plane.setText(connectFlightBookingGo.getAirName());

                tv_plane_code.setText(connectFlightBookingGo.getFlightNo());
                tv_pause_city.setVisibility(connectFlightBookingGo.getStop() == 1 ? View.VISIBLE : View.GONE);
                // The stop text is rebuilt for the first leg, without the "经停 " prefix used for
                // the whole-flight text.
                cityStr = "";
                if (connectFlightBookingGo.getStop() == 1) {
                    view_connect.setVisibility(View.VISIBLE);
                    List<String> stopCityList = connectFlightBookingGo.getStopCityList();
                    if (CollectionUtils.isNotEmpty(stopCityList)) {
                        for (String stopCity : stopCityList) {
                            cityStr = cityStr + "," + stopCity;
                        }
                        cityStr = cityStr.replaceFirst(",", "");
                        cityStr = cityStr.replaceAll(",", "\n");
                    }
                    if (TextUtils.isEmpty(cityStr) && !TextUtils.isEmpty(connectFlightBookingGo.getStopCities())) {
                        cityStr = connectFlightBookingGo.getStopCities();
                    }
                }
                tv_pause_city.setText(cityStr);


                tv_arrive_address.setText(connectFlightBookingGo.getArrAirportName());

                ConnectFlightBooking connectFlightBooking = goFlightModel.getConnectFlight().get(1);
                TextView tv_flight_info_connect = view.findViewById(R.id.tv_flight_info_connect);
                String sb2 = DateUtils.stringToDateFormat(connectFlightBooking.getDepDate(), "yyyy-MM-dd", "MM-dd") + " " +
                        DateUtils.getWeekOfDateStr(connectFlightBooking.getDepDate()) + " " +
                        connectFlightBooking.getDepCityName() +
                        "-" +
                        connectFlightBooking.getArrCityName();
                tv_flight_info_connect.setText(sb2);

                TextView tv_dep_time_connect = view.findViewById(R.id.tv_dep_time_connect);
                tv_dep_time_connect.setText(connectFlightBooking.getDepTime());

                TextView tv_arrive_time_connect = view.findViewById(R.id.tv_arrive_time_connect);
                tv_arrive_time_connect.setText(connectFlightBooking.getArrTime());

                TextView tv_dep_address_connect = view.findViewById(R.id.tv_dep_address_connect);
                tv_dep_address_connect.setText(connectFlightBooking.getDepAirportName());

                TextView tv_arrive_address_connect = view.findViewById(R.id.tv_arrive_address_connect);
                tv_arrive_address_connect.setText(connectFlightBooking.getArrAirportName());

                TextView tv_flight_time_connect = view.findViewById(R.id.tv_flight_time_connect);
                tv_flight_time_connect.setText("飞" + DateUtils.minutesTohoursCH(connectFlightBooking.getFlyTime()));

                ImageView iv_air_plane_connect = view.findViewById(R.id.iv_air_plane_connect);
                String airCode2 = connectFlightBooking.getAirCode();
                if (!TextUtils.isEmpty(airCode2)) {
                    int drawableID = Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(airCode2));
                    iv_air_plane_connect.setBackgroundResource(drawableID);
                } else {
                    iv_air_plane_connect.setBackgroundResource(0);
                }

                String sizeType2 = "";
                if (!TextUtils.isEmpty(connectFlightBooking.getSizeCn())) {
                    sizeType2 = "(" + connectFlightBooking.getSizeCn() + ")";
                }
                TextView tv_plane_type_connect = view.findViewById(R.id.tv_plane_type_connect);
                tv_plane_type_connect.setText(connectFlightBooking.getPlaneType() + sizeType2);

                TextView tv_air_plane_connect = view.findViewById(R.id.tv_air_plane_connect);
                tv_air_plane_connect.setText(connectFlightBooking.getAirName());

                TextView tv_plane_code_connect = view.findViewById(R.id.tv_plane_code_connect);
                tv_plane_code_connect.setText(connectFlightBooking.getFlightNo());

                TextView tv_pause_city_connect = view.findViewById(R.id.tv_pause_city_connect);
                TextView tv_pause_city_left_connect = view.findViewById(R.id.tv_pause_city_left_connect);
                tv_pause_city_connect.setVisibility(connectFlightBooking.getStop() == 1 ? View.VISIBLE : View.GONE);
                tv_pause_city_left_connect.setVisibility(connectFlightBooking.getStop() == 1 ? View.VISIBLE : View.GONE);

                String cityStr1 = "";
                if (connectFlightBooking.getStop() == 1) {
                    view_connect_connect.setVisibility(View.VISIBLE);
                    List<String> stopCityList = connectFlightBooking.getStopCityList();
                    if (CollectionUtils.isNotEmpty(stopCityList)) {
                        for (String stopCity : stopCityList) {
                            cityStr1 = cityStr1 + "," + stopCity;
                        }
                        cityStr1 = cityStr1.replaceFirst(",", "");
                        cityStr1 = cityStr1.replaceAll(",", "\n");
                    }
                    if (TextUtils.isEmpty(cityStr1) && !TextUtils.isEmpty(connectFlightBooking.getStopCities())) {
                        cityStr1 = connectFlightBooking.getStopCities();
                    }
                }
                tv_pause_city_connect.setText(cityStr1);


                tv_arrive_address_connect.setText(connectFlightBooking.getArrAirportName());
            }

        }


        // The return section repeats the outbound logic against backFlightModel and its booking
        // info, with the same two-leg override for connecting returns.
        if (backFlightModel != null) {
            RelativeLayout rl_back = view.findViewById(R.id.rl_back);
            rl_back.setVisibility(View.VISIBLE);
            TextView tv_flight_info_back = view.findViewById(R.id.tv_flight_info_back);
            String sb2 = DateUtils.stringToDateFormat(backFlightModel.getDepDate(), "yyyy-MM-dd", "MM-dd") + " " +
                    DateUtils.getWeekOfDateStr(backFlightModel.getDepDate()) + " " +
                    backFlightModel.getDepCity() +
                    "-" +
                    backFlightModel.getArrCity();
            tv_flight_info_back.setText(sb2);

            TextView tv_dep_time_back = view.findViewById(R.id.tv_dep_time_back);
            tv_dep_time_back.setText(backFlightModel.getDepTime());

            TextView tv_arrive_time_back = view.findViewById(R.id.tv_arrive_time_back);
            tv_arrive_time_back.setText(backFlightModel.getArrTime());

            TextView tv_dep_address_back = view.findViewById(R.id.tv_dep_address_back);
            tv_dep_address_back.setText(backFlightModel.getBookingInfo().getDepAirportName());

            TextView tv_arrive_address_back = view.findViewById(R.id.tv_arrive_address_back);
            tv_arrive_address_back.setText(backFlightModel.getBookingInfo().getArrAirportName());

            TextView tv_flight_time_back = view.findViewById(R.id.tv_flight_time_back);
            tv_flight_time_back.setText("飞" + DateUtils.minutesTohoursCH(backFlightModel.getBookingInfo().getFlyTime()));

            ImageView iv_air_plane_back = view.findViewById(R.id.iv_air_plane_back);
            String airCode1 = backFlightModel.getBookingInfo().getAirCode();
            if (!TextUtils.isEmpty(airCode1)) {
                int drawableID = Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(airCode1));
                iv_air_plane_back.setBackgroundResource(drawableID);
            } else {
                iv_air_plane_back.setBackgroundResource(0);
            }

            String sizeType2 = "";
            if (!TextUtils.isEmpty(backFlightModel.getBookingInfo().getSizeCn())) {
                sizeType2 = "(" + backFlightModel.getBookingInfo().getSizeCn() + ")";
            }
            TextView tv_plane_type_back = view.findViewById(R.id.tv_plane_type_back);
            tv_plane_type_back.setText(backFlightModel.getBookingInfo().getPlaneType() + sizeType2);

            TextView tv_air_plane_back = view.findViewById(R.id.tv_air_plane_back);
            tv_air_plane_back.setText(backFlightModel.getAirName());

            TextView tv_plane_code_back = view.findViewById(R.id.tv_plane_code_back);
            tv_plane_code_back.setText(backFlightModel.getFlightNo());


            TextView tv_pause_city_back = view.findViewById(R.id.tv_pause_city_back);
            TextView tv_pause_city_left_back = view.findViewById(R.id.tv_pause_city_left_back);
            tv_pause_city_back.setVisibility(backFlightModel.getBookingInfo().getStop() == 1 ? View.VISIBLE : View.GONE);
            tv_pause_city_left_back.setVisibility(backFlightModel.getBookingInfo().getStop() == 1 ? View.VISIBLE : View.GONE);

            String cityStr1 = "";
            if (backFlightModel.getBookingInfo().getStop() == 1) {
                view_connect_back.setVisibility(View.VISIBLE);
                List<String> stopCityList = backFlightModel.getStopCityList();
                if (CollectionUtils.isNotEmpty(stopCityList)) {
                    for (String stopCity : stopCityList) {
                        cityStr1 = cityStr1 + "," + stopCity;
                    }
                    cityStr1 = cityStr1.replaceFirst(",", "");
                    cityStr1 = cityStr1.replaceAll(",", "\n");
                }
                if (TextUtils.isEmpty(cityStr1) && !TextUtils.isEmpty(backFlightModel.getBookingInfo().getStopCities())) {
                    cityStr1 = backFlightModel.getBookingInfo().getStopCities();
                }
            }
            tv_pause_city_back.setText(cityStr1);

            tv_arrive_address_back.setText(backFlightModel.getBookingInfo().getArrAirportName());

            RelativeLayout rl_connect_back = view.findViewById(R.id.rl_connect_back);
            if (backFlightModel.isHasConnect()) {
                rl_connect_back.setVisibility(View.VISIBLE);
                // Only a return with more than one connect leg overwrites the section; with a
                // single leg the connect area is shown but its views keep their layout defaults.
                if (backFlightModel.getConnectFlight().size() > 1) {
                    ConnectFlightBooking connectFlightBookingBack = backFlightModel.getConnectFlight().get(0);
                    String sb1 = DateUtils.stringToDateFormat(connectFlightBookingBack.getDepDate(), "yyyy-MM-dd", "MM-dd") + " " +
                            DateUtils.getWeekOfDateStr(connectFlightBookingBack.getDepDate()) + " " +
                            connectFlightBookingBack.getDepCityName() +
                            "-" +
                            connectFlightBookingBack.getArrCityName();
                    tv_flight_info_back.setText(sb1);

                    tv_dep_time_back.setText(connectFlightBookingBack.getDepTime());

                    tv_arrive_time_back.setText(connectFlightBookingBack.getArrTime());

                    tv_dep_address_back.setText(connectFlightBookingBack.getDepAirportName());

                    tv_arrive_address_back.setText(connectFlightBookingBack.getArrAirportName());

                    tv_flight_time_back.setText("飞" + DateUtils.minutesTohoursCH(connectFlightBookingBack.getFlyTime()));

                    String airCode2 = connectFlightBookingBack.getAirCode();
                    if (!TextUtils.isEmpty(airCode2)) {
                        int drawableID = Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(airCode2));
                        iv_air_plane_back.setBackgroundResource(drawableID);
                    } else {
                        iv_air_plane_back.setBackgroundResource(0);
                    }

                    String sizeType1 = "";
                    if (!TextUtils.isEmpty(connectFlightBookingBack.getSizeCn())) {
                        sizeType1 = "(" + connectFlightBookingBack.getSizeCn() + ")";
                    }
                    tv_plane_type_back.setText(connectFlightBookingBack.getPlaneType() + sizeType1);

                    tv_air_plane_back.setText(connectFlightBookingBack.getAirName());

                    tv_plane_code_back.setText(connectFlightBookingBack.getFlightNo());
                    tv_pause_city_back.setVisibility(connectFlightBookingBack.getStop() == 1 ? View.VISIBLE : View.GONE);
                    cityStr1 = "";
                    if (connectFlightBookingBack.getStop() == 1) {
                        view_connect_back.setVisibility(View.VISIBLE);
                        List<String> stopCityList = connectFlightBookingBack.getStopCityList();
                        if (CollectionUtils.isNotEmpty(stopCityList)) {
                            for (String stopCity : stopCityList) {
                                cityStr1 = cityStr1 + "," + stopCity;
                            }
                            cityStr1 = cityStr1.replaceFirst(",", "");
                            cityStr1 = cityStr1.replaceAll(",", "\n");
                        }
                        if (TextUtils.isEmpty(cityStr1) && !TextUtils.isEmpty(connectFlightBookingBack.getStopCities())) {
                            cityStr1 = connectFlightBookingBack.getStopCities();
                        }
                    }
                    tv_pause_city_back.setText(cityStr1);


                    tv_arrive_address_back.setText(connectFlightBookingBack.getArrAirportName());

                    ConnectFlightBooking connectFlightBooking1 = backFlightModel.getConnectFlight().get(1);
                    TextView tv_flight_info_connect_back = view.findViewById(R.id.tv_flight_info_connect_back);
                    String sb3 = DateUtils.stringToDateFormat(connectFlightBooking1.getDepDate(), "yyyy-MM-dd", "MM-dd") + " " +
                            DateUtils.getWeekOfDateStr(connectFlightBooking1.getDepDate()) + " " +
                            connectFlightBooking1.getDepCityName() +
                            "-" +
                            connectFlightBooking1.getArrCityName();
                    tv_flight_info_connect_back.setText(sb3);

                    TextView tv_dep_time_connect_back = view.findViewById(R.id.tv_dep_time_connect_back);
                    tv_dep_time_connect_back.setText(connectFlightBooking1.getDepTime());

                    TextView tv_arrive_time_connect_back = view.findViewById(R.id.tv_arrive_time_connect_back);
                    tv_arrive_time_connect_back.setText(connectFlightBooking1.getArrTime());

                    TextView tv_dep_address_connect_back = view.findViewById(R.id.tv_dep_address_connect_back);
                    tv_dep_address_connect_back.setText(connectFlightBooking1.getDepAirportName());

                    TextView tv_arrive_address_connect_back = view.findViewById(R.id.tv_arrive_address_connect_back);
                    tv_arrive_address_connect_back.setText(connectFlightBooking1.getArrAirportName());

                    TextView tv_flight_time_connect_back = view.findViewById(R.id.tv_flight_time_connect_back);
                    tv_flight_time_connect_back.setText("飞" + DateUtils.minutesTohoursCH(connectFlightBooking1.getFlyTime()));

                    ImageView iv_air_plane_connect_back = view.findViewById(R.id.iv_air_plane_connect_back);
                    String airCode3 = connectFlightBooking1.getAirCode();
                    if (!TextUtils.isEmpty(airCode3)) {
                        int drawableID = Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(airCode3));
                        iv_air_plane_connect_back.setBackgroundResource(drawableID);
                    } else {
                        iv_air_plane_connect_back.setBackgroundResource(0);
                    }
                    String sizeType3 = "";
                    if (!TextUtils.isEmpty(connectFlightBooking1.getSizeCn())) {
                        sizeType3 = "(" + connectFlightBooking1.getSizeCn() + ")";
                    }
                    TextView tv_plane_type_connect_back = view.findViewById(R.id.tv_plane_type_connect_back);
                    tv_plane_type_connect_back.setText(connectFlightBooking1.getPlaneType() + sizeType3);

                    TextView tv_air_plane_connect_back = view.findViewById(R.id.tv_air_plane_connect_back);
                    tv_air_plane_connect_back.setText(connectFlightBooking1.getAirName());

                    TextView tv_plane_code_connect_back = view.findViewById(R.id.tv_plane_code_connect_back);
                    tv_plane_code_connect_back.setText(connectFlightBooking1.getFlightNo());

                    TextView tv_pause_city_connect_back = view.findViewById(R.id.tv_pause_city_connect_back);
                    TextView tv_pause_city_left_connect_back = view.findViewById(R.id.tv_pause_city_left_connect_back);
                    tv_pause_city_connect_back.setVisibility(connectFlightBooking1.getStop() == 1 ? View.VISIBLE : View.GONE);
                    tv_pause_city_left_connect_back.setVisibility(connectFlightBooking1.getStop() == 1 ? View.VISIBLE : View.GONE);

                    String cityStr2 = "";
                    if (connectFlightBooking1.getStop() == 1) {
                        view_connect_connect_back.setVisibility(View.VISIBLE);
                        List<String> stopCityList = connectFlightBooking1.getStopCityList();
                        if (CollectionUtils.isNotEmpty(stopCityList)) {
                            for (String stopCity : stopCityList) {
                                cityStr2 = cityStr2 + "," + stopCity;
                            }
                            cityStr2 = cityStr2.replaceFirst(",", "");
                            cityStr2 = cityStr2.replaceAll(",", "\n");
                        }
                        if (TextUtils.isEmpty(cityStr2) && !TextUtils.isEmpty(connectFlightBooking1.getStopCities())) {
                            cityStr2 = connectFlightBooking1.getStopCities();
                        }
                    }
                    tv_pause_city_connect_back.setText(cityStr2);

                    tv_arrive_address_connect_back.setText(connectFlightBooking1.getArrAirportName());
                }

            }
        }

        // The dialog is titled as the original flight and kept in mGoFlightInfoDialog, so the weak
        // reference's get() returns it when show() is called.
        mGoFlightInfoDialog = new CommonCustomViewDialogV2();
        mGoFlightInfoDialog.setTitle("原航班信息");
        mGoFlightInfoDialog.setCustomView(view);
        WeakReference<CommonCustomViewDialogV2> dialog2Weak = new WeakReference<CommonCustomViewDialogV2>(mGoFlightInfoDialog);
        dialog2Weak.get().show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }
}
