/*
 * Checkout screen for flight and hotel orders: it shows an order summary, a list of payment ways
 * and a countdown, then books the order or fetches its payment info and hands off to Alipay,
 * WeChat or credit payment. The int flag from the launching Intent picks which summary is built
 * and which booking request the pay button sends. mPayOrderCode is the shared switch: while empty,
 * paying books a new order; once set, paying only asks the server for payment info in the chosen
 * way. onPay stores the result in mPayOrderEntity, and the next onResume turns it into a move to
 * the payment-status screen.
 */
package com.sysafen.line.ui.activitys;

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
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.AppMarketUtils;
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
 * Activity driven by BaseActivity hooks: initView needs mIntentFlag and the amount read in
 * initData, and initListener needs the mAdapter that initView creates, so these hooks must run in
 * that order.
 */
public class CheckOutActivity extends BaseActivity {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView title_bar_value;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @BindView(R.id.tv_remain_time)
    TextView tv_remain_time;

    @BindView(R.id.tv_order_code)
    TextView tv_order_code;

    @BindView(R.id.tv_pay_amount)
    TextView tv_pay_amount;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.btn_pay)
    Button btn_pay;

    /**
     * Single live countdown; startCountTimer cancels any earlier one before replacing it, so only
     * one timer ever writes to tv_remain_time.
     */
    private CountDownTimer mCountDownTimer;
    private BaseQuickAdapter mAdapter;
    /**
     * Total from the Intent, shown in the header and repeated in the pay button text by
     * selectPayWay.
     */
    private double mPayAmount;
    /**
     * One of the FLAG_ constants; decides the summary view, the booking call, the order type sent
     * when fetching payment info, and the status screen category.
     */
    private int mIntentFlag;
    /**
     * Empty until an order exists; onClickListener books a new order while it is empty and calls
     * changePayWay once it holds a pay order number.
     */
    private String mPayOrderCode;
    /**
     * For the two hotel flags and the flight order flag this is JSON order data, but for
     * FLAG_HOTEL_ORDER it is the id passed to requestHotelOrderDetail.
     */
    private String mSubmitDataStr;
    /**
     * Code of the selected pay way (WX_PAY, ALI_PAY or CREDIT_PAY); null when no way has been
     * listed, which blocks the pay button.
     */
    private String mPayWay;
    public static final int FLAG_FLIGHT_INNER = 1;
    public static final int FLAG_FLIGHT_ORDER = 2;

    public static final int FLAG_HOTEL = 5;
    public static final int FLAG_HOTEL_ORDER = 6;

    /**
     * Set by onPay when an external payment starts; onResume consumes it and clears it, and
     * dealBack uses it to decide whether to ask before leaving.
     */
    private PayOrderEntity mPayOrderEntity;

    /**
     * Non-cancelable progress dialog shown during flight booking and changePayWay;
     * dismissBookOrder closes it on every success or error path.
     */
    private BookOrderDialog mBookOrderDialog;

    /**
     * While a payment is in progress the user must confirm leaving in a dialog, where the confirm
     * button abandons payment and closes the screen, and the cancel button keeps it open; with no
     * payment under way the screen simply closes.
     */
    private void dealBack() {
        if (mPayOrderEntity != null) {
            new CommonAlertDialog().setBtnHorizon(1).setContent("您的订单尚未完成，确定要放弃支付吗?")
                    .setConfirmStr("放弃支付").setCancelStr("继续支付")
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
                    }).showDialog(getSupportFragmentManager());
        } else {
            finish();
        }
    }

    /**
     * Works even when no dialog was shown, as in submitHotelOrder, because of the null check;
     * clearing the field lets the next request build a fresh dialog.
     */
    private void dismissBookOrder() {
        if (mBookOrderDialog != null && mBookOrderDialog.isShow()) {
            mBookOrderDialog.dismiss();
        }
        mBookOrderDialog = null;
    }

    /**
     * Also called from onDestroy so no tick updates views after the screen is gone.
     */
    private void finishDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Builds one row per pay way code and preselects the first, so mPayWay and the pay button text
     * are set as soon as the list arrives. An empty or null list leaves the adapter and mPayWay
     * untouched, so pressing pay then only shows a toast.
     */
    private void initPayWayList(List<String> data) {
        if (CollectionUtils.isNotEmpty(data)) {
            List<CustomModel> mDatas = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                String item = data.get(i);
                CustomModel model = new CustomModel();
                model.setContent(item);
                model.setSelect(false);
                // Codes other than the three known ones still get a row, but with no title or icon
                // set.
                if (TextUtils.equals("WX_PAY", item)) {
                    model.setTitle("微信支付");
                    model.setImgRes(R.drawable.icon_pay_wechat);
                } else if (TextUtils.equals("ALI_PAY", item)) {
                    model.setTitle("支付宝支付");
                    model.setImgRes(R.drawable.icon_pay_alipay);
                } else if (TextUtils.equals("CREDIT_PAY", item)) {
                    model.setTitle("授信垫付");
                    model.setImgRes(R.drawable.icon_pay_credit);
                }
                // Example: for the list WX_PAY, ALI_PAY only the WX_PAY row starts selected and
                // mPayWay becomes WX_PAY.
                if (i == 0) {
                    model.setSelect(true);
                    selectPayWay(model);
                }
                mDatas.add(model);
            }
            mAdapter.setNewData(mDatas);
        }
    }

    /**
     * Entry point for other screens; the three extras written here are the ones initData reads
     * back under the same keys.
     */
    public static void newInstance(AppCompatActivity activity, int intentFlag, double payAmount, String submitDataStr) {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", intentFlag);
        bundle.putDouble("totalAmount", payAmount);
        bundle.putString("submitDataStr", submitDataStr);
        Intent mIntent = new Intent(activity, CheckOutActivity.class);
        mIntent.putExtras(bundle);
        activity.startActivity(mIntent);
    }

    /**
     * Loads an existing hotel order by id, adds its summary view, records its pay order number so
     * the pay button goes to changePayWay, and starts the countdown from the server's expire
     * value.
     */
    private void requestHotelOrderDetail(String orderPayCode) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("id", orderPayCode);
            // The same personal (non-business) flag is sent by submitHotelOrder.
            map.put("isBusiness", false);
            showLoading("加载中...");
            NetManager.getNet().requestHotelOrderDetail(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<HotelOrderDetailModel>>() {
                        @Override
                        public void _onError(int code, String errorMsg) {
                            super._onError(code, errorMsg);
                            onErrorStr(errorMsg);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // Loading is hidden in onComplete here, while _onError only reports
                            // the message.
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<HotelOrderDetailModel> data) {
                            super._onSuccess(data);
                            HotelOrderDetailModel detailModel = data.getData();
                            if (detailModel != null) {
                                HotelOrderListModel model = detailModel.getHotelOrderDto();
                                mPayOrderCode = model.getPayOrderNo();
                                CheckOutHotelView hotelView = new CheckOutHotelView(mContext);
                                hotelView.setHotelName(model.getHotelName());
                                hotelView.setHotelDate(model.getCheckin(), model.getCheckout(), model.getRoomCount());
                                ll_content.addView(hotelView);
                                // remaining payment time in seconds
                                int expired = detailModel.getExpire();
                                startCountTimer(expired);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Remembers the chosen code for the next pay press and labels the button with way and amount;
     * example: title 微信支付 and amount 128.5 give 微信支付¥128.5, and a whole amount such as 100 shows
     * as 100.0 because the double is formatted by %s.
     */
    private void selectPayWay(CustomModel mData) {
        mPayWay = mData.getContent();
        String mPayWayName = mData.getTitle();
        String mPayAmountStr = String.format("%s¥%s", mPayWayName, mPayAmount);
        btn_pay.setText(mPayAmountStr);
    }

    /**
     * Books a new hotel order: the stored JSON is turned into a map, the chosen pay way is added
     * to it, and it is sent as the body with isBusiness=false as a separate map; success gives the
     * pay order number, a fresh 300 second countdown and onPay.
     */
    private void submitHotelOrder(String payWay, String submitStr) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("isBusiness", false);
            HashMap<String, Object> mHashMap = GsonUtil.stringToObject(submitStr, HashMap.class);
            mHashMap.put("payWay", payWay);
            showLoading("加载中...");
            NetManager.getNet().submitHotelOrder(map, mHashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onError(int code, String errorMsg) {
                            super._onError(code, errorMsg);
                            onErrorStr(errorMsg);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> data) {
                            super._onSuccess(data);
                            // No booking dialog is opened here, so this only clears the field if
                            // one is left from earlier.
                            dismissBookOrder();
                            mPayOrderCode = data.getData().getPayOrderNo();
                            startCountTimer(300);
                            onPay(data.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Used once an order exists: asks the server for payment info of mPayOrderCode in the given
     * way, then pays through onPay. Hotel flags send type 2 and every other flag sends type 1.
     */
    public void changePayWay(String payWay) {
        try {
            mBookOrderDialog = new BookOrderDialog(mContext).builder().setCancelable(false);
            mBookOrderDialog.show();
            Map<String, Object> mMap = new HashMap<>();
            mMap.put("payWay", payWay);
            if (mIntentFlag == FLAG_HOTEL || mIntentFlag == FLAG_HOTEL_ORDER) {
                mMap.put("type", 2);
            } else {
                mMap.put("type", 1);
            }
            NetManager.getNet().requestOrderInfo(mPayOrderCode, mMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onError(int code, String errorMsg) {
                            super._onError(code, errorMsg);
                            dismissBookOrder();
                            // Error code 303 is treated as an expired order and shows the timeout
                            // dialog instead of the message.
                            if (303 == code)
                                requestTimeout();
                            else
                                onErrorStr(errorMsg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> data) {
                            super._onSuccess(data);
                            dismissBookOrder();
                            onPay(data.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            dismissBookOrder();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Turns milliseconds into mm:ss, dropping whole hours; example: 125000 ms gives 125 s, 2
     * minutes and 5 seconds, so 02:05, and 3725000 ms also gives 02:05 because 3725 % 3600 is 125.
     * On any exception the empty string is returned.
     */
    public String convertTime(Long time) {
        String finalFormat = "";
        try {
            int times = (int) (time / 1000);
            int mM = times % 3600 / 60;
            int mS = times % 60;
            finalFormat = String.format("%02d:%02d", mM, mS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalFormat;
    }

    @Override
    public void initData() {
        super.initData();
        Intent mIntent = getIntent();
        Bundle bundle = mIntent.getExtras();
        // A missing flag falls back to the inner flight flow and a missing amount to 0.
        mIntentFlag = bundle.getInt("flag", FLAG_FLIGHT_INNER);
        mPayAmount = bundle.getDouble("totalAmount", 0);
        mSubmitDataStr = bundle.getString("submitDataStr");
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        btn_pay.setOnClickListener(mCustomClickListener);
        // Makes the list single-choice: every row is cleared, the tapped row is marked, the whole
        // list is redrawn, and the tapped way becomes mPayWay.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomModel item = (CustomModel) adapter.getItem(position);
                List<CustomModel> mDatas = adapter.getData();
                for (CustomModel model : mDatas) {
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
        // The amount text is set once here; it does not change when a pay way is picked.
        tv_pay_amount.setText(StringUtils.double2PointForOrigin(mPayAmount));
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the pay way icon and title plus a check image chosen from the row's
        // select flag.
        mAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_check_out_pay_way) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                helper.setBackgroundRes(R.id.iv_pay, item.getImgRes());
                helper.setText(R.id.tv_pay, item.getTitle());
                helper.setBackgroundRes(R.id.iv_select, item.isSelect() ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
            }
        };
        rv_list.setAdapter(mAdapter);
        // Pay ways are cached on the App. When CollectionUtils.isEmpty holds for the cached list, they are fetched
        // from the server instead.
        List<String> listManager = ((App) getApplicationContext()).getPayWyas();
        if (CollectionUtils.isEmpty(listManager)) {
            requestPayWays();
        } else {
            initPayWayList(listManager);
        }

        // remaining payment time in seconds
        int redisSeconds = 0;
        // The flight data is read from whichever key SPUtils reports. The ticket list is also kept as
        // the container's tag, so onPay can send it again as the order rule.
        if (mIntentFlag == FLAG_FLIGHT_INNER) {
            //内部机票下单
            String mSubmitData;
            // When the boolean is false or absent, the plain inner flight key is used.
            if (SPUtils.getInstance().getBoolean("flight_data_inner_gov")) {
                //政府差标
                mSubmitData = SPUtils.getInstance().getString("flight_data_inner_gov_booking");
            } else {
                mSubmitData = SPUtils.getInstance().getString("flight_data_inner");
            }
            if (!TextUtils.isEmpty(mSubmitData)) {
                List<TicketOrderEntity> ticketList = GsonUtil.stringToListObject(mSubmitData, TicketOrderEntity.class);
                CheckOutFlightInnerView flightView = new CheckOutFlightInnerView(this);
                flightView.setData(ticketList);
                ll_content.addView(flightView);
                ll_content.setTag(ticketList);
            }
            // The timer starts even if no stored data was found and no summary view was added.
            startCountTimer(300);
        } else if (mIntentFlag == FLAG_FLIGHT_ORDER) {
            //订单下单
            if (!TextUtils.isEmpty(mSubmitDataStr)) {
                OrderListFlightModel orderEntity = GsonUtil.stringToObject(mSubmitDataStr, OrderListFlightModel.class);
                mPayOrderCode = orderEntity.getPayOrderNo();
                CheckOutFlightInnerView flightView = new CheckOutFlightInnerView(this);
                flightView.setData(orderEntity);
                ll_content.addView(flightView);
                // Remaining time is the order's valid-until time minus now; example: a valid time
                // ten minutes ahead gives 600000 ms and so 600 seconds. A time already past gives
                // a negative count, which ends the timer at once and shows the timeout dialog.
                if (!TextUtils.isEmpty(orderEntity.getValidTime())) {
                    long time = DateUtils.stringToDate(orderEntity.getValidTime(), "yyyy-MM-dd HH:mm:ss").getTime() - new Date().getTime();
                    redisSeconds = (int) (time / 1000);
                } else {
                    redisSeconds = 300;
                }
                startCountTimer(redisSeconds);
            }
        } else if (mIntentFlag == FLAG_HOTEL) {
            if (!TextUtils.isEmpty(mSubmitDataStr)) {
                HashMap<String, Object> mHashMap = GsonUtil.stringToObject(mSubmitDataStr, HashMap.class);
                Object hotelNameObj = mHashMap.get("hotelName");
                Object checkinObj = mHashMap.get("checkin");
                Object checkoutObj = mHashMap.get("checkout");
                // Gson reads JSON numbers in an untyped map as Double, so a roomNum of 2 arrives
                // as 2.0 and is parsed and cast back to 2 for the view.
                double roomNum = (Float.parseFloat(mHashMap.get("roomNum").toString()));
                CheckOutHotelView hotelView = new CheckOutHotelView(this);
                hotelView.setHotelName(hotelNameObj.toString());
                hotelView.setHotelDate(checkinObj.toString(), checkoutObj.toString(), (int) roomNum);
                ll_content.addView(hotelView);
            }
            startCountTimer(300);
        } else if (mIntentFlag == FLAG_HOTEL_ORDER) {
            //订单下单
            if (!TextUtils.isEmpty(mSubmitDataStr)) {
                requestHotelOrderDetail(mSubmitDataStr);
            }
        }
    }

    /**
     * Back is routed through dealBack without calling super, so it never closes the screen without
     * the confirmation check.
     */
    @Override
    public void onBackPressed() {
        dealBack();
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        int id = v.getId();
        if (id == R.id.back_image_value) {
            dealBack();
        } else if (id == R.id.btn_pay) {
            // Happens when the pay way list was empty or its request failed.
            if (TextUtils.isEmpty(mPayWay)) {
                ToastUtil.showShortToast("暂无可用支付方式");
                return;
            }
            // Every flag except FLAG_HOTEL goes through the flight booking call when no pay order
            // number is known yet.
            if (TextUtils.isEmpty(mPayOrderCode)) {
                if (mIntentFlag == FLAG_HOTEL) {
                    submitHotelOrder(mPayWay, mSubmitDataStr);
                } else {
                    submitOrder(mPayWay, mSubmitDataStr);
                }
            } else {
                changePayWay(mPayWay);
            }
        }
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_check_out;
    }

    /**
     * The timer is cancelled before the base class tears down the views it writes to.
     */
    @Override
    public void onDestroy() {
        finishDownTimer();
        super.onDestroy();
    }

    /**
     * Central payment hand-off used by all booking paths. For inner flights the ticket list stored
     * as the container's tag is saved as the order rule under the new pay order number before
     * paying.
     */
    public void onPay(PayOrderEntity data) {
        mPayOrderEntity = data;
        AppMarketUtils.uploadActionPay(CheckOutActivity.this);
        if (mIntentFlag == FLAG_FLIGHT_INNER) {
            List<TicketOrderEntity> ticketOrderList = (List<TicketOrderEntity>) ll_content.getTag();
            String mRuleJson = GsonUtil.objectToString(ticketOrderList);
            requestSaveRule(data.getPayOrderNo(), mRuleJson);
        }

        // Alipay is opened as an external view Intent built from the pay info; if no app can
        // handle it a toast says Alipay is not installed, and a failed parse leaves a null Uri.
        if (data.getPayWay().equals("ALI_PAY")) {
            String mPayInfo = data.getPayInfo();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = null;
            try {
                uri = Uri.parse(ValueUtils.getAlipayStr(mPayInfo));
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
        } else if (data.getPayWay().equals("CREDIT_PAY")) {
            Intent CreditIntent = new Intent(this, MainActivity.class);
            CreditIntent.putExtra("TYPE", 100);
            startActivity(CreditIntent);
            finish();
        } else if (data.getPayWay().equals("WX_PAY")) {
            requestDeToken(data);
        }
    }

    /**
     * Runs when the user comes back from the external payment app; a stored payment result means
     * payment was started, so the status screen is opened with the pay way and a hotel or flight
     * category, the result is cleared so it is used once, and this screen closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mPayOrderEntity != null) {
            Intent mIntent = new Intent(this, PayStatusActivity.class);
            mIntent.putExtra("TYPE", mPayOrderEntity.getPayWay());
            if (mIntentFlag == FLAG_HOTEL || mIntentFlag == FLAG_HOTEL_ORDER) {
                mIntent.putExtra("TRAFFIC", Constans.HOTEL);
            } else {
                mIntent.putExtra("TRAFFIC", Constans.FLIGHT);
            }
            startActivity(mIntent);
            mPayOrderEntity = null;
            finish();
        }
    }

    /**
     * Fetches an access token and opens WeChat mini-program payment for the pay order number;
     * hotel orders pass an extra 2, flights use the shorter call.
     */
    public void requestDeToken(PayOrderEntity data) {
        try {
            showLoading("加载中...");
            NetManager.getNet().requestDeToken()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String errorMsg) {
                            super._onError(code, errorMsg);
                            hideLoading();
                            onErrorStr(errorMsg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity response) {
                            super._onSuccess(response);
                            hideLoading();
                            // The token arrives as a string that may carry double quotes, which
                            // are removed before use.
                            String access_token = ((String) response.getData()).replaceAll("\"", "");
                            if (mIntentFlag == FLAG_HOTEL || mIntentFlag == FLAG_HOTEL_ORDER) {
                                WXUtils.openWXMPPay(access_token, data.getPayOrderNo(), 2);
                            } else {
                                WXUtils.openWXMPPay(access_token, data.getPayOrderNo());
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
     * Fallback used only when the App holds no cached pay ways; errors are ignored, which leaves
     * the list empty and the pay button showing its no-pay-way toast.
     */
    public void requestPayWays() {
        try {
            NetManager.getNet().requestPayWays()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<String>>>() {
                        @Override
                        public void _onError(int code, String errorMsg) {
                            super._onError(code, errorMsg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<String>> data) {
                            super._onSuccess(data);
                            initPayWayList(data.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the ticket JSON against the pay order number; the result and any error are ignored and
     * do not affect the payment flow.
     */
    public void requestSaveRule(String orderCode, String ruleJson) {
        try {
            NetManager.getNet().requestSaveOrderRule(orderCode, ruleJson)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String errorMsg) {
                            super._onError(code, errorMsg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity data) {
                            super._onSuccess(data);

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared end state for an expired order, from the countdown or a 303 reply: one confirm button
     * closes the screen and posts the order_time_out event so other screens can react.
     */
    public void requestTimeout() {
        new CommonAlertDialog().setContent("支付超时，请重新下单").setShowCancel(false)
                .setConfirmStr(getString(R.string.common_confirm))
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        CheckOutActivity.this.finish();
                        EventBusUtils.sendMessage("order_time_out");
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    /**
     * Counts down maxTmpTime seconds in one-second ticks, showing each step through convertTime;
     * example: 300 gives 300000 ms and a first display near 05:00. The product is int arithmetic,
     * so inputs must stay at or below 2147483 seconds, and a count of zero or less ends at once in
     * onFinish.
     */
    public void startCountTimer(int maxTmpTime) {
        finishDownTimer();
        mCountDownTimer = new CountDownTimer(1000 * maxTmpTime, 1000) {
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
     * Books a flight order with the chosen pay way and the stored data string, showing the
     * blocking dialog meanwhile; success records the pay order number, restarts a 300 second
     * countdown and pays through onPay, and a 303 error shows the timeout dialog.
     */
    public void submitOrder(String payWay, String submitStr) {
        try {
            mBookOrderDialog = new BookOrderDialog(mContext).builder().setCancelable(false);
            mBookOrderDialog.show();
            NetManager.getNet().flightOrderBook(payWay, submitStr)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onError(int code, String errorMsg) {
                            super._onError(code, errorMsg);
                            dismissBookOrder();
                            if (303 == code)
                                requestTimeout();
                            else
                                onErrorStr(errorMsg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> data) {
                            super._onSuccess(data);
                            dismissBookOrder();
                            mPayOrderCode = data.getData().getPayOrderNo();
                            startCountTimer(300);
                            onPay(data.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            dismissBookOrder();
            onErrorStr(e.getMessage());
        }
    }
}
