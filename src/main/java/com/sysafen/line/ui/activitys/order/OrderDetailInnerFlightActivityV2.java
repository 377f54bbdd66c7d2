/*
 * Shows one flight order loaded by the "id" extra, and lets the user pay, cancel, change, refund,
 * delete, rebook, open invoices or unlock full passenger details from it. initView builds the fee
 * and passenger lists and asks the presenter for the order. onOrderDetailSuc then stores
 * mOrderModel and mOrderStatus, draws the outbound and return legs, sets the status-driven buttons
 * through initOrderInfo, and starts the passenger, refund-list and change-list loads. Those later
 * responses fill mPassengerList, fundDetailDtoV3s and changeOrderList, which the fee dialog and
 * the refund screens read, so what those show depends on which responses have arrived. The payment
 * countdown and the SMS resend countdown share mCountDownTimer.
 */
package com.sysafen.line.ui.activitys.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.config.ConstantFlight;
import com.sysafen.line.contracts.order.OrderDetailFlightContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.dialogs.ImageCodeDialog;
import com.sysafen.line.dialogs.ProxyTipDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.entitys.PlaneOrderEntity;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.ConnectFlightBooking;
import com.sysafen.line.model.flight.FeeItemModel;
import com.sysafen.line.model.flight.FlightChangeDetailModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.FundDetailDtoV3;
import com.sysafen.line.model.flight.FundDetailList;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.model.mine.InvoiceDetailModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.presents.order.OrderDetailFlightPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.CheckOutActivityV2;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.RefundChangeRuleActivityV2;
import com.sysafen.line.ui.activitys.TicketSearchActivity;
import com.sysafen.line.ui.activitys.flight.global.InternationFlightListActivityV2;
import com.sysafen.line.ui.activitys.mine.invoice.ApplyInvoiceV2Activity;
import com.sysafen.line.ui.activitys.mine.invoice.InvoiceDetailFromOrderActivity;
import com.sysafen.line.ui.activitys.order.change.ApplyChangeFlightActivity;
import com.sysafen.line.ui.activitys.order.change.ApplyChangeGlobalFlightDetailActivityV2;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.Utils;
import com.sysafen.line.utils.ValueUtils;
import com.sysafen.line.utils.WXUtils;
import com.sysafen.line.views.FlightInfoViewV3;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * MVP view for the presenter; presenter callbacks such as onOrderDetailSuc, onPassengerSuccess and
 * onProtocol feed the fields below, while refund, change-list, invoice and verification-code
 * requests go straight through NetManager from this class.
 */
