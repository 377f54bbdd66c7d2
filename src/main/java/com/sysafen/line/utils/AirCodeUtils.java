/*
 * Turns an airline code into a drawable resource name: lowercase, with air_ put in front when it
 * starts with a digit.
 */
package com.sysafen.line.utils;

import android.text.TextUtils;

/**
 * 航司代码转航司图标的资源名
 */
public class AirCodeUtils {

    /**
     * 小写；数字开头的代码加 air_ 前缀（资源名不能以数字开头）：CA -> ca，3U -> air_3u
     */
    public static String specialConversion(String code) {
        // Keeps charAt(0) below from running on an empty string.
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        String name = code.toLowerCase();
        if (Character.isDigit(name.charAt(0))) {
            name = "air_" + name;
        }
        return name;
    }
}
