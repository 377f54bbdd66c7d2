package com.sysafen.line.model.flight;

import java.io.Serializable;

/**
 * Attachment record holding an id, a file URL and a bizId and bizType pair naming what it belongs
 * to. Every field is a string stored as given, with no format check on fileUrl, and each is null
 * until set.
 */
public class FundFileList implements Serializable {
    private String bizId;
    private String bizType;
    private String fileUrl;
    private String id;

    public String getBizId() {
        return this.bizId;
    }

    public String getBizType() {
        return this.bizType;
    }

    public String getFileUrl() {
        return this.fileUrl;
    }

    public String getId() {
        return this.id;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setId(String id) {
        this.id = id;
    }
}
