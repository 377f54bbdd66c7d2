/*
 * Groups string and Integer values with getters and setters; the fields are also public, so code
 * can read and write them directly without the accessors.
 */
package com.sysafen.line.entitys;

/**
 *  消息参数模版体对象
 */
public class MsgExtraBean {
    public String applyId;
    /**
     * Boxed Integer, so it may be null; unboxing it into an int when unset throws
     * NullPointerException.
     */
    public Integer applyType;
    public String bizId;
    public String bizType;
    /**
     * Held as a String, not a number; the class does no conversion.
     */
    public String orderAmount;

    public String getApplyId() {
        return applyId;
    }

    public Integer getApplyType() {
        return applyType;
    }

    public String getBizId() {
        return bizId;
    }

    public String getBizType() {
        return bizType;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setApplyType(Integer applyType) {
        this.applyType = applyType;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

}
