/*
 * Shows fare offers for changing an existing flight ticket and starts booking the change for the
 * offer the user picks. initView takes three JSON extras (change search, offer list, original
 * order), closes the page if any is empty, parses the search into the flight entity and the
 * original order, then renders the offers through onSucsFlightOffer. A pull-to-refresh or a tap on
 * the empty-state layout asks the presenter to re-query quotes with the same search JSON; results
 * return through onSucsFlightOffer, failures through onErrorStr. Tapping an offer sends it with
 * the original order id to the presenter, whose booking callbacks open TicketChangeOrderActivity.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.TicketOfferChangeContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.TaxFeeDialog;
import com.sysafen.line.entitys.FlightsEntitys;
import com.sysafen.line.entitys.PlaneOrderEntity;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.TicketOfferChangePresenter;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.Utils;
import com.sysafen.line.views.TicketOfferView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.LinkedList;
import java.util.List;

/**
 * 飞机改签报价
 */
public class TicketChangeOfferActivity extends BaseMvpActivity<TicketOfferChangePresenter> implements TicketOfferChangeContract.View, OnRefreshListener, TicketOfferView.TaxFeeListener{

    private String TAG = TicketChangeOfferActivity.this.getClass().getSimpleName();

    @BindView(R.id.swiperefresh)
    SmartRefreshLayout swiperefresh;
    @BindView(R.id.zhengcai_icon_value)
    TextView zhengcaiIconValue;
    @BindView(R.id.air_code_value)
    ImageView airCodeValue;
    @BindView(R.id.start_addr_value)
    TextView startAddrValue;
    @BindView(R.id.return_way_type_value)
    TextView returnWayTypeValue;
    @BindView(R.id.end_addr_value)
    TextView endAddrValue;
    @BindView(R.id.params_value)
    TextView paramsValue;
    @BindView(R.id.dep_time_value)
    TextView depTimeValue;
    @BindView(R.id.dep_addr_value)
    TextView depAddrValue;
    @BindView(R.id.dep_arr_time_value)
    TextView depArrTimeValue;
    @BindView(R.id.dep_arr_img_value)
    ImageView depArrImgValue;
    @BindView(R.id.arr_time_value)
    TextView arrTimeValue;
    @BindView(R.id.arr_addr_value)
    TextView arrAddrValue;
    @BindView(R.id.day_value)
    TextView dayValue;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.ticket_offer_view)
    TicketOfferView ticketOfferView;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;

    /**
     * Kept after initView because every re-query sends this same search JSON to the presenter.
     */
    private String ChangeJson;  //改签搜索请求json
    private String OfferJson;   //改签报价数组json
    private String OriginJson;  //原始订单json
    private boolean Gov;        //是否是政采订单
    private FlightsEntitys flightsEntitys;  //改签航线
    /**
     * Supplies the original order id and contact details for the booking request and for the
     * change-order page.
     */
    private PlaneOrderEntity.RecordsBean orderListEntity;   //原始订单实体
    private List<TicketOfferEntity> JsonOfferTickets;       //临时改签报价json

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public TicketOfferChangePresenter bindPresenter() {
        return new TicketOfferChangePresenter();
    }

    @Override
    public int setContentViewResId() {
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_ticket_change_offer;
    }

    @Override
    public void initView() {
        hideTitle();

        Intent intent = getIntent();
        ChangeJson = intent.getStringExtra("ChangeJson");
        OriginJson = intent.getStringExtra("OriginJson");
        Gov = intent.getBooleanExtra("Gov", false);
        OfferJson = intent.getStringExtra("OfferJson");
        // Each of the three required extras is checked before anything is parsed; finish plus
        // return stops initView early, so no view below is filled from missing data.
        if (TextUtils.isEmpty(OfferJson)){
            ToastUtil.showShortToast("参数传递异常");
            finish();
            return;
        }

        if (TextUtils.isEmpty(ChangeJson)){
            ToastUtil.showShortToast("参数传递异常");
            finish();
            return;
        }

        if (TextUtils.isEmpty(OriginJson)){
            ToastUtil.showShortToast("参数传递异常");
            finish();
            return;
        }

        // The refresh listener is attached only after the extras are validated, so a refresh can
        // always send a non-empty ChangeJson.
        swiperefresh.setOnRefreshListener(this);

        flightsEntitys = GsonUtil.stringToObject(ChangeJson, FlightsEntitys.class);
        orderListEntity = GsonUtil.stringToObject(OriginJson, PlaneOrderEntity.RecordsBean.class);


        startAddrValue.setText(flightsEntitys.getDepCityName());
        endAddrValue.setText(flightsEntitys.getArrCityName());

        // Changes are one-way, so the return-trip label stays hidden.
        returnWayTypeValue.setVisibility(View.GONE);

        ticketOfferView.setTaxFeeListener(this);

        List<TicketOfferEntity> offerEntities = GsonUtil.stringToListObject(OfferJson, TicketOfferEntity.class);
        // The first render reuses the success callback with the offers passed in, so the first
        // display and later refreshes share one code path.
        onSucsFlightOffer(offerEntities);
    }

    /**
     * 跳转改签订单页
     * @param bookingList      BookingOrderInfoList
     */
    @Override
    public void onBooking(List<TicketOrderEntity> bookingList) {
        Intent intent = new Intent(TicketChangeOfferActivity.this, TicketChangeOrderActivity.class);
        // The OrderId extra carries the original order's id, so the next page links the change to
        // that order.
        intent.putExtra("OrderId", orderListEntity.getId());
        intent.putExtra("ContactName", orderListEntity.getContactName());
        intent.putExtra("ContactPhone", orderListEntity.getContactPhone());

        // The booking list travels as a JSON string and is parsed again on the next page.
        intent.putExtra("BookJson", GsonUtil.objectToString(bookingList));
        startActivity(intent);
    }

    /**
     * 跳转改签订单页
     * @param bookingList      BookingOrderInfoList
     * @param bookingOrderID    string
     */
    @Override
    public void onBookingOrderId(List<TicketOrderEntity> bookingList, String bookingOrderID) {
        Intent intent = new Intent(TicketChangeOfferActivity.this, TicketChangeOrderActivity.class);
        // The extras are the same as in onBooking: contact name and phone, the original order id
        // and the booking list JSON.
        intent.putExtra("ContactName", orderListEntity.getContactName());
        intent.putExtra("ContactPhone", orderListEntity.getContactPhone());
        intent.putExtra("OrderId", orderListEntity.getId());
        intent.putExtra("BookJson", GsonUtil.objectToString(bookingList));
        startActivity(intent);
    }

    @OnClick({R.id.back_image_value, R.id.no_data_layout})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_image_value:
                finish();
                break;
            /*改签无法查询的情况，需要重新搜索*/
            case R.id.no_data_layout:
                // Retries with the original search JSON, since the empty state is also how a
                // failed or empty quote result is shown.
                mPresenter.requestFlightsQuotes(ChangeJson);
                break;
        }
    }

    @Override
    public void onErrorStr(String error) {
        // An error hides the offer list and shows the message inside the tappable empty-state
        // layout, so tapping it retries the query.
        noDataText.setText(error);
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        // finishRefresh ends the pull animation started by a swipe; without it the spinner keeps
        // turning after a failure.
        if (swiperefresh!=null) swiperefresh.finishRefresh();
        super.onErrorStr(error);
    }


    /**
     * 报价点击事件
     * @param ticketOffer   报价实体
     */
    @Override
    public void onItemListener(TicketOfferEntity ticketOffer) {
        /*开始预订*/

        List<TicketOfferEntity> offerEntities = new LinkedList<>();
        // The presenter takes offers as a JSON array, so the single chosen offer is wrapped in a
        // one-element list.
        offerEntities.add(ticketOffer);

        Utils.printDebugLog(TAG,""+orderListEntity.getId()+" - "+orderListEntity.getOrderStatus());

        // The booking request pairs the original order id with the chosen offer; the reply comes
        // back through onBooking or onBookingOrderId.
        mPresenter.requestBookingOrderID(orderListEntity.getId(), GsonUtil.objectToString(offerEntities));
    }

    /*滑动刷新*/
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.requestFlightsQuotes(ChangeJson);
    }

    /**
     * 默认Flight报价成功
     * @param TicketOfferList  FlightOffer
     */
    @Override
    public void onSucsFlightOffer(List<TicketOfferEntity> TicketOfferList) {
        try {
            // Success first undoes the error state from onErrorStr, then stops the refresh
            // animation.
            swiperefresh.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);

            swiperefresh.finishRefresh();

            // The flight card is filled from the change search entity, not from the offers, so it
            // shows the searched flight even when no offers come back.
            if (flightsEntitys!=null) {
                cardView.setVisibility(View.VISIBLE);

                depArrTimeValue.setText(DateUtils.minutesTohours(flightsEntitys.getFlyTime())); // 耗时

                startAddrValue.setText(flightsEntitys.getDepCityName());
                endAddrValue.setText(flightsEntitys.getArrCityName());

                String airCode = flightsEntitys.getFlightNo();

                // Builds airline name, flight number, plane type and the short departure date; for
                // example airline "A", flight "X123", type "T" give "AX123 T  |  " followed by the
                // converted date.
                paramsValue.setText(String.format("%s%s %s  |  %s",flightsEntitys.getAirName(), airCode, flightsEntitys.getPlaneType(), DateUtils.convertYYYYMMDD2MMDD(flightsEntitys.getDepDate())));

                depTimeValue.setText(flightsEntitys.getDepTime());
                depAddrValue.setText(flightsEntitys.getDepAirportName());
                arrTimeValue.setText(flightsEntitys.getArrTime());
                arrAddrValue.setText(flightsEntitys.getArrAirportName());

                zhengcaiIconValue.setVisibility(flightsEntitys.isGov() ? View.VISIBLE:View.GONE);
                // The airline logo is looked up as a drawable resource by a name derived from the
                // airline code through AirCodeUtils.specialConversion.
                airCodeValue.setImageResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(flightsEntitys.getAirCode())));
                // The day marker is shown only when Utils.isDayBeforDay returns true for the
                // departure and arrival times.
                dayValue.setVisibility(Utils.isDayBeforDay(flightsEntitys.getDepTime(), flightsEntitys.getArrTime()) ? View.VISIBLE:View.GONE);
            }

            // A null or empty list shows the empty-state layout, whose tap re-queries quotes, and
            // hides the offer view.
            if (TicketOfferList!=null && TicketOfferList.size()>0){
                noDataLayout.setVisibility(View.GONE);
                ticketOfferView.setVisibility(View.VISIBLE);
                ticketOfferView.setDataView(TicketOfferList);
            }else{
                noDataLayout.setVisibility(View.VISIBLE);
                ticketOfferView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTipListener(TicketOfferEntity offerEntity) {
    }

    /**
     * 税费回调，弹出税费说明对话框
     * @param Tip
     */
    @Override
    public void onTaxFeeListener(String Tip) {
        // The Tip text is not passed on; TaxFeeDialog is built from the activity alone.
        new TaxFeeDialog(TicketChangeOfferActivity.this).builder().show();
    }


    @Override
    public void requestTimeout() {
        // The timeout notice has no title and no cancel button, only a confirm button labelled
        // 重新查询 in the main colour, shown through the fragment manager.
        CommonAlertDialog alertDialog = new CommonAlertDialog();
        alertDialog.setShowTitle(false).setContent("航班信息可能已过期，请重新搜索").setShowCancel(false)
                .setConfirmStr("重新查询").setConfirmBackground(R.drawable.shape_common_dialog_bottom_btn_white)
                .setConfirmTextColor(getResources().getColor(R.color.color_main))
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {}

                    @Override
                    public void onConfirm() {}
                }).showDialog(getSupportFragmentManager());
    }
}
