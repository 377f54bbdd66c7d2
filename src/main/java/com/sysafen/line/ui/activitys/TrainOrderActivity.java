/*
 * Shows the booking form for one seat class of one train, prices it and submits the order, with a
 * presenter doing the requests and calculations and calling back into this activity. initView
 * reads the train JSON, seat index and departure date from the intent, fills the header through
 * onBooking, then asks the presenter for insurances and the user's own trip passengers. Every
 * change to passengers, insurances or fee items leads to CalculatePrice, whose result returns
 * through onTotalPrice and is kept as a string tag on priceValue for submission. On submit the
 * presenter builds the order JSON, a pay way is chosen in OrderBookDialog (pay ways are fetched
 * first if the App has none cached), and onPay either opens an external app by URI or routes to
 * MainActivity, with onResume routing the pending payment once the user is back.
 */
package com.sysafen.line.ui.activitys;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TrainOrderContract;
import com.sysafen.line.dialogs.ActionSheetDialog;
import com.sysafen.line.dialogs.OrderBookDialog;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.SeatTypeEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.entitys.TrainEntity;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.interfaces.InsuranceListener;
import com.sysafen.line.interfaces.PassengersClickListener;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.TrainOrderPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.mine.passenger.PassengerListActivity;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.Utils;
import com.sysafen.line.views.InsuranceView;
import com.sysafen.line.views.PassengersView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * Describe: 下单
 */
public class TrainOrderActivity extends BaseMvpActivity<TrainOrderPresenter> implements TrainOrderContract.View, PassengersClickListener, InsuranceListener {
    @BindView(R.id.title_rel)
    LinearLayout titleRel;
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
    @BindView(R.id.day_value)
    TextView dayValue;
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
    @BindView(R.id.dep_arr_img_value)
    ImageView depArrImgValue;
    @BindView(R.id.seats_price_value)
    TextView seatsPriceValue;
    @BindView(R.id.seats_people_value)
    TextView seatsPeopleValue;
    @BindView(R.id.order_det_img)
    ImageView orderDetImg;
    @BindView(R.id.order_det_rel_value)
    RelativeLayout orderDetRelValue;
    @BindView(R.id.order_rel_value)
    LinearLayout orderRelValue;
    @BindView(R.id.contact_value)
    EditText contactValue;
    @BindView(R.id.phone_value)
    EditText phoneValue;
    @BindView(R.id.passengers_view)
    PassengersView passengersView;
    @BindView(R.id.seat_request_value)
    TextView seatRequestValue;
    @BindView(R.id.change_value)
    TextView changeValue;
    @BindView(R.id.price_value)
    TextView priceValue;
    @BindView(R.id.commit_btn_value)
    TextView commitBtnValue;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;

    @BindView(R.id.insurance_view)
    InsuranceView insuranceView;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    /**
     * Seat picked from bookEntity's seats by the intent's Index; its price is the base of every
     * price calculation and of the order detail dialog.
     */
    private TrainEntity.SeatsBean seatsBean;
    private TrainEntity bookEntity;
    private String depDate;
    /**
     * Request code for the passenger picker; onActivityResult ignores results that carry any other
     * code.
     */
    private final int MY_TRIP_CODE = 1003;
    /**
     * Latest fee items, replaced by both onFeeItemsBean and onTotalPrice, and handed to the order
     * detail dialog.
     */
    private List<TicketOrderEntity.FeeItemsBean> allFeeItemsBeans;
    /**
     * At most one pay dialog is kept; dimissBookDialog closes and drops it before a new one is
     * built.
     */
    private OrderBookDialog orderBookDialog;
    /**
     * Pending payment result, set in onPay and taken and cleared in onResume; null means nothing
     * to route.
     */
    private PayOrderEntity payOrderEntity;
    private String TAG = getClass().getSimpleName();

    @Override
    public void setFeature() {
        super.setFeature();
        // Window features have to be requested before any content view is added, so this is done
        // in setFeature and not in initView.
        supportRequestWindowFeature(1);
    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_train_order;
    }

