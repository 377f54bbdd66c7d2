/*
 * Message notification kinds numbered 1 to 4. There is no lookup from an int, so callers match
 * getValue against each constant.
 */
package com.sysafen.line.config;

/**
 * @description 消息通知 枚举
 **/
public enum MsgTypeEnum {
    SYS_MSG(1,"系统通知"),
    APPROVE_MSG(2,"审批通知"),
    ORDER_MSG(3,"订单通知"),
    TODO_MSG(4,"待办通知");
    private int value; //消息类型值
    private String name; //消息类型名字

    MsgTypeEnum(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
