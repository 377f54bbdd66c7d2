/*
 * Centralizes shared string keys and codes: top-level keys for named values, EVENT_TYPE names for
 * events, and SP_TYPE names for stored entries. Matching is on exact, case-sensitive strings, so
 * every sender and receiver must use the same constant. Changing a value breaks any pairing, or
 * any saved entry, that still uses the old text.
 */
package com.sysafen.line.config;

public class ConstantKey {
    public static final String TITLE = "title";
    public static final String TYPE = "type";
    public static final String INDEX = "index";
    public static final String NAME = "name";
    public static final String ID = "id";
    public static final String EMPLOYEE ="employee";
    public static final String DEPARTMENT="department";
    public static final String OUTSIDE="outside";
    public static final String IS_BUSINESS="isBusiness";
    public static final String DATA="data";
    /**
     * Most keys here are lower camel case, but CITY_NAME, CITY_CODE and CITY_GLOBAL start with a
     * capital letter. Because keys match exactly, "cityName" would not find a value stored under
     * CITY_NAME.
     */
    public static final String CITY_NAME= "CityName";
    public static final String CITY_CODE= "CityCode";
    public static final String CITY_GLOBAL= "CityGlobal";
    public static final String BUNDLE="bundle";
    public static final String FLAG = "flag";
    public static final String CODE = "code";
    public static final String URL = "url";

    /**
     * This shared default integer code is 100. Any other code that must be told apart from it
     * needs a different number.
     */
    public static final int DEFAULT_REQUEST_CODE = 100;


    /**
     * Event names are plain strings and must stay unique within this class. Two constants with the
     * same text would make their events indistinguishable.
     */
    public class EVENT_TYPE {
        //全局事件
        public static final String LOGIN_SUC = "login_suc";
        //B端选择员工
        public static final String REFRESH_B_EMPLOYEE_INFO = "refresh_b_employee_info";
        //B端选择津贴详情
        public static final String REFRESH_B_COMPANY_INFO = "refresh_b_company_info";
        //B端审批
        public static final String REFRESH_B_CHANGE_ORDER = "refresh_b_change_order";
        //B端选择部门
        public static final String REFRESH_B_SELECT_DEPT = "refresh_b_select_dept";
        //B端选择部门下级
        public static final String REFRESH_B_SELECT_DEPT_CHILDREN = "refresh_b_select_dept_children";
        //B端选择人员
        public static final String REFRESH_B_SELECT_EMPLOYEE = "refresh_b_select_employee";
        //B端选择外部人员
        public static final String REFRESH_B_SELECT_OUTSIDE = "refresh_b_select_outside";


        //订单超时，刷新订单中心
        public static final String ORDER_TIME_OUT = "order_time_out";
        //改签订单超时，刷新订单中心
        public static final String CHANGE_ORDER_TIME_OUT = "change_order_time_out";


        //刷新国际机票订单
        public static final String REFRESH_INTERNATION_FLIGHT = "refresh_internation_flight";

        //刷新消息未读状态
        public static final String MSG_UNREAD_CHANGE = "msg_unread_change";

        /**
         * 已选中的发票记录数据
         */
        public static final String SELECT_INVOICE_RECORD = "select_invoice_record";
        /**
         * 刷新发票列表
         */
        public static final String REFRESH_INVOICE_RECORD_LIST = "refresh_invoice_record_list";
        /**
         * 刷新开票申请列表
         */
        public static final String REFRESH_INVOICE_APPLY_LIST = "refresh_invoice_apply_list";
    }

    public class SP_TYPE {
        /**
         * The constants in this class are all distinct strings, so no two of them address the same
         * entry. For example, "B_flight_data_inner" and "flight_data_inner" differ only by a
         * case-sensitive prefix and stay separate.
         */
        public static final String SP_NAME = "train_login_cache";
        //火车票历史城市
        public static final String TRAIN_HISTORY_CITY = "train_history_city";
        //火车票出发城市
        public static final String TRAIN_DEP_CITY = "train_dep_city_model";
        //火车票到达城市
        public static final String TRAIN_ARR_CITY = "train_arr_city_model";


        //酒店历史城市
        public static final String HISTORY_CITY_HOTEL = "history_city_hotel";
        /**
         * Hotel search history has its own key beside the hotel city history key, so the two are
         * stored and cleared separately.
         */
        public static final String HISTORY_SEARCH_HOTEL = "history_search_hotel";
        //国际历史城市
        public static final String HISTORY_CITY_INTERNATION = "history_city";


        //记住账号
        public static final String KEY_USERNAME = "username";
        public static final String KEY_PASSWORD = "password";
        /**
         * The remember flag and the login flag use keys separate from the saved username, so each
         * value is written and removed on its own.
         */
        public static final String KEY_REMEMBER_ACCOUNT = "remember_account";
        public static final String KEY_IS_LOGIN = "is_login";



        //B端审批存储 津贴详情数据
        public static final String B_COMPANY_INFO = "b_company_info";
        //B端审批存储 员工数据
        public static final String B_EMPLOYEE_INFO = "b_employee_info";
        //B端补助
        public static final String B_BUDGET_HINT = "b_budget_hint";
        //B端国内机票
        public static final String B_FLIGHT_DATA_INNER = "B_flight_data_inner";

        //国际机票订单详情
        public static final String FLAG_INTERNATION_FLIGHT_ORDER_DETAIL = "flight_internation_flight_order_detail";
        /**
         * This value differs from FLAG_INTERNATION_FLIGHT_ORDER_DETAIL's only by the missing
         * "_detail" suffix, so the two name separate entries.
         */
        public static final String FLAG_INTERNATION_FLIGHT_ORDER = "flight_internation_flight_order";

        //预订提示
        public static final String PRE_ORDER_ALERT = "pre_order_alert";

        //国内机票通知
        public static final String FLIGHT_NORMAL_ALERT = "flight_normal_alert";
        //首页国内机票数据
        public static final String FLIGHT_DATA_INNER = "flight_data_inner";
        //国内机票 GOV 缓存
        public static final String FLIGHT_DATA_INNER_GOV = "flight_data_inner_gov";
        //国内机票 GOV 预订缓存
        public static final String FLIGHT_DATA_INNER_GOV_BOOKING= "flight_data_inner_gov_booking";
        //国内机票报价缓存
        public static final String FLIGHT_DATA_INNER_QUOTE= "flight_data_inner_quote";
        //国内机票最低报价缓存
        public static final String FLIGHT_DATA_INNER_QUOTE_LOWEST= "flight_data_inner_quote_lowest";

        //首页国际机票数据
        public static final String FLIGHT_INTERNATION_DATA_INNER = "flight_internation_data_inner";
        //国际机票报价缓存
        public static final String FLIGHT_INTERNATION_DATA_INNER_QUOTE= "flight_internation_data_inner_quote";
        //国际机票出发城市
        public static final String INTERNATION_DEP_CITY = "internation_dep_city_model";
        //国际机票到达城市
        public static final String INTERNATION_ARR_CITY = "internation_arr_city_model";

        //内部机票出发城市
        public static final String INNER_DEP_CITY = "inner_dep_city_model";
        //内部机票到达城市
        public static final String INNER_ARR_CITY = "inner_arr_city_model";

        //值机选座缓存
        public static final String CHECK_IN_SEAT_DATA = "check_in_seat_data";

        //值机指引
        public static final String FLIGHT_CHECK_IN_GUIDE = "flight_check_in_guide";

        //酒店首页搜索key
        public static final String HOTEL_INDEX_KEYWORD = "hotel_index_keyword";
    }
}
