package com.sysafen.line.entitys;

/**
 * The latest app version: versionCode is compared with the installed one, url is the apk.
 */
public class LatestEntity {
    private int versionCode;
    private String versionNo;
    private String remark;
    private String url;
    private boolean forceUpgrade;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public String getRemark() {
        return remark;
    }

    public String getUrl() {
        return url;
    }

    public boolean isForceUpgrade() {
        return forceUpgrade;
    }
}
