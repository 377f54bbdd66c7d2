/*
 * Shows the screen for changing an existing train order to a newly chosen train and seat, and
 * submits the change with payment. initView reads the chosen train, the seat index, the departure
 * date and the existing order from the launching intent, fills both train summaries, and asks the
 * presenter for insurances and for the order's passengers. The presenter answers through the View
 * callbacks, and selecting passengers or changing insurance recalculates the total, whose numeric
 * value is kept in priceValue's tag. Commit opens a change-detail dialog and then a pay-way dialog
 * that books the change. onPay and onResume then open the Alipay app or the main screen depending
 * on the pay way.
 */
package com.sysafen.line.ui.activitys;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TrainChangeOrderContract;
import com.sysafen.line.dialogs.ActionSheetDialog;
import com.sysafen.line.dialogs.ChangeDetDialog;
import com.sysafen.line.dialogs.OrderBookDialog;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.SeatTypeEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.entitys.TrainEntity;
import com.sysafen.line.entitys.TrainOrderEntity;
import com.sysafen.line.entitys.TrainPasgerEntity;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.interfaces.InsuranceListener;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.TrainChangeOrderPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.Utils;
import com.sysafen.line.views.InsuranceView;
import com.sysafen.line.views.NOMoveGridview;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;

/**
 * Implements the presenter's View contract for result callbacks, and InsuranceListener so that
 * removing an insurance item in insuranceView triggers a price recalculation.
 */
public class TrainChangeOrderActivity extends BaseMvpActivity<TrainChangeOrderPresenter> implements TrainChangeOrderContract.View,InsuranceListener {

