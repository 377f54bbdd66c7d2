/*
 * Hotel booking confirmation screen: it shows room details from the JSON room and product position
 * passed in the launching Intent, collects one guest per room, and orders through its presenter.
 * Submitting sends a PriceCheckEntity via requestPriceCheck; peiceCheck turns a
 * HotelPriceCheckEntity into a HotelPlaceOrderEntity and a total, confirming first when the price
 * changed. Then order() shows OrderBookDialog with pay ways cached in App, or first fetches them
 * through requestPayWays, with onPayWays showing the dialog. Picking a pay way calls
 * requestHotelOrder; onPay stores the PayOrderEntity, which onResume forwards to
 * PayStatusActivity.
 */
package com.sysafen.line.ui.activitys;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.HotelOrderContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.dialogs.OrderBookDialog;
import com.sysafen.line.entitys.HotelPlaceOrderEntity;
import com.sysafen.line.entitys.HotelPriceCheckEntity;
import com.sysafen.line.entitys.HotelRoomEntity;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.PriceCheckEntity;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.HotelOrderPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.mine.passenger.PassengerListActivity;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.HotelCheckInDetView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;

public class HotelOrderActivity extends BaseMvpActivity<HotelOrderPresenter> implements HotelOrderContract.View,
        HotelCheckInDetView.SelectInPersonnelListener, HotelCheckInDetView.ChangePeopelListener {

    private String TAG = getClass().getSimpleName();

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.hotel_name_value)
    TextView hotelNameValue;
    @BindView(R.id.check_in_out_day_value)
    TextView checkInOutDayValue;
    @BindView(R.id.breakfast_value)
    TextView breakfastValue;
    @BindView(R.id.room_size_value)
    TextView roomSizeValue;
    @BindView(R.id.bed_size_value)
    TextView bedSizeValue;
    @BindView(R.id.floor_height_value)
    TextView floorHeightValue;
    @BindView(R.id.hotel_check_in_det_view)
    HotelCheckInDetView hotelCheckInDetView;
    @BindView(R.id.contact_value)
    EditText contactValue;
    @BindView(R.id.phone_value)
    EditText phoneValue;
    @BindView(R.id.price_value)
    TextView priceValue;
    @BindView(R.id.commit_btn_value)
    TextView commitBtnValue;
    @BindView(R.id.order_det_img)
    ImageView orderDetImg;
    @BindView(R.id.order_det_rel_value)
    RelativeLayout orderDetRelValue;
    // 入住时间
    private String checkIn;

    // 离店时间
    private String checkout;

    // 房型
    private HotelRoomEntity.HotelProductsBean hotelProductsBean;

    /**
     * Nightly prices of the chosen product; sent in the price check and passed to initPriceDet and
     * the order detail dialog. When null, the price check carries no prices.
     */
    private List<HotelRoomEntity.HotelProductsBean.PricesBean> prices;

    /**
     * Slot view of the guest currently being filled; its tag receives the chosen PassengersEntity
     * in onActivityResult or onMyTrip.
     */
    private View view;

    /**
     * Name label of that same slot, set to the chosen guest's name.
     */
    private TextView nameValue;

    /**
     * Request code for the passenger picker; onActivityResult acts only on results carrying this
     * code.
     */
    private final int MY_TRIP_CODE = 1003;

    /**
     * At most one booking dialog is referenced at a time; dimissBookDialog closes it and clears
     * this field before a new one is built.
     */
    private OrderBookDialog orderBookDialog;

    @Override
    public int setContentViewResId() {
        // Configures the status bar with dark icons on white before the layout id is returned.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_hotel_order;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Requests a window with no title bar; the screen shows its own title text in
        // titleBarValue instead.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public HotelOrderPresenter bindPresenter() {
        return new HotelOrderPresenter();
    }

    @Override
    public void initView() {

        hideTitle();
        titleBarValue.setText(com.sysafen.line.R.string.hotel_order_str);

        // Registers this activity for slot taps, which open the passenger picker, and for
        // head-count changes, which recompute the price.
        hotelCheckInDetView.setPersonnelListener(this);
        hotelCheckInDetView.setChangePeopelListener(this);

        Intent intent = getIntent();

        // Expected extras: "Json" holds a serialized HotelRoomEntity, "Index" the position of the
        // chosen product in its product list, and the check-in and check-out dates come as
        // yyyy-MM-dd strings, the format the date helpers below parse.
        String json = intent.getStringExtra("Json");
        Integer index = intent.getIntExtra("Index", -1);

        checkIn = intent.getStringExtra("checkIn");
        checkout = intent.getStringExtra("checkout");

        // The parsed room supplies the name, window, area, bed and floor labels; the dates are
        // reformatted to MM月dd日 and followed by the night count from betweenDatesDays.
        HotelRoomEntity hotelRoomEntity = GsonUtil.stringToObject(json, HotelRoomEntity.class);

        // 酒店房型名
        hotelNameValue.setText(hotelRoomEntity.getRoomName());

        // 入住离店天数
        checkInOutDayValue.setText(String.format("%s-%s共%s晚",
                DateUtils.stringToDateFormat(checkIn, "yyyy-MM-dd", "MM月dd日"),
                DateUtils.stringToDateFormat(checkout, "yyyy-MM-dd", "MM月dd日"),
                DateUtils.betweenDatesDays(checkIn, checkout)));

        // 窗户描述
        breakfastValue.setText(hotelRoomEntity.getWindowDesc());

        // 面积
        roomSizeValue.setText(String.format("%sm²", hotelRoomEntity.getRoomArea()));

        // 床的类型
        bedSizeValue.setText(String.format("%s%s", hotelRoomEntity.getBedSizeDesc(), hotelRoomEntity.getBedName()));

        // 楼层
        floorHeightValue.setText(String.format("%s层", hotelRoomEntity.getFloor()));

        // Contact fields are prefilled from the user kept by App; since they are EditTexts,
        // peiceCheck reads whatever the user leaves in them.
        UserInfo userInfo = ((App) getApplicationContext()).getUserInfo();
        contactValue.setText(userInfo.getName());
        phoneValue.setText(userInfo.getPhone());

        // The product at "Index" supplies the product id, hotel key, room id and flags used for
        // both the price check and the order.
        hotelProductsBean = hotelRoomEntity.getHotelProducts().get(index);
        prices = hotelProductsBean.getPrices();

        mPresenter.requestMyTrip();
    }

    /**
     * Handles back, submit and the price-detail row; submit starts the price check, the detail row
     * refreshes and shows the nightly breakdown.
     */
    @OnClick({R.id.back_image_value, R.id.commit_btn_value, R.id.order_rel_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.commit_btn_value: //提交预定
                if (hotelCheckInDetView != null) {
                    List<String> passgersId = hotelCheckInDetView.getPassgersId();
                    // Nothing is sent until at least one guest is chosen; a null or empty id list
                    // shows a toast instead.
                    if (passgersId == null || passgersId.size() == 0) {
                        ToastUtil.showShortToast("请选择人员");
                        return;
                    }

                    PriceCheckEntity priceCheckEntity = new PriceCheckEntity();
                    // One room is booked per selected guest, so room count equals the number of
                    // guest ids, e.g. three chosen guests book three rooms.
                    priceCheckEntity.setRoomCount(passgersId.size());
                    priceCheckEntity.setCheckin(checkIn);
                    priceCheckEntity.setCheckout(checkout);
                    priceCheckEntity.setProductId(hotelProductsBean.getProductId());

                    // Each nightly price is copied field by field (date, price, salePrice) into
                    // the price-check bean type.
                    if (prices != null) {
                        List<PriceCheckEntity.PricesBean> pricesBeans = new LinkedList<>();
                        for (HotelRoomEntity.HotelProductsBean.PricesBean priceBean : prices) {
                            PriceCheckEntity.PricesBean pricesBean = new PriceCheckEntity.PricesBean();
                            pricesBean.setDate(priceBean.getDate());
                            pricesBean.setPrice(priceBean.getPrice());
                            pricesBean.setSalePrice(priceBean.getSalePrice());
                            pricesBeans.add(pricesBean);
                        }

                        priceCheckEntity.setPrices(pricesBeans);
                    }

                    if (mPresenter != null) {
                        // The hotel key goes as its own argument alongside the JSON body.
                        mPresenter.requestPriceCheck(hotelProductsBean.getHotelKey(), GsonUtil.objectToString(priceCheckEntity));
                    }
                }
                break;
            case R.id.order_rel_value: //查看订单详情
                // Same guest check as submit, so the price breakdown only opens once guests exist.
                List<String> passgersId = hotelCheckInDetView.getPassgersId();
                if (passgersId == null || passgersId.size() == 0) {
                    ToastUtil.showShortToast("请选择人员");
                    return;
                }

                if (hotelCheckInDetView != null)
                    hotelCheckInDetView.initPriceDet(prices, priceValue);

                if (mPresenter != null) {
                    mPresenter.orderDetDialog(prices, orderDetRelValue, orderDetImg);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Builds the order from the price check result: contact, dates and guest ids come from this
     * screen, product flags and room id from the chosen product, and hotel id, price key, source,
     * lowest price and nightly prices from the check. A null result ends here with no feedback.
     * Any exception inside, such as a guest id Integer.parseInt rejects, is only printed and no
     * dialog follows.
     */
    @Override
    public void peiceCheck(HotelPriceCheckEntity priceCheckEntity) {

        if (priceCheckEntity == null) {
            return;
        }

        try {
            List<HotelPlaceOrderEntity.ProductBean.PricesBean> pricesBeans = new LinkedList<>();

            HotelPlaceOrderEntity hotelPlaceOrderEntity = new HotelPlaceOrderEntity();
            hotelPlaceOrderEntity.setCheckin(checkIn);
            hotelPlaceOrderEntity.setCheckout(checkout);
            hotelPlaceOrderEntity.setContactName(contactValue.getText().toString());
            hotelPlaceOrderEntity.setContactPhone(phoneValue.getText().toString());

            List<Integer> passgerIds = new LinkedList<>();
            if (hotelCheckInDetView != null) {
                List<String> passgersId = hotelCheckInDetView.getPassgersId();
                for (String id : passgersId) {
                    passgerIds.add(Integer.parseInt(id));
                }
                hotelPlaceOrderEntity.setPassengerIds(passgerIds);
            }

            HotelPlaceOrderEntity.ProductBean productBean = new HotelPlaceOrderEntity.ProductBean();
            productBean.setBreakfast(hotelProductsBean.getBreakfast());
            productBean.setCancel(hotelProductsBean.isCancel());
            productBean.setCancelDesc(hotelProductsBean.getCancelDesc());
            productBean.setHotelId(priceCheckEntity.getHotelId());
            productBean.setHotelInvoice(hotelProductsBean.isHotelInvoice());
            productBean.setHotelKey(hotelProductsBean.getHotelKey());
            productBean.setLowestPrice(priceCheckEntity.getLowestPrice());
            productBean.setPriceChange(priceCheckEntity.isPriceChange());
            productBean.setPriceKey(priceCheckEntity.getPriceKey());

            // This local shadows the prices field and holds the checked nightly prices.
            List<HotelPriceCheckEntity.PricesBean> prices = priceCheckEntity.getPrices();

            // With no checked prices the product carries null prices and pricesBeans stays an
            // empty list, so the total below comes out 0.
            if (prices == null || prices.size() == 0) {
                productBean.setPrices(null);
            } else {
                // Converts between the two bean types through a JSON round trip, so only fields
                // whose JSON names match carry over.
                String json = GsonUtil.objectToString(prices);
                pricesBeans = GsonUtil.stringToListObject(json, HotelPlaceOrderEntity.ProductBean.PricesBean.class);
                productBean.setPrices(pricesBeans);
            }
            productBean.setProductId(priceCheckEntity.getProductId());
            productBean.setRoomId(hotelProductsBean.getRoomId());
            productBean.setSource(priceCheckEntity.getSource());
            hotelPlaceOrderEntity.setProduct(productBean);

            // Both branches compute the same total: guest count times each night's salePrice,
            // summed. Example: two guests and nights at salePrice 300 and 320 give 2*300 + 2*320 =
            // 1240.
            boolean priceChange = priceCheckEntity.isPriceChange();
            if (priceChange) {
                double totalPrice = 0;
                if (pricesBeans != null && pricesBeans.size() > 0) {
                    int size = passgerIds.size();
                    for (HotelPlaceOrderEntity.ProductBean.PricesBean priceBean : pricesBeans) {
                        double salePrice = priceBean.getSalePrice();
                        totalPrice += size * salePrice;
                    }
                }
                // Copied into a final local so the dialog's click listener can use it.
                final double finalTotalPrice = totalPrice;
                new AlertIOSDialog(this).builder()
                        .setTitle("提醒")
                        .setMsg(String.format("酒店价格发生变化，当前价格为%s元", totalPrice))
                        .setNeBtn("取消", new View.OnClickListener() {
                            // Cancelling does nothing more here, so no order is placed.
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPoBtn("继续下单", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Continuing goes on to pay-way selection at the new total.
                                order(finalTotalPrice, hotelPlaceOrderEntity);
                            }
                        }).show();
            } else {
                double totalPrice = 0;
                if (pricesBeans != null && pricesBeans.size() > 0) {
                    int size = passgerIds.size();
                    for (HotelPlaceOrderEntity.ProductBean.PricesBean priceBean : pricesBeans) {
                        double salePrice = priceBean.getSalePrice();
                        totalPrice += size * salePrice;
                    }
                }
                // Unchanged prices go straight to pay-way selection.
                order(totalPrice, hotelPlaceOrderEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives pay ways with the pending order and total; a null or empty list shows a toast and
     * stops. Otherwise the list is cached in App, so later order() calls skip the request, and the
     * same booking dialog as in order() is shown.
     */
    @Override
    public void onPayWays(List<String> payWays, HotelPlaceOrderEntity hotelPlaceOrderEntity, double totalPrice) {
        if (payWays == null || payWays.size() == 0) {
            ToastUtil.showShortToast("暂无支付方式");
            return;
        }
        ((App) mContext.getApplicationContext()).setPayWyas(payWays);
        // Closes any open booking dialog first so only one is referenced.
        dimissBookDialog();
        orderBookDialog = new OrderBookDialog(this)
                .builder()
                .setCancelable(true)
                .setPrice(totalPrice)
                .setPayWays(payWays)
                .setOntemClickListener(new OrderBookDialog.OntemClickListener() {
                    @Override
                    public void onClick(String payWay) {
                        // The chosen pay way is written into the pending order object before it is
                        // serialized and sent.
                        hotelPlaceOrderEntity.setPayWay(payWay);

                        mPresenter.requestHotelOrder(GsonUtil.objectToString(hotelPlaceOrderEntity));
                    }
                });
        orderBookDialog.show();
    }

    @Override
    public void dismissOrder() {
        dimissBookDialog();
    }

    /**
     * Keeps the payment result so onResume can route to the status screen on return, then
     * dispatches on the pay way: ALI_PAY opens an external app by URI, CREDIT_PAY opens
     * MainActivity with TYPE 100 and POSITION 2 and finishes; any other pay way only stores the
     * result.
     */
    @Override
    public void onPay(PayOrderEntity payOrderEntity) {
        dimissBookDialog();

        this.payOrderEntity = payOrderEntity;

        if (payOrderEntity.getPayWay().equals("ALI_PAY")) { //支付宝付款
            String payInfo = payOrderEntity.getPayInfo();

            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri content_url = null;
            try {
                // The pay info is URL-encoded as UTF-8 and appended as the qrcode parameter of an
                // alipays URI; UTF-8 is a charset every Java platform must support.
                content_url = Uri.parse("alipays://platformapi/startapp?saId=10000007&" +
                        "qrcode=" + URLEncoder.encode(payInfo, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // NEW_TASK starts the payment app in its own task; if no app handles the URI, a toast
            // reports the app missing.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(content_url);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtil.showShortToast("未安装支付宝");
            }
        } else if (payOrderEntity.getPayWay().equals("CREDIT_PAY")) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("TYPE", 100);
            intent.putExtra("POSITION", 2);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Set by onPay and consumed once by onResume; cleared on back and on destroy so a closed
     * screen does not forward it.
     */
    private PayOrderEntity payOrderEntity;

    /**
     * Dismisses the booking dialog only if it is showing, but always drops the reference, so a
     * later call or a new dialog starts from null.
     */
    private void dimissBookDialog() {
        if (orderBookDialog != null && orderBookDialog.isShow()) {
            orderBookDialog.dismiss();
        }

        orderBookDialog = null;
    }

    /**
     * Shows the booking dialog for a price and pending order using the pay ways cached in App; if
     * none are cached, hands the same order and price to requestPayWays and returns without a
     * dialog.
     */
    private void order(double price, HotelPlaceOrderEntity hotelPlaceOrderEntity) {
        List<String> payWays = ((App) getApplicationContext()).getPayWyas();

        if (payWays == null || payWays.size() == 0) {
            if (mPresenter != null) {
                mPresenter.requestPayWays(hotelPlaceOrderEntity, price);
            }
            return;
        }

        dimissBookDialog();

        orderBookDialog = new OrderBookDialog(this)
                .builder()
                .setCancelable(true)
                .setPrice(price)
                .setPayWays(payWays)
                .setOntemClickListener(new OrderBookDialog.OntemClickListener() {
                    @Override
                    public void onClick(String payWay) {
                        hotelPlaceOrderEntity.setPayWay(payWay);

                        mPresenter.requestHotelOrder(GsonUtil.objectToString(hotelPlaceOrderEntity));
                    }
                });

        orderBookDialog.show();
    }

    /**
     * Remembers the slot the user tapped so that the picker's result lands in it, and opens the
     * passenger picker for one guest.
     */
    @Override
    public void onInPersonnelListener(View view, TextView nameValue, List<String> passgersId) {
        this.view = view;
        this.nameValue = nameValue;
        Intent intent = new Intent(this, PassengerListActivity.class);
        intent.putExtra("type", PassengerListActivity.INTENT_TYPE_SELECT_GLOBAL);
        intent.putExtra("remainTicket", 1);
        startActivityForResult(intent, MY_TRIP_CODE);
    }

    /**
     * Acts only on picker results (RESULT_OK with MY_TRIP_CODE); a null Intent, as when the picker
     * closes without setting a result, returns early. The chosen passenger goes into the slot
     * saved by onInPersonnelListener, then the price label is recomputed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }

        if (resultCode == RESULT_OK && requestCode == MY_TRIP_CODE) {
            // The picker returns the passengers picked as a list under "bundle"; the slot takes the first.
            List<PassengersEntity> picked = GsonUtil.stringToListObject(data.getStringExtra("bundle"), PassengersEntity.class);
            if (!picked.isEmpty()) {
                PassengersEntity passengersEntity = picked.get(0);
                view.setTag(passengersEntity);

                nameValue.setText(passengersEntity.getName());

                if (hotelCheckInDetView != null)
                    hotelCheckInDetView.initPriceDet(prices, priceValue);
            }
        }
    }

    /**
     * Preselects the user's own passenger: the first entry whose getUserPassenger is true fills
     * the slot HotelCheckInDetView exposes and refreshes the price; later entries are ignored. A
     * null or empty list, or one with no such entry, leaves the slots as they are.
     */
    @Override
    public void onMyTrip(List<PassengersEntity> passengerEntities) {
        if (passengerEntities == null || passengerEntities.size() <= 0) {
            return;
        }

        for (PassengersEntity entity : passengerEntities) {
            // getUserPassenger yields a Boolean, so null is checked before unboxing.
            if (entity.getUserPassenger() != null && entity.getUserPassenger()) {
                view = hotelCheckInDetView.getPassgerView();
                nameValue = hotelCheckInDetView.getPassgerTextView();
                view.setTag(entity);

                nameValue.setText(entity.getName());

                if (hotelCheckInDetView != null)
                    hotelCheckInDetView.initPriceDet(prices, priceValue);

                break;
            }
        }
    }

    /**
     * When onPay has stored a result, coming back to this screen, for example from the payment
     * app, opens PayStatusActivity with the pay way and the hotel type, then clears the field and
     * finishes so this happens once.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (payOrderEntity != null) {
            Intent intent = new Intent(this, PayStatusActivity.class);
            intent.putExtra("TYPE", payOrderEntity.getPayWay());
            intent.putExtra("TRAFFIC", Constans.HOTEL);
            startActivity(intent);

            payOrderEntity = null;
            finish();
        }
    }

    @Override
    public void onDestroy() {
        payOrderEntity = null;
        dimissBookDialog();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        payOrderEntity = null;
        super.onBackPressed();
    }

    /**
     * Recomputes the price label whenever the head count in HotelCheckInDetView changes.
     */
    @Override
    public void onChangePeopelListener() {
        if (hotelCheckInDetView != null)
            hotelCheckInDetView.initPriceDet(prices, priceValue);
    }
}
