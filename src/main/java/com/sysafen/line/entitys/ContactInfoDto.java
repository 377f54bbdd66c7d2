/*
 * Holds a contact person's name and cellphone number as two plain String fields with getters and
 * setters.
 */
package com.sysafen.line.entitys;

/**
 * @Description: 联系人信息
 */
public class ContactInfoDto {
    private String cellphone;
    private String person;

    public String getCellphone() {
        return cellphone;
    }

    public String getPerson() {
        return person;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setPerson(String person) {
        this.person = person;
    }
}
