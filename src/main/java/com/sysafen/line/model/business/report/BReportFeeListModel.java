/*
 * Carries a fee report for one period: start and end bounds as strings, income and expenditure
 * totals as doubles, and a list of FeeItemVOListBean entries, one per transaction. The totals and
 * the list are set independently. Nothing here recomputes income or expenditure from the entries
 * or checks that entry times fall between start and end.
 */
package com.sysafen.line.model.business.report;

import java.util.List;

public class BReportFeeListModel {

    /**
     * Period bounds are unparsed strings in no enforced format; an unset bound reads as null.
     */
    private String end;
    /**
     * Defaults to 0.0 when never set, which cannot be told apart from a real zero total.
     */
    private double expenditure;
    private double income;
    private String start;
    private List<FeeItemVOListBean> feeItemVOList;

    public String getEnd() {
        return end;
    }

    public double getExpenditure() {
        return expenditure;
    }

    public double getIncome() {
        return income;
    }

    public String getStart() {
        return start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setExpenditure(double expenditure) {
        this.expenditure = expenditure;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public List<FeeItemVOListBean> getFeeItemVOList() {
        return feeItemVOList;
    }

    public void setFeeItemVOList(List<FeeItemVOListBean> feeItemVOList) {
        this.feeItemVOList = feeItemVOList;
    }


    /**
     * One transaction row in feeItemVOList. As a static nested type, it can be built without a
     * report instance.
     */
    public static class FeeItemVOListBean {

        /**
         * The amount is held twice, as a double here and as text in payAmount. Each setter writes
         * only its own field, and the class never compares the two.
         */
        private double amount;
        private String createTime;
        private String orderId;
        private String payAmount;
        private String payOrderNo;
        private String payWay;
        private String payWayTxt;
        private String tansDesc;
        /**
         * tansType and tansDesc are plain strings; no fixed set of values is checked here.
         */
        private String tansType;
        private String transTime;
        private String trxSn;
        /**
         * Defaults to false, so a row counts as non-refund unless setRefund(true) is called.
         */
        private boolean refund;

        public double getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getPayOrderNo() {
            return payOrderNo;
        }

        public String getPayWay() {
            return payWay;
        }

        public String getPayWayTxt() {
            return payWayTxt;
        }

        public String getTansDesc() {
            return tansDesc;
        }

        public String getTansType() {
            return tansType;
        }

        public String getTransTime() {
            return transTime;
        }

        public String getTrxSn() {
            return trxSn;
        }

        public boolean isRefund() {
            return refund;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setPayOrderNo(String payOrderNo) {
            this.payOrderNo = payOrderNo;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        public void setPayWayTxt(String payWayTxt) {
            this.payWayTxt = payWayTxt;
        }

        public void setTansDesc(String tansDesc) {
            this.tansDesc = tansDesc;
        }

        public void setTansType(String tansType) {
            this.tansType = tansType;
        }

        public void setTransTime(String transTime) {
            this.transTime = transTime;
        }

        public void setTrxSn(String trxSn) {
            this.trxSn = trxSn;
        }

        public void setRefund(boolean refund) {
            this.refund = refund;
        }
    }
}
