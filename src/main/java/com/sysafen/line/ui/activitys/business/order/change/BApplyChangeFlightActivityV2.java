/*
 * Lets the user pick passengers, a reason and a new departure date for changing a booked flight
 * order, then hands everything to a flight-list screen. initData reads the order id, and initView
 * builds the passenger grid and fires four presenter requests. The matching callbacks fill
 * mOrderModel, mFlightModel, mInsuranceList and the passenger adapter, and add flight rows to
 * ll_flight_info. Tapping next checks that passengers, a reason and both models are present, then
 * opens a date dialog whose callback calls submit. submit packs the old flight, fees, insurance
 * and selection into a bundle, and a bus event with status refresh_b_change_order closes the
 * screen.
 */
package com.sysafen.line.ui.activitys.business.order.change;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.contracts.order.BApplyChangeFlightContract;
import com.sysafen.line.dialogs.SelDateDialog;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.entitys.PlaneOrderEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.FeeItemModel;
import com.sysafen.line.model.flight.FlightChangeModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.order.BApplyChangeFlightPresenter;
import com.sysafen.line.ui.activitys.order.change.ApplyChangeGlobalFlightListActivity;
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
import java.util.List;

/**
 * MVP view for the change request; the presenter comes from bindPresenter and is given the order
 * id for every query.
 */
