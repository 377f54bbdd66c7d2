/*
 * Drives the booking form for a one-way or round-trip international flight, from showing the legs
 * to starting payment. initData turns JSON intent extras into the fields that initView then
 * renders: one flight model and one pre-order per leg, with index 0 the outbound leg and index 1
 * the return leg. The passenger picker and insurance view both edit the shared mAllFeeItemsList
 * and then call calPrice, which shows the total and keeps it as a Float in the total view's tag
 * for submitOrder. Submitting runs agreement check, confirm dialog, request JSON, pay-way choice,
 * presenter submit, then a handler per pay way. onResume opens the pay-status screen once the user
 * comes back after an order was placed.
 */
package com.sysafen.line.ui.activitys.flight;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.flight.InternationFlightOrderContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.OrderBookDialog;
import com.sysafen.line.dialogs.ProxyTipDialog;
import com.sysafen.line.dialogs.flight.FlightOrderConfirmGlobalDialog;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.flight.ConnectFlightBooking;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.mine.ContactListModel;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.flight.InternationFlightOrderPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.PayStatusActivity;
import com.sysafen.line.ui.activitys.mine.passenger.PassengerListActivity;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.ValueUtils;
import com.sysafen.line.utils.WXUtils;
import com.sysafen.line.views.CustomPartShadowPopupView;
import com.sysafen.line.views.FlightInfoView;
import com.sysafen.line.views.flight.FlightInsuranceView;
import com.sysafen.line.views.flight.FlightPassengerGlobalView;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.enums.PopupPosition;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class InternationFlightOrderActivity extends BaseMvpActivity<InternationFlightOrderPresenter> implements InternationFlightOrderContract.View {
    @BindView(R.id.iv_return)
    ImageView iv_return;

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.iv_detail)
    ImageView iv_detail;

    @BindView(R.id.tv_start_address)
    TextView tv_start_address;
    @BindView(R.id.tv_end_address)
    TextView tv_end_address;

    @BindView(R.id.tv_flag)
    TextView tv_flag;
    @BindView(R.id.tv_title_info)
    TextView tv_title_info;
    @BindView(R.id.tv_back_title_info)
    TextView tv_back_title_info;

    @BindView(R.id.ll_flight_info)
    LinearLayout ll_flight_info;
    @BindView(R.id.ll_back_flight_info)
    LinearLayout ll_back_flight_info;
    @BindView(R.id.ll_back_info)
    LinearLayout ll_back_info;

    @BindView(R.id.fpv_passenger)
    FlightPassengerGlobalView fpv_passenger;

    @BindView(R.id.et_contact)
    EditText et_contact;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.insurance_view)
    FlightInsuranceView insuranceView;

    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.cb_agreement)
    CheckBox cb_agreement;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.tv_gov_buy)
    TextView tv_gov_buy;
    @BindView(R.id.tv_back_gov_buy)
    TextView tv_back_gov_buy;

    /**
     * Read from the "flag" extra. It is passed on to the passenger picker, and a gov-buy label
     * shows only when it is set and ValueUtils.isInnerAir accepts the leg's air code.
     */
    private boolean mGov;
    private CityModel mDepCityModel;
    private CityModel mArrCityModel;
    /**
     * Taken from the last leg rendered: initBackInfo runs after initGoInfo and overwrites both
     * values, so on a round trip they hold the return flight's arrival. Both go to the passenger
     * picker.
     */
    private String mArrDate;
    private String mArrTime;

    /**
     * One pre-order per leg, in leg order. It supplies seat counts, fee items, refund rules, the
     * protocol URL and the booking ids sent on submit.
     */
    private List<TicketOrderEntity> mPreOrderList;
    /**
     * Flight models in the same leg order as mPreOrderList. submitOrder pairs entry i with booking
     * id i.
     */
    private List<InternationFlightModel> mFlightModelList;
    /**
     * Only the most recently built pay-way dialog. dimissBookDialog closes it and nulls it before
     * a new one is made.
     */
    private OrderBookDialog mOrderBookDialog;
    /**
     * Set by onSubmitOrderSuc and used once by onResume, which nulls it before leaving the screen.
     */
    private PayOrderEntity mPayOrderModel;
    /**
     * From the "returnWay" extra. It swaps the city labels, makes insurance quantities count both
     * legs, and doubles insurance rows in calPrice.
     */
    private boolean mReturnWay;
    /**
     * Fee rows from every pre-order plus one row per insurance name. calPrice and the detail popup
     * read it, and calPrice writes the passenger count into each row.
     */
    private List<TicketOrderEntity.FeeItemsBean> mAllFeeItemsList = new ArrayList<>();

    @Override
    public int setContentViewResId() {
        // Sets up a dark-text white status bar before handing back the layout id.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_internation_flight_order;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Requests a window with no title bar, after the base class has applied its own features.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initView() {
        // Uses fields that initData has already filled: cities, legs and pre-orders.
        hideTitle();
        insuranceView.showSelectInsurance(true);
        // On a round trip the arrival city goes in the start slot and the departure city in the
        // end slot. append keeps whatever text the layout already puts in the start view.
        if (mReturnWay) {
            iv_return.setImageResource(R.drawable.wangfan_icon);
            if (null != mArrCityModel)
                tv_start_address.append(mArrCityModel.getCityName());
            if (null != mDepCityModel)
                tv_end_address.setText(mDepCityModel.getCityName());
        } else {
            if (null != mDepCityModel)
                tv_start_address.append(mDepCityModel.getCityName());
            if (null != mArrCityModel)
                tv_end_address.setText(mArrCityModel.getCityName());
        }
        // The outbound leg is drawn first; the return section is drawn only when a second flight
        // model exists.
        if (CollectionUtils.isNotEmpty(mFlightModelList)) {
            initGoInfo(mFlightModelList.get(0));
            if (mFlightModelList.size() > 1) {
                initBackInfo(mFlightModelList.get(1));
            }
        }
        // Ticket fees are summed here, before any insurance is loaded. onInsurancesSuc adds
        // insurance rows later, once the presenter replies.
        setOrderInfo(mPreOrderList);
        mPresenter.requestInsurances(Constans.FLIGHT);
        mPresenter.requestContactList();
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // Both flags default to false when the extra is missing, which gives a one-way, non-gov
        // booking.
        mGov = intent.getBooleanExtra("flag", false);
        mReturnWay = intent.getBooleanExtra("returnWay", false);

        // "bundle" carries a JSON array of pre-orders and "data" a JSON array of flight models.
        // Any extra that is missing or empty leaves its field null, and the later code checks for
        // that.
        String mPreOrderModelStr = intent.getStringExtra("bundle");
        String bookStr = intent.getStringExtra("data");
        if (!TextUtils.isEmpty(mPreOrderModelStr))
            mPreOrderList = GsonUtil.stringToListObject(mPreOrderModelStr, TicketOrderEntity.class);

        String mDepCityModelStr = intent.getStringExtra("depCity");
        if (!TextUtils.isEmpty(mDepCityModelStr)) {
            mDepCityModel = GsonUtil.stringToObject(mDepCityModelStr, CityModel.class);
        }

        String mArrCityModelStr = intent.getStringExtra("arrCity");
        if (!TextUtils.isEmpty(mArrCityModelStr)) {
            mArrCityModel = GsonUtil.stringToObject(mArrCityModelStr, CityModel.class);
        }
        if (!TextUtils.isEmpty(bookStr)) {
            mFlightModelList = GsonUtil.stringToListObject(bookStr, InternationFlightModel.class);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        ll_detail.setOnClickListener(mCustomClickListener);
        tv_agreement.setOnClickListener(mCustomClickListener);
        tv_submit.setOnClickListener(mCustomClickListener);
        // Passenger changes drive insurance quantities and the total price.
        fpv_passenger.setListener(new FlightPassengerGlobalView.IListener() {

            @Override
            public void onAdd() {
                List<PassengerListModel> passengerList = fpv_passenger.getPassengerList();
                Intent intent = new Intent(mContext, PassengerListActivity.class);
                // Hands the picker the current selection, the gov flag, the seat cap from
                // getRemainPassengers and the trip details. Request code 100 is the one
                // onActivityResult matches.
                intent.putExtra("type", 3);
                intent.putExtra("bundle", GsonUtil.objectToString(passengerList));
                intent.putExtra("gov", mGov);
                intent.putExtra("remainTicket", fpv_passenger.getMaxNum());

                intent.putExtra("depCity", GsonUtil.objectToString(mDepCityModel));
                intent.putExtra("arrCity", GsonUtil.objectToString(mArrCityModel));
                intent.putExtra("arrDate", mArrDate);
                intent.putExtra("arrTime", mArrTime);
                startActivityForResult(intent, 100);
            }

            @Override
            public void onPassengerChange(int remainNum, int currentNum) {
                // On a round trip the insurance view is told to count both legs. After that the
                // total is worked out again from the new passenger count.
                fpv_passenger.setRemainQuantity(remainNum);
                if (mReturnWay) {
                    insuranceView.setQuantity(currentNum, true);
                } else {
                    insuranceView.setQuantity(currentNum);
                }
                calPrice(fpv_passenger, mAllFeeItemsList);
            }
        });
        insuranceView.setListener(new FlightInsuranceView.IListener() {

            @Override
            public void onDelete() {
                // Fee rows for the insurance names are removed before the total is worked out
                // again, so the price drops right away.
                deleteFeeItemForInsurance();
                calPrice(fpv_passenger, mAllFeeItemsList);
            }

            @Override
            public void onSelect() {
                // The quantity is set before the fee rows are added, so the next calPrice sees
                // both the passenger count and the insurance rows.
                if (mReturnWay) {
                    insuranceView.setQuantity(fpv_passenger.getPassengerQuantity(), true);
                } else {
                    insuranceView.setQuantity(fpv_passenger.getPassengerQuantity());
                }
                addFeeItemForInsurance();
                calPrice(fpv_passenger, mAllFeeItemsList);
            }
        });
    }

    /**
     * Adds one fee row per insurance product whose name is not already a row name. Calling it from
     * both onInsurancesSuc and onSelect therefore never adds a second row for the same name. The
     * name test covers every row, so an insurance whose name matches a ticket fee item's name gets
     * no row of its own.
     */
    private void addFeeItemForInsurance() {
        List<InsuranceEntity> insuranceList = insuranceView.getInsuranceList();
        if (CollectionUtils.isEmpty(insuranceList)) return;
        for (InsuranceEntity item : insuranceList) {
            // The flag becomes true if any existing row has the same name. The continue only moves
            // on to the next row.
            boolean flag = false;
            for (TicketOrderEntity.FeeItemsBean node : mAllFeeItemsList) {
                if (TextUtils.equals(item.getName(), node.getItemName())) {
                    flag = true;
                    continue;
                }
            }
            if (!flag) {
                TicketOrderEntity.FeeItemsBean model = new TicketOrderEntity.FeeItemsBean();
                model.setItemName(item.getName());
                model.setItemPrice(item.getPrice());
                mAllFeeItemsList.add(model);
            }
        }
    }

    /**
     * Removes every fee row whose name matches any insurance name, duplicates included. Only the
     * iterator's remove avoids a ConcurrentModificationException while the list is walked.
     */
    private void deleteFeeItemForInsurance() {
        List<InsuranceEntity> insuranceList = insuranceView.getInsuranceList();
        if (CollectionUtils.isEmpty(insuranceList)) return;
        for (InsuranceEntity item : insuranceList) {
            Iterator<TicketOrderEntity.FeeItemsBean> iterator = mAllFeeItemsList.iterator();
            while (iterator.hasNext()) {
                TicketOrderEntity.FeeItemsBean node = iterator.next();
                if (TextUtils.equals(item.getName(), node.getItemName())) {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The passenger list is replaced only when the result is OK, the request code is 100 and
        // the "bundle" JSON is non-empty. Any other result leaves the current selection as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                if (null != data) {
                    String listJsonStr = data.getStringExtra("bundle");
                    if (!TextUtils.isEmpty(listJsonStr)) {
                        List<PassengerListModel> list = GsonUtil.stringToListObject(listJsonStr, PassengerListModel.class);
                        // setData is expected to fire onPassengerChange, which refreshes the
                        // insurance quantity and the total.
                        fpv_passenger.setData(list);
                    }
                }
            }
        }
    }

    /**
     * Renders the outbound leg into ll_flight_info: a title with date, weekday, route and total
     * flight time, the gov-buy label, and then either one card per segment or one direct card. It
     * also records the leg's arrival date and time for the passenger picker.
     */
    private void initGoInfo(InternationFlightModel flightModel) {
        if (null != flightModel) {
            mArrDate = flightModel.getArrDate();
            mArrTime = flightModel.getArrTime();
            // The departure date is read as yyyy-MM-dd and shown as MM-dd. Tabs separate the
            // weekday, the route and the duration that minutesTohours formats from getFlyTime.
            String startStr = DateUtils.stringToDateFormat(flightModel.getDepDate(), "yyyy-MM-dd", "MM-dd")
                    + "\t" + DateUtils.dateToWeek(flightModel.getDepDate())
                    + "\t" + flightModel.getDepCity() + "-" + flightModel.getArrCity()
                    + "\t" + "共" + DateUtils.minutesTohours(flightModel.getFlyTime());
            tv_title_info.setText(startStr);
            // The label shows only when the airline passes isInnerAir and the booking came in with
            // the gov flag.
            boolean gov = ValueUtils.isInnerAir(flightModel.getAirCode()) && mGov;
            tv_gov_buy.setVisibility(gov ? View.VISIBLE : View.GONE);
            if (flightModel.isHasConnect()) {
                tv_flag.setText("中转");
                if (CollectionUtils.isNotEmpty(flightModel.getConnectFlight())) {
                    List<ConnectFlightBooking> connectFlightBookings = flightModel.getConnectFlight();
                    for (int i = 0; i < connectFlightBookings.size(); i++) {
                        ConnectFlightBooking connectFlightBooking = connectFlightBookings.get(i);
                        FlightInfoView flightInfoView = new FlightInfoView(this);
                        flightInfoView.setInfo(GsonUtil.objectToString(connectFlightBooking));
                        flightInfoView.showGovFlag(false);
                        String pauseCity = "";
                        // Stop cities are shown only for segments with stop value 1. For example
                        // ["A","B"] builds ",A,B", dropping the first comma gives "A,B", and the
                        // rest become newlines, giving "A\nB".
                        if (connectFlightBooking.getStop() == 1) {
                            List<String> stopCityList = connectFlightBooking.getStopCityList();
                            if (CollectionUtils.isNotEmpty(stopCityList)) {
                                String stopCity = "";
                                for (String item : stopCityList) {
                                    stopCity += "," + item;
                                }
                                pauseCity = stopCity.replaceFirst(",", "")
                                        .replaceAll(",", "\n");
                            }
                        }
                        flightInfoView.getTvPauseCity().setText(pauseCity);
                        // Every outbound card uses refund rules from the first pre-order, with
                        // rule type 1.
                        if (CollectionUtils.isNotEmpty(mPreOrderList)) {
                            flightInfoView.setRefundRuleType(1);
                            flightInfoView.setRefundRuleModel(mPreOrderList.get(0));
                        }
                        ll_flight_info.addView(flightInfoView);
                        // A layover row is inserted between each pair of consecutive segments,
                        // never after the last one. Three segments give card, layover, card,
                        // layover, card.
                        if (i != connectFlightBookings.size() - 1) {
                            ConnectFlightBooking connectFlightBookingNext = connectFlightBookings.get(i + 1);
                            View view = getConnectFlightInfoView(connectFlightBooking, connectFlightBookingNext);
                            ll_flight_info.addView(view);
                        }
                    }
                }
                // One connection hint block follows the segments. The first six characters of each
                // hint line are colored with the main color through getSpanText.
                View viewConnect = getLayoutInflater().inflate(R.layout.view_internation_connect_hint, null);
                TextView tv_connect_hint_1 = viewConnect.findViewById(R.id.tv_connect_hint_1);
                TextView tv_connect_hint_2 = viewConnect.findViewById(R.id.tv_connect_hint_2);
                tv_connect_hint_1.setText(StringUtils.getSpanText(tv_connect_hint_1.getText().toString(), getResources().getColor(R.color.color_main), 0, 6));
                tv_connect_hint_2.setText(StringUtils.getSpanText(tv_connect_hint_2.getText().toString(), getResources().getColor(R.color.color_main), 0, 6));
                ll_flight_info.addView(viewConnect);
            } else {
                tv_flag.setText("直达");
                FlightInfoView flightInfoView = new FlightInfoView(this);
                flightInfoView.setInternationInfo(GsonUtil.objectToString(flightModel));
                flightInfoView.showGovFlag(false);
                if (CollectionUtils.isNotEmpty(mPreOrderList)) {
                    flightInfoView.setRefundRuleType(1);
                    flightInfoView.setRefundRuleModel(mPreOrderList.get(0));
                }
                ll_flight_info.addView(flightInfoView);
            }
        }
    }

    /**
     * Renders the return leg into ll_back_flight_info the same way initGoInfo does for the
     * outbound leg. It also shows the return section and relabels the shared tv_flag as the
     * outbound tag with an orange background. Running after initGoInfo, it replaces the connection
     * or direct text set there.
     */
    private void initBackInfo(InternationFlightModel flightModel) {
        if (null != flightModel) {
            mArrDate = flightModel.getArrDate();
            mArrTime = flightModel.getArrTime();
            ll_back_info.setVisibility(View.VISIBLE);
            tv_flag.setText("去程");
            tv_flag.setBackgroundResource(R.drawable.shape_rectangle_orange_22);
            String startStr = DateUtils.stringToDateFormat(flightModel.getDepDate(), "yyyy-MM-dd", "MM-dd")
                    + "\t" + DateUtils.dateToWeek(flightModel.getDepDate())
                    + "\t" + flightModel.getDepCity() + "-" + flightModel.getArrCity()
                    + "\t" + "共" + DateUtils.minutesTohours(flightModel.getFlyTime());
            tv_back_title_info.setText(startStr);
            boolean gov = ValueUtils.isInnerAir(flightModel.getAirCode()) && mGov;
            tv_back_gov_buy.setVisibility(gov ? View.VISIBLE : View.GONE);

            TicketOrderEntity ticketOrderEntity = null;
            // Return cards get refund rules only when a second pre-order exists. Otherwise they
            // have none.
            if (CollectionUtils.isNotEmpty(mPreOrderList) && mPreOrderList.size() > 1) {
                ticketOrderEntity = mPreOrderList.get(1);
            }
            if (flightModel.isHasConnect()) {
                if (CollectionUtils.isNotEmpty(flightModel.getConnectFlight())) {
                    List<ConnectFlightBooking> connectFlightBookings = flightModel.getConnectFlight();
                    for (int i = 0; i < connectFlightBookings.size(); i++) {
                        ConnectFlightBooking connectFlightBooking = connectFlightBookings.get(i);
                        FlightInfoView flightInfoView = new FlightInfoView(this);
                        flightInfoView.setInfo(GsonUtil.objectToString(connectFlightBooking));
                        flightInfoView.showGovFlag(false);
                        String pauseCity = "";
                        if (connectFlightBooking.getStop() == 1) {
                            List<String> stopCityList = connectFlightBooking.getStopCityList();
                            if (CollectionUtils.isNotEmpty(stopCityList)) {
                                String stopCity = "";
                                for (String item : stopCityList) {
                                    stopCity += "," + item;
                                }
                                pauseCity = stopCity.replaceFirst(",", "")
                                        .replaceAll(",", "\n");
                            }
                        }
                        flightInfoView.getTvPauseCity().setText(pauseCity);
                        if (null != ticketOrderEntity) {
                            flightInfoView.setRefundRuleType(1);
                            flightInfoView.setRefundRuleModel(ticketOrderEntity);
                        }
                        ll_back_flight_info.addView(flightInfoView);
                        if (i != connectFlightBookings.size() - 1) {
                            ConnectFlightBooking connectFlightBookingNext = connectFlightBookings.get(i + 1);
                            View view = getConnectFlightInfoView(connectFlightBooking, connectFlightBookingNext);
                            ll_back_flight_info.addView(view);
                        }
                    }
                }
                View viewConnect = getLayoutInflater().inflate(R.layout.view_internation_connect_hint, null);
                TextView tv_connect_hint_1 = viewConnect.findViewById(R.id.tv_connect_hint_1);
                TextView tv_connect_hint_2 = viewConnect.findViewById(R.id.tv_connect_hint_2);
                tv_connect_hint_1.setText(StringUtils.getSpanText(tv_connect_hint_1.getText().toString(), getResources().getColor(R.color.color_main), 0, 6));
                tv_connect_hint_2.setText(StringUtils.getSpanText(tv_connect_hint_2.getText().toString(), getResources().getColor(R.color.color_main), 0, 6));
                ll_back_flight_info.addView(viewConnect);
            } else {
                FlightInfoView flightInfoView = new FlightInfoView(this);
                flightInfoView.setInternationInfo(GsonUtil.objectToString(flightModel));
                flightInfoView.showGovFlag(false);
                if (null != ticketOrderEntity) {
                    flightInfoView.setRefundRuleType(1);
                    flightInfoView.setRefundRuleModel(ticketOrderEntity);
                }
                ll_back_flight_info.addView(flightInfoView);
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    private View getConnectFlightInfoView(ConnectFlightBooking connectFlightBooking, ConnectFlightBooking connectFlightBookingNext) {
        View viewConnect = getLayoutInflater().inflate(R.layout.view_internation_connect_info, null);
        TextView tv_city = viewConnect.findViewById(R.id.tv_city);
        TextView tv_time = viewConnect.findViewById(R.id.tv_time);
        TextView tv_build = viewConnect.findViewById(R.id.tv_build);
        TextView tv_next_day = viewConnect.findViewById(R.id.tv_next_day);

        String connectCityStr = "";
        if (CollectionUtils.isNotEmpty(connectFlightBooking.getConnectCityList())) {
            for (String item : connectFlightBooking.getConnectCityList()) {
                connectCityStr += "," + item;
            }
            // Only the leading comma is removed, so ["X","Y"] shows as "X,Y".
            connectCityStr = connectCityStr.replaceFirst(",", "");
        }
        tv_city.setText(connectCityStr);

        // The layover is measured from this segment's arrival to the next segment's departure.
        // Arriving at 10:30 and leaving at 13:15 on the same day gives 165 minutes. Math.abs keeps
        // the value positive whichever order getOffsetMinutes subtracts in.
        String timeStart = connectFlightBooking.getArrDate() + " " + connectFlightBooking.getArrTime();
        String timeEnd = connectFlightBookingNext.getDepDate() + " " + connectFlightBookingNext.getDepTime();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date timeStartDate = simpleDateFormat.parse(timeStart);
            Date timeEndDate = simpleDateFormat.parse(timeEnd);
            long minute = DateUtils.getOffsetMinutes(timeEndDate.getTime(), timeStartDate.getTime());
            tv_time.setText("停留" + DateUtils.minutesTohours(Math.abs(minute)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Airport name plus terminal, with a missing terminal treated as blank. Different values
        // on the two sides reveal the change-of-airport-or-terminal label.
        String airStart = connectFlightBooking.getArrAirportName()
                + (TextUtils.isEmpty(connectFlightBooking.getArrTerm()) ? "" : connectFlightBooking.getArrTerm());
        String airEnd = connectFlightBookingNext.getDepAirportName()
                + (TextUtils.isEmpty(connectFlightBookingNext.getDepTerm()) ? "" : connectFlightBookingNext.getDepTerm());
        if (!TextUtils.equals(airStart, airEnd))
            tv_build.setVisibility(View.VISIBLE);
        // The next-day label is driven by comparing the two segments' departure dates, not the
        // arrival date.
        if (!TextUtils.equals(connectFlightBooking.getDepDate(), connectFlightBookingNext.getDepDate()))
            tv_next_day.setVisibility(View.VISIBLE);
        return viewConnect;
    }


    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.ll_detail:
                // Opening the fee breakdown needs at least one passenger. The popup sits above the
                // bottom bar and turns the arrow on show and dismiss.
                List<PassengerListModel> list = fpv_passenger.getPassengerList();
                if (list == null || list.size() == 0) {
                    ToastUtil.showShortToast("请选择乘机人");
                    return;
                }
                new XPopup.Builder(mContext)
                        .dismissOnTouchOutside(true)
                        .atView(rl_bottom)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                                rotateArrow(iv_detail, true);
                            }

                            @Override
                            public void onShow(BasePopupView popupView) {
                                super.onShow(popupView);
                                rotateArrow(iv_detail, false);
                            }
                        })
                        .popupPosition(PopupPosition.Top)
                        .asCustom(new CustomPartShadowPopupView(mContext,mAllFeeItemsList, mReturnWay)).show();
                break;
            case R.id.tv_agreement:
                showProxyDialog();
                break;

            case R.id.tv_submit:
                // Submitting needs at least one passenger. Without the agreement ticked, the
                // protocol dialog opens first; agreeing there ticks the box and moves on to the
                // confirm dialog.
                List<PassengerListModel> passengerList = fpv_passenger.getPassengerList();
                if (passengerList == null || passengerList.size() == 0) {
                    ToastUtil.showShortToast("请选择乘机人");
                    return;
                }
                if (cb_agreement.isChecked()) {
                    showAnimConfirmDialog();
                } else {
                    showProtocolDialog();
                }
                break;
        }
    }

    /**
     * Asks for consent to the carriage terms. Tapping the terms text opens the protocol text, and
     * confirming ticks the checkbox before going on to confirmation.
     */
    private void showProtocolDialog() {
        new CommonAlertDialog()
                .setTitle("订票服务协议")
                .setHtmlContent("我已阅读并同意<font color=\"#3891FF\">航空运输总条件</font>")
                .setConfirmStr("同意并继续")
                .setContentListener(new CommonAlertDialog.CallBackContentListener() {

                    @Override
                    public void onClickContentListener() {
                        showProxyDialog();
                    }
                })
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onConfirm() {
                        cb_agreement.setChecked(true);
                        showAnimConfirmDialog();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).showDialog(getSupportFragmentManager());
    }

    /**
     * Shows the passengers and the serialized flight list for a final check. Only its onSubmit
     * callback moves on, to submitOrder.
     */
    private void showAnimConfirmDialog() {
        FlightOrderConfirmGlobalDialog flightOrderConfirmDialog = new FlightOrderConfirmGlobalDialog();
        flightOrderConfirmDialog.setPassengerList(fpv_passenger.getPassengerList());
        if (CollectionUtils.isNotEmpty(mFlightModelList))
            flightOrderConfirmDialog.setFlightInfo(GsonUtil.objectToString(mFlightModelList));
        flightOrderConfirmDialog.setListener(new FlightOrderConfirmGlobalDialog.ICallBackListener() {
            @Override
            public void onAnimFinish() {

            }

            @Override
            public void onSubmit() {
                submitOrder();
            }
        });
        new WeakReference<>(flightOrderConfirmDialog).get().show(getSupportFragmentManager(), "FlightOrderConfirmDialog");
    }

    /**
     * The protocol text is what onProtocol stored as the insurance view's tag. It is null until
     * the presenter's protocol reply arrives.
     */
    private void showProxyDialog() {
        new ProxyTipDialog(this).builder()
                .setProtocol((String) insuranceView.getTag())
                .show();
    }

    /**
     * 根据各行程剩余座位数设置可选乘机人的上限（最多9人）
     *
     * @param mPreOrderList
     * @param fpv_passenger
     */
    public void getRemainPassengers(List<TicketOrderEntity> mPreOrderList, FlightPassengerGlobalView fpv_passenger) {
        // Any exception, such as a null list, is only printed, and the cap is then left as it was.
        try {
            int firstRemain = -1;
            int secondRemain = -1;
            List<String> airlineIdsList = new LinkedList<>();
            // Index 0 gives the first leg's seat count. Every later index writes secondRemain, so
            // with more than two pre-orders the last one counts.
            for (int i = 0; i < mPreOrderList.size(); i++) {
                TicketOrderEntity ticketOrderEntity = mPreOrderList.get(i);
                if (i == 0) {
                    firstRemain = ticketOrderEntity.getSeatNum();
                } else {
                    secondRemain = ticketOrderEntity.getSeatNum();
                }
                airlineIdsList.add(ticketOrderEntity.getId());
            }

            // The cap is the smaller seat count, limited to 9. Seats of 5 and 12 give 5. A single
            // leg with 15 seats gives 9. With no pre-orders the cap is not set at all.
            if (firstRemain != -1 && secondRemain != -1) {
                if (firstRemain > secondRemain) {
                    fpv_passenger.setMaxNum(secondRemain > 9 ? 9 : secondRemain);
                } else {
                    fpv_passenger.setMaxNum(firstRemain > 9 ? 9 : firstRemain);
                }
            } else if (firstRemain != -1 && secondRemain == -1) {
                fpv_passenger.setMaxNum(firstRemain > 9 ? 9 : firstRemain);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInsurancesSuc(List<InsuranceEntity> list) {
        // Fee rows are added for the insurance names as soon as the list arrives, before any
        // selection change.
        insuranceView.setData(list);
        addFeeItemForInsurance();
    }

    /**
     * 根据预订单请求协议、设置乘机人上限并汇总各行程的费用明细
     *
     * @param mPreOrderList
     */
    public void setOrderInfo(List<TicketOrderEntity> mPreOrderList) {
        // Nothing happens for a null or empty list, so neither the protocol, nor the seat cap, nor
        // the total is set up.
        if (CollectionUtils.isNotEmpty(mPreOrderList)) {
            TicketOrderEntity filghtInfo = mPreOrderList.get(0);
            // The protocol is requested with the first leg's URL and air code. The reply arrives
            // in onProtocol.
            mPresenter.getProtocolDatas(filghtInfo.getProtocolUrl(), filghtInfo.getAirCode());
            getRemainPassengers(mPreOrderList, fpv_passenger);
            for (TicketOrderEntity item : mPreOrderList) {
                List<TicketOrderEntity.FeeItemsBean> feeItemsBeans = item.getFeeItems();
                // Fee items from every leg are added, so a round trip holds each leg's ticket fees
                // as separate rows.
                mAllFeeItemsList.addAll(feeItemsBeans);
            }
            calPrice(fpv_passenger, mAllFeeItemsList);
        }
    }

    /**
     * 计算综乘机人和保险费用的最新价格
     *
     * @param fpv_passenger
     */
    public void calPrice(FlightPassengerGlobalView fpv_passenger, List<TicketOrderEntity.FeeItemsBean> mAllFeeItemsList) {
        // Each row costs its price times the passenger count. On a round trip, rows whose name
        // contains the insurance character are doubled, since one insurance row covers both legs.
        // Two passengers with legs at 1000 and 800 plus 30 insurance give 2000 + 1600 + 120, shown
        // as "¥3720.0".
        try {
            float totalPrice = 0;

            if (CollectionUtils.isNotEmpty(mAllFeeItemsList)) {
                for (TicketOrderEntity.FeeItemsBean fee : mAllFeeItemsList) {
                    double price = fee.getItemPrice();
                    int size = fpv_passenger.getPassengerList().size();
                    double totalItemPrice = size * price;
                    if (mReturnWay && !TextUtils.isEmpty(fee.getItemName()) && fee.getItemName().contains("险")) {
                        totalItemPrice *= 2;
                    }
                    totalPrice += totalItemPrice;
                    // Writes the current passenger count into each row, for the fee popup to show.
                    fee.setCount(size);
                }
            }
            // A zero total shows "¥-". The float kept in the tag is what submitOrder later parses.
            tv_total_price.setText(totalPrice == 0 ? String.format("¥%s", "-") : String.format("¥%s", totalPrice));
            tv_total_price.setTag(totalPrice);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProtocol(String result) {
        // Stores the protocol text on the insurance view so that showProxyDialog can read it.
        insuranceView.setTag(result);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mPayOrderModel is set only after an order succeeds, so this runs when the user comes
        // back from a payment app. Nulling it before finish keeps the status screen from opening
        // twice.
        if (null != mPayOrderModel) {
            Intent intent = new Intent(this, PayStatusActivity.class);
            intent.putExtra("TYPE", mPayOrderModel.getPayWay());
            intent.putExtra("TRAFFIC", Constans.FLIGHT);
            startActivity(intent);
            mPayOrderModel = null;
            finish();
        }
    }

    private void submitOrder() {
        List<PassengerListModel> passengerList = fpv_passenger.getPassengerList();
        // Checks the passengers again, because the confirm dialog can call this later.
        if (CollectionUtils.isEmpty(passengerList)) {
            ToastUtil.showShortToast("请选择乘机人");
            return;
        }
        // The total comes from the tag set by calPrice and is cut to an int, so 3720.9 becomes
        // 3720.
        int totalPrice = (int) Float.parseFloat(tv_total_price.getTag().toString());
        String contact = et_contact.getText().toString();
        String mobile = et_mobile.getText().toString();
        List<String> bookingIds = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        List<Map<String, String>> cardTypeList = new ArrayList<>();

        // Booking ids follow pre-order order, which matches the leg order of mFlightModelList.
        for (TicketOrderEntity model : mPreOrderList) {
            bookingIds.add(model.getId());
        }
        for (PassengerListModel model : passengerList) {
            ids.add(model.getId());
            Map<String, String> map = new HashMap<>();
            map.put("id", model.getId());
            List<PassengerListModel.CardListBean> cardList = model.getCardList();
            // Records the card type of the selected card. If several are selected the last one
            // wins; if none is, the map holds only the id.
            for (PassengerListModel.CardListBean item : cardList) {
                if (item.isSelect())
                    map.put("cardType", item.getCardType());
            }
            cardTypeList.add(map);
        }

        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("bookingIds", bookingIds);
        mapParams.put("insuranceIds", insuranceView.getIDList());
        mapParams.put("passengerIds", ids);
        mapParams.put("passengerCardIds", cardTypeList);
        mapParams.put("contactPhone", mobile);
        mapParams.put("contactName", contact);
        List<Map<String, Object>> listConnectFlight = new ArrayList<>();
        // One entry per leg, pairing its connection segments with the booking id at the same index
        // when one exists.
        if (CollectionUtils.isNotEmpty(mFlightModelList))
            for (int i = 0; i < mFlightModelList.size(); i++) {
                Map<String, Object> mapChildren = new HashMap<>();
                mapChildren.put("connectFlight", mFlightModelList.get(i).getConnectFlight());
                if (i < bookingIds.size())
                    mapChildren.put("bookingId", bookingIds.get(i));
                listConnectFlight.add(mapChildren);
            }
        mapParams.put("connectFlight", listConnectFlight);
        String strParams = GsonUtil.objectToString(mapParams);
        // Pay ways cached on the App skip the network. Otherwise the presenter fetches them and
        // calls onPayWaysSuc with the same params and total.
        List<String> payWyas = ((App) getApplicationContext()).getPayWyas();
        if (CollectionUtils.isEmpty(payWyas)) {
            if (null != mPresenter)
                mPresenter.requestPayWays(strParams, totalPrice);
        } else {
            dimissBookDialog();
            showOrderBookDialog(strParams, payWyas, totalPrice);
        }
    }

    @Override
    public void onPayWaysSuc(List<String> payWays, String paramsStr, double totalPrice) {
        // An empty reply shows a toast and is not cached, so the next submit asks the presenter
        // again.
        if (CollectionUtils.isEmpty(payWays)) {
            ToastUtil.showShortToast("暂无支付方式");
            return;
        }
        ((App) mContext.getApplicationContext()).setPayWyas(payWays);
        showOrderBookDialog(paramsStr, payWays, totalPrice);
    }

    @Override
    public void onContactSuc(ContactListModel contactListModel) {
        if (null != contactListModel) {
            et_contact.setText(contactListModel.getName());
            et_mobile.setText(contactListModel.getPhone());
        }
    }

    private void showOrderBookDialog(String strParams, List<String> payWays, double totalPrice) {
        // Any open pay-way dialog is closed first, so only one is shown. Picking a way sends it
        // with the prepared JSON to the presenter.
        dimissBookDialog();
        mOrderBookDialog = new OrderBookDialog(this)
                .builder()
                .setCancelable(true)
                .setPayWays(payWays)
                .setPrice(totalPrice)
                .setOntemClickListener(new OrderBookDialog.OntemClickListener() {
                    @Override
                    public void onClick(String payWay) {
                        mPresenter.submitOrder(payWay, strParams);
                    }
                });
        mOrderBookDialog.show();
    }

    private void dimissBookDialog() {
        // The reference is nulled even when the dialog is already hidden.
        if (null != mOrderBookDialog && mOrderBookDialog.isShow()) {
            mOrderBookDialog.dismiss();
        }
        mOrderBookDialog = null;
    }

    @Override
    public void onSubmitOrderSuc(PayOrderEntity mPayOrderModel) {
        dimissBookDialog();
        this.mPayOrderModel = mPayOrderModel;
        if (mPayOrderModel.getPayWay().equals("ALI_PAY")) {
            String data = mPayOrderModel.getPayInfo();
            Intent intent = new Intent("android.intent.action.VIEW");
            Uri uri = null;
            try {
                // If building the URI fails, a null URI is set on the intent. If no app handles
                // it, a toast is shown.
                String s = ValueUtils.getAlipayStr(data);
                uri = Uri.parse(s);

            } catch (Exception e) {
                e.printStackTrace();
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtil.showShortToast("未安装支付宝");
            }
        } else if (mPayOrderModel.getPayWay().equals("CREDIT_PAY")) {
                // Credit payment needs no external app: it goes to the main screen with TYPE 100
                // and closes this one.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("TYPE", 100);
                startActivity(intent);
                finish();
        } else if (mPayOrderModel.getPayWay().equals("WX_PAY")) {
            // WeChat payment first asks the presenter for a token. onDeTokenSuc then opens the
            // payment.
            mPresenter.requestDeToken(mPayOrderModel);
        }
    }

    @Override
    public void onDeTokenSuc(String deToken, PayOrderEntity model) {
        // Every double quote is removed, so a JSON-quoted token becomes the bare string before it
        // is passed on with the order number.
        deToken = deToken.replaceAll("\"", "");
        WXUtils.openWXMPPay(deToken, model.getPayOrderNo());
    }

    @Override
    public void requestTimeout() {
        // Tells the user the flight data may have expired. There is no cancel button, and both
        // listener callbacks are empty.
        new CommonAlertDialog()
                .setShowTitle(false)
                .setContent("航班信息可能已过期，请重新搜索")
                .setShowCancel(false)
                .setConfirmStr("重新查询")
                .setConfirmBackground(R.drawable.shape_common_dialog_bottom_btn_white)
                .setConfirmTextColor(getResources().getColor(R.color.color_main))
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    @Override
    public InternationFlightOrderPresenter bindPresenter() {
        // A new presenter is created for each activity instance.
        return new InternationFlightOrderPresenter();
    }
}
