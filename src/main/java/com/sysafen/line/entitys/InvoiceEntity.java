/*
 * Describes one invoice title with its bank, tax and contact details, an int title type, and three
 * boolean flags: default, selected and disabled. The default flag has two getter and setter pairs
 * over the same field.
 */
package com.sysafen.line.entitys;

public class InvoiceEntity {

    private String id;
    private String title;
    private String address;
    private String bankAccount;
    private String depositBank;
    private String taxNo;
    private String telephone;
    /**
     * titleType is a primitive int that reads 0 when never set, unlike the type field, which
     * starts at 2.
     */
    private int titleType;
    /**
     * Read by getIsDefault and isDefault and written by setIsDefault and setDefault; either pair
     * sees the same value.
     */
    private boolean isDefault;
    /**
     * select and disabled start false and change only through their setters.
     */
    private boolean select;
    private boolean disabled;

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * Every new instance starts at 2, not 0; the class gives no meaning to the values.
     */
    private int type = 2;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getAddress() {
        return address;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public String getId() {
        return id;
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleType() {
        return titleType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    /**
     * Same field as getIsDefault, under the boolean is-prefix naming.
     */
    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }
}
