/*
 * Models one node of a department tree. Each node holds a list of child nodes of the same type and
 * a list of staff entries of the nested StaffListBean class, plus boolean flags such as expand,
 * select, loaded and showCheckbox. Nothing here walks the tree or keeps children, isLeaf, level
 * and loaded consistent with one another, so callers must set each one. Every field is mutable
 * through its setter, and only showCheckbox has a starting value other than the type default.
 */
package com.sysafen.line.model.business.company;

import java.util.List;

public class DeptListModel {

    /**
     * Child nodes of the same type, so the tree can nest to any depth. The field is null until
     * set, and the setter keeps the caller's list rather than a copy.
     */
    private List<DeptListModel> children;
    private String createTime;
    private String departName;
    private int departOrder;
    private List<String> directorUserIds;
    private boolean expand;
    private String id;
    /**
     * Read and written by two getter/setter pairs below, so an update through either pair is seen
     * by both.
     */
    private boolean isLeaf;
    private String key;
    /**
     * A boxed Integer, so unlike departOrder it reads as null rather than 0 when never set;
     * unboxing it into an int while it is null throws a NullPointerException.
     */
    private Integer level;
    private boolean loaded;
    private String managerId;
    private String managerName;
    private String orgCode;
    private boolean select;
    private List<StaffListBean> staffList;
    /**
     * A boolean here, while StaffListBean.status is an int; the two are unrelated fields with
     * different types.
     */
    private boolean status;
    private String title;
    private String value;
    /**
     * The only field with an initializer: a new node reports true until setShowCheckbox(false) is
     * called.
     */
    private boolean showCheckbox = true;

    public List<DeptListModel> getChildren() {
        return children;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDepartName() {
        return departName;
    }

    public int getDepartOrder() {
        return departOrder;
    }

    public List<String> getDirectorUserIds() {
        return directorUserIds;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public Integer getLevel() {
        return level;
    }

    public String getManagerId() {
        return managerId;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public List<StaffListBean> getStaffList() {
        return staffList;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public boolean isExpand() {
        return expand;
    }

    /**
     * Returns the same field as isLeaf(). Under bean naming, this pair with setIsLeaf exposes a
     * property called isLeaf, while isLeaf() with setLeaf exposes one called leaf.
     */
    public boolean isIsLeaf() {
        return isLeaf;
    }

    public boolean isLeaf() {
        return isLeaf;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isSelect() {
        return select;
    }

    public boolean isShowCheckbox() {
        return showCheckbox;
    }

    public boolean isStatus() {
        return status;
    }

    public void setChildren(List<DeptListModel> children) {
        this.children = children;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public void setDepartOrder(int departOrder) {
        this.departOrder = departOrder;
    }

    public void setDirectorUserIds(List<String> directorUserIds) {
        this.directorUserIds = directorUserIds;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsLeaf(boolean isLeaf) {
        this.isLeaf = isLeaf;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Assigns the same isLeaf field that setIsLeaf assigns, so if both are called, the value from
     * whichever ran last wins.
     */
    public void setLeaf(boolean leaf) {
        isLeaf = leaf;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setShowCheckbox(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
    }

    public void setStaffList(List<StaffListBean> staffList) {
        this.staffList = staffList;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * A static nested class, so instances need no enclosing DeptListModel. Each holds one staff
     * entry through plain getters and setters. Its only link to a department is the departId and
     * departName strings the caller sets, not a reference to a node.
     */
    public static class StaffListBean {

        private String account;
        private String applyTime;
        /**
         * The only boolean in the class; its getter uses the is-prefix, so the bean property is
         * appointmentQuit.
         */
        private boolean appointmentQuit;
        private String approveBy;
        private String departId;
        private String departName;
        /**
         * firstName, lastName and name are stored separately; nothing here builds name from the
         * other two, so each must be set on its own.
         */
        private String firstName;
        private String id;
        private String lastName;
        private String name;
        private String orgCode;
        private String phone;
        /**
         * The quit time strings are stored unparsed, like applyTime, so any text or null is kept
         * as given.
         */
        private String quitOperateTime;
        private String quitTime;
        private String roleName;
        /**
         * An int status kept alongside statusTxt. No method keeps the code and its text in step,
         * so changing one leaves the other as it was.
         */
        private int status;
        private String statusTxt;
        private String userId;
        private String workNo;

        public String getAccount() {
            return account;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getApproveBy() {
            return approveBy;
        }

        public String getDepartId() {
            return departId;
        }

        public String getDepartName() {
            return departName;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getId() {
            return id;
        }

        public String getLastName() {
            return lastName;
        }

        public String getName() {
            return name;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public String getPhone() {
            return phone;
        }

        public String getQuitOperateTime() {
            return quitOperateTime;
        }

        public String getQuitTime() {
            return quitTime;
        }

        public String getRoleName() {
            return roleName;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusTxt() {
            return statusTxt;
        }

        public String getUserId() {
            return userId;
        }

        public String getWorkNo() {
            return workNo;
        }

        public boolean isAppointmentQuit() {
            return appointmentQuit;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setAppointmentQuit(boolean appointmentQuit) {
            this.appointmentQuit = appointmentQuit;
        }

        public void setApproveBy(String approveBy) {
            this.approveBy = approveBy;
        }

        public void setDepartId(String departId) {
            this.departId = departId;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setQuitOperateTime(String quitOperateTime) {
            this.quitOperateTime = quitOperateTime;
        }

        public void setQuitTime(String quitTime) {
            this.quitTime = quitTime;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusTxt(String statusTxt) {
            this.statusTxt = statusTxt;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setWorkNo(String workNo) {
            this.workNo = workNo;
        }
    }
}
