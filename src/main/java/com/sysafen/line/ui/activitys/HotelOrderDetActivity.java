/*
 * Shows the details of one hotel order and offers the actions its status allows. initView parses
 * the order from the "Json" intent extra into orderListEntity, and initPlaneInfo fills the views
 * and sets the button labels. Each label chosen there is later read back by onClick and
 * handlerRequest to decide what a tap does. The presenter answers through the contract callbacks
 * onPayInfo, onRefundDet and onHotelRefund. payOrderEntity carries pay details from onPayInfo to
 * onResume, which opens PayStatusActivity once the user comes back. A HOTEL event on EventBus
 * closes the screen.
 */
package com.sysafen.line.ui.activitys;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.HotelOrderDetContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.HotelOrderEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.RefundDetEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.HotelOrderDetPresenter;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.HotelUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.Utils;
import com.sysafen.line.views.ExpandLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HotelOrderDetActivity extends BaseMvpActivity<HotelOrderDetPresenter> implements HotelOrderDetContract.View {

    @Override
    public int setContentViewResId() {
        // Sets dark status-bar text on a white status bar before handing the layout id back to the
        // base class.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_hotel_order_det;
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // this instance is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        hideTitle();
        // The price breakdown starts collapsed, and the order_det_rel click toggles it from this
        // state.
        expandLayout.collapse();
        titleBarValue.setText("订单详情");
        // If the extra is missing or cannot be parsed, later use of orderListEntity can throw, and
        // initPlaneInfo's catch then skips the rest of the setup.
        String data = getIntent().getStringExtra("Json");
        orderListEntity = GsonUtil.stringToObject(data, HotelOrderEntity.RecordsBean.class);
        initPlaneInfo();

    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Window features only take effect if they are requested before the content view is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public HotelOrderDetPresenter bindPresenter() {
        return new HotelOrderDetPresenter();
    }

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.status_value)
    TextView statusValue;
    @BindView(R.id.order_no_value)
    TextView orderNoValue;
    @BindView(R.id.hotel_name_value)
    TextView hotelNameValue;
    @BindView(R.id.hotel_addr_value)
    TextView hotelAddrValue;
    @BindView(R.id.price_value)
    TextView priceValue;
    @BindView(R.id.order_det_value)
    TextView orderDetValue;
    @BindView(R.id.order_det_img)
    ImageView orderDetImg;
    @BindView(R.id.expand_content_value)
    LinearLayout expandContentValue;
    @BindView(R.id.expand_layout)
    ExpandLayout expandLayout;
    @BindView(R.id.contact_value)
    TextView contactValue;
    @BindView(R.id.fee_rel)
    LinearLayout feeRel;
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout swiperefresh;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.left_btn_value)
    Button leftBtnValue;
    @BindView(R.id.right_btn_value)
    Button rightBtnValue;
    @BindView(R.id.pay_rel)
    LinearLayout payRel;
    @BindView(R.id.phone_value)
    TextView phoneValue;
    @BindView(R.id.hotel_det)
    RelativeLayout hotelDet;
    @BindView(R.id.room_value)
    TextView roomValue;
    @BindView(R.id.order_person_rel)
    LinearLayout orderPersonRel;
    @BindView(R.id.bed_type_value)
    TextView bedTypeValue;

    /**
     * Filled by onPayInfo and read and cleared in onResume, so a status screen is opened at most
     * once per payment request.
     */
    private PayOrderEntity payOrderEntity;


    //初始化界面操作
    private void initPlaneInfo() {
        // Any exception stops the remaining steps and only prints its stack trace, so the screen
        // can be left partly filled.
        try {
            contactValue.setText(orderListEntity.getContactName());
            phoneValue.setText(orderListEntity.getContactPhone());
            // The label is matched against fixed texts below. A label matching none of them leaves
            // the status text, buttons and panels as the layout defines them.
            String status = Utils.getHotelPayOrderStatus(mContext, orderListEntity.getOrderStatus());
            // Button labels set in these branches must match the strings in handlerRequest
            // exactly, because the tap handler picks its action by the button's text.
            if (status.equals("待支付")) {
                rightBtnValue.setText("立即支付");
                statusValue.setText("待支付");
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                payRel.setVisibility(View.VISIBLE);
                rightBtnValue.setVisibility(View.VISIBLE);
            } else if (status.equals("已完成")) {
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                statusValue.setText("已完成");
                payRel.setVisibility(View.VISIBLE);
                leftBtnValue.setVisibility(View.VISIBLE);
                leftBtnValue.setText("再次预订");
                // The invoice button is shown only when the order can be invoiced and has not been
                // invoiced yet. Otherwise it is hidden.
                if (orderListEntity.isCanInvoice() && !orderListEntity.isInvoiced()) {
                    rightBtnValue.setVisibility(View.VISIBLE);
                    rightBtnValue.setText("申请开票");
                } else {
                    rightBtnValue.setVisibility(View.GONE);
                }
            } else if (status.equals("已取消")) {
                statusValue.setText("已取消");
                rightBtnValue.setText("重新预订");
                // A cancelled order shows this message in place of the order number.
                orderNoValue.setText("很抱歉，因为超时未支付");
                payRel.setVisibility(View.VISIBLE);
                rightBtnValue.setVisibility(View.VISIBLE);
            } else if (status.equals("已退票")) {
                // The "已退票" label is shown as "退房完成". feeRel is made visible here, and it receives
                // the refund rows that onRefundDet adds.
                statusValue.setText("退房完成");
                priceValue.setText("下单价格：");
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                feeRel.setVisibility(View.VISIBLE);
                if (orderListEntity.isCanInvoice() && !orderListEntity.isInvoiced()) {
                    rightBtnValue.setVisibility(View.VISIBLE);
                    rightBtnValue.setText("申请开票");
                } else {
                    rightBtnValue.setVisibility(View.GONE);
                }
                leftBtnValue.setVisibility(View.VISIBLE);
                leftBtnValue.setText("再次预订");
            } else if (status.equals("已改签")) {
                statusValue.setText("已改签");
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
            } else if (status.equals("待出票")) {
                statusValue.setText("待出票");
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                payRel.setVisibility(View.VISIBLE);
                rightBtnValue.setVisibility(View.VISIBLE);
                rightBtnValue.setText("申请退订");
            } else if (status.equals("已出票")) {
                // The "已出票" label is shown as "已订房". The right button leads to a change and the
                // left one to a checkout request.
                statusValue.setText("已订房");
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                payRel.setVisibility(View.VISIBLE);
                rightBtnValue.setVisibility(View.VISIBLE);
                leftBtnValue.setVisibility(View.VISIBLE);
                rightBtnValue.setText("申请改签");
                leftBtnValue.setText("申请退房");

            } else if (status.equals("改签确认中")) {
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                priceValue.setText("下单价格：");
                statusValue.setText("改签确认中");
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
            } else if (status.equals("退票中")) {
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                priceValue.setText("下单价格：");
                statusValue.setText("退房中");
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
            } else if ("取消预订".equals(status)) {
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                statusValue.setText("取消预订");
            } else if ("改签中".equals(status)) {
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                statusValue.setText("改签中");
            } else if ("退款中".equals(status)) {
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                statusValue.setText("退款中");
            } else if ("已撤销".equals(status)) {
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                statusValue.setText("已撤销");
            } else if ("等待确认".equals(status)) {
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                statusValue.setText("等待确认");
            } else if ("待确认".equals(status)) {
                statusValue.setText("待确认");
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
            } else if ("待入住".equals(status)) {
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                statusValue.setText("待入住");
                rightBtnValue.setText("申请退订");
                rightBtnValue.setVisibility(View.VISIBLE);
                leftBtnValue.setVisibility(View.GONE);
                payRel.setVisibility(View.VISIBLE);
            } else if (status.equals("已退款") || status.equals("退款完成")) {
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                statusValue.setText(status);
                rightBtnValue.setVisibility(View.VISIBLE);
                leftBtnValue.setVisibility(View.GONE);
                rightBtnValue.setText("重新预订");
                payRel.setVisibility(View.VISIBLE);
            } else if ("退订中".equals(status)) {
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                statusValue.setText(status);
            }
            // This overwrites any text set on priceValue in the branches above. The amount is cast
            // to int, so a fractional part is dropped: 299.8 shows as "￥299".
            priceValue.setText(String.format("￥%s", (int) orderListEntity.getOrderAmount()));
            hotelNameValue.setText(orderListEntity.getHotelName());
            hotelAddrValue.setText(orderListEntity.getHotelAddress());

            bedTypeValue.setText(orderListEntity.getRoomName());

            // The presenter fills the collapsible detail panel from the same order.
            mPresenter.initExplayout(expandContentValue, orderListEntity);

            String breakfast = HotelUtils.getBreakfast(orderListEntity.getBreakfast());
            // Builds the stay line from the check-in and check-out dates, reformatted from
            // "yyyy-MM-dd" to "MM月dd日", the day count from DateUtils.betweenDatesDays, the room
            // count and the breakfast text. With a count of 3 and 2 rooms the middle reads
            // "共3晚*2间".
            roomValue.setText(String.format("%s-%s  共%s晚*%s间  %s", DateUtils.stringToDateFormat(orderListEntity.getCheckin(), "yyyy-MM-dd", "MM月dd日"),
                    DateUtils.stringToDateFormat(orderListEntity.getCheckout(), "yyyy-MM-dd", "MM月dd日"),
                    DateUtils.betweenDatesDays(orderListEntity.getCheckin(), orderListEntity.getCheckout()),
                    orderListEntity.getRoomCount(), breakfast));

            // Clearing first keeps rows from piling up if this method runs again.
            orderPersonRel.removeAllViews();
            List<HotelOrderEntity.RecordsBean.PassengersBean> passengersBeans = orderListEntity.getPassengers();
            if (passengersBeans != null && passengersBeans.size() > 0) {
                LayoutInflater mInflater = LayoutInflater.from(this);
                for (int i = 0; i < passengersBeans.size(); i++) {
                    HotelOrderEntity.RecordsBean.PassengersBean passengersBean = passengersBeans.get(i);
                    // Each guest gets one inflated row, added to orderPersonRel in list order.
                    View view = mInflater.inflate(R.layout.view_hotel_order_det_person, null);
                    TextView titleValue = view.findViewById(R.id.title_value);
                    // Room labels are 1-based, so index 0 is shown as "房间1".
                    titleValue.setText(String.format("房间%s", i + 1));
                    TextView peopleValue = view.findViewById(R.id.people_value);
                    TextView phoneValue = view.findViewById(R.id.phone_value);
                    TextView orderTimeValue = view.findViewById(R.id.order_time_value);
                    View line = view.findViewById(R.id.line);
                    peopleValue.setText(passengersBean.getName());
                    phoneValue.setText(passengersBean.getPhone());
                    orderTimeValue.setText(passengersBean.getIdcNo());
                    // The divider is hidden only on the last row: with three guests, rows 0 and 1
                    // show it and row 2 does not.
                    if (i == passengersBeans.size() - 1) {
                        line.setVisibility(View.GONE);
                    } else {
                        line.setVisibility(View.VISIBLE);
                    }
                    orderPersonRel.addView(view);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Set once in initView and then read by the click handlers and dialogs. It is also serialized
     * back to JSON for the change search screen.
     */
    private HotelOrderEntity.RecordsBean orderListEntity;

    @OnClick({R.id.back_image_value, R.id.order_det_rel, R.id.left_btn_value, R.id.hotel_det, R.id.right_btn_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.order_det_rel:
                // The arrow is rotated to match the new state of the panel.
                if (expandLayout.isExpand()) {
                    expandLayout.collapse();
                    mPresenter.rotateArrow(orderDetImg, true);
                } else {
                    expandLayout.expand();
                    mPresenter.rotateArrow(orderDetImg, false);
                }
                break;
            case R.id.left_btn_value:
                // The action depends on the label initPlaneInfo put on the button, not on which
                // button was tapped.
                handlerRequest(leftBtnValue.getText().toString());
                break;
            case R.id.right_btn_value:
                handlerRequest(rightBtnValue.getText().toString());
                break;
            case R.id.hotel_det:
                if (mPresenter != null) {
                    // Skipped when no presenter is bound.
                    mPresenter.opemMap(orderListEntity);
                }
                break;
        }

    }


    /**
     * status is the tapped button's text. A text that matches no branch does nothing, and any
     * exception is only printed.
     */
    private void handlerRequest(String status) {
        try {
            if ("立即支付".equals(status)) {
                // The presenter's answer comes back through onPayInfo, with the same label as the
                // dialog title.
                mPresenter.requestOrderInfo(orderListEntity.getPayOrderNo(), status);
            } else if ("重新预订".equals(status) || "再次预订".equals(status)) {
                // Rebooking asks for confirmation first, then starts the hotel search with the
                // HOTEL_TYPE "TYPE" extra. The cancel button only closes the dialog.
                new AlertIOSDialog(mContext).builder().setTitle(status)
                        .setMsg(String.format("是否%s?", status))
                        .setPoBtn(status, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, HotelActivity.class);
                                intent.putExtra("TYPE", Constans.HOTEL_TYPE);
                                mContext.startActivity(intent);
                                // Finishing here means Back from the new search does not return to
                                // this old order.
                                finish();
                            }
                        })
                        .setNeBtn("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        })
                        .show();
            } else if ("申请开票".equals(status)) {
                new AlertIOSDialog(mContext).builder().setTitle(status)
                        .setMsg(String.format("是否%s?", status))
                        .setPoBtn(status, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, ApplyForInvoiceActivity.class);
                                // The invoice screen gets the business type and the order id. This
                                // screen stays open underneath.
                                intent.putExtra("bizType", Constans.HOTEL);
                                intent.putExtra("bizOrderId", orderListEntity.getId());
                                mContext.startActivity(intent);
                            }
                        })
                        .setNeBtn("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        })
                        .show();

            } else if ("申请退订".equals(status) || "申请退房".equals(status)) {
                new AlertIOSDialog(mContext).builder().setTitle(status)
                        .setMsg(String.format("是否%s?", status))
                        .setPoBtn(status, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (mPresenter != null) {
                                    // The order id is sent as a string. onHotelRefund is the
                                    // contract callback that closes the screen afterwards.
                                    mPresenter.requestHotelRefund(String.valueOf(orderListEntity.getId()));
                                }
                            }
                        })
                        .setNeBtn("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        })
                        .show();
            } else if ("申请改签".equals(status)) {
                new AlertIOSDialog(mContext).builder().setTitle(status)
                        .setMsg(String.format("是否%s?", status))
                        .setPoBtn(status, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The change search receives the whole order re-serialized under
                                // the same "Json" key this screen reads.
                                Intent intent = new Intent(mContext, TicketChangeSearchActivity.class);
                                intent.putExtra("Json", GsonUtil.objectToString(orderListEntity));
                                mContext.startActivity(intent);
                            }
                        })
                        .setNeBtn("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        })
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs on the main thread, so finish is called on the UI thread whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Any MessageEvent whose status equals Constans.HOTEL closes this screen, including the
        // one onHotelRefund sends.
        if (Constans.HOTEL.equals(event.getStatus())) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops events from reaching a destroyed activity, and EventBus no
        // longer holds a reference to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onPayInfo(PayOrderEntity data, String status) {
        // Stored even when the pay way is not ALI_PAY, and onResume acts on it; cancelling the
        // dialog clears it.
        payOrderEntity = data;
        if (data != null) {
            // Only the ALI_PAY pay way gets a confirmation dialog here. Other ways rely on
            // onResume alone.
            if (data.getPayWay().equals("ALI_PAY")) {
                new AlertIOSDialog(mContext).builder().setTitle(status)
                        .setMsg(String.format("是否%s?", status))
                        .setPoBtn(status, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String path = data.getPayInfo();
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                Uri uri = null;
                                try {
                                    // The pay info is URL-encoded into the qrcode parameter. UTF-8
                                    // is always supported in Java, so the catch does not run in
                                    // practice, though it would leave uri null.
                                    uri = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder.encode(path, "UTF-8"));
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                // NEW_TASK lets the external payment app run in its own task. The
                                // user returns to this activity afterwards, and onResume then acts
                                // on payOrderEntity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setData(uri);
                                try {
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    ToastUtil.showShortToast("未安装支付宝");
                                }
                            }
                        })
                        .setNeBtn("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Clearing here keeps onResume from opening the pay status screen
                                // when the user declines.
                                payOrderEntity = null;
                            }
                        })
                        .show();
            }
        }

    }

    @Override
    public void onRefundDet(List<RefundDetEntity> data) {
        // A null or empty list adds nothing. Each entry appends one description and amount row to
        // feeRel.
        if (data != null && data.size() > 0) {
            for (RefundDetEntity refundDetEntity : data) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_refund_det, null);
                TextView returnFeeTitleValue = view.findViewById(R.id.return_fee_title_value);
                TextView returnFeeValue = view.findViewById(R.id.return_fee_value);
                returnFeeTitleValue.setText(refundDetEntity.getFundDesc());
                // DecimalFormat("0") rounds half-even, so 12.6 gives "¥13", 12.5 gives "¥12" and
                // 13.5 gives "¥14". The formatted text is then parsed back to an int.
                returnFeeValue.setText(String.format("¥%s", Integer.parseInt(new DecimalFormat("0").format(refundDetEntity.getFundAmount()))));
                feeRel.addView(view);
            }
        }
    }

    @Override
    public void onHotelRefund() {
        // The screen is finished first, then the HOTEL message is broadcast so that other
        // subscribers to that status can react.
        finish();
        EventBusUtils.sendMessage(Constans.HOTEL);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-null value means pay details arrived and were not declined. The pay way and the
        // HOTEL traffic type go to PayStatusActivity, and this screen closes.
        if (payOrderEntity != null) {
            Intent intent = new Intent(this, PayStatusActivity.class);
            intent.putExtra("TYPE", payOrderEntity.getPayWay());
            intent.putExtra("TRAFFIC", Constans.HOTEL);
            startActivity(intent);
            finish();
        }
        // Always cleared, so the redirect happens once and not on every later resume.
        payOrderEntity = null;
    }
}
