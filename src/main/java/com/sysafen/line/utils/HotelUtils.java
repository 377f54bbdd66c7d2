/*
 * Turns hotel models, codes and string resources into display text and short lists. The code
 * lookups map breakfast, star, pet and window values to Chinese labels and return an empty string
 * for unknown input, while the meal-list overload defaults to the no-breakfast label. Distances
 * come from AMap's straight-line calculation in metres and are rounded to one decimal place. The
 * order-status lookups split string-array entries on '-' into a key and a value and translate in
 * opposite directions.
 */
package com.sysafen.line.utils;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.config.ConstantHotel;
import com.sysafen.line.model.hotel.FacilityItemsModel;
import com.sysafen.line.model.hotel.HotelImageModel;
import com.sysafen.line.model.hotel.HotelMealModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HotelUtils {

    /**
     * Unknown codes, null and empty input all return an empty string.
     */
    public static String getBreakfast(String code) {
        String str = "";
        try {
            if (!TextUtils.isEmpty(code)) {
                if ("NO_BREAKFAST".equals(code)) {
                    str = "无早餐";
                } else if ("HAS_BREAKFAST".equals(code)) {
                    str = "有早餐";
                } else if ("SINGLE_BREAKFAST".equals(code)) {
                    str = "单早餐";
                } else if ("DOUBLE_BREAKFAST".equals(code)) {
                    str = "双早餐";
                } else if ("FREE_BREAKFAST".equals(code)) {
                    str = "免费早餐";
                } else if ("CHARGE_BREAKFAST".equals(code)) {
                    str = "收费早餐";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Every meal is scanned and the last entry with code BB and a positive count wins; count 2
     * with desc X gives "2份X". A null or empty list, or no match, gives the no-breakfast label.
     */
    public static String getBreakfast(List<HotelMealModel> mealList) {
        String str = "无早餐";
        if (CollectionUtils.isNotEmpty(mealList)) {
            for (HotelMealModel model : mealList) {
                if (TextUtils.equals("BB", model.getCode()) && model.getCount() > 0) {
                    str = model.getCount() + "份" + model.getDesc();
                }
            }
        }
        return str;
    }

    /**
     * Arguments come longitude first while LatLng takes latitude first, so each pair is swapped
     * when the points are built. Example: 1234 m becomes 1.234 km, is formatted as "1.2" and
     * parsed back to 1.2. Any exception gives 0.
     */
    public static double getDistance(double startLong, double startLati, double endLong, double endLati) {
        double distance = 0;
        try {

            LatLng startLatLng = new LatLng(startLati, startLong);
            LatLng endLatLng = new LatLng(endLati, endLong);
            float metres = AMapUtils.calculateLineDistance(startLatLng, endLatLng);

            DecimalFormat df = new DecimalFormat("0.0");//格式化小数，不足的补0
            distance = metres / 1000;//米换成公里
            String newdis = df.format(distance);//返回的是String类型
            distance = Double.parseDouble(newdis);//String类型转成double类
        } catch (Exception e) {
            e.printStackTrace();
            distance = 0;
        }
        return distance;
    }

    /**
     * Distances of 1000 m or more get a "km" suffix and shorter ones an "m" suffix, both with one
     * decimal: 2360 m gives "2.4km" and 850 m gives "850.0m". An exception yields an empty string.
     */
    public static String getDistanceStr(double startLong, double startLati, double endLong, double endLati) {
        try {

            DecimalFormat df = new DecimalFormat("0.0");//格式化小数，不足的补0

            LatLng startLatLng = new LatLng(startLati, startLong);
            LatLng endLatLng = new LatLng(endLati, endLong);
            float metres = AMapUtils.calculateLineDistance(startLatLng, endLatLng);

            if (metres >= 1000) {
                double distance = metres / 1000;//米换成公里
                String newDis = df.format(distance);//返回的是String类型
                return newDis + "km";
            } else {
                String distance2 = df.format(metres);//返回的是String类型
                return String.format("%sm", distance2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 过滤酒店设施
     */
    public static List<FacilityItemsModel> getFacilityList(List<FacilityItemsModel> facilityItems) {
        // Keeps, in input order, only facilities whose id is one of the six below and whose value
        // is not "0"; the ids are distinct, so each facility is added at most once.
        List<FacilityItemsModel> list = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        ids.add("101050");
        ids.add("101183");
        ids.add("101184");
        ids.add("101006");
        ids.add("101038");
        ids.add("101039");

        for (FacilityItemsModel model : facilityItems) {
            for (String id : ids) {
                if (model.getId().equals(id)) {
                    if (!TextUtils.equals(model.getValue(), "0")) {
                        list.add(model);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Returns the URL of the first link of the first category-0 image that has links; a category-0
     * image without links is passed over, and no match gives an empty string.
     */
    public static String getHotelMainImage(List<HotelImageModel> imageList) {
        String imgUrl = "";
        if (CollectionUtils.isNotEmpty(imageList)) {
            for (HotelImageModel model : imageList) {
                if (model.getCategory() == 0) {
                    if (CollectionUtils.isNotEmpty(model.getLinks())) {
                        for (HotelImageModel.LinkBean link : model.getLinks()) {
                            return link.getUrl();
                        }
                    }
                }
            }
        }
        return imgUrl;
    }


    /**
     * Compares the decimal string of star with each ConstantHotel.Star type and keeps the name of
     * the last match, or an empty string if none matches.
     */
    public static String getStar(int star) {
        String str = "";
        for (ConstantHotel.Star item : ConstantHotel.Star.values()) {
            if (TextUtils.equals(String.valueOf(star), item.getType())) {
                str = item.getName();
            }
        }
        return str;
    }

    /**
     * 拆分酒店电话
     */
    public static List<String> getHotelPhone(String phone) {
        // "A/B" yields two entries; String.split drops trailing empty parts, so "A/" yields only
        // "A". Null or empty input gives an empty list.
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(phone)) {
            if (phone.contains("/")) {
                list.addAll(CollectionUtils.newArrayList(phone.split("/")));
            } else {
                list.add(phone);
            }
        }
        return list;
    }

    /**
     * 获取枚举
     *
     * @param statusStr 键
     */
    public static String getHotelValue(Context context, String statusStr) {
        // Entry "K-V" with statusStr "K" gives "V"; a value of "ALL" is returned as an empty
        // string. A null statusStr throws inside the try, so the result stays empty.
        String typeStr = "";
        try {
            String[] arr = context.getResources().getStringArray(Resourceutils.getArrayID(context, "hotel_order_status_value"));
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

    /**
     * 获取枚举
     *
     * @param statusStr 键
     */
    public static String getHotelTypeValue(Context context, String statusStr) {
        // Reverse of getHotelValue, with null treated as an empty string. Because strings[1] is
        // read for every entry, an entry with no '-' throws before any later match, and the catch
        // returns an empty string.
        String typeStr = "";
        try {
            if (TextUtils.isEmpty(statusStr)) {
                statusStr = "";
            }
            String[] arr = context.getResources().getStringArray(Resourceutils.getArrayID(context, "hotel_order_status_value"));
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
     * 获取携带宠物支持状态文本
     */
    public static String getPetStr(int petType) {
        // -1 and any value outside 0 to 3 give an empty string.
        String typeStr = "";
        switch (petType) {
            case -1:
                typeStr = "";
                break;
            case 0:
                typeStr = "禁止";
                break;
            case 1:
                typeStr = "允许，不确认收费情况";
                break;
            case 2:
                typeStr = "允许，收费";
                break;
            case 3:
                typeStr = "允许，免费";
                break;
        }
        return typeStr;
    }

    /**
     * 获取窗户文本
     */
    public static String getHotelWindow(int windowStatus) {
        // -1 and any value outside 0 to 2 give an empty string.
        String windowTxt = "";
        switch (windowStatus) {
            case -1:
                break;
            case 0:
                windowTxt = "有窗";
                break;
            case 1:
                windowTxt = "部分有窗";
                break;
            case 2:
                windowTxt = "无窗";
                break;
        }
        return windowTxt;
    }
}
