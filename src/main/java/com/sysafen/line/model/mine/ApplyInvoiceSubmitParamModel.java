/*
 * Pairs an invoice type with ItemPaxListBean entries, each tying one bizId to a list of passenger
 * id strings. Setters keep the caller's list reference, so later changes to that list show through
 * the getters.
 */
package com.sysafen.line.model.mine;

import java.util.List;

public class ApplyInvoiceSubmitParamModel {
    private List<ItemPaxListBean> itemPaxList;
    private String                invoiceType; //invoice type

    public List<ItemPaxListBean> getItemPaxList() {
        return itemPaxList;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setItemPaxList(List<ItemPaxListBean> itemPaxList) {
        this.itemPaxList = itemPaxList;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    /**
     * Nothing initializes passengerIdList, so it is null until set; check for null before
     * iterating.
     */
    public static class ItemPaxListBean {
        private String bizId;
        private List<String> passengerIdList;

        public String getBizId() {
            return bizId;
        }

        public List<String> getPassengerIdList() {
            return passengerIdList;
        }

        public void setBizId(String bizId) {
            this.bizId = bizId;
        }

        public void setPassengerIdList(List<String> passengerIdList) {
            this.passengerIdList = passengerIdList;
        }
    }
}
