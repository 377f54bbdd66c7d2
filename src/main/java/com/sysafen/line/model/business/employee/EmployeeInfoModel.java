/*
 * Holds one employee's record as plain mutable state: each field is private and is reached only
 * through a getter and a setter that read or write it directly, with no checks, defaults or
 * derived values. Only the implicit constructor exists, so every reference field starts null, the
 * int fields start at 0 and the booleans start false until a setter fills them. Lists and nested
 * models are kept by reference, so edits made through a returned list show up in this object.
 */
package com.sysafen.line.model.business.employee;

import com.sysafen.line.model.business.agency.AgencyListModel;
import com.sysafen.line.model.mine.PassengerIDTypeModel;

import java.util.List;

public class EmployeeInfoModel {

    private String id;
    private String tenantId;
    private String tenantName;
    private String userId;
    private String name;
    private String account;
    private String phone;
    /**
     * sex and isSign are primitive ints, so a value that was never set reads as 0 and cannot be
     * told apart from an explicit 0.
     */
    private int sex;
    private String email;
    private String roleCode;
    private String roleName;
    private String deptName;
    /**
     * applyJoinTime and birthday are kept as raw strings; nothing here parses or checks them, so
     * callers must agree on their format.
     */
    private String applyJoinTime;
    private int isSign;

    private boolean select;     //是否被选

    private List<String> bookRangeList;   //可操作订单的权限，1机票，2酒店，3火车票，4用车
    /**
     * travelAuth is a single string, while bookRangeList holds the same kind of codes as a list;
     * the two fields are independent, and setting one never updates the other.
     */
    private String travelAuth;    //可操作订单的权限，1机票，2酒店，3火车票，4用车
    private String remark;
    private String firstName;
    private String lastName;
    private String positionName;
    /**
     * departName is a separate field from deptName; neither setter touches the other, so the two
     * can disagree.
     */
    private String departName;
    private String depositBank;
    private String cardType;

    /**
     * deptId holds a list of ids, while deptName holds one name; nothing here ties the number of
     * ids to that name.
     */
    private List<String> deptId;
    private List<PassengerIDTypeModel> cardList;     //证件类型列表

    /**
     * This one field is exposed through two getter/setter pairs, isBooker/setBooker and
     * isIsBooker/setIsBooker; all four read or write it, so a value set through either pair is
     * seen through both.
     */
    private boolean isBooker;
    private boolean addBooker;     //是否可分配预定人
    /**
     * bookerUser is held by reference and can be null even when addBooker is true, because no
     * setter links the two.
     */
    private AgencyListModel bookerUser;     //预定人
    private boolean useBalance;
    private String country;
    private String countryCode;
    private String phoneCode;
    private String workNo;
    private boolean gov;
    private String leaderId;
    private String leaderName;
    private String birthday;

    public String getAccount() {
        return account;
    }

    public String getApplyJoinTime() {
        return applyJoinTime;
    }

    public String getBirthday() {
        return birthday;
    }

    public List<String> getBookRangeList() {
        return bookRangeList;
    }

    public AgencyListModel getBookerUser() {
        return bookerUser;
    }

    public List<PassengerIDTypeModel> getCardList() {
        return cardList;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDepartName() {
        return departName;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public List<String> getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getId() {
        return id;
    }

    public int getIsSign() {
        return isSign;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLeaderId() {
        return leaderId;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getRemark() {
        return remark;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getSex() {
        return sex;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getTravelAuth() {
        return travelAuth;
    }

    public String getUserId() {
        return userId;
    }

    public String getWorkNo() {
        return workNo;
    }

    public boolean isAddBooker() {
        return addBooker;
    }

    public boolean isBooker() {
        return isBooker;
    }

    public boolean isGov() {
        return gov;
    }

    /**
     * Reads the same field as isBooker(), so both getters always return the same value.
     */
    public boolean isIsBooker() {
        return isBooker;
    }

    public boolean isSelect() {
        return select;
    }

    public boolean isUseBalance() {
        return useBalance;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAddBooker(boolean addBooker) {
        this.addBooker = addBooker;
    }

    public void setApplyJoinTime(String applyJoinTime) {
        this.applyJoinTime = applyJoinTime;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * The caller's list is stored as given, not copied, so later edits to it also change this
     * model.
     */
    public void setBookRangeList(List<String> bookRangeList) {
        this.bookRangeList = bookRangeList;
    }

    /**
     * Writes the same field as setIsBooker; a call to either one overwrites the value written by
     * the other.
     */
    public void setBooker(boolean booker) {
        isBooker = booker;
    }

    public void setBookerUser(AgencyListModel bookerUser) {
        this.bookerUser = bookerUser;
    }

    public void setCardList(List<PassengerIDTypeModel> cardList) {
        this.cardList = cardList;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }

    public void setDeptId(List<String> deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGov(boolean gov) {
        this.gov = gov;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBooker(boolean isBooker) {
        this.isBooker = isBooker;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLeaderId(String leaderId) {
        this.leaderId = leaderId;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public void setTravelAuth(String travelAuth) {
        this.travelAuth = travelAuth;
    }

    public void setUseBalance(boolean useBalance) {
        this.useBalance = useBalance;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWorkNo(String workNo) {
        this.workNo = workNo;
    }
}
