package com.sysafen.line.entitys;

/**
 * An installed app, as MapUtils.getInstallAllApp lists the map apps.
 */
public class AppInfoEntity {
    private String appName;
    private String packageName;

    public AppInfoEntity(String appName, String packageName) {
        this.appName = appName;
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }
}
