/*
 * Defines hotel constants: a source enum with a short abbreviation, a star enum pairing a label
 * with a numeric string, order-state labels and two invoice kinds. None of the enums offers a
 * lookup from a stored value back to its constant.
 */
package com.sysafen.line.config;

public class ConstantHotel {


    /**
     * 酒店来源
     */
    public enum HotelSourceEnum {
        /**
         * A lookup by abbreviation such as "mt" needs a loop over values() comparing getAbbrName,
         * because valueOf expects the constant name.
         */
        MEI_TUAN("mt"),
        HUA_ZHU("hz"),
        JIN_JIANG("jj");
        private final String abbrName;
        HotelSourceEnum(String abbrName) {
            this.abbrName = abbrName;
        }
        public String getAbbrName() {
            return abbrName;
        }
    }



    /**
     * 酒店星级
     */
    public enum Star {
        /**
         * Each type string is the constant's ordinal as text, from "0" for STAR_0 to "8" for
         * STAR_8. Reordering or inserting constants would break that match.
         */
        STAR_0("五星级","0"),
        STAR_1("豪华型","1"),
        STAR_2("四星级","2"),
        STAR_3("高档型","3"),
        STAR_4("三星级","4"),
        STAR_5("舒适型","5"),
        STAR_6("经济型","6"),
        STAR_7("低档型","7"),
        STAR_8("民宿","8");
        private String name; //酒店星级名
        private String type; //酒店星级值
        Star(String name, String type) {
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
     * 酒店状态
     */
    public enum OrderStatus {
        ALL("全部"),
        WAIT_PAY("待支付"),
        WAIT_CONFIRM("待确认"),
        WAIT_STAY("待入住"),
        HAS_CANCEL("已取消"),
        REFUNDING_AMT("退款中"),
        REFUND_BOOKING("退订中"),
        HAS_REFUND("退款完成"),
        HAS_FINISH("已完成");

        private String value;

        OrderStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public class InvoiceType {
        /**
         * 普票
         */
        public static final int NORMAL = 0;
        /**
         * 专票
         */
        public static final int SPECIAL = 1;


    }
}
