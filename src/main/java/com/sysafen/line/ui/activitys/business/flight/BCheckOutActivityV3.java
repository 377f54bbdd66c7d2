/*
 * Drives a checkout screen for flight and hotel orders: the launching flag picks how the JSON or
 * id extra is read, which summary view goes into the content area, and how long the payment
 * countdown runs. The allowed pay methods are fetched into a single-choice list, and the pay info
 * for the pay order number is loaded with WX_PAY first to show the amount. The pay button either
 * submits a new hotel order or re-requests pay info with the chosen method, and the result is
 * handed to onPay, which opens Alipay by URI, opens the WeChat mini program, or returns to the
 * main screen. The fields mPayOrderCode, mPayWay and mPayOrderEntity are shared by all these
 * callbacks and are overwritten by whichever response arrives. After the first resume, any later
 * resume is taken as a return from payment and leads to the pay status screen.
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
import com.sysafen.line.config.enums.BizType;
import com.sysafen.line.dialogs.BookOrderDialog;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.flight.OrderListFlightModel;
import com.sysafen.line.model.hotel.HotelOrderDetailModel;
import com.sysafen.line.model.hotel.HotelOrderListModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.MainBusinessActivity;
import com.sysafen.line.utils.AppMarketUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.ValueUtils;
import com.sysafen.line.utils.WXUtils;
import com.sysafen.line.views.flight.CheckOutFlightInnerViewV2;
import com.sysafen.line.views.hotel.CheckOutHotelView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * Keeps its state in fields that are filled in by asynchronous Rx callbacks delivered on the main
 * thread, so the order in which responses arrive decides what the list and button show.
 */
