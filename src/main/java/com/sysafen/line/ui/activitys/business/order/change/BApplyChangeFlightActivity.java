/*
 * Drives the request-a-flight-change screen for a business order. It loads order, insurance,
 * flight and passenger data through the presenter and shows the flight plus a grid of selectable
 * passengers. The user then picks one of three reasons. The presenter callbacks fill shared fields
 * that submit reads later: mOrderModel, mFlightModel, mInsuranceList and mInternationFlightList.
 * On next, the screen checks passengers, reason, flight and order, then opens a date dialog. The
 * picked date and the collected data go in a Bundle to the global or the domestic flight-list
 * screen, chosen by the order's isGlobal flag.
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
import com.sysafen.line.ui.activitys.order.change.ApplyChangeFlightListActivity;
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
import java.util.List;

/**
 * initListener attaches a listener to mAdapter, which initView creates, so initView has to run
 * before initListener.
 */
public class BApplyChangeFlightActivity extends BaseMvpActivity<BApplyChangeFlightPresenter> implements BApplyChangeFlightContract.View {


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
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.btn_next)
    Button btn_next;

    /**
     * Stays null until onOrderInfoSuc arrives, and the next button refuses to continue while it is
     * null; submit reads its id, contact, gov and global flags and fee items.
     */
    private OrderFlightDetailModel mOrderModel;
    /**
     * Set only when onFlightInfoSuccess receives a non-null model; submit writes the order id and
     * contact into this same object before sending it on.
     */
    private FlightModel mFlightModel;
    @BindView(R.id.rv_passenger)
    RecyclerView rv_passenger;
    @BindView(R.id.ll_internation_head)
    LinearLayout ll_internation_head;

    @BindView(R.id.tv_internation_head)
    TextView tv_internation_head;
    @BindView(R.id.tv_internation_flag)
    TextView tv_internation_flag;

    @BindView(R.id.tv_gov_buy)
    TextView tv_gov_buy;

    /**
     * Holds PassengersModel rows whose select flag is flipped by taps and read back when next is
     * pressed.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Only assigned by the three reason rows, so an empty value means no reason has been tapped
     * yet and next is blocked.
     */
    private String mReasonStr;
    private String mOrderId;
    /**
     * Written together with mReasonStr: true for reasons 1 and 2, false for reason 3.
     */
    private boolean mIsVoluntary;
    /**
     * Built lazily on the first valid next tap and reused afterwards; submit dismisses it once the
     * next screen is started.
     */
    private SelDateDialog mSelDateDialog;
    /**
     * Connecting legs for the global flow, replaced only when a non-empty leg list arrives; submit
     * sends it as a JSON string.
     */
    private List<InternationFlightModel> mInternationFlightList = new ArrayList<>();
    private List<InstancesOrderEntity> mInsuranceList = new ArrayList<>();
    /**
     * Snapshot of the selected passengers at the last next tap. The dialog listener is created
     * once and reads this field, so each later tap's selection reaches submit instead of the first
     * one.
     */
    private List<PassengersModel> mSelectList = new ArrayList<>();


    @Override
    public void initData() {
        super.initData();
        // The order id comes from the "id" intent extra and is passed to every presenter request;
        // an empty id shows a toast and finishes the screen.
        mOrderId = getIntent().getStringExtra("id");
        if (mOrderId.isEmpty()) {
            ToastUtil.showShortToast("订单有误");
            this.finish();
        }
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Android only accepts window features before the content view is set, which is why this
        // sits in setFeature.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public BApplyChangeFlightPresenter bindPresenter() {
        return new BApplyChangeFlightPresenter();
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        cl_reason_1.setOnClickListener(mCustomClickListener);
        cl_reason_2.setOnClickListener(mCustomClickListener);
        cl_reason_3.setOnClickListener(mCustomClickListener);
        btn_next.setOnClickListener(mCustomClickListener);
        // Selection is a toggle, so any number of passengers can be chosen; only the tapped cell
        // is redrawn.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PassengersModel item = (PassengersModel) adapter.getItem(position);
                item.setSelect(!item.isSelect());
                adapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void initView() {
        // Balanced by the UnRegister call in onDestroy.
        EventBusUtils.register(this);
        hideTitle();
        titleBarValue.setText("申请改签");
        rv_passenger.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        GridRecyclerViewDecoration decoration = new GridRecyclerViewDecoration(3, 15, false);
        rv_passenger.addItemDecoration(decoration);
        // Both branches set color and background because view holders are recycled; setting only
        // the selected style would leak it into reused cells.
        mAdapter = new BaseQuickAdapter<PassengersModel, BaseViewHolder>(R.layout.item_apply_refund_flight_passenger) {
            @Override
            public void convert(BaseViewHolder helper, PassengersModel item) {
                TextView tv_name = helper.getView(R.id.tv_name);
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
        // Shown when the passenger list set later is empty.
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_passenger.setAdapter(mAdapter);
        // The four requests are independent and answer through the callbacks below; they are
        // issued last so mAdapter already exists when onPassengerSuccess fills it.
        mPresenter.getOrderInfo(mOrderId);
        mPresenter.getInsurance(mOrderId);
        mPresenter.getFlightInfo(mOrderId);
        mPresenter.getPassenger(mOrderId);

    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_apply_change_flight;
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()) {
            case R.id.back_image_value:
                this.finish();
                break;
            case R.id.cl_reason_1:
                // Each reason row highlights its own icon and stores its displayed text as the
                // reason.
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
            case R.id.btn_next:
                // Rebuilds the selection from the adapter's current data each time, so toggles
                // made after an earlier attempt are picked up.
                List<PassengersModel> selectList = new ArrayList<>();
                List<PassengersModel> data = mAdapter.getData();
                for (PassengersModel item : data) {
                    if (item.isSelect()) {
                        selectList.add(item);
                    }
                }
                // Checks run in order (passengers, reason, flight, order); the first failure shows
                // a toast and returns without opening the date dialog.
                if (CollectionUtils.isEmpty(selectList)) {
                    ToastUtil.showShortToast("请选择改签乘客");
                    return;
                }
                if (TextUtils.isEmpty(mReasonStr)) {
                    ToastUtil.showShortToast("请选择改签原因");
                    return;
                }
                if (mFlightModel == null) {
                    ToastUtil.showShortToast("航班信息有误");
                    return;
                }
                if (mOrderModel == null) {
                    ToastUtil.showShortToast("订单有误");
                    return;
                }
                mSelectList.clear();
                mSelectList.addAll(selectList);
                // The range start and the initial selection are both today's date in yyyy-MM-dd
                // form. Because the range is computed only when the dialog is first built, a
                // reused dialog keeps the dates from its first showing.
                String currDate = CalendarUtils.getCurrDate("yyyy-MM-dd");
                if (mSelDateDialog == null) {
                    mSelDateDialog = new SelDateDialog(this, new SelDateDialog.OnDateSelectedListener() {
                        @Override
                        public void onDateSelect(@NonNull DateInfo info) {
                            String date = info.getDate();
                            submit(date, mSelectList);
                        }
                    }).builder().setData(currDate, CalendarUtils.getCurrDate("yyyy-MM-dd", 20), currDate);
                }
                mSelDateDialog.show();
                break;
        }
    }

    /**
     * Exactly one of the three icons gets the order_pay_way drawable; for example state 2 marks
     * only iv_reason_2 and resets 1 and 3.
     */
    private void setReasonIcon(int state) {
        iv_reason_1.setBackgroundResource(state == 1 ? R.drawable.order_pay_way : R.drawable.order_pay_onway);
        iv_reason_2.setBackgroundResource(state == 2 ? R.drawable.order_pay_way : R.drawable.order_pay_onway);
        iv_reason_3.setBackgroundResource(state == 3 ? R.drawable.order_pay_way : R.drawable.order_pay_onway);
    }


    @Override
    public void onOrderInfoSuc(OrderFlightDetailModel model) {
        mOrderModel = model;
    }

    /**
     * A null model is ignored, leaving mFlightModel null so the next button keeps reporting bad
     * flight info.
     */
    @Override
    public void onFlightInfoSuccess(FlightModel model) {
        if (model != null) {
            mFlightModel = model;
            FlightInfoView flightInfoView = new FlightInfoView(this);
            // The view is configured from the model serialized to JSON rather than from the object
            // itself.
            String info = GsonUtil.objectToString(model);
            flightInfoView.setInfo(info);
            flightInfoView.setOrderId(String.valueOf(mOrderId));
            flightInfoView.setRefundRuleType(2);
            flightInfoView.setIsBusiness(true);
            flightInfoView.getTvAirPlane().append("\t" + ValueUtils.getCabinStr(model.getCabinType()) + "\t" + "|\t");
            // The refund rule is shown only when the flight has no change order id, null and empty
            // being treated alike.
            if (model.getChangeOrderId() == null || model.getChangeOrderId().isEmpty()) {
                flightInfoView.showRefundRule(true);
            }
            ll_flight_info.addView(flightInfoView);
        }
    }

    @Override
    public void onInternationFlightInfoSuc(List<InternationFlightModel> list) {
        ll_internation_head.setVisibility(View.VISIBLE);
        // Header text is the departure date as MM-dd, its weekday, departure and arrival cities,
        // and the total flying time from minutesTohours.
        String head = DateUtils.stringToDateFormat(mFlightModel.getDepDate(), "yyyy-MM-dd", "MM-dd") +
                "\t" + DateUtils.dateToWeek(mFlightModel.getDepDate()) + "\t" + mFlightModel.getDepCity() + "-" + mFlightModel.getArrCity() +
                "\t" + "共" + DateUtils.minutesTohours(mFlightModel.getFlyTime());
        tv_internation_head.setText(head);
        tv_gov_buy.setVisibility(mFlightModel.isGov() ? View.VISIBLE : View.GONE);
        FlightInfoView flightInfoView;
        // A non-empty list is laid out as connecting legs, otherwise as a single direct flight
        // built from mFlightModel.
        if (CollectionUtils.isNotEmpty(list)) {   //中转
            mInternationFlightList.clear();
            mInternationFlightList.addAll(list);
            tv_internation_flag.setText(
                    "中转");
            for (int i = 0; i < list.size(); i++) {
                InternationFlightModel model = list.get(i);
                flightInfoView = new FlightInfoView(this);
                flightInfoView.setInternationInfo(GsonUtil.objectToString(model));
                flightInfoView.showRefundRule(true);
                flightInfoView.setOrderId(String.valueOf(mOrderId));
                flightInfoView.setRefundRuleType(2);
                ll_flight_info.addView(flightInfoView);
                // A connector view goes between consecutive legs only; for example 2 legs give
                // leg, connector, leg, then the hint, so n legs add n-1 connectors.
                if (i != list.size() - 1) {
                    InternationFlightModel nextModel = list.get(i + 1);
                    View connectFlightInfoView = getConnectFlightInfoView(model, nextModel);
                    ll_flight_info.addView(connectFlightInfoView);
                }
            }
            View connectHintView = getLayoutInflater().inflate(R.layout.view_internation_connect_hint, null);
            TextView tv_connect_hint_1 = connectHintView.findViewById(R.id.tv_connect_hint_1);
            TextView tv_connect_hint_2 = connectHintView.findViewById(R.id.tv_connect_hint_2);
            // Characters from index 0 to 6 of each hint's existing text are recolored with the
            // main color.
            tv_connect_hint_1.setText(StringUtils.getSpanText(tv_connect_hint_1.getText().toString(), getResources().getColor(R.color.color_main), 0, 6));
            tv_connect_hint_2.setText(StringUtils.getSpanText(tv_connect_hint_2.getText().toString(), getResources().getColor(R.color.color_main), 0, 6));
            ll_flight_info.addView(connectHintView);
        } else {   //直达
            tv_internation_flag.setText("直达");
            flightInfoView = new FlightInfoView(this);
            flightInfoView.setInternationInfo(GsonUtil.objectToString(mFlightModel));
            flightInfoView.showRefundRule(true);
            flightInfoView.setOrderId(String.valueOf(mOrderId));
            flightInfoView.setRefundRuleType(2);
            ll_flight_info.addView(flightInfoView);
        }

    }

    @Override
    public void onInsuranceSuccess(List<InstancesOrderEntity> list) {
        // Cleared first so a repeated callback replaces rather than appends; a null or empty list
        // leaves it empty.
        mInsuranceList.clear();
        if (CollectionUtils.isNotEmpty(list)) {
            mInsuranceList.addAll(list);
        }
    }

    @Override
    public void onPassengerSuccess(List<PassengersModel> list) {
        // A lone passenger is preselected so the user need not tap; with two or more, nothing
        // starts selected.
        if (CollectionUtils.isNotEmpty(list) && list.size() == 1) {
            PassengersModel model = list.get(0);
            model.setSelect(true);
        }
        mAdapter.setNewData(list);
    }

    /**
     * Builds the strip between two legs: the cities at this leg's connecting stops, the layover
     * time, and two flags shown when the airport or the date changes.
     */
    private View getConnectFlightInfoView(InternationFlightModel model, InternationFlightModel nextModel) {
        View view = getLayoutInflater().inflate(R.layout.view_internation_connect_info, null);
        TextView tv_city = (TextView) view.findViewById(R.id.tv_city);
        TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
        TextView tv_build = (TextView) view.findViewById(R.id.tv_build);
        TextView tv_next_day = (TextView) view.findViewById(R.id.tv_next_day);
        String cityStr = "";
        // Each city gets a leading comma and replaceFirst removes the first one; for example [A,
        // B] becomes ",A,B" and then "A,B". With no cities the text stays empty.
        if (CollectionUtils.isNotEmpty(model.getConnectCityList())) {
            String citys = "";
            for (String city : model.getConnectCityList()) {
                citys += "," + city;
            }
            cityStr = citys.replaceFirst(",", "");
        }
        tv_city.setText(cityStr);
        // Layover runs from this leg's arrival to the next leg's departure; for example arrival
        // 10:00 and departure 13:30 on the same day give 210 minutes before formatting.
        String arrDateTime = model.getArrDate() + " " + model.getArrTime();
        String depDateTime = nextModel.getDepDate() + " " + nextModel.getDepTime();
        try {
            long arrTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(arrDateTime).getTime();
            long depTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(depDateTime).getTime();
            // Math.abs makes the result independent of the argument order passed to
            // getOffsetMinutes.
            String connectTime = "停留" + DateUtils.minutesTohours(Math.abs(DateUtils.getOffsetMinutes(depTime, arrTime)));
            tv_time.setText(connectTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Airport name plus terminal are compared as one string, so a different terminal at the
        // same airport also shows tv_build.
        String arrAddress = model.getArrAirportName() + (TextUtils.isEmpty(model.getArrTerm()) ? "" : model.getArrTerm());
        String depAddress = nextModel.getDepAirportName() + (TextUtils.isEmpty(nextModel.getDepTerm()) ? "" : nextModel.getDepTerm());
        if (!TextUtils.equals(arrAddress, depAddress)) {
            tv_build.setVisibility(View.VISIBLE);
        }
        // This compares the departure dates of the two legs; any difference shows tv_next_day.
        if (!TextUtils.equals(model.getDepDate(), nextModel.getDepDate())) {
            tv_next_day.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Packs the chosen date, reason flag, gov flag, old flight, old insurance and old fee items
     * into a FlightChangeModel and hands it to the list screen. It depends on mOrderModel and
     * mFlightModel, which the next button has already checked for null.
     */
    private void submit(String date, List<PassengersModel> selectList) {
        FlightChangeModel changeModel = new FlightChangeModel();
        changeModel.setChange(true); //改签
        changeModel.setChangeDepDate(date); //改签后起飞日期
        changeModel.setVoluntary(mIsVoluntary); //是否自愿改签
        changeModel.setGov(mOrderModel.isGov());
        // These setters change the shared mFlightModel, so the order id and contact stay on it for
        // later submits and anything else that reads it.
        mFlightModel.setId(String.valueOf(mOrderModel.getId())); //订单单号
        mFlightModel.setContactPhone(mOrderModel.getContactPhone());
        mFlightModel.setContactName(mOrderModel.getContactName());
        changeModel.setOldFlightInfo(mFlightModel);
        changeModel.setOldInsuranceList(mInsuranceList);
        List<PlaneOrderEntity.RecordsBean.FeeItemsBean> feeItems = new ArrayList<>();
        // Each order fee item is copied field by field into the entity type the change model
        // stores, one bean per item.
        for (FeeItemModel model : mOrderModel.getFeeItems()) {
            PlaneOrderEntity.RecordsBean.FeeItemsBean itemsBean = new PlaneOrderEntity.RecordsBean.FeeItemsBean();
            itemsBean.setItemName(model.getItemName());
            itemsBean.setItemPrice(model.getItemPrice());
            itemsBean.setFeeCategory(model.getFeeCategory());
            feeItems.add(itemsBean);
        }
        changeModel.setOldFeeItems(feeItems);

        Intent intent;
        Bundle bundle = new Bundle();
        // Global orders go to the global list screen together with the connecting legs as JSON;
        // the others go to the domestic list without them.
        if (mOrderModel.isGlobal()) {
            intent = new Intent(mContext, ApplyChangeGlobalFlightListActivity.class);
            bundle.putSerializable("connectFlight", GsonUtil.objectToString(mInternationFlightList));
        } else {
            intent = new Intent(mContext, ApplyChangeFlightListActivity.class);
        }
        bundle.putSerializable("bundle", changeModel);
        // The cast is needed because putSerializable takes a Serializable, and the list passed in
        // is the ArrayList mSelectList.
        bundle.putSerializable("passenger", (Serializable) selectList);
        bundle.putString("reason", mReasonStr);
        bundle.putString("remark", et_remark.getText().toString());
        bundle.putString("orderId", mOrderId);
        bundle.putBoolean("isBusiness", true);
        intent.putExtras(bundle);
        startActivity(intent);
        // The dialog is dismissed after the next screen is started, so going back to this screen
        // shows the form without an open dialog.
        mSelDateDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so the event bus keeps no reference to a destroyed
        // activity.
        EventBusUtils.UnRegister(this);
        super.onDestroy();
    }

    @org.greenrobot.eventbus.Subscribe
    public void onEvent(MessageEvent event) {
        // Only the "refresh_b_change_order" status closes this screen; any other MessageEvent is
        // ignored.
        if (TextUtils.equals(event.getStatus(), "refresh_b_change_order")) {
            this.finish();
        }
    }

}
