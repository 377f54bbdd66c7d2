/*
 * Shows the detail screen for one business hotel order, whose id arrives as a String in the
 * launching intent's "bundle" extra. initView requests the order detail. setInfo then caches the
 * returned model and fills the dates, hotel, room, invoice, gift and guest sections. Last,
 * dealOrderStatus turns buttons and hints on according to the order status string. For an unpaid
 * order with time left, a CountDownTimer updates the clock once a second and, when it ends,
 * switches the screen to a timed-out look; onDestroy cancels it. Click handlers read the cached
 * model to open payment, cancellation, refund progress, map, phone, room and gift screens, and
 * deletion calls a separate endpoint before returning to the business main screen.
 */
package com.sysafen.line.ui.activitys.business.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sysafen.line.R;
import com.sysafen.line.config.ConstantHotel;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.common.PickerOptionDialog;
import com.sysafen.line.dialogs.hotel.HotelMapSelectDialog;
import com.sysafen.line.dialogs.hotel.HotelPayGiftDialog;
import com.sysafen.line.dialogs.hotel.HotelRoomDetailOrderDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.hotel.HotelContentModel;
import com.sysafen.line.model.hotel.HotelOrderDetailModel;
import com.sysafen.line.model.hotel.HotelOrderListModel;
import com.sysafen.line.model.hotel.HotelRoomModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.MainBusinessActivity;
import com.sysafen.line.ui.activitys.business.flight.BCheckOutActivity;
import com.sysafen.line.ui.activitys.business.mine.invoice.BApplyInvoiceActivity;
import com.sysafen.line.ui.activitys.hotel.HotelCancelOrderActivity;
import com.sysafen.line.ui.activitys.hotel.HotelDetailActivity;
import com.sysafen.line.ui.activitys.hotel.HotelRefundProgressActivity;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GlideUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.HotelUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.Utils;
import com.sysafen.line.utils.WXUtils;
import com.sysafen.line.widget.PriceView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * Activity for a single business hotel order; every mutable field below stays null until initData
 * or the first successful detail response fills it.
 */
public class BOrderDetailHotelActivity extends BaseActivity {

