/*
 * Runs the business-trip checkout screen: it shows what is being paid for, counts down to the
 * payment deadline and lists the pay ways the server offers. The entry flag decides how the passed
 * data string is read, which summary view is added and where the countdown starts. The pay button
 * submits a new order when no pay order code is held yet. Otherwise it asks the server to switch
 * the pay way of the existing pay order. The returned pay order then goes to WeChat, Alipay or
 * straight back to the main screen. When an external pay app returns, onResume opens the pay
 * status screen.
 */
package com.sysafen.line.ui.activitys.business.flight;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.dialogs.BookOrderDialog;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.OrderBookEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.FlightChangeListModel;
import com.sysafen.line.model.hotel.HotelOrderDetailModel;
import com.sysafen.line.model.hotel.HotelOrderListModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.MainBusinessActivity;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.ValueUtils;
import com.sysafen.line.utils.WXUtils;
import com.sysafen.line.views.flight.CheckOutFlightInnerView;
import com.sysafen.line.views.hotel.CheckOutHotelView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 功能备注：收银台
 */
public class BCheckOutActivity extends BaseActivity {

    /**
     * 国内机票
     */
    public static final int FLAG_FLIGHT_INNER = 1;
    /**
     * 机票订单
     */
    public static final int FLAG_FLIGHT_ORDER = 2;
    /**
     * 改签
     */
    public static final int FLAG_FLIGHT_ORDER_CHANGE = 3;
    /**
     * 充值
     */
    public static final int FLAG_RECHARGE_ORDER = 4;
    /**
     * 酒店
     */
    public static final int FLAG_HOTEL = 5;
    /**
     * 酒店订单
     */
    public static final int FLAG_HOTEL_ORDER = 6;

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView title_bar_value;
    /**
     * Holds the summary view added for the current flag; for FLAG_FLIGHT_INNER its tag also
     * carries the parsed ticket list that onPay later sends to requestSaveRule.
     */
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_pay_amount)
    TextView tv_pay_amount;
    @BindView(R.id.btn_pay)
    Button btn_pay;
    /**
     * Shows the remaining pay time as mm:ss, written on every tick of mCountDownTimer.
     */
    @BindView(R.id.tv_remain_time)
    TextView tv_remain_time;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;

    /**
     * Blocking, non-cancelable dialog shown while an order is booked or its pay way changed; reset
     * to null by dismissBookOrder.
     */
    private BookOrderDialog mBookOrderDialog;
    /**
     * The single running countdown; startCountTimer cancels any previous one first, so two timers
     * never write to tv_remain_time.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * One of the FLAG_* values; it picks the parsing branch in initView, hides credit and balance
     * pay for recharge, and picks the type code sent to the server and to WeChat pay.
     */
    private int mIntentFlag;
    private double mPayAmount;
    /**
     * Server code of the chosen pay way, such as WX_PAY or ALI_PAY; while empty the pay button
     * only shows a toast.
     */
    private String mPayWay;
    private BaseQuickAdapter mAdapter;
    /**
     * Meaning depends on the flag: booking JSON for FLAG_FLIGHT_INNER, order detail JSON for
     * FLAG_FLIGHT_ORDER, pay order JSON for change and recharge, a hotel booking map for
     * FLAG_HOTEL and a plain order id for FLAG_HOTEL_ORDER.
     */
    private String mSubmitDataStr;
    /**
     * Empty means no pay order exists yet, so pressing pay submits the order; once set, pressing
     * pay calls changePayWay instead.
     */
    private String mPayOrderCode;
    /**
     * When true, every pay way except BALANCE_PAY is listed as disabled.
     */
    private boolean mIsBudgetUnitPay;
    /**
     * Pay order returned by the server and not yet handled; onResume and dealBack both test it for
     * null.
     */
    private PayOrderEntity mPayOrderEntity;

    /**
     * @param context       上下文
     * @param flag          功能入口标记 机票 酒店 充值
     * @param totalAmount   总金额
     * @param submitDataStr 提交的数据
     */
    public static void newInstance(AppCompatActivity context, int flag, double totalAmount, String submitDataStr) {
        // These keys must match the ones read in initData, or the screen falls back to the flight
        // flag and a zero amount.
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        bundle.putDouble("totalAmount", totalAmount);
        bundle.putString("submitDataStr", submitDataStr);

        Intent intent = new Intent(context, BCheckOutActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_check_out;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        // A missing flag is treated as FLAG_FLIGHT_INNER and a missing amount as 0.
        mIntentFlag = extras.getInt("flag", FLAG_FLIGHT_INNER);
        mPayAmount = extras.getDouble("totalAmount", 0);
        mSubmitDataStr = extras.getString("submitDataStr");
    }

    @Override
    public void initView() {
        title_bar_value.setText("收银台");
        tv_pay_amount.setText(StringUtils.double2PointForOrigin(mPayAmount));

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows one CustomModel pay way with its icon, title and a check mark that
        // reflects select and disabled state.
        mAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_check_out_pay_way) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                helper.setBackgroundRes(R.id.iv_pay, item.getImgRes());
                helper.setText(R.id.tv_pay, item.getTitle());
                helper.setBackgroundRes(R.id.iv_select, item.isSelect() ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
                // The normal text color is set on every bind because rows are recycled, so a row
                // that once showed a disabled entry would otherwise keep the gray color.
                helper.setTextColor(R.id.tv_pay, mContext.getResources().getColor(R.color.color_text));
                if (item.isDisabled()) {
                    helper.setTextColor(R.id.tv_pay, mContext.getResources().getColor(R.color.color_gray_hint));
                    helper.setBackgroundRes(R.id.iv_select, R.drawable.icon_check_disabled);
                }
            }
        };
        rv_list.setAdapter(mAdapter);

        // Each flag parses mSubmitDataStr differently, adds its own summary view and starts the
        // countdown from a fixed 300 seconds or from a deadline given with the order.
        if (mIntentFlag == FLAG_FLIGHT_INNER) {
            // The ticket list comes from SPUtils preferences under this key rather than from the
            // intent; nothing is shown when the stored text is empty.
            String toCheckOutData = SPUtils.getInstance().getString("B_flight_data_inner");
            if (!TextUtils.isEmpty(toCheckOutData)) {
                List<TicketOrderEntity> ticketOrderEntityList = GsonUtil.stringToListObject(toCheckOutData, TicketOrderEntity.class);
                CheckOutFlightInnerView checkOutFlightInnerView = new CheckOutFlightInnerView(this);
                checkOutFlightInnerView.setData(ticketOrderEntityList);
                ll_content.addView(checkOutFlightInnerView);
                // The list is kept on the view so onPay can send it to requestSaveRule after the
                // pay order is created.
                ll_content.setTag(ticketOrderEntityList);
            }
            if (!TextUtils.isEmpty(mSubmitDataStr)) {
                OrderBookEntity orderBookEntity = GsonUtil.stringToObject(mSubmitDataStr, OrderBookEntity.class);
                // This must run before requestPayWays below, because initPayWayList reads the flag
                // to disable pay ways.
                mIsBudgetUnitPay = orderBookEntity.isBudgetPay();
            }
            startCountTimer(300);
        } else if (mIntentFlag == FLAG_FLIGHT_ORDER) {
            if (!TextUtils.isEmpty(mSubmitDataStr)) {
                OrderFlightDetailModel orderFlightDetailModel = GsonUtil.stringToObject(mSubmitDataStr, OrderFlightDetailModel.class);
                mPayOrderCode = orderFlightDetailModel.getPayOrderNo();

                CheckOutFlightInnerView checkOutFlightInnerView = new CheckOutFlightInnerView(this);
                checkOutFlightInnerView.setData(orderFlightDetailModel);
                ll_content.addView(checkOutFlightInnerView);

                // Remaining seconds are the deadline minus now, e.g. a validTime 250 seconds ahead
                // gives startCountTimer(250); without a validTime the countdown is 300 seconds.
                startCountTimer(!TextUtils.isEmpty(orderFlightDetailModel.getValidTime())
                        ? (int) ((DateUtils.stringToDate(orderFlightDetailModel.getValidTime(), "yyyy-MM-dd HH:mm:ss").getTime() - new Date().getTime()) / 1000)
                        : 300);
            }
        } else if (mIntentFlag == FLAG_FLIGHT_ORDER_CHANGE) {
            //改签
            if (!TextUtils.isEmpty(mSubmitDataStr)) {
                PayOrderEntity payOrderEntity = GsonUtil.stringToObject(mSubmitDataStr, PayOrderEntity.class);
                mPayOrderCode = payOrderEntity.getPayOrderNo();

                // Same deadline arithmetic as the flight order branch, using the pay order's
                // validTime.
                int time = (int) ((DateUtils.stringToDate(payOrderEntity.getValidTime(), "yyyy-MM-dd HH:mm:ss").getTime() - new Date().getTime()) / 1000);
                startCountTimer(time);
            }

            String toCheckOutData = SPUtils.getInstance().getString("B_flight_data_inner");
            if (!TextUtils.isEmpty(toCheckOutData)) {
                // Under the change flag the same preference key holds a single flight change
                // model, not a ticket list.
                FlightChangeListModel flightChangeData = GsonUtil.stringToObject(toCheckOutData, FlightChangeListModel.class);
                CheckOutFlightInnerView checkOutFlightInnerView = new CheckOutFlightInnerView(this);
                checkOutFlightInnerView.setData(flightChangeData);
                ll_content.addView(checkOutFlightInnerView);
            }
        } else if (mIntentFlag == FLAG_RECHARGE_ORDER) {
            //充值
            if (!TextUtils.isEmpty(mSubmitDataStr)) {
                PayOrderEntity payOrderEntity = GsonUtil.stringToObject(mSubmitDataStr, PayOrderEntity.class);
                mPayOrderCode = payOrderEntity.getPayOrderNo();
                startCountTimer(300);
            }
        } else if (mIntentFlag == FLAG_HOTEL) {
            //酒店
            if (!TextUtils.isEmpty(mSubmitDataStr)) {
                // The hotel booking data is read as an untyped map, so each value is taken through
                // toString.
                HashMap<String, Object> bodyData = GsonUtil.stringToObject(mSubmitDataStr, HashMap.class);
                // The room count is parsed as a float first so that a numeric value stored as text
                // like 2.0 still yields 2.
                int roomNum = (int) Float.parseFloat(bodyData.get("roomNum").toString());
                CheckOutHotelView checkOutHotelView = new CheckOutHotelView(this);
                checkOutHotelView.setHotelName(bodyData.get("hotelName").toString());
                checkOutHotelView.setHotelDate(bodyData.get("checkin").toString(), bodyData.get("checkout").toString(), roomNum);
                ll_content.addView(checkOutHotelView);
            }
            // Unlike the other branches, the countdown starts even when no hotel data was passed.
            startCountTimer(300);
        } else if (mIntentFlag == FLAG_HOTEL_ORDER) {
            if (!TextUtils.isEmpty(mSubmitDataStr)) {
                // Here the data string is the hotel order id; the summary view, pay order code and
                // countdown come from the response.
                requestHotelOrderDetail(mSubmitDataStr);
            }
        }

        // Pay ways are fetched for every flag, after the flag-specific setup has set
        // mIsBudgetUnitPay.
        requestPayWays();
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        btn_pay.setOnClickListener(mCustomClickListener);
        // Pay-way rows work as a single choice, and disabled rows cannot be picked.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomModel item = (CustomModel) adapter.getItem(position);
                if (item.isDisabled()) {
                    // The explanation dialog only appears for budget-unit orders; other disabled
                    // taps are ignored without feedback.
                    if (mIsBudgetUnitPay) {
                        new CommonAlertDialog()
                                .setContent("订单中有未绑定公务卡乘机人，支付方式仅可选择公司账户支付")
                                .setShowCancel(false)
                                .setConfirmStr(getString(R.string.common_confirm))
                                .setListener(new CommonAlertDialog.CallBackListener() {
                                    @Override
                                    public void onCancel() {
                                    }

                                    @Override
                                    public void onConfirm() {

                                    }
                                })
                                .showDialog(getSupportFragmentManager());
                    }
                    return;
                }

                // Clear every row before marking the tapped one so exactly one pay way stays
                // selected.
                for (CustomModel model : (List<CustomModel>) adapter.getData()) {
                    model.setSelect(false);
                }
                item.setSelect(true);
                adapter.notifyDataSetChanged();
                selectPayWay(item);
            }
        });
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        int i = v.getId();
        if (i == R.id.back_image_value) {
            dealBack();
        } else if (i == R.id.btn_pay) {
            // mPayWay is empty when the server returned no usable pay way or none was selected.
            if (TextUtils.isEmpty(mPayWay)) {
                ToastUtil.showShortToast("暂无可用支付方式");
                return;
            }
            // No pay order code yet means the booking has not been submitted; the hotel flag uses
            // its own submit endpoint.
            if (TextUtils.isEmpty(mPayOrderCode)) {
                //提交订单 返回订单信息 再去支付
                if (mIntentFlag == FLAG_HOTEL) {
                    submitHotelOrder(mPayWay, mSubmitDataStr);
                } else {
                    submitOrder(mPayWay, mSubmitDataStr);
                }
            } else {
                // An existing pay order only needs its pay way switched on the server.
                changePayWay(mPayWay);
            }
        }
    }

    /**
     * 处理回退逻辑
     */
    private void dealBack() {
        // A held pay order means the server already created one, so leaving asks for confirmation;
        // confirm quits, cancel keeps the user on this screen.
        if (mPayOrderEntity != null) {
            new CommonAlertDialog()
                    .setBtnHorizon(1)
                    .setContent("您的订单尚未完成，确定要放弃支付吗?")
                    .setConfirmStr("放弃支付")
                    .setCancelStr("继续支付")
                    .setCancelTextColor(getResources().getColor(R.color.color_white))
                    .setConfirmTextColor(getResources().getColor(R.color.color_gray_858282))
                    .setConfirmBackground(R.drawable.shape_rectangle_white_22)
                    .setCancelBackground(R.drawable.shape_rectangle_blue_22)
                    .setListener(new CommonAlertDialog.CallBackListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    })
                    .showDialog(getSupportFragmentManager());
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same path as the title bar back arrow.
        dealBack();
    }

    private void selectPayWay(CustomModel item) {
        // The selected model's content is the server code later sent as payWay.
        mPayWay = item.getContent();

        // The button reads title plus amount, e.g. 微信支付 with 120.5 gives 微信支付¥120.5.
        btn_pay.setText(String.format("%s¥%s", item.getTitle(), mPayAmount));
    }


    /**
     * 开启倒计时
     *
     * @param seconds 秒
     */
    public void startCountTimer(int seconds) {
        // Cancel any running countdown so only the new deadline drives the display and the
        // timeout.
        finishDownTimer();
        // For a zero or negative value, such as a deadline already passed, Android's
        // CountDownTimer calls onFinish right away, so the timeout dialog appears at once.
        mCountDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_remain_time.setText(convertTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // When time runs out, the user is made to restart the order.
                requestTimeout();
            }
        }.start();
    }

    public String convertTime(Long ms) {
        String timeText = "";
        try {
            // Milliseconds are cut to whole seconds and split into minutes and seconds, e.g. 90000
            // ms becomes 01:30.
            int second = (int) (ms / 1000);
            int minute = second % 3600 / 60;
            int s = second % 60;
            timeText = String.format("%02d:%02d", minute, s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeText;

    }

    private void finishDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        // Cancel the countdown so no tick or timeout dialog reaches a screen that is being
        // destroyed.
        finishDownTimer();
        super.onDestroy();
    }

    private void submitHotelOrder(String payWay, String json) {
        try {
            Map<String, Object> paramsHead = new HashMap<>();
            // The hotel endpoint gets the business marker in the header and the pay way inside the
            // body, unlike submitOrder.
            paramsHead.put("isBusiness", true);

            HashMap<String, Object> bodyData = GsonUtil.stringToObject(json, HashMap.class);
            // The stored booking map is reused as the request body with the chosen pay way added.
            bodyData.put("payWay", payWay);

            showLoading("加载中...");
            NetManager.getNet().submitHotelOrder(paramsHead, bodyData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                            onErrorStr(message);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> t) {
                            super._onSuccess(t);
                            // This path shows a loading indicator rather than the booking dialog;
                            // dismissBookOrder does nothing when no dialog is held.
                            dismissBookOrder();
                            // A new pay order gets a fresh 300-second countdown before payment
                            // starts.
                            startCountTimer(300);
                            onPay(t.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    public void submitOrder(String payWay, String json) {
        try {
            // The dialog cannot be dismissed by the user, which blocks repeat taps until the
            // request ends.
            mBookOrderDialog = new BookOrderDialog(mContext).builder().setCancelable(false);
            mBookOrderDialog.show();

            Map<String, Object> paramsHead = new HashMap<>();
            // The pay way goes in the header and the stored booking JSON is sent unchanged as the
            // body.
            paramsHead.put("payWay", payWay);
            NetManager.getBNet().requestBBooking(paramsHead, json)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                            dismissBookOrder();
                            // Server code 303 is handled as an expired order, giving the same
                            // dialog as the countdown ending.
                            if (303 == code) {
                                requestTimeout();
                            } else {
                                onErrorStr(message);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> t) {
                            super._onSuccess(t);
                            dismissBookOrder();
                            startCountTimer(300);
                            onPay(t.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            dismissBookOrder();
            onErrorStr(e.getMessage());
        }
    }

    private void dismissBookOrder() {
        if (mBookOrderDialog != null && mBookOrderDialog.isShow()) {
            mBookOrderDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next booking always builds a new
        // one.
        mBookOrderDialog = null;
    }

    public void changePayWay(String payWay) {
        try {
            mBookOrderDialog = new BookOrderDialog(mContext).builder().setCancelable(false);
            mBookOrderDialog.show();

            Map<String, Object> params = new HashMap<>();
            params.put("payWay", payWay);
            // The type code follows the flag: 6 for recharge, 2 for either hotel flag and 1 for
            // flights.
            if (mIntentFlag == FLAG_RECHARGE_ORDER) {
                params.put("type", 6);
            } else if (mIntentFlag == FLAG_HOTEL || mIntentFlag == FLAG_HOTEL_ORDER) {
                params.put("type", 2);
            } else {
                params.put("type", 1);
            }

            NetManager.getBNet().requestChangePay(mPayOrderCode, params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                            dismissBookOrder();
                            if (303 == code) {
                                requestTimeout();
                            } else {
                                onErrorStr(message);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> t) {
                            super._onSuccess(t);
                            // The countdown is not restarted here, since the pay order and its
                            // deadline already exist.
                            dismissBookOrder();
                            onPay(t.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            dismissBookOrder();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * 根据支付方式发起支付
     */
    public void onPay(PayOrderEntity payInfo) {
        // With no pay order data the order needs no further payment step, so the user goes to the
        // main business screen with TYPE 100.
        if (payInfo == null) {
            Intent intent = new Intent(this, MainBusinessActivity.class);
            intent.putExtra("TYPE", 100);
            startActivity(intent);
            finish();
        } else {
            // Holding the pay order lets onResume open the status screen after the pay app
            // returns; the code also switches later pay taps to changePayWay.
            mPayOrderEntity = payInfo;
            mPayOrderCode = mPayOrderEntity.getPayOrderNo();

            // Only direct flight bookings send the ticket list stored on ll_content's tag to the
            // server together with the pay order number.
            if (mIntentFlag == FLAG_FLIGHT_INNER) {
                List<TicketOrderEntity> ticketOrderList = (List<TicketOrderEntity>) ll_content.getTag();
                requestSaveRule(payInfo.getPayOrderNo(), GsonUtil.objectToString(ticketOrderList));
            }

            // Alipay is opened through a view intent built from the pay info; if no app can handle
            // it, a toast reports that Alipay is not installed.
            if (payInfo.getPayWay().equals("ALI_PAY")) {
                String alipayStr = payInfo.getPayInfo();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri content_url = null;
                try {
                    // If the pay info cannot be turned into a Uri, the intent is sent with no data
                    // and the catch below handles the failure.
                    content_url = Uri.parse(ValueUtils.getAlipayStr(alipayStr));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(content_url);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtil.showShortToast("未安装支付宝");
                }
            } else if (payInfo.getPayWay().equals("CREDIT_PAY") || payInfo.getPayWay().equals("BALANCE_PAY")) {
                Intent intent = new Intent(this, MainBusinessActivity.class);
                intent.putExtra("TYPE", 100);
                startActivity(intent);
                finish();
            } else if (payInfo.getPayWay().equals("WX_PAY")) {
                // WeChat pay first needs a token from the server, which requestDeToken then passes
                // to WeChat.
                requestDeToken(payInfo);
            }
        }
    }

    private void requestHotelOrderDetail(String orderId) {
        try {
            Map<String, Object> params = new HashMap<>();
            // The data string is passed as the order id, marked as a business request.
            params.put("id", orderId);
            params.put("isBusiness", true);

            showLoading("加载中...");
            NetManager.getNet()
                    .requestHotelOrderDetail(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<HotelOrderDetailModel>>() {
                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                            onErrorStr(message);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<HotelOrderDetailModel> t) {
                            super._onSuccess(t);
                            HotelOrderDetailModel hotelOrderVo = t.getData();
                            if (hotelOrderVo != null) {
                                HotelOrderListModel hotelOrderDto = hotelOrderVo.getHotelOrderDto();
                                // The pay order code taken from the detail makes the pay button
                                // call changePayWay rather than submit a new order.
                                mPayOrderCode = hotelOrderDto.getPayOrderNo();

                                CheckOutHotelView checkOutHotelView = new CheckOutHotelView(mContext);
                                checkOutHotelView.setHotelName(hotelOrderDto.getHotelName());
                                checkOutHotelView.setHotelDate(hotelOrderDto.getCheckin(), hotelOrderDto.getCheckout(), hotelOrderDto.getRoomCount());
                                ll_content.addView(checkOutHotelView);

                                // The countdown starts from the expire value in the response, read
                                // as seconds; zero or less ends it right away.
                                int expire = hotelOrderVo.getExpire();
                                startCountTimer(expire);
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    public void requestDeToken(PayOrderEntity payInfo) {
        try {
            showLoading("加载中...");
            NetManager.getBNet()
                    .requestBDeToken()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                            hideLoading();
                            onErrorStr(message);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity t) {
                            super._onSuccess(t);
                            hideLoading();
                            // Quote characters are stripped from the token before it is passed on.
                            String orderStatusToken = ((String) t.getData()).replaceAll("\"", "");
                            if (mIntentFlag == FLAG_RECHARGE_ORDER) {
                                // The type passed to WeChat pay matches the codes used in
                                // changePayWay; flights use the two-argument form.
                                WXUtils.openWXMPPay(orderStatusToken, payInfo.getPayOrderNo(), 6);
                            } else if (mIntentFlag == FLAG_HOTEL || mIntentFlag == FLAG_HOTEL_ORDER) {
                                WXUtils.openWXMPPay(orderStatusToken, payInfo.getPayOrderNo(), 2);
                            } else {
                                WXUtils.openWXMPPay(orderStatusToken, payInfo.getPayOrderNo());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
            onErrorStr(e.getMessage());
        }
    }

    public void requestPayWays() {
        try {
            showLoading("加载中...");
            NetManager.getBNet()
                    .requestBPayWays()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<String>>>() {
                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                            // A failure only hides the loading indicator, leaving the list empty
                            // and the pay button reporting no pay way.
                            hideLoading();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<String>> t) {
                            super._onSuccess(t);
                            // The response data may be empty; initPayWayList then leaves the list
                            // unchanged.
                            initPayWayList(t.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initPayWayList(List<String> list) {
        // Nothing is shown and no default is chosen when the server returns no pay ways.
        if (CollectionUtils.isNotEmpty(list)) {
            List<CustomModel> models = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                String s = list.get(i);
                CustomModel model = new CustomModel();
                model.setContent(s);
                model.setSelect(false);
                // For budget-unit orders every entry starts disabled; only BALANCE_PAY is
                // re-enabled below.
                model.setDisabled(mIsBudgetUnitPay);
                if (TextUtils.equals("WX_PAY", s)) {
                    model.setTitle("微信支付");
                    model.setImgRes(R.drawable.icon_pay_wechat);
                    models.add(model);
                } else if (TextUtils.equals("ALI_PAY", s)) {
                    model.setTitle("支付宝支付");
                    model.setImgRes(R.drawable.icon_pay_alipay);
                    models.add(model);
                } else if (TextUtils.equals("CREDIT_PAY", s)) {
                    // Credit pay is never offered when the order is a recharge, and neither is
                    // balance pay below.
                    if (mIntentFlag != FLAG_RECHARGE_ORDER) {
                        model.setTitle("授信垫付");
                        model.setImgRes(R.drawable.icon_pay_credit);
                        models.add(model);
                    }
                } else if (TextUtils.equals("BALANCE_PAY", s)) {
                    if (mIntentFlag != FLAG_RECHARGE_ORDER) {
                        model.setTitle("公司账户支付");
                        model.setImgRes(R.drawable.icon_pay_balance);
                        // Company balance stays selectable even for budget-unit orders, so it
                        // becomes their default.
                        model.setDisabled(false);
                        models.add(model);
                    }
                }

                // The first shown and enabled entry becomes the default pay way and fills the
                // button text.
                if (models.contains(model) && !model.isDisabled() && TextUtils.isEmpty(mPayWay)) {
                    // The first listed entry that is enabled becomes the default, since mPayWay is
                    // empty only until then; a code the server sends that is not handled here is
                    // skipped.
                    model.setSelect(true);
                    selectPayWay(model);
                }
            }
            // The adapter gets only the entries kept above, in server order.
            mAdapter.setNewData(models);
        }
    }

    public void requestSaveRule(String payCode, String json) {
        try {
            // Only called for direct flight bookings; the response is not used and errors are only
            // logged.
            NetManager.getNet()
                    .requestSaveOrderRule(payCode, json)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity t) {
                            super._onSuccess(t);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog has one confirm button and cannot be dismissed by touch or back, so confirming is
     * the only way out.
     */
    public void requestTimeout() {
        new CommonAlertDialog()
                .setContent("支付超时，请重新下单")
                .setShowCancel(false)
                .setCanceledOnTouchOutside(false)
                .setCanCancel(false)
                .setConfirmStr(getString(R.string.common_confirm))
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        // Besides closing, an order_time_out event is sent through EventBusUtils.
                        finish();
                        EventBusUtils.sendMessage("order_time_out");
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    @Override
    public void onResume() {
        super.onResume();
        // A held pay order means payment was handed to an external app; on return this opens the
        // pay status screen with the pay way and the hotel or flight type.
        if (mPayOrderEntity != null) {
            Intent intent = new Intent(this, BPayStatusActivity.class);
            intent.putExtra("TYPE", mPayOrderEntity.getPayWay());
            if (mIntentFlag == FLAG_HOTEL || mIntentFlag == FLAG_HOTEL_ORDER) {
                intent.putExtra("TRAFFIC", Constans.HOTEL);
            } else {
                intent.putExtra("TRAFFIC", Constans.FLIGHT);
            }
            startActivity(intent);
            // Cleared before finishing so the status screen opens only once.
            mPayOrderEntity = null;
            finish();
        }
    }
}
