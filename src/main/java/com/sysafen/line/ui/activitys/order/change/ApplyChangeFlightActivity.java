/*
 * Shows a screen for requesting a flight change (rebooking) on an existing order, then hands the
 * user's choices to a flight list screen. initData reads the order record from the intent, and
 * initView asks the presenter for the order's insurance, flight and passengers using that order's
 * id. The presenter callbacks fill shared fields (mFlightModel, mInsuranceList,
 * mInternationFlightList) and build the flight views; global orders need a second request for
 * their legs. Selecting a passenger first requires a ticket status check, while the reason rows
 * set mReasonStr and mIsVoluntary. The next button validates all of this, opens a date dialog, and
 * submit packs everything into extras for the next activity.
 */
package com.sysafen.line.ui.activitys.order.change;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.ConstantFlight;
import com.sysafen.line.contracts.order.ApplyChangeFlightContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.SelDateDialog;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.entitys.PlaneOrderEntity;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.FlightChangeModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.FlightTicketStatusModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.order.ApplyChangeFlightPresenter;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.ValueUtils;
import com.sysafen.line.views.FlightInfoView;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请改签
 */

public class ApplyChangeFlightActivity extends BaseMvpActivity<ApplyChangeFlightPresenter> implements ApplyChangeFlightContract.View {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.ll_flight_info)
    LinearLayout ll_flight_info;
    @BindView(R.id.cl_reason_1)
    ConstraintLayout cl_reason_1;
    @BindView(R.id.iv_reason_1)
    ImageView iv_reason_1;
    @BindView(R.id.tv_reason_1)
    TextView tv_reason_1;
    @BindView(R.id.cl_reason_2)
    ConstraintLayout cl_reason_2;
    @BindView(R.id.iv_reason_2)
    ImageView iv_reason_2;
    @BindView(R.id.tv_reason_2)
    TextView tv_reason_2;
    @BindView(R.id.cl_reason_3)
    ConstraintLayout cl_reason_3;
    @BindView(R.id.iv_reason_3)
    ImageView iv_reason_3;
    @BindView(R.id.tv_reason_3)
    TextView tv_reason_3;
    @BindView(R.id.rv_passenger)
    RecyclerView rv_passenger;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.ll_internation_head)
    LinearLayout ll_internation_head;
    @BindView(R.id.tv_internation_flag)
    TextView tv_internation_flag;
    @BindView(R.id.tv_internation_head)
    TextView tv_internation_head;
    @BindView(R.id.tv_gov_buy)
    TextView tv_gov_buy;

    /**
     * Raw adapter over PassengersModel; the selection state lives on each model's isSelect flag
     * rather than in the adapter, so the next button rescans the adapter data to find selected
     * passengers.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Stays null until onFlightInfoSuccess receives a non-null model; the next button refuses to
     * continue while it is null.
     */
    private FlightModel mFlightModel;
    private String mOrderId;
    /**
     * Filled only by onInternationFlightInfoSuc with a non-empty leg list, so a direct global
     * flight forwards this list empty.
     */
    private List<InternationFlightModel> mInternationFlightList = new ArrayList<>();
    /**
     * Order record parsed from the intent JSON; submit and onFlightInfoSuccess read it without a
     * null check.
     */
    private PlaneOrderEntity.RecordsBean mDataListModel;
    private List<InstancesOrderEntity> mInsuranceList = new ArrayList<>();

    private boolean mIsVoluntary; // 是否自愿变更 true 自愿
    /**
     * Taken from the label text of the chosen reason row, and required non-empty before the date
     * dialog opens.
     */
    private String mReasonStr; // 改签原因
    private SelDateDialog mSelDateDialog;
    /**
     * Copy of the selection taken when next is pressed; the dialog listener is created once and
     * reads this field, so a reused dialog still submits the current selection instead of the
     * first one.
     */
    private List<PassengersModel> mSelectList = new ArrayList<>();


    @Override
    public void initData() {
        super.initData();
        // The order arrives as a JSON string under the key "bundle"; if it is empty or fails to
        // parse, mOrderId stays null and the presenter requests in initView are made with null.
        Bundle bundle = getIntent().getExtras();
        String strBundle = bundle.getString("bundle");
        if (!TextUtils.isEmpty(strBundle)) {
            mDataListModel = GsonUtil.stringToObject(strBundle, PlaneOrderEntity.RecordsBean.class);
            if (null != mDataListModel) {
                mOrderId = mDataListModel.getId();
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // 返回
        back_image_value.setOnClickListener(mCustomClickListener);
        // 改签原因
        cl_reason_1.setOnClickListener(mCustomClickListener);
        cl_reason_2.setOnClickListener(mCustomClickListener);
        cl_reason_3.setOnClickListener(mCustomClickListener);
        // 下一步
        btn_next.setOnClickListener(mCustomClickListener);

        // This listener dereferences mAdapter, so it depends on initView having created the
        // adapter before initListener runs.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PassengersModel passengersModel = (PassengersModel) adapter.getItem(position);
                // Deselecting is immediate, but selecting goes through a server ticket status
                // check and is applied only in onCheckTicketStatus.
                if (passengersModel.isSelect()) {
                    passengersModel.setSelect(!passengersModel.isSelect());
                    mAdapter.notifyDataSetChanged();
                } else {
                    Map<String, Object> params = new HashMap<>();
                    params.put("ticket_number", passengersModel.getTicketNo());
                    params.put("code", "NM");
                    params.put("orderId", mOrderId);
                    String name = passengersModel.getName();
                    // Falls back to "last/first" when the display name is empty, e.g. lastName
                    // "LAST" and firstName "FIRST" give "LAST/FIRST"; onCheckTicketStatus builds
                    // the same string for its messages.
                    params.put("value", TextUtils.isEmpty(name) ? passengersModel.getLastName()
                            + "/" + passengersModel.getFirstName() : name);
                    mPresenter.checkTicketStatus(params, passengersModel);
                }
            }
        });
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("申请改签");
        // Three-column vertical grid; the decoration is also built with 3 so its spacing matches
        // the span count.
        rv_passenger.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        rv_passenger.addItemDecoration(new GridRecyclerViewDecoration(3, 15, false));
        (mAdapter = new BaseQuickAdapter<PassengersModel, BaseViewHolder>(R.layout.item_apply_refund_flight_passenger) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, PassengersModel passengersModel) {
                TextView tv_name = baseViewHolder.getView(R.id.tv_name);
                tv_name.setText(passengersModel.getName());
                if (passengersModel.isSelect()) {
                    tv_name.setTextColor(mContext.getResources().getColor(R.color.color_main));
                    tv_name.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_main);
                } else {
                    tv_name.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                    tv_name.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_gray);
                }
            }
        }).setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_passenger.setAdapter(mAdapter);
        // All three requests use mOrderId from initData, so initData must have run first; the
        // flight request may trigger a further global leg request in its callback.
        mPresenter.getInsurance(mOrderId);
        mPresenter.getFlightInfo(mOrderId);
        mPresenter.getPassenger(mOrderId);
    }

    /**
     * Exactly one of the three reason icons gets the selected drawable, e.g. type 2 marks only
     * iv_reason_2; any value outside 1 to 3 shows all three as unselected.
     */
    private void setReasonIcon(int type) {
        iv_reason_1.setBackgroundResource(type == 1 ? R.drawable.order_pay_way : R.drawable.order_pay_onway);
        iv_reason_2.setBackgroundResource(type == 2 ? R.drawable.order_pay_way : R.drawable.order_pay_onway);
        iv_reason_3.setBackgroundResource(type == 3 ? R.drawable.order_pay_way : R.drawable.order_pay_onway);

    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.cl_reason_1:
                setReasonIcon(1);
                mReasonStr = tv_reason_1.getText().toString();
                // The first two reasons count as voluntary changes, and submit forwards this flag
                // on the change model.
                mIsVoluntary = true;
                break;
            case R.id.cl_reason_2:
                setReasonIcon(2);
                mReasonStr = tv_reason_2.getText().toString();
                mIsVoluntary = true;
                break;
            case R.id.cl_reason_3:
                setReasonIcon(3);
                mReasonStr = tv_reason_3.getText().toString();
                // The third reason is the only involuntary one.
                mIsVoluntary = false;
                break;
            case R.id.btn_next:
                // Checks run in a fixed order, passengers, then reason, then flight data, and only
                // the first failing one shows a toast.
                List<PassengersModel> datas = mAdapter.getData();
                List<PassengersModel> adultList = new ArrayList<>();
                for (PassengersModel model : datas) {
                    if (model.isSelect()) {
                        adultList.add(model);
                    }
                }
                if (CollectionUtils.isEmpty(adultList)) {
                    ToastUtil.showShortToast("请选择改签乘客");
                    return;
                }
                if (TextUtils.isEmpty(mReasonStr)) {
                    ToastUtil.showShortToast("请选择改签原因");
                    return;
                }
                if (null == mFlightModel) {
                    ToastUtil.showShortToast("航班信息有误");
                    return;
                }
                mSelectList.clear();
                mSelectList.addAll(adultList);
                // The dialog is built once with the current date as the lower bound and initial
                // selection, and a second bound from CalendarUtils with an offset of 20; later
                // presses reuse it with those same bounds.
                String curDate = CalendarUtils.getCurrDate("yyyy-MM-dd");

                if (mSelDateDialog == null) {
                    mSelDateDialog = new SelDateDialog(this,
                            new SelDateDialog.OnDateSelectedListener() {
                                @Override
                                public void onDateSelect(@NonNull DateInfo date) {
                                    // Picking a date is what actually proceeds; the dialog stays
                                    // open until submit dismisses it.
                                    submit(date.getDate(), mSelectList);
                                }
                            }
                    ).builder().setData(curDate,
                            CalendarUtils.getCurrDate("yyyy-MM-dd", 20), curDate);
                }
                mSelDateDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the change request from the chosen date, the voluntary flag and the order's gov flag,
     * and fills the shared mFlightModel with the order id and contact details before attaching it
     * as the old flight. The target screen is chosen by the order's isGlobal flag; global orders
     * also get the leg list as a JSON string under "connectFlight".
     */
    private void submit(String date, List<PassengersModel> list) {
        FlightChangeModel flightChangeModel = new FlightChangeModel();
        flightChangeModel.setChange(true); // 是否需要提交改签申请
        flightChangeModel.setChangeDepDate(date); // 改签日期
        flightChangeModel.setVoluntary(mIsVoluntary); // 类型 自愿变更或非自愿变更
        flightChangeModel.setGov(mDataListModel.isGov()); // 官网订单
        // This mutates the shared mFlightModel, so the values persist on it for any later submit
        // as well.
        mFlightModel.setId(String.valueOf(mDataListModel.getId()));
        mFlightModel.setContactPhone(mDataListModel.getContactPhone());
        mFlightModel.setContactName(mDataListModel.getContactName());
        flightChangeModel.setOldFlightInfo(mFlightModel); // 旧航班实体
        flightChangeModel.setOldInsuranceList(mInsuranceList); // 保险
        flightChangeModel.setOldFeeItems(mDataListModel.getFeeItems());
        Intent intent;
        Bundle bundle = new Bundle();
        if (mDataListModel.isGlobal()) {
            intent = new Intent(mContext, ApplyChangeGlobalFlightListActivity.class);
            bundle.putSerializable("connectFlight", GsonUtil.objectToString(mInternationFlightList));
        } else {
            intent = new Intent(mContext, ApplyChangeFlightListActivity.class);
        }
        bundle.putSerializable("bundle", flightChangeModel);
        // The cast holds because the caller passes mSelectList, which is an ArrayList.
        bundle.putSerializable("passenger", (Serializable) list);
        bundle.putString("reason", mReasonStr);
        bundle.putString("remark", et_remark.getText().toString());
        bundle.putString("orderId", mOrderId);
        intent.putExtras(bundle);
        startActivity(intent);
        // Dismissed after startActivity, so going back to this screen shows it closed with the
        // selections still in place.
        mSelDateDialog.dismiss();
    }

    @Override
    public int setContentViewResId() {
        // Status bar styling is applied here, before the layout id is returned, so it is set when
        // the content view is created.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_apply_change_flight;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public ApplyChangeFlightPresenter bindPresenter() {
        return new ApplyChangeFlightPresenter();
    }

    @Override
    public void onPassengerSuccess(List<PassengersModel> list) {
        mAdapter.setNewData(list);
    }

    @Override
    public void onFlightInfoSuccess(FlightModel dataModel) {
        // A null model is ignored, leaving mFlightModel null, so the next button keeps showing the
        // flight data error.
        if (null != dataModel) {
            mFlightModel = dataModel;
            // Global orders draw nothing yet; their views are built in onInternationFlightInfoSuc,
            // which reads mFlightModel set just above, so that field is always set before the leg
            // request is made.
            if (mDataListModel.isGlobal()) {
                // 国际航班
                mPresenter.getGlobalFlightInfo(mOrderId);
            } else {
                FlightInfoView flightInfoView = new FlightInfoView(this);
                flightInfoView.setInfo(GsonUtil.objectToString(dataModel));
                flightInfoView.setOrderId(String.valueOf(mOrderId));
                flightInfoView.setRefundRuleType(2);
                // Appends the cabin name to the aircraft text between tab separators and a
                // trailing bar.
                flightInfoView.getTvAirPlane().append("\t" + ValueUtils.getCabinStr(dataModel.getCabinType()) + "\t|\t");
                // The refund rule is shown only when the flight has no change order id.
                if (TextUtils.isEmpty(dataModel.getChangeOrderId())) {
                    flightInfoView.showRefundRule(true);
                }
                ll_flight_info.addView(flightInfoView);
            }

        }
    }

    @Override
    public void onInsuranceSuccess(List<InstancesOrderEntity> list) {
        // Cleared first so a repeated response replaces the old list; a null or empty response
        // leaves it empty, and submit forwards that empty list.
        mInsuranceList.clear();
        if (CollectionUtils.isNotEmpty(list)) {
            mInsuranceList.addAll(list);
        }
    }

    @Override
    public void onOrderDetailSuc(OrderFlightDetailModel dataModel) {

    }

    @Override
    public void onInternationFlightInfoSuc(List<InternationFlightModel> list) {
        // The header line reads month-day, weekday, then "departure-arrival" city, then "共"
        // followed by the flight time that DateUtils converts from minutes.
        ll_internation_head.setVisibility(View.VISIBLE);
        String date = DateUtils.stringToDateFormat(mFlightModel.getDepDate(), "yyyy-MM-dd",
                "MM-dd") + "\t"
                + DateUtils.dateToWeek(mFlightModel.getDepDate()) +
                "\t" + mFlightModel.getDepCity() + "-" + mFlightModel.getArrCity() +
                "\t共" +
                DateUtils.minutesTohours(mFlightModel.getFlyTime());
        tv_internation_head.setText(date);
        // The gov purchase tag follows the flight model's own gov flag, while submit uses the
        // order record's flag.
        tv_gov_buy.setVisibility(mFlightModel.isGov() ? View.VISIBLE : View.GONE);
        // A non-empty list is treated as a transfer trip and an empty or null one as direct.
        if (CollectionUtils.isNotEmpty(list)) {
            mInternationFlightList.clear();
            mInternationFlightList.addAll(list);
            tv_internation_flag.setText("中转");
            // A connector view goes between each pair of consecutive legs, so 3 legs produce leg,
            // connector, leg, connector, leg, then the hint view, 6 views in all.
            for (int i = 0; i < list.size(); i++) {
                InternationFlightModel info = list.get(i);
                FlightInfoView flightInfoView = new FlightInfoView(this);
                flightInfoView.setInternationInfo(GsonUtil.objectToString(info));
                flightInfoView.showRefundRule(true);
                flightInfoView.setOrderId(String.valueOf(mOrderId));
                flightInfoView.setRefundRuleType(2);
                ll_flight_info.addView(flightInfoView);
                if (i != list.size() - 1) {
                    InternationFlightModel nextInfo = list.get(i + 1);
                    ll_flight_info.addView(getConnectFlightInfoView(info, nextInfo));
                }
            }
            View connectView = getLayoutInflater().inflate(R.layout.view_internation_connect_hint, null);
            TextView tvConnectHint1 = connectView.findViewById(R.id.tv_connect_hint_1);
            TextView tvConnectHint2 = connectView.findViewById(R.id.tv_connect_hint_2);
            // Highlights characters 0 to 6 of each hint text, the first six characters, in the
            // main colour.
            tvConnectHint1.setText(StringUtils.getSpanText(tvConnectHint1.getText().toString(),
                    getResources().getColor(R.color.color_main),
                    0,
                    6));
            tvConnectHint2.setText(StringUtils.getSpanText(tvConnectHint2.getText().toString(),
                    getResources().getColor(R.color.color_main),
                    0,
                    6));
            ll_flight_info.addView(connectView);
        } else {
            tv_internation_flag.setText("直达");
            FlightInfoView flightInfoView = new FlightInfoView(this);
            // With no leg list the single view is built from mFlightModel itself, converted to
            // JSON for setInternationInfo.
            flightInfoView.setInternationInfo(GsonUtil.objectToString(mFlightModel));
            flightInfoView.showRefundRule(true);
            flightInfoView.setOrderId(String.valueOf(mOrderId));
            flightInfoView.setRefundRuleType(2);
            ll_flight_info.addView(flightInfoView);
        }
    }


    /**
     * Builds the stopover row between leg info and the following leg nextInfo, showing where the
     * stop is, how long it lasts, and flags for a changed airport or terminal and a different
     * departure date.
     */
    private View getConnectFlightInfoView(InternationFlightModel info, InternationFlightModel nextInfo) {
        View connectView = getLayoutInflater().inflate(R.layout.view_internation_connect_info, null);
        TextView tv_city = connectView.findViewById(R.id.tv_city);
        TextView tv_time = connectView.findViewById(R.id.tv_time);
        TextView tv_build = connectView.findViewById(R.id.tv_build);
        TextView tv_next_day = connectView.findViewById(R.id.tv_next_day);
        String city = "";
        if (CollectionUtils.isNotEmpty(info.getConnectCityList())) {
            String cityStr = "";
            // Joins the connect cities with commas: ["A","B"] first becomes ",A,B", and removing
            // the first comma leaves "A,B".
            for (String s : info.getConnectCityList()) {
                cityStr += "," + s;
            }
            city = cityStr.replaceFirst(",", "");
        }
        tv_city.setText(city);
        String arrDate = info.getArrDate();
        String arrTime = info.getArrTime();
        arrDate = arrDate + " " + arrTime;
        String depDate = nextInfo.getDepDate();
        String depTime = nextInfo.getDepTime();
        depDate = depDate + " " + depTime;
        // Both ends are parsed as "yyyy-MM-dd HH:mm"; if either fails to parse, the exception is
        // printed and tv_time keeps its layout text.
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date arrival = format.parse(arrDate);
            Date departure = format.parse(depDate);
            long offsetMinutes = DateUtils.getOffsetMinutes(departure.getTime(), arrival.getTime());
            // The absolute value makes the result independent of the order in which
            // getOffsetMinutes subtracts its arguments.
            tv_time.setText("停留" + DateUtils.minutesTohours(Math.abs(offsetMinutes)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Airport name with the terminal appended when there is one, so an arrival and the next
        // departure at the same airport but a different terminal still differ.
        String arrAirport = info.getArrAirportName() + (TextUtils.isEmpty(info.getArrTerm()) ? "" : info.getArrTerm());
        String nextDepAirport = nextInfo.getDepAirportName() + (TextUtils.isEmpty(nextInfo.getDepTerm()) ? "" : nextInfo.getDepTerm());
        // Views are only ever made visible here; when the values match, they keep whatever
        // visibility the layout gives them.
        if (!TextUtils.equals(arrAirport, nextDepAirport)) {
            tv_build.setVisibility(View.VISIBLE);
        }
        // Compares the departure dates of the two legs, not the arrival date of the first with the
        // departure date of the second.
        if (!TextUtils.equals(info.getDepDate(), nextInfo.getDepDate())) {
            tv_next_day.setVisibility(View.VISIBLE);
        }
        return connectView;
    }


    /**
     * 旅客出票状态
     */
    @Override
    public void onCheckTicketStatus(FlightTicketStatusModel model, PassengersModel passengersModel) {
        // A null status result does nothing, so the passenger simply stays unselected.
        if (null != model) {
            String name = passengersModel.getName();
            if (TextUtils.isEmpty(name)) {
                name = passengersModel.getLastName() + "/" + passengersModel.getFirstName();
            }
            String status = model.getTicket_status();
            // Checked-in and refunded tickets both block selection and only show an alert naming
            // the passenger; any other status toggles the flag.
            if (TextUtils.equals(status, ConstantFlight.TicketStatus.CHECKED_IN.getStatus())) {
                showAlertDialog(name + "已办理值机，请通过原办理渠道取消值机后再提交申请");
            } else if (TextUtils.equals(status, ConstantFlight.TicketStatus.REFUNDED.getStatus())) {
                showAlertDialog(name + "已办理退票，无法修改行程");
            } else {
                // Reached from the item click only for an unselected passenger, so in that path
                // the toggle selects it.
                passengersModel.setSelect(!passengersModel.isSelect());
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onCheckTicketStatusList(List<FlightTicketStatusModel> list, PassengersModel passengersModel) {

    }

    /**
     * Single-button alert with the common hint title; both listener callbacks are empty.
     */
    private void showAlertDialog(String content) {
        new CommonAlertDialog()
                .setTitle(getString(R.string.alert_hint))
                .setContent(content)
                .setShowCancel(false)
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }
                }).showDialog(getSupportFragmentManager());
    }
}
