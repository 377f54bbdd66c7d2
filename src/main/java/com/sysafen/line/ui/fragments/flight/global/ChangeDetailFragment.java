/*
 * Shows one flight change (改签) order: its status, change fee, a progress step list, the new and
 * original itineraries, the passengers, and action buttons. onCreate reads two serialized
 * OrderFlightDetailModel objects from the arguments that newInstance writes. initView() passes
 * newFlight to initView(rsp), which sets up the buttons, the three lists and the step indicator,
 * then fills the original-itinerary list with changeOrder. Clicks on the bound views reach
 * onClickListener, which opens flight or fee dialogs built from the same two models, starts
 * payment, opens customer service or asks the presenter to cancel. A successful cancel returns to
 * MainActivity through toOrderPage.
 */
package com.sysafen.line.ui.fragments.flight.global;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.collect.Lists;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.config.ConstantFlight;
import com.sysafen.line.contracts.order.OrderDetailContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.ConnectFlightBooking;
import com.sysafen.line.model.flight.FeeItemModel;
import com.sysafen.line.model.flight.OrderListFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.order.OrderFlightPresenter;
import com.sysafen.line.ui.activitys.CheckOutActivityV2;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.ValueUtils;
import com.sysafen.line.utils.WXUtils;
import com.sysafen.line.views.flight.VerticalStepIndicator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the order-detail view contract on top of OrderFlightPresenter. Of the contract
 * callbacks here, only cancelOrderSuc does any work.
 */
