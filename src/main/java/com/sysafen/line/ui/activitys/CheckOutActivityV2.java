/*
 * Runs a checkout screen for domestic flight, international flight, hotel and train orders,
 * picking the data source, summary view and payment behaviour from an integer flag in the launch
 * extras. initData parses the extras, and initView builds the pay-channel list, adds a summary
 * view for the flag and starts a countdown, which for some flags happens only after one or two
 * detail requests return. The pay button submits a new order when no pay order number is known
 * yet, and otherwise changes the pay way of the existing order. Most successful submissions go to
 * onPay, which stores the pay entity and order number and dispatches by channel; train submissions
 * first poll the order detail until seats are held. Once a pay entity is stored, onResume forwards
 * to the pay-status screen and the back key asks for confirmation, while onDestroy stops both the
 * countdown and the polling executor.
 */
package com.sysafen.line.ui.activitys;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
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
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.config.Constans;
import com.sysafen.line.dialogs.BookOrderDialog;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BodyInfoBookPlain;
import com.sysafen.line.entitys.OrderBookEntity;
import com.sysafen.line.entitys.PassengerDto;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.entitys.TrainPasgerEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.FeeItemModel;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.OrderListFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.model.hotel.HotelOrderDetailModel;
import com.sysafen.line.model.hotel.HotelOrderListModel;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.model.train.TrainOrderDto;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.flight.global.InternationFlightOrderActivityV2;
import com.sysafen.line.ui.activitys.flight.global.InternationFlightQuoteActivityV2;
import com.sysafen.line.utils.AppMarketUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.ValueUtils;
import com.sysafen.line.utils.WXUtils;
import com.sysafen.line.views.NOMoveListview;
import com.sysafen.line.views.flight.CheckOutFlightInnerViewV2;
import com.sysafen.line.views.flight.CheckOutInternationFlightInnerViewV2;
import com.sysafen.line.views.flight.CheckOutTrainView;
import com.sysafen.line.views.hotel.CheckOutHotelView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * Screen state lives in instance fields shared by the request callbacks; newInstance is the entry
 * point that packs the flag, amount and JSON payloads into the extras read by initData.
 */
public class CheckOutActivityV2 extends BaseActivity {

