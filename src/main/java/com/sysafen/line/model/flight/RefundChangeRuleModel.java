/*
 * Holds one flight segment's refund, change and baggage rules as read from JSON through Gson, plus
 * a client-side expand flag. The top level carries segment text, a validity flag and free-text
 * lists, and each RefundAndChangeListBean is one fee row with time-window text and a numeric fee
 * kind. Getters return the stored lists and setters keep the caller's list as given, so edits to
 * either show up in this model.
 */
package com.sysafen.line.model.flight;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 航班退改签规则
 */
public class RefundChangeRuleModel {
    private String segmentDes;//共享经济：
    private String ruleFlag;//当前航段规则是否有效
    /**
     * Gson binds this field only to the capitalised key "AirlineOtherRemark", so a payload that
     * sends a lowercase key leaves it null.
     */
    @SerializedName("AirlineOtherRemark")
    private List<String> airlineOtherRemark;//备注
    private List<RefundAndChangeListBean> refundAndChangeList;//退改签
    private List<String> baggageAllow;//行李
    private List<String> refundAndReissues;//退票及改签
    /**
     * Not transient, so Gson also reads and writes it under the key "isToSigned"; when absent, the
     * primitive stays false.
     */
    private boolean isToSigned;//是否已经展开

    public List<String> getAirlineOtherRemark() {
        return airlineOtherRemark;
    }

    public List<String> getBaggageAllow() {
        return baggageAllow;
    }

    public List<RefundAndChangeListBean> getRefundAndChangeList() {
        return refundAndChangeList;
    }

    public List<String> getRefundAndReissues() {
        return refundAndReissues;
    }

    public String getRuleFlag() {
        return ruleFlag;
    }

    public String getSegmentDes() {
        return segmentDes;
    }

    public boolean isToSigned() {
        return isToSigned;
    }

    public void setAirlineOtherRemark(List<String> airlineOtherRemark) {
        this.airlineOtherRemark = airlineOtherRemark;
    }

    public void setBaggageAllow(List<String> baggageAllow) {
        this.baggageAllow = baggageAllow;
    }

    public void setRefundAndChangeList(List<RefundAndChangeListBean> refundAndChangeList) {
        this.refundAndChangeList = refundAndChangeList;
    }

    public void setRefundAndReissues(List<String> refundAndReissues) {
        this.refundAndReissues = refundAndReissues;
    }

    public void setRuleFlag(String ruleFlag) {
        this.ruleFlag = ruleFlag;
    }

    public void setSegmentDes(String segmentDes) {
        this.segmentDes = segmentDes;
    }

    /**
     * The setter drops the "is" prefix that the field keeps, so bean tools see the property as
     * "toSigned".
     */
    public void setToSigned(boolean toSigned) {
        isToSigned = toSigned;
    }

    /**
     * Fee amounts and descriptions are strings, so any arithmetic on a fee needs parsing and a
     * null check first.
     */
    public static class RefundAndChangeListBean {
        private String fee;
        private String timeDes;
        /**
         * Gson reads either "feeType" or "FeeType" and always writes "feeType"; an absent key
         * leaves 0, which reads the same as a refund row.
         */
        @SerializedName(alternate = "FeeType", value = "feeType")
        private int feeType;//0 退票 1改签 3废票
        private String emptyStr;
        private String feeDes;
        /**
         * An absent key also yields 0, the "before" case.
         */
        private int isAfter;//0取值前  1取值后

        public String getEmptyStr() {
            return emptyStr;
        }

        public String getFee() {
            return fee;
        }

        public String getFeeDes() {
            return feeDes;
        }

        public int getFeeType() {
            return feeType;
        }

        public int getIsAfter() {
            return isAfter;
        }

        public String getTimeDes() {
            return timeDes;
        }

        public void setEmptyStr(String emptyStr) {
            this.emptyStr = emptyStr;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setFeeDes(String feeDes) {
            this.feeDes = feeDes;
        }

        public void setFeeType(int feeType) {
            this.feeType = feeType;
        }

        public void setIsAfter(int isAfter) {
            this.isAfter = isAfter;
        }

        public void setTimeDes(String timeDes) {
            this.timeDes = timeDes;
        }
    }
}