public class ChangeDetailFragment extends BaseMvpFragment<OrderFlightPresenter>
        implements OrderDetailContract.View {

    /**
     * Bundle key for the second argument of newInstance (flightDetail). onCreate reads this key
     * into the changeOrder field.
     */
    private static final String ARG_ORDER = "orderDetail";
    /**
     * Bundle key for the first argument of newInstance (changeOrder). onCreate reads this key into
     * newFlight, so newFlight holds whatever callers pass as changeOrder.
     */
    private static final String ARG_ORIGIN_ORDER = "originOrderDetail";
    /**
     * The annotated views are injected by ButterKnife from the layout named in
     * setContentViewResId. They can only be used after that binding, so initView and initListener
     * depend on it having run.
     */
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.tv_order_amount)
    TextView tv_order_amount;
    @BindView(R.id.tv_order_amount_tips)
    TextView tv_order_amount_tips;
    @BindView(R.id.tv_fee_info)
    TextView tv_fee_info;
    @BindView(R.id.rv_flight_info)
    RecyclerView rv_flight_info;
    @BindView(R.id.rv_passenger_info)
    RecyclerView rv_passenger_info;
    @BindView(R.id.btn_service)
    Button btn_service;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.btn_pay)
    Button btn_pay;
    @BindView(R.id.btn_order_detail)
    Button btn_order_detail;
    @BindView(R.id.tv_flight_expand)
    TextView tv_flight_expand;
    @BindView(R.id.iv_flight_expand)
    ImageView iv_flight_expand;
    /**
     * Lists the original itinerary. It gets its adapter in initView(rsp) and its data only later,
     * in initView().
     */
    @BindView(R.id.rv_origin_flight_info)
    RecyclerView rv_origin_flight_info;
    /**
     * Holds the progress steps that initView(rsp) builds. setFlightExpand shows and hides it.
     */
    @BindView(R.id.stepIndicator)
    VerticalStepIndicator stepIndicator;
    @BindView(R.id.tv_flight_detail)
    TextView tv_flight_detail;
    @BindView(R.id.tv_origin_flight_detail)
    TextView tv_origin_flight_detail;

    /**
     * Passenger grid adapter, created in initView(rsp) and filled from rsp.getPassengerList().
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Adapter for the legs of rsp: its sub-orders, or rsp itself when it has none.
     */
    private BaseQuickAdapter mFlightAdapter;
    /**
     * Adapter for the original itinerary. initView(rsp) creates it before initView() calls
     * setNewData on it, so that order must be kept.
     */
    private BaseQuickAdapter mOriginFlightAdapter;

    /**
     * True while the step indicator is shown. It starts true and setFlightExpand flips it on each
     * click.
     */
    private boolean isFlightExpand = true;
    /**
     * Always the most recent fee dialog. The dialog's close button dismisses through this field,
     * not through a local variable.
     */
    private CommonCustomViewDialogV2 mFeeItemDialog;
    /**
     * Always the most recent flight-info dialog. It is replaced on each call to
     * showGoFightInfoDialog.
     */
    private CommonCustomViewDialogV2 mGoFlightInfoDialog;
    /**
     * Filled from ARG_ORDER. Used for the original-itinerary list and the tv_origin_flight_detail
     * dialog.
     */
    private OrderFlightDetailModel changeOrder;
    /**
     * Filled from ARG_ORIGIN_ORDER. Drives buttons, status, steps, fees, payment, cancellation and
     * the voluntary/involuntary choice.
     */
    private OrderFlightDetailModel newFlight;

    /**
     * Builds the whole screen from one order model. rsp and its order status must be non-null,
     * because equals is called on the status directly. The voluntary check reads the newFlight
     * field rather than rsp; the only caller passes newFlight, so the two agree.
     */
    private void initView(OrderFlightDetailModel rsp) {
        String orderStatus = rsp.getOrderStatus();
        // Reveals buttons by status. For WAIT_PAY, nothing is revealed when the amount is zero or
        // less. The block near the end of this method hides service for WAIT_PAY and pay for
        // WAIT_CONFIRM. The net result for a positive WAIT_PAY amount is pay, order detail and
        // cancel.
        if (orderStatus.equals(ConstantFlight.OrderStatus.WAIT_PAY.name())) {
            if (rsp.getOrderAmount() > 0) {
                btn_pay.setVisibility(View.VISIBLE);
                btn_service.setVisibility(View.VISIBLE);
                btn_order_detail.setVisibility(View.VISIBLE);
                btn_cancel.setVisibility(View.VISIBLE);
            }
        } else if (rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
            btn_service.setVisibility(View.VISIBLE);
            btn_cancel.setVisibility(View.VISIBLE);
            btn_order_detail.setVisibility(View.VISIBLE);
        } else if (rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.WAIT_TICKET.name())) {
            btn_service.setVisibility(View.VISIBLE);
            btn_order_detail.setVisibility(View.VISIBLE);
        }
        // One row per leg group. Each row shows the route line, the airline and flight number, and
        // the cabin plus baggage line.
        rv_flight_info.setLayoutManager(new LinearLayoutManager(getContext()));
        (mFlightAdapter = new BaseQuickAdapter<OrderFlightDetailModel, BaseViewHolder>(R.layout.item_apply_change_flight_info_v2) {
            // A model with more than one connecting segment fills both the main and the connect
            // lines from segments 0 and 1. Any other model uses its own top-level fields and
            // leaves the connect line as the layout has it.
            @Override
            public void convert(BaseViewHolder helper, OrderFlightDetailModel item) {
                final TextView tvName = helper.getView(R.id.tv_name);
                TextView tvNameConnect = helper.getView(R.id.tv_name_connect);
                TextView tvAirName = helper.getView(R.id.tv_air_name);
                TextView tvAirNameConnect = helper.getView(R.id.tv_air_name_connect);
                TextView tvCabinType = helper.getView(R.id.tv_cabin_type);
                // Only the first two segments are displayed, even if the list holds more.
                if (item.getConnectFlight() != null && item.getConnectFlight().size() > 1) {
                    // Reformats the segment's yyyy-MM-dd date to MM-dd, then adds the weekday, the
                    // departure-arrival city names, the departure time and the word for take-off.
                    tvName.setText(DateUtils.stringToDateFormat(item.getConnectFlight().get(0).getDepDate(), "yyyy-MM-dd", "MM-dd") + " " + DateUtils.getWeekOfDateStr(item.getConnectFlight().get(0).getDepDate()) + " " + item.getConnectFlight().get(0).getDepCityName() + "-" + item.getConnectFlight().get(0).getArrCityName() + " " + item.getConnectFlight().get(0).getDepTime() + "起飞");
                    tvAirName.setText(item.getConnectFlight().get(0).getAirName() + item.getConnectFlight().get(0).getFlightNo());
                    tvNameConnect.setText(DateUtils.stringToDateFormat(item.getConnectFlight().get(1).getDepDate(), "yyyy-MM-dd", "MM-dd") + " " + DateUtils.getWeekOfDateStr(item.getConnectFlight().get(1).getDepDate()) + " " + item.getConnectFlight().get(1).getDepCityName() + "-" + item.getConnectFlight().get(1).getArrCityName() + " " + item.getConnectFlight().get(1).getDepTime() + "起飞");
                    tvNameConnect.setVisibility(View.VISIBLE);
                    tvAirNameConnect.setText(item.getConnectFlight().get(1).getAirName() + item.getConnectFlight().get(1).getFlightNo());
                    // Unlike the direct branch, no discount is appended for a connecting trip.
                    String cabinType = ValueUtils.getCabinStr(item.getBookingInfo().getCabinType());
                    // Baggage 20 gives "… | 托运行李额20kg". Zero or negative baggage gives "| 无免费行李额"
                    // instead.
                    if (item.getBookingInfo().getBaggage() > 0) {
                        cabinType = cabinType + " | 托运行李额" + item.getBookingInfo().getBaggage() + "kg";
                    } else {
                        cabinType = cabinType + " " + "| 无免费行李额";
                    }
                    tvCabinType.setText(cabinType);
                    // A segment whose booking type contains CHANGE is drawn in blue so the changed
                    // leg stands out. getBookingType must be non-null for each of the two
                    // segments.
                    if (item.getConnectFlight().get(0).getBookingType().contains("CHANGE")) {
                        tvName.setTextColor(mContext.getResources().getColor(R.color.color_blue));
                    }
                    if (item.getConnectFlight().get(1).getBookingType().contains("CHANGE")) {
                        tvNameConnect.setTextColor(mContext.getResources().getColor(R.color.color_blue));
                    }
                } else {
                    // Direct trips use depCity and arrCity from the model rather than the segment
                    // city-name fields.
                    tvName.setText(DateUtils.stringToDateFormat(item.getDepDate(), "yyyy-MM-dd", "MM-dd") + " " + DateUtils.getWeekOfDateStr(item.getDepDate()) + " " + item.getDepCity() + "-" + item.getArrCity() + " " + item.getDepTime() + "起飞");
                    tvAirName.setText(item.getAirName() + item.getFlightNo());
                    String cabinType = ValueUtils.getCabinStr(item.getBookingInfo().getCabinType());
                    // The discount is appended only when it parses below 10. For example, "8.5"
                    // adds "8.5折", while "10" and an empty value add nothing. A non-numeric value
                    // throws NumberFormatException from parseDouble.
                    if (!TextUtils.isEmpty(item.getBookingInfo().getDiscount()) && Double.parseDouble(item.getBookingInfo().getDiscount()) < 10) {
                        cabinType += item.getBookingInfo().getDiscount() + "折";
                    }
                    if (item.getBookingInfo().getBaggage() > 0) {
                        cabinType = cabinType + " | 托运行李额" + item.getBookingInfo().getBaggage() + "kg";
                    } else {
                        cabinType = cabinType + " " + "| 无免费行李额";
                    }
                    tvCabinType.setText(cabinType);

                    // On a direct trip only the first route line can turn blue.
                    if (item.getBookingInfo().getBookingType().contains("CHANGE")) {
                        tvName.setTextColor(mContext.getResources().getColor(R.color.color_blue));
                    }
                }
            }
        }).setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        // The empty-view layout shown when the list is empty was set on the adapter just above.
        rv_flight_info.setAdapter(mFlightAdapter);

        // Two passengers per row.
        rv_passenger_info.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        //设置layoutManger
        GridRecyclerViewDecoration gridDivider = new GridRecyclerViewDecoration(2, 0, false);
        rv_passenger_info.addItemDecoration(gridDivider);

        (mAdapter = new BaseQuickAdapter<PassengersModel, BaseViewHolder>(R.layout.item_apply_refund_flight_passenger_v2) {
            // Shows one name per passenger. The checkbox from the shared item layout is hidden, so
            // passengers cannot be selected on this screen.
            @Override
            public void convert(BaseViewHolder helper, PassengersModel item) {

                // A null or empty Chinese name becomes "" so it can serve as a fallback.
                String cnName = TextUtils.isEmpty(item.getName()) ? "" : item.getName();

                String enName = "";
                // The passport-style name is "LAST/FIRST". A missing first name still leaves the
                // slash, so "ZHANG" with no first name gives "ZHANG/".
                if (!TextUtils.isEmpty(item.getLastName())) {
                    enName =
                            item.getLastName() + "/" + (TextUtils.isEmpty(item.getFirstName()) ? "" : item.getFirstName());
                }
                /* 身份证不获取护照信息 */
                if (TextUtils.equals(item.getIdcType(), "IDCARD")) {
                    // An ID-card passenger always shows the Chinese name, even if passport fields
                    // are present.
                    enName = cnName;
                }
                // Falls back to the Chinese name when the chosen name is blank after trimming, for
                // example when there is no last name. The result can be "".
                String showName = !TextUtils.isEmpty(enName.trim()) ? enName : cnName;


                TextView tv_name = helper.getView(R.id.tv_name);
                CheckBox cb_passenger = helper.getView(R.id.cb_passenger);

                // 暂不能修改乘机人
                cb_passenger.setVisibility(View.GONE);
                tv_name.setText(showName);
            }
        }).setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_passenger_info.setAdapter(mAdapter);
        // Passengers come from rsp only; the original order's passengers are not shown.
        mAdapter.setNewData(rsp.getPassengerList());

        // A parent order with sub-orders shows each sub-order as its own row. Otherwise the order
        // itself is the single row.
        if (rsp.getSubList() != null && !rsp.getSubList().isEmpty()) {
            List<OrderFlightDetailModel> flightModels = rsp.getSubList();
            mFlightAdapter.setNewData(flightModels);
        } else {
            // Wraps rsp in a one-element list so the adapter can render it like a sub-order.
            List<OrderFlightDetailModel> flightModels = Lists.newArrayList(new OrderFlightDetailModel[]{rsp});
            mFlightAdapter.setNewData(flightModels);
        }
        // While waiting for confirmation the fee is not known, so the amount field shows the word
        // for pending instead of a number.
        if (rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
            tv_order_amount_tips.setText("改签费用");
            tv_order_amount.setText("待确认");
        } else {
            // The label "改签费用￥" has five characters. The span from index 4 to 5 covers only the
            // "￥" sign, which turns orange while the rest keeps the default color.
            SpannableStringBuilder builder = new SpannableStringBuilder("改签费用￥");
            ForegroundColorSpan redSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_orange));
            builder.setSpan(redSpan, 4, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_order_amount_tips.setText(builder);
            // The amount text comes from StringUtils.double2PointZero applied to the order amount.
            tv_order_amount.setText(StringUtils.double2PointZero(rsp.getOrderAmount()));
        }

        // WAIT_CONFIRM and WAIT_TICKET get change-specific labels, and three finished statuses
        // share the label for "change done". Every other status uses the label stored on the enum.
        if (rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
            tv_order_status.setText("改签待确认");
        } else if (rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.WAIT_TICKET.name())) {
            tv_order_status.setText("改签处理中");
        } else if (rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.CHANGE_WAIT_PAY.name())
                || rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_TICKET.name())
                || rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CHANGE.name())) {
            tv_order_status.setText("改签完成");
        } else {
            // valueOf throws IllegalArgumentException if the status string is not the name of an
            // OrderStatus constant.
            tv_order_status.setText(ConstantFlight.OrderStatus.valueOf(rsp.getOrderStatus()).getValue());
        }

        // 非自愿改签
        if (!newFlight.isVoluntary()) {
            // An involuntary change has three steps: submit, platform review, done. The last step
            // is current only for HAS_TICKET, HAS_FINISH and HAS_CHANGE; every other status leaves
            // step 2 current.
            stepIndicator.setTotalSteps(3);
            if (rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_TICKET.name()) ||
                    rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_FINISH.name()) ||
                    rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CHANGE.name())) {
                stepIndicator.setCurrentStep(3);
            } else {
                stepIndicator.setCurrentStep(2);
            }
            // Each StepData pairs a title with a second line, which is the order time or a hint
            // text.
            List<VerticalStepIndicator.StepData> stepDatas = new ArrayList<>();
            stepDatas.add(new VerticalStepIndicator.StepData("提交改签申请", rsp.getOrderTime()));
            if (rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_TICKET.name()) ||
                    rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_FINISH.name()) ||
                    rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CHANGE.name())) {
                // Once finished, every step is stamped with the order time, since the model holds
                // no separate time per step.
                stepDatas.add(new VerticalStepIndicator.StepData("平台受理审核中，通过后免费变更", rsp.getOrderTime()));
                stepDatas.add(new VerticalStepIndicator.StepData("改签处理完成", rsp.getOrderTime()));
            } else {
                // While still pending, the review step shows a waiting hint and the final step has
                // an empty second line.
                stepDatas.add(new VerticalStepIndicator.StepData("平台受理审核中，通过后免费变更", "审核不通过将联系您，请您耐心等待"));
                stepDatas.add(new VerticalStepIndicator.StepData("改签处理完成", ""));
            }


            stepIndicator.setStepData(stepDatas);
        } else {
            // A voluntary change has three steps when no fee is due and five when a fee must be
            // paid.
            List<VerticalStepIndicator.StepData> stepDatas = new ArrayList<>();
            // A zero amount skips the payment step. It mirrors the involuntary list, with a
            // different review title and hint.
            if (rsp.getOrderAmount() == 0) {
                stepDatas.add(new VerticalStepIndicator.StepData("提交改签申请", rsp.getOrderTime()));
                if (rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_TICKET.name()) ||
                        rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_FINISH.name()) ||
                        rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CHANGE.name())) {
                    stepDatas.add(new VerticalStepIndicator.StepData("改签待处理", rsp.getOrderTime()));
                    stepDatas.add(new VerticalStepIndicator.StepData("改签处理完成", rsp.getOrderTime()));
                } else {
                    stepDatas.add(new VerticalStepIndicator.StepData("改签待处理", "您的申请已提交，请耐心等待受理改签"));
                    stepDatas.add(new VerticalStepIndicator.StepData("改签处理完成", ""));
                }
                // Uses the same rule as the involuntary case: step 3 when finished, otherwise step
                // 2.
                stepIndicator.setTotalSteps(3);
                if (rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_TICKET.name()) ||
                        rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_FINISH.name()) ||
                        rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CHANGE.name())) {
                    stepIndicator.setCurrentStep(3);
                } else {
                    stepIndicator.setCurrentStep(2);
                }
            } else {
                // The five entries in order are submit, review, pay, pending processing, done. The
                // current-step mapping further down indexes into this order.
                stepDatas.add(new VerticalStepIndicator.StepData("提交改签申请", rsp.getOrderTime()));
                // While waiting for payment, the pay step carries the hint to pay within five
                // minutes.
                if (rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.WAIT_PAY.name())) {
                    stepDatas.add(new VerticalStepIndicator.StepData("平台受理审核中，请您保持电话畅通", rsp.getOrderTime()));
                    stepDatas.add(new VerticalStepIndicator.StepData("改签费用待支付", "请您在5分钟内尽快支付改签费用"));
                    stepDatas.add(new VerticalStepIndicator.StepData("改签待处理", ""));
                    stepDatas.add(new VerticalStepIndicator.StepData("改签处理完成", ""));
                } else if (rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.WAIT_TICKET.name())) {
                    stepDatas.add(new VerticalStepIndicator.StepData("平台受理审核中，请您保持电话畅通", rsp.getOrderTime()));
                    stepDatas.add(new VerticalStepIndicator.StepData("改签费用待支付", rsp.getOrderTime()));
                    stepDatas.add(new VerticalStepIndicator.StepData("改签待处理", "您的申请已提交，请耐心等待受理改签"));
                    stepDatas.add(new VerticalStepIndicator.StepData("改签处理完成", ""));
                } else if (rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
                    stepDatas.add(new VerticalStepIndicator.StepData("平台受理审核中，请您保持电话畅通", "客服将致电与您核实并确认改签费用"));
                    stepDatas.add(new VerticalStepIndicator.StepData("改签费用待支付", ""));
                    stepDatas.add(new VerticalStepIndicator.StepData("改签待处理", ""));
                    stepDatas.add(new VerticalStepIndicator.StepData("改签处理完成", ""));
                } else if (rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_TICKET.name()) ||
                        rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_FINISH.name()) ||
                        rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CHANGE.name()) ||
                        rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.CHANGE_WAIT_PAY.name())) {
                    stepDatas.add(new VerticalStepIndicator.StepData("平台受理审核中，请您保持电话畅通", rsp.getOrderTime()));
                    stepDatas.add(new VerticalStepIndicator.StepData("改签费用待支付", rsp.getOrderTime()));
                    stepDatas.add(new VerticalStepIndicator.StepData("改签待处理", rsp.getOrderTime()));
                    stepDatas.add(new VerticalStepIndicator.StepData("改签处理完成", rsp.getOrderTime()));
                } else if (rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CLOSE.name())) {
                    stepDatas.add(new VerticalStepIndicator.StepData("平台受理审核中，请您保持电话畅通", rsp.getOrderTime()));
                    stepDatas.add(new VerticalStepIndicator.StepData("改签费用待支付", "请您在5分钟内尽快支付改签费用"));
                    stepDatas.add(new VerticalStepIndicator.StepData("改签待处理", ""));
                    stepDatas.add(new VerticalStepIndicator.StepData("改签处理完成", ""));
                } else if (rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CANCEL.name())) {
                    stepDatas.add(new VerticalStepIndicator.StepData("平台受理审核中，请您保持电话畅通", rsp.getOrderTime()));
                    stepDatas.add(new VerticalStepIndicator.StepData("改签费用待支付", "请您在5分钟内尽快支付改签费用"));
                    stepDatas.add(new VerticalStepIndicator.StepData("改签待处理", ""));
                    stepDatas.add(new VerticalStepIndicator.StepData("改签处理完成", ""));
                }

                // Current step follows the entry order above. WAIT_PAY gives 3 (pay), WAIT_TICKET
                // gives 4 (pending), WAIT_CONFIRM gives 2 (review), and finished statuses give 5.
                // HAS_CLOSE, HAS_CANCEL and any other status set no current step here.
                stepIndicator.setTotalSteps(5);
                if (rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.WAIT_PAY.name())) {
                    stepIndicator.setCurrentStep(3);
                } else if (rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.WAIT_TICKET.name())) {
                    stepIndicator.setCurrentStep(4);
                } else if (rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
                    stepIndicator.setCurrentStep(2);
                } else if (rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_TICKET.name()) ||
                        rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_FINISH.name()) ||
                        rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CHANGE.name()) ||
                        rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.CHANGE_WAIT_PAY.name())) {
                    stepIndicator.setCurrentStep(5);
                }
            }

            stepIndicator.setStepData(stepDatas);
        }
        // Runs after the first visibility block, so these GONE calls win. WAIT_PAY loses service,
        // and WAIT_CONFIRM loses pay.
        if (rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.WAIT_PAY.name())) {
            btn_service.setVisibility(View.GONE);
        } else if (rsp.getOrderStatus().equals(ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
            btn_pay.setVisibility(View.GONE);
        }

        // Uses the same item layout as the new-flight list but shows only the summary line.
        rv_origin_flight_info.setLayoutManager(new LinearLayoutManager(getContext()));
        (mOriginFlightAdapter = new BaseQuickAdapter<OrderFlightDetailModel, BaseViewHolder>(R.layout.item_apply_change_flight_info_v2) {
            // Hides the airline, connect and cabin views, so each original order shows a single
            // route line.
            @Override
            public void convert(BaseViewHolder helper, OrderFlightDetailModel item) {
                TextView tvName = helper.getView(R.id.tv_name);
                TextView tvNameConnect = helper.getView(R.id.tv_name_connect);
                TextView tvAirName = helper.getView(R.id.tv_air_name);
                TextView tvAirNameConnect = helper.getView(R.id.tv_air_name_connect);
                TextView tvCabinType = helper.getView(R.id.tv_cabin_type);
                tvAirName.setVisibility(View.GONE);
                tvNameConnect.setVisibility(View.GONE);
                tvAirNameConnect.setVisibility(View.GONE);
                tvCabinType.setVisibility(View.GONE);
                // Both branches build the same text from the model's top-level fields, without the
                // take-off suffix. A connecting original therefore shows only its overall route.
                if (item.getConnectFlight() != null && item.getConnectFlight().size() > 1) {
                    tvName.setText(DateUtils.stringToDateFormat(item.getDepDate(), "yyyy-MM-dd", "MM-dd") + " " + DateUtils.getWeekOfDateStr(item.getDepDate()) + " " + item.getDepCity() + "-" + item.getArrCity() + " " + item.getDepTime());
                } else {
                    tvName.setText(DateUtils.stringToDateFormat(item.getDepDate(), "yyyy-MM-dd", "MM-dd") + " " + DateUtils.getWeekOfDateStr(item.getDepDate()) + " " + item.getDepCity() + "-" + item.getArrCity() + " " + item.getDepTime());
                }
            }
        }).setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        // The adapter stays empty until initView() gives it changeOrder.
        rv_origin_flight_info.setAdapter(mOriginFlightAdapter);
    }

    /**
     * The arguments are stored crosswise relative to the parameter names. flightDetail goes under
     * ARG_ORDER and ends up in the changeOrder field; changeOrder goes under ARG_ORIGIN_ORDER and
     * ends up in newFlight. Both models must be Serializable to fit in the Bundle.
     */
    public static ChangeDetailFragment newInstance(OrderFlightDetailModel changeOrder, OrderFlightDetailModel flightDetail) {
        ChangeDetailFragment fragment = new ChangeDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ORDER, flightDetail);
        args.putSerializable(ARG_ORIGIN_ORDER, changeOrder);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Always reports false to the base fragment.
     */
    @Override
    public boolean isRealVisible() {
        return false;
    }


    @Override
    public int setContentViewResId() {
        return R.layout.activity_apply_change_global_flight_detail_content_v2;
    }


    /**
     * Every view registered here has a matching case in onClickListener. Each one goes through the
     * shared mCustomClickListener.
     */
    @Override
    public void initListener() {
        super.initListener();
        tv_flight_detail.setOnClickListener(mCustomClickListener);
        tv_fee_info.setOnClickListener(mCustomClickListener);
        btn_service.setOnClickListener(mCustomClickListener);
        btn_cancel.setOnClickListener(mCustomClickListener);
        btn_order_detail.setOnClickListener(mCustomClickListener);
        btn_pay.setOnClickListener(mCustomClickListener);
        tv_flight_expand.setOnClickListener(mCustomClickListener);
        tv_origin_flight_detail.setOnClickListener(mCustomClickListener);
    }

    /**
     * Unregisters this fragment from the event bus wrapper when its view is torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtils.UnRegister(this);
    }

    /**
     * Left empty; this screen never shows an order list.
     */
    @Override
    public void onGetOrderSuc(BaseApiEntity<BaseListEntity<OrderListFlightModel>> baseApiEntity) {

    }


    @Override
    public void cancelOrderSuc(String message) {
        ToastUtil.showShortToast(message);
        toOrderPage();
    }


    /**
     * Left empty; no generic operation result changes this screen.
     */
    @Override
    public void operationSuc() {

    }

    /**
     * Routes each click by view id. Any id without a case does nothing.
     */
    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.tv_flight_detail:
                // The first sub-order becomes the outbound flight and the second, if present, the
                // return flight. Further sub-orders are ignored. Without sub-orders, the order
                // itself is shown alone.
                if (newFlight.getSubList() != null && !newFlight.getSubList().isEmpty()) {
                    showGoFightInfoDialog(newFlight.getSubList().get(0), newFlight.getSubList().size() > 1 ? newFlight.getSubList().get(1) : null);
                } else {
                    showGoFightInfoDialog(newFlight, null);
                }
                break;
            case R.id.tv_origin_flight_detail:
                // Same selection as above, applied to the original order held in changeOrder.
                if (changeOrder.getSubList() != null && !changeOrder.getSubList().isEmpty()) {
                    showGoFightInfoDialog(changeOrder.getSubList().get(0), changeOrder.getSubList().size() > 1 ? changeOrder.getSubList().get(1) : null);
                } else {
                    showGoFightInfoDialog(changeOrder, null);
                }
                break;
            case R.id.tv_fee_info:
                // The fee breakdown always describes newFlight.
                showFeeIemDialog(newFlight);
                break;
            case R.id.btn_order_detail:
                // Posts the FLIGHT message and closes the host activity without starting any new
                // screen, unlike toOrderPage.
                EventBusUtils.sendMessage(Constans.FLIGHT);
                getActivity().finish();
                break;
            case R.id.btn_pay:
                // Writes newFlight as JSON under this preferences key before the checkout screen
                // opens, then passes the order amount to CheckOutActivityV2.
                SPUtils.getInstance().put("flight_internation_flight_order_detail", GsonUtil.objectToString(newFlight));
                CheckOutActivityV2.newInstance((AppCompatActivity) getActivity(), 7, newFlight.getOrderAmount(), null);
                break;
            case R.id.btn_service:
                // Opens customer service through WXUtils; nothing on this screen changes.
                WXUtils.openService();
                break;
            case R.id.btn_cancel:
                // Asks for confirmation first; the cancel request is sent only from the dialog's
                // confirm callback.
                showCancelChangeDialog(newFlight);
                break;
            case R.id.tv_flight_expand:
                setFlightExpand();
                break;
            default:
                break;
        }
    }

    /**
     * Reads the flag before flipping it. From the start state (true), a click hides the indicator,
     * sets the flag to false, shows 展开 and the down arrow. The next click reverses all of this.
     */
    private void setFlightExpand() {
        stepIndicator.setVisibility(isFlightExpand ? View.GONE : View.VISIBLE);
        isFlightExpand = !isFlightExpand;
        tv_flight_expand.setText(isFlightExpand ? "收起" : "展开");
        iv_flight_expand.setBackgroundResource(isFlightExpand ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
    }


    /**
     * Confirming sends the cancel request for the model's pay order number. The result arrives
     * later through a presenter callback, not here.
     */
    private void showCancelChangeDialog(OrderFlightDetailModel model) {
        new CommonAlertDialog().setTitle(getResources().getString(R.string.alert_hint)).setContent("是否取消改签?").setConfirmStr("取消改签").setListener(new CommonAlertDialog.CallBackListener() {
            @Override
            public void onConfirm() {
                mPresenter.requestCancelPay(model.getPayOrderNo());
            }

            // Declining only closes the dialog; no request is sent.
            @Override
            public void onCancel() {

            }
        }).showDialog(getActivity().getSupportFragmentManager());
    }


    /**
     * Builds and shows the fee breakdown dialog. Real amounts appear only for statuses where the
     * fee is settled; every other status shows pending placeholders.
     */
    private void showFeeIemDialog(OrderFlightDetailModel flightModel) {
        View contentView = getLayoutInflater().inflate(R.layout.view_change_fee_detail, null, false);
        final Button btn_next = contentView.findViewById(R.id.btn_next);
        final TextView tv_ticket_price = contentView.findViewById(R.id.tv_ticket_price);
        final TextView tv_change_price = contentView.findViewById(R.id.tv_change_price);
        final TextView tv_plan_amount = contentView.findViewById(R.id.tv_plan_amount);
        final RelativeLayout rl_change_fee = contentView.findViewById(R.id.rl_change_fee);
        final RelativeLayout rl_ticket_price = contentView.findViewById(R.id.rl_ticket_price);
        // These five statuses have a settled fee, so the breakdown uses the real amounts.
        if (flightModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_TICKET.name()) ||
                flightModel.getOrderStatus().equals(ConstantFlight.OrderStatus.WAIT_TICKET.name())
                || flightModel.getOrderStatus().equals(ConstantFlight.OrderStatus.WAIT_PAY.name()) ||
                flightModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CHANGE.name()) ||
                flightModel.getOrderStatus().equals(ConstantFlight.OrderStatus.CHANGE_WAIT_PAY.name())) {

            // The total is the order amount itself, not a sum of the fee items.
            tv_plan_amount.setText(StringUtils.formatRMBSymbolZero(flightModel.getOrderAmount()));
            // Both rows start hidden, and only items with a positive price are revealed. A zero
            // fee or fare difference never shows a row.
            rl_change_fee.setVisibility(View.GONE);
            rl_ticket_price.setVisibility(View.GONE);
            // getFeeItems must be non-null in these statuses, or the loop throws. Item names must
            // match exactly. If two items share a name, the later one overwrites the text.
            for (FeeItemModel feeItem : flightModel.getFeeItems()) {
                if (feeItem.getItemName().equals("改签费")) {
                    if (feeItem.getItemPrice() > 0) {
                        rl_change_fee.setVisibility(View.VISIBLE);
                        // The row shows the unit price times the passenger count. A 200 fee with
                        // two passengers shows the formatted 200 followed by "x2". The per-person
                        // price is not multiplied out.
                        tv_change_price.setText(StringUtils.formatRMBSymbolZero(feeItem.getItemPrice()) + "x" + flightModel.getPassengerList().size());
                    }
                }
                if (feeItem.getItemName().equals("差价")) {
                    if (feeItem.getItemPrice() > 0) {
                        rl_ticket_price.setVisibility(View.VISIBLE);
                        tv_ticket_price.setText(StringUtils.formatRMBSymbolZero(feeItem.getItemPrice()) + "x" + flightModel.getPassengerList().size());
                    }
                }
            }
        } else {
            // In other statuses both rows keep their layout visibility and only show placeholder
            // words.
            tv_ticket_price.setText("待计算");
            tv_change_price.setText("待确认");
            tv_plan_amount.setText("费用待确认");
        }
        // The listener reads mFeeItemDialog when clicked. The field is assigned below, before the
        // dialog is shown, so the button closes this dialog.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFeeItemDialog.dismiss();
            }
        });
        // A new dialog is created on each tap; the previous one is only dropped from the field.
        mFeeItemDialog = new CommonCustomViewDialogV2();
        mFeeItemDialog.setTitle("改签费用明细");
        mFeeItemDialog.setCustomView(contentView);
        // get() returns the dialog because mFeeItemDialog still holds a strong reference at this
        // point.
        WeakReference<CommonCustomViewDialogV2> dialogRef = new WeakReference<CommonCustomViewDialogV2>(mFeeItemDialog);
        dialogRef.get().show(getActivity().getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }


    /**
     * Fills the flight-info dialog with the outbound flight and, when backFlight is non-null, the
     * return flight. For a connecting trip with at least two segments, segment 0 overwrites the
     * plain section's views and segment 1 fills the *_connect views. Sections with no CHANGE
     * booking type are grayed so the changed part stands out.
     */
    private void showGoFightInfoDialog(OrderFlightDetailModel goFlight, OrderFlightDetailModel backFlight) {
        View contentView = getLayoutInflater().inflate(R.layout.view_internation_go_flight_info_v2, null, false);
        View view_connect = contentView.findViewById(R.id.view_connect);
        View view_connect_connect = contentView.findViewById(R.id.view_connect_connect);
        View view_connect_back = contentView.findViewById(R.id.view_connect_back);
        View view_connect_connect_back = contentView.findViewById(R.id.view_connect_connect_back);
        final TextView tv_flight_info = contentView.findViewById(R.id.tv_flight_info);
        // Header text: the date reformatted to MM-dd, then the weekday and the departure-arrival
        // cities.
        tv_flight_info.setText(DateUtils.stringToDateFormat(goFlight.getDepDate(), "yyyy-MM-dd", "MM-dd") + " " + DateUtils.getWeekOfDateStr(goFlight.getDepDate()) + " " + goFlight.getDepCity() + "-" + goFlight.getArrCity());
        final TextView tv_dep_time = contentView.findViewById(R.id.tv_dep_time);
        tv_dep_time.setText(goFlight.getDepTime());
        final TextView tv_arrive_time = contentView.findViewById(R.id.tv_arrive_time);
        tv_arrive_time.setText(goFlight.getArrTime());
        final TextView tv_dep_address = contentView.findViewById(R.id.tv_dep_address);
        tv_dep_address.setText(goFlight.getBookingInfo().getDepAirportName());
        final TextView tv_arrive_address = contentView.findViewById(R.id.tv_arrive_address);
        tv_arrive_address.setText(goFlight.getBookingInfo().getArrAirportName());
        final TextView tv_flight_time = contentView.findViewById(R.id.tv_flight_time);
        // The flight time is converted from minutes by DateUtils.minutesTohours and prefixed with
        // 飞.
        tv_flight_time.setText("飞" + DateUtils.minutesTohours(goFlight.getBookingInfo().getFlyTime()));
        final ImageView iv_air_plane = contentView.findViewById(R.id.iv_air_plane);
        String airCode = goFlight.getBookingInfo().getAirCode();
        // An empty airline code sets background resource 0, which clears any icon.
        if (!TextUtils.isEmpty(airCode)) {
            int resId = Resourceutils.getDrawableID(getContext(), AirCodeUtils.specialConversion(airCode));
            iv_air_plane.setBackgroundResource(resId);
        } else {
            iv_air_plane.setBackgroundResource(0);
        }
        final TextView tv_besic_settings = contentView.findViewById(R.id.tv_plane_type);
        // The size label is wrapped in parentheses only when present. Size "中" with plane type T
        // gives "T(中)"; an empty size gives just "T".
        String planeSize = TextUtils.isEmpty(goFlight.getBookingInfo().getSizeCn()) ? "" : "(" + goFlight.getBookingInfo().getSizeCn() + ")";
        tv_besic_settings.setText(goFlight.getBookingInfo().getPlaneType() + planeSize);
        final TextView tv_air_plane = contentView.findViewById(R.id.tv_air_plane);
        tv_air_plane.setText(goFlight.getAirName());
        final TextView tv_plane_code = contentView.findViewById(R.id.tv_plane_code);
        tv_plane_code.setText(goFlight.getFlightNo());
        final TextView tv_pause_city = contentView.findViewById(R.id.tv_pause_city);
        final TextView tv_pause_city_left = contentView.findViewById(R.id.tv_pause_city_left);
        // A stop value of exactly 1 shows the stop views; any other value hides them.
        tv_pause_city.setVisibility(goFlight.getBookingInfo().getStop() == 1 ? View.VISIBLE : View.GONE);
        tv_pause_city_left.setVisibility(goFlight.getBookingInfo().getStop() == 1 ? View.VISIBLE : View.GONE);
        String stopCities = "";
        if (goFlight.getBookingInfo().getStop() == 1) {
            view_connect.setVisibility(View.VISIBLE);
            List<String> stopCityList = goFlight.getStopCityList();
            // The stop-city list takes priority over the single getStopCities string, which is
            // used only when the list gives nothing.
            if (CollectionUtils.isNotEmpty(stopCityList)) {
                // 经停城市逐行显示
                String cities = "";
                // Builds a leading-comma string and then turns commas into line breaks. ["A","B"]
                // becomes ",A,B", then "A,B", then "A\nB". A comma inside a city name would also
                // become a line break.
                for (String city : stopCityList) {
                    cities = cities + "," + city;
                }
                stopCities = cities.replaceFirst(",", "").replaceAll(",", "\n");
            }
            if (TextUtils.isEmpty(stopCities) && !TextUtils.isEmpty(goFlight.getBookingInfo().getStopCities())) {
                stopCities = goFlight.getBookingInfo().getStopCities();
            }
        }
        // Only this outbound line carries the 经停 prefix. The other stop lines show the bare city
        // text.
        tv_pause_city.setText("经停 " + stopCities);
        tv_arrive_address.setText(goFlight.getBookingInfo().getArrAirportName());

        final RelativeLayout rl_connect = contentView.findViewById(R.id.rl_connect);
        // A connecting outbound flight shows rl_connect. With fewer than two segments, the plain
        // section keeps the model's own values and nothing is grayed.
        if (goFlight.isHasConnect()) {
            rl_connect.setVisibility(View.VISIBLE);
            if (goFlight.getConnectFlight().size() > 1) {
                ConnectFlightBooking booking = goFlight.getConnectFlight().get(0);
                // These lookups return the same views filled above. Segment 0's values replace the
                // top-level ones, because the first leg is drawn in the main section.
                final TextView connect_tv_flight_info = contentView.findViewById(R.id.tv_flight_info);
                connect_tv_flight_info.setText(DateUtils.stringToDateFormat(booking.getDepDate(), "yyyy-MM-dd", "MM-dd") + " " + DateUtils.getWeekOfDateStr(booking.getDepDate()) + " " + booking.getDepCityName() + "-" + booking.getArrCityName());
                final TextView connect_dep_time = contentView.findViewById(R.id.tv_dep_time);
                connect_dep_time.setText(booking.getDepTime());
                final TextView connect_arrive_time = contentView.findViewById(R.id.tv_arrive_time);
                connect_arrive_time.setText(booking.getArrTime());
                final TextView connect_dep_address = contentView.findViewById(R.id.tv_dep_address);
                connect_dep_address.setText(booking.getDepAirportName());
                final TextView connect_arrive_address = contentView.findViewById(R.id.tv_arrive_address);
                connect_arrive_address.setText(booking.getArrAirportName());
                final TextView connect_flight_time = contentView.findViewById(R.id.tv_flight_time);
                connect_flight_time.setText("飞" + DateUtils.minutesTohours(booking.getFlyTime()));
                final ImageView connect_air_plane = contentView.findViewById(R.id.iv_air_plane);
                String connectAirCode = booking.getAirCode();
                if (!TextUtils.isEmpty(connectAirCode)) {
                    int resId = Resourceutils.getDrawableID(getContext(), AirCodeUtils.specialConversion(connectAirCode));
                    connect_air_plane.setBackgroundResource(resId);
                } else {
                    connect_air_plane.setBackgroundResource(0);
                }
                final TextView connect_tv_besic_settings = contentView.findViewById(R.id.tv_plane_type);
                String connect_planeSize = TextUtils.isEmpty(booking.getSizeCn()) ? "" : "(" + booking.getSizeCn() + ")";
                connect_tv_besic_settings.setText(booking.getPlaneType() + connect_planeSize);
                final TextView connect_air_plane_name = contentView.findViewById(R.id.tv_air_plane);
                connect_air_plane_name.setText(booking.getAirName());
                final TextView connect_plane_code = contentView.findViewById(R.id.tv_plane_code);
                connect_plane_code.setText(booking.getFlightNo());
                final TextView connect_pause_city = contentView.findViewById(R.id.tv_pause_city);
                final TextView connect_pause_city_left = contentView.findViewById(R.id.tv_pause_city_left);
                connect_pause_city.setVisibility(booking.getStop() == 1 ? View.VISIBLE : View.GONE);
                connect_pause_city_left.setVisibility(booking.getStop() == 1 ? View.VISIBLE : View.GONE);
                String connect_stopCities = "";
                if (booking.getStop() == 1) {
                    // A stop on segment 0 reuses the same connector view as the plain outbound
                    // section.
                    view_connect.setVisibility(View.VISIBLE);
                    List<String> connect_stopCityList = booking.getStopCityList();
                    if (CollectionUtils.isNotEmpty(connect_stopCityList)) {
                        String cities = "";
                        for (String city : connect_stopCityList) {
                            cities = cities + "," + city;
                        }
                        connect_stopCities = cities.replaceFirst(",", "").replaceAll(",", "\n");
                    }
                    if (TextUtils.isEmpty(connect_stopCities) && !TextUtils.isEmpty(booking.getStopCities())) {
                        connect_stopCities = booking.getStopCities();
                    }
                }
                connect_pause_city.setText("经停 " + connect_stopCities);
                connect_arrive_address.setText(booking.getArrAirportName());

                // Segment 1 is drawn in the separate *_connect views under rl_connect.
                ConnectFlightBooking secondBooking = goFlight.getConnectFlight().get(1);
                final TextView connect_tv_flight_info_connect = contentView.findViewById(R.id.tv_flight_info_connect);
                connect_tv_flight_info_connect.setText(DateUtils.stringToDateFormat(secondBooking.getDepDate(), "yyyy-MM-dd", "MM-dd") + " " + DateUtils.getWeekOfDateStr(secondBooking.getDepDate()) + " " + secondBooking.getDepCityName() + "-" + secondBooking.getArrCityName());
                final TextView connect_connect_dep_time = contentView.findViewById(R.id.tv_dep_time_connect);
                connect_connect_dep_time.setText(secondBooking.getDepTime());
                final TextView connect_connect_arrive_time = contentView.findViewById(R.id.tv_arrive_time_connect);
                connect_connect_arrive_time.setText(secondBooking.getArrTime());
                final TextView connect_connect_dep_address = contentView.findViewById(R.id.tv_dep_address_connect);
                connect_connect_dep_address.setText(secondBooking.getDepAirportName());
                final TextView connect_connect_arrive_address = contentView.findViewById(R.id.tv_arrive_address_connect);
                connect_connect_arrive_address.setText(secondBooking.getArrAirportName());
                final TextView connect_connect_flight_time = contentView.findViewById(R.id.tv_flight_time_connect);
                connect_connect_flight_time.setText("飞" + DateUtils.minutesTohours(secondBooking.getFlyTime()));
                final ImageView connect_connect_air_plane = contentView.findViewById(R.id.iv_air_plane_connect);
                String secondAirCode = secondBooking.getAirCode();
                if (!TextUtils.isEmpty(secondAirCode)) {
                    int resId = Resourceutils.getDrawableID(getContext(), AirCodeUtils.specialConversion(secondAirCode));
                    connect_connect_air_plane.setBackgroundResource(resId);
                } else {
                    connect_connect_air_plane.setBackgroundResource(0);
                }
                final TextView connect_tv_besic_settings_connect = contentView.findViewById(R.id.tv_plane_type_connect);
                String secondPlaneSize = TextUtils.isEmpty(secondBooking.getSizeCn()) ? "" : "(" + secondBooking.getSizeCn() + ")";
                connect_tv_besic_settings_connect.setText(secondBooking.getPlaneType() + secondPlaneSize);
                final TextView connect_connect_air_plane_name = contentView.findViewById(R.id.tv_air_plane_connect);
                connect_connect_air_plane_name.setText(secondBooking.getAirName());
                final TextView connect_connect_plane_code = contentView.findViewById(R.id.tv_plane_code_connect);
                connect_connect_plane_code.setText(secondBooking.getFlightNo());
                final TextView connect_connect_pause_city = contentView.findViewById(R.id.tv_pause_city_connect);
                final TextView connect_connect_pause_city_left = contentView.findViewById(R.id.tv_pause_city_left_connect);
                connect_connect_pause_city.setVisibility(secondBooking.getStop() == 1 ? View.VISIBLE : View.GONE);
                connect_connect_pause_city_left.setVisibility(secondBooking.getStop() == 1 ? View.VISIBLE : View.GONE);
                String connect_stopCities_connect = "";
                if (secondBooking.getStop() == 1) {
                    // A stop on segment 1 reveals the second connector view.
                    view_connect_connect.setVisibility(View.VISIBLE);
                    List<String> connect_stopCityList = secondBooking.getStopCityList();
                    if (CollectionUtils.isNotEmpty(connect_stopCityList)) {
                        String cities = "";
                        for (String city : connect_stopCityList) {
                            cities = cities + "," + city;
                        }
                        connect_stopCities_connect = cities.replaceFirst(",", "").replaceAll(",", "\n");
                    }
                    if (TextUtils.isEmpty(connect_stopCities_connect) && !TextUtils.isEmpty(secondBooking.getStopCities())) {
                        connect_stopCities_connect = secondBooking.getStopCities();
                    }
                }
                connect_connect_pause_city.setText(connect_stopCities_connect);
                connect_connect_arrive_address.setText(secondBooking.getArrAirportName());
                // Segments whose booking type lacks CHANGE are grayed, each one separately.
                // getBookingType must be non-null on both segments.
                if (goFlight.getConnectFlight() != null && goFlight.getConnectFlight().size() > 1) {
                    if (!goFlight.getConnectFlight().get(0).getBookingType().contains("CHANGE")) {
                        connect_tv_flight_info.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                        connect_dep_time.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                        connect_arrive_time.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                        connect_dep_address.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                        connect_arrive_address.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                        connect_pause_city.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                    }
                    if (!goFlight.getConnectFlight().get(1).getBookingType().contains("CHANGE")) {
                        connect_tv_flight_info_connect.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                        connect_connect_dep_time.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                        connect_connect_arrive_time.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                        connect_connect_dep_address.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                        connect_connect_arrive_address.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                        connect_connect_pause_city.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                    }
                }
            }
        } else {
            // A direct outbound flight is grayed when its booking type lacks CHANGE.
            if (!goFlight.getBookingInfo().getBookingType().contains("CHANGE")) {
                tv_flight_info.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                tv_dep_time.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                tv_arrive_time.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                tv_dep_address.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                tv_arrive_address.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                tv_pause_city.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
            }
        }
        // The return section stays hidden unless a second flight was passed in.
        if (backFlight != null) {
            RelativeLayout rl_back = contentView.findViewById(R.id.rl_back);
            rl_back.setVisibility(View.VISIBLE);

            final TextView tv_back_flight_info = contentView.findViewById(R.id.tv_flight_info_back);
            // The return section repeats the outbound steps using the *_back views.
            tv_back_flight_info.setText(DateUtils.stringToDateFormat(backFlight.getDepDate(), "yyyy-MM-dd", "MM-dd") + " " + DateUtils.getWeekOfDateStr(backFlight.getDepDate()) + " " + backFlight.getDepCity() + "-" + backFlight.getArrCity());
            final TextView tv_dep_time_back = contentView.findViewById(R.id.tv_dep_time_back);
            tv_dep_time_back.setText(backFlight.getDepTime());
            final TextView tv_arrive_time_back = contentView.findViewById(R.id.tv_arrive_time_back);
            tv_arrive_time_back.setText(backFlight.getArrTime());
            final TextView tv_dep_address_back = contentView.findViewById(R.id.tv_dep_address_back);
            tv_dep_address_back.setText(backFlight.getBookingInfo().getDepAirportName());
            final TextView tv_arrive_address_back = contentView.findViewById(R.id.tv_arrive_address_back);
            tv_arrive_address_back.setText(backFlight.getBookingInfo().getArrAirportName());
            final TextView tv_flight_time_back = contentView.findViewById(R.id.tv_flight_time_back);
            tv_flight_time_back.setText("飞" + DateUtils.minutesTohours(backFlight.getBookingInfo().getFlyTime()));
            final ImageView iv_air_plane_back = contentView.findViewById(R.id.iv_air_plane_back);
            String airCodeBack = backFlight.getBookingInfo().getAirCode();
            if (!TextUtils.isEmpty(airCodeBack)) {
                int resId = Resourceutils.getDrawableID(getContext(), AirCodeUtils.specialConversion(airCodeBack));
                iv_air_plane_back.setBackgroundResource(resId);
            } else {
                iv_air_plane_back.setBackgroundResource(0);
            }
            final TextView tv_besic_settings_back = contentView.findViewById(R.id.tv_plane_type_back);
            String planeSizeBack = TextUtils.isEmpty(backFlight.getBookingInfo().getSizeCn()) ? "" : "(" + backFlight.getBookingInfo().getSizeCn() + ")";
            tv_besic_settings_back.setText(backFlight.getBookingInfo().getPlaneType() + planeSizeBack);
            final TextView tv_air_plane_back = contentView.findViewById(R.id.tv_air_plane_back);
            tv_air_plane_back.setText(backFlight.getAirName());
            final TextView tv_plane_code_back = contentView.findViewById(R.id.tv_plane_code_back);
            tv_plane_code_back.setText(backFlight.getFlightNo());
            final TextView tv_pause_city_back = contentView.findViewById(R.id.tv_pause_city_back);
            final TextView tv_pause_city_left_back = contentView.findViewById(R.id.tv_pause_city_left_back);
            tv_pause_city_back.setVisibility(backFlight.getBookingInfo().getStop() == 1 ? View.VISIBLE : View.GONE);
            tv_pause_city_left_back.setVisibility(backFlight.getBookingInfo().getStop() == 1 ? View.VISIBLE : View.GONE);

            String back_stopCities = "";
            if (backFlight.getBookingInfo().getStop() == 1) {
                view_connect_back.setVisibility(View.VISIBLE);
                List<String> back_stopCityList = backFlight.getStopCityList();
                if (CollectionUtils.isNotEmpty(back_stopCityList)) {
                    String cities = "";
                    for (String city : back_stopCityList) {
                        cities = cities + "," + city;
                    }
                    back_stopCities = cities.replaceFirst(",", "").replaceAll(",", "\n");
                }
                if (TextUtils.isEmpty(back_stopCities) && !TextUtils.isEmpty(backFlight.getBookingInfo().getStopCities())) {
                    back_stopCities = backFlight.getBookingInfo().getStopCities();
                }
            }
            // Unlike the outbound line, the return stop text has no 经停 prefix.
            tv_pause_city_back.setText(back_stopCities);
            tv_arrive_address_back.setText(backFlight.getBookingInfo().getArrAirportName());

            final RelativeLayout rl_connect_back = contentView.findViewById(R.id.rl_connect_back);
            // Same layout rule as outbound: segment 0 overwrites the return section's views and
            // segment 1 fills the *_connect_back views.
            if (backFlight.isHasConnect()) {
                rl_connect_back.setVisibility(View.VISIBLE);
                if (backFlight.getConnectFlight().size() > 1) {
                    ConnectFlightBooking backBooking = backFlight.getConnectFlight().get(0);
                    // Looks up the same view as tv_back_flight_info, so the graying below still
                    // targets the header that segment 0 wrote.
                    final TextView tv_flight_info_back = contentView.findViewById(R.id.tv_flight_info_back);
                    tv_flight_info_back.setText(DateUtils.stringToDateFormat(backBooking.getDepDate(), "yyyy-MM-dd", "MM-dd") + " " + DateUtils.getWeekOfDateStr(backBooking.getDepDate()) + " " + backBooking.getDepCityName() + "-" + backBooking.getArrCityName());
                    final TextView first_dep_time_back = contentView.findViewById(R.id.tv_dep_time_back);
                    first_dep_time_back.setText(backBooking.getDepTime());
                    final TextView first_arrive_time_back = contentView.findViewById(R.id.tv_arrive_time_back);
                    first_arrive_time_back.setText(backBooking.getArrTime());
                    final TextView first_dep_address_back = contentView.findViewById(R.id.tv_dep_address_back);
                    first_dep_address_back.setText(backBooking.getDepAirportName());
                    final TextView first_arrive_address_back = contentView.findViewById(R.id.tv_arrive_address_back);
                    first_arrive_address_back.setText(backBooking.getArrAirportName());
                    final TextView first_flight_time_back = contentView.findViewById(R.id.tv_flight_time_back);
                    first_flight_time_back.setText("飞" + DateUtils.minutesTohours(backBooking.getFlyTime()));
                    final ImageView iv_air_plane_connect_back = contentView.findViewById(R.id.iv_air_plane_back);
                    String connectAirCode = backBooking.getAirCode();
                    if (!TextUtils.isEmpty(connectAirCode)) {
                        int resId = Resourceutils.getDrawableID(getContext(), AirCodeUtils.specialConversion(connectAirCode));
                        iv_air_plane_connect_back.setBackgroundResource(resId);
                    } else {
                        iv_air_plane_connect_back.setBackgroundResource(0);
                    }
                    final TextView tv_besic_settings_connect_back = contentView.findViewById(R.id.tv_plane_type_back);
                    String connect_planeSize = TextUtils.isEmpty(backBooking.getSizeCn()) ? "" : "(" + backBooking.getSizeCn() + ")";
                    tv_besic_settings_connect_back.setText(backBooking.getPlaneType() + connect_planeSize);
                    final TextView tv_air_plane_connect_back = contentView.findViewById(R.id.tv_air_plane_back);
                    tv_air_plane_connect_back.setText(backBooking.getAirName());
                    final TextView tv_plane_code_connect_back = contentView.findViewById(R.id.tv_plane_code_back);
                    tv_plane_code_connect_back.setText(backBooking.getFlightNo());
                    final TextView tv_pause_city_connect_back = contentView.findViewById(R.id.tv_pause_city_back);
                    final TextView tv_pause_city_left_connect_back = contentView.findViewById(R.id.tv_pause_city_left_back);
                    tv_pause_city_connect_back.setVisibility(backBooking.getStop() == 1 ? View.VISIBLE : View.GONE);
                    tv_pause_city_left_connect_back.setVisibility(backBooking.getStop() == 1 ? View.VISIBLE : View.GONE);
                    String connect_stopCities_back = "";
                    if (backBooking.getStop() == 1) {
                        view_connect_back.setVisibility(View.VISIBLE);
                        List<String> back_stopCityList = backBooking.getStopCityList();
                        if (CollectionUtils.isNotEmpty(back_stopCityList)) {
                            String cities = "";
                            for (String city : back_stopCityList) {
                                cities = cities + "," + city;
                            }
                            connect_stopCities_back = cities.replaceFirst(",", "").replaceAll(",", "\n");
                        }
                        if (TextUtils.isEmpty(connect_stopCities_back) && !TextUtils.isEmpty(backBooking.getStopCities())) {
                            connect_stopCities_back = backBooking.getStopCities();
                        }
                    }
                    tv_pause_city_connect_back.setText(connect_stopCities_back);
                    first_arrive_address_back.setText(backBooking.getArrAirportName());
                    // The second return segment goes to its own views below rl_connect_back.
                    ConnectFlightBooking secondBackBooking = backFlight.getConnectFlight().get(1);
                    final TextView tv_flight_info_connect_back = contentView.findViewById(R.id.tv_flight_info_connect_back);
                    tv_flight_info_connect_back.setText(DateUtils.stringToDateFormat(secondBackBooking.getDepDate(), "yyyy-MM-dd", "MM-dd") + " " + DateUtils.getWeekOfDateStr(secondBackBooking.getDepDate()) + " " + secondBackBooking.getDepCityName() + "-" + secondBackBooking.getArrCityName());
                    final TextView tv_dep_time_connect_back = contentView.findViewById(R.id.tv_dep_time_connect_back);
                    tv_dep_time_connect_back.setText(secondBackBooking.getDepTime());
                    final TextView tv_arrive_time_connect_back = contentView.findViewById(R.id.tv_arrive_time_connect_back);
                    tv_arrive_time_connect_back.setText(secondBackBooking.getArrTime());
                    final TextView tv_dep_address_connect_back = contentView.findViewById(R.id.tv_dep_address_connect_back);
                    tv_dep_address_connect_back.setText(secondBackBooking.getDepAirportName());
                    final TextView tv_arrive_address_connect_back = contentView.findViewById(R.id.tv_arrive_address_connect_back);
                    tv_arrive_address_connect_back.setText(secondBackBooking.getArrAirportName());
                    final TextView tv_flight_time_connect_back = contentView.findViewById(R.id.tv_flight_time_connect_back);
                    tv_flight_time_connect_back.setText("飞" + DateUtils.minutesTohours(secondBackBooking.getFlyTime()));
                    final ImageView iv_air_plane_back_connect_back = contentView.findViewById(R.id.iv_air_plane_connect_back);
                    String secondAirCode = secondBackBooking.getAirCode();
                    if (!TextUtils.isEmpty(secondAirCode)) {
                        int resId = Resourceutils.getDrawableID(getContext(), AirCodeUtils.specialConversion(secondAirCode));
                        iv_air_plane_back_connect_back.setBackgroundResource(resId);
                    } else {
                        iv_air_plane_back_connect_back.setBackgroundResource(0);
                    }
                    final TextView tv_besic_settings_connect_back_secondary = contentView.findViewById(R.id.tv_plane_type_connect_back);
                    String secondPlaneSize = TextUtils.isEmpty(secondBackBooking.getSizeCn()) ? "" : "(" + secondBackBooking.getSizeCn() + ")";
                    tv_besic_settings_connect_back_secondary.setText(secondBackBooking.getPlaneType() + secondPlaneSize);
                    final TextView tv_air_plane_connect_back_secondary = contentView.findViewById(R.id.tv_air_plane_connect_back);
                    tv_air_plane_connect_back_secondary.setText(secondBackBooking.getAirName());
                    final TextView tv_plane_code_connect_back_secondary = contentView.findViewById(R.id.tv_plane_code_connect_back);
                    tv_plane_code_connect_back_secondary.setText(secondBackBooking.getFlightNo());
                    final TextView tv_pause_city_connect_back_secondary = contentView.findViewById(R.id.tv_pause_city_connect_back);
                    final TextView tv_pause_city_left_connect_back_secondary = contentView.findViewById(R.id.tv_pause_city_left_connect_back);
                    tv_pause_city_connect_back_secondary.setVisibility(secondBackBooking.getStop() == 1 ? View.VISIBLE : View.GONE);
                    tv_pause_city_left_connect_back_secondary.setVisibility(secondBackBooking.getStop() == 1 ? View.VISIBLE : View.GONE);
                    String connect_stopCities = "";

                    if (secondBackBooking.getStop() == 1) {
                        // A stop on the second return segment reveals the second return connector
                        // view.
                        view_connect_connect_back.setVisibility(View.VISIBLE);
                        List<String> secondary_stopCityList = secondBackBooking.getStopCityList();
                        if (CollectionUtils.isNotEmpty(secondary_stopCityList)) {
                            String cities = "";
                            for (String city : secondary_stopCityList) {
                                cities = cities + "," + city;
                            }
                            connect_stopCities = cities.replaceFirst(",", "").replaceAll(",", "\n");
                        }
                        if (TextUtils.isEmpty(connect_stopCities) && !TextUtils.isEmpty(secondBackBooking.getStopCities())) {
                            connect_stopCities = secondBackBooking.getStopCities();
                        }
                    }
                    tv_pause_city_connect_back_secondary.setText(connect_stopCities);
                    tv_arrive_address_connect_back.setText(secondBackBooking.getArrAirportName());
                    // Grays each return segment separately when its booking type lacks CHANGE.
                    if (backFlight.getConnectFlight() != null && backFlight.getConnectFlight().size() > 1) {

                        if (!backFlight.getConnectFlight().get(0).getBookingType().contains("CHANGE")) {
                            tv_back_flight_info.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                            tv_dep_time_back.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                            tv_arrive_time_back.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                            tv_dep_address_back.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                            tv_arrive_address_back.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                            tv_pause_city_back.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                        }
                        if (!backFlight.getConnectFlight().get(1).getBookingType().contains("CHANGE")) {
                            tv_flight_info_connect_back.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                            tv_dep_time_connect_back.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                            tv_arrive_time_connect_back.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                            tv_dep_address_connect_back.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                            tv_arrive_address_connect_back.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                            tv_pause_city_connect_back_secondary.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                        }
                    }
                }
            } else {
                // A direct return flight is grayed when its booking type lacks CHANGE.
                if (!backFlight.getBookingInfo().getBookingType().contains("CHANGE")) {
                    tv_back_flight_info.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                    tv_dep_time_back.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                    tv_arrive_time_back.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                    tv_dep_address_back.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                    tv_arrive_address_back.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                    tv_pause_city_back.setTextColor(mContext.getResources().getColor(R.color.color_gray_text));
                }
            }
        }
        // Creates a new dialog on each call and replaces the previous one in the field.
        mGoFlightInfoDialog = new CommonCustomViewDialogV2();
        mGoFlightInfoDialog.setTitle("航班信息");
        mGoFlightInfoDialog.setCustomView(contentView);
        // get() returns the dialog here because mGoFlightInfoDialog still references it.
        WeakReference<CommonCustomViewDialogV2> dialogRef = new WeakReference<CommonCustomViewDialogV2>(mGoFlightInfoDialog);
        dialogRef.get().show(getActivity().getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }


    /**
     * Starts MainActivity with TYPE set to 100, posts the FLIGHT message, then finishes the host
     * activity, so the detail screen is not left on the back stack.
     */
    private void toOrderPage() {
        //切换到机票
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("TYPE", 100);
        startActivity(intent);
        EventBusUtils.sendMessage(Constans.FLIGHT);
        getActivity().finish();
    }

    @Override
    public OrderFlightPresenter bindPresenter() {
        return new OrderFlightPresenter();
    }

    @Override
    public void initView() {
        initView(newFlight);
        List<OrderFlightDetailModel> originFlights = Lists.newArrayList(new OrderFlightDetailModel[]{changeOrder});
        mOriginFlightAdapter.setNewData(originFlights);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // ARG_ORDER holds the flightDetail argument of newInstance.
            changeOrder = (OrderFlightDetailModel) getArguments().getSerializable(ARG_ORDER);
            // ARG_ORIGIN_ORDER holds the changeOrder argument of newInstance, which becomes the
            // model that drives most of the screen.
            newFlight = (OrderFlightDetailModel) getArguments().getSerializable(ARG_ORIGIN_ORDER);
        }
    }
}
