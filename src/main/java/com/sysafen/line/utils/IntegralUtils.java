/*
 * Translates points-related keys and values through two string arrays whose entries are split on
 * '-' into a part before the dash and a part after it.
 */
package com.sysafen.line.utils;

import android.content.Context;
import android.text.TextUtils;

public class IntegralUtils {
    /**
     * Returns the part before '-' of the first entry whose part after '-' equals statusStr, with
     * null treated as empty; an entry without '-' throws, and the catch returns an empty string.
     */
    public static String getIntegralTypeValue(Context context, String statusStr) {
        String typeStr = "";
        try {
            if (TextUtils.isEmpty(statusStr)) {
                statusStr = "";
            }
            String[] arr = context.getResources().getStringArray(Resourceutils.getArrayID(context, "integral_type_value"));
            for (String item : arr) {
                String[] strings = item.split("-");
                if (statusStr.equals(strings[1])) {
                    typeStr = strings[0];
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return typeStr;
    }

    /**
     * 获取枚举
     *
     * @param statusStr 键
     */
    public static String getIntegralValue(Context context, String statusStr) {
        // Returns the part after '-' of the first entry whose part before '-' equals statusStr,
        // turning "ALL" into an empty string; no match also gives an empty string.
        String typeStr = "";
        try {
            if (TextUtils.isEmpty(statusStr)) {
                statusStr = "";
            }
            String[] arr = context.getResources().getStringArray(Resourceutils.getArrayID(context, "integral_order_status_value"));
            for (String item : arr) {
                String[] strings = item.split("-");
                if (statusStr.equals(strings[0])) {
                    typeStr = strings[1];
                    break;
                }
            }
            if (typeStr.equals("ALL")) {
                typeStr = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return typeStr;
    }
}