    /**
     * These flag values arrive as the "flag" extra and select branches in initView,
     * onClickListener, changePayWay, onPay, onResume and requestDeToken. Flags 1, 3, 5 and 8 begin
     * with no pay order number, so pressing pay submits an order; the order flags 2, 4, 6, 7 and 9
     * set mPayOrderCode from existing order data.
     */
    public static final int FLAG_FLIGHT_INNER = 1; // 国内机票订单
    public static final int FLAG_FLIGHT_ORDER = 2;  // 国内机票 提单
    public static final int FLAG_INTERNATION_FLIGHT_INNER = 3; // 国际机票订单
    public static final int FLAG_INTERNATION_FLIGHT_ORDER = 4; // 国际机票 提单
    public static final int FLAG_HOTEL = 5; // 酒店订单
    public static final int FLAG_HOTEL_ORDER = 6; // 酒店 提单
    public static final int FLAG_INTERNATION_FLIGHT_ORDER_DETAIL = 7; // 国际机票 订单详情
    public static final int FLAG_TRAIN = 8; // 高铁模式
    public static final int FLAG_TRAIN_ORDER = 9; // 高铁 提单
    @BindView(R.id.title_bar_value)
    TextView title_bar_value;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.tv_pay_amount)
    TextView tv_pay_amount;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.btn_pay)
    Button btn_pay;
    @BindView(R.id.tv_remain_time)
    TextView tv_remain_time;
    @BindView(R.id.tv_order_expand)
    TextView tv_order_expand;
    @BindView(R.id.iv_order_expand)
    ImageView iv_order_expand;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;

    /**
     * Falls back to FLAG_FLIGHT_INNER when the launch extras carry no "flag" entry.
     */
    private int mIntentFlag;
    /**
     * Shown as-is in the amount label and, formatted to two decimals by StringUtils, inside the
     * pay button text.
     */
    private double mPayAmount;
    private CountDownTimer mCountDownTimer;
    /**
     * Holds a JSON payload for most flags; for FLAG_HOTEL_ORDER the whole string is sent as the
     * "id" of the hotel order detail request.
     */
    private String mSubmitDataStr;
    /**
     * Non-null once payment has been started, either by onPay or by a successful train submission;
     * this makes onResume jump to the pay-status screen and dealBack ask before leaving.
     */
    private PayOrderEntity mPayOrderEntity;
    /**
     * When true, fee rows whose item name contains 险 show twice the passenger count in the order
     * detail dialog, for example X2 becomes X4.
     */
    private boolean mReturnWay;
    private List<PassengerListModel> passengersList;
    /**
     * Starts as the pay-way adapter, but the detail dialogs reassign this field to their own
     * passenger adapters; the RecyclerView keeps its original adapter, which is why initPayWayList
     * reads it from rv_list.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Non-cancelable progress dialog shown while a submit or pay-way change is in flight;
     * dismissBookOrder hides it and drops the reference.
     */
    private BookOrderDialog mBookOrderDialog;
    private boolean isOrderExpand = false;
    /**
     * Empty means the pay button submits a new order; once set, by order data or by onPay, the
     * button calls changePayWay instead.
     */
    private String mPayOrderCode;
    /**
     * Filled from the cached order detail for FLAG_INTERNATION_FLIGHT_ORDER_DETAIL or from the
     * detail request for FLAG_INTERNATION_FLIGHT_ORDER, and read by showFeeIemDialog for fees and
     * passengers.
     */
    private OrderFlightDetailModel mOrderFlightDetailModel;
    private String trainDataStr;
    private TrainOrderDto trainOrderDto;
    /**
     * Parsed from trainDataStr only in the FLAG_TRAIN branch; the train detail dialog and the seat
     * check after polling read its route, contact, berth levels and chosen seats.
     */
    private BodyInfoBookPlain bodyInfoBookPlain;
    private CommonCustomViewDialogV2 mOrderDetailDialog;
    private OrderBookEntity orderBookEntity;

    /**
     * Order id queried on each polling run; set by startPollingOrderDetail from the pay entity's
     * business order id.
     */
    private String mCurrentQueryOrderId;
    private ScheduledExecutorService mPollingExecutor;
    /**
     * Fixed delay between polling runs; the first run starts at once, so with 10 allowed runs the
     * last query goes out about 27 seconds after polling begins.
     */
    private static final int POLLING_DELAY_SECONDS = 3;
    private static final int MAX_POLLING_COUNT = 10;
    /**
     * Incremented on the executor thread once per run and reset to zero whenever polling starts or
     * stops.
     */
    private int mPollingCount = 0;

    @Override
    public void initData() {
        super.initData();
        // Reads the extras written by newInstance; the two JSON payloads may be absent depending
        // on the flag and are checked before parsing.
        Bundle bundle = getIntent().getExtras();
        mIntentFlag = bundle.getInt("flag", FLAG_FLIGHT_INNER);
        mPayAmount = bundle.getDouble("totalAmount", 0);
        mSubmitDataStr = bundle.getString("submitDataStr");
        trainDataStr = bundle.getString("trainDataStr");
        // Tries to parse the payload as OrderBookEntity for every flag; only the round-trip flag
        // and the passenger list are kept, and both are used later by showFeeIemDialog.
        if (!TextUtils.isEmpty(mSubmitDataStr)) {
            orderBookEntity = GsonUtil.stringToObject(mSubmitDataStr, OrderBookEntity.class);
            if (orderBookEntity != null) {
                boolean isRoundTrip = orderBookEntity.isRoundTrip();
                mReturnWay = isRoundTrip;
                passengersList = orderBookEntity.getPassengersList();
            }
        }
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_check_out_v2;
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        btn_pay.setOnClickListener(mCustomClickListener);
        tv_order_expand.setOnClickListener(mCustomClickListener);
        // Keeps a single selection: every row is cleared, the tapped one is marked, the list is
        // redrawn and the choice becomes the pay way. This needs initView to have run first,
        // because mAdapter is created there.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomModel data = (CustomModel) adapter.getItem(position);
                List<CustomModel> dataList = adapter.getData();
                Iterator<CustomModel> iterator = dataList.iterator();
                while (iterator.hasNext()) {
                    CustomModel model = iterator.next();
                    model.setSelect(false);
                }
                data.setSelect(true);
                adapter.notifyDataSetChanged();
                selectPayWay(data);
            }
        });
    }

    @Override
    public void initView() {
        title_bar_value.setText("收银台");
        // String.valueOf prints the raw double, so 1234.5 shows as "1234.5", while the pay button
        // uses the two-decimal format.
        tv_pay_amount.setText(String.valueOf(mPayAmount));
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the channel icon, its title and a checked or unchecked mark taken from
        // the model's select flag.
        mAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_check_out_pay_way) {

            @Override
            public void convert(BaseViewHolder helper, CustomModel data) {
                helper.setBackgroundRes(R.id.iv_pay,data.getImgRes());
                helper.setText(R.id.tv_pay, data.getTitle());
                helper.setBackgroundRes(R.id.iv_select, data.isSelect() ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
            }
        };
        rv_list.setAdapter(mAdapter);
        // Pay channels cached on the application are used when present; otherwise they are
        // fetched, and the list fills in when the reply arrives.
        List<String> payWyas = ((App) getApplicationContext()).getPayWyas();
        if (CollectionUtils.isEmpty(payWyas)) {
            requestPayWays();
        } else {
            initPayWayList(payWyas);
        }

        // Each flag reads its data from a different source: the SPUtils cache keys, submitDataStr or
        // trainDataStr. Flags whose data is absent show no summary, and some start no timer.
        if (mIntentFlag == FLAG_FLIGHT_INNER) {
            // The parsed ticket list is also stored as the tag of ll_content, so onPay can send it
            // with requestSaveRule after a domestic booking succeeds.
            String dataStr = SPUtils.getInstance().getString("flight_data_inner");
            if (!TextUtils.isEmpty(dataStr)) {
                List<TicketOrderEntity> ticketOrderEntities = GsonUtil.stringToListObject(dataStr, TicketOrderEntity.class);
                CheckOutFlightInnerViewV2 flightInnerView = new CheckOutFlightInnerViewV2(this);
                flightInnerView.setData(ticketOrderEntities);
                ll_content.addView(flightInnerView);
                ll_content.setTag(ticketOrderEntities);
            }
            // Starts a five-minute, 300-second countdown even when no cached flight data was
            // found.
            startCountTimer(300);
        } else if (mIntentFlag == FLAG_FLIGHT_ORDER) {
            if (!TextUtils.isEmpty(mSubmitDataStr)) {
                OrderListFlightModel orderListFlightModel = GsonUtil.stringToObject(mSubmitDataStr, OrderListFlightModel.class);
                // Setting the pay order number here makes the pay button change the pay way of
                // this existing order instead of submitting a new one.
                mPayOrderCode = orderListFlightModel.getPayOrderNo();
                CheckOutFlightInnerViewV2 flightInnerView = new CheckOutFlightInnerViewV2(this);
                flightInnerView.setData(orderListFlightModel);
                ll_content.addView(flightInnerView);
                int countTime = 300;
                if (!TextUtils.isEmpty(orderListFlightModel.getValidTime())) {
                    // Remaining seconds are the valid-until time minus now; for example, a valid
                    // time of 10:05:00 at 10:00:30 gives 270. A time already past gives zero or
                    // less, and a CountDownTimer with no time left finishes immediately and shows
                    // the timeout dialog.
                    countTime = (int) ((DateUtils.stringToDate(orderListFlightModel.getValidTime(), "yyyy-MM-dd HH:mm:ss").getTime() - new Date().getTime()) / 1000);
                }
                startCountTimer(countTime);
            }
        } else if (mIntentFlag == FLAG_HOTEL) {
            if (!TextUtils.isEmpty(mSubmitDataStr)) {
                // Gson reads untyped JSON numbers into a HashMap as doubles, so roomNum comes back
                // as text like "2.0"; parseFloat followed by the int cast turns that into 2.
                HashMap<String, Object> hashMap = GsonUtil.stringToObject(mSubmitDataStr, HashMap.class);
                int roomNum = (int) Float.parseFloat(hashMap.get("roomNum").toString());
                CheckOutHotelView hotelView = new CheckOutHotelView(this);
                hotelView.setHotelName(hashMap.get("hotelName").toString());
                hotelView.setHotelDate(hashMap.get("checkin").toString(), hashMap.get("checkout").toString(), roomNum);
                ll_content.addView(hotelView);
            }
            startCountTimer(300);
        } else if (mIntentFlag == FLAG_TRAIN) {
            if (!TextUtils.isEmpty(trainDataStr)) {
                // The parsed plan is kept in a field because the train detail dialog and the seat
                // check after polling both read it.
                bodyInfoBookPlain = GsonUtil.stringToObject(trainDataStr, BodyInfoBookPlain.class);
                CheckOutTrainView checkOutTrainView = new CheckOutTrainView(this);
                checkOutTrainView.setData(bodyInfoBookPlain);
                ll_content.addView(checkOutTrainView);
                int countTime = 300;
                if (!TextUtils.isEmpty(bodyInfoBookPlain.getValidTime())) {
                    countTime = (int) ((DateUtils.stringToDate(bodyInfoBookPlain.getValidTime(), "yyyy-MM-dd HH:mm:ss").getTime() - new Date().getTime()) / 1000);
                }
                startCountTimer(countTime);
            }
        } else if (mIntentFlag == FLAG_TRAIN_ORDER) {
            if (!TextUtils.isEmpty(trainDataStr)) {
                // Only the order id and pay order number are taken here; the summary view and
                // timer appear once getTrainOrderDetail returns.
                TrainOrderDto trainOrderListDto = GsonUtil.stringToObject(trainDataStr, TrainOrderDto.class);
                mPayOrderCode = trainOrderListDto.getPayOrderNo();
                getTrainOrderDetail(trainOrderListDto.getId());
            }
        } else if (mIntentFlag == FLAG_HOTEL_ORDER) {
            if (!TextUtils.isEmpty(mSubmitDataStr)) {
                // For this flag the payload is the hotel order id, and the summary, pay order
                // number and timer come from the detail response.
                requestHotelOrderDetail(mSubmitDataStr);
            }
        } else if (mIntentFlag == FLAG_INTERNATION_FLIGHT_INNER) {
            // Same flow as the domestic branch but with international flight data; the tag is set
            // but onPay reads it only for FLAG_FLIGHT_INNER.
            String dataStr = SPUtils.getInstance().getString("flight_internation_data_inner");
            if (!TextUtils.isEmpty(dataStr)) {
                List<InternationFlightModel> internationFlightModels = GsonUtil.stringToListObject(dataStr, InternationFlightModel.class);
                CheckOutInternationFlightInnerViewV2 flightInnerView = new CheckOutInternationFlightInnerViewV2(this);
                flightInnerView.setData(internationFlightModels);
                ll_content.addView(flightInnerView);
                ll_content.setTag(internationFlightModels);
            }
            startCountTimer(300);
        } else if (mIntentFlag == FLAG_INTERNATION_FLIGHT_ORDER) {
            String dataStr = SPUtils.getInstance().getString("flight_internation_flight_order");
            if (!TextUtils.isEmpty(dataStr)) {
                OrderListFlightModel orderListFlightModel = GsonUtil.stringToObject(dataStr, OrderListFlightModel.class);
                // Starts a two-step load: order detail, then its passengers, after which
                // onPassengerSuccess adds the view and starts the timer.
                mPayOrderCode = orderListFlightModel.getPayOrderNo();
                getOrderDetail(orderListFlightModel.getId());
            }
        } else if (mIntentFlag == FLAG_INTERNATION_FLIGHT_ORDER_DETAIL) {
            String dataStr = SPUtils.getInstance().getString("flight_internation_flight_order_detail");
            if (!TextUtils.isEmpty(dataStr)) {
                // Uses a fully cached order detail, so the view and timer are set up without any
                // request.
                mOrderFlightDetailModel = GsonUtil.stringToObject(dataStr, OrderFlightDetailModel.class);
                mPayOrderCode = mOrderFlightDetailModel.getPayOrderNo();
                CheckOutInternationFlightInnerViewV2 flightInnerView = new CheckOutInternationFlightInnerViewV2(this);
                flightInnerView.setData(mOrderFlightDetailModel);
                ll_content.addView(flightInnerView);
                int countTime = 300;
                if (!TextUtils.isEmpty(mOrderFlightDetailModel.getValidTime())) {
                    countTime = (int) ((DateUtils.stringToDate(mOrderFlightDetailModel.getValidTime(), "yyyy-MM-dd HH:mm:ss").getTime() - new Date().getTime()) / 1000);
                }
                startCountTimer(countTime);
            }
        }
    }

    /**
     * Fetches one train order by id through getBNet; on error only the base consumer handles it,
     * so no summary is shown and no timer starts.
     */
    private void getTrainOrderDetail(String id) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        NetManager.getBNet().requestTrainOrderDetail(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<TrainOrderDto>>() {
                    @Override
                    public void _onError(int code, String errorMessage) {
                        super._onError(code, errorMessage);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<TrainOrderDto> data) {
                        super._onSuccess(data);
                        TrainOrderDto orderListFlightModels = data.getData();
                        onTrainOrderDetailSuc(orderListFlightModels);
                    }
                });
    }

    private void onTrainOrderDetailSuc(TrainOrderDto orderFlightDetailModel) {
        // Stores the detail, shows it in a train summary view and starts the countdown from its
        // valid time, falling back to 300 seconds when that time is empty.
        trainOrderDto = orderFlightDetailModel;
        CheckOutTrainView flightInnerView = new CheckOutTrainView(this);
        flightInnerView.setData(orderFlightDetailModel);
        ll_content.addView(flightInnerView);
        int countTime = 300;
        if (!TextUtils.isEmpty(orderFlightDetailModel.getValidTime())) {
            countTime = (int) ((DateUtils.stringToDate(orderFlightDetailModel.getValidTime(), "yyyy-MM-dd HH:mm:ss").getTime() - new Date().getTime()) / 1000);
        }
        startCountTimer(countTime);
    }


    /**
     * First step of the international order load; on success onOrderDetailSuc requests the
     * passengers, and only after both replies does the summary appear.
     */
    private void getOrderDetail(String id) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        NetManager.getBNet().requestOrderDetail(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<OrderFlightDetailModel>>() {
                    @Override
                    public void _onError(int code, String errorMessage) {
                        super._onError(code, errorMessage);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<OrderFlightDetailModel> data) {
                        super._onSuccess(data);
                        OrderFlightDetailModel orderListFlightModels = data.getData();
                        onOrderDetailSuc(orderListFlightModels);
                    }
                });
    }

    public void onOrderDetailSuc(OrderFlightDetailModel orderFlightDetailModel) {
        mOrderFlightDetailModel = orderFlightDetailModel;
        // The order's own id is passed as the passenger query argument, so passengers are fetched
        // for this order.
        getPassenger(orderFlightDetailModel.getId());
    }

    private void getPassenger(String passengerId) {
        // Uses getNet, unlike the order detail call, which uses getBNet; a failed passenger
        // request leaves the screen with no summary and no timer.
        NetManager.getNet().requestFlightsPassenger(passengerId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<List<PassengersModel>>>() {
                    @Override
                    public void _onError(int code, String errorMessage) {
                        super._onError(code, errorMessage);

                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<List<PassengersModel>> data) {
                        super._onSuccess(data);
                        List<PassengersModel> passenger = data.getData();
                        onPassengerSuccess(passenger);
                    }

                });
    }

    private void onPassengerSuccess(List<PassengersModel> dataList) {
        // Passengers are attached to the stored detail before the view is built, because both the
        // summary and the fee dialog read the passenger list from this model.
        mOrderFlightDetailModel.setPassengerList(dataList);
        CheckOutInternationFlightInnerViewV2 flightInnerView = new CheckOutInternationFlightInnerViewV2(this);
        flightInnerView.setData(mOrderFlightDetailModel);
        ll_content.addView(flightInnerView);
        int countTime = 300;
        if (!TextUtils.isEmpty(mOrderFlightDetailModel.getValidTime())) {
            countTime = (int) ((DateUtils.stringToDate(mOrderFlightDetailModel.getValidTime(), "yyyy-MM-dd HH:mm:ss").getTime() - new Date().getTime()) / 1000);
        }
        startCountTimer(countTime);
    }


    /**
     * Cancels any running timer first, so at most one countdown drives the label. The count is in
     * seconds, so 300 becomes 300000 ms with a tick each second; onFinish shows the timeout
     * dialog.
     */
    public void startCountTimer(int countTime) {
        finishDownTimer();
        mCountDownTimer = new CountDownTimer(countTime * 1000L, 1000) {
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
     * Asks the server for new payment info on an existing pay order; type 2 marks the hotel flags
     * and type 1 all others. An error code of 303 goes to the timeout dialog, any other error is
     * shown as a message, and success goes to onPay.
     */
    public void changePayWay(String payWay) {
        try {

            mBookOrderDialog = new BookOrderDialog(mContext).builder().setCancelable(false);
            mBookOrderDialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("payWay", payWay);
            if (mIntentFlag == FLAG_HOTEL || mIntentFlag == FLAG_HOTEL_ORDER) {
                // 酒店
                map.put("type", 2);
            } else {
                map.put("type", 1);
            }

            NetManager.getNet().requestOrderInfo(mPayOrderCode, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                    .mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onError(int code, String errorMessage) {
                            super._onError(code, errorMessage);
                            dismissBookOrder();
                            if (303 == code) {
                                requestTimeout();
                            } else {
                                onErrorStr(errorMessage);
                            }

                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> data) {
                            super._onSuccess(data);
                            dismissBookOrder();
                            PayOrderEntity payOrderEntity = data.getData();
                            onPay(payOrderEntity);
                        }

                    });

        } catch (Exception e) {
            e.printStackTrace();
            dismissBookOrder();
            onErrorStr(e.getMessage());
        }
    }

    private void selectPayWay(CustomModel data) {
        // The model's content holds the channel code such as WX_PAY, which the submit and pay-way
        // change requests send as the pay way.
        mPayWay = data.getContent();
        // Button text is the channel title followed by ¥ and the amount, formatted to two decimals
        // by StringUtils.
        btn_pay.setText(String.format("%s¥%s", data.getTitle(), StringUtils.double2PointZero(mPayAmount)));
    }

    /**
     * Empty until a channel is selected; initPayWayList selects the first channel, so this stays
     * empty only when no channel list has arrived.
     */
    private String mPayWay;

    /**
     * Builds one row per channel code, with titles and icons for the three known codes; any other
     * code is still listed but without title or icon.
     */
    private void initPayWayList(List<String> payWays) {
        if (CollectionUtils.isNotEmpty(payWays)) {
            List<CustomModel> data = new ArrayList<>();
            for (int i = 0; i < payWays.size(); i++) {
                String payWay = payWays.get(i);
                CustomModel model = new CustomModel();
                model.setContent(payWay);
                model.setSelect(false);
                if (TextUtils.equals("WX_PAY", payWay)) {
                    model.setTitle("微信支付");
                    model.setImgRes(R.drawable.icon_pay_wechat);
                } else if (TextUtils.equals("ALI_PAY", payWay)) {
                    model.setTitle("支付宝支付");
                    model.setImgRes(R.drawable.icon_pay_alipay);
                } else if (TextUtils.equals("CREDIT_PAY", payWay)) {
                    model.setTitle("授信垫付");
                    model.setImgRes(R.drawable.icon_pay_credit);
                }
                // The first channel is preselected and applied at once, so the pay button already
                // has a pay way before the user taps anything.
                if (i == 0) {
                    model.setSelect(true);
                    selectPayWay(model);
                }
                data.add(model);
            }
            ((BaseQuickAdapter) rv_list.getAdapter()).setNewData(data);
        }
    }

    /**
     * Clicks arrive through mCustomClickListener, which initListener attaches to the back image,
     * the pay button and the order expand label.
     */
    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        int id = v.getId();
        if (id == R.id.back_image_value) {
            dealBack();
        } else if (id == R.id.btn_pay) {
            // Stops here when no channel is selected, for example when the channel request failed.
            if (TextUtils.isEmpty(mPayWay)) {
                ToastUtil.showShortToast("暂无可用支付方式");
                return;
            }
            // With no pay order number only the four booking flags submit; an order flag whose
            // number never loaded does nothing on tap.
            if (TextUtils.isEmpty(mPayOrderCode)) {
                if (mIntentFlag == FLAG_HOTEL) {
                    submitHotelOrder(mPayWay, mSubmitDataStr);
                } else if (mIntentFlag == FLAG_FLIGHT_INNER) {
                    submitOrder(mPayWay, mSubmitDataStr);
                } else if (mIntentFlag == FLAG_INTERNATION_FLIGHT_INNER) {
                    submitInternationOrder(mPayWay, mSubmitDataStr);
                } else if (mIntentFlag == FLAG_TRAIN) {
                    submitTrainOrder(mPayWay, trainDataStr);
                }
            } else {
                changePayWay(mPayWay);
            }
        } else if (id == R.id.tv_order_expand) {
            // The detail dialog depends on the flag: the three international flight flags share
            // one dialog, and the two train flags each have their own; other flags ignore the tap.
            if (mIntentFlag == FLAG_INTERNATION_FLIGHT_INNER) {
                showFeeIemDialog();
            } else if (mIntentFlag == FLAG_INTERNATION_FLIGHT_ORDER) { // 国际机票 提单
                showFeeIemDialog();
            } else if (mIntentFlag == FLAG_INTERNATION_FLIGHT_ORDER_DETAIL) { // 国际机票 订单详情
                showFeeIemDialog();
            } else if (mIntentFlag == FLAG_TRAIN) {
                showTrainFeeIemDialog();
            }else if (mIntentFlag == FLAG_TRAIN_ORDER) {
                showTrainFeeIemDialogOrder();
            }
        }
    }

    /**
     * 订单详情信息弹框
     */
    private void showFeeIemDialog() {
        // Fills the detail layout from up to two sources: the booking's passengersList and fee
        // items from orderBookEntity, then the loaded order detail. When both exist, the order
        // detail section runs last and overwrites the contact phone, fee list and passenger list.
        View view = getLayoutInflater().inflate(R.layout.view_pay_order_detail, null, false);
        TextView tv_go = view.findViewById(R.id.tv_go);
        TextView tv_go_date = view.findViewById(R.id.tv_go_date);
        LinearLayout ll_back_info = view.findViewById(R.id.ll_back_info);
        TextView tv_back_date = view.findViewById(R.id.tv_back_date);
        TextView tv_back = view.findViewById(R.id.tv_back);
        TextView tv_contract_phone = view.findViewById(R.id.tv_contract_phone);
        RecyclerView rv_passenger = view.findViewById(R.id.rv_passenger);
        // Passenger rows for a new booking take their document from getCardInfo, which prefers the
        // first visible card.
        if (passengersList != null && passengersList.size() > 0) {
            rv_passenger.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new BaseQuickAdapter<PassengerListModel, BaseViewHolder>(R.layout.item_order_detail_passenger_v2) {

                @Override
                public void convert(BaseViewHolder helper, PassengerListModel data) {
                    PassengerListModel.CardListBean cardInfo = getCardInfo(data);
                    // Visibility of the insurance and code fields follows the passenger's isSelf
                    // flag.
                    helper.setGone(R.id.tv_insurance_code, data.isSelf());
                    helper.setGone(R.id.tv_code, data.isSelf());
                    String name = data.getName();
                    // Any document other than an ID card shows the name as last/first, for example
                    // Smith/John.
                    if (!TextUtils.equals(cardInfo.getCardType(), Constans.IDType.IDCARD.getType())) {
                        name = data.getLastName() + "/" + data.getFirstName();
                    }
                    helper.setText(R.id.tv_name, TextUtils.isEmpty(name) ? "暂无" : name);
                    String IDTypeStr = "";
                    String idCardStr = "";
                    if (!TextUtils.isEmpty(cardInfo.getCardType())) {
                        IDTypeStr = ValueUtils.getIDTypeStr(cardInfo.getCardType());
                        idCardStr = cardInfo.getCard();
                    }
                    helper.setText(R.id.tv_id_card, IDTypeStr + " " + idCardStr);
                    helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.text_gray));
                    helper.setTypeface(R.id.tv_name, Typeface.DEFAULT);
                }
            };

            rv_passenger.setAdapter(mAdapter);
            mAdapter.setNewData(passengersList);
        }

        // Flight legs always come from the cached international search data, whatever the flag:
        // the first element is the outbound leg and a second element, if present, is the return
        // leg.
        String flightDataStr = SPUtils.getInstance().getString("flight_internation_data_inner");
        List<InternationFlightModel> internationFlightModels = GsonUtil.stringToListObject(flightDataStr,
                InternationFlightModel.class);
        if (CollectionUtils.isNotEmpty(internationFlightModels)) {
            InternationFlightModel model = internationFlightModels.get(0);
            String depAirportName = model.getDepAirportName();
            String arrAirportName = model.getArrAirportName();
            // The date line joins the MM-dd date, airline name, flight number, weekday and
            // departure time, with the suffix 起飞.
            tv_go_date.setText(String.format("%s %s%s %s %s起飞", DateUtils.stringToDateFormat(model.getDepDate(), "yyyy-MM-dd", "MM-dd"),
                    model.getAirName(), model.getFlightNo(), DateUtils.getWeekOfDateStr(model.getDepDate()),
                    model.getDepTime()));
            tv_go.setText("单程：" + depAirportName + "-" + arrAirportName);
            // A second leg relabels the first leg as outbound and reveals the hidden return block.
            if (internationFlightModels.size() > 1) {
                tv_go.setText("去程：" + depAirportName + "-" + arrAirportName);
                InternationFlightModel returnModel = internationFlightModels.get(1);
                ll_back_info.setVisibility(View.VISIBLE);
                tv_back.setText("返程：" + returnModel.getDepAirportName() + "-" + returnModel.getArrAirportName());
                tv_back_date.setText(String.format("%s %s%s %s %s起飞", DateUtils.stringToDateFormat(returnModel.getDepDate(), "yyyy-MM-dd", "MM-dd"),
                        returnModel.getAirName(), returnModel.getFlightNo(), DateUtils.getWeekOfDateStr(returnModel.getDepDate()),
                        returnModel.getDepTime()));
            }
        }

        NOMoveListview lv_order_des = (NOMoveListview) view.findViewById(R.id.listview);
        if (orderBookEntity != null) {
            tv_contract_phone.setText(orderBookEntity.getContactPhone());
            lv_order_des.setAdapter(new CommonAdapter<TicketOrderEntity.FeeItemsBean>
                    (mContext, orderBookEntity.getmAllFeeItemsList(),
                            R.layout.item_order_det_v2) {
                @Override
                public void convert(ViewHolder viewHolder, TicketOrderEntity.FeeItemsBean item, int position) {
                    String itemName = item.getItemName();
                    viewHolder.setText(R.id.name, itemName);
                    int countQuantity = item.getCount();
                    viewHolder.setText(R.id.people_value,
                            String.format("X%s", mReturnWay && itemName.contains("险") ? countQuantity * 2 : countQuantity));
                    viewHolder.setText(R.id.value, String.format("¥%s/人", StringUtils.double2PointZero(item.getItemPrice())));
                }
            });
        }
        if (mOrderFlightDetailModel != null) {
            int countQuantity = 0;
            if (CollectionUtils.isNotEmpty(mOrderFlightDetailModel.getPassengerList())) {
                countQuantity = mOrderFlightDetailModel.getPassengerList().size();
            }
            tv_contract_phone.setText(mOrderFlightDetailModel.getContactPhone());
            // A final copy is needed for the anonymous adapter to capture the count; it is the
            // order's passenger count, or 0 when the list is empty.
            int finalPassengerQuantity = countQuantity;
            lv_order_des.setAdapter(new CommonAdapter<FeeItemModel>
                    (mContext, mOrderFlightDetailModel.getFeeItems(),
                            R.layout.item_order_det) {
                @Override
                public void convert(ViewHolder holder, FeeItemModel item, int position) {
                    String itemName = item.getItemName();
                    holder.setText(R.id.name, itemName);
                    holder.setText(R.id.people_value,
                            String.format("X%s", mReturnWay && itemName.contains("险") ? finalPassengerQuantity * 2 : finalPassengerQuantity));
                    // Unlike the booking section, each row here shows the passenger count rather
                    // than a per-item count, and the price goes through formatRMBSymbol.
                    holder.setText(R.id.value, String.format("%s/人", StringUtils.formatRMBSymbol(item.getItemPrice())));
                }
            });
            rv_passenger.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new BaseQuickAdapter<PassengersModel, BaseViewHolder>(R.layout.item_order_detail_passenger_v2) {

                @Override
                public void convert(BaseViewHolder helper, PassengersModel data) {
                    // Both code fields are always made visible here, unlike the booking rows where
                    // visibility follows isSelf.
                    helper.setGone(R.id.tv_insurance_code, true);
                    helper.setGone(R.id.tv_code, true);
                    String name = data.getName();
                    if (!TextUtils.equals(data.getIdcType(), Constans.IDType.IDCARD.getType())) {
                        name = data.getLastName() + "/" + data.getFirstName();
                    }
                    helper.setText(R.id.tv_name, TextUtils.isEmpty(name) ? "暂无" : name);
                    String IDTypeStr = "";
                    String idCardStr = "";
                    if (!TextUtils.isEmpty(data.getIdcType())) {
                        IDTypeStr = ValueUtils.getIDTypeStr(data.getIdcType());
                        idCardStr = data.getIdcNo();
                    }
                    helper.setText(R.id.tv_id_card, IDTypeStr + " " + idCardStr);
                }
            };

            rv_passenger.setAdapter(mAdapter);
            mAdapter.setNewData(mOrderFlightDetailModel.getPassengerList());
        }

        mOrderDetailDialog = new CommonCustomViewDialogV2();
        mOrderDetailDialog.setTitle("订单详情");
        mOrderDetailDialog.setCustomView(view);
        // The dialog is shown on the support fragment manager with a fixed tag, and the field
        // keeps the last dialog created.
        new WeakReference<>(
                mOrderDetailDialog).get().show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    /**
     * 高铁订单详情信息弹框
     */
    private void showTrainFeeIemDialog() {
        // Shows the train booking plan from FLAG_TRAIN: passengers with name and ID number, the
        // contact phone when present, the route and the departure date and time.
        View view = getLayoutInflater().inflate(R.layout.view_train_pay_order_detail, null, false);
        TextView tv_go = view.findViewById(R.id.tv_go);
        TextView tv_go_date = view.findViewById(R.id.tv_go_date);
        TextView tv_contract_phone = view.findViewById(R.id.tv_contract_phone);
        RecyclerView rv_passenger = view.findViewById(R.id.rv_passenger);
        if (bodyInfoBookPlain.getPassengers() != null && bodyInfoBookPlain.getPassengers().size() > 0) {
            rv_passenger.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new BaseQuickAdapter<PassengerDto, BaseViewHolder>(R.layout.item_order_detail_passenger_v2) {

                @Override
                public void convert(BaseViewHolder helper, PassengerDto data) {
                    helper.setText(R.id.tv_id_card, "证件号：" + data.getIdCard());
                    helper.setText(R.id.tv_name, "姓名：" +data.getPassengerName());
                    // Insurance and code fields are hidden, since train rows show only name and
                    // document number.
                    helper.setVisible(R.id.ll_insurance,false);
                    helper.setVisible(R.id.tv_code,false);
                    helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.text_gray));
                    helper.setTypeface(R.id.tv_name, Typeface.DEFAULT);
                }
            };

            rv_passenger.setAdapter(mAdapter);
            mAdapter.setNewData(bodyInfoBookPlain.getPassengers());
        }

        // The phone label stays at its layout default unless contact info and its cellphone are
        // both present.
        if (bodyInfoBookPlain != null) {
            if (bodyInfoBookPlain.getContactInfo() != null) {
                if (bodyInfoBookPlain.getContactInfo().getCellphone() != null) {
                    tv_contract_phone.setText(bodyInfoBookPlain.getContactInfo().getCellphone());
                }

            }
        }
        tv_go.setText(bodyInfoBookPlain.getFromStation() + "-" + bodyInfoBookPlain.getToStation());
        tv_go_date.setText(String.format("发车时间：%s %s", bodyInfoBookPlain.getTravelDate(),
                bodyInfoBookPlain.getFromTime()));

        mOrderDetailDialog = new CommonCustomViewDialogV2();
        mOrderDetailDialog.setTitle("订单详情");
        mOrderDetailDialog.setCustomView(view);
        new WeakReference<>(
                mOrderDetailDialog).get().show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    /**
     * 高铁订单详情信息弹框
     */
    private void showTrainFeeIemDialogOrder() {
        // Parses trainDataStr again on every open; the local variable hides the trainOrderDto
        // field, so the detail fetched by getTrainOrderDetail is not used here.
        TrainOrderDto trainOrderDto = GsonUtil.stringToObject(trainDataStr, TrainOrderDto
                .class);
        View view = getLayoutInflater().inflate(R.layout.view_train_pay_order_detail, null, false);
        TextView tv_go = view.findViewById(R.id.tv_go);
        TextView tv_go_date = view.findViewById(R.id.tv_go_date);
        TextView tv_contract_phone = view.findViewById(R.id.tv_contract_phone);
        RecyclerView rv_passenger = view.findViewById(R.id.rv_passenger);
        if (trainOrderDto.getPassengerList() != null && trainOrderDto.getPassengerList().size() > 0) {
            rv_passenger.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new BaseQuickAdapter<TrainPasgerEntity, BaseViewHolder>(R.layout.item_order_detail_passenger_v2) {

                @Override
                public void convert(BaseViewHolder helper, TrainPasgerEntity data) {
                    helper.setText(R.id.tv_id_card, "证件号：" + data.getIdcNo());
                    helper.setText(R.id.tv_name, "姓名：" +data.getName());
                    helper.setVisible(R.id.ll_insurance,false);
                    helper.setVisible(R.id.tv_code,false);
                    helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.text_gray));
                    helper.setTypeface(R.id.tv_name, Typeface.DEFAULT);
                }
            };

            rv_passenger.setAdapter(mAdapter);
            mAdapter.setNewData(trainOrderDto.getPassengerList());
        }

        // The phone is set only when bodyInfoBookPlain, the order's contact name and its contact
        // phone are all non-null.
        if (bodyInfoBookPlain != null) {
            if (trainOrderDto.getContactName() != null) {
                if (trainOrderDto.getContactPhone() != null) {
                    tv_contract_phone.setText(trainOrderDto.getContactPhone());
                }

            }
        }
        tv_go.setText(trainOrderDto.getDepStation() + "-" + trainOrderDto.getArrStation());
        tv_go_date.setText(String.format("发车时间：%s %s", trainOrderDto.getDepDate(),
                trainOrderDto.getDepTime()));
        mOrderDetailDialog = new CommonCustomViewDialogV2();
        mOrderDetailDialog.setTitle("订单详情");
        mOrderDetailDialog.setCustomView(view);
        new WeakReference<>(
                mOrderDetailDialog).get().show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    /**
     * Returns the first card not marked hidden; if every card is hidden it returns an empty bean.
     * When the card list is empty, it builds a bean from the passenger's own card type and ID
     * fields.
     */
    private PassengerListModel.CardListBean getCardInfo(PassengerListModel flightModel) {
        List<PassengerListModel.CardListBean> cardList = flightModel.getCardList();
        PassengerListModel.CardListBean cardListBean = new PassengerListModel.CardListBean();
        if (CollectionUtils.isNotEmpty(cardList)) {
            Iterator<PassengerListModel.CardListBean> iterator = cardList.iterator();
            while (iterator.hasNext()) {
                PassengerListModel.CardListBean bean = iterator.next();
                if (!bean.isHide()) {
                    cardListBean = bean;
                    break;
                }
            }
        } else {
            cardListBean.setCardType(flightModel.getCardType());
            cardListBean.setCard(flightModel.getIdcard());
        }
        return cardListBean;
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same confirmation as the title bar back image.
        dealBack();
    }

    private void dealBack() {
        // Once payment has started, leaving needs confirmation; cancelling the dialog does
        // nothing, so the user stays on the screen.
        if (mPayOrderEntity != null) {
            CommonAlertDialog dialog = new CommonAlertDialog().setBtnHorizon(1).setContent("您的订单尚未完成，确定要放弃支付吗?")
                    .setConfirmStr("放弃支付").setCancelStr("继续支付")
                    .setCancelTextColor(getResources().getColor(R.color.color_white))
                    .setConfirmTextColor(getResources().getColor(R.color.color_gray_858282))
                    .setConfirmBackground(R.drawable.shape_rectangle_white_22)
                    .setCancelBackground(R.drawable.shape_rectangle_blue_22)
                    .setListener(new CommonAlertDialog.CallBackListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
            dialog.showDialog(getSupportFragmentManager());
        } else {
            finish();
        }

    }

    /**
     * The local named minutes holds whole seconds. For 125000 ms it is 125, giving 02:05; hours
     * are dropped, so 3725000 ms also shows 02:05.
     */
    public String convertTime(Long ms) {
        String time = "";
        try {
            int minutes = (int) (ms / 1000);
            int m = minutes % (3600) / 60;
            int s = minutes % 60;
            time = String.format("%02d:%02d", m, s);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * Cancels and drops the current timer; startCountTimer calls this before creating a new one,
     * and onDestroy calls it as well.
     */
    private void finishDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Starts the screen without train data; trainDataStr stays null, so both train flags show no
     * summary.
     */
    public static void newInstance(AppCompatActivity context, int flag,
                                   double totalAmount, String submitDataStr) {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        bundle.putDouble("totalAmount", totalAmount);
        bundle.putString("submitDataStr", submitDataStr);
        Intent intent = new Intent(context, CheckOutActivityV2.class);
        intent.putExtras(bundle);
        context.startActivity(intent);


    }

    /**
     * Variant for train flags that also passes the train JSON, read by initView and the train
     * dialogs.
     */
    public static void newInstance(AppCompatActivity context, int flag,
                                   double totalAmount, String submitDataStr, String trainDataStr) {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        bundle.putDouble("totalAmount", totalAmount);
        bundle.putString("submitDataStr", submitDataStr);
        bundle.putString("trainDataStr", trainDataStr);
        Intent intent = new Intent(context, CheckOutActivityV2.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 提交订单
     */
    public void submitInternationOrder(String payWay, String submitDataStr) {

        // Submits an international booking with the chosen channel. An error code of 303 opens the
        // timeout dialog and other errors are shown as a message; success resets the countdown to
        // 300 seconds and hands the pay entity to onPay.
        try {
            mBookOrderDialog = new BookOrderDialog(mContext).builder().setCancelable(false);
            mBookOrderDialog.show();
            NetManager.getNet().submitInternationOrder(payWay, submitDataStr).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                    .mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onError(int code, String errorMessage) {
                            super._onError(code, errorMessage);
                            dismissBookOrder();
                            if (303 == code) {
                                requestTimeout();
                            } else {
                                onErrorStr(errorMessage);
                            }

                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> data) {
                            super._onSuccess(data);
                            dismissBookOrder();
                            startCountTimer(300);
                            PayOrderEntity payOrderEntity = data.getData();
                            onPay(payOrderEntity);
                        }

                    });

        } catch (Exception e) {
            e.printStackTrace();
            dismissBookOrder();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * 提交订单
     */
    private void submitHotelOrder(String payWay, String hotelSubmitDataStr) {

        try {
            Map<String, Object> map = new HashMap<>();
            // isBusiness is sent as false in the first argument, while the pay way is added to the
            // parsed hotel payload that forms the second.
            map.put("isBusiness", false);

            HashMap<String, Object> hashMap = GsonUtil.stringToObject(hotelSubmitDataStr, HashMap.class);
            hashMap.put("payWay", payWay);
            // Uses the shared loading view rather than the book-order dialog; it is hidden in
            // onComplete, which ConsumerMy is expected to call after success.
            showLoading("加载中...");
            NetManager.getNet().submitHotelOrder(map, hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                    .mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onError(int code, String errorMessage) {
                            super._onError(code, errorMessage);
                            // Hotel submit errors are all shown as messages; there is no special
                            // handling for code 303 here.
                            onErrorStr(errorMessage);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> data) {
                            super._onSuccess(data);
                            dismissBookOrder();
                            startCountTimer(300);
                            PayOrderEntity payOrderEntity = data.getData();
                            onPay(payOrderEntity);
                        }

                    });

        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * 查询酒店订单
     *
     * @param hotelSubmitDataStr
     */
    private void requestHotelOrderDetail(String hotelSubmitDataStr) {
        try {
            Map<String, Object> map = new HashMap<>();
            // The request id is the whole payload string passed in for FLAG_HOTEL_ORDER.
            map.put("id", hotelSubmitDataStr);
            map.put("isBusiness", false);
            showLoading("加载中...");
            NetManager.getNet().requestHotelOrderDetail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                    .mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<HotelOrderDetailModel>>() {
                        @Override
                        public void _onError(int code, String errorMessage) {
                            super._onError(code, errorMessage);
                            onErrorStr(errorMessage);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<HotelOrderDetailModel> data) {
                            super._onSuccess(data);
                            HotelOrderDetailModel model = data.getData();
                            if (model != null) {
                                HotelOrderListModel hotelOrderDto = model.getHotelOrderDto();
                                // Setting the pay order number here is what makes the pay button
                                // call changePayWay for this order.
                                mPayOrderCode = hotelOrderDto.getPayOrderNo();
                                CheckOutHotelView hotelView = new CheckOutHotelView(mContext);
                                hotelView.setHotelName(hotelOrderDto.getHotelName());
                                hotelView.setHotelDate(hotelOrderDto.getCheckin(), hotelOrderDto.getCheckout(), hotelOrderDto.getRoomCount());
                                ll_content.addView(hotelView);
                                // The countdown uses the server's expire value directly as
                                // seconds, with no fallback.
                                int expire = model.getExpire();
                                startCountTimer(expire);
                            }
                        }

                    });

        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * 提交普通 国内机票订单
     *
     * @param payWay
     * @param orderDataStr
     */
    public void submitOrder(String payWay, String orderDataStr) {
        // Books a domestic flight order and, like the international submit, resets the timer to
        // 300 seconds on success before calling onPay, where the ticket rules are saved.
        try {
            mBookOrderDialog = new BookOrderDialog(mContext).builder().setCancelable(false);
            mBookOrderDialog.show();
            NetManager.getNet().flightOrderBook(payWay, orderDataStr).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                    .mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onError(int code, String errorMessage) {
                            super._onError(code, errorMessage);
                            dismissBookOrder();
                            if (303 == code) {
                                requestTimeout();
                            } else {

                                onErrorStr(errorMessage);
                            }

                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> data) {
                            super._onSuccess(data);
                            dismissBookOrder();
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

    /**
     * Unlike the other submits, success does not call onPay: the entity is stored and the order is
     * polled until seats are held, and only then does payment start.
     */
    private void submitTrainOrder(String payWay, String orderDataStr) {
        try {
            mBookOrderDialog = new BookOrderDialog(mContext).builder().setCancelable(false);
            mBookOrderDialog.show();
            NetManager.getNet().trainOrderBook(payWay, orderDataStr).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                    .mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onError(int code, String errorMessage) {
                            super._onError(code, errorMessage);
                            dismissBookOrder();
                            if (303 == code) {
                                requestTimeout();
                            } else {

                                onErrorStr(errorMessage);
                            }

                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> data) {
                            super._onSuccess(data);
                            dismissBookOrder();
                            // The polling flow pays with this entity once the seats are held.
                            mPayOrderEntity = data.getData();
                            startCountTimer(300);
                            // Polling uses the business order id from the pay entity, not the pay
                            // order number.
                            startPollingOrderDetail(mPayOrderEntity.getBizOrderId());

                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
            dismissBookOrder();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Checks isShow before dismissing, and the reference is dropped in either case so the next
     * request builds a new dialog.
     */
    private void dismissBookOrder() {
        if (mBookOrderDialog != null && mBookOrderDialog.isShow()) {
            mBookOrderDialog.dismiss();
        }
        mBookOrderDialog = null;
    }

    /**
     * 支付的分发
     *
     * @param payOrderEntity
     */
    public void onPay(PayOrderEntity payOrderEntity) {
        // Storing the entity before any channel step ensures that when the user returns from an
        // external payment app, onResume opens the pay-status screen.
        mPayOrderEntity = payOrderEntity;
        mPayOrderCode = payOrderEntity.getPayOrderNo();
        // Reports a pay action through AppMarketUtils before the channel dispatch, once per onPay
        // call.
        AppMarketUtils.uploadActionPay(CheckOutActivityV2.this);
        if (mIntentFlag == FLAG_FLIGHT_INNER) {
            // The tag was set in initView only for this flag; the stored ticket list is serialized
            // and saved against the new pay order number.
            List<TicketOrderEntity> ticketOrderEntityList = (List<TicketOrderEntity>) ll_content.getTag();
            requestSaveRule(payOrderEntity.getPayOrderNo(), GsonUtil.objectToString(ticketOrderEntityList));
        }
        // ALI_PAY converts the pay info into a URI with ValueUtils and opens it with ACTION_VIEW.
        // If parsing throws, the intent carries no data; if no app can handle it, a toast appears
        // and the screen stays open.
        if (payOrderEntity.getPayWay().equals("ALI_PAY")) {
            String alipayStr = payOrderEntity.getPayInfo();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri data = null;
            try {
                data = Uri.parse(ValueUtils.getAlipayStr(alipayStr));
            } catch (Exception e) {
                e.printStackTrace();
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(data);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtil.showShortToast("未安装支付宝");
            }
        } else if (payOrderEntity.getPayWay().equals("CREDIT_PAY")) {
            if (mIntentFlag == FLAG_HOTEL || mIntentFlag == FLAG_HOTEL_ORDER) {
                Intent intent = new Intent(CheckOutActivityV2.this, MainActivity.class);
                intent.putExtra("TYPE", 100);
                intent.putExtra("POSITION", 2);
                startActivity(intent);
                EventBusUtils.sendMessage(Constans.HOTEL);
                finish();
            } else if (mIntentFlag == FLAG_TRAIN || mIntentFlag == FLAG_TRAIN_ORDER) {
                Intent intent = new Intent(CheckOutActivityV2.this, MainActivity.class);
                intent.putExtra("TYPE", 100);
                intent.putExtra("POSITION", 3);
                startActivity(intent);
                EventBusUtils.sendMessage(Constans.TRAIN);
                finish();
            } else {
                Intent intent = new Intent(CheckOutActivityV2.this, MainActivity.class);
                intent.putExtra("TYPE", 100);
                startActivity(intent);
                EventBusUtils.sendMessage(Constans.FLIGHT);
                finish();
            }
        } else if (payOrderEntity.getPayWay().equals("WX_PAY")) {
            // WX_PAY first needs a token from the server; requestDeToken then opens payment with
            // it.
            requestDeToken(payOrderEntity);

        }
    }

    @Override
    public void onResume() {
        // Any resume after payment started leads to the pay-status screen, with the channel as
        // TYPE and the business type as TRAFFIC; clearing the field and finishing prevents a
        // second redirect.
        super.onResume();
        // 已发起支付后回到本页，跳转支付结果页
        if (mPayOrderEntity != null) {
            Intent intent = new Intent(CheckOutActivityV2.this, PayStatusActivity.class);
            intent.putExtra("TYPE", mPayOrderEntity.getPayWay());
            if (mIntentFlag == FLAG_HOTEL || mIntentFlag == FLAG_HOTEL_ORDER) {
                intent.putExtra("TRAFFIC", Constans.HOTEL);
            } else if (mIntentFlag == FLAG_TRAIN || mIntentFlag == FLAG_TRAIN_ORDER) {
                intent.putExtra("TRAFFIC", Constans.TRAIN);
            } else {
                intent.putExtra("TRAFFIC", Constans.FLIGHT);
            }
            startActivity(intent);
            mPayOrderEntity = null;
            finish();
        }
    }

    /**
     * 查询支付渠道
     */
    public void requestPayWays() {
        // Fetches the channel list when the application has none cached; on error no channel is
        // set, so the pay button shows the no-channel toast.
        try {
            NetManager.getNet().requestPayWays().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                    .mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<String>>>() {
                        @Override
                        public void _onError(int code, String errorMessage) {
                            super._onError(code, errorMessage);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<String>> data) {
                            super._onSuccess(data);
                            List<String> payWays = data.getData();
                            // The reply fills this screen's list only; nothing here writes it back
                            // to the application cache.
                            initPayWayList(payWays);
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void requestDeToken(PayOrderEntity entity) {
        try {
            showLoading("加载中...");
            NetManager.getNet().requestDeToken().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                    .mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String errorMessage) {
                            super._onError(code, errorMessage);
                            hideLoading();
                            onErrorStr(errorMessage);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity data) {
                            super._onSuccess(data);
                            hideLoading();
                            // Double quotes are removed from the token string before use, so a
                            // value like "abc" wrapped in quotes becomes abc.
                            String token = ((String) data.getData()).replaceAll("\"", "");
                            // The extra argument is 2 for hotel flags and 3 for train flags;
                            // flight flags use the overload without it.
                            if (mIntentFlag == FLAG_HOTEL || mIntentFlag == FLAG_HOTEL_ORDER) {
                                WXUtils.openWXMPPay(token, entity.getPayOrderNo(), 2);
                            } else if (mIntentFlag == FLAG_TRAIN || mIntentFlag == FLAG_TRAIN_ORDER) {
                                WXUtils.openWXMPPay(token, entity.getPayOrderNo(), 3);
                            } else {
                                WXUtils.openWXMPPay(token, entity.getPayOrderNo());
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
     * 保存订单规则
     *
     * @param payOrderCode
     * @param ruleJson
     */
    public void requestSaveRule(String payOrderCode, String ruleJson) {
        // Saves the rule JSON against the pay order number; the outcome is not used, so a failure
        // does not affect payment.
        try {
            NetManager.getNet().requestSaveOrderRule(payOrderCode, ruleJson).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                    .mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String errorMessage) {
                            super._onError(code, errorMessage);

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
     * Single-button dialog used when the countdown ends or the server returns code 303. Confirming
     * finishes this screen and the two international flight screens by simple class name, then
     * posts the two refresh events.
     */
    public void requestTimeout() {
        new CommonAlertDialog().setContent("支付超时，请重新下单").
                setShowCancel(false)
                .setConfirmStr(getString(R.string.common_confirm))
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                        ((App) getApplicationContext()).finishActivity(InternationFlightOrderActivityV2.class.getSimpleName(), InternationFlightQuoteActivityV2.class.getSimpleName());
                        // 通知国际机票列表刷新
                        EventBusUtils.sendMessage("refresh_internation_flight");
                        EventBusUtils.sendMessage("order_time_out");
                    }

                    @Override
                    public void onCancel() {
                    }
                }).showDialog(getSupportFragmentManager());
    }

    @Override
    public void onDestroy() {
        // Both the timer and the polling executor are stopped before the base teardown, so no tick
        // or polling run reaches a destroyed activity.
        finishDownTimer();
        stopPolling();
        super.onDestroy();
    }

    // 校验实际分配的铺位或座位是否与所选一致
    private boolean checkSeatConsistency(String bedLevel, String chooseSeats,List<TrainPasgerEntity> trainPaggerList) {
        // An empty passenger list fails the check. With a berth-level string, its first three
        // digits must equal the counts of seat names containing 下, 中 and 上; for example, "210"
        // matches two 下 seats and one 中 seat.
        if (CollectionUtils.isEmpty(trainPaggerList)) return false;
        // Only the first three characters are read, and any non-digit among them throws and is
        // caught as a mismatch.
        if (!TextUtils.isEmpty(bedLevel) && bedLevel.length() >= 3) {
            try {
                int firstNumber =Integer.parseInt(String.valueOf(bedLevel.charAt(0)));
                int secondNumber =Integer.parseInt(String.valueOf(bedLevel.charAt(1)));
                int thirdNumber = Integer.parseInt(String.valueOf(bedLevel.charAt(2)));

                int downCount = 0;
                int centerCount = 0;
                int upCount = 0;

                for (TrainPasgerEntity trainPassenger : trainPaggerList) {
                    String seatName = trainPassenger.getSeatName();


                    // Seat names with none of the three marks, or with no name, are not counted,
                    // so they can make the counts fall short.
                    if (!TextUtils.isEmpty(seatName)) {
                        if (seatName.contains("下")) {
                            downCount++;
                        } else if (seatName.contains("中")) {
                            centerCount++;
                        } else if (seatName.contains("上")) {
                            upCount++;
                        }
                    }
                }

                if (firstNumber == downCount
                        && secondNumber == centerCount
                        && thirdNumber == upCount) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else if (!TextUtils.isEmpty(chooseSeats)) {
            int passengerCount = trainPaggerList.size();
            if (chooseSeats.length() != passengerCount * 2) {
                return false;
            } else {
                for(int i=0;i<passengerCount;i++){
                    String seatStr = chooseSeats.substring(i*2,(i+1)*2);
                    if(!TextUtils.equals(seatStr,trainPaggerList.get(i).getSeatNo())){
                        return false;
                    }
                }
                return true;
            }
        } else {
            // When neither berth levels nor chosen seats were requested, any allocation is
            // accepted.
            return true;
        }
    }

    private void startPollingOrderDetail(String orderId) {
        // A previous executor is shut down first, so only one polling loop runs at a time.
        if (mPollingExecutor != null && !mPollingExecutor.isShutdown()) {
            mPollingExecutor.shutdownNow();
        }

        mPollingCount = 0;
        mCurrentQueryOrderId = orderId;

        // 显示loading
        showLoading("占座中...", false,false);

        mPollingExecutor = Executors.newSingleThreadScheduledExecutor();
        // Uses fixed delay with no initial delay: the first query is posted at once, then every 3
        // seconds. The task only posts the request to the UI thread, so the delay does not wait
        // for the reply.
        mPollingExecutor.scheduleWithFixedDelay(() -> {
            mPollingCount++;

            // 执行查询请求
            runOnUiThread(this::queryTrainOrderDetailForPolling);

            // 检查轮询次数是否达到限制
            if (mPollingCount >= MAX_POLLING_COUNT) {
                runOnUiThread(() -> {
                    // 达到最大轮询次数，停止轮询
                    stopPolling();
                    hideLoading();
                    Intent intent = new Intent(CheckOutActivityV2.this, MainActivity.class);
                    intent.putExtra("TYPE", 100);
                    intent.putExtra("POSITION", 3);
                    startActivity(intent);
                    EventBusUtils.sendMessage(Constans.TRAIN);
                    finish();
                });
            }
        }, 0, POLLING_DELAY_SECONDS, TimeUnit.SECONDS);
    }

    // 轮询查询订单详情
    private void queryTrainOrderDetailForPolling() {
        // Each run queries the stored order id and reacts only to WAIT_PAY and HAS_CANCEL; any
        // other status, or an error, leaves polling running for the next run.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", mCurrentQueryOrderId);

        NetManager.getBNet().requestTrainOrderDetail(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<TrainOrderDto>>() {
                    @Override
                    public void _onError(int code, String errorMessage) {
                        super._onError(code, errorMessage);

                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<TrainOrderDto> data) {
                        super._onSuccess(data);
                        TrainOrderDto trainOrderDto = data.getData();
                        // The latest reply is stored even when it is null, and a null reply ends
                        // this run with no further action.
                        CheckOutActivityV2.this.trainOrderDto = trainOrderDto;
                        if (trainOrderDto == null) {
                            return;
                        }
                        if ("WAIT_PAY".equals(trainOrderDto.getOrderStatus())) {
                            // 订单状态为 WAIT_PAY，停止轮询
                            stopPolling();
                            hideLoading();
                            // Seat preferences come from the booking plan parsed for FLAG_TRAIN,
                            // compared with the seats actually assigned in the order.
                            String bedLevel = bodyInfoBookPlain.getBedLevel();
                            String chooseSeats = bodyInfoBookPlain.getChooseSeats();
                            List<TrainPasgerEntity> passengerList = trainOrderDto.getPassengerList();
                            // A mismatch shows a one-button notice whose confirm continues to
                            // onPay; a match pays at once with the stored entity.
                            if(!checkSeatConsistency(bedLevel,chooseSeats,passengerList)){
                                new CommonAlertDialog().setTitle("温馨提示").
                                        setContent("本次列车剩余席位已无法满足您的需求，系统已为您自动分配其他席位，请确认后继续支付或取消订单。")
                                        .setConfirmStr("确定")
                                        .setShowCancel(false)
                                        .setCancelTextColor(getResources().getColor(R.color.color_gray_text))
                                        .setConfirmTextColor(getResources().getColor(R.color.color_white))
                                        .setCancelBackground(R.drawable.shape_rectangle_white_22_stroke_gray)
                                        .setConfirmBackground(R.drawable.shape_rectangle_blue_22)
                                        .setListener(new CommonAlertDialog.CallBackListener() {
                                            @Override
                                            public void onConfirm() {
                                                onPay(mPayOrderEntity);

                                            }

                                            @Override
                                            public void onCancel() {
                                            }
                                        }).showDialog(getSupportFragmentManager());
                            }else{
                                onPay(mPayOrderEntity);
                            }
                        } else if ("HAS_CANCEL".equals(trainOrderDto.getOrderStatus())) {
                            // 订单状态为 HAS_CANCEL，停止轮询
                            showToast("占座失败，请重新下单");

                            stopPolling();
                            hideLoading();
                            Intent intent = new Intent(CheckOutActivityV2.this, MainActivity.class);
                            intent.putExtra("TYPE", 100);
                            intent.putExtra("POSITION", 3);
                            startActivity(intent);
                            EventBusUtils.sendMessage(Constans.TRAIN);
                            finish();
                        }
                    }
                });
    }

    // 停止轮询
    private void stopPolling() {
        // Shuts the executor down at once, interrupting a pending run, and resets the counter;
        // when the executor is already null only the counter is reset, so repeated calls are
        // harmless.
        if (mPollingExecutor != null) {
            mPollingExecutor.shutdownNow();
            mPollingExecutor = null;
        }
        mPollingCount = 0;
    }
}
