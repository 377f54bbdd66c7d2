/*
 * Runs a flight ticket change screen: it shows the booked flight beside the newly chosen one, lets
 * the user pick passengers and insurance, and then submits the change order and hands off to
 * payment. initView reads the intent extras and fires three presenter requests. Their callbacks
 * fill in the original flight, the passenger grid and the insurance list, and each callback
 * toggles the no-data and content layouts, so the last response to arrive decides which one is
 * visible. Price recalculations come back through onTotalPrice, which stores the total in
 * priceValue's tag for the commit flow. Submitting runs through a confirmation dialog and a
 * pay-way dialog to flightOrderBook, whose result reaches onPay; onResume later routes to the pay
 * status screen.
 */
package com.sysafen.line.ui.activitys;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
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
import com.sysafen.line.contracts.TicketChangeOrderContract;
import com.sysafen.line.dialogs.ChangeDetDialog;
import com.sysafen.line.dialogs.OrderBookDialog;
import com.sysafen.line.dialogs.RefundCaseDialog;
import com.sysafen.line.entitys.FlightBookOrderEntity;
import com.sysafen.line.entitys.FlightPasgOrderEntity;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.interfaces.InsuranceListener;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.TicketChangeOrderPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.InsuranceView;
import com.sysafen.line.views.NOMoveGridview;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;

/**
 * Acts as the contract's view, receiving presenter results in the on* callbacks, and as the
 * InsuranceListener so that removing an insurance item triggers a price recalculation.
 */
public class TicketChangeOrderActivity extends BaseMvpActivity<TicketChangeOrderPresenter> implements TicketChangeOrderContract.View, InsuranceListener {


    /**
     * Contact details taken from the intent and passed unchanged into the order JSON at commit.
     */
    private String ContactName;
    private String ContactPhone;

    /**
     * The pay-way dialog currently on screen, if any; dimissBookDialog closes and clears it before
     * a new one is built, so only one is kept at a time.
     */
    private OrderBookDialog orderBookDialog;
    /**
     * Set in onPay once a payment has started; while it is non-null, the next onResume leaves for
     * the pay status screen.
     */
    private PayOrderEntity payOrderEntity;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    @BindView(R.id.pasg_view)
    NOMoveGridview pasgView;
    @BindView(R.id.change_text_value)
    TextView changeTextValue;
    @BindView(R.id.change_order_det_img)
    ImageView changeOrderDetImg;
    @BindView(R.id.insurance_view)
    InsuranceView insuranceView;
    @BindView(R.id.price_value)
    TextView priceValue;

    @BindView(R.id.origin_date_value)
    TextView originDateValue;
    @BindView(R.id.origin_week_value)
    TextView originWeekValue;
    @BindView(R.id.origin_start_end_time_value)
    TextView originStartEndTimeValue;
    @BindView(R.id.origin_zhengcai_icon_value)
    TextView originZhengcaiIconValue;
    @BindView(R.id.origin_air_name_no_value)
    TextView originAirNameNoValue;
    @BindView(R.id.origin_start_en_addr_value)
    TextView originStartEnAddrValue;
    @BindView(R.id.origin_price_value)
    TextView originPriceValue;
    @BindView(R.id.origin_title_value)
    TextView originTitleValue;

    @BindView(R.id.after_date_value)
    TextView afterDateValue;
    @BindView(R.id.after_week_value)
    TextView afterWeekValue;
    @BindView(R.id.after_start_end_time_value)
    TextView afterStartEndTimeValue;
    @BindView(R.id.after_zhengcai_icon_value)
    TextView afterZhengcaiIconValue;
    @BindView(R.id.after_air_name_no_value)
    TextView afterAirNameNoValue;
    @BindView(R.id.after_start_en_addr_value)
    TextView afterStartEnAddrValue;
    @BindView(R.id.after_price_value)
    TextView afterPriceValue;
    @BindView(R.id.after_title_value)
    TextView afterTitleValue;

    @BindView(R.id.order_det_img)
    ImageView orderDetImg;
    @BindView(R.id.order_det_rel_value)
    RelativeLayout orderDetRelValue;

    /**
     * Id of the order being changed; used for the detail and passenger requests and again when the
     * user taps the no-data layout to retry.
     */
    private String orderId;

