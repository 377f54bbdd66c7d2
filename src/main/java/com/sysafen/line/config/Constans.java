/*
 * App-wide values: mutable static settings filled at runtime (app type, version name, market
 * channel and the location-permission flag), string business codes, int module and home-tab codes,
 * and enums for identity documents, invoice title types and invoice status.
 */
package com.sysafen.line.config;

/**
 * 全局常量
 */
public class Constans {

    /**
     * 请求头 app-type 及签名里的应用类型
     */
    public static String appType = "ANDROID";

    /**
     * 当前版本名，BaseActivity.getVersionName() 写入
     */
    public static String appVersion = "";

    /**
     * 应用市场渠道，AppMarketUtils 据此选择上报的市场
     */
    public static String marketType = "";

    /**
     * 是否申请定位权限并定位
     */
    public static boolean IS_SHOW_LOCATION_PERMISSION = true;

    /**
     * 业务类型（bizType / TRAFFIC / 订单刷新消息的 status）
     */
    public static final String FLIGHT = "FLIGHT";
    /**
     * Each business code below shares the comment above, and each value equals its constant's
     * name.
     */
    public static final String GLOBAL_FLIGHT = "GLOBAL_FLIGHT";
    public static final String HOTEL = "HOTEL";
    public static final String TRAIN = "TRAIN";
    public static final String CAR = "CAR";
    public static final String MEAL = "MEAL";
    public static final String MEET = "MEET";

    /**
     * 跳转首页时 "TYPE" 所带的模块，及错误回调里的模块
     */
    public static final int PLANE_TYPE = 1;
    /**
     * Module codes run from 1 to 3 and stay apart from the HOME_INDEX codes, which start at 1001.
     */
    public static final int TRAIN_TYPE = 2;
    public static final int HOTEL_TYPE = 3;

    /**
     * 首页切换 tab 的消息类型（MessageEvent.type）
     */
    public static final int HOME_INDEX_MAIN = 1001;
    public static final int HOME_INDEX_ORDER = 1002;
    public static final int HOME_INDEX_MINE = 1003;
    public static final int HOME_INDEX_MSG = 1004;

    /**
     * 证件类型：type 为接口里的证件编码，name 为显示名
     */
    public enum IDType {
        /**
         * In every entry the type code equals the constant's name, so name() returns the same
         * string as getType().
         */
        IDCARD("IDCARD", "身份证"),
        PASSPORT("PASSPORT", "护照"),
        HK_MACAU_PERMIT("HK_MACAU_PERMIT", "港澳通行证"),
        TAIWAN_PERMIT("TAIWAN_PERMIT", "台湾通行证"),
        HOMETOWN("HOMETOWN", "回乡证"),
        TAIWAN("TAIWAN", "台胞证"),
        HK_MACAU("HK_MACAU", "港澳台居民居住证"),
        FOREIGNER("FOREIGNER", "外国人永久居留身份证");

        /**
         * Not final, but set only in the constructor, and no setter exists.
         */
        private String type;
        private String name;

        IDType(String type, String name) {
            this.type = type;
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * 发票抬头类型
     */
    public enum InvoiceTitleType {
        /**
         * type runs from 1 to 3 in declaration order, so it equals ordinal() + 1; getType is the
         * value that belongs to the enum.
         */
        GOVERNMENT(1, "政府机关"),
        COMPANY(2, "企业"),
        PERSONAL(3, "个人");

        private int type;
        private String typeStr;

        InvoiceTitleType(int type, String typeStr) {
            this.type = type;
            this.typeStr = typeStr;
        }

        public int getType() {
            return type;
        }

        public String getTypeStr() {
            return typeStr;
        }
    }

    /**
     * 开票状态
     */
    public enum InvoiceStatus {
        /**
         * No codes are attached, so name() gives WAIT_INVOICE or INVOICED.
         */
        WAIT_INVOICE,
        INVOICED
    }
}
