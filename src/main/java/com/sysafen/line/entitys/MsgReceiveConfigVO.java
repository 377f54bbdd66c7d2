/*
 * Holds settings in three parallel groups prefixed billDunning, bill and fund, each with Integer
 * switches, a list of user id strings, a string form of that list, a user name string and a type
 * string, plus an id. Every accessor only reads or writes its own field, so no group affects
 * another and no value is derived. Being Serializable, the object can go through Java
 * serialization as long as the list instances it holds are serializable too.
 */
package com.sysafen.line.entitys;

import java.io.Serializable;
import java.util.List;

public class MsgReceiveConfigVO implements Serializable {

    /**
     * Integer rather than int, so each switch is null when never set and otherwise holds whatever
     * number the caller stored; nothing here limits it to 0 or 1.
     */
    private Integer billDunningEnable;
    private Integer billDunningNotifyInner;
    private Integer billDunningNotifyRoleAdmin;
    private Integer billDunningNotifySms;
    /**
     * The list and the ...Str string beside it are set separately; updating one never updates the
     * other, so callers that change recipients must keep both in step themselves.
     */
    private List<String> billDunningNotifyUserIdList;
    private String billDunningNotifyUserIdListStr;
    /**
     * Single string beside a list of ids; the class does not relate it to the list's entries or
     * their count.
     */
    private String billDunningNotifyUserName;
    /**
     * Free-form string; no set of allowed values is enforced here.
     */
    private String billDunningType;
    /**
     * Unlike the dunning group, this group's enable and type fields are named billRemindEnable and
     * billRemindType, declared a few lines below.
     */
    private Integer billNotifyInner;
    private Integer billNotifyRoleAdmin;
    private Integer billNotifySms;
    private List<String> billNotifyUserIdList;
    private String billNotifyUserIdListStr;
    private String billNotifyUserName;
    private Integer billRemindEnable;
    private String billRemindType;
    /**
     * The fund group repeats the bill group's layout: three Integer switches, id list, list
     * string, user name, then fundRemindEnable and fundRemindType.
     */
    private Integer fundNotifyInner;
    private Integer fundNotifyRoleAdmin;
    private Integer fundNotifySms;
    private List<String> fundNotifyUserIdList;
    private String fundNotifyUserIdListStr;
    private String fundNotifyUserName;
    private Integer fundRemindEnable;
    private String fundRemindType;
    /**
     * Plain string id; null until setId is called.
     */
    private String id;

    

    /**
     * The explicit this. prefix used by some getters has no effect; every getter returns its field
     * as stored.
     */
    public Integer getBillDunningEnable() {
        return this.billDunningEnable;
    }

    public Integer getBillDunningNotifyInner() {
        return this.billDunningNotifyInner;
    }

    public Integer getBillDunningNotifyRoleAdmin() {
        return this.billDunningNotifyRoleAdmin;
    }

