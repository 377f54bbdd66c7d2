/*
 * Converts train order statuses between display text and code using the train_order_status_value
 * array of text-code pairs, with one method for each direction.
 */
package com.sysafen.line.utils;

import android.content.Context;

/**
 * 火车票订单状态，数组 train_order_status_value 的每项为 "显示文字-编码"
 */
public class TrainUtils {

    /**
     * 显示文字 -> 编码，"全部"（ALL）为 ""
     */
    public static String getTrainValue(Context context, String name) {
        String code = "";
        try {
            String[] arr = context.getResources().getStringArray(Resourceutils.getArrayID(context, "train_order_status_value"));
            for (String item : arr) {
                // Only the first two pieces of each split are used.
                String[] strings = item.split("-");
                if (strings[0].equals(name)) {
                    code = strings[1];
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // No match, or any exception while reading, yields "", the same as the ALL code.
        return "ALL".equals(code) ? "" : code;
    }

    /**
     * 编码 -> 显示文字
     */
    public static String getTrainTypeValue(Context context, String code) {
        return Utils.getValueByKey(context, code, "train_order_status_value");
    }
}
