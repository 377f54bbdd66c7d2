/*
 * Status code and message of a contact deletion. The code is boxed, so it may be null.
 */
package com.sysafen.line.entitys;

public class ContactDeleteResultDto {
    private Integer code;
    private String message;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
