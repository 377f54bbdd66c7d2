/*
 * Carries one travel standard rule: a rule name, a scope given as a type code with a value and a
 * separate text field, a prebooking control (enabled flag, day count, over-limit rule) and a seat
 * control (enabled flag, allowed seats, over-limit rule). Flags and rule codes are boxed Integer
 * values that this class does not interpret. There are only plain getters and setters, so every
 * field is null until set.
 */
package com.sysafen.line.entitys;

public class TrainTravelStandardRuleVO {

    /**
     * allowSeat : string
     * createTime : string
     * id : string
     * prebookControlEnabled : 0
     * prebookDays : 0
     * prebookOverLimitRule : 0
     * ruleName : string
     * scopeType : 0
     * scopeValue : string
     * scopeValueStr : string
     * seatControlEnabled : 0
     * seatOverLimitRule : 0
     */
    private String allowSeat;
    private String createTime;
    private String id;
    /**
     * Boxed Integer: null when absent, so a test like getPrebookControlEnabled() == 1 unboxes it
     * and throws NullPointerException; check for null first or use Integer.valueOf(1).equals(...).
     * The same holds for every other Integer field here.
     */
    private Integer prebookControlEnabled;
    /**
     * prebookDays is stored as given; no range check here stops null, zero or negative values.
     */
    private Integer prebookDays;
    private Integer prebookOverLimitRule;
    private String ruleName;
    /**
     * scopeType is a code, scopeValue the matching value and scopeValueStr separately stored text;
     * each setter updates only its own field, so keep the three consistent when changing any of
     * them.
     */
    private Integer scopeType;
    private String scopeValue;
    private String scopeValueStr;
    private Integer seatControlEnabled;
    private Integer seatOverLimitRule;

    /**
     * allowSeat is one String, not a list; any splitting into several seats has to happen outside
     * this class.
     */
    public String getAllowSeat() {
        return allowSeat;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public Integer getPrebookControlEnabled() {
        return prebookControlEnabled;
    }

    public Integer getPrebookDays() {
        return prebookDays;
    }

    public Integer getPrebookOverLimitRule() {
        return prebookOverLimitRule;
    }

    public String getRuleName() {
        return ruleName;
    }

    public Integer getScopeType() {
        return scopeType;
    }

    public String getScopeValue() {
        return scopeValue;
    }

    public String getScopeValueStr() {
        return scopeValueStr;
    }

    public Integer getSeatControlEnabled() {
        return seatControlEnabled;
    }

    public Integer getSeatOverLimitRule() {
        return seatOverLimitRule;
    }

    public void setAllowSeat(String allowSeat) {
        this.allowSeat = allowSeat;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrebookControlEnabled(Integer prebookControlEnabled) {
        this.prebookControlEnabled = prebookControlEnabled;
    }

    public void setPrebookDays(Integer prebookDays) {
        this.prebookDays = prebookDays;
    }

    public void setPrebookOverLimitRule(Integer prebookOverLimitRule) {
        this.prebookOverLimitRule = prebookOverLimitRule;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setScopeType(Integer scopeType) {
        this.scopeType = scopeType;
    }

    public void setScopeValue(String scopeValue) {
        this.scopeValue = scopeValue;
    }

    public void setScopeValueStr(String scopeValueStr) {
        this.scopeValueStr = scopeValueStr;
    }

    public void setSeatControlEnabled(Integer seatControlEnabled) {
        this.seatControlEnabled = seatControlEnabled;
    }

    public void setSeatOverLimitRule(Integer seatOverLimitRule) {
        this.seatOverLimitRule = seatOverLimitRule;
    }
}
