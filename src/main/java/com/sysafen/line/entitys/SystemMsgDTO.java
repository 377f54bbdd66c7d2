package com.sysafen.line.entitys;

/**
 * A system message; extraJson carries the target of the message as JSON.
 */
public class SystemMsgDTO {
    private String id;
    private String title;
    private String content;
    private String createTime;
    private String extraJson;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExtraJson() {
        return extraJson;
    }
}
