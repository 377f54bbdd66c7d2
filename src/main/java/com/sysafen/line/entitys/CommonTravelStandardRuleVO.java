/*
 * Holds one travel-standard rule in three levels: the rule itself, a list of
 * OverLimitReasonGroupVO, and in each group a list of OverLimitReasonItemVO. Many settings come in
 * pairs, a raw value plus a matching Str field, for example multiMatchStrategy and
 * multiMatchStrategyStr. The class stores each field on its own, so setting the raw value never
 * updates its text partner and callers must keep both in step. Every field is mutable through a
 * plain getter and setter, with no validation, and lists are kept by reference.
 */
package com.sysafen.line.entitys;

import java.util.List;

/**
 * No constructor is declared, so a new instance starts with every field null, including the nested
 * reason group list.
 */
public class CommonTravelStandardRuleVO {

    private String createBy;
    private String createTime;
    /**
     * flightControlType, hotelControlType and trainControlType are separate Strings on the rule,
     * while each OverLimitReasonGroupVO carries its own controlType; nothing here links the two.
     */
    private String flightControlType;
    private String hotelControlType;
    private String id;
    /**
     * Unlike most of the pairs here, both matchPriority and matchPriorityStr are Strings.
     */
    private String matchPriority;
    private String matchPriorityStr;
    /**
     * An Integer, so null means never set; unboxing a null from getMultiMatchStrategy into an int
     * throws NullPointerException.
     */
    private Integer multiMatchStrategy;
    private String multiMatchStrategyStr;
    /**
     * Also a String pair with overLimitEffectOrderStr; neither value is parsed or checked here.
     */
    private String overLimitEffectOrder;
    private String overLimitEffectOrderStr;
    /**
     * overLimitGlobalStrategy is an Integer whose text form sits in overLimitGlobalStrategyStr;
     * the two are set independently.
     */
    private Integer overLimitGlobalStrategy;
    private String overLimitGlobalStrategyStr;
    /**
     * Null until setReasonGroupList is called; the list and the groups inside it are shared with
     * whoever set them.
     */
    private List<OverLimitReasonGroupVO> reasonGroupList;
    private String ruleName;
    /**
     * scopeType and scopeValue are stored separately, with scopeTypeStr as the text for scopeType;
     * nothing checks that the value fits the type.
     */
    private Integer scopeType;
    private String scopeTypeStr;
    private String scopeValue;
    /**
     * staffNameMaintainEnabled follows the same pattern of an Integer plus a Str text field.
     */
    private Integer staffNameMaintainEnabled;
    private String staffNameMaintainEnabledStr;
    private String tenantId;
    private String trainControlType;
    /**
     * An Integer paired with travelStandardSwitchStr; like the other pairs, each can be set
     * without the other.
     */
    private Integer travelStandardSwitch;
    private String travelStandardSwitchStr;

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFlightControlType() {
        return flightControlType;
    }

    public String getHotelControlType() {
        return hotelControlType;
    }

    public String getId() {
        return id;
    }

    public String getMatchPriority() {
        return matchPriority;
    }

    public String getMatchPriorityStr() {
        return matchPriorityStr;
    }

    public Integer getMultiMatchStrategy() {
        return multiMatchStrategy;
    }

    public String getMultiMatchStrategyStr() {
        return multiMatchStrategyStr;
    }

    public String getOverLimitEffectOrder() {
        return overLimitEffectOrder;
    }

    public String getOverLimitEffectOrderStr() {
        return overLimitEffectOrderStr;
    }

    public Integer getOverLimitGlobalStrategy() {
        return overLimitGlobalStrategy;
    }

    public String getOverLimitGlobalStrategyStr() {
        return overLimitGlobalStrategyStr;
    }

    /**
     * Returns the stored list itself, so adding or removing groups through it changes this rule.
     */
    public List<OverLimitReasonGroupVO> getReasonGroupList() {
        return reasonGroupList;
    }

    public String getRuleName() {
        return ruleName;
    }

    public Integer getScopeType() {
        return scopeType;
    }

    public String getScopeTypeStr() {
        return scopeTypeStr;
    }

    public String getScopeValue() {
        return scopeValue;
    }

    public Integer getStaffNameMaintainEnabled() {
        return staffNameMaintainEnabled;
    }

