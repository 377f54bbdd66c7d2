/*
 * Wraps the reply to a contact update, with the same code, message, resultDesc and success fields
 * as ContactQueryResultDto, but its list holds ContactResultVo entries.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class ContactUpdateResultDto {
    private Integer code;
    /**
     * Kept by reference and null until set; the setter does not copy or check the list.
     */
    private List<ContactResultVo> contactList;
    private String message;
    private String resultDesc;
    private Boolean success;

    public Integer getCode() {
        return code;
    }

    public List<ContactResultVo> getContactList() {
        return contactList;
    }

    public String getMessage() {
        return message;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    /**
     * Can return null, so unboxing it straight into a boolean throws NullPointerException.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setContactList(List<ContactResultVo> contactList) {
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
