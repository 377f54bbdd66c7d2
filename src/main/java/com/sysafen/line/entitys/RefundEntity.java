/*
 * Bundles a refund request: a list of passenger ids and a reason string.
 */
package com.sysafen.line.entitys;

import java.util.List;

public class RefundEntity {

    private List<String> passengerIds;

    public List<String> getPassengerIds() {
        return passengerIds;
    }


    public void setPassengerIds(List<String> passengerIds) {
        this.passengerIds = passengerIds;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    /**
     * Declared after its accessors; field order has no effect on how they work.
     */
    private String refundReason;
}
