/*
 * Runs the flight refund application screen. The user picks passengers, legs and a refund reason,
 * sees a fee estimate, and is then sent to a confirmation screen or a proof-upload screen. Order
 * data comes either as JSON in the intent or through the presenter, after which onOrderDetailSuc
 * fills the leg list and fetches change orders. Passengers arrive through onPassengerSuccess, and
 * selecting one starts a ticket-status check that disables legs already checked in, aboard or
 * flown. It also starts a refund calculation that feeds calcAmount and showCalcResult. The choices
 * live in shared fields that nextClick validates and packs into a Bundle.
 */
package com.sysafen.line.ui.activitys.flight.global;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.collect.Lists;
import com.sysafen.line.R;
import com.sysafen.line.adapters.flight.InternationRefundFlightListAdapterV2;
import com.sysafen.line.config.ConstantFlight;
import com.sysafen.line.contracts.order.ApplyRefundV2Contract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.CalcRefundModel;
import com.sysafen.line.model.flight.ConnectFlightBooking;
import com.sysafen.line.model.flight.FeeItemModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.FlightTicketStatusModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.model.flight.RefundChangeRuleModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.presents.order.ApplyRefundFlightPresenter;
import com.sysafen.line.ui.activitys.order.ApplyRefundFlightConfirmActivityV2;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;

