/*
 * Read-only holder of a fare benefit's service name, content and remark strings; each getter
 * returns its field as it is, possibly null.
 */
package com.sysafen.line.model.flight;

/**
 * A benefit that comes with a fare.
 */
public class FlightBenefitModel {
    private String serviceName;
    private String content;
    private String remark;

    public String getServiceName() {
        return serviceName;
    }

    public String getContent() {
        return content;
    }

    public String getRemark() {
        return remark;
    }
}
