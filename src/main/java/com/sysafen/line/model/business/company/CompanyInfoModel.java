/*
 * Holds a flat company record of name, bank, certification, contact, count and amount fields, each
 * read and written through its own getter and setter. No method validates input or derives one
 * field from another. Balance, counts and flags hold whatever the caller last set. Unset numbers
 * read as 0 or 0.0 and unset strings read as null.
 */
package com.sysafen.line.model.business.company;

public class CompanyInfoModel {
    /**
     * Kept as a double with no rounding or sign check here; whatever value the setter receives,
     * negative ones included, comes back unchanged from getBalance.
     */
    private double balance;
    private String bankAccountName;
    private String bankAccountNo;
    /**
     * The time fields are plain strings with no parsing or format check, so any text, null or
     * empty included, is stored as given; the same holds for certApproveTime and uploadTime.
     */
    private String bankApproveTime;
    private String bankCity;
    private String bankName;
    private String bankReason;
    private String certApproveTime;
    private String certReason;
    private String contacts;
    private String contactsMobile;
    private String creditCode;
    private String email;
    /**
     * The counts are ints set by the caller; they are not derived from any list in this class and
     * have no lower bound, so a negative value would be stored unchanged.
     */
    private int employeesCount;
    /**
     * The is-prefixed flags are ints, not booleans, and their allowed values are not checked here,
     * so an unset flag reads as 0. Their getters are named getIsX rather than isX, so under bean
     * naming the property name keeps the is prefix, for example isAccountAuth.
     */
    private int isAccountAuth;
    private int isBudgetUnit;
    private int isCertAuth;
    private int isFirstRecharge;
    private int isPrepaySign;
    private String legalPerson;
    private String license;
    private int managerCount;
    private String name;
    private int pendingApprovalCount;
    private String tenantId;
    private String uploadTime;
    /**
     * Separate from balance: no method relates the two amounts or checks one against the other.
     */
    private double useAmount;

    public double getBalance() {
        return balance;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public String getBankApproveTime() {
        return bankApproveTime;
    }

    public String getBankCity() {
        return bankCity;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankReason() {
        return bankReason;
    }

    public String getCertApproveTime() {
        return certApproveTime;
    }

    public String getCertReason() {
        return certReason;
    }

    public String getContacts() {
        return contacts;
    }

    public String getContactsMobile() {
        return contactsMobile;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getEmail() {
        return email;
    }

    public int getEmployeesCount() {
        return employeesCount;
    }

    public int getIsAccountAuth() {
        return isAccountAuth;
    }

    public int getIsBudgetUnit() {
        return isBudgetUnit;
    }

    public int getIsCertAuth() {
        return isCertAuth;
    }

    public int getIsFirstRecharge() {
        return isFirstRecharge;
    }

    public int getIsPrepaySign() {
        return isPrepaySign;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getLicense() {
        return license;
    }

    public int getManagerCount() {
        return managerCount;
    }

    public String getName() {
        return name;
    }

    public int getPendingApprovalCount() {
        return pendingApprovalCount;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public double getUseAmount() {
        return useAmount;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public void setBankApproveTime(String bankApproveTime) {
        this.bankApproveTime = bankApproveTime;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankReason(String bankReason) {
        this.bankReason = bankReason;
    }

    public void setCertApproveTime(String certApproveTime) {
        this.certApproveTime = certApproveTime;
    }

    public void setCertReason(String certReason) {
        this.certReason = certReason;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setContactsMobile(String contactsMobile) {
        this.contactsMobile = contactsMobile;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmployeesCount(int employeesCount) {
        this.employeesCount = employeesCount;
    }

    public void setIsAccountAuth(int isAccountAuth) {
        this.isAccountAuth = isAccountAuth;
    }

    public void setIsBudgetUnit(int isBudgetUnit) {
        this.isBudgetUnit = isBudgetUnit;
    }

    public void setIsCertAuth(int isCertAuth) {
        this.isCertAuth = isCertAuth;
    }

    public void setIsFirstRecharge(int isFirstRecharge) {
        this.isFirstRecharge = isFirstRecharge;
    }

    public void setIsPrepaySign(int isPrepaySign) {
        this.isPrepaySign = isPrepaySign;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setManagerCount(int managerCount) {
        this.managerCount = managerCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPendingApprovalCount(int pendingApprovalCount) {
        this.pendingApprovalCount = pendingApprovalCount;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setUseAmount(double useAmount) {
        this.useAmount = useAmount;
    }
}
