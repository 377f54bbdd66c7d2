/*
 * Wraps any API reply: data carries the payload, with code and message beside it. T is the payload
 * type chosen for each call.
 */
package com.sysafen.line.entitys;

/**
 * 接口返回的外层结构。code 为 200 时成功；signKey 为请求头 RequestKey 的回传值。
 */
public class BaseApiEntity<T> {
    private int code;
    private String message;
    private T data;
    private String signKey;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public String getSignKey() {
        return signKey;
    }
}
