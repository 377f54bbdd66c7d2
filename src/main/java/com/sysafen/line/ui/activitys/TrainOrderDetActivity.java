/*
 * Shows the details of one train order passed in as JSON under the "Json" intent extra, and offers
 * the follow-up actions its status allows. initView parses the order, draws it with initOrderView,
 * and asks the presenter for passengers and linked instance orders. The presenter answers through
 * the contract callbacks (onTrainPasgers, onInstanceDet, onTrainDet, onRefundDet, onPayInfo),
 * which fill the remaining sections. Button labels chosen by status are read back in
 * handlerRequest to pick the action. After a pay dialog, the payOrderEntity field carries state
 * into onResume, which then opens the pay status screen.
 */
package com.sysafen.line.ui.activitys;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TrainOrderDetContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.RefundDetEntity;
import com.sysafen.line.entitys.TrainOrderEntity;
import com.sysafen.line.entitys.TrainPasgerEntity;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.TrainOrderDetPresenter;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.Utils;
import com.sysafen.line.views.ExpandLayout;
import com.sysafen.line.views.FlightInsatncesOrderView;
import com.sysafen.line.views.FlightPassgerOrderView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * MVP view for one train order; the presenter is created in bindPresenter and exposed as
 * mPresenter by the base activity.
 */