    @Override
    public void initView() {
        hideTitle();
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("Json");
        // Index defaults to -1 when absent, and the value is used directly as the position in the
        // train's seats list, so the caller must pass a position inside that list.
        int index = intent.getIntExtra("Index", -1);
        // onBooking parses this value with the yyyy-MM-dd pattern, so the caller must send it in
        // that form.
        depDate = intent.getStringExtra("DepDate");
        // The train arrives as JSON under "Json" and is rebuilt with Gson before the seat is taken
        // from it.
        bookEntity = GsonUtil.stringToObject(stringExtra, TrainEntity.class);
        seatsBean = bookEntity.getSeats().get(index);
        seatsPriceValue.setText(String.format("¥%s", seatsBean.getPrice()));
        passengersView.setListener(this);
        passengersView.setInitView();
        insuranceView.setListener(this);

        // Contact name and phone are prefilled from the App's user info; they stay editable and
        // are read again only on submit.
        UserInfo userInfo = ((App) getApplicationContext()).getUserInfo();
        contactValue.setText(userInfo.getName());
        phoneValue.setText(userInfo.getPhone());
        // onBooking reads seatsBean, so it has to run after the seat is picked; the two requests
        // then fill insurances and the user's own passenger through callbacks.
        onBooking(bookEntity);
        mPresenter.requestInsurances(Constans.TRAIN);
        mPresenter.requestMyTrip();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the request code MY_TRIP_CODE with RESULT_OK are handled; the picker
        // returns the passengers picked as a list under "bundle", and each is added.
        if (RESULT_OK == resultCode && requestCode == MY_TRIP_CODE) {
            if (data != null) {
                for (PassengersEntity passengersEntity : GsonUtil.stringToListObject(data.getStringExtra("bundle"), PassengersEntity.class)) {
                    passengersView.setDataView(passengersEntity);
                }
            }
        }
    }

    @Override
    public void onBooking(TrainEntity bookEntity) {
        if (bookEntity != null) {
            startAddrValue.setText(bookEntity.getStartStationName());
            endAddrValue.setText(bookEntity.getEndStationName());
            // The date line is depDate reformatted to the yyyy年MM月dd日 pattern, followed by the
            // weekday that DateUtils derives from the same string.
            dateValue.setText(String.format("%s %s", DateUtils.stringToDateFormat(depDate, "yyyy-MM-dd", "yyyy年MM月dd日"), DateUtils.dateToWeek(depDate)));
            depTimeValue.setText(bookEntity.getStartTime());
            arrTimeValue.setText(bookEntity.getEndTime());

            depAddrValue.setText(bookEntity.getStartStationName());
            arrAddrValue.setText(bookEntity.getEndStationName());

            depArrTimeValue.setText(String.format("%s", bookEntity.getTakeTime()));
            trainNoValue.setText(bookEntity.getTrainNum());

            // takeDays is an Integer and may be null; only a positive count shows the badge, so a
            // value of 1 shows "+1天" and null or 0 hides it.
            Integer day = bookEntity.getTakeDays();
            if (day != null && day > 0) {
                dayValue.setVisibility(View.VISIBLE);
                dayValue.setText(String.format("+%s天", day));
            } else {
                dayValue.setVisibility(View.GONE);
            }
            seatsTypeValue.setText(seatsBean.getSeatName());

            //乘客列表
            mPresenter.passengers(seatsBean.getInventory(), passengersView);
            // The form is shown and the no-data layout hidden only once the header has been
            // filled.
            contentView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.back_image_value, R.id.order_rel_value, R.id.no_data_layout,
            R.id.seat_request_value, R.id.commit_btn_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            // Tapping the no-data layout retries only the insurance request, not the trip or
            // booking data.
            case R.id.no_data_layout:
                if (mPresenter != null) {
                    mPresenter.requestInsurances(Constans.TRAIN);
                }
                break;
            case R.id.order_rel_value:
                List<PassengersEntity> selectPass = passengersView.getPassengers();
                // The fee detail dialog opens only when at least one passenger is chosen;
                // otherwise a toast asks the user to choose one.
                if (selectPass != null && selectPass.size() != 0) {
                    mPresenter.orderDetDialog(allFeeItemsBeans, orderDetRelValue, orderDetImg, seatsBean.getPrice());
                } else {
                    ToastUtil.showShortToast("请选择乘机人");
                    return;
                }
                break;
            case R.id.seat_request_value:
                // The seat request sheet lists seat types from Utils; the chosen type shows its
                // name in the view and keeps its type name as the tag that the order uses.
                List<SeatTypeEntity> orderEntities = Utils.getSeatType(TrainOrderActivity.this);
                new ActionSheetDialog(TrainOrderActivity.this).builder()
                        .addSeatTypeValue(orderEntities)
                        .setCancleColor("#FD4A2E")
                        .setOntemClickListener(new ActionSheetDialog.OntemClickListener() {
                            @Override
                            public void onClick(int position, Object value, View view) {
                                seatRequestValue.setText(((SeatTypeEntity) value).getName());
                                seatRequestValue.setTag(((SeatTypeEntity) value).getTypeName());
                            }
                        })
                        .show();
                break;
            case R.id.commit_btn_value:
                List<PassengersEntity> selectPassengers = passengersView.getPassengers();
                if (selectPassengers == null || selectPassengers.size() == 0) {
                    ToastUtil.showShortToast("请选择乘机人");
                } else {
                    // The total comes back from the tag that onTotalPrice writes with
                    // String.valueOf, so a total of 553.5 is stored as "553.5" and parsed back to
                    // 553.5; before any calculation the tag is null and 0.0 is used.
                    double allPrice = Double.parseDouble(priceValue.getTag() != null ? priceValue.getTag().toString() : "0.0");
                    //联系人
                    final String contactPerson = contactValue.getText().toString();
                    //手机号
                    final String contactPhone = phoneValue.getText().toString();
                    //保险
                    List<InsuranceEntity> selectInsurance = insuranceView.getInsurance();
                    // seatType stays null when the user never picked a seat request.
                    String seatType = seatRequestValue.getTag() == null ? null : (String) seatRequestValue.getTag();

                    final String orderJson = mPresenter.convertOrderJson(selectPassengers,
                            contactPerson,
                            contactPhone,
                            selectInsurance,
                            depDate, bookEntity, seatsBean, seatType);
                    String.format("订单Json=>%s", orderJson);
                    // Pay ways are cached on the App; when the cache is empty the presenter
                    // fetches them and onPayWays shows the dialog, otherwise the dialog opens at
                    // once with the cached list.
                    final List<String> payWays = ((App) getApplicationContext()).getPayWyas();
                    if (payWays == null || payWays.size() == 0) {
                        if (mPresenter != null) {
                            mPresenter.requestPayWays(orderJson, allPrice);
                        }
                    } else {
                        // Any earlier pay dialog is closed first so that only one pay dialog is on
                        // screen.
                        dimissBookDialog();
                        orderBookDialog = new OrderBookDialog(TrainOrderActivity.this)
                                .builder()
                                .setCancelable(true)
                                .setPrice(allPrice)
                                .setPayWays(payWays)
                                .setOntemClickListener(new OrderBookDialog.OntemClickListener() {
                                    @Override
                                    public void onClick(String payWay) {
                                        mPresenter.trainOrderBook(payWay, orderJson);
                                    }
                                });
                        orderBookDialog.show();
                    }
                }
                break;
        }
    }

