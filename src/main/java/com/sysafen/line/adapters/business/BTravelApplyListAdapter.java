/*
 * Binds travel application cards: number, a status tag colored by status code, creation time,
 * reason, comma-joined traveller names, a date range, and a delete icon. buildTravelPeriod takes
 * the period from the item's own dates or, when the end date is missing, from its plan list, and
 * formatMonthDay turns each date into month-day text. The delete icon is registered as a child
 * click for the base adapter. The OnItemDeleteListener is only stored here and exposed through its
 * getter and setter.
 */
package com.sysafen.line.adapters.business;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.TravelApplyPlanVO;
import com.sysafen.line.entitys.TravelApplyVO;
import com.sysafen.line.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 出差申请单列表适配器
 */
public class BTravelApplyListAdapter extends BaseQuickAdapter<TravelApplyVO, BaseViewHolder> {

    private OnItemDeleteListener mOnItemDeleteListener;

    public BTravelApplyListAdapter() {
        super(R.layout.item_business_travel_apply_card);
    }

    @Override
    public void convert(BaseViewHolder helper, TravelApplyVO item) {
        //出差单号
        helper.setText(R.id.tv_apply_no, "单号 " + safeStr(item.getApplyNo()));

        //状态标签
        String statusLabel = item.getStatusStr() != null ? item.getStatusStr() : "";
        helper.setText(R.id.tv_status_tag, statusLabel);

        //根据状态值，改变标签颜色（灰色、橙色、绿色、红色）
        Integer statusType = item.getStatus();
        int bgRes;
        int textColor;
        // Null, 0 and 4 share the gray style. Every code other than 1 and 2 falls to red. Text
        // colors are literal opaque ARGB ints, not resources.
        if (statusType == null || statusType == 0 || statusType == 4) {
            //灰色
            bgRes = R.drawable.bg_tag_gray;
            textColor = 0xFF888888;
        } else if (statusType == 1) {
            //橙色
            bgRes = R.drawable.bg_tag_orange;
            textColor = 0xFFF5A623;
        } else if (statusType == 2) {
            //绿色
            bgRes = R.drawable.bg_tag_green;
            textColor = 0xFF009944;
        } else {
            //其他：红色
            bgRes = R.drawable.bg_tag_red;
            textColor = 0xFFE53935;
        }
        helper.setTextColor(R.id.tv_status_tag, textColor);
        helper.setBackgroundRes(R.id.tv_status_tag, bgRes);

        //创建时间
        helper.setText(R.id.tv_create_time, item.getCreateTime() != null
            ? item.getCreateTime().toString() : "");

        //出差事由
        helper.setText(R.id.tv_reason, safeStr(item.getReason()));

        //出差人：将出差人用逗号拼接起来（userList中的userName）
        StringBuilder userName = new StringBuilder();
        // A null user list gives empty text. A comma goes only between names, as in A,B,C, and a
        // null name leaves an empty slot between commas.
        if (item.getUserList() != null) {
            for (int i = 0; i < item.getUserList().size(); i++) {
                userName.append(safeStr(item.getUserList().get(i).getUserName()));
                if (i != item.getUserList().size() - 1) {
                    userName.append(",");
                }
            }
        }
        helper.setText(R.id.tv_travel_user, userName.toString());

        //出差日期：优先用顶层startDate~endDate，endDate为空时fallback到planList
        helper.setText(R.id.tv_travel_date, buildTravelPeriod(item));

        //仅 status=0 时显示删除按钮
        boolean isDraft = statusType != null && statusType == 0;
        helper.getView(R.id.iv_delete).setVisibility(isDraft ? View.VISIBLE : View.GONE);
        helper.addOnClickListener(R.id.iv_delete);
    }

    /**
     * 构造出差日期范围文本
     * 优先取顶层 startDate~endDate，endDate 为空时 fallback 到 planList 计算首个出发日期、最晚返回日期
     * 格式展示为 8月4日 至 8月6日
     */
    private String buildTravelPeriod(TravelApplyVO item) {
        // Date strings are compared as text, which puts yyyy-MM-dd values in date order.
        String startDate = safeStr(item.getStartDate());
        String endDate = safeStr(item.getEndDate());

        // The plan list is read only when the item's end date is empty. It takes the largest plan
        // end, and the first non-empty plan start if the item has no start; for example, plans
        // ending on the 5th and the 8th of one month give the 8th.
        if (TextUtils.isEmpty(endDate) && item.getPlanList() != null) {
            for (TravelApplyPlanVO plan : item.getPlanList()) {
                String pEnd = safeStr(plan.getEndDate());
                String pStart = safeStr(plan.getStartDate());
                if (!TextUtils.isEmpty(pEnd) && (TextUtils.isEmpty(endDate) || pEnd.compareTo(endDate) > 0)) {
                    endDate = pEnd;
                }
                if (TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(pStart)) {
                    startDate = pStart;
                }
            }
        }

        if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
            return "";
        }
        // No end date, or an end equal to the start, shows a single day.
        if (!TextUtils.isEmpty(endDate) && !endDate.equals(startDate)) {
            return formatMonthDay(startDate) + " 至 " + formatMonthDay(endDate);
        }
        return formatMonthDay(startDate);
    }

    /**
     * 将 yyyy-MM-dd 格式化为 M月d日，非空但解析失败则原样返回
     */
    private String formatMonthDay(String date) {
        if (TextUtils.isEmpty(date)) return "";
        // Both a thrown exception, which is printed, and a null result from DateUtils lead to the
        // raw input being returned.
        try {
            Date d = DateUtils.stringToDate(date, "yyyy-MM-dd");
            if (d != null) {
                return new SimpleDateFormat("M月d日", Locale.CHINA).format(d);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Maps null to an empty string, so text views and joins never receive null.
     */
    private String safeStr(String str) {
        return str != null ? str : "";
    }

    public OnItemDeleteListener getOnItemDeleteListener() {
        return mOnItemDeleteListener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        mOnItemDeleteListener = listener;
    }

    /**
     * Delete callback carrying the row position and its item.
     */
    public interface OnItemDeleteListener {
        void onDelete(int position, TravelApplyVO item);
    }
}