public class TrainOrderDetActivity extends BaseMvpActivity<TrainOrderDetPresenter> implements TrainOrderDetContract.View {

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.order_status_value)
    TextView orderStatusValue;
    @BindView(R.id.order_no_value)
    TextView orderNoValue;
    @BindView(R.id.price_value)
    TextView priceValue;
    @BindView(R.id.order_det_value)
    TextView orderDetValue;
    @BindView(R.id.order_det_rel)
    LinearLayout orderDetRel;
    @BindView(R.id.refund_det_rel)
    LinearLayout refundDetRel;
    @BindView(R.id.expand_content_value)
    LinearLayout expandContentValue;
    @BindView(R.id.expand_layout)
    ExpandLayout expandLayout;
    @BindView(R.id.btn_value)
    LinearLayout btnValue;
    @BindView(R.id.train_no_seat_value)
    TextView trainNoSeatValue;
    @BindView(R.id.dep_arr_addr_value)
    TextView depArrAddrValue;
    @BindView(R.id.dep_arr_time_value)
    TextView depArrTimeValue;
    @BindView(R.id.contact_value)
    TextView contactValue;
    @BindView(R.id.phone_value)
    TextView phoneValue;
    @BindView(R.id.afert_value)
    TextView afertValue;
    @BindView(R.id.origin_order_rel)
    LinearLayout originOrderRel;
    @BindView(R.id.origin_value)
    TextView originValue;
    @BindView(R.id.origin_dep_arr_addr_value)
    TextView originDepArrAddrValue;
    @BindView(R.id.origin_dep_arr_time_value)
    TextView originDepArrTimeValue;
    @BindView(R.id.origin_train_no_seat_value)
    TextView originTrainNoSeatValue;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.left_btn_value)
    Button leftBtnValue;
    @BindView(R.id.right_btn_value)
    Button rightBtnValue;
    @BindView(R.id.return_rel)
    LinearLayout returnRel;
    @BindView(R.id.order_det_img)
    ImageView orderDetImg;
    @BindView(R.id.flight_instances_order_value)
    FlightInsatncesOrderView flightInstancesOrderValue;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    @BindView(R.id.flight_passengers_order_value)
    FlightPassgerOrderView flightPassengersOrderValue;

    /**
     * The parsed order from the intent. Every later action reads it, and it stays null when
     * parsing fails.
     */
    private TrainOrderEntity.RecordsBean trainOrderEntity;

    /**
     * Configures the immersion status bar here because this hook runs while the content view is
     * being set up: dark status icons on a white bar and a black navigation bar.
     */
    @Override
    public int setContentViewResId() {

        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_train_order_det;
    }

    @Override
    public void initView() {
        // Guarded so a second initView call does not register twice; the matching unregister is in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        hideTitle();
        titleBarValue.setText("订单详情");
        // The caller must pass the whole order as a JSON string under "Json"; a missing or empty
        // extra shows an error and closes the screen.
        String Json = getIntent().getStringExtra("Json");
        if (TextUtils.isEmpty(Json)) {
            onErrorStr("参数异常");
            finish();
            return;
        }
        trainOrderEntity = GsonUtil.stringToObject(Json, TrainOrderEntity.RecordsBean.class);
        // A JSON string that does not map to a RecordsBean gives null, so the empty-state layout
        // is shown in place of the content.
        if (trainOrderEntity == null) {
            noDataLayout.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
        } else {
            noDataLayout.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
        }
        // Called even when the entity is null; the body is wrapped in a try/catch.
        initOrderView(trainOrderEntity);
        // Network requests are made only for a parsed order. Their results come back in
        // onTrainPasgers and onInstanceDet.
        if (trainOrderEntity != null) {
            mPresenter.requestTrainPassagers(trainOrderEntity.getId());
            mPresenter.requestInstancesOrderDet(Constans.TRAIN, trainOrderEntity.getId());
        }
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Removes the window title bar, since the layout supplies its own title bar (hideTitle
        // plus titleBarValue).
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public TrainOrderDetPresenter bindPresenter() {
        return new TrainOrderDetPresenter();
    }

    /**
     * Fills the header fields and picks which of the two bottom buttons show, based on the
     * localized status text. The status code is turned into display text through
     * Utils.getValueByKey using the "train_order_status_value" key set. The if/else chain then
     * compares that text, so it depends on those resource strings matching the literals below
     * exactly.
     */
    private void initOrderView(TrainOrderEntity.RecordsBean trainOrderEntity) {
        try {
            // Starts with the detail panel folded; tapping order_det_rel in onClick toggles it.
            expandLayout.collapse();
            String ordertatus = trainOrderEntity.getOrderStatus();
            String message = Utils.getValueByKey(TrainOrderDetActivity.this, ordertatus, "train_order_status_value");
            orderStatusValue.setText(message);
            orderNoValue.setText(trainOrderEntity.getPayOrderNo());
            priceValue.setText(String.valueOf(trainOrderEntity.getOrderAmount()));
            depArrAddrValue.setText(String.format("%s-%s", trainOrderEntity.getDepStation(), trainOrderEntity.getArrStation()));
            // Departure and arrival dates are joined with a single space, e.g. "2-1 08:00" and
            // "2-1 12:30" become "2-1 08:00 2-1 12:30".
            depArrTimeValue.setText(String.format("%s %s", trainOrderEntity.getDepDate(), trainOrderEntity.getArrDate()));
            trainNoSeatValue.setText(String.format("%s %s %s", trainOrderEntity.getTrainNum(), trainOrderEntity.getSeatName(), trainOrderEntity.getTicketEntrance()));
            contactValue.setText(trainOrderEntity.getContactName());
            phoneValue.setText(trainOrderEntity.getContactPhone());
            // First render of the detail panel with no passenger list. onTrainPasgers calls the
            // same method again with the passengers once they arrive.
            mPresenter.orderDetDialog(trainOrderEntity, expandContentValue, null);
            // Hides the button bar and both buttons before the status branches, so only the branch
            // that matches turns its own buttons back on.
            btnValue.setVisibility(View.GONE);
            leftBtnValue.setVisibility(View.GONE);
            rightBtnValue.setVisibility(View.GONE);
            //根据状态显示具体内容
            if (message.equals("待支付")) {
                btnValue.setVisibility(View.VISIBLE);
                rightBtnValue.setText("立即支付");
                rightBtnValue.setVisibility(View.VISIBLE);
            } else if (message.equals("已完成")) {
                Boolean canInvoice = trainOrderEntity.getCanInvoice();
                // The invoice button appears only when the server allows invoicing (null counts as
                // no) and no invoice has been issued yet.
                if (canInvoice != null && canInvoice && !trainOrderEntity.isInvoiced()) {
                    leftBtnValue.setText("申请开票");
                    leftBtnValue.setVisibility(View.VISIBLE);
                } else {
                    leftBtnValue.setVisibility(View.GONE);
                }
                rightBtnValue.setText("再次预订");
                btnValue.setVisibility(View.VISIBLE);
                rightBtnValue.setVisibility(View.VISIBLE);
            } else if (message.equals("已取消")) {
                orderStatusValue.setText("已取消");
                orderNoValue.setText("很抱歉，因为超时未支付");
            } else if (message.equals("已退票") || ordertatus.equals("已完成")) {
                orderStatusValue.setText("退票完成");
                refundDetRel.setVisibility(View.VISIBLE);
                Boolean canInvoice = trainOrderEntity.getCanInvoice();
                // Unlike the other invoice checks, this branch does not test isInvoiced, so the
                // invoice button depends only on canInvoice.
                if (canInvoice != null && canInvoice) {
                    leftBtnValue.setText("申请开票");
                    leftBtnValue.setVisibility(View.VISIBLE);
                } else {
                    leftBtnValue.setVisibility(View.GONE);
                }
                rightBtnValue.setText("再次预订");
                btnValue.setVisibility(View.VISIBLE);
                rightBtnValue.setVisibility(View.VISIBLE);
                // Loads the refund breakdown; the rows are added to refundDetRel in onRefundDet.
                mPresenter.reFundDet(trainOrderEntity.getPayOrderNo(), Constans.TRAIN, trainOrderEntity.getId());
            } else if (message.equals("已改签")) {
                orderStatusValue.setText("已改签");
                afertValue.setVisibility(View.VISIBLE);
                refundDetRel.setVisibility(View.VISIBLE);
                Boolean canInvoice = trainOrderEntity.getCanInvoice();
                if (canInvoice != null && canInvoice && !trainOrderEntity.isInvoiced()) {
                    leftBtnValue.setText("申请开票");
                    leftBtnValue.setVisibility(View.VISIBLE);
                } else {
                    leftBtnValue.setVisibility(View.GONE);
                }
                rightBtnValue.setText("申请退票");
                btnValue.setVisibility(View.VISIBLE);
                rightBtnValue.setVisibility(View.VISIBLE);
                // Asks the presenter for the train orders related to this order id, for the
                // rebooked case shown here.
                mPresenter.requestTrainsOrders(trainOrderEntity.getId());
            } else if (message.equals("待出票")) {
                orderStatusValue.setText("待出票");
            } else if (message.equals("确认出票中")) {
                orderStatusValue.setText("确认出票中");
            } else if (message.equals("已出票")) {
                // An issued ticket offers rebooking (left button) and refund (right button). Both
                // go through the confirm dialogs in handlerRequest.
                orderStatusValue.setText("已出票");
                btnValue.setVisibility(View.VISIBLE);
                leftBtnValue.setVisibility(View.VISIBLE);
                rightBtnValue.setVisibility(View.VISIBLE);
                leftBtnValue.setText("申请改签");
                rightBtnValue.setText("申请退票");
            } else if (message.equals("改签退票中")) {
                orderStatusValue.setText("改签退票中");
            } else if (message.equals("退票中")) {
                orderStatusValue.setText("退票中");
            } else if ("已退票".equals(message)) {
                rightBtnValue.setText("再次预订");
                btnValue.setVisibility(View.VISIBLE);
                rightBtnValue.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({2131361978, 2131363597, 2131363563, 2131363564, 2131362947, 2131363876})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value://返回
                finish();
                break;
            case R.id.left_btn_value:
            case R.id.right_btn_value:
                handlerRequest(((Button) view).getText().toString());
                break;
            case R.id.order_det_rel:
                // Toggles the detail panel and rotates the arrow image to match: true when it
                // opens, false when it folds.
                if (expandLayout.isExpand()) {
                    expandLayout.collapse();
                    mPresenter.rotateArrow(orderDetImg, false);
                } else {
                    expandLayout.expand();
                    mPresenter.rotateArrow(orderDetImg, true);
                }
                break;
        }
    }

    /**
     * Maps a button label to an action. Each action except payment first shows a confirm dialog
     * titled with the label, with a message that wraps the label in a question ("是否…?"). A label
     * that matches none of the branches does nothing.
     */
    private void handlerRequest(String text) {
        try {
            if ("立即支付".equals(text)) {
                // Passes the label along so onPayInfo can reuse it as the dialog title and button
                // text.
                mPresenter.requestOrderInfo(trainOrderEntity.getPayOrderNo(), text);
            } else if ("重新预订".equals(text) || "再次预订".equals(text)) {
                new AlertIOSDialog(mContext)
                        .builder()
                        .setTitle(text)
                        .setMsg(String.format("是否%s?", text))
                        .setPoBtn(text, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the ticket search screen in train mode and closes this
                                // one, so going back does not return to the old order.
                                Intent intent = new Intent(mContext, PlaneTicketActivity.class);
                                intent.putExtra("TYPE", Constans.TRAIN_TYPE);
                                mContext.startActivity(intent);
                                finish();
                            }
                        })
                        .setNeBtn("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
            } else if ("申请开票".equals(text)) {
                new AlertIOSDialog(mContext)
                        .builder()
                        .setTitle(text)
                        .setMsg(String.format("是否%s?", text))
                        .setPoBtn(text, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, ApplyForInvoiceActivity.class);
                                intent.putExtra("bizType", Constans.TRAIN);
                                // The invoice screen receives only the business type and order id,
                                // not the full order.
                                intent.putExtra("bizOrderId", trainOrderEntity.getId());
                                mContext.startActivity(intent);
                            }
                        })
                        .setNeBtn("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
            } else if ("申请退票".equals(text)) {
                new AlertIOSDialog(mContext)
                        .builder()
                        .setTitle(text)
                        .setMsg(String.format("是否%s?", text))
                        .setPoBtn(text, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, ApplyTrainRefundActivity.class);
                                intent.putExtra("bizType", Constans.TRAIN);
                                // The refund screen gets the whole order re-serialized to JSON,
                                // the same form this activity received.
                                intent.putExtra("Json", GsonUtil.objectToString(trainOrderEntity));
                                mContext.startActivity(intent);
                            }
                        })
                        .setNeBtn("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
            } else if ("申请改签".equals(text)) {
                new AlertIOSDialog(mContext)
                        .builder()
                        .setTitle(text)
                        .setMsg(String.format("是否%s?", text))
                        .setPoBtn(text, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Rebooking starts a new train search prefilled with the old
                                // stations and date, and passes the original order as JSON so the
                                // search can relate the new ticket to it.
                                Intent intent = new Intent(mContext, TrainSearchActivity.class);
                                intent.putExtra("depCityName", trainOrderEntity.getDepStation());
                                intent.putExtra("arrCityName", trainOrderEntity.getArrStation());
                                intent.putExtra("depDate", trainOrderEntity.getDepDate());
                                intent.putExtra("Json", GsonUtil.objectToString(trainOrderEntity));
                                startActivity(intent);
                            }
                        })
                        .setNeBtn("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the pay info between the pay dialog and the next onResume. A non-null value at resume
     * means the user left for the payment app, so the pay status screen is opened.
     */
    private PayOrderEntity payOrderEntity;

    @Override
    public void onTrainPasgers(List<TrainPasgerEntity> datas) {
        // Skips updating when no presenter is attached.
        if (mPresenter != null) {
            // Re-renders the detail panel, now with the passenger list, and fills the passenger
            // section from the same data.
            mPresenter.orderDetDialog(trainOrderEntity, expandContentValue, datas);
            flightPassengersOrderValue.setTrianDataView_(datas);
        }
    }

    @Override
    public void onTrainDet(TrainOrderEntity.RecordsBean entity) {
        try {
            if (entity != null) {
                originValue.setVisibility(View.VISIBLE);
                originOrderRel.setVisibility(View.VISIBLE);
                originDepArrAddrValue.setText(String.format("%s-%s", entity.getDepStation(), entity.getArrStation()));
                originDepArrTimeValue.setText(String.format("%s %s", entity.getDepDate(), entity.getArrDate()));
                originTrainNoSeatValue.setText(String.format("%s %s %s", entity.getTrainNum(), entity.getSeatName(), entity.getTicketEntrance()));
            } else {
                originValue.setVisibility(View.GONE);
                originOrderRel.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPayInfo(PayOrderEntity payOrderEntity, String text) {
        // Stored before the pay-way check, so onResume acts on it whatever the pay way; only
        // ALI_PAY gets the dialog here.
        this.payOrderEntity = payOrderEntity;
        if (payOrderEntity != null && payOrderEntity.getPayWay().equals("ALI_PAY")) {
            new AlertIOSDialog(mContext)
                    .builder()
                    .setTitle(text)
                    .setMsg(String.format("是否%s?", text))
                    .setPoBtn(text, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Builds an Alipay scheme URI: the fixed prefix plus payInfo,
                            // URL-encoded in UTF-8 so it can sit as the qrcode query value. If
                            // encoding throws, content_url stays null and the intent is sent with
                            // no data.
                            final String payInfo = payOrderEntity.getPayInfo();
                            String ailEType = "alipays://platformapi/startapp?saId=10000007&qrcode=";
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            Uri content_url = null;
                            try {
                                content_url = Uri.parse(ailEType + URLEncoder.encode(payInfo, "UTF-8"));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            // NEW_TASK starts the payment app in its own task, so this activity is
                            // paused and onResume runs when the user comes back.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(content_url);
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                // No app handles the URI, so a toast reports that Alipay is not
                                // installed.
                                ToastUtil.showShortToast("未安装支付宝");
                            }
                        }
                    })
                    .setNeBtn("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancelling clears the stored pay info, so the next onResume stays on
                            // this screen instead of jumping to the pay status page.
                            TrainOrderDetActivity.this.payOrderEntity = null;
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onRefundDet(List<RefundDetEntity> datas) {
        // Adds one row per refund item to refundDetRel. Rows are appended without clearing, so a
        // second callback would add duplicates.
        if (datas != null && datas.size() > 0) {
            returnRel.setVisibility(View.VISIBLE);
            for (RefundDetEntity entity : datas) {
                // Inflated with a null parent, so the row takes default layout params when it is
                // added to refundDetRel.
                View view = LayoutInflater.from(this).inflate(R.layout.item_refund_det, null);
                TextView returnFeeTitleValue = view.findViewById(R.id.return_fee_title_value);
                TextView returnFeeValue = view.findViewById(R.id.return_fee_value);
                returnFeeTitleValue.setText(entity.getFundDesc());
                // Prefixes the amount with the yuan sign, e.g. 12.5 is shown as "¥12.5".
                returnFeeValue.setText(String.format("¥%s", entity.getFundAmount()));
                refundDetRel.addView(view);
            }
        } else {
            returnRel.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so no event is delivered to an activity being
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread. Any MessageEvent whose status equals Constans.TRAIN closes this
     * screen, for example after another screen finishes a train order action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (Constans.TRAIN.equals(event.getStatus()))
            finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return from the payment app, opens the pay status screen with the pay way and traffic
        // type, then closes this one.
        if (payOrderEntity != null) {
            Intent intent = new Intent(this, PayStatusActivity.class);
            intent.putExtra("TYPE", payOrderEntity.getPayWay());
            intent.putExtra("TRAFFIC", Constans.TRAIN);
            startActivity(intent);
            finish();
        }
        // Always cleared so the redirect happens at most once per pay attempt, and a plain resume
        // later does nothing.
        payOrderEntity = null;
    }

    @Override
    public void onInstanceDet(List<InstancesOrderEntity> datas) {
        // Hides the instance-order view when the list is null or empty; otherwise it is filled
        // with the list.
        if (datas != null && datas.size() != 0)
            flightInstancesOrderValue.setDataView(datas);
        else
            flightInstancesOrderValue.setVisibility(View.GONE);
    }
}
