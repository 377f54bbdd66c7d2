package com.sysafen.line.model.mine;

/**
 * The invoice title and mailing address of an invoice record. Tax number, contact name and phone
 * come as objects whose origin is the full value.
 */
public class ApplyInvoiceRecordAddressModel {
    private String title;
    private ValueBean taxNo;
    private ValueBean contactName;
    private ValueBean contactPhone;
    private String contactAddress;
    private String contactEmail;
    private String depositBank;
    private String bankAccount;

    public String getTitle() {
        return title;
    }

    public ValueBean getTaxNo() {
        return taxNo;
    }

    public ValueBean getContactName() {
        return contactName;
    }

    public ValueBean getContactPhone() {
        return contactPhone;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public static class ValueBean {
        private String origin;

        public String getOrigin() {
            return origin;
        }
    }
}
