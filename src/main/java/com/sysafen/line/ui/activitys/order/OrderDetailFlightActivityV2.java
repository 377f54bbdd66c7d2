/*
 * Shows one flight order: it loads the order for the intent's id, draws its outbound and, for two
 * or more sub-orders, return segments with hint panels, lists passengers with per-passenger fee
 * rows, and picks status texts, banners and buttons from the order status. onOrderDetailSuc stores
 * the order in mOrderModel and mOrderStatus and renders it. It then starts the passenger and
 * refund requests and, when a change order exists, the change-list request. Their results fill
 * mPassengerList, fundDetailDtoV3s and changeOrderList, read later by the price dialog and the
 * refund and change screens. Full passenger details take an image code, an SMS code and a
 * presenter request in turn.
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
import com.sysafen.line.ui.activitys.flight.global.ApplyRefundFlightActivityV2;
import com.sysafen.line.ui.activitys.flight.global.InternationFlightListActivityV2;
import com.sysafen.line.ui.activitys.mine.invoice.ApplyInvoiceV2Activity;
import com.sysafen.line.ui.activitys.mine.invoice.InvoiceDetailFromOrderActivity;
import com.sysafen.line.ui.activitys.order.change.ApplyChangeFlightActivityV2;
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
 * View side of OrderDetailFlightContract; bindPresenter supplies the presenter, and every request
 * to it goes through mPresenter.
 */
public class OrderDetailFlightActivityV2 extends BaseMvpActivity<OrderDetailFlightPresenter> implements OrderDetailFlightContract.View {

