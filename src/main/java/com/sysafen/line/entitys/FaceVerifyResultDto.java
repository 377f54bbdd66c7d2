/*
 * Status code and message of a face verification reply.
 */
package com.sysafen.line.entitys;

public class FaceVerifyResultDto {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
