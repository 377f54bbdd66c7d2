/*
 * Shows one hotel order in detail. The order id comes from the launching intent, and initView
 * fetches the detail from the network. setInfo fills the views, then dealOrderStatus picks the
 * hints, panels and action buttons for the order status string. mDetailModel, mOrderCode and
 * mOrderStatus are written only in setInfo and read later by the click handlers, back handling and
 * dialogs, so those handlers depend on the request having succeeded first. For an unpaid order
 * with time left, a CountDownTimer shows the remaining seconds and switches the page to its
 * timed-out layout when it ends.
 */
package com.sysafen.line.ui.activitys.hotel;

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
import com.sysafen.line.ui.activitys.CheckOutActivity;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.mine.invoice.ApplyInvoiceV2Activity;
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
 * Each view field is marked for ButterKnife injection by resource id, so each id must exist in the
 * layout returned by setContentViewResId.
 */
public class HotelOrderDetailActivity extends BaseActivity {
    @BindView(R.id.rl_title_bar)
    RelativeLayout rl_title_bar;
    @BindView(R.id.fl_back)
    FrameLayout fl_back;
    @BindView(R.id.iv_hotel)
    ImageView iv_hotel;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.tv_copy_code)
    TextView tv_copy_code;
    @BindView(R.id.tv_timer)
    TextView tv_timer;
    @BindView(R.id.tv_status_hint)
    TextView tv_status_hint;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_service)
    TextView tv_service;
    @BindView(R.id.tv_contact_hotel)
    TextView tv_contact_hotel;

    @BindView(R.id.ll_gift_detail)
    LinearLayout ll_gift_detail;
    @BindView(R.id.rl_gift)
    RelativeLayout rl_gift;
    @BindView(R.id.view_gift)
    View view_gift;
    @BindView(R.id.tv_gift)
    TextView tv_gift;

    @BindView(R.id.tv_arrive_time)
    TextView tv_arrive_time;
    @BindView(R.id.ll_cancel_rule)
    LinearLayout ll_cancel_rule;
    @BindView(R.id.ll_check_in_remark_head)
    LinearLayout ll_check_in_remark_head;
    @BindView(R.id.ll_check_in_remark)
    LinearLayout ll_check_in_remark;


    @BindView(R.id.rv_contact)
    RecyclerView rv_contact;

    @BindView(R.id.tv_hotel_address)
    TextView tv_hotel_address;
    @BindView(R.id.tv_map)
    TextView tv_map;
    @BindView(R.id.tv_hotel_remark)
    TextView tv_hotel_remark;
    @BindView(R.id.tv_check_in_time)
    TextView tv_check_in_time;

    @BindView(R.id.tv_check_in_date)
    TextView tv_check_in_date;
    @BindView(R.id.tv_check_out_date)
    TextView tv_check_out_date;
    @BindView(R.id.tv_hotel_day)
    TextView tv_hotel_day;
    @BindView(R.id.tv_hotel_name)
    TextView tv_hotel_name;
    @BindView(R.id.tv_room_name)
    TextView tv_room_name;
    @BindView(R.id.tv_room_content)
    TextView tv_room_content;
    @BindView(R.id.tv_amount)
    PriceView tv_amount;
    @BindView(R.id.tv_cancel_rule) //取消政策
            TextView tv_cancel_rule;
    @BindView(R.id.tv_meal) //早餐
    TextView tv_meal;
    @BindView(R.id.ll_room_detail) //订单详情（房间详情）
            LinearLayout ll_room_detail;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_order_date)
    TextView tv_order_date;
    @BindView(R.id.tv_contact_phone)
    TextView tv_contact_phone;
    @BindView(R.id.tv_invoice_status_1)
    TextView tv_invoice_status_1;
    @BindView(R.id.ll_invoice)  //开发票(状态)
            LinearLayout ll_invoice;
    @BindView(R.id.iv_invoice_status)
    ImageView iv_invoice_status;
    @BindView(R.id.tv_invoice_status_2)
    TextView tv_invoice_status_2;
    @BindView(R.id.rl_refund_progress) //退款进度
            RelativeLayout rl_refund_progress;
    @BindView(R.id.btn_pay) //支付
            Button btn_pay;
    @BindView(R.id.btn_cancel) //取消订单
            Button btn_cancel;
    @BindView(R.id.btn_delete) //删除订单
            Button btn_delete;
    @BindView(R.id.btn_invoice) //申请开票
            Button btn_invoice;
    @BindView(R.id.btn_again) //再次预定
            Button btn_again;
    @BindView(R.id.btn_refund_progress) //退款进度
            Button btn_refund_progress;

    /**
     * Order id read from the intent's "bundle" extra. It is sent as the "id" request parameter and
     * handed as a string to payment, cancellation and deletion.
     */
    private String mOrderID;
    /**
     * Last successful detail response, null until requestData succeeds. The phone, map and
     * room-detail handlers check it for null before use.
     */
    private HotelOrderDetailModel mDetailModel;
    /**
     * Pay order number, shown in the header and copied by the copy action. It is separate from
     * mOrderID, which is used for requests.
     */
    private String mOrderCode;
    /**
     * Status string compared against names of ConstantHotel.OrderStatus constants. While it is
     * null, back finishes directly and dealOrderStatus does nothing.
     */
    private String mOrderStatus;

    /**
     * Payment countdown for an unpaid order. startCountTimer cancels any previous one, so at most
     * one runs at a time.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    public void initData() {
        super.initData();
        // The extra is read as a Serializable and cast to String, so the launcher must put a
        // String under "bundle". If the extra is missing, mOrderID stays null.
        mOrderID = (String) getIntent().getSerializableExtra("bundle");
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each view registered here has a matching case in onClickListener.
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
        // The title bar is pushed down by the status bar height because setContentViewResId makes
        // the status bar transparent. The cast requires the bar's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rl_title_bar.getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight();

        // The detail request starts as soon as the view is set up, and the page shows no order
        // data until it returns.
        requestData();
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()) {
            case R.id.fl_back: //返回
                dealBack();
                break;
            case R.id.tv_copy_code://复制
                ClipboardUtils.copyText(mOrderCode);
                ToastUtil.showShortToast("复制成功");
                break;
            case R.id.tv_pay:
            case R.id.btn_pay://支付
                // Opens checkout with the fixed type argument 6, the order amount and the order
                // id, so mDetailModel must already be loaded.
                CheckOutActivity.newInstance(this, 6,
                        mDetailModel.getHotelOrderDto().getOrderAmount(), String.valueOf(mOrderID));
                break;
            case R.id.tv_service: //客服
                WXUtils.openService();
                break;
            case R.id.tv_contact_hotel://酒店电话
                if (mDetailModel != null && mDetailModel.getHotelContent() != null && mDetailModel.getHotelContent().getBaseInfo() != null) {
                    // HotelUtils.getHotelPhone splits the hotel's phone field into the list of
                    // numbers offered in the picker.
                    List<String> strings = HotelUtils.getHotelPhone(mDetailModel.getHotelContent().getBaseInfo().getPhone());
                    PickerOptionDialog dialog = new PickerOptionDialog();
                    dialog.setTitle("请选择联系电话");
                    dialog.setData(strings);
                    dialog.setListener(new PickerOptionDialog.CallBackListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm(String data) {
                            // ACTION_DIAL only pre-fills the dialer with the picked number as a
                            // tel: URI, so no call permission is needed.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse(String.format("tel:%s", data)));
                            mContext.startActivity(intent);
                        }
                    });
                    dialog.showWRDialog(getSupportFragmentManager(), dialog);
                }
                break;
            case R.id.tv_map://地图
                // Every link down to the address is checked because the map dialog needs its
                // coordinates. The place name comes from the order DTO instead.
                if (mDetailModel != null && mDetailModel.getHotelContent() != null && mDetailModel.getHotelContent().getBaseInfo() != null && mDetailModel.getHotelContent().getBaseInfo().getAddress() != null) {
                    HotelMapSelectDialog dialog = new HotelMapSelectDialog();
                    dialog.setDes(mDetailModel.getHotelOrderDto().getHotelName());
                    dialog.setLocationList(mDetailModel.getHotelContent().getBaseInfo().getAddress().getCoordinates());
                    dialog.showWRDialog(getSupportFragmentManager(), dialog);
                }
                break;
            case R.id.ll_invoice://开票
                toPage(ApplyInvoiceV2Activity.class);
                break;
            case R.id.ll_gift_detail: //优惠详情（礼品）
                try {
                    JsonParser parser = new JsonParser();
                    // The order's service field must hold a JSON object. It is parsed and
                    // re-serialized through GsonUtil before the gift dialog receives it. Any
                    // exception, including one from a model that is not loaded, is caught and only
                    // logged, so no dialog appears.
                    JsonObject object = parser.parse(mDetailModel.getHotelOrderDto().getService()).getAsJsonObject();
                    HotelPayGiftDialog dialog = new HotelPayGiftDialog();
                    dialog.setDataStr(GsonUtil.objectToString(object));
                    dialog.showWRDialog(getSupportFragmentManager(), dialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_room_detail://房间详情
                try {
                    if (mDetailModel != null) {
                        JsonParser parser = new JsonParser();
                        // throws on malformed service data, which skips the dialog
                        parser.parse(mDetailModel.getHotelOrderDto().getService()).getAsJsonObject();
                        HotelOrderListModel orderListModel = mDetailModel.getHotelOrderDto();
                        HotelRoomDetailOrderDialog dialog = new HotelRoomDetailOrderDialog();
                        // The dialog gets the hotel and room ids from the order DTO plus the whole
                        // detail model.
                        dialog.setDataStr(orderListModel.getHotelId(), orderListModel.getRoomId());
                        dialog.setHotelOrderDetail(mDetailModel);
                        dialog.showWRDialog(getSupportFragmentManager(), dialog);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_refund_progress:
            case R.id.btn_refund_progress: //退款进度
                // The refund progress page receives the order DTO serialized to a JSON string.
                toPage(HotelRefundProgressActivity.class, GsonUtil.objectToString(mDetailModel.getHotelOrderDto()));
                break;
            case R.id.btn_cancel: //取消订单
                // Cancellation receives the order id and amount as strings under the keys
                // "orderId" and "amount".
                Bundle bundle = new Bundle();
                bundle.putString("orderId", String.valueOf(mOrderID));
                bundle.putString("amount", String.valueOf(mDetailModel.getHotelOrderDto().getOrderAmount()));
                toPage(HotelCancelOrderActivity.class, bundle);
                break;
            case R.id.btn_delete: //删除订单
                showDeleteDialog();
                break;
            case R.id.btn_invoice: //申请开票
                showInvoiceDialog();
                break;
            case R.id.btn_again: //再次预订
                showAgainDialog();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same unpaid-order confirmation as the title bar
        // back button.
        dealBack();
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before super.onDestroy, so no later tick or onFinish updates this
        // activity's views.
        finishDownTimer();//销毁计时器
        super.onDestroy();
    }

    private void dealBack() {
        // Only an unpaid order asks before leaving. The confirm button (continue booking) does
        // nothing, which keeps the page open, and the cancel button (leave) finishes.
        if (TextUtils.equals(mOrderStatus, ConstantHotel.OrderStatus.WAIT_PAY.name())) { //如果是待支付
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

    private void requestData() {
        try {
            Map<String, Object> params = new HashMap<>();
            // The request carries the single key "id" with mOrderID.
            params.put("id", mOrderID);
            showLoading("加载中...");
            // The call runs on the io scheduler and delivers on the main thread, so setInfo can
            // write to views directly.
            NetManager.getNet().requestHotelOrderDetail(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<HotelOrderDetailModel>>() {
                        @Override
                        public void _onError(int code, String strError) {
                            super._onError(code, strError);
                            onErrorStr(strError);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // The loading indicator is hidden when the stream completes after a
                            // delivered response.
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<HotelOrderDetailModel> response) {
                            super._onSuccess(response);
                            // A null payload reaches setInfo, which then leaves the page
                            // unchanged.
                            setInfo(response.getData());
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions thrown while building the request are caught and their message is shown.
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Copies the detail into the views in three parts: hotel content (image, address, check-in
     * texts), the order DTO (dates, nights, codes, amount, invoice state, room summary, gift
     * line), and the passenger list. It then calls dealOrderStatus. The first two parts are
     * skipped when their source is null, and a null argument changes nothing.
     */
    private void setInfo(HotelOrderDetailModel data) {
        if (data != null) {
            mDetailModel = data;
            if (data.getHotelContent() != null) {
                HotelContentModel item = mDetailModel.getHotelContent();
                // HotelUtils picks the main image from the hotel's image list.
                GlideUtils.loadImage(HotelUtils.getHotelMainImage(item.getImages()), iv_hotel);
                String address = "";
                // The address stays empty unless the whole chain down to the address line exists.
                if (item.getBaseInfo() != null && item.getBaseInfo().getAddress() != null && item.getBaseInfo().getAddress().getAddressLine() != null) {
                    address = item.getBaseInfo().getAddress().getAddressLine().getName();
                }
                tv_hotel_address.setText(address);
                if (item.getPolicy() != null) {
                    // Both check-in texts embed the start time of the policy's check-in rule.
                    tv_hotel_remark.setText(String.format("商家通常%s开始办理入住，如需提早办理请联系商家", item.getPolicy().getCheckinPolicy().getStart()));
                    tv_check_in_time.setText(String.format("订单确认后，请携带所有入住人的有效身份证，于%s后办理入住，如需提前入住或延迟退房请联系商家", item.getPolicy().getCheckinPolicy().getStart()));
                }
            }
            if (mDetailModel.getHotelOrderDto() != null) {
                HotelOrderListModel orderModel = mDetailModel.getHotelOrderDto();
                // Code and status are stored here because the click handlers, dealBack and
                // dealOrderStatus read them later.
                mOrderCode = orderModel.getPayOrderNo();
                mOrderStatus = orderModel.getOrderStatus();
                String checkInDate = orderModel.getCheckin();
                String checkOutDate = orderModel.getCheckout();
                tv_check_in_date.setText(String.format("入住：%s  %s", checkInDate, DateUtils.getWeekOfDateStr(checkInDate)));
                tv_check_out_date.setText(String.format("离店：%s  %s", checkOutDate, DateUtils.getWeekOfDateStr(checkOutDate)));
                // The value from DateUtils.betweenDatesDays for the two dates is shown with the 晚
                // (night) suffix, for example 2 becomes "2晚".
                int days = DateUtils.betweenDatesDays(checkInDate, checkOutDate);
                tv_hotel_day.setText(days + "晚");
                tv_hotel_name.setText(orderModel.getHotelName());
                tv_order_code.setText(mOrderCode);
                tv_order_date.setText(orderModel.getOrderTime());
                tv_room_name.setText(orderModel.getRoomName());
                // The contact phone is shown with a fixed "86-" prefix.
                tv_contact_phone.setText("86-" + orderModel.getContactPhone());
                // The arrival time is converted from a seconds pattern to a minutes pattern,
                // dropping the seconds, and followed by the note about arriving early.
                tv_arrive_time.setText(DateUtils.stringToDateFormat(orderModel.getArrTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm") + "之前，如需提前到店请联系商家(不影响酒店留房)");
                // The amount is turned into a string for PriceView to parse, then shown with the
                // yuan sign.
                tv_amount.parsePrice(String.valueOf(orderModel.getOrderAmount())).showSymbol("¥").show();
                tv_cancel_rule.setText(orderModel.getCancelDesc());
                tv_meal.setText(orderModel.getBreakfastDesc());

                // This label may be replaced later with the payment-timeout text by
                // dealOrderStatus or the timer.
                String statusStr = Utils.getHotelPayOrderStatus(mContext, mOrderStatus);
                tv_status.setText(statusStr);

                // Three invoice cases, checked in order: already invoiced, invoice collected at
                // the hotel, or a platform invoice applied for here. Only the hotel case hides the
                // status icon and disables the invoice row.
                if (orderModel.isInvoiced()) {
                    tv_invoice_status_1.setText("已开票");
                    tv_invoice_status_2.setText("查看发票");
                } else if (orderModel.isHotelInvoice()) {
                    tv_invoice_status_1.setText("入住后在酒店前台领取");
                    tv_invoice_status_2.setText("");
                    iv_invoice_status.setVisibility(View.GONE);
                    ll_invoice.setEnabled(false);
                } else {
                    tv_invoice_status_1.setText("入住后在订单页申请，平台开票");
                    tv_invoice_status_2.setText("申请开票");
                }

                //填充房间面积/床/窗
                String content = "";
                // The room summary needs the booked room, found among the hotel's room infos by
                // comparing the order's room id with each real room id converted to a string.
                if (mDetailModel.getHotelContent() != null && CollectionUtils.isNotEmpty(mDetailModel.getHotelContent().getRoomBaseInfos())) {
                    HotelRoomModel.BaseInfoBean selectRoomInfo = null;
                    for (HotelRoomModel.BaseInfoBean info : mDetailModel.getHotelContent().getRoomBaseInfos()) {
                        // The loop does not stop at a match, so if ids repeat the last match wins.
                        if (TextUtils.equals(orderModel.getRoomId(), String.valueOf(info.getRealRoomId()))) {
                            selectRoomInfo = info;
                        }
                    }
                    if (selectRoomInfo != null) {
                        // The text is built as area, beds, occupancy, window, floor. With area 25,
                        // one bed of type "King" and description "1.8m", occupancy 2 and floor 5,
                        // it reads "25㎡ King1.8m  2人入住 " followed by the window text, a space and
                        // "5层".
                        content = selectRoomInfo.getUseAbleArea() + "㎡ ";
                        String bed = "";
                        if (CollectionUtils.isNotEmpty(selectRoomInfo.getBedGroups())) {
                            // Only the first bed group is described. The occupancy count is
                            // appended only when that group has beds.
                            List<HotelRoomModel.BaseInfoBean.BedGroupsBean> beds = selectRoomInfo.getBedGroups().get(0);
                            if (CollectionUtils.isNotEmpty(beds)) {
                                for (HotelRoomModel.BaseInfoBean.BedGroupsBean b : beds) {
                                    bed += b.getType() + b.getDescription() + " ";
                                }
                                content += bed + " " + selectRoomInfo.getOccupancy().getTotal() + "人入住 ";
                            }
                        }
                        // HotelUtils maps the room's hasWindow value to the window text.
                        content += HotelUtils.getHotelWindow(selectRoomInfo.getWindow().getHasWindow()) + " ";
                        content += selectRoomInfo.getFloor() + "层";
                    }
                }
                tv_room_content.setText(content);

                //礼物
                rl_gift.setVisibility(View.GONE);
                view_gift.setVisibility(View.GONE);
                // giftList is a plain string, and an empty value or the literal "[]" both count as
                // no gifts.
                if (!TextUtils.isEmpty(orderModel.getGiftList()) && !TextUtils.equals("[]", orderModel.getGiftList())) {
                    rl_gift.setVisibility(View.VISIBLE);
                    view_gift.setVisibility(View.VISIBLE);
                    // The first and last characters (the brackets) are cut off, and the rest
                    // follows a red "礼：" label rendered through Html.fromHtml. For example,
                    // "[breakfast]" shows as 礼：breakfast.
                    String str = "<font color=\"#FF6C6C\">" + "礼：" + "</font>" + orderModel.getGiftList().substring(1, orderModel.getGiftList().length() - 1);
                    tv_gift.setText(Html.fromHtml(str));
                }
            }

            //填充入住人
            rv_contact.setLayoutManager(new LinearLayoutManager(this));
            BaseQuickAdapter<HotelOrderDetailModel.passengerBean, BaseViewHolder> adapter = new BaseQuickAdapter<HotelOrderDetailModel.passengerBean, BaseViewHolder>(R.layout.item_hotel_order_detail_contact) {
                @Override
                public void convert(BaseViewHolder helper, HotelOrderDetailModel.passengerBean item) {
                    // Each passenger row shows only the name.
                    helper.setText(R.id.tv_contact_name, item.getName());
                }
            };
            rv_contact.setAdapter(adapter);
            adapter.setNewData(mDetailModel.getPassengerList());

            // Status handling runs last so it can override texts set above, such as the status
            // label.
            dealOrderStatus(data);
        }
    }

    /**
     * Apart from the timed-out unpaid branch, each branch only makes views visible, so every other
     * view keeps the visibility it already had. An unmatched status changes nothing.
     */
    private void dealOrderStatus(HotelOrderDetailModel item) {
        if (mOrderStatus == null) {
            return;
        }
        if (TextUtils.equals(mOrderStatus, ConstantHotel.OrderStatus.WAIT_PAY.name())) {
            ll_check_in_remark.setVisibility(View.VISIBLE);
            // expire is the remaining payment time in seconds, since startCountTimer multiplies it
            // by 1000. A positive value starts the countdown and shows the pay and cancel actions.
            if (item.getExpire() > 0) {
                tv_timer.setVisibility(View.VISIBLE);
                //开始计时任务
                startCountTimer(item);

                tv_status_hint.setVisibility(View.VISIBLE);
                tv_status_hint.setText("酒店房间有限，请尽快支付，超时后订单将自动取消");

                tv_pay.setVisibility(View.VISIBLE);
                ll_cancel_rule.setVisibility(View.VISIBLE);
                btn_pay.setVisibility(View.VISIBLE);
                btn_cancel.setVisibility(View.VISIBLE);
            } else {
                // Zero or negative expire means the payment window has passed. The status becomes
                // payment timeout, pay, cancel and delete are hidden, and only rebooking is
                // offered. Unlike the timer's onFinish, this branch also shows the rebook button.
                tv_timer.setVisibility(View.GONE);

                tv_status.setText("支付超时");

                tv_status_hint.setVisibility(View.VISIBLE);
                tv_status_hint.setText("订单已超过可支付时间，请重新下单");

                tv_pay.setVisibility(View.GONE);
                ll_cancel_rule.setVisibility(View.GONE);
                btn_pay.setVisibility(View.GONE);
                btn_cancel.setVisibility(View.GONE);
                btn_delete.setVisibility(View.GONE);
                btn_again.setVisibility(View.VISIBLE); // 再次预订
            }
        } else if (mOrderStatus.equals(ConstantHotel.OrderStatus.HAS_CANCEL.name())) { //已取消
            btn_delete.setVisibility(View.VISIBLE); //删除订单
            btn_again.setVisibility(View.VISIBLE); //再次预订
            ll_check_in_remark.setVisibility(View.VISIBLE);
        } else if (mOrderStatus.equals(ConstantHotel.OrderStatus.HAS_REFUND.name())) { //已退款
            ll_check_in_remark.setVisibility(View.VISIBLE);
            rl_refund_progress.setVisibility(View.VISIBLE); //退款进度
            btn_refund_progress.setVisibility(View.VISIBLE); //退款进度
        } else if (mOrderStatus.equals(ConstantHotel.OrderStatus.HAS_FINISH.name())) { //已住完
            ll_invoice.setVisibility(View.VISIBLE);
            btn_delete.setVisibility(View.VISIBLE); //删除订单
            btn_again.setVisibility(View.VISIBLE); //再次预订
            // The invoice button appears only while no invoice has been issued.
            btn_invoice.setVisibility(item.getHotelOrderDto().isInvoiced() ? View.GONE : View.VISIBLE); //开票
            ll_check_in_remark_head.setVisibility(View.VISIBLE);
            tv_status_hint.setVisibility(View.VISIBLE);
            tv_status_hint.setText("您已成功办理入住");
        } else if (mOrderStatus.equals(ConstantHotel.OrderStatus.WAIT_CONFIRM.name())) { // 已支付待确认
            ll_cancel_rule.setVisibility(View.VISIBLE);
            btn_cancel.setVisibility(View.VISIBLE);
            ll_check_in_remark_head.setVisibility(View.VISIBLE);
            tv_status_hint.setVisibility(View.VISIBLE);
            tv_status_hint.setText("订单确认结果会以短信告知您");
        } else if (mOrderStatus.equals(ConstantHotel.OrderStatus.WAIT_STAY.name())) { //已确认
            ll_cancel_rule.setVisibility(View.VISIBLE);
            btn_cancel.setVisibility(View.VISIBLE);
            btn_again.setVisibility(View.VISIBLE);
            ll_check_in_remark_head.setVisibility(View.VISIBLE);
        } else if (mOrderStatus.equals(ConstantHotel.OrderStatus.REFUND_BOOKING.name())) { //预定失败
            ll_check_in_remark.setVisibility(View.VISIBLE);
        }
    }

    private void showDeleteDialog() {
        // Confirming sends the delete request for mOrderID, and cancelling does nothing.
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
                .showDialog(this.getSupportFragmentManager());
    }

    private void showInvoiceDialog() {
        // Confirming opens the invoice application page without passing any order data.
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
                        toPage(ApplyInvoiceV2Activity.class);
                    }
                })
                .showDialog(this.getSupportFragmentManager());
    }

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
                        // Rebooking opens the same hotel with dates from DateUtils.getFormatToday
                        // at offsets 1 and 2, in yyyy-MM-dd format, under the keys "checkIn" and
                        // "checkOut".
                        String checkIn = DateUtils.getFormatToday("yyyy-MM-dd", 1L);
                        String checkOut = DateUtils.getFormatToday("yyyy-MM-dd", 2L);
                        Bundle bundle = new Bundle();
                        bundle.putString("checkIn", checkIn);
                        bundle.putString("checkOut", checkOut);
                        // The hotel detail page receives the hotel id under "id".
                        bundle.putString("id", mDetailModel.getHotelOrderDto().getHotelId());
                        toPage(HotelDetailActivity.class, bundle);
                    }
                })
                .showDialog(this.getSupportFragmentManager());
    }

    private void startCountTimer(HotelOrderDetailModel item) {
        // Any running timer is cancelled first, so a second call does not leave two timers writing
        // to tv_timer.
        finishDownTimer();
        // expire seconds become the total milliseconds, with one tick per second. For example,
        // expire 900 gives 900000 ms.
        mCountDownTimer = new CountDownTimer(item.getExpire() * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_timer.setEnabled(false);
                // Remaining time is split into minutes and seconds. 125000 ms gives 125 s, which
                // is 2 min and 5 s, printed as "2:5" because neither part is zero-padded.
                long totalSeconds = millisUntilFinished / 1000;
                long min = totalSeconds / 60;
                long second = totalSeconds % 60;
                tv_timer.setText(min + ":" + second);
            }

            @Override
            public void onFinish() {
                // When time runs out, the page switches to the payment-timeout state in place
                // without reloading the order.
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
        }.start();
    }

    private void toOrderPage() {
        // Returns to MainActivity with extras TYPE 100 and POSITION 2, then closes this page. This
        // is used after a successful delete.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("TYPE", 100);
        intent.putExtra("POSITION", 2);
        startActivity(intent);
        finish();
    }

    private void finishDownTimer() {
        // The field is set to null after cancel, so a second call does nothing and startCountTimer
        // can call this unconditionally.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    //删除订单
    public void requestDeleteOrder(String id) {
        // Deletes the order remotely. On success it leaves through toOrderPage; on error it hides
        // loading and shows the message. Within this activity it is called only from the delete
        // confirmation.
        try {
            showLoading("正在提交");
            NetManager.getNet().requestDeleteHotelOrder(id).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String strError) {
                            super._onError(code, strError);
                            hideLoading();
                            onErrorStr(strError);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity response) {
                            super._onSuccess(response);
                            toOrderPage();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // Failures while building the request are only logged after the loading indicator is
            // hidden.
            hideLoading();
        }
    }


    @Override
    public int setContentViewResId() {
        // The status bar is made transparent before the layout id is returned, which is why
        // initView offsets the title bar by the status bar height.
        immersionBar.transparentStatusBar().init();
        return R.layout.activity_hotel_order_detail;
    }
}
