/*
 * Wraps the reply to a contact query: a status code, two message texts, a success flag and the
 * list of ContactQueryItemDto entries. It only stores these values; it does not check that success
 * and code agree.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class ContactQueryResultDto {
    private Integer code;
    /**
     * Null until set, and kept by reference; callers should allow for a null or empty list.
     */
    private List<ContactQueryItemDto> contactList;
    private String message;
    private String resultDesc;
    private Boolean success;

    public Integer getCode() {
        return code;
    }

    public List<ContactQueryItemDto> getContactList() {
        return contactList;
    }

    public String getMessage() {
        return message;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    /**
     * Can return null; Boolean.TRUE.equals(getSuccess()) treats an unset flag as false without
     * unboxing.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setContactList(List<ContactQueryItemDto> contactList) {
        this.contactList = contactList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