    @BindView(R.id.fl_back)
    FrameLayout fl_back;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rl_title_bar;
    @BindView(R.id.tv_status_hint)
    TextView tv_status_hint;
    @BindView(R.id.tv_timer)
    TextView tv_timer;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_check_in_date)
    TextView tv_check_in_date;
    @BindView(R.id.tv_check_out_date)
    TextView tv_check_out_date;
    @BindView(R.id.tv_hotel_day)
    TextView tv_hotel_day;
    @BindView(R.id.iv_hotel)
    ImageView iv_hotel;
    @BindView(R.id.tv_hotel_name)
    TextView tv_hotel_name;
    @BindView(R.id.tv_hotel_address)
    TextView tv_hotel_address;
    @BindView(R.id.tv_hotel_remark)
    TextView tv_hotel_remark;
    @BindView(R.id.tv_check_in_time)
    TextView tv_check_in_time;
    @BindView(R.id.ll_check_in_remark)
    LinearLayout ll_check_in_remark;
    @BindView(R.id.ll_check_in_remark_head)
    LinearLayout ll_check_in_remark_head;
    @BindView(R.id.rl_refund_progress)
    RelativeLayout rl_refund_progress;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.tv_copy_code)
    TextView tv_copy_code;
    @BindView(R.id.tv_order_date)
    TextView tv_order_date;
    @BindView(R.id.ll_room_detail)
    LinearLayout ll_room_detail;
    @BindView(R.id.tv_room_name)
    TextView tv_room_name;
    @BindView(R.id.tv_room_content)
    TextView tv_room_content;
    @BindView(R.id.tv_meal)
    TextView tv_meal;
    @BindView(R.id.rl_gift)
    RelativeLayout rl_gift;
    @BindView(R.id.view_gift)
    View view_gift;
    @BindView(R.id.tv_gift)
    TextView tv_gift;
    @BindView(R.id.ll_gift_detail)
    LinearLayout ll_gift_detail;
    @BindView(R.id.rv_contact)
    RecyclerView rv_contact;
    @BindView(R.id.tv_contact_phone)
    TextView tv_contact_phone;
    @BindView(R.id.tv_contact_hotel)
    TextView tv_contact_hotel;
    @BindView(R.id.tv_map)
    TextView tv_map;
    @BindView(R.id.tv_arrive_time)
    TextView tv_arrive_time;
    @BindView(R.id.tv_amount)
    PriceView tv_amount;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_service)
    TextView tv_service;

    @BindView(R.id.btn_again)
    Button btn_again;
    @BindView(R.id.tv_cancel_rule)
    TextView tv_cancel_rule;
    @BindView(R.id.ll_cancel_rule)
    LinearLayout ll_cancel_rule;

    @BindView(R.id.btn_invoice)
    Button btn_invoice;
    @BindView(R.id.btn_pay)
    Button btn_pay;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    @BindView(R.id.ll_invoice)
    LinearLayout ll_invoice;
    @BindView(R.id.iv_invoice_status)
    ImageView iv_invoice_status;
    @BindView(R.id.tv_invoice_status_1)
    TextView tv_invoice_status_1;
    @BindView(R.id.tv_invoice_status_2)
    TextView tv_invoice_status_2;
    @BindView(R.id.btn_refund_progress)
    Button btn_refund_progress;


    /**
     * Payment countdown, only created for an unpaid order whose expire value is positive;
     * finishDownTimer cancels and clears it.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Order id taken from the intent in initData; sent as "id" both in the detail request and in
     * the delete request.
     */
    private String mOrderID;
    /**
     * Set from payOrderNo in setInfo; it is what the copy button puts on the clipboard, so it is
     * null before the detail has loaded.
     */
    private String mOrderCode;
    /**
     * Status string compared against ConstantHotel.OrderStatus names; while it is null, dealBack
     * simply finishes and dealOrderStatus does nothing.
     */
    private String mOrderStatus;
    /**
     * Cached response used by most click handlers; only the map, room-detail and hotel-phone
     * branches check it for null before use.
     */
    private HotelOrderDetailModel mDetailModel;

    /**
     * The status bar is made transparent here, which is why initView pushes the title bar down by
     * the status bar height.
     */
    @Override
    public int setContentViewResId() {
        immersionBar.transparentStatusBar().init();
        return R.layout.activity_hotel_order_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // The extra is cast to String, so an extra of any other Serializable type throws
        // ClassCastException here.
        mOrderID = (String) getIntent().getSerializableExtra("bundle");
    }

    @Override
    public void initListener() {
        super.initListener();
        // Every clickable view shares mCustomClickListener, and onClickListener below switches on
        // the view id for each of them.
        fl_back.setOnClickListener(mCustomClickListener);
        tv_copy_code.setOnClickListener(mCustomClickListener);
        tv_pay.setOnClickListener(mCustomClickListener);

        tv_service.setOnClickListener(mCustomClickListener);
        tv_contact_hotel.setOnClickListener(mCustomClickListener);
        tv_map.setOnClickListener(mCustomClickListener);
        ll_invoice.setOnClickListener(mCustomClickListener);

        ll_gift_detail.setOnClickListener(mCustomClickListener);
        ll_room_detail.setOnClickListener(mCustomClickListener);
        rl_refund_progress.setOnClickListener(mCustomClickListener);

        btn_pay.setOnClickListener(mCustomClickListener);
        btn_cancel.setOnClickListener(mCustomClickListener);
        btn_delete.setOnClickListener(mCustomClickListener);
        btn_invoice.setOnClickListener(mCustomClickListener);
        btn_again.setOnClickListener(mCustomClickListener);
        btn_refund_progress.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        hideTitle();
        // This cast needs the title bar's parent to be a LinearLayout; the top margin equal to the
        // status bar height keeps the bar from sliding under the transparent status bar.
        LinearLayout.LayoutParams params_rl_title_bar = (LinearLayout.LayoutParams) rl_title_bar.getLayoutParams();
        params_rl_title_bar.topMargin = BarUtils.getStatusBarHeight();

        // Loading starts once the views exist, because the response handler writes straight into
        // the bound views.
        requestData();
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        // Each case reads the order data cached by setInfo, so most of them only make sense after
        // the detail request has succeeded.
        switch (v.getId()) {
            case R.id.fl_back:
                dealBack();
                break;

            case R.id.tv_copy_code:
                // Copies the pay order number set in setInfo, not the internal order id.
                ClipboardUtils.copyText(mOrderCode);
                ToastUtil.showShortToast("复制成功");
                break;
            case R.id.tv_service:
                WXUtils.openService();
                break;
            case R.id.tv_map:
                // The map dialog needs the hotel's coordinates, so the whole chain down to the
                // address must be non-null before it is built.
                if (mDetailModel != null && mDetailModel.getHotelContent() != null && mDetailModel.getHotelContent().getBaseInfo() != null && mDetailModel.getHotelContent().getBaseInfo().getAddress() != null) {
                    HotelMapSelectDialog mapSelectDialog = new HotelMapSelectDialog();
                    mapSelectDialog.setDes(mDetailModel.getHotelOrderDto().getHotelName());
                    mapSelectDialog.setLocationList(mDetailModel.getHotelContent().getBaseInfo().getAddress().getCoordinates());
                    mapSelectDialog.showWRDialog(getSupportFragmentManager(), mapSelectDialog);
                }
                break;
            case R.id.ll_room_detail:
                // The service string has to parse as a JSON object; if the parse fails, the
                // exception is caught below and the room dialog is not shown.
                try {
                    if (mDetailModel != null) {
                        JsonParser parser = new JsonParser();
                        JsonObject obj = parser.parse(mDetailModel.getHotelOrderDto().getService()).getAsJsonObject();

                        HotelOrderListModel hotelOrderDto = mDetailModel.getHotelOrderDto();

                        HotelRoomDetailOrderDialog hotelRoomDetailDto = new HotelRoomDetailOrderDialog();
                        // The dialog gets the hotel id and room id together with the full detail
                        // model.
                        hotelRoomDetailDto.setDataStr(hotelOrderDto.getHotelId(), hotelOrderDto.getRoomId());
                        hotelRoomDetailDto.setHotelOrderDetail(mDetailModel);
                        hotelRoomDetailDto.showWRDialog(getSupportFragmentManager(), hotelRoomDetailDto);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.tv_contact_hotel:
                if(mDetailModel!=null&&mDetailModel.getHotelContent()!=null&&mDetailModel.getHotelContent().getBaseInfo()!=null){
                    // HotelUtils turns the hotel's phone field into the option list shown in the
                    // picker.
                    List<String> phoneList =
                            HotelUtils.getHotelPhone(mDetailModel.getHotelContent().getBaseInfo().getPhone());
                    PickerOptionDialog dialog = new PickerOptionDialog();
                    dialog.setTitle("请选择联系电话");
                    dialog.setData(phoneList);
                    dialog.setListener(new PickerOptionDialog.CallBackListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm(String result) {
                            // ACTION_DIAL with a tel: URI only opens the dialer with the chosen
                            // number filled in; the user still has to place the call.
                            Intent phoneIntent = new Intent(
                                    "android.intent.action.DIAL", Uri.parse(String
                                    .format("tel:%s", result)));
                            mContext.startActivity(phoneIntent);
                        }
                    });
                    dialog.showWRDialog(getSupportFragmentManager(), dialog);
                }
                break;
            case R.id.tv_pay:
            case R.id.btn_pay:
                // The order amount and the order id, as a String, are handed to the checkout
                // screen.
                BCheckOutActivity.newInstance(this, 6,
                        mDetailModel.getHotelOrderDto().getOrderAmount(), String.valueOf(mOrderID));
                break;
            case R.id.btn_again:
                showAgainDialog();
                break;
            case R.id.btn_cancel:
                // The cancel screen gets the order id, the business flag and the order amount
                // converted to a String.
                Bundle bundle_cancel = new Bundle();
                bundle_cancel.putString("orderId", String.valueOf(mOrderID));
                bundle_cancel.putBoolean("isBusiness", true);
                bundle_cancel.putString("amount",
                        String.valueOf(mDetailModel.getHotelOrderDto().getOrderAmount()));
                toPage(HotelCancelOrderActivity.class, bundle_cancel);
                break;
            case R.id.btn_delete:
                showDeleteDialog();
                break;
            case R.id.ll_gift_detail:
                try {
                    // The service JSON is parsed and then serialized again through GsonUtil, so
                    // the gift dialog receives a normalized JSON string; a parse failure is caught
                    // and the dialog is skipped.
                    JsonParser parser = new JsonParser();
                    JsonObject obj = parser.parse(mDetailModel.getHotelOrderDto().getService()).getAsJsonObject();
                    HotelPayGiftDialog hotelPayGiftDialog = new HotelPayGiftDialog();
                    hotelPayGiftDialog.setDataStr(GsonUtil.objectToString(obj));
                    hotelPayGiftDialog.showWRDialog(getSupportFragmentManager(), hotelPayGiftDialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_invoice:
                // 发票
                showInvoiceDialog();
                break;
            case R.id.btn_refund_progress:
            case R.id.rl_refund_progress:
                // The refund progress page receives the whole order DTO serialized to a JSON
                // string rather than only its id.
                toPage(HotelRefundProgressActivity.class,
                        GsonUtil.objectToString(mDetailModel.getHotelOrderDto()));
                break;
            case R.id.ll_invoice:
                // Opens the invoice page with no extras, whatever the invoice state shown in the
                // row.
                toPage(BApplyInvoiceActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Only an order still marked WAIT_PAY asks before leaving. "离开" finishes the activity, while
     * "继续预订" only closes the dialog and stays on the page. The status is not changed when the
     * timer runs out, so a timed-out order still triggers this prompt.
     */
    private void dealBack() {
        if (TextUtils.equals(mOrderStatus, ConstantHotel.OrderStatus.WAIT_PAY.name())) {
            CommonAlertDialog dialog = new CommonAlertDialog();
            dialog.setTitle(getResources().getString(R.string.alert_hint))
                    .setContent("您的订单尚未完成，是否继续预订？")
                    .setConfirmStr("继续预订")
                    .setCancelStr("离开")
                    .setListener(new CommonAlertDialog.CallBackListener() {
                        @Override
                        public void onCancel() {
                            finish();
                        }

                        @Override
                        public void onConfirm() {

                        }
                    })
                    .showDialog(getSupportFragmentManager());
        } else {
            finish();
        }
    }

    /**
     * super is not called, so the back key always goes through dealBack, and finish() is the only
     * way out.
     */
    @Override
    public void onBackPressed() {
        dealBack();
    }

    // 请求接口
    private void requestData() {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("id", mOrderID);
            params.put("isBusiness", true);
            showLoading("加载中...");
            // The request runs on the IO scheduler and the result is delivered on the main thread,
            // because setInfo touches views.
            NetManager.getNet().requestHotelOrderDetail(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<HotelOrderDetailModel>>() {
                        @Override
                        public void _onError(int code, String e) {
                            super._onError(code, e);
                            onErrorStr(e);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // The loading indicator is hidden in onComplete; the error path
                            // reports the message through onErrorStr.
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<HotelOrderDetailModel> data) {
                            super._onSuccess(data);
                            HotelOrderDetailModel model = data.getData();
                            // data.getData() can be null; setInfo then leaves the screen
                            // unchanged.
                            setInfo(model);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // Catches exceptions thrown while the request is being built or subscribed, before
            // anything runs asynchronously.
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Fills every section from the response. The model is cached first so that the click handlers
     * can use it, and status handling runs last so it can override texts set earlier.
     */
    private void setInfo(HotelOrderDetailModel model) {
        if (model != null) {
            mDetailModel = model;
            if (model.getHotelContent() != null) {
                HotelContentModel hotelContentModel = model.getHotelContent();
                // HotelUtils picks the main image out of the hotel's image list.
                String url = HotelUtils.getHotelMainImage(hotelContentModel.getImages());
                GlideUtils.loadImage(url, iv_hotel);

                // The address stays an empty string when the base info, address or address line is
                // missing.
                String address = "";
                if (hotelContentModel.getBaseInfo() != null) {
                    if (hotelContentModel.getBaseInfo().getAddress() != null) {
                        if (hotelContentModel.getBaseInfo().getAddress().getAddressLine() != null) {
                            address = hotelContentModel.getBaseInfo().getAddress().getAddressLine().getName();
                        }
                    }
                }
                tv_hotel_address.setText(address);

                // Only the policy object is checked; both texts insert the same check-in start
                // time from the check-in policy.
                if(hotelContentModel.getPolicy() != null){
                    tv_hotel_remark.
                            setText(String.format(
                                "商家通常%s开始办理入住，如需提早办理请联系商家",
                            hotelContentModel.getPolicy().getCheckinPolicy().getStart()));

                    tv_check_in_time.
                            setText(String.format(
                                    "订单确认后，请携带所有入住人的有效身份证，于%s后办理入住，如需提前入住或延迟退房请联系商家",
                                    hotelContentModel.getPolicy().getCheckinPolicy().getStart()));
                }
            }

            if (model.getHotelOrderDto() != null) {
                HotelOrderListModel hotelOrderDto = model.getHotelOrderDto();

                // The status read here drives both dealOrderStatus and the back-key prompt.
                mOrderCode = hotelOrderDto.getPayOrderNo();
                mOrderStatus = hotelOrderDto.getOrderStatus();

                String checkIn = hotelOrderDto.getCheckin();
                String checkOutStr = hotelOrderDto.getCheckout();
                // Each date string is shown with the weekday that DateUtils derives from it.
                String checkInW = DateUtils.getWeekOfDateStr(checkIn);
                String checkOutW = DateUtils.getWeekOfDateStr(checkOutStr);
                tv_check_in_date.setText(String.format("入住：%s  %s", checkIn, checkInW));
                tv_check_out_date.setText(String.format("离店：%s  %s", checkOutStr,
                        checkOutW));
                // The day count that DateUtils computes between the check-in and check-out strings
                // is shown as the number of nights.
                int betweenDays = DateUtils.betweenDatesDays(checkIn, checkOutStr);
                tv_hotel_day.setText(betweenDays + "晚");

                tv_hotel_name.setText(hotelOrderDto.getHotelName());
                tv_order_code.setText(mOrderCode);
                tv_order_date.setText(hotelOrderDto.getOrderTime());
                tv_room_name.setText(hotelOrderDto.getRoomName());
                // The contact phone is always shown with a "86-" prefix added in front of the
                // stored number.
                tv_contact_phone.setText("86-" + hotelOrderDto.getContactPhone());
                // The arrival time is reformatted from seconds to minutes precision, so a time
                // part "18:30:00" is shown as "18:30".
                tv_arrive_time.setText(
                        DateUtils.stringToDateFormat(hotelOrderDto.getArrTime(),
                        "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd HH:mm")
                        + "之前，如需提前到店请联系商家(不影响酒店留房)");
                // PriceView parses the amount's string form and renders it with a "¥" symbol.
                tv_amount.parsePrice(String.valueOf(hotelOrderDto.getOrderAmount())).showSymbol("¥").show();

                tv_cancel_rule.setText(hotelOrderDto.getCancelDesc());
                tv_meal.setText(hotelOrderDto.getBreakfastDesc());

                // Utils maps the raw status to display text; dealOrderStatus may later replace it
                // with "支付超时".
                String status = Utils.getHotelPayOrderStatus(mContext,mOrderStatus);
                tv_status.setText(status);

                // There are three invoice cases. If the order is already invoiced, the row offers
                // "查看发票". If the hotel issues the invoice, the row is disabled and its arrow
                // hidden. Otherwise the platform issues it on request.
                if(hotelOrderDto.isInvoiced()){
                    tv_invoice_status_1.setText("已开票");
                    tv_invoice_status_2.setText("查看发票");
                }else {
                    if(hotelOrderDto.isHotelInvoice()){
                        tv_invoice_status_1.setText("入住后在酒店前台领取");
                        tv_invoice_status_2.setText("");
                        iv_invoice_status.setVisibility(View.GONE);
                        ll_invoice.setEnabled(false);
                    }else {
                        tv_invoice_status_1.setText("入住后在订单页申请，平台开票");
                        tv_invoice_status_2.setText("申请开票");
                    }
                }

                String remark = "";
                if (model.getHotelContent() != null) {
                    if (CollectionUtils.isNotEmpty(model.getHotelContent().getRoomBaseInfos())) {
                        HotelRoomModel.BaseInfoBean roomItem = null;
                        // The loop has no break, so when several room entries share the order's
                        // room id, the last one wins; the id comparison is done on String forms.
                        for (HotelRoomModel.BaseInfoBean item : model.getHotelContent().getRoomBaseInfos()) {
                            if (TextUtils.equals(hotelOrderDto.getRoomId(),
                                    String.valueOf(item.getRealRoomId()))) {
                                roomItem = item;
                            }
                        }

                        if (roomItem != null) {
                            // Builds the room summary piece by piece, for example area 25 with one
                            // bed entry of type "大床", description "1.8米" and count 2, giving "25㎡
                            // 大床1.8米  2人入住 " before the window and floor parts are added.
                            remark = roomItem.getUseAbleArea() + "㎡ ";
                            if (CollectionUtils.isNotEmpty(roomItem.getBedGroups())) {
                                // Only the first bed group is used; the counts of its entries are
                                // summed into the number of guests.
                                List<HotelRoomModel.BaseInfoBean.BedGroupsBean> listBedsBean =
                                        roomItem.getBedGroups().get(0);
                                String beds = "";
                                int count = 0;
                                if (CollectionUtils.isNotEmpty(listBedsBean)) {
                                    for (HotelRoomModel.BaseInfoBean.BedGroupsBean item : listBedsBean) {
                                        beds = beds + item.getType() + item.getDescription() + " ";
                                        count = count + item.getCount();
                                    }
                                    remark = remark + beds + " " + count + "人入住 ";
                                }
                            }
                            remark = remark + HotelUtils.getHotelWindow(roomItem.getWindow().getHasWindow()) + " ";
                            // Floor text ends the summary, e.g. "... 8层".
                            remark = remark + roomItem.getFloor() + "层";
                        }
                    }
                }
                tv_room_content.setText(remark);

                // 礼包
                rl_gift.setVisibility(View.GONE);
                view_gift.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(hotelOrderDto.getGiftList()) &&
                        !TextUtils.equals("[]", hotelOrderDto.getGiftList())) {
                    rl_gift.setVisibility(View.VISIBLE);
                    view_gift.setVisibility(View.VISIBLE);
                    // substring drops the first and last characters, i.e. the square brackets, so
                    // "[早餐]" becomes "早餐" after a red "礼：" prefix rendered through Html.fromHtml.
                    String gift = "<font color=\"#FF6C6C\">礼：</font>" +
                            hotelOrderDto.getGiftList().substring(1,
                            hotelOrderDto.getGiftList().length() - 1);
                    tv_gift.setText(Html.fromHtml(gift));
                }
            }

            // The guest list gets a fresh LinearLayoutManager and adapter on each call, showing
            // one name per passenger.
            rv_contact.setLayoutManager(new LinearLayoutManager(this));
            // Each row only binds the passenger name into item_hotel_order_detail_contact.
            BaseQuickAdapter<HotelOrderDetailModel.passengerBean, BaseViewHolder> adapter = new BaseQuickAdapter<HotelOrderDetailModel.passengerBean, BaseViewHolder>(R.layout.item_hotel_order_detail_contact) {
                @Override
                public void convert(BaseViewHolder helper, HotelOrderDetailModel.passengerBean item) {
                    helper.setText(R.id.tv_contact_name, item.getName());
                }
            };
            rv_contact.setAdapter(adapter);
            adapter.setNewData(model.getPassengerList());

            // Runs after all texts are set, so its status-specific text changes win.
            dealOrderStatus(model);
        }
    }

    /**
     * 处理订单的状态
     */
    private void dealOrderStatus(HotelOrderDetailModel model) {
        // The branches mostly make views visible; any status not listed here adds nothing to the
        // screen.
        if (mOrderStatus == null) {
            return;
        }
        // The unpaid case splits on expire: a positive value starts the countdown and offers pay
        // and cancel, and zero or less shows the timed-out state straight away.
        if (TextUtils.equals(mOrderStatus, ConstantHotel.OrderStatus.WAIT_PAY.name())) {
            // 待支付
            ll_check_in_remark.setVisibility(View.VISIBLE);
            // expire is treated as seconds, since startCountTimer multiplies it by 1000 to get
            // milliseconds.
            if (model.getExpire() > 0) {
                // 没有超时
                tv_timer.setVisibility(View.VISIBLE);
                startCountTimer(model);

                tv_status_hint.setVisibility(View.VISIBLE);
                tv_status_hint.setText("酒店房间有限，请尽快支付，超时后订单将自动取消");

                tv_pay.setVisibility(View.VISIBLE);
                ll_cancel_rule.setVisibility(View.VISIBLE);
                btn_pay.setVisibility(View.VISIBLE);
                btn_cancel.setVisibility(View.VISIBLE);
            } else {
                // 超时
                tv_timer.setVisibility(View.GONE);
                tv_status.setText("支付超时");

                tv_status_hint.setVisibility(View.VISIBLE);
                tv_status_hint.setText("订单已超过可支付时间，请重新下单");

                tv_pay.setVisibility(View.GONE);
                ll_cancel_rule.setVisibility(View.GONE);
                btn_pay.setVisibility(View.GONE);
                btn_cancel.setVisibility(View.GONE);
                btn_delete.setVisibility(View.GONE);
                btn_again.setVisibility(View.VISIBLE);
            }
        } else if (mOrderStatus.equals(ConstantHotel.OrderStatus.HAS_CANCEL.name())) {
            // 已取消
            btn_delete.setVisibility(View.VISIBLE);
            btn_again.setVisibility(View.VISIBLE);
            ll_check_in_remark.setVisibility(View.VISIBLE);
        } else if (mOrderStatus.equals(ConstantHotel.OrderStatus.HAS_REFUND.name())) {
            // 已经退款
            ll_check_in_remark.setVisibility(View.VISIBLE);
            // Both the refund progress row and its button open HotelRefundProgressActivity.
            rl_refund_progress.setVisibility(View.VISIBLE);
            btn_refund_progress.setVisibility(View.VISIBLE);
        } else if (mOrderStatus.equals(ConstantHotel.OrderStatus.HAS_FINISH.name())) {
            // 已完成
            ll_invoice.setVisibility(View.VISIBLE);

            btn_delete.setVisibility(View.VISIBLE);
            btn_again.setVisibility(View.VISIBLE);
            boolean isInvoice = mDetailModel.getHotelOrderDto().isInvoiced();
            btn_invoice.setVisibility(isInvoice?View.GONE:View.VISIBLE);

            ll_check_in_remark_head.setVisibility(View.VISIBLE);
            tv_status_hint.setVisibility(View.VISIBLE);
            tv_status_hint.setText("您已成功办理入住");
        } else if (mOrderStatus.equals(ConstantHotel.OrderStatus.WAIT_CONFIRM.name())) {
            // 待确认
            ll_cancel_rule.setVisibility(View.VISIBLE);
            btn_cancel.setVisibility(View.VISIBLE);

            ll_check_in_remark_head.setVisibility(View.VISIBLE);
            tv_status_hint.setVisibility(View.VISIBLE);
            tv_status_hint.setText("订单确认结果会以短信告知您");
        } else if (mOrderStatus.equals(ConstantHotel.OrderStatus.WAIT_STAY.name())) {
            // 待入住
            ll_cancel_rule.setVisibility(View.VISIBLE);
            btn_cancel.setVisibility(View.VISIBLE);
            btn_again.setVisibility(View.VISIBLE);
            ll_check_in_remark_head.setVisibility(View.VISIBLE);
        } else if (mOrderStatus.equals(ConstantHotel.OrderStatus.REFUND_BOOKING.name())) {
            // An order in REFUND_BOOKING only shows the check-in remark block.
            ll_check_in_remark.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any running timer is cancelled first so that two countdowns never update the same views.
     */
    private void startCountTimer(HotelOrderDetailModel model) {
        finishDownTimer();
        // Runs for expire seconds with a tick every second.
        mCountDownTimer = new CountDownTimer(model.getExpire() * 1000, 1000) {

            @Override
            public void onFinish() {

                // Switches to the timed-out look like dealOrderStatus does, but leaves btn_again's
                // visibility and mOrderStatus unchanged.
                tv_timer.setVisibility(View.GONE);
                tv_timer.setEnabled(true);
                tv_status.setText("支付超时");

                tv_status_hint.setVisibility(View.VISIBLE);
                tv_status_hint.setText("订单已超过可支付时间，请重新下单");

                tv_pay.setVisibility(View.GONE);
                ll_cancel_rule.setVisibility(View.GONE);
                btn_pay.setVisibility(View.GONE);
                btn_cancel.setVisibility(View.GONE);
                btn_delete.setVisibility(View.GONE);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // The timer view stays disabled while counting and is enabled again in onFinish.
                tv_timer.setEnabled(false);
                // With 125 seconds left, s is 125, minute 2 and second 5, and the text reads "2:5"
                // because the seconds are not zero-padded.
                long s = millisUntilFinished / 1000;
                long minute = s / 60;
                long second = s % 60;

                tv_timer.setText(minute + ":" + second);
            }
        }.start();
    }

    /**
     * Clearing the field after cancel makes a second call do nothing.
     */
    private void finishDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before super.onDestroy so that no tick or finish callback touches
        // the views of a destroyed activity.
        finishDownTimer();
        super.onDestroy();
    }

    /**
     * Asks for confirmation and then opens the invoice page with no extras, the same target as the
     * invoice row.
     */
    private void showInvoiceDialog() {
        CommonAlertDialog dialog = new CommonAlertDialog();
        dialog.setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否申请开票?")
                .setConfirmStr("申请开票")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        toPage(BApplyInvoiceActivity.class);
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    /**
     * Only on confirmation is the delete request sent for the current order id.
     */
    private void showDeleteDialog() {
        CommonAlertDialog dialog = new CommonAlertDialog();
        dialog.setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否删除订单?")
                .setConfirmStr("删除订单")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        requestDeleteOrder(String.valueOf(mOrderID));
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    /**
     * On confirmation, opens the hotel's detail page in business mode for a fresh booking of the
     * same hotel.
     */
    private void showAgainDialog() {
        CommonAlertDialog dialog = new CommonAlertDialog();
        dialog.setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否再次预订?")
                .setConfirmStr("再次预订")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        // Dates are built by DateUtils.getFormatToday in yyyy-MM-dd form with
                        // offsets 1 and 2 for check-in and check-out.
                        String checkIn = DateUtils.getFormatToday("yyyy-MM-dd", 1L);
                        String checkOut = DateUtils.getFormatToday("yyyy-MM-dd", 2L);

                        Bundle bundle = new Bundle();
                        bundle.putString("checkIn", checkIn);
                        bundle.putString("checkOut", checkOut);
                        bundle.putBoolean("isBusiness", true);
                        bundle.putString("id", mDetailModel.getHotelOrderDto().getHotelId());
                        toPage(HotelDetailActivity.class, bundle);
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    /**
     * 删除商务订单
     */
    public void requestDeleteOrder(String orderId) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("id", orderId);
            showLoading("正在提交");
            NetManager.getBNet().requestBDeleteHotelOrder(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String e) {
                            super._onError(code, e);
                            // On error the loading indicator is hidden before the message is
                            // shown, so the user stays on this page.
                            hideLoading();
                            onErrorStr(e);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity data) {
                            super._onSuccess(data);
                            // After a successful delete the screen leaves for the order list.
                            toOrderPage();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while building or subscribing the request only hides the loading
            // indicator, without any message.
            hideLoading();
        }
    }

    /**
     * Opens MainBusinessActivity with TYPE 100 and POSITION 2 as that screen expects, then
     * finishes so that back does not return to the deleted order.
     */
    private void toOrderPage() {
        Intent intent = new Intent(this, MainBusinessActivity.class);
        intent.putExtra("TYPE", 100);
        intent.putExtra("POSITION", 2);
        startActivity(intent);
        finish();
    }
}
