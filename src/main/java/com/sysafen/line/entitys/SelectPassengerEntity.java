/*
 * Wraps a contact with a selection flag and a copy of the contact's check status, for building a
 * list of passengers to choose from.
 */
package com.sysafen.line.entitys;

import java.io.Serializable;

public class SelectPassengerEntity implements Serializable {

    private ContactQueryItemDto contact;
    private boolean isSelected;
    private String checkStatus;


    /**
     * Reads the check status from the contact only once. A null contact therefore throws
     * NullPointerException here, and later setContact calls do not refresh checkStatus.
     */
    public SelectPassengerEntity(ContactQueryItemDto contact) {
        this.contact = contact;
        this.isSelected = false; // 默认未选中
        this.checkStatus = contact.getCheckStatus();
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    /**
     * True only for the exact string "0"; null or any other value, such as "1", makes the entry
     * not selectable.
     */
    public boolean isSelectable() {
        return "0".equals(checkStatus);
    }

    public ContactQueryItemDto getContact() {
        return contact;
    }

    public void setContact(ContactQueryItemDto contact) {
        this.contact = contact;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
