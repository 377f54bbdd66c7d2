/*
 * Shows one card per common travel-standard rule, covering fixed section titles plus content rows
 * read from the rule. Every content row passes through getSafeText, so a missing or blank server
 * string shows a fixed default description. The three group containers are registered as
 * child-click targets, so the host's item-child click listener receives taps on them.
 */
package com.sysafen.line.adapters.business;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.CommonTravelStandardRuleVO;

public class BTravelStandardCommonAdapter extends BaseQuickAdapter<CommonTravelStandardRuleVO, BaseViewHolder> {

    /**
     * These defaults appear only when the matching field from the rule is null or blank.
     */
    private static final String DEFAULT_PRIORITY_DESC = "优先级：员工 > 职级 > 部门 > 全员";
    private static final String DEFAULT_MULTI_MATCH_DESC = "匹配多条：就低标准";
    private static final String DEFAULT_EFFECT_ORDER_DESC = "超标不可预订-仅高亮提醒-选择超标原因后可订";
    private static final String DEFAULT_FLIGHT_CTRL_DESC = "舱等管控、最低价管控、提前预订管控";
    private static final String DEFAULT_HOTEL_CTRL_DESC = "低价&星级管控";
    private static final String DEFAULT_TRAIN_CTRL_DESC = "坐席管控";
    private static final String DEFAULT_STAFF_NAME_DESC = "仅差旅管理员可编辑";
    private static final String DEFAULT_SWITCH_DESC = "停用";

    public BTravelStandardCommonAdapter() {
        super(R.layout.item_standard_common_card);
    }

    /**
     * Null, empty or whitespace-only text gives the default. Anything else is shown trimmed, so "
     * abc " shows as "abc".
     */
    private String getSafeText(String source, String defaultText) {
        return source == null || source.trim().isEmpty() ? defaultText : source.trim();
    }

    @Override
    public void convert(BaseViewHolder helper, CommonTravelStandardRuleVO item) {
        // Only the first section title comes from the rule. The other titles are fixed text.
        helper.setText(R.id.tv_group_title, getSafeText(item.getRuleName(), "通用差旅设置"));
        helper.setText(R.id.tv_group_title2, "差标优先级");
        helper.setText(R.id.tv_group_title3, "超标管控");

        helper.setText(R.id.tv_staff_name_title, "员工姓名维护");
        helper.setText(R.id.tv_staff_name_content, getSafeText(item.getStaffNameMaintainEnabledStr(), DEFAULT_STAFF_NAME_DESC));

        helper.setText(R.id.tv_switch_title, "差标管控开关");
        helper.setText(R.id.tv_switch_content, getSafeText(item.getTravelStandardSwitchStr(), DEFAULT_SWITCH_DESC));

        helper.setText(R.id.tv_match_priority_title, "个人差标匹配");
        helper.setText(R.id.tv_match_priority_content, getSafeText(item.getMatchPriorityStr(), DEFAULT_PRIORITY_DESC));

        helper.setText(R.id.tv_multi_strategy_title, "当员工匹配多条差标时");
        helper.setText(R.id.tv_multi_strategy_content, getSafeText(item.getMultiMatchStrategyStr(), DEFAULT_MULTI_MATCH_DESC));

        helper.setText(R.id.tv_effect_order_title, "规则生效顺序");
        helper.setText(R.id.tv_effect_order_content, getSafeText(item.getOverLimitEffectOrderStr(), DEFAULT_EFFECT_ORDER_DESC));

        helper.setText(R.id.tv_flight_control_title, "机票管控类型");
        // The three control-type fields go through the same blank-to-default fallback as the other
        // fields.
        helper.setText(R.id.tv_flight_control_content, getSafeText(item.getFlightControlType(), DEFAULT_FLIGHT_CTRL_DESC));

        helper.setText(R.id.tv_hotel_control_title, "酒店管控类型");
        helper.setText(R.id.tv_hotel_control_content, getSafeText(item.getHotelControlType(), DEFAULT_HOTEL_CTRL_DESC));

        helper.setText(R.id.tv_train_control_title, "火车票管控类型");
        helper.setText(R.id.tv_train_control_content, getSafeText(item.getTrainControlType(), DEFAULT_TRAIN_CTRL_DESC));

        // These registrations route taps on the group containers to the adapter's item-child click
        // listener instead of the row click.
        helper.addOnClickListener(R.id.ll_group_common_setting);
        helper.addOnClickListener(R.id.ll_group_priority);
        helper.addOnClickListener(R.id.ll_group_over_limit);
    }
}
