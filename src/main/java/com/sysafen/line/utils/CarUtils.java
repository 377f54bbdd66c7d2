/*
 * Maps a status tab's display text to its car order status code by scanning the
 * car_order_status_value array of text-code pairs.
 */
package com.sysafen.line.utils;

import android.content.Context;

/**
 * 用车、用餐、会议订单的状态，数组 car_order_status_value 的每项为 "显示文字-编码"
 */
public class CarUtils {

    /**
     * 状态 tab 的文字 -> 编码，"全部"（ALL）为 ""
     */
    public static String getCarValue(Context context, String name) {
        String code = "";
        try {
            String[] arr = context.getResources().getStringArray(Resourceutils.getArrayID(context, "car_order_status_value"));
            for (String item : arr) {
                String[] strings = item.split("-");
                if (strings[0].equals(name)) {
                    code = strings[1];
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // No match, or any exception while reading the array, leaves code "", which is the same
        // result as ALL.
        return "ALL".equals(code) ? "" : code;
    }
}
