/*
 * Shows one travel application in two tabs, an info view and an audit record list, and lets the
 * user act on it depending on its status and on how the screen was opened. initView reads the
 * launch extras, builds both lists and asks the presenter for the detail; the presenter answers
 * through the View callbacks, and onLoadDetailSuccess fills the info tab, the order card and the
 * bottom bar. Audit records are fetched lazily the first time the record tab is opened. After any
 * successful revoke, close or audit action, the screen marks itself as changed, marks the records
 * as stale and reloads the detail. On back it returns RESULT_OK only if such an action happened.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.contracts.business.TravelApplyContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.entitys.TravelApplyUserVO;
import com.sysafen.line.entitys.TravelApplyVO;
import com.sysafen.line.entitys.TravelAuditRecordVO;
import com.sysafen.line.entitys.TravelAuditRuleVO;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.business.TravelApplyPresenter;
import com.sysafen.line.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements the View side of TravelApplyContract; the presenter from bindPresenter calls back
 * into the on...Suc and on...Fail methods, and the mDetail, mRecordLoaded and mHasOperated fields
 * carry state between those callbacks and the click handlers.
 */
public class TravelApplyDetailActivity extends BaseMvpActivity<TravelApplyPresenter>
        implements TravelApplyContract.View {

    /**
     * Values held in currentTab; switchTab compares only against TAB_INFO, so any other value
     * selects the record tab.
     */
    public static final String TAB_INFO = "info";
    public static final String TAB_RECORD = "record";

    /**
     * Codes compared with TravelApplyVO.getStatus() in onLoadDetailSuccess, onBottomBtnClick and
     * updateBottomBar; a null status becomes -1, which matches none of them.
     */
    public static final int STATUS_DRAFT = 0;
    public static final int STATUS_AUDITING = 1;
    public static final int STATUS_PASSED = 2;
    public static final int STATUS_REJECTED = 3;
    public static final int STATUS_CANCELED = 4;
    public static final int STATUS_CLOSED = 5;

    /**
     * Intent extra keys written by start and startForAudit and read back in initView.
     */
    public static final String EXTRA_APPLY_ID = "applyId";
    public static final String EXTRA_FROM_AUDIT = "fromAudit";
    public static final String EXTRA_TASK_ID = "taskId";

    @BindView(R.id.back_image_value) ImageView backImageValue;
    @BindView(R.id.title_bar_value) TextView titleBarValue;

    @BindView(R.id.indicator_detail_info) View indicatorDetailInfo;
    @BindView(R.id.tab_detail_info) TextView tabDetailInfo;
    @BindView(R.id.indicator_detail_record) View indicatorDetailRecord;
    @BindView(R.id.tab_detail_record) TextView tabDetailRecord;

    @BindView(R.id.sv_detail_info) ScrollView svDetailInfo;
    @BindView(R.id.tv_apply_no) TextView tvApplyNo;
    @BindView(R.id.tv_status) TextView tvStatus;
    @BindView(R.id.tv_creator) TextView tvCreator;
    @BindView(R.id.tv_submit_time) TextView tvSubmitTime;
    @BindView(R.id.tv_reason) TextView tvReason;
    @BindView(R.id.tv_date) TextView tvDate;
    @BindView(R.id.tv_traveler) TextView tvTraveler;
    @BindView(R.id.tv_duration) TextView tvDuration;
    @BindView(R.id.tv_remark) TextView tvRemark;

    @BindView(R.id.ll_order_container) LinearLayout llOrderContainer;
    @BindView(R.id.rv_order_list) RecyclerView rvOrderList;

    @BindView(R.id.ll_detail_record) LinearLayout llDetailRecord;
    @BindView(R.id.rv_record_list) RecyclerView rvRecordList;

    @BindView(R.id.ll_bottom_bar) LinearLayout llBottomBar;
    @BindView(R.id.btn_reject) Button btnReject;
    @BindView(R.id.btn_pass) Button btnPass;
    @BindView(R.id.btn_bottom) TextView btnBottom;

    /**
     * Id of the application shown here; it is passed to every detail, record, revoke and close
     * request, and when it is empty no detail request is made.
     */
    private String applyId;
    /**
     * Chooses which bottom bar an auditing application gets: reject and pass buttons when true, a
     * single cancel button when false.
     */
    private boolean mFromAudit = false;
    private String mTaskId;
    private String currentTab = TAB_INFO;

    /**
     * Last detail returned by the presenter, null until the first successful load;
     * onBottomBtnClick takes its status from here and the order rows take their business type from
     * here.
     */
    private TravelApplyVO mDetail;

    /**
     * Backing lists owned by this activity; each load clears and refills them before handing them
     * to the adapter with setNewData.
     */
    private final List<OrderFlightDetailModel> mOrderList = new ArrayList<>();
    private final List<TravelAuditRecordVO> mRecordList = new ArrayList<>();

    private BaseQuickAdapter<OrderFlightDetailModel, BaseViewHolder> mOrderAdapter;
    private BaseQuickAdapter<TravelAuditRecordVO, BaseViewHolder> mRecordAdapter;

    @Override
    public int setContentViewResId() {
        // Configures the status bar through immersionBar before returning the layout id for this
        // screen.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_travel_apply_detail;
    }

    @Override
    public void initView() {
        hideTitle();
        // Binding has to happen before any bound view is used, because the title, the list setup
        // and switchTab below all touch bound fields.
        ButterKnife.bind(this);

        titleBarValue.setText("出差申请单");

        // A missing fromAudit extra defaults to false, so an activity opened through start() is in
        // non-audit mode.
        applyId = getIntent().getStringExtra(EXTRA_APPLY_ID);
        mFromAudit = getIntent().getBooleanExtra(EXTRA_FROM_AUDIT, false);
        mTaskId = getIntent().getStringExtra(EXTRA_TASK_ID);

        // Both adapters must exist before the detail callback can arrive, since
        // onLoadDetailSuccess calls mOrderAdapter.setNewData.
        initOrderList();
        initRecordList();

        switchTab(TAB_INFO);

        // Without an id no request is sent, so the fields stay empty and the bottom bar keeps its
        // layout state.
        if (mPresenter != null && !TextUtils.isEmpty(applyId)) {
            showLoading("加载中");
            mPresenter.queryTravelApplyDetail(applyId);
        }
    }

    @Override
    public void initListener() {
        // The tab containers and action buttons go through mCustomClickListener into
        // onClickListener below; the back image is wired separately by the ButterKnife @OnClick.
        super.initListener();
        findViewById(R.id.layout_tab_info).setOnClickListener(mCustomClickListener);
        findViewById(R.id.layout_tab_record).setOnClickListener(mCustomClickListener);
        findViewById(R.id.btn_bottom).setOnClickListener(mCustomClickListener);
        findViewById(R.id.btn_reject).setOnClickListener(mCustomClickListener);
        findViewById(R.id.btn_pass).setOnClickListener(mCustomClickListener);
    }

    @OnClick({R.id.back_image_value})
    public void onClick(View view) {
        if (view.getId() == R.id.back_image_value) {
            backWithResult();
        }
    }

    @Override
    public void onBackPressed() {
        // The hardware back key goes through the same path as the back image, so either one
        // reports RESULT_OK after an operation.
        backWithResult();
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.layout_tab_info:
                switchTab(TAB_INFO);
                break;
            case R.id.layout_tab_record:
                switchTab(TAB_RECORD);
                // Records are fetched only while mRecordLoaded is false; each successful operation
                // and each failed record load reset the flag, so the next visit fetches again.
                if (!mRecordLoaded && mPresenter != null) {
                    showLoading("加载中");
                    mPresenter.getAuditRecordList(applyId);
                }
                break;
            case R.id.btn_bottom:
                onBottomBtnClick();
                break;
            case R.id.btn_reject:
                showRejectDialog();
                break;
            case R.id.btn_pass:
                showPassConfirm();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadDetailSuccess(TravelApplyVO data) {
        hideLoading();
        // A null payload is handled as a failure, which hides loading and shows the message
        // instead of filling the view.
        if (data == null) {
            onLoadDetailFail("数据为空");
            return;
        }
        mDetail = data;

        // getStatus returns a boxed value; mapping null to -1 avoids an unboxing exception and
        // lands in the default branch, which clears the label.
        int status = data.getStatus() == null ? -1 : data.getStatus();
        switch (status) {
            case STATUS_AUDITING:
                tvStatus.setText("审批中");
                tvStatus.setTextColor(0xFFFF8F1F);
                break;
            case STATUS_PASSED:
                tvStatus.setText("审批完成");
                tvStatus.setTextColor(0xFF00B42A);
                break;
            case STATUS_REJECTED:
                tvStatus.setText("已驳回");
                tvStatus.setTextColor(0xFFF53F3F);
                break;
            case STATUS_CANCELED:
                tvStatus.setText("已取消");
                tvStatus.setTextColor(0xFF86909C);
                break;
            case STATUS_CLOSED:
                tvStatus.setText("已关闭");
                tvStatus.setTextColor(0xFF86909C);
                break;
            default:
                tvStatus.setText("");
                break;
        }

        // safeStr turns null fields into empty text so the labels never print the word null.
        tvApplyNo.setText("出差单号 " + safeStr(data.getApplyNo()));
        tvCreator.setText("申请人部门 " + safeStr(data.getDepartName()));

        String creator = safeStr(data.getCreatorUserName());
        // formatTime returns an empty string for an empty value, so the submit line then holds
        // just the creator name and the suffix.
        String createTime = formatTime(data.getCreateTime());
        tvSubmitTime.setText(creator + " " + createTime + " 提交");

        String startDate = safeStr(data.getStartDate());
        String endDate = safeStr(data.getEndDate());
        tvReason.setText(safeStr(data.getReason()));
        // When there is no end date only the start date is shown, with no range separator.
        if (TextUtils.isEmpty(endDate)) {
            tvDate.setText(startDate);
        } else {
            tvDate.setText(startDate + " 至 " + endDate);
        }

        // Traveler names are joined with an enumeration comma; a null user list gives empty text,
        // and a null name adds an empty entry between separators.
        StringBuilder userNames = new StringBuilder();
        if (data.getUserList() != null) {
            for (TravelApplyUserVO u : data.getUserList()) {
                if (userNames.length() > 0) {
                    userNames.append("、");
                }
                userNames.append(safeStr(u.getUserName()));
            }
        }
        tvTraveler.setText(userNames.toString());

        // Inclusive day count: an end date two days after the start gives 2 + 1 = 3; a missing or
        // unparsable date gives 1.
        int days = calcDuration(startDate, endDate);
        tvDuration.setText(days + "天");

        tvRemark.setText(safeStr(data.getRemark()));

        mOrderList.clear();
        // The order card holds at most one entry and only appears for a passed application whose
        // order info has a non-empty pay order number; otherwise the container is hidden.
        if (status == STATUS_PASSED
                && data.getOrderInfo() != null
                && !TextUtils.isEmpty(data.getOrderInfo().getPayOrderNo())) {
            mOrderList.add(data.getOrderInfo());
        }
        llOrderContainer.setVisibility(mOrderList.isEmpty() ? View.GONE : View.VISIBLE);
        mOrderAdapter.setNewData(mOrderList);

        // Runs after mDetail is set, so the bottom buttons and onBottomBtnClick see the same
        // status.
        updateBottomBar(status);
    }

    @Override
    public void onLoadDetailFail(String msg) {
        hideLoading();
        onErrorStr(msg);
    }

    @Override
    public void onRevokeApplySuc() {
        // Besides the toast, this flags the change for backWithResult, marks the records as stale
        // and reloads the detail so the status label and bottom bar show the new state.
        hideLoading();
        ToastUtil.showShortToast("取消成功");
        mHasOperated = true;
        mRecordLoaded = false;
        if (mPresenter != null && !TextUtils.isEmpty(applyId)) {
            showLoading("加载中");
            mPresenter.queryTravelApplyDetail(applyId);
        }
    }

    @Override
    public void onRevokeApplyFail(String msg) {
        hideLoading();
        onErrorStr(msg);
    }

    @Override
    public void onCloseApplySuc() {
        // Same refresh sequence as revoke: flag the change, mark the records as stale, reload the
        // detail.
        hideLoading();
        ToastUtil.showShortToast("关闭成功");
        mHasOperated = true;
        mRecordLoaded = false;
        if (mPresenter != null && !TextUtils.isEmpty(applyId)) {
            showLoading("加载中");
            mPresenter.queryTravelApplyDetail(applyId);
        }
    }

    @Override
    public void onCloseApplyFail(String msg) {
        hideLoading();
        onErrorStr(msg);
    }

    /**
     * Set to true once records arrive; it stops the record tab from refetching until an operation
     * or a failure clears it.
     */
    private boolean mRecordLoaded = false;

    @Override
    public void onAuditRecordSuc(List<TravelAuditRecordVO> records) {
        hideLoading();
        mRecordLoaded = true;
        // Records are replaced as a whole; a null list leaves the list empty, and the adapter's
        // empty view is shown.
        mRecordList.clear();
        if (records != null) {
            mRecordList.addAll(records);
        }
        mRecordAdapter.setNewData(mRecordList);
    }

    public void onAuditRecordFail(String msg) {
        // Clearing the flag lets the next tap on the record tab retry the request.
        mRecordLoaded = false;
        hideLoading();
        onErrorStr(msg);
    }

    @Override
    public void onDeleteApplySuccess() {}

    @Override
    public void onDeleteApplyFail(String msg) {}

    @Override
    public void onSubmitSuccess() {}

    @Override
    public void onSaveSuccess(String applyId) {}

    @Override
    public void onLoadApplyListSuccess(List<TravelApplyVO> list, long total, int page) {}

    @Override
    public void onLoadApplyListFail(String msg) {}

    @Override
    public void onAuditRuleSuc(TravelAuditRuleVO rule) {}

    @Override
    public void onAuditRuleFail(String msg) {}

    /** 是否已执行过操作，返回时据此回传结果 */
    private boolean mHasOperated = false;

    private void backWithResult() {
        // Without an operation no result is set, so the caller receives Android's default
        // RESULT_CANCELED.
        if (mHasOperated) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public TravelApplyPresenter bindPresenter() {
        return new TravelApplyPresenter();
    }

    @Override
    public void onDestroy() {
        // Detaches this view from the presenter before the base class tears the activity down.
        if (mPresenter != null) {
            mPresenter.unLinkView();
        }
        super.onDestroy();
    }

    //============================= Tab切换 =============================

    private void switchTab(String tab) {
        // Both tabs are reset first, so only the chosen tab's indicator, text colour and content
        // pane are switched on afterwards.
        currentTab = tab;
        resetAllTabStyle();
        if (TAB_INFO.equals(tab)) {
            indicatorDetailInfo.setVisibility(View.VISIBLE);
            tabDetailInfo.setTextColor(0xFF1874E8);
            svDetailInfo.setVisibility(View.VISIBLE);
            llDetailRecord.setVisibility(View.GONE);
        } else {
            indicatorDetailRecord.setVisibility(View.VISIBLE);
            tabDetailRecord.setTextColor(0xFF1874E8);
            svDetailInfo.setVisibility(View.GONE);
            llDetailRecord.setVisibility(View.VISIBLE);
        }
    }

    private void resetAllTabStyle() {
        // Clears both indicators and sets both labels to the unselected colour; switchTab relies
        // on this to avoid two highlighted tabs.
        indicatorDetailInfo.setVisibility(View.GONE);
        indicatorDetailRecord.setVisibility(View.GONE);
        tabDetailInfo.setTextColor(0xFF666666);
        tabDetailRecord.setTextColor(0xFF666666);
    }

    //============================= 底部操作栏 =============================

    private void updateBottomBar(int status) {
        // Four cases: auditing and opened for audit shows reject and pass; auditing otherwise
        // shows cancel; passed shows close; any other status, including draft, rejected, canceled,
        // closed or the -1 for null, hides the bar.
        if (status == STATUS_AUDITING && mFromAudit) {
            llBottomBar.setVisibility(View.VISIBLE);
            btnReject.setVisibility(View.VISIBLE);
            btnPass.setVisibility(View.VISIBLE);
            btnBottom.setVisibility(View.GONE);
        } else if (status == STATUS_AUDITING) {
            llBottomBar.setVisibility(View.VISIBLE);
            btnReject.setVisibility(View.GONE);
            btnPass.setVisibility(View.GONE);
            btnBottom.setVisibility(View.VISIBLE);
            btnBottom.setText("取消申请单");
        } else if (status == STATUS_PASSED) {
            llBottomBar.setVisibility(View.VISIBLE);
            btnReject.setVisibility(View.GONE);
            btnPass.setVisibility(View.GONE);
            btnBottom.setVisibility(View.VISIBLE);
            btnBottom.setText("关闭申请单");
        } else {
            llBottomBar.setVisibility(View.GONE);
        }
    }

    private void onBottomBtnClick() {
        // Does nothing until a detail with a status has loaded.
        if (mDetail == null || mDetail.getStatus() == null) {
            return;
        }
        int status = mDetail.getStatus();
        // The single bottom button serves two actions: an auditing status revokes, and any other
        // status, which updateBottomBar limits to passed, closes; status is captured for use
        // inside the listener.
        String msg = status == STATUS_AUDITING ? "确认取消该申请单？" : "确认关闭该申请单？";
        new CommonAlertDialog()
                .setContent(msg)
                .setCancelStr("取消")
                .setConfirmStr("确认")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {}

                    @Override
                    public void onConfirm() {
                        // Loading is shown before the request and hidden in the matching revoke or
                        // close success or failure callback.
                        showLoading("处理中");
                        if (status == STATUS_AUDITING) {
                            mPresenter.revokeApply(applyId);
                        } else {
                            mPresenter.closeApply(applyId);
                        }
                    }
                }).showDialog(getSupportFragmentManager());
    }

    //============================= 审批操作（拒绝 / 通过） =============================

    private void showRejectDialog() {
        // Showing a Dialog on a finishing or destroyed activity would fail to attach a window, so
        // the method returns early.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Inflated without a parent because the Dialog supplies its own window for the view.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_audit_reject, null);
        EditText etReason = view.findViewById(R.id.et_reject_reason);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        Button btnConfirm = view.findViewById(R.id.btn_confirm);

        Dialog dialog = new Dialog(this);
        dialog.setContentView(view);
        // The transparent window background lets the layout's own background show, and the width
        // is 80% of the screen, so a 1080-pixel-wide display gives an 864-pixel dialog.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnConfirm.setOnClickListener(v -> {
            // The reason is trimmed, and an empty reason is sent as an empty string.
            String reason = etReason.getText().toString().trim();
            dialog.dismiss();
            showLoading("处理中");
            // Sends the REJECT action with the task id taken from the loaded detail; the result
            // arrives in onApprovalOperateSuccess or onAuditOperateFail.
            mPresenter.requestAuditOperate(mDetail.getTaskId(), "REJECT", reason);
        });

        dialog.show();
    }

    private void showPassConfirm() {
        // Asks for confirmation and, on confirm, sends the PASS action for the detail's task id
        // with a null comment.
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
                        if (mPresenter != null) {
                            mPresenter.requestAuditOperate(mDetail.getTaskId(), "PASS", null);
                        }
                    }
                }).showDialog(getSupportFragmentManager());
    }

    public void onAuditOperateFail(String msg) {
        // Hides whichever loading indicator the audit request showed and shows the error message.
        hideLoading();
        onErrorStr(msg);
    }

    @Override
    public void onApprovalOperateSuccess() {
        // On success the same refresh sequence as revoke and close runs, so the application leaves
        // the auditing state on screen once the reloaded detail arrives.
        hideLoading();
        ToastUtil.showShortToast("审批成功");
        mHasOperated = true;
        mRecordLoaded = false;
        if (mPresenter != null && !TextUtils.isEmpty(applyId)) {
            showLoading("加载中");
            mPresenter.queryTravelApplyDetail(applyId);
        }
    }

    //============================= RecyclerView =============================

    private void initOrderList() {
        // Rows take their business type from mDetail rather than from the item, so label and icon
        // follow the application; any type other than FLIGHT or HOTEL, including null, is treated
        // as train.
        mOrderAdapter = new BaseQuickAdapter<OrderFlightDetailModel, BaseViewHolder>(R.layout.item_travel_order) {
            @Override
            public void convert(BaseViewHolder helper, OrderFlightDetailModel item) {
                String bizType = mDetail == null ? null : mDetail.getBizType();
                helper.setText(R.id.tv_order_type, getBizTypeName(bizType));
                helper.setText(R.id.tv_order_no, safeStr(item.getPayOrderNo()));
                helper.setText(R.id.tv_order_desc, buildOrderDesc(item));
                helper.setImageResource(R.id.iv_order_icon, getOrderIcon(bizType));
                helper.addOnClickListener(R.id.ll_order_item);
            }
        };
        rvOrderList.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the list moves with the surrounding ScrollView instead
        // of scrolling on its own.
        rvOrderList.setNestedScrollingEnabled(false);
        rvOrderList.setAdapter(mOrderAdapter);
        mOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ll_order_item) {
                OrderFlightDetailModel item = mOrderAdapter.getItem(position);
            }
        });
    }

    private void initRecordList() {
        // Each record row shows node, auditor, time and a coloured result; the comment line is
        // hidden when empty, and countersign sub-records are joined into one text view, one line
        // each.
        mRecordAdapter = new BaseQuickAdapter<TravelAuditRecordVO, BaseViewHolder>(R.layout.item_travel_audit_record) {
            @Override
            public void convert(BaseViewHolder helper, TravelAuditRecordVO item) {
                helper.setText(R.id.tv_record_node, safeStr(item.getNodeName()));
                helper.setText(R.id.tv_record_user, safeStr(item.getAuditorUserName()));
                helper.setText(R.id.tv_record_time, safeStr(item.getAuditTime()));
                helper.setText(R.id.tv_record_result, getAuditResultStr(item.getAuditResult()));
                helper.setTextColor(R.id.tv_record_result, getAuditResultColor(item.getAuditResult()));
                String comment = safeStr(item.getComment());
                TextView tvComment = helper.getView(R.id.tv_record_comment);
                tvComment.setVisibility(TextUtils.isEmpty(comment) ? View.GONE : View.VISIBLE);
                tvComment.setText(comment);

                TextView tvCountersign = helper.getView(R.id.tv_countersign_records);
                List<TravelAuditRecordVO> subRecords = item.getCountersignRecordList();
                if (subRecords == null || subRecords.isEmpty()) {
                    tvCountersign.setVisibility(View.GONE);
                } else {
                    StringBuilder sb = new StringBuilder();
                    // Each sub-record line is the auditor name, the result label, then the time
                    // and the comment only when present, separated by two spaces, so a pass with
                    // no time or comment gives just the name and the label.
                    for (TravelAuditRecordVO sub : subRecords) {
                        if (sb.length() > 0) {
                            sb.append("\n");
                        }
                        sb.append(safeStr(sub.getAuditorUserName()));
                        sb.append("  ").append(getAuditResultStr(sub.getAuditResult()));
                        if (!TextUtils.isEmpty(sub.getAuditTime())) {
                            sb.append("  ").append(sub.getAuditTime());
                        }
                        String subComment = safeStr(sub.getComment());
                        if (!TextUtils.isEmpty(subComment)) {
                            sb.append("  意见：").append(subComment);
                        }
                    }
                    tvCountersign.setVisibility(View.VISIBLE);
                    tvCountersign.setText(sb.toString());
                }
            }
        };
        // Shown by the adapter whenever the record list is empty, including after a null response.
        mRecordAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_empty, null));
        rvRecordList.setLayoutManager(new LinearLayoutManager(this));
        rvRecordList.setNestedScrollingEnabled(false);
        rvRecordList.setAdapter(mRecordAdapter);
    }

    //============================= 工具方法 =============================

    private String getAuditResultStr(String result) {
        // Known result codes get fixed labels; an unknown code is shown as it is, and null gives
        // empty text.
        if (result == null) {
            return "";
        }
        switch (result) {
            case "PASS":
                return "通过";
            case "REJECT":
                return "驳回";
            case "CANCEL":
                return "取消";
            case "CLOSE":
                return "关闭";
            case "SUBMIT":
                return "提交";
            default:
                return result;
        }
    }

    private int getAuditResultColor(String result) {
        // PASS and REJECT get their own colours, and every other value, null included, shares the
        // third colour.
        if ("PASS".equals(result)) {
            return 0xFF00B42A;
        }
        if ("REJECT".equals(result)) {
            return 0xFFF53F3F;
        }
        return 0xFF86909C;
    }

    /**
     * Parts are joined by two spaces and each one is skipped when empty; the arrival city appears
     * only after a departure city, the time only after a date, and the amount only when it is
     * above zero.
     */
    private String buildOrderDesc(OrderFlightDetailModel model) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(model.getDepCity())) {
            sb.append(safeStr(model.getDepCity()));
            if (!TextUtils.isEmpty(model.getArrCity())) {
                sb.append(" → ").append(model.getArrCity());
            }
        }
        if (!TextUtils.isEmpty(model.getDepDate())) {
            if (sb.length() > 0) {
                sb.append("  ");
            }
            sb.append(model.getDepDate());
            if (!TextUtils.isEmpty(model.getDepTime())) {
                sb.append(" ").append(model.getDepTime());
            }
        }
        if (!TextUtils.isEmpty(model.getFlightNo())) {
            if (sb.length() > 0) {
                sb.append("  ");
            }
            sb.append(model.getFlightNo());
        }
        if (model.getOrderAmount() > 0) {
            if (sb.length() > 0) {
                sb.append("  ");
            }
            sb.append("¥").append(model.getOrderAmount());
        }
        return sb.toString();
    }

    private int getOrderIcon(String bizType) {
        // Icon chosen from the business type; anything that is neither FLIGHT nor HOTEL, including
        // null, falls back to the train icon.
        if ("FLIGHT".equals(bizType)) {
            return R.drawable.ic_flight;
        }
        if ("HOTEL".equals(bizType)) {
            return R.drawable.ic_hotel;
        }
        return R.drawable.ic_train;
    }

    private String getBizTypeName(String bizType) {
        // Label chosen with the same rule as getOrderIcon, so the icon and the label always agree.
        if ("FLIGHT".equals(bizType)) {
            return "机票订单";
        }
        if ("HOTEL".equals(bizType)) {
            return "酒店订单";
        }
        return "火车票订单";
    }

    private String formatTime(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return "";
        }
        try {
            // Replacing T with a space lets ISO-style values match the space-separated patterns; a
            // length of at least 19 is parsed with seconds, at least 16 with minutes, and shorter
            // values are returned unparsed.
            String normalized = raw.replace("T", " ");
            SimpleDateFormat in;
            if (normalized.length() >= 19) {
                in = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            } else if (normalized.length() >= 16) {
                in = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            } else {
                return normalized;
            }
            // SimpleDateFormat.parse reads from the start of the string, so trailing text such as
            // fractions of a second does not stop a match.
            java.util.Date date = in.parse(normalized);
            if (date == null) {
                return normalized;
            }
            SimpleDateFormat out = new SimpleDateFormat("yyyy年M月d日 HH:mm", Locale.CHINA);
            return out.format(date);
        } catch (Exception e) {
            // On a parse error the untouched input, with its T still in place, is returned.
            return raw;
        }
    }

    private int calcDuration(String start, String end) {
        // Both dates are parsed as yyyy-MM-dd; s holds the end and e the start, and their
        // millisecond difference divided by 86,400,000 is truncated and then increased by one, so
        // an end one day before the start gives 0.
        try {
            if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
                return 1;
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            java.util.Date s = sdf.parse(end);
            java.util.Date e = sdf.parse(start);
            long days = (s.getTime() - e.getTime()) / (24 * 3600 * 1000);
            return (int) days + 1;
        } catch (Exception e) {
            return 1;
        }
    }

    private String safeStr(String s) {
        // Maps null to an empty string and returns any other value as it is.
        return s == null ? "" : s;
    }

    public static void start(Activity activity, String applyId) {
        // Opens the screen in non-audit mode with no result expected, so an auditing application
        // shows only the cancel button.
        Intent intent = new Intent(activity, TravelApplyDetailActivity.class);
        intent.putExtra(EXTRA_APPLY_ID, applyId);
        activity.startActivity(intent);
    }

    public static void startForAudit(Activity activity, String applyId, String taskId) {
        // Opens the screen in audit mode and waits for a result with request code 5003, so the
        // caller receives RESULT_OK after an action; the task id is read into mTaskId by initView.
        Intent intent = new Intent(activity, TravelApplyDetailActivity.class);
        intent.putExtra(EXTRA_APPLY_ID, applyId);
        intent.putExtra(EXTRA_FROM_AUDIT, true);
        intent.putExtra(EXTRA_TASK_ID, taskId);
        activity.startActivityForResult(intent, 5003);
    }
}