public class BCheckOutActivityV3 extends BaseActivity {
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView title_bar_value;
    @BindView(R.id.tv_pay_amount)
    TextView tv_pay_amount;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.tv_remain_time)
    TextView tv_remain_time;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.btn_pay)
    Button btn_pay;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * The flag is passed to newInstance and chooses the branch in initView; FLAG_RECHARGE_ORDER
     * has no branch there and only removes BALANCE_PAY in initPayWayList.
     */
    public static final int FLAG_FLIGHT_INNER = 1;
    public static final int FLAG_FLIGHT_ORDER = 2;
    public static final int FLAG_RECHARGE_ORDER = 4;
    public static final int FLAG_HOTEL = 5;
    public static final int FLAG_HOTEL_ORDER = 6;

    /**
     * Stays 0 when the intent has no extras, which matches none of the flag branches in initView.
     */
    private int mIntentFlag;

    /**
     * Its meaning depends on the flag: PayOrderEntity JSON for FLAG_FLIGHT_INNER,
     * OrderListFlightModel JSON for FLAG_FLIGHT_ORDER, the hotel booking map JSON for FLAG_HOTEL
     * (also used as the submit body), and the order id for FLAG_HOTEL_ORDER.
     */
    private String mSubmitDataStr;

    private BaseQuickAdapter<CustomModel, BaseViewHolder> mAdapter;

    private BookOrderDialog mBookOrderDialog;

    /**
     * mPayOrderCode is the key that getPayInfo and changePayWay send, and each pay info response
     * replaces it; mPayWay holds the content code of the selected method, such as "WX_PAY", and is
     * set only through selectPayWay.
     */
    private String mPayOrderCode, mPayWay;

    /**
     * A non-null value means a pay order exists: the pay button then calls changePayWay instead of
     * submitting, back asks for confirmation, and onResume reads its pay way.
     */
    private PayOrderEntity mPayOrderEntity;

    /**
     * Used by selectPayWay for the amount in the button label while no pay order entity is loaded
     * yet.
     */
    private OrderListFlightModel mOrderDetail;

    /**
     * Only one timer runs at a time, because startCountTimer cancels the previous one before it
     * creates a new one.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * The first onResume only clears this flag; every later onResume is treated as coming back
     * from a payment app.
     */
    private boolean firstVisible = true;

    private String bizType = BizType.FLIGHT.name();

    /**
     * The two extras are read back in initData under the same keys "flag" and "submitDataStr".
     */
    public static void newInstance(AppCompatActivity activity, int flag, String submitDataStr) {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        bundle.putString("submitDataStr", submitDataStr);
        Intent intent = new Intent(activity, BCheckOutActivityV3.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing flag extra falls back to FLAG_FLIGHT_INNER, but only when the bundle
            // itself exists.
            mIntentFlag = bundle.getInt("flag", FLAG_FLIGHT_INNER);
            mSubmitDataStr = bundle.getString("submitDataStr");
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        back_image_value.setOnClickListener(mCustomClickListener);
        btn_pay.setOnClickListener(mCustomClickListener);

        // mAdapter is created in initView, so this registration needs initView to have run first.
        // A tap clears every item, marks the tapped one, redraws the whole list, and then updates
        // mPayWay and the button label.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomModel item = (CustomModel) adapter.getItem(position);

                List<CustomModel> data = adapter.getData();
                for (CustomModel model : data) {
                    model.setSelect(false);
                }
                item.setSelect(true);

                adapter.notifyDataSetChanged();

                selectPayWay(item);
            }
        });

    }

    @Override
    public void initView() {
        title_bar_value.setText("收银台");

        rv_list.setLayoutManager(new LinearLayoutManager(this));

        // Each row shows the method icon and title, and a checked or unchecked icon taken from the
        // model's select state.
        mAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_check_out_pay_way) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                helper.setBackgroundRes(R.id.iv_pay, item.getImgRes());
                helper.setText(R.id.tv_pay, item.getTitle());
                helper.setBackgroundRes(R.id.iv_select, item.isSelect() ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
            }
        };

        rv_list.setAdapter(mAdapter);

        //支付剩余时间
        int timerSecond = 60 * 5;

        // Each branch sets bizType, adds a summary view to ll_content, and starts the countdown,
        // either here or after a request returns; the branches differ in what mSubmitDataStr
        // holds.
        if (mIntentFlag == FLAG_FLIGHT_INNER) {
            //国内立即支付
            bizType = BizType.FLIGHT.name();

            // If parsing fails, the amount and pay order code stay unset, and getPayInfo below
            // then sends a null code.
            mPayOrderEntity = GsonUtil.stringToObject(mSubmitDataStr, PayOrderEntity.class);

            if (mPayOrderEntity != null) {
                tv_pay_amount.setText(StringUtils.double2PointForOrigin(mPayOrderEntity.getPayAmount()));
                mPayOrderCode = mPayOrderEntity.getPayOrderNo();
            } else {
                ToastUtil.showShortToast("订单不存在");
            }

            // The ticket list comes from SharedPreferences, not from the extra, and is also kept
            // as the container's tag.
            String stringFlightData = SPUtils.getInstance().getString("flight_data_inner");
            if (!TextUtils.isEmpty(stringFlightData)) {
                List<TicketOrderEntity> list = GsonUtil.stringToListObject(stringFlightData, TicketOrderEntity.class);

                CheckOutFlightInnerViewV2 checkOutFlightInnerView = new CheckOutFlightInnerViewV2(this);
                checkOutFlightInnerView.setData(list);
                ll_content.addView(checkOutFlightInnerView);

                ll_content.setTag(list);
            }

            startCountTimer(timerSecond);

        } else if (mIntentFlag == FLAG_FLIGHT_ORDER) {
            //国内全部订单页
            bizType = BizType.FLIGHT.name();

            if (!TextUtils.isEmpty(mSubmitDataStr)) {
                mOrderDetail = GsonUtil.stringToObject(mSubmitDataStr, OrderListFlightModel.class);

                if (mOrderDetail != null) {
                    mPayOrderCode = mOrderDetail.getPayOrderNo();

                    CheckOutFlightInnerViewV2 checkOutFlightInnerView = new CheckOutFlightInnerViewV2(this);
                    checkOutFlightInnerView.setData(mOrderDetail);
                    ll_content.addView(checkOutFlightInnerView);

                    // Falls back to 300 seconds when the order has no valid time.
                    int timer = timerSecond;

                    if (!TextUtils.isEmpty(mOrderDetail.getValidTime())) {
                        Date dateValid = DateUtils.stringToDate(mOrderDetail.getValidTime(), "yyyy-MM-dd HH:mm:ss");
                        Date dateNow = new Date();

                        // Example: a valid time 2 minutes ahead gives 120000 ms, so the timer runs
                        // 120 seconds; a time already past gives a negative value, which is
                        // clamped to 0, and startCountTimer then shows the timeout dialog at once.
                        long distance = dateValid.getTime() - dateNow.getTime();

                        int timerSecondTemp = (int) (distance / 1000);

                        if (timerSecondTemp < 0) {
                            timerSecondTemp = 0;
                        }

                        timer = timerSecondTemp;
                    }

                    startCountTimer(timer);

                    // The pay methods are requested with the order id, while the pay info below
                    // uses the pay order number.
                    requestPayWays(mOrderDetail.getId(), bizType);
                } else {
                    ToastUtil.showShortToast("订单不存在");
                }
            }

        } else if (mIntentFlag == FLAG_HOTEL) {
            //酒店下单
            bizType = BizType.HOTEL.name();

            if (!TextUtils.isEmpty(mSubmitDataStr)) {
                // Gson reads JSON numbers in a raw map as Double, so roomNum is taken through
                // Number; 2.0 becomes 2, and a missing or non-numeric value leaves 0. hotelName,
                // checkin and checkout must be present, or toString throws.
                HashMap<String, Object> hotelMap = GsonUtil.stringToObject(mSubmitDataStr, HashMap.class);

                int roomNum = 0;
                Object object = hotelMap.get("roomNum");
                if (object instanceof Number) {
                    Number number = (Number) object;
                    roomNum = number.intValue();
                }

                CheckOutHotelView hotelView = new CheckOutHotelView(this);
                hotelView.setHotelName(hotelMap.get("hotelName").toString());
                hotelView.setHotelDate(hotelMap.get("checkin").toString(), hotelMap.get("checkout").toString(), roomNum);

                ll_content.addView(hotelView);
            }

            startCountTimer(timerSecond);

            // The order is only created when paying, so the methods are asked for without an id.
            requestPayWays(null, bizType);

        } else if (mIntentFlag == FLAG_HOTEL_ORDER) {
            //酒店订单详情继续支付
            bizType = BizType.HOTEL.name();

            // Here the extra is the order id. The hotel view, the countdown and the pay info are
            // only set up once the detail request succeeds.
            if (!TextUtils.isEmpty(mSubmitDataStr)) {
                // Both requests run in parallel; the detail callback later starts the timer and
                // the pay info request.
                requestHotelOrderDetail(mSubmitDataStr);
                requestPayWays(mSubmitDataStr, bizType);
            }

        }

        // Only the FLAG_FLIGHT_INNER branch sets mPayOrderEntity before this point, so only that
        // flag requests pay methods here, using the business order id from the parsed entity.
        if (mPayOrderEntity != null) {
            requestPayWays(mPayOrderEntity.getBizOrderId(), bizType);
        }

        // Every flag except FLAG_HOTEL_ORDER, which waits for its detail, and FLAG_HOTEL, which has
        // no pay order until it is submitted, fetches the pay info with WX_PAY first. On success,
        // onPayInfoSuc shows the amount and marks the method matching mPayWay.
        if (mIntentFlag != FLAG_HOTEL_ORDER && mIntentFlag != FLAG_HOTEL) {
            getPayInfo("WX_PAY");
        }
    }

    /**
     * Sends the id with isBusiness false. On success it sets the pay order number, adds the hotel
     * view, starts the countdown from the returned expire value in seconds, and only then calls
     * getPayInfo, so pay info for this flag never starts before the detail arrives.
     */
    private void requestHotelOrderDetail(String orderID) {
        try {
            Map<String, Object> requestData = new HashMap<>();
            requestData.put("id", orderID);
            requestData.put("isBusiness", false);

            showLoading("加载中...");

            NetManager.getBNet().requestHotelOrderDetail(requestData)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<HotelOrderDetailModel>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            onErrorStr(error);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<HotelOrderDetailModel> baseApiEntity) {
                            super._onSuccess(baseApiEntity);

                            HotelOrderDetailModel detailModel = baseApiEntity.getData();

                            if (detailModel != null) {
                                HotelOrderListModel hotelOrderDto = detailModel.getHotelOrderDto();
                                // hotelOrderDto is used without a null check, so a detail without
                                // it throws inside the callback.
                                mPayOrderCode = hotelOrderDto.getPayOrderNo();

                                CheckOutHotelView hotelView = new CheckOutHotelView(mContext);
                                hotelView.setHotelName(hotelOrderDto.getHotelName());
                                hotelView.setHotelDate(hotelOrderDto.getCheckin(), hotelOrderDto.getCheckout(), hotelOrderDto.getRoomCount());

                                ll_content.addView(hotelView);

                                int orderTimeOutTime = detailModel.getExpire();

                                // An expire of 0 or less makes startCountTimer show the timeout
                                // dialog instead of counting.
                                startCountTimer(orderTimeOutTime);

                                getPayInfo("WX_PAY");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Stores the method code and relabels the button as title, yen sign and amount; for example,
     * "支付宝支付" with an amount of 120.5 gives "支付宝支付¥120.5". With neither a pay order nor a flight
     * detail loaded (FLAG_HOTEL before submit), only mPayWay changes.
     */
    private void selectPayWay(CustomModel model) {
        if (model == null) {
            return;
        }

        mPayWay = model.getContent();

        if (mPayOrderEntity != null) {
            btn_pay.setText(String.format("%s¥%s", model.getTitle(), mPayOrderEntity.getPayAmount()));
        } else if (mOrderDetail != null) {
            btn_pay.setText(String.format("%s¥%s", model.getTitle(), mOrderDetail.getOrderAmount()));
        }
    }

    /**
     * Turns server codes into list items with a title and icon. Unknown codes are kept with no
     * title or icon set, BALANCE_PAY is left out for FLAG_RECHARGE_ORDER, and a null or empty list
     * leaves the adapter and mPayWay unchanged, so the pay button only shows a toast.
     */
    private void initPayWayList(List<String> list) {
        if (CollectionUtils.isNotEmpty(list)) {
            List<CustomModel> listPayWay = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                String data = list.get(i);

                CustomModel model = new CustomModel();
                model.setContent(data);
                model.setSelect(false);

                if (TextUtils.equals("WX_PAY", data)) {
                    model.setTitle("微信支付");
                    model.setImgRes(R.drawable.icon_pay_wechat);
                } else if (TextUtils.equals("ALI_PAY", data)) {
                    model.setTitle("支付宝支付");
                    model.setImgRes(R.drawable.icon_pay_alipay);
                } else if (TextUtils.equals("CREDIT_PAY", data)) {
                    model.setTitle("授信垫付");
                    model.setImgRes(R.drawable.icon_pay_credit);
                } else if (TextUtils.equals("BALANCE_PAY", data)) {
                    if (mIntentFlag == FLAG_RECHARGE_ORDER) {
                        continue;
                    }

                    model.setTitle("公司账户支付");
                    model.setImgRes(R.drawable.icon_pay_balance);
                    model.setDisabled(false);
                }

                listPayWay.add(model);

                // The first item actually added is preselected, so skipped codes don't count: in
                // recharge mode, ["BALANCE_PAY", "ALI_PAY"] preselects ALI_PAY.
                if (listPayWay.size() == 1) {
                    model.setSelect(true);
                    selectPayWay(model);
                }
            }
            // Replaces any earlier list, so a second pay-methods response, such as from
            // FLAG_HOTEL_ORDER together with initView, resets the selection to the first entry.
            mAdapter.setNewData(listPayWay);
        }
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);

        switch (v.getId()) {
            case R.id.back_image_value:
                dealBack();
                break;
            case R.id.btn_pay: {
                // mPayWay stays empty until a pay-methods response with at least one usable entry
                // has been applied.
                if (TextUtils.isEmpty(mPayWay)) {
                    ToastUtil.showShortToast("暂无可用支付方式");
                    return;
                }

                // With no pay order, only FLAG_HOTEL submits; any other flag whose pay info has
                // not loaded does nothing on tap.
                if (mPayOrderEntity == null) {
                    //新生成的下单，调用pay接口
                    if (mIntentFlag == FLAG_HOTEL) {
                        submitHotelOrder(mPayWay, mSubmitDataStr);
                    }
                } else {
                    //已存在支付信息，切换支付方式再次调用pay接口
                    changePayWay(mPayWay);
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * 提交酒店订单
     *
     * @param payWay
     * @param data
     */
    private void submitHotelOrder(String payWay, String data) {
        try {
            Map<String, Object> requestMap = new HashMap<>();
            requestMap.put("isBusiness", false);

            HashMap<String, Object> bodyMap = GsonUtil.stringToObject(data, HashMap.class);
            bodyMap.put("payWay", payWay);

            showLoading("加载中...");

            NetManager.getBNet().submitHotelOrder(requestMap, bodyMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            onErrorStr(error);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> baseApiEntity) {
                            super._onSuccess(baseApiEntity);

                            dismissBookOrder();
                            // Restarts the countdown at 300 seconds, the same as the default in
                            // initView, because the order now exists.
                            startCountTimer(300);

                            onPay(baseApiEntity.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Nulling the field lets startCountTimer and onDestroy call this again without effect.
     */
    private void finishDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Cancels any running timer first so that two timers never update the label or both fire the
     * timeout. Zero or negative input goes straight to the timeout dialog; otherwise the label
     * updates once per second until onFinish shows the same dialog.
     */
    public void startCountTimer(int second) {
        finishDownTimer();

        if (second <= 0) {
            requestTimeout();
            return;
        }

        mCountDownTimer = new CountDownTimer(second * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_remain_time.setText(convertTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                requestTimeout();
            }
        };

        mCountDownTimer.start();
    }

    /**
     * Example: 185000 ms is 185 seconds, giving minute 3 and second 5, so the text is "03:05". The
     * % 3600 means that 3725 seconds shows "02:05", because whole hours are dropped.
     */
    public String convertTime(Long millisUntilFinished) {
        String timeText = "";
        try {
            int second = (int) (millisUntilFinished / 1000);
            int minute = second % 3600 / 60;
            int sec = second % 60;
            timeText = String.format("%02d:%02d", minute, sec);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return timeText;
    }

    /**
     * Only a confirm button is shown; confirming closes the screen and posts the "order_time_out"
     * event through EventBusUtils.
     */
    public void requestTimeout() {
        new CommonAlertDialog()
                .setContent("支付超时，请重新下单")
                .setShowCancel(false)
                .setConfirmStr(getString(R.string.common_confirm))
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        finish();

                        EventBusUtils.sendMessage("order_time_out");
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Any return to this screen after it was first shown counts, including from Alipay, WeChat
        // or any other activity. The pay way of the current pay order is sent as TYPE, and hotel
        // flags send Constans.HOTEL as TRAFFIC, while all others send Constans.FLIGHT.
        if (!firstVisible) {
            // 从支付页面返回后跳转到支付结果页
            Intent intent = new Intent(this, BPayStatusActivity.class);
            intent.putExtra("TYPE", mPayOrderEntity.getPayWay());
            if (mIntentFlag == FLAG_HOTEL || mIntentFlag == FLAG_HOTEL_ORDER) {
                intent.putExtra("TRAFFIC", Constans.HOTEL);
            } else {
                intent.putExtra("TRAFFIC", Constans.FLIGHT);
            }
            startActivity(intent);

            // Cleared before finish so that a late back press or callback no longer sees a pending
            // pay order.
            mPayOrderEntity = null;
            finish();
        } else {
            firstVisible = false;
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the timer before the activity is torn down; otherwise onFinish could try to show
        // the timeout dialog for a finished activity.
        finishDownTimer();

        super.onDestroy();
    }

    /**
     * Also clears the field when the dialog was already hidden, so each request starts from a
     * fresh dialog.
     */
    private void dismissBookOrder() {
        if (mBookOrderDialog != null && mBookOrderDialog.isShow()) {
            mBookOrderDialog.dismiss();
        }

        mBookOrderDialog = null;
    }

    @Override
    public void onBackPressed() {
        dealBack();
    }

    /**
     * Asks before leaving only when a pay order exists. "放弃支付" opens MainBusinessActivity with
     * TYPE 100 and closes this screen, "继续支付" only closes the dialog, and without a pay order the
     * screen simply finishes.
     */
    private void dealBack() {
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
                            Intent intent = new Intent(mContext, MainBusinessActivity.class);
                            intent.putExtra("TYPE", 100);
                            startActivity(intent);

                            finish();
                        }
                    })
                    .showDialog(getSupportFragmentManager());
        } else {
            finish();
        }
    }

    /**
     * Shows a non-cancelable loading dialog and asks for pay info for mPayOrderCode, with type 2
     * for hotel flags and 1 otherwise. Code 303 is handled as an expired order. Success only
     * refreshes the amount and selection through onPayInfoSuc and does not start a payment.
     */
    public void getPayInfo(String payWay) {
        try {
            mBookOrderDialog = new BookOrderDialog(mContext).builder().setCancelable(false);
            mBookOrderDialog.show();

            Map<String, Object> map = new HashMap<>();
            map.put("payWay", payWay);

            if (mIntentFlag == FLAG_HOTEL || mIntentFlag == FLAG_HOTEL_ORDER) {
                map.put("type", 2);
            } else {
                map.put("type", 1);
            }

            NetManager.getBNet().requestOrderInfo(mPayOrderCode, map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onError(int code, String errMsg) {
                            super._onError(code, errMsg);
                            dismissBookOrder();

                            if (303 == code) {
                                requestTimeout();
                            } else {
                                onErrorStr(errMsg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> baseApiEntity) {
                            super._onSuccess(baseApiEntity);

                            dismissBookOrder();

                            onPayInfoSuc(baseApiEntity.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            dismissBookOrder();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Sends the same request as getPayInfo with the user's chosen method, but success goes to
     * onPay, which also starts the external payment or navigation.
     */
    public void changePayWay(String payWay) {
        try {
            mBookOrderDialog = new BookOrderDialog(mContext).builder().setCancelable(false);
            mBookOrderDialog.show();

            Map<String, Object> map = new HashMap<>();
            map.put("payWay", payWay);

            if (mIntentFlag == FLAG_HOTEL || mIntentFlag == FLAG_HOTEL_ORDER) {
                map.put("type", 2);
            } else {
                map.put("type", 1);
            }

            NetManager.getBNet().requestOrderInfo(mPayOrderCode, map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onError(int code, String errMsg) {
                            super._onError(code, errMsg);
                            dismissBookOrder();

                            if (303 == code) {
                                requestTimeout();
                            } else {
                                onErrorStr(errMsg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> baseApiEntity) {
                            super._onSuccess(baseApiEntity);

                            dismissBookOrder();

                            onPay(baseApiEntity.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            dismissBookOrder();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Stores the pay order and re-marks the list item matching mPayWay. If the pay-methods list
     * has not arrived yet, the list is empty here, and initPayWayList later selects its first
     * entry instead.
     */
    public void onPayInfoSuc(PayOrderEntity data) {
        mPayOrderEntity = data;

        mPayOrderCode = data.getPayOrderNo();
        tv_pay_amount.setText(StringUtils.double2PointForOrigin(data.getPayAmount()));

        List<CustomModel> listPayWay = mAdapter.getData();
        // When no item matches mPayWay, every item ends unselected and the button label keeps its
        // previous text.
        for (CustomModel model : listPayWay) {
            if (TextUtils.equals(model.getContent(), mPayWay)) {
                model.setSelect(true);

                selectPayWay(model);
            } else {
                model.setSelect(false);
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Runs the same refresh as onPayInfoSuc, logs the pay action through AppMarketUtils, and then
     * branches on the pay way returned by the server rather than on mPayWay; any other value only
     * refreshes the screen.
     */
    public void onPay(PayOrderEntity data) {
        mPayOrderEntity = data;

        mPayOrderCode = data.getPayOrderNo();
        tv_pay_amount.setText(StringUtils.double2PointForOrigin(data.getPayAmount()));

        List<CustomModel> listPayWay = mAdapter.getData();
        for (CustomModel model : listPayWay) {
            if (TextUtils.equals(model.getContent(), mPayWay)) {
                model.setSelect(true);

                selectPayWay(model);
            } else {
                model.setSelect(false);
            }
        }

        mAdapter.notifyDataSetChanged();

        //埋点
        AppMarketUtils.uploadActionPay(this);

        if (data.getPayWay().equals("ALI_PAY")) {
            String aliPayInfo = data.getPayInfo();

            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri payUri = null;
            try {
                // If the conversion throws, the intent is started with no data; when no app
                // handles the intent, a toast says Alipay is not installed.
                payUri = Uri.parse(ValueUtils.getAlipayStr(aliPayInfo));
            } catch (Exception e) {
                e.printStackTrace();
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(payUri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtil.showShortToast("未安装支付宝");
            }
        } else if (data.getPayWay().equals("CREDIT_PAY") || data.getPayWay().equals("BALANCE_PAY")) {
            // Credit and balance payments need no external app, so the screen goes straight to the
            // main screen with TYPE 100 instead of waiting for onResume.
            Intent intent = new Intent(this, MainBusinessActivity.class);
            intent.putExtra("TYPE", 100);
            startActivity(intent);

            finish();
        } else if (data.getPayWay().equals("WX_PAY")) {
            requestDeToken(data);
        }
    }

    /**
     * Fetches a token, removes every double quote from the returned string, and opens the WeChat
     * mini program with it and the pay order number; hotel flags pass the extra argument 2. The
     * result is picked up by onResume when the user comes back.
     */
    public void requestDeToken(PayOrderEntity payOrderEntity) {
        try {
            showLoading("加载中...");

            NetManager.getBNet().requestDeToken()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String errMsg) {
                            super._onError(code, errMsg);
                            hideLoading();
                            onErrorStr(errMsg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            hideLoading();

                            // getData is cast to String, so a non-string payload throws a
                            // ClassCastException inside the callback.
                            String s = (String) baseApiEntity.getData();
                            s = s.replaceAll("\"", "");

                            if (mIntentFlag == FLAG_HOTEL || mIntentFlag == FLAG_HOTEL_ORDER) {
                                WXUtils.openWXMPPay(s, payOrderEntity.getPayOrderNo(), 2);
                            } else {
                                WXUtils.openWXMPPay(s, payOrderEntity.getPayOrderNo());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Runs without a loading dialog, and errors reach only the ConsumerMy base handler, so a
     * failed request leaves the list empty and the pay button showing its no-method toast.
     * FLAG_HOTEL passes a null orderID.
     */
    public void requestPayWays(String orderID, String bizType) {
        try {
            NetManager.getBNet().requestPayWays(orderID, bizType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<String>>>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<String>> baseApiEntity) {
                            super._onSuccess(baseApiEntity);

                            List<String> data = baseApiEntity.getData();
                            initPayWayList(data);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_check_out;
    }
}
