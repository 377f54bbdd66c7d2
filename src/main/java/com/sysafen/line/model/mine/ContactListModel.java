/*
 * Holds one contact with id, name, phone code, phone and mail, an int isDefault flag and a select
 * flag. Only id, name, phone and select have setters, so phone code, mail and isDefault keep the
 * values they were given.
 */
package com.sysafen.line.model.mine;

/**
 * A contact of the user (name, phone, mail); isDefault 1 marks the default one.
 */
public class ContactListModel {
    private String id;
    private String name;
    private String phoneCode;
    private String phone;
    private String mail;
    private int isDefault;
    /**
     * Starts false and is separate from isDefault, so selecting a contact does not change which
     * contact is the default.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMail() {
        return mail;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
