/*
 * Pairs a count with a type string, both of which may be null.
 */
package com.sysafen.line.entitys;

/**
 * 未读消息记录统计
 *
 */
public class MsgUnreadCountDto {
    /**
     * Double, so the count can be null or fractional; callers needing a whole count must round or
     * truncate it.
     */
    private Double msgCount;
    private String msgType;

    public Double getMsgCount() {
        return this.msgCount;
    }

    public String getMsgType() {
        return this.msgType;
    }

    public void setMsgCount(Double msgCount) {
        this.msgCount = msgCount;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
