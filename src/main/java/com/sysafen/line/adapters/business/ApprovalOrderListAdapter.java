/*
 * Renders each travel application as a row in an approval list: a title built from submitter and
 * reason, the submit time, a coloured status, the route, the date range, the travellers and an
 * optional amount. The title, time, route and dates go through private helpers that turn null into
 * empty strings. The approve button shows only for applications awaiting approval and only while
 * isShowApprove is true. Its clicks reach the adapter's child-click listener through
 * addOnClickListener.
 */
package com.sysafen.line.adapters.business;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.TravelApplyPlanVO;
import com.sysafen.line.entitys.TravelApplyVO;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.StringUtils;

public class ApprovalOrderListAdapter extends BaseQuickAdapter<TravelApplyVO, BaseViewHolder> {
    /**
     * Codes as carried by TravelApplyVO.getStatus(); statusText and statusColor switch on them.
     */
    public static final int STATUS_DRAFT = 0;
    public static final int STATUS_AUDITING = 1;
    public static final int STATUS_APPROVED = 2;
    public static final int STATUS_REJECTED = 3;
    public static final int STATUS_CANCELED = 4;
    public static final int STATUS_CLOSED = 5;

    /**
     * Read on every bind. setShowApprove does not refresh the list, so a change appears only when
     * rows are next bound.
     */
    public boolean isShowApprove = true;

    public ApprovalOrderListAdapter() {
        super(R.layout.item_approval_order);
    }

    public void setShowApprove(boolean show) {
        this.isShowApprove = show;
    }


    @Override
    public void convert(BaseViewHolder helper, TravelApplyVO item) {
        // For example, a null creator with reason 出差 gives 提交的「出差」.
        String title = safe(item.getCreatorUserName()) + "提交的「" + safe(item.getReason()) + "」";
        helper.setText(R.id.tv_title, title);
        helper.setText(R.id.tv_submit_time, formatTime(item));
        helper.setText(R.id.tv_status, statusText(item.getStatus()));
        helper.setTextColor(R.id.tv_status, statusColor(item.getStatus()));
        helper.setText(R.id.tv_trip, buildTripText(item));
        helper.setText(R.id.tv_trip_date, buildTripDate(item));
        helper.setText(R.id.tv_traveler, "出行人：" + item.getTravelerNames());

        // The amount view is hidden unless an order exists with an amount above zero. The text is
        // also cleared so a recycled row keeps no earlier amount.
        if (item.getOrderInfo() != null && item.getOrderInfo().getOrderAmount() > 0) {
            helper.setText(R.id.tv_amount, StringUtils.double2Point(item.getOrderInfo().getOrderAmount()));
            helper.setVisible(R.id.tv_amount, true);
        } else {
            helper.setText(R.id.tv_amount, "");
            helper.setVisible(R.id.tv_amount, false);
        }
        // This visibility is superseded by the later call, which also checks isShowApprove.
        helper.setVisible(R.id.btn_approval, item.getStatus() != null && item.getStatus() == STATUS_AUDITING);

        helper.addOnClickListener(R.id.btn_approval);

        //是否显示审批操作
        helper.setVisible(R.id.btn_approval, isShowApprove && item.getStatus() != null && item.getStatus() == STATUS_AUDITING);
    }

    /**
     * Prefers the task creation time, formatted by DateUtils. Otherwise it falls back to the raw
     * createTime string, or to empty.
     */
    private String formatTime(TravelApplyVO item) {
        if (item.getTaskCreateTime() != null){
            return DateUtils.getFormatDate(item.getTaskCreateTime(), "yyyy年M月d日HH:mm");
        }else {
            return safe(item.getCreateTime());
        }
    }

    /**
     * With both cities null the route is " - ". Removing "-" and trimming leaves nothing, so the
     * reason is shown instead.
     */
    private String buildTripText(TravelApplyVO item) {
        TravelApplyPlanVO plan = firstPlan(item);
        if (plan != null) {
            String route = safe(plan.getDepartCity()) + " - " + safe(plan.getArriveCity());
            if (!route.replace("-", "").trim().isEmpty()) {
                return route;
            }
        }
        return safe(item.getReason());
    }

    /**
     * With start S and end E this gives "S 至 E". A blank end gives just S. A blank start gives
     * empty even when an end date exists.
     */
    private String buildTripDate(TravelApplyVO item) {
        if (!isEmpty(item.getStartDate())) {
            String range = isEmpty(item.getEndDate()) ? "" : " 至 " + item.getEndDate();
            return item.getStartDate() + range;
        }
        return "";
    }

    /**
     * Returns null for a null or empty plan list, so callers must null-check.
     */
    private TravelApplyPlanVO firstPlan(TravelApplyVO item) {
        if (item.getPlanList() == null || item.getPlanList().isEmpty()) {
            return null;
        }
        // Only the first plan is used.
        return item.getPlanList().get(0);
    }

    /**
     * Null and unknown codes give an empty label.
     */
    private String statusText(Integer status) {
        if (status == null) {
            return "";
        }
        switch (status) {
            case STATUS_DRAFT:
                return "草稿";
            case STATUS_AUDITING:
                return "待审批";
            case STATUS_APPROVED:
                return "审批完成";
            case STATUS_REJECTED:
                return "已驳回";
            case STATUS_CANCELED:
                return "已取消";
            case STATUS_CLOSED:
                return "已关闭";
            default:
                return "";
        }
    }

    /**
     * Returns opaque ARGB values. Null, and any status other than auditing, approved or rejected,
     * shares the default value.
     */
    private int statusColor(Integer status) {
        if (status == null) {
            return 0xFF999999;
        }
        switch (status) {
            case STATUS_AUDITING:
                return 0xFFFF8C00;
            case STATUS_APPROVED:
                return 0xFF2FBF5C;
            case STATUS_REJECTED:
                return 0xFFE64340;
            default:
                return 0xFF999999;
        }
    }

    /**
     * Whitespace-only strings count as empty.
     */
    private boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private String safe(String value) {
        return value == null ? "" : value;
    }
}
