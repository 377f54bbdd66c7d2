package com.sysafen.line.model.business.report;

import java.util.List;

/**
 * The spending summary of a report: the total and its shares for the pie chart.
 */
public class BReportSummaryModel {
    private Double totalAmount;
    private List<PieItemListBean> pieItemList;

    public Double getTotalAmount() {
        return totalAmount;
    }

    public List<PieItemListBean> getPieItemList() {
        return pieItemList;
    }

    public static class PieItemListBean {
        private float rate;

        public float getRate() {
            return rate;
        }
    }
}
