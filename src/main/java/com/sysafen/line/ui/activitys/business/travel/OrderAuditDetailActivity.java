/*
 * Shows the approval detail of one travel order (flight, train or hotel) and lets the current
 * approver pass or reject it. Callers open it through start with an apply id, task id and business
 * type. initView reads these, sets up the layout for that type, and asks the presenter for two
 * things: the order detail and the whole audit flow. Those answers arrive independently in
 * onLoadDetailSuccess, which keeps mDetail and fills the cards, and in
 * onTravelAuditWholeDetailSuc, which builds the approval timeline. Pass and reject each open a
 * dialog before calling requestAuditOperate, and a successful operation returns RESULT_OK and
 * closes the screen.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.config.ConstantFlight;
import com.sysafen.line.config.enums.PayWayEnum;
import com.sysafen.line.contracts.business.TravelApprovalContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.entitys.TravelApplyUserVO;
import com.sysafen.line.entitys.TravelApplyVO;
import com.sysafen.line.entitys.TravelAuditNodeDetailVO;
import com.sysafen.line.entitys.TravelAuditRecordVO;
import com.sysafen.line.entitys.TravelAuditWholeDetailVO;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.FlightBookingDto;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.business.TravelApprovalPresenter;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.Utils;
import com.sysafen.line.views.VerticalDashView;
import com.sysafen.line.views.flight.FlightInfoView;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP view for the travel approval contract; the presenter from bindPresenter is reached through
 * mPresenter, which may be null, so every request checks it first.
 */
public class OrderAuditDetailActivity extends BaseMvpActivity<TravelApprovalPresenter> implements TravelApprovalContract.View {

    /**
     * Intent extra keys, written by start and read back in initView.
     */
    public static final String EXTRA_APPLY_ID = "applyId";
    public static final String EXTRA_TASK_ID = "taskId";
    public static final String EXTRA_BIZ_TYPE = "bizType";
    /**
     * Codes compared with getNodeStatus when styling the timeline dots, connectors and status
     * labels.
     */
    private static final String NODE_STATUS_PASS = "PASS";
    private static final String NODE_STATUS_REJECT = "REJECT";
    private static final String NODE_STATUS_SKIP = "SKIP";
    private static final String NODE_STATUS_AUDITING = "AUDITING";
    /**
     * Results sent to requestAuditOperate and matched in buildRecordLine; SUBMIT is only ever
     * matched, never sent.
     */
    private static final String AUDIT_RESULT_PASS = "PASS";
    private static final String AUDIT_RESULT_REJECT = "REJECT";
    private static final String AUDIT_RESULT_SUBMIT = "SUBMIT";

    private static final int COLOR_GREEN = 0xFF00B42A;
    private static final int COLOR_BLUE = 0xFF1874E8;
    private static final int COLOR_ORANGE = 0xFFFF7D00;
    private static final int COLOR_MAIN = 0xFF1D2129;
    private static final int COLOR_SUB = 0xFF4E5969;
    private static final int COLOR_GRAY = 0xFF86909C;

