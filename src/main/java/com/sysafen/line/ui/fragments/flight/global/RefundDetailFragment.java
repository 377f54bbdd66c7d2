/*
 * Shows the refund progress of one flight order, built from two serialized arguments: the order
 * detail and its refund record. onCreate stores them in fields that the display and click handlers
 * read. initView fills the passenger list, the contact line, the refund reason and a four-step
 * progress indicator, then hands off to setRefundInfo. setRefundInfo totals the refund entries by
 * type, fills the flight, insurance and price-difference cards and the route line, adds an
 * estimated completion time for refund types 2 to 4, and picks a notice text by refund type.
 * Clicks toggle the step indicators, open a fee breakdown dialog or a flight detail dialog, or
 * start the activity that re-submits refund files. The order-detail contract callbacks do nothing
 * here.
 */
package com.sysafen.line.ui.fragments.flight.global;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.sysafen.line.contracts.order.OrderDetailContract;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.ConnectFlightBooking;
import com.sysafen.line.model.flight.FeeItemModel;
import com.sysafen.line.model.flight.FundDetailDtoV3;
import com.sysafen.line.model.flight.OrderListFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.order.OrderFlightPresenter;
import com.sysafen.line.ui.activitys.flight.global.ApplyRefundFlightActivityFileV2;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.views.flight.VerticalStepIndicator;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RefundDetailFragment extends BaseMvpFragment<OrderFlightPresenter> implements OrderDetailContract.View {
    /**
     * Bundle keys shared by newInstance, which writes both values, and onCreate, which reads them
     * back. ARG_ORDER holds the order detail and ARG_REFUND the refund record.
     */
    private static final String ARG_ORDER = "orderDetail";
    //退款单
    private static final String ARG_REFUND = "refundDetail";

    /**
     * Lists the passengers of the refund record, or of the order when the refund record has none;
     * it is filled once in initView.
     */
    @BindView(R.id.rv_passenger)
    RecyclerView rv_passenger;

    @BindView(R.id.tv_flight)
    TextView tv_flight;

    @BindView(R.id.tv_contact_phone)
    TextView tv_contact_phone;

    @BindView(R.id.tv_reason)
    TextView tv_reason;

    /**
     * Main four-step progress indicator for the flight refund. initView sets its step count and
     * current step, setRefundInfo replaces its step labels with timed ones, and setFlightExpand
     * hides or shows it.
     */
    @BindView(R.id.stepIndicator)
    VerticalStepIndicator stepIndicator;

    /**
     * Made visible only in initView's in-progress branch and hidden again by setRefundInfo for
     * refund type 1; a click starts the activity that re-submits refund files.
     */
    @BindView(R.id.btn_reload)
    Button btn_reload;

    // 航班
    // 是否展开航班
    private boolean isFlightExpand = true;
    // 航班展开状态box
    @BindView(R.id.ll_flight_info)
    LinearLayout ll_flight_info;
    // 航班展开状态按钮
    @BindView(R.id.tv_flight_expand)
    TextView tv_flight_expand;
    // 航班展开状态图标
    @BindView(R.id.iv_flight_expand)
    ImageView iv_flight_expand;
    // 航班退款状态
    @BindView(R.id.tv_flight_refund_status)
    TextView tv_flight_refund_status;
    // 航班Box
    @BindView(R.id.ll_flight)
    LinearLayout ll_flight;

    // 是否展开保险
    private boolean isInsuranceExpand = false;
    // 退款信息box
    @BindView(R.id.ll_refund_info)
    LinearLayout ll_refund_info;
    // RelativeLayout box
    @BindView(R.id.rl_refund_info)
    RelativeLayout rl_refund_info;
    /**
     * Insurance refund card; setRefundInfo makes it visible only when the insurance refund entries
     * add up to more than zero.
     */
    @BindView(R.id.ll_insurance_info)
    LinearLayout ll_insurance_info;
    // 保险退款状态按钮
    @BindView(R.id.tv_insurance_expand)
    TextView tv_insurance_expand;
    // 保险退款状态图标
    @BindView(R.id.iv_insurance_expand)
    ImageView iv_insurance_expand;
    // 退保险退款状态
    @BindView(R.id.tv_insurance_refund_status)
    TextView tv_insurance_refund_status;
    /**
     * Insurance progress indicator, filled by setRefundInfo and toggled by setInsuranceExpand.
     */
    @BindView(R.id.stepIndicator_insurance)
    VerticalStepIndicator stepIndicator_insurance;

    // 是否展开差价
    private boolean isPRICE_SPREADExpand = false;
    /**
     * Price-difference refund card; it is made visible only when the REFUND_PRICE_SPREAD entries
     * add up to more than zero.
     */
    @BindView(R.id.ll_PRICE_SPREAD_info)
    LinearLayout ll_PRICE_SPREAD_info;

    // 差价退款状态按钮
    @BindView(R.id.tv_PRICE_SPREAD_expand)
    TextView tv_PRICE_SPREAD_expand;

    // 差价退款状态图标
    @BindView(R.id.iv_PRICE_SPREAD_expand)
    ImageView iv_PRICE_SPREAD_expand;

    // 差价退款状态
    @BindView(R.id.tv_PRICE_SPREAD_refund_status)
    TextView tv_PRICE_SPREAD_refund_status;
    /**
     * Price-difference progress indicator, filled by setRefundInfo and toggled by
     * setPRICE_SPREADExpand.
     */
    @BindView(R.id.stepIndicator_PRICE_SPREAD)
    VerticalStepIndicator stepIndicator_PRICE_SPREAD;

    // 退款金额
    @BindView(R.id.tv_order_amount)
    TextView tv_order_amount;

    // 保险退款金额
    @BindView(R.id.tv_insurance_amount)
    TextView tv_insurance_amount;

    // 差价退款金额
    @BindView(R.id.tv_PRICE_SPREAD_amount)
    TextView tv_PRICE_SPREAD_amount;

    // 退款提示
    @BindView(R.id.tv_refund_tips)
    TextView tv_refund_tips;
    // 国际取消提示
    @BindView(R.id.tv_global_cancel_tips)
    TextView tv_global_cancel_tips;
    // 金额
    @BindView(R.id.tv_price)
    TextView tv_price;
    // 金额小标题
    @BindView(R.id.tv_price_hint)
    TextView tv_price_hint;
    /**
     * Currency sign next to tv_price; this class makes it visible only when the summed refund
     * amount is above zero.
     */
    @BindView(R.id.tv_rmb)
    TextView tv_rmb;
    /**
     * Status headline; it is set only in initView's finished branch, for refunded or cancelled
     * orders.
     */
    @BindView(R.id.tv_status)
    TextView tv_status;
    /**
     * A click here opens the fee breakdown dialog built by showFeeIemDialog.
     */
    @BindView(R.id.tv_refund_item)
    TextView tv_refund_item;

    // 预计退款完成时间
    @BindView(R.id.tv_refund_time)
    TextView tv_refund_time;

    /**
     * Order detail read from the arguments in onCreate. Its status, id, sub-orders and fee items
     * drive the status branch, the reload intent and both dialogs, so those paths need it to be
     * non-null.
     */
    private OrderFlightDetailModel originFlight;

    /**
     * Refund record read from the arguments in onCreate. It supplies passengers, contact, reason,
     * refund entries, refund type and way. initView may replace its passenger list with the
     * order's.
     */
    private FundDetailDtoV3 fundDetailDtoV3;

    /**
     * Each dialog field gets a new instance on every click, so it refers only to the most recently
     * shown dialog.
     */
    private CommonCustomViewDialogV2 mFeeItemDialog;
    private CommonCustomViewDialogV2 mFlightInfoDialog;

    /**
     * Raw-typed adapter for rv_passenger; it holds PassengersModel items.
     */
    private BaseQuickAdapter mAdapter;

    /**
     * Builds the rows of the fee breakdown dialog from the order's fee items. Each item with a
     * non-zero price becomes one row, titled with the item name and showing the unit price times
     * the number of passengers in the refund record. It reads fundDetailDtoV3, so that field must
     * be set. After initView the passenger count reflects the order's passengers when the refund
     * record had none.
     */
    private List<CustomModel> getFeeList(OrderFlightDetailModel orderFlightDetailModel) {
        // 乘机人数量
        int peopleCount = CollectionUtils.isNotEmpty(fundDetailDtoV3.getPassengersList()) ? fundDetailDtoV3.getPassengersList().size() : 0;
        List<CustomModel> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(orderFlightDetailModel.getFeeItems())) {
            int index = 1;
            for (FeeItemModel item : orderFlightDetailModel.getFeeItems()) {
                // Zero-priced items are left out entirely, so an order whose fee items are all
                // zero yields an empty list.
                if (item.getItemPrice() == 0) {
                    continue;
                }
                CustomModel model = new CustomModel();
                String title = item.getItemName();
                // The cast drops any fraction before formatting, so a price of 99.9 is shown as
                // 99. With two passengers the content reads the formatted 99, a tab, x, a tab and
                // 2.
                String content = StringUtils.formatRMBSymbol((int) item.getItemPrice()) + "\tx\t" + peopleCount;
                // While the order still waits for confirmation, every row shows the pending text
                // instead of a price, but the row itself is kept.
                if (TextUtils.equals(orderFlightDetailModel.getOrderStatus(), ConstantFlight.OrderStatus.WAIT_CONFIRM.name())) {
                    content = "费用待确认";
                }
                // Repeated change-fee items get a running number so their titles stay distinct.
                // Two such items become the name followed by 1 and the name followed by 2, while
                // other titles keep their plain name.
                if (title.equals("改签费")) {
                    title = title + index;
                    index++;
                }
                model.setTitle(title);
                model.setContent(content);
                list.add(model);
            }
        }
        return list;
    }

    /**
     * Sets up the passenger list and the status part of the page from the two argument objects,
     * then calls setRefundInfo for amounts, times and notices. When the refund record is null,
     * everything except the adapter setup and the final call is skipped.
     */
    private void initView(OrderFlightDetailModel orderDetailModel, FundDetailDtoV3 fundDetailDtoV3) {
        rv_passenger.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row shows one passenger name in bold with the selection checkbox hidden, so the
        // list is read-only here.
        mAdapter = new BaseQuickAdapter<PassengersModel, BaseViewHolder>(R.layout.item_apply_refund_flight_passenger_v2) {
            @Override
            public void convert(BaseViewHolder helper, PassengersModel item) {
                boolean isZh;
                // Missing name parts become empty strings, so a passenger with only a last name
                // gets the last name followed by a slash.
                String cnName = TextUtils.isEmpty(item.getName()) ? "" : item.getName();
                String name = (TextUtils.isEmpty(item.getLastName()) ? "" : item.getLastName()) + "/" + (TextUtils.isEmpty(item.getFirstName()) ? "" : item.getFirstName());
                // For the ID card document type, the Chinese name replaces the surname/given-name
                // form.
                isZh = TextUtils.equals(item.getIdcType(), "IDCARD");
                if (isZh) {
                    name = cnName;
                }
                // 姓/名为空时使用姓名
                name = !TextUtils.isEmpty(name.trim()) ? name : cnName;
                TextView tv_name = helper.getView(R.id.tv_name);
                tv_name.setTypeface(null, Typeface.BOLD);

                CheckBox checkBox = helper.getView(R.id.cb_passenger);
                checkBox.setVisibility(View.GONE);
                tv_name.setText(name);
            }
        };
        // The adapter shows this view when the passenger list is empty or null.
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_passenger.setAdapter(mAdapter);

        if (fundDetailDtoV3 != null) {
            // When the refund record has no passengers, the order's passenger list is stored into
            // the refund record itself. This also changes the passenger count that getFeeList
            // reads later.
            if (fundDetailDtoV3.getPassengersList() == null || fundDetailDtoV3.getPassengersList().size() == 0) {
                fundDetailDtoV3.setPassengersList(orderDetailModel.getPassengerList());
            }
            mAdapter.setNewData(fundDetailDtoV3.getPassengersList());

            tv_contact_phone.setText(fundDetailDtoV3.getContactName() + " " + fundDetailDtoV3.getContactPhone());
            tv_reason.setText(fundDetailDtoV3.getRefundReason());

            // Four steps in both branches below: submitted, accepted for review, reviewed and
            // refunding, refunded to the original payment channel.
            stepIndicator.setTotalSteps(4);
            // Any status other than refunded or cancelled counts as in progress: step 2 of 4, the
            // processing label, and the refund info and reload button shown. getOrderStatus must
            // not be null here, since equals is called on it.
            if (!orderDetailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_REFUND.name())
                    && !orderDetailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CANCEL.name())) {
                stepIndicator.setCurrentStep(2);
                tv_flight_refund_status.setText("处理中");
                tv_global_cancel_tips.setVisibility(View.GONE);
                ll_refund_info.setVisibility(View.VISIBLE);
                btn_reload.setVisibility(View.VISIBLE);
            } else {
                // A refunded or cancelled order jumps to the last step. It relabels the price as
                // the amount already refunded and hides the refund info box and the reload button.
                stepIndicator.setCurrentStep(4);
                tv_flight_refund_status.setText("退款完成");
                tv_price_hint.setText("已退金额");
                tv_status.setText("退款已完成");
                tv_global_cancel_tips.setVisibility(View.VISIBLE);
                ll_refund_info.setVisibility(View.GONE);
                btn_reload.setVisibility(View.GONE);
            }
            // A cancelled order gets a fixed reason saying the seat booking failed, in place of
            // the refund reason set above.
            if (orderDetailModel.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_CANCEL.name())) {
                tv_reason.setText("订单占座失败自动取消");
            }
            // These labels carry no times. setRefundInfo, called at the end of this method,
            // replaces them with a list that fills the times in.
            List<VerticalStepIndicator.StepData> stepDataList = new ArrayList<>();
            stepDataList.add(new VerticalStepIndicator.StepData("提交退票申请", ""));
            stepDataList.add(new VerticalStepIndicator.StepData("平台受理审核中", ""));
            stepDataList.add(new VerticalStepIndicator.StepData("退票审核完成，操作退款中，请耐心等待", ""));
            stepDataList.add(new VerticalStepIndicator.StepData("退款至原支付渠道", ""));
            stepIndicator.setStepData(stepDataList);
            // Anti-fraud notice for tv_global_cancel_tips. Its first six characters, the heading
            // and its colon, are drawn gray and bold by the two spans below.
            SpannableStringBuilder builder = new SpannableStringBuilder(
                    "防诈骗提醒：凡以航班变动，取消为由主动提供经济赔偿或要求下载其他APP、汇款改签等行为的都可能是诈骗，请联系人工客服核实或咨询航空公司。");
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_gray)),
                    0, 6,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD),
                    0, 6,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_global_cancel_tips.setText(builder);

        }
        // Runs even when the refund record is null, in which case setRefundInfo returns at once.
        setRefundInfo();
    }

    /**
     * Creates the fragment with both objects stored as Serializable arguments, which onCreate
     * reads back. Passing null for either leaves that field null after onCreate.
     */
    public static RefundDetailFragment newInstance(OrderFlightDetailModel orderDetail, FundDetailDtoV3 fundDetailDtoV3) {
        RefundDetailFragment fragment = new RefundDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_REFUND, fundDetailDtoV3);
        bundle.putSerializable(ARG_ORDER, orderDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Toggles the main progress indicator. The flag records whether the section is expanded and is
     * read before it flips. It starts true, so the first click hides the indicator, sets the flag
     * to false and shows the expand label with a down arrow; the next click reverses all three.
     */
    private void setFlightExpand() {
        stepIndicator.setVisibility(isFlightExpand ? View.GONE : View.VISIBLE);
        isFlightExpand = !isFlightExpand;

        tv_flight_expand.setText(isFlightExpand ? "收起" : "展开");
        iv_flight_expand.setBackgroundResource(isFlightExpand ? R.drawable.icon_arrow_up_gray_v2 : R.drawable.icon_arrow_down);
    }

    /**
     * Same toggle for the insurance indicator, but this flag starts false. The first click
     * therefore shows the indicator and switches the label to collapse details with an up arrow.
     */
    private void setInsuranceExpand() {
        stepIndicator_insurance.setVisibility(isInsuranceExpand ? View.GONE : View.VISIBLE);
        isInsuranceExpand = !isInsuranceExpand;

        tv_insurance_expand.setText(isInsuranceExpand ? "收起详情" : "展开详情");
        iv_insurance_expand.setBackgroundResource(isInsuranceExpand ? R.drawable.icon_arrow_up_gray_v2 : R.drawable.icon_arrow_down);
    }

    /**
     * Same toggle for the price-difference indicator; its flag also starts false, so the first
     * click shows it.
     */
    private void setPRICE_SPREADExpand() {
        stepIndicator_PRICE_SPREAD.setVisibility(isPRICE_SPREADExpand ? View.GONE : View.VISIBLE);
        isPRICE_SPREADExpand = !isPRICE_SPREADExpand;

        tv_PRICE_SPREAD_expand.setText(isPRICE_SPREADExpand ? "收起详情" : "展开详情");
        iv_PRICE_SPREAD_expand.setBackgroundResource(isPRICE_SPREADExpand ? R.drawable.icon_arrow_up_gray_v2 : R.drawable.icon_arrow_down);
    }

    @Override
    public int setContentViewResId() {
        // Layout that holds every view bound by the BindView fields above.
        return R.layout.activity_apply_refund_global_flight_detail_content_v2;
    }

    @Override
    public OrderFlightPresenter bindPresenter() {
        // Presenter for the order-detail contract; this fragment leaves the contract's callbacks
        // empty.
        return new OrderFlightPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments both fields stay null. initView then skips the refund part, and the
        // click handlers that read originFlight need it set, so the fragment should come from
        // newInstance.
        if (getArguments() != null) {
            fundDetailDtoV3 = (FundDetailDtoV3) getArguments().getSerializable(ARG_REFUND);
            originFlight = (OrderFlightDetailModel) getArguments().getSerializable(ARG_ORDER);
        }
    }

    @Override
    public boolean isRealVisible() {
        // Returns false unconditionally to the base fragment.
        return false;
    }

    @Override
    public void initView() {
        // Bridges the base class's no-argument hook to the two-argument setup, using the fields
        // that onCreate filled.
        initView(originFlight, fundDetailDtoV3);
    }

    @Override
    public void initListener() {
        // The base listeners are set first. The views below share one listener, and
        // onClickListener switches on these same view ids.
        super.initListener();
        tv_flight_expand.setOnClickListener(mCustomClickListener);
        tv_insurance_expand.setOnClickListener(mCustomClickListener);
        tv_PRICE_SPREAD_expand.setOnClickListener(mCustomClickListener);
        btn_reload.setOnClickListener(mCustomClickListener);
        tv_refund_item.setOnClickListener(mCustomClickListener);
        ll_flight.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void onClickListener(View v) {
        // Dispatches by view id; ids not listed fall through to the empty default.
        switch (v.getId()) {
            case R.id.tv_flight_expand:
                setFlightExpand();
                break;
            case R.id.ll_flight:
                // With sub-orders, the first is shown as the outbound trip and the second, if
                // present, as the return; any further sub-orders are ignored. Without sub-orders
                // the whole order is the outbound trip and no return card is filled.
                if (originFlight.getSubList() != null && !originFlight.getSubList().isEmpty()) {
                    showFightInfoDialog(originFlight.getSubList().get(0),
                            originFlight.getSubList().size() > 1 ? originFlight.getSubList().get(1) : null);
                } else {
                    showFightInfoDialog(originFlight, null);
                }
                break;
            case R.id.tv_insurance_expand:
                setInsuranceExpand();
                break;
            case R.id.tv_PRICE_SPREAD_expand:
                setPRICE_SPREADExpand();
                break;
            case R.id.btn_reload:
                // Opens the re-upload screen, passing the order id plus the refund order id,
                // refund way, refund type and existing file list from the refund record.
                Intent intent = new Intent(getActivity(),

                        ApplyRefundFlightActivityFileV2.class);
                Bundle bundle = new Bundle();
                // The target activity receives uploadType fixed at 2 from this screen.
                bundle.putInt("uploadType", 2);
                bundle.putString("orderId", originFlight.getId());
                bundle.putInt("wayType", fundDetailDtoV3.getRefundWay());
                // 退票形式
                bundle.putInt("reasonType", fundDetailDtoV3.getRefundType());
                bundle.putString("refundOrderId", fundDetailDtoV3.getRefundOrderId());
                // The cast succeeds only if the list implementation is Serializable; otherwise it
                // throws ClassCastException before the activity starts. A null list passes the
                // cast.
                bundle.putSerializable("fileList", (Serializable) fundDetailDtoV3.getFileList());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_refund_item:
                // Passes the field itself; the dialog also reads originFlight for the fee rows and
                // the change-order check.
                showFeeIemDialog(fundDetailDtoV3);
                break;
            default:
                break;
        }
    }

    /**
     * Totals the refund entries of the refund record. It fills the amounts, the timed steps of up
     * to three progress indicators, the route line, the estimated completion time and the notice
     * text chosen by refund type. It is called once at the end of initView and returns at once
     * when the refund record is null.
     */
    private void setRefundInfo() {
        if (fundDetailDtoV3 == null) {
            return;
        }
        // Each total starts at zero, so an empty or missing entry list leaves every amount at zero
        // and neither the insurance nor the price-difference card is touched.
        BigDecimal totalRefundFee = new BigDecimal(0);
        BigDecimal totalRefundAmount = new BigDecimal(0);
        BigDecimal totalOrderRefundAmount = new BigDecimal(0);
        BigDecimal totalInsureRefundAmount = new BigDecimal(0);
        BigDecimal totalPRICE_SPREADRefundAmount = new BigDecimal(0);
        BigDecimal totalFREIGHTRefundAmount = new BigDecimal(0);
        BigDecimal totalServiceChargeAmount = new BigDecimal(0);
        // An empty time means the last step of the matching indicator shows no timestamp.
        String orderRefundTime = "";
        String insureRefundTime = "";
        String PRICE_SPREADRefundTime = "";

        if (fundDetailDtoV3 != null && fundDetailDtoV3.getFundList() != null && fundDetailDtoV3.getFundList().size() > 0) {

            // Every entry adds to the overall total. Entries with a known refund type also add to
            // their type's total, and their create time overwrites that type's time, so the last
            // matching entry's time wins. Example: a flight entry of 100 and an insurance entry of
            // 30 give an overall total of 130, a flight total of 100 and an insurance total of 30.
            for (int k = 0; k < fundDetailDtoV3.getFundList().size(); k++) {
                // BigDecimal.add throws NullPointerException on a null argument, so each entry
                // needs a non-null refund fee and refund amount.
                totalRefundFee = totalRefundFee.add(fundDetailDtoV3.getFundList().get(k).getRefundFee());
                totalRefundAmount = totalRefundAmount.add(fundDetailDtoV3.getFundList().get(k).getRefundAmount());
                if (fundDetailDtoV3.getFundList().get(k).getRefundType() != null &&
                        fundDetailDtoV3.getFundList().get(k).getRefundType().equals("REFUND_FLIGHT_ORDER")) {
                    totalOrderRefundAmount = totalOrderRefundAmount.add(fundDetailDtoV3.getFundList().get(k).getRefundAmount());
                    orderRefundTime = fundDetailDtoV3.getFundList().get(k).getCreateTime();
                } else if (fundDetailDtoV3.getFundList().get(k).getRefundType() != null &&
                        fundDetailDtoV3.getFundList().get(k).getRefundType().equals("REFUND_INSURANCE")) {
                    totalInsureRefundAmount = totalInsureRefundAmount.add(fundDetailDtoV3.getFundList().get(k).getRefundAmount());
                    insureRefundTime = fundDetailDtoV3.getFundList().get(k).getCreateTime();
                } else if (fundDetailDtoV3.getFundList().get(k).getRefundType() != null &&
                        fundDetailDtoV3.getFundList().get(k).getRefundType().equals("REFUND_PRICE_SPREAD")) {
                    totalPRICE_SPREADRefundAmount = totalPRICE_SPREADRefundAmount.add(fundDetailDtoV3.getFundList().get(k).getRefundAmount());
                    PRICE_SPREADRefundTime = fundDetailDtoV3.getFundList().get(k).getCreateTime();
                } else if (fundDetailDtoV3.getFundList().get(k).getRefundType() != null &&
                        fundDetailDtoV3.getFundList().get(k).getRefundType().equals("REFUND_FREIGHT")) {
                    totalFREIGHTRefundAmount = totalFREIGHTRefundAmount.add(fundDetailDtoV3.getFundList().get(k).getRefundAmount());
                    fundDetailDtoV3.getFundList().get(k).getCreateTime();
                } else if (fundDetailDtoV3.getFundList().get(k).getRefundType() != null &&
                        fundDetailDtoV3.getFundList().get(k).getRefundType().equals("REFUND_SERVICE_CHARGE")) {
                    totalServiceChargeAmount = totalServiceChargeAmount.add(fundDetailDtoV3.getFundList().get(k).getRefundAmount());
                    fundDetailDtoV3.getFundList().get(k).getCreateTime();
                }
            }
        }

        // Totals are compared through doubleValue. A total of exactly zero, or a negative one,
        // leaves tv_price and the currency sign as the layout set them.
        if (totalRefundAmount.doubleValue() > 0.00) {
            tv_rmb.setVisibility(View.VISIBLE);
            // String.valueOf keeps the BigDecimal's scale, so 130.00 is shown with both decimals,
            // unlike the whole-number amounts formatted below.
            tv_price.setText(String.valueOf(totalRefundAmount));
        }

        if (totalOrderRefundAmount.doubleValue() > 0.00) {
            // intValue drops the fraction, so a flight total of 120.50 is formatted as 120.
            tv_order_amount.setText(StringUtils.formatRMBSymbol(totalOrderRefundAmount.intValue()));
        }


        // The record's update time labels both the submission step and the acceptance step.
        String refundApplyTime = "";
        if (fundDetailDtoV3 != null) {
            refundApplyTime = fundDetailDtoV3.getUpdateTime();
        }
        String refundAuditTime = "";
        // The third step gets the record's create time only once the order is refunded; until then
        // that step has no time. When the record has a create time, originFlight and its status
        // must be non-null here.
        if (fundDetailDtoV3 != null && fundDetailDtoV3.getCreateTime() != null &&
                originFlight.getOrderStatus().equals(ConstantFlight.OrderStatus.HAS_REFUND.name())) {
            refundAuditTime = fundDetailDtoV3.getCreateTime();
        }

        // Replaces the untimed labels that initView gave the main indicator. This method does not
        // change the current step set in initView.
        List<VerticalStepIndicator.StepData> stepDataList = new ArrayList<>();
        stepDataList.add(new VerticalStepIndicator.StepData("提交退票申请", refundApplyTime));
        stepDataList.add(new VerticalStepIndicator.StepData("平台受理审核中", refundApplyTime));
        stepDataList.add(new VerticalStepIndicator.StepData("退票审核完成，操作退款中，请耐心等待", refundAuditTime));
        // With no flight-order entry the last step shows no time. Otherwise the time is wrapped as
        // an expected arrival time, noted as subject to the actual time.
        if (orderRefundTime.isEmpty()) {
            stepDataList.add(new VerticalStepIndicator.StepData("退款至原支付渠道", orderRefundTime));
        } else {
            stepDataList.add(new VerticalStepIndicator.StepData("退款至原支付渠道", "预计到账时间" + orderRefundTime + "(以实际时间为准)"));
        }
        stepIndicator.setStepData(stepDataList);

        // The insurance card is marked complete at step 4 of 4 whenever any insurance amount was
        // refunded, whatever the order status. It reuses the apply and audit times of the main
        // indicator.
        if (totalInsureRefundAmount.doubleValue() > 0.00) {
            ll_insurance_info.setVisibility(View.VISIBLE);

            stepIndicator_insurance.setTotalSteps(4);
            stepIndicator_insurance.setCurrentStep(4);
            tv_insurance_refund_status.setText("退款完成");
            tv_insurance_amount.setText(StringUtils.formatRMBSymbol(totalInsureRefundAmount.intValue()));
            List<VerticalStepIndicator.StepData> insureStepDataList = new ArrayList<>();
            insureStepDataList.add(new VerticalStepIndicator.StepData("提交退票申请", refundApplyTime));
            insureStepDataList.add(new VerticalStepIndicator.StepData("平台受理审核中", refundApplyTime));
            insureStepDataList.add(new VerticalStepIndicator.StepData("退票审核完成，操作退款中，请耐心等待", refundAuditTime));
            if (insureRefundTime.isEmpty()) {
                insureStepDataList.add(new VerticalStepIndicator.StepData("退款至原支付渠道", insureRefundTime));
            } else {
                insureStepDataList.add(new VerticalStepIndicator.StepData("退款至原支付渠道", "预计到账时间" + insureRefundTime + "(以实际时间为准)"));
            }
            stepIndicator_insurance.setStepData(insureStepDataList);
        }


        // The price-difference card follows the same pattern as the insurance card, with its own
        // total and time.
        if (totalPRICE_SPREADRefundAmount.doubleValue() > 0.00) {
            ll_PRICE_SPREAD_info.setVisibility(View.VISIBLE);

            stepIndicator_PRICE_SPREAD.setTotalSteps(4);
            stepIndicator_PRICE_SPREAD.setCurrentStep(4);
            tv_PRICE_SPREAD_refund_status.setText("退款完成");
            tv_PRICE_SPREAD_amount.setText(StringUtils.formatRMBSymbol(totalPRICE_SPREADRefundAmount.intValue()));
            // This name repeats the insurance block's, but the list is local to this block and
            // feeds only the price-difference indicator.
            List<VerticalStepIndicator.StepData> insureStepDataList = new ArrayList<>();
            insureStepDataList.add(new VerticalStepIndicator.StepData("提交退票申请", refundApplyTime));
            insureStepDataList.add(new VerticalStepIndicator.StepData("平台受理审核中", refundApplyTime));
            insureStepDataList.add(new VerticalStepIndicator.StepData("退票审核完成，操作退款中，请耐心等待", refundAuditTime));
            if (PRICE_SPREADRefundTime.isEmpty()) {
                insureStepDataList.add(new VerticalStepIndicator.StepData("退款至原支付渠道", PRICE_SPREADRefundTime));
            } else {
                insureStepDataList.add(new VerticalStepIndicator.StepData("退款至原支付渠道", "预计到账时间" + PRICE_SPREADRefundTime + "(以实际时间为准)"));
            }
            stepIndicator_PRICE_SPREAD.setStepData(insureStepDataList);
        }

        tv_reason.setText(fundDetailDtoV3.getRefundReason());

        // Each route is the departure and arrival city joined by an arrow, and several orders are
        // joined by the list separator; two orders give A⇀B、C⇀D.
        String flightInfos = "";
        if (fundDetailDtoV3.getOrderList() != null) {
            flightInfos = fundDetailDtoV3.getOrderList().stream()
                    .map(item -> {
                        return item.getDepCity() + "⇀" + item.getArrCity();
                    })
                    .collect(java.util.stream.Collectors.joining("、"));
        }
        // Connecting-flight routes use the city-name getters and are appended straight after the
        // order routes.
        if (fundDetailDtoV3.getConnectList() != null) {
            flightInfos = flightInfos + fundDetailDtoV3.getConnectList().stream()
                    .map(item -> {
                        return item.getDepCityName() + "⇀" + item.getArrCityName();
                    })
                    .collect(java.util.stream.Collectors.joining("、"));
        }
        tv_flight.setText(flightInfos);


        // Estimates the latest completion time from the update time, which must have the form
        // year-month-day hours:minutes.
        if (fundDetailDtoV3 != null && fundDetailDtoV3.getUpdateTime() != null) {
            Calendar calendar = Calendar.getInstance();
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // On a parse failure the stack trace is printed and the calendar keeps the current
            // time, so the estimate counts from now.
            try {
                calendar.setTime(df.parse(fundDetailDtoV3.getUpdateTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Refund types 2, 3 and 4 add 3, 7 and 10 days. For example, an update at 09:30 with
            // type 3 yields 09:30 seven days later, written in the long date format. Other types
            // leave tv_refund_time untouched.
            if (fundDetailDtoV3.getRefundType() != null && 2 == fundDetailDtoV3.getRefundType()) {
                calendar.add(Calendar.DAY_OF_YEAR, 3);
                SimpleDateFormat ds = new SimpleDateFormat("yyyy年MM月dd日 HH时:mm分");
                String refundDate = ds.format(calendar.getTime());
                tv_refund_time.setText("审核通过预计最晚" + refundDate + "前退款完成。");

            } else if (fundDetailDtoV3.getRefundType() != null && 3 == fundDetailDtoV3.getRefundType()) {
                calendar.add(Calendar.DAY_OF_YEAR, 7);
                SimpleDateFormat ds = new SimpleDateFormat("yyyy年MM月dd日 HH时:mm分");
                String refundDate = ds.format(calendar.getTime());
                tv_refund_time.setText("审核通过预计最晚" + refundDate + "前退款完成。");

            } else if (fundDetailDtoV3.getRefundType() != null && 4 == fundDetailDtoV3.getRefundType()) {
                calendar.add(Calendar.DAY_OF_YEAR, 10);
                SimpleDateFormat ds = new SimpleDateFormat("yyyy年MM月dd日 HH时:mm分");
                String refundDate = ds.format(calendar.getTime());
                tv_refund_time.setText("审核通过预计最晚" + refundDate + "前退款完成。");
            }
        }


        // The refund type picks the notice. Type 1 hides the refund info and the reload button and
        // shows the global cancel notice; types 2 to 4 show the refund info with one of two review
        // notices. A null type changes nothing here.
        if (fundDetailDtoV3.getRefundType() != null && 1 == fundDetailDtoV3.getRefundType()) {

            tv_global_cancel_tips.setVisibility(View.VISIBLE);
            ll_refund_info.setVisibility(View.GONE);
            btn_reload.setVisibility(View.GONE);
        } else if (fundDetailDtoV3.getRefundType() != null && 2 == fundDetailDtoV3.getRefundType()) {
            tv_global_cancel_tips.setVisibility(View.GONE);
            ll_refund_info.setVisibility(View.VISIBLE);

            // The first 13 characters are the opening clause and its comma. The orange span from
            // 13 to 20 therefore covers the next seven characters, the phrase saying the seat will
            // not be cancelled.
            SpannableStringBuilder builder = new SpannableStringBuilder(
                    "客服正在加速核实退款金额，将不会取消机位，若审核不通过将拒绝退票申请，可退金额将电话告知您，请耐心等待。");
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)),
                    13, 20,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_refund_tips.setText(builder);

        } else if (fundDetailDtoV3.getRefundType() != null && 3 == fundDetailDtoV3.getRefundType()) {
            tv_global_cancel_tips.setVisibility(View.GONE);
            ll_refund_info.setVisibility(View.VISIBLE);
            // Same span range; in this text those seven characters say the ticket's seat will be
            // cancelled.
            SpannableStringBuilder builder = new SpannableStringBuilder(
                    "客服正在加速核实退款金额，客票将取消机位无法再使用，中途无法撤销退票申请，若审核不通过将按照航司规则转为自愿原因退票，可退金额将电话告知您，请耐心等待。");
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)),
                    13, 20,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_refund_tips.setText(builder);
        } else if (fundDetailDtoV3.getRefundType() != null && 4 == fundDetailDtoV3.getRefundType()) {
            tv_global_cancel_tips.setVisibility(View.GONE);
            ll_refund_info.setVisibility(View.VISIBLE);
            // Type 4 chooses by refund way: way 1 gets the type-2 notice, and any other way gets
            // the type-3 notice.
            if (1 == fundDetailDtoV3.getRefundWay()) {
                SpannableStringBuilder builder = new SpannableStringBuilder(
                        "客服正在加速核实退款金额，将不会取消机位，若审核不通过将拒绝退票申请，可退金额将电话告知您，请耐心等待。");
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)),
                        13, 20,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_refund_tips.setText(builder);
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder(
                        "客服正在加速核实退款金额，客票将取消机位无法再使用，中途无法撤销退票申请，若审核不通过将按照航司规则转为自愿原因退票，可退金额将电话告知您，请耐心等待。");
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_orange_v2)),
                        13, 20,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_refund_tips.setText(builder);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters this fragment from EventBusUtils when its view is destroyed.
        super.onDestroyView();
        EventBusUtils.UnRegister(this);
    }

    /**
     * Builds and shows the refund breakdown dialog: fee rows from getFeeList, the planned refund
     * amount, the deducted fee and, when present, the insurance and price-difference refunds. The
     * totals are recomputed here from the refund entries, in the same way as in setRefundInfo.
     */
    private void showFeeIemDialog(FundDetailDtoV3 fundDetailDtoV3) {
        View customView = getLayoutInflater().inflate(R.layout.view_refund_detail, null, false);
        Button btn_next = (Button) customView.findViewById(R.id.btn_next);
        TextView tv_plan_amount = (TextView) customView.findViewById(R.id.tv_plan_amount);
        TextView tv_reduce_charge = (TextView) customView.findViewById(R.id.tv_reduce_charge);
        TextView tv_reduce_amount = (TextView) customView.findViewById(R.id.tv_reduce_amount);
        RelativeLayout rl_refund_insurance = (RelativeLayout) customView.findViewById(R.id.rl_refund_insurance);
        RelativeLayout rl_refund_spread = (RelativeLayout) customView.findViewById(R.id.rl_refund_spread);
        TextView tv_reduce_charge_insurance = (TextView) customView.findViewById(R.id.tv_reduce_charge_insurance);
        TextView tv_reduce_charge_spread = (TextView) customView.findViewById(R.id.tv_reduce_charge_spread);
        // The dialog only displays values, so its next button is hidden.
        btn_next.setVisibility(View.GONE);
        RecyclerView rv_fee = (RecyclerView) customView.findViewById(R.id.rv_fee);
        rv_fee.setLayoutManager(new LinearLayoutManager(getActivity()));

        BaseQuickAdapter mFeeAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_custom_v2) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_content, item.getContent());
            }
        };
        // Rows come from the order's fee items, not from the refund entries.
        mFeeAdapter.setNewData(getFeeList(originFlight));
        rv_fee.setAdapter(mFeeAdapter);
        mFeeAdapter.notifyDataSetChanged();

        // An order with a change-order id shows pending text for the planned and deducted amounts.
        // Otherwise type 1 shows both as pending, and any other type shows only the planned amount
        // as pending. The code below may overwrite these texts when refund entries exist.
        if (originFlight.getChangeOrderId() != null && !TextUtils.isEmpty(originFlight.getChangeOrderId())) {
            tv_plan_amount.setText("费用待确认");
            tv_reduce_amount.setText("待确认");
            tv_reduce_amount.setTextColor(getResources().getColor(R.color.color_text));
        } else {
            if (fundDetailDtoV3.getRefundType() != null && 1 == fundDetailDtoV3.getRefundType()) {
                tv_plan_amount.setText("费用待确认");
                tv_reduce_amount.setText("待确认");
            } else {
                tv_plan_amount.setText("待确认");
            }
        }

        // Same accumulation as in setRefundInfo; a null amount in an entry throws
        // NullPointerException from BigDecimal.add.
        BigDecimal totalRefundFee = new BigDecimal(0);
        BigDecimal totalRefundAmount = new BigDecimal(0);
        BigDecimal totalOrderRefundAmount = new BigDecimal(0);
        BigDecimal totalInsureRefundAmount = new BigDecimal(0);
        BigDecimal totalPRICE_SPREADRefundAmount = new BigDecimal(0);
        BigDecimal totalFREIGHTRefundAmount = new BigDecimal(0);
        BigDecimal totalServiceChargeAmount = new BigDecimal(0);

        if (fundDetailDtoV3 != null && fundDetailDtoV3.getFundList() != null && fundDetailDtoV3.getFundList().size() > 0) {

            for (int k = 0; k < fundDetailDtoV3.getFundList().size(); k++) {
                totalRefundFee = totalRefundFee.add(fundDetailDtoV3.getFundList().get(k).getRefundFee());
                totalRefundAmount = totalRefundAmount.add(fundDetailDtoV3.getFundList().get(k).getRefundAmount());
                if (fundDetailDtoV3.getFundList().get(k).getRefundType() != null &&
                        fundDetailDtoV3.getFundList().get(k).getRefundType().equals("REFUND_FLIGHT_ORDER")) {
                    totalOrderRefundAmount = totalOrderRefundAmount.add(fundDetailDtoV3.getFundList().get(k).getRefundAmount());
                } else if (fundDetailDtoV3.getFundList().get(k).getRefundType() != null &&
                        fundDetailDtoV3.getFundList().get(k).getRefundType().equals("REFUND_INSURANCE")) {
                    totalInsureRefundAmount = totalInsureRefundAmount.add(fundDetailDtoV3.getFundList().get(k).getRefundAmount());
                } else if (fundDetailDtoV3.getFundList().get(k).getRefundType() != null &&
                        fundDetailDtoV3.getFundList().get(k).getRefundType().equals("REFUND_PRICE_SPREAD")) {
                    totalPRICE_SPREADRefundAmount = totalPRICE_SPREADRefundAmount.add(fundDetailDtoV3.getFundList().get(k).getRefundAmount());
                } else if (fundDetailDtoV3.getFundList().get(k).getRefundType() != null &&
                        fundDetailDtoV3.getFundList().get(k).getRefundType().equals("REFUND_FREIGHT")) {
                    totalFREIGHTRefundAmount = totalFREIGHTRefundAmount.add(fundDetailDtoV3.getFundList().get(k).getRefundAmount());
                } else if (fundDetailDtoV3.getFundList().get(k).getRefundType() != null &&
                        fundDetailDtoV3.getFundList().get(k).getRefundType().equals("REFUND_SERVICE_CHARGE")) {
                    totalServiceChargeAmount = totalServiceChargeAmount.add(fundDetailDtoV3.getFundList().get(k).getRefundAmount());
                }
            }
            // Shown as a whole number, since intValue turns 130.60 into 130; a zero total keeps
            // the pending text set above.
            if (totalRefundAmount.doubleValue() > 0.00) {
                tv_plan_amount.setText(StringUtils.formatRMBSymbol(totalRefundAmount.intValue()));
            }
            // The insurance and price-difference rows stay as laid out unless their totals are
            // above zero. Those rows use the zero-aware formatter with the double value.
            if (totalInsureRefundAmount.doubleValue() > 0.00) {
                rl_refund_insurance.setVisibility(View.VISIBLE);
                tv_reduce_charge_insurance.setText(StringUtils.formatRMBSymbolZero(totalInsureRefundAmount.doubleValue()));
            }
            if (totalPRICE_SPREADRefundAmount.doubleValue() > 0.00) {
                rl_refund_spread.setVisibility(View.VISIBLE);
                tv_reduce_charge_spread.setText(StringUtils.formatRMBSymbolZero(totalPRICE_SPREADRefundAmount.doubleValue()));
            }
            // With entries, both the deducted amount and the deducted charge show the summed
            // refund fee, replacing any pending text set above. A fee total of zero still goes
            // through the zero-aware formatter.
            tv_reduce_amount.setText(StringUtils.formatRMBSymbolZero(totalRefundFee.doubleValue()));
            tv_reduce_charge.setText(StringUtils.formatRMBSymbolZero(totalRefundFee.doubleValue()));
        } else {
            // Without entries, both fee fields show the pending text.
            tv_reduce_charge.setText("待确认");
            tv_reduce_amount.setText("待确认");
        }


        // A new dialog is created on each click, and it replaces the previous instance held in the
        // field.
        mFeeItemDialog = new CommonCustomViewDialogV2();
        mFeeItemDialog.setTitle("退款明细");
        mFeeItemDialog.setCustomView(customView);

        WeakReference<CommonCustomViewDialogV2> dialogRef = new WeakReference<>(mFeeItemDialog);
        // Shown on the activity's fragment manager, so the fragment must be attached to an
        // activity when the click arrives.
        dialogRef.get().show(getActivity().getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    /**
     * Fills the flight detail dialog for an outbound trip and an optional return trip. Each trip
     * card takes date, weekday, route, times, airports, flight time, airline logo, aircraft,
     * airline, flight number and stops from the trip's model and its booking info. For a trip with
     * connections and at least two segments, the first segment overwrites the main card and the
     * second fills the connection card. getBookingInfo of each model must not be null.
     */
    private void showFightInfoDialog(OrderFlightDetailModel flightModelGo, OrderFlightDetailModel flightModelBack) {
        View customView = getLayoutInflater().inflate(R.layout.view_internation_go_flight_info_v2, null, false);
        View view_connect = customView.findViewById(R.id.view_connect);
        View view_connect_connect = customView.findViewById(R.id.view_connect_connect);

        View view_connect_back = customView.findViewById(R.id.view_connect_back);
        View view_connect_connect_back = customView.findViewById(R.id.view_connect_connect_back);

        TextView tv_flight_info = (TextView) customView.findViewById(R.id.tv_flight_info);
        // The header is the departure date cut from year-month-day to month-day, then the weekday,
        // then the departure and arrival cities joined by a hyphen.
        tv_flight_info.setText(DateUtils.stringToDateFormat(flightModelGo.getDepDate(), "yyyy-MM-dd", "MM-dd") + " "
                + DateUtils.getWeekOfDateStr(flightModelGo.getDepDate()) + " "
                + flightModelGo.getDepCity() + "-" + flightModelGo.getArrCity());

        TextView tv_dep_time = (TextView) customView.findViewById(R.id.tv_dep_time);
        tv_dep_time.setText(flightModelGo.getDepTime());
        TextView tv_arrive_time = (TextView) customView.findViewById(R.id.tv_arrive_time);
        tv_arrive_time.setText(flightModelGo.getArrTime());

        TextView tv_dep_address = (TextView) customView.findViewById(R.id.tv_dep_address);
        tv_dep_address.setText(flightModelGo.getBookingInfo().getDepAirportName());

        TextView tv_arrive_address = (TextView) customView.findViewById(R.id.tv_arrive_address);
        tv_arrive_address.setText(flightModelGo.getBookingInfo().getArrAirportName());


        TextView tv_flight_time = (TextView) customView.findViewById(R.id.tv_flight_time);
        tv_flight_time.setText("飞" + DateUtils.minutesTohours(flightModelGo.getBookingInfo().getFlyTime()));

        ImageView iv_air_plane = (ImageView) customView.findViewById(R.id.iv_air_plane);
        // The airline code goes through AirCodeUtils.specialConversion to a drawable name that
        // Resourceutils looks up. An empty code passes resource id 0, which removes the
        // background.
        String airCode = flightModelGo.getBookingInfo().getAirCode();
        if (!TextUtils.isEmpty(airCode)) {
            iv_air_plane.setBackgroundResource(Resourceutils.getDrawableID(mContext,
                    AirCodeUtils.specialConversion(airCode)));
        } else {
            iv_air_plane.setBackgroundResource(0);
        }
        // The aircraft size is added in parentheses after the plane type only when it is present.
        String sizeCn = "";
        if (!TextUtils.isEmpty(flightModelGo.getBookingInfo().getSizeCn())) {
            sizeCn = "(" + flightModelGo.getBookingInfo().getSizeCn() + ")";
        }
        TextView tv_plane_type = (TextView) customView.findViewById(R.id.tv_plane_type);
        tv_plane_type.setText(flightModelGo.getBookingInfo().getPlaneType() + sizeCn);

        TextView tv_air_plane = (TextView) customView.findViewById(R.id.tv_air_plane);
        tv_air_plane.setText(flightModelGo.getAirName());

        TextView tv_plane_code = (TextView) customView.findViewById(R.id.tv_plane_code);
        tv_plane_code.setText(flightModelGo.getFlightNo());

        TextView tv_pause_city = (TextView) customView.findViewById(R.id.tv_pause_city);
        TextView tv_pause_city_left = (TextView) customView.findViewById(R.id.tv_pause_city_left);
        // The stop label and its left marker are shown only when the booking's stop flag is
        // exactly 1.
        tv_pause_city.setVisibility(
                flightModelGo.getBookingInfo().getStop() == 1 ? View.VISIBLE : View.GONE
        );
        tv_pause_city_left.setVisibility(
                flightModelGo.getBookingInfo().getStop() == 1 ? View.VISIBLE : View.GONE
        );
        String pause_city = "";
        // Stop cities come from the model's list first; the booking's own stop-city string is used
        // only when that list yields nothing.
        if (flightModelGo.getBookingInfo().getStop() == 1) {
            view_connect.setVisibility(View.VISIBLE);
            List<String> stopCities = flightModelGo.getStopCityList();
            if (CollectionUtils.isNotEmpty(stopCities)) {
                String pauseCity = "";
                for (String city : stopCities) {
                    pauseCity += "," + city;
                }
                pause_city = pauseCity.replaceFirst(",", "").replaceAll(",", "");
            }
            if (TextUtils.isEmpty(pause_city) && !TextUtils.isEmpty(flightModelGo.getBookingInfo().getStopCities())) {
                pause_city = flightModelGo.getBookingInfo().getStopCities();
            }
        }
        tv_pause_city.setText("经停 " + pause_city);
        tv_arrive_address.setText(flightModelGo.getBookingInfo().getArrAirportName());

        RelativeLayout rl_connect = (RelativeLayout) customView.findViewById(R.id.rl_connect);
        // rl_connect is shown for any connecting trip, but its views are filled only when there
        // are at least two connection segments.
        if (flightModelGo.isHasConnect()) {
            rl_connect.setVisibility(View.VISIBLE);
            // The first segment rewrites the same outbound views filled above, so the main card
            // shows the first leg rather than the whole trip.
            if (flightModelGo.getConnectFlight().size() > 1) {
                // 第一段
                ConnectFlightBooking booking = flightModelGo.getConnectFlight().get(0);
                TextView tv_flight_info1 = (TextView) customView.findViewById(R.id.tv_flight_info);
                tv_flight_info1.setText(DateUtils.stringToDateFormat(booking.getDepDate(), "yyyy-MM-dd", "MM-dd") + " "
                        + DateUtils.getWeekOfDateStr(booking.getDepDate()) + " "
                        + booking.getDepCityName() + "-" + booking.getArrCityName());
                TextView tv_dep_time1 = (TextView) customView.findViewById(R.id.tv_dep_time);
                tv_dep_time1.setText(booking.getDepTime());
                TextView tv_arrive_time1 = (TextView) customView.findViewById(R.id.tv_arrive_time);
                tv_arrive_time1.setText(booking.getArrTime());

                TextView tv_dep_address1 = (TextView) customView.findViewById(R.id.tv_dep_address);
                tv_dep_address1.setText(booking.getDepAirportName());

                TextView tv_arrive_address1 = (TextView) customView.findViewById(R.id.tv_arrive_address);
                tv_arrive_address1.setText(booking.getArrAirportName());
                TextView tv_flight_time1 = (TextView) customView.findViewById(R.id.tv_flight_time);
                tv_flight_time1.setText("飞" + DateUtils.minutesTohours(booking.getFlyTime()));

                ImageView iv_air_plane1 = (ImageView) customView.findViewById(R.id.iv_air_plane);
                String airCode1 = booking.getAirCode();
                if (!TextUtils.isEmpty(airCode1)) {
                    iv_air_plane1.setBackgroundResource(Resourceutils.getDrawableID(mContext,
                            AirCodeUtils.specialConversion(airCode1)));
                } else {
                    iv_air_plane1.setBackgroundResource(0);
                }
                String sizeCn1 = "";
                if (!TextUtils.isEmpty(booking.getSizeCn())) {
                    sizeCn1 = "(" + booking.getSizeCn() + ")";
                }
                TextView tv_plane_type1 = (TextView) customView.findViewById(R.id.tv_plane_type);
                tv_plane_type1.setText(booking.getPlaneType() + sizeCn1);

                TextView tv_air_plane1 = (TextView) customView.findViewById(R.id.tv_air_plane);
                tv_air_plane1.setText(booking.getAirName());

                TextView tv_plane_code1 = (TextView) customView.findViewById(R.id.tv_plane_code);
                tv_plane_code1.setText(booking.getFlightNo());

                TextView tv_pause_city1 = (TextView) customView.findViewById(R.id.tv_pause_city);
                tv_pause_city1.setVisibility(
                        booking.getStop() == 1 ? View.VISIBLE : View.GONE
                );
                String pause_city1 = "";
                if (booking.getStop() == 1) {
                    view_connect.setVisibility(View.VISIBLE);
                    List<String> stopCities = booking.getStopCityList();
                    if (CollectionUtils.isNotEmpty(stopCities)) {
                        String pauseCity = "";
                        for (String city : stopCities) {
                            pauseCity += "," + city;
                        }
                        pause_city1 = pauseCity.replaceFirst(",", "").replaceAll(",", "");
                    }
                    if (TextUtils.isEmpty(pause_city1) && !TextUtils.isEmpty(booking.getStopCities())) {
                        pause_city1 = booking.getStopCities();
                    }
                }
                tv_pause_city1.setText("经停 " + pause_city1);
                tv_arrive_address1.setText(booking.getArrAirportName());


                // 第二段
                ConnectFlightBooking booking2 = flightModelGo.getConnectFlight().get(1);
                // The second segment goes into the views with the connect suffix. Only two
                // segments are read, so any later ones are not displayed.
                TextView tv_flight_info1_1 = (TextView) customView.findViewById(R.id.tv_flight_info_connect);
                tv_flight_info1_1.setText(DateUtils.stringToDateFormat(booking2.getDepDate(), "yyyy-MM-dd", "MM-dd") + " "
                        + DateUtils.getWeekOfDateStr(booking2.getDepDate()) + " "
                        + booking2.getDepCityName() + "-" + booking2.getArrCityName());
                TextView tv_dep_time1_1 = (TextView) customView.findViewById(R.id.tv_dep_time_connect);
                tv_dep_time1_1.setText(booking2.getDepTime());
                TextView tv_arrive_time1_1 = (TextView) customView.findViewById(R.id.tv_arrive_time_connect);
                tv_arrive_time1_1.setText(booking2.getArrTime());

                TextView tv_dep_address1_1 = (TextView) customView.findViewById(R.id.tv_dep_address_connect);
                tv_dep_address1_1.setText(booking2.getDepAirportName());

                TextView tv_arrive_address1_1 = (TextView) customView.findViewById(R.id.tv_arrive_address_connect);
                tv_arrive_address1_1.setText(booking2.getArrAirportName());

                TextView tv_flight_time1_1 = (TextView) customView.findViewById(R.id.tv_flight_time_connect);
                tv_flight_time1_1.setText("飞" + DateUtils.minutesTohours(booking2.getFlyTime()));

                ImageView iv_air_plane1_1 = (ImageView) customView.findViewById(R.id.iv_air_plane_connect);
                String airCode1_1 = booking2.getAirCode();
                if (!TextUtils.isEmpty(airCode1_1)) {
                    iv_air_plane1_1.setBackgroundResource(Resourceutils.getDrawableID(mContext,
                            AirCodeUtils.specialConversion(airCode1_1)));
                } else {
                    iv_air_plane1_1.setBackgroundResource(0);
                }
                String sizeCn1_1 = "";
                if (!TextUtils.isEmpty(booking2.getSizeCn())) {
                    sizeCn1_1 = "(" + booking2.getSizeCn() + ")";
                }
                TextView tv_plane_type1_1 = (TextView) customView.findViewById(R.id.tv_plane_type_connect);
                tv_plane_type1_1.setText(booking2.getPlaneType() + sizeCn1_1);

                TextView tv_air_plane1_1 = (TextView) customView.findViewById(R.id.tv_air_plane_connect);
                tv_air_plane1_1.setText(booking2.getAirName());

                TextView tv_plane_code1_1 = (TextView) customView.findViewById(R.id.tv_plane_code_connect);
                tv_plane_code1_1.setText(booking2.getFlightNo());

                TextView tv_pause_city1_1 = (TextView) customView.findViewById(R.id.tv_pause_city_connect);
                TextView tv_pause_city_left1_1 = (TextView) customView.findViewById(R.id.tv_pause_city_left_connect);
                tv_pause_city1_1.setVisibility(
                        booking2.getStop() == 1 ? View.VISIBLE : View.GONE
                );
                tv_pause_city_left1_1.setVisibility(
                        booking2.getStop() == 1 ? View.VISIBLE : View.GONE
                );
                String pause_city1_1 = "";
                if (booking2.getStop() == 1) {
                    view_connect_connect.setVisibility(View.VISIBLE);
                    List<String> stopCities = booking2.getStopCityList();
                    if (CollectionUtils.isNotEmpty(stopCities)) {
                        String pauseCity = "";
                        for (String city : stopCities) {
                            pauseCity += "," + city;
                        }
                        pause_city1_1 = pauseCity.replaceFirst(",", "").replaceAll(",", "");
                    }
                    if (TextUtils.isEmpty(pause_city1_1) && !TextUtils.isEmpty(booking2.getStopCities())) {
                        pause_city1_1 = booking2.getStopCities();
                    }
                }
                tv_pause_city1_1.setText(pause_city1_1);
                tv_arrive_address1_1.setText(booking2.getArrAirportName());
            }
        }

        // A return trip shows the back card with the same fields, read into the views with the
        // back suffix.
        if (flightModelBack != null) {
            RelativeLayout rl_back = (RelativeLayout) customView.findViewById(R.id.rl_back);
            rl_back.setVisibility(View.VISIBLE);
            TextView tv_flight_info1 = (TextView) customView.findViewById(R.id.tv_flight_info_back);
            tv_flight_info1.setText(DateUtils.stringToDateFormat(flightModelBack.getDepDate(), "yyyy-MM-dd", "MM-dd") + " "
                    + DateUtils.getWeekOfDateStr(flightModelBack.getDepDate()) + " "
                    + flightModelBack.getDepCity() + "-" + flightModelBack.getArrCity());
            TextView tv_dep_time1 = (TextView) customView.findViewById(R.id.tv_dep_time_back);
            tv_dep_time1.setText(flightModelBack.getDepTime());
            TextView tv_arrive_time1 = (TextView) customView.findViewById(R.id.tv_arrive_time_back);
            tv_arrive_time1.setText(flightModelBack.getArrTime());

            TextView tv_dep_address1 = (TextView) customView.findViewById(R.id.tv_dep_address_back);
            tv_dep_address1.setText(flightModelBack.getBookingInfo().getDepAirportName());

            TextView tv_arrive_address1 = (TextView) customView.findViewById(R.id.tv_arrive_address_back);
            tv_arrive_address1.setText(flightModelBack.getBookingInfo().getArrAirportName());
            TextView tv_flight_time1 = (TextView) customView.findViewById(R.id.tv_flight_time_back);
            tv_flight_time1.setText("飞" + DateUtils.minutesTohours(flightModelBack.getBookingInfo().getFlyTime()));

            ImageView iv_air_plane1 = (ImageView) customView.findViewById(R.id.iv_air_plane_back);
            String airCode1 = flightModelBack.getBookingInfo().getAirCode();
            if (!TextUtils.isEmpty(airCode1)) {
                iv_air_plane1.setBackgroundResource(Resourceutils.getDrawableID(mContext,
                        AirCodeUtils.specialConversion(airCode1)));
            } else {
                iv_air_plane1.setBackgroundResource(0);
            }
            String sizeCn1 = "";
            if (!TextUtils.isEmpty(flightModelBack.getBookingInfo().getSizeCn())) {
                sizeCn1 = "(" + flightModelBack.getBookingInfo().getSizeCn() + ")";
            }
            TextView tv_plane_type1 = (TextView) customView.findViewById(R.id.tv_plane_type_back);
            tv_plane_type1.setText(flightModelBack.getBookingInfo().getPlaneType() + sizeCn1);

            TextView tv_air_plane1 = (TextView) customView.findViewById(R.id.tv_air_plane_back);
            tv_air_plane1.setText(flightModelBack.getAirName());

            TextView tv_plane_code1 = (TextView) customView.findViewById(R.id.tv_plane_code_back);
            tv_plane_code1.setText(flightModelBack.getFlightNo());

            TextView tv_pause_city1 = (TextView) customView.findViewById(R.id.tv_pause_city_back);
            TextView tv_pause_city_left1 = (TextView) customView.findViewById(R.id.tv_pause_city_left_back);
            tv_pause_city1.setVisibility(
                    flightModelBack.getBookingInfo().getStop() == 1 ? View.VISIBLE : View.GONE
            );
            tv_pause_city_left1.setVisibility(
                    flightModelBack.getBookingInfo().getStop() == 1 ? View.VISIBLE : View.GONE
            );
            String pause_city1 = "";
            if (flightModelBack.getBookingInfo().getStop() == 1) {
                view_connect_back.setVisibility(View.VISIBLE);
                List<String> stopCities = flightModelBack.getStopCityList();
                if (CollectionUtils.isNotEmpty(stopCities)) {
                    String pauseCity = "";
                    for (String city : stopCities) {
                        pauseCity += "," + city;
                    }
                    pause_city1 = pauseCity.replaceFirst(",", "").replaceAll(",", "");
                }
                if (TextUtils.isEmpty(pause_city1) && !TextUtils.isEmpty(flightModelBack.getBookingInfo().getStopCities())) {
                    pause_city1 = flightModelBack.getBookingInfo().getStopCities();
                }
            }
            tv_pause_city1.setText(pause_city1);
            tv_arrive_address1.setText(flightModelBack.getBookingInfo().getArrAirportName());

            RelativeLayout rl_connect_back = (RelativeLayout) customView.findViewById(R.id.rl_connect_back);
            // Return connections follow the outbound pattern: the first segment overwrites the
            // back card and the second fills the views with the connect-back suffix.
            if (flightModelBack.isHasConnect()) {
                rl_connect_back.setVisibility(View.VISIBLE);
                if (flightModelBack.getConnectFlight().size() > 1) {
                    // 第一段
                    ConnectFlightBooking booking = flightModelBack.getConnectFlight().get(0);
                    TextView tv_flight_info1_1 = (TextView) customView.findViewById(R.id.tv_flight_info_back);
                    tv_flight_info1_1.setText(DateUtils.stringToDateFormat(booking.getDepDate(), "yyyy-MM-dd", "MM-dd") + " "
                            + DateUtils.getWeekOfDateStr(booking.getDepDate()) + " "
                            + booking.getDepCityName() + "-" + booking.getArrCityName());
                    TextView tv_dep_time1_0 = (TextView) customView.findViewById(R.id.tv_dep_time_back);
                    tv_dep_time1_0.setText(booking.getDepTime());
                    TextView tv_arrive_time1_0 = (TextView) customView.findViewById(R.id.tv_arrive_time_back);
                    tv_arrive_time1_0.setText(booking.getArrTime());

                    TextView tv_dep_address1_0 = (TextView) customView.findViewById(R.id.tv_dep_address_back);
                    tv_dep_address1_0.setText(booking.getDepAirportName());

                    TextView tv_arrive_address1_0 = (TextView) customView.findViewById(R.id.tv_arrive_address_back);
                    tv_arrive_address1_0.setText(booking.getArrAirportName());

                    TextView tv_flight_time1_0 = (TextView) customView.findViewById(R.id.tv_flight_time_back);
                    tv_flight_time1_0.setText("飞" + DateUtils.minutesTohours(booking.getFlyTime()));

                    ImageView iv_air_plane1_0 = (ImageView) customView.findViewById(R.id.iv_air_plane_back);
                    String airCode1_0 = booking.getAirCode();
                    if (!TextUtils.isEmpty(airCode1_0)) {
                        iv_air_plane1_0.setBackgroundResource(Resourceutils.getDrawableID(mContext,
                                AirCodeUtils.specialConversion(airCode1_0)));
                    } else {
                        iv_air_plane1_0.setBackgroundResource(0);
                    }
                    String sizeCn1_0 = "";
                    if (!TextUtils.isEmpty(booking.getSizeCn())) {
                        sizeCn1_0 = "(" + booking.getSizeCn() + ")";
                    }
                    TextView tv_plane_type1_0 = (TextView) customView.findViewById(R.id.tv_plane_type_back);
                    tv_plane_type1_0.setText(booking.getPlaneType() + sizeCn1_0);

                    TextView tv_air_plane1_0 = (TextView) customView.findViewById(R.id.tv_air_plane_back);
                    tv_air_plane1_0.setText(booking.getAirName());

                    TextView tv_plane_code1_0 = (TextView) customView.findViewById(R.id.tv_plane_code_back);
                    tv_plane_code1_0.setText(booking.getFlightNo());

                    TextView tv_pause_city1_0 = (TextView) customView.findViewById(R.id.tv_pause_city_back);
                    tv_pause_city1_0.setVisibility(
                            booking.getStop() == 1 ? View.VISIBLE : View.GONE
                    );
                    String pause_city1_0 = "";
                    if (booking.getStop() == 1) {
                        view_connect_back.setVisibility(View.VISIBLE);
                        List<String> stopCities = booking.getStopCityList();
                        if (CollectionUtils.isNotEmpty(stopCities)) {
                            String pauseCity = "";
                            for (String city : stopCities) {
                                pauseCity += "," + city;
                            }
                            pause_city1_0 = pauseCity.replaceFirst(",", "").replaceAll(",", "");
                        }
                        if (TextUtils.isEmpty(pause_city1_0) && !TextUtils.isEmpty(booking.getStopCities())) {
                            pause_city1_0 = booking.getStopCities();
                        }
                    }
                    tv_pause_city1_0.setText(pause_city1_0);
                    tv_arrive_address1_0.setText(booking.getArrAirportName());


                    // 第二段
                    ConnectFlightBooking booking2 = flightModelBack.getConnectFlight().get(1);
                    TextView tv_flight_info1_1_0 = (TextView) customView.findViewById(R.id.tv_flight_info_connect_back);
                    tv_flight_info1_1_0.setText(DateUtils.stringToDateFormat(booking2.getDepDate(), "yyyy-MM-dd", "MM-dd") + " "
                            + DateUtils.getWeekOfDateStr(booking2.getDepDate()) + " "
                            + booking2.getDepCityName() + "-" + booking2.getArrCityName());
                    TextView tv_dep_time1_1_0 = (TextView) customView.findViewById(R.id.tv_dep_time_connect_back);
                    tv_dep_time1_1_0.setText(booking2.getDepTime());
                    TextView tv_arrive_time1_1_0 = (TextView) customView.findViewById(R.id.tv_arrive_time_connect_back);
                    tv_arrive_time1_1_0.setText(booking2.getArrTime());

                    TextView tv_dep_address1_1_0 = (TextView) customView.findViewById(R.id.tv_dep_address_connect_back);
                    tv_dep_address1_1_0.setText(booking2.getDepAirportName());

                    TextView tv_arrive_address1_1_0 = (TextView) customView.findViewById(R.id.tv_arrive_address_connect_back);
                    tv_arrive_address1_1_0.setText(booking2.getArrAirportName());

                    TextView tv_flight_time1_1_0 = (TextView) customView.findViewById(R.id.tv_flight_time_connect_back);
                    tv_flight_time1_1_0.setText("飞" + DateUtils.minutesTohours(booking2.getFlyTime()));

                    ImageView iv_air_plane1_1_0 = (ImageView) customView.findViewById(R.id.iv_air_plane_connect_back);
                    String airCode1_1_0 = booking2.getAirCode();
                    if (!TextUtils.isEmpty(airCode1_1_0)) {
                        iv_air_plane1_1_0.setBackgroundResource(Resourceutils.getDrawableID(mContext,
                                AirCodeUtils.specialConversion(airCode1_1_0)));
                    } else {
                        iv_air_plane1_1_0.setBackgroundResource(0);
                    }
                    String sizeCn1_1_0 = "";
                    if (!TextUtils.isEmpty(booking2.getSizeCn())) {
                        sizeCn1_1_0 = "(" + booking2.getSizeCn() + ")";
                    }
                    TextView tv_plane_type1_1_0 = (TextView) customView.findViewById(R.id.tv_plane_type_connect_back);
                    tv_plane_type1_1_0.setText(booking2.getPlaneType() + sizeCn1_1_0);

                    TextView tv_air_plane1_1_0 = (TextView) customView.findViewById(R.id.tv_air_plane_connect_back);
                    tv_air_plane1_1_0.setText(booking2.getAirName());

                    TextView tv_plane_code1_1_0 = (TextView) customView.findViewById(R.id.tv_plane_code_connect_back);
                    tv_plane_code1_1_0.setText(booking2.getFlightNo());

                    TextView tv_pause_city1_1_0 = (TextView) customView.findViewById(R.id.tv_pause_city_connect_back);
                    TextView tv_pause_city_left1_1_0 = (TextView) customView.findViewById(R.id.tv_pause_city_left_connect_back);
                    tv_pause_city1_1_0.setVisibility(
                            booking2.getStop() == 1 ? View.VISIBLE : View.GONE
                    );
                    tv_pause_city_left1_1_0.setVisibility(
                            booking2.getStop() == 1 ? View.VISIBLE : View.GONE
                    );

                    String pause_city1_1_0 = "";
                    if (booking2.getStop() == 1) {
                        view_connect_connect_back.setVisibility(View.VISIBLE);
                        List<String> stopCities = booking2.getStopCityList();
                        if (CollectionUtils.isNotEmpty(stopCities)) {
                            String pauseCity = "";
                            for (String city : stopCities) {
                                pauseCity += "," + city;
                            }
                            pause_city1_1_0 = pauseCity.replaceFirst(",", "").replaceAll(",", "");
                        }
                        if (TextUtils.isEmpty(pause_city1_1_0) && !TextUtils.isEmpty(booking2.getStopCities())) {
                            pause_city1_1_0 = booking2.getStopCities();
                        }
                    }
                    tv_pause_city1_1_0.setText(pause_city1_1_0);
                    tv_arrive_address1_1_0.setText(booking2.getArrAirportName());
                }
            }
        }


        // The flight dialog is recreated on each click and replaces the previous value of the
        // field.
        mFlightInfoDialog = new CommonCustomViewDialogV2();
        mFlightInfoDialog.setTitle("航班信息");
        mFlightInfoDialog.setCustomView(customView);

        WeakReference<CommonCustomViewDialogV2> dialogRef = new WeakReference<>(mFlightInfoDialog);
        dialogRef.get().show(getActivity().getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    /**
     * Order-list result from the contract; this fragment leaves it empty.
     */
    @Override
    public void onGetOrderSuc(BaseApiEntity<BaseListEntity<OrderListFlightModel>> entities) {

    }

    /**
     * Cancel-success callback from the contract; it takes no action here.
     */
    @Override
    public void cancelOrderSuc(String orderId) {

    }

    /**
     * Generic success callback from the contract; it takes no action here.
     */
    @Override
    public void operationSuc() {

    }
}
