/*
 * Defines the train order status enums; each constant carries a Chinese label read through its
 * getter. Neither enum maps a stored label back to a constant.
 */
package com.sysafen.line.config;

public class ConstantTrain {


    /**
     * 火车票订单枚举
     */
    public enum TrainOrderStatusEnum {
        HAS_CLOSE("已关闭"),
        WAIT_BOOKS("待占座"),
        WAIT_PAY("待支付"),
        HAS_CANCEL("已取消"),
        HAS_REVOKE("已撤销"),
        WAIT_TICKET("待出票"),
        CONFIRM_TICKET("确认出票中"),
        HAS_TICKET("已出票"),
        CHANGING("改签中"),
        CHANGE_CONFIRMING("改签确认中"),
        HAS_CHANGE("已改签"),
        REFUNDING("退票中"),
        REFUNDING_AMT("退款中"),
        HAS_REFUND("已退票"),
        REFUND_FAIL("退票失败"),
        HAS_FINISH("已完成");


        private String desc; //订单枚举描述

        TrainOrderStatusEnum(String desc) {
            this.desc = desc;
        }
        public String getDesc() {
            return desc;
        }
    }



    /**
     * 火车票状态
     */
    public enum OrderStatus {
        /**
         * This enum has the same constants and labels as ConstantHotel.OrderStatus, including
         * WAIT_STAY, but it is a distinct type. Values of the two cannot be assigned to each other
         * or compared with ==; they can only be matched by name().
         */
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
}