    /**
     * The reference is cleared even when the dialog was not showing, so the next dialog always
     * starts from a fresh builder.
     */
    private void dimissBookDialog() {
        if (orderBookDialog != null && orderBookDialog.isShow()) {
            orderBookDialog.dismiss();
        }
        orderBookDialog = null;
    }

    @Override
    public void onFeeItemsBean(List<TicketOrderEntity.FeeItemsBean> allFeeItems) {
        allFeeItemsBeans = allFeeItems;
        if (mPresenter != null) {
            mPresenter.CalculatePrice(passengersView, insuranceView, seatsBean.getPrice());
        }
    }

    @Override
    public void onTotalPrice(double allPrice, List<TicketOrderEntity.FeeItemsBean> allFeeItemsBeans) {
        // A zero total is shown as "¥--" while the tag still holds "0.0"; any other total is shown
        // as is, for example "¥553.5".
        priceValue.setText(allPrice == 0 ? String.format("¥%s", "--") : String.format("¥%s", allPrice));
        priceValue.setTag(String.valueOf(allPrice));
        this.allFeeItemsBeans = allFeeItemsBeans;
    }

    @Override
    public void onPassengersListener(int position, int size) {
        if (size > 0) {
            seatsPeopleValue.setVisibility(View.VISIBLE);
            seatsPeopleValue.setText(String.format("x%s人", size));
        } else {
            seatsPeopleValue.setVisibility(View.GONE);
        }
        if (insuranceView != null) {
            // The insurance view gets the new count before the recalculation, so the presenter
            // reads the insurance view with the current count.
            insuranceView.passengers(size);
        }
        if (mPresenter != null) {
            mPresenter.CalculatePrice(passengersView, insuranceView, seatsBean.getPrice());
        }
    }

    @Override
    public void onPassengersClickListener() {
        Intent intent = new Intent(this, PassengerListActivity.class);
        intent.putExtra("type", PassengerListActivity.INTENT_TYPE_SELECT_GLOBAL);
        intent.putExtra("remainTicket", passengersView.getRemainTicket());
        startActivityForResult(intent, MY_TRIP_CODE);
    }