    public Integer getBillDunningNotifySms() {
        return this.billDunningNotifySms;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the returned reference
     * changes this object's state.
     */
    public List<String> getBillDunningNotifyUserIdList() {
        return billDunningNotifyUserIdList;
    }

    public String getBillDunningNotifyUserIdListStr() {
        return billDunningNotifyUserIdListStr;
    }

    public String getBillDunningNotifyUserName() {
        return billDunningNotifyUserName;
    }

    public String getBillDunningType() {
        return billDunningType;
    }

    public Integer getBillNotifyInner() {
        return billNotifyInner;
    }

    public Integer getBillNotifyRoleAdmin() {
        return billNotifyRoleAdmin;
    }

    public Integer getBillNotifySms() {
        return billNotifySms;
    }

    public List<String> getBillNotifyUserIdList() {
        return billNotifyUserIdList;
    }

    public String getBillNotifyUserIdListStr() {
        return billNotifyUserIdListStr;
    }

    public String getBillNotifyUserName() {
        return billNotifyUserName;
    }

    public Integer getBillRemindEnable() {
        return billRemindEnable;
    }

    public String getBillRemindType() {
        return billRemindType;
    }

    public Integer getFundNotifyInner() {
        return fundNotifyInner;
    }

    public Integer getFundNotifyRoleAdmin() {
        return fundNotifyRoleAdmin;
    }

    public Integer getFundNotifySms() {
        return fundNotifySms;
    }

    public List<String> getFundNotifyUserIdList() {
        return fundNotifyUserIdList;
    }

    public String getFundNotifyUserIdListStr() {
        return fundNotifyUserIdListStr;
    }

    public String getFundNotifyUserName() {
        return fundNotifyUserName;
    }

    public Integer getFundRemindEnable() {
        return fundRemindEnable;
    }

    public String getFundRemindType() {
        return fundRemindType;
    }

    public String getId() {
        return id;
    }
    /**
     * Setters accept null and any number without checks, overwriting the previous value.
     */
    public void setBillDunningEnable(Integer billDunningEnable) {
        this.billDunningEnable = billDunningEnable;
    }
    public void setBillDunningNotifyInner(Integer billDunningNotifyInner) {
        this.billDunningNotifyInner = billDunningNotifyInner;
    }
    public void setBillDunningNotifyRoleAdmin(Integer billDunningNotifyRoleAdmin) {
        this.billDunningNotifyRoleAdmin = billDunningNotifyRoleAdmin;
    }
    public void setBillDunningNotifySms(Integer billDunningNotifySms) {
        this.billDunningNotifySms = billDunningNotifySms;
    }
    /**
     * Stores the caller's list reference rather than a copy; later changes to the caller's list
     * are seen here.
     */
    public void setBillDunningNotifyUserIdList(List<String> billDunningNotifyUserIdList) {
        this.billDunningNotifyUserIdList = billDunningNotifyUserIdList;
    }
    public void setBillDunningNotifyUserIdListStr(String billDunningNotifyUserIdListStr) {
        this.billDunningNotifyUserIdListStr = billDunningNotifyUserIdListStr;
    }
    public void setBillDunningNotifyUserName(String billDunningNotifyUserName) {
        this.billDunningNotifyUserName = billDunningNotifyUserName;
    }
    public void setBillDunningType(String billDunningType) {
        this.billDunningType = billDunningType;
    }
    public void setBillNotifyInner(Integer billNotifyInner) {
        this.billNotifyInner = billNotifyInner;
    }
    public void setBillNotifyRoleAdmin(Integer billNotifyRoleAdmin) {
        this.billNotifyRoleAdmin = billNotifyRoleAdmin;
    }
    public void setBillNotifySms(Integer billNotifySms) {
        this.billNotifySms = billNotifySms;
    }
    public void setBillNotifyUserIdList(List<String> billNotifyUserIdList) {
        this.billNotifyUserIdList = billNotifyUserIdList;
    }
    public void setBillNotifyUserIdListStr(String billNotifyUserIdListStr) {
        this.billNotifyUserIdListStr = billNotifyUserIdListStr;
    }
    public void setBillNotifyUserName(String billNotifyUserName) {
        this.billNotifyUserName = billNotifyUserName;
    }
    public void setBillRemindEnable(Integer billRemindEnable) {
        this.billRemindEnable = billRemindEnable;
    }
    public void setBillRemindType(String billRemindType) {
        this.billRemindType = billRemindType;
    }

    /**
     * Fund setters store only their own field; setting a fund value leaves the bill and dunning
     * values untouched.
     */
    public void setFundNotifyInner(Integer fundNotifyInner) {
        this.fundNotifyInner = fundNotifyInner;
    }
    public void setFundNotifyRoleAdmin(Integer fundNotifyRoleAdmin) {
        this.fundNotifyRoleAdmin = fundNotifyRoleAdmin;
    }
    public void setFundNotifySms(Integer fundNotifySms) {
        this.fundNotifySms = fundNotifySms;
    }
    public void setFundNotifyUserIdList(List<String> fundNotifyUserIdList) {
        this.fundNotifyUserIdList = fundNotifyUserIdList;
    }
    public void setFundNotifyUserIdListStr(String fundNotifyUserIdListStr) {
        this.fundNotifyUserIdListStr = fundNotifyUserIdListStr;
    }
    public void setFundNotifyUserName(String fundNotifyUserName) {
        this.fundNotifyUserName = fundNotifyUserName;
    }
    public void setFundRemindEnable(Integer fundRemindEnable) {
        this.fundRemindEnable = fundRemindEnable;
    }
    public void setFundRemindType(String fundRemindType) {
        this.fundRemindType = fundRemindType;
    }

    /**
     * Overwrites the id with no check for null or empty strings.
     */
    public void setId(String id) {
        this.id = id;
    }
}