    /**
     * Null until onFlightsBookOrderDet delivers data; passed to ChangeDetDialog for the change
     * summary.
     */
    private FlightBookOrderEntity originOrderEntity;
    /**
     * The new flight, taken from the first element of the BookJson extra.
     */
    private TicketOrderEntity ticketOrderEntity;

    /**
     * Fee breakdown from the latest onTotalPrice call, replaced as a whole each time; empty before
     * any calculation.
     */
    private List<TicketOrderEntity.FeeItemsBean> allFeeItemsBeans = new LinkedList<>();
    /**
     * Replaced by the list from onFlightsPassOrderDet; each entity's select flag records whether
     * that passenger is part of the change.
     */
    private List<FlightPasgOrderEntity> pasgDatas = new LinkedList<>();
    /**
     * Ids of the new flights put into the order JSON; initAfterView adds to it without duplicates,
     * so a retry does not send the same id twice.
     */
    private List<String> bookingIds = new LinkedList<>();
    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("申请改签");
        Intent intent = getIntent();
        orderId = intent.getStringExtra("OrderId");
        String ticketOrderEntityStr = intent.getStringExtra("BookJson");
        ContactName = intent.getStringExtra("ContactName");
        ContactPhone = intent.getStringExtra("ContactPhone");
        // BookJson is parsed as a list of TicketOrderEntity and only the first entry is used, so
        // the extra must hold at least one element or get(0) throws.
        List<TicketOrderEntity> ticketOrderEntities = GsonUtil.stringToListObject(ticketOrderEntityStr, TicketOrderEntity.class);
        ticketOrderEntity = ticketOrderEntities.get(0);
        // Registers this activity for insurance deletion callbacks, which recalculate the total in
        // onInsuranceDeleteListener.
        insuranceView.setListener(this);
        //原订单信息
        mPresenter.requestFlightsBookOrderDet(orderId);
        //乘机人信息
        mPresenter.requestFlightsPasgersOrderDet(orderId);
        //保险
        mPresenter.requestInsurances(Constans.FLIGHT);
        //更改信息
        initAfterView(ticketOrderEntity);
    }


    /**
     * 改签后的航班信息
     *
     * @param ticketOrderEntity
     */
    private void initAfterView(TicketOrderEntity ticketOrderEntity) {
        // Every field is read from the ticketOrderEntity field, while the id check below uses the
        // parameter; both callers pass that same field. An exception part way leaves the remaining
        // views unchanged and is only printed.
        try {
            afterDateValue.setText(DateUtils.convertYYYYMMDD2MMDD(this.ticketOrderEntity.getArrDate()));
            afterWeekValue.setText(DateUtils.dateToWeek(this.ticketOrderEntity.getArrDate()));
            afterStartEndTimeValue.setText(String.format("%s  -  %s", this.ticketOrderEntity.getDepTime(), this.ticketOrderEntity.getArrTime()));
            afterAirNameNoValue.setText(String.format("%s%s %s", this.ticketOrderEntity.getAirName(), this.ticketOrderEntity.getFlightNo(), this.ticketOrderEntity.getPlaneType()));
            afterStartEnAddrValue.setText(String.format("%s%s-%s%s", this.ticketOrderEntity.getDepAirportName(), this.ticketOrderEntity.getDepAirportCode(), this.ticketOrderEntity.getArrAirportName(), this.ticketOrderEntity.getArrAirportCode()));
            // Government fares show the public price and others the civil price; for example,
            // isGov true with pubPrice 980 displays "¥980".
            afterPriceValue.setText(this.ticketOrderEntity.isGov() ? String.format("¥%s", this.ticketOrderEntity.getPubPrice()) : String.format("¥%s", this.ticketOrderEntity.getCivilPrice()));
            afterTitleValue.setVisibility(this.ticketOrderEntity.isOptimal() ? View.VISIBLE : View.GONE);
            afterZhengcaiIconValue.setVisibility(this.ticketOrderEntity.isGov() ? View.VISIBLE : View.GONE);
            // initView and the retry path both call this method, and this guard keeps bookingIds
            // free of repeats.
            if (!bookingIds.contains(ticketOrderEntity.getId())) {
                bookingIds.add(ticketOrderEntity.getId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 原订单信息
     *
     * @param entity
     */
    private void initOriginView(FlightBookOrderEntity entity) {
        try {
            originDateValue.setText(DateUtils.convertYYYYMMDD2MMDD(entity.getArrDate()));
            originWeekValue.setText(DateUtils.dateToWeek(entity.getArrDate()));
            originStartEndTimeValue.setText(String.format("%s  -  %s", entity.getDepTime(), entity.getArrTime()));
            originAirNameNoValue.setText(String.format("%s%s %s", entity.getAirName(), entity.getFlightNo(), entity.getPlaneType()));
            // The original route is labelled with airport names plus terminals, whereas the new
            // flight uses airport names plus airport codes.
            originStartEnAddrValue.setText(String.format("%s%s-%s%s", entity.getDepAirportName(), entity.getDepTerm(), entity.getArrAirportName(), entity.getArrTerm()));
            originPriceValue.setText(entity.isGov() ? String.format("¥%s", entity.getPubPrice()) : String.format("¥%s", entity.getCivilPrice()));
            originTitleValue.setVisibility(entity.isOptimal() ? View.VISIBLE : View.GONE);
            originZhengcaiIconValue.setVisibility(entity.isGov() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles back, submit, change-reason selection, retry and fee-detail taps.
     */
    @OnClick({R.id.no_data_layout, R.id.back_image_value, R.id.change_order_rel, R.id.order_rel_value, R.id.commit_btn_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.commit_btn_value:
                List<FlightPasgOrderEntity> flightPasgOrderEntities = new LinkedList<>();
                // Without loaded passengers there is nothing to change, so the user is prompted to
                // choose passengers.
                if (pasgDatas == null || pasgDatas.size() == 0) {
                    ToastUtil.showShortToast("请选择乘机人");
                    return;
                }
                // Collects the selected passengers only to check that at least one is chosen; the
                // order JSON below is built from pasgDatas.
                for (FlightPasgOrderEntity entity : pasgDatas) {
                    if (entity.isSelect()) {
                        flightPasgOrderEntities.add(entity);
                    }
                }
                if (flightPasgOrderEntities.size() == 0) {
                    ToastUtil.showShortToast("请选择乘机人");
                    return;
                }
                // The total comes from the tag that onTotalPrice writes, unboxed from the stored
                // int.
                int price = (int) priceValue.getTag();
                List<InsuranceEntity> insuranceEntities = insuranceView.getInsurance();
                // Declared final so the dialog callbacks below can capture the same JSON for
                // booking.
                final String orderJson = mPresenter.convertOrderJson(pasgDatas, ContactName, ContactPhone, insuranceEntities, bookingIds);
                String.format("订单Json=>%s", orderJson);
                // Closes any pay-way dialog left open before the confirmation dialog appears.
                dimissBookDialog();
                // The confirmation dialog shows passengers, original flight and new flight; its
                // click starts the payment step.
                new ChangeDetDialog(this).builder().setDatas(pasgDatas, originOrderEntity, ticketOrderEntity)
                        .setOntemClickListener(new ChangeDetDialog.OntemClickListener() {
                            @Override
                            public void onClick() {
                                // Pay ways are cached on the App object; when the cache is null or
                                // empty they are requested from the presenter, whose reply arrives
                                // in onPayWays with this orderJson and price.
                                App app = (App) getApplicationContext();
                                List<String> payWays = app.getPayWyas();
                                if (payWays == null || payWays.size() == 0) {
                                    //支付方式
                                    if (mPresenter != null) {
                                        mPresenter.requestPayWays(orderJson, price);
                                    }
                                } else {
                                    // With cached pay ways the pay dialog opens at once, and
                                    // picking a way books the order.
                                    orderBookDialog = new OrderBookDialog(TicketChangeOrderActivity.this).builder()
                                            .setCancelable(true)
                                            .setPrice(price)
                                            .setPayWays(payWays)
                                            .setOntemClickListener(new OrderBookDialog.OntemClickListener() {
                                                @Override
                                                public void onClick(String payWay) {
                                                    // The booking result is delivered to onPay.
                                                    mPresenter.flightOrderBook(payWay, orderJson);
                                                }
                                            });
                                    orderBookDialog.show();
                                }
                            }
                        }).show();
                break;
            case R.id.change_order_rel:
                // The arrow is rotated while the change-reason dialog is open and turned back in
                // its dismiss listener.
                rotateArrow(changeOrderDetImg, false);
                new RefundCaseDialog(this).builder().setRefundCase()
                        .setOnDismissListener(new RefundCaseDialog.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                rotateArrow(changeOrderDetImg, true);
                            }
                        })
                        .setOntemClickListener(new RefundCaseDialog.OntemClickListener() {
                            @Override
                            public void onClick(String data) {
                                // The chosen reason is shown in the change text field.
                                changeTextValue.setText(data);
                            }
                        }).show();
                break;
            // Retry after a failed load: repeats the three requests and redraws the new flight,
            // which is harmless thanks to the bookingIds duplicate check.
            case R.id.no_data_layout:
                //原订单信息
                mPresenter.requestFlightsBookOrderDet(orderId);
                //乘机人信息
                mPresenter.requestFlightsPasgersOrderDet(orderId);
                //保险
                mPresenter.requestInsurances(Constans.FLIGHT);
                //更改信息
                initAfterView(ticketOrderEntity);
                break;
            case R.id.order_rel_value:
                // The fee detail needs passengers, so it is refused when none are loaded.
                if (pasgDatas == null || pasgDatas.size() == 0) {
                    ToastUtil.showShortToast("请选择乘机人");
                    return;
                }
                // Recalculates the price, then opens the fee detail dialog with the items held in
                // allFeeItemsBeans.
                mPresenter.CalculatePrice(pasgDatas, insuranceView, ticketOrderEntity);
                mPresenter.orderDetDialog(allFeeItemsBeans, orderDetRelValue, orderDetImg);
                break;
        }
    }

    @Override
    public int setContentViewResId() {
        // Status and navigation bar styling is applied here, before the layout id is returned.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_ticket_change_order;
    }

    @Override
    public TicketChangeOrderPresenter bindPresenter() {
        return new TicketChangeOrderPresenter();
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
    }

    @Override
    public void onFlightsBookOrderDet(FlightBookOrderEntity data) {
        // Any non-null detail fills the original flight section and shows the content; null shows
        // the no-data layout.
        try {
            if (data != null) {
                originOrderEntity = data;
                initOriginView(originOrderEntity);
                noDataLayout.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
            } else {
                noDataLayout.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final String TAG = getClass().getSimpleName();

    @Override
    public void onFlightsPassOrderDet(List<FlightPasgOrderEntity> datas) {
        try {
            // A null or empty passenger list shows the no-data layout and keeps the previous
            // pasgDatas.
            if (datas == null || datas.size() <= 0) {
                noDataLayout.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.GONE);
            } else {
                // The adapter holds this same list, so select flags toggled in the grid are seen
                // by the commit and price code.
                pasgDatas = datas;
                CommonAdapter<FlightPasgOrderEntity> adapter = new CommonAdapter<FlightPasgOrderEntity>(TicketChangeOrderActivity.this, datas, R.layout.item_apply_refund) {
                    @Override
                    public void convert(ViewHolder holder, final FlightPasgOrderEntity data, int position) {
                        TextView textValue = (TextView) holder.getView(R.id.text_value);
                        textValue.setText(data.getName());
                        // Selected passengers get the highlighted background and text colour;
                        // others get the normal style.
                        if (data.isSelect()) {
                            textValue.setBackgroundResource(R.drawable.shape_passengers_flow);
                            textValue.setTextColor(TicketChangeOrderActivity.this.mContext.getResources().getColor(R.color.color_ff0ac4dd));
                        } else {
                            textValue.setBackgroundResource(R.drawable.shape_passengers_flow_normal);
                            textValue.setTextColor(TicketChangeOrderActivity.this.mContext.getResources().getColor(R.color.color_ff666666));
                        }
                        textValue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // checkPassgersStop is given the new flight's seat count and all
                                // passengers; when it returns true the tap toggles selection,
                                // refreshes the grid and recomputes the price, otherwise a toast
                                // reports the remaining seats.
                                boolean isCheck = mPresenter.checkPassgersStop(ticketOrderEntity.getSeatNum(), datas);
                                if (isCheck) {
                                    data.setSelect(!data.isSelect());
                                    notifyDataSetChanged();
                                    mPresenter.CalculatePrice(pasgDatas, insuranceView, ticketOrderEntity);
                                } else {
                                    ToastUtil.showShortToast(String.format("当前剩余票数%s张,不可超出剩余票数.", ticketOrderEntity.getSeatNum()));
                                }
                            }
                        });
                    }
                };
                pasgView.setAdapter(adapter);
                noDataLayout.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPayWays(List<String> payWay, final String orderJson, double price) {
        // A null or empty reply leaves the cache untouched and only shows a toast.
        if (payWay == null || payWay.size() == 0) {
            ToastUtil.showShortToast("暂无支付方式");
        } else {
            //保存支付方式
            App app = (App) mContext.getApplicationContext();
            // Caching here lets later submits skip the pay-way request.
            app.setPayWyas(payWay);
            // Any existing pay dialog is dismissed so the new one replaces it.
            dimissBookDialog();
            orderBookDialog = new OrderBookDialog(TicketChangeOrderActivity.this).builder()
                    .setCancelable(true)
                    .setPayWays(payWay)
                    .setPrice(price)
                    .setOntemClickListener(new OrderBookDialog.OntemClickListener() {
                        @Override
                        public void onClick(String payWay) {
                            mPresenter.flightOrderBook(payWay, orderJson);
                        }
                    });
            orderBookDialog.show();
        }
    }

    @Override
    public void onPay(PayOrderEntity payOrderEntity) {
        // Stores the payment result first so onResume can react after the user returns from the
        // payment app.
        dimissBookDialog();
        this.payOrderEntity = payOrderEntity;
        // For ALI_PAY, the payInfo URL is URL-encoded and placed in the qrcode parameter of an
        // alipays scheme URI. If no app handles that intent, a toast says the Alipay app is not
        // installed.
        if (payOrderEntity.getPayWay().equals("ALI_PAY")) {
            String url = payOrderEntity.getPayInfo();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = null;
            try {
                // UTF-8 is a charset every Java platform must support, so this encode call does
                // not reach the catch in practice.
                uri = Uri.parse("alipays://platformapi/startapp?saId=10000007&" + "qrcode=" + URLEncoder.encode(url, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // FLAG_ACTIVITY_NEW_TASK launches the external payment app in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtil.showShortToast("未安装支付宝");
            }
        } else if (payOrderEntity.getPayWay().equals("CREDIT_PAY")) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("TYPE", 4);
            startActivity(intent);
            EventBusUtils.sendMessage(Constans.FLIGHT);
            finish();
        }
    }


    /**
     * Dismisses only a dialog that is still showing, but always drops the reference so a new
     * dialog can be built.
     */
    private void dimissBookDialog() {
        if (orderBookDialog != null && orderBookDialog.isShow()) {
            orderBookDialog.dismiss();
        }
        orderBookDialog = null;
    }

    @Override
    public void onInsuranceDeleteListener() {
        // Removing an insurance item changes the total, so the price is recalculated with the
        // current passengers and flight.
        mPresenter.CalculatePrice(pasgDatas, insuranceView, ticketOrderEntity);
    }

    @Override
    public void onDestroy() {
        // Clears the pending payment and closes any pay dialog so neither outlives the activity.
        payOrderEntity = null;
        dimissBookDialog();
        super.onDestroy();
    }

    @Override
    public void onInsurances(List<InsuranceEntity> data) {
        try {
            // An empty insurance list is treated like a failed load and shows the no-data layout.
            if (data != null && data.size() > 0) {
                insuranceView.onInsurances(data);
                noDataLayout.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
            } else {
                contentView.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-null payOrderEntity here means the user came back from the payment step, so the
        // pay status screen opens with the pay way and FLIGHT. The field is cleared first so a
        // later resume cannot open it again.
        if (payOrderEntity != null) {
            Intent intent = new Intent(this, PayStatusActivity.class);
            intent.putExtra("TYPE", payOrderEntity.getPayWay());
            intent.putExtra("TRAFFIC", Constans.FLIGHT);
            startActivity(intent);
            payOrderEntity = null;
            finish();
        }
    }

    @Override
    public void onTotalPrice(int totalPrice, List<TicketOrderEntity.FeeItemsBean> feeItemsBeans) {
        try {
            // A zero total displays "¥--" and any other value its number; for example, 1280 shows
            // "¥1280". Either way the raw int is kept in the tag for the submit flow.
            priceValue.setText(totalPrice == 0 ? String.format("¥%s", "--") : String.format("¥%s", totalPrice));
            priceValue.setTag(totalPrice);
            this.allFeeItemsBeans = feeItemsBeans;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
