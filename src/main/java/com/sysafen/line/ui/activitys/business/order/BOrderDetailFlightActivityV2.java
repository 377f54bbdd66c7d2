/*
 * Shows one business flight order. onOrderDetailSuc is the hub: it stores mOrderModel and
 * mOrderStatus, fills the status header, action buttons, passenger rows, flight card, and the
 * approval, cost-center and over-standard rows. It also starts the approval-flow, refund and
 * change-order lookups, whose results wait in fields until a dialog reads them. A separate
 * insurance request lands in onInsuranceSuccess. International orders get their segments through a
 * second callback that appends them to the flight container renderFlightCard cleared. Buttons lead
 * to cancel-with-reason, reminders, checkout, change, refund, invoicing, deletion and rebooking.
 * Cancel and delete results return to the order list. A payment chosen in onPayInfoSuc becomes a
 * pay status screen on the next onResume.
 */
package com.sysafen.line.ui.activitys.business.order;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.config.ConstantFlight;
import com.sysafen.line.contracts.order.BOrderDetailFlightContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.FlightTravelStandardRuleVO;
import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TravelAuditNodeDetailVO;
import com.sysafen.line.entitys.TravelAuditRecordVO;
import com.sysafen.line.entitys.TravelAuditWholeDetailVO;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.FeeItemModel;
import com.sysafen.line.model.flight.FlightBookingDto;
import com.sysafen.line.model.flight.FlightChangeDetailModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.FundDetailDtoV3;
import com.sysafen.line.model.flight.FundDetailList;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.presents.order.BOrderDetailFlightPresenter;
import com.sysafen.line.ui.activitys.PayStatusActivity;
import com.sysafen.line.ui.activitys.RefundChangeRuleActivityV2;
import com.sysafen.line.ui.activitys.business.BTicketSearchActivity;
import com.sysafen.line.ui.activitys.business.MainBusinessActivity;
import com.sysafen.line.ui.activitys.business.flight.BCheckOutActivityV3;
import com.sysafen.line.ui.activitys.business.order.change.BApplyChangeFlightActivityV2;
import com.sysafen.line.ui.activitys.mine.invoice.ApplyInvoiceV2Activity;
import com.sysafen.line.ui.activitys.order.ApplyRefundGlobalFlightDetailActivityV2;
import com.sysafen.line.ui.activitys.order.change.ApplyChangeGlobalFlightDetailActivityV2;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.Utils;
import com.sysafen.line.utils.ValueUtils;
import com.sysafen.line.views.FlightInfoViewV3;
import com.sysafen.line.views.VerticalDashView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BOrderDetailFlightActivityV2 extends BaseMvpActivity<BOrderDetailFlightPresenter>
        implements BOrderDetailFlightContract.View {

    /**
     * ButterKnife binds each annotated field from activity_b_order_detail_flight, so every id here
     * must exist in that layout.
     */
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    @BindView(R.id.back_image_value)
    ImageView back_image_value;

    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.tv_order_code)
    TextView tv_order_code;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @BindView(R.id.tv_new_date)
    TextView tv_new_date;

    @BindView(R.id.tv_contact_phone)
    TextView tv_contact_phone;

    @BindView(R.id.tv_invoice_status)
    TextView tv_invoice_status;

    @BindView(R.id.tv_order_cancel_amount)
    TextView tv_order_cancel_amount;

    @BindView(R.id.tv_standard_rule)
    TextView tv_standard_rule;

    @BindView(R.id.tv_refund_rule)
    TextView tv_refund_rule;

    @BindView(R.id.ll_flight_info)
    LinearLayout ll_flight_info;

    @BindView(R.id.rv_passenger)
    RecyclerView rv_passenger;

    @BindView(R.id.btn_change)
    Button btn_change;

    @BindView(R.id.btn_cancel)
    Button btn_cancel;

    @BindView(R.id.btn_submit_approve)
    Button btn_submit_approve;

    @BindView(R.id.btn_pay)
    Button btn_pay;

    @BindView(R.id.btn_refund)
    Button btn_refund;

    @BindView(R.id.btn_invoice)
    Button btn_invoice;

    @BindView(R.id.rl_cancel)
    RelativeLayout rl_cancel;

    @BindView(R.id.btn_again)
    Button btn_again;

    @BindView(R.id.btn_delete)
    Button btn_delete;

    @BindView(R.id.cl_origin_change)
    ConstraintLayout cl_origin_change;

    @BindView(R.id.tv_over_reason)
    TextView tv_over_reason;

    @BindView(R.id.tv_cost_center)
    TextView tv_cost_center;

    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;

    @BindView(R.id.ll_insurance)
    LinearLayout ll_insurance;

    @BindView(R.id.tv_origin_change)
    TextView tv_origin_change;

    @BindView(R.id.iv_copy_order)
    ImageView iv_copy_order;

    @BindView(R.id.tv_change_tag)
    TextView tv_change_tag;

    @BindView(R.id.ll_approve_tip)
    LinearLayout ll_approve_tip;

    @BindView(R.id.tv_approve_tip)
    TextView tv_approve_tip;

    @BindView(R.id.ll_approve_tip_bg)
    LinearLayout ll_approve_tip_bg;

    @BindView(R.id.tv_approve_status)
    TextView tv_approve_status;

    @BindView(R.id.ll_gov_info)
    LinearLayout ll_gov_info;

    @BindView(R.id.ll_approval)
    LinearLayout ll_approval;

    @BindView(R.id.ll_insurance_bg)
    LinearLayout ll_insurance_bg;

    @BindView(R.id.ll_invoice)
    LinearLayout ll_invoice;

    @BindView(R.id.ll_expanse)
    LinearLayout ll_expanse;

    @BindView(R.id.ll_travel_standard)
    LinearLayout ll_travel_standard;

    @BindView(R.id.ll_over_reason)
    LinearLayout ll_over_reason;

    @BindView(R.id.ll_cost_center)
    LinearLayout ll_cost_center;

    @BindView(R.id.tv_approve_status_bottom)
    TextView tv_approve_status_bottom;

    @BindView(R.id.tv_approval_person)
    TextView tv_approval_person;

    @BindView(R.id.tv_apply_no)
    TextView tv_apply_no;

    @BindView(R.id.ll_travel_warn)
    LinearLayout ll_travel_warn;

    /**
     * Order id from the "id" extra. It is sent with the detail, insurance, delete and
     * international-segment requests and passed on to the refund and change screens.
     */
    private String mOrderId;
    /**
     * Result of DateUtils.compareTime between today and the departure date, both as yyyy-MM-dd;
     * set in initOrderInfo on every detail load.
     */
    private int mDateCompare;
    /**
     * True when mDateCompare is negative; recomputed with it on each detail load.
     */
    private boolean mDateCanAgain;

    /**
     * Raw adapter so that both the detail callback and onPassengerSuccess can hand it a new
     * passenger list.
     */
    private BaseQuickAdapter mPassengerAdapter;
    /**
     * Passengers last shown. Its size is the count multiplier in every fee row, and it goes as a
     * Serializable to the refund detail pages.
     */
    private List<PassengersModel> mPassengerList = new ArrayList<>();
    /**
     * Insurance records for the insurance detail page; onInsuranceSuccess replaces the whole list
     * rather than merging into it.
     */
    private List<InstancesOrderEntity> mInstancesList = new ArrayList<>();

    /**
     * Payment chosen in onPayInfoSuc, held until the next onResume turns it into a pay status
     * screen and clears it.
     */
    private PayOrderEntity mPayInfoModel;
    /**
     * Order last delivered to onOrderDetailSuc. The passenger rows, many click handlers and every
     * detail dialog read it, so they only work once the first detail has arrived.
     */
    private OrderFlightDetailModel mOrderModel;

    /**
     * Serializes the order to a JSON string for the checkout screen.
     */
    private String GsonUtilForOrder(OrderFlightDetailModel orderFlightDetailModel) {
        return GsonUtil.objectToString(orderFlightDetailModel);
    }

    /**
     * Change order shown in the origin-change strip; set by onChangeFlightInfoFromDto and used
     * when that strip is tapped.
     */
    private OrderFlightDetailModel mNewChangeModel;

    /**
     * Orders walked by the fee dialog when the order has a change order. Each entry's own change
     * order adds one change section. Filled by getChangeList.
     */
    List<OrderFlightDetailModel> changeOrderList = new ArrayList<>();

    /**
     * Fund records that the fee dialog groups by refund type into the refund sections. Filled by
     * getRefundList.
     */
    List<FundDetailDtoV3> fundDetailDtoV3s = new ArrayList<>();

    /**
     * 订单状态
     **/
    private String mOrderStatus;

    /**
     * 审批状态 —— 待提交
     **/
    public static final int APPLY_STATUS_DRAFT = 0;
    /**
     * 审批状态 —— 待审批
     **/
    public static final int APPLY_STATUS_AUDITING = 1;
    /**
     * 审批状态 —— 已通过
     **/
    public static final int APPLY_STATUS_PASSED = 2;
    /**
     * 审批状态 —— 已驳回
     **/
    public static final int APPLY_STATUS_REJECTED = 3;
    /**
     * 审批状态 —— 已取消
     **/
    public static final int APPLY_STATUS_CANCELED = 4;
    /**
     * 审批状态 —— 已关闭
     **/
    public static final int APPLY_STATUS_CLOSED = 5;

    /** 取消订单原因选项（第一项为"取消行程"，最后一项"其他"弹出输入框） */
    private static final String[] CANCEL_REASONS = {"取消行程", "价格太大", "无免费行李额", "无餐食", "其他"};
    /** 取消原因选择弹框 */
    private CommonCustomViewDialogV2 mCancelOrderDialog;
    /** 审批详情弹框 */
    private CommonCustomViewDialogV2 mApprovalDetailDialog;
    /** 差标详情弹框 */
    private CommonCustomViewDialogV2 mTravelStandardDialog;
    /** 超标原因弹框 */
    private CommonCustomViewDialogV2 mOverReasonDialog;
    /** 成本中心弹框 */
    private CommonCustomViewDialogV2 mCostCenterDialog;
    /** 费用详情弹框 */
    private CommonCustomViewDialogV2 mFeeItemDialog;
    /** 当前选中的取消原因 */
    private String mSelectedCancelReason = "";

    /** 审批流节点列表适配器（弹框内使用） */
    private BaseQuickAdapter<TravelAuditNodeDetailVO, BaseViewHolder> mApprovalAdapter;
    /** 当前整单审批详情 */
    private TravelAuditWholeDetailVO mAuditWholeDetailVO;

    /**
     * 获取订单审核状态文字
     */
    private String getOrderApplyStatus() {
        // A missing order, apply record or status gives an empty label instead of a crash.
        if (mOrderModel == null || mOrderModel.getOrderApply() == null || mOrderModel.getOrderApply().getStatus() == null) {
            return "";
        }
        int status = mOrderModel.getOrderApply().getStatus();
        // APPLY_STATUS_DRAFT (0) and any value outside 1..5 have no case and end in the empty
        // string below.
        switch (status) {
            case APPLY_STATUS_AUDITING:
                return "审批中";
            case APPLY_STATUS_PASSED:
                return "已通过";
            case APPLY_STATUS_REJECTED:
                return "已驳回";
            case APPLY_STATUS_CANCELED:
                return "已取消";
            case APPLY_STATUS_CLOSED:
                return "已关闭";
        }
        return "";
    }

    /**
     * Starts the screen for one order; the id travels in the "id" extra that initData reads.
     */
    public static void newInstance(Context context, String orderId) {
        Intent intent = new Intent(context, BOrderDetailFlightActivityV2.class);
        intent.putExtra("id", orderId);
        context.startActivity(intent);
    }

    @Override
    public BOrderDetailFlightPresenter bindPresenter() {
        return new BOrderDetailFlightPresenter();
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // The window title is removed because the layout carries its own title bar (titleBarValue
        // and the back image).
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public int setContentViewResId() {
        // The status and navigation bars are set up as a side effect before the layout id is
        // returned, so they are ready when the content is inflated.
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_b_order_detail_flight;
    }


    @Override
    public void initData() {
        super.initData();
        mOrderId = getIntent().getStringExtra("id");
        // With no id nothing can be loaded, so the screen shows a toast and closes.
        if (TextUtils.isEmpty(mOrderId)) {
            ToastUtil.showShortToast("订单有误");
            finish();
        }
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("订单详情");

        rv_passenger.setLayoutManager(new LinearLayoutManager(this));
        // Row binder for passengers: display name, document line, and ticket and policy lines that
        // appear only once the order is ticketed, changed or finished.
        mPassengerAdapter = new BaseQuickAdapter<PassengersModel, BaseViewHolder>(R.layout.item_order_detail_passenger_v2) {
            @Override
            public void convert(BaseViewHolder helper, PassengersModel item) {
                String name = TextUtils.isEmpty(item.getName()) ? "" : item.getName();
                // Builds "LastName/FirstName" when a last name exists. Example: last "ZHANG",
                // first "SAN" gives "ZHANG/SAN"; a missing first name gives "ZHANG/".
                String englishName = "";
                if (!TextUtils.isEmpty(item.getLastName())) {
                    englishName = item.getLastName() + "/" + (TextUtils.isEmpty(item.getFirstName()) ? "" : item.getFirstName());
                }
                // Identity-card holders always show the plain name, even when Latin names are
                // present.
                if (TextUtils.equals(item.getIdcType(), "IDCARD")) {
                    englishName = name;
                }
                // The Latin form wins only when it is not blank, so a passenger with no last name
                // keeps the plain name.
                if (!TextUtils.isEmpty(englishName.trim())) {
                    name = englishName;
                }
                InstancesOrderEntity ie = item.getOrderInsurance();
                // The insurance badge needs a policy number, not just an insurance record.
                boolean hasPolicyNo = ie != null && !TextUtils.isEmpty(item.getOrderInsurance().getPolicyNo());
                helper.setVisible(R.id.tv_insurance_status, hasPolicyNo);
                helper.setText(R.id.tv_name, name)
                        .setText(R.id.tv_id_card, item.getIdcTypeTxt() + "：" + item.getIdcNo());
                // Reads mOrderModel directly, so rows must not bind before onOrderDetailSuc has
                // stored the order.
                if (!mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_TICKET.name())
                        && !mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CHANGE.name())
                        && !mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_FINISH.name())) {
                    helper.getView(R.id.tv_insurance_code).setVisibility(View.GONE);
                    helper.getView(R.id.tv_code).setVisibility(View.GONE);
                    helper.getView(R.id.ll_insurance).setVisibility(View.GONE);
                } else {
                    // Missing insurance shows "-" as the policy, and a missing ticket number shows
                    // "-". Both lines are then hidden by the visibility calls below.
                    helper.setText(R.id.tv_insurance_code, "保单号：" + (item.getOrderInsurance() != null ? item.getOrderInsurance().getPolicyNo() : "-"))
                            .setText(R.id.tv_code, "票号：" + (TextUtils.isEmpty(item.getTicketNo()) ? "-" : item.getTicketNo()));
                    helper.getView(R.id.tv_insurance_code).setVisibility(item.getOrderInsurance() != null ? View.VISIBLE : View.GONE);
                    helper.getView(R.id.tv_code).setVisibility(TextUtils.isEmpty(item.getTicketNo()) ? View.GONE : View.VISIBLE);
                    // The insurance row depends on the ticket number, not on the insurance record.
                    helper.getView(R.id.ll_insurance).setVisibility(TextUtils.isEmpty(item.getTicketNo()) ? View.GONE : View.VISIBLE);
                }
            }
        };
        rv_passenger.setAdapter(mPassengerAdapter);

        // Two independent requests. The detail answers in onOrderDetailSuc and the insurance list
        // in onInsuranceSuccess, and they may arrive in either order.
        mPresenter.getOrderInfo(mOrderId);
        mPresenter.getInsurance(Constans.FLIGHT, mOrderId);

    }

    @Override
    public void initListener() {
        super.initListener();
        // Every tappable view except the approval row shares mCustomClickListener; the ids are
        // dispatched in onClickListener below.
        back_image_value.setOnClickListener(mCustomClickListener);
        iv_copy_order.setOnClickListener(mCustomClickListener);
        ll_expanse.setOnClickListener(mCustomClickListener);
        ll_approve_tip.setOnClickListener(mCustomClickListener);
        tv_refund_rule.setOnClickListener(mCustomClickListener);
        cl_origin_change.setOnClickListener(mCustomClickListener);
        btn_cancel.setOnClickListener(mCustomClickListener);
        btn_submit_approve.setOnClickListener(mCustomClickListener);
        btn_pay.setOnClickListener(mCustomClickListener);
        btn_change.setOnClickListener(mCustomClickListener);
        btn_delete.setOnClickListener(mCustomClickListener);
        btn_again.setOnClickListener(mCustomClickListener);
        btn_refund.setOnClickListener(mCustomClickListener);
        btn_invoice.setOnClickListener(mCustomClickListener);
        ll_travel_standard.setOnClickListener(mCustomClickListener);
        ll_over_reason.setOnClickListener(mCustomClickListener);
        ll_cost_center.setOnClickListener(mCustomClickListener);
        ll_insurance.setOnClickListener(mCustomClickListener);
        rl_cancel.setOnClickListener(mCustomClickListener);
        ll_travel_warn.setOnClickListener(mCustomClickListener);
        // The approval row opens the approval dialog directly, the same target as the approval tip
        // bar.
        ll_approval.setOnClickListener(view -> showApprovalDetailDialog());
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.ll_over_reason:
                showOverReasonDialog();
                break;
            case R.id.ll_cost_center:
                showCostCenterDialog();
                break;
            case R.id.ll_travel_standard:
                // The standard dialog needs a rule object; without one only a toast appears.
                if (mOrderModel != null && mOrderModel.getStandardRule() != null) {
                    showTravelStandardDialog(mOrderModel.getStandardRule());
                } else {
                    ToastUtil.showShortToast("暂无详情");
                }
                break;

            case R.id.tv_refund_rule:
                if (mOrderModel != null) {
                    // The rule page receives type 2, the order id, the business flag and the whole
                    // order as a Serializable under "bundle".
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    bundle.putString("orderId", mOrderModel.getId());
                    bundle.putBoolean("isBusiness", true);
                    bundle.putSerializable("bundle", mOrderModel);
                    Intent intentDetail = new Intent(BOrderDetailFlightActivityV2.this, RefundChangeRuleActivityV2.class);
                    intentDetail.putExtras(bundle);
                    startActivity(intentDetail);
                }
                break;
            case R.id.cl_origin_change:
                // Opens another instance of this screen for the change order's id; this one stays
                // on the back stack.
                if (mNewChangeModel != null) {
                    Intent intent = new Intent(mContext, BOrderDetailFlightActivityV2.class);
                    intent.putExtra("id", String.valueOf(mNewChangeModel.getId()));
                    mContext.startActivity(intent);
                }
                break;

            case R.id.btn_cancel:
                if (mOrderModel != null) {
                    // An order waiting for ticketing opens the phone dialer with the service
                    // number. Every other state opens the cancel-reason picker.
                    if (mOrderModel.getOrderStatus().equals(ConstantFlight.OrderStatus.WAIT_TICKET.name())) {
                        if (!TextUtils.isEmpty("400-123-4568")) {
                            Intent intentPhone = new Intent(Intent.ACTION_DIAL);
                            intentPhone.setData(Uri.parse("tel:" + "400-123-4568"));
                            startActivity(intentPhone);
                        }
                    } else {
                        showCancelOrderDialog();
                    }
                }
                break;
            case R.id.iv_copy_order:
                copyOrderNo();
                break;
            case R.id.btn_submit_approve:
                // Reminding needs the order's apply record; without it the tap does nothing. The
                // success toast comes from onRemindAuditSuc.
                if (mOrderModel != null) {
                    if (mOrderModel.getOrderApply() != null) {
                        mPresenter.remindAudit(String.valueOf(mOrderModel.getOrderApply().getId()));
                    }
                }
                break;

            case R.id.ll_approve_tip:
                showApprovalDetailDialog();
                break;

            case R.id.btn_again:
                showAgainDialog(mOrderModel);
                break;

            case R.id.btn_delete:
                showDeleteDialog(mOrderModel);
                break;

            case R.id.btn_pay:
                // Checkout receives the constant 2 and the order as JSON.
                BCheckOutActivityV3.newInstance(this, 2, GsonUtilForOrder(mOrderModel));
                break;

            case R.id.btn_change:
                if (mOrderModel != null) {
                    showChangeDialog(mOrderModel);
                }
                break;

            case R.id.btn_refund:
                showRefundDialog(mOrderModel);
                break;

            case R.id.ll_expanse:
            // The expense row and the cancelled-amount row open the same price breakdown.
            case R.id.rl_cancel:
                showFeeItemDialog(mOrderModel);
                break;

            case R.id.btn_invoice:
                showInvoiceDialog(mOrderModel);
                break;

            case R.id.ll_insurance:
                jumpToInsuranceDetail();
                break;

            case R.id.ll_travel_warn:
                showTravelWarnDialog();
                break;
        }
    }

    private void copyOrderNo() {
        // Nothing is copied until the order has a pay order number.
        if (mOrderModel == null || TextUtils.isEmpty(mOrderModel.getPayOrderNo())) {
            return;
        }
        // The clip label is "orderNo" and the text is the pay order number, not mOrderId.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("orderNo", mOrderModel.getPayOrderNo());
        clipboard.setPrimaryClip(clip);
        ToastUtil.showShortToast("已复制");
    }

    private void jumpToInsuranceDetail() {
        // The insurance page needs at least one record; an empty list stops with a toast.
        if (CollectionUtils.isEmpty(mInstancesList)) {
            ToastUtil.showShortToast("暂无保单信息");
            return;
        }
        // One record reporting "已投保" is enough to mark the whole order insured.
        String insuranceStatus = "未投保";
        for (InstancesOrderEntity item : mInstancesList) {
            String value = safeStr(item.getInsuranceStatusStr());
            if ("已投保".equals(value)) {
                insuranceStatus = "已投保";
                break;
            }
        }
        // The product name is taken from the first record only.
        String productName = safeStr(mInstancesList.get(0).getInsuranceName());
        // The order number falls back to an empty string while no order is loaded.
        String orderNo = mOrderModel != null ? safeStr(mOrderModel.getPayOrderNo()) : "";
        BInsuranceDetailActivity.newInstance(this, mInstancesList, insuranceStatus, orderNo, productName);
    }

    private void onChangeFlightInfoFromDto(OrderFlightDetailModel changeOrder) {
        // Reveals the strip and remembers the change order so a tap can open it. The text reads
        // "depDate depTime-arrTime depCity-arrCity", with missing parts left empty.
        cl_origin_change.setVisibility(View.VISIBLE);
        mNewChangeModel = changeOrder;
        String changeStr = String.format("%s %s-%s %s-%s",
                safeStr(changeOrder.getDepDate()),
                safeStr(changeOrder.getDepTime()),
                safeStr(changeOrder.getArrTime()),
                safeStr(changeOrder.getDepCity()),
                safeStr(changeOrder.getArrCity()));
        tv_origin_change.setText(changeStr);
    }

    private void showCancelOrderDialog() {
        // A picker still attached from an earlier tap is dismissed first so a second one does not
        // stack on it.
        if (mCancelOrderDialog != null && mCancelOrderDialog.isAdded()) {
            mCancelOrderDialog.dismiss();
        }
        View contentView = getLayoutInflater()
                .inflate(R.layout.dialog_cancel_order_reason, null, false);

        LinearLayout llTags = contentView.findViewById(R.id.ll_reason_tags);
        EditText etOther = contentView.findViewById(R.id.et_other_reason);
        Button btnCancel = contentView.findViewById(R.id.btn_cancel_dialog);
        Button btnConfirm = contentView.findViewById(R.id.btn_confirm);

        // 重置状态
        mSelectedCancelReason = "";
        // The free-text box starts hidden because only the "其他" tag reveals it.
        etOther.setText("");
        etOther.setVisibility(View.GONE);

        // 创建标签行容器（每行最多2个标签）
        List<TextView> allTags = new ArrayList<>();
        // Walks CANCEL_REASONS in order while filling rows, so tag order matches the array.
        int tagIndex = 0;
        // Two tags per row. With five reasons 5/2 = 2, so rows 0, 1 and 2 are built and hold 2, 2
        // and 1 tags. The inner break stops once the array is used up.
        for (int row = 0; row <= CANCEL_REASONS.length / 2; row++) {
            LinearLayout rowLayout = new LinearLayout(this);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Row gaps are 10dp turned into pixels with the display density; the first row has no
            // top gap.
            rowParams.topMargin = row == 0 ? 0 : (int) (10 * getResources().getDisplayMetrics().density);
            rowLayout.setLayoutParams(rowParams);

            for (int col = 0; col < 2; col++) {
                if (tagIndex >= CANCEL_REASONS.length) break;
                String reason = CANCEL_REASONS[tagIndex];

                TextView tv = new TextView(this);
                LinearLayout.LayoutParams tagParams = new LinearLayout.LayoutParams(
                        0, (int) (36 * getResources().getDisplayMetrics().density), 1);
                if (col > 0) {
                    // Only the second tag in a row gets a 10dp left gap.
                    tagParams.leftMargin = (int) (10 * getResources().getDisplayMetrics().density);
                }
                tv.setLayoutParams(tagParams);
                tv.setGravity(Gravity.CENTER);
                tv.setText(reason);
                tv.setTextSize(14);
                tv.setBackgroundResource(R.drawable.bg_filter_tag_normal);
                tv.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                tv.setTag(false); // 默认未选中

                // Single choice: every tag is reset to normal before this one turns selected. Its
                // text becomes the pending reason.
                tv.setOnClickListener(v -> {
                    // 取消所有其他选中
                    for (TextView t : allTags) {
                        t.setTag(false);
                        t.setBackgroundResource(R.drawable.bg_filter_tag_normal);
                        t.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                    }
                    // 选中当前
                    tv.setTag(true);
                    tv.setBackgroundResource(R.drawable.bg_filter_tag_selected);
                    tv.setTextColor(ContextCompat.getColor(this, R.color.color_blue_b));
                    mSelectedCancelReason = reason;
                    // "其他"选项显示输入框
                    etOther.setVisibility("其他".equals(reason) ? View.VISIBLE : View.GONE);
                });

                // allTags is filled as the loop runs, and the click handlers read it later, so
                // each handler sees every tag.
                allTags.add(tv);
                rowLayout.addView(tv);
                tagIndex++;
            }
            llTags.addView(rowLayout);
        }

        // 关闭弹框
        btnCancel.setOnClickListener(v -> {
            if (mCancelOrderDialog != null) {
                mCancelOrderDialog.dismiss();
            }
        });

        // 确认取消原因
        btnConfirm.setOnClickListener(v -> {
            // Confirm needs a chosen tag; mSelectedCancelReason was cleared when the dialog was
            // built.
            if (TextUtils.isEmpty(mSelectedCancelReason)) {
                ToastUtil.showShortToast("请选择取消原因");
                return;
            }
            String otherReason = etOther.getText().toString().trim();
            // Typed text replaces "其他" only when it is not blank. An empty box sends the literal
            // "其他".
            if ("其他".equals(mSelectedCancelReason) && !TextUtils.isEmpty(otherReason)) {
                mSelectedCancelReason = otherReason;
            }

            if (mCancelOrderDialog != null) {
                mCancelOrderDialog.dismiss();
            }
            // The cancel request uses the pay order number; success arrives in cancelOrderSuc.
            mPresenter.requestCancelOrder(mOrderModel.getPayOrderNo(), mSelectedCancelReason);
        });

        mCancelOrderDialog = new CommonCustomViewDialogV2();
        mCancelOrderDialog.setTitle("取消订单");
        mCancelOrderDialog.setCustomView(contentView);
        mCancelOrderDialog.setMaxHeightDp(480);
        mCancelOrderDialog.show(getSupportFragmentManager(), "CancelOrderReasonDialog");
    }

    private void showRefundDialog(OrderFlightDetailModel orderModel) {
        // Confirmation dialog; confirm opens the refund application with mOrderId as its "id"
        // extra.
        new CommonAlertDialog().setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否申请退票?")
                .setConfirmStr("申请退票")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(mContext, BApplyRefundFlightActivity.class);
                        intent.putExtra("id", mOrderId);
                        mContext.startActivity(intent);
                    }
                }).showDialog(getSupportFragmentManager());
    }

    private void showChangeDialog(OrderFlightDetailModel orderModel) {
        // Confirmation dialog; confirm opens the change application with mOrderId as its "id"
        // extra.
        new CommonAlertDialog().setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否申请改签?")
                .setConfirmStr("申请改签")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(mContext, BApplyChangeFlightActivityV2.class);
                        intent.putExtra("id", mOrderId);
                        startActivity(intent);
                    }
                }).showDialog(getSupportFragmentManager());
    }

    private void showDeleteDialog(OrderFlightDetailModel orderModel) {
        // Confirm sends the delete request for mOrderId; deleteOrderSuc then returns to the order
        // list.
        new CommonAlertDialog().setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否删除订单?")
                .setConfirmStr("删除订单")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        mPresenter.requestDeleteOrder(String.valueOf(mOrderId));
                    }
                }).showDialog(getSupportFragmentManager());
    }

    private void showInvoiceDialog(OrderFlightDetailModel orderModel) {
        // Confirm opens the invoice application page through the base toPage helper.
        new CommonAlertDialog().setTitle(getResources().getString(R.string.alert_hint))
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
                }).showDialog(getSupportFragmentManager());
    }

    private void showInvoiceEntry() {
    }

    @Override
    public void onOrderDetailSuc(OrderFlightDetailModel orderDetailModel) {
        // Stored before the null check, so a null response also drops the order loaded earlier.
        mOrderModel = orderDetailModel;
        if (mOrderModel == null) {
            return;
        }
        // Cached for the approval callback and the fee dialog, which compare it against status
        // enum names.
        mOrderStatus = mOrderModel.getOrderStatus();
        initOrderInfo(orderDetailModel);
        // Passengers are replaced only when the response carries some. The copy in mPassengerList
        // and the adapter data are set together.
        if (CollectionUtils.isNotEmpty(orderDetailModel.getPassengerList())) {
            mPassengerList.clear();
            mPassengerList.addAll(orderDetailModel.getPassengerList());
            mPassengerAdapter.setNewData(orderDetailModel.getPassengerList());
        }
        // Drawn after initOrderInfo; it reads mOrderModel, which was set above.
        this.renderFlightCard(orderDetailModel);
        tv_approve_status_bottom.setText(getOrderApplyStatus());
        // 获取审核流详情
        if (orderDetailModel.getOrderApply() != null) {
            // Approval flow details are fetched only when an apply record exists; they arrive in
            // onTravelAuditWholeDetailSuc.
            mPresenter.getAuditWholeDetail(orderDetailModel.getOrderApply().getId());
        }
        // The price breakdown's refund sections and change sections read these two lists.
        getRefundList(orderDetailModel);
        // Only orders that embed a change order fetch the change list that the fee dialog's change
        // sections read.
        if (orderDetailModel.getChangeOrder() != null) {
            getChangeList(orderDetailModel);
        }
    }

    /**
     * Refunds are looked up by pay order number and order id, for the flight business type. Each
     * success replaces fundDetailDtoV3s.
     */
    private void getRefundList(OrderFlightDetailModel order) {
        // An exception raised while building the request is printed, and fundDetailDtoV3s keeps
        // its previous contents.
        try {
            NetManager.getNet().requestRefundList(order.getPayOrderNo(), order.getId(), Constans.FLIGHT).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<FundDetailDtoV3>>>() {
                @Override
                public void _onSuccess(BaseApiEntity<List<FundDetailDtoV3>> entity) {
                    super._onSuccess(entity);
                    // Cleared only inside the success callback, so a failed call leaves the old
                    // records. A null data payload leaves the list empty.
                    fundDetailDtoV3s.clear();
                    if (entity.getData() != null) {
                        fundDetailDtoV3s.addAll(entity.getData());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The list type is 1 for the listed post-payment statuses and 2 for all others. Each success
     * replaces changeOrderList.
     */
    private void getChangeList(OrderFlightDetailModel order) {
        // Example: a HAS_TICKET order requests type 1, and a WAIT_PAY order requests type 2.
        int type = Arrays.asList(ConstantFlight.OrderStatus.HAS_TICKET.name(), ConstantFlight.OrderStatus.REFUND_WAIT_CONFIRM.name(),
                ConstantFlight.OrderStatus.WAIT_CONFIRM.name(), ConstantFlight.OrderStatus.HAS_CLOSE.name(),
                ConstantFlight.OrderStatus.CHANGE_REFUNDING.name(), ConstantFlight.OrderStatus.REFUNDING.name(),
                ConstantFlight.OrderStatus.REFUNDING_AMT.name(), ConstantFlight.OrderStatus.REFUNDING_AMT1.name(),
                ConstantFlight.OrderStatus.HAS_REFUND.name(), ConstantFlight.OrderStatus.HAS_FINISH.name(),
                ConstantFlight.OrderStatus.WAIT_TICKET.name()).contains(order.getOrderStatus()) ? 1 : 2;
        try {
            NetManager.getNet().requestChangeList(order.getId(), type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<OrderFlightDetailModel>>>() {
                @Override
                public void _onSuccess(BaseApiEntity<List<OrderFlightDetailModel>> entity) {
                    super._onSuccess(entity);
                    // Cleared only on success; a null payload leaves no change sections.
                    changeOrderList.clear();
                    if (entity.getData() != null) {
                        changeOrderList.addAll(entity.getData());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void renderFlightCard(OrderFlightDetailModel data) {
        // Header such as "M月d日 weekday depCity - arrCity". The date is reformatted from yyyy-MM-dd
        // by DateUtils.
        tv_new_date.setText(String.format("%s %s %s - %s",
                DateUtils.stringToDateFormat(data.getDepDate(), "yyyy-MM-dd", "M月d日"),
                DateUtils.dateToWeek(data.getDepDate()),
                data.getDepCity(),
                data.getArrCity()));
        // Cleared first because both the domestic card and the international segments are appended
        // to this container.
        ll_flight_info.removeAllViews();
        // International orders draw nothing here; the presenter fetches their segments and
        // onInternationFlightInfoSuc adds them.
        if (mOrderModel.isGlobal()) {
            mPresenter.getGlobalFlightInfo(mOrderId);
        } else {
            FlightInfoViewV3 flightInfoView = new FlightInfoViewV3(BOrderDetailFlightActivityV2.this);
            // A domestic order gets one non-expandable card built from the order itself, with
            // refund rule type 2 and the business flag.
            flightInfoView.setDetailInfo(mOrderModel);
            flightInfoView.setOrderId(String.valueOf(mOrderId));
            flightInfoView.setCanExpand(false);
            flightInfoView.setRefundRuleType(2);
            flightInfoView.setIsBusiness(true);
            flightInfoView.setListener(new FlightInfoViewV3.CallBackListener() {
                @Override
                public void onClickConnect() {
                }

                @Override
                public void onExpand(boolean b) {
                }
            });
            ll_flight_info.addView(flightInfoView);
        }
    }

    private String maskIdCard(String idCard) {
        // Values shorter than 8 characters come back unmasked, with null turned into "".
        if (TextUtils.isEmpty(idCard) || idCard.length() < 8) {
            return safeStr(idCard);
        }
        // Keeps the first 3 and last 4 characters around eight asterisks. An 18-character id
        // becomes 3 + 8 + 4 = 15 characters.
        return idCard.substring(0, 3) + "********" + idCard.substring(idCard.length() - 4);
    }

    private void initOrderInfo(OrderFlightDetailModel data) {
        // Only a Boolean true marks official travel; null counts as private.
        titleBarValue.setText(data.getOfficialTravel() != null && data.getOfficialTravel() ? "订单详情-因公" : "订单详情-因私");
        // 订单状态
        String orderStatus = data.getOrderStatus();
        String statusTips = Utils.getPayOrderStatus(mContext, orderStatus);
        String orderNo = "订单号：" + data.getPayOrderNo();
        String orderPrice = StringUtils.formatRMBSymbol(data.getOrderAmount());
        // Compares today's date with the departure date in the same yyyy-MM-dd pattern.
        mDateCompare = DateUtils.compareTime(DateUtils.getFormatToday("yyyy-MM-dd"), data.getDepDate(), "yyyy-MM-dd");
        mDateCanAgain = mDateCompare < 0;
        // 按钮可见性和提示文案
        String tips = "";
        // The pay, cancel, submit-approve and change buttons and the approval status and tip start
        // hidden. The branch for the current status then shows what it needs.
        btn_pay.setVisibility(View.GONE);
        btn_cancel.setVisibility(View.GONE);
        btn_submit_approve.setVisibility(View.GONE);
        btn_change.setVisibility(View.GONE);
        tv_approve_status.setVisibility(View.GONE);
        ll_approve_tip.setVisibility(View.GONE);
        // Statuses without a branch, such as HAS_CHANGE, keep only these resets and end with an
        // empty tip.
        if (TextUtils.equals(orderStatus, ConstantFlight.OrderStatus.WAIT_APPROVE.name())) {
            // 待审批
            tv_approve_status.setText("待审批");
            tv_approve_status.setVisibility(View.VISIBLE);
            ll_approve_tip.setVisibility(View.VISIBLE);
            // Placeholder. onTravelAuditWholeDetailSuc replaces it with the current auditors once
            // the flow detail arrives.
            tv_approve_tip.setText("等待一审批");
            btn_cancel.setVisibility(View.VISIBLE);
            btn_submit_approve.setVisibility(View.VISIBLE);
            ll_approve_tip_bg.setVisibility(View.VISIBLE);
            ll_invoice.setVisibility(View.VISIBLE);
            tips = "等待审批通过后自动出票";
            tv_tips.setText("等待审批通过后自动出票");
        } else if (TextUtils.equals(orderStatus, ConstantFlight.OrderStatus.WAIT_TICKET.name())) {
            tv_approve_status.setText("已审批");
            tv_approve_status.setVisibility(View.VISIBLE);
            ll_approve_tip.setVisibility(View.GONE);
            // 待出票
            btn_cancel.setVisibility(View.VISIBLE);
            ll_insurance_bg.setVisibility(View.VISIBLE);
            ll_invoice.setVisibility(View.VISIBLE);
            tips = "自动出票中，请耐心等待";
            tv_tips.setText("自动出票中，请耐心等待");
        } else if (TextUtils.equals(orderStatus, ConstantFlight.OrderStatus.WAIT_PAY.name())) {
            // 待支付
            // 取消按钮 & 支付按钮
            btn_cancel.setVisibility(View.VISIBLE);
            btn_pay.setVisibility(View.VISIBLE);
            tips = "航班价格变动频繁，请尽快支付";
        } else if (TextUtils.equals(orderStatus, ConstantFlight.OrderStatus.HAS_TICKET.name())) {
            // 已出票
            // 改签按钮、退票按钮 & 开发票
            btn_change.setVisibility(View.VISIBLE);
            btn_refund.setVisibility(View.VISIBLE);
            btn_invoice.setVisibility(View.VISIBLE);
            ll_insurance_bg.setVisibility(View.VISIBLE);
            ll_invoice.setVisibility(View.VISIBLE);
            tips = "请至少提前2小时到达机场，以免误机";
        } else if (TextUtils.equals(orderStatus, ConstantFlight.OrderStatus.HAS_FINISH.name()) || TextUtils.equals(orderStatus, ConstantFlight.OrderStatus.HAS_REFUND.name())) {
            // 已完成/已退票
            if (data.isCanInvoice() && !data.isInvoiced()) {
                showInvoiceEntry();
            }
            if (TextUtils.equals(orderStatus, ConstantFlight.OrderStatus.HAS_FINISH.name())) {
                tips = "您的行程已经结束，期待下个旅途我们再会";
            } else {
                tips = "您的退票已处理完成，期待下次与您相遇";
            }
        } else if (TextUtils.equals(orderStatus, ConstantFlight.OrderStatus.HAS_CANCEL.name())) {
            // 已取消
            // 删除按钮 & 再次预订按钮
            btn_delete.setVisibility(View.VISIBLE);
            btn_again.setVisibility(View.VISIBLE);
            ll_insurance_bg.setVisibility(View.VISIBLE);
            ll_invoice.setVisibility(View.VISIBLE);
            // Only the cancelled state reveals the cancelled-amount row, which also opens the
            // price breakdown.
            rl_cancel.setVisibility(View.VISIBLE);
            // Reads mOrderModel, which onOrderDetailSuc set to this same data before calling here.
            tv_order_cancel_amount.setText(StringUtils.formatRMBSymbol(mOrderModel.getOrderAmount()));
            tips = "取消行程";
        } else if (TextUtils.equals(orderStatus, ConstantFlight.OrderStatus.HAS_CLOSE.name())) {
            // 已关闭，状态同已取消
            // 删除按钮 & 再次预订按钮
            btn_delete.setVisibility(View.VISIBLE);
            btn_again.setVisibility(View.VISIBLE);
            ll_insurance_bg.setVisibility(View.VISIBLE);
            ll_invoice.setVisibility(View.VISIBLE);
            tv_order_cancel_amount.setText(StringUtils.formatRMBSymbol(mOrderModel.getOrderAmount()));
            tips = "取消行程";
        }
        tv_status.setText(statusTips);
        tv_order_code.setText(orderNo);
        tv_price.setText(orderPrice);
        // Written after the branches, so the chosen tip or an empty string replaces any earlier
        // text.
        tv_tips.setText(tips);
        tv_contact_phone.setText(safeStr(data.getContactPhone()));
        tv_invoice_status.setText(safeStr(data.getInvoiceTypeStr()));
        ll_gov_info.setVisibility(data.getOfficialTravel() != null && data.getOfficialTravel() ? View.VISIBLE : View.GONE);
        if (mOrderModel.getUserName() != null) {
            // The rule label names the user whose travel standard applies; a null user name leaves
            // the old text.
            tv_standard_rule.setText("执行" + mOrderModel.getUserName() + "的差标");
        }
        if (data.getTravelApply() != null) {
            tv_apply_no.setText(safeStr(data.getTravelApply().getApplyNo()));
        }
        List<String> overList = new ArrayList<>();
        // The four over-standard reasons are joined with "、", skipping blanks. Example: cabin "A",
        // price empty, prebook "B", change empty gives "A、B".
        overList.add(safeStr(data.getBookingInfo().getCabinOverReason()));
        overList.add(safeStr(data.getBookingInfo().getPriceOverReason()));
        overList.add(safeStr(data.getBookingInfo().getPrebookOverReason()));
        overList.add(safeStr(data.getBookingInfo().getChangeOverReason()));
        String overReason = overList.stream().filter(item -> !TextUtils.isEmpty(item)).collect(Collectors.joining("、"));

        tv_over_reason.setText(overReason);
        List<String> costList = new ArrayList<>();
        // Cost center and project are joined the same way; both empty leaves the row blank.
        costList.add(safeStr(data.getCostIdStr()));
        costList.add(safeStr(data.getProjectIdStr()));
        String costCenter = costList.stream().filter(item -> !TextUtils.isEmpty(item)).collect(Collectors.joining("、"));
        tv_cost_center.setText(costCenter);
        boolean isGov = data.getOfficialTravel() != null && data.getOfficialTravel();
        ll_approval.setVisibility(isGov ? View.VISIBLE : View.GONE);
        // The "changed" tag shows when either a change order id or an embedded change order is
        // present.
        boolean isChanged = !TextUtils.isEmpty(data.getChangeOrderId()) || data.getChangeOrder() != null;
        tv_change_tag.setVisibility(isChanged ? View.VISIBLE : View.GONE);
        if (data.getChangeOrder() != null) {
            // An embedded change order also fills and shows the origin-change strip.
            this.onChangeFlightInfoFromDto(data.getChangeOrder());
        }
    }

    @Override
    public void onTravelAuditWholeDetailSuc(TravelAuditWholeDetailVO detail) {
        // Approval UI exists only for official travel, so private orders hide it even when a flow
        // detail arrives.
        if (mOrderModel == null || !Boolean.TRUE.equals(mOrderModel.getOfficialTravel())) {
            ll_approval.setVisibility(View.GONE);
            ll_approve_tip.setVisibility(View.GONE);
            return;
        }
        // A flow with no nodes hides the approval rows as well.
        if (detail == null || CollectionUtils.isEmpty(detail.getNodeDetailList())) {
            ll_approval.setVisibility(View.GONE);
            ll_approve_tip.setVisibility(View.GONE);
            return;
        }
        // Kept for the approval dialog, which refuses to open until this is set.
        this.mAuditWholeDetailVO = detail;
        // 审批提示条：等待一审批 / 已审批
        if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.WAIT_APPROVE.name())) {
            // 待审批状态：显示审批提示条，提取当前审批节点信息
            ll_approve_tip_bg.setVisibility(View.VISIBLE);
            ll_approve_tip.setVisibility(View.VISIBLE);
            // The active node index is checked against the node list before use; a missing or
            // out-of-range index shows "---".
            Integer currentIndex = detail.getCurrentActiveNodeIndex();
            if (currentIndex != null && currentIndex >= 0 && currentIndex < detail.getNodeDetailList().size()) {
                TravelAuditNodeDetailVO currentNode = detail.getNodeDetailList().get(currentIndex);
                if (ConstantFlight.AuditStatusEnum.AUDITING.name().equals(currentNode.getNodeStatus())) {
                    List<String> auditorList = currentNode.getAuditorUserNameList();
                    // Auditors are joined with "、", so two auditors A and B give "等待A、B审批". An
                    // empty list falls back to the generic "审批人".
                    String auditorsStr = CollectionUtils.isEmpty(auditorList) ? "审批人" : TextUtils.join("、", auditorList);
                    tv_approval_person.setText("审批人 : " + auditorsStr);
                    tv_approve_tip.setText(String.format("等待%s审批", auditorsStr));
                } else {
                    // A current node that is not auditing shows its node name instead of auditors.
                    tv_approval_person.setText(safeStr(currentNode.getNodeName()));
                }
            } else {
                tv_approval_person.setText("---");
            }
        } else {
            // 已审批 / 其他状态：隐藏审批提示条
            ll_approve_tip_bg.setVisibility(View.GONE);
            ll_approve_tip.setVisibility(View.GONE);
        }
    }

    private void showOverReasonDialog() {
        // The dialog needs a loaded order with booking info.
        if (mOrderModel == null || mOrderModel.getBookingInfo() == null) {
            ToastUtil.showShortToast("暂无详情");
            return;
        }
        List<String[]> list = new ArrayList<>();
        FlightBookingDto booking = mOrderModel.getBookingInfo();
        // Only non-blank reasons become rows, each pairing a fixed label with the reason text.
        if (!TextUtils.isEmpty(safeStr(booking.getCabinOverReason()))) {
            list.add(new String[]{"未预定差标舱等的原因", safeStr(booking.getCabinOverReason())});
        }
        if (!TextUtils.isEmpty(safeStr(booking.getPriceOverReason()))) {
            list.add(new String[]{"未预定最低价的原因", safeStr(booking.getPriceOverReason())});
        }
        if (!TextUtils.isEmpty(safeStr(booking.getPrebookOverReason()))) {
            list.add(new String[]{"未提前预定的原因", safeStr(booking.getPrebookOverReason())});
        }
        if (!TextUtils.isEmpty(safeStr(booking.getChangeOverReason()))) {
            list.add(new String[]{"未预定改签的原因", safeStr(booking.getChangeOverReason())});
        }

        // All four reasons blank means no dialog, only a toast.
        if (list.isEmpty()) {
            ToastUtil.showShortToast("暂无超标原因");
            return;
        }

        // A dialog still attached is dismissed so a repeated tap replaces it instead of stacking.
        if (mOverReasonDialog != null && mOverReasonDialog.isAdded()) {
            mOverReasonDialog.dismiss();
        }

        // Density is cast to int, so 2.75 becomes 2 and the 20-unit side padding is 40px.
        int dp = (int) getResources().getDisplayMetrics().density;
        LinearLayout container = new LinearLayout(BOrderDetailFlightActivityV2.this);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setPadding(20 * dp, 4 * dp, 20 * dp, 0);

        for (int i = 0; i < list.size(); i++) {
            // Inflated against the container so its layout params resolve, but attached only by
            // addView below.
            View itemView = getLayoutInflater().inflate(R.layout.item_over_reason, container, false);
            TextView tvTitle = itemView.findViewById(R.id.tv_reason_title);
            TextView tvContent = itemView.findViewById(R.id.tv_reason_content);
            tvTitle.setText(list.get(i)[0]);
            tvContent.setText(list.get(i)[1]);
            // The last row hides its divider so the list ends without a trailing line.
            if (i == list.size() - 1) {
                View divider = itemView.findViewById(R.id.view_divider);
                if (divider != null) {
                    divider.setVisibility(View.GONE);
                }
            }
            container.addView(itemView);
        }

        mOverReasonDialog = new CommonCustomViewDialogV2();
        mOverReasonDialog.setTitle("超标原因");
        mOverReasonDialog.setCustomView(container);
        // The height grows 70 per row plus 80, clamped to 240..480. One row gives 150, raised to
        // 240; four rows give 360; six give 500, cut to 480.
        mOverReasonDialog.setMaxHeightDp(Math.min(480, Math.max(240, list.size() * 70 + 80)));
        mOverReasonDialog.show(getSupportFragmentManager(), "OverReasonDialog");
    }

    private void showCostCenterDialog() {
        // Builds up to three rows (cost, project, linked travel apply number) in the same layout
        // and height rule as the over-reason dialog.
        if (mOrderModel == null) {
            ToastUtil.showShortToast("暂无详情");
            return;
        }
        List<String[]> list = new ArrayList<>();
        if (!TextUtils.isEmpty(safeStr(mOrderModel.getCostIdStr()))) {
            list.add(new String[]{"成本", safeStr(mOrderModel.getCostIdStr())});
        }
        if (!TextUtils.isEmpty(safeStr(mOrderModel.getProjectIdStr()))) {
            list.add(new String[]{"项目", safeStr(mOrderModel.getProjectIdStr())});
        }
        // The linked apply number comes from the order's apply record, which may be absent.
        if (mOrderModel.getOrderApply() != null && !TextUtils.isEmpty(safeStr(mOrderModel.getOrderApply().getApplyNo()))) {
            list.add(new String[]{"关联出差申请单号", safeStr(mOrderModel.getOrderApply().getApplyNo())});
        }
        // No non-blank value means a toast instead of an empty dialog.
        if (list.isEmpty()) {
            ToastUtil.showShortToast("暂无详情");
            return;
        }

        if (mCostCenterDialog != null && mCostCenterDialog.isAdded()) {
            mCostCenterDialog.dismiss();
        }

        int dp = (int) getResources().getDisplayMetrics().density;
        LinearLayout container = new LinearLayout(BOrderDetailFlightActivityV2.this);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setPadding(20 * dp, 4 * dp, 20 * dp, 0);

        for (int i = 0; i < list.size(); i++) {
            View itemView = getLayoutInflater().inflate(R.layout.item_over_reason, container, false);
            TextView tvTitle = itemView.findViewById(R.id.tv_reason_title);
            TextView tvContent = itemView.findViewById(R.id.tv_reason_content);
            tvTitle.setText(list.get(i)[0]);
            tvContent.setText(list.get(i)[1]);
            if (i == list.size() - 1) {
                View divider = itemView.findViewById(R.id.view_divider);
                if (divider != null) {
                    divider.setVisibility(View.GONE);
                }
            }
            container.addView(itemView);
        }

        mCostCenterDialog = new CommonCustomViewDialogV2();
        mCostCenterDialog.setTitle("成本中心");
        mCostCenterDialog.setCustomView(container);
        mCostCenterDialog.setMaxHeightDp(Math.min(480, Math.max(240, list.size() * 70 + 80)));
        mCostCenterDialog.show(getSupportFragmentManager(), "CostCenterDialog");
    }

    /**
     * 构建单个节点的描述信息（含会签子记录）
     */
    private String buildNodeDesc(TravelAuditNodeDetailVO node) {
        // Builds one line per audit record, with countersign records indented below each. Example:
        // auditor A passed with comment "ok" and countersigner B passed gives "A 通过 备注：ok" then "└
        // B 通过" on the next line.
        StringBuilder sb = new StringBuilder();
        List<TravelAuditRecordVO> records = node.getAuditRecordList();
        if (CollectionUtils.isNotEmpty(records)) {
            for (TravelAuditRecordVO record : records) {
                // A newline is added only between records, so the text neither starts nor ends
                // with one.
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append(safeStr(record.getAuditorUserName()));
                sb.append(" ").append(getAuditResultStr(record.getAuditResult()));
                if (!TextUtils.isEmpty(record.getComment())) {
                    sb.append(" 备注：").append(record.getComment());
                }
                // 会签子记录
                List<TravelAuditRecordVO> sub = record.getCountersignRecordList();
                if (CollectionUtils.isNotEmpty(sub)) {
                    for (TravelAuditRecordVO s : sub) {
                        sb.append("\n└ ").append(safeStr(s.getAuditorUserName()));
                        sb.append(" ").append(getAuditResultStr(s.getAuditResult()));
                    }
                }
            }
        } else if (ConstantFlight.AuditStatusEnum.AUDITING.name().equals(node.getNodeStatus())) {
            List<String> auditorList = node.getAuditorUserNameList();
            sb.append(CollectionUtils.isEmpty(auditorList) ? "待审批" : TextUtils.join("、", auditorList));
        } else {
            // Any other node without records shows its status label.
            sb.append(formatNodeStatus(node.getNodeStatus()));
        }
        return sb.toString();
    }

    /**
     * 格式化节点状态
     */
    private String formatNodeStatus(String nodeStatus) {
        // Empty or null status gives "". Any non-empty value not listed falls to "未开始".
        if (TextUtils.isEmpty(nodeStatus)) {
            return "";
        }
        switch (nodeStatus) {
            case "AUDITING":
                return "审批中";
            case "PASS":
                return "已通过";
            case "REJECT":
                return "已驳回";
            case "SKIP":
                return "已跳过";
            default:
                return "未开始";
        }
    }

    /**
     * 获取审批结果文案
     */
    private String getAuditResultStr(String result) {
        // Empty result gives "". Unknown results also give "", so the line keeps only the auditor
        // name.
        if (TextUtils.isEmpty(result)) {
            return "";
        }
        switch (result) {
            case "PASS":
                return "通过";
            case "REJECT":
                return "驳回";
            case "CANCEL":
                return "取消";
            case "SUBMIT":
                return "已提交";
            default:
                return "";
        }
    }


    /**
     * 获取当前审批节点状态
     * @return 当前审批节点的状态字符串
     */
    private String getCurrentNodeStatus() {
        // Returns "" when there is no detail, no nodes, no index, or the index is outside the
        // list. Otherwise it returns the active node's raw status, which may itself be null.
        if (mAuditWholeDetailVO == null) {
            return "";
        }
        Integer currentIndex = mAuditWholeDetailVO.getCurrentActiveNodeIndex();
        if (currentIndex == null || CollectionUtils.isEmpty(mAuditWholeDetailVO.getNodeDetailList())) {
            return "";
        }
        if (currentIndex < 0 || currentIndex >= mAuditWholeDetailVO.getNodeDetailList().size()) {
            return "";
        }
        return mAuditWholeDetailVO.getNodeDetailList().get(currentIndex).getNodeStatus();
    }

    private void showApprovalDetailDialog() {
        // 没有审批流详情时不弹出
        if (mAuditWholeDetailVO == null || CollectionUtils.isEmpty(mAuditWholeDetailVO.getNodeDetailList())) {
            ToastUtil.showShortToast("暂无审批详情");
            return;
        }
        // A dialog still attached is dismissed so a repeated tap replaces it.
        if (mApprovalDetailDialog != null && mApprovalDetailDialog.isAdded()) {
            mApprovalDetailDialog.dismiss();
        }
        // 构建弹框布局
        View contentView = getLayoutInflater()
                .inflate(R.layout.dialog_approval_detail, null, false);
        RecyclerView rvNodes = contentView.findViewById(R.id.rv_approval_nodes);
        rvNodes.setLayoutManager(new LinearLayoutManager(this));
        // 初始化审批流节点列表适配器
        mApprovalAdapter = new BaseQuickAdapter<TravelAuditNodeDetailVO, BaseViewHolder>(R.layout.item_approval_node) {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void convert(BaseViewHolder helper, TravelAuditNodeDetailVO item) {
                int position = helper.getLayoutPosition();
                int total = getData().size();
                List<TravelAuditNodeDetailVO> data = getData();
                // 顶部连接线
                VerticalDashView topLine = helper.getView(R.id.view_line_top);
                // The first node has nothing above it, so its top line is hidden.
                if (position == 0) {
                    // 第一个节点：隐藏顶部连接线
                    helper.setVisible(R.id.view_line_top, false);
                } else {
                    helper.setVisible(R.id.view_line_top, true);
                    // 顶线颜色由上一个节点状态决定
                    TravelAuditNodeDetailVO prevNode = data.get(position - 1);
                    if (ConstantFlight.AuditStatusEnum.PASS.name().equals(prevNode.getNodeStatus())) {
                        topLine.setLineColor(ContextCompat.getColor(mContext, R.color.color_blue_b));
                        topLine.setPathEffect(null);
                    } else {
                        topLine.setLineColor(ContextCompat.getColor(mContext, R.color.gray));
                        // Dash pattern is 4 on, 4 off, starting at phase 0; a null effect draws a
                        // solid line.
                        topLine.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
                    }
                }
                // 底部连接线
                VerticalDashView bottomLine = helper.getView(R.id.view_line_bottom);
                // The last node has nothing below it, so its bottom line is hidden.
                if (position == total - 1) {
                    // 最后一个节点：隐藏底部连接线
                    helper.setVisible(R.id.view_line_bottom, false);
                } else {
                    helper.setVisible(R.id.view_line_bottom, true);
                    // 底线颜色由当前节点状态决定
                    if (ConstantFlight.AuditStatusEnum.PASS.name().equals(item.getNodeStatus())) {
                        bottomLine.setLineColor(ContextCompat.getColor(mContext, R.color.color_blue_b));
                        bottomLine.setPathEffect(null);
                    } else {
                        // Non-passed bottom lines use a fixed opaque light grey instead of the
                        // gray colour resource.
                        bottomLine.setLineColor(0xFFDDDDDD);
                        bottomLine.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
                    }
                }
                helper.setText(R.id.tv_node_name, safeStr(item.getNodeName()))
                        .setText(R.id.tv_node_status, formatNodeStatus(item.getNodeStatus()));
                helper.setText(R.id.tv_node_desc, buildNodeDesc(item));
                // Status text is orange while auditing, grey when passed or rejected, and hidden
                // for other statuses.
                if (ConstantFlight.AuditStatusEnum.AUDITING.name().equals(item.getNodeStatus())) {
                    helper.setVisible(R.id.tv_node_status, true);
                    helper.setTextColor(R.id.tv_node_status, ContextCompat.getColor(mContext, R.color.color_orange));
                } else if (ConstantFlight.AuditStatusEnum.PASS.name().equals(item.getNodeStatus()) ||
                        ConstantFlight.AuditStatusEnum.REJECT.name().equals(item.getNodeStatus())) {
                    helper.setVisible(R.id.tv_node_status, true);
                    helper.setTextColor(R.id.tv_node_status, ContextCompat.getColor(mContext, R.color.gray));
                } else {
                    helper.setVisible(R.id.tv_node_status, false);
                }
                // The time comes from the first audit record only; no record or no time hides the
                // line.
                String auditTime = "";
                if (CollectionUtils.isNotEmpty(item.getAuditRecordList())) {
                    TravelAuditRecordVO record = item.getAuditRecordList().get(0);
                    if (record != null && record.getAuditTime() != null) {
                        auditTime = DateUtils.getFormatDate(record.getAuditTime(), "yyyy-MM-dd HH:mm:ss");
                    }
                }
                helper.setText(R.id.tv_node_time, auditTime);
                helper.setVisible(R.id.tv_node_time, !TextUtils.isEmpty(auditTime));
                // 设置圆点状态
                View dot = helper.getView(R.id.view_node_dot);
                boolean isAuditing = ConstantFlight.AuditStatusEnum.AUDITING.name().equals(item.getNodeStatus());
                boolean isPass = ConstantFlight.AuditStatusEnum.PASS.name().equals(item.getNodeStatus());
                // Dot colour follows the node: orange auditing, blue passed, grey for anything
                // else.
                if (isAuditing) {
                    dot.setBackgroundResource(R.drawable.shape_dot_orange);
                } else if (isPass) {
                    dot.setBackgroundResource(R.drawable.shape_dot_blue);
                } else {
                    dot.setBackgroundResource(R.drawable.shape_dot_gray);
                }
            }
        };
        rvNodes.setAdapter(mApprovalAdapter);
        mApprovalAdapter.setNewData(mAuditWholeDetailVO.getNodeDetailList());
        mApprovalDetailDialog = new CommonCustomViewDialogV2();
        mApprovalDetailDialog.setTitle("审批详情");
        mApprovalDetailDialog.setCustomView(contentView);
        mApprovalDetailDialog.setMaxHeightDp(560);
        mApprovalDetailDialog.show(getSupportFragmentManager(), "ApprovalDetailDialog");
    }

    /** 返回安全字符串，null 转空 */
    private String safeStr(String s) {
        // Used wherever a nullable model string reaches a TextView or a blank check.
        return s == null ? "" : s;
    }

    private void showTravelStandardDialog(FlightTravelStandardRuleVO standardRule) {
        // A dialog still attached is dismissed before a new one is built.
        if (mTravelStandardDialog != null && mTravelStandardDialog.isAdded()) {
            mTravelStandardDialog.dismiss();
        }
        View contentView = getLayoutInflater().inflate(R.layout.view_travel_sandard, null, false);
        TextView tvContent = contentView.findViewById(R.id.tv_standard_content);
        SpannableStringBuilder content = new SpannableStringBuilder();
        content.append("国内机票" + "\n");
        // This first bold span covers the whole builder so far, the 5 characters of "国内机票" plus
        // its newline.
        content.setSpan(new StyleSpan(Typeface.BOLD), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each rule prints details only when its enabled flag is exactly 1; null or any other
        // value prints "未开启".
        if (standardRule.getCabinControlEnabled() != null && standardRule.getCabinControlEnabled() == 1) {
            // The business and first-class flight time limits are inserted as %d values after the
            // economy text.
            String business = String.format("、商务舱/公务舱（每段飞行时长大于等于%d分钟以上可订）", standardRule.getBusinessFlightLimit());
            String first = String.format("、头等舱（每段飞行时长超过%d分钟以上可订）", standardRule.getFirstFlightLimit());
            content.append("经济舱（不限制飞行时长）")
                    .append(business)
                    .append(first);
        } else {
            content.append("未开启");
        }
        content.append("\n\n");
        int start = content.length();
        content.append("最低价控制" + "\n");
        // 6 is the 5 characters of "最低价控制" plus the newline, so exactly the heading line is bold.
        content.setSpan(new StyleSpan(Typeface.BOLD), start, start + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (standardRule.getPriceControlEnabled() != null && standardRule.getPriceControlEnabled() == 1) {
            // The comparison interval is split evenly around the chosen flight, so 120 prints 60
            // minutes before and 60 after.
            String string = String.format("选定航班前%d分钟后%d分钟内最低价", standardRule.getPriceCompareInterval() / 2, standardRule.getPriceCompareInterval() / 2);
            content.append(string);
        } else {
            content.append("未开启");
        }
        content.append("\n\n");
        int start2 = content.length();
        content.append("提前预订" + "\n");
        // 5 is the 4 characters of "提前预订" plus the newline.
        content.setSpan(new StyleSpan(Typeface.BOLD), start2, start2 + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (standardRule.getPrebookControlEnabled() != null && standardRule.getPrebookControlEnabled() == 1) {
            String string = String.format("提前%d天预订", standardRule.getPrebookDays());
            content.append(string);
        } else {
            content.append("未开启");
        }
        tvContent.setText(content);
        mTravelStandardDialog = new CommonCustomViewDialogV2();
        mTravelStandardDialog.setTitle("执行差标");
        mTravelStandardDialog.setCustomView(contentView);
        mTravelStandardDialog.setMaxHeightDp(480);
        mTravelStandardDialog.show(getSupportFragmentManager(), "TravelStandardDialog");
    }

    /**
     * 公告弹框
     */
    private CommonCustomViewDialogV2 mTravelWarnDialog;

    private void showTravelWarnDialog() {
        // A dialog still attached is dismissed so a repeated tap replaces it.
        if (mTravelWarnDialog != null && mTravelWarnDialog.isAdded()) {
            mTravelWarnDialog.dismiss();
        }
        View contentView = getLayoutInflater().inflate(R.layout.dialog_travel_warn, null, false);
        TextView tvFraudTip = contentView.findViewById(R.id.tv_fraud_tip);
        TextView tvCivilTip = contentView.findViewById(R.id.tv_civil_tip);
        Button btnConfirm = contentView.findViewById(R.id.btn_confirm);
        String fraudContent = "凡以航空公司飞机机械故障，航班取消，失信人限制高消费等为由要求您主动回电、下载其他APP、汇款改签等，都可能是诈骗。如需了解航班信息，您可以航空公司官网查询为准。如您需要办理业务或有疑问可联系在线客服或电话客服400-123-4567核实，切勿通过任何非官方渠道；电话办理业务，以免被骗！";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(fraudContent);
        // The highlight is found by searching the message for the hotline text. That text must
        // stay in the message, because a -1 start makes setSpan fail.
        int colorStart = fraudContent.indexOf("400-123-4567");
        int colorEnd = colorStart + "400-123-4567".length();
        // The hotline is coloured with a fixed opaque orange ARGB value.
        spannableString.setSpan(new ForegroundColorSpan(0xFFFF7700), colorStart, colorEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvFraudTip.setText(spannableString);
        tvCivilTip.setText("接相关部门通知，在航空器上强占座位、辱骂殴打他人、妨碍机组正常履行职责、霸占航空器、破坏机上设施设备等行为，扰乱公共秩序、危害公共安全。构成违反治安管理行为的，公安机关将依法进行处罚；情节严重的，可能被追究刑事责任。请您遵规守法、文明乘机！");
        btnConfirm.setOnClickListener(v -> {
            if (mTravelWarnDialog != null) {
                mTravelWarnDialog.dismiss();
            }
        });

        mTravelWarnDialog = new CommonCustomViewDialogV2();
        mTravelWarnDialog.setTitle("公告内容");
        mTravelWarnDialog.setCustomView(contentView);
        mTravelWarnDialog.setMaxHeightDp(620);
        mTravelWarnDialog.show(getSupportFragmentManager(), "TravelWarnDialog");
    }

    private void showFeeItemDialog(OrderFlightDetailModel detailModel) {
        // Called with mOrderModel, so nothing opens before the first detail load.
        if (detailModel == null) {
            return;
        }
        View contentView = getLayoutInflater().inflate(R.layout.view_fee_item_info, null, false);
        // Without a change order the top section prices the order itself. With one, it prices the
        // last order in the change chain, and a section is added per change.
        if (detailModel.getChangeOrder() == null) {
            TextView amount = contentView.findViewById(R.id.tv_amount);
            // A WAIT_CONFIRM order shows "待确认" instead of an amount.
            if (TextUtils.equals(mOrderStatus, ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
                amount.setText("待确认");
            } else {
                amount.setText(StringUtils.formatRMBSymbol(detailModel.getOrderAmount()));
            }
            TextView orderTime = contentView.findViewById(R.id.tv_order_time);
            // Payment time appears only for ticketed, changed, finished or cancelled orders.
            if (detailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_TICKET.name()) ||
                    detailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CHANGE.name()) ||
                    detailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_FINISH.name()) ||
                    detailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CANCEL.name())) {
                orderTime.setText("支付时间：" + detailModel.getOrderTime());
            } else {
                orderTime.setVisibility(View.GONE);
            }
            RecyclerView rvFee = contentView.findViewById(R.id.rv_fee);
            rvFee.setLayoutManager(new LinearLayoutManager(this));
            BaseQuickAdapter adapterPassenger = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_custom_v2) {
                @Override
                public void convert(BaseViewHolder helper, CustomModel item) {
                    helper.setText(R.id.tv_title, item.getTitle())
                            .setText(R.id.tv_content, item.getContent());
                }
            };
            // Fee rows come from mOrderModel, the same object the click handler passed as
            // detailModel.
            adapterPassenger.setNewData(getFeeList(mOrderModel));
            rvFee.setAdapter(adapterPassenger);
            adapterPassenger.notifyDataSetChanged();
        } else {
            LinearLayout ll_change = contentView.findViewById(R.id.ll_change);
            ll_change.setVisibility(View.VISIBLE);
            OrderFlightDetailModel lastChangeOrder = null;
            // changeOrderList arrives asynchronously. Until it does this loop adds nothing, and
            // the method returns below without showing any dialog.
            if (changeOrderList != null && changeOrderList.size() > 0) {
                for (int i = 0; i < changeOrderList.size(); i++) {
                    OrderFlightDetailModel orderFlightDetailModel = changeOrderList.get(i);
                    if (orderFlightDetailModel.getChangeOrder() != null) {
                        // An entry whose change order has no further change order ends the chain.
                        // If several do, the later entry wins.
                        if (orderFlightDetailModel.getChangeOrder().getChangeOrder() == null) {
                            lastChangeOrder = orderFlightDetailModel.getChangeOrder();
                        }
                        View layoutChangeInfo = getLayoutInflater().inflate(R.layout.view_fee_item_change_info, null, false);
                        TextView amountChange = layoutChangeInfo.findViewById(R.id.tv_amount_change);
                        ImageView iv_tips = layoutChangeInfo.findViewById(R.id.iv_tips);
                        if (TextUtils.equals(orderFlightDetailModel.getOrderStatus(), ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
                            amountChange.setText("待确认");
                        } else {
                            amountChange.setText(StringUtils.formatRMBSymbol(orderFlightDetailModel.getOrderAmount()));
                        }

                        TextView orderTimeChange = layoutChangeInfo.findViewById(R.id.tv_order_time_change);
                        if (orderFlightDetailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_TICKET.name()) ||
                                orderFlightDetailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CHANGE.name()) ||
                                detailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_FINISH.name())) {
                            orderTimeChange.setText("支付时间：" + orderFlightDetailModel.getOrderTime());
                        } else {
                            orderTimeChange.setVisibility(View.GONE);
                        }
                        // The tip opens the change detail page with the whole mOrderModel, not
                        // this entry.
                        iv_tips.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intentDetail = new Intent(mContext, ApplyChangeGlobalFlightDetailActivityV2.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("bundle", mOrderModel);
                                intentDetail.putExtras(bundle);
                                intentDetail.putExtra("orderId", mOrderModel.getId());
                                mContext.startActivity(intentDetail);
                            }
                        });
                        RecyclerView rvFeeChange = layoutChangeInfo.findViewById(R.id.rv_fee_change);
                        rvFeeChange.setLayoutManager(new LinearLayoutManager(this));
                        BaseQuickAdapter adapterChange = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_custom_v2) {
                            @Override
                            public void convert(BaseViewHolder helper, CustomModel item) {
                                helper.setText(R.id.tv_title, item.getTitle())
                                        .setText(R.id.tv_content, item.getContent());
                            }
                        };
                        // With more than one entry, change fees are numbered by list position:
                        // index 0 gives "改签费1". A single entry keeps the plain title.
                        adapterChange.setNewData(getChangeFeeList(orderFlightDetailModel, changeOrderList.size() > 1 ? i + 1 : null));
                        rvFeeChange.setAdapter(adapterChange);
                        adapterChange.notifyDataSetChanged();
                        ll_change.addView(layoutChangeInfo);
                    }
                }
            }
            // No end-of-chain order means no dialog at all, including the refund sections below.
            if (lastChangeOrder == null) {
                return;
            }
            TextView amount = contentView.findViewById(R.id.tv_amount);
            // The top section's amount and time now follow the last change order instead of the
            // original order.
            if (TextUtils.equals(lastChangeOrder.getOrderStatus(), ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
                amount.setText("待确认");
            } else {
                amount.setText(StringUtils.formatRMBSymbol(lastChangeOrder.getOrderAmount()));
            }
            TextView orderTime = contentView.findViewById(R.id.tv_order_time);
            if (lastChangeOrder.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_TICKET.name()) ||
                    lastChangeOrder.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CHANGE.name()) ||
                    lastChangeOrder.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_FINISH.name())) {
                orderTime.setText("支付时间：" + lastChangeOrder.getOrderTime());
            } else {
                orderTime.setVisibility(View.GONE);
            }
            RecyclerView rvFee = contentView.findViewById(R.id.rv_fee);
            rvFee.setLayoutManager(new LinearLayoutManager(this));
            BaseQuickAdapter adapterPassenger = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_custom_v2) {
                @Override
                public void convert(BaseViewHolder helper, CustomModel item) {
                    helper.setText(R.id.tv_title, item.getTitle())
                            .setText(R.id.tv_content, item.getContent());
                }
            };
            // Fee rows for the top section are the last change order's items.
            adapterPassenger.setNewData(getFeeList(lastChangeOrder));
            rvFee.setAdapter(adapterPassenger);
            adapterPassenger.notifyDataSetChanged();

        }

        if (fundDetailDtoV3s != null) {
            List<FundDetailList> refundChangeRules = new ArrayList<>();
            List<FundDetailList> refundChangeApplys = new ArrayList<>();
            List<FundDetailList> refundBackApplys = new ArrayList<>();
            // One running total per refund section, summed exactly with BigDecimal.add.
            BigDecimal changeAmount = new BigDecimal(0);
            BigDecimal changeAppAmount = new BigDecimal(0);
            BigDecimal backAmount = new BigDecimal(0);

            // Lists and totals are not reset per record. Each pass re-renders the sections with
            // everything gathered so far, and the last pass shows the totals over all records.
            for (FundDetailDtoV3 fundDetailDtoV3 : fundDetailDtoV3s) {
                // 退改签信息
                if (fundDetailDtoV3.getFundList() != null) {
                    List<FundDetailList> fundList = fundDetailDtoV3.getFundList();
                    for (int i = 0; i < fundList.size(); i++) {
                        // REFUND_FLIGHT_ORDER goes to the refund-order section. Insurance, price
                        // spread, freight and service charge refunds go to the partial section.
                        // REFUND_CANCEL_ORDER goes to the cancel section. Any other type or a null
                        // type is skipped.
                        if (fundList.get(i).getRefundType() != null && fundList.get(i).getRefundType().equals(ConstantFlight.OtherRefundTypeEnum.REFUND_FLIGHT_ORDER.name())) {
                            refundChangeApplys.add(fundList.get(i));
                            changeAppAmount = changeAppAmount.add(fundList.get(i).getRefundAmount());
                        } else if (fundList.get(i).getRefundType() != null && (fundList.get(i).getRefundType().equals(ConstantFlight.OtherRefundTypeEnum.REFUND_INSURANCE.name())
                                || fundList.get(i).getRefundType().equals(ConstantFlight.OtherRefundTypeEnum.REFUND_PRICE_SPREAD.name())
                                || fundList.get(i).getRefundType().equals(ConstantFlight.OtherRefundTypeEnum.REFUND_FREIGHT.name())
                                || fundList.get(i).getRefundType().equals(ConstantFlight.OtherRefundTypeEnum.REFUND_SERVICE_CHARGE.name()))) {
                            refundChangeRules.add(fundList.get(i));
                            changeAmount = changeAmount.add(fundList.get(i).getRefundAmount());
                        } else if (fundList.get(i).getRefundType() != null && fundList.get(i).getRefundType().equals(ConstantFlight.OtherRefundTypeEnum.REFUND_CANCEL_ORDER.name())) {
                            refundBackApplys.add(fundList.get(i));
                            backAmount = backAmount.add(fundList.get(i).getRefundAmount());
                        }
                    }
                }
                // Each section stays hidden while its list is empty.
                View layoutRefundChange = contentView.findViewById(R.id.ll_refund_cancel);
                if (!refundBackApplys.isEmpty()) {
                    layoutRefundChange.setVisibility(View.VISIBLE);
                    TextView amountRefundChange = contentView.findViewById(R.id.tv_amount_refund_cancel);
                    // intValue drops the fraction, so 100.80 + 50.00 = 150.80 shows as 150.
                    amountRefundChange.setText(StringUtils.formatRMBSymbol(backAmount.intValue()));

                    TextView orderTimeRefundChange = contentView.findViewById(R.id.tv_order_time_refund_cancel);
                    RecyclerView rvFeeRefund = contentView.findViewById(R.id.rv_fee_refund_cancel);
                    rvFeeRefund.setLayoutManager(new LinearLayoutManager(this));
                    BaseQuickAdapter adapterRefundChange = new BaseQuickAdapter<FundDetailList, BaseViewHolder>(R.layout.item_refund_info) {
                        @Override
                        public void convert(BaseViewHolder helper, FundDetailList item) {
                            helper.setText(R.id.tv_title, item.getRefundTypeStr())
                                    .setText(R.id.tv_refund_amount, StringUtils.formatRMBSymbol(item.getRefundAmount().intValue()));
                            helper.getView(R.id.iv_tips).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intentDetail = new Intent(mContext, ApplyRefundGlobalFlightDetailActivityV2.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("bundle", mOrderModel);
                                    // The refund detail page receives the order and the passenger
                                    // list; the list is cast to Serializable.
                                    bundle.putSerializable("passenger", (Serializable) mPassengerList);
                                    intentDetail.putExtras(bundle);
                                    intentDetail.putExtra("orderId", mOrderModel.getId());
                                    mContext.startActivity(intentDetail);
                                }
                            });
                            // Every bound row writes its createTime into the section's single time
                            // view, so the row bound last decides the shown time.
                            orderTimeRefundChange.setText("退款时间：" + item.getCreateTime());
                        }
                    };
                    adapterRefundChange.setNewData(refundBackApplys);
                    rvFeeRefund.setAdapter(adapterRefundChange);
                    adapterRefundChange.notifyDataSetChanged();
                }

                View layoutRefundPart = contentView.findViewById(R.id.ll_refund_part);
                if (!refundChangeRules.isEmpty()) {
                    layoutRefundPart.setVisibility(View.VISIBLE);
                    TextView amountRefundPart = contentView.findViewById(R.id.tv_amount_refund_part);
                    // Partial refund total, truncated to an int like the other sections.
                    amountRefundPart.setText(StringUtils.formatRMBSymbol(changeAmount.intValue()));

                    TextView orderTimeRefundPart = contentView.findViewById(R.id.tv_order_time_refund_part);
                    RecyclerView rvFeeRefund = contentView.findViewById(R.id.rv_fee_refund_part);
                    rvFeeRefund.setLayoutManager(new LinearLayoutManager(this));
                    BaseQuickAdapter adapterRefundPart = new BaseQuickAdapter<FundDetailList, BaseViewHolder>(R.layout.item_refund_info) {
                        @Override
                        public void convert(BaseViewHolder helper, FundDetailList item) {
                            helper.setText(R.id.tv_title, item.getRefundTypeStr())
                                    .setText(R.id.tv_refund_amount, StringUtils.formatRMBSymbol(item.getRefundAmount().intValue()));
                            helper.getView(R.id.iv_tips).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intentDetail = new Intent(mContext, ApplyRefundGlobalFlightDetailActivityV2.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("bundle", mOrderModel);
                                    bundle.putSerializable("passenger", (Serializable) mPassengerList);
                                    intentDetail.putExtras(bundle);
                                    intentDetail.putExtra("orderId", mOrderModel.getId());
                                    mContext.startActivity(intentDetail);
                                }
                            });
                            orderTimeRefundPart.setText("退款时间：" + item.getCreateTime());
                        }
                    };
                    adapterRefundPart.setNewData(refundChangeRules);
                    rvFeeRefund.setAdapter(adapterRefundPart);
                    adapterRefundPart.notifyDataSetChanged();
                }

                View layoutRefunOrder = contentView.findViewById(R.id.ll_refund_order);
                if (!refundChangeApplys.isEmpty()) {
                    layoutRefunOrder.setVisibility(View.VISIBLE);
                    TextView amountRefund = contentView.findViewById(R.id.tv_amount_refund_order);
                    // Refund-order total, truncated to an int like the other sections.
                    amountRefund.setText(StringUtils.formatRMBSymbol(changeAppAmount.intValue()));

                    TextView orderTimeRefund = contentView.findViewById(R.id.tv_order_time_refund_order);
                    RecyclerView rvFeeRefund = contentView.findViewById(R.id.rv_fee_refund_order);
                    rvFeeRefund.setLayoutManager(new LinearLayoutManager(this));
                    BaseQuickAdapter adapterRefundCancel = new BaseQuickAdapter<FundDetailList, BaseViewHolder>(R.layout.item_refund_info) {
                        @Override
                        public void convert(BaseViewHolder helper, FundDetailList item) {
                            helper.setText(R.id.tv_title, item.getRefundTypeStr())
                                    .setText(R.id.tv_refund_amount, StringUtils.formatRMBSymbol(item.getRefundAmount().intValue()));
                            helper.getView(R.id.iv_tips).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intentDetail = new Intent(mContext, ApplyRefundGlobalFlightDetailActivityV2.class);
                                    Bundle bundle = new Bundle();
                                    // Before opening, mOrderModel's fee items are rebuilt from the
                                    // change chain. Each entry with a change order adds its own
                                    // items, and the end-of-chain entry first adds its change
                                    // order's items. This replaces the fee items of mOrderModel
                                    // itself, which getFeeList and the rule page also read.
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
                                    intentDetail.putExtras(bundle);
                                    intentDetail.putExtra("orderId", mOrderModel.getId());
                                    mContext.startActivity(intentDetail);
                                }
                            });
                            orderTimeRefund.setText("退款时间：" + item.getCreateTime());

                        }
                    };
                    adapterRefundCancel.setNewData(refundChangeApplys);
                    rvFeeRefund.setAdapter(adapterRefundCancel);
                    adapterRefundCancel.notifyDataSetChanged();
                }
            }
        }
        mFeeItemDialog = new CommonCustomViewDialogV2();
        mFeeItemDialog.setTitle("价格明细");
        mFeeItemDialog.setCustomView(contentView);
        // The dialog is taken back from a weak reference right after creation, while
        // mFeeItemDialog still holds it strongly.
        WeakReference<CommonCustomViewDialogV2> dialogRef = new WeakReference<>(mFeeItemDialog);
        CommonCustomViewDialogV2 dialog = dialogRef.get();
        dialog.show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    private List<CustomModel> getFeeList(OrderFlightDetailModel orderFlightDetailModel) {
        // The passenger count is 0 until passengers load, so early fee rows end in "x 0".
        int passNum = 0;
        if (CollectionUtils.isNotEmpty(mPassengerList)) {
            passNum = mPassengerList.size();
        }
        List<CustomModel> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(orderFlightDetailModel.getFeeItems())) {
            for (FeeItemModel feeItem : orderFlightDetailModel.getFeeItems()) {
                CustomModel model = new CustomModel();
                String title = feeItem.getItemName();
                // The price is cast to int before formatting, so 680.9 shows as 680. With two
                // passengers the row ends in tab, "x", tab, "2".
                String content = StringUtils.formatRMBSymbol((int) feeItem.getItemPrice()) + "\tx\t" + passNum;
                // A WAIT_CONFIRM order replaces every price with "费用待确认" but keeps the item names.
                if (TextUtils.equals(orderFlightDetailModel.getOrderStatus(), ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
                    content = "费用待确认";
                }
                model.setTitle(title);
                model.setContent(content);
                list.add(model);
            }
        }
        return list;
    }

    private List<CustomModel> getChangeFeeList(OrderFlightDetailModel orderFlightDetailModel, Integer num) {
        // Same rows as getFeeList, with change fees optionally numbered.
        int passNum = 0;
        if (CollectionUtils.isNotEmpty(mPassengerList)) {
            passNum = mPassengerList.size();
        }
        List<CustomModel> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(orderFlightDetailModel.getFeeItems())) {
            for (FeeItemModel feeItem : orderFlightDetailModel.getFeeItems()) {
                CustomModel model = new CustomModel();
                String title = feeItem.getItemName();
                String content = StringUtils.formatRMBSymbol((int) feeItem.getItemPrice()) + "\tx\t" + passNum;
                if (TextUtils.equals(orderFlightDetailModel.getOrderStatus(), ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
                    content = "费用待确认";
                }
                // Only an item titled exactly "改签费" is numbered, so num 2 gives "改签费2". A null num
                // keeps the plain title.
                if (title.equals("改签费") && num != null) {
                    title = "改签费" + num;
                }
                model.setTitle(title);
                model.setContent(content);
                list.add(model);
            }
        }
        return list;
    }

    private void showAgainDialog(OrderFlightDetailModel orderFlightDetailModel) {
        new CommonAlertDialog().setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否再次预订?")
                .setConfirmStr("再次预订")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        // Rebooking prefills the search with both cities, the gov flag and the old
                        // departure date, one way.
                        Intent intent = new Intent(mContext, BTicketSearchActivity.class);
                        intent.putExtra("depCityName", orderFlightDetailModel.getDepCity());
                        intent.putExtra("arrCityName", orderFlightDetailModel.getArrCity());
                        intent.putExtra("gov", orderFlightDetailModel.isGov());
                        intent.putExtra("depDate", orderFlightDetailModel.getDepDate());
                        intent.putExtra("returnWay", false);
                        mContext.startActivity(intent);
                    }
                }).showDialog(getSupportFragmentManager());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Payment left by onPayInfoSuc opens the pay status screen with its pay way and the flight
        // type when the user comes back.
        if (mPayInfoModel != null) {
            Intent intent = new Intent(this, PayStatusActivity.class);
            intent.putExtra("TYPE", mPayInfoModel.getPayWay());
            intent.putExtra("TRAFFIC", Constans.FLIGHT);
            startActivity(intent);
        }
        // Cleared on every resume, so the status screen opens once per payment.
        mPayInfoModel = null;
    }

    @Override
    public void onPayInfoSuc(PayOrderEntity payOrderEntity) {
        // Stored before the pay-way check. The WX_PAY path also leaves it set, so the next resume
        // opens the status screen.
        mPayInfoModel = payOrderEntity;
        if (payOrderEntity != null) {
            String payWay = payOrderEntity.getPayWay();
            // The pay way must be non-null here. ALI_PAY asks before opening the payment app by
            // URI, and WX_PAY asks the presenter for a token.
            if (payWay.equals("ALI_PAY")) {
                new AlertIOSDialog(mContext)
                        .builder()
                        .setTitle("提示")
                        .setMsg("是否打开支付宝支付？")
                        .setPoBtn("打开", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String url = payOrderEntity.getPayInfo();
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                Uri uri = null;
                                try {
                                    // The pay info is turned into a URI by
                                    // ValueUtils.getAlipayStr; a conversion error is printed and
                                    // the intent is started with whatever uri resulted.
                                    uri = Uri.parse(ValueUtils.getAlipayStr(url));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setData(uri);
                                // If no installed app handles the URI, a toast replaces the
                                // ActivityNotFoundException.
                                try {
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    ToastUtil.showShortToast("未安装支付宝");
                                }
                            }
                        }).setNeBtn("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel clears the payment, so the next resume does not open the status
                        // screen.
                        mPayInfoModel = null;
                    }
                }).show();
            } else if (payWay.equals("WX_PAY")) {
                mPresenter.requestDeToken(payOrderEntity);
            }
        }
    }

    @Override
    public void onDeTokenSuc(String token, PayOrderEntity payOrderEntity) {

    }

    @Override
    public void onChangeFlightInfoSuc(FlightChangeDetailModel flightChangeDetailModel) {

    }

    @Override
    public void onFlightInfoSuccess(FlightModel data, boolean ruleChange) {

    }

    @Override
    public void onInternationFlightInfoSuc(List<InternationFlightModel> data) {
        // An empty response leaves the container empty, since renderFlightCard already cleared it.
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            InternationFlightModel flightModel = data.get(i);
            FlightInfoViewV3 flightInfoView = new FlightInfoViewV3(BOrderDetailFlightActivityV2.this);
            flightInfoView.setInternationInfo(flightModel);
            flightInfoView.setOrderId(String.valueOf(mOrderId));
            flightInfoView.setRefundRuleType(2);
            flightInfoView.setIsBusiness(true);
            ll_flight_info.addView(flightInfoView);
            // n segments get n-1 connection views, one between each segment and the next.
            if (i != data.size() - 1) {
                InternationFlightModel flightModelNext = data.get(i + 1);
                View connectFlightInfoView = getConnectFlightInfoView(flightModel, flightModelNext);
                ll_flight_info.addView(connectFlightInfoView);
            }
        }
    }

    private View getConnectFlightInfoView(InternationFlightModel flightModel, InternationFlightModel flightModelNext) {
        View connectFlightInfoView = getLayoutInflater().inflate(R.layout.view_internation_connect_info, null);
        TextView tv_city = connectFlightInfoView.findViewById(R.id.tv_city);
        TextView tv_time = connectFlightInfoView.findViewById(R.id.tv_time);
        TextView tv_build = connectFlightInfoView.findViewById(R.id.tv_build);
        TextView tv_next_day = connectFlightInfoView.findViewById(R.id.tv_next_day);

        String cityStr = "";
        // Cities are joined with commas by prefixing each and dropping the first comma, so
        // ["A","B"] becomes "A,B".
        if (CollectionUtils.isNotEmpty(flightModel.getConnectCityList())) {
            for (String city : flightModel.getConnectCityList()) {
                cityStr += "," + city;
            }
            cityStr = cityStr.replaceFirst(",", "");
        }
        tv_city.setText(cityStr);
        String arrDateTime = flightModel.getArrDate() + " " + flightModel.getArrTime();
        String depDateTime = flightModelNext.getDepDate() + " " + flightModelNext.getDepTime();
        // Both date-times are built as "yyyy-MM-dd HH:mm". A parse failure is printed and leaves
        // the stay time blank.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date arrDate = sdf.parse(arrDateTime);
            Date depDate = sdf.parse(depDateTime);
            // The absolute gap in minutes between this arrival and the next departure. Arriving
            // 10:30 and leaving 13:15 gives 165 minutes, which DateUtils turns into hours for
            // display.
            long offset = Math.abs(DateUtils.getOffsetMinutes(depDate.getTime(), arrDate.getTime()));
            tv_time.setText("停留" + DateUtils.minutesTohours(offset));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String arrStr = flightModel.getArrAirportName() + (TextUtils.isEmpty(flightModel.getArrTerm()) ? "" : flightModel.getArrTerm());
        String nextStr = flightModelNext.getDepAirportName() + (TextUtils.isEmpty(flightModelNext.getDepTerm()) ? "" : flightModelNext.getDepTerm());
        // The building notice shows when the arrival airport-plus-terminal text differs from the
        // next departure's.
        if (!TextUtils.equals(arrStr, nextStr)) {
            tv_build.setVisibility(View.VISIBLE);
        }
        // The next-day notice shows when the two segments' departure dates differ.
        if (!TextUtils.equals(flightModel.getDepDate(), flightModelNext.getDepDate())) {
            tv_next_day.setVisibility(View.VISIBLE);
        }
        return connectFlightInfoView;
    }

    @Override
    public void onPassengerSuccess(List<PassengersModel> data) {
        // Fills the rows only when none are shown yet, so passengers from the order detail are not
        // replaced by this list.
        if (CollectionUtils.isNotEmpty(data) && mPassengerList.isEmpty()) {
            mPassengerList.addAll(data);
            mPassengerAdapter.setNewData(data);
        }
    }

    @Override
    public void onInsuranceSuccess(List<InstancesOrderEntity> instancesOrderList) {
        if (CollectionUtils.isNotEmpty(instancesOrderList)) {
            // A non-empty list is kept as given, reveals the insurance block and makes the row
            // tappable.
            mInstancesList = instancesOrderList;
            ll_insurance_bg.setVisibility(View.VISIBLE);
            ll_insurance.setClickable(true);
        } else {
            // An empty or null response resets to an empty list, and the row stops taking taps.
            mInstancesList = new ArrayList<>();
            ll_insurance.setClickable(false);
        }
    }

    @Override
    public void cancelOrderSuc(String msg) {
        ToastUtil.showShortToast("订单取消成功");
        // After cancelling, the screen returns to the order list instead of reloading this detail.
        toOrderPage();
    }

    @Override
    public void deleteOrderSuc(String msg) {
        // Shows the server's message, then returns to the order list.
        ToastUtil.showShortToast(msg);
        toOrderPage();
    }

    @Override
    public void onRemindAuditSuc() {
        ToastUtil.showShortToast("已催办");
    }

    private void toOrderPage() {
        // Opens the main business screen with TYPE 100 and POSITION 1, then closes this detail.
        Intent intent = new Intent(this, MainBusinessActivity.class);
        intent.putExtra("TYPE", 100);
        intent.putExtra("POSITION", 1);
        startActivity(intent);
        finish();
    }
}