public class BApplyChangeFlightActivityV2 extends BaseMvpActivity<BApplyChangeFlightPresenter> implements BApplyChangeFlightContract.View {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.rv_passenger)
    RecyclerView rv_passenger;
    @BindView(R.id.cl_reason_1)
    ConstraintLayout cl_reason_1;
    @BindView(R.id.cl_reason_2)
    ConstraintLayout cl_reason_2;
    @BindView(R.id.cl_reason_3)
    ConstraintLayout cl_reason_3;

    @BindView(R.id.iv_reason_1)
    ImageView iv_reason_1;
    @BindView(R.id.iv_reason_2)
    ImageView iv_reason_2;
    @BindView(R.id.iv_reason_3)
    ImageView iv_reason_3;

    @BindView(R.id.tv_reason_1)
    TextView tv_reason_1;
    @BindView(R.id.tv_reason_2)
    TextView tv_reason_2;
    @BindView(R.id.tv_reason_3)
    TextView tv_reason_3;

    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.et_remark)
    EditText et_remark;

    @BindView(R.id.ll_internation_head)
    LinearLayout ll_internation_head;
    @BindView(R.id.tv_internation_flag)
    TextView tv_internation_flag;
    @BindView(R.id.tv_internation_head)
    TextView tv_internation_head;
    @BindView(R.id.tv_gov_buy)
    TextView tv_gov_buy;

    @BindView(R.id.ll_flight_info)
    LinearLayout ll_flight_info;


    /**
     * Set together with mReasonStr: true for the first two reasons and false for the third; submit
     * copies it into the change model.
     */
    private boolean mIsVoluntary;
    private String mOrderId;
    /**
     * Label text of the chosen reason; it stays empty until a reason row is tapped, and while
     * empty the next step is blocked.
     */
    private String mReasonStr;
    /**
     * Created on the first valid next tap and reused afterwards, so its date range is fixed when
     * it is first built.
     */
    private SelDateDialog mSelDateDialog;

    /**
     * Filled by onOrderInfoSuc, and mFlightModel by onFlightInfoSuccess; both are null until those
     * callbacks run, and submit reads them directly, which is why the next button tests them
     * first.
     */
    private OrderFlightDetailModel mOrderModel;
    private FlightModel mFlightModel;
    private BaseQuickAdapter mAdapter;
    /**
     * Transfer legs from onInternationFlightInfoSuc; passed as JSON to the global list screen, and
     * left empty when there are no legs.
     */
    private List<InternationFlightModel> mInternationFlightList = new ArrayList<>();
    /**
     * Insurance of the current order, replaced on each onInsuranceSuccess and passed on as the old
     * insurance list.
     */
    private List<InstancesOrderEntity> mInsuranceList = new ArrayList<>();

    @Override
    public BApplyChangeFlightPresenter bindPresenter() {
        return new BApplyChangeFlightPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        // The order id is the only input for every query, so without it the screen shows a toast
        // and closes.
        mOrderId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(mOrderId)) {
            ToastUtil.showShortToast("订单有误");
            finish();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        cl_reason_1.setOnClickListener(mCustomClickListener);
        cl_reason_2.setOnClickListener(mCustomClickListener);
        cl_reason_3.setOnClickListener(mCustomClickListener);
        btn_next.setOnClickListener(mCustomClickListener);

        // Uses mAdapter, which initView creates, so initView must have run before this. Each tap
        // flips one passenger's flag, so any number of passengers can be selected.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PassengersModel passenger = (PassengersModel) adapter.getItem(position);
                passenger.setSelect(!passenger.isSelect());
                // Only the tapped row is rebound, which reruns convert to swap its colour and
                // border.
                adapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void initView() {
        EventBusUtils.register(this);
        hideTitle();
        titleBarValue.setText("申请改签");

        // Three passenger names per row.
        rv_passenger.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        GridRecyclerViewDecoration decoration = new GridRecyclerViewDecoration(3, 15, false);
        rv_passenger.addItemDecoration(decoration);
        // Selected names get the main colour and border, others gray; the flag lives on the
        // PassengersModel itself, so the next button reads it back from the adapter data.
        mAdapter = new BaseQuickAdapter<PassengersModel,BaseViewHolder>(R.layout.item_apply_refund_flight_passenger) {
            @Override
            public void convert(BaseViewHolder holder, PassengersModel item) {
                TextView tv_name = holder.getView(R.id.tv_name);
                tv_name.setText(item.getName());
                if (item.isSelect()) {
                    tv_name.setTextColor(mContext.getResources().getColor(R.color.color_main));
                    tv_name.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_main);
                } else {
                    tv_name.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                    tv_name.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_gray);
                }
            }
        };
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty,null));
        rv_passenger.setAdapter(mAdapter);
        // The four requests are started here without any ordering between them; results come back
        // through the callbacks below.
        mPresenter.getOrderInfo(mOrderId);
        mPresenter.getInsurance(mOrderId);
        mPresenter.getFlightInfo(mOrderId);
        mPresenter.getPassenger(mOrderId);
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            // The reason rows act as a single choice: setReasonIcon marks one row, and its label
            // text becomes the reason string.
            case R.id.cl_reason_1:
                setReasonIcon(1);
                mReasonStr = tv_reason_1.getText().toString();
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
                mIsVoluntary = false;
                break;
            // Checks run in this order: at least one selected passenger, then a reason, then
            // loaded flight and order data; the first failure shows a toast and stops.
            case R.id.btn_next:
                List<PassengersModel> selectList = new ArrayList<>();
                List<PassengersModel> list = mAdapter.getData();
                for (PassengersModel passengersModel : list) {
                    if (passengersModel.isSelect()) {
                        selectList.add(passengersModel);
                    }
                }
                if (CollectionUtils.isEmpty(selectList)) {
                    ToastUtil.showShortToast("请选择改签乘客");
                    return;
                }
                if (TextUtils.isEmpty(mReasonStr)) {
                    ToastUtil.showShortToast("请选择改签原因");
                    return;
                }
                if (mFlightModel == null || mOrderModel == null) {
                    ToastUtil.showShortToast("航班信息有误");
                    return;
                }
                // The dialog listener is made only once and reads this field when a date is
                // picked, so copying the current selection here keeps a later tap from submitting
                // an older list.
                mSelectList.clear();
                mSelectList.addAll(selectList);
                String currDate = CalendarUtils.getCurrDate("yyyy-MM-dd");
                // The range runs from today to CalendarUtils.getCurrDate with an offset of 20, and
                // today is also passed as the third argument.
                if (mSelDateDialog == null) {
                    mSelDateDialog = new SelDateDialog(this, new SelDateDialog.OnDateSelectedListener() {
                        @Override
                        public void onDateSelect(@NonNull DateInfo info) {
                            String date = info.getDate();
                            submit(date, mSelectList);
                        }
                    })
                            .builder()
                            .setData(currDate, CalendarUtils.getCurrDate("yyyy-MM-dd", 20), currDate);
                }
                mSelDateDialog.show();
                break;
        }
    }

    private List<PassengersModel> mSelectList = new ArrayList<>();

    /**
     * Index 1 to 3 picks which icon gets the selected drawable; every other icon is reset, so at
     * most one looks selected.
     */
    private void setReasonIcon(int i) {
        iv_reason_1.setBackgroundResource(i == 1? R.drawable.order_pay_way : R.drawable.order_pay_onway);
        iv_reason_2.setBackgroundResource(i == 2? R.drawable.order_pay_way : R.drawable.order_pay_onway);
        iv_reason_3.setBackgroundResource(i == 3? R.drawable.order_pay_way : R.drawable.order_pay_onway);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initView, so the bus stops delivering events to a closed
        // screen.
        EventBusUtils.UnRegister(this);
        super.onDestroy();
    }

    @org.greenrobot.eventbus.Subscribe
    public void onEvent(MessageEvent event){
        // Any bus event with this status closes the screen; other statuses are ignored.
        if (TextUtils.equals(event.getStatus(), "refresh_b_change_order")) {
            finish();
        }
    }


    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public int setContentViewResId() {
        // Status and navigation bar colours are set as a side effect before the layout id is
        // returned.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_apply_change_flight;
    }

    @Override
    public void onPassengerSuccess(List<PassengersModel> passengersModels) {
        // With exactly one passenger that passenger is preselected so the user can go straight to
        // the reason; with two or more, none are.
        if (CollectionUtils.isNotEmpty(passengersModels) && passengersModels.size() == 1) {
            //只有一位乘客时默认选中
            passengersModels.get(0).setSelect(true);
        }
        mAdapter.setNewData(passengersModels);
    }


    @Override
    public void onOrderInfoSuc(OrderFlightDetailModel orderFlightDetailModel) {
        mOrderModel= orderFlightDetailModel;
    }

    @Override
    public void onInsuranceSuccess(List<InstancesOrderEntity> list) {
        // Cleared first so a repeated callback replaces the list rather than adding to it; a null
        // or empty result leaves it empty.
        mInsuranceList.clear();
        if (CollectionUtils.isNotEmpty(list)) {
            mInsuranceList.addAll(list);
        }
    }

    @Override
    public void onFlightInfoSuccess(FlightModel flightModel) {
        // A null model is ignored and mFlightModel stays null, which keeps the next button from
        // going further.
        if (flightModel != null) {
            mFlightModel = flightModel;

            FlightInfoView flightInfoView = new FlightInfoView(this);
            // The row is filled from the model's JSON form, with refund rule type 2 and the
            // business flag passed as they stand.
            flightInfoView.setInfo(GsonUtil.objectToString(flightModel));
            flightInfoView.setOrderId(String.valueOf(mOrderId));
            flightInfoView.setRefundRuleType(2);
            flightInfoView.setIsBusiness(true);
            // Appends the cabin text after whatever the view already shows in its aircraft field.
            flightInfoView.getTvAirPlane().append("\t" + ValueUtils.getCabinStr(flightModel.getCabinType()) + "\t|\t");
            //如果是改签订单 没有退改签
            if (flightModel.getChangeOrderId() == null || flightModel.getChangeOrderId().isEmpty()) {
                flightInfoView.showRefundRule(true);
            }

            // Rows are appended to ll_flight_info and nothing removes them, so each callback adds
            // another row.
            ll_flight_info.addView(flightInfoView);
        }
    }

    @Override
    public void onInternationFlightInfoSuc(List<InternationFlightModel> list) {

        // Reads mFlightModel without a null check, so it needs onFlightInfoSuccess to have stored
        // a flight first. The header is month-day, weekday, departure-arrival city, then 共 and the
        // total fly time.
        ll_internation_head.setVisibility(View.VISIBLE);
        String head_info = DateUtils.stringToDateFormat(mFlightModel.getDepDate(), "yyyy-MM-dd", "MM-dd") + "\t" + DateUtils.dateToWeek(mFlightModel.getDepDate()) + "\t" + mFlightModel.getDepCity() + "-" + mFlightModel.getArrCity() + "\t" + "共" + DateUtils.minutesTohours(mFlightModel.getFlyTime());
        tv_internation_head.setText(head_info);
        tv_gov_buy.setVisibility(mFlightModel.isGov()? View.VISIBLE : View.GONE);

        //有中转航班
        if (CollectionUtils.isNotEmpty(list)) {
            mInternationFlightList.clear();
            mInternationFlightList.addAll(list);

            tv_internation_flag.setText("中转");
            for (int i=0;i<list.size();i++) {
                InternationFlightModel internationFlightModel = list.get(i);
                FlightInfoView flightInfoView = new FlightInfoView(this);
                flightInfoView.setInternationInfo(GsonUtil.objectToString(internationFlightModel));
                flightInfoView.showRefundRule(true);
                flightInfoView.setOrderId(String.valueOf(mOrderId));
                flightInfoView.setRefundRuleType(2);

                ll_flight_info.addView(flightInfoView);
                // The last leg has no following leg, so no stop-over row comes after it.
                if (i != list.size() - 1) {
                    InternationFlightModel nextFlightModel = list.get(i+1);
                    //中转
                    ll_flight_info.addView(getConnectFlightInfoView(internationFlightModel, nextFlightModel));
                }
            }
            View view = getLayoutInflater().inflate(R.layout.view_internation_connect_hint,null);
            TextView tv_connect_hint_1 = view.findViewById(R.id.tv_connect_hint_1);
            TextView tv_connect_hint_2 = view.findViewById(R.id.tv_connect_hint_2);
            // The first six characters of each hint's own layout text are coloured with the main
            // colour.
            tv_connect_hint_1.setText(StringUtils.getSpanText(tv_connect_hint_1.getText().toString(), getResources().getColor(R.color.color_main),0,6));
            tv_connect_hint_2.setText(StringUtils.getSpanText(tv_connect_hint_2.getText().toString(), getResources().getColor(R.color.color_main),0,6));
            ll_flight_info.addView(view);
        } else {
            //直达航班
            tv_internation_flag.setText("直达");
            FlightInfoView flightInfoView = new FlightInfoView(this);
            flightInfoView.setInternationInfo(GsonUtil.objectToString(mFlightModel));
            flightInfoView.showRefundRule(true);
            flightInfoView.setOrderId(String.valueOf(mOrderId));
            flightInfoView.setRefundRuleType(2);

            ll_flight_info.addView(flightInfoView);
        }
    }

    /**
     * Builds the stop-over row shown between leg cur and the following leg next.
     */
    private View getConnectFlightInfoView(InternationFlightModel cur, InternationFlightModel next) {
        View view = getLayoutInflater().inflate(R.layout.view_internation_connect_info, null);
        TextView tv_city = view.findViewById(R.id.tv_city);
        TextView tv_time = view.findViewById(R.id.tv_time);
        TextView tv_build = view.findViewById(R.id.tv_build);
        TextView tv_next_day = view.findViewById(R.id.tv_next_day);
        String connectCityStr = "";
        // Each city gets a leading comma and then the first comma is dropped: [A, B] gives ",A,B"
        // and then "A,B"; an empty list leaves the text empty.
        if (CollectionUtils.isNotEmpty(cur.getConnectCityList())) {
            for (String name : cur.getConnectCityList()) {
                connectCityStr += "," + name;
            }
            connectCityStr = connectCityStr.replaceFirst(",","");
        }
        tv_city.setText(connectCityStr);
        String arrDateTime = cur.getArrDate() + " " + cur.getArrTime();
        String depDateTime = next.getDepDate() + " " + next.getDepTime();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date arrDate = sdf.parse(arrDateTime);
            Date depDate = sdf.parse(depDateTime);
            // Stop time is the gap between this leg's arrival and the next leg's departure as an
            // absolute number of minutes: arriving 10:30 and leaving 13:15 on the same day gives
            // 165. If parsing fails, the time text keeps its layout value.
            long minutes = DateUtils.getOffsetMinutes(depDate.getTime(), arrDate.getTime());

            tv_time.setText("停留" + DateUtils.minutesTohours(Math.abs(minutes)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Airport name plus terminal; when the arrival side differs from the next departure side,
        // tv_build is shown.
        String arrBuilding = cur.getArrAirportName() + (TextUtils.isEmpty(cur.getArrTerm()) ? "": cur.getArrTerm());
        String depBuilding = next.getDepAirportName() + (TextUtils.isEmpty(next.getDepTerm()) ? "": next.getDepTerm());
        if (!TextUtils.equals(arrBuilding, depBuilding)) {
            tv_build.setVisibility(View.VISIBLE);
        }
        // Compares the departure dates of the two legs; when they differ, tv_next_day is shown.
        if (!TextUtils.equals(cur.getDepDate(), next.getDepDate())) {
            tv_next_day.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * Called from the date dialog with the picked date and the current selection; mOrderModel and
     * mFlightModel must be non-null, which the next button checks.
     */
    private void submit(String date, List<PassengersModel> selectList) {
        FlightChangeModel model = new FlightChangeModel();
        model.setChange(true);
        model.setChangeDepDate(date);
        model.setVoluntary(mIsVoluntary);
        model.setGov(mOrderModel.isGov());
        model.setOfficialTravel(mOrderModel.getOfficialTravel());
        model.setInvoiceType(mOrderModel.getInvoiceType());
        // Writes the order id and contact onto the shared mFlightModel itself, so later submits
        // and any other reader see these values.
        mFlightModel.setId(String.valueOf(mOrderModel.getId()));
        mFlightModel.setContactPhone(mOrderModel.getContactPhone());
        mFlightModel.setContactName(mOrderModel.getContactName());
        model.setOldFlightInfo(mFlightModel);
        model.setOldInsuranceList(mInsuranceList);

        // Fee items are copied field by field into the entity type that the change model takes.
        List<PlaneOrderEntity.RecordsBean.FeeItemsBean> feeList = new ArrayList<>();
        for (FeeItemModel feeItemModel : mOrderModel.getFeeItems()) {
            PlaneOrderEntity.RecordsBean.FeeItemsBean feeItemsBean = new PlaneOrderEntity.RecordsBean.FeeItemsBean();
            feeItemsBean.setItemName(feeItemModel.getItemName());
            feeItemsBean.setItemPrice(feeItemModel.getItemPrice());
            feeItemsBean.setFeeCategory(feeItemModel.getFeeCategory());
            feeList.add(feeItemsBean);
        }
        model.setOldFeeItems(feeList);

        Intent intent;
        Bundle bundle =new Bundle();
        // Global orders go to the global list screen with the transfer legs as a JSON string;
        // other orders go to the business list screen without them.
        if (mOrderModel.isGlobal()) {
            intent = new Intent(mContext, ApplyChangeGlobalFlightListActivity.class);
            bundle.putSerializable("connectFlight",GsonUtil.objectToString(mInternationFlightList));
        } else {
            intent = new Intent(mContext, BApplyChangeFlightListActivity.class);
        }
        bundle.putSerializable("bundle", model);
        // The cast needs a Serializable list; mSelectList is an ArrayList.
        bundle.putSerializable("passenger", (Serializable) selectList);
        bundle.putString("reason", mReasonStr);
        bundle.putString("remark",et_remark.getText().toString());
        bundle.putString("orderId",mOrderId);
        bundle.putBoolean("isBusiness", true);
        intent.putExtras(bundle);
        startActivity(intent);
        // The dialog is dismissed after the next screen starts, so coming back shows the form and
        // not the picker.
        mSelDateDialog.dismiss();
    }
}
