/*
 * Holds a batch of integral orders as an int offset and a list of RecordsBean rows. Each row has
 * an id, goods name, price text, integral count, goods quantity, order time and status. All
 * accessors store and return fields as given.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class IntegralOrderEntity {

    /**
     * Zero until set; nothing here advances it or relates it to how many records the list holds.
     */
    private int offset;
    private List<RecordsBean> records;

    public int getOffset() {
        return offset;
    }

    /**
     * Returns the stored list itself, which is null until setRecords is called.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String id;
        private String goodsName;
        private String orderTime;
        /**
         * The price stays a String and is never parsed, unlike integralNum and goodsNum, which are
         * ints that read 0 when never set.
         */
        private String goodsPrice;
        private int integralNum;
        private int goodsNum;
        private String orderStatus;

        public String getGoodsName() {
            return goodsName;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getId() {
            return id;
        }

        public int getIntegralNum() {
            return integralNum;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntegralNum(int integralNum) {
            this.integralNum = integralNum;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }
    }
}
