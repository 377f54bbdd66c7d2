/*
 * Holds separate helpers: a next-day arrival test on HH:mm strings, flight and hotel order status
 * text found by enum name, a reverse text lookup in text-code string arrays, the fixed train seat
 * choices, and a debug log.
 */
package com.sysafen.line.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sysafen.line.config.ConstantFlight;
import com.sysafen.line.config.ConstantHotel;
import com.sysafen.line.entitys.SeatTypeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 杂项工具
 */
public class Utils {

    /**
     * 是否次日到达（跨天）：depTime、arrTime 是航班的 "HH:mm"，到达时刻早于出发时刻即为次日
     */
    public static boolean isDayBeforDay(String depTime, String arrTime) {
        if (TextUtils.isEmpty(depTime) || TextUtils.isEmpty(arrTime)) {
            return false;
        }
        // Plain string comparison works because zero-padded HH:mm sorts like time. "01:05" is
        // below "23:10", so it is the next day; equal times count as the same day.
        return arrTime.compareTo(depTime) < 0;
    }

    /**
     * 机票订单状态的显示文字，未知状态为 ""
     */
    public static String getPayOrderStatus(Context context, String status) {
        for (ConstantFlight.OrderStatus orderStatus : ConstantFlight.OrderStatus.values()) {
            // A status matches only when it equals a constant's name exactly, case included; null
            // never matches.
            if (orderStatus.name().equals(status)) {
                return orderStatus.getValue();
            }
        }
        return "";
    }

    /**
     * 酒店订单状态的显示文字，未知状态为 ""
     */
    public static String getHotelPayOrderStatus(Context context, String status) {
        for (ConstantHotel.OrderStatus orderStatus : ConstantHotel.OrderStatus.values()) {
            // Same exact name match as the flight version, against the hotel status constants.
            if (orderStatus.name().equals(status)) {
                return orderStatus.getValue();
            }
        }
        return "";
    }

    /**
     * 在 "显示文字-编码" 形式的字符串数组 arrayName 中按编码 key 取显示文字，找不到为 ""
     */
    public static String getValueByKey(Context context, String key, String arrayName) {
        String value = "";
        try {
            String[] arr = context.getResources().getStringArray(Resourceutils.getArrayID(context, arrayName));
            for (String item : arr) {
                // An item with no hyphen throws on strings[1]. The catch then returns "", even if
                // a later item would have matched.
                String[] strings = item.split("-");
                if (strings[1].equals(key)) {
                    value = strings[0];
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 火车票选座要求：name 显示，typeName 提交
     */
    public static List<SeatTypeEntity> getSeatType(Context context) {
        List<SeatTypeEntity> list = new ArrayList<>();
        // Five fixed entries in this order. The letter is what is submitted and the full text is
        // what is shown.
        list.add(new SeatTypeEntity("A 靠窗", "A"));
        list.add(new SeatTypeEntity("B 中间", "B"));
        list.add(new SeatTypeEntity("C 过道", "C"));
        list.add(new SeatTypeEntity("D 过道", "D"));
        list.add(new SeatTypeEntity("F 靠窗", "F"));
        return list;
    }

    public static void printDebugLog(String tag, String msg) {
        Log.d(tag, msg);
    }
}
