/*
 * Shows one train order's details and the actions allowed for its status. initData reads the order
 * id from the intent, and initView sets up the passenger list and asks the presenter for the
 * detail. The presenter answers through onTrainDetailSuc, which stores the order, its status and
 * its passengers, then fills the status, train, passenger, base-info and button sections in that
 * order. The stored status decides which buttons, tips and passenger fields appear. A
 * waiting-for-payment order starts a countdown that ends in a timeout dialog. Tapping the price
 * row opens a fee breakdown built from the order's fee items.
 */
package com.sysafen.line.ui.activitys.train;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.ConstantFlight;
import com.sysafen.line.config.ConstantTrain;
import com.sysafen.line.contracts.order.OrderTrainContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.entitys.OrderBookEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TrainPasgerEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.flight.FeeItemModel;
import com.sysafen.line.model.train.TrainOrderDto;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.order.OrderTrainPresenter;
import com.sysafen.line.ui.activitys.CheckOutActivityV2;
import com.sysafen.line.ui.activitys.order.change.ApplyChangeFlightActivityV2;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.WXUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailTrainActivity extends BaseMvpActivity<OrderTrainPresenter> implements OrderTrainContract.View {

    @BindView(R.id.right_title_value)
    LinearLayout right_title_value;

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;

    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;

    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;

    @BindView(R.id.tv_dep_station)
    TextView tv_dep_station;
    @BindView(R.id.tv_arr_station)
    TextView tv_arr_station;
    @BindView(R.id.tv_dep_time)
    TextView tv_dep_time;
    @BindView(R.id.tv_arr_time)
    TextView tv_arr_time;
    @BindView(R.id.tv_train_num)
    TextView tv_train_num;
    @BindView(R.id.tv_take_time)
    TextView tv_take_time;
    @BindView(R.id.tv_dep_date)
    TextView tv_dep_date;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.rv_passenger)
    RecyclerView rv_passenger;
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_price_hint)
    TextView tv_price_hint;

    @BindView(R.id.btn_refund)
    Button btn_refund;
    @BindView(R.id.btn_change)
    Button btn_change;
    @BindView(R.id.rl_price)
    RelativeLayout rl_price;

    @BindView(R.id.btn_invoice)
    Button btn_invoice;

    @BindView(R.id.rl_cancel)
    RelativeLayout rl_cancel;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.tv_order_cancel)
    TextView tv_order_cancel;
    @BindView(R.id.tv_order_cancel_amount)
    TextView tv_order_cancel_amount;
    @BindView(R.id.tv_global_cancel_tips)
    TextView tv_global_cancel_tips;

    @BindView(R.id.rl_pay)
    RelativeLayout rl_pay;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.btn_pay)
    Button btn_pay;

    /**
     * Only one timer runs at a time: startCountTimer cancels any earlier one, and onDestroy
     * cancels the last.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Null until onTrainDetailSuc stores a loaded order. operationSuc and the confirm callbacks
     * read it without a null check, so they need a loaded order; showFeeItemDialog returns early
     * when it is null.
     */
    private TrainOrderDto mTrainOrderDto;
    /**
     * mOrderStatus is set from the loaded order. The passenger adapter's convert reads it, which
     * works because onTrainDetailSuc assigns it before initPassengerInfo hands the list to the
     * adapter.
     */
    private String mOrderId,mOrderStatus;

    private BaseQuickAdapter mPassengerAdapter;
    /**
     * Replaced by the order's own passenger list on each load; the empty list only covers the time
     * before the first response.
     */
    private List<TrainPasgerEntity> mPassengerList = new ArrayList<>();

    private String TAG = getClass().getSimpleName();

    @Override
    public int setContentViewResId() {
        // Status bar styling is applied here so it is in place before the layout this method
        // returns is used.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_238cfc).navigationBarColor(R.color.white).fitsSystemWindows(true).init();
        return R.layout.activity_order_detail_train;
    }

    @Override
    public OrderTrainPresenter bindPresenter() {
        return new OrderTrainPresenter();
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Android only accepts window feature requests before content is set, which is why this is
        // done in setFeature.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initData() {
        super.initData();
        // The id arrives as the string extra "id". An empty value shows an error toast and closes
        // the screen.
        mOrderId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(mOrderId)){
            ToastUtil.showShortToast("订单有误");
            finish();
        }
    }


    @Override
    public void initListener() {
        super.initListener();

        back_image_value.setOnClickListener(v->{
            finish();
        });

        rl_price.setOnClickListener(v->{
            showFeeItemDialog();
        });

        btn_invoice.setOnClickListener(v->{
            onInvoiceClick();
        });

        btn_change.setOnClickListener(v->{
            onChangeClick();
        });

        btn_cancel.setOnClickListener(v->{
            onCancelClick();
        });

        btn_pay.setOnClickListener(v->{
            onPayClick();
        });

        btn_refund.setOnClickListener(v->{
            onRefundClick();
        });
        tv_order_no.setOnClickListener(v->{
            copyOrderNo();
        });

        // The service entry goes through the shared click listener; onClickListener below routes
        // it by view id.
        right_title_value.setOnClickListener(mCustomClickListener);
    }



    @Override
    public void initView() {

        // The base title is hidden because this layout has its own title bar, back button and
        // right-side entry.
        this.hideTitle();
        titleBarValue.setText("订单详情");

        rv_passenger.setLayoutManager(new LinearLayoutManager(this));
        mPassengerAdapter = new BaseQuickAdapter<TrainPasgerEntity, BaseViewHolder>(R.layout.item_order_detail_passenger_v2){
            @Override
            public void convert(BaseViewHolder baseViewHolder, TrainPasgerEntity item) {
                baseViewHolder.setText(R.id.tv_name,"姓名："+item.getName())
                        .setText(R.id.tv_id_card,"证件号："+item.getIdcNo());
                // Seat text joins the carriage number, seat number and seat name, for example
                // "座位号：" + "05" + "12A" + " " + the seat name.
                baseViewHolder.setText(R.id.tv_code,"座位号："+item.getCatNo() + item.getSeatNo()+" "+item.getSeatName());

                baseViewHolder.setText(R.id.tv_insurance_code,"保单号："+(item.getOrderInsurance() != null ? item.getOrderInsurance().getPolicyNo() : "-"));
                // The insured marker appears only when a policy record exists and its policy
                // number is non-empty. The policy line itself falls back to "-" when there is no
                // policy record.
                baseViewHolder.setVisible(R.id.tv_insurance_status,item.getOrderInsurance() != null && !TextUtils.isEmpty(item.getOrderInsurance().getPolicyNo()));

                // Seat and insurance lines are shown only for ticketed, changed or finished
                // orders; for every other status both are hidden. The status string is compared
                // with the enum constant names.
                if (mOrderStatus.equals(ConstantFlight.OrderStatus.HAS_TICKET.name()) ||
                        mOrderStatus.equals(ConstantFlight.OrderStatus.HAS_CHANGE.name()) ||
                        mOrderStatus.equals(ConstantFlight.OrderStatus.HAS_FINISH.name())) {

                    baseViewHolder.getView(R.id.tv_code).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.tv_insurance_code).setVisibility(item.getOrderInsurance() != null ? View.VISIBLE : View.GONE);
                } else {
                    baseViewHolder.getView(R.id.tv_code).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.tv_insurance_code).setVisibility(View.GONE);
                }

            }

        };
        rv_passenger.setAdapter(mPassengerAdapter);

        // The detail request is the only load started here; its result arrives in
        // onTrainDetailSuc.
        mPresenter.requestOrderDetail(String.valueOf(mOrderId));

    }

    @Override
    public boolean isRealVisible() {
        return false;
    }

    @Override
    public void onClickListener(View v) {

        // The right title area opens customer service; other clicks go on to the base class.
        if (v.getId() == R.id.right_title_value) {
            WXUtils.openService();
        }
        super.onClickListener(v);
    }

    @Override
    public void onPayInfoSuc(PayOrderEntity data) {

    }

    @Override
    public void operationSuc() {
        // After the presenter reports a successful operation, the detail is requested again under
        // the stored order id, so status, buttons and tips are rebuilt from fresh data.
        mPresenter.requestOrderDetail(mTrainOrderDto.getId().toString());
    }

    @Override
    public void cancelOrderSuc(String data) {

    }

    @Override
    public void onDeTokenSuc(String token, PayOrderEntity data) {

    }

    @Override
    public void onTrainListSuc(BaseApiEntity<BaseListEntity<TrainOrderDto>> data) {

    }

    @Override
    public void onTrainDetailSuc(TrainOrderDto data) {

        // A null detail cannot fill any section, so a toast is shown and the screen closes before
        // any field is touched.
        if(data == null){
            ToastUtil.showShortToast("订单数据为空");
            this.finish();
            return;
        }

        mTrainOrderDto = data;
        mOrderStatus = data.getOrderStatus();
        mPassengerList = data.getPassengerList();
        initOrderInfo();
        initTrainInfo();
        initPassengerInfo();
        initOrderBaseInfo();
        initBottomButton(data);
    }

    /**
     * 订单基础信息
     */
    private void initOrderBaseInfo() {
        // The number shown and copied is the payment order number, not the internal id used for
        // requests.
        tv_order_no.setText(mTrainOrderDto.getPayOrderNo());
        tv_create_time.setText(mTrainOrderDto.getCreateTime());
    }

    /**
     * 复制订单号
     */
    private void copyOrderNo() {
        // The text is read back from the view, so it copies whatever initOrderBaseInfo last
        // displayed.
        String orderNo = tv_order_no.getText().toString();
        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("orderNo", orderNo);
        clipboard.setPrimaryClip(clipData);
        ToastUtil.showShortToast("已复制订单号");
    }

    /**
     * 初始化底部按钮
     */
    private void initBottomButton(TrainOrderDto data) {

        // Every action control is hidden first, so reloading after a status change does not leave
        // buttons from the old status visible.
        btn_refund.setVisibility(View.GONE);
        btn_change.setVisibility(View.GONE);
        btn_invoice.setVisibility(View.GONE);
        btn_cancel.setVisibility(View.GONE);
        rl_pay.setVisibility(View.GONE);
        btn_pay.setVisibility(View.GONE);

        switch (mOrderStatus){
            case "WAIT_PAY":
                rl_pay.setVisibility(View.VISIBLE);

                btn_cancel.setVisibility(View.VISIBLE);
                btn_pay.setVisibility(View.VISIBLE);

                // validTime is expected in "yyyy-MM-dd HH:mm:ss" form; characters 11 to 15 are the
                // HH:mm part, so the string must be at least 16 characters long.
                if(!TextUtils.isEmpty(data.getValidTime())){
                    tv_pay.setText("请在"+data.getValidTime().substring(11,16)+"前完成支付");
                } else {
                    // When there is no deadline, the text shows the time five minutes from now in
                    // HH:mm:ss. This matches the 300-second fallback used for the countdown below.
                    Calendar nowTime = Calendar.getInstance();
                    Date nowDate = nowTime.getTime();
                    nowTime.add(Calendar.MINUTE,5);
                    Date afterDate = nowTime.getTime();

                    DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
                    String afterDateStr = dateFormat.format(afterDate);
                    tv_pay.setText("请在"+afterDateStr+"前完成支付");
                }

                // Seconds left equals the deadline minus now, cut to whole seconds. For example, a
                // deadline 90.4 s ahead gives 90. Without a deadline it uses 60*5 = 300.
                int seconds = !TextUtils.isEmpty(data.getValidTime()) ?  (int)(( DateUtils.stringToDate(data.getValidTime(), "yyyy-MM-dd HH:mm:ss").getTime() - new Date().getTime())/1000) : 60*5;
                startCountTimer(seconds);
                break;

            case "HAS_TICKET":
            case "HAS_CHANGE":
                btn_refund.setVisibility(View.VISIBLE);
                break;
            case "HAS_FINISH":
                btn_invoice.setVisibility(View.VISIBLE);
                // A null canInvoiced counts as false, so the button keeps its layout text unless
                // the flag is true.
                if(data.getCanInvoiced() != null && data.getCanInvoiced()){
                    btn_invoice.setVisibility(View.VISIBLE);
                    btn_invoice.setText("报销凭证");
                }

                break;
            case "HAS_REFUND":
            case "REFUNDING":
                // The refund total starts at zero and adds each refundAmount from both the refund
                // items and the other refunds. Either list may be null and is then skipped.
                BigDecimal amount = new BigDecimal(0);
                if(data.getRefundItems() != null){
                    for(int i = 0; i < data.getRefundItems().size(); i ++){
                        amount = amount.add(data.getRefundItems().get(i).getRefundAmount());
                    }
                }

                if(data.getRefundOthers() != null){
                    for(int i = 0; i < data.getRefundOthers().size(); i ++){
                        amount = amount.add(data.getRefundOthers().get(i).getRefundAmount());
                    }
                }

                rl_cancel.setVisibility(View.VISIBLE);
                // The amount shown is the full sum, cents included, formatted with the currency
                // symbol.
                if(amount.doubleValue() > 0){
                    tv_order_cancel.setText("退款金额：");
                    tv_order_cancel_amount.setText(StringUtils.formatRMBSymbolZero(amount.doubleValue()));
                    tv_order_cancel_amount.setVisibility(View.VISIBLE);
                } else {
                    // A total of zero shows a dash inside the label and hides the amount view.
                    tv_order_cancel.setText("退款金额：-");
                    tv_order_cancel_amount.setVisibility(View.GONE);
                }
                tv_global_cancel_tips.setText("原支付渠道自动返还");

                break;
        }

    }

    /**
     * 初始化席位票务信息
     */
    private void initPassengerInfo() {
        // The adapter gets the order's passenger list as its data, and binding those rows reads
        // mOrderStatus.
        mPassengerAdapter.setNewData(mPassengerList);
    }

    /**
     * 列车信息
     */
    private void initTrainInfo() {

        tv_dep_station.setText(mTrainOrderDto.getDepStation());
        tv_arr_station.setText(mTrainOrderDto.getArrStation());

        tv_dep_time.setText(mTrainOrderDto.getDepTime());
        tv_arr_time.setText(mTrainOrderDto.getArrTime());

        tv_train_num.setText(mTrainOrderDto.getTrainNum());
        // takeTime is shown as given after the "历时 " prefix, without reformatting.
        tv_take_time.setText("历时 " + mTrainOrderDto.getTakeTime());
        // The weekday is worked out from the same departure date string and appended after a
        // space.
        tv_dep_date.setText(mTrainOrderDto.getDepDate() + " " +DateUtils.dateToWeek( mTrainOrderDto.getDepDate()));
    }



    /**
     * 订单状态
     */
    private void initOrderInfo() {

        // mOrderStatus must be the exact name of a TrainOrderStatusEnum constant; otherwise
        // Enum.valueOf throws IllegalArgumentException.
        String statusStr = ConstantTrain.TrainOrderStatusEnum.valueOf(mOrderStatus).getDesc();
        String orderTips = getTrainOrderTips(mOrderStatus);

        tv_status.setText(statusStr);

        // The ticket number and the ticket gate lines are made visible only when present;
        // otherwise they keep the visibility set in the layout.
        if (mTrainOrderDto.getTicketNo() != null) {
            tv_order_code.setVisibility(View.VISIBLE);
            String ticketNo = "取票号：" + mTrainOrderDto.getTicketNo();
            tv_order_code.setText(ticketNo);
        }

        if(mTrainOrderDto.getTicketGate() != null){
            tv_ticket_gate.setVisibility(View.VISIBLE);
            tv_ticket_gate.setText("检票口："+mTrainOrderDto.getTicketGate());
        }

        tv_tips.setText(orderTips);
        tv_price_hint.setText("票价：¥");
        // The amount is printed through String.valueOf without currency formatting; the currency
        // sign comes from the hint label.
        tv_price.setText(String.valueOf(mTrainOrderDto.getOrderAmount()));

    }

    @BindView(R.id.tv_ticket_gate)
    TextView tv_ticket_gate;

    /**
     * 订单状态对应的提示语
     */
    private String getTrainOrderTips(String orderStatus) {
        // Maps a status name to the tip line. Ticketed and changed share one tip, and any status
        // not listed, waiting-for-payment included, gets the default thanks line.
        String orderTips = "";
        switch (orderStatus){
            case "HAS_TICKET":
            case "HAS_CHANGE":
                orderTips = "请携带证件乘车，如需报销请提前打印";
                break;
            case "HAS_FINISH":
                orderTips = "您的行程已结束，期待下次与您相遇";
                break;
            case "REFUNDING":
                orderTips = "退票处理中，请耐心等待";
                break;
            case "HAS_REFUND":
                orderTips = "退票已完成，款项将原路返回";
                break;
            default:
                orderTips = "感谢您的使用";
                break;
        }

        return orderTips;
    }

    public void requestTimeout() {
        // Called when the payment countdown ends. The dialog has no cancel button, so the only way
        // out is confirm, which closes this screen and then posts "order_time_out" through
        // EventBusUtils.
        new CommonAlertDialog()
                .setContent("支付超时，请重新下单")
                .setShowCancel(false)
                .setConfirmStr(this.getString(R.string.common_confirm))
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                        EventBusUtils.sendMessage("order_time_out");
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    /**
     * 取消订单
     */
    private void onCancelClick() {

        new CommonAlertDialog()
                .setTitle("提示")
                .setContent("是否取消订单？")
                .setConfirmStr("取消订单")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onConfirm() {
                        // Cancelling is keyed by the payment order number, not by the id. A
                        // success callback from the presenter leads to operationSuc, which reloads
                        // the detail.
                        mPresenter.requestCancelOrder(mTrainOrderDto.getPayOrderNo());
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .showDialog(getSupportFragmentManager());

    }


    /**
     * 改签
     */
    private void onChangeClick() {

        new CommonAlertDialog()
                .setTitle("提示")
                .setContent("是否申请改签？")
                .setConfirmStr("申请改签")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(mContext, ApplyChangeFlightActivityV2.class);
                        // The whole loaded order object is handed to the change screen under the
                        // "bundle" key.
                        intent.putExtra("bundle", mTrainOrderDto);
                        startActivity(intent);
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .showDialog(getSupportFragmentManager());

    }

    /**
     * 退款
     */
    private void onRefundClick() {

        new CommonAlertDialog()
                .setTitle("提示")
                .setContent("是否申请退票？")
                .setConfirmStr("申请退票")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(mContext,ApplyRefundTrainActivity.class);
                        // The refund screen gets only the order id, under "orderId", and is
                        // started from mContext instead of this activity.
                        intent.putExtra("orderId",mTrainOrderDto.getId());
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .showDialog(getSupportFragmentManager());

    }


    /**
     * 开具报销凭证
     */
    private void onInvoiceClick() {

        // Only informs the user; both callbacks are empty, so nothing changes on confirm.
        new CommonAlertDialog()
                .setTitle(getResources().getString(R.string.alert_hint))
                .setContent("报销凭证请到12306开具")
                .setConfirmStr("确定")
                .setShowCancel(false)
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .showDialog(getSupportFragmentManager());



    }

    /**
     * 支付
     */
    private void onPayClick() {
        // The loaded order is serialized to JSON and passed to the checkout screen together with
        // the order amount and a newly created OrderBookEntity, also serialized.
        String trainOrderInfo = GsonUtil.objectToString(mTrainOrderDto);

        OrderBookEntity orderBookEntity = new OrderBookEntity();

        CheckOutActivityV2.newInstance(this,9,mTrainOrderDto.getOrderAmount(),GsonUtil.objectToString(orderBookEntity),trainOrderInfo);

    }


    private CommonCustomViewDialogV2 mFeeItemDialog;
    private void showFeeItemDialog() {

        if(mTrainOrderDto == null){
            return;
        }

        mFeeItemDialog = new CommonCustomViewDialogV2();
        mFeeItemDialog.setTitle("价格明细");
        View feeInfoView = getLayoutInflater().inflate(R.layout.view_fee_item_info, null, false);

        TextView tv_amount = (TextView) feeInfoView.findViewById(R.id.tv_amount);
        tv_amount.setText(StringUtils.formatRMBSymbol(mTrainOrderDto.getOrderAmount()));

        TextView tv_order_time = (TextView) feeInfoView.findViewById(R.id.tv_order_time);
        // The payment time row is shown only for ticketed, changed, finished or cancelled orders,
        // and it shows the order's createTime. For any other status the row is hidden.
        if(mTrainOrderDto.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_TICKET.name()) ||
                mTrainOrderDto.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CHANGE.name()) ||
                mTrainOrderDto.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_FINISH.name()) ||
                mTrainOrderDto.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CANCEL.name())){

            tv_order_time.setText("支付时间：" + mTrainOrderDto.getCreateTime());

        } else {
            tv_order_time.setVisibility(View.GONE);
        }


        /**
         * 显示明细
         */
        RecyclerView rv_fee =  (RecyclerView) feeInfoView.findViewById(R.id.rv_fee);
        rv_fee.setLayoutManager(new LinearLayoutManager(this));
        // Each fee row shows a title and content pair produced by getFeeList.
        BaseQuickAdapter<CustomModel,BaseViewHolder> feeAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_custom_v2) {

            @Override
            public void convert(BaseViewHolder baseViewHolder, CustomModel item) {

                baseViewHolder.setText(R.id.tv_title,item.getTitle())
                        .setText(R.id.tv_content,item.getContent());
            }
        };


        List<CustomModel> list = getFeeList(mTrainOrderDto);
        feeAdapter.setNewData(list);
        rv_fee.setAdapter(feeAdapter);
        feeAdapter.notifyDataSetChanged();

        mFeeItemDialog = new CommonCustomViewDialogV2();
        mFeeItemDialog.setTitle("价格明细");
        mFeeItemDialog.setCustomView(feeInfoView);
        // The dialog shown is the second instance, which carries the fee view; the breakdown
        // layout is attached to it before show.
        new WeakReference<>(mFeeItemDialog).get().show(getSupportFragmentManager(),"CommonCustomViewDialogV2");

    }

    /**
     * 获取费用详情
     */
    private List<CustomModel> getFeeList(TrainOrderDto data) {

        // Returns an empty list when the order is null or has no fee items, so the dialog then
        // shows only the amount and time.
        List<CustomModel> list = new ArrayList<>();

        if(data == null || CollectionUtils.isEmpty(data.getFeeItems())){
            return list;
        }

        // The passenger count used as the multiplier never drops below 1. For example, 2
        // passengers give "× 2人", and an empty or missing passenger list gives "× 1人".
        int num = CollectionUtils.isNotEmpty( data.getPassengerList()) ? data.getPassengerList().size() : 0;
        num = num > 0 ? num : 1;


        List<FeeItemModel> ticketModelList = new ArrayList<>();
        Map<String,FeeItemModel> otherFeeItemMap = new HashMap<>();

        // Null items are skipped. Items in the TRAIN_TICKET category each get their own row, in
        // their original order.
        for(FeeItemModel item : data.getFeeItems()){

            if(item == null){
                continue;
            }

            /**
             * 票费
             */
            if("TRAIN_TICKET".equals(item.getFeeCategory())){
                ticketModelList.add(item);
                continue;
            }

            /**
             * 其他费用
             */
            String itemName = item.getItemName();
            // Other fees are merged by item name, and only the first item with a given name is
            // kept. For example, two "服务费" entries become one row.
            if(!otherFeeItemMap.containsKey(itemName)){
                otherFeeItemMap.put(itemName,item);
            }
        }

        for(FeeItemModel item : ticketModelList){
            CustomModel customModel = new CustomModel();
            customModel.setTitle(item.getItemName());

            // While the order is WAIT_CONFIRM, every row shows "费用待确认" in place of a price.
            if(ConstantFlight.OrderStatus.WAIT_CONFIRM.name().equals(data.getOrderStatus())){
                customModel.setContent("费用待确认");
            } else {
                customModel.setContent(StringUtils.formatRMBSymbol(item.getItemPrice()));
            }
            list.add(customModel);
        }

        // These rows come from a HashMap, so their order is not tied to the order of the fee
        // items.
        for(FeeItemModel item : otherFeeItemMap.values()){
            CustomModel customModel = new CustomModel();
            customModel.setTitle(item.getItemName());

            if(ConstantFlight.OrderStatus.WAIT_CONFIRM.name().equals(data.getOrderStatus())){
                customModel.setContent("费用待确认");
            } else {
                // Other fees are shown as a unit price times the passenger count, for example
                // "¥5.00 × 2人", while ticket rows show the item price alone.
                customModel.setContent(StringUtils.formatRMBSymbol(item.getItemPrice())+ " × "+ num + "人");
            }

            list.add(customModel);
        }

        return list;
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer before destruction stops further ticks and keeps onFinish from
        // opening the timeout dialog after the screen is gone.
        finishDownTimer();
        super.onDestroy();
    }


    private void finishDownTimer() {
        if(mCountDownTimer !=null) {
            mCountDownTimer.cancel();
            mCountDownTimer=null;
        }
    }

    public void startCountTimer(int time) {
        finishDownTimer();
        // The duration is time*1000 ms with a tick every second; for example, 300 gives 300000 ms.
        mCountDownTimer=new CountDownTimer(time*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if(btn_pay != null){
                    SpannableString spannableString = new SpannableString("立即支付\n"+convertTime(millisUntilFinished));
                    // The span starts at index 4, right after the four characters "立即支付", so the
                    // line break and the remaining time are drawn at 10dp under the label.
                    spannableString.setSpan(new AbsoluteSizeSpan(10, true), 4, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    btn_pay.setText(spannableString);
                }
            }

            @Override
            public void onFinish() {
                // When the countdown reaches zero, the timeout dialog is shown.
                requestTimeout();
            }
        }.start();

    }


    public String convertTime(Long time) {
        String ftime = "";
        try {
            int allTime = (int) (time / 1000);
            // Milliseconds become whole seconds, then mm:ss. For example, 125000 ms gives 125 s,
            // shown as "02:05". The hours part is dropped, so 3725 s also shows "02:05".
            int minute = allTime % 3600 / 60;
            int second = allTime % 60;
            ftime = String.format("%02d:%02d", minute, second);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ftime;
    }


}