    @Override
    public void onInsurances(List<InsuranceEntity> insuranceEntities) {
        insuranceView.onInsurances(insuranceEntities);
        if (mPresenter != null) {
            mPresenter.CalculatePrice(passengersView, insuranceView, seatsBean.getPrice());
        }
    }

    @Override
    public void onInsuranceDeleteListener() {
        if (mPresenter != null) {
            mPresenter.CalculatePrice(passengersView, insuranceView, seatsBean.getPrice());
        }
    }

    @Override
    public void onPayWays(List<String> payWays, final String orderJson, double allPrice) {
        if (payWays != null && payWays.size() != 0) {
            ((App) mContext.getApplicationContext()).setPayWyas(payWays);
            dimissBookDialog();
            orderBookDialog = new OrderBookDialog(TrainOrderActivity.this)
                    .builder()
                    .setCancelable(true)
                    .setPayWays(payWays)
                    .setPrice(allPrice)
                    .setOntemClickListener(new OrderBookDialog.OntemClickListener() {
                        @Override
                        public void onClick(String payWay) {
                            // This pay dialog also toasts the chosen pay way before booking, which
                            // the dialog opened with cached pay ways does not do.
                            ToastUtil.showShortToast(payWay);
                            mPresenter.trainOrderBook(payWay, orderJson);
                        }
                    });
            orderBookDialog.show();
        } else {
            ToastUtil.showShortToast("暂无支付方式");
        }
    }

    @Override
    public void onPay(PayOrderEntity payOrderEntity) {
        dimissBookDialog();
        this.payOrderEntity = payOrderEntity;
        if (payOrderEntity.getPayWay().equals("ALI_PAY")) {
            String payInfo = payOrderEntity.getPayInfo();

            Uri uri = null;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // payInfo is URL-encoded into the qrcode query parameter of an alipays URI, which the
            // installed app that handles that scheme opens.
            try {
                uri = Uri.parse("alipays://platformapi/startapp?saId=10000007&" + "qrcode=" + URLEncoder.encode(payInfo, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // NEW_TASK lets the handling app start in its own task, apart from this activity's
            // back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtil.showShortToast("未安装支付宝");
                this.payOrderEntity = null;
            }
        } else if (this.payOrderEntity.getPayWay().equals("CREDIT_PAY")) {
            Intent intent = new Intent(TrainOrderActivity.this, MainActivity.class);
            intent.putExtra("TYPE", 100);
            intent.putExtra("POSITION", 3);
            startActivity(intent);
            EventBusUtils.sendMessage(Constans.TRAIN);
        }
    }

    @Override
    public void onMyTrip(List<PassengersEntity> passengersEntities) {
        if (passengersEntities != null && passengersEntities.size() > 0) {
            for (PassengersEntity passengersEntity : passengersEntities) {
                if (passengersEntity.getUserPassenger() != null && passengersEntity.getUserPassenger()) {
                    passengersView.setDataView(passengersEntity);
                    break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // payOrderEntity is only set in onPay and is cleared here once routed, so only the first
        // resume after it is set runs this routing. For ALI_PAY this is the return from the external app
        // opened by onPay.
        if (payOrderEntity != null) {
            // The entity is copied to a local and the field cleared before any activity starts, so
            // a later resume finds nothing left to route.
            PayOrderEntity payOrderEntity = this.payOrderEntity;
            this.payOrderEntity = null;
            if (payOrderEntity.getPayWay().equals("ALI_PAY")) {
                // The status page is given the pay way and the TRAIN traffic type.
                Intent intent = new Intent(TrainOrderActivity.this, PayStatusActivity.class);
                intent.putExtra("TYPE", payOrderEntity.getPayWay());
                intent.putExtra("TRAFFIC", Constans.TRAIN);
                startActivity(intent);
            } else if (payOrderEntity.getPayWay().equals("CREDIT_PAY")) {
                // CREDIT_PAY routes to MainActivity with the same TYPE and POSITION extras and
                // TRAIN event that onPay uses.
                Intent intent = new Intent(TrainOrderActivity.this, MainActivity.class);
                intent.putExtra("TYPE", 100);
                intent.putExtra("POSITION", 3);
                startActivity(intent);
                EventBusUtils.sendMessage(Constans.TRAIN);
            }
        }
    }

    @Override
    public TrainOrderPresenter bindPresenter() {
        return new TrainOrderPresenter();
    }
}