import cn.hutool.core.util.ObjectUtil;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class ApplyRefundFlightActivityV2 extends BaseMvpActivity<ApplyRefundFlightPresenter> implements ApplyRefundV2Contract.View {
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.rv_passenger)
    RecyclerView rv_passenger;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.tv_reason_tips)
    TextView tv_reason_tips;
    @BindView(R.id.ll_flight_info)
    LinearLayout ll_flight_info;
    @BindView(R.id.rv_flight_info)
    RecyclerView rv_flight_info;
    @BindView(R.id.rl_reason)
    RelativeLayout rl_reason;
    @BindView(R.id.ll_refund_way)
    LinearLayout ll_refund_way;
    @BindView(R.id.cl_refund_way_1)
    RelativeLayout cl_refund_way_1;
    @BindView(R.id.tv_refund_way_1)
    TextView tv_refund_way_1;
    @BindView(R.id.tv_refund_way_1_time)
    TextView tv_refund_way_1_time;
    @BindView(R.id.tv_refund_way_1_tips)
    TextView tv_refund_way_1_tips;
    @BindView(R.id.iv_refund_way_1)
    ImageView iv_refund_way_1;
    @BindView(R.id.cl_refund_way_2)
    RelativeLayout cl_refund_way_2;
    @BindView(R.id.tv_refund_way_2)
    TextView tv_refund_way_2;
    @BindView(R.id.tv_refund_way_2_time)
    TextView tv_refund_way_2_time;
    @BindView(R.id.tv_refund_way_2_tips)
    TextView tv_refund_way_2_tips;
    @BindView(R.id.tv_refund_way_2_tips_2)
    TextView tv_refund_way_2_tips_2;
    @BindView(R.id.iv_refund_way_2)
    ImageView iv_refund_way_2;
    @BindView(R.id.iv_reason_1)
    ImageView iv_reason_1;
    @BindView(R.id.iv_reason_2)
    ImageView iv_reason_2;
    @BindView(R.id.iv_reason_3)
    ImageView iv_reason_3;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.tv_refund_detail)
    TextView tv_refund_detail;
    @BindView(R.id.tv_refund_policy)
    TextView tv_refund_policy;
    @BindView(R.id.tv_plan_amount)
    TextView tv_plan_amount;
    @BindView(R.id.tv_reduce_amount)
    TextView tv_reduce_amount;
    @BindView(R.id.tv_calc_detail)
    TextView tv_calc_detail;
    @BindView(R.id.cl_bottom)
    ConstraintLayout cl_bottom;
    @BindView(R.id.tv_refund_product)
    TextView tv_refund_product;
    @BindView(R.id.cl_reason_1)
    ConstraintLayout cl_reason_1;
    @BindView(R.id.cl_reason_2)
    ConstraintLayout cl_reason_2;
    @BindView(R.id.cl_reason_3)
    ConstraintLayout cl_reason_3;
    @BindView(R.id.tv_reason_1)
    TextView tv_reason_1;
    @BindView(R.id.tv_reason_2)
    TextView tv_reason_2;
    @BindView(R.id.tv_reason_3)
    TextView tv_reason_3;
    @BindView(R.id.tv_refund_way_0_tips1)
    TextView tv_refund_way_0_tips1;
    @BindView(R.id.tv_refund_way_0_tips2)
    TextView tv_refund_way_0_tips2;
    @BindView(R.id.tv_refund_way_0_tips3)
    TextView tv_refund_way_0_tips3;
    @BindView(R.id.cl_refund_way_0)
    RelativeLayout cl_refund_way_0;
    /**
     * Holds every passenger of the order as its data, while mPassengerList holds only the selected
     * ones, so nextClick rebuilds the selection from this adapter's isSelect flags.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * The order being refunded. It is set from the intent JSON in initData or by onOrderDetailSuc,
     * and most methods dereference it without a null check, so they expect it to be loaded first.
     */
    private OrderFlightDetailModel mFlightDetailModel;
    private String mOrderId;
    /**
     * Text of the chosen reason row. nextClick refuses to continue while it is empty, and it is
     * passed on under the "reason" key.
     */
    private String mReasonStr;
    /**
     * Reason from the reason dialog. It stays -1 until that dialog is confirmed. 1 is voluntary, 2
     * to 4 need proof, and 4 is the row marked 病退. Confirming without tapping a row keeps the
     * earlier value.
     */
    private int mReasonType = -1;
    /**
     * True only for the first reason row, both inline and in the dialog. It gates whether
     * showFeeIemDialog and showCalcResult show real amounts or the "待确认" placeholders.
     */
    private boolean mIsVoluntary;
    /**
     * Ticket statuses from the previous status check, kept so that the next check can compare
     * flight by flight and warn when a second passenger's status differs.
     */
    List<FlightTicketStatusModel> flightTicketStatusModels;
    /**
     * Amounts produced by calcAmount, and mRefundAmount, which is the per-person fee from the
     * server. Example: fee items 800 and 200, a fee of 150 and 2 passengers give mRefundProduct
     * 2000, mReduceAmount 300 and mPlanRefundAmount 1700.
     */
    private int mPlanRefundAmount;
    private int mRefundAmount;
    private int mRefundProduct;
    private int mReduceAmount;
    /**
     * Operation string of the last refund calculation. "HAS_CONFIRM" means the fee is known, and
     * "WAIT_CONFIRM" forces placeholder amounts.
     */
    private String mResultType;
    /**
     * HTML hint chosen by showCalcResult according to the reason and the calculation result.
     */
    private String mRefundHint;
    /**
     * Chosen refund way: 0 is none, 1 the first option, 2 the second. nextClick blocks reason
     * types 2 and 4 while it is 0.
     */
    private int mWayType;
    /**
     * Change orders of this order. They start from the intent JSON, getChangeList replaces them,
     * and calcAmount uses them to rebuild the fee items.
     */
    List<OrderFlightDetailModel> changeOrderList = new ArrayList<>();
    private InternationRefundFlightListAdapterV2 mRefundFlightAdapter;
    /**
     * Selected passengers only. The checkbox listener adds and removes entries, and a
     * single-passenger order is added automatically. Its size multiplies every amount in
     * calcAmount and getFeeList.
     */
    private List<PassengersModel> mPassengerList = new ArrayList<>();
    /**
     * Chosen legs, split into plain and connecting and into outbound and return. nextClick appends
     * the return lists onto copies of the outbound ones before bundling.
     */
    List<OrderFlightDetailModel> chooseFlights_go = new ArrayList<>();
    List<OrderFlightDetailModel> chooseFlights_back = new ArrayList<>();
    List<ConnectFlightBooking> chooseConnectFlights_go = new ArrayList<>();
    List<ConnectFlightBooking> chooseConnectFlights_back = new ArrayList<>();
    /**
     * Each dialog field is replaced with a new instance every time its show method runs. The
     * reason dialog's confirm button dismisses the stored instance.
     */
    private CommonCustomViewDialogV2 mReasonDialog;
    private CommonCustomViewDialogV2 mFeeItemDialog;
    private CommonCustomViewDialogV2 mRefundChangeRuleDialog;
    /**
     * Rule data from requestOrderAfter. The rule dialog opens only while this is non-null.
     */
    private RefundChangeRuleModel mRefundChangeRuleModel;


    @Override
    public int setContentViewResId() {
        // Status bar styling is applied here, before the layout id is returned, so it is in place
        // when the content view is inflated.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.color_238cfc)
                .navigationBarColor(R.color.white)
                .init();
        return R.layout.activity_apply_refund_flight_v2;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public ApplyRefundFlightPresenter bindPresenter() {
        return new ApplyRefundFlightPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        // Reads the extras directly, so the starting intent must carry an extras bundle even when
        // only "orderId" is supplied.
        String bundleJson = getIntent().getExtras().getString("bundle");
        String changeJson = getIntent().getExtras().getString("changeOrderList");
        // With order JSON present, the order is parsed locally and its id reused. Without it, only
        // the id is read and the presenter is asked to load the order, which reaches
        // onOrderDetailSuc later.
        if (!TextUtils.isEmpty(bundleJson)) {
            mFlightDetailModel = GsonUtil.stringToObject(bundleJson, OrderFlightDetailModel.class);
            if (mFlightDetailModel != null) {
                mOrderId = mFlightDetailModel.getId();
            }
        } else {
            mOrderId = getIntent().getStringExtra("orderId");
            mPresenter.getOrderInfo(mOrderId);
        }

        // Change orders passed in by the caller seed the list until getChangeList replaces it.
        if (!TextUtils.isEmpty(changeJson)) {
            changeOrderList = GsonUtil.stringToListObject(changeJson, OrderFlightDetailModel.class);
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
        rl_reason.setOnClickListener(mCustomClickListener);
        iv_refund_way_1.setOnClickListener(mCustomClickListener);
        iv_refund_way_2.setOnClickListener(mCustomClickListener);
        tv_refund_detail.setOnClickListener(mCustomClickListener);
        tv_calc_detail.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            // The inline reason rows set the text and voluntary flag but leave mReasonType
            // unchanged. A reason picked only here keeps -1, so nextClick sends the user to the
            // upload screen.
            case R.id.cl_reason_1:
                setReasonIcon(1);
                mReasonStr = tv_reason_1.getText().toString();
                mIsVoluntary = true;
                break;
            case R.id.cl_reason_2:
                setReasonIcon(2);
                mReasonStr = tv_reason_2.getText().toString();
                mIsVoluntary = false;
                break;
            case R.id.cl_reason_3:
                setReasonIcon(3);
                mReasonStr = tv_reason_3.getText().toString();
                mIsVoluntary = false;
                break;
            case R.id.btn_next:
                nextClick();
                break;
            case R.id.rl_reason:
                showReasonDialog();
                break;
            // Tapping a refund-way icon records the way and redraws the deadline texts that match
            // the current mReasonType.
            case R.id.iv_refund_way_1:
                setWayIcon(1);
                break;
            case R.id.iv_refund_way_2:
                setWayIcon(2);
                break;
            case R.id.tv_refund_detail:
                // The rule dialog is offered only after requestOrderAfter has returned a non-null
                // rule model.
                if (mRefundChangeRuleModel != null) {
                    showRefundChangeRuleDialog();
                }
                break;
            case R.id.tv_calc_detail:
                showFeeIemDialog();
                break;
        }
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("申请退票");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_passenger.setLayoutManager(layoutManager);
        mAdapter = new BaseQuickAdapter<PassengersModel, BaseViewHolder>(R.layout.item_apply_refund_flight_passenger_v2) {
            @Override
            public void convert(BaseViewHolder helper, PassengersModel item) {
                // Display name rule: use the Latin "Last/First" form when a last name exists,
                // otherwise the local name; ID cards always use the local name. Example: "张三",
                // "ZHANG", "SAN" shows "ZHANG/SAN" on a passport but "张三" on IDCARD.
                String nameStr = "";
                if (!TextUtils.isEmpty(item.getName())) {
                    nameStr = item.getName();
                }
                String name_eStr = "";
                if (!TextUtils.isEmpty(item.getLastName())) {
                    name_eStr = item.getLastName() + "/";
                    if (!TextUtils.isEmpty(item.getFirstName())) {
                        name_eStr = name_eStr + item.getFirstName();
                    }
                }

                if (TextUtils.equals(item.getIdcType(), "IDCARD")) {
                    name_eStr = nameStr;
                }
                String name = nameStr;
                // Falls back to the local name when no Latin form was built, for example when the
                // last name is empty.
                if (!TextUtils.isEmpty(name_eStr.trim())) {
                    name = name_eStr;
                }

                helper.setText(R.id.tv_name, name);

                CheckBox cb_passenger = helper.getView(R.id.cb_passenger);
                // Compares the size of the selected list, not of all passengers. The checkbox is
                // hidden when exactly one passenger is selected at bind time, which covers the
                // auto-selected single passenger.
                if (1 == mPassengerList.size()) {
                    cb_passenger.setVisibility(View.GONE);
                } else {
                    cb_passenger.setVisibility(View.VISIBLE);
                }
                cb_passenger.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checking a passenger selects it, adds it to mPassengerList and asks for
                        // its ticket statuses keyed by ticket number and name. The name falls back
                        // to "Last/First" when the local name is empty.
                        if (cb_passenger.isChecked()) {
                            item.setSelect(true);
                            mPassengerList.add(item);
                            Map map = new HashMap<>();
                            map.put("ticket_number", item.getTicketNo());
                            map.put("code", "NM");
                            map.put("orderId", mOrderId);
                            String name = item.getName();
                            if (TextUtils.isEmpty(name)) {
                                name = item.getLastName() + "/" + item.getFirstName();
                            }
                            map.put("value", name);
                            mPresenter.checkTicketStatusList(map, item);
                        } else {
                            item.setSelect(false);
                            mPassengerList.remove(item);
                        }
                        // Runs after both checking and unchecking, so the fee estimate always
                        // follows the current selection.
                        getCalcRefund(mOrderId);
                    }
                });
            }
        };
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_passenger.setAdapter(mAdapter);

        LinearLayoutManager layoutManager_flight = new LinearLayoutManager(this);
        rv_flight_info.setLayoutManager(layoutManager_flight);
        mRefundFlightAdapter = new InternationRefundFlightListAdapterV2();
        mRefundFlightAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_flight_info.setAdapter(mRefundFlightAdapter);

        mRefundFlightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // The adapter reports a toggle with position and direction, but selectTrip acts on every
        // leg of the order regardless of which one was tapped.
        mRefundFlightAdapter.setmListener(new InternationRefundFlightListAdapterV2.ICallBackListener() {
            @Override
            public void onClickSelect(int pos, boolean isChecked, boolean isReturn) {
                selectTrip(pos, isChecked, isReturn);
            }
        });

        // With a sub-list the order is a round trip shown in return mode. Otherwise the order
        // itself is the single row.
        if (null != mFlightDetailModel) {
            if (mFlightDetailModel.getSubList() != null && !mFlightDetailModel.getSubList().isEmpty()) {
                List<OrderFlightDetailModel> subList = mFlightDetailModel.getSubList();
                mRefundFlightAdapter.setReturn(true);
                mRefundFlightAdapter.setNewData(subList);
            } else {
                List<OrderFlightDetailModel> subList = Lists.newArrayList(mFlightDetailModel);
                mRefundFlightAdapter.setReturn(false);
                mRefundFlightAdapter.setNewData(subList);
            }
        }

        // Both requests start here. The passenger list returns through onPassengerSuccess, and the
        // rule data through setInfo or setErrorInfo.
        mPresenter.getPassenger(mOrderId);
        requestOrderAfter(mOrderId);

        // Called directly with the intent's order, so the same detail handling runs as when the
        // presenter loads the order.
        if (null != mFlightDetailModel) {
            onOrderDetailSuc(mFlightDetailModel);
        }
    }

    /**
     * Selects or clears all legs at once; pos and isReturn are not read. For each leg, a
     * connection of more than one segment puts its first two segments into the connecting lists,
     * otherwise the leg itself goes into the plain lists. The adapter is then refilled so that the
     * check marks redraw.
     */
    private void selectTrip(int pos, boolean isChecked, boolean isReturn) {
        if (!isChecked) {
            // Round-trip path: the sub-list must hold at least two entries, where index 0 is
            // treated as outbound and index 1 as return.
            if (mFlightDetailModel.getSubList() != null && !mFlightDetailModel.getSubList().isEmpty()) {
                // Clearing removes items unconditionally, and remove is a no-op for items not in
                // the list.
                if (mFlightDetailModel.getSubList().get(0).getConnectFlight() != null && mFlightDetailModel.getSubList().get(0).getConnectFlight().size() > 1) {
                    mFlightDetailModel.getSubList().get(0).getConnectFlight().get(0).setSelect(false);
                    mFlightDetailModel.getSubList().get(0).getConnectFlight().get(1).setSelect(false);
                    chooseConnectFlights_go.remove(mFlightDetailModel.getSubList().get(0).getConnectFlight().get(0));
                    chooseConnectFlights_go.remove(mFlightDetailModel.getSubList().get(0).getConnectFlight().get(1));
                } else {
                    mFlightDetailModel.getSubList().get(0).setSelect(false);
                    chooseFlights_go.remove(mFlightDetailModel.getSubList().get(0));
                }
                if (mFlightDetailModel.getSubList().get(1).getConnectFlight() != null && mFlightDetailModel.getSubList().get(1).getConnectFlight().size() > 1) {
                    mFlightDetailModel.getSubList().get(1).getConnectFlight().get(0).setSelect(false);
                    mFlightDetailModel.getSubList().get(1).getConnectFlight().get(1).setSelect(false);
                    chooseConnectFlights_back.remove(mFlightDetailModel.getSubList().get(1).getConnectFlight().get(0));
                    chooseConnectFlights_back.remove(mFlightDetailModel.getSubList().get(1).getConnectFlight().get(1));
                } else {
                    mFlightDetailModel.getSubList().get(1).setSelect(false);
                    chooseFlights_back.remove(mFlightDetailModel.getSubList().get(1));
                }

            } else {
                // One-way path: the order itself is the leg, or its first two connecting segments
                // are.
                if (mFlightDetailModel.getConnectFlight() != null && mFlightDetailModel.getConnectFlight().size() > 1) {
                    mFlightDetailModel.getConnectFlight().get(0).setSelect(false);
                    mFlightDetailModel.getConnectFlight().get(1).setSelect(false);
                    chooseConnectFlights_go.remove(mFlightDetailModel.getConnectFlight().get(0));
                    chooseConnectFlights_go.remove(mFlightDetailModel.getConnectFlight().get(1));
                } else {
                    mFlightDetailModel.setSelect(false);
                    chooseFlights_go.remove(mFlightDetailModel);
                }
            }
        } else {
            // Selecting adds only items whose clickable flag is still true, so legs disabled by
            // onCheckTicketStatusList stay unselected. The contains checks keep repeated selects
            // from adding duplicates.
            if (mFlightDetailModel.getSubList() != null && !mFlightDetailModel.getSubList().isEmpty()) {
                if (mFlightDetailModel.getSubList().get(0).getConnectFlight() != null && mFlightDetailModel.getSubList().get(0).getConnectFlight().size() > 1) {
                    if (mFlightDetailModel.getSubList().get(0).getConnectFlight().get(0).isClickable()) {
                        mFlightDetailModel.getSubList().get(0).getConnectFlight().get(0).setSelect(true);
                        if (!chooseConnectFlights_go.contains(mFlightDetailModel.getSubList().get(0).getConnectFlight().get(0)))
                            chooseConnectFlights_go.add(mFlightDetailModel.getSubList().get(0).getConnectFlight().get(0));
                    }
                    if (mFlightDetailModel.getSubList().get(0).getConnectFlight().get(1).isClickable()) {
                        mFlightDetailModel.getSubList().get(0).getConnectFlight().get(1).setSelect(true);
                        if (!chooseConnectFlights_go.contains(mFlightDetailModel.getSubList().get(0).getConnectFlight().get(1)))
                            chooseConnectFlights_go.add(mFlightDetailModel.getSubList().get(0).getConnectFlight().get(1));
                    }
                } else {
                    if (mFlightDetailModel.getSubList().get(0).isClickable()) {
                        mFlightDetailModel.getSubList().get(0).setSelect(true);
                        if (!chooseFlights_go.contains(mFlightDetailModel.getSubList().get(0)))
                            chooseFlights_go.add(mFlightDetailModel.getSubList().get(0));
                    }
                }
                if (mFlightDetailModel.getSubList().get(1).getConnectFlight() != null && mFlightDetailModel.getSubList().get(1).getConnectFlight().size() > 1) {
                    if (mFlightDetailModel.getSubList().get(1).getConnectFlight().get(0).isClickable()) {
                        mFlightDetailModel.getSubList().get(1).getConnectFlight().get(0).setSelect(true);
                        if (!chooseConnectFlights_back.contains(mFlightDetailModel.getSubList().get(1).getConnectFlight().get(0)))
                            chooseConnectFlights_back.add(mFlightDetailModel.getSubList().get(1).getConnectFlight().get(0));
                    }
                    if (mFlightDetailModel.getSubList().get(1).getConnectFlight().get(1).isClickable()) {
                        mFlightDetailModel.getSubList().get(1).getConnectFlight().get(1).setSelect(true);
                        if (!chooseConnectFlights_back.contains(mFlightDetailModel.getSubList().get(1).getConnectFlight().get(1)))
                            chooseConnectFlights_back.add(mFlightDetailModel.getSubList().get(1).getConnectFlight().get(1));
                    }
                } else {
                    if (mFlightDetailModel.getSubList().get(1).isClickable()) {
                        mFlightDetailModel.getSubList().get(1).setSelect(true);
                        if (!chooseFlights_back.contains(mFlightDetailModel.getSubList().get(1)))
                            chooseFlights_back.add(mFlightDetailModel.getSubList().get(1));
                    }
                }
            } else {
                if (mFlightDetailModel.getConnectFlight() != null && mFlightDetailModel.getConnectFlight().size() > 1) {
                    if (mFlightDetailModel.getConnectFlight().get(0).isClickable()) {
                        mFlightDetailModel.getConnectFlight().get(0).setSelect(true);
                        if (!chooseConnectFlights_go.contains(mFlightDetailModel.getConnectFlight().get(0)))
                            chooseConnectFlights_go.add(mFlightDetailModel.getConnectFlight().get(0));
                    }

                    if (mFlightDetailModel.getConnectFlight().get(1).isClickable()) {
                        mFlightDetailModel.getConnectFlight().get(1).setSelect(true);
                        if (!chooseConnectFlights_go.contains(mFlightDetailModel.getConnectFlight().get(1)))
                            chooseConnectFlights_go.add(mFlightDetailModel.getConnectFlight().get(1));
                    }
                } else {
                    if (mFlightDetailModel.isClickable()) {
                        mFlightDetailModel.setSelect(true);
                        if (!chooseFlights_go.contains(mFlightDetailModel)) {
                            chooseFlights_go.add(mFlightDetailModel);
                        }
                    }
                }
            }
        }

        // Only the round-trip branch sets the return flag again; the one-way branch keeps the flag
        // already set.
        if (mFlightDetailModel.getSubList() != null && !mFlightDetailModel.getSubList().isEmpty()) {
            List<OrderFlightDetailModel> subList = mFlightDetailModel.getSubList();
            mRefundFlightAdapter.setReturn(true);
            mRefundFlightAdapter.setNewData(subList);
        } else {
            List<OrderFlightDetailModel> subList = Lists.newArrayList(mFlightDetailModel);
            mRefundFlightAdapter.setNewData(subList);
        }
    }

    @Override
    public void onOrderDetailSuc(OrderFlightDetailModel orderFlightDetailModel) {
        mFlightDetailModel = orderFlightDetailModel;

        // Shows a loading indicator and replaces changeOrderList when the server answers.
        getChangeList(orderFlightDetailModel);

        if (mFlightDetailModel.getSubList() != null && !mFlightDetailModel.getSubList().isEmpty()) {
            List<OrderFlightDetailModel> subList = mFlightDetailModel.getSubList();
            mRefundFlightAdapter.setReturn(true);
            mRefundFlightAdapter.setNewData(subList);
        } else {
            List<OrderFlightDetailModel> subList = Lists.newArrayList(mFlightDetailModel);
            mRefundFlightAdapter.setReturn(false);
            mRefundFlightAdapter.setNewData(subList);
            // A one-way order without connecting segments is added to chooseFlights_go straight
            // away, so the user does not have to tick it. Its select flag is not set here.
            if (null == mFlightDetailModel.getConnectFlight()) {
                chooseFlights_go.addAll(subList);
            }
        }

        // If the passenger list arrived first with a single passenger, the status check that
        // onPassengerSuccess skipped for want of an order is made here.
        if (CollectionUtils.isNotEmpty(mPassengerList) && mPassengerList.size() == 1) {
            Map map = new HashMap<>();
            map.put("ticket_number", mPassengerList.get(0).getTicketNo());
            map.put("code", "NM");
            map.put("orderId", mOrderId);
            String name = mPassengerList.get(0).getName();
            if (TextUtils.isEmpty(name)) {
                name = mPassengerList.get(0).getLastName() + "/" + mPassengerList.get(0).getFirstName();
            }
            map.put("value", name);
            if (null != mFlightDetailModel)
                mPresenter.checkTicketStatusList(map, mPassengerList.get(0));
        }

    }

    @Override
    public void onFlightInfoSuccess(FlightModel entity) {

    }

    @Override
    public void onInternationFlightInfoSuc(List<InternationFlightModel> list) {

    }

    @Override
    public void onPassengerSuccess(List<PassengersModel> list) {
        if (CollectionUtils.isNotEmpty(list) && list.size() == 1) {
            list.get(0).setSelect(true);
            mPassengerList.add(list.get(0));
            Map map = new HashMap<>();
            map.put("ticket_number", list.get(0).getTicketNo());
            map.put("code", "NM");
            map.put("orderId", mOrderId);
            String name = list.get(0).getName();
            if (TextUtils.isEmpty(name)) {
                name = list.get(0).getLastName() + "/" + list.get(0).getFirstName();
            }
            map.put("value", name);
            if (null != mFlightDetailModel)
                mPresenter.checkTicketStatusList(map, list.get(0));
        }
        // The full list goes to the adapter whatever its size. An empty list shows the empty view.
        mAdapter.setNewData(list);
    }

    @Override
    public void onCheckTicketStatus(FlightTicketStatusModel flightTicketStatusModel, PassengersModel passengersModel) {

    }

    @Override
    public void onCheckTicketStatusList(List<FlightTicketStatusModel> flightTicketStatusModel, PassengersModel passengersModel) {
        // Warns once for each flight number whose status differs from the last stored result. The
        // name lookups inside have no effect on the dialog text.
        if (null != this.flightTicketStatusModels) {
            for (FlightTicketStatusModel oldStatus : this.flightTicketStatusModels) {
                for (FlightTicketStatusModel newStatus : flightTicketStatusModel) {
                    if (oldStatus.getFlightNumber().equals(newStatus.getFlightNumber())
                            && !oldStatus.getTicket_status().equals(newStatus.getTicket_status())) {
                        if (TextUtils.isEmpty(passengersModel.getName())) {
                            passengersModel.getLastName();
                            passengersModel.getFirstName();
                        }
                        showAlertDialog("检测到乘客可退航段不一致，本次退票申请将根据可退航段自动分组提交，继续提交核对退票信息");
                    }
                }
            }
        }
        // Stored before the legs are updated, so the next passenger is compared with this one.
        this.flightTicketStatusModels = flightTicketStatusModel;
        List<OrderFlightDetailModel> orderFlightDetailList = mRefundFlightAdapter.getData();
        if (null != flightTicketStatusModel) {
            for (FlightTicketStatusModel statusModel : flightTicketStatusModel) {
                String status = statusModel.getTicket_status();
                for (OrderFlightDetailModel flightModel : orderFlightDetailList) {
                    // Matching is by flight number: a connecting leg with more than one segment is
                    // matched per segment, any other leg as a whole.
                    if (flightModel.getConnectFlight() != null && flightModel.getConnectFlight().size() > 1) {
                        for (ConnectFlightBooking bookingModel : flightModel.getConnectFlight()) {
                            if (bookingModel.getFlightNo().equals(statusModel.getFlightNumber())) {
                                // Checked-in, left-aboard and used or flown tickets make that leg
                                // or segment unclickable. Nothing in this class sets the flag back
                                // to true, so a leg disabled for one passenger stays disabled.
                                if (TextUtils.equals(status, ConstantFlight.TicketStatus.CHECKED_IN.getStatus())
                                        || TextUtils.equals(status, ConstantFlight.TicketStatus.LFET_ABOARD.getStatus())
                                        || TextUtils.equals(status, ConstantFlight.TicketStatus.USED_FLOWN.getStatus())
                                ) {
                                    bookingModel.setClickable(false);
                                }
                            }
                        }
                    } else {
                        if (flightModel.getFlightNo().equals(statusModel.getFlightNumber())) {
                            if (TextUtils.equals(status, ConstantFlight.TicketStatus.CHECKED_IN.getStatus())
                                    || TextUtils.equals(status, ConstantFlight.TicketStatus.LFET_ABOARD.getStatus())
                                    || TextUtils.equals(status, ConstantFlight.TicketStatus.USED_FLOWN.getStatus())
                            ) {
                                flightModel.setClickable(false);
                            }
                        }
                    }
                }
            }
        }
        // Re-sets the same list so that the adapter redraws the disabled rows.
        mRefundFlightAdapter.setNewData(orderFlightDetailList);
    }

    /**
     * Mismatch warning. Cancel only closes the dialog so the user can choose again, while confirm
     * opens the fee dialog, whose button goes on to nextClick.
     */
    private void showAlertDialog(String content) {
        new CommonAlertDialog()
                .setTitle(getString(R.string.alert_hint))
                .setContent(content)
                .setCancelStr("重新选择")
                .setConfirmStr("确定提交")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        showFeeIemDialog();
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    /**
     * Radio-style highlight for the three inline reason rows: only row i is drawn as selected.
     */
    private void setReasonIcon(int i) {
        iv_reason_1.setBackgroundResource(i == 1 ? R.drawable.order_pay_way_blue : R.drawable.order_pay_onway);
        iv_reason_2.setBackgroundResource(i == 2 ? R.drawable.order_pay_way_blue : R.drawable.order_pay_onway);
        iv_reason_3.setBackgroundResource(i == 3 ? R.drawable.order_pay_way_blue : R.drawable.order_pay_onway);
    }

    /**
     * Records the way, marks its icon, enables the next button's styling and shows the deadline
     * texts for that way.
     */
    private void setWayIcon(int i) {
        mWayType = i;
        iv_refund_way_1.setBackgroundResource(i == 1 ? R.drawable.order_pay_way_blue : R.drawable.order_pay_onway);
        iv_refund_way_2.setBackgroundResource(mWayType == 2 ? R.drawable.order_pay_way_blue : R.drawable.order_pay_onway);
        btn_next.setBackgroundResource(R.drawable.selector_btn_click_blue);
        btn_next.setTextColor(mContext.getResources().getColor(R.color.white));
        // Way 1 shows a review deadline three days from now. The colour span starts at index 4,
        // after the four characters "1.预计", so the date and the rest are orange.
        if (1 == i) {
            tv_refund_way_1_time.setVisibility(View.VISIBLE);
            tv_refund_way_1_tips.setVisibility(View.VISIBLE);
            tv_refund_way_2_time.setVisibility(View.GONE);
            tv_refund_way_2_tips.setVisibility(View.GONE);
            tv_refund_way_2_tips_2.setVisibility(View.GONE);
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, 3);
            Date date = calendar.getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分", Locale.getDefault());
            String timeStr = sdf.format(date);
            tv_refund_way_1_time.setText("1.预计" + timeStr + "前审核完成");
            SpannableString spannableString = new SpannableString(tv_refund_way_1_time.getText().toString());
            int length = spannableString.length();
            // SpannableString is built from toString(), so any earlier span on this text is
            // dropped and only this one remains.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2))
                    , 4, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_refund_way_1_time.setText(spannableString);
        } else if (2 == i) {
            tv_refund_way_1_time.setVisibility(View.GONE);
            tv_refund_way_1_tips.setVisibility(View.GONE);
            tv_refund_way_2_time.setVisibility(View.VISIBLE);
            tv_refund_way_2_tips.setVisibility(View.VISIBLE);
            tv_refund_way_2_tips_2.setVisibility(View.VISIBLE);
            // Way 2 re-colours texts only for reason types 2 and 4. For other types the way-2
            // texts keep whatever the reason dialog last put there.
            if (2 == mReasonType) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, 3);
                Date date = calendar.getTime();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分", Locale.getDefault());
                String timeStr = sdf.format(date);

                tv_refund_way_2_time.setText("1.预计" + timeStr + "前退款完成");
                SpannableString spannableString = new SpannableString(tv_refund_way_2_time.getText().toString());
                int length = spannableString.length();
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2))
                        , 4, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_refund_way_2_time.setText(spannableString);

                // Reason row 2 in the dialog set this text with a span from 4. Rebuilding from
                // toString() drops that span, so the colour now starts at index 5.
                SpannableString spannableString1 = new SpannableString(tv_refund_way_2_tips.getText().toString());
                int length1 = spannableString1.length();
                spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2))
                        , 5, length1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_refund_way_2_tips.setText(spannableString1);

                SpannableString spannableString2 = new SpannableString(tv_refund_way_2_tips_2.getText().toString());
                int length2 = spannableString2.length();
                spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2))
                        , 26, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_refund_way_2_tips_2.setText(spannableString2);
            } else if (4 == mReasonType) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, 3);
                Date date = calendar.getTime();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分", Locale.getDefault());
                String timeStr = sdf.format(date);

                tv_refund_way_2_time.setText("1.预计" + timeStr + "前退款完成");
                SpannableString spannableString = new SpannableString(tv_refund_way_2_time.getText().toString());
                int length = spannableString.length();
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2))
                        , 4, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_refund_way_2_time.setText(spannableString);

                SpannableString spannableString1 = new SpannableString("2.提交后将取消机位，无法再使用");
                int length1 = spannableString1.length();
                // In "2.提交后将取消机位，无法再使用", index 5 is the character after "2.提交后", so the orange run
                // starts at "将取消机位".
                spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2))
                        , 5, length1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_refund_way_2_tips.setText(spannableString1);

                SpannableString spannableString2 = new SpannableString("3.若病退审核不通过，则按照航司规则转为自愿退款，客服核实退票手续费后联系您");
                int length2 = spannableString2.length();
                // Index 25 in this text is the "客" that follows "转为自愿退款，", so only the closing
                // sentence about customer service is orange.
                spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2))
                        , 25, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_refund_way_2_tips_2.setText(spannableString2);
            }
        }
    }

    /**
     * Checks, in order, that passengers are selected, a reason is chosen, the order is loaded, at
     * least one leg is chosen and, for reason types 2 and 4, a refund way is picked. It then
     * starts the next screen with everything in a Bundle. Each failed check shows a toast and
     * returns.
     */
    private void nextClick() {
        // Selection is read from the adapter's isSelect flags rather than from mPassengerList.
        List<PassengersModel> allList = mAdapter.getData();
        List<PassengersModel> passengerList = new ArrayList<>();
        for (PassengersModel model : allList) {
            if (model.isSelect()) {
                passengerList.add(model);
            }
        }
        if (CollectionUtils.isEmpty(passengerList)) {
            ToastUtil.showShortToast("请选择退票乘客");
            return;
        }
        if (TextUtils.isEmpty(mReasonStr)) {
            ToastUtil.showShortToast("请选择退票原因");
            return;
        }
        if (null == mFlightDetailModel) {
            ToastUtil.showShortToast("航班信息有误");
            return;
        }

        // Only reason type 1 goes to the confirmation screen. Every other value, including -1 from
        // the inline rows, goes to the upload screen.
        Intent intent = null;
        if (1 == mReasonType) {
            intent = new Intent(this, ApplyRefundFlightConfirmActivityV2.class);
        } else {
            intent = new Intent(this, ApplyRefundFlightActivityFileV2.class);
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle", mFlightDetailModel);
        bundle.putSerializable("passenger", (Serializable) passengerList);
        bundle.putSerializable("allPassenger", (Serializable) allList);
        // Copies of the outbound lists, with the return lists appended, are placed in the bundle.
        List<OrderFlightDetailModel> chooseFlights = new ArrayList<>(chooseFlights_go);
        if (null != chooseFlights_back) {
            chooseFlights.addAll(chooseFlights_back);
        }
        bundle.putSerializable("chooseFlights", (Serializable) chooseFlights);
        List<ConnectFlightBooking> chooseConnectFlights = new ArrayList<>(chooseConnectFlights_go);
        if (null != chooseConnectFlights_back) {
            chooseConnectFlights.addAll(chooseConnectFlights_back);
        }
        bundle.putSerializable("chooseConnectFlights", (Serializable) chooseConnectFlights);

        // This check runs after the lists are built, so it sees the combined outbound and return
        // choices.
        if (ObjectUtil.isEmpty(chooseFlights)
                && ObjectUtil.isEmpty(chooseConnectFlights)) {
            ToastUtil.showShortToast("请选择退票行程");
            return;
        }

        // Reason type 3 is not checked here, because its dialog confirm resets mWayType to 0.
        if ((2 == mReasonType || 4 == mReasonType) && 0 == mWayType) {
            ToastUtil.showShortToast("请选择退票方式");
            return;
        }

        // uploadType is always 1 from this screen. The remark is the raw text of the input field
        // and may be empty.
        bundle.putBoolean("voluntary", mIsVoluntary);
        bundle.putString("reason", mReasonStr);
        bundle.putInt("wayType", mWayType);
        bundle.putInt("uploadType", 1);
        bundle.putInt("reasonType", mReasonType);
        bundle.putString("remark", et_remark.getText().toString());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Builds the rule dialog: three tabs above a scroll view, kept in step in both directions.
     * Scrolling selects a tab and tapping a tab scrolls to its section.
     */
    private void showRefundChangeRuleDialog() {
        View view = getLayoutInflater().inflate(R.layout.activity_refund_change_rule_v2, null, false);
        MagicIndicator magic_indicator = view.findViewById(R.id.magic_indicator);
        NestedScrollView scroll_view = view.findViewById(R.id.scroll_view);
        TextView tv_bag_title = view.findViewById(R.id.tv_bag_title);
        LinearLayout ll_rule = view.findViewById(R.id.ll_rule);

        scroll_view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int tvBagTop = tv_bag_title.getTop();
                int llRuleTop = ll_rule.getTop();
                // Tab 0 within 10 px of the top; tab 1 within 100 px below the baggage title; tab
                // 2 within 100 px below the rule block. Between these bands the selected tab is
                // left unchanged.
                if (scrollY <= 10) {
                    magic_indicator.onPageSelected(0);
                    magic_indicator.onPageScrolled(0, 0, 0);
                } else if (scrollY > tvBagTop && scrollY < tvBagTop + 100) {
                    magic_indicator.onPageSelected(1);
                    magic_indicator.onPageScrolled(1, 0, 0);
                } else if (scrollY > llRuleTop && scrollY < llRuleTop + 100) {
                    magic_indicator.onPageSelected(2);
                    magic_indicator.onPageScrolled(2, 0, 0);
                }
            }
        });

        List<String> mTitleList = new ArrayList<>();
        mTitleList.add("产品说明");
        mTitleList.add("行李规定");
        mTitleList.add("退改签规则");
        // Adjust mode spreads the three titles evenly across the indicator's width.
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.color_main_blue));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.BLACK);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_16));
                titleView.setPadding(41, 0, 41, 0);
                titleView.setSelectedColor(getResources().getColor(R.color.color_main_blue));
                titleView.setText(mTitleList.get(index));
                // The indicator is updated by hand on tap because there is no ViewPager driving
                // it.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        magic_indicator.onPageSelected(index);
                        magic_indicator.onPageScrolled(index, 0, 0);
                        if (index == 0) {
                            scroll_view.scrollTo(0, 0);
                        } else if (index == 1) {
                            int scrollY = tv_bag_title.getTop();
                            scroll_view.scrollTo(0, scrollY);
                        } else if (index == 2) {
                            int scrollY = ll_rule.getTop();
                            scroll_view.scrollTo(0, scrollY);
                        }
                    }
                });
                return titleView;
            }
        });
        magic_indicator.setNavigator(commonNavigator);

        // The dialog opens on the baggage tab. The scroll uses the title's current top, read
        // before the dialog's view has been shown.
        magic_indicator.onPageSelected(1);
        magic_indicator.onPageScrolled(1, 0, 0);
        scroll_view.scrollTo(0, tv_bag_title.getTop());

        mRefundChangeRuleDialog = new CommonCustomViewDialogV2();
        mRefundChangeRuleDialog.setTitle("退改签规则");
        mRefundChangeRuleDialog.setTitleVisible(false);
        mRefundChangeRuleDialog.setCustomView(view);
        new WeakReference<>(mRefundChangeRuleDialog).get().show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    /**
     * Builds the reason dialog. A row tap records a pending type and updates the activity's reason
     * text and refund-way views at once. The confirm button commits the type to mReasonType,
     * adjusts the refund-way section and the next button, recalculates the refund and closes the
     * dialog.
     */
    private void showReasonDialog() {
        View view = getLayoutInflater().inflate(R.layout.view_refund_reson, null, false);
        // These locals share names with the activity's inline reason fields. Inside this method
        // the names refer to the dialog's views, except tv_reason and tv_reason_tips, which are
        // still the activity's.
        ImageView iv_reason_1 = (ImageView) view.findViewById(R.id.iv_reason_1);
        ImageView iv_reason_2 = (ImageView) view.findViewById(R.id.iv_reason_2);
        ImageView iv_reason_3 = (ImageView) view.findViewById(R.id.iv_reason_3);
        ImageView iv_reason_4 = (ImageView) view.findViewById(R.id.iv_reason_4);
        TextView tv_reason_1 = (TextView) view.findViewById(R.id.tv_reason_1);
        TextView tv_reason_2 = (TextView) view.findViewById(R.id.tv_reason_2);
        TextView tv_reason_3 = (TextView) view.findViewById(R.id.tv_reason_3);
        TextView tv_reason_4 = (TextView) view.findViewById(R.id.tv_reason_4);// 病退

        // Pre-marks the row that matches the last confirmed type. At -1 no row is marked.
        switch (mReasonType) {
            case 1:
                iv_reason_1.setBackgroundResource(R.drawable.order_pay_way_blue);
                break;
            case 2:
                iv_reason_2.setBackgroundResource(R.drawable.order_pay_way_blue);
                break;
            case 3:
                iv_reason_3.setBackgroundResource(R.drawable.order_pay_way_blue);
                break;
            case 4:
                iv_reason_4.setBackgroundResource(R.drawable.order_pay_way_blue);
                break;
            default:
                break;
        }

        // A one-element array lets the click listeners change the pending type. It starts at the
        // confirmed type, so confirming without a tap keeps the previous value.
        final int[] reasonType = new int[]{mReasonType};
        RelativeLayout cl_reason_1 = (RelativeLayout) view.findViewById(R.id.cl_reason_1);
        cl_reason_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first row marks itself, and the comparisons clear the other three rows
                // because the pending type is now 1. It also sets mReasonStr and mIsVoluntary at
                // once, before confirm.
                reasonType[0] = 1;
                iv_reason_1.setBackgroundResource(R.drawable.order_pay_way_blue);
                iv_reason_2.setBackgroundResource(reasonType[0] == 2 ? R.drawable.order_pay_way_blue : R.drawable.order_pay_onway);
                iv_reason_3.setBackgroundResource(reasonType[0] == 3 ? R.drawable.order_pay_way_blue : R.drawable.order_pay_onway);
                iv_reason_4.setBackgroundResource(reasonType[0] == 4 ? R.drawable.order_pay_way_blue : R.drawable.order_pay_onway);
                mIsVoluntary = true;
                mReasonStr = tv_reason_1.getText().toString();
                tv_reason.setText(mReasonStr);
                tv_reason_tips.setText("自愿退票，按航司规则收取手续费");
            }
        });
        RelativeLayout cl_reason_2 = (RelativeLayout) view.findViewById(R.id.cl_reason_2);
        cl_reason_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reasonType[0] = 2;
                iv_reason_1.setBackgroundResource(R.drawable.order_pay_onway);
                iv_reason_2.setBackgroundResource(reasonType[0] == 2 ? R.drawable.order_pay_way_blue : R.drawable.order_pay_onway);
                iv_reason_3.setBackgroundResource(reasonType[0] == 3 ? R.drawable.order_pay_way_blue : R.drawable.order_pay_onway);
                iv_reason_4.setBackgroundResource(reasonType[0] == 4 ? R.drawable.order_pay_way_blue : R.drawable.order_pay_onway);
                mIsVoluntary = false;
                mReasonStr = tv_reason_2.getText().toString();
                tv_reason.setText(mReasonStr);
                tv_reason_tips.setText("需上传证明材料");
                // Type 2 shows the two-way choice and sets the way-2 labels. The span from index 4
                // starts after "2.提交", and setWayIcon later re-colours it from index 5.
                cl_refund_way_0.setVisibility(View.GONE);
                cl_refund_way_1.setVisibility(View.VISIBLE);
                cl_refund_way_2.setVisibility(View.VISIBLE);
                tv_refund_way_1.setText("取消退票，继续出行");
                tv_refund_way_2.setText("按照自愿退票");
                tv_refund_way_2_tips.setText("2.提交后将不会取消机位");

                SpannableString spannableString = new SpannableString(tv_refund_way_2_tips.getText().toString());
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2));
                spannableString.setSpan(colorSpan, 4, tv_refund_way_2_tips.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_refund_way_2_tips.setText(spannableString);
            }
        });
        RelativeLayout cl_reason_3 = (RelativeLayout) view.findViewById(R.id.cl_reason_3);
        // Type 3 hides the two-way choice, shows the single-way panel and sets mWayType to 1. The
        // panel shows a latest refund date seven days ahead and a review date three days ahead.
        cl_reason_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reasonType[0] = 3;
                iv_reason_1.setBackgroundResource(R.drawable.order_pay_onway);
                iv_reason_2.setBackgroundResource(reasonType[0] == 2 ? R.drawable.order_pay_way_blue : R.drawable.order_pay_onway);
                iv_reason_3.setBackgroundResource(reasonType[0] == 3 ? R.drawable.order_pay_way_blue : R.drawable.order_pay_onway);
                iv_reason_4.setBackgroundResource(reasonType[0] == 4 ? R.drawable.order_pay_way_blue : R.drawable.order_pay_onway);
                mIsVoluntary = false;
                mReasonStr = tv_reason_3.getText().toString();
                tv_reason.setText(mReasonStr);
                tv_reason_tips.setText("需上传证明材料");
                cl_refund_way_0.setVisibility(View.VISIBLE);
                cl_refund_way_1.setVisibility(View.GONE);
                cl_refund_way_2.setVisibility(View.GONE);
                // This value holds only until confirm, which resets mWayType to 0 for type 3.
                mWayType = 1;
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, 7);
                Date date = calendar.getTime();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分", Locale.getDefault());
                String timeStr = sdf.format(date);
                tv_refund_way_0_tips1.setText("预计最晚" + timeStr + "前退款完成；");
                // The span starts at index 4, after "预计最晚", so the seven-day date and the rest are
                // orange.
                SpannableString spannableString = new SpannableString(tv_refund_way_0_tips1.getText().toString());
                int length = spannableString.length();
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2))
                        , 4, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_refund_way_0_tips1.setText(spannableString);

                Calendar reviewCalendar = Calendar.getInstance();
                reviewCalendar.add(Calendar.DATE, 3);
                Date reviewDate = reviewCalendar.getTime();
                String reviewTimeStr = sdf.format(reviewDate);

                // The prefix "1.提交资料后将由航司审核，预计" is 16 characters, the date pattern gives 18 and
                // "之前完成审核；" gives 7. So index 41 is the "若" that starts the sentence about the
                // review result, and the span colours from there.
                tv_refund_way_0_tips2.setText("1.提交资料后将由航司审核，预计" + reviewTimeStr + "之前完成审核；若审核通过全额退票退款，若审核不通过将按照航司规则转为自愿原因退票，客服核实退票手续费后联系您");
                SpannableString spannableString2 = new SpannableString(tv_refund_way_0_tips2.getText().toString());
                int length2 = spannableString2.length();
                ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2));
                spannableString2.setSpan(colorSpan2, 41, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_refund_way_0_tips2.setText(spannableString2);

                // Colours characters 8 to 20 of this row's current text, which is set elsewhere,
                // not in this class.
                SpannableString spannableString3 = new SpannableString(tv_refund_way_0_tips3.getText().toString());
                ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2));
                spannableString3.setSpan(colorSpan3, 8, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_refund_way_0_tips3.setText(spannableString3);
            }
        });
        RelativeLayout cl_reason_4 = (RelativeLayout) view.findViewById(R.id.cl_reason_4);
        // Type 4 shows the two-way choice with its own labels. The way-2 tips get spans from 5 and
        // 25, the same positions setWayIcon uses for this type.
        cl_reason_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reasonType[0] = 4;
                iv_reason_1.setBackgroundResource(R.drawable.order_pay_onway);
                iv_reason_2.setBackgroundResource(reasonType[0] == 2 ? R.drawable.order_pay_way_blue : R.drawable.order_pay_onway);
                iv_reason_3.setBackgroundResource(reasonType[0] == 3 ? R.drawable.order_pay_way_blue : R.drawable.order_pay_onway);
                iv_reason_4.setBackgroundResource(reasonType[0] == 4 ? R.drawable.order_pay_way_blue : R.drawable.order_pay_onway);
                mIsVoluntary = false;
                mReasonStr = tv_reason_4.getText().toString();
                tv_reason.setText(mReasonStr);
                tv_reason_tips.setText("需上传证明材料");
                cl_refund_way_0.setVisibility(View.GONE);
                cl_refund_way_1.setVisibility(View.VISIBLE);
                cl_refund_way_2.setVisibility(View.VISIBLE);
                tv_refund_way_1.setText("审核不通过继续出行");
                tv_refund_way_2.setText("不出行了，按照自愿退票");
                tv_refund_way_2_tips.setText("2.提交后将取消机位，无法再使用");

                SpannableString spannableString1 = new SpannableString(tv_refund_way_2_tips.getText().toString());
                int length1 = spannableString1.length();
                spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2))
                        , 5, length1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_refund_way_2_tips.setText(spannableString1);

                tv_refund_way_2_tips_2.setText("3.若病退审核不通过，则按照航司规则转为自愿退款，客服核实退票手续费后联系您");
                SpannableString spannableString2 = new SpannableString(tv_refund_way_2_tips_2.getText().toString());
                // The end index is read from the view's current text, which is the string set on
                // the line above.
                spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2))
                        , 25, tv_refund_way_2_tips_2.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_refund_way_2_tips_2.setText(spannableString2);
            }
        });
        Button btn_confirm = (Button) view.findViewById(R.id.btn_next);
        // Commits the pending type. Type 1 hides the way section and resets the way. Type 3 shows
        // it with the tips hidden and the way reset. Types 2 and 4, or -1 with no choice, show it
        // with the next button greyed until setWayIcon restyles it.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mReasonType = reasonType[0];
                // Only a real choice switches the reason text to normal colour and shows its tip.
                // At -1 both stay as they were.
                if (mReasonType > 0) {
                    tv_reason.setTextColor(getResources().getColor(R.color.text_normal));
                    tv_reason_tips.setVisibility(View.VISIBLE);
                }

                if (1 == mReasonType) {
                    ll_refund_way.setVisibility(View.GONE);
                    tv_refund_way_1_time.setVisibility(View.GONE);
                    tv_refund_way_1_tips.setVisibility(View.GONE);
                    tv_refund_way_2_time.setVisibility(View.GONE);
                    tv_refund_way_2_tips.setVisibility(View.GONE);
                    tv_refund_way_2_tips_2.setVisibility(View.GONE);
                    mWayType = 0;
                    iv_refund_way_1.setBackgroundResource(R.drawable.order_pay_onway);
                    iv_refund_way_2.setBackgroundResource(R.drawable.order_pay_onway);
                    btn_next.setText("下一步");
                    btn_next.setBackgroundResource(R.drawable.selector_btn_click_blue);
                    btn_next.setTextColor(mContext.getResources().getColor(R.color.white));
                } else if (3 == mReasonType) {
                    ll_refund_way.setVisibility(View.VISIBLE);
                    btn_next.setText("下一步，提交资料");
                    btn_next.setBackgroundResource(R.drawable.selector_btn_click_blue);
                    btn_next.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_refund_way_1_time.setVisibility(View.GONE);
                    tv_refund_way_1_tips.setVisibility(View.GONE);
                    tv_refund_way_2_time.setVisibility(View.GONE);
                    tv_refund_way_2_tips.setVisibility(View.GONE);
                    tv_refund_way_2_tips_2.setVisibility(View.GONE);
                    mWayType = 0;
                    iv_refund_way_1.setBackgroundResource(R.drawable.order_pay_onway);
                    iv_refund_way_2.setBackgroundResource(R.drawable.order_pay_onway);
                } else {
                    ll_refund_way.setVisibility(View.VISIBLE);
                    btn_next.setText("下一步，提交资料");
                    btn_next.setBackgroundResource(R.drawable.selector_btn_click_gray);
                    btn_next.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
                }
                // The fee is recalculated after every confirm, because mIsVoluntary and
                // mReasonType decide which amounts showCalcResult shows.
                getCalcRefund(mOrderId);
                mReasonDialog.dismiss();
            }
        });

        mReasonDialog = new CommonCustomViewDialogV2();
        mReasonDialog.setTitle("请您选择退票原因");
        mReasonDialog.setCustomView(view);
        new WeakReference<>(mReasonDialog).get().show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    /**
     * Builds the refund detail dialog from the current fee items, selected passengers and the last
     * calculation result. Its button runs the same checks as the main next button.
     */
    private void showFeeIemDialog() {
        View view = getLayoutInflater().inflate(R.layout.view_refund_detail, null, false);
        Button btn_next = (Button) view.findViewById(R.id.btn_next);
        TextView tv_plan_amount = (TextView) view.findViewById(R.id.tv_plan_amount);
        TextView tv_reduce_charge = (TextView) view.findViewById(R.id.tv_reduce_charge);
        TextView tv_reduce_amount = (TextView) view.findViewById(R.id.tv_reduce_amount);
        TextView tv_tips = (TextView) view.findViewById(R.id.tv_tips);
        ImageView iv_tips = (ImageView) view.findViewById(R.id.iv_tips);

        RecyclerView rv_fee = (RecyclerView) view.findViewById(R.id.rv_fee);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_fee.setLayoutManager(linearLayoutManager);
        BaseQuickAdapter feeAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_custom_v2) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_content, item.getContent());
            }
        };
        // The list reflects the fee items after the last calcAmount run, which may have replaced
        // them with change-order fees.
        List<CustomModel> feeList = getFeeList(mFlightDetailModel);
        feeAdapter.setNewData(feeList);
        rv_fee.setAdapter(feeAdapter);
        feeAdapter.notifyDataSetChanged();

        // With one selected passenger the info icon is hidden. With several, the label names the
        // first and the count, and the icon shows all names joined by "、". With none, neither is
        // changed.
        if (mPassengerList.size() == 1) {
            iv_tips.setVisibility(View.GONE);
        } else if (mPassengerList.size() > 1) {
            tv_tips.setText("退票手续费(" + mPassengerList.get(0).getName() + "等" + mPassengerList.size() + "人)");
            iv_tips.setVisibility(View.VISIBLE);
        }
        iv_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String names = mPassengerList.stream().map(PassengersModel::getName).collect(Collectors.joining("、"));
                showToast(names);
            }
        });

        // The amount rules match the main screen in showCalcResult: a change order forces
        // placeholders, and real amounts need a voluntary reason and a result other than
        // "WAIT_CONFIRM".
        if (mFlightDetailModel.getChangeOrderId() != null
                && mFlightDetailModel.getChangeOrderId() != null) {
            tv_plan_amount.setText("费用待确认");
            tv_reduce_amount.setText("待确认");
            tv_reduce_amount.setTextColor(getResources().getColor(R.color.color_text));
        } else if (mIsVoluntary && !TextUtils.equals(mResultType, "WAIT_CONFIRM")) {
            tv_plan_amount.setText(StringUtils.formatRMBSymbol(mPlanRefundAmount));
            tv_reduce_amount.setText(StringUtils.formatRMBSymbol(mReduceAmount));
            // Shows the per-person fee times the selected passenger count, for example the
            // formatted fee followed by "x2" for two passengers.
            tv_reduce_charge.setText(StringUtils.formatRMBSymbol(mRefundAmount) + "x" + mPassengerList.size());
        } else {
            tv_plan_amount.setText("费用待确认");
            tv_reduce_amount.setText("待确认");
            tv_reduce_charge.setText("待确认");
        }
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextClick();
            }
        });
        mFeeItemDialog = new CommonCustomViewDialogV2();
        mFeeItemDialog.setTitle("退款明细");
        mFeeItemDialog.setCustomView(view);
        new WeakReference<>(mFeeItemDialog).get().show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    /**
     * Asks the server for the refund fee of the order, as a non-business refund application.
     * Errors go to onErrorStr, and success updates the amounts through showCalcResult.
     */
    public void getCalcRefund(String id) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", id);
            map.put("operation", "APPLY_REFUND");
            map.put("isBusiness", false);
            NetManager.getNet().requestCalcRefund(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<CalcRefundModel>>() {
                        @Override
                        public void _onError(int errorCode, String s) {
                            super._onError(errorCode, s);
                            onErrorStr(s);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<CalcRefundModel> result) {
                            super._onSuccess(result);
                            // No loading indicator is started by this request, so this hideLoading
                            // can also close an indicator opened by the change-list or rule
                            // requests.
                            hideLoading();
                            showCalcResult(result.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Requests the order's change orders and replaces changeOrderList with the result. The type
     * sent is 1 for the listed statuses, which include ticketed, refund and finished states, and 2
     * for any other status.
     */
    private void getChangeList(OrderFlightDetailModel orderFlightDetailModel) {
        int changeOrderType = 1;
        if (orderFlightDetailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_TICKET.name())
                || orderFlightDetailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.REFUND_WAIT_CONFIRM.name())
                || orderFlightDetailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.WAIT_CONFIRM.name())
                || orderFlightDetailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CLOSE.name())
                || orderFlightDetailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.CHANGE_REFUNDING.name())
                || orderFlightDetailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.REFUNDING.name())
                || orderFlightDetailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.REFUNDING_AMT.name())
                || orderFlightDetailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.REFUNDING_AMT1.name())
                || orderFlightDetailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_REFUND.name())
                || orderFlightDetailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_FINISH.name())
                || orderFlightDetailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.WAIT_TICKET.name())) {
            changeOrderType = 1;
        } else {
            changeOrderType = 2;
        }

        try {
            // The loading indicator is closed on both success and error.
            showLoading("加载中...");
            NetManager.getNet().requestChangeList(orderFlightDetailModel.getId(), changeOrderType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<OrderFlightDetailModel>>>() {
                        @Override
                        public void _onError(int errorCode, String s) {
                            super._onError(errorCode, s);
                            onErrorStr(s);
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<OrderFlightDetailModel>> result) {
                            super._onSuccess(result);
                            hideLoading();
                            // The list from the intent is cleared first, so after a successful
                            // response only server data remains.
                            changeOrderList.clear();
                            changeOrderList.addAll(result.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Turns each fee item into a title and content row. The content is the per-person price times
     * the number of selected passengers, or "费用待确认" while the order waits for confirmation.
     */
    private List<CustomModel> getFeeList(OrderFlightDetailModel flightDetailModel) {
        int passengerSize = 0;
        if (CollectionUtils.isNotEmpty(mPassengerList)) {
            passengerSize = mPassengerList.size();
        }
        List<CustomModel> feeList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(flightDetailModel.getFeeItems())) {
            String title = "";
            int i = 1;
            for (FeeItemModel feeItemModel : flightDetailModel.getFeeItems()
            ) {
                CustomModel feeModel = new CustomModel();
                title = feeItemModel.getItemName();
                // The price is cast to int before formatting. The count is 0 when no passenger is
                // selected.
                String content = StringUtils.formatRMBSymbol((int) feeItemModel.getItemPrice())
                        + "\tx\t" + passengerSize;
                if (TextUtils.equals(flightDetailModel.getOrderStatus(), ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
                    content = "费用待确认";
                }
                // Repeated change-fee items are numbered in order. Example: items 改签费, another
                // fee, 改签费 become "改签费1", the other fee, "改签费2".
                if (title.equals("改签费")) {
                    title = title + (i);
                    i++;
                }
                feeModel.setTitle(title);
                feeModel.setContent(content);
                feeList.add(feeModel);
            }
        }
        return feeList;
    }

    /**
     * Recomputes the fee totals. When change orders exist the fee items are rebuilt from them
     * first; the items are then summed per person and scaled by the selected passenger count. Runs
     * on every calculation result.
     */
    private void calcAmount() {
        // The order's own fee items are replaced, not extended, so repeated runs do not pile up
        // entries.
        if (changeOrderList != null && changeOrderList.size() > 0) {
            mFlightDetailModel.setFeeItems(new ArrayList<>());
            for (OrderFlightDetailModel flightDetail : changeOrderList
            ) {
                if (null != flightDetail.getChangeOrder()) {
                    // A change order that itself has no further change order contributes its own
                    // fee items. Every change entry with a change order also contributes the
                    // entry's fee items.
                    if (null == flightDetail.getChangeOrder().getChangeOrder()) {
                        mFlightDetailModel.getFeeItems().addAll(flightDetail.getChangeOrder().getFeeItems());
                    }
                    mFlightDetailModel.getFeeItems().addAll(flightDetail.getFeeItems());
                }
            }
        }

        // All three totals stay 0 when the order has no fee items, and the stored fields are still
        // overwritten with 0.
        int amount = 0;
        int refundAmount = 0;
        int reduceAmount = 0;
        if (null != mFlightDetailModel && CollectionUtils.isNotEmpty(mFlightDetailModel.getFeeItems())) {
            for (FeeItemModel feeItemModel : mFlightDetailModel.getFeeItems()
            ) {
                amount += feeItemModel.getItemPrice();
            }
            // Example: items 800 and 200 sum to 1000, and with 2 passengers and a per-person fee
            // of 150 this gives refund 2000, reduction 300 and plan 1700.
            refundAmount = amount * mPassengerList.size();
            reduceAmount = mRefundAmount * mPassengerList.size();
            amount = refundAmount - reduceAmount;
        }

        mPlanRefundAmount = amount;
        mRefundProduct = refundAmount;
        mReduceAmount = reduceAmount;
    }

    /**
     * Applies a refund calculation result. It stores the operation and fee, recomputes totals and
     * sets the policy line, the hint and the amounts. Unless the result is null, the bottom bar is
     * shown only for reason type 1.
     */
    private void showCalcResult(CalcRefundModel calcRefundModel) {
        if (calcRefundModel != null) {
            mResultType = calcRefundModel.getOperation();
            mRefundAmount = calcRefundModel.getAmount();
            calcAmount();

            // Default hint, kept for non-voluntary reasons only when the branch below does not
            // replace it.
            mRefundHint = "提交退票将为您核实退票手续费并联系您，确认退票后<font color=\"#ff6600\">座位将被取消，无法继续乘机。</font><br>" +
                    "原机票退款预计在确认后<font color=\"#ff6600\">1小时内</font>为您退款，具体退款时间以实际到账为准。";

            if (mIsVoluntary) {
                // For a voluntary reason with a confirmed fee, a change order switches the line to
                // a review notice. Otherwise the per-person fee is shown.
                if (TextUtils.equals(mResultType, "HAS_CONFIRM")) {
                    if (mFlightDetailModel.getChangeOrderId() != null
                            && mFlightDetailModel.getChangeOrderId() != null) {
                        tv_refund_policy.setText("提交审核，按航空公司规定收费");
                        mRefundHint = "提交退票将为您核实退票手续费并联系您，确认退票后<font color=\"#ff6600\">座位将被取消，无法继续乘机。</font><br>" +
                                "原机票退款预计在确认后<font color=\"#ff6600\">1小时内</font>为您退款，具体退款时间以实际到账为准。";
                    } else {
                        tv_refund_policy.setText("退票手续费\t\t" + StringUtils.formatRMBSymbol(mRefundAmount) + "/人");
                        mRefundHint = "退票提交后，<font color=\"#ff6600\">座位将被取消，无法继续乘机。</font>请谨慎操作。<br>" +
                                "若退票申请通过，预计在<font color=\"#ff6600\">1小时内</font>为您退款，具体退款时间以实际到账为准。";
                    }
                } else {
                    // A voluntary reason with an unconfirmed fee always shows a review notice. The
                    // wording depends on whether a change order exists.
                    if (mFlightDetailModel.getChangeOrderId() != null && null != mFlightDetailModel) {
                        tv_refund_policy.setText("提交审核，根据航司退订退款");
                    } else {
                        tv_refund_policy.setText("提交审核，按航空公司规定收费");
                    }
                }
            } else {
                // Non-voluntary reasons keep whatever policy line was set before and get the
                // longer hint that mentions a callback if the review fails.
                mRefundHint = "退票提交后，<font color=\"#ff6600\">座位将被取消，无法继续乘机。</font>请谨慎操作。<br>" +
                        "若退票申请通过，预计在<font color=\"#ff6600\">1小时内</font>为您退款，具体退款时间以实际到账为准。<br>" +
                        "若审核不通过会有客服联系您，请确保预留联系人手机号能联系到您。";
            }

            // Global orders override the policy line set above. Reason type 1 shows the fee or a
            // review notice depending on the operation, and any other type shows the
            // free-refund-after-review line.
            if (mFlightDetailModel.isGlobal()) {
                if (1 == mReasonType) {
                    if (calcRefundModel.getOperation().equals("HAS_CONFIRM")) {
                        tv_refund_policy.setText("退票手续费" + StringUtils.formatRMBSymbol(mRefundAmount) + "/人");
                    } else {
                        tv_refund_policy.setText("提交审核，按航空公司规定收费");
                    }
                } else {
                    tv_refund_policy.setText("提交审核，审核通过后可免费退");
                }
            }

            // A change order always shows placeholders, because its fees come from several change
            // records.
            if (mFlightDetailModel.getChangeOrderId() != null
                    && mFlightDetailModel.getChangeOrderId() != null) {
                tv_plan_amount.setText("费用待确认");
                tv_reduce_amount.setText("待确认");
            } else if (mIsVoluntary && !TextUtils.equals(mResultType, "WAIT_CONFIRM")) {
                tv_plan_amount.setText(StringUtils.formatRMBSymbol(mPlanRefundAmount));
                tv_reduce_amount.setText(StringUtils.formatRMBSymbol(mReduceAmount));
            } else {
                tv_plan_amount.setText("费用待确认");
                tv_reduce_amount.setText("待确认");
            }
            if (1 == mReasonType) {
                cl_bottom.setVisibility(View.VISIBLE);
            } else {
                cl_bottom.setVisibility(View.GONE);
            }

            // Shows the gross total from calcAmount whichever branch above was taken.
            tv_refund_product.setText(StringUtils.formatRMBSymbol(mRefundProduct));
        }
    }

    /**
     * Loads the refund and change rules for the order. The result or failure only affects the rule
     * link and its icon.
     */
    public void requestOrderAfter(String id) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("orderId", id);
            map.put("isBusiness", false);
            showLoading("加载中...");
            NetManager.getNet().requestOrderAfterRule(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<RefundChangeRuleModel>>() {
                        @Override
                        public void _onError(int errorCode, String s) {
                            super._onError(errorCode, s);
                            hideLoading();
                            setErrorInfo();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<RefundChangeRuleModel> result) {
                            super._onSuccess(result);
                            hideLoading();
                            // A null payload is passed on to setInfo, which treats it as manual
                            // review.
                            setInfo(result.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Stores the rules so the detail link can open the rule dialog. Without rules, the link reads
     * "人工审核", the policy line gets the review wording and the icon is hidden.
     */
    private void setInfo(RefundChangeRuleModel refundChangeRuleModel) {
        mRefundChangeRuleModel = refundChangeRuleModel;

        if (null == refundChangeRuleModel) {
            tv_refund_policy.setText("提交审核，按航空公司规定收费");
            tv_refund_detail.setText("人工审核");
            iv_cancel.setVisibility(View.GONE);
        } else {
            iv_cancel.setVisibility(View.VISIBLE);
            tv_refund_detail.setText("退改签规则");
        }
    }

    /**
     * On request failure the link and icon change as for missing rules, but the policy line is
     * left as it was and the stored rule model is not touched.
     */
    private void setErrorInfo() {
        tv_refund_detail.setText("人工审核");
        iv_cancel.setVisibility(View.GONE);
    }


}
