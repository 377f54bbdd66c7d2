/*
 * Holds one agency list entry as plain mutable fields, each with its own getter and setter. No
 * method reads or changes any other field, so each value is only what a caller last set. Unset
 * strings and lists stay null, type stays 0 and self stays false.
 */
package com.sysafen.line.model.business.agency;

import java.util.List;

public class AgencyListModel {
    private String departId;
    private String departName;
    /**
     * The setter keeps the caller's list reference rather than a copy, so later edits to that list
     * show through getDeptIds; the same holds for extUserIds and userIds.
     */
    private List<String> deptIds;
    private List<String> extUserIds;
    private String id;
    private String name;
    private String permsName;
    private String phone;
    private String phoneCode;
    private boolean self;
    /**
     * Plain int with no range check: any value passed to setType is stored and returned unchanged.
     */
    private int type;
    private List<String> userIds;
    private String workNo;

    public String getDepartId() {
        return departId;
    }

    public String getDepartName() {
        return departName;
    }

    public List<String> getDeptIds() {
        return deptIds;
    }

    public List<String> getExtUserIds() {
        return extUserIds;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPermsName() {
        return permsName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public int getType() {
        return type;
    }

    public List<String> getUserIds() {
        return userIds;
    }

    public String getWorkNo() {
        return workNo;
    }

    /**
     * The boolean getter uses the is-prefix, so under bean naming the property is called self, not
     * isSelf.
     */
    public boolean isSelf() {
        return self;
    }

    public void setDepartId(String departId) {
        this.departId = departId;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public void setDeptIds(List<String> deptIds) {
        this.deptIds = deptIds;
    }

    public void setExtUserIds(List<String> extUserIds) {
        this.extUserIds = extUserIds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPermsName(String permsName) {
        this.permsName = permsName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }

    public void setWorkNo(String workNo) {
        this.workNo = workNo;
    }
}