    @BindView(R.id.title_rel)
    LinearLayout titleRel;
    @BindView(R.id.contact_value)
    EditText contactValue;
    @BindView(R.id.phone_value)
    EditText phoneValue;
    @BindView(R.id.start_addr_value)
    TextView startAddrValue;
    @BindView(R.id.end_addr_value)
    TextView endAddrValue;
    @BindView(R.id.date_value)
    TextView dateValue;
    @BindView(R.id.dep_time_value)
    TextView depTimeValue;
    @BindView(R.id.arr_time_value)
    TextView arrTimeValue;
    @BindView(R.id.dep_addr_value)
    TextView depAddrValue;
    @BindView(R.id.arr_addr_value)
    TextView arrAddrValue;
    @BindView(R.id.dep_arr_time_value)
    TextView depArrTimeValue;
    @BindView(R.id.train_no_value)
    TextView trainNoValue;
    @BindView(R.id.seats_type_value)
    TextView seatsTypeValue;
    @BindView(R.id.seats_price_value)
    TextView seatsPriceValue;
    @BindView(R.id.seats_people_value)
    TextView seatsPeopleValue;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.insurance_view)
    InsuranceView insuranceView;
    @BindView(R.id.order_rel_value)
    LinearLayout orderRelValue;
    @BindView(R.id.price_value)
    TextView priceValue;
    @BindView(R.id.order_det_img)
    ImageView orderDetImg;
    @BindView(R.id.order_det_rel_value)
    RelativeLayout orderDetRelValue;
    @BindView(R.id.seat_request_value)
    TextView seatRequestValue;
    @BindView(R.id.pasg_view)
    NOMoveGridview pasgView;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    @BindView(R.id.after_date_value)
    TextView afterDateValue;
    @BindView(R.id.after_dep_time_value)
    TextView afterDepTimeValue;
    @BindView(R.id.after_seats_type_value)
    TextView afterSeatsTypeValue;
    @BindView(R.id.after_arr_time_value)
    TextView afterArrTimeValue;
    @BindView(R.id.after_dep_addr_value)
    TextView afterDepAddrValue;
    @BindView(R.id.after_arr_addr_value)
    TextView afterArrAddrValue;
    @BindView(R.id.after_dep_arr_time_value)
    TextView afterDepArrTimeValue;
    @BindView(R.id.after_train_no_value)
    TextView afterTrainNoValue;
    @BindView(R.id.after_seats_price_value)
    TextView afterSeatsPriceValue;
    @BindView(R.id.after_seats_people_value)
    TextView afterSeatsPeopleValue;

    private final int MY_TRIP_CODE=1003;
    private String TAG=getClass().getSimpleName();
    /**
     * Train parsed from the "Json" extra; its stations, times and train number fill the plain
     * summary views and are passed to the order JSON and the change-detail dialog.
     */
    private TrainEntity bookEntity;
    /**
     * Seat picked from bookEntity's seat list by the "Index" extra; its price is the per-passenger
     * base for every price recalculation.
     */
    private TrainEntity.SeatsBean seatsBean;
    /**
     * Fee breakdown from the last onTotalPrice call; it is null until that call arrives and is
     * handed to the order-detail dialog.
     */
    private List<TicketOrderEntity.FeeItemsBean> allFeeItemsBeans;
    /**
     * Single list instance shared with the adapter; it is only cleared and refilled in place, so
     * the adapter keeps seeing the current passengers.
     */
    private List<TrainPasgerEntity> trainPasgerEntities = new LinkedList<TrainPasgerEntity>();
    private CommonAdapter<TrainPasgerEntity> adapter;
    @BindView(R.id.change_value)
    TextView changeValue;
    /**
     * Departure date string in yyyy-MM-dd form, as parsed by onBooking; it is also sent into the
     * order JSON and the change dialog.
     */
    private String depDate;
    /**
     * Set by onPay and consumed once by onResume to route after returning from payment.
     */
    private PayOrderEntity payOrderEntity;
    /**
     * At most one pay-way dialog is tracked; it is replaced on each confirm and dismissed when a
     * pay result arrives.
     */
    private OrderBookDialog orderBookDialog;
    @BindView(R.id.after_day_value)
    TextView afterDayValue;
    @BindView(R.id.day_value)
    TextView dayValue;
    /**
     * Order record from the "TRAIN_ORDER_JSON" extra; its id is used to load passengers and to
     * book the change, and its fields fill the after_* views.
     */
    private TrainOrderEntity.RecordsBean orderListEntity;

    /**
     * Dismisses only a dialog that is still showing, but always drops the reference so the next
     * confirm builds a fresh dialog.
     */
    private void dimissBookDialog(){
        if (orderBookDialog!=null && orderBookDialog.isShow()){
            orderBookDialog.dismiss();
        }
        orderBookDialog=null;
    }

    @Override
    public void initView() {
        hideTitle();
        Intent intent = getIntent();
        String json = intent.getStringExtra("Json");
        // Index defaults to -1 when the extra is absent; the caller must pass a valid position in
        // bookEntity's seat list, or the get below throws.
        int index = intent.getIntExtra("Index", -1);
        depDate = intent.getStringExtra("DepDate");
        String orderJson = intent.getStringExtra("TRAIN_ORDER_JSON");
        orderListEntity = GsonUtil.stringToObject(orderJson, TrainOrderEntity.RecordsBean.class);
        titleRel.setVisibility(View.GONE);
        changeValue.setVisibility(View.VISIBLE);
        // Json must parse to a non-null train, since getSeats is called on the result right away.
        bookEntity = GsonUtil.stringToObject(json, TrainEntity.class);
        List<TrainEntity.SeatsBean> seats = bookEntity.getSeats();
        seatsBean = seats.get(index);
        // Shows the unit seat price; the order total is shown separately in priceValue once
        // computed.
        seatsPriceValue.setText(String.format("¥%s",seatsBean.getPrice()));
        insuranceView.setListener(this);
        // Contact name and phone are prefilled from the logged-in user and can be edited before
        // commit, where they are read back.
        App app = (App) getApplicationContext();
        UserInfo userInfo = app.getUserInfo();
        contactValue.setText(userInfo.getName());
        phoneValue.setText(userInfo.getPhone());
        // Each passenger appears as a toggle chip; highlighted background and text color mark a
        // selected passenger, and the normal style marks the rest.
        adapter = new CommonAdapter<TrainPasgerEntity>(this, trainPasgerEntities, R.layout.item_apply_refund) {

            @Override
            public void convert(ViewHolder holder, TrainPasgerEntity item, int position) {
                TextView textValue = (TextView) holder.getView(R.id.text_value);
                textValue.setText(item.getName());
                if (item.isSelect()) {
                    textValue.setBackgroundResource(R.drawable.shape_passengers_flow);
                    textValue.setTextColor(TrainChangeOrderActivity.this.mContext.getResources().getColor(R.color.color_ff0ac4dd));
                }else{
                    textValue.setBackgroundResource(R.drawable.shape_passengers_flow_normal);
                    textValue.setTextColor(TrainChangeOrderActivity.this.mContext.getResources().getColor(R.color.color_ff666666));
                }
                textValue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the item's own flag, redraws every chip so the colors follow, then
                        // recalculates the price from the whole list and the seat price.
                        item.setSelect(!item.isSelect());
                        notifyDataSetChanged();
                        if (mPresenter!=null){
                            mPresenter.CalculatePrice(trainPasgerEntities,insuranceView,seatsBean.getPrice());
                        }
                    }
                });
            }
        };
        pasgView.setAdapter(adapter);
        // The header is filled straight from intent data, before any network result arrives.
        onBooking(bookEntity);
        // Both requests run in parallel; passengers come from the existing order's id, and
        // insurances are requested for the train traffic type.
        mPresenter.requestInsurances(Constans.TRAIN);
        mPresenter.requestTrainPassagers(orderListEntity.getId());
    }



    @Override
    public int setContentViewResId() {
        // Status bar styling is applied here because this hook runs while the content view is
        // being set up.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_train_change_order;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public TrainChangeOrderPresenter bindPresenter() {
        return new TrainChangeOrderPresenter();
    }

    @OnClick({R.id.back_image_value, R.id.order_rel_value, R.id.commit_btn_value, R.id.seat_request_value,R.id.no_data_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.order_rel_value:
                // allFeeItemsBeans may still be null if no total has been computed yet.
                mPresenter.orderDetDialog(allFeeItemsBeans, orderDetRelValue, orderDetImg, seatsBean.getPrice());
                break;
            case R.id.commit_btn_value:
                // The presenter derives the passengers to change from the chip list; with none, a
                // toast asks the user to choose passengers and nothing is submitted.
                List<PassengersEntity> passengers = mPresenter.getPassengers(trainPasgerEntities);
                if (passengers == null || passengers.size() == 0) {
                    ToastUtil.showShortToast("请选择改签旅客");
                    return;
                }
                // Reads the numeric total stored by onTotalPrice and falls back to 0.0 when no
                // total has arrived; for example, a tag of 128.5 becomes "128.5" and then 128.5.
                final double price = Double.parseDouble((priceValue.getTag() != null ? priceValue.getTag().toString() : "0.0"));
                String contact = contactValue.getText().toString();
                String phone = phoneValue.getText().toString();
                List<InsuranceEntity> insurances = insuranceView.getInsurance();
                String seat;
                // The seat preference is optional; the tag holds the chosen type name, and null
                // means no preference was picked.
                if (seatRequestValue.getTag() == null) {
                    seat = null;
                } else {
                    seat = (String) seatRequestValue.getTag();
                }
                // Everything needed to book is serialized now, so later dialog steps only pass
                // this JSON and the order id along.
                final String orderJson = mPresenter.convertOrderJson(passengers, contact, phone, insurances, depDate, bookEntity, seatsBean, seat);
                String.format("订单Json=>%s", orderJson);
                // Pay ways are cached on the App; if the cache is empty they are fetched, and
                // onPayWays continues the same dialog flow with this JSON and price, so this
                // branch returns.
                final List<String> payWays = ((App) getApplicationContext()).getPayWyas();
                if (payWays == null || payWays.size() == 0) {
                    if (mPresenter!=null){
                        mPresenter.requestPayWays(orderJson, price);
                    }
                    return;
                }
                // Two steps: the change-detail dialog confirms the passengers and the
                // before-and-after trains, and its confirm opens the pay-way dialog, whose chosen
                // type books the change against the existing order id.
                new ChangeDetDialog(this).builder()
                        .setCanceledOnTouchOutside(true)
                        .setTrainDatas(trainPasgerEntities, depDate, orderListEntity, bookEntity, seatsBean)
                        .setOntemClickListener(new ChangeDetDialog.OntemClickListener() {
                            @Override
                            public void onClick() {
                                // Any earlier pay-way dialog is closed first so only one stays
                                // tracked.
                                dimissBookDialog();
                                orderBookDialog = new OrderBookDialog(TrainChangeOrderActivity.this)
                                        .builder()
                                        .setCancelable(true)
                                        .setPrice(price)
                                        .setPayWays(payWays)
                                        .setOntemClickListener(new OrderBookDialog.OntemClickListener() {
                                            @Override
                                            public void onClick(String type) {
                                                if (mPresenter!=null){
                                                    mPresenter.trainChangeOrderBook(type,orderListEntity.getId(),orderJson);
                                                }
                                            }
                                        });
                                orderBookDialog.show();
                            }
                        }).show();


                break;
            case R.id.no_data_layout:
                if (mPresenter!=null){
                    // Tapping the empty-state area requests the insurance list again.
                    mPresenter.requestInsurances(Constans.TRAIN);
                }
                break;
            case R.id.seat_request_value:
                // The chosen seat's display name goes into the text, and its type name goes into
                // the tag that commit reads.
                List<SeatTypeEntity> seatTypes = Utils.getSeatType(this);
                new ActionSheetDialog(this).builder()
                        .addSeatTypeValue(seatTypes)
                        .setCancleColor("#FD4A2E")
                        .setOntemClickListener(new ActionSheetDialog.OntemClickListener() {
                            @Override
                            public void onClick(int which, Object result, View view) {
                                SeatTypeEntity entity = (SeatTypeEntity) result;
                                seatRequestValue.setText(entity.getName());
                                seatRequestValue.setTag(entity.getTypeName());
                            }
                        }).show();
                break;
        }
    }

    @Override
    public void onBooking(TrainEntity data) {
        if (data != null) {
            startAddrValue.setText(data.getStartStationName());
            endAddrValue.setText(data.getEndStationName());
            String dat = DateUtils.stringToDateFormat(depDate, "yyyy-MM-dd", "yyyy年MM月dd日");
            dateValue.setText(String.format("%s %s",dat,DateUtils.dateToWeek(depDate)));
            depTimeValue.setText(data.getStartTime());
            arrTimeValue.setText(data.getEndTime());
            depAddrValue.setText(data.getStartStationName());
            arrAddrValue.setText(data.getEndStationName());
            depArrTimeValue.setText(String.format("%s",data.getTakeTime()));
            trainNoValue.setText(data.getTrainNum());
            Integer takeDays = data.getTakeDays();
            // A positive day count shows a "+N天" badge, so takeDays 1 shows "+1天"; a null or 0
            // count hides the badge.
            if (takeDays != null && takeDays>0 ){
                dayValue.setVisibility(View.VISIBLE);
                dayValue.setText(String.format("+%s天",takeDays));
            }else{
                dayValue.setVisibility(View.GONE);
            }
            // The seat name comes from seatsBean, not from data, so the seat selection rather than
            // the train decides it.
            seatsTypeValue.setText(seatsBean.getSeatName());
        }
        // The after_* views come from the order record alone, including the weekday from its own
        // departure date and its order amount as the price.
        if (orderListEntity!=null){
            String afterDat = DateUtils.stringToDateFormat(orderListEntity.getDepDate(), "yyyy-MM-dd", "yyyy年MM月dd日");
            afterDateValue.setText(String.format("%s %s",afterDat,DateUtils.dateToWeek(orderListEntity.getDepDate())));
            afterDepTimeValue.setText(orderListEntity.getDepTime());
            afterArrTimeValue.setText(orderListEntity.getArrTime());
            afterDepAddrValue.setText(orderListEntity.getDepStation());
            afterArrAddrValue.setText(orderListEntity.getArrStation());
            afterDepArrTimeValue.setText(String.format("%s",orderListEntity.getTakeTime()));
            afterTrainNoValue.setText(orderListEntity.getTrainNum());
            Integer afterTakeDay = orderListEntity.getTakeDays();
            if (afterTakeDay!=null && afterTakeDay>0){
                afterDayValue.setVisibility(View.VISIBLE);
                afterDayValue.setText(String.format("+%s天",afterTakeDay));
            }else{
                afterDayValue.setVisibility(View.GONE);
            }
            afterSeatsTypeValue.setText(orderListEntity.getSeatName());
            afterSeatsPriceValue.setText(String.format("￥%s",orderListEntity.getOrderAmount()));
        }
    }

    @Override
    public void onInsurances(List<InsuranceEntity> datas) {
        // Receiving insurances reveals the content and hides the empty state; the total is
        // recalculated because the insurance choices feed into it.
        contentView.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
        insuranceView.onInsurances(datas);
        if (mPresenter!=null){
            mPresenter.CalculatePrice(trainPasgerEntities,insuranceView,seatsBean.getPrice());
        }
    }

    @Override
    public void onInsuranceDeleteListener() {
        // Called by insuranceView when an insurance item is removed, so the total stays in sync.
        mPresenter.CalculatePrice(trainPasgerEntities,insuranceView,seatsBean.getPrice());
    }

    @Override
    public void onTotalPrice(double totalPrice, List<TicketOrderEntity.FeeItemsBean> feeItemsBeans) {
        // The text is for display, and the tag keeps the raw double that commit parses back; the
        // fee items are kept for the detail dialog.
        priceValue.setText(String.format("¥%s", totalPrice));
        priceValue.setTag(totalPrice);
        allFeeItemsBeans=feeItemsBeans;
    }

    @Override
    public void onTrainPasgers(List<TrainPasgerEntity> datas) {
        // The list is cleared first so a reload replaces the passengers instead of adding to them.
        // An empty or null result shows the empty state instead of the content.
        trainPasgerEntities.clear();
        if (datas!=null&&datas.size()>0){
            trainPasgerEntities.addAll(datas);
            contentView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        }else{
            contentView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPay(PayOrderEntity payOrderEntity) {
        // The pay-way dialog is closed as soon as a payment result arrives, and the result is
        // stored so that onResume can act on it after the user returns.
        dimissBookDialog();
        this.payOrderEntity = payOrderEntity;
        if (payOrderEntity.getPayWay().equals("ALI_PAY")) {
            String payInfo = payOrderEntity.getPayInfo();
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = null;
            try {
                // The pay info is URL-encoded into the query of an alipays scheme URI; if encoding
                // throws, content_url stays null and the intent carries no data.
                content_url = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder.encode(payInfo, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(content_url);
            try {
                // With no app to handle the URI, a toast reports that Alipay is not installed
                // instead of crashing.
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtil.showShortToast("未安装支付宝");
            }
        } else if (this.payOrderEntity.getPayWay().equals("CREDIT_PAY")) {
            // Credit payment needs no external app; it opens MainActivity with the TYPE and
            // POSITION extras and posts the train event.
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("TYPE",100);
            intent.putExtra("POSITION",3);
            startActivity(intent);
            EventBusUtils.sendMessage(Constans.TRAIN);
        }
    }

    /**
     * After a pay result has been stored, the next resume routes by pay way. Returning from the
     * Alipay app lands here and opens PayStatusActivity with the pay way and traffic type.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Routing runs at most once per payment because payOrderEntity is cleared at the end of
        // this block.
        if (payOrderEntity != null) {
            if (payOrderEntity.getPayWay().equals("ALI_PAY")) {
                Intent intent = new Intent(this,PayStatusActivity.class);
                intent.putExtra("TYPE",payOrderEntity.getPayWay());
                intent.putExtra("TRAFFIC",Constans.TRAIN);
                startActivity(intent);
            } else if (this.payOrderEntity.getPayWay().equals("CREDIT_PAY")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("TYPE",100);
                intent.putExtra("POSITION",3);
                startActivity(intent);
                EventBusUtils.sendMessage(Constans.TRAIN);
            }
            payOrderEntity = null;
        }
    }

    @Override
    public void onPayWays(final List<String> datas,final String orderJson,final double price) {
        // With no pay ways returned, a toast reports that no payment method is available, and no
        // dialog opens.
        if (datas==null||datas.size()==0){
            ToastUtil.showShortToast("暂无支付方式");
            return;
        }
        App app = (App) mContext.getApplicationContext();
        // Caching the list on the App lets later commits skip the fetch and open the dialogs
        // directly.
        app.setPayWyas(datas);
        // Same two-step dialog chain as the commit handler, using the JSON and price captured when
        // the fetch started rather than reading the screen again.
        new ChangeDetDialog(this).builder()
                .setCanceledOnTouchOutside(true)
                .setTrainDatas(trainPasgerEntities, depDate, orderListEntity, bookEntity, seatsBean)
                .setOntemClickListener(new ChangeDetDialog.OntemClickListener() {
                    @Override
                    public void onClick() {
                        dimissBookDialog();
                        orderBookDialog = new OrderBookDialog(TrainChangeOrderActivity.this)
                                .builder()
                                .setCancelable(true)
                                .setPayWays(datas)
                                .setPrice(price)
                                .setOntemClickListener(new OrderBookDialog.OntemClickListener() {
                                    @Override
                                    public void onClick(String type) {
                                        if (mPresenter!=null){
                                            mPresenter.trainChangeOrderBook(type,orderListEntity.getId(),orderJson);
                                        }
                                    }
                                });
                        orderBookDialog.show();
                    }
                }).show();
    }
}