    /**
     * ButterKnife fields whose ids come from the layout returned by setContentViewResId; the code
     * below treats them as set from initView onward.
     */
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.right_title_value)
    LinearLayout right_title_value;
    /**
     * Outbound container: initFlightInfoView adds leg views and connection rows here, plus the
     * hint panel from addBottomView when the segment's getReturn() is false. Expanding or
     * collapsing clears it and draws it again.
     */
    @BindView(R.id.ll_flight_info)
    LinearLayout ll_flight_info;
    @BindView(R.id.ll_back_info)
    LinearLayout ll_back_info;
    /**
     * Return container, cleared and filled by initBackInfo and ending with the hint panel from
     * addBackBottomView.
     */
    @BindView(R.id.ll_back_flight_info)
    LinearLayout ll_back_flight_info;
    @BindView(R.id.rv_passenger)
    RecyclerView rv_passenger;
    @BindView(R.id.rv_fee)
    RecyclerView rv_fee;
    /**
     * Change banner; turned on for a ticketed order that carries a change order id and for the
     * change-waiting states in initOrderInfo.
     */
    @BindView(R.id.rl_global_change)
    RelativeLayout rl_global_change;
    @BindView(R.id.tv_global_change_tips)
    TextView tv_global_change_tips;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_price_hint)
    TextView tv_price_hint;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    /**
     * Payment banner; shown while an order or a change waits for payment. Its click only acts in
     * CHANGE_WAIT_PAY, where it opens the change detail screen.
     */
    @BindView(R.id.rl_global_pay)
    RelativeLayout rl_global_pay;
    @BindView(R.id.tv_global_pay)
    TextView tv_global_pay;
    @BindView(R.id.tv_global_pay_tips)
    TextView tv_global_pay_tips;
    @BindView(R.id.rl_global_cancel)
    RelativeLayout rl_global_cancel;
    @BindView(R.id.tv_global_cancel_tips)
    TextView tv_global_cancel_tips;
    /**
     * The label and amount in the cancel/refund banner are shared by HAS_CANCEL, REFUNDING,
     * HAS_REFUND and REFUND_WAIT_CONFIRM, each setting its own texts. The HAS_REFUND amount is
     * written later, by setRefundList.
     */
    @BindView(R.id.tv_order_cancel)
    TextView tv_order_cancel;
    @BindView(R.id.tv_cancel_detail)
    TextView tv_cancel_detail;
    @BindView(R.id.tv_order_cancel_amount)
    TextView tv_order_cancel_amount;
    @BindView(R.id.rl_global_invoice)
    RelativeLayout rl_global_invoice;
    @BindView(R.id.tv_global_invoice_tips)
    TextView tv_global_invoice_tips;
    @BindView(R.id.tv_order_invoice)
    TextView tv_order_invoice;
    @BindView(R.id.tv_order_change)
    TextView tv_order_change;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    @BindView(R.id.btn_again)
    Button btn_again;
    /**
     * During a payment countdown its text is replaced on each tick with the pay label plus the
     * remaining mm:ss.
     */
    @BindView(R.id.btn_pay)
    Button btn_pay;
    @BindView(R.id.rl_price)
    RelativeLayout rl_price;
    @BindView(R.id.ll_insurance)
    LinearLayout ll_insurance;
    @BindView(R.id.rv_insurance)
    RecyclerView rv_insurance;
    @BindView(R.id.tv_flag)
    TextView tv_flag;
    @BindView(R.id.tv_flag_back)
    TextView tv_flag_back;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    @BindView(R.id.tv_order_no_copy)
    TextView tv_order_no_copy;
    @BindView(R.id.btn_apply_cancel)
    Button btn_apply_cancel;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.tv_title_info)
    TextView tv_title_info;
    @BindView(R.id.tv_back_title_info)
    TextView tv_back_title_info;
    @BindView(R.id.tv_hide_info)
    TextView tv_hide_info;
    @BindView(R.id.tv_gov_buy)
    TextView tv_gov_buy;
    @BindView(R.id.tv_change_detail)
    TextView tv_change_detail;
    @BindView(R.id.btn_change)
    Button btn_change;
    @BindView(R.id.btn_invoice)
    Button btn_invoice;
    @BindView(R.id.tv_invoice_detail)
    TextView tv_invoice_detail;
    @BindView(R.id.btn_refund)
    Button btn_refund;
    @BindView(R.id.tv_change_refund)
    TextView tv_change_refund;
    @BindView(R.id.tv_contact_phone)
    TextView tv_contact_phone;
    /**
     * Cancels a pending change payment; the click only acts when the order carries a change-way
     * pay order.
     */
    @BindView(R.id.btn_cancel_change)
    Button btn_cancel_change;

    /**
     * Inline fee rows, filled from getFeeList once onPassengerSuccess knows the passenger count.
     */
    private BaseQuickAdapter mFeeAdapter;
    /**
     * Passenger rows; each row reads mOrderModel's status to decide whether ticket and policy
     * numbers show.
     */
    private BaseQuickAdapter mPassengerAdapter;

    /**
     * Order from the detail request. onOrderDetailSuc sets it before anything is drawn, and the
     * click handlers and dialogs read it afterwards, mostly without a null check.
     */
    private OrderFlightDetailModel mOrderModel;
    /**
     * Change order from onChangeOrderDetailSuc, with unchanged legs taken over from mOrderModel.
     * Once set, btn_change starts from it and a return-side expand redraws the outbound side from
     * its first segment.
     */
    private OrderFlightDetailModel mChangeOrderModel;
    /**
     * Order info of the change flight detail, stored by onChangeFlightInfoSuc.
     */
    private PlaneOrderEntity.RecordsBean mNewChangeModel;

    /**
     * Its size is the multiplier in every fee row.
     */
    private List<PassengersModel> mPassengerList = new ArrayList<>();

    /**
     * mOrderId is the intent extra id that keys the detail, passenger, delete and full-info
     * requests. mProtocolUrl comes from onProtocol for the agreement dialog. mOrderStatus copies
     * the loaded order's status for initOrderInfo and the pay click.
     */
    private String mOrderId, mProtocolUrl, mOrderStatus;
    private String TAG = getClass().getSimpleName();
    /**
     * Arrival date and time of the last segment drawn. For a round trip initBackInfo runs after
     * initGoInfo, so the return values remain.
     */
    private String mArrDate;
    private String mArrTime;
    private boolean mGov;

    /**
     * Change orders from getChangeList, replaced on each success. Read by the price dialog, the
     * refund dialog extras and the fee merge done before opening refund detail.
     */
    List<OrderFlightDetailModel> changeOrderList = new ArrayList<>();
    /**
     * Refund records appended by setRefundList and read by showFeeItemDialog to build its three
     * refund sections.
     */
    List<FundDetailDtoV3> fundDetailDtoV3s = new ArrayList<>();
    /**
     * Kept so showImageCode can swap the picture in a dialog already on screen, and
     * requestCheckImageCode can close it.
     */
    ImageCodeDialog imageCodeDialog;
    /**
     * Invoices from getInvoiceDetail. While this list is non-empty, btn_invoice and
     * tv_invoice_detail open the invoice detail screen instead of the apply dialog.
     */
    List<InvoiceDetailModel> dataList;
    //倒计时
    private CountDownTimer mCountDownTimer;
    private BaseQuickAdapter mInsuranceAdapter;
    /**
     * Held so the modify button inside the full-info dialog can dismiss it once the request is
     * handed to the presenter.
     */
    private CommonCustomViewDialogV2 mHideInfoDialog;
    private CommonCustomViewDialogV2 mFeeItemDialog;
    private CommonCustomViewDialogV2 mConnectTipsDialog;

    /**
     * supportRequestWindowFeature has to run before the content view is added or it throws, so the
     * no-title request sits here; the screen draws its own title bar through titleBarValue.
     */
    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Sets up the immersion bar before handing back the layout id: dark status bar text, status
     * bar colour color_238cfc, white navigation bar, and content fitted to the system windows.
     */
    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_238cfc)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_order_detail_flight_v2;
    }

    /**
     * The order id is the only extra used. Without it the screen shows a toast and finishes, since
     * every later request is keyed by that id.
     */
    @Override
    public void initData() {
        super.initData();
        getIntent().getStringExtra("Json");
        mOrderId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(mOrderId)) {
            ToastUtil.showShortToast("订单有误");
            finish();
        }
    }

    /**
     * Registers the tappable views on mCustomClickListener; onClickListener switches on these same
     * ids, so a view added there must also be registered here.
     */
    @Override
    public void initListener() {
        super.initListener();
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

    /**
     * Dispatches taps by view id. Several cases read mOrderModel directly and so expect the detail
     * request to have succeeded; tv_change_refund is the case that checks it for null first.
     */
    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.rl_price:
                // Price breakdown dialog; it combines the order's fees, the change-order blocks
                // and the refund sections.
                showFeeItemDialog(mOrderModel);
                break;
            case R.id.btn_cancel:
                // After confirmation, the order's pay order number goes to requestCancelPay;
                // showCancelChangeDialog uses the same call with the change pay order's number.
                CommonAlertDialog cancelDialog = new CommonAlertDialog();
                cancelDialog.setTitle(getResources().getString(R.string.alert_hint)).setContent("是否取消订单?").setConfirmStr("取消订单").setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        mPresenter.requestCancelPay(mOrderModel.getPayOrderNo());
                    }
                });
                cancelDialog.showDialog(getSupportFragmentManager());
                break;
            case R.id.btn_delete:
                showDeleteDialog(mOrderModel);
                break;
            case R.id.btn_again:
                showAgainDialog(mOrderModel);
                break;
            case R.id.btn_pay:
                // For a change awaiting payment, the stored order and the amount come from the
                // change-way pay order instead of the original. Both branches write that order as
                // JSON under flight_internation_flight_order_detail just before the checkout
                // starts, and the checkout call itself gets only 7, the amount and null.
                if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.CHANGE_WAIT_PAY.name())) {
                    SPUtils.getInstance().put("flight_internation_flight_order_detail", GsonUtil.objectToString(mOrderModel.getChangeWayPayOrder()));
                    CheckOutActivityV2.newInstance(this, 7, mOrderModel.getChangeWayPayOrder().getOrderAmount(), null);
                } else {
                    SPUtils.getInstance().put("flight_internation_flight_order_detail", GsonUtil.objectToString(mOrderModel));
                    CheckOutActivityV2.newInstance(this, 7, mOrderModel.getOrderAmount(), null);
                }
                break;
            case R.id.right_title_value:
                WXUtils.openService();
                break;
            case R.id.tv_hide_info:
                showHindInfoDialog(mOrderModel);
                break;
            case R.id.btn_apply_cancel:
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call, so no call permission is needed.
                String flightHelp = "400-555-0199";
                if (!TextUtils.isEmpty(flightHelp)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + flightHelp);
                    intent.setData(data);
                    startActivity(intent);
                }
                break;
            case R.id.tv_agreement:
                showProxyDialog();
                break;
            case R.id.tv_order_no_copy:
                // Copies the text shown in tv_order_no, which initGoInfo fills with the drawn
                // segment's pay order number; a null clipboard service only produces the failure
                // toast.
                String copyCode = tv_order_no.getText().toString();
                ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", copyCode); //文本型数据
                if (cmb != null) {
                    cmb.setPrimaryClip(clip); //给剪贴板设置内容
                    Toast.makeText(getApplicationContext(), "已复制到剪贴板", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "复制失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_change_detail:
                // The whole order travels as a Serializable extra plus its id; the cast throws a
                // ClassCastException if OrderFlightDetailModel is not Serializable.
                Intent intentChange = new Intent(mContext, ApplyChangeGlobalFlightDetailActivityV2.class);
                Bundle bundleChange = new Bundle();
                bundleChange.putSerializable("bundle", (Serializable) mOrderModel);
                intentChange.putExtras(bundleChange);
                intentChange.putExtra("orderId", mOrderModel.getId());
                mContext.startActivity(intentChange);
                break;
            case R.id.tv_invoice_detail:
                // Only navigates once invoices have loaded; otherwise the tap does nothing.
                if (dataList != null && dataList.size() > 0) {
                    toPage(InvoiceDetailFromOrderActivity.class, mOrderModel.getId());
                }
                break;
            case R.id.tv_cancel_detail:
                // Before refund detail opens, the order's fee items are rebuilt from the change
                // orders: for an entry whose change order has no further change order, that change
                // order's fees go first, then the entry's own fees. Example: entries A (change C1,
                // C1 has none) and B (change C2, C2 has one) give C1 fees, A fees, then B fees.
                // This replaces mOrderModel's own fee items until the order is loaded again.
                Intent intentCancel = new Intent(mContext, ApplyRefundGlobalFlightDetailActivityV2.class);
                Bundle bundleCancel = new Bundle();
                if (changeOrderList != null && changeOrderList.size() > 0) {
                    mOrderModel.setFeeItems(new ArrayList<>());
                    for (OrderFlightDetailModel detailModel : changeOrderList) {
                        if (detailModel.getChangeOrder() != null) {
                            if (detailModel.getChangeOrder().getChangeOrder() == null) {
                                mOrderModel.getFeeItems().addAll(detailModel.getChangeOrder().getFeeItems());
                            }
                            mOrderModel.getFeeItems().addAll(detailModel.getFeeItems());
                        }
                    }
                }
                bundleCancel.putSerializable("bundle", (Serializable) mOrderModel);
                // The passenger list goes along with the order, so the refund detail screen sees
                // the same passengers the fee rows count.
                bundleCancel.putSerializable("passenger", (Serializable) mPassengerList);
                intentCancel.putExtras(bundleCancel);
                intentCancel.putExtra("orderId", mOrderModel.getId());
                mContext.startActivity(intentCancel);
                break;
            case R.id.btn_invoice:
                // After invoices are found, initInvoice relabels this button and it opens their
                // detail; before that it asks whether to apply for an invoice.
                if (dataList != null && dataList.size() > 0) {
                    toPage(InvoiceDetailFromOrderActivity.class, mOrderModel.getId());
                } else {
                    showInvoiceDialog(mOrderModel);
                }
                break;
            case R.id.btn_refund:
                showRefundDialog(mOrderModel);
                break;
            case R.id.btn_change:
                // Once the change order detail has arrived, a new change starts from that change
                // order rather than the original.
                if (mChangeOrderModel != null) {
                    showChangeDialog(mChangeOrderModel);
                } else {
                    showChangeDialog(mOrderModel);
                }
                break;
            case R.id.rl_global_pay:
                // Outside CHANGE_WAIT_PAY the banner only shows text.
                if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.CHANGE_WAIT_PAY.name())) {
                    Intent intentPay = new Intent(mContext, ApplyChangeGlobalFlightDetailActivityV2.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bundle", (Serializable) mOrderModel);
                    intentPay.putExtras(bundle);
                    intentPay.putExtra("orderId", mOrderModel.getId());
                    mContext.startActivity(intentPay);
                }
                break;
            case R.id.btn_cancel_change:
                // Only a pending change payment can be cancelled here; the dialog receives that
                // change order, not the original.
                if (mOrderModel.getChangeWayPayOrder() != null) {
                    showCancelChangeDialog(mOrderModel.getChangeWayPayOrder());
                }
                break;
            case R.id.tv_change_refund:
                // Opens the refund and change rules with type 2, the order id and the order
                // itself.
                if (mOrderModel != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    bundle.putString("orderId", mOrderModel.getId());
                    bundle.putSerializable("bundle", (Serializable) mOrderModel);
                    Intent intent = new Intent(OrderDetailFlightActivityV2.this, RefundChangeRuleActivityV2.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
        }

    }

    /**
     * Sets the title and the two list adapters, then requests the order; all other content is
     * filled in by the callbacks that request starts.
     */
    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("订单详情");
        rv_fee.setLayoutManager(new LinearLayoutManager(this));
        // Each fee row is a plain title and content pair from getFeeList or getChangeFeeList.
        mFeeAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_custom_v2) {
            @Override
            protected void convert(BaseViewHolder helper, CustomModel item) {
                helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_content, item.getContent());
            }
        };
        rv_fee.setAdapter(mFeeAdapter);
        rv_passenger.setLayoutManager(new LinearLayoutManager(this));
        // Binding reads mOrderModel's status, which is safe to read here because passengers are
        // only requested from onOrderDetailSuc, after the order is stored.
        mPassengerAdapter = new BaseQuickAdapter<PassengersModel, BaseViewHolder>(R.layout.item_order_detail_passenger_v2) {
            @Override
            protected void convert(BaseViewHolder helper, PassengersModel item) {
                // Display name: a last name gives LAST/FIRST (a blank first name leaves LAST/), an
                // IDCARD passenger uses name, and a result blank after trimming falls back to
                // name. Example: lastName LI, firstName MING, idcType PASSPORT gives LI/MING; the
                // same passenger with IDCARD shows the name field.
                String name = TextUtils.isEmpty(item.getName()) ? "" : item.getName();
                String resultName = "";
                if (!TextUtils.isEmpty(item.getLastName())) {
                    resultName = item.getLastName() + "/" + (TextUtils.isEmpty(item.getFirstName()) ? "" : item.getFirstName());
                }
                if (TextUtils.equals(item.getIdcType(), "IDCARD")) {
                    resultName = name;
                }
                resultName = !TextUtils.isEmpty(resultName.trim()) ? resultName : name;
                // The insurance badge needs both an insurance record and a non-empty policy
                // number.
                boolean hasInsurance = item.getOrderInsurance() != null && !TextUtils.isEmpty(item.getOrderInsurance().getPolicyNo());
                helper.setVisible(R.id.tv_insurance_status, hasInsurance);
                helper.setText(R.id.tv_name, resultName)
                        .setText(R.id.tv_id_card, item.getIdcTypeTxt() + "：" + item.getIdcNo());
                // Ticket and policy numbers only show once tickets exist (HAS_TICKET, HAS_CHANGE,
                // HAS_FINISH); other statuses hide all three views so a recycled row does not keep
                // an earlier row's visibility.
                if (mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_TICKET.name())
                        || mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CHANGE.name())
                        || mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_FINISH.name())) {
                    //已出票
                    helper.setText(R.id.tv_insurance_code, "保单号：" + (item.getOrderInsurance() != null ? item.getOrderInsurance().getPolicyNo() : "-"))
                            .setText(R.id.tv_code, "票号：" + (!TextUtils.isEmpty(item.getTicketNo()) ? item.getTicketNo() : "-"));
                    helper.getView(R.id.tv_insurance_code).setVisibility(item.getOrderInsurance() != null ? View.VISIBLE : View.GONE);
                    helper.getView(R.id.tv_code).setVisibility(!TextUtils.isEmpty(item.getTicketNo()) ? View.VISIBLE : View.GONE);
                    // The insurance block follows the ticket number, not the insurance record.
                    helper.getView(R.id.ll_insurance).setVisibility(TextUtils.isEmpty(item.getTicketNo()) ? View.GONE : View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_insurance_code).setVisibility(View.GONE);
                    helper.getView(R.id.tv_code).setVisibility(View.GONE);
                    helper.getView(R.id.ll_insurance).setVisibility(View.GONE);
                }
            }
        };
        rv_passenger.setAdapter(mPassengerAdapter);
        // The detail result comes back in onOrderDetailSuc, which starts the rest of the loading.
        mPresenter.getOrderInfo(mOrderId);
    }

    /**
     * Turns mOrderStatus into the status text, price line, tips line, banners and visible buttons.
     * Each branch sets local strings and switches on what its status needs on top of the reset
     * below; the texts are written once after the branches.
     */
    private void initOrderInfo(OrderFlightDetailModel model) {
        String statusStr = Utils.getPayOrderStatus(mContext, mOrderModel.getOrderStatus());
        String codeStr = "订单号：" + mOrderModel.getPayOrderNo();
        mOrderModel.getOrderTime();
        // Shown price is the order amount plus the change order amount, e.g. 1200 and 150 give
        // 1350 before formatting; WAIT_CONFIRM replaces it with a text.
        String priceStr = StringUtils.double2PointZero(mOrderModel.getOrderAmount() + mOrderModel.getChangeOrderAmount());
        String tipsStr = "";
        String hintStr = "价格：¥";
        String todayStr = DateUtils.getFormatToday("yyyy-MM-dd");
        // Result of DateUtils.compareTime on today and the departure date; the rebook button in
        // several branches only appears when it is negative.
        int compareDate2Current = DateUtils.compareTime(todayStr, mOrderModel.getDepDate(), "yyyy-MM-dd");
        // Hides the buttons the branches may turn on, so a status shows only its own actions.
        btn_cancel.setVisibility(View.GONE);
        btn_delete.setVisibility(View.GONE);
        btn_again.setVisibility(View.GONE);
        btn_change.setVisibility(View.GONE);
        btn_refund.setVisibility(View.GONE);
        btn_invoice.setVisibility(View.GONE);
        btn_cancel_change.setVisibility(View.GONE);
        if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.WAIT_PAY.name())) {
            //待支付
            btn_pay.setVisibility(View.VISIBLE);
            btn_cancel.setVisibility(View.VISIBLE);
            // validTime is read as yyyy-MM-dd HH:mm:ss, so characters 11 to 15 are its HH:mm part,
            // shown as the payment deadline.
            if (!TextUtils.isEmpty(mOrderModel.getValidTime())) {
                String timeEnd = mOrderModel.getValidTime().substring(11, 16);
                tv_global_pay.setText("请在" + timeEnd + "前完成支付");
            } else {
                //当前时间加5分钟
                Calendar calendar = Calendar.getInstance();
                calendar.getTime();
                calendar.add(Calendar.MINUTE, 5);
                Date endDate = calendar.getTime();
                // The fallback deadline shows seconds too, unlike the HH:mm taken from validTime,
                // and matches the 300 seconds handed to startCountTimer below.
                DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
                String timeEnd = dateFormat.format(endDate);
                tv_global_pay.setText("请在" + timeEnd + "前完成支付");
            }
            rl_global_pay.setVisibility(View.VISIBLE);
            // Seconds left until validTime, or 300 without one. Example: validTime 10:30:00 and
            // now 10:27:30 give 150 seconds. A validTime already passed gives a negative count,
            // and the timer finishes at once and shows the timeout dialog.
            startCountTimer(!TextUtils.isEmpty(mOrderModel.getValidTime()) ? (int) ((DateUtils.stringToDate(mOrderModel.getValidTime(), "yyyy-MM-dd HH:mm:ss").getTime() - new Date().getTime()) / 1000) : 300);
            tipsStr = "航班价格变动频繁，请尽快支付";
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.HAS_CLOSE.name())) {
            //已关闭
            btn_delete.setVisibility(View.VISIBLE);
            if (compareDate2Current < 0) {
                btn_again.setVisibility(View.VISIBLE);
            }
            tipsStr = "抱歉，因超时未支付订单已取消";
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.HAS_CANCEL.name())) {
            //出票失败
            rl_global_cancel.setVisibility(View.VISIBLE);
            // A failed ticketing shows the whole order amount in the cancel banner.
            tv_order_cancel_amount.setText(StringUtils.formatRMBSymbol(mOrderModel.getOrderAmount()));
            btn_delete.setVisibility(View.VISIBLE);
            if (compareDate2Current < 0) {
                btn_again.setVisibility(View.VISIBLE);
            }
            tipsStr = "自动占座失败，如需出行可再次预订";
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.WAIT_TICKET.name())) {
            //待出票
            if (compareDate2Current < 0) {
                btn_again.setVisibility(View.VISIBLE);
            }
            // While tickets are pending the only action offered is calling customer service
            // through btn_apply_cancel.
            btn_apply_cancel.setVisibility(View.VISIBLE);
            tipsStr = "自动出票中，请耐心等待";
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.HAS_TICKET.name())) {
            //已出票
            btn_change.setVisibility(View.VISIBLE);
            btn_refund.setVisibility(View.VISIBLE);
            // A ticketed order that carries a change order id shows the change banner as completed
            // without its tips line.
            if (mOrderModel.getChangeOrderId() != null && !TextUtils.isEmpty(mOrderModel.getChangeOrderId())) {
                rl_global_change.setVisibility(View.VISIBLE);
                tv_global_change_tips.setVisibility(View.GONE);
                tv_order_change.setText("该订单改签已完成");
            }
            tipsStr = "请至少提前2小时到达机场，以免误机";
        } else if (mOrderStatus.equals("改签待支付")) {
            //改签待支付
            btn_pay.setVisibility(View.VISIBLE);
            btn_cancel.setVisibility(View.VISIBLE);
            tipsStr = "";
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.CHANGE_REFUNDING.name())) {
            //变更退
            tipsStr = "退改签按航空公司规定不加收任何服务";
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.REFUNDING.name())) {
            //退款中
            rl_global_cancel.setVisibility(View.VISIBLE);
            // REFUNDING shows the order amount as the expected refund and replaces the status
            // text.
            tv_order_cancel.setText("机票预计退还：");
            tv_order_cancel_amount.setText(StringUtils.formatRMBSymbol(mOrderModel.getOrderAmount()));
            tv_global_cancel_tips.setText("原支付渠道自动返还");
            tv_cancel_detail.setText("退款详情");
            statusStr = "退票处理中";
            tipsStr = "退改签按航空公司规定不加收任何服务";
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.REFUNDING_AMT.name()) || TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.REFUNDING_AMT1.name())) {
            //退差额
            tipsStr = "退改签按航空公司规定不加收任何服务费";
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.HAS_REFUND.name())) {
            //退票
            rl_global_cancel.setVisibility(View.VISIBLE);
            // The HAS_REFUND amount is left to setRefundList, which writes the summed refund lines
            // when their sum is above zero.
            tv_order_cancel.setText("退票退款完成：");
            tv_global_cancel_tips.setText("原支付渠道自动返还");
            tv_cancel_detail.setText("退款详情");
            if (compareDate2Current < 0) {
                btn_again.setVisibility(View.VISIBLE);
            }
            if (mOrderModel.isCanInvoice() && !mOrderModel.isInvoiced()) {
                // 可开发票 && 未开发票
                btn_invoice.setVisibility(View.VISIBLE);
            }
            tipsStr = "您的退票已处理完成，期待下次与您相遇";
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.HAS_FINISH.name())) {
            //行程结束
            if (mOrderModel.isCanInvoice() && !mOrderModel.isInvoiced()) {
                // 可开发票 && 未开发票
                btn_invoice.setText("我要报销");
                btn_invoice.setVisibility(View.VISIBLE);
            } else if (mOrderModel.isInvoiced()) {
                // A finished order that has an invoice loads it; initInvoice then relabels and
                // shows the invoice button.
                getInvoiceDetail();
            }
            tipsStr = "您的行程已经结束，期待下个旅途我们再会";
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
            //人工确认
            priceStr = ConstantFlight.OrderStatus.WAIT_CONFIRM.getValue();
            hintStr = "价格：";
            // A pending manual confirmation of a change can still be withdrawn with cancel-change.
            if (mOrderModel.getChangeOrderId() != null && !TextUtils.isEmpty(mOrderModel.getChangeOrderId())) {
                btn_cancel_change.setVisibility(View.VISIBLE);
            }
            tipsStr = "退改签按航空公司规定不加收任何服务";
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.REFUND_WAIT_CONFIRM.name())) {
            //退票待确认
            rl_global_cancel.setVisibility(View.VISIBLE);
            // The refund fee is not known yet, so the amount is hidden.
            tv_order_cancel.setText("退票处理中");
            tv_order_cancel_amount.setVisibility(View.GONE);
            tv_global_cancel_tips.setText("客服将致电与您核实并确认退票费用");
            tv_cancel_detail.setText("退款详情");
            statusStr = "退票待确认";
            tipsStr = "退改签按航空公司规定不加收任何服务";
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.CHANGE_WAIT_PAY.name())) {
            //改签待支付
            if (model.getChangeWayPayOrder() != null) {
                // With a change-way pay order, the countdown runs on that order's validTime (or
                // 300 s) and pay and cancel-change are offered.
                rl_global_pay.setVisibility(View.VISIBLE);
                startCountTimer(!TextUtils.isEmpty(mOrderModel.getChangeWayPayOrder().getValidTime()) ? (int) ((DateUtils.stringToDate(mOrderModel.getChangeWayPayOrder().getValidTime(), "yyyy-MM-dd HH:mm:ss").getTime() - new Date().getTime()) / 1000) : 300);
                tv_global_pay.setText("该订单下有改签操作");
                tv_global_pay_tips.setText("改签费用待支付");
                btn_pay.setVisibility(View.VISIBLE);
                btn_cancel_change.setVisibility(View.VISIBLE);
            } else {
                // Without a change-way pay order only the change banner shows, plus cancel-change
                // when a change order id exists.
                if (mOrderModel.getChangeOrderId() != null && !TextUtils.isEmpty(mOrderModel.getChangeOrderId())) {
                    btn_cancel_change.setVisibility(View.VISIBLE);
                }
                rl_global_change.setVisibility(View.VISIBLE);
                tv_global_change_tips.setText("客服将致电与您核实并确认改签费用");
            }
            tipsStr = "退改签按航空公司规定不加收任何服务";
        } else if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.WAIT_CHANGE.name())) {
            //改签处理中
            rl_global_change.setVisibility(View.VISIBLE);
            tv_global_change_tips.setText("改签处理中，请耐心等待");
            tv_global_change_tips.setText("客服将致电与您核实并确认改签费用");
            tipsStr = "退改签按航空公司规定不加收任何服务";
        }
        // Written after the branches so a status that leaves a string unset shows its default: the
        // mapped status, the order number, the ¥ hint, the summed price and an empty tip.
        tv_status.setText(statusStr);
        tv_order_code.setText(codeStr);
        tv_price_hint.setText(hintStr);
        tv_price.setText(priceStr);
        tv_tips.setText(tipsStr);
        tv_contact_phone.setText(mOrderModel.getContactPhone());
    }

    /**
     * Entry point for the loaded order. The order is stored first because onFlightDetailSuccess
     * and initOrderInfo read mOrderModel and mOrderStatus, not only their argument.
     */
    @Override
    public void onOrderDetailSuc(OrderFlightDetailModel model) {
        mOrderModel = model;
        mOrderStatus = mOrderModel.getOrderStatus();
        // A change order id draws the order in change mode, which adds the pending change payment
        // banner.
        if (mOrderModel.getChangeOrderId() != null && !TextUtils.isEmpty(mOrderModel.getChangeOrderId())) {
            onFlightDetailSuccess(model, true);
        } else {
            onFlightDetailSuccess(model, false);
        }
        initOrderInfo(model);
        // The passenger result builds the fee rows, so fees appear only after this returns.
        mPresenter.getPassenger(mOrderId);
        // Refund records load for every order; change orders only when the order carries one.
        getRefundList(mOrderModel);
        if (mOrderModel.getChangeOrder() != null) {
            getChangeList(mOrderModel.getId());
        }
    }

    /**
     * Draws the segments and the agreement text, and asks the presenter for the airline protocol.
     * A sub list of two or more is treated as a round trip: element 0 is the outbound segment,
     * element 1 the return, and the protocol and airline name come from element 0. Otherwise the
     * order itself is the only segment.
     */
    public void onFlightDetailSuccess(OrderFlightDetailModel model, boolean isChange) {
        if (model != null) {
            if (isChange) {
                // The change mode banner only appears when the change-way pay order is itself
                // WAIT_PAY.
                if (model.getChangeWayPayOrder() != null && model.getChangeWayPayOrder().getOrderStatus().equals(ConstantFlight.OrderStatus.WAIT_PAY.name())) {
                    rl_global_pay.setVisibility(View.VISIBLE);
                    tv_global_pay.setText("该订单下有改签操作");
                    tv_global_pay_tips.setText("改签费用待支付");
                }
            }
            if (mOrderModel.getSubList() != null && mOrderModel.getSubList().size() > 1) {
                mOrderModel = model;
                initGoInfo(model.getSubList().get(0));
                mPresenter.getProtocolDatas(mOrderModel.getSubList().get(0).getBookingInfo().getProtocolUrl(), mOrderModel.getSubList().get(0).getBookingInfo().getAirCode());
                // The first 14 characters are the fixed prefix 点击提交订单表示已阅读并同意 and are greyed; the
                // airline name and titles after it keep the default colour.
                SpannableStringBuilder agreementText = new SpannableStringBuilder("点击提交订单表示已阅读并同意" + mOrderModel.getSubList().get(0).getBookingInfo().getAirName() + "国内运输总条件、锂电池及危险品乘机须知、内容声明、航空意外险、个人信息授权声明、中华人民共和国民用航空法");
                agreementText.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_gray_hint)), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_agreement.setText(agreementText);
                initBackInfo(mOrderModel.getSubList().get(1), false);
            } else {
                mOrderModel = model;
                initGoInfo(model);
                SpannableStringBuilder agreementText = new SpannableStringBuilder("点击提交订单表示已阅读并同意" + mOrderModel.getBookingInfo().getAirName() + "国内运输总条件、锂电池及危险品乘机须知、内容声明、航空意外险、个人信息授权声明、中华人民共和国民用航空法");
                agreementText.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_gray_hint)), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_agreement.setText(agreementText);
                mPresenter.getProtocolDatas(mOrderModel.getBookingInfo().getProtocolUrl(), mOrderModel.getBookingInfo().getAirCode());
            }
        }
    }

    @Override
    public void onChangeFlightInfoSuc(FlightChangeDetailModel model) {
        if (model != null) {
            // Stores the change order info from the change flight detail.
            mNewChangeModel = model.getOrderInfo();
            if (mNewChangeModel != null && mOrderModel.isGlobal()) {
                new StringBuilder().append(model.getBookingInfo().getDepDate()).append("\t")
                        .append(DateUtils.dateToWeek(model.getBookingInfo().getDepDate())).append("\t")
                        .append(model.getBookingInfo().getDepTime()).append("-").append(model.getBookingInfo().getArrTime());
                try {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date depDate = simpleDateFormat.parse(model.getBookingInfo().getDepDate());
                    Date arrDate = simpleDateFormat.parse(model.getBookingInfo().getArrDate());
                    Math.abs(DateUtils.getOffsetDay(arrDate.getTime(), depDate.getTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onChangeOrderDetailSuc(OrderFlightDetailModel changeOrderModel) {
        mChangeOrderModel = changeOrderModel;
        //用原订单的航段信息替换改签订单中出发城市相同的航段
        if (mChangeOrderModel.getSubList() != null && mChangeOrderModel.getSubList().size() > 0) {
            // Legs of the change order are matched with the original by position: a change leg at
            // segment i and leg j is replaced with the original's data when both leave from the
            // same city, so unchanged legs show the original booking and changed legs keep their
            // new data.
            for (int i = 0; i < mChangeOrderModel.getSubList().size(); i++) {
                OrderFlightDetailModel subModel = mChangeOrderModel.getSubList().get(i);
                if (subModel.getConnectFlight() != null && subModel.getConnectFlight().size() > 0) {
                    for (int j = 0; j < subModel.getConnectFlight().size(); j++) {
                        ConnectFlightBooking booking = subModel.getConnectFlight().get(j);
                        // Lookup order for the original leg at (i, j): the same leg in the
                        // original sub list; else the original segment i when it has no such leg;
                        // else the original's top-level leg j; else the original order as a whole.
                        // Each branch requires the same departure city, so a leg whose city
                        // changed is left as is.
                        if (mOrderModel.getSubList() != null && mOrderModel.getSubList().size() > i
                                && mOrderModel.getSubList().get(i).getConnectFlight() != null
                                && mOrderModel.getSubList().get(i).getConnectFlight().size() > j) {
                            ConnectFlightBooking originBooking = mOrderModel.getSubList().get(i).getConnectFlight().get(j);
                            if (booking.getDepCityName().equals(originBooking.getDepCityName())) {
                                mChangeOrderModel.getSubList().get(i).getConnectFlight().set(j, originBooking);
                            }
                        } else if (mOrderModel.getSubList() != null && mOrderModel.getSubList().size() > i) {
                            if (booking.getDepCityName().equals(mOrderModel.getSubList().get(i).getDepCity())) {
                                // The original segment's booking info becomes a
                                // ConnectFlightBooking by passing through GsonUtil's
                                // objectToString and stringToObject, so fields carry over by name.
                                ConnectFlightBooking originBooking = GsonUtil.stringToObject(GsonUtil.objectToString(mOrderModel.getSubList().get(i).getBookingInfo()), ConnectFlightBooking.class);
                                mChangeOrderModel.getSubList().get(i).getConnectFlight().set(j, originBooking);
                            }
                        } else if (mOrderModel.getConnectFlight() != null && mOrderModel.getConnectFlight().size() > j) {
                            ConnectFlightBooking originBooking = mOrderModel.getConnectFlight().get(j);
                            if (booking.getDepCityName().equals(originBooking.getDepCityName())) {
                                mChangeOrderModel.getSubList().get(i).getConnectFlight().set(j, originBooking);
                            }
                        } else if (booking.getDepCityName().equals(mOrderModel.getDepCity())) {
                            ConnectFlightBooking originBooking = GsonUtil.stringToObject(GsonUtil.objectToString(mOrderModel.getBookingInfo()), ConnectFlightBooking.class);
                            mChangeOrderModel.getSubList().get(i).getConnectFlight().set(j, originBooking);
                        }
                    }
                } else if (mOrderModel.getSubList() != null && mOrderModel.getSubList().size() > i
                        && mOrderModel.getSubList().get(i).getConnectFlight() != null
                        && mOrderModel.getSubList().get(i).getConnectFlight().size() > 0) {
                    // A change segment without legs takes the original segment's leg list when
                    // that one has any.
                    mChangeOrderModel.getSubList().get(i).setConnectFlight(mOrderModel.getSubList().get(i).getConnectFlight());
                }
            }
        } else if (mChangeOrderModel.getConnectFlight() != null && mChangeOrderModel.getConnectFlight().size() > 0) {
            // Change order without a sub list: the same city matching over its top-level legs,
            // against the original's legs or, failing that, the original order's departure city.
            for (int i = 0; i < mChangeOrderModel.getConnectFlight().size(); i++) {
                ConnectFlightBooking booking = mChangeOrderModel.getConnectFlight().get(i);
                if (mOrderModel.getSubList() != null && mOrderModel.getSubList().size() > 0
                        && mOrderModel.getConnectFlight() != null && mOrderModel.getConnectFlight().size() > i) {
                    ConnectFlightBooking originBooking = mOrderModel.getConnectFlight().get(i);
                    if (booking.getDepCityName().equals(originBooking.getDepCityName())) {
                        mChangeOrderModel.getConnectFlight().set(i, originBooking);
                    }
                } else if (booking.getDepCityName().equals(mOrderModel.getDepCity())) {
                    ConnectFlightBooking originBooking = GsonUtil.stringToObject(GsonUtil.objectToString(mOrderModel.getBookingInfo()), ConnectFlightBooking.class);
                    mChangeOrderModel.getConnectFlight().set(i, originBooking);
                }
            }
        } else if (mOrderModel.getSubList() != null && mOrderModel.getSubList().size() > 0
                && mOrderModel.getConnectFlight() != null && mOrderModel.getConnectFlight().size() > 0) {
            // Neither side has legs on the change order: the original's top-level legs are set on
            // it when the original has a sub list.
            mChangeOrderModel.setConnectFlight(mOrderModel.getConnectFlight());
        }
        // Round-trip change orders redraw both halves from their own segments; initGoInfo clears
        // the outbound container first.
        if (mChangeOrderModel.getSubList() != null && mChangeOrderModel.getSubList().size() > 1) {
            initGoInfo(mChangeOrderModel.getSubList().get(0));
            initBackInfo(mChangeOrderModel.getSubList().get(1), false);
        } else {
            initGoInfo(mChangeOrderModel);
        }
    }


    /**
     * Draws the outbound header and legs; the container is cleared first, so calling it again
     * replaces the content instead of appending.
     */
    private void initGoInfo(OrderFlightDetailModel mFlightModel) {
        ll_flight_info.removeAllViews();
        if (mFlightModel != null) {
            mArrDate = mFlightModel.getArrDate();
            mArrTime = mFlightModel.getArrTime();
            // For a connection the header date comes from the first leg's departure, turned from
            // yyyy-MM-dd into MM-dd, while the weekday still uses the segment's own departure
            // date; total duration is the booking's fly time passed through minutesTohoursCH.
            if (mFlightModel.getConnectFlight() != null && mFlightModel.getConnectFlight().size() > 0) {
                String time = DateUtils.stringToDateFormat(mFlightModel.getConnectFlight().get(0).getDepDate(), "yyyy-MM-dd", "MM-dd") + "\t" + DateUtils.dateToWeek(mFlightModel.getDepDate()) + "\t" + mFlightModel.getDepCity() + "-" + mFlightModel.getArrCity() + "\t总时长"
                        + DateUtils.minutesTohoursCH(mFlightModel.getBookingInfo().getFlyTime());
                tv_title_info.setText(time);
            } else {
                String time = DateUtils.stringToDateFormat(mFlightModel.getDepDate(), "yyyy-MM-dd", "MM-dd") + "\t" + DateUtils.dateToWeek(mFlightModel.getDepDate()) + "\t" + mFlightModel.getDepCity() + "-" + mFlightModel.getArrCity() + "\t总时长"
                        + DateUtils.minutesTohoursCH(mFlightModel.getBookingInfo().getFlyTime());
                tv_title_info.setText(time);
            }
            // Needs both an airline code accepted by ValueUtils.isInnerAir and mGov.
            tv_gov_buy.setVisibility(ValueUtils.isInnerAir(mFlightModel.getBookingInfo().getAirCode()) && mGov ? View.VISIBLE : View.GONE);
            // This pay order number is what the copy link puts on the clipboard.
            tv_order_no.setText(mFlightModel.getPayOrderNo());
            tv_create_time.setText(mFlightModel.getOrderTime());
            initFlightInfoView(mFlightModel, false);
        }
    }

    /**
     * Adds one segment's flight views to ll_flight_info. With connections, isShowDetail false adds
     * only the first leg; true adds every leg with a connection row between neighbours. Expanding
     * or collapsing a leg clears the container and calls this again with the new state. A direct
     * flight gets one view.
     */
    private void initFlightInfoView(OrderFlightDetailModel mFlightModel, boolean isShowDetail) {
        if (mFlightModel.isHasConnect()) {
            //显示中转
            if (mFlightModel.getReturn() != null && mFlightModel.getReturn() == true) {
                // A true getReturn() is labelled 去程 and its leg views are made non-expandable
                // below; otherwise the label is 中转.
                tv_flag.setText("去程");
            } else {
                tv_flag.setText("中转");
            }
            //点击中转显示详情
            if (CollectionUtils.isNotEmpty(mFlightModel.getConnectFlight())) {
                for (int i = 0; i < mFlightModel.getConnectFlight().size(); i++) {
                    ConnectFlightBooking booking = mFlightModel.getConnectFlight().get(i);
                    // nextBooking is null only for the last leg; the connection row and tip dialog
                    // need it.
                    ConnectFlightBooking nextBooking = (i + 1 < mFlightModel.getConnectFlight().size()) ? mFlightModel.getConnectFlight().get(i + 1) : null;
                    final int pos = i;
                    FlightInfoViewV3 flightInfoView = new FlightInfoViewV3(this);
                    flightInfoView.setInternationInfo(booking);
                    if (mFlightModel.getReturn() != null && mFlightModel.getReturn() == true) {
                        flightInfoView.setCanExpand(false);
                    }
                    // Stop cities are joined with commas, the first comma dropped, then commas
                    // turned into line breaks: [A, B] gives ,A,B, then A,B, then A on one line and
                    // B on the next. With no list, the segment booking's stop-city string is used.
                    String pauseCity = "";
                    if (booking.getStop() == 1) {
                        List<String> cityList = booking.getStopCityList();
                        if (CollectionUtils.isNotEmpty(cityList)) {
                            for (String city : cityList) {
                                pauseCity = pauseCity + "," + city;
                            }
                            pauseCity = pauseCity.replaceFirst(",", "");
                            pauseCity = pauseCity.replaceAll(",", "\n");
                        }
                    }
                    if (TextUtils.isEmpty(pauseCity) && !TextUtils.isEmpty(mFlightModel.getBookingInfo().getStopCities())) {
                        pauseCity = mFlightModel.getBookingInfo().getStopCities();
                    }
                    // The stop line is only visible for a leg with stop equal to 1, though its
                    // text is set either way.
                    flightInfoView.getTvPauseCity().setVisibility(booking.getStop() == 1 ? View.VISIBLE : View.GONE);
                    flightInfoView.getTvPauseCity().setText("经停 " + pauseCity);
                    //中转 行李提醒
                    if (i != mFlightModel.getConnectFlight().size() - 1) {
                        // Every leg but the last compares itself with the next: different arrival
                        // and next departure dates add 跨天中转, and different arrival and next
                        // departure airport codes add 跨机场中转.
                        boolean isSameDay = mFlightModel.getConnectFlight().get(i).getArrDate().equals(mFlightModel.getConnectFlight().get(i + 1).getDepDate());
                        //行李提醒
                        String tipsText = "行李中转提醒";
                        if (!isSameDay) {
                            //跨天中转
                            tipsText += " 跨天中转";
                        }
                        boolean isSameAirport = mFlightModel.getConnectFlight().get(i).getArrAirportCode().equals(mFlightModel.getConnectFlight().get(i + 1).getDepAirportCode());
                        if (!isSameAirport) {
                            //跨机场中转
                            tipsText += " 跨机场中转";
                        }
                        flightInfoView.getTv_connect_tips().setText(tipsText);
                        // The inline connection detail shows while collapsed and hides when
                        // expanded, where separate connection rows take its place.
                        flightInfoView.getLl_flight_detail().setVisibility(isShowDetail ? View.GONE : View.VISIBLE);
                        //中转显示机场详情到达时间
                        flightInfoView.getTv_connect_arr_time().setText(mFlightModel.getConnectFlight().get(i).getArrTime());
                        flightInfoView.getTv_connect_dept_time().setText(mFlightModel.getConnectFlight().get(i + 1).getDepTime());
                        //到达时间和出发时间日期是否是同一天
                        if (!mFlightModel.getConnectFlight().get(i).getArrDate().equals(mFlightModel.getConnectFlight().get(i + 1).getDepDate())) {
                            flightInfoView.setTv_connect_dept_dateVisibility(!isShowDetail);
                            String date = mFlightModel.getConnectFlight().get(i + 1).getDepDate();
                            // A 10-character yyyy-MM-dd date is cut to MM-dd (characters 5 to 9);
                            // other lengths are shown unchanged.
                            if (date.length() == 10) {
                                date = date.substring(5, 10);
                            }
                            flightInfoView.getTv_connect_dept_date().setText(date);
                        } else {
                            flightInfoView.getTv_connect_dept_date().setVisibility(View.GONE);
                        }
                    } else {
                        //最后一段出发日期与上一段到达日期是否是同一天
                        if (!mFlightModel.getConnectFlight().get(i).getDepDate().equals(mFlightModel.getConnectFlight().get(i - 1).getArrDate())) {
                            // The last leg checks its own departure date against the previous
                            // leg's arrival date and shows that date when they differ.
                            flightInfoView.setTv_connect_dept_date1Visibility(isShowDetail);
                            String date = mFlightModel.getConnectFlight().get(i).getDepDate();
                            if (date.length() == 10) {
                                date = date.substring(5, 10);
                            }
                            flightInfoView.getTv_connect_dept_date_1().setText(date);
                        } else {
                            flightInfoView.getTv_connect_dept_date_1().setVisibility(View.GONE);
                        }
                        flightInfoView.getLl_flight_detail().setVisibility(View.VISIBLE);
                    }
                    // pos is captured per leg so a tap on this leg's connection can look up the
                    // following leg.
                    flightInfoView.setListener(new FlightInfoViewV3.CallBackListener() {
                        @Override
                        public void onExpand(boolean isExpand) {
                            // The redraw clears ll_flight_info, so the hint panel is rebuilt at
                            // the end by the call below.
                            ll_flight_info.removeAllViews();
                            initFlightInfoView(mFlightModel, isExpand);
                        }

                        @Override
                        public void onClickConnect() {
                            // The last leg has no connection after it, so its tap does nothing.
                            if (pos != mFlightModel.getConnectFlight().size() - 1) {
                                ConnectFlightBooking next = mFlightModel.getConnectFlight().get(pos + 1);
                                //显示中转提醒详情
                                showConnectTipsDialog(booking, next);
                            }
                        }
                    });
                    // Collapsed: the first leg is drawn against its next leg and the loop stops,
                    // so later legs and connection rows stay out.
                    if (!isShowDetail) {
                        //折叠状态
                        flightInfoView.setExpand(booking, nextBooking, isShowDetail, true);
                        ll_flight_info.addView(flightInfoView);
                        break;
                    }
                    flightInfoView.setExpand(booking, nextBooking, isShowDetail, true);
                    ll_flight_info.addView(flightInfoView);
                    //中转添加中转提醒
                    if (i != mFlightModel.getConnectFlight().size() - 1) {
                        // Connection rows go between legs and not after the last one.
                        View view = getConnectFlightInfoView(booking, nextBooking);
                        ll_flight_info.addView(view);
                    }
                }
            }
        } else {
            //普通航班
            if (mFlightModel.getReturn() != null && mFlightModel.getReturn() == true) {
                tv_flag.setText("去程");
            } else {
                tv_flag.setText("直飞");
            }
            // A direct flight is a single view whose expand state comes from the view's own
            // isExpand; the detail area stays hidden.
            FlightInfoViewV3 flightInfoView = new FlightInfoViewV3(this);
            flightInfoView.setDetailInfo(mFlightModel);
            if (mFlightModel.getReturn() != null && mFlightModel.getReturn() == true) {
                flightInfoView.setCanExpand(false);
            }
            // The stop marker shows for a booking stop value of 1.
            flightInfoView.showConnect(mFlightModel.getBookingInfo().getStop() == 1);
            if (flightInfoView.isExpand()) {
                flightInfoView.setExpand(mFlightModel, true, false);
            } else {
                flightInfoView.setExpand(mFlightModel, false, false);
            }
            flightInfoView.getLl_flight_detail().setVisibility(View.GONE);
            ll_flight_info.addView(flightInfoView);
        }
        // getReturn() has to be Boolean false; null and true both skip the panel.
        if (mFlightModel.getReturn() != null && mFlightModel.getReturn() == false) {
            //去程才添加底部view
            addBottomView(mFlightModel, false);
        }
    }

    /**
     * Builds the entry and travel hint panel for a segment and appends it to ll_flight_info. The
     * rows depend on the arrival and departure city codes and city types and on connections; count
     * is the number of rows. isFold true shows the rows on several lines with the arrow up; false
     * keeps them to one line with the arrow down. A tap removes the panel and adds a new one with
     * the flag flipped.
     */
    private void addBottomView(OrderFlightDetailModel model, boolean isFold) {
        View view = getLayoutInflater().inflate(R.layout.view_internation_connect_hint_v2, null);
        TextView tv_connect_hint = (TextView) view.findViewById(R.id.tv_connect_hint_gat);
        TextView tv_connect_hint_1 = (TextView) view.findViewById(R.id.tv_connect_hint_1);
        TextView tv_connect_hint_2 = (TextView) view.findViewById(R.id.tv_connect_hint_2);
        TextView tv_connect_hint_3 = (TextView) view.findViewById(R.id.tv_connect_hint_3);
        TextView tv_connect_hint_4 = (TextView) view.findViewById(R.id.tv_connect_hint_4);
        TextView tv_connect_title = (TextView) view.findViewById(R.id.tv_connect_title);
        tv_connect_hint_1.setSingleLine(!isFold);
        tv_connect_hint_2.setSingleLine(!isFold);
        tv_connect_hint_3.setSingleLine(!isFold);
        tv_connect_hint_4.setSingleLine(!isFold);
        tv_connect_hint.setSingleLine(!isFold);
        ImageView iv_arrow = view.findViewById(R.id.iv_arrow);
        RelativeLayout rl_view = view.findViewById(R.id.rl_view);
        // Arrow direction follows isFold: up while rows are shown in full, down while they are
        // folded.
        iv_arrow.setBackgroundResource(isFold ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
        model.getBookingInfo().toString();
        //提醒条数
        int count;
        //收起时显示的提醒标题
        String hint;
        String hint_gat = "";
        // The seven codes here form the group the comments below call 港澳台; arrivals outside it get
        // the general entry and booking rows.
        if (!(model.getBookingInfo().getArrCityCode().equals("HKG") || model.getBookingInfo().getArrCityCode().equals("TPE") ||
                model.getBookingInfo().getArrCityCode().equals("MFM") || model.getBookingInfo().getArrCityCode().equals("KHH") || model.getBookingInfo().getArrCityCode().equals("RMQ") || model.getBookingInfo().getArrCityCode().equals("HUN") || model.getBookingInfo().getArrCityCode().equals("TNN"))) {
            //到达城市不是港澳台
            tv_connect_hint.setText(StringUtils.getSpanText("出入境提醒：目前各航司和国家/地区政策变化频繁，为保障您的出行顺利，请您在购票和乘机前请自行查阅各航司及航班始发地、经停地或者目的地国的出入境相关政策。", getResources().getColor(R.color.color_main_blue), 0, 6));
            tv_connect_hint_1.setVisibility(View.VISIBLE);
            hint = "【出入境提醒】" + "【预订提醒】";
            tv_connect_hint_1.setText(StringUtils.getSpanText("预订提醒：持商务、旅游等短期签证的旅客或免签的旅客建议购买返程票或第三地机票，护照有效期不得少于6个月，以免无法办理乘机和出境手续。", getResources().getColor(R.color.color_main_blue), 0, 5));
            // The return-ticket row is added when departure is not GLOBAL, or when departure is
            // one of the seven codes and arrival is not GLOBAL. Example: a non-GLOBAL departure to
            // a city outside the group gives three rows, so count is 3.
            if (!model.getDeptCityType().equals("GLOBAL")
                    || (model.getBookingInfo().getDepCityCode().equals("HKG") && !model.getArrCityType().equals("GLOBAL"))
                    || (model.getBookingInfo().getDepCityCode().equals("TPE") && !model.getArrCityType().equals("GLOBAL"))
                    || (model.getBookingInfo().getDepCityCode().equals("MFM") && !model.getArrCityType().equals("GLOBAL"))
                    || (model.getBookingInfo().getDepCityCode().equals("KHH") && !model.getArrCityType().equals("GLOBAL"))
                    || (model.getBookingInfo().getDepCityCode().equals("RMQ") && !model.getArrCityType().equals("GLOBAL"))
                    || (model.getBookingInfo().getDepCityCode().equals("HUN") && !model.getArrCityType().equals("GLOBAL"))
                    || (model.getBookingInfo().getDepCityCode().equals("TNN") && !model.getArrCityType().equals("GLOBAL"))) {
                tv_connect_hint_2.setVisibility(View.VISIBLE);
                hint += "【建议持有返程票】";
                tv_connect_hint_2.setText(StringUtils.getSpanText("建议持有返程票：持短期签证如商务、旅游等类型，建议购买或持有返程票或前往第三地机票，且护照有效期不得少于6个月，以免被遣返或无法办理乘机、出入境手续。", getResources().getColor(R.color.color_main_blue), 0, 8));
                count = 3;
            } else {
                count = 2;
            }
        } else if (!model.getDeptCityType().equals("GLOBAL")) {
            //国内出发前往港澳台
            tv_connect_hint.setVisibility(View.VISIBLE);
            // Non-GLOBAL departure into the group: one city-specific row plus the return-ticket
            // row. Example: arrival HKG gives the Hong Kong row and the return-ticket row, count
            // 2.
            int gatCount;
            switch (model.getBookingInfo().getArrCityCode()) {
                case "HKG":
                    //中国香港入境提醒
                    tv_connect_hint.setText(StringUtils.getSpanText("中国香港入境提醒：持中国大陆护照入境中国香港，需持入境7天内前往第三地的车/船/机票，或持港澳通行证和有效签注入境。", getResources().getColor(R.color.color_main_blue), 0, 9));
                    hint_gat = "【中国香港入境提醒】";
                    gatCount = 1;
                    break;
                case "HUN":
                case "KHH":
                case "RMQ":
                case "TNN":
                case "TPE":
                    //证件提示
                    tv_connect_hint.setText(StringUtils.getSpanText("证件提示：团队签旅客无法单独购买机票和办理出入境及登机手机，个人签旅客需提前确认签注无误后再购票。具体请至签注办理处咨询。", getResources().getColor(R.color.color_main_blue), 0, 5));
                    hint_gat = "【证件提示】";
                    gatCount = 1;
                    break;
                case "MFM":
                    //中国澳门入境提醒
                    tv_connect_hint.setText(StringUtils.getSpanText("中国澳门入境提醒：持中国大陆护照入境中国澳门，需持入境7天内前往第三地的车/船/机票，或持港澳通行证和有效签注入境。", getResources().getColor(R.color.color_main_blue), 0, 9));
                    hint_gat = "【中国澳门入境提醒】";
                    gatCount = 1;
                    break;
                default:
                    gatCount = 0;
                    break;
            }
            // The return-ticket row is added for every arrival in this branch, whatever the switch
            // chose.
            tv_connect_hint_2.setVisibility(View.VISIBLE);
            hint = hint_gat + "【建议持有返程票】";
            tv_connect_hint_2.setText(StringUtils.getSpanText("建议持有返程票：持短期签证如商务、旅游等类型，建议购买或持有返程票或前往第三地机票，且护照有效期不得少于6个月，以免被遣返或无法办理乘机、出入境手续。", getResources().getColor(R.color.color_main_blue), 0, 8));
            count = gatCount + 1;
        } else {
            // GLOBAL departure into the group: the general entry and booking rows, count 2.
            tv_connect_hint.setText(StringUtils.getSpanText("出入境提醒：目前各航司和国家/地区政策变化频繁，为保障您的出行顺利，请您在购票和乘机前请自行查阅各航司及航班始发地、经停地或者目的地国的出入境相关政策。", getResources().getColor(R.color.color_main_blue), 0, 6));
            tv_connect_hint_1.setVisibility(View.VISIBLE);
            hint = "【出入境提醒】" + "【预订提醒】";
            tv_connect_hint_1.setText(StringUtils.getSpanText("预订提醒：持商务、旅游等短期签证的旅客或免签的旅客建议购买返程票或第三地机票，护照有效期不得少于6个月，以免无法办理乘机和出境手续。", getResources().getColor(R.color.color_main_blue), 0, 5));
            count = 2;
        }

        //中转
        if (model.isHasConnect()) {
            // Connections add two rows, so three rows become 5 and two become 4. Example:
            // non-GLOBAL departure to a city outside the group with a connection gives 3 + 2 = 5
            // rows and the summary title.
            tv_connect_hint_3.setVisibility(View.VISIBLE);
            hint += "【联程提醒】";
            tv_connect_hint_3.setText(StringUtils.getSpanText("联程提醒：根据航空公司规定，航班需按顺序使用，若未乘坐前段航班，后续航班存在无法登机风险。", getResources().getColor(R.color.color_main_blue), 0, 5));

            tv_connect_hint_4.setVisibility(View.VISIBLE);
            count += 2;
            hint += "【托运行李提醒】";
            tv_connect_hint_4.setText(StringUtils.getSpanText("托运行李提醒：请您在办理行李托运时，向值机柜台了解行李是否直达。", getResources().getColor(R.color.color_main_blue), 0, 7));
        }

        // One row: everything is shown in full and there is no arrow to toggle.
        if (count == 1) {
            tv_connect_hint.setSingleLine(false);
            tv_connect_hint_1.setSingleLine(false);
            iv_arrow.setVisibility(View.GONE);
        } else if (count == 2) {
            // Two rows have no summary title; a tap only switches between one-line and multi-line
            // rows.
            iv_arrow.setVisibility(View.VISIBLE);
            rl_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_flight_info.removeView(view);
                    addBottomView(model, !isFold);
                }
            });
        } else {
            // The summary joins the bracketed headings, e.g. 【出入境提醒】【预订提醒】【联程提醒】【托运行李提醒】 for four
            // rows.
            tv_connect_title.setText(hint);
            rl_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_flight_info.removeView(view);
                    addBottomView(model, !isFold);
                }
            });
            // Expanded: only rows that were given text become visible, so rows left unused stay
            // hidden.
            if (isFold) {
                tv_connect_title.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(tv_connect_hint.getText())) {
                    tv_connect_hint.setVisibility(View.VISIBLE);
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
                // Folded: only the summary title remains.
                tv_connect_title.setVisibility(View.VISIBLE);
                tv_connect_hint.setVisibility(View.GONE);
                tv_connect_hint_1.setVisibility(View.GONE);
                tv_connect_hint_2.setVisibility(View.GONE);
                tv_connect_hint_3.setVisibility(View.GONE);
                tv_connect_hint_4.setVisibility(View.GONE);
            }
        }
        // Appended last so the panel sits under the legs; after a toggle the replacement takes
        // that same last place.
        ll_flight_info.addView(view);
    }

    /**
     * Draws the return segment into ll_back_flight_info and makes its block visible. It follows
     * initFlightInfoView with the 返程 label, leaves the leg views expandable, and adds the hint
     * panel from addBackBottomView for every return segment.
     */
    private void initBackInfo(OrderFlightDetailModel mFlightModel, boolean isShowDetail) {
        ll_back_flight_info.removeAllViews();
        // Overwrites the outbound arrival values set by initGoInfo.
        mArrDate = mFlightModel.getArrDate();
        mArrTime = mFlightModel.getArrTime();
        ll_back_info.setVisibility(View.VISIBLE);
        if (mFlightModel.getConnectFlight() != null && mFlightModel.getConnectFlight().size() > 0) {
            // Same header rule as the outbound side: the first leg's departure as MM-dd, the
            // segment's weekday and cities, and the total fly time.
            String time = DateUtils.stringToDateFormat(mFlightModel.getConnectFlight().get(0).getDepDate(), "yyyy-MM-dd", "MM-dd") + "\t" + DateUtils.dateToWeek(mFlightModel.getDepDate()) + "\t" + mFlightModel.getDepCity() + "-" + mFlightModel.getArrCity() + "\t总时长"
                    + DateUtils.minutesTohoursCH(mFlightModel.getBookingInfo().getFlyTime());
            tv_back_title_info.setText(time);
        } else {
            String time = DateUtils.stringToDateFormat(mFlightModel.getDepDate(), "yyyy-MM-dd", "MM-dd") + "\t" + DateUtils.dateToWeek(mFlightModel.getDepDate()) + "\t" + mFlightModel.getDepCity() + "-" + mFlightModel.getArrCity() + "\t总时长"
                    + DateUtils.minutesTohoursCH(mFlightModel.getBookingInfo().getFlyTime());
            tv_back_title_info.setText(time);
        }
        if (mFlightModel.isHasConnect()) {
            //显示中转
            if (mFlightModel.getReturn() != null && mFlightModel.getReturn() == true) {
                // A true getReturn() on this side gets the label 返程; otherwise 中转 for a
                // connection.
                tv_flag_back.setText("返程");
            } else {
                tv_flag_back.setText("中转");
            }
            //点击中转显示详情
            if (CollectionUtils.isNotEmpty(mFlightModel.getConnectFlight())) {
                for (int i = 0; i < mFlightModel.getConnectFlight().size(); i++) {
                    ConnectFlightBooking booking = mFlightModel.getConnectFlight().get(i);
                    ConnectFlightBooking nextBooking = (i + 1 < mFlightModel.getConnectFlight().size()) ? mFlightModel.getConnectFlight().get(i + 1) : null;
                    final int pos = i;
                    FlightInfoViewV3 flightInfoView = new FlightInfoViewV3(this);
                    flightInfoView.setInternationInfo(booking);
                    String pauseCity = "";
                    if (booking.getStop() == 1) {
                        List<String> cityList = booking.getStopCityList();
                        if (CollectionUtils.isNotEmpty(cityList)) {
                            for (String city : cityList) {
                                pauseCity = pauseCity + "," + city;
                            }
                            pauseCity = pauseCity.replaceFirst(",", "");
                            pauseCity = pauseCity.replaceAll(",", "\n");
                        }
                    }
                    // Falls back to the segment booking's stop-city string when the leg has no
                    // list of its own.
                    if (TextUtils.isEmpty(pauseCity) && !TextUtils.isEmpty(mFlightModel.getBookingInfo().getStopCities())) {
                        pauseCity = mFlightModel.getBookingInfo().getStopCities();
                    }
                    flightInfoView.getTvPauseCity().setVisibility(booking.getStop() == 1 ? View.VISIBLE : View.GONE);
                    flightInfoView.getTvPauseCity().setText("经停 " + pauseCity);
                    //中转 行李提醒
                    if (i != mFlightModel.getConnectFlight().size() - 1) {
                        // Cross-day and cross-airport tips against the next leg, as on the
                        // outbound side.
                        boolean isSameDay = mFlightModel.getConnectFlight().get(i).getArrDate().equals(mFlightModel.getConnectFlight().get(i + 1).getDepDate());
                        String tipsText = "行李中转提醒";
                        if (!isSameDay) {
                            //跨天中转
                            tipsText += " 跨天中转";
                        }
                        boolean isSameAirport = mFlightModel.getConnectFlight().get(i).getArrAirportCode().equals(mFlightModel.getConnectFlight().get(i + 1).getDepAirportCode());
                        if (!isSameAirport) {
                            //跨机场中转
                            tipsText += " 跨机场中转";
                        }
                        flightInfoView.getTv_connect_tips().setText(tipsText);
                        flightInfoView.getLl_flight_detail().setVisibility(isShowDetail ? View.GONE : View.VISIBLE);
                        //中转显示机场详情到达时间
                        flightInfoView.getTv_connect_arr_time().setText(mFlightModel.getConnectFlight().get(i).getArrTime());
                        flightInfoView.getTv_connect_dept_time().setText(mFlightModel.getConnectFlight().get(i + 1).getDepTime());
                        //到达时间和出发时间日期是否是同一天
                        if (!mFlightModel.getConnectFlight().get(i).getArrDate().equals(mFlightModel.getConnectFlight().get(i + 1).getDepDate())) {
                            flightInfoView.setTv_connect_dept_dateVisibility(!isShowDetail);
                            String date = mFlightModel.getConnectFlight().get(i + 1).getDepDate();
                            if (date.length() == 10) {
                                date = date.substring(5, 10);
                            }
                            flightInfoView.getTv_connect_dept_date().setText(date);
                        } else {
                            flightInfoView.getTv_connect_dept_date().setVisibility(View.GONE);
                        }
                    } else {
                        if (!mFlightModel.getConnectFlight().get(i).getDepDate().equals(mFlightModel.getConnectFlight().get(i - 1).getArrDate())) {
                            flightInfoView.setTv_connect_dept_date1Visibility(isShowDetail);
                            String date = mFlightModel.getConnectFlight().get(i).getDepDate();
                            if (date.length() == 10) {
                                date = date.substring(5, 10);
                            }
                            flightInfoView.getTv_connect_dept_date_1().setText(date);
                        } else {
                            flightInfoView.getTv_connect_dept_date_1().setVisibility(View.GONE);
                        }
                        flightInfoView.getLl_flight_detail().setVisibility(View.VISIBLE);
                    }
                    flightInfoView.setListener(new FlightInfoViewV3.CallBackListener() {
                        @Override
                        public void onExpand(boolean isExpand) {
                            // Expanding a return leg redraws both halves in the same state: the
                            // return side, then the outbound side from the change order's first
                            // segment when a change order exists, else from the original's first
                            // segment.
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
                            // The last return leg has no connection after it, so its tap does
                            // nothing.
                            if (pos != mFlightModel.getConnectFlight().size() - 1) {
                                ConnectFlightBooking next = mFlightModel.getConnectFlight().get(pos + 1);
                                //显示中转提醒详情
                                showConnectTipsDialog(booking, next);
                            }
                        }
                    });
                    // Collapsed: only the first return leg is added and the loop stops.
                    if (!isShowDetail) {
                        //折叠状态
                        flightInfoView.setExpand(booking, nextBooking, isShowDetail, true);
                        ll_back_flight_info.addView(flightInfoView);
                        break;
                    }
                    flightInfoView.setExpand(booking, nextBooking, isShowDetail, true);
                    ll_back_flight_info.addView(flightInfoView);
                    //中转添加中转提醒
                    if (i != mFlightModel.getConnectFlight().size() - 1) {
                        View view = getConnectFlightInfoView(booking, nextBooking);
                        ll_back_flight_info.addView(view);
                    }
                }
            }
        } else {
            if (mFlightModel.getReturn() != null && mFlightModel.getReturn() == true) {
                tv_flag_back.setText("返程");
            } else {
                tv_flag_back.setText("直飞");
            }
            // A direct return flight is one view with its detail area hidden.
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
        // Every return segment ends with its own hint panel.
        addBackBottomView(mFlightModel, false);
    }

    /**
     * Same hint panel as addBottomView, built from the return segment and toggled within
     * ll_back_flight_info; the row rules, counts and toggle match, only the container differs.
     */
    private void addBackBottomView(OrderFlightDetailModel model, boolean isFold) {
        View view = getLayoutInflater().inflate(R.layout.view_internation_connect_hint_v2, null);
        TextView tv_connect_hint = (TextView) view.findViewById(R.id.tv_connect_hint_gat);
        TextView tv_connect_hint_1 = (TextView) view.findViewById(R.id.tv_connect_hint_1);
        TextView tv_connect_hint_2 = (TextView) view.findViewById(R.id.tv_connect_hint_2);
        TextView tv_connect_hint_3 = (TextView) view.findViewById(R.id.tv_connect_hint_3);
        TextView tv_connect_hint_4 = (TextView) view.findViewById(R.id.tv_connect_hint_4);
        TextView tv_connect_title = (TextView) view.findViewById(R.id.tv_connect_title);
        tv_connect_hint_1.setSingleLine(!isFold);
        tv_connect_hint_2.setSingleLine(!isFold);
        tv_connect_hint_3.setSingleLine(!isFold);
        tv_connect_hint_4.setSingleLine(!isFold);
        tv_connect_hint.setSingleLine(!isFold);
        ImageView iv_arrow = view.findViewById(R.id.iv_arrow);
        RelativeLayout rl_view = view.findViewById(R.id.rl_view);
        iv_arrow.setBackgroundResource(isFold ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
        //提醒条数
        int count;
        //收起时显示的提醒标题
        String hint;
        String hint_gat = "";
        // Arrival outside the seven-code group: the general entry and booking rows, plus the
        // return-ticket row under the same rule as the outbound panel.
        if (!(model.getBookingInfo().getArrCityCode().equals("HKG") || model.getBookingInfo().getArrCityCode().equals("TPE") ||
                model.getBookingInfo().getArrCityCode().equals("MFM") || model.getBookingInfo().getArrCityCode().equals("KHH") || model.getBookingInfo().getArrCityCode().equals("RMQ") || model.getBookingInfo().getArrCityCode().equals("HUN") || model.getBookingInfo().getArrCityCode().equals("TNN"))) {
            //到达城市不是港澳台
            tv_connect_hint.setText(StringUtils.getSpanText("出入境提醒：目前各航司和国家/地区政策变化频繁，为保障您的出行顺利，请您在购票和乘机前请自行查阅各航司及航班始发地、经停地或者目的地国的出入境相关政策。", getResources().getColor(R.color.color_main_blue), 0, 6));
            tv_connect_hint_1.setVisibility(View.VISIBLE);
            hint = "【出入境提醒】" + "【预订提醒】";
            tv_connect_hint_1.setText(StringUtils.getSpanText("预订提醒：持商务、旅游等短期签证的旅客或免签的旅客建议购买返程票或第三地机票，护照有效期不得少于6个月，以免无法办理乘机和出境手续。", getResources().getColor(R.color.color_main_blue), 0, 5));
            if (!model.getDeptCityType().equals("GLOBAL")
                    || (model.getBookingInfo().getDepCityCode().equals("HKG") && !model.getArrCityType().equals("GLOBAL"))
                    || (model.getBookingInfo().getDepCityCode().equals("TPE") && !model.getArrCityType().equals("GLOBAL"))
                    || (model.getBookingInfo().getDepCityCode().equals("MFM") && !model.getArrCityType().equals("GLOBAL"))
                    || (model.getBookingInfo().getDepCityCode().equals("KHH") && !model.getArrCityType().equals("GLOBAL"))
                    || (model.getBookingInfo().getDepCityCode().equals("RMQ") && !model.getArrCityType().equals("GLOBAL"))
                    || (model.getBookingInfo().getDepCityCode().equals("HUN") && !model.getArrCityType().equals("GLOBAL"))
                    || (model.getBookingInfo().getDepCityCode().equals("TNN") && !model.getArrCityType().equals("GLOBAL"))) {
                tv_connect_hint_2.setVisibility(View.VISIBLE);
                hint += "【建议持有返程票】";
                tv_connect_hint_2.setText(StringUtils.getSpanText("建议持有返程票：持短期签证如商务、旅游等类型，建议购买或持有返程票或前往第三地机票，且护照有效期不得少于6个月，以免被遣返或无法办理乘机、出入境手续。", getResources().getColor(R.color.color_main_blue), 0, 8));
                count = 3;
            } else {
                count = 2;
            }
        } else if (!model.getDeptCityType().equals("GLOBAL")) {
            //国内出发前往港澳台
            tv_connect_hint.setVisibility(View.VISIBLE);
            // Non-GLOBAL departure into the group: a city-specific row and the return-ticket row.
            int gatCount;
            switch (model.getBookingInfo().getArrCityCode()) {
                case "HKG":
                    //中国香港入境提醒
                    tv_connect_hint.setText(StringUtils.getSpanText("中国香港入境提醒：持中国大陆护照入境中国香港，需持入境7天内前往第三地的车/船/机票，或持港澳通行证和有效签注入境。", getResources().getColor(R.color.color_main_blue), 0, 9));
                    hint_gat = "【中国香港入境提醒】";
                    gatCount = 1;
                    break;
                case "HUN":
                case "KHH":
                case "RMQ":
                case "TNN":
                case "TPE":
                    //证件提示
                    tv_connect_hint.setText(StringUtils.getSpanText("证件提示：团队签旅客无法单独购买机票和办理出入境及登机手机，个人签旅客需提前确认签注无误后再购票。具体请至签注办理处咨询。", getResources().getColor(R.color.color_main_blue), 0, 5));
                    hint_gat = "【证件提示】";
                    gatCount = 1;
                    break;
                case "MFM":
                    //中国澳门入境提醒
                    tv_connect_hint.setText(StringUtils.getSpanText("中国澳门入境提醒：持中国大陆护照入境中国澳门，需持入境7天内前往第三地的车/船/机票，或持港澳通行证和有效签注入境。", getResources().getColor(R.color.color_main_blue), 0, 9));
                    hint_gat = "【中国澳门入境提醒】";
                    gatCount = 1;
                    break;
                default:
                    gatCount = 0;
                    break;
            }
            tv_connect_hint_2.setVisibility(View.VISIBLE);
            hint = hint_gat + "【建议持有返程票】";
            tv_connect_hint_2.setText(StringUtils.getSpanText("建议持有返程票：持短期签证如商务、旅游等类型，建议购买或持有返程票或前往第三地机票，且护照有效期不得少于6个月，以免被遣返或无法办理乘机、出入境手续。", getResources().getColor(R.color.color_main_blue), 0, 8));
            count = gatCount + 1;
        } else {
            // GLOBAL departure into the group: the general entry and booking rows.
            tv_connect_hint.setText(StringUtils.getSpanText("出入境提醒：目前各航司和国家/地区政策变化频繁，为保障您的出行顺利，请您在购票和乘机前请自行查阅各航司及航班始发地、经停地或者目的地国的出入境相关政策。", getResources().getColor(R.color.color_main_blue), 0, 6));
            tv_connect_hint_1.setVisibility(View.VISIBLE);
            hint = "【出入境提醒】" + "【预订提醒】";
            tv_connect_hint_1.setText(StringUtils.getSpanText("预订提醒：持商务、旅游等短期签证的旅客或免签的旅客建议购买返程票或第三地机票，护照有效期不得少于6个月，以免无法办理乘机和出境手续。", getResources().getColor(R.color.color_main_blue), 0, 5));
            count = 2;
        }

        //中转
        if (model.isHasConnect()) {
            // Connections add the through-ticket and checked-baggage rows, raising count by two.
            tv_connect_hint_3.setVisibility(View.VISIBLE);
            hint += "【联程提醒】";
            tv_connect_hint_3.setText(StringUtils.getSpanText("联程提醒：根据航空公司规定，航班需按顺序使用，若未乘坐前段航班，后续航班存在无法登机风险。", getResources().getColor(R.color.color_main_blue), 0, 5));

            tv_connect_hint_4.setVisibility(View.VISIBLE);
            count += 2;
            hint += "【托运行李提醒】";
            tv_connect_hint_4.setText(StringUtils.getSpanText("托运行李提醒：请您在办理行李托运时，向值机柜台了解行李是否直达。", getResources().getColor(R.color.color_main_blue), 0, 7));
        }

        if (count == 1) {
            tv_connect_hint.setSingleLine(false);
            tv_connect_hint_1.setSingleLine(false);
            iv_arrow.setVisibility(View.GONE);
        } else if (count == 2) {
            // Two rows: the tap only switches line mode and arrow.
            iv_arrow.setVisibility(View.VISIBLE);
            rl_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_back_flight_info.removeView(view);
                    addBackBottomView(model, !isFold);
                }
            });
        } else {
            // Three or more rows: the folded state shows the joined headings; a tap swaps this
            // panel for one with the flag flipped.
            tv_connect_title.setText(hint);
            rl_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_back_flight_info.removeView(view);
                    addBackBottomView(model, !isFold);
                }
            });
            if (isFold) {
                tv_connect_title.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(tv_connect_hint.getText())) {
                    tv_connect_hint.setVisibility(View.VISIBLE);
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
                tv_connect_hint.setVisibility(View.GONE);
                tv_connect_hint_1.setVisibility(View.GONE);
                tv_connect_hint_2.setVisibility(View.GONE);
                tv_connect_hint_3.setVisibility(View.GONE);
                tv_connect_hint_4.setVisibility(View.GONE);
            }
        }
        // Appended last in the return container so it sits under the return legs.
        ll_back_flight_info.addView(view);
    }

    /**
     * Builds the row between two legs: 中转 with the connection cities or the next leg's departure
     * city, the stay length, and baggage, cross-day and cross-airport tips; tapping it opens
     * showConnectTipsDialog. Callers only use it for a leg that has a following leg, so
     * nextBooking is present where its dates and airport are read.
     */
    private View getConnectFlightInfoView(ConnectFlightBooking booking, ConnectFlightBooking nextBooking) {
        View view = getLayoutInflater().inflate(R.layout.view_internation_connect_info_v2, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // LayoutParams margins are in pixels, so 170 and 100 are not scaled by screen density.
        params.leftMargin = 170;
        params.rightMargin = 100;
        view.setLayoutParams(params);
        // With cities [A, B] the text goes 中转,A,B and then 中转A,B once the first comma is removed.
        String cityList = "中转";
        if (CollectionUtils.isNotEmpty(booking.getConnectCityList())) {
            for (String city : booking.getConnectCityList()) {
                cityList += "," + city;
            }
            cityList = cityList.replaceFirst(",", "");
        } else {
            // Without a city list the row names the next leg's departure city.
            if (nextBooking != null) {
                cityList = "中转" + nextBooking.getDepCityName();
            }
        }
        TextView tv_connect_city = view.findViewById(R.id.tv_connect_city);
        TextView tv_connect_tips = view.findViewById(R.id.tv_connect_tips);
        LinearLayout ll_connect = view.findViewById(R.id.ll_connect);
        ll_connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConnectTipsDialog(booking, nextBooking);
            }
        });
        tv_connect_city.setText(cityList);
        boolean isSameDay = booking.getArrDate().equals(nextBooking.getDepDate());
        String tipsText = "行李中转提醒";
        if (!isSameDay) {
            //跨天中转
            tipsText += " 跨天中转";
        }
        // Stay length: arrival and next departure are parsed as yyyy-MM-dd HH:mm and their
        // difference taken in minutes, absolute. Example: arrive 22:10, depart 01:40 the next day
        // gives 210 minutes. A parse failure leaves the city text without the stay.
        String pattern = "yyyy-MM-dd HH:mm";
        String arr = booking.getArrDate() + " " + booking.getArrTime();
        String dep = nextBooking.getDepDate() + " " + nextBooking.getDepTime();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            Date arryTime = simpleDateFormat.parse(arr);
            Date depTime = simpleDateFormat.parse(dep);
            cityList += " 停留" + DateUtils.minutesTohoursCH(Math.abs(DateUtils.getOffsetMinutes(depTime.getTime(), arryTime.getTime())));
            tv_connect_city.setText(cityList);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The airport check compares codes; the tips line ends with any cross-day and
        // cross-airport notes.
        boolean isSameAirport = booking.getArrAirportCode().equals(nextBooking.getDepAirportCode());
        if (!isSameAirport) {
            //跨机场中转
            tipsText += " 跨机场中转";
        }
        tv_connect_tips.setText(tipsText);
        return view;
    }


    @Override
    public void onFlightInfoSuccess(FlightModel mFlightModel, boolean isChange) {

    }

    @Override
    public void onInternationFlightInfoSuc(List<InternationFlightModel> mInternationFlightList) {

    }

    @Override
    public void onInsuranceSuccess(List<InstancesOrderEntity> insurance) {
        // A non-empty list shows the insurance section; an empty one leaves its visibility as it
        // was.
        if (CollectionUtils.isNotEmpty(insurance)) {
            ll_insurance.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The passengers replace the list (the unmasked reload brings them again) and are attached to
     * the order. The fee rows are rebuilt afterwards because their multiplier is the list size.
     * Closed orders keep an empty fee list.
     */
    @Override
    public void onPassengerSuccess(List<PassengersModel> passengerList) {
        mPassengerList.clear();
        mPassengerList.addAll(passengerList);
        mOrderModel.setPassengerList(mPassengerList);
        mPassengerAdapter.setNewData(passengerList);
        // Closed orders are skipped, so their inline fee list stays empty.
        if (!TextUtils.equals(mOrderModel.getOrderStatus(), ConstantFlight.OrderStatus.HAS_CLOSE.name())) {
            mFeeAdapter.setNewData(getFeeList(mOrderModel));
        }
    }

    @Override
    public void cancelOrderSuc(String msg) {
        // Shows the server message and returns to the order list page.
        ToastUtil.showShortToast(msg);
        toOrderPage();
    }

    @Override
    public void deleteOrderSuc(String msg) {
        ToastUtil.showShortToast(msg);
        toOrderPage();
    }

    @Override
    public void onProtocol(String protocol) {
        // Read by showProxyDialog; a tap on the agreement before this arrives hands null to the
        // dialog.
        mProtocolUrl = protocol;
    }

    /**
     * Runs when the payment countdown ends. The dialog has no cancel button, and confirming closes
     * the screen and posts order_time_out through EventBusUtils.
     */
    public void requestTimeout() {
        new CommonAlertDialog().setContent("支付超时，请重新下单").setShowCancel(false).setConfirmStr(getString(R.string.common_confirm)).setListener(new CommonAlertDialog.CallBackListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                finish();
                EventBusUtils.sendMessage("order_time_out");
            }
        }).showDialog(getSupportFragmentManager());
    }

    /**
     * 跳转到订单页
     */
    private void toOrderPage() {
        // Opens MainActivity with TYPE 100 and POSITION 1, then finishes this screen so it is not
        // left behind the list.
        Intent it = new Intent(this, MainActivity.class);
        it.putExtra("TYPE", 100);
        it.putExtra("POSITION", 1);
        startActivity(it);
        finish();
    }

    /**
     * One row per fee item: the name and the item price times the passenger count. The price is
     * cast to int before formatting, so 1234.5 becomes 1234; with two passengers the content is
     * that amount, a tab, x, a tab and 2. In WAIT_CONFIRM every row reads 费用待确认. No fee items give
     * an empty list.
     */
    private List<CustomModel> getFeeList(OrderFlightDetailModel model) {
        // Before onPassengerSuccess the count is 0, so rows built that early end in x 0.
        int pCount = CollectionUtils.isNotEmpty(mPassengerList) ? mPassengerList.size() : 0;
        List<CustomModel> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(model.getFeeItems())) {
            for (FeeItemModel item : model.getFeeItems()) {
                CustomModel customModel = new CustomModel();
                String title = item.getItemName();
                String content = StringUtils.formatRMBSymbol((int) item.getItemPrice()) + "\t" + "x" + "\t" + pCount;
                if (TextUtils.equals(model.getOrderStatus(), ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
                    content = "费用待确认";
                }
                customModel.setTitle(title);
                customModel.setContent(content);
                list.add(customModel);
            }
        }
        return list;
    }

    /**
     * Same rows for one change order. When index is given, the 改签费 row gets the number appended,
     * so with three change orders the second reads 改签费2; other names stay unchanged.
     */
    private List<CustomModel> getChangeFeeList(OrderFlightDetailModel model, Integer index) {
        int pCount = CollectionUtils.isNotEmpty(mPassengerList) ? mPassengerList.size() : 0;
        List<CustomModel> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(model.getFeeItems())) {
            for (FeeItemModel item : model.getFeeItems()) {
                CustomModel customModel = new CustomModel();
                String title = item.getItemName();
                String content = StringUtils.formatRMBSymbol((int) item.getItemPrice()) + "\t" + "x" + "\t" + pCount;
                if (TextUtils.equals(model.getOrderStatus(), ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
                    content = "费用待确认";
                }
                if (title.equals("改签费") && index != null) {
                    title += index;
                }
                customModel.setTitle(title);
                customModel.setContent(content);
                list.add(customModel);
            }
        }
        return list;
    }

    @Override
    public OrderDetailFlightPresenter bindPresenter() {
        return new OrderDetailFlightPresenter();
    }

    /**
     * The timer is cancelled before teardown so no tick writes to the pay button or the verify
     * text afterwards.
     */
    @Override
    public void onDestroy() {
        finishDownTimer();
        super.onDestroy();
    }

    /**
     * Confirming deletes by mOrderId, the id from the intent.
     */
    private void showDeleteDialog(OrderFlightDetailModel item) {
        CommonAlertDialog hintDialog = new CommonAlertDialog();
        hintDialog.setTitle(getResources().getString(R.string.alert_hint)).setContent("是否删除订单?").setConfirmStr("删除订单").setListener(new CommonAlertDialog.CallBackListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                mPresenter.requestDeleteOrder(String.valueOf(mOrderId));
            }
        });
        hintDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * item is the change-way pay order; its pay order number goes to the same requestCancelPay
     * used for cancelling unpaid orders.
     */
    private void showCancelChangeDialog(OrderFlightDetailModel item) {
        CommonAlertDialog hintDialog = new CommonAlertDialog();
        hintDialog.setTitle(getResources().getString(R.string.alert_hint)).setContent("是否取消改签?").setConfirmStr("取消改签").setListener(new CommonAlertDialog.CallBackListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                mPresenter.requestCancelPay(item.getPayOrderNo());
            }
        });
        hintDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Rebooking opens the international list with city models holding only names, or the domestic
     * search with city names, and passes the gov and return flags.
     */
    private void showAgainDialog(OrderFlightDetailModel item) {
        CommonAlertDialog hintDialog = new CommonAlertDialog();
        hintDialog.setTitle(getResources().getString(R.string.alert_hint)).setContent("是否再次预订?").setConfirmStr("再次预订").setListener(new CommonAlertDialog.CallBackListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                Intent intent;
                if (item.isGlobal()) {
                    CityModel depCity = new CityModel();
                    depCity.setCityName(item.getDepCity());
                    CityModel arrCity = new CityModel();
                    arrCity.setCityName(item.getArrCity());
                    intent = new Intent(mContext, InternationFlightListActivityV2.class);
                    intent.putExtra("depCity", GsonUtil.objectToString(depCity));
                    intent.putExtra("arrCity", GsonUtil.objectToString(arrCity));
                } else {
                    intent = new Intent(mContext, TicketSearchActivity.class);
                    intent.putExtra("depCityName", item.getDepCity());
                    intent.putExtra("arrCityName", item.getArrCity());
                }
                intent.putExtra("gov", item.isGov());
                intent.putExtra("returnWay", item.getReturn());
                // When compareTime gives 1 the order's dates are not reused; depDate and retDate
                // come from getFormatToday with 2 and 4. Otherwise the order's departure date is
                // kept, and for a round trip the second segment's departure becomes retDate.
                int compareDate = DateUtils.compareTime(DateUtils.getFormatToday("yyyy-MM-dd"), item.getDepDate(), "yyyy-MM-dd");
                if (compareDate == 1) {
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
        });
        hintDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * The refund screen gets the order and changeOrderList as JSON strings; the list is empty when
     * the order has no change order or the change list has not loaded.
     */
    private void showRefundDialog(OrderFlightDetailModel item) {
        CommonAlertDialog hintDialog = new CommonAlertDialog();
        hintDialog.setTitle(getResources().getString(R.string.alert_hint)).setContent("是否申请退票?").setConfirmStr("申请退票").setListener(new CommonAlertDialog.CallBackListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                Intent intent = new Intent(mContext, ApplyRefundFlightActivityV2.class);
                Bundle bundle = new Bundle();
                bundle.putString("bundle", GsonUtil.objectToString(item));
                bundle.putSerializable("changeOrderList", GsonUtil.objectToString(changeOrderList));
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        hintDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * The order handed in (the change order once loaded) travels to the change screen as a JSON
     * string.
     */
    private void showChangeDialog(OrderFlightDetailModel item) {
        CommonAlertDialog hintDialog = new CommonAlertDialog();
        hintDialog.setTitle(getResources().getString(R.string.alert_hint)).setContent("是否申请改签?").setConfirmStr("申请改签").setListener(new CommonAlertDialog.CallBackListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                Intent intent = new Intent(mContext, ApplyChangeFlightActivityV2.class);
                Bundle bundle = new Bundle();
                bundle.putString("bundle", GsonUtil.objectToString(item));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        hintDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Confirming opens the invoice application screen through toPage with the class alone.
     */
    private void showInvoiceDialog(OrderFlightDetailModel item) {
        CommonAlertDialog hintDialog = new CommonAlertDialog();
        hintDialog.setTitle(getResources().getString(R.string.alert_hint)).setContent("是否申请开票?").setConfirmStr("申请开票").setListener(new CommonAlertDialog.CallBackListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                toPage(ApplyInvoiceV2Activity.class);
            }
        });
        hintDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Uses the protocol URL from onProtocol, null until that callback has run.
     */
    private void showProxyDialog() {
        new ProxyTipDialog(this).builder().setProtocol(mProtocolUrl).show();
    }

    //付款倒计时
    public void startCountTimer(int time) {
        // time is in seconds and the timer ticks each second. finishDownTimer runs first, so this
        // replaces any running timer, including the SMS resend countdown.
        finishDownTimer();
        mCountDownTimer = new CountDownTimer(time * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                if (btn_pay != null) {
                    String text = "立即支付\n" + convertTime(millisUntilFinished);
                    SpannableString ss = new SpannableString(text);
                    // 立即支付 is 4 characters, so the 10dp span from index 4 shrinks the line break
                    // and the mm:ss while the label keeps its size.
                    ss.setSpan(new AbsoluteSizeSpan(10, true), 4, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    btn_pay.setText(ss);
                }
            }


            // CountDownTimer also finishes at once for a count of zero or less, so an expired
            // order reaches the timeout dialog right away.
            public void onFinish() {
                requestTimeout();
            }
        }.start();
    }


    /**
     * Formats milliseconds as mm:ss. Example: 125000 gives 125 s, minutes 125 % 3600 / 60 = 2 and
     * seconds 5, so 02:05. Whole hours are dropped, so 3725000 also gives 02:05.
     */
    public String convertTime(Long time) {
        String hms = "";
        try {
            int s = (int) (time / 1000);
            int m = s % 3600 / 60;
            s %= 60;
            hms = String.format("%02d:%02d", m, s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hms;
    }


    /**
     * 结束倒计时
     */
    private void finishDownTimer() {
        // With no timer it does nothing; clearing the field keeps a later call from cancelling the
        // same timer again.
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Loads invoices for this order with bizType FLIGHT; initOrderInfo calls it for a finished,
     * invoiced order. Success stores the list in dataList and, when it is non-empty, initInvoice
     * shows the invoice button and banner.
     */
    private void getInvoiceDetail() {
        showLoading("加载中");
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", mOrderModel.getId());
        map.put("bizType", Constans.FLIGHT);
        NetManager.getNet().requestApplyInvoiceDetailFromOrder(map).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<InvoiceDetailModel>>>() {
            @Override
            public void _onErrorKey(String key, int errCode, String mError) {
                super._onErrorKey(key, errCode, mError);
                hideLoading();
                onErrorStr(mError);
            }

            @Override
            public void _onSuccess(BaseApiEntity<List<InvoiceDetailModel>> t) {
                super._onSuccess(t);
                hideLoading();
                // Stored even when empty; an empty list keeps the invoice taps on the apply
                // dialog.
                dataList = t.getData();
                if (CollectionUtils.isNotEmpty(dataList)) {
                    initInvoice(dataList);
                }
            }
        });
    }

    /**
     * Relabels the invoice button, shows the invoice banner and takes its expected time text from
     * the first invoice.
     */
    private void initInvoice(List<InvoiceDetailModel> data) {
        if (data != null && data.size() > 0) {
            btn_invoice.setText("发票/行程单");
            btn_invoice.setVisibility(View.VISIBLE);
            rl_global_invoice.setVisibility(View.VISIBLE);
            tv_global_invoice_tips.setText(data.get(0).getExpectedTimeDesc());
        }
    }

    /**
     * Builds the price breakdown dialog. Without a change order the top block shows the order
     * amount, pay time and fee rows. With one, a block is added per change order and the top block
     * shows the entry whose change order has no further change order; when none qualifies the
     * method returns without showing anything. Refund sections follow from fundDetailDtoV3s.
     */
    private void showFeeItemDialog(OrderFlightDetailModel model) {
        View view = getLayoutInflater().inflate(R.layout.view_fee_item_info, null, false);
        if (model.getChangeOrder() == null) {
            TextView tv_amount = view.findViewById(R.id.tv_amount);
            if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
                tv_amount.setText("待确认");
            } else {
                tv_amount.setText(StringUtils.formatRMBSymbol(model.getOrderAmount()));
            }
            TextView tv_order_time = view.findViewById(R.id.tv_order_time);
            // Pay time only for ticketed, changed, finished or failed-ticketing orders.
            if (!model.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_TICKET.name())
                    && !model.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CHANGE.name())
                    && !model.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_FINISH.name())
                    && !model.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CANCEL.name())) {
                tv_order_time.setVisibility(View.GONE);
            } else {
                tv_order_time.setText("支付时间：" + model.getOrderTime());
            }
            RecyclerView rv_fee = view.findViewById(R.id.rv_fee);
            rv_fee.setLayoutManager(new LinearLayoutManager(this));
            BaseQuickAdapter feeAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_custom_v2) {
                @Override
                protected void convert(BaseViewHolder helper, CustomModel item) {
                    helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_content, item.getContent());
                }
            };
            // Fee rows use the current passenger count, so opening this before passengers load
            // shows x 0.
            feeAdapter.setNewData(getFeeList(mOrderModel));
            rv_fee.setAdapter(feeAdapter);
            feeAdapter.notifyDataSetChanged();
        } else {
            OrderFlightDetailModel detailModel = null;
            LinearLayout ll_change = view.findViewById(R.id.ll_change);
            ll_change.setVisibility(View.VISIBLE);
            if (changeOrderList != null && changeOrderList.size() > 0) {
                for (int i = 0; i < changeOrderList.size(); i++) {
                    OrderFlightDetailModel detail = changeOrderList.get(i);
                    // Entries without a change order are skipped. When several entries qualify for
                    // the top block, the last one found is used.
                    if (detail.getChangeOrder() != null) {
                        if (detail.getChangeOrder().getChangeOrder() == null) {
                            detailModel = detail.getChangeOrder();
                        }
                        View viewChange = getLayoutInflater().inflate(R.layout.view_fee_item_change_info, null, false);
                        TextView tv_amount = viewChange.findViewById(R.id.tv_amount_change);
                        View iv_tips = viewChange.findViewById(R.id.iv_tips);
                        if (TextUtils.equals(detail.getOrderStatus(), ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
                            tv_amount.setText("待确认");
                        } else {
                            tv_amount.setText(StringUtils.formatRMBSymbol(detail.getOrderAmount()));
                        }
                        TextView tv_order_time = viewChange.findViewById(R.id.tv_order_time_change);
                        // Each block's status is checked for HAS_TICKET and HAS_CHANGE, but
                        // HAS_FINISH is read from the order, so a finished order shows pay time on
                        // every change block.
                        if (!detail.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_TICKET.name())
                                && !detail.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CHANGE.name())
                                && !model.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_FINISH.name())) {
                            tv_order_time.setVisibility(View.GONE);
                        } else {
                            tv_order_time.setText("支付时间：" + detail.getOrderTime());
                        }
                        //查看改签详情
                        iv_tips.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intentCancel = new Intent(mContext, ApplyChangeGlobalFlightDetailActivityV2.class);
                                Bundle bundleCancel = new Bundle();
                                bundleCancel.putSerializable("bundle", (Serializable) mOrderModel);
                                intentCancel.putExtras(bundleCancel);
                                intentCancel.putExtra("orderId", mOrderModel.getId());
                                mContext.startActivity(intentCancel);
                            }
                        });
                        RecyclerView rv_fee = viewChange.findViewById(R.id.rv_fee_change);
                        rv_fee.setLayoutManager(new LinearLayoutManager(this));
                        BaseQuickAdapter feeAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_custom_v2) {
                            @Override
                            protected void convert(BaseViewHolder helper, CustomModel item) {
                                helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_content, item.getContent());
                            }
                        };
                        // Change fee rows are numbered only when there is more than one change
                        // order; i + 1 makes the first one 改签费1.
                        feeAdapter.setNewData(getChangeFeeList(detail, changeOrderList.size() > 1 ? Integer.valueOf(i + 1) : null));
                        rv_fee.setAdapter(feeAdapter);
                        feeAdapter.notifyDataSetChanged();
                        ll_change.addView(viewChange);
                    }
                }
            }
            // No qualifying change entry: the dialog is not shown.
            if (detailModel == null) {
                return;
            }
            TextView tv_amount = view.findViewById(R.id.tv_amount);
            if (TextUtils.equals(detailModel.getOrderStatus(), ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
                tv_amount.setText("待确认");
            } else {
                tv_amount.setText(StringUtils.formatRMBSymbol(detailModel.getOrderAmount()));
            }
            TextView tv_order_time = view.findViewById(R.id.tv_order_time);
            if (!detailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_TICKET.name())
                    && !detailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CHANGE.name())
                    && !detailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_FINISH.name())) {
                tv_order_time.setVisibility(View.GONE);
            } else {
                tv_order_time.setText("支付时间：" + detailModel.getOrderTime());
            }
            RecyclerView rv_fee = view.findViewById(R.id.rv_fee);
            rv_fee.setLayoutManager(new LinearLayoutManager(this));
            BaseQuickAdapter feeAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_custom_v2) {
                @Override
                protected void convert(BaseViewHolder helper, CustomModel item) {
                    helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_content, item.getContent());
                }
            };
            feeAdapter.setNewData(getFeeList(detailModel));
            rv_fee.setAdapter(feeAdapter);
            feeAdapter.notifyDataSetChanged();
        }

        //添加退款详情
        if (fundDetailDtoV3s != null) {
            //退款详情
            List<FundDetailList> fundListPart = new ArrayList<>();
            // Refund lines are sorted by type into the flight-order refund, the partial refunds
            // (insurance, price spread, freight, service charge) and the order cancellation; lines
            // with no type or another type are left out. Each bucket's amounts add up as
            // BigDecimal.
            List<FundDetailList> fundListFlight = new ArrayList<>();
            List<FundDetailList> fundListOrder = new ArrayList<>();
            BigDecimal amountPart = new BigDecimal(0);
            BigDecimal amountFlight = new BigDecimal(0);
            BigDecimal amountOrder = new BigDecimal(0);
            for (FundDetailDtoV3 fundDetail : fundDetailDtoV3s) {
                if (fundDetail.getFundList() != null) {
                    List<FundDetailList> detailList = fundDetail.getFundList();
                    for (int i = 0; i < detailList.size(); i++) {
                        if (detailList.get(i).getRefundType() != null) {
                            if (detailList.get(i).getRefundType().equals(ConstantFlight.OtherRefundTypeEnum.REFUND_FLIGHT_ORDER.name())) {
                                fundListFlight.add(detailList.get(i));
                                amountFlight = amountFlight.add(detailList.get(i).getRefundAmount());
                            } else if (detailList.get(i).getRefundType().equals(ConstantFlight.OtherRefundTypeEnum.REFUND_INSURANCE.name()) ||
                                    detailList.get(i).getRefundType().equals(ConstantFlight.OtherRefundTypeEnum.REFUND_PRICE_SPREAD.name()) ||
                                    detailList.get(i).getRefundType().equals(ConstantFlight.OtherRefundTypeEnum.REFUND_FREIGHT.name()) ||
                                    detailList.get(i).getRefundType().equals(ConstantFlight.OtherRefundTypeEnum.REFUND_SERVICE_CHARGE.name())) {
                                fundListPart.add(detailList.get(i));
                                amountPart = amountPart.add(detailList.get(i).getRefundAmount());
                            } else if (detailList.get(i).getRefundType().equals(ConstantFlight.OtherRefundTypeEnum.REFUND_CANCEL_ORDER.name())) {
                                fundListOrder.add(detailList.get(i));
                                amountOrder = amountOrder.add(detailList.get(i).getRefundAmount());
                            }
                        }
                    }
                }
                // The three sections are filled inside the loop over refund records, each pass
                // using the lists and sums gathered so far, so the last pass leaves the complete
                // totals.
                LinearLayout ll_refund_order = view.findViewById(R.id.ll_refund_cancel);
                if (!fundListOrder.isEmpty()) {
                    // Amounts are shown through intValue, which drops the fraction: 99.90 shows as
                    // 99.
                    ll_refund_order.setVisibility(View.VISIBLE);
                    ((TextView) view.findViewById(R.id.tv_amount_refund_cancel)).setText(StringUtils.formatRMBSymbol(amountOrder.intValue()));
                    TextView tv_order_time_refund_order = view.findViewById(R.id.tv_order_time_refund_cancel);
                    RecyclerView rv_fee_refund_order = view.findViewById(R.id.rv_fee_refund_cancel);
                    rv_fee_refund_order.setLayoutManager(new LinearLayoutManager(this));
                    BaseQuickAdapter feeRefundOrderAdapter = new BaseQuickAdapter<FundDetailList, BaseViewHolder>(R.layout.item_refund_info) {
                        @Override
                        protected void convert(BaseViewHolder helper, FundDetailList item) {
                            helper.setText(R.id.tv_title, item.getRefundTypeStr()).setText(R.id.tv_refund_amount, StringUtils.formatRMBSymbol(item.getRefundAmount().intValue()));
                            View tips = helper.getView(R.id.iv_tips);
                            tips.setOnClickListener(v -> {
                                Intent intentCancel = new Intent(mContext, ApplyRefundGlobalFlightDetailActivityV2.class);
                                Bundle bundleCancel = new Bundle();
                                bundleCancel.putSerializable("bundle", (Serializable) mOrderModel);
                                bundleCancel.putSerializable("passenger", (Serializable) mPassengerList);
                                intentCancel.putExtras(bundleCancel);
                                intentCancel.putExtra("orderId", mOrderModel.getId());
                                mContext.startActivity(intentCancel);
                            });
                            // Each bound row writes its own create time into the section's single
                            // time label, so the label ends with the time of the row bound last.
                            tv_order_time_refund_order.setText("退款时间：" + item.getCreateTime());
                        }
                    };
                    feeRefundOrderAdapter.setNewData(fundListOrder);
                    rv_fee_refund_order.setAdapter(feeRefundOrderAdapter);
                    feeRefundOrderAdapter.notifyDataSetChanged();
                }
                // Partial refunds (insurance, price spread, freight, service charge) share one
                // section and one total.
                LinearLayout ll_refund_part = view.findViewById(R.id.ll_refund_part);
                if (!fundListPart.isEmpty()) {
                    ll_refund_part.setVisibility(View.VISIBLE);
                    ((TextView) view.findViewById(R.id.tv_amount_refund_part)).setText(StringUtils.formatRMBSymbol(amountPart.intValue()));
                    TextView tv_order_time_refund_part = view.findViewById(R.id.tv_order_time_refund_part);
                    RecyclerView rv_fee_refund_part = view.findViewById(R.id.rv_fee_refund_part);
                    rv_fee_refund_part.setLayoutManager(new LinearLayoutManager(this));
                    BaseQuickAdapter feeRefundPartAdapter = new BaseQuickAdapter<FundDetailList, BaseViewHolder>(R.layout.item_refund_info) {
                        @Override
                        protected void convert(BaseViewHolder helper, FundDetailList item) {
                            helper.setText(R.id.tv_title, item.getRefundTypeStr()).setText(R.id.tv_refund_amount, StringUtils.formatRMBSymbol(item.getRefundAmount().intValue()));
                            View tips = helper.getView(R.id.iv_tips);
                            tips.setOnClickListener(v -> {
                                Intent intentCancel = new Intent(mContext, ApplyRefundGlobalFlightDetailActivityV2.class);
                                Bundle bundleCancel = new Bundle();
                                bundleCancel.putSerializable("bundle", (Serializable) mOrderModel);
                                bundleCancel.putSerializable("passenger", (Serializable) mPassengerList);
                                intentCancel.putExtras(bundleCancel);
                                intentCancel.putExtra("orderId", mOrderModel.getId());
                                mContext.startActivity(intentCancel);
                            });
                            tv_order_time_refund_part.setText("退款时间：" + item.getCreateTime());
                        }
                    };
                    feeRefundPartAdapter.setNewData(fundListPart);
                    rv_fee_refund_part.setAdapter(feeRefundPartAdapter);
                    feeRefundPartAdapter.notifyDataSetChanged();
                }
                LinearLayout ll_refund = view.findViewById(R.id.ll_refund_order);
                if (!fundListFlight.isEmpty()) {
                    ll_refund.setVisibility(View.VISIBLE);
                    ((TextView) view.findViewById(R.id.tv_amount_refund_order)).setText(StringUtils.formatRMBSymbol(amountFlight.intValue()));
                    TextView tv_order_time_refund = view.findViewById(R.id.tv_order_time_refund_order);
                    RecyclerView rv_fee_refund = view.findViewById(R.id.rv_fee_refund_order);
                    rv_fee_refund.setLayoutManager(new LinearLayoutManager(this));
                    BaseQuickAdapter feeRefundAdapter = new BaseQuickAdapter<FundDetailList, BaseViewHolder>(R.layout.item_refund_info) {
                        @Override
                        protected void convert(BaseViewHolder helper, FundDetailList item) {
                            helper.setText(R.id.tv_title, item.getRefundTypeStr()).setText(R.id.tv_refund_amount, StringUtils.formatRMBSymbol(item.getRefundAmount().intValue()));
                            View tips = helper.getView(R.id.iv_tips);
                            tips.setOnClickListener(v -> {
                                Intent intentCancel = new Intent(mContext, ApplyRefundGlobalFlightDetailActivityV2.class);
                                Bundle bundleCancel = new Bundle();
                                // Same fee merge as the cancel detail link before refund detail
                                // opens, replacing mOrderModel's fee items.
                                if (changeOrderList != null && changeOrderList.size() > 0) {
                                    mOrderModel.setFeeItems(new ArrayList<>());
                                    for (OrderFlightDetailModel detailModel : changeOrderList) {
                                        if (detailModel.getChangeOrder() != null) {
                                            if (detailModel.getChangeOrder().getChangeOrder() == null) {
                                                mOrderModel.getFeeItems().addAll(detailModel.getChangeOrder().getFeeItems());
                                            }
                                            mOrderModel.getFeeItems().addAll(detailModel.getFeeItems());
                                        }
                                    }
                                }
                                bundleCancel.putSerializable("bundle", (Serializable) mOrderModel);
                                bundleCancel.putSerializable("passenger", (Serializable) mPassengerList);
                                intentCancel.putExtras(bundleCancel);
                                intentCancel.putExtra("orderId", mOrderModel.getId());
                                mContext.startActivity(intentCancel);
                            });
                            tv_order_time_refund.setText("退款时间：" + item.getCreateTime());
                        }
                    };
                    feeRefundAdapter.setNewData(fundListFlight);
                    rv_fee_refund.setAdapter(feeRefundAdapter);
                    feeRefundAdapter.notifyDataSetChanged();
                }
            }
        }
        // Kept in mFeeItemDialog and shown under the tag CommonCustomViewDialogV2, the same tag
        // the connection and full-info dialogs use.
        mFeeItemDialog = new CommonCustomViewDialogV2();
        mFeeItemDialog.setTitle("价格明细");
        mFeeItemDialog.setCustomView(view);
        new WeakReference<CommonCustomViewDialogV2>(mFeeItemDialog).get().show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    private void getChangeList(String id) {
        // type is 1 for the statuses listed below and 2 for the rest; the request is keyed by the
        // order id.
        int type = 2;
        if (mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_TICKET.name()) ||
                mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.REFUND_WAIT_CONFIRM.name()) ||
                mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.WAIT_CONFIRM.name()) ||
                mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CLOSE.name()) ||
                mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.CHANGE_REFUNDING.name()) ||
                mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.REFUNDING.name()) ||
                mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.REFUNDING_AMT.name()) ||
                mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.REFUNDING_AMT1.name()) ||
                mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_REFUND.name()) ||
                mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_FINISH.name()) ||
                mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.WAIT_TICKET.name())) {
            type = 1;
        } else {
            type = 2;
        }
        try {
            showLoading("加载中...");
            NetManager.getNet().requestChangeList(id, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<OrderFlightDetailModel>>>() {
                @Override
                public void _onError(int errCode, String mError) {
                    super._onError(errCode, mError);
                    onErrorStr(mError);
                    hideLoading();
                }

                @Override
                public void _onSuccess(BaseApiEntity<List<OrderFlightDetailModel>> model) {
                    super._onSuccess(model);
                    hideLoading();
                    // Cleared first so a repeated load replaces the list instead of adding to it.
                    changeOrderList.clear();
                    changeOrderList.addAll(model.getData());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    private void getRefundList(OrderFlightDetailModel model) {
        try {
            showLoading("加载中...");
            // The refund list is keyed by the pay order number, the order id and the FLIGHT
            // business type; results go to setRefundList.
            NetManager.getNet().requestRefundList(model.getPayOrderNo(), model.getId(), Constans.FLIGHT).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<FundDetailDtoV3>>>() {
                @Override
                public void _onError(int errCode, String mError) {
                    super._onError(errCode, mError);
                    onErrorStr(mError);
                    hideLoading();
                }

                @Override
                public void _onSuccess(BaseApiEntity<List<FundDetailDtoV3>> model) {
                    super._onSuccess(model);
                    hideLoading();
                    setRefundList(model.getData());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    private void setRefundList(List<FundDetailDtoV3> fundDetailList) {
        if (fundDetailList != null && fundDetailList.size() > 0) {
            fundDetailDtoV3s.addAll(fundDetailList);
            BigDecimal refundPrice = new BigDecimal(0);
            for (FundDetailDtoV3 model : fundDetailDtoV3s) {
                if (model.getFundList() != null) {
                    List<FundDetailList> detailList = model.getFundList();
                    for (int i = 0; i < detailList.size(); i++) {
                        refundPrice = refundPrice.add(detailList.get(i).getRefundAmount());
                    }
                }
            }
            if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.HAS_REFUND.name())) {
                //退票
                if (refundPrice.doubleValue() > 0) {
                    tv_order_cancel_amount.setText(StringUtils.formatRMBSymbol(refundPrice.intValue()));
                }
            }
        }
    }

    /**
     * Detail dialog for one connection, titled 中转 with the connection cities. The first character
     * of each of the four titles is coloured. A date change adds the second title and text; a
     * different airport adds the third with both airport names; otherwise a different terminal
     * adds the fourth with both terminals.
     */
    private void showConnectTipsDialog(ConnectFlightBooking booking, ConnectFlightBooking nextBooking) {
        View viewConnect = getLayoutInflater().inflate(R.layout.view_internation_connect_detail_hint_v2, null, false);
        String cityList = "中转";
        if (CollectionUtils.isNotEmpty(booking.getConnectCityList())) {
            for (String city : booking.getConnectCityList()) {
                cityList += "," + city;
            }
            // With cities [A, B] the title goes 中转,A,B and then 中转A,B once the first comma is
            // removed.
            cityList = cityList.replaceFirst(",", "");
        }
        TextView tv_title_1 = (TextView) viewConnect.findViewById(R.id.tv_title_1);
        SpannableString mSpannableString = new SpannableString(tv_title_1.getText().toString());
        mSpannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_main_blue)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title_1.setText(mSpannableString);
        TextView tv_title_2 = (TextView) viewConnect.findViewById(R.id.tv_title_2);
        mSpannableString = new SpannableString(tv_title_2.getText().toString());
        mSpannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_main_blue)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title_2.setText(mSpannableString);
        TextView tv_title_3 = (TextView) viewConnect.findViewById(R.id.tv_title_3);
        mSpannableString = new SpannableString(tv_title_3.getText().toString());
        mSpannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_main_blue)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title_3.setText(mSpannableString);
        TextView tv_title_4 = (TextView) viewConnect.findViewById(R.id.tv_title_4);
        mSpannableString = new SpannableString(tv_title_4.getText().toString());
        mSpannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_main_blue)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title_4.setText(mSpannableString);
        TextView tv_connect_hint_2 = (TextView) viewConnect.findViewById(R.id.tv_connect_hint_2);
        TextView tv_connect_hint_3 = (TextView) viewConnect.findViewById(R.id.tv_connect_hint_3);
        TextView tv_connect_hint_4 = (TextView) viewConnect.findViewById(R.id.tv_connect_hint_4);
        // Both legs' dates and airport codes are read, so this needs a following leg; both callers
        // only pass one for a leg that is not last.
        boolean isSameDay = booking.getArrDate().equals(nextBooking.getDepDate());
        if (!isSameDay) {
            //跨天中转
            tv_title_2.setVisibility(View.VISIBLE);
            tv_connect_hint_2.setVisibility(View.VISIBLE);
        }
        boolean isSameAirport = booking.getArrAirportCode().equals(nextBooking.getDepAirportCode());
        if (!isSameAirport) {
            //跨机场中转
            String airName = "此行程需要从" + booking.getArrAirportName() + "换乘" + nextBooking.getDepAirportName() + "，请合理安排您的时间和行程。";
            tv_title_3.setVisibility(View.VISIBLE);
            tv_connect_hint_3.setVisibility(View.VISIBLE);
            tv_connect_hint_3.setText(airName);
        } else {
            // Terminals are compared only when the airport is the same; TextUtils.equals treats
            // two nulls as equal, so missing terminals add nothing.
            if (!TextUtils.equals(booking.getArrTerm(), nextBooking.getDepTerm())) {
                //跨航站
                String term = "此行程需要航站楼" + booking.getArrTerm() + "换成" + nextBooking.getDepTerm() + "，请合理安排您的时间和行程。";
                tv_title_4.setVisibility(View.VISIBLE);
                tv_connect_hint_4.setVisibility(View.VISIBLE);
                tv_connect_hint_4.setText(term);
            }
        }
        mConnectTipsDialog = new CommonCustomViewDialogV2();
        mConnectTipsDialog.setTitle(cityList);
        mConnectTipsDialog.setCustomView(viewConnect);
        new WeakReference<CommonCustomViewDialogV2>(mConnectTipsDialog).get().show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    /**
     * Dialog for viewing full passenger details. The user picks the contact phone or the account's
     * bound phone, gets an SMS code through tv_verify and the image-code steps, then the order id,
     * code and phone are sent as JSON to getPassengerNoSensitive.
     */
    private void showHindInfoDialog(OrderFlightDetailModel model) {
        View view = getLayoutInflater().inflate(R.layout.view_show_hide_info, null, false);
        EditText et_mobile_contact = view.findViewById(R.id.et_mobile_contact);
        EditText et_mobile_bind = view.findViewById(R.id.et_mobile_bind);
        EditText et_code = view.findViewById(R.id.et_code);
        CheckBox cb_contract = view.findViewById(R.id.cb_contract);
        CheckBox cb_bind = view.findViewById(R.id.cb_bind);
        Button btn_modify = view.findViewById(R.id.btn_modify);
        TextView tv_verify = view.findViewById(R.id.tv_verify);
        // The two boxes act as a pair: a tap has already toggled the box when onClick runs, so
        // checking one clears the other and unchecking one checks the other, leaving exactly one
        // checked.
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
        // The bound phone comes from the App's stored user info; without user info the field stays
        // empty.
        UserInfo userInfo = ((App) getApplicationContext()).getUserInfo();
        if (userInfo != null) {
            et_mobile_bind.setText(userInfo.getPhone());
        }
        et_mobile_contact.setText(model.getContactPhone());
        tv_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If both boxes were checked, the bound phone wins because it is read last.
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
                // The code is checked before the phone, so an empty code shows 请输入验证码 even when no
                // phone is chosen.
                if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
                    ToastUtil.showShortToast("请输入验证码");
                    return;
                }
                JSONObject json = new JSONObject();
                try {
                    json.put("orderId", mOrderId);
                    json.put("code", et_code.getText().toString().trim());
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
                    json.put("phone", phone);
                    String param = json.toString();
                    mPresenter.getPassengerNoSensitive(param);
                    // The dialog closes as soon as the request is handed to the presenter, not
                    // after its result.
                    mHideInfoDialog.dismissAllowingStateLoss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        mHideInfoDialog = new CommonCustomViewDialogV2();
        mHideInfoDialog.setTitle("查看乘机人完整信息");
        mHideInfoDialog.setCustomView(view);
        new WeakReference<CommonCustomViewDialogV2>(mHideInfoDialog).get().show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    /**
     * 获取图像验证码
     */
    private void requestImageCode(String phone, TextView tv_verify) {
        // First SMS step: fetches an image code for the phone and hands its data, in string form,
        // to showImageCode.
        try {
            showLoading("请求中...");
            NetManager.getNet().requestImageCode(phone).subscribeOn(Schedulers.io()).observeOn
                    (AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onError(int errCode, String mError) {
                    super._onError(errCode, mError);
                    onErrorStr(mError);
                }

                @Override
                public void _onSuccess(BaseApiEntity model) {
                    super._onSuccess(model);
                    hideLoading();
                    showImageCode(phone, model.getData().toString(), tv_verify);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    private void showImageCode(String phone, String imageCode, TextView tv_verify) {
        // An image-code dialog that is visible, showing and not being removed only has its picture
        // swapped; otherwise a new one is created.
        if (imageCodeDialog != null && imageCodeDialog.isVisible() && imageCodeDialog.getDialog() != null && imageCodeDialog.getDialog().isShowing() && !imageCodeDialog.isRemoving()) {
            imageCodeDialog.setImageCode(imageCode);
        } else {
            // Agree leads to requestCheckImageCode and refresh asks for a new image; both keep
            // tv_verify for the final countdown.
            imageCodeDialog = ImageCodeDialog.newInstance(phone, imageCode);
            imageCodeDialog.setListener(new ImageCodeDialog.CallBackListener() {
                @Override
                public void onAgree(String mPhone, String mCode) {
                    requestCheckImageCode(mPhone, mCode, tv_verify);
                }

                @Override
                public void onRefresh(String mPhone) {
                    requestImageCode(mPhone, tv_verify);
                }
            });
            imageCodeDialog.show(getSupportFragmentManager(), "imageCodeDialog");
        }
    }

    /**
     * 校验图像验证码
     */
    private void requestCheckImageCode(String phone, String imageCode, TextView tv_verify) {
        // Second step: checks the typed image code; on success the image dialog closes and the SMS
        // is requested with that same image code.
        try {
            showLoading("请求中...");
            NetManager.getNet().requestCheckImageCode(phone, imageCode).subscribeOn(Schedulers.io()).observeOn
                    (AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onError(int errCode, String mError) {
                    super._onError(errCode, mError);
                    onErrorStr(mError);
                }

                @Override
                public void _onSuccess(BaseApiEntity model) {
                    super._onSuccess(model);
                    hideLoading();
                    if (imageCodeDialog != null) {
                        imageCodeDialog.dismiss();
                    }
                    requestVerifyCode(phone, imageCode, tv_verify);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * 发送短信验证码
     */
    private void requestVerifyCode(String phone, String imageCode, TextView tv_verify) {
        // Third step: sends the SMS code and, on success, starts the 60-second resend countdown on
        // tv_verify.
        try {
            showLoading("请求中...");
            NetManager.getNet().requestVerifyCodeV2(phone, imageCode).subscribeOn(Schedulers.io()).observeOn
                    (AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onError(int errCode, String mError) {
                    super._onError(errCode, mError);
                    onErrorStr(mError);
                }

                @Override
                public void _onSuccess(BaseApiEntity model) {
                    super._onSuccess(model);
                    hideLoading();
                    startCountTimer(tv_verify);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    private void startCountTimer(TextView tv_verify) {
        // Sixty seconds with one-second ticks: tv_verify is disabled and shows the seconds left,
        // then re-enabled with 重新发送. finishDownTimer runs first, so a payment countdown still
        // running stops here and btn_pay keeps its last text.
        finishDownTimer();
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onFinish() {
                tv_verify.setEnabled(true);
                tv_verify.setText("重新发送");
            }

            @Override
            public void onTick(long millisUntilFinished) {
                tv_verify.setEnabled(false);
                tv_verify.setText(millisUntilFinished / 1000 + "秒后重发");
            }
        };
        mCountDownTimer.start();
    }
}