    public String getStaffNameMaintainEnabledStr() {
        return staffNameMaintainEnabledStr;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTrainControlType() {
        return trainControlType;
    }

    public Integer getTravelStandardSwitch() {
        return travelStandardSwitch;
    }

    public String getTravelStandardSwitchStr() {
        return travelStandardSwitchStr;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFlightControlType(String flightControlType) {
        this.flightControlType = flightControlType;
    }

    public void setHotelControlType(String hotelControlType) {
        this.hotelControlType = hotelControlType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMatchPriority(String matchPriority) {
        this.matchPriority = matchPriority;
    }

    public void setMatchPriorityStr(String matchPriorityStr) {
        this.matchPriorityStr = matchPriorityStr;
    }

    public void setMultiMatchStrategy(Integer multiMatchStrategy) {
        this.multiMatchStrategy = multiMatchStrategy;
    }

    public void setMultiMatchStrategyStr(String multiMatchStrategyStr) {
        this.multiMatchStrategyStr = multiMatchStrategyStr;
    }

    public void setOverLimitEffectOrder(String overLimitEffectOrder) {
        this.overLimitEffectOrder = overLimitEffectOrder;
    }

    public void setOverLimitEffectOrderStr(String overLimitEffectOrderStr) {
        this.overLimitEffectOrderStr = overLimitEffectOrderStr;
    }

    public void setOverLimitGlobalStrategy(Integer overLimitGlobalStrategy) {
        this.overLimitGlobalStrategy = overLimitGlobalStrategy;
    }

    public void setOverLimitGlobalStrategyStr(String overLimitGlobalStrategyStr) {
        this.overLimitGlobalStrategyStr = overLimitGlobalStrategyStr;
    }

    /**
     * Keeps the caller's list reference and replaces any list set earlier.
     */
    public void setReasonGroupList(List<OverLimitReasonGroupVO> reasonGroupList) {
        this.reasonGroupList = reasonGroupList;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setScopeType(Integer scopeType) {
        this.scopeType = scopeType;
    }

    public void setScopeTypeStr(String scopeTypeStr) {
        this.scopeTypeStr = scopeTypeStr;
    }

    public void setScopeValue(String scopeValue) {
        this.scopeValue = scopeValue;
    }

    public void setStaffNameMaintainEnabled(Integer staffNameMaintainEnabled) {
        this.staffNameMaintainEnabled = staffNameMaintainEnabled;
    }

    public void setStaffNameMaintainEnabledStr(String staffNameMaintainEnabledStr) {
        this.staffNameMaintainEnabledStr = staffNameMaintainEnabledStr;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTrainControlType(String trainControlType) {
        this.trainControlType = trainControlType;
    }

    public void setTravelStandardSwitch(Integer travelStandardSwitch) {
        this.travelStandardSwitch = travelStandardSwitch;
    }

    public void setTravelStandardSwitchStr(String travelStandardSwitchStr) {
        this.travelStandardSwitchStr = travelStandardSwitchStr;
    }

    /**
     * The innermost level of the rule: single reasons, held in the reasonItemList of an
     * OverLimitReasonGroupVO. It is static, so it can be created without an outer rule instance.
     */
    public static class OverLimitReasonItemVO {
        // 主键
        private String id;
        // 超标原因名称
        private String reasonName;
        // 状态
        private Integer status;
        // 超标原因状态
        private String statusStr;

        public String getId() {
            return id;
        }

        public String getReasonName() {
            return reasonName;
        }

        /**
         * status is an Integer kept apart from statusStr, so it can be null while statusStr is
         * set, or the other way round.
         */
        public Integer getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setReasonName(String reasonName) {
            this.reasonName = reasonName;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }
    }

    /**
     * The middle level of the rule: one group per travelType, each holding its own list of
     * OverLimitReasonItemVO.
     */
    public static class OverLimitReasonGroupVO {
        // 管控类型
        private String controlType;
        // 超标原因集合
        private List<OverLimitReasonItemVO> reasonItemList;
        // 差旅类型
        private Integer travelType;
        // 差旅类型名称
        private String travelTypeName;

        public String getControlType() {
            return controlType;
        }

        /**
         * Returns the item list by reference; changes through it affect this group.
         */
        public List<OverLimitReasonItemVO> getReasonItemList() {
            return reasonItemList;
        }

        /**
         * travelType is an Integer, so unboxing a null result throws NullPointerException;
         * travelTypeName is set independently.
         */
        public Integer getTravelType() {
            return travelType;
        }

        public String getTravelTypeName() {
            return travelTypeName;
        }

        public void setControlType(String controlType) {
            this.controlType = controlType;
        }

        /**
         * Stores the caller's list as given, without copying or checking for duplicate items.
         */
        public void setReasonItemList(List<OverLimitReasonItemVO> reasonItemList) {
            this.reasonItemList = reasonItemList;
        }

        public void setTravelType(Integer travelType) {
            this.travelType = travelType;
        }

        public void setTravelTypeName(String travelTypeName) {
            this.travelTypeName = travelTypeName;
        }
    }
}
