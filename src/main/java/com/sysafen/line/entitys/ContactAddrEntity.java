package com.sysafen.line.entitys;

/**
 * A mailing contact of the user. type 1 is a title row, 2 a contact row (see ContactAddrAdapter);
 * select is a local flag of the pickers, not sent by the server.
 */
public class ContactAddrEntity {
    private String id;
    private int type;
    private String contactName;
    private String contactPhone;
    private String addressName;
    private String address;
    private String addressCode;
    private String email;
    private boolean isDefault;
    private boolean select;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressCode() {
        return addressCode;
    }

    public String getEmail() {
        return email;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
