/*
 * Holds the domestic-flight constants: audit states with a code lookup, enums for cabin, query
 * direction, seat map, ticket status, order state and refund type, and two small int constant
 * holders. AuditStatusEnum is the only type with a reverse lookup. For the other enums, code
 * holding a raw int or string must compare it against each getter itself. TicketStatus has setters
 * that change its shared constants for every reader in the process.
 */
package com.sysafen.line.config;

/**
 * @description 国内机票常量
 **/
public class ConstantFlight {



    public static final String  HAS_CONFIRM = "HAS_CONFIRM";
    public static final String  WAIT_CONFIRM = "WAIT_CONFIRM";


    /**
     * 审批状态
     */
    public enum AuditStatusEnum {
        NOT_START("NOT_START","未开始"),
        AUDITING("AUDITING","审批中"),
        PASS("PASS","已通过"),
        REJECT("REJECT","已驳回"),
        SKIP("SKIP","已跳过");

        private final String code;
        private final String desc;

        AuditStatusEnum(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        /**
         * 按编码查找，未匹配或为空时返回 null
         */
        public static AuditStatusEnum fromCode(String code) {
            if (code == null) {
                return null;
            }
            for (AuditStatusEnum status : values()) {
                if (status.code.equals(code)) {
                    return status;
                }
            }
            return null;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }


    /**
     * 舱位
     */
    public enum CabinType {
        /**
         * The first argument is the display name returned by getName and the second is the
         * one-letter code returned by getType. This is the reverse of the argument order in
         * FlightQueryTypeEnum and SeatTypeEnum.
         */
        ECONOMY("经济舱","Y"),
        BUSINESS("商务舱","C"),
        FIRST("头等舱","F"),
        SUPER_ECONOMY("超级经济舱","W");
        private String name; //座位类型名字
        private String type; //座位类型
        CabinType(String name, String type) {
            this.name = name;
            this.type = type;
        }
        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }


    /**
     * 航班查询接口请求 类型
     */
    public enum FlightQueryTypeEnum {
        /**
         * GO and BACK are 0 and 1 here, while TYPE_RETURN below uses 1 and 2 for the same two
         * directions. A value taken from one of them cannot be read with the other.
         */
        GO(0,"GO"),
        BACK(1,"BACK");
        private int type; //去、返
        private String name; //去、返 名字
        FlightQueryTypeEnum(int type, String name) {
            this.type = type;
            this.name = name;
        }
        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }
    }


    /**
     * 座位排布
     */
    public enum SeatTypeEnum {
        SEAT(0,"座位"),         //座位
        BLANK(1,"空白"),         //空白
        AISLE(2,"过道"),         //过道
        COL(3,"列号");	         //列号
        private int type; //座位类型
        private String name; //座位类型名字
        SeatTypeEnum(int type, String name) {
            this.type = type;
            this.name = name;
        }
        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * 座位排座位行类型
     */
    public enum SeatRowTypeEnum {
        SEAT(0,"座位"),         //座位
        EXIT(1,"安全出口"),      //安全出口
        AISLE(2,"过道"),        //过道
        COL(3,"列号"),        //列号
        /**
         * OTHER jumps to 10, so the type values are not the ordinals; mapping an int back to a
         * constant must compare getType, not index values().
         */
        OTHER(10,"其他");     //其它

        private int type; //座位类型
        private String name; //座位类型名字
        SeatRowTypeEnum(int type, String name) {
            this.type = type;
            this.name = name;
        }
        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }
    }


    public enum TicketStatus {
        /**
         * Status strings contain spaces and slashes and differ from the constant names, e.g. "OPEN
         * FOR USE" for OPEN_FOR_USE. So valueOf on a raw status fails, and callers must compare
         * against getStatus.
         */
        OPEN_FOR_USE("OPEN FOR USE","机票正常使用，可提交退改"),
        CHECKED_IN("CHECKED IN","机票已值机，需要取消值机后提交退改"),
        LFET_ABOARD("LFET/ABOARD","已起飞已使用，不能退改，可提交报销"),
        USED_FLOWN("USED/FLOWN","机票已使用完成，不能退改，可提交报销"),
        EXCHANGED("EXCHANGED","机票已改签，可提交退改签（待确认流程）"),
        REFUNDED("REFUNDED","机票已退票，不能改期，可提交退票仅退款（基本是客人找航司办理的退票）");

        private String status;
        private String des;

        TicketStatus(String status, String des) {
            this.status = status;
            this.des = des;
        }

        public String getDes() {
            return des;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Each enum constant is a single shared instance, so these setters change the value for
         * all code using that constant for the rest of the process.
         */
        public void setDes(String des) {
            this.des = des;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
    /**
     * 国内机票状态 参考ConstantHotel.OrderStatus
     */
    public enum OrderStatus {
        ALL("全部"),
        WAIT_PAY("待支付"), //已下单待支付
        WAIT_CONFIRM("待确认"),
        WAIT_APPROVE("待审批"),
        WAIT_TICKET("待出票"), //待出票
        HAS_CHANGE("已改签"), //已改签
        HAS_CANCEL("已取消"), //已取消
        HAS_CLOSE("已关闭"), //已关闭
        HAS_TICKET("已出票"), //已出票
        /**
         * CHANGE_WAIT_PAY and WAIT_CHANGE share the label 待改签, and REFUNDING_AMT and
         * REFUNDING_AMT1 share 退款中. getValue cannot tell these pairs apart, so compare the
         * constants themselves.
         */
        CHANGE_WAIT_PAY("待改签"), //已下改签单待支付
        WAIT_CHANGE("待改签"), //待改签
        CHANGE_REFUNDING("改签退票中"),
        REFUNDING("待退票"),
        REFUND_WAIT_CONFIRM("退票待确认"),
        REFUNDING_AMT("退款中"),
        REFUNDING_AMT1("退款中"),
        HAS_REFUND("已退款"), //已退款
        HAS_FINISH("已完成"); //已完成

        private String value;

        OrderStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * 退改签其他退款类型
     * 0 单独退保
     * 1 退差价
     * 2 退运费
     * 3 退手续费
     * 4 退机票订单
     * 5 取消订单退款
     */
    public enum OtherRefundTypeEnum {
        /**
         * The numbers 0 to 5 in the comment above equal each constant's ordinal(), so reordering
         * these lines changes which number each refund type has.
         */
        REFUND_INSURANCE("单独退保"),
        REFUND_PRICE_SPREAD("退差价"),
        REFUND_FREIGHT("退运费"),
        REFUND_SERVICE_CHARGE("退手续费"),
        REFUND_FLIGHT_ORDER("退机票订单"),
        REFUND_CANCEL_ORDER("取消订单退款");

        private String desc;

        OtherRefundTypeEnum(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * This non-static inner class only serves as a namespace. Its fields are compile-time
     * constants, read as ConstantFlight.TYPE_RETURN.GO with no instance.
     */
    public class TYPE_RETURN {
        /**
         * 去
         */
        public static final int GO = 1;
        /**
         * 返
         */
        public static final int BACK = 2;
    }

    /**
     * YES is 1 and NO is 2, so 0 matches neither constant.
     */
    public class TYPE_PAUSE {
        /**
         * 是
         */
        public static final int YES = 1;
        /**
         * 否
         */
        public static final int NO = 2;
    }
}