    @BindView(R.id.back_image_value)
    ImageView backImageValue;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    @BindView(R.id.tv_apply_no)
    TextView tvApplyNo;
    @BindView(R.id.iv_copy_no)
    ImageView ivCopyNo;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_trip_card_title)
    TextView tvTripCardTitle;
    @BindView(R.id.tv_segment_group_title)
    TextView tvSegmentGroupTitle;
    @BindView(R.id.ll_refund_rule)
    LinearLayout llRefundRule;
    @BindView(R.id.ll_hotel_container)
    LinearLayout llHotelContainer;
    @BindView(R.id.tv_hotel_summary)
    TextView tvHotelSummary;
    @BindView(R.id.flight_view_single)
    FlightInfoView flightViewSingle;
    @BindView(R.id.flight_view_return)
    FlightInfoView flightViewReturn;
    @BindView(R.id.ll_trip_desc_container)
    LinearLayout llTripDescContainer;

    @BindView(R.id.tv_passenger_name)
    TextView tvPassengerName;
    @BindView(R.id.tv_passenger_phone)
    TextView tvPassengerPhone;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.ll_invoice)
    LinearLayout llInvoice;

    @BindView(R.id.ll_audit_record_container)
    LinearLayout llAuditRecordContainer;

    @BindView(R.id.ll_flight_card)
    LinearLayout llFlightCard;
    @BindView(R.id.ll_trip_card)
    LinearLayout llTripCard;
    @BindView(R.id.ll_biazhun_entry)
    LinearLayout llBiazhunEntry;
    @BindView(R.id.btn_reject)
    TextView btnReject;
    @BindView(R.id.btn_pass)
    TextView btnPass;

    /**
     * Set on a successful detail load and cleared in onDestroy; copyApplyNo does nothing while it
     * is null.
     */
    private TravelApplyVO mDetail;
    private String applyId;
    /**
     * An empty or null taskId means the approval can only be viewed, so the pass and reject
     * buttons stay hidden.
     */
    private String taskId;
    private String bizType;

    public static void start(Activity activity, String applyId, String taskId, String bizType) {
        Intent intent = new Intent(activity, OrderAuditDetailActivity.class);
        intent.putExtra(EXTRA_APPLY_ID, applyId);
        intent.putExtra(EXTRA_TASK_ID, taskId);
        intent.putExtra(EXTRA_BIZ_TYPE, bizType);
        // Started for a result so that the caller receives RESULT_OK with this request code after
        // an approval succeeds.
        activity.startActivityForResult(intent, 5004);
    }

    @Override
    public int setContentViewResId() {
        // Sets dark status bar icons on a white bar that fits the system windows, then hands back
        // the layout to inflate.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_order_audit_detail;
    }

    @Override
    public TravelApprovalPresenter bindPresenter() {
        return new TravelApprovalPresenter();
    }

    @Override
    public void initView() {
        // The views must be bound before any field below is touched, otherwise the ButterKnife
        // fields are still null.
        ButterKnife.bind(this);
        hideTitle();
        titleBarValue.setText("审批详情");

        if (getIntent() != null) {
            applyId = getIntent().getStringExtra(EXTRA_APPLY_ID);
            taskId = getIntent().getStringExtra(EXTRA_TASK_ID);
            bizType = getIntent().getStringExtra(EXTRA_BIZ_TYPE);
        }

        // Only HOTEL and TRAIN are told apart; any other value, null included, is laid out as a
        // flight. For example, TRAIN shows the segment title "车次信息" and the card title "火车超标详情",
        // while HOTEL hides the flight view and segment title and shows the hotel container.
        boolean isHotel = Constans.HOTEL.equals(bizType);
        llHotelContainer.setVisibility(isHotel ? View.VISIBLE : View.GONE);
        flightViewSingle.setVisibility(isHotel ? View.GONE : View.VISIBLE);
        // The return leg view stays hidden until bindFlightViews finds a back order.
        flightViewReturn.setVisibility(View.GONE);
        tvSegmentGroupTitle.setVisibility(isHotel ? View.GONE : View.VISIBLE);
        tvSegmentGroupTitle.setText(Constans.TRAIN.equals(bizType) ? "车次信息" : "航班信息");
        tvTripCardTitle.setText(isHotel ? "酒店超标详情" : (Constans.TRAIN.equals(bizType) ? "火车超标详情" : "机票超标详情"));

        btnReject.setVisibility(TextUtils.isEmpty(taskId) ? View.GONE : View.VISIBLE);
        btnPass.setVisibility(TextUtils.isEmpty(taskId) ? View.GONE : View.VISIBLE);

        // Both queries run only when a presenter exists and applyId is non-empty; only the detail
        // callbacks hide this loading indicator, not the audit-flow callback.
        showLoading("加载中");
        if (mPresenter != null && !TextUtils.isEmpty(applyId)) {
            mPresenter.queryTravelApplyDetail(applyId, taskId);
            mPresenter.getAuditWholeDetail(applyId);
        }
    }

    /**
     * One handler serves every bound click; the refund rule, travel standard and invoice rows only
     * show a toast with their label.
     */
    @OnClick({R.id.back_image_value, R.id.iv_copy_no, R.id.ll_refund_rule, R.id.ll_biazhun_entry, R.id.ll_invoice, R.id.btn_reject, R.id.btn_pass})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.iv_copy_no:
                copyApplyNo();
                break;
            case R.id.ll_refund_rule:
                ToastUtil.showShortToast("退改签规则");
                break;
            case R.id.ll_biazhun_entry:
                ToastUtil.showShortToast("差标");
                break;
            case R.id.ll_invoice:
                ToastUtil.showShortToast("报销凭证");
                break;
            case R.id.btn_reject:
                showRejectDialog();
                break;
            case R.id.btn_pass:
                showPassConfirm();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the detail makes a late copy click a no-op.
        mDetail = null;
    }

    // ==================== 填充数据 ====================

    @Override
    public void onLoadDetailSuccess(TravelApplyVO data) {
        // Hiding the loading indicator first means every path out of this method clears it; a null
        // result is sent on to the failure path with its own message.
        hideLoading();
        if (data == null) {
            onLoadDetailFail("数据为空");
            return;
        }
        mDetail = data;

        // The title bar changes from the fixed screen title to "creator submit-time 提交".
        titleBarValue.setText(buildSubmitTitle(safeStr(data.getCreatorUserName()), safeStr(data.getTaskCreateTime())));

        if (data.getOrderInfo() != null) {
            // WAIT_APPROVE and WAIT_TICKET get fixed texts; any other status is mapped by
            // Utils.getPayOrderStatus and joined with statusStr by a space. Without order info the
            // status text is left untouched.
            if (data.getOrderInfo().getOrderStatus().equals(ConstantFlight.OrderStatus.WAIT_APPROVE.name())) {
                tvOrderStatus.setText("未出票 待审批");
            } else if (data.getOrderInfo().getOrderStatus().equals(ConstantFlight.OrderStatus.WAIT_TICKET.name())) {
                tvOrderStatus.setText("待出票 已审批");
            } else
            {
                tvOrderStatus.setText(safeStr(Utils.getPayOrderStatus(mContext,data.getOrderInfo().getOrderStatus())) + " " + safeStr(data.getStatusStr()));
            }
        }

        tvApplyNo.setText("订单号: " + safeStr(data.getApplyNo()));

        // The amount is shown only when it is above zero, so an amount of 0 hides the field. The
        // number is joined to "¥" with Java's default string form.
        if (data.getOrderInfo()!=null && data.getOrderInfo().getOrderAmount()>0){
            tvOrderAmount.setVisibility(View.VISIBLE);
            tvOrderAmount.setText("¥"+data.getOrderInfo().getOrderAmount());
        }else {
            tvOrderAmount.setVisibility(View.GONE);
        }
        // Rendering order is the exceed reasons, then the flight or hotel part chosen by bizType,
        // then the passenger and order rows.
        renderExceedReasonList(data);

        if (Constans.HOTEL.equals(bizType)) {
            renderHotelInfo(data);
        } else {
            renderFlightInfo(data);
        }
        renderOrderInfo(data);

        // The button visibility is applied again with the same rule as in initView, after the
        // content is filled.
        boolean showAction = !TextUtils.isEmpty(taskId);
        btnReject.setVisibility(showAction ? View.VISIBLE : View.GONE);
        btnPass.setVisibility(showAction ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadDetailFail(String msg) {
        hideLoading();
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void onApprovalOperateSuccess() {
        hideLoading();
        ToastUtil.showShortToast("审批成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * List results belong to the shared contract; this screen leaves them unhandled.
     */
    @Override
    public void onApprovalListSuccess(List<TravelApplyVO> list, long total, int page) {

    }

    @Override
    public void onApprovalHistorySuccess(List<TravelApplyVO> list, long total, int page) {

    }

    @Override
    public void onApprovalListFail(String msg) {
        hideLoading();
        ToastUtil.showShortToast(msg);
    }

    /** 填充行程卡片描述区（超标原因列表） */
    private void renderExceedReasonList(TravelApplyVO data) {
        // Cleared first so that a repeated load does not append duplicate groups.
        llTripDescContainer.removeAllViews();

        FlightBookingDto booking = null;
        if (data.getOrderInfo() != null && data.getOrderInfo().getBookingInfo() != null) {
            booking = data.getOrderInfo().getBookingInfo();
        }

        // Without booking info, both the trip card and the travel standard entry are hidden.
        if (booking == null) {
            llTripCard.setVisibility(View.GONE);
            llBiazhunEntry.setVisibility(View.GONE);
            return;
        }

        // Each group is a pair of title and raw reason, in the fixed order cabin, price,
        // pre-booking, change. addExceedGroup drops empty reasons, so an order with no reasons
        // hides the card below.
        List<String[]> exceedGroups = new ArrayList<>();
        addExceedGroup(exceedGroups, "未预订差标舱位的原因:", booking.getCabinOverReason());
        addExceedGroup(exceedGroups, "未预订最低价的原因:", booking.getPriceOverReason());
        addExceedGroup(exceedGroups, "未提前预订的原因:", booking.getPrebookOverReason());
        addExceedGroup(exceedGroups, "改签超标原因:", booking.getChangeOverReason());

        if (exceedGroups.isEmpty()) {
            llTripCard.setVisibility(View.GONE);
            llBiazhunEntry.setVisibility(View.GONE);
            return;
        }

        llTripCard.setVisibility(View.VISIBLE);
        llBiazhunEntry.setVisibility(View.VISIBLE);

        // Each group becomes a vertical block holding a header row (orange dot plus bold title)
        // and then one grey line for each reason split out of the raw text.
        for (String[] group : exceedGroups) {
            LinearLayout groupLayout = new LinearLayout(this);
            groupLayout.setOrientation(LinearLayout.VERTICAL);
            groupLayout.setPadding(0, dp2px(8), 0, 0);

            LinearLayout groupHeader = new LinearLayout(this);
            groupHeader.setOrientation(LinearLayout.HORIZONTAL);
            groupHeader.setGravity(Gravity.CENTER_VERTICAL);

            View dotView = new View(this);
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dp2px(6), dp2px(6));
            dotView.setLayoutParams(dotParams);
            dotView.setBackgroundResource(R.drawable.shape_dot_orange);

            TextView tvGroupTitle = new TextView(this);
            // A width of 0 with weight 1 lets the title take all of the row that the dot leaves
            // free.
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            titleParams.leftMargin = dp2px(8);
            tvGroupTitle.setLayoutParams(titleParams);
            tvGroupTitle.setText(group[0]);
            tvGroupTitle.setTextColor(0xFF1D2129);
            tvGroupTitle.setTextSize(13);
            tvGroupTitle.setTypeface(Typeface.DEFAULT_BOLD);

            groupHeader.addView(dotView);
            groupHeader.addView(tvGroupTitle);
            groupLayout.addView(groupHeader);

            List<String> reasons = splitReasonDesc(group[1]);
            for (String reason : reasons) {
                TextView tvReason = new TextView(this);
                LinearLayout.LayoutParams reasonParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 14dp equals the 6dp dot plus the 8dp title margin, so the reason lines start
                // under the title text rather than under the dot.
                reasonParams.leftMargin = dp2px(14);
                reasonParams.topMargin = dp2px(2);
                tvReason.setLayoutParams(reasonParams);
                tvReason.setText(reason);
                tvReason.setTextColor(0xFF86909C);
                tvReason.setTextSize(12);
                groupLayout.addView(tvReason);
            }

            llTripDescContainer.addView(groupLayout);
        }
    }

    /**
     * Null or empty reasons are skipped, so each added group has a non-empty reason string.
     */
    private void addExceedGroup(List<String[]> list, String title, String reason) {
        if (!TextUtils.isEmpty(reason)) {
            list.add(new String[]{title, reason});
        }
    }

    /**
     * Splits on ASCII semicolons, full-width semicolons and newlines, then trims each piece and
     * drops blank ones. For example "a; b；\nc" gives [a, b, c]. If every piece is blank, as with
     * ";;", the raw string is kept as a single line, so a non-empty input always yields at least
     * one line.
     */
    private List<String> splitReasonDesc(String reason) {
        List<String> result = new ArrayList<>();
        if (TextUtils.isEmpty(reason)) return result;
        String[] parts = reason.split("[;；\\n]");
        for (String part : parts) {
            if (!TextUtils.isEmpty(part.trim())) {
                result.add(part.trim());
            }
        }
        if (result.isEmpty()) {
            result.add(reason);
        }
        return result;
    }

    /**
     * backOrderInfo is only passed along when outbound order info exists; without it, both flight
     * views are hidden.
     */
    private void renderFlightInfo(TravelApplyVO data) {
        if (data.getOrderInfo() != null) {
            bindFlightViews(data.getOrderInfo(), data.getBackOrderInfo());
        } else {
            bindFlightViews(null, null);
        }
    }

    /**
     * The outbound view is shown whenever an outbound order exists, with the discount on and the
     * refund rule hidden. The return view follows the same setup only when a back order is given,
     * and is hidden otherwise.
     */
    private void bindFlightViews(OrderFlightDetailModel flightOrder, OrderFlightDetailModel backOrder) {
        if (flightOrder == null) {
            flightViewSingle.setVisibility(View.GONE);
            flightViewReturn.setVisibility(View.GONE);
            return;
        }
        flightViewSingle.setVisibility(View.VISIBLE);
        flightViewSingle.setShowDiscount(true);
        flightViewSingle.setInfo(flightOrder);
        flightViewSingle.showRefundRule(false);

        if (backOrder != null) {
            flightViewReturn.setVisibility(View.VISIBLE);
            flightViewReturn.setShowDiscount(true);
            flightViewReturn.setInfo(backOrder);
            flightViewReturn.showRefundRule(false);
        } else {
            flightViewReturn.setVisibility(View.GONE);
        }
    }

    private void renderHotelInfo(TravelApplyVO data) {
        // 酒店信息暂不在此渲染
    }

    /**
     * Only the first entry of the user list fills the passenger name and phone, and a non-empty
     * phone gets a "+" prefix. With a null or empty list, the name falls back to joinUserNames and
     * the phone is cleared.
     */
    private void renderOrderInfo(TravelApplyVO data) {
        if (data.getUserList() != null && !data.getUserList().isEmpty()) {
            TravelApplyUserVO passenger = data.getUserList().get(0);
            tvPassengerName.setText(safeStr(passenger.getUserName()));
            tvPassengerPhone.setText(TextUtils.isEmpty(passenger.getMobile()) ? "" : ("+" + safeStr(passenger.getMobile())));
        } else {
            tvPassengerName.setText(joinUserNames(data));
            tvPassengerPhone.setText("");
        }

        if (data.getOrderInfo() != null) {
            tvContact.setText(safeStr(data.getOrderInfo().getContactPhone()));
            // PayWayEnum.valueOf throws for a name that is not a constant and for null. The catch
            // then shows the raw pay way text, or an empty string when it is null.
            try {
                tvPayWay.setText(PayWayEnum.valueOf(data.getOrderInfo().getPayWay()).getDesc());
            } catch (Exception e) {
                tvPayWay.setText(safeStr(data.getOrderInfo().getPayWay()));
            }
            // An empty invoice type shows "统一开票". Empty cost and project values show the "请选择"
            // prompt instead of a blank.
            tvInvoice.setText(TextUtils.isEmpty(data.getOrderInfo().getInvoiceTypeStr()) ? "统一开票" : data.getOrderInfo().getInvoiceTypeStr());
            String cost = safeStr(data.getOrderInfo().getCostIdStr());
            tvCost.setText(TextUtils.isEmpty(cost) ? "请选择" : cost);
            String project = safeStr(data.getOrderInfo().getProjectIdStr());
            tvProject.setText(TextUtils.isEmpty(project) ? "请选择" : project);
        }
        // The task name is filled even when the order info is missing.
        tvTaskName.setText(safeStr(data.getTaskName()));
    }

    @Override
    public void onTravelAuditWholeDetailSuc(TravelAuditWholeDetailVO data) {
        // With no data or no nodes the whole timeline is hidden. Otherwise it is cleared and
        // rebuilt, so repeated callbacks do not stack items.
        if (data == null || CollectionUtils.isEmpty(data.getNodeDetailList())) {
            llAuditRecordContainer.setVisibility(View.GONE);
            return;
        }
        llAuditRecordContainer.setVisibility(View.VISIBLE);
        llAuditRecordContainer.removeAllViews();

        List<TravelAuditNodeDetailVO> nodeList = data.getNodeDetailList();
        for (int i = 0; i < nodeList.size(); i++) {
            TravelAuditNodeDetailVO node = nodeList.get(i);
            // Nodes whose enable flag is null or false get no item. The index i still counts them,
            // though, and the connector checks below use that index.
            if (node.getNodeEnable() == null || !node.getNodeEnable()) continue;

            View itemView = LayoutInflater.from(this).inflate(R.layout.item_approval_node, llAuditRecordContainer, false);
            VerticalDashView viewLineTop = itemView.findViewById(R.id.view_line_top);
            VerticalDashView viewLineBottom = itemView.findViewById(R.id.view_line_bottom);

            // The top connector is hidden for index 0. Otherwise it is solid blue when the
            // previous entry in nodeList has status PASS, and a dashed gray line (4px on, 4px off)
            // in every other case.
            if (i == 0) {
                viewLineTop.setVisibility(View.GONE);
            } else {
                viewLineTop.setVisibility(View.VISIBLE);
                TravelAuditNodeDetailVO prevNode = nodeList.get(i - 1);
                if (NODE_STATUS_PASS.equals(prevNode.getNodeStatus())) {
                    viewLineTop.setLineColor(ContextCompat.getColor(mContext, R.color.color_blue_b));
                    viewLineTop.setPathEffect(null);
                } else {
                    viewLineTop.setLineColor(ContextCompat.getColor(mContext, R.color.gray));
                    viewLineTop.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
                }
            }
            // The bottom connector is hidden for the last index. Otherwise it follows this node's
            // own status: solid blue for PASS, else a dashed line in the literal light-gray color.
            if (i == nodeList.size() - 1) {
                viewLineBottom.setVisibility(View.GONE);
            } else {
                viewLineBottom.setVisibility(View.VISIBLE);
                if (NODE_STATUS_PASS.equals(node.getNodeStatus())) {
                    viewLineBottom.setLineColor(ContextCompat.getColor(mContext, R.color.color_blue_b));
                    viewLineBottom.setPathEffect(null);
                } else {
                    viewLineBottom.setLineColor(0xFFDDDDDD);
                    viewLineBottom.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
                }
            }

            View viewNodeDot = itemView.findViewById(R.id.view_node_dot);
            // Dot color: AUDITING is orange, PASS is blue, and REJECT, SKIP, null or any other
            // status is gray.
            if (NODE_STATUS_AUDITING.equals(node.getNodeStatus())) {
                viewNodeDot.setBackgroundResource(R.drawable.shape_dot_orange);
            } else if (NODE_STATUS_PASS.equals(node.getNodeStatus())) {
                viewNodeDot.setBackgroundResource(R.drawable.shape_dot_blue);
            } else {
                viewNodeDot.setBackgroundResource(R.drawable.shape_dot_gray);
            }

            TextView tvNodeName = itemView.findViewById(R.id.tv_node_name);
            TextView tvNodeStatus = itemView.findViewById(R.id.tv_node_status);
            tvNodeName.setText(safeStr(node.getNodeName()));

            // Only AUDITING, PASS and REJECT get a status label. AUDITING is orange, the two
            // finished states are gray, and any other status hides the label.
            if (NODE_STATUS_AUDITING.equals(node.getNodeStatus())) {
                tvNodeStatus.setVisibility(View.VISIBLE);
                tvNodeStatus.setText("审批中");
                tvNodeStatus.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
            } else if (NODE_STATUS_PASS.equals(node.getNodeStatus()) || NODE_STATUS_REJECT.equals(node.getNodeStatus())) {
                tvNodeStatus.setVisibility(View.VISIBLE);
                tvNodeStatus.setText(NODE_STATUS_PASS.equals(node.getNodeStatus()) ? "已通过" : "已驳回");
                tvNodeStatus.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
            } else {
                tvNodeStatus.setVisibility(View.GONE);
            }

            TextView tvNodeDesc = itemView.findViewById(R.id.tv_node_desc);
            TextView tvNodeTime = itemView.findViewById(R.id.tv_node_time);
            // The description is built from the auditor names joined by "、", followed by one line
            // per audit record. Each record's countersign records are listed right after it.
            StringBuilder descSb = new StringBuilder();
            if (!CollectionUtils.isEmpty(node.getAuditorUserNameList())) {
                descSb.append(TextUtils.join("、", node.getAuditorUserNameList()));
            }
            StringBuilder recordSb = new StringBuilder();
            String nodeTime = "";
            if (!CollectionUtils.isEmpty(node.getAuditRecordList())) {
                for (TravelAuditRecordVO record : node.getAuditRecordList()) {
                    recordSb.append(buildRecordLine(record));
                    if (!CollectionUtils.isEmpty(record.getCountersignRecordList())) {
                        for (TravelAuditRecordVO countersign : record.getCountersignRecordList()) {
                            recordSb.append(buildRecordLine(countersign));
                        }
                    }
                    // The node time comes from the first record that has a non-empty audit time,
                    // formatted as yyyy-MM-dd HH:mm:ss; countersign records are not searched.
                    if (TextUtils.isEmpty(nodeTime) && !TextUtils.isEmpty(record.getAuditTime())) {
                        nodeTime = DateUtils.getFormatDate(record.getAuditTime(), "yyyy-MM-dd HH:mm:ss");
                    }
                }
            }
            String summary = descSb.toString();
            // Trimming removes the trailing newline left by the last record line. When both the
            // names and the records are present, they are joined with a newline.
            String recordText = recordSb.toString().trim();
            if (TextUtils.isEmpty(summary)) {
                tvNodeDesc.setText(recordText);
            } else if (TextUtils.isEmpty(recordText)) {
                tvNodeDesc.setText(summary);
            } else {
                tvNodeDesc.setText(summary + "\n" + recordText);
            }

            if (TextUtils.isEmpty(nodeTime)) {
                tvNodeTime.setVisibility(View.GONE);
            } else {
                tvNodeTime.setVisibility(View.VISIBLE);
                tvNodeTime.setText(nodeTime);
            }
            llAuditRecordContainer.addView(itemView);
        }
    }

    /**
     * Builds one record line as the auditor name, a result word and an optional comment, ending in
     * a newline. For example, auditor "A" with PASS and comment "ok" gives "A 同意 审批意见:ok\n". A
     * result outside the three known codes is appended as raw text, and a null record gives "".
     */
    private String buildRecordLine(TravelAuditRecordVO record) {
        if (record == null) return "";
        StringBuilder sb = new StringBuilder(safeStr(record.getAuditorUserName()));
        if (AUDIT_RESULT_PASS.equals(record.getAuditResult())) {
            sb.append(" 同意");
        } else if (AUDIT_RESULT_REJECT.equals(record.getAuditResult())) {
            sb.append(" 驳回");
        } else if (AUDIT_RESULT_SUBMIT.equals(record.getAuditResult())) {
            sb.append(" 提交发起");
        } else if (!TextUtils.isEmpty(record.getAuditResult())) {
            sb.append(" ").append(safeStr(record.getAuditResult()));
        }
        String comment = safeStr(record.getComment());
        if (!TextUtils.isEmpty(comment)) {
            sb.append(" 审批意见:").append(comment);
        }
        sb.append("\n");
        return sb.toString();
    }

    /**
     * Works only after the detail has loaded with a non-empty apply number. It uses the
     * android.content ClipboardManager setText call, and any failure is printed instead of shown
     * to the user.
     */
    private void copyApplyNo() {
        if (mDetail == null || TextUtils.isEmpty(mDetail.getApplyNo())) return;
        try {
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cm.setText(mDetail.getApplyNo());
            ToastUtil.showShortToast("已复制");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPassConfirm() {
        // The pass confirmation: Confirm shows loading and sends PASS with a null comment for the
        // current taskId, while Cancel does nothing. The result arrives in
        // onApprovalOperateSuccess.
        new CommonAlertDialog()
                .setContent("确定通过该审批？通过后无法撤回。")
                .setCancelStr("取消")
                .setConfirmStr("确认")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        showLoading("加载中");
                        if (mPresenter != null) {
                            mPresenter.requestAuditOperate(taskId, AUDIT_RESULT_PASS, null);
                        }
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    private void showRejectDialog() {
        // Inflated without a parent because a plain Dialog owns the view. The window is made
        // transparent and sized to 80% of the screen width, so a 1080px wide screen gives 864px.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_audit_reject, null);
        EditText etReason = view.findViewById(R.id.et_reject_reason);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        Button btnConfirm = view.findViewById(R.id.btn_confirm);

        Dialog dialog = new Dialog(this);
        dialog.setContentView(view);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(
                    (int) (getResources().getDisplayMetrics().widthPixels * 0.8f),
                    android.view.WindowManager.LayoutParams.WRAP_CONTENT
            );
        }

        btnCancel.setOnClickListener(v -> dialog.dismiss());
        // The trimmed reason is sent as is, even if it is empty. The dialog closes before the
        // request starts, so the loading indicator is what stays on screen.
        btnConfirm.setOnClickListener(v -> {
            String reason = etReason.getText().toString().trim();
            dialog.dismiss();
            showLoading("加载中");
            if (mPresenter != null) {
                mPresenter.requestAuditOperate(taskId, AUDIT_RESULT_REJECT, reason);
            }
        });

        dialog.show();
    }

    /**
     * Joins the user names with "、", turning each null name into empty text; for example, names A
     * and B give "A、B", and a null list gives "".
     */
    private String joinUserNames(TravelApplyVO data) {
        StringBuilder names = new StringBuilder();
        if (data.getUserList() != null) {
            for (int i = 0; i < data.getUserList().size(); i++) {
                if (i > 0) {
                    names.append("、");
                }
                names.append(safeStr(data.getUserList().get(i).getUserName()));
            }
        }
        return names.toString();
    }

    /**
     * Turns null into an empty string so that text concatenation and setText never see null.
     */
    private String safeStr(String s) {
        return s == null ? "" : s;
    }

    /**
     * Converts by screen density and truncates the result; for example, a density of 2.75 turns
     * 6dp into 16.5 and then 16px.
     */
    private int dp2px(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /**
     * A null creator becomes empty text, and an empty submit time drops the time part, giving
     * "creator 提交"; otherwise the time is formatted by DateUtils.formatSubmitTime.
     */
    private String buildSubmitTitle(String creator, String submitTime) {
        StringBuilder title = new StringBuilder(safeStr(creator));
        if (!TextUtils.isEmpty(submitTime)) {
            title.append(" ").append(DateUtils.formatSubmitTime(submitTime));
        }
        title.append(" 提交");
        return title.toString();
    }
}