public class OrderDetailInnerFlightActivityV2 extends BaseMvpActivity<OrderDetailFlightPresenter> implements OrderDetailFlightContract.View {
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.right_title_value)
    LinearLayout right_title_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    @BindView(R.id.rl_price)
    RelativeLayout rl_price;
    @BindView(R.id.btn_again)
    Button btn_again;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    @BindView(R.id.btn_invoice)
    Button btn_invoice;

    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.btn_pay)
    Button btn_pay;

    @BindView(R.id.rv_passenger)
    RecyclerView rv_passenger;
    @BindView(R.id.rv_fee)
    RecyclerView rv_fee;
    @BindView(R.id.rv_insurance)
    RecyclerView rv_insurance;

    @BindView(R.id.tv_hide_info)
    TextView tv_hide_info;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    @BindView(R.id.btn_change)
    Button btn_change;
    @BindView(R.id.btn_refund)
    Button btn_refund;
    @BindView(R.id.btn_cancel_change)
    Button btn_cancel_change;
    @BindView(R.id.tv_invoice_detail)
    TextView tv_invoice_detail;


    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.tv_price_hint)
    TextView tv_price_hint;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_flag)
    TextView tv_flag;
    @BindView(R.id.tv_flag_back)
    TextView tv_flag_back;
    @BindView(R.id.tv_title_info)
    TextView tv_title_info;
    @BindView(R.id.tv_back_title_info)
    TextView tv_back_title_info;
    @BindView(R.id.ll_back_info)
    LinearLayout ll_back_info;
    @BindView(R.id.tv_gov_buy)
    TextView tv_gov_buy;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.ll_flight_info)
    LinearLayout ll_flight_info;
    @BindView(R.id.ll_back_flight_info)
    LinearLayout ll_back_flight_info;
    @BindView(R.id.tv_global_invoice_tips)
    TextView tv_global_invoice_tips;
    @BindView(R.id.tv_order_invoice)
    TextView tv_order_invoice;
    @BindView(R.id.ll_insurance)
    LinearLayout ll_insurance;

    @BindView(R.id.rl_global_pay)
    RelativeLayout rl_global_pay;
    @BindView(R.id.tv_global_pay)
    TextView tv_global_pay;
    @BindView(R.id.tv_global_pay_tips)
    TextView tv_global_pay_tips;
    @BindView(R.id.rl_global_change)
    RelativeLayout rl_global_change;
    @BindView(R.id.tv_global_change_tips)
    TextView tv_global_change_tips;
    @BindView(R.id.rl_global_cancel)
    RelativeLayout rl_global_cancel;
    @BindView(R.id.rl_global_invoice)
    RelativeLayout rl_global_invoice;
    @BindView(R.id.tv_global_cancel_tips)
    TextView tv_global_cancel_tips;
    @BindView(R.id.tv_order_cancel)
    TextView tv_order_cancel;
    @BindView(R.id.tv_order_cancel_amount)
    TextView tv_order_cancel_amount;
    @BindView(R.id.tv_cancel_detail)
    TextView tv_cancel_detail;
    @BindView(R.id.tv_contact_phone)
    TextView tv_contact_phone;
    @BindView(R.id.tv_change_detail)
    TextView tv_change_detail;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.tv_change_refund)
    TextView tv_change_refund;
    @BindView(R.id.btn_apply_cancel)
    Button btn_apply_cancel;
    @BindView(R.id.tv_order_change)
    TextView tv_order_change;
    @BindView(R.id.tv_order_no_copy)
    TextView tv_order_no_copy;
    /**
     * Simple class name of the runtime class, computed once per instance; nothing shown here reads
     * it.
     */
    private String TAG = getClass().getSimpleName();

    /**
     * Order id taken from the "id" intent extra; used for the detail, passenger and change-list
     * requests, for deletion and in the JSON body of the passenger unlock request.
     */
    private String mOrderId;
    /**
     * Order record taken from the FlightChangeDetailModel in onChangeFlightInfoSuc; it is only
     * stored there.
     */
    private PlaneOrderEntity.RecordsBean mNewChangeModel;
    /**
     * Shared with mOrderModel via setPassengerList. Its size is the count printed on every fee line.
     */
    private List<PassengersModel> mPassengerList = new ArrayList<>(); // 乘机人列表
    /**
     * Adapter for the inline fee list; onPassengerSuccess reloads it once the passenger count is
     * known, because every fee line multiplies by that count.
     */
    private BaseQuickAdapter mFeeAdapter;
    private BaseQuickAdapter mPassengerAdapter;

    /**
     * Kept in a field so the confirm button's listener can dismiss the dialog after sending the
     * unlock request.
     */
    private CommonCustomViewDialogV2 mHideInfoDialog;
    /**
     * Protocol text or link delivered by onProtocol after onFlightDetailSuccess asks the presenter
     * for it; it stays null until that callback runs, and showProxyDialog passes whatever it holds
     * at the time.
     */
    private String mProtocolUrl;
    private CommonCustomViewDialogV2 mFeeItemDialog;
    /**
     * Main order shown on the page, set in onOrderDetailSuc before anything else reads it; most
     * click handlers dereference it, so they depend on that response having arrived.
     */
    private OrderFlightDetailModel mOrderModel;
    /**
     * Change order set by onChangeOrderDetailSuc after its segments have been swapped for matching
     * original ones; when present it takes priority for the change button and for redrawing the
     * outbound leg on expand.
     */
    private OrderFlightDetailModel mChangeOrderModel;
    /**
     * Raw status string of mOrderModel, compared with ConstantFlight.OrderStatus names in
     * initOrderInfo, in the pay handlers, in showFeeItemDialog and in setRefundList.
     */
    private String mOrderStatus;
    /**
     * Arrival date and time of the leg drawn last; initGoInfo writes them and initBackInfo
     * overwrites them for a round trip.
     */
    private String mArrTime;
    private String mArrDate;
    /**
     * Combined with ValueUtils.isInnerAir in initGoInfo to show tv_gov_buy; as an unset boolean
     * field it starts false.
     */
    private boolean mGov;
    /**
     * Single timer slot shared by the payment countdown and the SMS resend countdown; both start
     * methods call finishDownTimer first, so starting one cancels the other.
     */
    private CountDownTimer mCountDownTimer;
    private CommonCustomViewDialogV2 mConnectTipsDialog;
    /**
     * Image-code dialog kept so a refresh can update the picture in the visible dialog instead of
     * opening another, and so a passed check can dismiss it.
     */
    ImageCodeDialog imageCodeDialog;
    private BaseQuickAdapter mInsuranceAdapter;
    /**
     * Change records from getChangeList; cleared and refilled on each success, read when building
     * the fee dialog and the refund-detail bundles.
     */
    List<OrderFlightDetailModel> changeOrderList = new ArrayList<>();
    /**
     * Refund groups appended by setRefundList; read by the refund sections of the fee dialog.
     */
    List<FundDetailDtoV3> fundDetailDtoV3s=new ArrayList<>();
    /**
     * Invoice records of this order, filled only by getInvoiceDetail; a non-empty list makes the
     * invoice button and tv_invoice_detail open the invoice detail page instead of the apply
     * dialog.
     */
    List<InvoiceDetailModel> dataList;
    @Override
    public void setFeature() {
        super.setFeature();
        // Requests a window without the system title bar; window features have to be requested
        // before the content view is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public int setContentViewResId() {
        // Sets a dark status-bar font on the blue status-bar color with a white navigation bar and
        // fitsSystemWindows, while the layout id is being returned to the base class.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.color_238cfc)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true).init();
        return R.layout.activity_order_detail_flight_v2;
    }

    @Override
    public OrderDetailFlightPresenter bindPresenter() {
        return new OrderDetailFlightPresenter();
    }

    @Override
    public void initData() {
        super.initData();

        getIntent().getStringExtra("Json");
        mOrderId = getIntent().getStringExtra("id");
        // An empty or missing id cannot be loaded, so a toast is shown and the activity finishes.
        if (TextUtils.isEmpty(mOrderId)) {
            ToastUtil.showShortToast("订单有误");
            finish();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Every view registered here has a matching case in the switch of onClickListener below.
        back_image_value.setOnClickListener(mCustomClickListener);
        rl_price.setOnClickListener(mCustomClickListener);
        btn_cancel_change.setOnClickListener(mCustomClickListener);
        btn_invoice.setOnClickListener(mCustomClickListener);
        btn_change.setOnClickListener(mCustomClickListener);
        btn_refund.setOnClickListener(mCustomClickListener);
        btn_delete.setOnClickListener(mCustomClickListener);
        btn_again.setOnClickListener(mCustomClickListener);
        btn_cancel.setOnClickListener(mCustomClickListener);
        btn_pay.setOnClickListener(mCustomClickListener);
        right_title_value.setOnClickListener(mCustomClickListener);
        tv_hide_info.setOnClickListener(mCustomClickListener);
        tv_agreement.setOnClickListener(mCustomClickListener);
        tv_order_no_copy.setOnClickListener(mCustomClickListener);
        btn_apply_cancel.setOnClickListener(mCustomClickListener);
        tv_cancel_detail.setOnClickListener(mCustomClickListener);
        tv_change_detail.setOnClickListener(mCustomClickListener);
        tv_invoice_detail.setOnClickListener(mCustomClickListener);
        tv_change_refund.setOnClickListener(mCustomClickListener);
        rl_global_pay.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        // Sets up the two inline lists before the request is sent, so the adapters already exist
        // when onOrderDetailSuc and onPassengerSuccess fill them.
        hideTitle();
        titleBarValue.setText("订单详情");
        //fee
        rv_fee.setLayoutManager(new LinearLayoutManager(this));
        // Shows CustomModel title and content pairs as produced by getFeeList.
        mFeeAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_custom_v2) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_content, item.getContent());
            }
        };
        rv_fee.setAdapter(mFeeAdapter);

        //passenger
        rv_passenger.setLayoutManager(new LinearLayoutManager(this));
        // Binds one passenger row; the shown name, ticket number and policy number depend on the
        // order status held in mOrderModel.
        mPassengerAdapter = new BaseQuickAdapter<PassengersModel, BaseViewHolder>(R.layout.item_order_detail_passenger_v2) {
            @Override
            public void convert(BaseViewHolder helper, PassengersModel item) {
                // Picks a display name: a Chinese name when only that is set, otherwise
                // "LastName/FirstName"; for example lastName "LI" and firstName "MING" give
                // "LI/MING". An identity card forces the Chinese name, and an empty or blank Latin
                // name falls back to the Chinese name too.
                String cnName = "";
                String enName = "";
                if (!TextUtils.isEmpty(item.getName())) {
                    cnName = item.getName();
                }
                if (!TextUtils.isEmpty(item.getLastName())) {
                    enName = item.getLastName() + "/" + (TextUtils.isEmpty(item.getFirstName()) ? "" : item.getFirstName());
                }
                if (TextUtils.equals(item.getIdcType(), "IDCARD")) {
                    enName = cnName;
                }
                String name = TextUtils.isEmpty(enName.trim()) ? cnName : enName;
                //可能会有保险信息 或 保险节点信息乱
                InstancesOrderEntity orderInsurance = item.getOrderInsurance();
                // The insurance status label needs both an insurance record and a non-empty policy
                // number.
                boolean vis = orderInsurance != null &&
                        !TextUtils.isEmpty(item.getOrderInsurance().getPolicyNo());
                helper.setVisible(R.id.tv_insurance_status, vis);

                helper.setText(R.id.tv_name, name) //优先取中文名
                        .setText(R.id.tv_id_card,
                                item.getIdcTypeTxt() + "："
                                        + item.getIdcNo());
                // Ticket and policy numbers are shown only for ticketed, changed or finished
                // orders; in any other status the three views are hidden. mOrderModel is set by
                // then, because rows are only bound after onPassengerSuccess, which runs after the
                // order has loaded.
                if (mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_TICKET.name()) || mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CHANGE.name()) || mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_FINISH.name())) {
                    helper.setText(R.id.tv_insurance_code,
                            "保单号：" +
                                    (item.getOrderInsurance() != null ? item.getOrderInsurance().getPolicyNo() : "-"));
                    helper.setText(R.id.tv_code, "票号：" +
                            (!TextUtils.isEmpty(item.getTicketNo()) ? item.getTicketNo() : "-"));
                    // Policy line is visible whenever an insurance record exists, even when its
                    // policy number is missing, while the ticket line and the insurance block both
                    // need a ticket number.
                    helper.getView(R.id.tv_insurance_code).setVisibility(item.getOrderInsurance() != null ? View.VISIBLE : View.GONE);
                    helper.getView(R.id.tv_code).setVisibility(!TextUtils.isEmpty(item.getTicketNo()) ? View.VISIBLE : View.GONE);
                    helper.getView(R.id.ll_insurance).setVisibility(TextUtils.isEmpty(item.getTicketNo()) ? View.GONE : View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_insurance_code).setVisibility(View.GONE);
                    helper.getView(R.id.tv_code).setVisibility(View.GONE);
                    helper.getView(R.id.ll_insurance).setVisibility(View.GONE);
                }
            }
        };
        rv_passenger.setAdapter(mPassengerAdapter);

        //request
        mPresenter.getOrderInfo(mOrderId);


    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        // Every case except back, customer service, copy and dial reads mOrderModel, so these
        // clicks rely on the order having loaded.
        switch (v.getId()) {
            case R.id.tv_agreement://协议
                showProxyDialog();
                break;
            case R.id.back_image_value://返回
                finish();
                break;
            case R.id.right_title_value://客服
                WXUtils.openService();
                break;
            case R.id.tv_hide_info://查看完整乘机人信息
                showHindInfoDialog(mOrderModel);
                break;
            case R.id.rl_price://详细费用
                showFeeItemDialog(mOrderModel);
                break;
            case R.id.btn_cancel_change://取消改签
                // Canceling a change needs the pending change payment order; with none, the click
                // does nothing.
                if (mOrderModel.getChangeWayPayOrder() != null) {
                    showCancelChangeDialog(mOrderModel.getChangeWayPayOrder());
                }
                break;
            case R.id.btn_invoice://发票
                // dataList is only filled for finished, already invoiced orders (see
                // getInvoiceDetail); then the invoice detail page opens, otherwise the user is
                // asked whether to apply for an invoice.
                if (dataList != null && dataList.size() > 0) {
                    toPage(InvoiceDetailFromOrderActivity.class,mOrderModel.getId());

                } else {
                    showInvoiceDialog(mOrderModel);
                }
                break;
            case R.id.btn_change://改签
                // Once the change order has loaded, a new change request starts from it rather
                // than from the original order.
                if (mChangeOrderModel != null) {
                    showChangeDialog(mChangeOrderModel);
                } else {
                    showChangeDialog(mOrderModel);
                }
                break;
            case R.id.btn_refund://退票
                showRefundDialog(mOrderModel);
                break;
            case R.id.btn_pay://立即支付
                // In CHANGE_WAIT_PAY the pending change payment order is serialized and saved
                // under the shared preference key and its amount is paid; otherwise the whole
                // order and its amount are used. The saved JSON and the code 7 go to
                // CheckOutActivityV2.
                if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.CHANGE_WAIT_PAY.name())) {
                    SPUtils.getInstance().put("flight_internation_flight_order_detail", GsonUtil.objectToString(mOrderModel.getChangeWayPayOrder()));
                    CheckOutActivityV2.newInstance(this, 7, mOrderModel.getChangeWayPayOrder().getOrderAmount(), null);
                } else {
                    SPUtils.getInstance().put("flight_internation_flight_order_detail", GsonUtil.objectToString(mOrderModel));
                    CheckOutActivityV2.newInstance(this, 7, mOrderModel.getOrderAmount(), null);
                }
                break;
            case R.id.btn_cancel://取消订单
                // Asks for confirmation first; on confirm the presenter cancels by the pay order
                // number, and cancelOrderSuc then returns to the order list.
                new CommonAlertDialog()
                        .setTitle(getResources().getString(R.string.alert_hint))
                        .setContent("是否取消订单?")
                        .setConfirmStr("取消订单")
                        .setListener(new CommonAlertDialog.CallBackListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                mPresenter.requestCancelPay(mOrderModel.getPayOrderNo());
                            }
                        })
                        .showDialog(getSupportFragmentManager());

                break;
            case R.id.btn_again://再次预订
                showAgainDialog(mOrderModel);
                break;
            case R.id.btn_delete://删除
                showDeleteDialog(mOrderModel);
                break;
            case R.id.tv_order_no_copy://订单复制
                // Copies the text shown in tv_order_no, which initGoInfo fills with the pay order
                // number, under the clip label "label"; a missing clipboard service shows a
                // failure toast instead.
                String text = tv_order_no.getText().toString();
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("label", text);
                if (cm != null) {
                    cm.setPrimaryClip(mClipData);
                    Toast.makeText(getApplicationContext(), "已复制到剪贴板", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "复制失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_apply_cancel://申请退废
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed and the user still has to place the call.
                String phoneNumber = "400-000-0000";
                if (!TextUtils.isEmpty(phoneNumber)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + "400-000-0000"));
                    startActivity(intent);
                }
                break;
            case R.id.tv_change_detail://改签详情
                // Passes the whole order as a Serializable plus its id to the change detail
                // screen.
                Intent changeIntent = new Intent(mContext, ApplyChangeGlobalFlightDetailActivityV2.class);
                Bundle changeBundle = new Bundle();
                changeBundle.putSerializable("bundle", mOrderModel);

                changeIntent.putExtras(changeBundle);
                changeIntent.putExtra("orderId", mOrderModel.getId());
                mContext.startActivity(changeIntent);
                break;
            case R.id.tv_invoice_detail:
                if (dataList != null && dataList.size() > 0) {
                    toPage(InvoiceDetailFromOrderActivity.class,mOrderModel.getId());

                }
                break;
            // Opens the refund and change rules screen with type 2, the order id and the
            // serialized order.
            case R.id.tv_change_refund://查看退改规则
                if (mOrderModel != null) {
                    Bundle refundBundle = new Bundle();
                    refundBundle.putInt("type", 2);
                    refundBundle.putString("orderId", mOrderModel.getId());
                    refundBundle.putSerializable("bundle", mOrderModel);
                    Intent intent = new Intent(this, RefundChangeRuleActivityV2.class);
                    intent.putExtras(refundBundle);
                    startActivity(intent);
                }
                break;
            case R.id.tv_cancel_detail:
                // Before opening refund details, the order's fee items are replaced by a fresh
                // list built from the change records: for each record that has a change order,
                // that change order's items are added first when it has no further change, then
                // the record's own items. This changes mOrderModel itself, so a later
                // getFeeList(mOrderModel) shows the merged items.
                Intent cancelIntent = new Intent(mContext, ApplyRefundGlobalFlightDetailActivityV2.class);
                Bundle cancelBundle = new Bundle();
                if (changeOrderList != null && changeOrderList.size() > 0) {
                    mOrderModel.setFeeItems(new ArrayList<>());
                    for (OrderFlightDetailModel orderFlightDetailModel : changeOrderList) {
                        if (orderFlightDetailModel.getChangeOrder() != null) {
                            if (orderFlightDetailModel.getChangeOrder().getChangeOrder() == null) {
                                mOrderModel.getFeeItems().addAll(orderFlightDetailModel.getChangeOrder().getFeeItems());
                            }
                            mOrderModel.getFeeItems().addAll(orderFlightDetailModel.getFeeItems());
                        }

                    }
                }
                cancelBundle.putSerializable("bundle", mOrderModel);
                // The shared passenger list is sent as a Serializable cast; onPassengerSuccess
                // fills it, and before that it is empty.
                cancelBundle.putSerializable("passenger", (Serializable) mPassengerList);

                cancelIntent.putExtras(cancelBundle);
                cancelIntent.putExtra("orderId", mOrderModel.getId());
                mContext.startActivity(cancelIntent);
                break;
            case R.id.rl_global_pay:
                // The banner only navigates while a change payment is pending; in other statuses a
                // tap does nothing.
                if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.CHANGE_WAIT_PAY.name())) {
                    Intent changePayIntent = new Intent(mContext, ApplyChangeGlobalFlightDetailActivityV2.class);
                    Bundle changePayBundle = new Bundle();
                    changePayBundle.putSerializable("bundle", mOrderModel);
                    changePayIntent.putExtras(changePayBundle);
                    changePayIntent.putExtra("orderId", mOrderModel.getId());
                    mContext.startActivity(changePayIntent);
                }
                break;
        }
    }

    private void showInvoiceDialog(OrderFlightDetailModel mOrderModel) {
        // On confirm opens the invoice application screen with no order data attached.
        new CommonAlertDialog()
                .setTitle(getResources().getString(R.string.alert_hint))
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
                .showDialog(getSupportFragmentManager());
    }

    private void showAgainDialog(OrderFlightDetailModel item) {

        // On confirm opens the international flight list for global orders (cities as JSON
        // CityModel values carrying only the city name) or the domestic search (plain city names),
        // carrying the gov and return-trip flags.
        new CommonAlertDialog()
                .setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否再次预订?")
                .setConfirmStr("再次预订")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        Intent intent;
                        if (item.isGlobal()) {
                            CityModel depCityModel = new CityModel();
                            depCityModel.setCityName(item.getDepCity());
                            CityModel arrCityModel = new CityModel();
                            arrCityModel.setCityName(item.getArrCity());
                            intent = new Intent(mContext, InternationFlightListActivityV2.class);
                            intent.putExtra("depCity", GsonUtil.objectToString(depCityModel));
                            intent.putExtra("arrCity", GsonUtil.objectToString(arrCityModel));
                        } else {
                            intent = new Intent(mContext, TicketSearchActivity.class);
                            intent.putExtra("depCityName", item.getDepCity());
                            intent.putExtra("arrCityName", item.getArrCity());
                        }

                        intent.putExtra("gov", item.isGov());
                        intent.putExtra("returnWay", item.getReturn());
                        // When DateUtils.compareTime returns 1 for today against the booked
                        // departure date, the dates are replaced by getFormatToday with offsets 2
                        // and 4; otherwise the booked departure date is reused, and a return date
                        // is sent only when a second leg exists in the sub list.
                        if (DateUtils.compareTime(DateUtils.getFormatToday("yyyy-MM-dd"), item.getDepDate(), "yyyy-MM-dd") == 1) {
                            intent.putExtra("depDate", DateUtils.getFormatToday("yyyy-MM-dd", 2L));
                            intent.putExtra("retDate", DateUtils.getFormatToday("yyyy-MM-dd", 4L));
                        } else {
                            intent.putExtra("depDate", item.getDepDate());
                            if (item.getSubList() != null && item.getSubList().size() > 1) {
                                intent.putExtra("retDate", item.getSubList().get(1).getDepDate());
                            }

                        }
                        mContext.startActivity(intent);
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    private void showCancelChangeDialog(OrderFlightDetailModel item) {
        // Cancels the change by the pay order number of the change payment order handed in, not by
        // that of the main order.
        new CommonAlertDialog()
                .setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否取消改签?")
                .setConfirmStr("取消改签")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        mPresenter.requestCancelPay(item.getPayOrderNo());
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    private void showDeleteDialog(OrderFlightDetailModel item) {
        // Deletion goes by mOrderId from the intent; deleteOrderSuc then returns to the order
        // list.
        new CommonAlertDialog()
                .setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否删除订单?")
                .setConfirmStr("删除订单")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        mPresenter.requestDeleteOrder(mOrderId + "");
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    private void showChangeDialog(OrderFlightDetailModel item) {
        // The chosen order goes to ApplyChangeFlightActivity as a JSON string under "bundle", not
        // as a Serializable.
        new CommonAlertDialog()
                .setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否申请改签?")
                .setConfirmStr("申请改签")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(mContext, ApplyChangeFlightActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("bundle", GsonUtil.objectToString(item));
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    private void showRefundDialog(OrderFlightDetailModel item) {
        // Same hand-off as the change dialog: the order travels as JSON under "bundle" to
        // ApplyRefundFlightActivity.
        new CommonAlertDialog()
                .setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否申请退票?")
                .setConfirmStr("申请退票")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(mContext, ApplyRefundFlightActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("bundle", GsonUtil.objectToString(item));
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    public void onFlightDetailSuccess(OrderFlightDetailModel mFlightModel, boolean isChange) {
        // Renders the flight legs and the agreement text; isChange is true when the order carries
        // a change order id, and only then is a change payment still in WAIT_PAY announced in the
        // pay banner.
        if (mFlightModel != null) {
            if (isChange) {
                if (mFlightModel.getChangeWayPayOrder() != null) {
                    if (mFlightModel.getChangeWayPayOrder().getOrderStatus().equals(ConstantFlight.OrderStatus.WAIT_PAY.name())) {
                        rl_global_pay.setVisibility(View.VISIBLE);
                        tv_global_pay.setText("该订单下有改签操作");
                        tv_global_pay_tips.setText("改签费用待支付");

                    }

                }
            }
            // Reached from onOrderDetailSuc, which has already assigned mOrderModel, so this
            // checks the new order. A sub list of two or more entries is treated as a round trip:
            // leg 0 is drawn as the outbound block and leg 1 as the return block.
            if (mOrderModel.getSubList() != null && mOrderModel.getSubList().size() > 1) {
                this.mOrderModel = mFlightModel;
                //去程
                initGoInfo(mOrderModel.getSubList().get(0));

                // The protocol request and the airline name in the agreement both come from the
                // first leg's booking info.
                mPresenter.getProtocolDatas(mOrderModel.getSubList().get(0).getBookingInfo().getProtocolUrl(), mOrderModel.getSubList().get(0).getBookingInfo().getAirCode());
                SpannableStringBuilder spannableString = new SpannableStringBuilder("点击提交订单表示已阅读并同意" + mOrderModel.getSubList().get(0).getBookingInfo().getAirName() + "国内运输总条件、锂电池及危险品乘机须知、内容声明、航空意外险、个人信息授权声明、中华人民共和国民用航空法");
                // Only the leading "have read and agree" phrase is grayed, using its own length as
                // the span end; the airline name and the document list keep the default color.
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_gray_hint)), 0, "点击提交订单表示已阅读并同意".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_agreement.setText(spannableString);
                //返程
                initBackInfo(mOrderModel.getSubList().get(1), false);
            } else {
                this.mOrderModel = mFlightModel;

                //去程
                initGoInfo(mFlightModel);

                // One-way orders take the airline name and protocol data from the order's own
                // booking info rather than from a sub leg.
                SpannableStringBuilder spannableString = new SpannableStringBuilder("点击提交订单表示已阅读并同意" + mOrderModel.getBookingInfo().getAirName() + "国内运输总条件、锂电池及危险品乘机须知、内容声明、航空意外险、个人信息授权声明、中华人民共和国民用航空法");
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_gray_hint)), 0, "点击提交订单表示已阅读并同意".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_agreement.setText(spannableString);
                mPresenter.getProtocolDatas(mOrderModel.getBookingInfo().getProtocolUrl(), mOrderModel.getBookingInfo().getAirCode());
            }

        }
    }


    private void initGoInfo(OrderFlightDetailModel mFlightModel) {
        // Clears the outbound container first, because this runs again when the change order
        // arrives and would otherwise stack a second set of views.
        ll_flight_info.removeAllViews();
        if (mFlightModel != null) {
            mArrDate = mFlightModel.getArrDate();
            mArrTime = mFlightModel.getArrTime();
            // Title reads "MM-dd", weekday, "from-to" and total duration, separated by tabs. For
            // connections the date comes from the first segment while the weekday still uses the
            // order's departure date.
            if (mFlightModel.getConnectFlight() != null && mFlightModel.getConnectFlight().size() > 0) {
                String date = DateUtils.stringToDateFormat(mFlightModel.getConnectFlight().get(0).getDepDate(), "yyyy-MM-dd", "MM-dd");
                String title = date + "\t" + DateUtils.dateToWeek(mFlightModel.getDepDate()) + "\t" + mFlightModel.getDepCity() + "-" + mFlightModel.getArrCity() + "\t" + "总时长" + DateUtils.minutesTohoursCH(mFlightModel.getBookingInfo().getFlyTime());
                tv_title_info.setText(title);
            } else {
                String date = DateUtils.stringToDateFormat(mFlightModel.getDepDate(), "yyyy-MM-dd", "MM-dd");
                String title = date + "\t" + DateUtils.dateToWeek(mFlightModel.getDepDate()) + "\t" + mFlightModel.getDepCity() + "-" + mFlightModel.getArrCity() + "\t" + "总时长" + DateUtils.minutesTohoursCH(mFlightModel.getBookingInfo().getFlyTime());
                tv_title_info.setText(title);
            }
            // Shown only when isInnerAir accepts the airline code and mGov is true.
            tv_gov_buy.setVisibility(ValueUtils.isInnerAir(mFlightModel.getBookingInfo().getAirCode()) && mGov ? View.VISIBLE : View.GONE);


            tv_order_no.setText(mFlightModel.getPayOrderNo());
            tv_create_time.setText(mFlightModel.getOrderTime());
            // Draws the legs collapsed; expanding later calls initFlightInfoView again with true.
            initFlightInfoView(mFlightModel, false);
        }
    }

    //去程底部提示
    private void addBottomView(OrderFlightDetailModel model, boolean isExpand) {
        View bottomView = getLayoutInflater().inflate(R.layout.view_internation_connect_hint_v2, null);
        TextView tv_connect_hint_gat = bottomView.findViewById(R.id.tv_connect_hint_gat);
        TextView tv_connect_hint_1 = bottomView.findViewById(R.id.tv_connect_hint_1);
        TextView tv_connect_hint_2 = bottomView.findViewById(R.id.tv_connect_hint_2);
        TextView tv_connect_hint_3 = bottomView.findViewById(R.id.tv_connect_hint_3);
        TextView tv_connect_hint_4 = bottomView.findViewById(R.id.tv_connect_hint_4);
        TextView tv_connect_title = bottomView.findViewById(R.id.tv_connect_title);
        // Collapsed blocks keep each hint to one line, expanded ones let it wrap; the arrow icon
        // shows the state.
        tv_connect_hint_1.setSingleLine(!isExpand);
        tv_connect_hint_2.setSingleLine(!isExpand);
        tv_connect_hint_3.setSingleLine(!isExpand);
        tv_connect_hint_4.setSingleLine(!isExpand);
        tv_connect_hint_gat.setSingleLine(!isExpand);
        ImageView iv_arrow = bottomView.findViewById(R.id.iv_arrow);
        RelativeLayout rl_view = bottomView.findViewById(R.id.rl_view);
        iv_arrow.setBackgroundResource(!isExpand ? R.drawable.icon_arrow_down : R.drawable.icon_arrow_up);
        model.getBookingInfo().toString();
        String title = "";
        int hintType;
        if (model.isHasConnect()) {
            // The first 5 characters, the label before the colon, are colored main blue; the
            // baggage hint below colors its first 7 characters the same way.
            SpannableString connectHint = StringUtils.getSpanText(new SpannableString("联程提醒：根据航空公司规定，航班需按顺序使用，若未乘坐前段航班，后续航班存在无法登机风险。").toString(), getResources().getColor(R.color.color_main_blue), 0, 5);
            tv_connect_hint_3.setVisibility(View.VISIBLE);
            title = title + "【联程提醒】";
            tv_connect_hint_3.setText(connectHint);
            SpannableString baggageHint = StringUtils.getSpanText(new SpannableString("托运行李提醒：请您在办理行李托运时，向值机柜台了解行李是否直达。").toString(), getResources().getColor(R.color.color_main_blue), 0, 7);
            tv_connect_hint_4.setVisibility(View.VISIBLE);
            title = title + "【托运行李提醒】";
            tv_connect_hint_4.setText(baggageHint);
            hintType = 2;
        } else {
            hintType = 0;
        }
        if (hintType == 1) {
            tv_connect_hint_gat.setSingleLine(false);
            tv_connect_hint_1.setSingleLine(false);
            iv_arrow.setVisibility(View.GONE);
        } else if (hintType == 2) {
            iv_arrow.setVisibility(View.VISIBLE);
            rl_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_flight_info.removeView(bottomView);
                }
            });
        } else {
            tv_connect_title.setText(title);
            rl_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_flight_info.removeView(bottomView);
                }
            });
            if (isExpand) {
                tv_connect_title.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(tv_connect_hint_gat.getText())) {
                    tv_connect_hint_gat.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(tv_connect_hint_1.getText())) {
                    tv_connect_hint_1.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(tv_connect_hint_2.getText())) {
                    tv_connect_hint_2.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(tv_connect_hint_3.getText())) {
                    tv_connect_hint_3.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(tv_connect_hint_4.getText())) {
                    tv_connect_hint_4.setVisibility(View.VISIBLE);
                }
            } else {
                tv_connect_title.setVisibility(View.VISIBLE);
                tv_connect_hint_gat.setVisibility(View.GONE);
                tv_connect_hint_1.setVisibility(View.GONE);
                tv_connect_hint_2.setVisibility(View.GONE);
                tv_connect_hint_3.setVisibility(View.GONE);
                tv_connect_hint_4.setVisibility(View.GONE);
            }
        }
        ll_flight_info.addView(bottomView);
    }

    //返程底部提示
    private void addBackBottomView(OrderFlightDetailModel model, boolean isExpand) {
        // Same hint block as addBottomView, but appended to and removed from the return container
        // ll_back_flight_info.
        View bottomView = getLayoutInflater().inflate(R.layout.view_internation_connect_hint_v2, null);
        TextView tv_connect_hint_gat = bottomView.findViewById(R.id.tv_connect_hint_gat);
        TextView tv_connect_hint_1 = bottomView.findViewById(R.id.tv_connect_hint_1);
        TextView tv_connect_hint_2 = bottomView.findViewById(R.id.tv_connect_hint_2);
        TextView tv_connect_hint_3 = bottomView.findViewById(R.id.tv_connect_hint_3);
        TextView tv_connect_hint_4 = bottomView.findViewById(R.id.tv_connect_hint_4);
        TextView tv_connect_title = bottomView.findViewById(R.id.tv_connect_title);
        tv_connect_hint_1.setSingleLine(!isExpand);
        tv_connect_hint_2.setSingleLine(!isExpand);
        tv_connect_hint_3.setSingleLine(!isExpand);
        tv_connect_hint_4.setSingleLine(!isExpand);
        tv_connect_hint_gat.setSingleLine(!isExpand);
        ImageView iv_arrow = bottomView.findViewById(R.id.iv_arrow);
        RelativeLayout rl_view = bottomView.findViewById(R.id.rl_view);
        iv_arrow.setBackgroundResource(!isExpand ? R.drawable.icon_arrow_down : R.drawable.icon_arrow_up);
        String title = "";
        int hintType;
        if (model.isHasConnect()) {
            SpannableString connectHint = StringUtils.getSpanText(new SpannableString("联程提醒：根据航空公司规定，航班需按顺序使用，若未乘坐前段航班，后续航班存在无法登机风险。").toString(), getResources().getColor(R.color.color_main_blue), 0, 5);
            tv_connect_hint_3.setVisibility(View.VISIBLE);
            title = title + "【联程提醒】";
            tv_connect_hint_3.setText(connectHint);
            SpannableString baggageHint = StringUtils.getSpanText(new SpannableString("托运行李提醒：请您在办理行李托运时，向值机柜台了解行李是否直达。").toString(), getResources().getColor(R.color.color_main_blue), 0, 7);
            tv_connect_hint_4.setVisibility(View.VISIBLE);
            title = title + "【托运行李提醒】";
            tv_connect_hint_4.setText(baggageHint);
            hintType = 2;
        } else {
            hintType = 0;
        }
        if (hintType == 1) {
            tv_connect_hint_gat.setSingleLine(false);
            tv_connect_hint_1.setSingleLine(false);
            iv_arrow.setVisibility(View.GONE);
        } else if (hintType == 2) {
            iv_arrow.setVisibility(View.VISIBLE);
            rl_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_back_flight_info.removeView(bottomView);
                }
            });
        } else {
            tv_connect_title.setText(title);
            rl_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_back_flight_info.removeView(bottomView);
                }
            });
            if (isExpand) {
                tv_connect_title.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(tv_connect_hint_gat.getText())) {
                    tv_connect_hint_gat.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(tv_connect_hint_1.getText())) {
                    tv_connect_hint_1.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(tv_connect_hint_2.getText())) {
                    tv_connect_hint_2.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(tv_connect_hint_3.getText())) {
                    tv_connect_hint_3.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(tv_connect_hint_4.getText())) {
                    tv_connect_hint_4.setVisibility(View.VISIBLE);
                }
            } else {
                tv_connect_title.setVisibility(View.VISIBLE);
                tv_connect_hint_gat.setVisibility(View.GONE);
                tv_connect_hint_1.setVisibility(View.GONE);
                tv_connect_hint_2.setVisibility(View.GONE);
                tv_connect_hint_3.setVisibility(View.GONE);
                tv_connect_hint_4.setVisibility(View.GONE);
            }
        }
        ll_back_flight_info.addView(bottomView);
    }


    private void initFlightInfoView(OrderFlightDetailModel mFlightModel, boolean isExpand) {

        // Connecting flights get one FlightInfoViewV3 per segment; collapsed, only the first
        // segment is added and the loop breaks, expanded, every segment is added with a connection
        // info view between neighbours. The flag reads outbound for round trips and transfer
        // otherwise.
        if (mFlightModel.isHasConnect()) {
            if (mFlightModel.getReturn() != null && mFlightModel.getReturn()) {
                tv_flag.setText("去程");
            } else {
                tv_flag.setText("中转");
            }
            List<ConnectFlightBooking> connectFlight = mFlightModel.getConnectFlight();
            if (CollectionUtils.isNotEmpty(connectFlight)) {
                for (int i = 0; i < connectFlight.size(); i++) {
                    ConnectFlightBooking item = connectFlight.get(i);
                    ConnectFlightBooking next = null;
                    if (i + 1 < connectFlight.size()) {
                        next = connectFlight.get(i + 1);
                    }
                    FlightInfoViewV3 flightInfoView = new FlightInfoViewV3(this);
                    flightInfoView.setInternationInfo(item);
                    // Round-trip outbound views are made non-expandable, which the return-leg
                    // views built in initBackInfo are not.
                    if (mFlightModel.getReturn() != null && mFlightModel.getReturn()) {
                        flightInfoView.setCanExpand(false);
                    }
                    String stopCity = "";
                    // Stop cities are joined with commas, the leading comma is dropped, then
                    // commas become newlines, so ["A","B"] becomes ",A,B", then "A,B", then
                    // "A\nB". When that yields nothing, the booking's stopCities text is used.
                    if (item.getStop() == 1) {
                        List<String> stopCityList = item.getStopCityList();
                        if (CollectionUtils.isNotEmpty(stopCityList)) {
                            for (String s : stopCityList) {
                                stopCity += "," + s;
                            }
                            stopCity = stopCity.replaceFirst(",", "");
                            stopCity = stopCity.replaceAll(",", "\n");
                        }
                    }
                    if (TextUtils.isEmpty(stopCity) && !TextUtils.isEmpty(mFlightModel.getBookingInfo().getStopCities())) {
                        stopCity = mFlightModel.getBookingInfo().getStopCities();
                    }
                    flightInfoView.getTvPauseCity().setVisibility(item.getStop() == 1 ? View.VISIBLE : View.GONE);
                    flightInfoView.getTvPauseCity().setText("经停 " + stopCity);
                    // Non-last segments show the baggage transfer tip, marked cross-day when this
                    // arrival date differs from the next departure date and cross-airport when the
                    // airport codes differ, plus the arrival time and the next departure time.
                    if (i != connectFlight.size() - 1) {
                        String connectTips = "行李中转提醒";
                        if (!connectFlight.get(i).getArrDate().equals(connectFlight.get(i + 1).getDepDate())) {
                            connectTips = connectTips + " 跨天中转";
                        }
                        if (!connectFlight.get(i).getArrAirportCode().equals(connectFlight.get(i + 1).getDepAirportCode())) {
                            connectTips = connectTips + " 跨机场中转";
                        }
                        flightInfoView.getTv_connect_tips().setText(connectTips);
                        flightInfoView.getLl_flight_detail().setVisibility(!isExpand ? View.VISIBLE : View.GONE);
                        flightInfoView.getTv_connect_arr_time().setText(item.getArrTime());
                        flightInfoView.getTv_connect_dept_time().setText(connectFlight.get(i + 1).getDepTime());
                        if (!connectFlight.get(i).getArrDate().equals(connectFlight.get(i + 1).getDepDate())) {
                            flightInfoView.setTv_connect_dept_dateVisibility(!isExpand);
                            // A ten-character "yyyy-MM-dd" date is cut to "MM-dd" with
                            // substring(5, 10); any other length is shown unchanged.
                            flightInfoView.getTv_connect_dept_date().setText(connectFlight.get(i + 1).getDepDate().length() == 10 ? connectFlight.get(i + 1).getDepDate().substring(5, 10) : connectFlight.get(i + 1).getDepDate());
                        } else {
                            flightInfoView.getTv_connect_dept_date().setVisibility(View.GONE);
                        }
                    } else {
                        // The last segment compares its departure date with the previous segment's
                        // arrival to decide whether to show its own date.
                        if (!connectFlight.get(i).getDepDate().equals(connectFlight.get(i - 1).getArrDate())) {
                            flightInfoView.setTv_connect_dept_date1Visibility(isExpand);
                            flightInfoView.getTv_connect_dept_date_1().setText(connectFlight.get(i).getDepDate().length() == 10 ? connectFlight.get(i).getDepDate().substring(5, 10) : connectFlight.get(i).getDepDate());
                        } else {
                            flightInfoView.getTv_connect_dept_date_1().setVisibility(View.GONE);
                        }
                        flightInfoView.getLl_flight_detail().setVisibility(View.VISIBLE);

                    }


                    final int finalI = i;
                    ConnectFlightBooking finalNext = next;
                    // Expanding clears the container and rebuilds every segment with the new
                    // state. Tapping the connection of the last segment does nothing, since there
                    // is no next segment to compare with.
                    flightInfoView.setListener(new FlightInfoViewV3.CallBackListener() {
                        @Override
                        public void onExpand(boolean isExpand) {
                            ll_flight_info.removeAllViews();
                            initFlightInfoView(mFlightModel, isExpand);
                        }

                        @Override
                        public void onClickConnect() {
                            if (finalI == connectFlight.size() - 1) {
                                return;
                            }
                            ConnectFlightBooking next = connectFlight.get(finalI + 1);
                            showConnectTipsDialog(item, next);
                        }
                    });
                    if (isExpand) {
                        flightInfoView.setExpand(item, finalNext, isExpand, true);
                        ll_flight_info.addView(flightInfoView);
                        if (i != connectFlight.size() - 1) {
                            ll_flight_info.addView(getConnectFlightInfoView(item, finalNext));
                        }
                    } else {
                        flightInfoView.setExpand(item, finalNext, isExpand, true);
                        ll_flight_info.addView(flightInfoView);
                        break;
                    }
                }
            }
        } else {
            // Direct flights use one detail view with the stop marker driven by the booking's stop
            // flag; its detail strip is hidden.
            if (mFlightModel.getReturn() != null && mFlightModel.getReturn()) {
                tv_flag.setText("去程");
            } else {
                tv_flag.setText("直飞");
            }
            FlightInfoViewV3 flightInfoView = new FlightInfoViewV3(this);
            flightInfoView.setDetailInfo(mFlightModel);
            if (mFlightModel.getReturn() != null && mFlightModel.getReturn()) {
                flightInfoView.setCanExpand(false);
            }
            //经停
            flightInfoView.showConnect(mFlightModel.getBookingInfo().getStop() == 1);
            if (flightInfoView.isExpand()) {
                flightInfoView.setExpand(mFlightModel, true, false);
            } else {
                flightInfoView.setExpand(mFlightModel, false, false);
            }
            flightInfoView.getLl_flight_detail().setVisibility(View.GONE);
            ll_flight_info.addView(flightInfoView);
        }
        if (mFlightModel.getReturn() != null) {
            boolean aReturn = mFlightModel.getReturn();
        }
    }

    private View getConnectFlightInfoView(ConnectFlightBooking model, ConnectFlightBooking nextModel) {
        // Builds the strip between two segments. Margins of 170 and 100 are set in pixels, not dp.
        // The city text is "中转" followed by the connect cities joined with commas, e.g. ["A","B"]
        // gives "中转,A,B", and replaceFirst then removes the first comma to give "中转A,B"; without a
        // city list the next segment's departure city follows "中转".
        View view = getLayoutInflater().inflate(R.layout.view_internation_connect_info_v2, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = 170;
        layoutParams.rightMargin = 100;
        view.setLayoutParams(layoutParams);//设置该View成为带左右margin属性的布局
        //中转提示
        String stopCity = "中转";
        if (CollectionUtils.isNotEmpty(model.getConnectCityList())) {
            for (String s : model.getConnectCityList()) {
                stopCity += "," + s;
            }
            stopCity = stopCity.replaceFirst(",", "");
        } else if (nextModel != null) {
            stopCity = "中转" + nextModel.getDepCityName();
        }
        TextView tv_connect_city = view.findViewById(R.id.tv_connect_city);
        TextView tv_connect_tips = view.findViewById(R.id.tv_connect_tips);
        LinearLayout ll_connect = view.findViewById(R.id.ll_connect);
        ll_connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConnectTipsDialog(model, nextModel);
            }
        });
        tv_connect_city.setText(stopCity);

        String connectTips = "行李中转提醒";
        // nextModel is dereferenced here; both callers pass a next segment only for non-last
        // segments.
        if (!model.getArrDate().equals(nextModel.getDepDate())) {
            connectTips = connectTips + " 跨天中转";
        }
        // Layover length: arrival and next departure are parsed as "yyyy-MM-dd HH:mm" and their
        // minute offset is taken as an absolute value, so arriving at 10:00 and leaving at 12:30
        // the same day gives 150 minutes for minutesTohoursCH. A parse failure leaves the city
        // text without the stay part.
        String arrTime = model.getArrDate() + " " + model.getArrTime();
        String depTime = nextModel.getDepDate() + " " + nextModel.getDepTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date arrDate = sdf.parse(arrTime);
            Date depDate = sdf.parse(depTime);
            long offsetMinutes = DateUtils.getOffsetMinutes(depDate.getTime(), arrDate.getTime());
            tv_connect_city.setText(stopCity + " 停留" + DateUtils.minutesTohoursCH(Math.abs(offsetMinutes)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (!model.getArrAirportCode().equals(nextModel.getDepAirportCode())) {
            connectTips = connectTips + " 跨机场中转";
        }
        tv_connect_tips.setText(connectTips);
        return view;
    }

    private void showConnectTipsDialog(ConnectFlightBooking model, ConnectFlightBooking nextModel) {
        // Explains one connection in a dialog titled with the connect cities. The first character
        // of each of the four section titles is colored blue; section 2 appears for a cross-day
        // transfer, section 3 for an airport change, and section 4 only when the airport is the
        // same but the terminals differ.
        View view = getLayoutInflater().inflate(R.layout.view_internation_connect_detail_hint_v2, null, false);
        //中转城市
        String stopCity = "中转";
        if (CollectionUtils.isNotEmpty(model.getConnectCityList())) {
            for (String s : model.getConnectCityList()) {
                stopCity += "," + s;
            }
            stopCity = stopCity.replaceFirst(",", "");
        }
        TextView tv_title_1 = view.findViewById(R.id.tv_title_1);
        SpannableString spannableString = new SpannableString(tv_title_1.getText().toString());
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_main_blue)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title_1.setText(spannableString);

        TextView tv_title_2 = view.findViewById(R.id.tv_title_2);
        SpannableString spannableString2 = new SpannableString(tv_title_2.getText().toString());
        spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_main_blue)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title_2.setText(spannableString2);

        TextView tv_title_3 = view.findViewById(R.id.tv_title_3);
        SpannableString spannableString3 = new SpannableString(tv_title_3.getText().toString());
        spannableString3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_main_blue)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title_3.setText(spannableString3);

        TextView tv_title_4 = view.findViewById(R.id.tv_title_4);
        SpannableString spannableString4 = new SpannableString(tv_title_4.getText().toString());
        spannableString4.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_main_blue)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title_4.setText(spannableString4);

        TextView tv_connect_hint_2 = view.findViewById(R.id.tv_connect_hint_2);
        TextView tv_connect_hint_3 = view.findViewById(R.id.tv_connect_hint_3);
        TextView tv_connect_hint_4 = view.findViewById(R.id.tv_connect_hint_4);
        if (!model.getArrDate().equals(nextModel.getDepDate())) {
            tv_title_2.setVisibility(View.VISIBLE);
            tv_connect_hint_2.setVisibility(View.VISIBLE);
        }
        if (!model.getArrAirportCode().equals(nextModel.getDepAirportCode())) {
            String fromAir = model.getArrAirportName();
            String toAir = nextModel.getDepAirportName();
            String hint = "此行程需要从" + fromAir + "换乘" + toAir + "，请合理安排您的时间和行程。";
            tv_title_3.setVisibility(View.VISIBLE);
            tv_connect_hint_3.setVisibility(View.VISIBLE);
            tv_connect_hint_3.setText(hint);

        } else if (!TextUtils.equals(model.getArrTerm(), nextModel.getDepTerm())) {
            String fromTerm = model.getArrTerm();
            String toTerm = nextModel.getDepTerm();
            String hint = "此行程需要航站楼" + fromTerm + "换成" + toTerm + "，请合理安排您的时间和行程。";
            tv_title_4.setVisibility(View.VISIBLE);
            tv_connect_hint_4.setVisibility(View.VISIBLE);
            tv_connect_hint_4.setText(hint);
        }


        mConnectTipsDialog = new CommonCustomViewDialogV2();
        mConnectTipsDialog.setTitle(stopCity);
        mConnectTipsDialog.setCustomView(view);
        // The field still holds a strong reference, so get() returns the dialog just created; the
        // dialog is shown under the tag "CommonCustomViewDialogV2".
        WeakReference<CommonCustomViewDialogV2> weakReference = new WeakReference<>(mConnectTipsDialog);
        CommonCustomViewDialogV2 dialog = weakReference.get();
        dialog.show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }


    private void initBackInfo(OrderFlightDetailModel mFlightModel, boolean isExpand) {
        // Return-leg twin of initGoInfo plus initFlightInfoView, drawing into ll_back_flight_info
        // and making the return block visible. It also overwrites mArrDate and mArrTime with the
        // return leg's values.
        ll_back_flight_info.removeAllViews();
        mArrDate = mFlightModel.getArrDate();
        mArrTime = mFlightModel.getArrTime();
        //返程
        ll_back_info.setVisibility(View.VISIBLE);
        if (mFlightModel.getConnectFlight() != null && mFlightModel.getConnectFlight().size() > 0) {
            String date = DateUtils.stringToDateFormat(mFlightModel.getConnectFlight().get(0).getDepDate(), "yyyy-MM-dd", "MM-dd");
            String title = date + "\t" + DateUtils.dateToWeek(mFlightModel.getDepDate()) + "\t" + mFlightModel.getDepCity() + "-" + mFlightModel.getArrCity() + "\t" + "总时长" + DateUtils.minutesTohoursCH(mFlightModel.getBookingInfo().getFlyTime());
            tv_back_title_info.setText(title);
        } else {
            String date = DateUtils.stringToDateFormat(mFlightModel.getDepDate(), "yyyy-MM-dd", "MM-dd");
            String title = date + "\t" + DateUtils.dateToWeek(mFlightModel.getDepDate()) + "\t" + mFlightModel.getDepCity() + "-" + mFlightModel.getArrCity() + "\t" + "总时长" + DateUtils.minutesTohoursCH(mFlightModel.getBookingInfo().getFlyTime());
            tv_back_title_info.setText(title);
        }

        // Same segment layout rules as initFlightInfoView: collapsed shows the first segment only,
        // expanded shows all with connection strips between them.
        if (mFlightModel.isHasConnect()) {
            if (mFlightModel.getReturn() != null && mFlightModel.getReturn()) {
                tv_flag_back.setText("返程");
            } else {
                tv_flag_back.setText("中转");
            }

            List<ConnectFlightBooking> connectFlight = mFlightModel.getConnectFlight();
            if (CollectionUtils.isNotEmpty(connectFlight)) {
                for (int i = 0; i < connectFlight.size(); i++) {
                    ConnectFlightBooking item = connectFlight.get(i);
                    ConnectFlightBooking next = null;
                    if (i + 1 < connectFlight.size()) {
                        next = connectFlight.get(i + 1);
                    }
                    FlightInfoViewV3 flightInfoView = new FlightInfoViewV3(this);
                    flightInfoView.setInternationInfo(item);
                    String stopCity = "";
                    if (item.getStop() == 1) {
                        List<String> stopCityList = item.getStopCityList();
                        if (CollectionUtils.isNotEmpty(stopCityList)) {
                            for (String s : stopCityList) {
                                stopCity += "," + s;
                            }
                            stopCity = stopCity.replaceFirst(",", "");
                            stopCity = stopCity.replaceAll(",", "\n");
                        }
                    }
                    if (TextUtils.isEmpty(stopCity) && !TextUtils.isEmpty(mFlightModel.getBookingInfo().getStopCities())) {
                        stopCity = mFlightModel.getBookingInfo().getStopCities();
                    }
                    flightInfoView.getTvPauseCity().setVisibility(item.getStop() == 1 ? View.VISIBLE : View.GONE);
                    flightInfoView.getTvPauseCity().setText("经停 " + stopCity);

                    if (i != connectFlight.size() - 1) {
                        String connectTips = "行李中转提醒";
                        if (!connectFlight.get(i).getArrDate().equals(connectFlight.get(i + 1).getDepDate())) {
                            connectTips = connectTips + " 跨天中转";
                        }
                        if (!connectFlight.get(i).getArrAirportCode().equals(connectFlight.get(i + 1).getDepAirportCode())) {
                            connectTips = connectTips + " 跨机场中转";
                        }
                        flightInfoView.getTv_connect_tips().setText(connectTips);
                        flightInfoView.getLl_flight_detail().setVisibility(!isExpand ? View.VISIBLE : View.GONE);
                        flightInfoView.getTv_connect_arr_time().setText(item.getArrTime());
                        flightInfoView.getTv_connect_dept_time().setText(connectFlight.get(i + 1).getDepTime());
                        if (!connectFlight.get(i).getArrDate().equals(connectFlight.get(i + 1).getDepDate())) {
                            flightInfoView.setTv_connect_dept_dateVisibility(!isExpand);
                            flightInfoView.getTv_connect_dept_date().setText(connectFlight.get(i + 1).getDepDate().length() == 10 ? connectFlight.get(i + 1).getDepDate().substring(5, 10) : connectFlight.get(i + 1).getDepDate());
                        } else {
                            flightInfoView.getTv_connect_dept_date().setVisibility(View.GONE);
                        }
                    } else {
                        if (!connectFlight.get(i).getDepDate().equals(connectFlight.get(i - 1).getArrDate())) {
                            flightInfoView.setTv_connect_dept_date1Visibility(isExpand);
                            flightInfoView.getTv_connect_dept_date_1().setText(connectFlight.get(i).getDepDate().length() == 10 ? connectFlight.get(i).getDepDate().substring(5, 10) : connectFlight.get(i).getDepDate());
                        } else {
                            flightInfoView.getTv_connect_dept_date_1().setVisibility(View.GONE);
                        }
                        flightInfoView.getLl_flight_detail().setVisibility(View.VISIBLE);

                    }
                    final int finalI = i;
                    ConnectFlightBooking finalNext = next;
                    // Expanding the return leg rebuilds both legs with the same state; the
                    // outbound leg comes from the change order's first sub leg when a change order
                    // is loaded, else from the original order's.
                    flightInfoView.setListener(new FlightInfoViewV3.CallBackListener() {
                        @Override
                        public void onExpand(boolean isExpand) {
                            ll_back_flight_info.removeAllViews();
                            initBackInfo(mFlightModel, isExpand);
                            ll_flight_info.removeAllViews();
                            if (mChangeOrderModel != null) {
                                initFlightInfoView(mChangeOrderModel.getSubList().get(0), isExpand);
                            } else {
                                initFlightInfoView(mOrderModel.getSubList().get(0), isExpand);
                            }
                        }

                        @Override
                        public void onClickConnect() {
                            if (finalI == connectFlight.size() - 1) {
                                return;
                            }

                            ConnectFlightBooking next = connectFlight.get(finalI + 1);
                            showConnectTipsDialog(item, next);
                        }
                    });
                    if (isExpand) {
                        flightInfoView.setExpand(item, finalNext, isExpand, true);
                        ll_back_flight_info.addView(flightInfoView);
                        if (i != connectFlight.size() - 1) {
                            ll_back_flight_info.addView(getConnectFlightInfoView(item, finalNext));
                        }
                    } else {
                        flightInfoView.setExpand(item, finalNext, isExpand, true);
                        ll_back_flight_info.addView(flightInfoView);
                        break;
                    }
                }
            }
        } else {
            if (mFlightModel.getReturn() != null && mFlightModel.getReturn()) {
                tv_flag_back.setText("返程");
            } else {
                tv_flag_back.setText("直飞");
            }
            // Direct return flights get one view with its detail strip hidden, as on the outbound
            // side.
            FlightInfoViewV3 flightInfoView = new FlightInfoViewV3(this);
            flightInfoView.setDetailInfo(mFlightModel);
            flightInfoView.showConnect(mFlightModel.getBookingInfo().getStop() == 1);
            if (flightInfoView.isExpand()) {
                flightInfoView.setExpand(mFlightModel, true, false);
            } else {
                flightInfoView.setExpand(mFlightModel, false, false);
            }
            flightInfoView.getLl_flight_detail().setVisibility(View.GONE);
            ll_back_flight_info.addView(flightInfoView);
        }
    }


    private void showProxyDialog() {
        // Shows the protocol dialog with whatever onProtocol stored; before that callback the
        // value is null.
        new ProxyTipDialog(this)
                .builder()
                .setProtocol(mProtocolUrl)
                .show();
    }

    @Override
    public void onProtocol(String obj) {
        this.mProtocolUrl = obj;
    }

    private void initOrderInfo(OrderFlightDetailModel mDetailModel) {
        // Fills the header and picks which action buttons appear, from mOrderStatus. The price is
        // orderAmount plus changeOrderAmount formatted by double2PointZero. v compares today with
        // the departure date; rebooking is offered only where v is negative.
        String status = Utils.getPayOrderStatus(mContext, mOrderModel.getOrderStatus());
        String code = "订单号：" + mOrderModel.getPayOrderNo();
        mOrderModel.getOrderTime();
        String price = StringUtils.double2PointZero(mOrderModel.getOrderAmount() + mOrderModel.getChangeOrderAmount());

        int v = DateUtils.compareTime(DateUtils.getFormatToday("yyyy-MM-dd"), mOrderModel.getDepDate(), "yyyy-MM-dd");
        String priceHint = "价格：¥";
        String tips = "";

        // All action buttons are hidden first so that each status below shows only its own set.
        btn_cancel.setVisibility(View.GONE);
        btn_delete.setVisibility(View.GONE);
        btn_again.setVisibility(View.GONE);
        btn_change.setVisibility(View.GONE);
        btn_refund.setVisibility(View.GONE);
        btn_invoice.setVisibility(View.GONE);
        btn_cancel_change.setVisibility(View.GONE);
        if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.WAIT_PAY.name())) {//待支付
            tips = "航班价格变动频繁，请尽快支付";
            btn_pay.setVisibility(View.VISIBLE);
            btn_cancel.setVisibility(View.VISIBLE);
            // validTime is expected as "yyyy-MM-dd HH:mm:ss", so substring(11, 16) yields "HH:mm"
            // for the deadline text; without it the deadline shown is now plus five minutes as
            // "HH:mm:ss".
            if (!TextUtils.isEmpty(mOrderModel.getValidTime())) {
                tv_global_pay.setText("请在" + mOrderModel.getValidTime().substring(11, 16) + "前完成支付");
            } else {
                Calendar nowTime = Calendar.getInstance();
                Date currentTime = nowTime.getTime();
                nowTime.add(Calendar.MINUTE, 5);
                currentTime = nowTime.getTime();
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                String time = sdf.format(currentTime);
                tv_global_pay.setText("请在" + time + "前完成支付");
            }
            rl_global_pay.setVisibility(View.VISIBLE);
            // Countdown length in seconds is validTime minus now, e.g. a deadline 90 s away gives
            // 90; without validTime it is 300.
            startCountTimer(!TextUtils.isEmpty(mOrderModel.getValidTime()) ? (int) ((DateUtils.stringToDate(mOrderModel.getValidTime(), "yyyy-MM-dd HH:mm:ss").getTime() - new Date().getTime()) / 1000) : 5*60);//手动指定5分钟

        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.HAS_CLOSE.name())) {//订单超时

            tips = "抱歉，因超时未支付订单已取消";
            btn_delete.setVisibility(View.VISIBLE);
            if (v < 0) {
                btn_again.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.HAS_CANCEL.name())) {//自动占座失败
            tips = "自动占座失败，如需出行可再次预订";
            rl_global_cancel.setVisibility(View.VISIBLE);
            tv_order_cancel_amount.setText(StringUtils.formatRMBSymbol(mOrderModel.getOrderAmount()));
            btn_delete.setVisibility(View.VISIBLE);
            if (v < 0) {
                btn_again.setVisibility(View.VISIBLE);
            }

        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.WAIT_TICKET.name())) {//已支付
            tips = "自动出票中，请耐心等待";
            if (v < 0) {
                btn_again.setVisibility(View.VISIBLE);
            }
            btn_apply_cancel.setVisibility(View.VISIBLE);

        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.HAS_TICKET.name())) {//已出票
            tips = "请至少提前2小时到达机场，以免误机";
            btn_change.setVisibility(View.VISIBLE);
            btn_refund.setVisibility(View.VISIBLE);
            // A ticketed order that carries a change order id shows the change banner with the
            // completed-change text and no tip line.
            if (mOrderModel.getChangeOrderId() != null && !TextUtils.isEmpty((mOrderModel.getChangeOrderId()))) {
                rl_global_change.setVisibility(View.VISIBLE);
                tv_global_change_tips.setVisibility(View.GONE);
                tv_order_change.setText("该订单改签已完成");


            }
        } else if (mOrderStatus.equals("改签待支付")) {
            tips = "";
            btn_pay.setVisibility(View.VISIBLE);
            btn_cancel.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.CHANGE_REFUNDING.name())) {
            //状态是改签退废，
            tips = "退改签按航空公司规定不加收任何服务";
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.REFUNDING.name())) {//退款中
            rl_global_cancel.setVisibility(View.VISIBLE);
            tv_order_cancel.setText("机票预计退还：");
            tv_order_cancel_amount.setText(StringUtils.formatRMBSymbol(mOrderModel.getOrderAmount()));
            tv_global_cancel_tips.setText("原支付渠道自动返还");
            tv_cancel_detail.setText("退款详情");
            tips = "退改签按航空公司规定不加收任何服务";
            // The status text from getPayOrderStatus is replaced here, and in REFUND_WAIT_CONFIRM,
            // with a fixed label.
            status = "退票处理中";
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.REFUNDING_AMT.name())
                || TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.REFUNDING_AMT1.name())) {

            tips = "退改签按航空公司规定不加收任何服务费";
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.HAS_REFUND.name())) {
            rl_global_cancel.setVisibility(View.VISIBLE);
            tv_order_cancel.setText("退票退款完成：");
            tv_global_cancel_tips.setText("原支付渠道自动返还");
            tv_cancel_detail.setText("退款详情");
            if (v < 0) {
                btn_again.setVisibility(View.VISIBLE);
            }
            // The invoice button appears only when the order can be invoiced and has not been yet.
            if (mOrderModel.isCanInvoice() && !mOrderModel.isInvoiced()) {
                btn_invoice.setVisibility(View.VISIBLE);
            }
            tips = "您的退票已处理完成，期待下次与您相遇";
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.HAS_FINISH.name())) {
            if (mOrderModel.isCanInvoice() && !mOrderModel.isInvoiced()) {
                btn_invoice.setText("我要报销");
                btn_invoice.setVisibility(View.VISIBLE);
            } else if (mOrderModel.isInvoiced()) {
                // Already invoiced finished orders fetch their invoice records, which then show
                // the invoice button and banner through initInvoice.
                getInvoiceDetail();
            }
            tips = "您的行程已经结束，期待下个旅途我们再会";
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {//费用待确认
            // While fees await confirmation the price shows the status label instead of an amount,
            // and the hint drops the currency sign.
            price = ConstantFlight.OrderStatus.WAIT_CONFIRM.getValue();
            if (mOrderModel.getChangeOrderId() != null && !TextUtils.isEmpty((mOrderModel.getChangeOrderId()))) {
                btn_cancel_change.setVisibility(View.VISIBLE);
            }
            priceHint = "价格：";

            tips = "退改签按航空公司规定不加收任何服务";
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.REFUND_WAIT_CONFIRM.name())) {
            rl_global_cancel.setVisibility(View.VISIBLE);
            tv_order_cancel.setText("退票处理中");
            tv_order_cancel_amount.setVisibility(View.GONE);
            tv_global_cancel_tips.setText("客服将致电与您核实并确认退票费用");
            tv_cancel_detail.setText("退款详情");
            tips = "退改签按航空公司规定不加收任何服务";
            status = "退票待确认";
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.WAIT_CHANGE.name())) {
            rl_global_change.setVisibility(View.VISIBLE);
            tv_global_change_tips.setText("改签处理中，请耐心等待");
            tips = "退改签按航空公司规定不加收任何服务";
            tv_global_change_tips.setText("客服将致电与您核实并确认改签费用");
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.CHANGE_WAIT_PAY.name())) {
            // The pay banner and countdown appear only when the change payment order is present,
            // timed from its own validTime (300 seconds without one); otherwise the change banner
            // asks the user to wait for a call.
            if (mDetailModel.getChangeWayPayOrder() != null) {
                rl_global_pay.setVisibility(View.VISIBLE);
                startCountTimer(!TextUtils.isEmpty(mOrderModel.getChangeWayPayOrder().getValidTime()) ? (int) ((DateUtils.stringToDate(mOrderModel.getChangeWayPayOrder().getValidTime(), "yyyy-MM-dd HH:mm:ss").getTime() - new Date().getTime()) / 1000) : 5*60);//时间间隔指定是5分钟
                tv_global_pay.setText("该订单下有改签操作");
                tv_global_pay_tips.setText("改签费用待支付");
                btn_pay.setVisibility(View.VISIBLE);
                btn_cancel_change.setVisibility(View.VISIBLE);

            } else {
                if (mOrderModel.getChangeOrderId() != null && !TextUtils.isEmpty((mOrderModel.getChangeOrderId()))) {
                    btn_cancel_change.setVisibility(View.VISIBLE);
                }
                rl_global_change.setVisibility(View.VISIBLE);
                tv_global_change_tips.setText("客服将致电与您核实并确认改签费用");
            }
            tips = "退改签按航空公司规定不加收任何服务";
        }


        tv_status.setText(status);
        tv_order_code.setText(code);
        tv_price_hint.setText(priceHint);
        tv_price.setText(price);
        tv_tips.setText(tips);
        tv_contact_phone.setText(mOrderModel.getContactPhone());


    }

    /**
     * 价格明细弹窗
     *
     * @param model 订单
     */
    private void showFeeItemDialog(OrderFlightDetailModel model) {

        // Builds the price breakdown dialog. Without a change order, the header shows the order
        // amount (or pending text) and its fee list. With one, a section is added per change
        // record and the header uses the last record whose change order has no further change; if
        // no record qualifies, the method returns before any dialog is shown. Refund sections from
        // fundDetailDtoV3s follow.
        View view = getLayoutInflater().inflate(R.layout.view_fee_item_info, null, false);
        if (model.getChangeOrder() == null) {
            TextView tv_amount = view.findViewById(R.id.tv_amount);
            if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
                tv_amount.setText("待确认");
            } else {
                tv_amount.setText(StringUtils.formatRMBSymbol(model.getOrderAmount()));
            }
            TextView tv_order_time = view.findViewById(R.id.tv_order_time);
            // Payment time is listed only for ticketed, changed, finished or cancelled orders.
            if (model.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_TICKET.name())
                    || model.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CHANGE.name())
                    || model.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_FINISH.name())
                    || model.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CANCEL.name())) {
                tv_order_time.setText("支付时间：" + model.getOrderTime());
            } else {
                tv_order_time.setVisibility(View.GONE);
            }
            RecyclerView rv_fee = view.findViewById(R.id.rv_fee);
            rv_fee.setLayoutManager(new LinearLayoutManager(this));
            BaseQuickAdapter mFeeAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_custom_v2) {
                @Override
                public void convert(BaseViewHolder helper, CustomModel item) {
                    helper.setText(R.id.tv_title, item.getTitle())
                            .setText(R.id.tv_content, item.getContent());
                }
            };
            // Fills from mOrderModel rather than from the model argument; from the rl_price click
            // they are the same object.
            mFeeAdapter.setNewData(getFeeList(mOrderModel));
            rv_fee.setAdapter(mFeeAdapter);
            mFeeAdapter.notifyDataSetChanged();
        } else {
            LinearLayout ll_change = view.findViewById(R.id.ll_change);
            ll_change.setVisibility(View.VISIBLE);
            OrderFlightDetailModel changeOrder = null;
            // changeOrderList stays empty until getChangeList answers, so opening this dialog
            // earlier shows no change sections and no header.
            if (changeOrderList != null && changeOrderList.size() > 0) {
                for (int i = 0; i < changeOrderList.size(); i++) {
                    OrderFlightDetailModel orderFlightDetailModel = changeOrderList.get(i);
                    if (orderFlightDetailModel.getChangeOrder() != null) {
                        if (orderFlightDetailModel.getChangeOrder().getChangeOrder() == null) {
                            changeOrder = orderFlightDetailModel.getChangeOrder();
                        }

                        View change = getLayoutInflater().inflate(R.layout.view_fee_item_change_info, null, false);
                        TextView tv_amount = change.findViewById(R.id.tv_amount_change);
                        ImageView iv_tips = change.findViewById(R.id.iv_tips);
                        if (TextUtils.equals(orderFlightDetailModel.getOrderStatus(), ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
                            tv_amount.setText("待确认");
                        } else {
                            tv_amount.setText(StringUtils.formatRMBSymbol(orderFlightDetailModel.getOrderAmount()));
                        }
                        TextView tv_order_time = change.findViewById(R.id.tv_order_time_change);
                        // Unlike the header check, the finished-status test here reads the outer
                        // model's status, not the change record's.
                        if (orderFlightDetailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_TICKET.name())
                                || orderFlightDetailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CHANGE.name())
                                || model.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_FINISH.name())) {
                            tv_order_time.setText("支付时间：" + orderFlightDetailModel.getOrderTime());
                        } else {
                            tv_order_time.setVisibility(View.GONE);
                        }
                        // The info icon of each change section opens the change detail screen for
                        // the whole order, not for that record.
                        iv_tips.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, ApplyChangeGlobalFlightDetailActivityV2.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("bundle", mOrderModel);

                                intent.putExtras(bundle);
                                intent.putExtra("orderId", mOrderModel.getId());
                                mContext.startActivity(intent);
                            }
                        });
                        //费用明细列表
                        RecyclerView rv_fee = change.findViewById(R.id.rv_fee_change);
                        rv_fee.setLayoutManager(new LinearLayoutManager(this));
                        BaseQuickAdapter mFeeAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_custom_v2) {
                            @Override
                            public void convert(BaseViewHolder helper, CustomModel item) {
                                helper.setText(R.id.tv_title, item.getTitle())
                                        .setText(R.id.tv_content, item.getContent());
                            }
                        };
                        // Change fee titles are numbered only when there are several records, e.g.
                        // two records give "改签费1" and "改签费2"; a single record stays unnumbered.
                        mFeeAdapter.setNewData(getChangeFeeList(orderFlightDetailModel, changeOrderList.size() > 1 ? (i + 1) : null));
                        rv_fee.setAdapter(mFeeAdapter);
                        mFeeAdapter.notifyDataSetChanged();
                        ll_change.addView(change);
                    }

                }
            }
            if (changeOrder == null) {
                return;
            }
            TextView tv_amount = view.findViewById(R.id.tv_amount);

            if (TextUtils.equals(changeOrder.getOrderStatus(), ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
                tv_amount.setText("待确认");
            } else {
                tv_amount.setText(StringUtils.formatRMBSymbol(changeOrder.getOrderAmount()));
            }
            TextView tv_order_time = view.findViewById(R.id.tv_order_time);
            if (changeOrder.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_TICKET.name())
                    || changeOrder.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CHANGE.name())
                    || changeOrder.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_FINISH.name())) {
                tv_order_time.setText("支付时间：" + changeOrder.getOrderTime());
            } else {
                tv_order_time.setVisibility(View.GONE);
            }
            RecyclerView rv_fee = view.findViewById(R.id.rv_fee);
            rv_fee.setLayoutManager(new LinearLayoutManager(this));
            BaseQuickAdapter mFeeAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_custom_v2) {
                @Override
                public void convert(BaseViewHolder helper, CustomModel item) {
                    helper.setText(R.id.tv_title, item.getTitle())
                            .setText(R.id.tv_content, item.getContent());
                }
            };
            mFeeAdapter.setNewData(getFeeList(changeOrder));
            rv_fee.setAdapter(mFeeAdapter);
            mFeeAdapter.notifyDataSetChanged();
        }
        //退废信息列表
        if (fundDetailDtoV3s != null) {
            List<FundDetailList> fundDetailListsPart = new ArrayList<>();
            List<FundDetailList> fundDetailListsOrder = new ArrayList<>();
            List<FundDetailList> fundDetailListsCancel = new ArrayList<>();
            BigDecimal partAmount = new BigDecimal(0);
            BigDecimal orderAmount = new BigDecimal(0);
            BigDecimal cancelAmount = new BigDecimal(0);

            // Sorts every fund entry by refundType into order refunds, partial refunds (insurance,
            // price spread, freight, service charge) and cancellation refunds, summing each group
            // with BigDecimal; entries with a null or other type are skipped.
            for (FundDetailDtoV3 fundDetailDtoV3 : fundDetailDtoV3s) {
                if (fundDetailDtoV3.getFundList() != null) {
                    for (int i = 0; i < fundDetailDtoV3.getFundList().size(); i++) {


                        //退废详情链表
                        if (fundDetailDtoV3.getFundList().get(i).getRefundType() != null && fundDetailDtoV3.getFundList().get(i).getRefundType().equals(ConstantFlight.OtherRefundTypeEnum.REFUND_FLIGHT_ORDER.name())) {
                            fundDetailListsOrder.add(fundDetailDtoV3.getFundList().get(i));
                            orderAmount = orderAmount.add(fundDetailDtoV3.getFundList().get(i).getRefundAmount());
                        } else if (fundDetailDtoV3.getFundList().get(i).getRefundType() != null && (fundDetailDtoV3.getFundList().get(i).getRefundType().equals(ConstantFlight.OtherRefundTypeEnum.REFUND_INSURANCE.name()) ||
                                fundDetailDtoV3.getFundList().get(i).getRefundType().equals(ConstantFlight.OtherRefundTypeEnum.REFUND_PRICE_SPREAD.name()) ||
                                fundDetailDtoV3.getFundList().get(i).getRefundType().equals(ConstantFlight.OtherRefundTypeEnum.REFUND_FREIGHT.name()) ||
                                fundDetailDtoV3.getFundList().get(i).getRefundType().equals(ConstantFlight.OtherRefundTypeEnum.REFUND_SERVICE_CHARGE.name()))) {
                            fundDetailListsPart.add(fundDetailDtoV3.getFundList().get(i));
                            partAmount = partAmount.add(fundDetailDtoV3.getFundList().get(i).getRefundAmount());
                        } else if (fundDetailDtoV3.getFundList().get(i).getRefundType() != null && fundDetailDtoV3.getFundList().get(i).getRefundType().equals(ConstantFlight.OtherRefundTypeEnum.REFUND_CANCEL_ORDER.name())) {
                            fundDetailListsCancel.add(fundDetailDtoV3.getFundList().get(i));
                            cancelAmount = cancelAmount.add(fundDetailDtoV3.getFundList().get(i).getRefundAmount());
                        }
                    }
                }
                // These sections are rebuilt inside the outer loop from the running totals, so
                // after the last group they show the totals over all groups. Totals are cut to
                // whole units with intValue, e.g. 123.80 is shown from 123.
                LinearLayout ll_refund_cancel = view.findViewById(R.id.ll_refund_cancel);
                if (!fundDetailListsCancel.isEmpty()) {
                    ll_refund_cancel.setVisibility(View.VISIBLE);
                    TextView tv_amount_refund_cancel = view.findViewById(R.id.tv_amount_refund_cancel);
                    tv_amount_refund_cancel.setText(StringUtils.formatRMBSymbol(cancelAmount.intValue()));
                    TextView tv_order_time_refund_cancel = view.findViewById(R.id.tv_order_time_refund_cancel);
                    RecyclerView rv_fee_refund_cancel = view.findViewById(R.id.rv_fee_refund_cancel);
                    rv_fee_refund_cancel.setLayoutManager(new LinearLayoutManager(this));
                    BaseQuickAdapter mFeeAdapterCancel = new BaseQuickAdapter<FundDetailList, BaseViewHolder>(R.layout.item_refund_info) {
                        @Override
                        public void convert(BaseViewHolder helper, FundDetailList item) {
                            helper.setText(R.id.tv_title, item.getRefundTypeStr())
                                    .setText(R.id.tv_refund_amount, StringUtils.formatRMBSymbol(item.getRefundAmount().intValue()));
                            ImageView iv_tips = helper.getView(R.id.iv_tips);
                            iv_tips.setOnClickListener(v -> {
                                Intent intent = new Intent(mContext, ApplyRefundGlobalFlightDetailActivityV2.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("bundle", mOrderModel);
                                bundle.putSerializable("passenger", (Serializable) mPassengerList);
                                intent.putExtras(bundle);
                                intent.putExtra("orderId", mOrderModel.getId());
                                mContext.startActivity(intent);
                            });
                            // Each bound row writes its create time into the shared section label,
                            // so the row bound last decides the time shown.
                            tv_order_time_refund_cancel.setText("退款时间：" + item.getCreateTime());
                        }
                    };
                    mFeeAdapterCancel.setNewData(fundDetailListsCancel);
                    rv_fee_refund_cancel.setAdapter(mFeeAdapterCancel);
                    mFeeAdapterCancel.notifyDataSetChanged();
                }
                LinearLayout ll_refund_part = view.findViewById(R.id.ll_refund_part);
                if (!fundDetailListsPart.isEmpty()) {
                    ll_refund_part.setVisibility(View.VISIBLE);
                    TextView tv_amount_refund_part = view.findViewById(R.id.tv_amount_refund_part);
                    tv_amount_refund_part.setText(StringUtils.formatRMBSymbol(partAmount.intValue()));
                    TextView tv_order_time_refund_part = view.findViewById(R.id.tv_order_time_refund_part);
                    RecyclerView rv_fee_refund_part = view.findViewById(R.id.rv_fee_refund_part);
                    rv_fee_refund_part.setLayoutManager(new LinearLayoutManager(this));
                    BaseQuickAdapter mFeeAdapterPart = new BaseQuickAdapter<FundDetailList, BaseViewHolder>(R.layout.item_refund_info) {
                        @Override
                        public void convert(BaseViewHolder helper, FundDetailList item) {
                            helper.setText(R.id.tv_title, item.getRefundTypeStr())
                                    .setText(R.id.tv_refund_amount, StringUtils.formatRMBSymbol(item.getRefundAmount().intValue()));
                            ImageView iv_tips = helper.getView(R.id.iv_tips);
                            iv_tips.setOnClickListener(v -> {
                                Intent intent = new Intent(mContext, ApplyRefundGlobalFlightDetailActivityV2.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("bundle", mOrderModel);
                                bundle.putSerializable("passenger", (Serializable) mPassengerList);
                                intent.putExtras(bundle);
                                intent.putExtra("orderId", mOrderModel.getId());
                                mContext.startActivity(intent);
                            });
                            tv_order_time_refund_part.setText("退款时间：" + item.getCreateTime());
                        }
                    };
                    mFeeAdapterPart.setNewData(fundDetailListsPart);
                    rv_fee_refund_part.setAdapter(mFeeAdapterPart);
                    mFeeAdapterPart.notifyDataSetChanged();
                }
                LinearLayout ll_refund_order = view.findViewById(R.id.ll_refund_order);
                if (!fundDetailListsOrder.isEmpty()) {
                    ll_refund_order.setVisibility(View.VISIBLE);
                    TextView tv_amount_refund_order = view.findViewById(R.id.tv_amount_refund_order);
                    tv_amount_refund_order.setText(StringUtils.formatRMBSymbol(orderAmount.intValue()));
                    TextView tv_order_time_refund_order = view.findViewById(R.id.tv_order_time_refund_order);
                    RecyclerView rv_fee_refund_order = view.findViewById(R.id.rv_fee_refund_order);
                    rv_fee_refund_order.setLayoutManager(new LinearLayoutManager(this));
                    BaseQuickAdapter mFeeAdapterOrder = new BaseQuickAdapter<FundDetailList, BaseViewHolder>(R.layout.item_refund_info) {
                        @Override
                        public void convert(BaseViewHolder helper, FundDetailList item) {
                            helper.setText(R.id.tv_title, item.getRefundTypeStr())
                                    .setText(R.id.tv_refund_amount, StringUtils.formatRMBSymbol(item.getRefundAmount().intValue()));
                            ImageView iv_tips = helper.getView(R.id.iv_tips);
                            iv_tips.setOnClickListener(v -> {
                                Intent intent = new Intent(mContext, ApplyRefundGlobalFlightDetailActivityV2.class);
                                Bundle bundle = new Bundle();
                                // Like the cancel-detail click, merges the change records' fee
                                // items into mOrderModel before it is sent to the refund detail
                                // screen.
                                if (changeOrderList != null && changeOrderList.size() > 0) {
                                    mOrderModel.setFeeItems(new ArrayList<>());
                                    for (OrderFlightDetailModel orderFlightDetailModel : changeOrderList) {
                                        if (orderFlightDetailModel.getChangeOrder() != null) {
                                            if (orderFlightDetailModel.getChangeOrder().getChangeOrder() == null) {
                                                mOrderModel.getFeeItems().addAll(orderFlightDetailModel.getChangeOrder().getFeeItems());
                                            }
                                            mOrderModel.getFeeItems().addAll(orderFlightDetailModel.getFeeItems());
                                        }

                                    }
                                }
                                bundle.putSerializable("bundle", mOrderModel);
                                bundle.putSerializable("passenger", (Serializable) mPassengerList);
                                intent.putExtras(bundle);
                                intent.putExtra("orderId", mOrderModel.getId());
                                mContext.startActivity(intent);
                            });
                            tv_order_time_refund_order.setText("退款时间：" + item.getCreateTime());
                        }
                    };
                    mFeeAdapterOrder.setNewData(fundDetailListsOrder);
                    rv_fee_refund_order.setAdapter(mFeeAdapterOrder);
                    mFeeAdapterOrder.notifyDataSetChanged();
                }
            }

        }


        //弹窗初始化
        mFeeItemDialog = new CommonCustomViewDialogV2();
        // Shows the built view in a new dialog titled "价格明细" and keeps it in mFeeItemDialog.
        mFeeItemDialog.setTitle("价格明细");
        mFeeItemDialog.setCustomView(view);
        WeakReference<CommonCustomViewDialogV2> weakReference = new WeakReference<>(mFeeItemDialog);
        CommonCustomViewDialogV2 dialog = weakReference.get();
        dialog.show(getSupportFragmentManager(), "CommonCustomViewDialogV2");

    }

    /**
     * 改签费用明细
     *
     * @param item       改签订单
     * @param change_num 改签序号，为空时标题不加序号
     * @return 费用列表
     */
    private List<CustomModel> getChangeFeeList(OrderFlightDetailModel item, Integer change_num) {

        // Same layout as getFeeList but for one change record, adding the sequence number to the
        // change fee title. The price is cast to int before formatting, so 50.5 with two
        // passengers gives formatRMBSymbol(50) + "\tx\t2"; a WAIT_CONFIRM record shows the pending
        // text instead. With no passengers loaded the count is 0.
        int passengerNum = 0;
        if (CollectionUtils.isNotEmpty(mPassengerList)) {
            passengerNum = mPassengerList.size();
        }
        List<CustomModel> modelList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(item.getFeeItems())) {
            for (int i1 = 0; i1 < item.getFeeItems().size(); i1++) {
                FeeItemModel feeItemModel = item.getFeeItems().get(i1);
                CustomModel customModel = new CustomModel();
                String title = feeItemModel.getItemName();
                String content = StringUtils.formatRMBSymbol((int) feeItemModel.getItemPrice()) + "\tx\t" + passengerNum;
                if (TextUtils.equals(item.getOrderStatus(), ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
                    content = "费用待确认";
                }
                if (title.equals("改签费")&&change_num!=null) {
                    title = title + change_num;
                }
                customModel.setTitle(title);
                customModel.setContent(content);
                modelList.add(customModel);
            }

        }
        return modelList;

    }

    /**
     * 费用明细
     *
     * @param item 订单
     * @return 费用列表
     */
    private List<CustomModel> getFeeList(OrderFlightDetailModel item) {

        // One line per fee item: the item name, then the price truncated to int times the
        // passenger count, e.g. 80.9 with 3 passengers gives formatRMBSymbol(80) + "\tx\t3". A
        // record in WAIT_CONFIRM shows "费用待确认" instead; an order with no fee items gives an empty
        // list.
        int passengerNum = 0;
        if (CollectionUtils.isNotEmpty(mPassengerList)) {
            passengerNum = mPassengerList.size();
        }
        List<CustomModel> modelList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(item.getFeeItems())) {
            for (int i1 = 0; i1 < item.getFeeItems().size(); i1++) {
                FeeItemModel feeItemModel = item.getFeeItems().get(i1);
                CustomModel customModel = new CustomModel();
                String title = feeItemModel.getItemName();
                String content = StringUtils.formatRMBSymbol((int) feeItemModel.getItemPrice()) + "\tx\t" + passengerNum;
                if (TextUtils.equals(item.getOrderStatus(), ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
                    content = "费用待确认";
                }

                customModel.setTitle(title);
                customModel.setContent(content);
                modelList.add(customModel);
            }

        }
        return modelList;

    }

    //查看完整乘机人
    private void showHindInfoDialog(OrderFlightDetailModel model) {

        // Lets the user choose the contact phone or the account's bound phone, fetch a code for
        // it, and send order id, code and phone to getPassengerNoSensitive.
        View view = getLayoutInflater().inflate(R.layout.view_show_hide_info, null, false);
        EditText et_mobile_contact = view.findViewById(R.id.et_mobile_contact);
        EditText et_mobile_bind = view.findViewById(R.id.et_mobile_bind);
        EditText et_code = view.findViewById(R.id.et_code);
        CheckBox cb_contract = view.findViewById(R.id.cb_contract);
        CheckBox cb_bind = view.findViewById(R.id.cb_bind);
        Button btn_modify = view.findViewById(R.id.btn_modify);
        TextView tv_verify = view.findViewById(R.id.tv_verify);
        // The two check boxes work as a radio pair: a click on one sets the other to the opposite
        // state, so exactly one phone source stays selected.
        cb_contract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb_contract.isChecked()) {
                    cb_bind.setChecked(false);
                    cb_contract.setChecked(true);
                } else {
                    cb_bind.setChecked(true);
                    cb_contract.setChecked(false);

                }
            }
        });
        cb_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb_bind.isChecked()) {
                    cb_bind.setChecked(true);
                    cb_contract.setChecked(false);
                } else {
                    cb_bind.setChecked(false);
                    cb_contract.setChecked(true);

                }
            }
        });
        // The bound phone comes from the user info held by the App instance; with none, that field
        // stays empty.
        UserInfo userInfo = ((App) getApplicationContext()).getUserInfo();

        if (userInfo != null) {
            et_mobile_bind.setText(userInfo.getPhone());
        }
        et_mobile_contact.setText(model.getContactPhone());
        // The verification flow is image code, then image-code check, then SMS code; it only
        // starts for a non-empty selected number.
        tv_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = null;
                if (cb_contract.isChecked()) {
                    phone = et_mobile_contact.getText().toString().trim();
                }
                if (cb_bind.isChecked()) {
                    phone = et_mobile_bind.getText().toString().trim();

                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast("请输入手机号码");
                    return;
                }

                requestImageCode(phone, tv_verify);
            }
        });
        btn_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = et_code.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShortToast("请输入验证码");
                    return;
                }
                // The request body carries orderId, code and phone as JSON; the dialog is
                // dismissed right after the presenter call, without waiting for the answer.
                JSONObject object = new JSONObject();
                try {
                    object.put("orderId", mOrderId);
                    object.put("code", et_code.getText().toString().trim());
                    String phone = null;
                    if (cb_contract.isChecked()) {
                        phone = et_mobile_contact.getText().toString().trim();
                    }
                    if (cb_bind.isChecked()) {
                        phone = et_mobile_bind.getText().toString().trim();

                    }
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtil.showShortToast("请选择手机号码");
                        return;
                    }
                    object.put("phone", phone);
                    String body = object.toString();
                    mPresenter.getPassengerNoSensitive(body);
                    mHideInfoDialog.dismissAllowingStateLoss();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        //弹窗初始化
        mHideInfoDialog = new CommonCustomViewDialogV2();
        mHideInfoDialog.setTitle("查看乘机人完整信息");
        mHideInfoDialog.setCustomView(view);
        WeakReference<CommonCustomViewDialogV2> weakReference = new WeakReference<>(mHideInfoDialog);
        CommonCustomViewDialogV2 dialog = weakReference.get();
        dialog.show(getSupportFragmentManager(), "CommonCustomViewDialogV2");

    }

    @Override
    public void onPassengerSuccess(List<PassengersModel> obj) {
        // The list contents are replaced in place, so the instance already attached to mOrderModel
        // and sent in refund bundles sees the new passengers.
        mPassengerList.clear();
        mPassengerList.addAll(obj);
        mOrderModel.setPassengerList(mPassengerList);
        mPassengerAdapter.setNewData(obj);
        // Fee lines carry the passenger count, so they are rebuilt now that it is known; closed
        // orders keep the earlier list.
        if (!TextUtils.equals(mOrderModel.getOrderStatus(), ConstantFlight.OrderStatus.HAS_CLOSE.name())) {
            mFeeAdapter.setNewData(getFeeList(mOrderModel));
        }
    }

    @Override
    public void onFlightInfoSuccess(FlightModel mFlightModel, boolean isReBook) {


    }

    @Override
    public void onOrderDetailSuc(OrderFlightDetailModel obj) {
        // The order and its status must be stored before onFlightDetailSuccess and initOrderInfo
        // run, since both read these fields.
        mOrderModel = obj;
        mOrderStatus = obj.getOrderStatus();
        if (mOrderModel.getChangeOrderId() != null && !TextUtils.isEmpty((mOrderModel.getChangeOrderId()))) {
            onFlightDetailSuccess(obj, true);
        } else {
            onFlightDetailSuccess(obj, false);
        }
        initOrderInfo(obj);
        // Passenger, refund and change data load afterwards; the change list is requested only
        // when the order holds a change order.
        mPresenter.getPassenger(mOrderId);
        getRefundList(mOrderModel);
        if (mOrderModel.getChangeOrder() != null) {
            getChangeList(mOrderModel.getId());
        }


    }

    //改签订单详情：用原订单的航段信息替换出发城市相同的改签航段
    @Override
    public void onChangeOrderDetailSuc(OrderFlightDetailModel changeOrderModel) {
        // Walks the change order's segments by leg i and segment j and swaps in the original
        // booking from the same position when the departure city matches. Where the original leg
        // has no segment j, its booking info is compared by departure city and converted to
        // ConnectFlightBooking through a Gson round trip; a one-way original is used the same way.
        // A change leg with no segments takes the original leg's list whole. The change order is
        // then drawn in place of the original legs.
        this.mChangeOrderModel = changeOrderModel;
        if (changeOrderModel.getSubList() != null && mChangeOrderModel.getSubList().size() > 0) {
            for (int i = 0; i < mChangeOrderModel.getSubList().size(); i++) {
                OrderFlightDetailModel subModel = mChangeOrderModel.getSubList().get(i);
                if (subModel.getConnectFlight() != null && subModel.getConnectFlight().size() > 0) {
                    for (int j = 0; j < subModel.getConnectFlight().size(); j++) {
                        ConnectFlightBooking changeBooking = subModel.getConnectFlight().get(j);
                        if (mOrderModel.getSubList() != null && mOrderModel.getSubList().size() > i
                                && mOrderModel.getSubList().get(i).getConnectFlight() != null
                                && mOrderModel.getSubList().get(i).getConnectFlight().size() > j) {
                            ConnectFlightBooking orderBooking = mOrderModel.getSubList().get(i).getConnectFlight().get(j);
                            if (changeBooking.getDepCityName().equals(orderBooking.getDepCityName())) {
                                mChangeOrderModel.getSubList().get(i).getConnectFlight().set(j, orderBooking);
                            }
                        } else if (mOrderModel.getSubList() != null && mOrderModel.getSubList().size() > i) {
                            if (changeBooking.getDepCityName().equals(mOrderModel.getSubList().get(i).getDepCity())) {
                                ConnectFlightBooking orderBooking = GsonUtil.stringToObject(GsonUtil.objectToString(mOrderModel.getSubList().get(i).getBookingInfo()), ConnectFlightBooking.class);
                                mChangeOrderModel.getSubList().get(i).getConnectFlight().set(j, orderBooking);
                            }
                        } else if (mOrderModel.getConnectFlight() != null && mOrderModel.getConnectFlight().size() > j) {
                            ConnectFlightBooking orderBooking = mOrderModel.getConnectFlight().get(j);
                            if (changeBooking.getDepCityName().equals(orderBooking.getDepCityName())) {
                                mChangeOrderModel.getSubList().get(i).getConnectFlight().set(j, orderBooking);
                            }
                        } else if (changeBooking.getDepCityName().equals(mOrderModel.getDepCity())) {
                            ConnectFlightBooking orderBooking = GsonUtil.stringToObject(GsonUtil.objectToString(mOrderModel.getBookingInfo()), ConnectFlightBooking.class);
                            mChangeOrderModel.getSubList().get(i).getConnectFlight().set(j, orderBooking);
                        }
                    }
                } else if (mOrderModel.getSubList() != null && mOrderModel.getSubList().size() > i
                        && mOrderModel.getSubList().get(i).getConnectFlight() != null
                        && mOrderModel.getSubList().get(i).getConnectFlight().size() > 0) {
                    mChangeOrderModel.getSubList().get(i).setConnectFlight(mOrderModel.getSubList().get(i).getConnectFlight());
                }
            }
        } else if (mChangeOrderModel.getConnectFlight() != null && mChangeOrderModel.getConnectFlight().size() > 0) {
            for (int i = 0; i < mChangeOrderModel.getConnectFlight().size(); i++) {
                ConnectFlightBooking changeBooking = mChangeOrderModel.getConnectFlight().get(i);
                if (mOrderModel.getSubList() != null && mOrderModel.getSubList().size() > 0
                        && mOrderModel.getConnectFlight() != null && mOrderModel.getConnectFlight().size() > i) {
                    ConnectFlightBooking orderBooking = mOrderModel.getConnectFlight().get(i);
                    if (changeBooking.getDepCityName().equals(orderBooking.getDepCityName())) {
                        mChangeOrderModel.getConnectFlight().set(i, orderBooking);
                    }
                } else if (changeBooking.getDepCityName().equals(mOrderModel.getDepCity())) {
                    ConnectFlightBooking orderBooking = GsonUtil.stringToObject(GsonUtil.objectToString(mOrderModel.getBookingInfo()), ConnectFlightBooking.class);
                    mChangeOrderModel.getConnectFlight().set(i, orderBooking);
                }
            }
        } else if (mOrderModel.getSubList() != null && mOrderModel.getSubList().size() > 0
                && mOrderModel.getConnectFlight() != null && mOrderModel.getConnectFlight().size() > 0) {
            mChangeOrderModel.setConnectFlight(mOrderModel.getConnectFlight());
        }
        // Two or more sub legs are drawn as outbound plus return, otherwise as a single outbound
        // leg.
        if (mChangeOrderModel.getSubList() != null && mChangeOrderModel.getSubList().size() > 1) {
            initGoInfo(mChangeOrderModel.getSubList().get(0));
            initBackInfo(mChangeOrderModel.getSubList().get(1), false);
        } else {
            initGoInfo(mChangeOrderModel);
        }
    }

    private void getRefundList(OrderFlightDetailModel item) {
        // Loads refund records by pay order number and order id with the flight business type; the
        // result is handed to setRefundList on the main thread.
        try {
            showLoading("加载中...");
            NetManager.getNet().requestRefundList(item.getPayOrderNo(), item.getId(),Constans.FLIGHT)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<FundDetailDtoV3>>>() {
                        @Override
                        public void _onError(int status, String msg) {
                            super._onError(status, msg);
                            onErrorStr(msg);
                            hideLoading();

                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<FundDetailDtoV3>> data) {
                            super._onSuccess(data);
                            hideLoading();
                            setRefundList(data.getData());
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());

        }

    }

    private void setRefundList(List<FundDetailDtoV3> data) {
        // Appends the groups to fundDetailDtoV3s, so a second load would add them again, then sums
        // every refund amount. For a fully refunded order a positive total replaces the amount
        // shown, truncated to whole units.
        if (data!=null&&data.size()>0) {
            fundDetailDtoV3s.addAll(data);
            BigDecimal decimal = new BigDecimal(0);
            for (FundDetailDtoV3 fundDetailDtoV3 : fundDetailDtoV3s) {
                if (fundDetailDtoV3.getFundList() != null) {
                    List<FundDetailList> fundList = fundDetailDtoV3.getFundList();
                    for (int i = 0; i < fundList.size(); i++) {

                        FundDetailList fundDetailList = fundList.get(i);
                        decimal = decimal.add(fundDetailList.getRefundAmount());

                    }
                }

            }

            if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.HAS_REFUND.name())) {
                if (decimal.doubleValue() > 0) {
                    tv_order_cancel_amount.setText(StringUtils.formatRMBSymbol(decimal.intValue()));
                }

            }
        }




    }

    @Override
    public void cancelOrderSuc(String obj) {
        ToastUtil.showShortToast(obj);
        toOrderPage();
    }

    @Override
    public void deleteOrderSuc(String obj) {
        ToastUtil.showShortToast(obj);
        toOrderPage();
    }

    private void toOrderPage() {
        // Opens MainActivity with TYPE 100 and POSITION 1, then finishes this page.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("TYPE", 100);
        intent.putExtra("POSITION", 1);
        startActivity(intent);
        finish();
    }

    @Override
    public void onInternationFlightInfoSuc(List<InternationFlightModel> obj) {

    }

    @Override
    public void onChangeFlightInfoSuc(FlightChangeDetailModel obj) {
        // Keeps the order record of the change flight info; for global orders it also formats the
        // flight time and day offset, but only locally.
        if (obj != null) {
            mNewChangeModel = obj.getOrderInfo();
            //修改信息
            if (mNewChangeModel != null) {

                if (mOrderModel.isGlobal()) {
                    String flyTime = obj.getBookingInfo().getDepDate() + "\t" + DateUtils.dateToWeek(obj.getBookingInfo().getDepDate()) + "\t" + obj.getBookingInfo().getDepTime() + "-" + obj.getBookingInfo().getArrTime();
                    try {
                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        Date dateBegin = df.parse(obj.getBookingInfo().getDepDate());
                        Date dateOut = df.parse(obj.getBookingInfo().getArrDate());
                        Math.abs(DateUtils.getOffsetDay(dateOut.getTime(), dateBegin.getTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }

    private void startCountTimer(TextView textView) {
        // Resend countdown of 60 s ticking each second: the button is disabled and shows the
        // remaining seconds, e.g. 59000 ms gives "59秒后重发", then is enabled again with the resend
        // text.
        finishDownTimer();
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                textView.setEnabled(false);
                textView.setText(millisUntilFinished / 1000 + "秒后重发");
            }


            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText("重新发送");
            }
        }.start();
    }

    public void startCountTimer(int time) {
        finishDownTimer();

        // Payment countdown of time seconds. Each tick writes "立即支付" plus mm:ss on the pay button,
        // shrinking everything after the first 4 characters to 10 dp. When it ends, requestTimeout
        // shows the timeout dialog.
        mCountDownTimer = new CountDownTimer(time * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (btn_pay != null) {
                    String string = "立即支付\n" + convertTime(millisUntilFinished);
                    SpannableString spannableString = new SpannableString(string);
                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(10, true);
                    spannableString.setSpan(absoluteSizeSpan, 4, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    btn_pay.setText(spannableString);
                }

            }

            @Override
            public void onFinish() {
                requestTimeout();
            }
        }.start();
    }

    //倒计时支付超时
    public void requestTimeout() {
        // Timeout dialog with no cancel button; confirming finishes the page and posts the
        // "order_time_out" event.
        new CommonAlertDialog()
                .setContent("支付超时，请重新下单")
                .setShowCancel(false)
                .setConfirmStr(getString(R.string.common_confirm))
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        finish();
                        EventBusUtils.sendMessage("order_time_out");
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    private void finishDownTimer() {
        // Cancels and clears the shared timer so its ticks stop writing to the views.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        // The timer is stopped before the activity is torn down, so no tick or timeout dialog runs
        // afterwards.
        finishDownTimer();
        super.onDestroy();
    }

    public String convertTime(Long ms) {
        String s = "";
        try {
            // Formats the remaining time as minutes within the hour and seconds, dropping whole
            // hours: 3,725,000 ms is 3725 s, giving 3725 % 3600 / 60 = 2 and 3725 % 60 = 5, so
            // "02:05".
            int second = (int) (ms / 1000);

            int m = second % 3600 / 60;
            int ss = second % 60;
            s = String.format("%02d:%02d", m, ss);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    @Override
    public void onInsuranceSuccess(List<InstancesOrderEntity> mInstancesOrderEntityList) {
        // The insurance block is shown once any insurance record arrives; an empty or null list
        // leaves it unchanged.
        if (CollectionUtils.isNotEmpty(mInstancesOrderEntityList)) {
            ll_insurance.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Loads invoice records for this order with the flight business type. initInvoice runs only
     * when the response passes the CollectionUtils check.
     */
    private void getInvoiceDetail() {
        // Only _onErrorKey is overridden for failures here. dataList is assigned even when the
        // response is empty, and an empty list still makes the invoice button fall back to the
        // apply dialog.
        showLoading("加载中");
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", mOrderModel.getId());
        params.put("bizType", Constans.FLIGHT);
        NetManager.getNet().requestApplyInvoiceDetailFromOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<List<InvoiceDetailModel>>>() {
                    @Override
                    public void _onErrorKey(String netKey, int errNo, String errMsg) {
                        super._onErrorKey(netKey, errNo, errMsg);
                        hideLoading();
                        onErrorStr(errMsg);
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<List<InvoiceDetailModel>> data) {
                        super._onSuccess(data);
                        hideLoading();
                        dataList = data.getData();
                        if (CollectionUtils.isNotEmpty(dataList)) {
                            initInvoice(dataList);
                        }

                    }
                });
    }

    private void initInvoice(List<InvoiceDetailModel> dataList) {
        // Shows the invoice button with its invoice and itinerary label, plus the invoice banner
        // with the expected-time text of the first record.
        if (dataList != null && dataList.size() > 0) {
            btn_invoice.setText("发票/行程单");
            btn_invoice.setVisibility(View.VISIBLE);
            rl_global_invoice.setVisibility(View.VISIBLE);
            tv_global_invoice_tips.setText(dataList.get(0).getExpectedTimeDesc());
        }

    }

    private void requestImageCode(String phone, TextView tv_verify) {
        try {
            showLoading("请求中...");
            // The response data is turned into a string and handed to the image-code dialog for
            // this phone.
            NetManager.getNet().requestImageCode(phone)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int status, String msg) {
                            super._onError(status, msg);
                            onErrorStr(msg);

                        }

                        @Override
                        public void _onSuccess(BaseApiEntity data) {
                            super._onSuccess(data);
                            hideLoading();
                            showImageCode(phone, data.getData().toString(), tv_verify);

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());

        }

    }

    private void showImageCode(String phone, String data, TextView tv_verify) {
        // When a dialog is already showing and not being removed, only its picture is replaced,
        // which is what a refresh needs; otherwise a new dialog is created and wired to the check
        // and refresh calls.
        if (imageCodeDialog != null && imageCodeDialog.isVisible() && imageCodeDialog.getDialog() != null && imageCodeDialog.getDialog().isShowing() && !imageCodeDialog.isRemoving()) {
            imageCodeDialog.setImageCode(data);
        } else {
            imageCodeDialog = ImageCodeDialog.newInstance(phone, data);
            imageCodeDialog.setListener(new ImageCodeDialog.CallBackListener() {
                @Override
                public void onAgree(String phone, String msg) {
                    requestCheckImageCode(phone, msg, tv_verify);
                }

                @Override
                public void onRefresh(String phone) {
                    requestImageCode(phone, tv_verify);
                }
            });
            imageCodeDialog.show(getSupportFragmentManager(), "imageCodeDialog");
        }

    }


    private void requestCheckImageCode(String phone, String msg, TextView tv_verify) {
        try {
            showLoading("请求中...");
            // The user's image-code answer is checked for the phone; in _onError the name msg is
            // the error text, while in _onSuccess it is still the entered code, which goes on to
            // the SMS request.
            NetManager.getNet().requestCheckImageCode(phone, msg)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int status, String msg) {
                            super._onError(status, msg);
                            onErrorStr(msg);

                        }

                        @Override
                        public void _onSuccess(BaseApiEntity data) {
                            super._onSuccess(data);
                            hideLoading();
                            // A passed check closes the image dialog before the SMS code is
                            // requested.
                            if (imageCodeDialog != null) {
                                imageCodeDialog.dismiss();
                            }
                            requestVerifyCode(phone, msg, tv_verify);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());

        }

    }

    private void requestVerifyCode(String phone, String msg, TextView tv_verify) {
        try {
            showLoading("请求中...");
            // After the SMS code is sent, the verify button runs the 60 s resend countdown.
            NetManager.getNet().requestVerifyCodeV2(phone, msg)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int status, String msg) {
                            super._onError(status, msg);
                            onErrorStr(msg);

                        }

                        @Override
                        public void _onSuccess(BaseApiEntity data) {
                            super._onSuccess(data);
                            hideLoading();
                            startCountTimer(tv_verify);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());

        }

    }

    //改签列表
    private void getChangeList(String orderId) {
        // Type 1 is sent for the statuses listed below and type 2 for any other. On success the
        // change list is replaced, which the fee dialog and the refund detail bundles read later.
        int type = 2;
        if (mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_TICKET.name())|| mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.REFUND_WAIT_CONFIRM.name())
                ||mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.WAIT_CONFIRM.name())
                ||mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CLOSE.name())
                ||mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.CHANGE_REFUNDING.name())||
                mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.REFUNDING.name())
                ||mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.REFUNDING_AMT.name())
                ||mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.REFUNDING_AMT1.name())
                ||mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_REFUND.name())
                ||mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_FINISH.name())
                ||mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.WAIT_TICKET.name())) {
            type = 1;
        }
        try {
            showLoading("加载中...");
            NetManager.getNet().requestChangeList(orderId,type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<OrderFlightDetailModel>>>() {
                        @Override
                        public void _onError(int status, String msg) {
                            super._onError(status, msg);
                            onErrorStr(msg);
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<OrderFlightDetailModel>> data) {
                            super._onSuccess(data);
                            hideLoading();
                            changeOrderList.clear();
                            changeOrderList.addAll(data.getData());

                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());

        }
    }


}
